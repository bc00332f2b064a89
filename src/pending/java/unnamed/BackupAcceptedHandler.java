/*
 * Handles the response to a backup bid for a BackupBidFragment. It first ends the interested
 * button's loading display and clears the view model's loading flag. If the response carries an
 * updated bid marked accepted, it switches the screen to the accepted state: arrival, timer and
 * duration views are hidden, start text and divider are shown, and status texts and a tinted
 * verified icon are set. The bid button becomes an enabled withdraw button, the interested button
 * is relabelled to attend, and a "Backup Accepted" analytics event is sent. Any other response
 * goes to the fragment's showLateState. The fragment's binding and op must be set before invoke
 * runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quavora.veryable.models.backup.BackupResponse;
import com.quavora.veryable.models.op.Op;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackupAcceptedHandler extends LambdaBase implements Function1 {
    /**
     * Every view and the op are read through this fragment at call time, so the handler has to run
     * while the fragment still holds its binding.
     */
    public final BackupBidFragment fragment;

    public BackupAcceptedHandler(BackupBidFragment backupBidFragment) {
        super(1);
        this.fragment = backupBidFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a BackupResponse, or the cast throws ClassCastException.
        BackupResponse backupResponse2 = (BackupResponse) obj;
        BackupBidFragment backupBidFragment = this.fragment;
        OpBidBinding opBidBinding = backupBidFragment.binding;
        // Either the helper throws or throw null raises a NullPointerException, so a missing
        // binding ends the call here. The same check repeats before each later read of the
        // binding.
        if (opBidBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The loading state ends before the branch, so it is cleared for both the accepted and the
        // late outcome.
        opBidBinding.buttonInterested.hideLoading();
        backupBidFragment.getViewModel().loading.setValue(Boolean.FALSE);
        // A missing updated bid and a bid that is not accepted both fall to the late state in the
        // else branch.
        if (backupResponse2.getUpdatedBid() != null && backupResponse2.getUpdatedBid().isAccepted()) {
            OpBidBinding opBidBinding2 = backupBidFragment.binding;
            if (opBidBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayoutCompat linearLayoutCompat = opBidBinding2.arrivalTimeLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.arrivalTimeLayout");
            // Hides the arrival time row, which is not shown once the bid is accepted.
            ViewAndMapUtilsKt.gone(linearLayoutCompat);
            OpBidBinding opBidBinding3 = backupBidFragment.binding;
            if (opBidBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The label, body and header below all switch to their accepted strings, and the
            // header also gets a new colour and padding.
            opBidBinding3.statusLabel.setText(backupBidFragment.getString(com.quavora.veryable.R.string.ww_label_accepted));
            OpBidBinding opBidBinding4 = backupBidFragment.binding;
            if (opBidBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            opBidBinding4.statusBody.setText(backupBidFragment.getString(com.quavora.veryable.R.string.ww_body_accepted));
            OpBidBinding opBidBinding5 = backupBidFragment.binding;
            if (opBidBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = opBidBinding5.opStartsText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.opStartsText");
            ViewAndMapUtilsKt.visible(textView);
            OpBidBinding opBidBinding6 = backupBidFragment.binding;
            if (opBidBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = opBidBinding6.timerWarning;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.timerWarning");
            ViewAndMapUtilsKt.gone(textView2);
            OpBidBinding opBidBinding7 = backupBidFragment.binding;
            if (opBidBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            opBidBinding7.statusHeader.setText(backupBidFragment.getString(com.quavora.veryable.R.string.ww_header_accepted));
            OpBidBinding opBidBinding8 = backupBidFragment.binding;
            if (opBidBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Context context = opBidBinding8.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            // Tints the header with the theme's colorPrimaryText, read from a styled-attribute
            // array built on the root view's context.
            opBidBinding8.statusHeader.setTextColor(AttributeUtils.getColor(context.obtainStyledAttributes(new int[]{com.quavora.veryable.R.attr.colorPrimaryText}), "context.obtainStyledAttributes(intArrayOf(attrId))", 0, -65281));
            OpBidBinding opBidBinding9 = backupBidFragment.binding;
            if (opBidBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Removes all padding from the header in the accepted layout.
            opBidBinding9.statusHeader.setPadding(0, 0, 0, 0);
            OpBidBinding opBidBinding10 = backupBidFragment.binding;
            if (opBidBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Uses the root view's context to load the verified drawable. The icon is then tinted
            // with the same theme colour as the header.
            Drawable drawable = ContextDrawables.getDrawable(opBidBinding10.root.getContext(), com.quavora.veryable.R.drawable.ic_verified);
            opBidBinding10.statusIcon.setImageDrawable(drawable);
            OpBidBinding opBidBinding11 = backupBidFragment.binding;
            if (opBidBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Context context3 = opBidBinding11.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "binding.root.context");
            opBidBinding11.statusIcon.setColorFilter(AttributeUtils.getColor(context3.obtainStyledAttributes(new int[]{com.quavora.veryable.R.attr.colorPrimaryText}), "context.obtainStyledAttributes(intArrayOf(attrId))", 0, -65281));
            OpBidBinding opBidBinding12 = backupBidFragment.binding;
            if (opBidBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Turns the bid button into an enabled withdraw action, whatever its enabled state was
            // before.
            opBidBinding12.bidButton.setText(backupBidFragment.getString(com.quavora.veryable.R.string.ww_button_withdraw));
            OpBidBinding opBidBinding13 = backupBidFragment.binding;
            if (opBidBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            opBidBinding13.bidButton.setEnabled(true);
            OpBidBinding opBidBinding14 = backupBidFragment.binding;
            if (opBidBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView3 = opBidBinding14.timeDurationText;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.timeDurationText");
            ViewAndMapUtilsKt.gone(textView3);
            OpBidBinding opBidBinding15 = backupBidFragment.binding;
            if (opBidBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Replaces the bid button's click listener with a ClickDispatcher bound to the
            // fragment, so a tap now goes to the withdraw handling instead of the earlier bid
            // action.
            opBidBinding15.bidButton.setOnClickListener(new ClickDispatcher(backupBidFragment, 1));
            OpBidBinding opBidBinding16 = backupBidFragment.binding;
            if (opBidBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            VryActionButton vryActionButton = opBidBinding16.buttonInterested;
            Intrinsics.checkNotNullExpressionValue(vryActionButton, "binding.buttonInterested");
            String string = backupBidFragment.getString(com.quavora.veryable.R.string.button_attend);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.button_attend)");
            // Relabels the interested button with the attend string and passes TRUE and nulls for
            // its other options. The checks above ensure that the view and the string are present
            // first.
            VryActionButton.configure$default(vryActionButton, string, Boolean.TRUE, null, null, null, 28);
            OpBidBinding opBidBinding17 = backupBidFragment.binding;
            if (opBidBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The click listener goes on the inner action button returned by getActionButton, not
            // on the wrapper view.
            opBidBinding17.buttonInterested.getActionButton().setOnClickListener(new ClickRouter(backupBidFragment, 5));
            OpBidBinding opBidBinding18 = backupBidFragment.binding;
            if (opBidBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = opBidBinding18.divider;
            Intrinsics.checkNotNullExpressionValue(view, "binding.divider");
            ViewAndMapUtilsKt.visible(view);
            // LinkedHashMap keeps insertion order, so the properties go out as Bid Id, Op Id,
            // Accepted Lead Time. Ids are sent as strings; for example, id 42 becomes "42".
            Map<String, Object> linkedHashMap = new LinkedHashMap<>();
            // The branch condition already ensured that the updated bid is non-null here.
            linkedHashMap.put("Bid Id", String.valueOf(backupResponse2.getUpdatedBid().getId()));
            Op op2 = backupBidFragment.op;
            if (op2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("op");
                throw null;
            }
            linkedHashMap.put("Op Id", String.valueOf(op2.getId()));
            Op op3 = backupBidFragment.op;
            if (op3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("op");
                throw null;
            }
            // The lead time is computed from the op's earliest start time, formatted, then
            // converted by FormatUtils.toFloatOrNull before it is stored.
            linkedHashMap.put("Accepted Lead Time", FormatUtils.toFloatOrNull(DateFormatter.formatLeadTime(op3.getEarliestStartTime())));
            AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2();
            Map<String, Object> linkedHashMap2 = new LinkedHashMap<>();
            Op op4 = backupBidFragment.op;
            if (op4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("op");
                throw null;
            }
            // Groups the event by op, using the same id string as the Op Id property.
            linkedHashMap2.put("Op", String.valueOf(op4.getId()));
            analyticsEvent2.eventType = "Backup Accepted";
            analyticsEvent2.groups = linkedHashMap2;
            analyticsEvent2.eventProperties = linkedHashMap;
            // With no tracker instance the event is dropped without error, while the screen
            // changes above still apply.
            AnalyticsTracker tracker = AnalyticsClient.instance;
            if (tracker != null) {
                tracker.track(analyticsEvent2);
            }
        } else {
            // Covers every response that is not an accepted bid, including one with no updated
            // bid.
            backupBidFragment.showLateState();
        }
        return Unit.INSTANCE;
    }
}
