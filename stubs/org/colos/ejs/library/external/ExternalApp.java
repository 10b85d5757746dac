// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.colos.ejs.library.external;

/**
 * An external application linked to a model. None is linked here, so it holds no initial
 * conditions to reset.
 */
public class ExternalApp {
  public void resetIC() {}
}
