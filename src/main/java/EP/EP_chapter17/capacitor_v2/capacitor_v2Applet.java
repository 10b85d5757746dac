/*
 * Starts the capacitor model inside a browser applet, placing its MainWindow into the parent frame
 * when one exists and otherwise running it with no main component. Resources and the library are
 * located relative to the applet's codebase, and reset, initialize and stop are passed on to the
 * model.
 */
package EP.EP_chapter17.capacitor_v2;

import java.awt.Component;
import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class capacitor_v2Applet extends LauncherApplet {
	private Component mainComponent = null;
	static { OSPRuntime.appletMode=true; }

	public void init() {
		super.init();
		ResourceLoader.addSearchPath(getCodeBase()+"EP/EP_chapter17/");
		Simulation.setPathToLibrary(getCodeBase()+"_library");
		if((getParentFrame() != null) && (getParentFrame() instanceof Frame)) {
			_model = new capacitor_v2("MainWindow",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
			mainComponent = captureWindow(_model.getView(),"MainWindow");
		}
		else {
			_model = new capacitor_v2(null,null,getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.setParentComponent(mainComponent);
		_simulation.initEmersion();
	}

	public Component _getMainComponent() { return mainComponent; }
	public void _reset() { _model._reset(); }
	public void _initialize() { _model._initialize(); }
	public void stop() { _model._onExit(); }
} // End of class capacitor_v2Applet
