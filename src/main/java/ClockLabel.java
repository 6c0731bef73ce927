/*
 * Shows the current date and time in a label and resets its text once a second from a Swing timer
 * that calls back actionPerformed.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.Timer;

public class ClockLabel extends JLabel implements ActionListener {
  public ClockLabel() {

    super(StringDecoder.decode("") + new java.util.Date());
    Timer t = new Timer(1000, this);
    t.start();
  }

  public void actionPerformed(ActionEvent e) {
    setText(new Date().toString());
  }
}
