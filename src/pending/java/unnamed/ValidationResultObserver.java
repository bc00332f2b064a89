/*
 * Handles a Boolean validation result for an AgreementFragment: it resets the action view, then
 * calls proceed when the result is true and otherwise shows the error text.
 */
package unnamed;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValidationResultObserver extends LambdaBase implements Function1 {
    public final AgreementFragment fragment;

    public ValidationResultObserver(AgreementFragment agreementFragment) {
        super(1);
        this.fragment = agreementFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean res = (Boolean) o;
        // The binding is read fresh from the fragment each time; a null binding stops the method
        // before any view is touched.
        FragmentAgreementsBinding it = this.fragment.binding;
        if (it == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        // The reset runs before either branch, so the action view is reset whether validation
        // passed or failed.
        it.actionView.reset();
        Intrinsics.checkExpressionValueIsNotNull(res, "res");
        // A null result throws when unboxed instead of counting as false.
        if (res.booleanValue()) {
            this.fragment.proceed();
            return Unit.INSTANCE;
        }
        it = this.fragment.binding;
        if (it == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        TextView it2 = it.errorText;
        Intrinsics.checkExpressionValueIsNotNull(it2, "binding.errorText");
        ViewAndMapUtilsKt.show(it2);
        return Unit.INSTANCE;
    }
}
