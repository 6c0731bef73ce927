import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

// Counts down and displays the remaining hours, minutes and seconds.

public class CountdownPanel extends JPanel implements ActionListener {
  // The remaining time, in milliseconds, until timer expires.
  public long remainingMillis;

  // The clock reading at last tick, in milliseconds since the epoch.
  public long lastTickMillis = System.currentTimeMillis();

  // The label that displays the time.
  public JLabel display; 

  // Issues action events at regular intervals to "tick" down the time.
  public Timer ticker; 

  // Formats each displayed time field with at least two digits.
  public NumberFormat formatter; 

  // timer length, in minutes
  public static String str_timer;

  public void onTick(){
  };

  public CountdownPanel() {
    // Initialize the timer.
    this.str_timer = StringDecoder.decode(""); 

    if (this.str_timer != null)
      remainingMillis = Integer.parseInt(this.str_timer)*60*1000; // in minutes
    else
      remainingMillis = 60*1000; // 1 minute

    // Initialize the display.
    display = new JLabel();
    display.setHorizontalAlignment(SwingConstants.CENTER);
    display.setOpaque(true);

    // Initialize the time formatter.
    formatter = NumberFormat.getNumberInstance();
    formatter.setMinimumIntegerDigits(2);

    // setup timer 
    ticker = new Timer(1000, this);
    ticker.setInitialDelay(0);

    setBackground(new Color(140, 148, 208));
  }

  // called to start or resume the timer.
  public void resumeTimer() {
    startTimer();
  }

  // called to pause the timer.
  public void pauseTimer() {
    stopTimer();
  }

  // Starts or resumes clock ticking.
  public final void startTimer() {
    lastTickMillis = System.currentTimeMillis();
    ticker.start();
  }

  // Stops the clock from ticking while paused.
  public final void stopTimer() {
    long now = System.currentTimeMillis();
    remainingMillis -= now - lastTickMillis;
    ticker.stop();
  }

  // Called once a second when the timer is ticking.
  public final void tick() {
    long now = System.currentTimeMillis();
    long elapsedMillis = now - lastTickMillis;
    remainingMillis -= elapsedMillis;
    lastTickMillis = now;
    if (remainingMillis < 0)
      remainingMillis = 0;

    int hrs = (int) (remainingMillis/(1000*60*60));
    int min = (int) (remainingMillis%(1000*60*60)/(1000*60));
    int sec = (int) (remainingMillis%(1000*60)/(1000));

    System.out.println(remainingMillis + StringDecoder.decode("") + hrs + StringDecoder.decode("") + min + StringDecoder.decode("") + sec);

    // format time
    display.setText(StringDecoder.decode("") +
        formatter.format(hrs) + StringDecoder.decode("") +
        formatter.format(min) + StringDecoder.decode("") +
        formatter.format(sec));
    display.setBackground(new Color(140, 148, 208));

    if (remainingMillis == 0) {
      ticker.stop();
    	JDialog dialog = new JDialog();
    	dialog.setVisible(true);
    }

  };


  // ActionListener handler.
  public void actionPerformed(ActionEvent e) {
    tick();
  };

  public static void main(String[] args) {
    CountdownPanel countdown = new CountdownPanel();

    System.out.println(countdown.display.getText());
    countdown.tick();
    countdown.startTimer();
    countdown.add(countdown.display);
    countdown.setSize(200,200);
    countdown.setVisible(true);
    JFrame frame = new JFrame();
    frame.getContentPane().add(countdown);
    frame.setSize(200,200);
    frame.setVisible(true);


  }
}
