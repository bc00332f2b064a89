/*
 * One class stands in for many single-method callbacks. Each method casts target to the type its
 * own interface needs and works on it. Only onSuccess reads kind: kind 4 runs a messaging
 * topic-sync check, and every other value delivers a Location to a function. Calling a method
 * whose expected type does not match target fails with ClassCastException.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.Canvas;
import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.slider.LabelFormatter;
import com.google.firebase.messaging.FirebaseMessaging;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;
import io.getstream.chat.android.ui.feature.messages.list.reactions.edit.internal.EditReactionsView;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class MultiCallbackAdapter implements AdapterCallback, TransactionGuard.Section, PersistedEventStore.CursorFunction, CanvasCompat.CanvasOperation, OnSuccessListener, LabelFormatter, RgbTransform.Curve, ListenerHost.Callback, MessageListView.a0, ReactionClickHandler {
    /**
     * Only onSuccess reads kind; the other methods ignore it.
     */
    public final int kind;
    public final Object target;

    public MultiCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Message message, String reactionType) {
        MessageListView this$0 = (MessageListView) this.target;
        DelegatedProperty<Object>[] properties = MessageListView.O0;
        Intrinsics.f(this$0, "this$0");
        Intrinsics.f(reactionType, "reactionType");
        this$0.W.c(message, reactionType);
    }

    @Override
    public final Object apply(Object obj) {
        PersistedEventStore eventStore = (PersistedEventStore) this.target;
        Cursor toDeliver = (Cursor) obj;
        StoreEncoding encoding = PersistedEventStore.storeEncoding;
        // getClass throws NullPointerException on a null target before any row is read.
        eventStore.getClass();
        while (toDeliver.moveToNext()) {
            int i = toDeliver.getInt(0);
            String string = toDeliver.getString(1);
            eventStore.recordDropped(i, DropInfo.Reason.MAX_RETRIES_REACHED, string);
        }
        return null;
    }

    @Override
    public final void onReactionClick(String it) {
        EditReactionsView this$0 = (EditReactionsView) this.target;
        int i = EditReactionsView.i;
        Intrinsics.f(this$0, "this$0");
        Intrinsics.f(it, "it");
        // When no listener is set, the click is dropped silently.
        ReactionClickHandler listener = this$0.d;
        if (listener != null) {
            listener.onReactionClick(it);
        }
    }

    @Override
    public final Object execute() {
        // Delegates straight to the target's perform and returns its result.
        return ((GuardedWork) this.target).perform();
    }

    @Override // com.google.android.material.slider.LabelFormatter
    public final String getFormattedValue(float f) {
        SubmitBidDialogFragment this$0 = (SubmitBidDialogFragment) this.target;
        int i = SubmitBidDialogFragment.REQUEST_CODE;
        Intrinsics.f(this$0, "this$0");
        // the slider value is a number of minutes after the earliest start time
        Date date = new Date(this$0.getViewModel().getSelectedOperation().getEarliestStartTime().getTime() + (((long) f) * 60000));
        // The time is formatted in the business's own time zone, not the device's.
        return DateFormatter2.format(this$0.getViewModel().getSelectedOperation().getBusiness().getTimeZoneId(), date);
    }

    @Override
    public final double evaluate(double d) {
        TransferCurve function = (TransferCurve) this.target;
        Intrinsics.f(function, "$function");
        double threshold = function.threshold;
        double linearSlope = function.linearSlope;
        // The curve is piecewise, with a power segment at or above threshold × linearSlope and a
        // linear one below. With threshold 0.04 and linearSlope 10, d = 0.5 passes 0.4 and takes
        // the power branch, while d = 0.2 returns 0.02.
        if (d >= threshold * linearSlope) {
            return (Math.pow(d, 1.0d / function.gamma) - function.offset) / function.slope;
        }
        return d / linearSlope;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 4:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TopicSyncManager topicSync = (TopicSyncManager) obj;
                // A sync is considered only when g.b() is true and the store has a pending entry;
                // otherwise nothing happens.
                if (firebaseMessaging.g.b() && topicSync.store.peek() != null) {
                    boolean syncScheduled;
                    synchronized (topicSync) {
                        // The flag is read while holding the manager's lock.
                        syncScheduled = topicSync.syncScheduled;
                    }
                    if (!syncScheduled) {
                        // Scheduling only when no sync is already flagged means a second success
                        // does not schedule another one.
                        topicSync.scheduleSync(0L);
                        return;
                    }
                    return;
                }
                return;
            // Any kind other than 4 treats target as a function and the result as a Location, and
            // passes it on as is.
            default:
                Function1 block = (Function1) this.target;
                Location location = (Location) obj;
                Intrinsics.f(block, "$block");
                block.invoke(location);
                return;
        }
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
    }
}
