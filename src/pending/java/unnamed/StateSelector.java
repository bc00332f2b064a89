/*
 * Returns the pager's state. When its settings are enabled, this is the current cached state;
 * otherwise the state is computed again on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateSelector extends LambdaBase implements Function0 {
   public final PagerState viewModel;

   public StateSelector(PagerState viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      PagerState viewModel = this.viewModel;
      return viewModel.settings.isEnabled() ? viewModel.cachedState.current() : viewModel.computeState();
   }
}
