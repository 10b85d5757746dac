// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/**
 * The superclass of a simulation's applet.
 */
public class LauncherApplet extends JApplet {
  public AbstractModel _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /** The frame that holds the applet, or null when it has none. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class,this);
  }

  /**
   * Moves the content of the view's window into the applet and returns it. The window itself is
   * never shown (see EjsControl's constructor).
   */
  public Component captureWindow(View view, String windowName) {
    Container content = ((RootPaneContainer) view.getElement(windowName).getObject()).getContentPane();
    getContentPane().add(content);
    return content;
  }
}
