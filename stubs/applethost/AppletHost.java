// Stand-in for an applet host (a browser's Java plug-in or an applet viewer), none of which runs
// on these machines. It does the host's part and no more.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;

/**
 * Loads the applet class named on the command line, gives it a stub whose codebase is where the
 * classes come from, puts it in a frame of the given width and height, calls init and start, and
 * stop and destroy when the frame closes.
 * Usage: java -cp capacitor_v2.jar applethost.AppletHost appletClass width height
 */
public class AppletHost implements AppletStub {
  private final URL codebase;

  /** A stub for the applet class: its codebase is the root of the class path entry that holds it. */
  public AppletHost(Class<?> appletClass) throws MalformedURLException {
    String file = appletClass.getName().replace('.','/')+".class", url = appletClass.getResource("/"+file).toString();
    codebase = new URL(url.substring(0,url.length()-file.length()));
  }

  public static void main(String[] args) throws Exception {
    start(Class.forName(args[0]),Integer.parseInt(args[1]),Integer.parseInt(args[2]));
  }

  /** Runs the applet in a frame of its own and returns it. */
  public static Applet start(Class<?> appletClass, int width, int height) throws Exception {
    Applet applet = (Applet) appletClass.getDeclaredConstructor().newInstance();
    applet.setStub(new AppletHost(appletClass));
    JFrame frame = new JFrame(appletClass.getSimpleName());
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    frame.add(applet);
    applet.init();
    applet.start();
    frame.setSize(width,height);
    frame.setVisible(true);
    return applet;
  }

  @Override public boolean isActive() { return true; }
  @Override public URL getDocumentBase() { return codebase; }
  @Override public URL getCodeBase() { return codebase; }
  @Override public String getParameter(String name) { return null; }
  @Override public AppletContext getAppletContext() { return null; }
  @Override public void appletResize(int width, int height) {}
}
