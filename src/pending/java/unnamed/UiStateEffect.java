/*
 * Coroutine body started for one session view state; it applies the matching change to the shared
 * panel state. Depending on the state it shows or hides the panel through visibleGate, runs
 * pending position resets or anchor moves, follows a drag, starts FAB animations, or calls the
 * caller's dismiss callback. It never suspends itself; longer work is launched as separate
 * coroutines in the scope handed in through create. Each branch tests one concrete ViewState
 * subtype, and a state matching none of them does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

@DebugMetadata(c = "com.seldevel.debugger.ui.DebuggerCompositionKt$LaunchedUIStateEffect$1$1", f = "DebuggerComposition.kt", l = {}, m = "invokeSuspend")
public final class UiStateEffect extends SuspendLambda implements Function2 {
    // Coroutine scope set by create and read when the body runs; every animation here is launched
    // in it.
    public Object scope;
    public final DebuggerSession.ViewState viewState;
    public final DebuggerPanelState panel;
    public final Function0<Unit> onDismiss;
    public final DebuggerSession viewModel;

    public UiStateEffect(DebuggerSession.ViewState state, DebuggerPanelState panelState, Function0<Unit> dismiss, DebuggerSession session, Continuation completion) {
        super(2, completion);
        this.viewState = state;
        this.panel = panelState;
        this.onDismiss = dismiss;
        this.viewModel = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt2.throwOnFailure(result);
        CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) this.scope;
        DebuggerSession.ViewState state = this.viewState;
        boolean shown = state instanceof DebuggerSession.ViewState.Shown;
        DebuggerPanelState panelState = this.panel;
        if (shown) {
            panelState.visibleGate.setValue(Boolean.TRUE);
        } else if (state instanceof DebuggerSession.ViewState.Ready) {
            panelState.visibleGate.setValue(Boolean.TRUE);
            StateGate resetGate = panelState.resetPositionGate;
            if ((Boolean) resetGate.target.getValue()) {
                // Panel and FAB resets are launched as two separate coroutines, so both run
                // concurrently.
                CoroutineBuilders.launch(coroutineScopeProvider, null, null, new ResetPanelPositionSuspend(panelState, null), 3);
                CoroutineBuilders.launch(coroutineScopeProvider, null, null, new ResetFabPositionSuspend(panelState, null), 3);
                resetGate.setValue(Boolean.FALSE);
            }
            StateGate anchorGate = panelState.anchorGate;
            if ((Boolean) anchorGate.target.getValue()) {
                CoroutineBuilders.launch(coroutineScopeProvider, null, null, new AnimateToAnchor(panelState, null), 3);
                anchorGate.setValue(Boolean.FALSE);
            }
            // Ready also clears any capture held by the panel, which removes the capture overlay
            // from the composition.
            panelState.captureState.setValue(null);
        } else if (state instanceof DebuggerSession.ViewState.Dragging) {
            // Dragging cancels a pending reset and arms the anchor animation for the next Ready
            // state. It then moves the panel by the drag offset from its current animated
            // position.
            panelState.resetPositionGate.setValue(Boolean.FALSE);
            Boolean dragging = Boolean.TRUE;
            panelState.anchorGate.setValue(dragging);
            long dragOffset = ((DebuggerSession.ViewState.Dragging) state).offset;
            float xStart = panelState.xAnim.value();
            float x = Offset.getX(dragOffset) + xStart;
            float maxX = (int) (panelState.size >> 32);
            Density density = panelState.density;
            float padding = panelState.paddingDp;
            // Both axes are clamped to 0 through size minus padding px. For example, width 1080,
            // padding 48 px, start x 1000 and a +200 drag give 1200, clamped to 1032.
            float clampedX = RangesKt.coerceIn(x, 0.0F, maxX - density.roundToPx(padding));
            float yStart = panelState.yAnim.value();
            panelState.updatePosition(clampedX, RangesKt.coerceIn(Offset.getY(dragOffset) + yStart, 0.0F, (int) (panelState.size & 0xffffffffL) - density.roundToPx(padding)));
            // The draggable flag is recomputed at each drag step from whether dragArea contains
            // target.
            Boolean overTarget = panelState.dragArea.contains(panelState.target);
            panelState.draggable.setValue(overTarget);
        } else if (state instanceof DebuggerSession.ViewState.Capturing) {
            CaptureState captureState = state.captureState;
            // Capturing from Idle launches the two FAB animations concurrently and arms a position
            // reset for the next Ready state; a ScreenCapture hides the panel instead.
            if (captureState instanceof CaptureState.Idle) {
                CoroutineBuilders.launch(coroutineScopeProvider, null, null, new AnimateFabHideSuspend(panelState, null), 3);
                CoroutineBuilders.launch(coroutineScopeProvider, null, null, new AnimateFabToExpandedSuspend(panelState, null), 3);
                panelState.resetPositionGate.setValue(Boolean.TRUE);
            } else if (captureState instanceof CaptureState.ScreenCapture) {
                panelState.visibleGate.setValue(Boolean.FALSE);
            }
        } else if (state instanceof DebuggerSession.ViewState.Completed) {
            // Completed links three coroutines through one new channel, two of them given the
            // panel state and the third the dismiss action, and hides the panel while they run.
            ShowPanelAction showPanelAction = new ShowPanelAction(this.viewModel, panelState);
            EventChannel channel = ChannelFactory.create(0, null, 7);
            CoroutineBuilders.launch(coroutineScopeProvider, null, null, new ReceiveFabEventsCoroutine(panelState, channel, null), 3);
            CoroutineBuilders.launch(coroutineScopeProvider, null, null, new SendFabEventsCoroutine(panelState, channel, null), 3);
            CoroutineBuilders.launch(coroutineScopeProvider, null, null, new AnimateFabDismissCoroutine(channel, showPanelAction, null), 3);
            panelState.visibleGate.setValue(Boolean.FALSE);
        } else if (state instanceof DebuggerSession.ViewState.Hidden) {
            // Hidden hands control back to the caller's onDismiss and leaves the panel state
            // untouched.
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every create returns a fresh instance with the same captured state plus the given scope,
        // so repeated launches never share the scope field.
        UiStateEffect effect = new UiStateEffect(this.viewState, this.panel, this.onDismiss, this.viewModel, completion);
        effect.scope = value;
        return (Continuation) effect;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a fresh copy bound to the given scope and runs its body at once, with Unit as the
        // resumed result.
        return ((UiStateEffect) this.create((CoroutineScopeProvider) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
