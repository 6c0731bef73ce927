/*
 * Counts down from 100 seconds in a progress monitor. A one-second Swing timer posts a tick task
 * to the event dispatch thread, and each tick updates the monitor's progress and note, prints the
 * remaining time and decrements the counter. The process exits when the user cancels the monitor
 * or the count reaches zero.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.ProgressMonitor;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class CountdownProgressFrame extends JFrame implements ActionListener {

  public ProgressMonitor progressMonitor;
  public static int instances = 0;
  public Timer timer;
  public SimpleDateFormat timeFormat = new SimpleDateFormat(b$1.A_B_C_D(""));
  private static final int minValue = 0;
  /**
   * Also used as the progress value, so the bar moves from the maximum of 100 back toward 0.
   */
  public int secondsLeft = 100;

  public CountdownProgressFrame() {
    super(b$1.A_B_C_D(""));

    this.setSize(250,100);
    this.setDefaultCloseOperation(EXIT_ON_CLOSE);

    progressMonitor = new ProgressMonitor(null, b$1.A_B_C_D(""), b$1.A_B_C_D(""), minValue,100);

    timer = new Timer(1000, this);
    timer.start();

    progressMonitor.setNote(b$1.A_B_C_D("") + secondsLeft + b$1.A_B_C_D(""));

    setVisible(true);

  }


  public static void main(String[] arguments) {
    try {
      UIManager.setLookAndFeel
        (UIManager.getSystemLookAndFeelClassName());
    } catch (ClassNotFoundException cnfe) {
      cnfe.printStackTrace();
    } catch (InstantiationException ie) {
      ie.printStackTrace();
    } catch (IllegalAccessException iae) {
      iae.printStackTrace();
    } catch (UnsupportedLookAndFeelException ulafe) {
      ulafe.printStackTrace();
    }

    UIManager.put(b$1.A_B_C_D(""), b$1.A_B_C_D(""));

    new CountdownProgressFrame();

  }

  public void actionPerformed(ActionEvent event) {
    // Swing components are updated on the event dispatch thread
    SwingUtilities.invokeLater(new TickTask());
  }

  class TickTask implements Runnable {

    public void run() {

      // Cancellation is checked first, so a cancel exits even on the tick where the count is zero.
      if (progressMonitor.isCanceled()) {
        progressMonitor.close();
        System.exit(1);
      }

      // The count is checked before setProgress, so 0 is never shown; the last value displayed is
      // 1.
      if(secondsLeft == 0) {
        timer.stop();
        System.exit(1);
      }

      progressMonitor.setProgress(secondsLeft);
      // The remaining seconds become milliseconds for formatting, e.g. 100 becomes 100000.
      progressMonitor.setNote(b$1.A_B_C_D("") + timeFormat.format(
        new Date(secondsLeft * 1000)) + b$1.A_B_C_D(""));

      System.out.println(timeFormat.format(new Date(secondsLeft*1000)));

      secondsLeft--;

    }

  }

}
