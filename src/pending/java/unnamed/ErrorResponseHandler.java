/*
 * Callback that restores a backup bid fragment after an MSErrorResponse arrives. It stops the
 * action button's loading state, shows the error text view, re-enables the submit button and sets
 * the view model's isLoading to false. The fragment's binding is read again before each view step,
 * and an unset binding at any step throws.
 */
package unnamed;

import android.widget.TextView;

import com.quavora.veryable.network.errorhandling.ms.MSErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorResponseHandler extends LambdaBase implements Function1 {
  public final BackupBidFragment fragment;

  public ErrorResponseHandler(BackupBidFragment backupBidFragment) {
    super(1);
    this.fragment = backupBidFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    MSErrorResponse mSErrorResponse = (MSErrorResponse) obj;
    BackupBidFragment backupBidFragment = fragment;
    OpBidBinding opBidBinding = backupBidFragment.binding;
    // Each read of binding is checked separately; when it is unset, Kotlin's
    // UninitializedPropertyAccessException is thrown, and the throw null after it is never
    // reached.
    if (opBidBinding != null) {
      opBidBinding.actionButton.hideLoading();
      OpBidBinding opBidBinding2 = backupBidFragment.binding;
      String str = "binding";
      if (opBidBinding2 != null) {
        TextView textView = opBidBinding2.errorView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.errorView");
        ViewAndMapUtilsKt.visible(textView);
        OpBidBinding opBidBinding3 = backupBidFragment.binding;
        if (opBidBinding3 != null) {
          opBidBinding3.submitButton.setEnabled(true);
          // isLoading is cleared last, only after all three view updates have run.
          backupBidFragment.getViewModel().isLoading.setValue(Boolean.FALSE);
          return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
      }
      Intrinsics.throwUninitializedPropertyAccessException(str);
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }
}
