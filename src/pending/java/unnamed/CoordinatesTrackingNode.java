package unnamed;

/**
 * Node that tracks the coordinates attached to it.
 */
public abstract class CoordinatesTrackingNode extends androidx.compose.ui.e.c implements LayoutAwareNode, PlacementAwareNode, Observer3 {
    public LayoutCoordinatesHandle coordinates;

    public final TrackingNodeDelegate nodeDelegate = new TrackingNodeDelegate(this);

    /**
     * The coordinates attached to this node, or null if not attached or if the coordinates
     * is no longer attached.
     */
    public final LayoutCoordinatesHandle getAttachedCoordinates() {
        LayoutCoordinatesHandle coords = this.coordinates;
        // A stored handle can outlive its attachment, so isAttached is checked on every read while
        // the field is left as it is.
        if (coords == null || !coords.isAttached()) {
            return null;
        }
        return coords;
    }

    @Override
    public final void v(androidx.compose.ui.node.o coordinates) {
        Intrinsics.f(coordinates, "coordinates");
        this.coordinates = coordinates;
    }
}
