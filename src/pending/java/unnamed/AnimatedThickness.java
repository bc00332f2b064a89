/*
 * Computes a border-style thickness inside a composition and animates toward it. A StateList of
 * interaction events is cached across recompositions and filled by a CollectInteractionsEffect
 * launched for the given icon. The most recent event, together with the enabled flag, selects one
 * of five configured thicknesses. A cached Animatable2 then moves toward that target through an
 * effect keyed on the target value. The method returns the animatable's state, so callers read the
 * value as it changes. equals and hashCode cover all five thickness fields.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AnimatedThickness {
    public final float defaultThickness;
    public final float firstThickness;
    public final float secondThickness;
    public final float thirdThickness;
    public final float disabledThickness;

    public AnimatedThickness(float defaultThickness, float firstThickness, float secondThickness, float thirdThickness, float disabledThickness) {
        super();
        this.defaultThickness = defaultThickness;
        this.firstThickness = firstThickness;
        this.secondThickness = secondThickness;
        this.thirdThickness = thirdThickness;
        this.disabledThickness = disabledThickness;
    }

    public final AnimatedState animatedThickness(boolean enabled, InteractionStream icon, Composer $this$animatedThickness, int $changed) {
        $this$animatedThickness.startReplaceableGroup(-1312510462);

        Object value$iv;
        $this$animatedThickness.startReplaceableGroup(-492369756);
        value$iv = $this$animatedThickness.rememberedValue();
        // On the first composition, an empty event list is created and stored. Later
        // recompositions reuse the same list.
        if (value$iv == Composer.Companion.Empty) {
            value$iv = new StateList();
            $this$animatedThickness.updateRememberedValue(value$iv);
        }
        $this$animatedThickness.endReplaceableGroup();
        final StateList interactionSource = (StateList) value$iv;
        $this$animatedThickness.startReplaceableGroup(511388516);
        final boolean invalid$iv = $this$animatedThickness.changed(icon);

        // The collecting effect is rebuilt only when the icon or the list identity changes.
        // Otherwise the cached instance is reused.
        final int n = invalid$iv | $this$animatedThickness.changed(interactionSource) ? 1 : 0;
        Object it$iv = $this$animatedThickness.rememberedValue();
        if (n != 0 || it$iv == Composer.Companion.Empty) {
            it$iv = new CollectInteractionsEffect(icon, interactionSource, null);
            $this$animatedThickness.updateRememberedValue(it$iv);
        }
        $this$animatedThickness.endReplaceableGroup();
        ComposeEffects.launchedEffect(icon, (Function2) it$iv, $this$animatedThickness);
        // When no event has been collected yet, this is null and the default thickness is chosen.
        final InteractionEvent lastInteraction = (InteractionEvent) CollectionsKt.lastOrNull(interactionSource);
        float thicknessDp;
        // Disabled wins over any interaction. When enabled, the checks run Primary, then Tertiary,
        // then Secondary. For example, enabled with a last SecondaryInteraction gives
        // secondThickness.
        if (!enabled) {
            thicknessDp = this.disabledThickness;
        } else if (lastInteraction instanceof PrimaryInteraction) {
            thicknessDp = this.firstThickness;
        } else {
            if (lastInteraction instanceof TertiaryInteraction) {
                thicknessDp = this.thirdThickness;
            } else if (lastInteraction instanceof SecondaryInteraction) {
                thicknessDp = this.secondThickness;
            } else {
                thicknessDp = this.defaultThickness;
            }
        }

        Object value$iv2;
        $this$animatedThickness.startReplaceableGroup(-492369756);
        value$iv2 = $this$animatedThickness.rememberedValue();
        // The animatable is created once, starting at the first computed target. Later targets are
        // reached by animation, not by re-creation.
        if (value$iv2 == Composer.Companion.Empty) {
            final DpValue initialValue$iv = new DpValue(thicknessDp);
            final StateConverter typeConverter$iv = Converters.DP_CONVERTER;
            Intrinsics.checkNotNullParameter(typeConverter$iv, "typeConverter");
            final Animatable2 it$iv2 = new Animatable2(initialValue$iv, typeConverter$iv, null, "Animatable");
            value$iv2 = it$iv2;
            $this$animatedThickness.updateRememberedValue(it$iv2);
        }
        $this$animatedThickness.endReplaceableGroup();
        final Animatable2 animatable = (Animatable2) value$iv2;
        // Each effect is keyed on the target value, so a new target restarts the animation. The
        // disabled and enabled cases use separate effect types.
        if (!enabled) {
            $this$animatedThickness.startReplaceableGroup(-719929912);
            ComposeEffects.launchedEffect(new DpValue(thicknessDp), new DisabledThicknessEffect(animatable, thicknessDp, null), $this$animatedThickness);
            $this$animatedThickness.endReplaceableGroup();
        } else {
            $this$animatedThickness.startReplaceableGroup(-719929769);
            ComposeEffects.launchedEffect(new DpValue(thicknessDp), new EnabledThicknessEffect(animatable, this, thicknessDp, lastInteraction, null), $this$animatedThickness);
            $this$animatedThickness.endReplaceableGroup();
        }

        final AnimatedState value = animatable.internalState;
        $this$animatedThickness.endReplaceableGroup();
        return value;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && other instanceof AnimatedThickness) {
            AnimatedThickness animatedThickness = (AnimatedThickness) other;

            // Each thickness is compared with DpValue.areEqual rather than with ==.
            if (!DpValue.areEqual(this.defaultThickness, animatedThickness.defaultThickness))
                return false;

            if (!DpValue.areEqual(this.firstThickness, animatedThickness.firstThickness))
                return false;

            if (!DpValue.areEqual(this.secondThickness, animatedThickness.secondThickness))
                return false;

            if (!DpValue.areEqual(this.thirdThickness, animatedThickness.thirdThickness))
                return false;

            if (!DpValue.areEqual(this.disabledThickness, animatedThickness.disabledThickness))
                return false;

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // defaultThickness seeds the hash with multiplier 31, HashHelper.combine folds in the next
        // three, and disabledThickness is added last.
        int result = Float.hashCode(this.defaultThickness) * 31;
        int withFirst = HashHelper.combine(this.firstThickness, result, 31);
        int withSecond = HashHelper.combine(this.secondThickness, withFirst, 31);
        int withThird = HashHelper.combine(this.thirdThickness, withSecond, 31);
        return Float.hashCode(this.disabledThickness) + withThird;
    }

}
