// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.display.InteractivePanel;

/**
 * An ellipse, or a rectangle with the style RECTANGLE, sizex by sizey, centred on (x, y); with
 * the position WEST, x is its west edge, with EAST its east edge.
 */
public class InteractiveParticle extends InteractiveElement {
  @Override public void draw(InteractivePanel panel, Graphics2D g) {
    double left = "WEST".equals(position) ? x : "EAST".equals(position) ? x-sizex : x-sizex/2;
    double x0 = panel.toPixelX(left), y0 = panel.toPixelY(y+sizey/2);
    double width = panel.toPixelX(left+sizex)-x0, height = panel.toPixelY(y-sizey/2)-y0;
    Shape shape = "RECTANGLE".equals(style) ? new Rectangle2D.Double(x0,y0,width,height) : new Ellipse2D.Double(x0,y0,width,height);
    g.setColor(fill);
    g.fill(shape);
    g.setColor(color);
    g.draw(shape);
  }
}
