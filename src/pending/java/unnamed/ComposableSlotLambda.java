/*
 * Two-argument slot lambda that either skips composition or asks the captured item provider to
 * compose the item at index and key, with the captured changed bits remapped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda extends km5 implements Function2 {
   public final es5 itemProvider;
   public final int index;
   public final Object key;
   public final int changed;

   public ComposableSlotLambda(es5 itemProvider, int index, Object key, int changed) {
      super(2);
      this.itemProvider = itemProvider;
      this.index = index;
      this.key = key;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flags) {
      ow1 composer = (ow1)composerArg;
      // Skip when the flags report no change and the composer allows skipping.
      if ((((Number)flags).intValue() & 11) == 2 && composer.i()) {
         composer.E();
      } else {
         int changed = this.changed;
         // Swaps the three-bit groups at bits 1-3 and 7-9 of changed, drops bit 0 and sets 64. For
         // example, changed 3 gives 0 | 64 | 128 = 192.
         this.itemProvider.c(this.index, this.key, composer, changed >> 6 & 14 | 64 | changed << 6 & 896);
      }

      return Unit.INSTANCE;
   }
}
