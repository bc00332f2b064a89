/*
 * Handles the result of finalizing a tax form on the onboarding screen. It first stops the loading
 * state on whichever button is active. On a non-null response it marks prerequisites as done,
 * tracks a timestamped analytics event and observes a refreshed local operator with a
 * TaxFormObserver. On null it flags a form error and shows a Snackbar with the finalize error
 * message.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;
import com.quavora.veryable.models.taxform.TaxFormResponse;
import com.quavora.veryable.repositories.user.UserRepo;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaxFormFinalizeObserver extends LambdaBase implements Function1 {
    public final OnboardingFragment fragment;

    public TaxFormFinalizeObserver(OnboardingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object taxFormResponse) {
        // When nextButtonOverride is set, loading is shown on the next button in
        // nextButtonContainer instead of actionButton. In every branch, a missing binding throws
        // through throwUninitialized.
        if (fragment.nextButtonOverride != null) {
            OnboardingBinding onboardingBinding = fragment.binding;
            if (onboardingBinding != null) {
                onboardingBinding.nextButtonContainer.getNextButton().hideLoading();
            } else {
                Checks.throwUninitialized("binding");
                throw null;
            }
        } else {
            OnboardingBinding onboardingBinding2 = fragment.binding;
            if (onboardingBinding2 != null) {
                onboardingBinding2.actionButton.hideLoading();
            } else {
                Checks.throwUninitialized("binding");
                throw null;
            }
        }
        // A null response is treated as failure.
        if (taxFormResponse != null) {
            fragment.getViewModel().preReqsCompleted.setValue(Boolean.TRUE);

            Map eventProperties = new LinkedHashMap();
            // The current time is formatted with this pattern and stored under "Pre-reqs Completed
            // On" before the event is tracked.
            ModuloChecks.addDateProperty("MM/dd/yyyy h:mm a z", Calendar.getInstance().getTime(), eventProperties, "Pre-reqs Completed On");
            Analytics.trackEvent(AnalyticsEventName.PRE_REQS_COMPLETED, eventProperties, 4);

            fragment.getViewModel().getClass();
            // The observer is bound to the fragment's view lifecycle owner. The response is passed
            // to TaxFormObserver for use when the operator update arrives.
            UserRepo.INSTANCE.updateLocalOperator().observe(fragment.getViewLifecycleOwner(), new ObserverWrapper(new TaxFormObserver(fragment, (TaxFormResponse) taxFormResponse)));
        } else {
            fragment.setFormError(true);
            OnboardingBinding onboardingBinding3 = fragment.binding;
            if (onboardingBinding3 != null) {
                // actionButton is reset here even if the override button was already handled
                // above.
                onboardingBinding3.actionButton.hideLoading();

                OnboardingBinding onboardingBinding4 = fragment.binding;
                if (onboardingBinding4 != null) {
                    VryActionButton actionButton = onboardingBinding4.actionButton;
                    Checks.expressionNotNull(actionButton, "binding.actionButton");

                    String string = fragment.getString(com.quavora.veryable.R.string.taxes_message_error_finalize);
                    Checks.expressionNotNull(string, "getString(R.string.taxes_message_error_finalize)");

                    // Duration 0 is Snackbar.LENGTH_LONG.
                    Snackbar.make(actionButton, string, 0).show();
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            } else {
                Checks.throwUninitialized("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
