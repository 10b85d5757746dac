// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

/**
 * The view's element for a text field that shows a number variable in its format.
 */
public class ControlParsedNumberField extends ControlTextField {
  private Object number = null;
  private DecimalFormat format = new DecimalFormat();

  @Override protected void setValue(String property, Object value) {
    if("variable".equals(property)) number = value;
    else if("format".equals(property)) format = new DecimalFormat(value.toString());
    else { super.setValue(property,value); return; }
    if(number != null) ((JTextField) getObject()).setText(format.format(number));
  }
}
