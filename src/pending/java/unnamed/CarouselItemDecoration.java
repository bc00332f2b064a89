/*
 * Adds horizontal spacing around carousel items in a RecyclerView. Every item gets the attachment
 * margin on its left. The first and last items get the button margin on their leading and trailing
 * edges, and those edges swap sides when isLtr is false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;

public final class CarouselItemDecoration extends RecyclerView.ItemDecoration {
    public final int attachmentMargin;
    public final int buttonStartMargin;
    public final int buttonEndMargin;
    /**
     * Chooses which physical side counts as leading; it defaults to left-to-right.
     */
    public boolean isLtr;

    public CarouselItemDecoration(Context context) {
        Intrinsics.f(context, "context");
        this.attachmentMargin = context.getResources().getDimensionPixelSize(R.dimen.zuia_attachment_item_margin);
        this.buttonStartMargin = context.getResources().getDimensionPixelSize(R.dimen.zuia_carousel_button_margin);
        this.buttonEndMargin = context.getResources().getDimensionPixelSize(R.dimen.zuia_carousel_button_margin);
        this.isLtr = true;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.f(outRect, "outRect");
        Intrinsics.f(view, "view");
        Intrinsics.f(parent, "parent");
        Intrinsics.f(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, outRect is left as it was passed in.
        if (adapter != null) {
            outRect.left = this.attachmentMargin;
            // First item: in LTR its left margin becomes the button margin; in RTL the right side
            // gets it and the left keeps the attachment margin.
            if (parent.getChildAdapterPosition(view) == 0) {
                if (this.isLtr) {
                    outRect.left = this.buttonStartMargin;
                } else {
                    outRect.right = this.buttonEndMargin;
                }
            }

            // Last item gets the trailing margin. With a single item, both checks match, so it
            // gets button margins on both sides in either direction; with three items, position 2
            // is the last.
            if (parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1) {
                if (this.isLtr) {
                    outRect.right = this.buttonEndMargin;
                } else {
                    outRect.left = this.buttonStartMargin;
                }
            }
        }
    }
}
