/*
 * No-argument action that launches a new StartSyncBlock on the given coroutine scope and returns
 * true when the pager state reports it can start a sync. Otherwise it launches nothing and returns
 * false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StartSyncIfNeededAction extends LambdaBase implements Function0 {
   public final PagerState viewModel;
   public final CoroutineScopeProvider scope;

   public StartSyncIfNeededAction(PagerState viewModel, CoroutineScopeProvider scope) {
      super(0);
      this.viewModel = viewModel;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      PagerState viewModel = this.viewModel;
      boolean started;
      if (viewModel.canStartSync()) {
         StartSyncBlock block = new StartSyncBlock(viewModel, null);
         CoroutineLauncher.launch(this.scope, null, null, block, 3);
         started = true;
      } else {
         started = false;
      }
      return started;
   }
}
