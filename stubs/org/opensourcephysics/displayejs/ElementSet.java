// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.opensourcephysics.display.InteractivePanel;

/**
 * A set of drawing elements, drawn together; each shows only while it is visible. The list can
 * change while the set is drawn.
 */
public class ElementSet extends InteractiveElement {
  public final List<InteractiveElement> elements = new CopyOnWriteArrayList<InteractiveElement>();

  @Override public void draw(InteractivePanel panel, Graphics2D g) {
    for(InteractiveElement element : elements) if(element.visible) element.draw(panel,g);
  }
}
