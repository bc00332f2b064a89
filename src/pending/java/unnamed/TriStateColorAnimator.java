/*
 * Color set for a control's disabled, default and pressed states that produces a composable color
 * state. Enabled controls get an animated color state. Disabled controls get a remembered state
 * holding the disabled color directly. Equality and hashing cover all three colors.
 */
package unnamed;

public final class TriStateColorAnimator implements StateColors {
    public final long pressedColor;
    public final long defaultColor;
    public final long disabledColor;

    public TriStateColorAnimator(long j, long j2, long j3) {
        this.pressedColor = j;
        this.defaultColor = j2;
        this.disabledColor = j3;
    }

    /**
     * Equality requires exactly the same class and compares colors with PackedColor.valuesEqual in
     * the order pressed, default, disabled.
     */
    public final boolean equals(Object other) {
        boolean res = true;
        if(this==other) return true;
        
        if(other!=null){
            Class<? extends Object> class_other = other.getClass();
            Class<? extends Object> class_this = getClass();
            
            if(class_this == class_other){
                TriStateColorAnimator triStateColorAnimator = (TriStateColorAnimator) other;
                if(!PackedColor.valuesEqual(this.pressedColor, triStateColorAnimator.pressedColor)){
                    res = false;
                } else if(!PackedColor.valuesEqual(this.defaultColor, triStateColorAnimator.defaultColor)){
                    res = false;
                } else if (!PackedColor.valuesEqual(this.disabledColor, triStateColorAnimator.disabledColor)) {
                    res = false;
                }
                return res;
            }
            res = false;
        } else {
            res = false;
        }

        return res;
    }

    public final int hashCode() {
        int i2 = PackedColor.stability;
        UnsignedLong.Companion companion = UnsignedLong.COMPANION;
        // The pressed hash times 31 is mixed with the default color, and the disabled color's hash
        // is then added.
        int iHashCode = Long.hashCode(this.disabledColor) + HashHelpers.mixLong(this.defaultColor, Long.hashCode(this.pressedColor) * 31, 31);
        
        return iHashCode;
    }

    @Override 
    public final ValueState create(boolean enabled, boolean pressed, CompositionComposer composer) {
            long col;
            ValueState state;
            // The outer group wraps both branches, so each call emits a balanced pair of start and
            // end calls.
            composer.startReplaceableGroup(1243421834);
            // Disabled takes priority over pressed: when enabled is false, the disabled color is
            // used even while the control is pressed.
            if(!enabled){
                col = this.disabledColor;
            } else if(!pressed){
                col = this.defaultColor;
            } else {
                col = this.pressedColor;
            }
            // Each branch has its own group key, so switching between enabled and disabled swaps
            // the remembered state instead of reusing the other branch's.
            if(enabled){
                composer.startReplaceableGroup(-1052799107);
                state = ColorAnimations.animateColor(col, AnimationSpecs.tween(100, 0, null, 6), null, composer, 48, 12);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1052799002);
                state = StateHelpers.rememberUpdatedState(new PackedColor(col), composer);
                composer.endReplaceableGroup();
            }
            
            composer.endReplaceableGroup();

            return state;
        }
}
