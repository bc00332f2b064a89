/*
 * Builds a composed modifier by passing the composed receiver to androidx.compose.foundation.e.b,
 * together with a remembered interaction state, a ripple, a dismiss string resource, a
 * SemanticRole and a SkipClickHandler bound to the trait.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class SkippableModifier extends LambdaBase implements Function3 {
    public final SkippableTrait $state;

    public SkippableModifier(SkippableTrait skippableTrait) {
        super(3);
        this.$state = skippableTrait;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.e composed = (androidx.compose.ui.e) obj;
        UiComposer composer = (UiComposer) obj2;
        ComposedModifiers.begin((Number) obj3, composed, "$this$composed", composer, 1899304293);
        composer.startGroup(-492369756);
        Object v = composer.rememberedValue();
        Object obj4 = UiComposer.Companion.EMPTY;
        // The interaction state is created only on the first composition, when the slot holds
        // EMPTY. Later recompositions get back the same instance.
        if (v == obj4) {
            v = new InteractionStateImpl();
            composer.updateRememberedValue(v);
        }
        composer.endGroup();
        InteractionState mutableInteractionSource = (InteractionState) v;
        SkippableTrait skippableTrait = this.$state;
        // The ripple size is read from the trait's state on each composition, as a Number turned
        // into a double and then a float.
        androidx.compose.ui.e b = androidx.compose.foundation.e.b(composed, mutableInteractionSource, Ripples.rememberRipple(false, (float) ((Number) skippableTrait.rippleSize.getValue()).doubleValue(), composer, 6, 4), false, ViewBindingUtils.getString(com.quavora.veryable.R.string.seldevel_skippable_trait_dismiss, composer), new SemanticRole(0), new SkipClickHandler(skippableTrait), 4);
        composer.endGroup();
        return b;
    }
}
