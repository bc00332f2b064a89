/*
 * Empty interface that inherits BaseMarker's members and adds none.
 */
package unnamed;

public interface ExtendedMarker extends BaseMarker {
}
