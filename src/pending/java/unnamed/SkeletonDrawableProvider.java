/*
 * Supplies a drawable on demand: each invoke looks up one fixed drawable resource through
 * DrawableResources, using the context captured at construction.
 */
package unnamed;

import android.content.Context;

import com.quavora.veryable.R;

import kotlin.jvm.functions.Function0;

public final class SkeletonDrawableProvider extends Lambda implements Function0 {
    public final Context context;

    public SkeletonDrawableProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DrawableResources.get(R.drawable.zuia_skeleton_loader_inbound, this.context);
    }
}
