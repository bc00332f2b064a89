/*
 * Handles a back press on the emergency contact screen: when the fragment reports no edits the
 * activity finishes at once, otherwise the fragment is asked to confirm discarding changes, with a
 * DiscardChangesAction holding the same fragment and activity.
 */
package unnamed;

import com.quavora.veryable.features.emergencycontacts.EmergencyContactFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackPressCallback extends km5 implements Function1 {
    public final androidx.fragment.app.h activity;
    public final EmergencyContactFragment fragment;
    public BackPressCallback(EmergencyContactFragment fragment, androidx.fragment.app.h activity) {
        super(1);
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * Back press closes the activity at once only if nothing was edited; otherwise the user must
     * confirm discarding changes first.
     */
    @Override public final Object invoke(Object obj) {
        ym7 callback = (ym7) obj;
        g65.f(callback, "$this$addCallback");
        int stable = EmergencyContactFragment.stable;
        if (this.fragment.isUnchanged()) {
            this.activity.finish();
        } else {
            // In this branch the activity is not finished here; only the confirmation step is
            // started.
            EmergencyContactFragment contactFragment = this.fragment;
            contactFragment.confirmDiscardChanges(new DiscardChangesAction(this.fragment, activity));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
