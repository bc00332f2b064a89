/*
 * A ShapeableImageView with the three standard view constructors. loadImage hands this view, the
 * url and the options to AvatarImages.load, together with two null arguments and a fixed final
 * argument.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

public class RoundedAvatarView extends ShapeableImageView {
    public RoundedAvatarView(final Context context) {
        super(context);
    }

    public RoundedAvatarView(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public RoundedAvatarView(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    public final void loadImage(final String url, final ImageLoadOptions options) {
        AvatarImages.load(this, url, options, null, null, 28);
    }
}
