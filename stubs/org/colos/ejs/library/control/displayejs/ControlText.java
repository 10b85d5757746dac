// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveText;

/**
 * The view's element for an InteractiveText in a drawing panel.
 */
public class ControlText extends ControlElement {
  public ControlText() { super(new InteractiveText()); }
}
