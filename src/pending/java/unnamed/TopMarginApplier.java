/*
 * When given a context, sets the top margin of the captured LinearLayout.LayoutParams to a
 * density-scaled size.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TopMarginApplier extends LambdaBase implements Function1 {
    public final LinearLayout.LayoutParams $params;
    public final boolean $isCompact;

    public TopMarginApplier(final LinearLayout.LayoutParams $params, final boolean $isCompact) {
        super(1);
        this.$params = $params;
        this.$isCompact = $isCompact;
    }

    @Override
    public final Object invoke(final Object o) {
        final Context context = (Context)o;
        KotlinRuntime.checkParameter(context, "ctx");
        // Uses 12 dp when compact, else 20 dp, converted to pixels and rounded by adding 0.5
        // before truncating. For example, density 2.625 gives 31.5 + 0.5, so 32 px for compact.
        this.$params.topMargin = (int)(context.getResources().getDisplayMetrics().density * (this.$isCompact ? 12 : 20) + 0.5f);
        return Unit.INSTANCE;
    }
}
