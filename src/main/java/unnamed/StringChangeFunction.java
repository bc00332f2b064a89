/*
 * Kotlin one-argument callback that, on each call, revalidates its fragment's address through
 * UpdateAddressFragment.validateAddress.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringChangeFunction extends Lambda implements Function1 {
    public final UpdateAddressFragment fragment;

    public StringChangeFunction(UpdateAddressFragment updateAddressFragment) {
        super(1);
        this.fragment = updateAddressFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object text) {
        // The new text is cast but not passed on; validateAddress receives only the fragment.
        String str = (String) text;
        UpdateAddressFragment.validateAddress(this.fragment);
        return Unit.INSTANCE;
    }
}
