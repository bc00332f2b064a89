/*
 * Builds the debugger overlay in Compose. It collects the session's UI state, remembers a panel
 * state that is rebuilt whenever the capture state changes, mirrors host lifecycle events into
 * that state to pause it, and lays out a full-size box stacking the overlay, panel, FAB, dismiss,
 * optional capture and toast layers. DebuggerPanelState is the shared hub: the size callback,
 * every layer, the close effect, LaunchedUIStateEffect and DebuggerNotification all read or write
 * it. Session state changes reach the panel through LaunchedUIStateEffect. Each composable
 * registers a restart callback so Compose can rerun it alone with the same arguments.
 */
package unnamed;

import androidx.compose.ui.node.e$a;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DebuggerCompositionKt {

    /**
     * Requires a non-null session and dismiss callback; changed is the Compose change bitmask,
     * which is handed back when the function is restarted.
     */
    public static final void DebuggerComposition(final DebuggerSession debuggerSession, final Function0<Unit> onDismiss, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(debuggerSession, "viewModel");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        ComposerImpl composerImpl = composer.startRestartGroup(1588380626);
        // Subscribing here makes this function recompose whenever the session emits a new view
        // state.
        ValueHolder3 viewStateState = ChatExtensionsKt.collectAsState(debuggerSession.uiState, composerImpl);
        // Density is taken from the composition local and stored in the panel state for later
        // dp-to-px conversions.
        Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
        CaptureState captureState = ((DebuggerSession.ViewState) viewStateState.getValue()).captureState;
        composerImpl.startReplaceableGroup(1157296644);
        // The panel state is keyed on captureState, so a change of capture state replaces it,
        // dropping its position and flags. It is also created the first time, when the remembered
        // slot is still EMPTY.
        boolean captureChanged = composerImpl.changed(captureState);
        Object panelStateValue = composerImpl.rememberedValue();
        Composer.Companion.Empty empty = Composer.Companion.EMPTY;
        EqualityPolicy policy = EqualityPolicy.INSTANCE;
        if (captureChanged || panelStateValue == empty) {
            // The panel starts visible only when the current view state is Shown.
            panelStateValue = ChatExtensionsKt.mutableStateOf(new DebuggerPanelState(((DebuggerSession.ViewState) viewStateState.getValue()).captureState, density, viewStateState.getValue() instanceof DebuggerSession.ViewState.Shown), policy);
            composerImpl.updateRememberedValue(panelStateValue);
        }
        composerImpl.end(false);
        final MutableValue panelStateHolder = (MutableValue) panelStateValue;
        // The host lifecycle comes from the composition-local lifecycle owner.
        Lifecycle lifecycle = ((LifecycleOwner) composerImpl.consume(androidx.compose.ui.platform.d.d_3)).getLifecycle();
        composerImpl.startReplaceableGroup(1600947304);
        composerImpl.startReplaceableGroup(-492369756);
        Object lifecycleEventValue = composerImpl.rememberedValue();
        // Remembered once with ON_ANY as its starting value, so the last seen event survives
        // recomposition.
        if (lifecycleEventValue == empty) {
            lifecycleEventValue = ChatExtensionsKt.mutableStateOf(Lifecycle.Event.ON_ANY, policy);
            composerImpl.updateRememberedValue(lifecycleEventValue);
        }
        composerImpl.end(false);
        MutableValue lifecycleEvent = (MutableValue) lifecycleEventValue;
        // The disposable effect is keyed on the lifecycle object; it writes lifecycle events into
        // lifecycleEvent and is set up again if the lifecycle instance changes.
        ComposeEffects.disposableEffect(lifecycle, new LifecycleObserverEffect(lifecycle, lifecycleEvent), composerImpl);
        composerImpl.end(false);
        ((DebuggerPanelState) panelStateHolder.getValue()).isPaused.setValue(lifecycleEvent.getValue() == Lifecycle.Event.ON_PAUSE);
        androidx.compose.ui.e fillModifier = androidx.compose.foundation.layout.f.c(androidx.compose.ui.e.a.c);
        composerImpl.startReplaceableGroup(1157296644);
        // The size callback is rebuilt when the holder changes, so it never writes into a replaced
        // panel state.
        boolean panelChanged = composerImpl.changed(panelStateHolder);
        Object sizeCallback = composerImpl.rememberedValue();
        if (panelChanged || sizeCallback == empty) {
            // Repositions the panel whenever the root size changes
            final class SizeChangedCallback extends LambdaBase implements Function1 {
                public SizeChangedCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object size) {
                    // The packed size's high 32 bits feed the x position and its low 32 bits the y
                    // position.
                    long packedSize = ((PackedSize) size).packed;
                    DebuggerPanelState panelState = (DebuggerPanelState) panelStateHolder.getValue();
                    if (!PackedSize.areEqual(packedSize, panelState.size)) {
                        panelState.size = packedSize;
                        Density panelDensity = panelState.density;
                        float padding = panelState.paddingDp;
                        // Example: a 1080x2000 px size with padding rounding to 48 px places the
                        // panel at x = 1080 - 48 = 1032 and y = 2000 / 5 * 4 - 48 = 1552, that is
                        // at the right edge, four fifths of the way down.
                        panelState.updatePosition((int) (packedSize >> 32) - panelDensity.roundToPx(padding), (float) (int) (packedSize & 0xffffffffL) / 5 * 4 - panelDensity.roundToPx(padding));
                    } else {
                        // When the reported size matches the stored one, the panel goes back to
                        // the shared initialPosition instead of keeping its last place.
                        panelState.updatePosition(Offset.getX(DebuggerPanelState.initialPosition), Offset.getY(DebuggerPanelState.initialPosition));
                    }
                    return Unit.INSTANCE;
                }
            }
            sizeCallback = new SizeChangedCallback();
            composerImpl.updateRememberedValue(sizeCallback);
        }
        composerImpl.end(false);
        // The root fills the available space, reports size changes to the callback above and
        // carries the "debugger-root" test tag.
        androidx.compose.ui.e rootModifier = TestTags.testTag(DateFormatUtils2.onSizeChanged(fillModifier, (Function1) sizeCallback), "debugger-root");
        composerImpl.startReplaceableGroup(733328855);
        DateFormatUtils measurePolicy = MeasurePolicyFactory.rememberBoxMeasurePolicy(((AlignmentHolder.Defaults) null).topStart, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.compoundKeyHash;
        LocalScopeMap localScope = composerImpl.currentCompositionLocalScope();
        e$a constructor = ComposeUi.Companion.constructor;
        MaterializedContent modifierMaterialized = ComposeUiNodeKt.materializerOf(rootModifier);
        // The node may be emitted only into the expected applier type; any other applier throws
        // before a node is created.
        if (!(composerImpl.applier instanceof Applier)) {
            LayoutInflaterUtil.throwInvalidApplier();
            throw null;
        }
        composerImpl.startNode();
        // A node is created when inserting for the first time; on recomposition the existing node
        // is reused and only its properties are updated.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        PointerInputUtils.set(composerImpl, measurePolicy, ComposeUi.Companion.setMeasurePolicy);
        PointerInputUtils.set(composerImpl, localScope, ComposeUi.Companion.setCompositionLocalMap);
        ComposeUi.Companion.SetKeyHash setKeyHash = ComposeUi.Companion.setCompositeKeyHash;
        // The compound key hash is written only on insertion or when the remembered value differs,
        // which avoids redundant updates.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            BuilderAppender.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
        }
        // Applies the materialized root modifier to the node before its children are composed.
        MaterializerCalls.invoke(0, modifierMaterialized, new UpdaterScope<>(composerImpl), composerImpl, 2058660585);
        androidx.compose.foundation.layout.b a = androidx.compose.foundation.layout.b.a_4;
        // Box children are drawn in call order, so the later layers (FAB, dismiss, capture, toast)
        // paint above the earlier ones. Every layer gets the same panel state and session.
        DebuggerOverlayLayer.render(a, (DebuggerPanelState) panelStateHolder.getValue(), debuggerSession, composerImpl, 582);
        DebuggerPanelLayer.render(a, (DebuggerPanelState) panelStateHolder.getValue(), debuggerSession, composerImpl, 582);
        DebuggerFabLayer.render(a, (DebuggerPanelState) panelStateHolder.getValue(), debuggerSession, composerImpl, 582);
        DebuggerDismissLayer.render(a, (DebuggerPanelState) panelStateHolder.getValue(), debuggerSession, composerImpl, 582);
        // The capture overlay is composed only while the panel holds a non-null capture. Its
        // surrounding group keeps the slot layout stable whether or not it is shown.
        Capture capture = (Capture) ((DebuggerPanelState) panelStateHolder.getValue()).captureState.getValue();
        composerImpl.startReplaceableGroup(-730924034);
        if (capture != null) {
            CaptureOverlay.render(capture, (DebuggerPanelState) panelStateHolder.getValue(), debuggerSession, composerImpl, 584);
        }
        composerImpl.end(false);
        ToastLayer.render(a, (DebuggerPanelState) panelStateHolder.getValue(), composerImpl, 70);
        // Closes the node, measure and restart groups opened for the root box, in the reverse
        // order of opening.
        GroupCalls.endBox(composerImpl, false, true, false, false);
        composerImpl.startReplaceableGroup(-559351829);
        StateGate stateGate = ((DebuggerPanelState) panelStateHolder.getValue()).visibleGate;
        // Keyed on the visible gate's current value, so a new close effect is started each time
        // that value changes.
        ComposeEffects.rememberEffect(stateGate.current.getValue(), new ClosePanelEffect(stateGate, debuggerSession, panelStateHolder, null), composerImpl);
        composerImpl.end(false);
        // changed << 3 & 0x380 moves this function's onDismiss change bits (mask 0x70, second
        // slot) into the third-slot mask 0x380, where LaunchedUIStateEffect takes its onDismiss.
        LaunchedUIStateEffect(debuggerSession, (DebuggerPanelState) panelStateHolder.getValue(), onDismiss, composerImpl, changed << 3 & 0x380 | 0x48);
        DebuggerNotification(debuggerSession, (DebuggerPanelState) panelStateHolder.getValue(), composerImpl, 72);
        // Keyed on Unit, so it is started once when this composable enters the composition. It
        // moves the session out of its initial state according to the capture state.
        @DebugMetadata(c = "com.seldevel.debugger.ui.DebuggerCompositionKt$DebuggerComposition$5", f = "DebuggerComposition.kt", l = {}, m = "invokeSuspend")
        final class InitialStateEffect extends SuspendLambda implements Function2 {
            public InitialStateEffect(Continuation<? super InitialStateEffect> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new InitialStateEffect((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((InitialStateEffect) (Object) create((CoroutineScopeProvider) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt2.throwOnFailure(result);
                DebuggerSession session = debuggerSession;
                MutableFlowState uiState = session.uiState;
                CaptureState currentCapture = ((DebuggerSession.ViewState) uiState.getValue()).captureState;
                // From Idle the state becomes Capturing when the session already holds non-empty
                // text, and Ready when the text is null or empty.
                if (currentCapture instanceof CaptureState.Idle) {
                    CharSequence text = (CharSequence) session.textState.getValue();
                    uiState.setValue(text != null && text.length() != 0 ? new DebuggerSession.ViewState.Capturing(currentCapture) : new DebuggerSession.ViewState.Ready(currentCapture));
                } else if (currentCapture instanceof CaptureState.ScreenCapture) {
                    uiState.setValue(new DebuggerSession.ViewState.Ready(currentCapture));
                }
                return Unit.INSTANCE;
            }
        }
        ComposeEffects.rememberEffect(Unit.INSTANCE, new InitialStateEffect(null), composerImpl);
        // A null scope means nothing here can be invalidated, so no restart callback is
        // registered.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RestartCallback extends LambdaBase implements Function2 {
                public RestartCallback() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Sets bit 0 on the original changed mask, recomputes the flags and reruns the
                    // function with the same captured session and dismiss callback.
                    int flags = RecomposeFlags.updateChangedFlags(changed | 1);
                    DebuggerCompositionKt.DebuggerComposition(debuggerSession, onDismiss, nextComposer, flags);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.block = new RestartCallback();
        }
    }

    /**
     * Mirrors the session's notification flow into the panel. Hidden clears notificationState,
     * Visible copies its content, and any other value leaves it unchanged.
     */
    public static final void DebuggerNotification(final DebuggerSession viewModel, final DebuggerPanelState panelState, Composer composer, final int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1302558348);
        DebuggerSession.Notification notification = (DebuggerSession.Notification) ChatExtensionsKt.collectAsState(viewModel.notifications, composerImpl).getValue();
        if (notification instanceof DebuggerSession.Notification.Hidden) {
            panelState.notificationState.setValue(null);
        } else if (notification instanceof DebuggerSession.Notification.Visible) {
            panelState.notificationState.setValue(((DebuggerSession.Notification.Visible) notification).content);
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        // No restart callback is needed when the scope cannot be invalidated.
        if (scopeUpdateScope == null) return;
        final class NotificationRestartCallback extends LambdaBase implements Function2 {
            public NotificationRestartCallback() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer nextComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags = RecomposeFlags.updateChangedFlags(changed | 1);
                DebuggerCompositionKt.DebuggerNotification(viewModel, panelState, nextComposer, flags);
                return Unit.INSTANCE;
            }
        }
        scopeUpdateScope.block = new NotificationRestartCallback();
    }

    /**
     * Collects the session's view state and starts a UiStateEffect keyed on it, so a new effect
     * runs the matching panel transition each time the state value changes.
     */
    public static final void LaunchedUIStateEffect(final DebuggerSession viewModel, final DebuggerPanelState panelState, final Function0<Unit> onDismiss, Composer composer, final int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1304097797);
        DebuggerSession.ViewState viewState;
        ComposeEffects.rememberEffect(viewState = (DebuggerSession.ViewState) ChatExtensionsKt.collectAsState(viewModel.uiState, composerImpl).getValue(), new UiStateEffect(viewState, panelState, onDismiss, viewModel, null), composerImpl);
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope == null) return;
        final class LaunchedRestartCallback extends LambdaBase implements Function2 {
            public LaunchedRestartCallback() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer nextComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Reruns with the same captured session, panel and dismiss callback, using flags
                // derived from the original mask with bit 0 set.
                int flags = RecomposeFlags.updateChangedFlags(changed | 1);
                DebuggerPanelState panel = panelState;
                Function0<Unit> function = onDismiss;
                DebuggerCompositionKt.LaunchedUIStateEffect(viewModel, panel, function, nextComposer, flags);
                return Unit.INSTANCE;
            }
        }
        scopeUpdateScope.block = new LaunchedRestartCallback();
    }
}
