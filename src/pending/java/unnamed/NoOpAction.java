/*
 * Shared no-argument callback that reads a default value, discards it and returns Unit.
 * CallbackConfig's Builder uses it as the default completion handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction extends Lambda implements Function0 {

   public static final NoOpAction INSTANCE = new NoOpAction(0);

   public NoOpAction(int i) {
      super(i);
   }

   public final Object invoke() {
      int value = Defaults.value;
      return Unit.INSTANCE;
   }
}
