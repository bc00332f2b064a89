/*
 * Builds a Component from a ComponentParams bundle through its single create method.
 */
package unnamed;

public interface ComponentFactory {
    Component create(ComponentParams parameters);
}
