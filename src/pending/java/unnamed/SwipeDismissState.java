/*
 * Records which side a swipe-dismissed element was moved to and whether that was manual, and turns
 * this into padding. getPadding gives the given amount on every side except a manually set side on
 * the subclass's axis, which gets zero. Vertical kinds act on top and bottom, horizontal kinds on
 * left and right, and Empty ignores the state. The setters store a new SwipeSides value, which the
 * padding getters read back through currentState.
 */
package unnamed;

public abstract class SwipeDismissState {

    /**
     * An instance field, so each object has its own state; singletons such as
     * VerticalEdge.INSTANCE share one state among all their users.
     */
    public final MutableState state = SnapshotStates.mutableStateOf(new SwipeSides(null, null, false, 7), StructuralEqualityPolicy.INSTANCE
    );

    /**
     * The same object as state, so values written by the setters are what getPadding reads.
     */
    public final MutableState currentState = state;

    /**
     * Reports no shape and is never visible; padding follows the vertical rule.
     */
    public static final class VerticalBorderless extends SwipeDismissState {
        public static final VerticalBorderless INSTANCE = new VerticalBorderless();
        public VerticalBorderless() {
        }
        @Override
        public final Shape getShape(){
            return null;
        }
        @Override
        public final boolean isVisible() {
            return false;
        }
        @Override
        public final PaddingValuesImpl getPadding(float padding) {
            State sideState = currentState;
            boolean manual = ((SwipeSides) sideState.getValue()).manual;
            VerticalSide side = ((SwipeSides) sideState.getValue()).verticalSide;
            // E.g. padding 16 with TOP set manually gives (16, 0, 16, 16); with manual false all
            // four sides stay 16.
            float top = side == VerticalSide.TOP && manual ? 0.0F : padding;
            float bottom = side == VerticalSide.BOTTOM && manual ? 0.0F : padding;
            return new PaddingValuesImpl(padding, top, padding, bottom);
        }
    }

    /**
     * Visible from construction, with the shape it was given; padding follows the horizontal rule.
     */
    public static final class HorizontalEdge extends SwipeDismissState {
        public final Shape shape;
        public final boolean visible;
        public HorizontalEdge(Shape shape) {
            super();
            this.shape = shape;
            this.visible = true;
        }
        @Override
        public final Shape getShape() {
            return this.shape;
        }
        @Override
        public final boolean isVisible() {
            return this.visible;
        }
        @Override
        public final PaddingValuesImpl getPadding(float padding) {
            State sideState = this.currentState;
            boolean manual = ((SwipeSides) sideState.getValue()).manual;
            HorizontalSide side = ((SwipeSides) sideState.getValue()).horizontalSide;
            // E.g. padding 8 with LEFT set manually gives left 0 and right 8; a RIGHT side does
            // the reverse.
            float left = side == HorizontalSide.LEFT && manual ? 0.0F : padding;
            float right = side == HorizontalSide.RIGHT && manual ? 0.0F : padding;
            // The constructor order puts left and right in the first and third slots here, as in
            // the other subclasses.
            return new PaddingValuesImpl(left, padding, right, padding);
        }
    }

    /**
     * Same padding, shape and visibility as VerticalBorderless.
     */
    public static final class VerticalEdge extends SwipeDismissState {
        public static final VerticalEdge INSTANCE = new VerticalEdge();

        public VerticalEdge() {
        }

        @Override
        public final Shape getShape() {
            return null;
        }

        @Override
        public final boolean isVisible() {
            return false;
        }

        @Override
        public final PaddingValuesImpl getPadding(float padding) {
            State sideState = this.currentState;
            boolean manual = ((SwipeSides) sideState.getValue()).manual;
            VerticalSide side = ((SwipeSides) sideState.getValue()).verticalSide;
            float top = side == VerticalSide.TOP && manual ? 0.0F : padding;
            float bottom = side == VerticalSide.BOTTOM && manual ? 0.0F : padding;
            // The vertical side values go into the second and fourth slots here.
            return new PaddingValuesImpl(padding, top, padding, bottom);
        }
    }

    public static final class Empty extends SwipeDismissState {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
        }

        @Override
        public final Shape getShape() {
            return null;
        }

        @Override
        public final boolean isVisible() {
            return false;
        }

        @Override
        public final PaddingValuesImpl getPadding(float padding) {
            // Uses no side state, so the setters have no effect on its padding.
            return new PaddingValuesImpl(padding, padding, padding, padding);
        }
    }

    /**
     * Same shape, visibility and padding behaviour as HorizontalEdge.
     */
    public static final class HorizontalShape extends SwipeDismissState {
        public final Shape shape;
        public final boolean visible;
        public HorizontalShape(Shape shape) {
            super();
            this.shape = shape;
            this.visible = true;
        }

        @Override
        public final Shape getShape() {
            return this.shape;
        }
        @Override
        public final boolean isVisible() {
            return this.visible;
        }
        @Override
        public final PaddingValuesImpl getPadding(float padding) {
            State sideState = this.currentState;
            boolean manual = ((SwipeSides) sideState.getValue()).manual;
            HorizontalSide side = ((SwipeSides) sideState.getValue()).horizontalSide;
            // The horizontal side values go into the first and third slots here.
            return new PaddingValuesImpl(side == HorizontalSide.LEFT && manual ? 0.0F : padding, padding, side == HorizontalSide.RIGHT && manual ? 0.0F : padding, padding);
        }
    }

    public final void setHorizontalSide(HorizontalSide side, boolean isManually) {
        // The stored value replaces the previous one, so the manual flag always comes from the
        // latest call.
        state.setValue(new SwipeSides(null, side, isManually, 1));
    }

    public final void setVerticalSide(VerticalSide side, boolean isManually) {
        // Only the vertical subclasses read verticalSide, so this affects VerticalBorderless and
        // VerticalEdge padding.
        state.setValue(new SwipeSides(side, null, isManually, 2));
    }

    public abstract Shape getShape();

    public abstract boolean isVisible();

    public abstract PaddingValuesImpl getPadding(float padding);
}
