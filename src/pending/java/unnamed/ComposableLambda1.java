/*
 * Shared two-argument composable body that draws nothing and only skips its group when the skip
 * test passes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda1 extends LambdaBase implements Function2 {
    public static final ComposableLambda1 INSTANCE = new ComposableLambda1(2);

    public ComposableLambda1(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composerScope = (ComposerScope) obj;
        // Flags 2 pass because (2 & 11) ^ 2 is 0, while flags 3 give 1 and fall through to
        // returning Unit. Either way the composer must also report that it may skip.
        if (((((Number) obj2).intValue() & 11) ^ 2) == 0 && composerScope.isSkipping()) {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
