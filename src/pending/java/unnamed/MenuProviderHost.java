/*
 * Registers and unregisters StateObserver instances as menu providers.
 */
package unnamed;

public interface MenuProviderHost {
   void addMenuProvider(StateObserver provider);

   void removeMenuProvider(StateObserver provider);
}
