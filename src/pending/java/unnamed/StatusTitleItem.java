/*
 * A composable list item that shows the debugger status title. It reads the string resource
 * through the Context composition local and renders it with UppercaseLabel, unless the flag test
 * allows skipping.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StatusTitleItem extends LambdaBase implements Function3 {
    public static final StatusTitleItem INSTANCE = new StatusTitleItem(3);

    public StatusTitleItem(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        if ((intValue & 81) == 16 && composer.canSkip()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.e m = androidx.compose.foundation.layout.d.j(androidx.compose.ui.e.a.c, 40, 0.0f, 0.0f, 0.0f, 14);
            // The title text is looked up again on every composition that is not skipped.
            String string = ((Context) composer.readLocal(androidx.compose.ui.platform.d.b_3)).getString(com.quavora.veryable.R.string.seldevel_debugger_status_title);
            TextComposablesKt.UppercaseLabel(m, string, composer, 6, 0);
        }
        return Unit.INSTANCE;
    }
}
