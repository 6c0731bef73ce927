/**
 * Prints the numeric value of '1', which is 1, after a prefix.
 */
public class DigitDemo {
  public static void main(String[] args) {
    int digitValue = Character.getNumericValue('9');
    digitValue = Character.getNumericValue('1');
    System.out.println(StringDecoder.decode("") + digitValue);
  }
}
