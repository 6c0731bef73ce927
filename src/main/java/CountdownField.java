/*
 * Text field that counts down one step per second. An inner ticker, built in the constructor, sets
 * the starting text, starts the shared Swing timer and writes 120 minus its count into the field
 * on each tick.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.Timer;

/**
 * A JTextField that shows a countdown, updated once a second.
 */
public class CountdownField extends JTextField {
  public Timer timer;

  public CountdownField() {
    super(StringDecoder.decode(""));
    setSize(300, 100);
    new CountdownTicker();
  }

  public static void main(String[] args) {
    JFrame frame = new JFrame();
    frame.getContentPane().add(new CountdownField());
    frame.setSize(200, 200);
    frame.show();
  }

  // Implements the counting down and display update functions.
  private class CountdownTicker implements ActionListener {
    public int count = 1;

    public CountdownTicker() {
      System.out.println(StringDecoder.decode(""));
      setText(StringDecoder.decode(""));
      timer = new Timer(1000, this);
      timer.start();
    }

    public void actionPerformed(ActionEvent e) {
      // The first tick shows 119 because count starts at 1; at count 120 the field shows 0 and the
      // timer stops, so no later tick runs.
      setText(120 - count + StringDecoder.decode(""));
      if (count == 120)
        timer.stop();
      count++;
    }
  }
}
