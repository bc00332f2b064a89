/*
 * A no-argument action that makes the view at this$0.d.f visible, since 0 is View.VISIBLE, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowProgressAction extends km5 implements Function0 {
   public final aa6.c this$0;

   public ShowProgressAction(aa6.c owner) {
      super(0);
      this.this$0 = owner;
   }

   @Override
   public final Object invoke() {
      this.this$0.d.f.setVisibility(0);
      return Unit.INSTANCE;
   }
}
