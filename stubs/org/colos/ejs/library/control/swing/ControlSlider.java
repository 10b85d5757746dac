// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

/**
 * The view's element for a slider bound to a double variable, from minimum to maximum in
 * ticks - 1 equal steps: a value moves to the closest tick. Its title is the value in its format.
 * Dragging runs its dragaction, a release or a key its action; the second action follows.
 */
public class ControlSlider extends ControlElement {
  private double minimum = 0, maximum = 1, value = 0;
  private DecimalFormat format = null;

  public ControlSlider() {
    super(new JSlider());
    JSlider slider = (JSlider) getObject();
    slider.setPaintTicks(true);
    slider.addChangeListener(event -> {
      if(isQuiet()) return;
      value = minimum+slider.getValue()*(maximum-minimum)/slider.getMaximum();
      showValue();
      userChange(value,slider.getValueIsAdjusting() ? "dragaction" : "action",SECOND_ACTION);
    });
  }

  @Override protected void setValue(String property, Object newValue) {
    JSlider slider = (JSlider) getObject();
    switch(property) {
      case "variable": value = toDouble(newValue); break;
      case "minimum": minimum = toDouble(newValue); break;
      case "maximum": maximum = toDouble(newValue); break;
      case "ticks": slider.setMaximum((int) toDouble(newValue)-1); slider.setMajorTickSpacing(1); break;
      case "format": format = new DecimalFormat(newValue.toString()); break;
      default: super.setValue(property,newValue); return;
    }
    slider.setValue((int) Math.round((value-minimum)/(maximum-minimum)*slider.getMaximum()));
    showValue();
  }

  private void showValue() {
    if(format != null) ((JSlider) getObject()).setBorder(BorderFactory.createTitledBorder(format.format(value)));
  }
}
