/*
 * Deprecated Coordinate subtype that only forwards latitude and longitude.
 */
package unnamed;

@Deprecated
public final class LegacyCoordinate extends Coordinate {
    public LegacyCoordinate(double latitude, double longitude) {
        super(latitude, longitude);
    }
}
