/*
 * Opens a window that shows a ClockField, a ClockLabel and a StopwatchPanel side by side.
 */
import java.awt.FlowLayout;

import javax.swing.JFrame;

// Shows the parts no main shows: ClockField, ClockLabel and StopwatchPanel.
public class PartsExample {
  public static void main(String[] args) {
    JFrame frame = new JFrame();
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    // Flow layout lets all three show; the frame's default border layout would stack each add in
    // the centre.
    frame.getContentPane().setLayout(new FlowLayout());
    frame.getContentPane().add(new ClockField());
    frame.getContentPane().add(new ClockLabel());
    frame.getContentPane().add(new StopwatchPanel());
    frame.setSize(400, 200);
    frame.setVisible(true);
  }
}
