/*
 * One shared instance serves every caller, since the function holds no state and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Empty composable content: it only skips its group when nothing changed.
public final class BodyLambdaOne extends Lambda implements Function2 {
    public static final BodyLambdaOne INSTANCE = new BodyLambdaOne(2);

    @Override
    public final Object invoke(Object composerScope, Object num) {
        ComposerScope composer = (ComposerScope) composerScope;
        int intValue = ((Number) num).intValue();
        // Mask 11 keeps bits 0, 1 and 3, so 2 or 6 allow the skip when the composer is skipping,
        // while 3 or 10 never do.
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public BodyLambdaOne(int arity) {
        super(arity);
    }
}
