/*
 * Connects the capacitor model to the simulation framework and its view: the constructor registers
 * the model, builds the view, fixes the frame rate and steps per display, resets, and adds two
 * description pages. The window list names the main window and the help dialog. setViewLocale
 * gives each translatable element its title, size, label or number format through translateString,
 * which takes a resource key and a default, so the defaults shown are what the view uses when no
 * translation is found.
 */
package EP.EP_chapter17.capacitor_v2;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;

class capacitor_v2Simulation extends Simulation {
	public capacitor_v2Simulation(capacitor_v2 _model, String _capturedWindow, Frame _frame, URL _codebase, boolean forPlay) {
		super();
		// getProperty returns null when osp_ejs is unset, so the equals call throws and the catch
		// sets the flag to false; it is true only for the exact value "true".
		try { this.setUnderEjs(System.getProperty("osp_ejs").equals("true")); } catch(Exception exc) { this.setUnderEjs(false); }
		this.setCodebase(_codebase);
		this.setModel(_model);
		// The model's fields are assigned here before the view is built, so the view constructor
		// and later code can reach the model's simulation.
		_model._simulation = this;
		_model._view = new capacitor_v2View(this,_capturedWindow,_frame);
		this.setView(_model._view);
		// At 25 frames per second with one step per frame, the empty step() runs 25 times a second
		// and update() refreshes the constraints for each frame.
		this.setFPS(25);
		this.setStepsPerDisplay(1);
		// Both branches end with autoplay off and one reset; only the order of the two calls
		// depends on forPlay.
		if(forPlay) { this.setAutoplay(false); this.reset(); }
		else { this.reset(); this.setAutoplay(false); }
		addDescriptionPage("Capacitor", "capacitor_v2_Intro 1.html");
		addDescriptionPage("Activities", "capacitor_v2_Intro 2.html");
	}

	/**
	 * Lists the windows the framework manages by name; the names must match the view elements used
	 * in setViewLocale.
	 */
	public ArrayList getWindowsList() {
		ArrayList list = new ArrayList();
		list.add("MainWindow");
		list.add("helpBox");
		return list;
	}

	public String getMainWindow() { return "MainWindow"; }
	protected void setViewLocale() {
		// Title and default window size are both translatable, and the size string holds width and
		// height in pixels.
		getView().getElement("MainWindow").setProperty("title", translateString("View.MainWindow.title","Parallel-plate capacitor")).setProperty("size", translateString("View.MainWindow.size","938,547"));
		// Elements fetched with no property set have no translatable text; the lookup result is
		// discarded.
		getView().getElement("RightPanel");
		getView().getElement("ButtonsPanel").setProperty("size", translateString("View.ButtonsPanel.size","240,390"));
		getView().getElement("close").setProperty("text", translateString("View.close.text","Close switch"));
		getView().getElement("open").setProperty("text", translateString("View.open.text","Open switch"));
		// The text before the pattern is printed as literal text ahead of the slider value, which
		// is formatted to at most two decimals.
		getView().getElement("dielectric").setProperty("format", translateString("View.dielectric.format","Dielectric constant = 0.##"));
		getView().getElement("distance").setProperty("format", translateString("View.distance.format","Distance between plates = 0.##"));
		getView().getElement("reset").setProperty("text", translateString("View.reset.text","Reset Simulation"));
		getView().getElement("instructions");
		getView().getElement("drawingPanel");
		getView().getElement("batteryplus");
		getView().getElement("batteryminus");
		getView().getElement("wire1");
		getView().getElement("wire2");
		getView().getElement("wire3");
		getView().getElement("switchline");
		getView().getElement("wire1b");
		getView().getElement("wire2b");
		getView().getElement("wire3b");
		getView().getElement("rightplate");
		getView().getElement("leftplate");
		getView().getElement("dielectric2");
		getView().getElement("switch1");
		getView().getElement("switch2");
		getView().getElement("switch3");
		getView().getElement("message1").setProperty("text", translateString("View.message1.text","The initial value of the capacitance is C. The battery voltage is V."));
		getView().getElement("message2").setProperty("text", translateString("View.message2.text","The initial value of the stored charge is Q. The initial electric field is E."));
		getView().getElement("message3").setProperty("text", translateString("View.message3.text","The initial value of the energy stored in the capacitor is U."));
		getView().getElement("message4").setProperty("text", translateString("View.message4.text","The positive plate is red."));
		getView().getElement("message5").setProperty("text", translateString("View.message5.text","The negative plate is blue."));
		getView().getElement("plusvectors");
		getView().getElement("minusvectors");
		getView().getElement("Table").setProperty("size", translateString("View.Table.size","300,120"));
		// Labels in the value table describe each quantity as a multiple of its initial value,
		// matching the model where the defaults all equal 1.
		getView().getElement("Capacitance").setProperty("value", translateString("View.Capacitance.value","Capacitance (in terms of C)"));
		getView().getElement("Cvalue").setProperty("format", translateString("View.Cvalue.format","0.##"));
		getView().getElement("Voltage").setProperty("value", translateString("View.Voltage.value","Capacitor voltage (in terms of V)"));
		getView().getElement("Vvalue").setProperty("format", translateString("View.Vvalue.format","0.##"));
		getView().getElement("Charge").setProperty("value", translateString("View.Charge.value","Charge (in terms of of Q)"));
		getView().getElement("Qvalue").setProperty("format", translateString("View.Qvalue.format","0.##"));
		getView().getElement("Field").setProperty("value", translateString("View.Field.value","Electric Field (in terms of E)"));
		getView().getElement("Evalue").setProperty("format", translateString("View.Evalue.format","0.##"));
		getView().getElement("Energy").setProperty("value", translateString("View.Energy.value","Stored energy (in terms of U)"));
		getView().getElement("Uvalue").setProperty("format", translateString("View.Uvalue.format","0.##"));
		getView().getElement("helpBox").setProperty("title", translateString("View.helpBox.title","Help")).setProperty("size", translateString("View.helpBox.size","728,244"));
		getView().getElement("line1").setProperty("value", translateString("View.line1.value","Use the buttons at the top right to open or close the switch."));
		getView().getElement("line2").setProperty("value", translateString("View.line2.value","When the switch is closed, the battery is connected to the capacitor."));
		getView().getElement("line3").setProperty("value", translateString("View.line3.value","When the switch is open, the capacitor is disconnected from the battery."));
		getView().getElement("line4").setProperty("value", translateString("View.line4.value","You can vary the dielectric constant, from 1 to 5, using one of the sliders in the menu."));
		getView().getElement("line5").setProperty("value", translateString("View.line5.value","The second slider controls the distance between the two plates of the capacitor."));
		getView().getElement("line6").setProperty("value", translateString("View.line6.value","The table at the bottom shows the capacitance, voltage, charge, field, and energy."));
		getView().getElement("line7").setProperty("value", translateString("View.line7.value","These values are given in terms of their initial values."));
		getView().getElement("line8").setProperty("value", translateString("View.line8.value","By controlling the switch, and adjusting the sliders, see if you can maximize the various values."));
		// The superclass call comes last, after every element has its translated property.
		super.setViewLocale();
	}

} // End of class capacitor_v2Simulation
