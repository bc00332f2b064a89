/*
 * Forwards clipping and transform requests to the CanvasTransform of one DrawState, adding
 * pivot-based rotation and scaling and an inset that shrinks the state's size and shifts its
 * origin.
 */
package unnamed;

public final class DrawScopeHelper {
    public final DrawState scope;

    public DrawScopeHelper(DrawState drawState) {
        this.scope = drawState;
    }

    public final void drawLayer(PathShape pathShape, int i) {
        this.scope.getTransform().clipPath(pathShape, i);
    }

    public final void drawRectangle(float f, float f2, float f3, float f4, int i) {
        this.scope.getTransform().clipRectangle(f, f2, f3, f4, i);
    }

    public final void clipRect(float f, float f2, float f3, float f4) {
        DrawState drawState = this.scope;
        CanvasTransform transform = drawState.getTransform();
        // Left and right insets (f, f3) and top and bottom insets (f2, f4) come off the current
        // size; for example 100x50 with insets 10, 5, 20, 5 gives 70x40.
        long size = LayoutHelper.packFloats(PackedSize.width(drawState.getSize()) - (f3 + f), PackedSize.height(drawState.getSize()) - (f4 + f2));
        // The negated comparisons also catch NaN, so oversized insets or NaN throw before size or
        // transform change.
        if (!(PackedSize.width(size) >= 0.0f) || !(PackedSize.height(size) >= 0.0f)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero".toString());
        }
        drawState.setSize(size);
        transform.translate(f, f2);
    }

    public final void rotateAbout(long j) {
        // Moving to pivot j, rotating and moving back keeps that point fixed.
        CanvasTransform transform = this.scope.getTransform();
        transform.translate(Offset.x(j), Offset.y(j));
        transform.applyRotation();
        transform.translate(-Offset.x(j), -Offset.y(j));
    }

    public final void scaleAbout(float f, float f2, long j) {
        // Same pivot sandwich, so scaling by (f, f2) leaves point j in place.
        CanvasTransform transform = this.scope.getTransform();
        transform.translate(Offset.x(j), Offset.y(j));
        transform.scale(f, f2);
        transform.translate(-Offset.x(j), -Offset.y(j));
    }

    public final void translate(float f, float f2) {
        this.scope.getTransform().translate(f, f2);
    }
}
