/*
 * Supplies one shared Kotlin one-argument function that takes an EventModels.Event and ignores it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpModelEventHandler extends Lambda implements Function1 {
   
      public static final NoOpModelEventHandler INSTANCE = new NoOpModelEventHandler(1);

      public NoOpModelEventHandler(int i) {
         super(i);
      }
   
    /**
     * Accepts any non-null event and does nothing; a null event throws.
     */
    public final Object invoke(Object p1) {
        // A non-null argument of another type fails this cast with ClassCastException before any
        // check runs.
        EventModels.Event it = (EventModels.Event)p1;
        Intrinsics.checkNotNullParameter(it, "it");
        
        return Unit.INSTANCE;
    }
}
