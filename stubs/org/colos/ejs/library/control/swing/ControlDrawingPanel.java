// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.InteractivePanel;

/**
 * The view's element for a drawing panel with fixed scales (no autoscale).
 */
public class ControlDrawingPanel extends ControlElement {
  public ControlDrawingPanel() { super(new InteractivePanel()); }

  @Override protected void setValue(String property, Object value) {
    InteractivePanel panel = (InteractivePanel) getObject();
    switch(property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "square": panel.square = toBoolean(value); break;
      default: super.setValue(property,value);
    }
  }
}
