/*
 * Base frame, 500 by 500 pixels, that ends the application when closed.
 */
import javax.swing.JFrame;

public class DefaultWindow extends JFrame {
  public DefaultWindow() {
    this(b$1.A_B_C_D(""));
  }
  public DefaultWindow(String title) {
    super(title);
    setSize(500,500);
    setDefaultCloseOperation(EXIT_ON_CLOSE);
  }
}
