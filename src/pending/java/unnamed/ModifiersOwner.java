/*
 * Extends la5 with queries for visibility and the abstract, final and static modifiers.
 */
package unnamed;

public interface ModifiersOwner extends la5 {
   zrb getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isStatic();
}
