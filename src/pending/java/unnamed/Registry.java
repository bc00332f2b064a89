/*
 * Builds the shared RegistryImpl at class load, then constructs a RegistryInitializer and discards
 * the instance.
 */
package unnamed;

public final class Registry {
   public static final RegistryImpl registry;

   static {
      registry = new RegistryImpl();
      new RegistryInitializer();
   }
}
