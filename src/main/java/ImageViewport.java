/*
 * A scroll-pane viewport that tiles a background image behind its view and draws a logo in its
 * top-right corner. paintComponent fills the whole viewport with the texture, and the view is made
 * transparent so the texture shows through. paintChildren draws the logo after the view, so the
 * logo stays on top. An image appears only after its load method has run; main shows a long
 * wrapped text area over the background.
 */
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JViewport;

public class ImageViewport extends JViewport {

  public BufferedImage logo;
  public BufferedImage background;
  public TexturePaint texture;

  public void loadBackground(URL imageURL) throws IOException {
    background = ImageIO.read(imageURL);
    // The anchor rectangle matches the image size, so the tile repeats at its natural size from
    // the viewport origin.
    Rectangle rt = new Rectangle(0,0,background.getWidth(null),background.getHeight(null));
    texture = new TexturePaint(background,rt);
  }

  public void loadLogo(URL imageURL) throws IOException {
    logo = ImageIO.read(imageURL);
  }

  public void paintComponent(Graphics g) {
    super.paintComponent(g);

    if (texture != null) {
      Graphics2D g2 = (Graphics2D)g;
      g2.setPaint(texture);
      // The texture is anchored to the viewport, not to the view, so the background stays fixed
      // while the content scrolls.
      g.fillRect(0,0,getWidth(),getHeight());
    }
  }

  public void paintChildren(Graphics g) {
    super.paintChildren(g);
    if (logo != null) {
      // x is the viewport width minus the logo width, which puts the logo's right edge flush with
      // the viewport's right edge.
      g.drawImage(logo,getWidth() - logo.getWidth(null),0,null);
    }
  }

  public void setContentComponent(JComponent comp) {
    // Without this the view would paint its own background over the texture.
    comp.setOpaque(false);
    super.setView(comp);
  }

  public static void main(String[] args) throws Exception {
    JFrame frame = new JFrame();
    JTextArea textArea = new JTextArea();
    for (int i = 0; i < 1000; i++) {
      textArea.append(Integer.toString(i) + b$1.A_B_C_D("!\""));
    }
    textArea.setLineWrap(true);
    textArea.setWrapStyleWord(true);

    ImageViewport port = new ImageViewport();
    port.loadBackground(new File(b$1.A_B_C_D("")).toURL());
    port.setContentComponent(textArea);

    JScrollPane scrollPane = new JScrollPane();
    scrollPane.setViewport(port);

    frame.getContentPane().add(scrollPane);

    frame.pack();
    frame.setSize(600,600);
    frame.setVisible(true);
  }

}
