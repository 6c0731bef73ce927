/*
 * Checks the clock components by calling their tick handlers directly and comparing the text with
 * the time read just before and just after, so crossing a second mid-call still passes.
 */
import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ClocksTest {

  /**
   * Joins hour (12-hour), minute and second with no separators or padding, so 9:05:07 gives "957".
   */
  static String hms() {
    Calendar now = Calendar.getInstance();
    return "" + now.get(Calendar.HOUR) + now.get(Calendar.MINUTE) + now.get(Calendar.SECOND);
  }

  @Test
  public void labelTickShowsDateAndTime() {
    ClockLabel label = new ClockLabel();
    label.setText("");
    String before = new Date().toString();
    label.actionPerformed(null);
    String after = new Date().toString();
    assertTrue(label.getText(), label.getText().equals(before) || label.getText().equals(after));
  }

  @Test
  public void fieldTimerShowsHourMinuteSecond() {
    ClockField field = new ClockField();
    // Stopped so the real timer cannot rewrite the text between the manual tick and the check.
    field.clockTimer.stop();
    String before = hms();
    field.clockTimer.getActionListeners()[0].actionPerformed(null);
    String after = hms();
    assertTrue(field.getText(), field.getText().equals(before) || field.getText().equals(after));
  }

  @Test
  public void stopwatchTimesOutTenSecondsAfterClick() throws Exception {
    final StopwatchPanel panel = new StopwatchPanel();
    long clicked = System.currentTimeMillis();
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        ((JButton)panel.getComponent(0)).doClick();
      }
    });
    assertTrue(panel.startTime >= clicked && panel.startTime <= System.currentTimeMillis());
    // At nine seconds the ten-second limit has not passed; the loop then allows three more seconds
    // for the timeout.
    Thread.sleep(9000);
    assertFalse(panel.timedOut);
    long end = System.currentTimeMillis() + 3000;
    while (!panel.timedOut && System.currentTimeMillis() < end) {
      Thread.sleep(20);
    }
    assertTrue(panel.timedOut);
  }
}
