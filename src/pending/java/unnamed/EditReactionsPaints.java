/*
 * Holds the paints and drawing settings for an edit-reactions view, built from its style. Both
 * paints are created with the anti-alias flag (1) and the FILL style, and take their colours from
 * two colour fields of the style. The highlighted, spacing and strokeWidth fields can be changed
 * later and start as false, 0 and 0.
 */
package unnamed;

import android.graphics.Paint;

public final class EditReactionsPaints {
    public final Paint backgroundPaint;
    public final Paint borderPaint;
    public boolean highlighted;
    public int spacing;
    public final EditReactionsViewStyle style;
    public int strokeWidth;

    public EditReactionsPaints(EditReactionsViewStyle editReactionsViewStyle) {
        Intrinsics.f(editReactionsViewStyle, "editReactionsViewStyle");
        this.style = editReactionsViewStyle;
        Paint paint = new Paint(1);
        paint.setColor(editReactionsViewStyle.a);
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        this.backgroundPaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setColor(editReactionsViewStyle.b);
        // The border paint also fills instead of stroking, so a border drawn with it is a filled
        // shape.
        paint2.setStyle(style);
        this.borderPaint = paint2;
    }
}
