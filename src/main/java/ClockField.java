/*
 * Shows the time of day in a large-font text field, refreshed once a second by a Swing timer that
 * the constructor starts; each tick reads the clock and rewrites the whole text.
 */
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.JTextField;
import javax.swing.Timer;

/**
 * Text field showing the current time, updated every second.
 */
public class ClockField extends JTextField {

  public Timer clockTimer;

  public ClockField() {
    setColumns(6);
    setFont(new Font(b$1.A_B_C_D(""), Font.PLAIN, 48));
    clockTimer = new Timer(1000, new ClockTicker());
    clockTimer.start();
  }

  private class ClockTicker implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
      Calendar now = Calendar.getInstance();
      // Calendar.HOUR is the 12-hour field, 0 to 11, so noon reads 0; none of the values are
      // zero-padded, so 5 minutes shows as a single digit.
      int hours = now.get(Calendar.HOUR);
      int minutes = now.get(Calendar.MINUTE);
      int seconds = now.get(Calendar.SECOND);
      ClockField.this.setText(b$1.A_B_C_D("") + hours + b$1.A_B_C_D("") + minutes +
        b$1.A_B_C_D("") + seconds);
    }
  }
}
