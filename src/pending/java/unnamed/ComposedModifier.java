/*
 * Composable body for a composed Modifier. It remembers a coroutine scope and a mutable state slot
 * across recompositions and passes contentCallback through rememberUpdatedValue. It then hands a
 * DisposableStateEffect to ComposeEffects.rememberKeyed, keyed by the state holder. The returned
 * modifier is keyed by that holder and carries a CallbackInputBlock built from the scope, state,
 * holder and updated callback. Groups are opened and closed in nested pairs around each remembered
 * value, so the composer's slot positions line up on every recomposition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposedModifier extends LambdaBase implements Function3 {
    public final Function1<CallbackValue, Unit> contentCallback;
    public final StateHolder stateHolder;

    public ComposedModifier(ContentCallback contentCallback, StateHolder stateHolder) {
        super(3);
        this.contentCallback = contentCallback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object modifierObj, Object composerObj, Object flags) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) modifierObj;
        ComposerScope composer = (ComposerScope) composerObj;
        ComposedScopeStarter.start((Number) flags, modifier, "$this$composed", composer, -102778667);
        composer.startGroup(773894976);
        composer.startGroup(-492369756);
        Object cached = composer.rememberedValue();
        Object empty = ComposerScope.Companion.EMPTY;
        // EMPTY means nothing has been remembered at this slot yet. The scope is therefore created
        // on the first composition only and reused afterwards.
        if (cached == empty) {
            ComposeCoroutineScope scope = ComposeEffects.createScope(kotlin.coroutines.EmptyCoroutineContext.a, composer);
            RememberedScopeHolder provider = new RememberedScopeHolder(scope);
            composer.updateRememberedValue(provider);
            cached = provider;
        }
        composer.endGroup();
        CoroutineScopeProvider coroutineScope = ((RememberedScopeHolder) cached).scope;
        composer.endGroup();
        composer.startGroup(-492369756);
        Object stateBox = composer.rememberedValue();
        if (stateBox == empty) {
            // Created with a null value on the first composition only, so the same state object
            // and its value survive recompositions.
            stateBox = ChatExtensionsKt.createMutableState(null, EqualityPolicy.INSTANCE);
            composer.updateRememberedValue(stateBox);
        }
        composer.endGroup();
        MutableValue state = (MutableValue) stateBox;
        MutableValue offsetState = ChatExtensionsKt.rememberUpdatedValue(contentCallback, composer);
        composer.startGroup(511388516);
        boolean stateChanged = composer.changed(state);
        StateHolder holder = this.stateHolder;
        // The non-short-circuit | ensures composer.changed runs for both state and holder, so both
        // comparisons are recorded on every composition.
        boolean changed = stateChanged | composer.changed(holder);
        Object callback = composer.rememberedValue();
        // The effect is rebuilt when either key reports a change or on the first composition;
        // otherwise the remembered instance is reused.
        if (changed || callback == empty) {
            callback = new DisposableStateEffect(state, holder);
            composer.updateRememberedValue(callback);
        }
        composer.endGroup();
        ComposeEffects.rememberKeyed(holder, (Function1) callback, composer);
        StateHolder holder1;
        androidx.compose.ui.Modifier result = KeyedModifierFactory.create(androidx.compose.ui.Modifier.a.c, holder1 = this.stateHolder,
                new CallbackInputBlock(coroutineScope, state, holder1, offsetState, null));
        composer.endGroup();
        return result;
    }
}
