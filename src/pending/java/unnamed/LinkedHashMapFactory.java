/*
 * Singleton no-argument function that returns a new, empty LinkedHashMap on each call, so every
 * caller gets its own insertion-ordered map.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class LinkedHashMapFactory extends LambdaBase implements Function0 {
   public static final LinkedHashMapFactory INSTANCE = new LinkedHashMapFactory(0);

   public LinkedHashMapFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return new LinkedHashMap<>();
   }
}
