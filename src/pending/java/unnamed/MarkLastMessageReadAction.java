/*
 * Marks the newest message of the view model's channel or thread as read, and skips the work if
 * that message is already recorded. It finds the last ChatMessageItem in the current message state
 * and logs its id and text. It then compares the id with the stored last-read id for the current
 * mode and records the new id. Only in channel mode does it call markRead for the split channel
 * type and id, passing the result through dispatcher-bound flow stages to MarkReadCallback.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarkLastMessageReadAction extends LambdaBase implements Function0 {
    public final ChatViewModel viewModel;

    public MarkLastMessageReadAction(ChatViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        final List<ChatListItem> items = this.viewModel.getMessageState().items;
        // Walk the list backwards to find the most recent message item
        final ListIterator<ChatListItem> iterator = items.listIterator(items.size());
        // If no item is a ChatMessageItem, including when the list is empty, found ends as null
        // and both id2 and text2 stay null.
        Object found;
        do {
            if (!iterator.hasPrevious()) {
                found = null;
                break;
            }
            found = iterator.previous();
        } while (!(found instanceof ChatMessageItem));
        final ChatMessageItem messageItem;
        if (found instanceof ChatMessageItem) {
            messageItem = (ChatMessageItem) found;
        } else {
            messageItem = null;
        }
        String id2;
        if (messageItem == null) {
            id2 = null;
        } else {
            final Message message = messageItem.getMessage();
            if (message == null) {
                id2 = null;
            } else {
                id2 = message.getId();
            }
        }
        String text2;
        if (messageItem == null) {
            text2 = null;
        }
        else {
            final Message message2 = messageItem.getMessage();
            if (message2 == null) {
                text2 = null;
            }
            else {
                text2 = message2.getText();
            }
        }
        final ChatLogger logger = this.viewModel.getLogger();
        // The log string is built only when the filter accepts level 2 for this tag.
        if (logger.filter.isLoggable(2, logger.tag)) {
            final LogWriter writer = logger.writer;
            final String tag = logger.tag;
            final StringBuilder append = new StringBuilder("[markLastMessageRead] cid: ").append(this.viewModel.channelCid).append(", msgId(").append(this.viewModel.isThread()).append("): ");
            writer.log(2, tag, StringBuilders.appendAndBuild(append, id2, ", msgText: \"", text2, "\""), null);
        }
        String s2;
        if (this.viewModel.isThread()) {
            s2 = this.viewModel.lastReadThreadId;
        }
        else {
            s2 = this.viewModel.lastReadChannelId;
        }
        // If the newest id equals the stored last-read id for this mode, the call is rejected and
        // nothing is sent.
        if (Checks.equal(s2, id2)) {
            final ChatLogger logger2 = this.viewModel.getLogger();
            if (logger2.filter.isLoggable(4, logger2.tag)) {
                final LogWriter writer2 = logger2.writer;
                final String tag2 = logger2.tag;
                final StringBuilder append2 = new StringBuilder().append("[markLastMessageRead] cid: ").append(this.viewModel.channelCid).append("; rejected[").append(this.viewModel.isThread()).append("] (already seen msgId): ");
                writer2.log(4, tag2, append2.append(id2).toString(), null);
            }
            return Unit.INSTANCE;
        }
        // The id is stored before any request is issued, so a repeat call for the same message is
        // rejected whatever the request's outcome.
        if (this.viewModel.isThread()) {
            this.viewModel.lastReadThreadId = id2;
        }
        else {
            this.viewModel.lastReadChannelId = id2;
        }
        // The first element of the split cid is used as the channel type and the second as the
        // channel id.
        final Pair split = ChannelIdUtils.split(this.viewModel.channelCid);
        final String s4 = (String) split.first;
        final String s5 = (String) split.second;
        // In thread mode the id is recorded but no read request is sent.
        if (!this.viewModel.isThread()) {
            final ChannelClient chatClient = this.viewModel.chatClient;
            chatClient.getClass();
            Checks.parameterNotNull(s4, "channelType");
            Checks.parameterNotNull(s5, "channelId");
            final PendingCall call = chatClient.prepareCall(chatClient.api.markRead(s4, s5, ""), chatClient.scope, new MarkReadAction(s4, s5, null));
            final MarkReadOperation operation = new MarkReadOperation(chatClient, s4, s5, null);
            final TaskDispatcher dispatcher = chatClient.dispatcher;
            // The prepared call runs on the dispatcher with MarkReadOperation. Errors go to
            // SyncReadOperation, results are mapped by ReadTransform, and the output is collected
            // into MarkReadCallback for this view model and channel id.
            FlowUtils.collectIn(FlowUtils.mapLatest(FlowUtils.catchErrors(FlowUtils.withContext(call, dispatcher, operation), dispatcher, new SyncReadOperation(chatClient, s4, s5, null)), new ReadTransform(s4, s5), dispatcher), new MarkReadCallback(this.viewModel, s5));
        }
        return Unit.INSTANCE;
    }
}
