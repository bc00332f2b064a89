/*
 * Draw-with-content block that draws the content, then draws the brush overlay either as is or
 * mirrored horizontally about the center. Call the case "Ltr and not flipped, or Rtl and flipped"
 * the base case. Without reverse, the base case draws plain and every other case mirrors. With
 * reverse, this is swapped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawWithDirectionLambda extends LambdaBase implements Function1 {
  public final boolean reverse;
  public final LayoutDirection direction;
  public final boolean flipped;
  public final BrushSource brush;
  public final OverlaySpec overlay;

  public DrawWithDirectionLambda(boolean reverse, LayoutDirection direction, boolean flipped, BrushSource brush, OverlaySpec overlay) {
    super(1);
    this.reverse = reverse;
    this.direction = direction;
    this.flipped = flipped;
    this.brush = brush;
    this.overlay = overlay;
  }

  @Override
  public final Object invoke(Object o) {
    ContentDrawScope context = (ContentDrawScope) o;
    Intrinsics.checkNotNullParameter(context, "$this$onDrawWithContent");

    context.drawContent();

    if (!reverse) {
      Intrinsics.checkNotNullParameter(direction, "direction");

      // The empty branch handles every case outside the base case: control falls through to the
      // mirrored draw, so Rtl without flipped mirrors.
      if ((direction != LayoutDirection.Ltr || (flipped)) && (direction != LayoutDirection.Rtl || !flipped)) {
      }
      else {
        DrawUtils.drawWithBrush(context, brush, overlay);
        return Unit.INSTANCE;
      }
    }
    else {
      Intrinsics.checkNotNullParameter(direction, "direction");

      // With reverse set the test is inverted: cases outside the base case draw plain here, and
      // Ltr without flipped falls through and mirrors.
      if ((direction != LayoutDirection.Ltr || flipped) && (direction != LayoutDirection.Rtl || !flipped)) {
        DrawUtils.drawWithBrush(context, brush, overlay);
        return Unit.INSTANCE;
      }
    }

    // Mirror horizontally around the center before drawing.
    long size = context.getCenter();

    // The center offset read just above, packed in a long, is the pivot for the scale below.
    CanvasDrawScope.DrawContext contextParams = context.getDrawContext();
    // Saved so it can be set back once the canvas is restored.
    long savedSize = contextParams.getSize();

    contextParams.getCanvas().save();
    // Scaling x by -1 about the center swaps left and right and leaves y unchanged.
    contextParams.transform.scale(-1f, 1f, size);

    DrawUtils.drawWithBrush(context, brush, overlay);
    // Restoring the canvas undoes the mirror, so later drawing in this scope is not flipped.
    contextParams.getCanvas().restore();
    contextParams.setSize(savedSize);
    return Unit.INSTANCE;
  }
}
