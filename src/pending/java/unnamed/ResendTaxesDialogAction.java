/*
 * Action bound to one TaxFormPreviewFragment. Given a Context, it shows a modal alert carrying the
 * resend title and message from that fragment's strings, plus a single OK button.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResendTaxesDialogAction extends km5 implements Function1<Context, Unit> {
    public final TaxFormPreviewFragment fragment;

    public ResendTaxesDialogAction(TaxFormPreviewFragment taxFormPreviewFragment) { super(1); this.fragment = taxFormPreviewFragment; }

    @Override
    public Unit invoke(Context context) {
        String resendTitle;
        String resendMessage;
        Context ctx = context;
        g65.f(ctx, "ctx");
        // The strings come from the fragment, not from ctx, so the fragment must be attached;
        // Fragment.getString throws IllegalStateException otherwise.
        resendTitle = fragment.getString(com.quavora.veryable.R.string.taxes_title_resend);
        g65.e(resendTitle, "getString(R.string.taxes_title_resend)");
        resendMessage = fragment.getString(com.quavora.veryable.R.string.taxes_message_resend);
        g65.e(resendMessage, "getString(\n             \u2026                        )");
        
        // The dialog is built on ctx and is non-cancelable, so back presses and outside taps do
        // not close it, leaving the OK button as the way out.
        new MaterialAlertDialogBuilder(ctx).setTitle(resendTitle).setMessage(resendMessage).setPositiveButton((CharSequence)ctx.getString(com.quavora.veryable.R.string.button_ok), new DialogDismissListener(null, 3)).setCancelable(false).show();
        return Unit.INSTANCE;
    }
}
