/*
 * Static helpers that create an EdgeEffect, read its distance and apply a pull. Each one takes the
 * API 31 path through EdgeEffectApi31.Impl on SDK 31 and later and a fallback otherwise, and
 * null-checks its argument first.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

/**
 * Compatibility shim for using [EdgeEffect] which matches the interface of API 31+.
 */
public final class EdgeEffectCompat2 {

    public static EdgeEffect create(final Context context) {
        NullChecks.checkParameter((Object)context, "context");
        EdgeEffect compat;
        if (Build.VERSION.SDK_INT >= 31) {
            compat = EdgeEffectApi31.Impl.create(context, null);
        }
        else {
            compat = new LegacyEdgeEffect(context);
        }
        return compat;
    }

    public static float getDistance(final EdgeEffect edgeEffect) {
        NullChecks.checkParameter((Object)edgeEffect, "<this>");
        float distance;
        if (Build.VERSION.SDK_INT >= 31) {
            distance = EdgeEffectApi31.Impl.getDistance(edgeEffect);
        }
        else {
            // Before API 31 there is no stretch distance to read, so zero is reported.
            distance = 0.0f;
        }
        return distance;
    }

    public static void onPull(final EdgeEffect edgeEffect, final float deltaDistance) {
        NullChecks.checkParameter((Object)edgeEffect, "<this>");
        if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.Impl.onPullDistance(edgeEffect, deltaDistance, 0.0f);
        }
        else {
            // Older platforms offer only onPull, which takes the same delta and the same zero
            // displacement but returns nothing.
            edgeEffect.onPull(deltaDistance, 0.0f);
        }
    }
}
