/*
 * Compose lambda that renders an input field's content slot. On each call it either skips, when
 * Compose reports that nothing changed, or invokes the stored content function. The arguments are
 * the default modifier, spacing derived from the field state, default spacing values, the current
 * enabled flag boxed as a Boolean, and the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputFieldContent extends LambdaBase implements Function2 {
    public final ContentFunction<androidx.compose.ui.e, SpacingSpec, SpacingSpec, Boolean, Composer, Integer, Unit> content;
    public final InputFieldState state;
    public final EnabledSource enabledProvider;
    public final int flags;
    public InputFieldContent(ContentFunction<? super androidx.compose.ui.e, ? super SpacingSpec, ? super SpacingSpec, ? super Boolean, ? super Composer, ? super Integer, Unit> content, InputFieldState state, EnabledSource enabledProvider, int flags) {
        super(2);
        this.content = (ContentFunction<androidx.compose.ui.e, SpacingSpec, SpacingSpec, Boolean, Composer, Integer, Unit>) content;
        this.state = state;
        this.enabledProvider = enabledProvider;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object composerFlags) {
        Composer currentComposer = (Composer) composer;
        androidx.compose.ui.e companion;
        // The changed bits masked with 11 equal 2 only when the inputs are reported unchanged; if
        // the composer is also skipping, the previous output is kept by jumping to the group end.
        if ((((Number) composerFlags).intValue() & 11) == 2 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            companion = androidx.compose.ui.e.a.c;
            SpacingValues spacing = Spacings.of(this.state.spacing);
            SpacingValues defaultSpacing = androidx.compose.foundation.layout.d.a();
            // The stored flags are shifted into bits 12 and up, and masked with 57344 so only bits
            // 13 to 15 survive; e.g. flags 5 gives 20480 & 57344 = 16384, and 390 | 16384 = 16774.
            this.content.invoke(companion, spacing, defaultSpacing, ValueBoxing.asBoolean(this.enabledProvider.isEnabled()), currentComposer, 390 | (this.flags << 12 & 57344));
        }
        return Unit.INSTANCE;
    }
}
