/*
 * Draws digits with a SevenSegmentDrawer onto an image and samples the middle of each segment to
 * tell lit segments from unlit ones.
 */
import static org.junit.Assert.*;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class SevenSegmentDrawerTest {

  // Middles of segments a to g of a digit at (10, 10), 20 wide and 40 high
  static final int[][] MIDDLES = {{20, 10}, {30, 20}, {30, 40}, {20, 50}, {10, 40}, {10, 20}, {20, 30}};

  static BufferedImage draw(int digit) {
    BufferedImage image = new BufferedImage(50, 70, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setStroke(new BasicStroke(4.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_BEVEL));
    SevenSegmentDrawer ssd = new SevenSegmentDrawer(0f, 0f, 20f, Color.cyan, Color.gray);
    // The gap is 20 / 8 = 2.5 pixels at each segment end; the sampled middles stay well inside the
    // shortened lines.
    ssd.setGapRatio(true, 8f);
    ssd.setPosition(10f, 10f);
    ssd.drawDigit(digit, g);
    return image;
  }

  static String lit(BufferedImage image) {
    String s = "";
    for (int i = 0; i < 7; i++) {
      int rgb = image.getRGB(MIDDLES[i][0], MIDDLES[i][1]);
      // Cyan gives the segment's letter, gray gives '-', and any other colour, such as the black
      // background, gives '?'.
      s += rgb == Color.cyan.getRGB() ? "abcdefg".charAt(i) : rgb == Color.gray.getRGB() ? '-' : '?';
    }
    return s;
  }

  @Test
  public void digitsLightTheirSegmentsAndTenTheColon() {
    assertEquals("abcdefg", lit(draw(8)));
    assertEquals("-bc----", lit(draw(1)));
    assertEquals("ab-de-g", lit(draw(2)));
    BufferedImage colon = draw(10);
    // The dots sit at x 20 and y 10 + 40/3 and 10 + 80/3, about 23.3 and 36.7, with radius 2.5, so
    // 23 and 36 fall inside.
    assertEquals(Color.cyan.getRGB(), colon.getRGB(20, 23));
    assertEquals(Color.cyan.getRGB(), colon.getRGB(20, 36));
    // The colon draws no segments, so every middle keeps the background.
    assertEquals("???????", lit(colon));
  }
}
