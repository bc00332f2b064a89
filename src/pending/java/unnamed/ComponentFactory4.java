/*
 * Builds one object by looking up its dependencies in a ServiceLocator.
 */
package unnamed;

public interface ComponentFactory4<T> {
   Object create(ServiceLocator locator);
}
