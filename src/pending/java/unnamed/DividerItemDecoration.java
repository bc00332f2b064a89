/*
 * Draws a horizontal divider under RecyclerView children and reserves room for it. getItemOffsets
 * and onDraw use the same height: the optional dividerHeight if set, otherwise the drawable's
 * intrinsic height. The reserved inset and the drawn band therefore line up. The drawable and the
 * two options are mutable fields, so callers can change them between layouts.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;

public final class DividerItemDecoration extends RecyclerView.n {
    /**
     * One Rect reused for every child on each draw, which avoids allocating a new one per frame.
     */
    public final Rect bounds = new Rect();
    public Drawable drawable;
    public boolean drawOnLastItem;
    public Integer dividerHeight;

    public DividerItemDecoration(Context context) {
        Drawable drawable = ContextDrawables.getDrawable(context, R.drawable.stream_ui_divider);
        // If the divider resource cannot be loaded, construction fails here rather than later
        // while drawing.
        Intrinsics.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.a0 state) {
        Intrinsics.f(outRect, "outRect");
        Intrinsics.f(view, "view");
        Intrinsics.f(parent, "parent");
        Intrinsics.f(state, "state");
        Integer num = this.dividerHeight;
        // Only the bottom is inset. For example, a dividerHeight of 2 gives (0, 0, 0, 2) for every
        // child.
        outRect.set(0, 0, 0, num != null ? num.intValue() : this.drawable.getIntrinsicHeight());
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.a0 state) {
        Intrinsics.f(canvas, "canvas");
        Intrinsics.f(parent, "parent");
        Intrinsics.f(state, "state");
        canvas.save();
        // With clipToPadding the divider spans only the padded content width, otherwise the full
        // width of the parent.
        int paddingLeft = parent.getClipToPadding() ? parent.getPaddingLeft() : 0;
        int right = parent.getClipToPadding() ? parent.getRight() - parent.getPaddingRight() : parent.getRight();
        // The last child only gets a divider when drawOnLastItem is set.
        kotlin.ranges.c range = this.drawOnLastItem ? kotlin.ranges.d.l(0, SequenceUtils.count(new ViewChildren(parent))) : kotlin.ranges.d.l(0, SequenceUtils.count(new ViewChildren(parent)) - 1);
        int i = range.a;
        int i2 = range.b;
        // When the lower bound exceeds the upper bound, nothing is drawn.
        if (i <= i2) {
            while (true) {
                View childAt = parent.getChildAt(i);
                Rect rect = this.bounds;
                parent.getDecoratedBoundsWithMargins(childAt, rect);
                // Adding the rounded translationY keeps the divider attached to a child that is
                // being animated vertically.
                int i3 = rect.bottom + DensityUtils.roundToInt(childAt.getTranslationY());
                Integer num = this.dividerHeight;
                // The band ends at the child's bottom. For example, a bottom of 200 and a height
                // of 2 give bounds from 198 to 200, inside the inset that getItemOffsets reserved.
                int intValue = i3 - (num != null ? num.intValue() : this.drawable.getIntrinsicHeight());
                this.drawable.setBounds(paddingLeft, intValue, right, i3);
                this.drawable.draw(canvas);
                if (i == i2) {
                    break;
                }
                i++;
            }
        }
        // Restores the canvas state saved before the loop.
        canvas.restore();
    }
}
