// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * The view's element for a panel. Its border is a matte border (borderType MATTE) in borderColor;
 * border gives its widths as top,left,bottom,right, and a side left out is 0 wide.
 */
public class ControlPanel extends ControlElement {
  public ControlPanel() { super(new JPanel()); }

  @Override protected void setValue(String property, Object value) {
    if(!property.startsWith("border")) { super.setValue(property,value); return; }
    int[] widths = Arrays.copyOf(numbers(getProperty("border") == null ? "0" : getProperty("border")),4);
    Color color = getProperty("borderColor") == null ? Color.BLACK : toColor(getProperty("borderColor"));
    ((JPanel) getObject()).setBorder(BorderFactory.createMatteBorder(widths[0],widths[1],widths[2],widths[3],color));
  }
}
