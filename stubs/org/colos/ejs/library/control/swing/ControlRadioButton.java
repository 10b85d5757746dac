// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.colos.ejs.library.control.swing;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * The view's element for a radio button bound to a boolean variable. Radio buttons that share a
 * parent act as one group: a click deselects the partner first (its variable, listeners and
 * actionoff), then selects this one (actionon); the second action follows both.
 */
public class ControlRadioButton extends ControlElement {
  public ControlRadioButton() {
    super(new JRadioButton());
    JRadioButton button = (JRadioButton) getObject();
    button.addItemListener(event -> userChange(button.isSelected(),button.isSelected() ? "actionon" : "actionoff"));
    button.addActionListener(event -> runActions(SECOND_ACTION));
  }

  @Override protected void setValue(String property, Object value) {
    JRadioButton button = (JRadioButton) getObject();
    if("variable".equals(property) || "selected".equals(property)) { button.setSelected(toBoolean(value)); return; }
    super.setValue(property,value);
    if(!"parent".equals(property)) return;
    JComponent parent = (JComponent) button.getParent();
    ButtonGroup group = (ButtonGroup) parent.getClientProperty(ButtonGroup.class);
    if(group == null) parent.putClientProperty(ButtonGroup.class,group = new ButtonGroup());
    group.add(button);
  }
}
