// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.colos.ejs.library;

import java.awt.Component;
import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * Joins a model and its view: resets and updates both, and holds the description pages. This
 * stand-in runs no animation loop: autoplay stays off and no model step is called, so the loop
 * settings and the loop guards that actions call have nothing to act on.
 */
public abstract class Simulation {
  private AbstractModel model = null;
  private View view = null;
  private final Map<String,String> descriptionPages = new LinkedHashMap<String,String>();

  /** The library is on the class path here: its folder is not needed. */
  public static void setPathToLibrary(String path) {}

  /** The authoring tool is not here: nothing runs differently under it. */
  public void setUnderEjs(boolean underEjs) {}

  /** Description pages are found through ResourceLoader's search paths, which hold the codebase. */
  public void setCodebase(URL codebase) {}

  public void setModel(AbstractModel model) { this.model = model; }
  public AbstractModel getModel() { return model; }

  /** Sets the view, then its texts (setViewLocale). */
  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  public void setFPS(int fps) {}
  public void setStepsPerDisplay(int steps) {}
  public void setAutoplay(boolean play) {}
  public boolean isPlaying() { return false; }
  public boolean isPaused() { return true; }
  public void disableLoop() {}
  public void enableLoop() {}

  /** Model reset, initialize and update, then view reset and update. */
  public void reset() {
    model.reset();
    model.initialize();
    model.update();
    view.reset();
    view.update();
  }

  /** No command-line options are defined. */
  public void processArguments(String[] arguments) {}

  /** No translations are shipped: every text is its default. */
  public String translateString(String key, String defaultText) { return defaultText; }

  /** The texts of the view are set by the subclass: no translation is shipped to add to them. */
  protected void setViewLocale() {}

  /** The names of the windows that end with the simulation. */
  public abstract List getWindowsList();

  /** The applet shows its own main component: no window emerges from it. */
  public void setParentComponent(Component component) {}
  public void initEmersion() {}

  public void addDescriptionPage(String title, String file) { descriptionPages.put(title,file); }

  public Set<String> getDescriptionPages() { return descriptionPages.keySet(); }

  /** Opens the page in a window under its title; the page is found through ResourceLoader. */
  public void showDescriptionPage(String title) {
    try {
      JEditorPane page = new JEditorPane(ResourceLoader.getResource(descriptionPages.get(title)));
      page.setEditable(false);
      JFrame window = new JFrame(title);
      window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      window.add(new JScrollPane(page));
      window.setSize(600,450);
      window.setVisible(true);
    }
    catch(IOException exc) { throw new IllegalStateException("No page "+descriptionPages.get(title),exc); }
  }
}
