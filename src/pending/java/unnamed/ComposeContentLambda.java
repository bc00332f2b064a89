/*
 * Composable content lambda that renders Content for the held state, or skips when the Compose
 * runtime lets it reuse the previous output.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda extends Lambda implements Function2 {
    public final ContentState state;

    public ComposeContentLambda(ContentState state) {
        // Arity 2 matches the composer and changed-flags arguments that Compose passes.
        super(2);
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 11) != 2 || !currentComposer.getSkipping()) {
            ContentScreenKt.Content(this.state, currentComposer, 8);
        } else {
            // Skipping keeps the UI emitted for this group last time instead of calling Content
            // again.
            currentComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
