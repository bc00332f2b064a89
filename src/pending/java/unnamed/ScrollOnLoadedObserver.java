/*
 * Observes a fetching flag; when it is false, the observer posts a ViewRunnable built with kind 6
 * onto the agreements scroll view.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollOnLoadedObserver extends LambdaBase implements Function1 {
   public final AgreementsFragment fragment;

   public ScrollOnLoadedObserver(AgreementsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      Boolean isFetching = (Boolean) o;
      // null and true are both ignored; only an explicit false leads to the post.
      if (isFetching != null && !isFetching) {
         FragmentVaultAgreementsBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.n("binding");
            throw null;
         }
         View view = binding.scrollView;
         Intrinsics.e(view, "binding.scrollView");
         // post runs the runnable later on the view's thread, not inline during this callback.
         view.post(new ViewRunnable(view, 6));
      }
      return Unit.INSTANCE;
   }
}
