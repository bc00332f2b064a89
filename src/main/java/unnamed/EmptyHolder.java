/*
 * Declares Marker, an empty nested interface with no methods to implement.
 */
package unnamed;

public interface EmptyHolder {
    interface Marker {

    }
}
