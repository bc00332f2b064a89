/*
 * Callback for a new email string: for a non-null value it resets the dashboard's input view and
 * sends an EmailInputChanged action to the owning fragment; null is ignored. Returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignupFragmentListener extends LambdaBase implements Function1 {
    public final ProfileDashboardFragment owner;

    public SignupFragmentListener(ProfileDashboardFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object email) {
        String emailString = (String) email;
        if (emailString != null) {
            ProfileDashboardFragment fragment = this.owner;
            FragmentDashboardBinding binding = fragment.binding;
            // With no binding, Intrinsics.n is called and then throw null raises a
            // NullPointerException.
            if (binding == null) {
                Intrinsics.n("binding");
                throw null;
            }
            binding.content.inputView.reset();
            fragment.onAction(new EmailInputChanged(emailString));
        }
        return Unit.INSTANCE;
    }
}
