/*
 * Static helper that checks the builder argument and forwards the builder and an int option to
 * StaticLayoutOptions.apply.
 */
package unnamed;

import android.text.StaticLayout;

public final class StaticLayoutBuilderKt {
    public static final void applyBuilderOption(StaticLayout.Builder builder, int i) {
        Intrinsics.f(builder, "builder");
        StaticLayoutOptions.apply(builder, i);
    }
}
