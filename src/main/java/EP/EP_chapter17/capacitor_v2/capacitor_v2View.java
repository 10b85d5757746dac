/*
 * Builds the window, controls, circuit drawing, value table and help frame of a parallel-plate
 * capacitor simulation, and keeps them synchronized with the model's public fields in both
 * directions. The constructor resets the model, creates every element through createControl and
 * createControlRest, then registers one listener per model variable name. read(String) copies a
 * changed view value into the model field of the same name, while propagateValues pushes every
 * model field back to the view. Elements bind to model variables by name, and they call model
 * methods through action strings that resolve against the "_simulation" and "_model" targets
 * registered first. reset restores each element's fixed literal properties and then hands over to
 * the superclass.
 */
package EP.EP_chapter17.capacitor_v2;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;

/**
 * capacitor_v2View is the view for the simulation. It builds and holds
 * all parts of the GUI and keeps them in step with the model variables.
 */
class capacitor_v2View extends EjsControl implements View {
  /**
   * Owning simulation; propagateValues reads its playing and paused states, and every translated
   * text and size is obtained through its translateString with a key and a default.
   */
  private capacitor_v2Simulation _simulation;
  /**
   * Model behind the simulation, cast once in the constructor; read(String) and propagateValues
   * copy values between its public fields and the view, and element action strings call its
   * _method_for_ methods.
   */
  private capacitor_v2 _model;

  /**
   * The public fields from here on receive each element's getObject() result, cast to the Swing or
   * display type that element wraps; each stays null until createControl or createControlRest has
   * run.
   */
  public Component MainWindow;
  public JPanel RightPanel;
  public JPanel ButtonsPanel;
  public JRadioButton close;
  public JRadioButton open;
  public JSlider dielectric;
  public JSlider distance;
  public JButton reset;
  public JButton instructions;
  public InteractivePanel drawingPanel;
  public InteractiveArrow batteryplus;
  public InteractiveArrow batteryminus;
  public InteractiveArrow wire1;
  public InteractiveArrow wire2;
  public InteractiveArrow wire3;
  public InteractiveArrow switchline;
  public InteractiveArrow wire1b;
  public InteractiveArrow wire2b;
  public InteractiveArrow wire3b;
  public InteractiveParticle rightplate;
  public InteractiveParticle leftplate;
  public InteractiveParticle dielectric2;
  public InteractiveParticle switch1;
  public InteractiveParticle switch2;
  public InteractiveParticle switch3;
  public InteractiveText message1;
  public InteractiveText message2;
  public InteractiveText message3;
  public InteractiveText message4;
  public InteractiveText message5;
  public ElementSet plusvectors;
  public ElementSet minusvectors;
  public JPanel Table;
  public JTextField Capacitance;
  public JTextField Cvalue;
  public JTextField Voltage;
  public JTextField Vvalue;
  public JTextField Charge;
  public JTextField Qvalue;
  public JTextField Field;
  public JTextField Evalue;
  public JTextField Energy;
  public JTextField Uvalue;
  public Component helpBox;
  public JTextField line1;
  public JTextField line2;
  public JTextField line3;
  public JTextField line4;
  public JTextField line5;
  public JTextField line6;
  public JTextField line7;
  public JTextField line8;
 
  // --------------------------
  // Constructor and initializer
  // --------------------------

  /**
   * Constructs a capacitor_v2View for the given simulation.
   * @param _simulation capacitor_v2Simulation the simulation to reference
   * @param _capturedWindow String the name of the window built into the owner frame, or null
   * @param _frame Frame the owner frame
   */
  public capacitor_v2View(capacitor_v2Simulation _simulation, String _capturedWindow, Frame _frame) {
    super(_simulation, _capturedWindow, _frame);
    this._simulation = _simulation;
    // The cast assumes the simulation's model is a capacitor_v2; a model of any other type ends
    // construction here with a ClassCastException.
    this._model = (capacitor_v2) _simulation.getModel();
    // Registering these two names is what lets strings such as "_model._method_for_reset_action()"
    // and "_model._onExit()" reach the model; both are registered before any element that uses
    // them is created.
    this.addTarget("_simulation",_simulation);
    this.addTarget("_model",this._model);
    // The model is reset before initialize and before any element exists, so the elements are
    // built against the values reset assigns rather than against uninitialized fields.
    this._model.reset();

    this.initialize();
    // Simulation updates are switched off while the interface is assembled, so the many property
    // changes made during construction are not passed on; they are switched back on only after the
    // elements exist and have received current values.
    this.setUpdateSimulation(false);
    try {
      // When the program runs as an application this property is absent, getProperty returns null,
      // and the URL constructor throws; the empty catch then leaves the codebase unset, which is
      // also the outcome for a malformed value.
      this.setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); // null for applications
    } catch(Exception exc) {}
    // update is called here, before any element exists, and again after createControl and
    // addElementsMenuEntries, so the newly built elements receive current model values before
    // updates are switched back on.
    update();
  createControl();
  addElementsMenuEntries();
  update();
  this.setUpdateSimulation(true);
  // Each model variable name gets a listener with the action text apply("name"). The same 29 names
  // appear as branches in read(String) and as setValue calls in propagateValues, so a variable
  // added to or renamed in one of these three places must change in the other two as well.
  this.addListener("Q","apply(\"Q\")");
  this.addListener("V","apply(\"V\")");
  this.addListener("C","apply(\"C\")");
  this.addListener("E","apply(\"E\")");
  this.addListener("U","apply(\"U\")");
  this.addListener("K","apply(\"K\")");
  this.addListener("d","apply(\"d\")");
  this.addListener("batteryflag","apply(\"batteryflag\")");
  this.addListener("switchopenflag","apply(\"switchopenflag\")");
  this.addListener("helpLabel","apply(\"helpLabel\")");
  this.addListener("helpFlag","apply(\"helpFlag\")");
  this.addListener("redness","apply(\"redness\")");
  this.addListener("greenness","apply(\"greenness\")");
  this.addListener("blueness","apply(\"blueness\")");
  this.addListener("dielectricColor","apply(\"dielectricColor\")");
  this.addListener("colorValue","apply(\"colorValue\")");
  this.addListener("switchlengthx","apply(\"switchlengthx\")");
  this.addListener("switchlengthy","apply(\"switchlengthy\")");
  this.addListener("switchlengthx2","apply(\"switchlengthx2\")");
  this.addListener("switchlengthy2","apply(\"switchlengthy2\")");
  this.addListener("switchlengthx3","apply(\"switchlengthx3\")");
  this.addListener("switchlengthy3","apply(\"switchlengthy3\")");
  this.addListener("number","apply(\"number\")");
  this.addListener("i","apply(\"i\")");
  this.addListener("fieldflag","apply(\"fieldflag\")");
  this.addListener("fieldy","apply(\"fieldy\")");
  this.addListener("field2y","apply(\"field2y\")");
  this.addListener("ymaximum","apply(\"ymaximum\")");
  this.addListener("yspacing","apply(\"yspacing\")");
  }

  /*
   * Values are read one variable at a time through read(String)
   */
  public void read() {
  }

  /*
   * Sets value of a model variable
   * @param _name String variable to set
   */
  public void read(String _name) {
    // The branches are separate ifs rather than else-ifs, so every comparison runs on each call.
    // Because the names are distinct, at most one branch matches, and an unknown name leaves the
    // model unchanged.
    if("Q".equals(_name)) _model.Q = getDouble("Q");
    if("V".equals(_name)) _model.V = getDouble("V");
    if("C".equals(_name)) _model.C = getDouble("C");
    if("E".equals(_name)) _model.E = getDouble("E");
    if("U".equals(_name)) _model.U = getDouble("U");
    if("K".equals(_name)) _model.K = getDouble("K");
    if("d".equals(_name)) _model.d = getDouble("d");
    // The two radio buttons write these flags: close is bound to batteryflag and open to
    // switchopenflag, so each button updates only its own field.
    if("batteryflag".equals(_name)) _model.batteryflag = getBoolean("batteryflag");
    if("switchopenflag".equals(_name)) _model.switchopenflag = getBoolean("switchopenflag");
    // helpLabel is the text shown on the instructions button through "%helpLabel%", and helpFlag
    // controls whether the helpBox frame is visible.
    if("helpLabel".equals(_name)) _model.helpLabel = getString("helpLabel");
    if("helpFlag".equals(_name)) _model.helpFlag = getBoolean("helpFlag");
    if("redness".equals(_name)) _model.redness = getInt("redness");
    if("greenness".equals(_name)) _model.greenness = getInt("greenness");
    if("blueness".equals(_name)) _model.blueness = getInt("blueness");
    // dielectricColor is read as a plain Object and becomes both colors of the dielectric2
    // rectangle.
    if("dielectricColor".equals(_name)) _model.dielectricColor = getObject("dielectricColor");
    if("colorValue".equals(_name)) _model.colorValue = getDouble("colorValue");
    // The six switchlength values are size components; switchlengthx and switchlengthy set the
    // extent of the switchline segment drawn from the switch1 contact.
    if("switchlengthx".equals(_name)) _model.switchlengthx = getDouble("switchlengthx");
    if("switchlengthy".equals(_name)) _model.switchlengthy = getDouble("switchlengthy");
    if("switchlengthx2".equals(_name)) _model.switchlengthx2 = getDouble("switchlengthx2");
    if("switchlengthy2".equals(_name)) _model.switchlengthy2 = getDouble("switchlengthy2");
    if("switchlengthx3".equals(_name)) _model.switchlengthx3 = getDouble("switchlengthx3");
    if("switchlengthy3".equals(_name)) _model.switchlengthy3 = getDouble("switchlengthy3");
    // number sets how many arrows plusvectors and minusvectors each draw.
    if("number".equals(_name)) _model.number = getInt("number");
    if("i".equals(_name)) _model.i = getInt("i");
    // The array is copied element by element into the model's existing array instead of replacing
    // it, with the copy length capped at the shorter of the two arrays. For example, a 10-element
    // view array copied into an 8-element model array writes indices 0 to 7 and ignores the rest,
    // while a 5-element one writes 0 to 4 and leaves 5 to 7 unchanged. The cast throws if the
    // stored object is not a boolean[].
    if("fieldflag".equals(_name)) { // set all elements in array
        boolean _array[] = (boolean[]) getValue("fieldflag").getObject();
        int _nd = _array.length;
        if(_nd>_model.fieldflag.length) _nd = _model.fieldflag.length;
        for(int _i = 0;_i<_nd;_i++) { _model.fieldflag[_i] = _array[_i]; }
    }
    // Same bounded copy for the y positions of the plusvectors arrows; model entries beyond the
    // view array's length keep their old values.
    if("fieldy".equals(_name)) { // set all elements in array
        double _array[] = (double[]) getValue("fieldy").getObject();
        int _nd = _array.length;
        if(_nd>_model.fieldy.length) _nd = _model.fieldy.length;
        for(int _i = 0;_i<_nd;_i++) { _model.fieldy[_i] = _array[_i]; }
    }
    // Same bounded copy for the y positions of the minusvectors arrows.
    if("field2y".equals(_name)) { // set all elements in array
        double _array[] = (double[]) getValue("field2y").getObject();
        int _nd = _array.length;
        if(_nd>_model.field2y.length) _nd = _model.field2y.length;
        for(int _i = 0;_i<_nd;_i++) { _model.field2y[_i] = _array[_i]; }
    }
    if("ymaximum".equals(_name)) _model.ymaximum = getDouble("ymaximum");
    if("yspacing".equals(_name)) _model.yspacing = getDouble("yspacing");
  }

  /*
   * Pushes the model variables to the view elements
   */
  @Override
  public void propagateValues() {
    // The play and pause states come from the simulation, not the model, and are pushed ahead of
    // the model fields.
    setValue("_isPlaying",_simulation.isPlaying());    
    setValue("_isPaused",_simulation.isPaused());    
    // Each model field is pushed under the name the elements bind to. For example, dielectric2 and
    // both arrow sets take their sizex from "d", so pushing d = 0.4 gives the slab and each field
    // arrow a width of 0.4 panel units.
    setValue("Q",_model.Q);
    setValue("V",_model.V);
    setValue("C",_model.C);
    setValue("E",_model.E);
    setValue("U",_model.U);
    setValue("K",_model.K);
    setValue("d",_model.d);
    setValue("batteryflag",_model.batteryflag);
    setValue("switchopenflag",_model.switchopenflag);
    setValue("helpLabel",_model.helpLabel);
    setValue("helpFlag",_model.helpFlag);
    setValue("redness",_model.redness);
    setValue("greenness",_model.greenness);
    setValue("blueness",_model.blueness);
    // The color object goes to dielectric2 unchanged, so whatever object the model holds here must
    // be usable as an element color.
    setValue("dielectricColor",_model.dielectricColor);
    setValue("colorValue",_model.colorValue);
    setValue("switchlengthx",_model.switchlengthx);
    setValue("switchlengthy",_model.switchlengthy);
    setValue("switchlengthx2",_model.switchlengthx2);
    setValue("switchlengthy2",_model.switchlengthy2);
    setValue("switchlengthx3",_model.switchlengthx3);
    setValue("switchlengthy3",_model.switchlengthy3);
    setValue("number",_model.number);
    setValue("i",_model.i);
    // The model's arrays are passed as they stand; plusvectors and minusvectors read their y
    // positions from them and their per-arrow visibility from fieldflag.
    setValue("fieldflag",_model.fieldflag);
    setValue("fieldy",_model.fieldy);
    setValue("field2y",_model.field2y);
    setValue("ymaximum",_model.ymaximum);
    setValue("yspacing",_model.yspacing);
  }

  /**
   * Creates the GUI.
   */
  private void createControl() {
    // Elements
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // MainWindow uses a border layout with RightPanel on the east, drawingPanel in the center and
    // Table on the south. exit is true, and leaving runs the model's _onExit. Every element here
    // is given the same _ejs_SecondAction_ string, updateAfterModelAction(), and any new element
    // should follow that pattern.
    MainWindow = (Component) addElement(new ControlFrame(),"MainWindow")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.MainWindow.title","Parallel-plate capacitor"))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,0")
      .setProperty("size",_simulation.translateString("View.MainWindow.size","938,547"))
      .getObject();
    // RightPanel's only child is ButtonsPanel, placed in its north position, so the button column
    // keeps its requested height instead of stretching.
    RightPanel = (JPanel) addElement(new ControlPanel(),"RightPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","MainWindow")
      .setProperty("layout","border")
      .getObject();
    // A grid of 0 rows and 1 column makes a single column with one row per child, so the six
    // controls added next stack top to bottom in the order they are added, inside a requested 240
    // by 390 area.
    ButtonsPanel = (JPanel) addElement(new ControlPanel(),"ButtonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","RightPanel")
      .setProperty("layout","grid:0,1,0,0")
      .setProperty("size",_simulation.translateString("View.ButtonsPanel.size","240,390"))
      .getObject();
    // close is bound to batteryflag and starts selected; turning it on or off calls two separate
    // model methods.
    close = (JRadioButton) addElement(new ControlRadioButton(),"close")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("variable","batteryflag")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.close.text","Close switch"))
      .setProperty("actionon","_model._method_for_close_actionon()")
      .setProperty("actionoff","_model._method_for_close_actionoff()")
      .getObject();
    // open is bound to its own variable, switchopenflag, and nothing in this view groups it with
    // close, so any link between the two flags comes from the model methods named in the actions.
    open = (JRadioButton) addElement(new ControlRadioButton(),"open")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("variable","switchopenflag")
      .setProperty("text",_simulation.translateString("View.open.text","Open switch"))
      .setProperty("actionon","_model._method_for_open_actionon()")
      .setProperty("actionoff","_model._method_for_open_actionoff()")
      .getObject();
    // The slider drives K from 1.0 to 5.0. If the 41 ticks span that range end to end, they fall
    // every (5.0 − 1.0) / 40 = 0.1, and closest snaps the value to the nearest tick, so 2.37
    // becomes 2.4. dragaction and action call separate model methods, and the 0.## pattern shows
    // at most two decimals.
    dielectric = (JSlider) addElement(new ControlSlider(),"dielectric")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("variable","K")
      .setProperty("minimum","1.0")
      .setProperty("maximum","5.0")
      .setProperty("format",_simulation.translateString("View.dielectric.format","Dielectric constant = 0.##"))
      .setProperty("orientation","HORIZONTAL")
      .setProperty("ticks","41")
      .setProperty("closest","true")
      .setProperty("dragaction","_model._method_for_dielectric_dragaction()")
      .setProperty("action","_model._method_for_dielectric_action()")
      .getObject();
    // The slider drives d from 0.1 to 0.6; 51 ticks over that range fall every 0.5 / 50 = 0.01. It
    // has no action, so moving it changes only d, which sets the width of dielectric2 and the
    // length of every field arrow.
    distance = (JSlider) addElement(new ControlSlider(),"distance")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("variable","d")
      .setProperty("minimum","0.1")
      .setProperty("maximum","0.6")
      .setProperty("format",_simulation.translateString("View.distance.format","Distance between plates = 0.##"))
      .setProperty("orientation","HORIZONTAL")
      .setProperty("ticks","51")
      .setProperty("closest","true")
      .getObject();
    // Calls the model's reset method, drawn in red bold text on black.
    reset = (JButton) addElement(new ControlButton(),"reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"))
      .setProperty("action","_model._method_for_reset_action()")
      .setProperty("background","BLACK")
      .setProperty("foreground","RED")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    // The default text "%helpLabel%" shows the model's helpLabel string instead of a fixed label,
    // and the action calls the model's instructions method.
    instructions = (JButton) addElement(new ControlButton(),"instructions")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("text",_simulation.translateString("View.instructions.text","%helpLabel%"))
      .setProperty("action","_model._method_for_instructions_action()")
      .setProperty("background","BLUE")
      .setProperty("foreground","YELLOW")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    // Both axes are fixed from −1 to 1 with autoscaling off, and square keeps equal x and y
    // scales, so every coordinate below is in this unchanging frame.
    drawingPanel = (InteractivePanel) addElement(new ControlDrawingPanel(),"drawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","MainWindow")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-1.0")
      .setProperty("maximumX","1.0")
      .setProperty("minimumY","-1.0")
      .setProperty("maximumY","1.0")
      .setProperty("square","true")
      .getObject();
    // The battery is two vertical segments centered on y = 0.78: batteryplus runs from 0.66 to
    // 0.90 at x = −0.02, and batteryminus, half as long, runs from 0.72 to 0.84 at x = 0.02. Each
    // segment starts at (x, y) and extends by (sizex, sizey).
    batteryplus = (InteractiveArrow) addElement(new ControlArrow(),"batteryplus")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-0.02")
      .setProperty("y","0.66")
      .setProperty("sizex","0.0")
      .setProperty("sizey","0.24")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","3")
      .getObject();
    batteryminus = (InteractiveArrow) addElement(new ControlArrow(),"batteryminus")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0.02")
      .setProperty("y","0.72")
      .setProperty("sizex","0.0")
      .setProperty("sizey","0.12")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","3")
      .getObject();
    // Left branch of the circuit: wire1 runs from (−0.02, 0.78) to (−0.34, 0.78), wire2 runs down
    // to (−0.34, 0.50) where switch2 sits, and wire3 runs from switch1 at (−0.34, 0.30) to (−0.04,
    // 0.30), leaving a gap between 0.30 and 0.50 for the switch.
    wire1 = (InteractiveArrow) addElement(new ControlArrow(),"wire1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-0.02")
      .setProperty("y","0.78")
      .setProperty("sizex","-0.32")
      .setProperty("sizey","0.0")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2")
      .getObject();
    wire2 = (InteractiveArrow) addElement(new ControlArrow(),"wire2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-0.34")
      .setProperty("y","0.78")
      .setProperty("sizex","0.0")
      .setProperty("sizey","-0.28")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2")
      .getObject();
    wire3 = (InteractiveArrow) addElement(new ControlArrow(),"wire3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-0.34")
      .setProperty("y","0.3")
      .setProperty("sizex","0.3")
      .setProperty("sizey","0.0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2")
      .getObject();
    // switchline starts at the switch1 contact (−0.34, 0.30), and its extent comes from the
    // model's switchlengthx and switchlengthy, so the drawn switch follows whatever those values
    // hold; reset sets neither size.
    switchline = (InteractiveArrow) addElement(new ControlArrow(),"switchline")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-0.34")
      .setProperty("y","0.3")
      .setProperty("sizex","switchlengthx")
      .setProperty("sizey","switchlengthy")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("secondaryColor","BLACK")
      .setProperty("stroke","2")
      .getObject();
    // Right branch without a switch: wire1b runs from (0.02, 0.78) to (0.34, 0.78), wire2b runs
    // down 0.48 to (0.34, 0.30), and wire3b runs back to (0.04, 0.30).
    wire1b = (InteractiveArrow) addElement(new ControlArrow(),"wire1b")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0.02")
      .setProperty("y","0.78")
      .setProperty("sizex","0.32")
      .setProperty("sizey","0.0")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2")
      .getObject();
    wire2b = (InteractiveArrow) addElement(new ControlArrow(),"wire2b")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0.34")
      .setProperty("y","0.78")
      .setProperty("sizex","0.0")
      .setProperty("sizey","-0.48")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2")
      .getObject();
    wire3b = (InteractiveArrow) addElement(new ControlArrow(),"wire3b")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0.34")
      .setProperty("y","0.3")
      .setProperty("sizex","-0.3")
      .setProperty("sizey","0.0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2")
      .getObject();
    // The x position comes from a model method rather than a literal, so the plate moves when the
    // model's geometry changes. It is a 0.02 by 1.0 blue rectangle anchored WEST, while leftplate
    // is anchored EAST.
    rightplate = (InteractiveParticle) addElement(new ControlParticle(),"rightplate")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_rightplate_x()%")
      .setProperty("y","0.0")
      .setProperty("sizex","0.02")
      .setProperty("sizey","1.0")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","WEST")
      .setProperty("secondaryColor","BLUE")
      .setProperty("color","BLUE")
      .getObject();
    // Red, matching message4's statement that the positive plate is red; its x also comes from a
    // model method.
    leftplate = (InteractiveParticle) addElement(new ControlParticle(),"leftplate")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_leftplate_x()%")
      .setProperty("y","0.0")
      .setProperty("sizex","0.02")
      .setProperty("sizey","1.0")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","EAST")
      .setProperty("secondaryColor","RED")
      .setProperty("color","RED")
      .getObject();
    // Its width is bound to d and both colors to dielectricColor, so moving the distance slider
    // resizes the slab, and changing the model's color object recolors it.
    dielectric2 = (InteractiveParticle) addElement(new ControlParticle(),"dielectric2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("sizex","d")
      .setProperty("sizey","1.0")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("secondaryColor","dielectricColor")
      .setProperty("color","dielectricColor")
      .getObject();
    // switch1 and switch2 are small black markers on the two fixed contacts, (−0.34, 0.30) and
    // (−0.34, 0.50), at the ends of the gap in the left branch.
    switch1 = (InteractiveParticle) addElement(new ControlParticle(),"switch1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-0.34")
      .setProperty("y","0.3")
      .setProperty("sizex","0.012")
      .setProperty("sizey","0.022")
      .setProperty("enabled","false")
      .setProperty("secondaryColor","BLACK")
      .setProperty("color","BLACK")
      .getObject();
    switch2 = (InteractiveParticle) addElement(new ControlParticle(),"switch2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-0.34")
      .setProperty("y","0.5")
      .setProperty("sizex","0.012")
      .setProperty("sizey","0.022")
      .setProperty("enabled","false")
      .setProperty("secondaryColor","BLACK")
      .setProperty("color","BLACK")
      .getObject();
    // Unlike the other two markers, switch3's x and y both come from model methods, so its
    // position is computed rather than fixed.
    switch3 = (InteractiveParticle) addElement(new ControlParticle(),"switch3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_switch3_x()%")
      .setProperty("y","%_model._method_for_switch3_y()%")
      .setProperty("sizex","0.012")
      .setProperty("sizey","0.022")
      .setProperty("enabled","false")
      .setProperty("secondaryColor","BLACK")
      .setProperty("color","BLACK")
      .getObject();
    // message1 to message3 sit at x = 0 and step down by 0.12, at y = −0.66, −0.78 and −0.90, near
    // the bottom of the fixed −1 to 1 frame.
    message1 = (InteractiveText) addElement(new ControlText(),"message1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0.0")
      .setProperty("y","-0.66")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.message1.text","The initial value of the capacitance is C. The battery voltage is V."))
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    message2 = (InteractiveText) addElement(new ControlText(),"message2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0.0")
      .setProperty("y","-0.78")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.message2.text","The initial value of the stored charge is Q. The initial electric field is E."))
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    message3 = (InteractiveText) addElement(new ControlText(),"message3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0.0")
      .setProperty("y","-0.9")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.message3.text","The initial value of the energy stored in the capacitor is U."))
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    // message4 and message5 are placed at the left and right edges of the panel, x = −1.0 and x =
    // 1.0, colored like the plates they describe.
    message4 = (InteractiveText) addElement(new ControlText(),"message4")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-1.0")
      .setProperty("y","0.0")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.message4.text","The positive plate is red."))
      .setProperty("color","RED")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    message5 = (InteractiveText) addElement(new ControlText(),"message5")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","1.0")
      .setProperty("y","0.0")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.message5.text","The negative plate is blue."))
      .setProperty("color","BLUE")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    // Draws number horizontal arrows, each of length d with zero vertical size. Arrow k takes its
    // y from fieldy[k] and its visibility from fieldflag[k], while x comes from a model method;
    // with d = 0.3 every visible arrow spans 0.3 units.
    plusvectors = (ElementSet) addElement(new ControlArrowSet(),"plusvectors")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("elementnumber","number")
      .setProperty("x","%_model._method_for_plusvectors_x()%")
      .setProperty("y","fieldy")
      .setProperty("sizex","d")
      .setProperty("sizey","0.0")
      .setProperty("visible","fieldflag")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","ARROW")
      .setProperty("color","MAGENTA")
      .setProperty("secondaryColor","MAGENTA")
      .getObject();
    // Same count and visibility array as plusvectors but with y from field2y, so arrow k of both
    // sets is shown or hidden together by fieldflag[k].
    minusvectors = (ElementSet) addElement(new ControlArrowSet(),"minusvectors")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("elementnumber","number")
      .setProperty("x","%_model._method_for_minusvectors_x()%")
      .setProperty("y","field2y")
      .setProperty("sizex","d")
      .setProperty("sizey","0.0")
      .setProperty("visible","fieldflag")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","ARROW")
      .setProperty("color","MAGENTA")
      .setProperty("secondaryColor","MAGENTA")
      .getObject();
    // Grid of 3 rows by 4 columns with 3-pixel gaps, filled in the order children are added: row
    // one holds the C and V label/value pairs, row two the Q and E pairs, row three the U pair,
    // and the last two cells stay empty.
    Table = (JPanel) addElement(new ControlPanel(),"Table")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","MainWindow")
      .setProperty("layout","grid:3,4,3,3")
      .setProperty("size",_simulation.translateString("View.Table.size","300,120"))
      .setProperty("border","50")
      .setProperty("borderType","MATTE")
      .setProperty("borderColor","CYAN")
      .getObject();
    // Each label is a non-editable text field with its own background color, followed by the
    // number field that shows the matching model value.
    Capacitance = (JTextField) addElement(new ControlTextField(),"Capacitance")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("value",_simulation.translateString("View.Capacitance.value","Capacitance (in terms of C)"))
      .setProperty("editable","false")
      .setProperty("background","100,255,100")
      .setProperty("font","Dialog,BOLD,14")
      .getObject();
    // Bound to C and shown with pattern 0.##, so 1.666 appears as 1.67; editable is false, so the
    // user cannot type into it.
    Cvalue = (JTextField) addElement(new ControlParsedNumberField(),"Cvalue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("variable","C")
      .setProperty("format",_simulation.translateString("View.Cvalue.format","0.##"))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    Voltage = (JTextField) addElement(new ControlTextField(),"Voltage")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("value",_simulation.translateString("View.Voltage.value","Capacitor voltage (in terms of V)"))
      .setProperty("editable","false")
      .setProperty("background","100,255,255")
      .setProperty("font","Dialog,BOLD,14")
      .getObject();
    // Same display for V; the next three number fields repeat the pattern for Q, E and U.
    Vvalue = (JTextField) addElement(new ControlParsedNumberField(),"Vvalue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("variable","V")
      .setProperty("format",_simulation.translateString("View.Vvalue.format","0.##"))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    Charge = (JTextField) addElement(new ControlTextField(),"Charge")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("value",_simulation.translateString("View.Charge.value","Charge (in terms of of Q)"))
      .setProperty("editable","false")
      .setProperty("background","255,100,100")
      .setProperty("font","Dialog,BOLD,14")
      .getObject();
    Qvalue = (JTextField) addElement(new ControlParsedNumberField(),"Qvalue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("variable","Q")
      .setProperty("format",_simulation.translateString("View.Qvalue.format","0.##"))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    Field = (JTextField) addElement(new ControlTextField(),"Field")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("value",_simulation.translateString("View.Field.value","Electric Field (in terms of E)"))
      .setProperty("editable","false")
      .setProperty("background","255,100,255")
      .setProperty("font","Dialog,BOLD,14")
      .getObject();
    Evalue = (JTextField) addElement(new ControlParsedNumberField(),"Evalue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("variable","E")
      .setProperty("format",_simulation.translateString("View.Evalue.format","0.##"))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    Energy = (JTextField) addElement(new ControlTextField(),"Energy")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("value",_simulation.translateString("View.Energy.value","Stored energy (in terms of U)"))
      .setProperty("editable","false")
      .setProperty("background","MAGENTA")
      .setProperty("font","Dialog,BOLD,14")
      .getObject();
    Uvalue = (JTextField) addElement(new ControlParsedNumberField(),"Uvalue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Table")
      .setProperty("variable","U")
      .setProperty("format",_simulation.translateString("View.Uvalue.format","0.##"))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    // A separate frame whose visibility is bound to helpFlag, so the model shows or hides it;
    // closing it calls the model's onClosing method. Its single-column grid holds line1 to line8
    // as rows, in the order they are added.
    helpBox = (Component) addElement(new ControlFrame(),"helpBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.helpBox.title","Help"))
      .setProperty("layout","grid:0,1,0,0")
      .setProperty("visible","helpFlag")
      .setProperty("onClosing","_model._method_for_helpBox_onClosing()")
      .setProperty("location","15,1")
      .setProperty("size",_simulation.translateString("View.helpBox.size","728,244"))
      .getObject();
    // line1 to line4 are added here and line5 to line8 in createControlRest, all into helpBox, so
    // the order of these calls is the top-to-bottom order of the help text.
    line1 = (JTextField) addElement(new ControlTextField(),"line1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line1.value","Use the buttons at the top right to open or close the switch."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line2 = (JTextField) addElement(new ControlTextField(),"line2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line2.value","When the switch is closed, the battery is connected to the capacitor."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line3 = (JTextField) addElement(new ControlTextField(),"line3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line3.value","When the switch is open, the capacitor is disconnected from the battery."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line4 = (JTextField) addElement(new ControlTextField(),"line4")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line4.value","You can vary the dielectric constant, from 1 to 5, using one of the sliders in the menu."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    // Must run after helpBox has been added, because every field it creates names helpBox as its
    // parent.
    createControlRest();
  }

  /**
   * Creates the rest of the GUI.
   */
  private void createControlRest() {
    // Elements
    line5 = (JTextField) addElement(new ControlTextField(),"line5")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line5.value","The second slider controls the distance between the two plates of the capacitor."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    // Follows line5 in the helpBox column; like the other help lines it is a fixed, non-editable
    // text.
    line6 = (JTextField) addElement(new ControlTextField(),"line6")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line6.value","The table at the bottom shows the capacitance, voltage, charge, field, and energy."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line7 = (JTextField) addElement(new ControlTextField(),"line7")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line7.value","These values are given in terms of their initial values."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    // Last help row; no element is created after it.
    line8 = (JTextField) addElement(new ControlTextField(),"line8")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line8.value","By controlling the switch, and adjusting the sliders, see if you can maximize the various values."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
  }

  /**
   * Resets all variable values and panel objects.
   */
  @Override
  public void reset() {
    // Re-applies the fixed literal properties from createControl, element by element in the same
    // order, then calls super.reset. Any literal changed in createControl has to be changed here
    // too. Properties bound to model variables or computed by model methods are not set here.
    getElement("MainWindow")
      .setProperty("title",_simulation.translateString("View.MainWindow.title","Parallel-plate capacitor"))
      .setProperty("visible","true");
    // Fetches RightPanel without setting anything, since all of its properties are structural.
    getElement("RightPanel");
    getElement("ButtonsPanel")
      .setProperty("size",_simulation.translateString("View.ButtonsPanel.size","240,390"));
    // close is reselected, but open gets no selected value; its state follows switchopenflag.
    getElement("close")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.close.text","Close switch"));
    getElement("open")
      .setProperty("text",_simulation.translateString("View.open.text","Open switch"));
    getElement("dielectric")
      .setProperty("minimum","1.0")
      .setProperty("maximum","5.0")
      .setProperty("format",_simulation.translateString("View.dielectric.format","Dielectric constant = 0.##"))
      .setProperty("orientation","HORIZONTAL")
      .setProperty("ticks","41")
      .setProperty("closest","true");
    // The distance slider's range and 51 ticks are restored; its value stays with d.
    getElement("distance")
      .setProperty("minimum","0.1")
      .setProperty("maximum","0.6")
      .setProperty("format",_simulation.translateString("View.distance.format","Distance between plates = 0.##"))
      .setProperty("orientation","HORIZONTAL")
      .setProperty("ticks","51")
      .setProperty("closest","true");
    getElement("reset")
      .setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"))
      .setProperty("background","BLACK")
      .setProperty("foreground","RED")
      .setProperty("font","Dialog,BOLD,16");
    // The button text is not reset, because it shows the model's helpLabel through "%helpLabel%".
    getElement("instructions")
      .setProperty("background","BLUE")
      .setProperty("foreground","YELLOW")
      .setProperty("font","Dialog,BOLD,16");
    getElement("drawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-1.0")
      .setProperty("maximumX","1.0")
      .setProperty("minimumY","-1.0")
      .setProperty("maximumY","1.0")
      .setProperty("square","true");
    getElement("batteryplus")
      .setProperty("x","-0.02")
      .setProperty("y","0.66")
      .setProperty("sizex","0.0")
      .setProperty("sizey","0.24")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","3");
    getElement("batteryminus")
      .setProperty("x","0.02")
      .setProperty("y","0.72")
      .setProperty("sizex","0.0")
      .setProperty("sizey","0.12")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","3");
    getElement("wire1")
      .setProperty("x","-0.02")
      .setProperty("y","0.78")
      .setProperty("sizex","-0.32")
      .setProperty("sizey","0.0")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2");
    getElement("wire2")
      .setProperty("x","-0.34")
      .setProperty("y","0.78")
      .setProperty("sizex","0.0")
      .setProperty("sizey","-0.28")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2");
    getElement("wire3")
      .setProperty("x","-0.34")
      .setProperty("y","0.3")
      .setProperty("sizex","0.3")
      .setProperty("sizey","0.0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2");
    // Only the start point and style are restored; the extent stays bound to switchlengthx and
    // switchlengthy.
    getElement("switchline")
      .setProperty("x","-0.34")
      .setProperty("y","0.3")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("secondaryColor","BLACK")
      .setProperty("stroke","2");
    getElement("wire1b")
      .setProperty("x","0.02")
      .setProperty("y","0.78")
      .setProperty("sizex","0.32")
      .setProperty("sizey","0.0")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2");
    getElement("wire2b")
      .setProperty("x","0.34")
      .setProperty("y","0.78")
      .setProperty("sizex","0.0")
      .setProperty("sizey","-0.48")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2");
    getElement("wire3b")
      .setProperty("x","0.34")
      .setProperty("y","0.3")
      .setProperty("sizex","-0.3")
      .setProperty("sizey","0.0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("stroke","2");
    // The plate x positions are left out because they come from model methods.
    getElement("rightplate")
      .setProperty("y","0.0")
      .setProperty("sizex","0.02")
      .setProperty("sizey","1.0")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","WEST")
      .setProperty("secondaryColor","BLUE")
      .setProperty("color","BLUE");
    getElement("leftplate")
      .setProperty("y","0.0")
      .setProperty("sizex","0.02")
      .setProperty("sizey","1.0")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","EAST")
      .setProperty("secondaryColor","RED")
      .setProperty("color","RED");
    // The width and colors are left out because they follow d and dielectricColor.
    getElement("dielectric2")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("sizey","1.0")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE");
    getElement("switch1")
      .setProperty("x","-0.34")
      .setProperty("y","0.3")
      .setProperty("sizex","0.012")
      .setProperty("sizey","0.022")
      .setProperty("enabled","false")
      .setProperty("secondaryColor","BLACK")
      .setProperty("color","BLACK");
    getElement("switch2")
      .setProperty("x","-0.34")
      .setProperty("y","0.5")
      .setProperty("sizex","0.012")
      .setProperty("sizey","0.022")
      .setProperty("enabled","false")
      .setProperty("secondaryColor","BLACK")
      .setProperty("color","BLACK");
    // switch3's x and y are left out because they come from model methods.
    getElement("switch3")
      .setProperty("sizex","0.012")
      .setProperty("sizey","0.022")
      .setProperty("enabled","false")
      .setProperty("secondaryColor","BLACK")
      .setProperty("color","BLACK");
    getElement("message1")
      .setProperty("x","0.0")
      .setProperty("y","-0.66")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.message1.text","The initial value of the capacitance is C. The battery voltage is V."))
      .setProperty("font","Dialog,BOLD,16");
    getElement("message2")
      .setProperty("x","0.0")
      .setProperty("y","-0.78")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.message2.text","The initial value of the stored charge is Q. The initial electric field is E."))
      .setProperty("font","Dialog,BOLD,16");
    getElement("message3")
      .setProperty("x","0.0")
      .setProperty("y","-0.9")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.message3.text","The initial value of the energy stored in the capacitor is U."))
      .setProperty("font","Dialog,BOLD,16");
    getElement("message4")
      .setProperty("x","-1.0")
      .setProperty("y","0.0")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.message4.text","The positive plate is red."))
      .setProperty("color","RED")
      .setProperty("font","Dialog,BOLD,16");
    getElement("message5")
      .setProperty("x","1.0")
      .setProperty("y","0.0")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.message5.text","The negative plate is blue."))
      .setProperty("color","BLUE")
      .setProperty("font","Dialog,BOLD,16");
    // Only the style and colors are restored; the count, positions, length and visibility stay
    // bound to number, the y arrays, d and fieldflag.
    getElement("plusvectors")
      .setProperty("sizey","0.0")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","ARROW")
      .setProperty("color","MAGENTA")
      .setProperty("secondaryColor","MAGENTA");
    getElement("minusvectors")
      .setProperty("sizey","0.0")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","ARROW")
      .setProperty("color","MAGENTA")
      .setProperty("secondaryColor","MAGENTA");
    getElement("Table")
      .setProperty("size",_simulation.translateString("View.Table.size","300,120"))
      .setProperty("border","50")
      .setProperty("borderType","MATTE")
      .setProperty("borderColor","CYAN");
    getElement("Capacitance")
      .setProperty("value",_simulation.translateString("View.Capacitance.value","Capacitance (in terms of C)"))
      .setProperty("editable","false")
      .setProperty("background","100,255,100")
      .setProperty("font","Dialog,BOLD,14");
    // For the number fields only the format, editability and font are restored; the values come
    // from C, V, Q, E and U.
    getElement("Cvalue")
      .setProperty("format",_simulation.translateString("View.Cvalue.format","0.##"))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("Voltage")
      .setProperty("value",_simulation.translateString("View.Voltage.value","Capacitor voltage (in terms of V)"))
      .setProperty("editable","false")
      .setProperty("background","100,255,255")
      .setProperty("font","Dialog,BOLD,14");
    getElement("Vvalue")
      .setProperty("format",_simulation.translateString("View.Vvalue.format","0.##"))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("Charge")
      .setProperty("value",_simulation.translateString("View.Charge.value","Charge (in terms of of Q)"))
      .setProperty("editable","false")
      .setProperty("background","255,100,100")
      .setProperty("font","Dialog,BOLD,14");
    getElement("Qvalue")
      .setProperty("format",_simulation.translateString("View.Qvalue.format","0.##"))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("Field")
      .setProperty("value",_simulation.translateString("View.Field.value","Electric Field (in terms of E)"))
      .setProperty("editable","false")
      .setProperty("background","255,100,255")
      .setProperty("font","Dialog,BOLD,14");
    getElement("Evalue")
      .setProperty("format",_simulation.translateString("View.Evalue.format","0.##"))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("Energy")
      .setProperty("value",_simulation.translateString("View.Energy.value","Stored energy (in terms of U)"))
      .setProperty("editable","false")
      .setProperty("background","MAGENTA")
      .setProperty("font","Dialog,BOLD,14");
    getElement("Uvalue")
      .setProperty("format",_simulation.translateString("View.Uvalue.format","0.##"))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    // Only the title is restored; visibility stays bound to helpFlag, and location and size are
    // not re-applied.
    getElement("helpBox")
      .setProperty("title",_simulation.translateString("View.helpBox.title","Help"));
    getElement("line1")
      .setProperty("value",_simulation.translateString("View.line1.value","Use the buttons at the top right to open or close the switch."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("line2")
      .setProperty("value",_simulation.translateString("View.line2.value","When the switch is closed, the battery is connected to the capacitor."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("line3")
      .setProperty("value",_simulation.translateString("View.line3.value","When the switch is open, the capacitor is disconnected from the battery."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("line4")
      .setProperty("value",_simulation.translateString("View.line4.value","You can vary the dielectric constant, from 1 to 5, using one of the sliders in the menu."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("line5")
      .setProperty("value",_simulation.translateString("View.line5.value","The second slider controls the distance between the two plates of the capacitor."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("line6")
      .setProperty("value",_simulation.translateString("View.line6.value","The table at the bottom shows the capacitance, voltage, charge, field, and energy."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("line7")
      .setProperty("value",_simulation.translateString("View.line7.value","These values are given in terms of their initial values."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("line8")
      .setProperty("value",_simulation.translateString("View.line8.value","By controlling the switch, and adjusting the sliders, see if you can maximize the various values."))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    // The superclass reset runs last, after every fixed property has been restored.
    super.reset();
  }

}
