/*
 * A button that works as a stopwatch display. Each click restarts timing from the current moment
 * and starts a worker thread. Every 50 ms the worker pushes the elapsed time onto the button text
 * through the event dispatch thread. Once past 10 seconds it sets timedOut and enters a very long
 * sleep, so the display freezes until the next click interrupts it.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class StopwatchPanel extends JPanel implements ActionListener,Runnable {

  public long startTime = System.currentTimeMillis();
  public boolean timedOut = false;

  /**
   * Shared across instances, but only the updater uses it, and that runs only on the event
   * dispatch thread.
   */
  private static final SimpleDateFormat timeFormat = new SimpleDateFormat(b$1.A_B_C_D(""));
  private final JButton toggleButton;
  private Thread worker;
  private boolean running = false;

  // Updates the display on the Swing event dispatch thread
  private final Runnable updater = new Runnable() {
    public void run() {
      System.out.println(b$1.A_B_C_D("") + System.currentTimeMillis());
      System.out.println(b$1.A_B_C_D("") + startTime);
      System.out.println(b$1.A_B_C_D("") + (System.currentTimeMillis() - startTime));
      refreshDisplay(StopwatchPanel.this, System.currentTimeMillis() - startTime);
    }
  };


  public void actionPerformed(ActionEvent evt) {
    startTime = System.currentTimeMillis();
    running = true;
    if (worker != null)
      worker.interrupt();
    worker = new Thread(this);
    worker.start();
  }

  private final void setElapsedText(long timeDiff) {
    toggleButton.setText(timeFormat.format(new Date(timeDiff)));
  }

  public void run() {
    try {
      while(running) {
        // invokeAndWait blocks until the display has updated, so updates never queue faster than
        // the event thread handles them.
        SwingUtilities.invokeAndWait(updater);
        Thread.sleep(50);  // Modify as needed for precision
        // Checked after each sleep, so timing out can happen up to about 50 ms past 10 seconds.
        if ((System.currentTimeMillis() - startTime) > 10000) {
          timedOut = true;
          System.out.println(b$1.A_B_C_D("") + (System.currentTimeMillis() - startTime));

          Thread.sleep(1000000000);
        }
      } // while running
    } catch (InvocationTargetException itx) {
      itx.printStackTrace(System.err);
    } catch(InterruptedException ix){}
  }

  public StopwatchPanel() {
    toggleButton = new JButton(b$1.A_B_C_D(""));
    toggleButton.addActionListener(this);
    add(toggleButton);
  }

  public static void refreshDisplay(StopwatchPanel panel, long timeDiff) {
    panel.setElapsedText(timeDiff);
  }
}
