// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * The view's element for a button: a click runs its action, then the second action.
 */
public class ControlButton extends ControlElement {
  public ControlButton() {
    super(new JButton());
    ((JButton) getObject()).addActionListener(event -> runActions("action",SECOND_ACTION));
  }
}
