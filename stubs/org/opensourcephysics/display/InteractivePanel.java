// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * A panel that draws its elements in world units: x from minimumX to maximumX, y from minimumY
 * to maximumY upwards; with square set, one unit is as long on screen in x as in y. The list of
 * elements can grow while the panel paints them (the program builds its view off the event thread).
 */
public class InteractivePanel extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square = false;
  public final List<InteractiveElement> drawables = new CopyOnWriteArrayList<InteractiveElement>();

  public InteractivePanel() { setBackground(Color.WHITE); }

  @Override protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    for(InteractiveElement element : drawables) if(element.visible) element.draw(this,g);
    g.dispose();
  }

  private double pixelsPerUnit(boolean alongX) {
    double x = getWidth()/(maximumX-minimumX), y = getHeight()/(maximumY-minimumY);
    return square ? Math.min(x,y) : alongX ? x : y;
  }

  public double toPixelX(double x) { return getWidth()/2.0+(x-(minimumX+maximumX)/2)*pixelsPerUnit(true); }

  public double toPixelY(double y) { return getHeight()/2.0-(y-(minimumY+maximumY)/2)*pixelsPerUnit(false); }
}
