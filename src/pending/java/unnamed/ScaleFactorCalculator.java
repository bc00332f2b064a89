/*
 * Chooses a scale factor from a ScaleState. A mode with ordinal 1 gives 0.7 whatever the size. A
 * mode with ordinal 0 goes by size: 0.95 for size ordinal 0 and 1.0 for size ordinal 1. Any other
 * ordinal throws NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class ScaleFactorCalculator extends LambdaBase implements Function0 {
   public final ScaleState state;

   public ScaleFactorCalculator(ScaleState state) {
      super(0);
      this.state = state;
   }

   @Override
   public final Object invoke() {
      ScaleState state = this.state;
      int ordinal = state.mode.ordinal();
      float scale;
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
         }

         scale = 0.7F;
      } else {
         // size is read only in this branch, so it has no effect when the mode ordinal is 1.
         ordinal = state.size.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw new NoWhenBranchMatchedException();
            }

            scale = 1.0F;
         } else {
            scale = 0.95F;
         }
      }

      // The float is boxed to Float because invoke returns Object.
      return scale;
   }
}
