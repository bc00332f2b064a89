/*
 * A composable content lambda that runs inside an animated-visibility scope. It registers a keyed
 * effect that ties the transition, key and holder together, stores the scope's timer state in the
 * holder under the key, and calls the wrapped content with a remembered scope wrapper. When the
 * change flags show nothing new and the composer can skip, the whole body is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityContent2 extends Lambda implements Function3 {
    public final AnimationHolder<Object> holder;
    public final Object key;
    public final AnimationTransition<Object> transition;
    public final ComposableLambdaMarker<NavGraphBuilderScope, Object, ComposerScope, Integer, Unit> content;
    public final int changed;

    public AnimatedVisibilityContent2(AnimationHolder<Object> holder, Object key, AnimationTransition<Object> transition, ComposableLambdaMarker<? super NavGraphBuilderScope, Object, ? super ComposerScope, ? super Integer, Unit> content, int changed) {
        super(3);
        this.holder = holder;
        this.key = key;
        this.transition = transition;
        this.content = (ComposableLambdaMarker<NavGraphBuilderScope, Object, ComposerScope, Integer, Unit>) content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        ComposerScope composer = (ComposerScope) composerArg;
        int flags = ((Number) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        // If the 0xe bits are unset they are filled from composer.changed(scope) as 4 or 2. For
        // example, flags 16 with an unchanged scope gives 18, which matches, so the body is
        // skipped when the composer is skipping.
        if ((((flags & 0xe) == 0 ? flags | (composer.changed(scope) ? 4 : 2) : flags) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object key = this.key;
            AnimationHolder<Object> holder = this.holder;
            ComposeEffects.rememberKeyed(scope, new AnimatedVisibilityEffect(this.transition, key, holder), composer);
            // The scope must also be a DelayedStateStore, or this cast throws.
            holder.states.put(key, ((DelayedStateStore) scope).timerState);
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            // The wrapper is created only on the first composition at this slot and reused
            // afterwards.
            if (remembered == ComposerScope.Companion.Empty) {
                remembered = new AnimatedScopeImpl(scope);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            AnimatedScopeImpl scopeImpl = (AnimatedScopeImpl) remembered;
            // The shift binds before the mask: changed 0x70000 gives 0x380.
            Integer contentFlags = this.changed >> 9 & 0x380;
            this.content.invoke(scopeImpl, key, composer, contentFlags);
        }
        return Unit.INSTANCE;
    }
}
