/*
 * Singleton composed-modifier body that, during composition, chooses between an insets modifier
 * and the empty Modifier according to a composition local.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposedModifierLambda extends Lambda implements Function3 {
    /**
     * Arity 3 matches the receiver modifier, the Composer and the changed flags passed to invoke.
     */
    public static final ComposedModifierLambda instance = new ComposedModifierLambda(3);

    public ComposedModifierLambda(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerObject, Object changed) {
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) composerObject;
        ComposedHelpers.prepareComposed((Number) changed, modifier, "$this$composed", composer, 1964721376);
        // When enabledLocal reads true, the result wraps modifierElement in an InsetsModifier;
        // otherwise Modifier.Companion leaves the chain unchanged.
        Object result = ((Boolean) composer.consume(ComposedModifierDefaults.enabledLocal)).booleanValue() ? new InsetsModifier(ComposedModifierDefaults.modifierElement) : Modifier.Companion;
        // Ends the replaceable group before the only return, so each call closes it exactly once.
        composer.endReplaceableGroup();
        return result;
    }
}
