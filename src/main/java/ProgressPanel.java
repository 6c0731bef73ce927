/*
 * A panel that pairs a 0 to 100 progress bar with a label echoing the value. setProgress updates
 * both and prints a line. main shows the panel and posts one value per second, from 0 through 100,
 * to the event dispatch thread.
 */
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

public class ProgressPanel extends JPanel {

  public JProgressBar progressBar = new JProgressBar();
  public JLabel label = new JLabel();

  public static final int MIN_PROGRESS = 0;
  public static final int MAX_PROGRESS = 100;

  public ProgressPanel() {
    progressBar.setMinimum(MIN_PROGRESS);
    progressBar.setMaximum(MAX_PROGRESS);
    add(progressBar);
    add(label);
  }

  public void setProgress(int progress) {
    progressBar.setValue(progress);
    String s = b$1.A_B_C_D("") + progress;
    label.setText(s);
    System.out.println(b$1.A_B_C_D(""));
  }

  public static void main(String[] args) {
    final ProgressPanel panel = new ProgressPanel();
    JFrame frame = new JFrame(b$1.A_B_C_D(""));
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setContentPane(panel);
    frame.pack();
    frame.setVisible(true);
    for (int progress = MIN_PROGRESS; progress <= MAX_PROGRESS; progress++) {
      // The anonymous Runnable can only capture a final local, so each iteration copies the loop
      // counter.
      final int i = progress;
      try {
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            panel.setProgress(i);
          }
        });
        // Sleeping on the main thread paces the 101 updates, which take about 101 seconds in
        // total.
        Thread.sleep(1000);
      } catch(InterruptedException ignoredException) {
      }
    }
  }
}
