/*
 * Runs in an onDrawWithContent scope: it draws the content first and then the border through
 * DrawHelpers.drawShape. It picks one of three ways to draw, chosen by drawFilled and by comparing
 * m62.b(color) with cornerRadius.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the content, then the border shape with the given brush, clipping it when the corner
 * radius is smaller than the given limit.
 */
public final class ClippedBorderDrawer extends LambdaBase implements Function1 {
    public final boolean drawFilled;
    public final PaintBrush brush;
    public final long color;
    public final float cornerRadius;
    public final float inset;
    public final long topLeftOffset;
    public final long gradientSize;
    public final StrokeStyle paint;

    public ClippedBorderDrawer(boolean drawFilled, PaintBrush brush, long color, float cornerRadius, float inset, long topLeftOffset, long gradientSize, StrokeStyle paint) {
        super(1);
        this.drawFilled = drawFilled;
        this.brush = brush;
        this.color = color;
        this.cornerRadius = cornerRadius;
        this.inset = inset;
        this.topLeftOffset = topLeftOffset;
        this.gradientSize = gradientSize;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object drawCanvas) {
        DrawingScope drawScope = (DrawingScope) drawCanvas;
        g65.f(drawScope, "$this$onDrawWithContent");
        // Content is drawn first so that the border lands on top of it.
        drawScope.drawContent();

        if (drawFilled) {
            DrawHelpers.drawShape(drawScope, brush, 0L, 0L, color, null, 0, 246);
        } else {
            long color = this.color;
            float cornerRadius = this.cornerRadius;
            // Only when m62.b(color) is below cornerRadius is the shape drawn under a clip
            // rectangle inset on every side. For example, a 100 by 50 area with inset 2 clips to
            // left 2, top 2, right 98 and bottom 48.
            if (m62.b(color) < cornerRadius) {
                float width = SizeUtils.getWidth(drawScope.getSize());
                float height = SizeUtils.getHeight(drawScope.getSize());
                float inset = this.inset;

                float height2 = height - inset;
                float width2 = width - inset;

                CanvasDrawContext drawContext = drawScope.getDrawContext();
                long size = drawContext.getSize();
                // Saving before the clip and restoring after the draw limits the clip to this one
                // shape, and the saved size is put back after the restore.
                drawContext.getCanvas().save();
                CanvasDrawContext clipContext = drawContext;
                float inset2 = this.inset;
                clipContext.transform.clipRect(inset2, inset2, width2, height2, 0);

                DrawHelpers.drawShape(drawScope, brush, 0L, 0L, color, null, 0, 246);

                drawContext.getCanvas().restore();
                drawContext.setSize(size);
            } else {
                // Otherwise the shape uses topLeftOffset, gradientSize, the paint style and a
                // color darkened by cornerRadius.
                DrawHelpers.drawShape(drawScope, brush, topLeftOffset, gradientSize, ComposeAndByteUtils.darkenColor(color, cornerRadius), paint, 0, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
