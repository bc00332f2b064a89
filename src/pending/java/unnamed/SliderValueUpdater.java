/*
 * Adds a drag delta to the slider's offset, keeping the offset between 0 and maxOffset, and
 * returns the part of the delta that was actually applied.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SliderValueUpdater extends LambdaBase implements Function1 {
   public final SliderState owner;

   public SliderValueUpdater(SliderState owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      float delta = ((Number)value).floatValue();
      SliderState owner = this.owner;
      float current = owner.offset.getValue();
      FloatHolder limit = owner.maxOffset;
      float target = delta + current;
      float applied = delta;
      // Clamp the new offset to the range [0, maxOffset].
      if (target > limit.getValue()) {
         // Example: offset 80, max 100, delta 30 gives a target of 110, so applied becomes 20, the
         // offset ends at 100, and 20 is returned.
         applied = limit.getValue() - owner.offset.getValue();
      } else if (target < 0.0F) {
         // Example: offset 30 and delta -50 give a target of -20, so applied becomes -30 and the
         // offset ends at 0.
         applied = -owner.offset.getValue();
      }

      owner.offset.setValue(owner.offset.getValue() + applied);
      return applied;
   }
}
