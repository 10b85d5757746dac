// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.opensourcephysics.displayejs;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.display.InteractivePanel;

/**
 * A text centred on (x, y).
 */
public class InteractiveText extends InteractiveElement {
  public String text = "";
  public Font font = new Font("Dialog",Font.PLAIN,12);

  @Override public void draw(InteractivePanel panel, Graphics2D g) {
    g.setFont(font);
    g.setColor(color);
    FontMetrics metrics = g.getFontMetrics();
    g.drawString(text,(float) (panel.toPixelX(x)-metrics.stringWidth(text)/2.0),
                 (float) (panel.toPixelY(y)+(metrics.getAscent()-metrics.getDescent())/2.0));
  }
}
