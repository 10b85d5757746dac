// Stand-in for the simulation library, which no package registry serves; written from what the
// capacitor_v2 files call.
package org.opensourcephysics.display;

/**
 * Run-time settings of the program.
 */
public class OSPRuntime {
  /** Set by a program that asks for Java's own look and feel. */
  public static boolean javaLookAndFeel = false;
  /** While true, closing a window that ends the simulation does not end the JVM. */
  public static boolean appletMode = false;
}
