import static org.junit.Assert.*;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class CountdownTest {

  @Test
  public void fieldReads119AfterFirstTick() throws Exception {
    CountdownField field = new CountdownField();
    long end = System.currentTimeMillis() + 3000;
    while (field.getText().isEmpty() && System.currentTimeMillis() < end) {
      Thread.sleep(20);
    }
    assertEquals("119", field.getText());
  }

  @Test
  public void progressMonitorTickShowsSecondsLeftAndCountsDown() throws Exception {
    final CountdownProgressFrame frame = new CountdownProgressFrame();
    frame.timer.stop();
    try {
      frame.progressMonitor.setMillisToDecideToPopup(0);
      frame.progressMonitor.setMillisToPopup(0);
      frame.secondsLeft = 60;
      SwingUtilities.invokeAndWait(frame.new TickTask());
      assertEquals(60, frame.progressMonitor.getAccessibleContext()
        .getAccessibleValue().getCurrentAccessibleValue().intValue());
      assertEquals(59, frame.secondsLeft);
    } finally {
      frame.progressMonitor.close();
      frame.dispose();
    }
  }
}
