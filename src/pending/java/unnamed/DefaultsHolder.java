/*
 * Holds one shared Defaults instance, created once when this class loads.
 */
package unnamed;

public final class DefaultsHolder {
   public static final Defaults instance = new Defaults();
}
