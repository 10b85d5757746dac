// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Window;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.RootPaneContainer;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveText;

/**
 * An element of a view: its object (a Swing component or a drawing element) and its properties
 * as the view sets them. A property's value is a constant ("0.3", "RED", "938,547"), a model
 * variable's name ("d", "helpFlag"), "%variable%", or "%target.method()%", an expression evaluated
 * at each update. Properties this stand-in has no use for are kept and do nothing.
 */
public abstract class ControlElement {
  protected static final String SECOND_ACTION = "_ejs_SecondAction_";
  private final Object object;
  EjsControl control = null;
  String name = null;
  final Map<String,String> properties = new LinkedHashMap<String,String>();
  /** Property to the variable or expression it is bound to. */
  final Map<String,String> bindings = new LinkedHashMap<String,String>();

  protected ControlElement(Object object) { this.object = object; }

  public Object getObject() { return object; }

  public ControlElement setProperty(String property, String value) {
    properties.put(property,value);
    boolean wrapped = value.length() > 1 && value.startsWith("%") && value.endsWith("%");
    if(wrapped) bindings.put(property,value.substring(1,value.length()-1));
    else if(control.values.containsKey(value)) bindings.put(property,value);
    else bindings.remove(property);
    apply(property);
    return this;
  }

  /** Gives the property its constant or its current bound value; a null leaves it unchanged. */
  void apply(String property) {
    String bound = bindings.get(property);
    Object value = bound == null ? properties.get(property)
                 : bound.contains("(") ? control.invoke(bound) : control.values.get(bound);
    if(value == null) return;
    boolean wasQuiet = control.quiet;
    control.quiet = true;
    try { setValue(property,value); }
    finally { control.quiet = wasQuiet; }
  }

  /** Applies every property again but the parent. */
  protected void reapply() {
    for(String property : properties.keySet()) if(!"parent".equals(property)) apply(property);
  }

  protected String getProperty(String property) { return properties.get(property); }

  /** True for the window whose content the applet captures. */
  protected boolean isCaptured() { return name.equals(control.capturedWindow); }

  /** True while the model's values are pushed to the view. */
  protected boolean isQuiet() { return control.quiet; }

  /**
   * A user's change of the element's value: sets the variable it is bound to ("variable"), runs
   * that variable's listeners, then the actions named by the given properties, in order.
   */
  protected void userChange(Object value, String... actionProperties) {
    if(isQuiet()) return;
    String variable = bindings.get("variable");
    if(variable != null) control.variableChanged(variable,value);
    runActions(actionProperties);
  }

  /** Runs the actions named by the given properties, in order, unless the model is pushing. */
  protected void runActions(String... actionProperties) {
    if(isQuiet()) return;
    for(String property : actionProperties) {
      String action = properties.get(property);
      if(action != null) control.invoke(action);
    }
  }

  /** Sets a property of the object from a constant (a String) or a bound value. */
  protected void setValue(String property, Object value) {
    String text = value.toString();
    if("parent".equals(property)) {
      Object parent = control.getElement(text).getObject();
      if(parent instanceof InteractivePanel) { ((InteractivePanel) parent).drawables.add((InteractiveElement) object); return; }
      String position = properties.get("position");
      Container container = parent instanceof RootPaneContainer ? ((RootPaneContainer) parent).getContentPane() : (Container) parent;
      container.add((Component) object,position == null ? null : Character.toUpperCase(position.charAt(0))+position.substring(1));
      return;
    }
    if(object instanceof InteractiveElement) {
      setDrawable((InteractiveElement) object,property,value);
      return;
    }
    Component component = (Component) object;
    Container content = object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Container) object;
    switch(property) {
      case "layout":
        int[] grid = text.startsWith("grid:") ? numbers(text.substring(5)) : null;
        content.setLayout(grid == null ? new BorderLayout() : new GridLayout(grid[0],grid[1],grid[2],grid[3]));
        break;
      case "size":
        int[] size = numbers(text);
        if(object instanceof Window) component.setSize(size[0],size[1]);
        else component.setPreferredSize(new Dimension(size[0],size[1]));
        break;
      case "location":
        int[] location = numbers(text);
        component.setLocation(location[0],location[1]);
        break;
      case "background": content.setBackground(toColor(value)); break;
      case "foreground": content.setForeground(toColor(value)); break;
      case "font": component.setFont(toFont(text)); break;
      case "text": ((AbstractButton) object).setText(text); break;
      case "visible": if(component.isVisible() != toBoolean(value)) component.setVisible(toBoolean(value)); break;
      default:
    }
  }

  /** Sets a property of a drawing element. */
  protected static void setDrawable(InteractiveElement element, String property, Object value) {
    switch(property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizex": element.sizex = toDouble(value); break;
      case "sizey": element.sizey = toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "color": element.color = toColor(value); break;
      case "secondaryColor": element.fill = toColor(value); break;
      case "style": element.style = value.toString(); break;
      case "elementposition": element.position = value.toString(); break;
      case "stroke": element.stroke = (float) toDouble(value); break;
      case "text": ((InteractiveText) element).text = value.toString(); break;
      case "font": ((InteractiveText) element).font = toFont(value.toString()); break;
      default:
    }
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  /** A Color, a name of java.awt.Color ("RED", "green") or "red,green,blue". */
  protected static Color toColor(Object value) {
    if(value instanceof Color) return (Color) value;
    if(value.toString().contains(",")) {
      int[] rgb = numbers(value.toString());
      return new Color(rgb[0],rgb[1],rgb[2]);
    }
    try { return (Color) Color.class.getField(value.toString()).get(null); }
    catch(ReflectiveOperationException exc) { throw new IllegalArgumentException("No colour "+value,exc); }
  }

  /** "Dialog,BOLD,16". */
  protected static Font toFont(String text) { return Font.decode(text.replace(',','-')); }

  /** "3,4,3,3". */
  protected static int[] numbers(String text) {
    String[] parts = text.split(",");
    int[] numbers = new int[parts.length];
    for(int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }
}
