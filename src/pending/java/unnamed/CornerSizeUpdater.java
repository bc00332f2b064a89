/*
 * Runnable that gives a ShapedTextView a shape with the stored corner size once its text spans at
 * least minLineCount lines.
 */
package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class CornerSizeUpdater implements Runnable {

    public final ShapedTextView view;
    public final int minLineCount;
    public final float cornerSize;

    public CornerSizeUpdater(ShapedTextView view, int minLineCount, float cornerSize) {
        this.view = view;
        this.minLineCount = minLineCount;
        this.cornerSize = cornerSize;
    }

    @Override
    public final void run() {
        ShapedTextView view = this.view;
        Intrinsics.checkNotNullParameter(view, "this$0");
        // Below the threshold nothing changes. With minLineCount 2, single-line text keeps its
        // current shape model.
        if (view.getLineCount() >= this.minLineCount) {
            view.setShapeAppearanceModel(new ShapeAppearanceModel().withCornerSize(this.cornerSize));
        }
    }
}
