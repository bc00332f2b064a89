/*
 * Shared no-argument callback that reads a default value, discards it and returns Unit.
 * CallbackConfig's Builder uses it as the default error handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpErrorAction extends Lambda implements Function0 {

   public static final NoOpErrorAction INSTANCE = new NoOpErrorAction(0);

   public NoOpErrorAction(int i) {
      super(i);
   }

   public final Object invoke() {
      int value = Defaults.value;
      return Unit.INSTANCE;
   }
}
