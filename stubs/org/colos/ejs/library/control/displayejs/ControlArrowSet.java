// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.colos.ejs.library.control.displayejs;

import java.lang.reflect.Array;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * The view's element for a set of arrows: elementnumber arrows; an array value gives each arrow
 * its own element, any other value goes to every arrow.
 */
public class ControlArrowSet extends ControlElement {
  public ControlArrowSet() { super(new ElementSet()); }

  @Override protected void setValue(String property, Object value) {
    List<InteractiveElement> arrows = ((ElementSet) getObject()).elements;
    if("elementnumber".equals(property)) {
      int number = (int) toDouble(value);
      if(number == arrows.size()) return;
      while(arrows.size() < number) arrows.add(new InteractiveArrow());
      while(arrows.size() > number) arrows.remove(number);
      reapply(); // the new arrows take every property
    }
    else if("parent".equals(property)) super.setValue(property,value);
    else {
      for(int i = 0; i < arrows.size(); i++) {
        setDrawable(arrows.get(i),property,value.getClass().isArray() ? Array.get(value,i) : value);
      }
    }
  }
}
