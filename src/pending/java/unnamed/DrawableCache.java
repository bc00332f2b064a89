/*
 * Holds resources for one Context: a card-back drawable that loads on first access, and two icon
 * dimensions read once when the cache is built.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.quavora.veryable.R;

import kotlin.jvm.functions.Function0;

public final class DrawableCache {

    public final Context context;
    public final Lazy cardBackDrawable;
    public final int iconSizeW;
    public final int iconSizeH;

    public DrawableCache(Context context) {
        super();
        this.context = context;

        class CardBackDrawable extends LambdaBase implements Function0 {
            @Override
            public final Object invoke() {
                Drawable drawable = DrawableLoader.load(context, R.drawable.ic_card_back_preview_dark);
                Intrinsics.checkNotNull(drawable);
                return drawable;
            }

            public CardBackDrawable() {
                super(0);
            }
        }

        this.cardBackDrawable = LazyKt.lazy(new CardBackDrawable());
        // getDimension returns pixels as a float and the cast drops the fraction, so 47.9 becomes
        // 47.
        this.iconSizeW = (int) this.context.getResources().getDimension(R.dimen.c_icon_size_w);
        this.iconSizeH = (int) this.context.getResources().getDimension(R.dimen.c_icon_size_h);
    }

}
