/*
 * Computes an alpha value from the settings' mode and variant enums by their ordinals, and throws
 * for any ordinal it has no branch for.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class AlphaCalculator extends Lambda implements Function0<Float> {
    public final StyleSettings settings;
    public AlphaCalculator(StyleSettings settings) {
        super(0);
        this.settings = settings;
    }
    
  @Override
  public final Float invoke() {
    StyleSettings settings = this.settings;
    int ordinal = settings.mode.ordinal();
    float alpha;
    // Mode ordinal 0 gives full opacity, 1.0. Ordinal 1 defers to the variant, and any other mode
    // ordinal throws.
    if (ordinal != 0) {
        if (ordinal == 1) {
            ordinal = settings.variant.ordinal();
            // With mode ordinal 1, variant 0 gives 0.7 and variant 1 gives 0.6; any other variant
            // throws.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    alpha = 0.6f;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                alpha = 0.7f;
            } 
        } else {
            throw new NoWhenBranchMatchedException();
        } 
    } else {
        alpha = 1.0f;
    } 
    return alpha;
  }
}
