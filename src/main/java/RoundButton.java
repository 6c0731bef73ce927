import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

import javax.swing.JButton;
import javax.swing.JFrame;

public class RoundButton extends JButton {

  public Shape outline;

  public RoundButton(String label) {
    super(label);
    Dimension size = getPreferredSize();
    // All 4 sides square
    size.width = size.height = Math.max(size.width,size.height);
    setPreferredSize(size);

    // This call cause button not to paint background
    // Allowed to fill in interior with different color
    setContentAreaFilled(false);

  }

  public void paintComponent(Graphics g) {
    if (getModel().isArmed()) {
      // Different color when button pressed
      g.setColor(Color.lightGray);
    } else {
      g.setColor(getBackground());
    }
    g.fillOval(0,0,getSize().width,getSize().height);

    //This call will paint label and keyboard focus
    super.paintComponent(g);

  }

  public void paintBorder(Graphics g) {
    g.setColor(getForeground());
    //This make round button
    g.drawOval(0,0,getSize().width,getSize().height);

  }

  public boolean contains(int x, int y) {
    // Recreate the outline only when the bounds changed
    if (outline == null || !outline.getBounds().equals(getBounds())) {
      outline = new Ellipse2D.Float(0,0,getWidth(),getHeight());
    }
    return outline.contains(x,y);
  }

  public static void main(String[] args) {
    //Code main to create sample application window:
    JButton button = new RoundButton(b$1.A_B_C_D(""));
    button.setBackground(Color.green);
    JFrame f = new JFrame();
    f.getContentPane().setBackground(Color.yellow);
    f.getContentPane().add(button);
    f.getContentPane().setLayout(new FlowLayout());
    f.setSize(150,150);
    f.setVisible(true);
  }

}
