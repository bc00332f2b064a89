/*
 * Builds the overlay shown on interactive content: create keeps pressed and hovered flags as
 * remembered states, fed by collectors from the interaction stream, gets a focused flag from a
 * helper, and wraps all three in one drawer. When drawing, the drawer paints the content and then
 * a translucent full-size rectangle. The rectangle uses alpha 0.3 when pressed and 0.1 when
 * hovered or focused, and nothing is painted otherwise. Callers share one instance, which holds no
 * state of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stateless indication with one shared instance; the drawer below holds all per-use state.
 */
public final class PressHoverIndication implements IndicationFactory {
    /**
     * Set once in the static initializer below, and used in place of new instances.
     */
    public static final PressHoverIndication instance;
    /**
     * Holds the three flags and reads their current values each time drawIndication runs, so it
     * never caches a visual state.
     */
    public static final class StateIndicationInstance implements IndicationDrawer {
        public final ReadableValue<Boolean> pressedState;
        public final ReadableValue<Boolean> hoveredState;
        public final ReadableValue<Boolean> focusedState;

        public StateIndicationInstance(MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3) {
            // Each flag is checked for null on construction, so a missing state fails here and not
            // during drawing.
            Intrinsics.checkNotNullParameter(mutableValue, "isPressed");
            Intrinsics.checkNotNullParameter(mutableValue2, "isHovered");
            Intrinsics.checkNotNullParameter(mutableValue3, "isFocused");
            this.pressedState = mutableValue;
            this.hoveredState = mutableValue2;
            this.focusedState = mutableValue3;
        }

        @Override
        public final void drawIndication(ContentCanvasScope scope) {
            Intrinsics.checkNotNullParameter(scope, "<this>");
            scope.drawContent();
            // Pressed wins over hover and focus: the method returns after the 0.3 overlay. For
            // example, pressed and hovered together give a single 0.3 layer, not 0.3 plus 0.1.
            if (this.pressedState.getValue().booleanValue()) {
                CanvasScope.drawRect(scope, ColorValue.copyWithAlpha(ColorValue.DEFAULT, 0.3F), 0L, scope.getSize(), 0.0F, null, 122);
                return;
            }
            // With none of the three flags set, only the content is drawn.
            if (!this.hoveredState.getValue().booleanValue() && !this.focusedState.getValue().booleanValue()) {
                return;
            }
            CanvasScope.drawRect(scope, ColorValue.copyWithAlpha(ColorValue.DEFAULT, 0.1F), 0L, scope.getSize(), 0.0F, null, 122);
        }
    }

    static {
        PressHoverIndication pressHoverIndication = new PressHoverIndication();
        instance = pressHoverIndication;
    }

    public PressHoverIndication() {
    }

    @Override
    public final IndicationDrawer create(InteractionStream interactionSource, ComposerScope composerScope) {
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        // Group keys and the order of remember calls must stay fixed, because remembered values
        // are matched by position across recompositions.
        composerScope.startGroup(1683566979);
        composerScope.startGroup(-1692965168);
        composerScope.startGroup(-492369756);
        Object pressedValue = composerScope.rememberedValue();
        ComposerScope.Companion.Empty empty = ComposerScope.Companion.EMPTY;
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        // The pressed state is created once and kept; it does not depend on the interaction
        // source.
        if (pressedValue == empty) {
            pressedValue = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composerScope.updateRememberedValue(pressedValue);
        }
        composerScope.endGroup();
        MutableValue mutableValue = (MutableValue) pressedValue;
        composerScope.startGroup(511388516);
        // The single | makes both changed calls run every time, so the composer sees the same
        // sequence of checks on each pass.
        boolean pressChanged = composerScope.changed(interactionSource) | composerScope.changed(mutableValue);
        Object pressEffect = composerScope.rememberedValue();
        // The collector is rebuilt when the source or the state changes, so it never writes into a
        // stale state.
        if (pressChanged || pressEffect == empty) {
            pressEffect = new PressedStateCollector(interactionSource, mutableValue, null);
            composerScope.updateRememberedValue(pressEffect);
        }
        composerScope.endGroup();
        ComposeEffects.rememberEffect(interactionSource, (Function2) pressEffect, composerScope);
        composerScope.endGroup();
        // The hover block follows the press block step for step under its own group, with its own
        // state and collector.
        composerScope.startGroup(1206586544);
        composerScope.startGroup(-492369756);
        Object hoveredValue = composerScope.rememberedValue();
        if (hoveredValue == empty) {
            hoveredValue = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composerScope.updateRememberedValue(hoveredValue);
        }
        composerScope.endGroup();
        MutableValue mutableValue2 = (MutableValue) hoveredValue;
        composerScope.startGroup(511388516);
        boolean hoverChanged = composerScope.changed(interactionSource) | composerScope.changed(mutableValue2);
        Object hoverEffect = composerScope.rememberedValue();
        if (hoverChanged || hoverEffect == empty) {
            hoverEffect = new HoveredStateCollector(interactionSource, mutableValue2, null);
            composerScope.updateRememberedValue(hoverEffect);
        }
        composerScope.endGroup();
        ComposeEffects.rememberEffect(interactionSource, (Function2) hoverEffect, composerScope);
        composerScope.endGroup();
        // The focused flag comes from a shared helper rather than a locally remembered state and
        // collector.
        MutableValue mutableValue3 = ComposeUtils.collectFocusedState(interactionSource, composerScope, 0);
        composerScope.startGroup(1157296644);
        boolean sourceChanged = composerScope.changed(interactionSource);
        Object drawer = composerScope.rememberedValue();
        // The drawer is rebuilt only when the source changes, and it reads the three states live
        // when drawing.
        if (sourceChanged || drawer == empty) {
            drawer = new StateIndicationInstance(mutableValue, mutableValue2, mutableValue3);
            composerScope.updateRememberedValue(drawer);
        }
        composerScope.endGroup();
        StateIndicationInstance stateIndicationInstance = (StateIndicationInstance) drawer;
        composerScope.endGroup();
        return stateIndicationInstance;
    }
}
