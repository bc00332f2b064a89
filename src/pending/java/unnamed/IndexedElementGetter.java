/*
 * A function that takes a k55 value, calls its d method with the index fixed at construction, and
 * returns that result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedElementGetter extends LambdaBase implements Function1 {
   public final int index;

   public IndexedElementGetter(int index) {
      super(1);
      this.index = index;
   }

   @Override
   public final Object invoke(Object value) {
      k55 item = (k55)value;
      g65.f(item, "it");
      return item.d(this.index);
   }
}
