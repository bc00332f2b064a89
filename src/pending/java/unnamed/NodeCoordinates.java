package unnamed;

/**
 * Coordinate contract for a node: its size, parent, attachment state, bounds within an ancestor,
 * and conversions of long-packed positions to and from root, window and other coordinates.
 */
public interface NodeCoordinates {
    BoundsRect getBoundsInAncestor(final NodeCoordinates p0, final boolean p1);

    NodeCoordinates getParentCoordinates();

    boolean isAttached();

    long getSize();

    long localToRoot(final long p0);

    long localToWindow(final long p0);

    long transformFrom(final NodeCoordinates p0, final long p1);

    long windowToLocal(final long p0);
}
