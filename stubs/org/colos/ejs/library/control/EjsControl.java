// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display.InteractivePanel;

/**
 * The superclass of a view: its elements by name, the model variables that the view pushes to
 * them (propagateValues), the listeners that carry a user's change back to the model (read), and
 * the targets on which actions and expressions such as "_model._method_for_reset_action()" run.
 */
public abstract class EjsControl {
  final Simulation simulation;
  final String capturedWindow;
  final Map<String,Object> targets = new HashMap<String,Object>();
  final Map<String,Object> values = new HashMap<String,Object>();
  final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
  final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private boolean updateSimulation = true;
  /** True while values go from the model to the elements: then no element fires an action. */
  boolean quiet = false;

  /**
   * @param capturedWindow the window whose content goes into the owner frame's applet
   *        (LauncherApplet.captureWindow) and which is never shown itself, or null
   */
  public EjsControl(Simulation simulation, String capturedWindow, Frame ownerFrame) {
    this.simulation = simulation;
    this.capturedWindow = capturedWindow;
  }

  public void addTarget(String name, Object target) { targets.put(name,target); }

  /** No element exists yet when the view calls this: there is nothing to initialise. */
  public void initialize() {}

  /** While false, the second action of an element does not update the model. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Resources are found through ResourceLoader's search paths. */
  public void setUserCodebase(URL codebase) {}

  public abstract void propagateValues();
  public abstract void read(String variable);

  /** The listener action "apply(\"K\")": carries the variable to the model. */
  public void apply(String variable) { read(variable); }

  /** Pushes the model variables to the elements and refreshes them. */
  public void update() {
    propagateValues();
    for(ControlElement element : elements.values()) {
      for(String property : element.bindings.keySet()) element.apply(property); // quiet: fires no action
      if(element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  /** The elements keep no state of their own beyond the properties that the view sets again. */
  public void reset() {}

  /** The second action of every element: brings the model and the view up to date. */
  public void updateAfterModelAction() {
    if(updateSimulation) simulation.getModel().update();
    update();
  }

  /**
   * Gives each drawing panel a menu (right click) with an item per description page of the
   * simulation, each opening its page.
   */
  public void addElementsMenuEntries() {
    JPopupMenu menu = new JPopupMenu() {
      @Override public void show(Component invoker, int x, int y) {
        removeAll();
        for(String title : simulation.getDescriptionPages()) {
          add(title).addActionListener(e -> simulation.showDescriptionPage(title));
        }
        super.show(invoker,x,y);
      }
    };
    for(ControlElement element : elements.values()) {
      if(element.getObject() instanceof InteractivePanel) ((JComponent) element.getObject()).setComponentPopupMenu(menu);
    }
  }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable,name -> new ArrayList<String>()).add(action);
  }

  /** A user's change of a variable: sets it and runs its listeners. */
  void variableChanged(String variable, Object value) {
    values.put(variable,value);
    for(String action : listeners.getOrDefault(variable,new ArrayList<String>())) invoke(action);
  }

  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }
  public int getInt(String variable) { return ((Number) values.get(variable)).intValue(); }
  public boolean getBoolean(String variable) { return (Boolean) values.get(variable); }
  public String getString(String variable) { return (String) values.get(variable); }
  public Object getObject(String variable) { return values.get(variable); }

  public interface Value { Object getObject(); }

  public Value getValue(String variable) { return () -> values.get(variable); }

  /** Holds the model's value of a variable (any type: numbers, booleans, texts, arrays). */
  public void setValue(String variable, Object value) { values.put(variable,value); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name,element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /**
   * Runs an action or evaluates an expression: "target.method()", or "method()" or
   * "method(\"text\")" on the view itself. Returns the method's result.
   */
  Object invoke(String action) {
    int open = action.indexOf('('), dot = action.lastIndexOf('.',open);
    Object target = dot < 0 ? this : targets.get(action.substring(0,dot));
    String method = action.substring(dot+1,open), argument = action.substring(open+1,action.lastIndexOf(')'));
    try {
      if(argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method,String.class).invoke(target,argument.replace("\"",""));
    }
    catch(InvocationTargetException exc) { throw new RuntimeException(action,exc.getCause()); }
    catch(ReflectiveOperationException exc) { throw new IllegalArgumentException(action,exc); }
  }
}
