/*
 * A composable list item that emits a spacer built from the empty modifier and the value 40,
 * unless recomposition can skip it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SpacerItem extends LambdaBase implements Function3 {
    public static final SpacerItem INSTANCE = new SpacerItem(3);

    public SpacerItem(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The body is skipped only when the flags masked with 81 equal 16 and the composer allows
        // it. Any other combination emits the spacer again.
        if ((intValue & 81) == 16 && composer.canSkip()) {
            composer.skipToGroupEnd();
        } else {
            CardFormatter.spacer(androidx.compose.foundation.layout.f.e(androidx.compose.ui.e.a.c, 40), composer);
        }
        return Unit.INSTANCE;
    }
}
