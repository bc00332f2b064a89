/*
 * Contract for objects that release their resources when destroy is called.
 */
package unnamed;

public interface Destroyable {
    void destroy();
}
