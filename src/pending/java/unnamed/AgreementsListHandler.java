/*
 * Callback that receives the loaded agreements list and updates the AgreementsFragment's view
 * binding. It hides the loader and shows the scroll view. For a non-null list it then shows the
 * checkbox, stores the list on the fragment and adds one AgreementItem per agreement. For a null
 * list it shows the empty view and hides the scroll view instead. Every binding access throws if
 * the fragment's binding is not set.
 */
package unnamed;

import com.quavora.veryable.models.onboarding.Agreement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Lambda handler for agreements list
public final class AgreementsListHandler extends Lambda implements Function1 {
    public final AgreementsFragment agreementsFragment;

    public AgreementsListHandler(AgreementsFragment agreementsFragment) {
        super(1);
        this.agreementsFragment = agreementsFragment;
    }

    /**
     * The result is cast to a raw List; an empty but non-null list still takes the checkbox branch
     * and simply adds no items.
     */
    @Override
    public final Object invoke(Object result) {
        List agreements = (List) result;
        AgreementsFragment fragment = this.agreementsFragment;
        FragmentVaultAgreementsBinding binding = fragment.binding;
        if (binding != null) {
            ViewVisibility.hide(binding.loader);
            FragmentVaultAgreementsBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewVisibility.show(binding2.scrollView);
            if (agreements != null) {
                FragmentVaultAgreementsBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewVisibility.show(binding3.checkBox);
                // The fragment keeps this list, and each AgreementItem is also given the fragment
                // itself.
                fragment.agreements = agreements;
                for (Agreement agreement : (List<Agreement>) agreements) {
                    fragment.addAgreementItem(new AgreementItem(agreement, fragment));
                }
            } else {
                // Null result: the empty view replaces the scroll view shown above.
                FragmentVaultAgreementsBinding binding4 = fragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewVisibility.show(binding4.emptyView);
                FragmentVaultAgreementsBinding binding5 = fragment.binding;
                if (binding5 != null) {
                    ViewVisibility.hide(binding5.scrollView);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        // Reached only when binding was null on entry; throwUninitializedPropertyAccessException
        // raises, so the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
