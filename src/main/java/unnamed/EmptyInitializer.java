/*
 * Offers a static no-argument run method that does nothing when called.
 */
package unnamed;

public final class EmptyInitializer {
   public static void run() {
   }
}
