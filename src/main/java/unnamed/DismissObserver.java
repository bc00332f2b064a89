/*
 * Observer that receives a Boolean disabled flag and sets verifyDobButton on the
 * AgeVerificationSheet fragment to enabled exactly when the flag is false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissObserver implements Function1<Boolean, Unit> {
    public final AgeVerificationSheet fragment;

    public DismissObserver(AgeVerificationSheet ageVerificationSheet) {
        this.fragment = ageVerificationSheet;
    }

    @Override
    public final Unit invoke(Boolean disabled) {
        Boolean bool = disabled;
        BottomSheetAgeVerificationBinding bottomSheetAgeVerificationBinding = this.fragment.binding;
        if (bottomSheetAgeVerificationBinding != null) {
            bottomSheetAgeVerificationBinding.verifyDobButton.setActionEnabled(!bool.booleanValue());
            return Unit.INSTANCE;
        }
        // Reached when the fragment's binding is null; a null argument fails earlier, when
        // booleanValue unboxes it.
        throw new IllegalStateException("binding");
    }
}
