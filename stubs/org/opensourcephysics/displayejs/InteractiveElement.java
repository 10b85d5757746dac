// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.display.InteractivePanel;

/**
 * What the drawing elements share: position and size in world units, visibility, colours (color
 * for lines and edges, fill for areas), style, how the position anchors the element, and the
 * line width.
 */
public abstract class InteractiveElement {
  public double x = 0, y = 0, sizex = 0.1, sizey = 0.1;
  public boolean visible = true;
  public Color color = Color.BLACK, fill = Color.BLACK;
  public String style = "", position = "CENTERED";
  public float stroke = 1;

  public abstract void draw(InteractivePanel panel, Graphics2D g);
}
