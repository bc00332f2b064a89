package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissObserver extends LambdaBase implements Function1 {
    public final AgeVerificationSheet fragment;

    public DismissObserver(AgeVerificationSheet ageVerificationSheet) {
        super(1);
        this.fragment = ageVerificationSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // True disables the action button and false enables it. A null value fails on unboxing.
        Boolean bool = (Boolean) obj;
        BottomSheetAgeVerificationBinding bottomSheetAgeVerificationBinding = this.fragment.binding;
        if (bottomSheetAgeVerificationBinding != null) {
            bottomSheetAgeVerificationBinding.actionButton.setEnabledState(!bool.booleanValue());
            return Unit.INSTANCE;
        }
        // Reached only when the binding is null.
        Intrinsics.n("binding");
        throw null;
    }
}
