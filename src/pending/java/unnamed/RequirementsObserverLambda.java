/*
 * Renders a prerequisites fragment from an observed Prereqs value. For a non-null value, it sets
 * the title and subtitle from string resources chosen by the application status and binds the
 * prerequisite list. It then hides the progress bar and error view and shows the content. A null
 * value is treated as a failure: the error view shows the view model's empty-state data with an
 * action button, and the progress and content are hidden. Before each view access, it re-reads
 * fragment.binding and throws UninitializedPropertyAccessException if the binding is null.
 */
package unnamed;

import com.quavora.veryable.models.onboarding.OnBoardingApplicationStatus;
import com.quavora.veryable.models.onboarding.Prereqs;
import com.quavora.veryable.repositories.user.UserRepo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observes for user requirements
 */
public final class RequirementsObserverLambda extends Lambda implements Function1 {
    /**
     * The fragment whose binding, view model and item-click setting are read on each call.
     */
    public final PreReqsFragment function;

    public RequirementsObserverLambda(PreReqsFragment function) {
        super(1);
        this.function = function;
    }

    @Override
    public final Object invoke(Object o) {
        // A null value takes the error branch at the end, not the content branch.
        Prereqs requirements = (Prereqs) o;
        PreReqsFragment fragment = this.function;
        if (requirements != null) {
            // When the status says so, the title resource is formatted with the operator's first
            // name. Otherwise the resource is used without format arguments.
            if (requirements.getStatus().getDoesTitleContainName()) {
                FragmentPreReqsBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String title = fragment.getString(requirements.getStatus().getTitle(),
                        UserRepo.INSTANCE.getOperator().getFirstName());
                binding.titleText.setText(title);
            } else {
                FragmentPreReqsBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String title = fragment.getString(requirements.getStatus().getTitle());
                binding.titleText.setText(title);
            }
            OnBoardingApplicationStatus status = requirements.getStatus();
            // the buffer period subtitles include the vault buffer period end date
            if (ArraysKt.contains(new OnBoardingApplicationStatus[]{OnBoardingApplicationStatus.BUFFER_PERIOD,
                    OnBoardingApplicationStatus.BUFFER_PERIOD_VAULT_REJECTED}, status)) {
                // Only the two buffer-period statuses pass a formatted date as a format argument.
                // Every other status uses its subtitle resource without arguments.
                FragmentPreReqsBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String subtitle = fragment.getString(requirements.getStatus().getSubTitle(),
                        DateUtil.formatDate(VaultStore.INSTANCE.getVaultBufferPeriodEndDate(), true));
                binding.subtitleText.setText(subtitle);
            } else {
                FragmentPreReqsBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String subtitle = fragment.getString(requirements.getStatus().getSubTitle());
                binding.subtitleText.setText(subtitle);
            }
            FragmentPreReqsBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Rows get a click listener only while the fragment allows item clicks; otherwise null
            // is passed and the list is bound without one.
            PrereqItemClickListener listener = fragment.itemsClickable ? new PrereqItemClickListener(fragment) : null;
            binding.prereqsView.bind(requirements, listener);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The progress bar and error view are hidden before the content is shown, so a retry
            // that succeeds clears the previous error state.
            ViewExtensions.gone(binding.progressBar);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewExtensions.gone(binding.errorView);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewExtensions.visible(binding.contentLayout);
        } else {
            FragmentPreReqsBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewExtensions.visible(binding.errorView);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewExtensions.gone(binding.progressBar);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewExtensions.gone(binding.contentLayout);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reading the lazy view model creates it on first access. The empty-state data comes
            // from that view model, and showAction TRUE makes the error view show its action
            // button.
            EmptyStateData emptyState = ((PreReqsViewModel) fragment.viewModelLazy.getValue()).emptyStateData;
            Boolean showAction = Boolean.TRUE;
            binding.errorView.showState(emptyState, showAction);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The action button gets a new ViewClickLambda for the fragment with selector 13 on
            // every failure, which replaces any listener set earlier.
            binding.errorView.getActionButton().setOnClickListener(new ViewClickLambda(fragment, 13));
        }
        // Returns Unit in both branches, as a Function1 callback must return a value.
        return Unit.INSTANCE;
    }
}
