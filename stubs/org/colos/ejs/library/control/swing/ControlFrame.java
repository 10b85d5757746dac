// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.OSPRuntime;

/**
 * The view's element for a window. Closing it runs its onClosing action and the second action;
 * with exit set it runs its onExit action instead and ends the program, unless in applet mode.
 * The window whose content an applet captures is never shown.
 */
public class ControlFrame extends ControlElement {
  public ControlFrame() {
    super(new JFrame());
    ((JFrame) getObject()).addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        if(!"true".equals(getProperty("exit"))) { runActions("onClosing",SECOND_ACTION); return; }
        runActions("onExit");
        if(!OSPRuntime.appletMode) System.exit(0);
      }
    });
  }

  @Override protected void setValue(String property, Object value) {
    if("title".equals(property)) ((JFrame) getObject()).setTitle(value.toString());
    else if(!"visible".equals(property) || !isCaptured()) super.setValue(property,value);
  }
}
