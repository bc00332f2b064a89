package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpEventHandler extends Lambda implements Function1 {
   
      public static final NoOpEventHandler INSTANCE = new NoOpEventHandler(1);

      public NoOpEventHandler(int i) {
         super(i);
      }
   
    /**
     * Accepts any non-null event and does nothing; a null event throws.
     */
    public final Object invoke(Object p1) {
        EventModels.Event it = (EventModels.Event)p1;
        Intrinsics.checkNotNullParameter(it, "it");
        
        return Unit.INSTANCE;
    }
}
