/*
 * Coroutine step that applies each new MessageListState to the AttachmentViewModel controller. An
 * update is accepted when the controller's current list is non-empty, the incoming state.b is set,
 * or pendingTarget is non-null; otherwise only a rejection is logged. On acceptance it logs the
 * message items at both ends and finds the last message-carrying item. It then asks creatorFor for
 * an InstanceCreator against the stored lastMessage and pushes the new state through
 * updateMessageListState.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.getstream.chat.android.ui.common.feature.messages.list.MessageListController$observeMessagesListState$3", f = "MessageListController.kt", l = {}, m = "invokeSuspend")
public final class MessageListUpdater extends SuspendLambda implements Function2 {
    public final AttachmentViewModel controller;
    public Object state;

    public MessageListUpdater(AttachmentViewModel controller, Continuation<? super MessageListUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a fresh instance with the same controller and stores the emitted state
        // in it, so one emission's state is never overwritten by the next.
        MessageListUpdater suspendLambda = new MessageListUpdater(controller, (Continuation) continuation);
        suspendLambda.state = obj;
        return (Continuation<Unit>) (Continuation) suspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs create and then invokeSuspend at once; the body has no suspension points, so
        // it always finishes and returns Unit within this call.
        return ((MessageListUpdater) (Object) create((MessageListState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt2.throwOnFailure(obj);
        MessageListState state = (MessageListState) this.state;
        AttachmentViewModel attachmentViewModelImpl = controller;
        // The check reads the controller's current list, not the incoming one, so the first update
        // into an empty list is accepted only if state.b is set or pendingTarget is non-null.
        boolean empty = ((MessageListState) attachmentViewModelImpl.listStateFlow.getValue()).a.isEmpty();
        Message message = null;
        if (!empty || state.b || attachmentViewModelImpl.pendingTarget != null) {
            List<ListItem> listItems = state.a;
            Iterable<ListItem> iterable = listItems;
            ArrayList destination = new ArrayList<>();
            for (Object item : iterable) {
                if (item instanceof MessageItem) {
                    destination.add(item);
                }
            }
            MessageItem firstItem = (MessageItem) CollectionsKt.O(destination);
            String first = firstItem != null ? LayoutInflaterUtil.describe(firstItem) : null;
            Iterable<ListItem> iterable2 = listItems;
            ArrayList destination2 = new ArrayList<>();
            for (Object item : iterable2) {
                if (item instanceof MessageItem) {
                    destination2.add(item);
                }
            }
            MessageItem lastItem = (MessageItem) CollectionsKt.X(destination2);
            String last = lastItem != null ? LayoutInflaterUtil.describe(lastItem) : null;
            AttachmentBundle bundle2 = attachmentViewModelImpl.getBundle();
            {
                LogConfig config = bundle2.config;
                String tag = bundle2.tag;
                // The level check comes first, so the first/last string is only concatenated when
                // level 2 is loggable for this tag.
                if (config.isLoggable(2, tag)) {
                    String format = LogFormat.concat("[updateMessageList] #messageList; first: ", first, ", last: ", last);
                    bundle2.writer.log(2, tag, format, null);
                }
            }
            // Walk backwards to the newest item that carries a message
            ListIterator<ListItem> listIterator = listItems.listIterator(listItems.size());
            Object found;
            while (true) {
                if (!listIterator.hasPrevious()) {
                    found = null;
                    break;
                }
                Object previous = listIterator.previous();
                found = previous;
                ListItem listItem = (ListItem) found;
                // Other item types are stepped over. For [DateSeparatorItem(m1), MessageItem(m2),
                // another item], the walk skips the last entry and stops at m2. An empty list
                // leaves found null, so message stays null.
                if (listItem instanceof MessageItem || listItem instanceof DateSeparatorItem) {
                    break;
                }
            }
            ListItem listItem2 = (ListItem) found;
            if (listItem2 != null) {
                if (listItem2 instanceof MessageItem) {
                    message = ((MessageItem) listItem2).message;
                } else if (listItem2 instanceof DateSeparatorItem) {
                    message = ((DateSeparatorItem) listItem2).message;
                }
            }
            // creatorFor receives both the message found here and the one stored from the last
            // update that produced a creator.
            InstanceCreator creator = attachmentViewModelImpl.creatorFor(message, attachmentViewModelImpl.lastMessage);
            attachmentViewModelImpl.updateMessageListState(MessageListState.a(state, null, false, false, false, false, false, null, null, 0, creator, 1535));
            // lastMessage advances only when a creator came back, so after a null creator the next
            // update is still compared with the older message.
            if (creator != null) {
                attachmentViewModelImpl.lastMessage = message;
            }
        } else {
            AttachmentBundle bundle = attachmentViewModelImpl.getBundle();
            {
                LogConfig logConfig = bundle.config;
                String tag = bundle.tag;
                if (logConfig.isLoggable(4, tag)) {
                    bundle.writer.log(4, tag, "[updateMessageList] #messageList; rejected (N1)", null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
