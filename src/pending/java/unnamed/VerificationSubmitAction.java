/*
 * Deferred action tied to one background-check status fragment and one verification. When invoked,
 * it wraps the verification in a VerificationSelected action, hands it to the fragment's
 * handleAction and returns Unit.
 */
package unnamed;

import com.quavora.veryable.models.bgcheck.Verification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VerificationSubmitAction extends Lambda implements Function0 {
    public final BgCheckStatusFragment presenter;
    public final Verification verification;

    public VerificationSubmitAction(BgCheckStatusFragment presenter, Verification verification) {
        super(0);
        this.presenter = presenter;
        this.verification = verification;
    }

    @Override
    public final Object invoke() {
        VerificationSelected action = new VerificationSelected(verification);
        presenter.handleAction(action);
        return Unit.INSTANCE;
    }
}
