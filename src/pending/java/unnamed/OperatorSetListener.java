/*
 * Handles a Boolean outcome for the owning sign-up fragment. It always resets the next button and
 * re-enables finish-later. On success it copies the operator from UserRepo into the view model and
 * notifies the owner's listener; on failure it shows the message view.
 */
package unnamed;

import com.quavora.veryable.models.operator.Operator;
import com.quavora.veryable.repositories.user.UserRepo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OperatorSetListener extends LambdaBase implements Function1 {
    public final CallbackFragmentTwo owner;

    public OperatorSetListener(CallbackFragmentTwo owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object result) {
        Boolean success = (Boolean) result;
        CallbackFragmentTwo owner = this.owner;
        // The binding is read from the owner again before each use. When it is null, the method
        // throws instead of touching any view.
        SignUpBinding binding = owner.binding;
        if (binding == null) {
            Intrinsics.n("binding");
            throw null;
        }
        // Both buttons are restored before the result is examined, so they recover after a failure
        // as well as after a success.
        binding.onboardingPanel.getNextButton().reset();
        binding = owner.binding;
        if (binding == null) {
            Intrinsics.n("binding");
            throw null;
        }
        binding.onboardingPanel.getFinishLaterButton().setActive(true);
        Intrinsics.e(success, "success");
        if (success) {
            OnboardingViewModel viewModel = owner.getViewModel();
            Operator operator = UserRepo.INSTANCE.getOperator();
            viewModel.getClass();
            Intrinsics.f(operator, "<set-?>");
            viewModel.operator = operator;
            OnBoardingCallback listener = owner.listener;
            if (listener != null) {
                // A null listener only skips the notification; the view model has already been
                // updated.
                listener.onOperatorSaved();
            }
        } else {
            binding = owner.binding;
            if (binding == null) {
                Intrinsics.n("binding");
                throw null;
            }
            // 0 is View.VISIBLE, so the message view is shown on failure.
            binding.messageView.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
