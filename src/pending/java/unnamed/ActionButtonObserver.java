/*
 * Reacts to a loading flag by switching the fragment's action button between its loading and
 * normal states. It returns Unit so it can serve as a Kotlin one-argument function.
 */
package unnamed;

import com.quavora.veryable.utilities.reusable.button.VryActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionButtonObserver extends LambdaBase implements Function1 {
  public final BoardingPassFragment fragment;

  public ActionButtonObserver(BoardingPassFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object o) {
    Boolean isLoading = (Boolean) o;
    BoardingPassBinding binding = fragment.binding;
    // Reading the binding before the fragment has set it throws an uninitialized-property error
    // that names "binding", instead of failing later on a null.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    Intrinsics.checkNotNullExpressionValue(isLoading, "it");
    // Unboxing here is reached only after the check above has failed a null flag with a named
    // message.
    boolean loading = isLoading;
    VryActionButton button = binding.actionButton;

    if (loading) {
      button.showLoading();
    }
    else {
      button.hideLoading();
    }

    return Unit.INSTANCE;
  }
}
