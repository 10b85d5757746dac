/*
 * Drives the capacitor simulation through its Swing view as a user would, by clicking buttons,
 * moving sliders and closing windows. It then checks the value table, the drawing elements, the
 * model fields and which frames are showing. Each test gets a fresh model from start, and end
 * frees that model and disposes its windows. The applet tests build their own models through the
 * applet, and the startup test builds one through main, so those tests close their own windows.
 */
package EP.EP_chapter17.capacitor_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.tools.ResourceLoader;

import applethost.AppletHost;

/**
 * The jobs of the program, driven through its window as a user drives them.
 */
public class capacitor_v2Test {
  private capacitor_v2 model;
  private capacitor_v2View view;

  /** The model created as main creates it. */
  @Before public void start() {
    // Lets resources named relative to the chapter folder be found, such as the description pages
    // that the drawing menu opens.
    ResourceLoader.addSearchPath("EP/EP_chapter17/");
    model = new capacitor_v2(new String[0]);
    view = model._view;
  }

  /**
   * Disposes every window in the simulation's window list, so windows do not pile up from one test
   * to the next.
   */
  @After public void end() { model._onExit(); }

  /** C, V, Q, E and U as the table shows them. */
  private String table() {
    // Single spaces join the five texts, so assertions compare one string such as "2 1 2 1 2" in
    // the order C, V, Q, E, U.
    return view.Cvalue.getText()+" "+view.Vvalue.getText()+" "+view.Qvalue.getText()+" "+view.Evalue.getText()+" "+view.Uvalue.getText();
  }

  /**
   * The slider keeps its title in a TitledBorder; any other border makes this cast fail.
   */
  private static String title(JSlider slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  private int arrowPairsShown() {
    int shown = 0;
    // Plus and minus arrows are paired by index, and each pair must be shown or hidden together;
    // the result counts the visible pairs.
    for(int i = 0; i < view.plusvectors.elements.size(); i++) {
      InteractiveElement plus = view.plusvectors.elements.get(i), minus = view.minusvectors.elements.get(i);
      assertEquals(plus.visible,minus.visible);
      if(plus.visible) shown++;
    }
    return shown;
  }

  private static Frame showing(String title) {
    Frame found = null;
    // Keeps the last matching frame rather than the first, and gives null when no frame with that
    // title is showing.
    for(Frame frame : Frame.getFrames()) if(frame.isShowing() && title.equals(frame.getTitle())) found = frame;
    return found;
  }

  @Test public void startOpensTheWindowWithTheStartValues() {
    // Main builds a second model apart from the one made in start, so its window is disposed at
    // the end of this test.
    capacitor_v2.main(new String[0]);
    JFrame window = (JFrame) showing("Parallel-plate capacitor");
    assertEquals(938,window.getWidth());
    assertEquals(547,window.getHeight());
    // The table sits in the south of the content pane as label and value pairs, so odd indices
    // hold the values, all "1" at the start.
    Container table = (Container) ((BorderLayout) window.getContentPane().getLayout()).getLayoutComponent(BorderLayout.SOUTH);
    assertEquals(10,table.getComponentCount());
    for(int i = 1; i < 10; i += 2) assertEquals("1",((JTextField) table.getComponent(i)).getText());
    assertEquals("Capacitance (in terms of C)",((JTextField) table.getComponent(0)).getText());
    window.dispose();
  }

  @Test public void openingTheSwitchHoldsTheChargeAndClosingItReconnects() {
    view.open.doClick();
    assertTrue(view.open.isSelected() && !view.close.isSelected());
    assertFalse(model.batteryflag);
    assertEquals(-0.14,model.switchlengthx,1e-9); // the blade is open
    // From the values below, slider steps of 10 add 1 to K and steps of 1 add 0.01 to d, which
    // starts at 0.3.
    view.dielectric.setValue(10); // K = 2
    // With the switch open the charge stays at 1, so doubling C halves V.
    assertEquals("2 0.5 1 0.5 0.5",table());
    view.distance.setValue(5); // d = 0.15: the charge stays
    assertEquals("4 0.25 1 0.5 0.25",table());
    view.close.doClick();
    assertTrue(view.close.isSelected() && !view.open.isSelected());
    assertTrue(model.batteryflag);
    assertFalse(model.switchopenflag);
    assertEquals(0,model.switchlengthx,1e-9);
    // Reconnecting brings V back to 1, so with C = 4 the charge becomes 4, and E and U follow.
    assertEquals("4 1 4 2 4",table());
    // The close switch's own actions, run as its button runs them when turned off and on again.
    model._method_for_open_actionon();
    model._method_for_close_actionoff();
    model._method_for_close_actionon();
    assertTrue(model.batteryflag && !model.switchopenflag);
  }

  @Test public void dielectricSliderChangesCapacitanceAndColour() {
    view.dielectric.setValue(10);
    assertEquals(2,model.K,1e-9);
    assertEquals("Dielectric constant = 2",title(view.dielectric));
    assertEquals("2 1 2 1 2",table());
    // K = 2 gives this colour; at K = 1 the fill is 100,100,100, as the reset test shows.
    assertEquals(new Color(100,136,100),model.dielectricColor);
    assertEquals(new Color(100,136,100),view.dielectric2.fill);
  }

  @Test public void distanceSliderMovesThePlates() {
    view.distance.setValue(5);
    assertEquals(0.15,model.d,1e-9);
    assertEquals("Distance between plates = 0.15",title(view.distance));
    assertEquals("2 1 2 2 2",table());
    // The plates sit at plus and minus d/2, and the dielectric and each arrow span the full gap d.
    assertEquals(0.075,view.rightplate.x,1e-9);
    assertEquals(-0.075,view.leftplate.x,1e-9);
    assertEquals(0.15,view.dielectric2.sizex,1e-9);
    assertEquals(0.15,view.plusvectors.elements.get(0).sizex,1e-9);
  }

  @Test public void tableShowsTwoDecimalsAtMost() {
    view.open.doClick();
    view.dielectric.setValue(20); // K = 3
    // V = 1/3 shows as 0.33.
    assertEquals("3 0.33 1 0.33 0.33",table());
  }

  @Test public void fieldLinesCrowdAsTheFieldGrows() {
    assertEquals(1,arrowPairsShown());
    // The first arrow pair sits at these heights before any change.
    assertEquals(0.234375,view.plusvectors.elements.get(0).y,1e-9);
    assertEquals(-0.234375,view.minusvectors.elements.get(0).y,1e-9);
    view.distance.setValue(5); // d = 0.15, E = 2
    assertEquals(2,arrowPairsShown());
    view.dielectric.setValue(40);
    // With the switch closed V stays at 1, so only d sets E: 0.3/0.1 = 3.
    view.distance.setValue(0); // K = 5, d = 0.1: E = 3
    assertEquals(3,arrowPairsShown());
    view.open.doClick();
    view.dielectric.setValue(0);
    view.distance.setValue(50); // K = 1, d = 0.6
    // Opening holds Q = 15 from C = 15 (K 5, d 0.1). Then C = 0.5 gives V = 30, E = 30 × 0.3/0.6 =
    // 15, and U = 450.
    assertEquals("0.5 30 15 15 450",table());
    assertEquals(16,arrowPairsShown());
  }

  @Test public void resetBringsBackTheStart() {
    view.open.doClick();
    view.dielectric.setValue(30);
    view.distance.setValue(40);
    view.instructions.doClick();
    view.reset.doClick();
    assertTrue(view.close.isSelected() && !view.open.isSelected());
    assertEquals(0,view.dielectric.getValue());
    assertEquals(20,view.distance.getValue());
    assertEquals("Dielectric constant = 1",title(view.dielectric));
    assertEquals("1 1 1 1 1",table());
    assertEquals(new Color(100,100,100),view.dielectric2.fill);
    assertEquals(0.2,view.switchline.sizey,1e-9);
    assertEquals(1,arrowPairsShown());
    assertFalse(view.helpBox.isVisible());
    assertEquals("Show Help",view.instructions.getText());
  }

  @Test public void helpButtonShowsAndHidesTheHelpWindow() {
    view.instructions.doClick();
    assertTrue(view.helpBox.isShowing());
    assertEquals("Help",((Frame) view.helpBox).getTitle());
    assertEquals("Hide Help",view.instructions.getText());
    view.instructions.doClick();
    assertFalse(view.helpBox.isVisible());
    assertEquals("Show Help",view.instructions.getText());
    view.instructions.doClick();
    // Closing the help window through its close event, and not the button, must still clear
    // helpFlag and restore the button text.
    view.helpBox.dispatchEvent(new WindowEvent((Window) view.helpBox,WindowEvent.WINDOW_CLOSING));
    assertFalse(view.helpBox.isVisible());
    assertFalse(model.helpFlag);
    assertEquals("Show Help",view.instructions.getText());
  }

  @Test public void drawingMenuOpensTheDescriptionPages() throws Exception {
    JPopupMenu menu = view.drawingPanel.getComponentPopupMenu();
    // The menu rebuilds its items from the description pages only when shown, so it must be shown
    // before its items are read.
    menu.show(view.drawingPanel,10,10);
    assertEquals("Activities",((JMenuItem) menu.getComponent(1)).getText());
    ((JMenuItem) menu.getComponent(0)).doClick();
    menu.setVisible(false);
    JFrame page = (JFrame) showing("Capacitor");
    JEditorPane text = (JEditorPane) ((JScrollPane) page.getContentPane().getComponent(0)).getViewport().getView();
    // The page may load after the pane is built, so the test polls for its text for up to about 5
    // seconds.
    for(int wait = 0; wait < 50 && !text.getText().contains("parallel plates"); wait++) Thread.sleep(100);
    assertTrue(text.getText().contains("parallel plates"));
    page.dispose();
  }

  @Test public void closingTheMainWindowInAppletModeEndsTheSimulationOnly() {
    // appletMode is a static flag, so the finally block restores it for later tests.
    boolean appletMode = OSPRuntime.appletMode;
    OSPRuntime.appletMode = true;
    try {
      view.instructions.doClick();
      // In applet mode the close ends the simulation, clearing fieldy and disposing both windows,
      // and the test carries on past it.
      view.MainWindow.dispatchEvent(new WindowEvent((Window) view.MainWindow,WindowEvent.WINDOW_CLOSING));
      assertNull(model.fieldy);
      assertFalse(view.MainWindow.isDisplayable());
      assertFalse(view.helpBox.isDisplayable());
    }
    finally { OSPRuntime.appletMode = appletMode; }
  }

  @Test public void appletInAFrameHoldsTheMainContent() throws Exception {
    // The host frames the applet at the window's size, 938 by 547, and calls init and start; the
    // main window's content moves into the applet, so the window stays hidden.
    capacitor_v2Applet applet = (capacitor_v2Applet) AppletHost.start(capacitor_v2Applet.class,938,547);
    capacitor_v2View appletView = (capacitor_v2View) applet._view;
    assertTrue(SwingUtilities.isDescendingFrom(appletView.drawingPanel,applet));
    assertTrue(SwingUtilities.isDescendingFrom(applet._getMainComponent(),applet));
    assertFalse(appletView.MainWindow.isVisible());
    appletView.dielectric.setValue(10);
    assertEquals("2",appletView.Cvalue.getText());
    applet._reset();
    assertEquals("1",appletView.Cvalue.getText());
    assertEquals(1,((capacitor_v2) applet._model).K,1e-9);
    applet._initialize();
    assertEquals(new Color(100,100,100),appletView.dielectric2.fill);
    applet.stop();
    assertNull(((capacitor_v2) applet._model).fieldy);
    // The frame is disposed rather than closed, because the host's closing listener calls
    // System.exit.
    SwingUtilities.getWindowAncestor(applet).dispose();
  }

  @Test public void appletWithoutAFrameOpensItsOwnWindow() throws Exception {
    // Built without a host frame, the applet has no parent frame, so it captures no content and
    // the view shows its own main window.
    capacitor_v2Applet applet = new capacitor_v2Applet();
    applet.setStub(new AppletHost(capacitor_v2Applet.class));
    applet.init();
    capacitor_v2View appletView = (capacitor_v2View) applet._view;
    assertNull(applet._getMainComponent());
    assertTrue(appletView.MainWindow.isShowing());
    assertEquals("Parallel-plate capacitor",((Frame) appletView.MainWindow).getTitle());
    applet.stop();
  }
}
