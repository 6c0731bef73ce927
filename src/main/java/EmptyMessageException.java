public class EmptyMessageException extends Exception {

  /**
   * Constructs an <code>EmptyMessageException</code> object.
   */
  public EmptyMessageException() {
    super(b$1.A_B_C_D(""));
  }

  /**
   * Returns a short description of this <code>EmptyMessageException</code> object.
   * @return a short description of this exception.
   */
  public String toString() {
    return b$1.A_B_C_D("");
  }
}
