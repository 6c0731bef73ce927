import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

// Draws a digit as seven segments, size wide and twice as high,
// with the stroke set on the graphics; 10 draws a colon.
public class SevenSegmentDrawer {

  // Segments lit by each digit, a bit each: a (top) is 1, then b, c, d, e, f, g (middle)
  public static final int[] SEGMENTS = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};

  public float x, y, size, gap;
  public Color litColor, unlitColor;

  public SevenSegmentDrawer(float x, float y, float size, Color litColor, Color unlitColor) {
    this.x = x;
    this.y = y;
    this.size = size;
    this.litColor = litColor;
    this.unlitColor = unlitColor;
  }

  public void setPosition(float x, float y) {
    this.x = x;
    this.y = y;
  }

  // Leaves size / ratio between touching segments, or none when not gapped
  public void setGapRatio(boolean gapped, float ratio) {
    gap = gapped ? size / ratio : 0f;
  }

  public void drawDigit(int digit, Graphics2D g) {
    float w = size, h = size * 2;
    if (digit == 10) {
      float r = size / 8;
      g.setColor(litColor);
      g.fill(new Ellipse2D.Float(x + w / 2 - r, y + h / 3 - r, 2 * r, 2 * r));
      g.fill(new Ellipse2D.Float(x + w / 2 - r, y + h * 2 / 3 - r, 2 * r, 2 * r));
      return;
    }
    float[][] lines = {
      {x, y, x + w, y},
      {x + w, y, x + w, y + h / 2},
      {x + w, y + h / 2, x + w, y + h},
      {x, y + h, x + w, y + h},
      {x, y + h / 2, x, y + h},
      {x, y, x, y + h / 2},
      {x, y + h / 2, x + w, y + h / 2}
    };
    for (int i = 0; i < lines.length; i++) {
      float[] l = lines[i];
      float dx = l[2] > l[0] ? gap : 0f;
      float dy = l[3] > l[1] ? gap : 0f;
      g.setColor((SEGMENTS[digit] >> i & 1) == 1 ? litColor : unlitColor);
      g.draw(new Line2D.Float(l[0] + dx, l[1] + dy, l[2] - dx, l[3] - dy));
    }
  }
}
