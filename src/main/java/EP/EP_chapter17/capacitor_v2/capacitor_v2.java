/*
 * Models a parallel-plate capacitor whose capacitance, voltage, charge, field and energy are all
 * relative to their starting values, so the defaults K=1 and d=0.3 make each equal 1. reset()
 * restores the field defaults and allocates the three field-line arrays, initialize() builds the
 * dielectric colour, and update() runs _constraints1 to recompute the physics and the field-line
 * layout from K, d and batteryflag. Button and slider handlers change the flags, the switch
 * endpoint or the colour, and the view reads the public fields and the _method_for_* position
 * helpers.
 */
package EP.EP_chapter17.capacitor_v2;

import java.awt.Color;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class capacitor_v2 extends AbstractModel  {
	public capacitor_v2Simulation _simulation = null;
	public capacitor_v2View _view = null;
	public capacitor_v2 _model = this;
	//----------------------------------------------------------.
	// Ejs support
	//----------------------------------------------------------.
	public static String _getEjsModel() { return "EP/EP_chapter17/capacitor_v2.xml"; }
	public static Set<String> _getEjsResources() { return new HashSet<String>(); }
	/**
	 * Sets the library path on both the embedded and the standalone branch, then builds the model
	 * for play with the command-line arguments.
	 */
	public static void main(final String[] arguments) {
		OSPRuntime.javaLookAndFeel = true;
		JFrame.setDefaultLookAndFeelDecorated(true);
		JDialog.setDefaultLookAndFeelDecorated(true);
		ResourceLoader.addSearchPath("EP/EP_chapter17/");
			boolean embedded = false;
			try {
				if(System.getProperty("osp_ejs") != null) {
					Simulation.setPathToLibrary("C:/Documents and Settings/user/Desktop/Ejs2008/Ejs_4.0/bin/");
					embedded = true;
				}
			}
			catch(final Exception e) { embedded = false; }
			if(!embedded) Simulation.setPathToLibrary("C:/Documents and Settings/user/Desktop/Ejs2008/Ejs_4.0/bin/");
			new capacitor_v2(arguments);
	}

	public capacitor_v2() { this(null,null,null,null,null,false); }

	public capacitor_v2(String[] arguments) { this(null,null,null,null,arguments,true); }

	/**
	 * The simulation constructor creates the view and stores it in _view itself, so the cast here
	 * only re-reads it; arguments are processed once both exist.
	 */
	public capacitor_v2(final String capturedWindow, final Frame frameToDraw, final URL codebase,
						LauncherApplet applet, String[] arguments, final boolean forPlay) {
		__theArguments = arguments;
		__theApplet = applet;
		NumberFormat numformat = NumberFormat.getInstance();
		if(numformat instanceof DecimalFormat){ DecimalFormatSymbols decsym = ((DecimalFormat)numformat).getDecimalFormatSymbols(); decsym.setDecimalSeparator('.'); }
		_simulation = new capacitor_v2Simulation(this,capturedWindow,frameToDraw,codebase,forPlay);
		_view = (capacitor_v2View) _simulation.getView();
		_simulation.processArguments(arguments);
	}

	public View getView() { return _view; }
	public Simulation getSimulation() { return _simulation; }
	public void _resetSolvers() { _external.resetIC(); }
	public String _externalInitCommand(final String options) {
		return "";
	}
	public synchronized void _externalSetValues(final boolean fromJavaToLabVIEW, final ExternalApp externalApp) {}
	public synchronized void _externalGetValues(final boolean fromJavaToLabVIEW, final ExternalApp externalApp) {}
	public double Q = 1.0;
	public double V = 1.0;
	public double C = 1.0;
	public double E = 1.0;
	public double U = 1.0;
	public double K = 1.0;
	public double d = (0.3);
	public boolean batteryflag = true;
	public boolean switchopenflag = false;
	public String helpLabel = "Show Help";
	public boolean helpFlag = false;
	/**
	 * Both tints grow 36 per unit of K from 100, so K=5 gives 244; Color only accepts 0 to 255, so
	 * K must stay below about 5.3.
	 */
	public int redness = (int)(100+(K-1)*36);
	public int greenness = (int)(100+(K-1)*36);
	public int blueness = 100;
	public Object dielectricColor = null;
	public double colorValue = (K-1)*2/4;
	public double switchlengthx = 0;
	public double switchlengthy = 0.2;
	public double switchlengthx2 = 0;
	public double switchlengthy2 = 0.2;
	public double switchlengthx3 = -.140;
	public double switchlengthy3 = 0.140;
	public int number = 16;
	/**
	 * i is reused as the loop counter in _constraints1 and is reset to 0 there before use.
	 */
	public int i = number;
	public boolean[] fieldflag;
	public double[] fieldy;
	public double[] field2y;
	public double ymaximum = 0;
	public double yspacing = 0;

	public void _initialization1() {
		dielectricColor = new Color ( redness, greenness, blueness);
	}

	/**
	 * Needs the arrays allocated by reset() first. Example with K=1, d=0.15: C=2, V=1, Q=2, E=2,
	 * U=2, ymaximum=3.75, yspacing=0.234375, so fieldy is 0.117, 0.352, 0.586..., and only the
	 * first two lines keep fieldflag true.
	 */
	public void _constraints1() {
		C = K * (0.3) / d;
		// With the battery connected, V is pinned to 1 and Q follows C; disconnected, the last Q
		// is held and V falls as C rises, e.g. Q=1, K=2 gives V=0.5.
		if(batteryflag) { V = 1; Q = C * V; }
		else { V = Q / C; }
		E = (0.3) * V / d;
		U = Q * V;
		ymaximum = 7.5 / E;
		yspacing = ymaximum / number;
		i=0;
		while (i< number) {
			fieldy[i] = (.5 * yspacing + i * yspacing );
			field2y[i] = (-1) * (fieldy[i]);
			fieldflag[i] = true;
			if(fieldy[i]> .5) {
				fieldflag[i] = false;
			}
			i=i+1;
		}
	}

	/**
	 * Closing the switch reconnects the battery and moves the switch to its closed endpoint (0,
	 * 0.2).
	 */
	public void _method_for_close_actionon() {
		_simulation.disableLoop();
		batteryflag = true;
		switchopenflag = false;
		switchlengthx= switchlengthx2;
		switchlengthy=switchlengthy2;
		_simulation.enableLoop();
	}

	public void _method_for_close_actionoff() {
		_simulation.disableLoop();
		switchopenflag = true;
		switchlengthx=switchlengthx3;
		switchlengthy=switchlengthy3;
		_simulation.enableLoop();
	}

	/**
	 * Opening disconnects the battery and swings the switch to (-0.14, 0.14), so _constraints1
	 * keeps Q fixed from now on.
	 */
	public void _method_for_open_actionon() {
		_simulation.disableLoop();
		batteryflag = false;
		switchlengthx=switchlengthx3;
		switchlengthy=switchlengthy3;
		_simulation.enableLoop();
	}

	public void _method_for_open_actionoff() {
		_simulation.disableLoop();
		batteryflag = true;
		switchlengthx=switchlengthx2;
		switchlengthy=switchlengthy2;
		_simulation.enableLoop();
	}

	/**
	 * Only the green channel follows K; redness keeps its reset value of 100.
	 */
	public void _method_for_dielectric_dragaction() {
		_simulation.disableLoop();
		greenness = (int)(100+(K-1)*36);
		dielectricColor = new Color ( redness, greenness, blueness);
		_simulation.enableLoop();
	}

	public void _method_for_dielectric_action() {
		_simulation.disableLoop();
		greenness = (int)(100+(K-1)*36);
		dielectricColor = new Color ( redness, greenness, blueness);
		_simulation.enableLoop();
	}

	public void _method_for_reset_action() {
		_simulation.disableLoop();
		_reset();
		_simulation.enableLoop();
	}

	public void _method_for_instructions_action() {
		_simulation.disableLoop();
		if (helpFlag) { helpFlag = false; helpLabel = "Show Help"; }
		else { helpFlag = true; helpLabel = "Hide Help"; }
		_simulation.enableLoop();
	}

	public double _method_for_rightplate_x() {
		return (d / 2);
	}

	public double _method_for_leftplate_x() {
		return -(d / 2);
	}

	/**
	 * With the default offset this places the switch tip at (-0.48, 0.44).
	 */
	public double _method_for_switch3_x() {
		return -(0.34) + switchlengthx3;
	}

	public double _method_for_switch3_y() {
		return (0.3) + switchlengthy3;
	}

	/**
	 * Both vector sets are anchored at the left plate, x = -d/2.
	 */
	public double _method_for_plusvectors_x() {
		return -(d / 2);
	}

	public double _method_for_minusvectors_x() {
		return -(d / 2);
	}

	public void _method_for_helpBox_onClosing() {
		_simulation.disableLoop();
		helpFlag = false;
		helpLabel = "Show Help";
		_simulation.enableLoop();
	}

	/**
	 * Field arrays are reallocated here at length number, so changing number takes effect only on
	 * reset.
	 */
	public synchronized void reset() {
		Q = 1.0;
		V = 1.0;
		C = 1.0;
		E = 1.0;
		U = 1.0;
		K = 1.0;
		d = (0.3);
		batteryflag = true;
		switchopenflag = false;
		helpLabel = "Show Help";
		helpFlag = false;
		redness = (int)(100+(K-1)*36);
		greenness = (int)(100+(K-1)*36);
		blueness = 100;
		colorValue = (K-1)*2/4;
		switchlengthx = 0;
		switchlengthy = 0.2;
		switchlengthx2 = 0;
		switchlengthy2 = 0.2;
		switchlengthx3 = -.140;
		switchlengthy3 = 0.140;
		number = 16;
		i = number;
		fieldflag = new boolean[number];
		for (int index=0; index<number; index++) fieldflag[index] = true;
		fieldy = new double[number];
		for (int index=0; index<number; index++) fieldy[index] = 0;
		field2y = new double[number];
		for (int index=0; index<number; index++) field2y[index] = 0;
		ymaximum = 0;
		yspacing = 0;
	}

	public synchronized void initialize() {
		_initialization1();
		_resetSolvers();
	}

	public synchronized void step() {
	}

	public synchronized void update() {
		_constraints1();
	}

	public void _freeMemory() {
		fieldflag = null;
		fieldy = null;
		field2y = null;
		System.gc();
	}
} // End of class capacitor_v2
