/*
 * Contract for objects that accept a ComponentRegistry through one accept call.
 */
package unnamed;

public interface Visitable {
    void accept(ComponentRegistry registry);
}
