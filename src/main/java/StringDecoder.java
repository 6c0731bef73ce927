// Stand-in for the code's own string decoder: the hidden text is not in
// these files, so it decodes nothing and hands back its argument as given.
public class StringDecoder {
  public static String decode(String s) {
    return s;
  }
}
