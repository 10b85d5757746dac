// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.colos.ejs.library;

import java.awt.Window;

import org.colos.ejs.library.external.ExternalApp;

/**
 * The superclass of a model: what its view's buttons and its host call to reset, initialise and
 * end it.
 */
public abstract class AbstractModel {
  public String[] __theArguments = null;
  public LauncherApplet __theApplet = null;
  public ExternalApp _external = new ExternalApp();

  public abstract void reset();
  public abstract void initialize();
  public abstract void update();
  public abstract void _freeMemory();
  public abstract Simulation getSimulation();
  public abstract View getView();

  /** Back to the starting state: model and view. */
  public void _reset() { getSimulation().reset(); }

  /** Runs the initialisation again and shows its result. */
  public void _initialize() {
    initialize();
    update();
    getView().update();
  }

  /** Ends the simulation: frees the model's memory and closes the simulation's windows. */
  public void _onExit() {
    _freeMemory();
    for(Object name : getSimulation().getWindowsList()) {
      ((Window) getView().getElement((String) name).getObject()).dispose();
    }
  }
}
