/*
 * Declares resolving an instance of the type described by a ClassRef.
 */
package unnamed;

public interface ServiceLocator3 {
    <T> T resolve(ClassRef<T> kClass);
}
