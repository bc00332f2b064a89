/*
 * Declares message and channel storage operations: delete, insert, update, query and observe.
 * Every method returns Object, and insertMessages and updateMessage also take a b32 continuation
 * argument.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public interface ChatRepository2 {

    public Object deleteMessages(List messages, DeleteMessagesRequest params);

    public Object insertMessages(List<MessageRecord> messages, b32<? super Unit> continuation);
    public Object queryChannel(String cid, QueryChannelRequest query);

    public Object updateMessage(MessageRecord message, b32<? super Unit> continuation);

    public Object observeChannels(ObserveChannelsRequest query);
}
