/*
 * Checks three things: the countdown field's first tick and its stop at zero, that the applet
 * stays stopped once its time is spent, and one progress-monitor tick.
 */
import static org.junit.Assert.*;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.Test;

public class CountdownTest {

  @Test
  public void fieldReads119AfterFirstTickAndStopsAtZero() throws Exception {
    final CountdownField field = new CountdownField();
    long end = System.currentTimeMillis() + 3000;
    // Waits up to three seconds for the first tick to fill the empty field.
    while (field.getText().isEmpty() && System.currentTimeMillis() < end) {
      Thread.sleep(20);
    }
    assertEquals("119", field.getText());
    // Ticks run on the event thread, and the cap of 200 ends the loop even if the timer never
    // stops.
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        for (int i = 0; i < 200 && field.timer.isRunning(); i++) {
          field.timer.getActionListeners()[0].actionPerformed(null);
        }
      }
    });
    assertEquals("0", field.getText());
    assertFalse(field.timer.isRunning());
  }

  @Test
  public void appletStaysStoppedWhenResumedAfterExpiry() {
    CountdownApplet applet = new CountdownApplet();
    applet.ticker = new Timer(1000, applet);
    applet.remainingMillis = 0;
    applet.resume();
    assertFalse(applet.ticker.isRunning());
  }

  @Test
  public void progressMonitorTickShowsSecondsLeftAndCountsDown() throws Exception {
    final CountdownProgressFrame frame = new CountdownProgressFrame();
    frame.timer.stop();
    try {
      // Zero delays make the monitor pop up at once, so its accessible value follows the tick.
      frame.progressMonitor.setMillisToDecideToPopup(0);
      frame.progressMonitor.setMillisToPopup(0);
      frame.secondsLeft = 60;
      SwingUtilities.invokeAndWait(frame.new TickTask());
      // The tick shows the 60 seconds left before it, then counts secondsLeft down to 59.
      assertEquals(60, frame.progressMonitor.getAccessibleContext()
        .getAccessibleValue().getCurrentAccessibleValue().intValue());
      assertEquals(59, frame.secondsLeft);
    } finally {
      // Closing in finally keeps a failed assert from leaving the monitor and frame open.
      frame.progressMonitor.close();
      frame.dispose();
    }
  }
}
