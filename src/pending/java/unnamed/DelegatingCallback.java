/*
 * Lets one small object stand in for many callback interfaces. A call reaches one of the interface
 * methods, which casts the stored target to the type it needs and forwards the work. That work
 * includes reporting a failure as false to a block, grouping cursor rows into a map of sets,
 * formatting slider labels, and evaluating a piecewise curve. It also routes chat message clicks
 * and options to view models, and refreshes a report screen. The only shared state is the target
 * and the kind, both set once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.slider.LabelFormatter;
import com.dalsalio.TrustDefender.RL.TMXEndNotifier;
import com.dalsalio.TrustDefender.RL.TMXProfilingHandle;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * One adapter for many callback interfaces; each method casts target to the type that interface
 * expects, and kind is read only by execute.
 */
public final class DelegatingCallback implements ValueConsumer, SyncGuard.Section, EventStore.Callback2, DoubleMapper, ResultListener, SwipeRefreshLayout.OnRefreshListener, LabelFormatter, TMXEndNotifier, MessageListView.e0, ListenerHost.Listener, MessageListView.j, MessageListView.b, io.getstream.chat.android.ui.feature.messages.list.reactions.user.internal.a.a_2, MessageListView.v, OnFailureListener {
    /**
     * Only 1 selects the cleaner branch in execute; every other value, including 0 and negatives,
     * takes the scheduler branch.
     */
    public final int kind;
    /**
     * Stored as Object and cast on every call. It must match the interface method that will be
     * invoked, or the cast throws ClassCastException.
     */
    public final Object target;

    public DelegatingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(Exception exception) {
        // Only Boolean.FALSE is passed in, and whatever the block returns is ignored.
        Function1 function1 = (Function1) this.target;
        Intrinsics.f(function1, "$block");
        Intrinsics.f(exception, "it");
        // Any failure is reported to the block as false; the exception itself is discarded.
        function1.invoke(Boolean.FALSE);
    }

    @Override
    public Object execute() {
        // Kind 1 runs the cleaner; any other value schedules every active context again with
        // argument 1.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                return ((EventCleaner) obj).cleanUp();
            default:
                // Each active context is passed to the scheduler in turn. If the store returns no
                // contexts, nothing is scheduled, and the method still returns null.
                for (TransportTarget context : ((ContextScheduler) obj).store.loadActiveContexts()) {
                    ContextScheduler initializer = (ContextScheduler) obj;
                    initializer.scheduler.schedule(context, 1);
                }
                return null;
        }
    }

    @Override
    public Object apply(Object obj) {
        // The target map is filled in place and null is returned, so callers read the result from
        // the map they supplied.
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        EventEncoding encoding = EventStore.defaultEncoding;
        // Groups rows by the id in column 0, building a set of metadata from columns 1 and 2;
        // duplicate pairs collapse in the set.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(id));
            // The set is created the first time an id appears, so later rows with that id add to
            // the same set rather than replacing it.
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(id), set);
            }
            set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public void complete(TMXProfilingHandle.Result result) {
        // Passes the target, cast to ProfilingCallback, and the profiling result straight on to a
        // static method, with no other work.
        com.visa.mobileEnablement.displayCard.aa.d.a((ProfilingCallback) this.target, result);
    }

    @Override
    public void b(Message message) {
        ChatListViewModel viewModel = (ChatListViewModel) this.target;
        Intrinsics.f(viewModel, "$this_bindView");
        Intrinsics.f(message, "it");
        // The click is not handled here; the message is wrapped in a MessageClicked event for the
        // view model.
        viewModel.onEvent(new ChatListViewModel.Event.MessageClicked(message));
    }

    @Override
    public void onRefresh() {
        ReportFragment reportFragment = (ReportFragment) this.target;
        int stable = ReportFragment.stable;
        Intrinsics.f(reportFragment, "this$0");
        // The refresh action runs before the view model is marked as refreshing. Default data is
        // then reloaded with the flags true and false and the value 2.
        reportFragment.runAction(new ReportRefreshAction(reportFragment));
        reportFragment.getViewModel().setRefreshing(true);
        DashboardViewModel.loadDefault(reportFragment.getViewModel(), true, false, 2);
    }

    @Override
    public String getFormattedValue(float f) {
        Context context = (Context) this.target;
        int stable = SliderLabels.stable;
        // The slider value is truncated to an index; a value outside the array range throws.
        return context.getString(HashHelper.labelRes(Strings.values(4)[(int) f]));
    }

    @Override
    public double evaluatePiecewise(double d) {
        TransferParams params = (TransferParams) this.target;
        Intrinsics.f(params, "$function");
        // Piecewise transfer: a power curve at or above threshold, a linear segment below it.
        if (d >= params.threshold) {
            return (Math.pow((params.scale * d) + params.offset, params.gamma) + params.powerOffset);
        }
        return params.linearOffset + (params.linearScale * d);
    }

    @Override
    public void onResult(Bundle bundle, String str) {
        BoardingPassFragment boardingPassFragment = (BoardingPassFragment) this.target;
        Intrinsics.f(boardingPassFragment, "this$0");
        // Neither the bundle nor the key is used, so any result delivered here opens the chat.
        Intrinsics.f(str, "<anonymous parameter 0>");
        int stable = BoardingPassFragment.stable;
        boardingPassFragment.openChat();
    }

    @Override
    public void accept(Object obj) {
        // The incoming value is cast and handed, with the target, to a static method; nothing else
        // happens here.
        com.plaid.internal.r9.a((com.plaid.internal.r9) this.target, (com.plaid.internal.v9.c) obj);
    }

    @Override
    public void d(Message message, MessageOption option) {
        MessageListFragment fragment = (MessageListFragment) this.target;
        int stable = MessageListFragment.stable;
        Intrinsics.f(fragment, "this$0");
        Intrinsics.f(option, "action");
        // Options other than delete, edit and thread reply are ignored.
        if (Intrinsics.a(option, DeleteOption.INSTANCE)) {
            fragment.getListViewModel().onEvent(new ChatListViewModel.Event.DeleteMessage(message, false));
        } else if (Intrinsics.a(option, EditOption.INSTANCE)) {
            // Editing goes to the input view model, while delete and thread reply both go to the
            // list view model as events.
            fragment.getInputViewModel().perform(new EditMessageRequest(message));
        } else if (Intrinsics.a(option, ThreadReplyOption.INSTANCE)) {
            fragment.getListViewModel().onEvent(new ChatListViewModel.Event.ThreadReply(message));
        }
    }
}
