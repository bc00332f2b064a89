/*
 * A rating bar that applies the library's rating bar style attribute and has a helper read its
 * attributes; when the helper holds a sample tile, the measured width is based on that tile.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.onesignal.R;

public final class CustomRatingBar extends RatingBar {
    public final RatingBarHelper helper;

    public CustomRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        ThemeChecker.checkTheme(getContext(), this);
        RatingBarHelper ratingHelper = new RatingBarHelper(this);
        this.helper = ratingHelper;
        ratingHelper.loadFromAttributes(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = this.helper.sampleTile;
        if (bitmap != null) {
            // Width asks for tile width times star count, e.g. 24 px and 5 stars request 120 px,
            // resolved against the spec; height stays as measured by super.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
