// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.display.InteractivePanel;

/**
 * A line from (x, y) to (x + sizex, y + sizey), with a head at its end unless its style is
 * SEGMENT.
 */
public class InteractiveArrow extends InteractiveElement {
  @Override public void draw(InteractivePanel panel, Graphics2D g) {
    double x0 = panel.toPixelX(x), y0 = panel.toPixelY(y), x1 = panel.toPixelX(x+sizex), y1 = panel.toPixelY(y+sizey);
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.draw(new Line2D.Double(x0,y0,x1,y1));
    if("SEGMENT".equals(style)) return;
    double angle = Math.atan2(y1-y0,x1-x0);
    for(int side = -1; side <= 1; side += 2) {
      g.draw(new Line2D.Double(x1,y1,x1-8*Math.cos(angle+side*0.4),y1-8*Math.sin(angle+side*0.4)));
    }
  }
}
