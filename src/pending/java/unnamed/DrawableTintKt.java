/*
 * Returns a drawable tinted with an optional color, and leaves it untouched when no color is
 * given.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableTintKt {
    public static final Drawable withTint(Drawable drawable, Integer num) {
        Intrinsics.checkNotNullParameter(drawable, "<this>");
        if (num == null) {
            return drawable;
        }
        // mutate gives this drawable its own state, so the tint and the SRC_IN mode do not carry
        // over to other drawables loaded from the same resource.
        Drawable mutate = drawable.mutate();
        Intrinsics.checkNotNullExpressionValue(mutate, "mutate(...)");
        DrawableTinting.Impl.setTint(mutate, num);
        DrawableTinting.Impl.setTintMode(mutate, PorterDuff.Mode.SRC_IN);
        return mutate;
    }
}
