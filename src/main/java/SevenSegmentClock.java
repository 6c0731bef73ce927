/*
 * Panel that draws the current time as seven-segment digits and the date as text, redrawn four
 * times a second. Each paint reads a fresh calendar, splits hours, minutes, seconds and
 * milliseconds into digit strings, parses them into the int fields, then moves one
 * SevenSegmentDrawer along the top row, drawing a digit at each x position. main puts the panel in
 * a window and schedules a java.util.Timer task that asks for a repaint every 250 ms.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Timer;
import java.util.TimerTask;

public class SevenSegmentClock extends Panel {
  /**
   * Four pixels wide with round caps; paint sets it on the Graphics2D before any digit is drawn.
   */
  public BasicStroke segmentStroke = new BasicStroke(4.0f,
                                                     BasicStroke.CAP_ROUND,
                                                     BasicStroke.JOIN_BEVEL);

  public String hourTensText, hourOnesText, minuteTensText, minuteOnesText,
                secondTensText, secondOnesText, 
                 msHundredsText, msTensText, msOnesText;
  public int hourTens, hourOnes, minuteTens, minuteOnes, secondTens,
              secondOnes, msHundreds, msTens, msOnes;

  /**
   * Repaint requests from the timer task reach paint through this method.
   */
  public void update(Graphics g) {
    paint(g);
  }

  public void paint(Graphics gr) {
    Graphics2D g = (Graphics2D)gr;
    // Built afresh on every paint, so each frame starts from the drawer's constructed position
    // before setPosition moves it.
    SevenSegmentDrawer ssd = new SevenSegmentDrawer(10f, 10f, 20f, Color.cyan, Color.black);

    GregorianCalendar cal = new GregorianCalendar();

    // Calendar.HOUR is the 12-hour field, 0 to 11, so noon and midnight both read 0; AM_PM below
    // tells them apart.
    String hours = String.valueOf(cal.get(Calendar.HOUR));
    System.out.println(StringDecoder.decode("") + cal.get(Calendar.HOUR));
    String minutes = String.valueOf(cal.get(Calendar.MINUTE));
    String seconds = String.valueOf(cal.get(Calendar.SECOND));
    String millis = String.valueOf(cal.get(Calendar.MILLISECOND));

    // Hour 9 gives "9", length 1, so the ones text is "9" and the tens text comes from the
    // decoder; hour 11 splits into "1" and "1".
    if (hours.length() == 2) {
      hourTensText = hours.substring(0,1);
System.out.println(StringDecoder.decode("") + hourTensText);
      hourOnesText = hours.substring(1,2);
    } else {
      hourTensText = StringDecoder.decode("");
      hourOnesText = hours.substring(0,1);
System.out.println(StringDecoder.decode("") + hourOnesText);
    }

    if (minutes.length() == 2) {
      minuteTensText = minutes.substring(0,1);
      minuteOnesText = minutes.substring(1,2);
    } else {
      minuteTensText = StringDecoder.decode("");
      minuteOnesText = minutes.substring(0,1);
    }

    if (seconds.length() == 2) {
      secondTensText = seconds.substring(0,1);
      secondOnesText = seconds.substring(1,2);
   } else {
      secondTensText = StringDecoder.decode("");
      secondOnesText = seconds.substring(0,1);
    }

    // Milliseconds have one to three digits with no padding: 45 ms gives "45", so tens is "4" and
    // ones is "5", while 7 ms fills only the ones place.
    if (millis.length() == 3) {
      msHundredsText = millis.substring(0,1);  
      msTensText = millis.substring(1,2);
      msOnesText = millis.substring(2,3);
    } else if (millis.length() == 2) {
      msHundredsText = StringDecoder.decode("");
      msTensText = millis.substring(0,1);
      msOnesText = millis.substring(1,2);
    } else {
      msHundredsText = StringDecoder.decode("");
      msTensText = StringDecoder.decode("");
      msOnesText = millis.substring(0,1);
    }

    // Integer.parseInt throws NumberFormatException unless each text, including those set from the
    // decoder, is a decimal number.
    hourTens = Integer.parseInt(hourTensText);
    hourOnes = Integer.parseInt(hourOnesText);
    minuteTens = Integer.parseInt(minuteTensText); 
    minuteOnes = Integer.parseInt(minuteOnesText); 
    secondTens = Integer.parseInt(secondTensText); 
    secondOnes = Integer.parseInt(secondOnesText);
    msHundreds = Integer.parseInt(msHundredsText);
    msTens = Integer.parseInt(msTensText);

    g.setStroke(segmentStroke);
    g.setPaint(Color.cyan);

    ssd.setGapRatio(true, 8f);
    ssd.setGapRatio(true, 8f);

    // When both hour digits are 0, two zeros are drawn; otherwise a zero tens digit is left blank,
    // so 9 o'clock shows only the ones digit at x 40.
    if (hourTens == 0 & hourOnes == 0) {
      ssd.drawDigit(0, g);
      ssd.setPosition(40f, 10f);
      ssd.drawDigit(0, g);
    } else { 
      if (hourTens != 0) ssd.drawDigit(hourTens, g);
      ssd.setPosition(40f, 10f);
      ssd.drawDigit(hourOnes, g);
    }
    // Digits sit 30 pixels apart from x 40 to 220, and the value 10 is drawn in the two slots
    // between hours, minutes and seconds.
    ssd.setPosition(70f, 10f);
    ssd.drawDigit(10, g);
    ssd.setPosition(100f, 10f);
    // Minute and second tens digits are always drawn, unlike a zero hour tens digit.
    ssd.drawDigit(minuteTens, g);
    ssd.setPosition(130f, 10f);
    ssd.drawDigit(minuteOnes, g);
    ssd.setPosition(160f, 10f);
    ssd.drawDigit(10, g);
    ssd.setPosition(190f, 10f);
    ssd.drawDigit(secondTens, g);
    ssd.setPosition(220f, 10f);
    ssd.drawDigit(secondOnes, g);
    g.setPaint(Color.cyan);

    // AM_PM is 0 before noon and 1 after, choosing which label is drawn at x 260, right of the
    // digits.
    if (cal.get(Calendar.AM_PM) == 0)    //am
      g.drawString(StringDecoder.decode(""), 260, 20);
    else
      g.drawString(StringDecoder.decode(""), 260, 20);

    // Day and month keep their first values only if the calendar returns none of the listed
    // constants.
    String day = StringDecoder.decode("");
    switch (cal.get(Calendar.DAY_OF_WEEK)) {
      case Calendar.SUNDAY:     day = StringDecoder.decode(""); break;
      case Calendar.MONDAY:     day = StringDecoder.decode(""); break;
      case Calendar.TUESDAY:    day = StringDecoder.decode(""); break;
      case Calendar.WEDNESDAY:  day = StringDecoder.decode(""); break;
      case Calendar.THURSDAY:   day = StringDecoder.decode(""); break;
      case Calendar.FRIDAY:     day = StringDecoder.decode(""); break;
      case Calendar.SATURDAY:   day = StringDecoder.decode(""); break;
      default:         break;
    }

    String month = StringDecoder.decode("");
    switch(cal.get(Calendar.MONTH)) {
      case Calendar.JANUARY:    month = StringDecoder.decode(""); break;
      case Calendar.FEBRUARY:   month = StringDecoder.decode(""); break;
      case Calendar.MARCH:      month = StringDecoder.decode(""); break;
      case Calendar.APRIL:      month = StringDecoder.decode(""); break;
      case Calendar.MAY:        month = StringDecoder.decode(""); break;
      case Calendar.JUNE:       month = StringDecoder.decode(""); break;
      case Calendar.JULY:       month = StringDecoder.decode(""); break;
      case Calendar.AUGUST:     month = StringDecoder.decode(""); break;
      case Calendar.SEPTEMBER:  month = StringDecoder.decode(""); break;
      case Calendar.OCTOBER:    month = StringDecoder.decode(""); break;
      case Calendar.NOVEMBER:   month = StringDecoder.decode(""); break;
      case Calendar.DECEMBER:   month = StringDecoder.decode(""); break;
      default:         break;
    }

    int date = cal.get(Calendar.DATE);
    int year = cal.get(Calendar.YEAR);
    // The date line is drawn at y 80 in 24-point plain type, below the digit row.
    g.setFont(new Font(StringDecoder.decode(""), Font.PLAIN, 24));
    // Pieces join as day, month, date, separator, year, with no spacing added here.
    g.drawString(day + month + date + StringDecoder.decode("") + year, 10, 80);
  }

  public static void main(String[] args) {
    final DefaultWindow dw = new DefaultWindow(StringDecoder.decode(""));
    Container c = dw.getContentPane();
    SevenSegmentClock scc = new SevenSegmentClock();

    scc.setBackground(Color.black);
    c.add(scc, StringDecoder.decode(""));
    dw.setSize(310, 120);
    dw.setVisible(true);

    // Local class, so run can reach scc because it is effectively final.
    class RepaintTask extends TimerTask {
      public void run() {
        scc.repaint();
      }
    }
    Timer clockTimer = new Timer();
    TimerTask repaintTask = new RepaintTask();
    // The first repaint request is immediate, then one follows every 250 ms on the timer's own
    // thread; repaint only queues the request, so paint itself runs on the AWT event thread.
    clockTimer.schedule(repaintTask, 0, 250);
  }
}
