// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.opensourcephysics.tools;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds resources, such as description pages, in a list of search paths: folders on the class
 * path ("EP/EP_chapter17/") or URLs ("file:/.../EP/EP_chapter17/").
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if(!searchPaths.contains(path)) searchPaths.add(path);
  }

  /**
   * The named resource in the first search path that holds it, or null.
   */
  public static URL getResource(String name) {
    for(String path : searchPaths) {
      try {
        URL url = path.contains(":") ? new URL(path+name.replace(" ","%20"))
                                     : ResourceLoader.class.getResource("/"+path+name);
        if(url != null) { url.openStream().close(); return url; }
      }
      catch(IOException exc) {} // not in this path: try the next one
    }
    return null;
  }
}
