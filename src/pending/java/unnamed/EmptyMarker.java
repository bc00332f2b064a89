package unnamed;

/**
 * A marker type with no members.
 */
public final class EmptyMarker implements Marker {
}
