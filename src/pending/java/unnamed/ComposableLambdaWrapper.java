/*
 * Stores the arguments of an OuterStateScreen.render call so the render can be repeated later.
 * invoke receives a composer-scope object and an integer, then calls render with the stored state,
 * modifier, text, style and callbacks, plus the stored flags with their lowest bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper extends LambdaBase implements Function2 {
    public final OuterState outerState;
    public final ScreenModifier modifier;
    public final TextState text;
    public final TextState style;
    public final Callbacks callbacks;
    public final int changedFlags;

    public ComposableLambdaWrapper(OuterState outerState, ScreenModifier modifier, TextState text, TextState style, Callbacks callbacks, int changedFlags) {
        super(2);
        this.outerState = outerState;
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changeCode) {
        // The first argument must be a ComposerScope, or this cast throws ClassCastException.
        ComposerScope composerScope = (ComposerScope) composer;
        ((Number) changeCode).intValue();
        // Forces the lowest bit on without changing the others: flags 6 become 7, and flags 7 stay
        // 7.
        int i = this.changedFlags | 1;
        Callbacks callbacks = this.callbacks;
        OuterStateScreen.render(this.outerState, this.modifier, this.text, this.style, callbacks, composerScope, LocalBroadcastHelper.O(i));
        return Unit.INSTANCE;
    }

}
