/*
 * Checks small components: the progress panel's bar and label, the round button's circular hit
 * area, the image viewport's tiled background with a logo in the top right, and the digit demo's
 * printed output.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

import org.junit.Test;

public class PartsTest {

  @Test
  public void progressSetsBarAndLabel() {
    ProgressPanel panel = new ProgressPanel();
    panel.setProgress(42);
    assertEquals(42, panel.progressBar.getValue());
    assertEquals("42", panel.label.getText());
  }

  @Test
  public void roundButtonTakesOnlyItsCircle() {
    RoundButton button = new RoundButton("x");
    button.setSize(40, 40);
    assertTrue(button.contains(20, 20));
    // (2,2) lies inside the 40 by 40 box but about 25 from the centre (20,20), outside the radius
    // of 20.
    assertFalse(button.contains(2, 2));
    assertFalse(button.contains(60, 60));
    // At 80 by 80 the centre moves to (40,40) and (60,60) is about 28 away, inside the radius of
    // 40.
    button.setSize(80, 80);
    assertTrue(button.contains(60, 60));
  }

  /**
   * Writes the image to a temporary PNG, deleted on exit, so the viewport can load it by URL.
   */
  static File png(BufferedImage image) throws Exception {
    File f = File.createTempFile("part", ".png");
    f.deleteOnExit();
    ImageIO.write(image, "png", f);
    return f;
  }

  @Test
  public void viewportTilesBackgroundAndDrawsLogoTopRight() throws Exception {
    // A red then blue tile 2 wide and 1 high makes even columns red and odd columns blue in every
    // row.
    BufferedImage tile = new BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB);
    tile.setRGB(0, 0, Color.RED.getRGB());
    tile.setRGB(1, 0, Color.BLUE.getRGB());
    BufferedImage logo = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < 5; x++)
      for (int y = 0; y < 5; y++)
        logo.setRGB(x, y, Color.GREEN.getRGB());

    ImageViewport port = new ImageViewport();
    port.loadBackground(png(tile).toURI().toURL());
    port.loadLogo(png(logo).toURI().toURL());
    JPanel view = new JPanel();
    port.setContentComponent(view);
    // The view is expected to turn transparent so the background shows through it.
    assertFalse(view.isOpaque());
    port.setSize(20, 20);

    BufferedImage shot = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
    port.paint(shot.getGraphics());
    assertEquals(Color.RED.getRGB(), shot.getRGB(0, 10));
    assertEquals(Color.BLUE.getRGB(), shot.getRGB(1, 10));
    assertEquals(Color.RED.getRGB(), shot.getRGB(12, 19));
    // The 5 by 5 logo fills columns 15 to 19 and rows 0 to 4 of the 20-wide area; (13,0) and
    // (18,6) fall just outside it and show the tile.
    assertEquals(Color.GREEN.getRGB(), shot.getRGB(15, 0));
    assertEquals(Color.GREEN.getRGB(), shot.getRGB(19, 4));
    assertEquals(Color.BLUE.getRGB(), shot.getRGB(13, 0));
    assertEquals(Color.RED.getRGB(), shot.getRGB(18, 6));
  }

  @Test
  public void digitDemoPrintsOne() {
    // System.out is swapped for a buffer and put back in finally, so later tests print normally.
    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes));
    try {
      DigitDemo.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    assertEquals("1", bytes.toString().trim());
  }
}
