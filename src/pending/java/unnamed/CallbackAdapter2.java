/*
 * Wraps one target object and implements many unrelated callback interfaces. Each method casts the
 * same target to the single type it expects, so an instance works only for the interface whose
 * target type matches what it was built with. Calling any other method throws ClassCastException.
 * Most methods simply forward to the target. A few do their own work: choosing a message action,
 * running SQL on a database, or returning the target itself.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.OnFailureListener;
import com.plaid.internal.core.protos.link.workflow.nodes.panes.Consent;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.LinkAttachmentView;

public final class CallbackAdapter2 implements ValueListener, ComponentCreator, ActionDispatcher.Callback, LogEventStore.DatabaseFunction, ContinuationCallback, CancelListener, OnFailureListener, PlaybackHost.Listener, ColorFunctions.DoubleFunction, MessageListView.e0, InputHandler.TextListener, MessageListView.n, LinkAttachmentView.a, MessageListView.d {
    public final Object target;

    public CallbackAdapter2(Object obj) {
        this.target = obj;
    }

    @Override
    public final void openGallery() {
        AttachmentGalleryActivity activity = (AttachmentGalleryActivity) this.target;
        int marker = AttachmentGalleryActivity.S;
        Intrinsics.f(activity, "this$0");
        // The gallery state built from the activity's current value is handed back to the same
        // activity.
        activity.D(new AttachmentGalleryActivity.c.d(activity.A()));
    }

    @Override
    public void d(Message message, AbstractEncoder abstractEncoder) {
        MessageListScreen screen = (MessageListScreen) this.target;
        int marker = MessageListScreen.MARKER;
        Intrinsics.f(screen, "this$0");
        Intrinsics.f(abstractEncoder, "action");
        // The action is matched by equality against three singleton options. Any other action does
        // nothing.
        if (Intrinsics.areEqual(abstractEncoder, SendOption.INSTANCE)) {
            screen.getListViewModel().onEvent(new MessageListModel.Event.ResendMessage(message, false));
        } else if (Intrinsics.areEqual(abstractEncoder, EditOption.INSTANCE)) {
            screen.getComposerViewModel().perform(new EditAction(message));
        } else if (Intrinsics.areEqual(abstractEncoder, DeleteOption.INSTANCE)) {
            screen.getListViewModel().onEvent(new MessageListModel.Event.DeleteMessage(message));
        }
    }

    @Override
    public final void e(String value) {
        MessageListModel model = (MessageListModel) this.target;
        Intrinsics.f(model, "$this_bindView");
        // The string is passed on unchanged inside an open-item event.
        model.onEvent(new MessageListModel.Event.OpenItem(value));
    }

    public void onTrigger() {
        ObjectChecks.requireInstance(this.target);
        // The null check fails, so this call never returns normally.
        Intrinsics.f(null, "this$0");
        throw null;
    }

    @Override
    public double invoke(double d) {
        RgbColorSpace colorSpace = (RgbColorSpace) this.target;
        Intrinsics.f(colorSpace, "this$0");
        // The transfer-function result is passed on together with the colour space's min and max
        // bounds.
        return kotlin.ranges.d.f(colorSpace.transferFunction.invoke(d), colorSpace.min, colorSpace.max);
    }

    @Override
    public final void onCancel() {
        androidx.fragment.app.u.b operation = (androidx.fragment.app.u.b) this.target;
        Intrinsics.f(operation, "this$0");
        // A cancel callback is turned into a call on the wrapped operation.
        operation.a();
    }

    @Override
    public final void onFailure(Exception exc) {
        // Delegates to a static handler on the target type, which receives the target and the
        // exception.
        com.visa.mobileEnablement.displayCard.ai.d.a((com.visa.mobileEnablement.displayCard.ai.d) this.target, exc);
    }

    @Override
    public void accept(Object obj) {
        // The incoming object must be a consent pane rendering, or the cast throws.
        com.plaid.internal.m0.a((com.plaid.internal.m0) this.target, (Consent.ConsentPane.Rendering) obj);
    }

    @Override
    public Object apply(Object obj) {
        LogEventStore store = (LogEventStore) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EncodingInfo encoding = LogEventStore.DEFAULT_ENCODING;
        // Throws NullPointerException if the target is null, before the database is touched.
        store.getClass();
        // Drops every row of the dropped-event table first, then records the clock's current time
        // as the last metrics upload. The time is a number, so it is placed directly in the SQL
        // text.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
        return null;
    }

    @Override
    public Object create(DependencyContainer container) {
        // Returns the same target on every call, so every lookup through this creator gets one
        // shared instance.
        return this.target;
    }
}
