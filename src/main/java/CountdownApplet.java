import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.NumberFormat;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.Timer;

// Counts down and displays the remaining minutes and seconds.
// The countdown pauses while the mouse is over the applet. When
// it expires, an optional sound is played and an optional page
// is shown.
//
public class CountdownApplet extends JApplet
                         implements ActionListener, MouseListener {
  // The remaining time, in milliseconds, until timer expires.
  public long remainingMillis;

  // The clock reading at last tick, in milliseconds since the epoch.
  public long lastTickMillis;

  // The label that displays the time.
  public JLabel display;

  // Issues action events at regular intervals to "tick" down the time.
  public Timer ticker;

  // Formats minutes and seconds with at least two digits.
  public NumberFormat formatter;

  // An optional image resource.
  public Image image;

  // An optional sound resource.
  public AudioClip alarmClip;

  public static String[][] parameterInfo = {
    {
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode("")
    },
    {
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode("")
    },
    {
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode("")
    },
    {
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode("")
    },
    {
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode("")
    },
    {
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode("")
    },
    {
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      StringDecoder.decode("")
    }
  };

  public void init() {
    // Initialize the remaining time, given in minutes.
    String timeParameter = getParameter(StringDecoder.decode(""));
    if (timeParameter != null)
      remainingMillis = Integer.parseInt(timeParameter)*60*1000;
    else remainingMillis = 60*1000;

    // Read and apply the formatting parameters to the display label.
    display = new JLabel();
    display.setHorizontalAlignment(JLabel.CENTER);
    display.setOpaque(true);
    String fontParameter = getParameter(StringDecoder.decode(""));
    String foregroundParameter = getParameter(StringDecoder.decode(""));
    String backgroundParameter = getParameter(StringDecoder.decode(""));
    String imageParameter = getParameter(StringDecoder.decode(""));
    if (fontParameter != null)
      display.setFont(Font.decode(fontParameter));
    if (foregroundParameter != null)
      display.setForeground(Color.decode(foregroundParameter));
    if (backgroundParameter != null)
      display.setBackground(Color.decode(backgroundParameter));
    if (imageParameter != null) {
      image = getImage(getDocumentBase(), imageParameter);
      display.setIcon(new ImageIcon(image));
    }
    getContentPane().add(display, StringDecoder.decode(""));

    // Load the optional alarm sound resource.
    String alarmParameter = getParameter(StringDecoder.decode(""));
    if (alarmParameter != null)
      alarmClip = getAudioClip(getDocumentBase(), alarmParameter);

    // Initialize the time formatter.
    formatter = NumberFormat.getNumberInstance();
    formatter.setMinimumIntegerDigits(2);

    addMouseListener(this);
    ticker = new Timer(1000, this);
    ticker.setInitialDelay(0);
  }

  public void destroy() {
    if (image != null)
      image.flush();
  }

  public void start() {
    resume();
  }

  public void stop() {
    pause();
  }

  public String getAppletInfo() {
    return StringDecoder.decode("");
  }

  public String[][] getParameterInfo() {
    return parameterInfo;
  }

  // Starts or resumes clock ticking.
  public final void resume() {
    lastTickMillis = System.currentTimeMillis();
    if (remainingMillis > 0)
      ticker.start();
  }

  // Stops the clock from ticking while paused.
  public final void pause() {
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

    // Displays the remaining time and stops when the timer expires.
    int min = (int)(remainingMillis/(1000*60));
    int sec = (int)(remainingMillis%(1000*60)/(1000));
    display.setText(formatter.format(min) + StringDecoder.decode("") + formatter.format(sec));
    if (remainingMillis == 0) {
      ticker.stop();
      if (alarmClip != null)
        alarmClip.play();
      String expireParameter = getParameter(StringDecoder.decode(""));
      if (expireParameter != null) {
        try {
          URL expireUrl = new URL(getDocumentBase(), expireParameter);
          getAppletContext().showDocument(expireUrl);
        } catch (MalformedURLException me) {
          showStatus(me.toString());
        }
      }
    }
  }

  // ActionListener handler.
  public void actionPerformed(ActionEvent e) {
    tick();
  }

  // MouseListener handlers.
  public void mouseEntered(MouseEvent event) {
    pause();
    showStatus(StringDecoder.decode(""));
  }

  public void mouseExited(MouseEvent event) {
    resume();
    showStatus(StringDecoder.decode(""));
  }

  public void mouseClicked(MouseEvent event) { }
  public void mousePressed(MouseEvent event) { }
  public void mouseReleased(MouseEvent event) { }
}
