// Stand-in for the code's own string decoder: the hidden text is not in
// these files, so it decodes nothing and hands back its argument as given.
public class b$1 {
  public static String A_B_C_D(String s) {
    return s;
  }
}
