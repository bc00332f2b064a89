/*
 * Kotlin one-argument function that, given a Context, loads the back drawable through
 * ContextDrawables and places it on the back icon of the dialog's header binding.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Sets the back icon on the dialog's header. */
public final class BackIconSetter extends Lambda implements Function1 {
    public final SendMoneyDialog fragment;

    public BackIconSetter(SendMoneyDialog sendMoneyDialog) {
        super(1);
        this.fragment = sendMoneyDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Context ctx = (Context) obj;
        Intrinsics.f(ctx, "ctx");
        // The dialog's binding must already be assigned when this runs; a null binding ends in the
        // throw rather than a return.
        SendMoneyHeaderBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.n("binding");
            throw null;
        }
        binding.backIcon.setImageDrawable(ContextDrawables.getDrawable(ctx, com.quavora.veryable.R.drawable.ic_back));
        return Unit.INSTANCE;
    }
}
