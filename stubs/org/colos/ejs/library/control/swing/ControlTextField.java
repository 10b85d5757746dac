// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * The view's element for a text field that shows a text (value).
 */
public class ControlTextField extends ControlElement {
  public ControlTextField() { super(new JTextField()); }

  @Override protected void setValue(String property, Object value) {
    JTextField field = (JTextField) getObject();
    if("value".equals(property)) {
      field.setText(value.toString());
      field.setCaretPosition(0); // shows the start of a text longer than the field
    }
    else if("editable".equals(property)) field.setEditable(toBoolean(value));
    else super.setValue(property,value);
  }
}
