// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/**
 * A simulation's view: its elements by name, reset to their fixed properties and updated from the
 * model.
 */
public interface View {
  ControlElement getElement(String name);
  void reset();
  void update();
}
