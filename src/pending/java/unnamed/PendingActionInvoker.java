/*
 * Function0 that, when invoked, asks the stored ProfileDashboardFragment to run a new
 * PendingAction built for that same fragment, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PendingActionInvoker extends km5 implements Function0 {
   public final ProfileDashboardFragment viewModel;

   public PendingActionInvoker(ProfileDashboardFragment fragment) {
      super(0);
      this.viewModel = fragment;
   }

   @Override
   public final Object invoke() {
      ProfileDashboardFragment fragment = this.viewModel;
      fragment.runPendingAction(new PendingAction(fragment));
      return Unit.INSTANCE;
   }
}
