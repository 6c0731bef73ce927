/*
 * Opens a fixed-size window holding one ClockLabel; closing the window exits the program, and main
 * only builds and shows it.
 */
import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class ClockWindow extends JFrame {
  public ClockWindow() {
    super(StringDecoder.decode(""));
    setSize(300, 100);
    setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    ClockLabel clock = new ClockLabel();
    getContentPane().add(clock, StringDecoder.decode(""));
  }

  public static void main(String args[]) {
    new ClockWindow().setVisible(true);
  }
}
