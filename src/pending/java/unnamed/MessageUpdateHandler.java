/*
 * Applies an updated message to local chat state. It upserts the message into the channel state
 * for the given cid and channel id, passes it to the message store found for it if there is one,
 * then asks every registered channels query to refresh that channel. It returns Unit without
 * suspending.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;

public final class MessageUpdateHandler implements MessageUpdateListener {
  public final ChannelStateProvider store;

  public MessageUpdateHandler(ChannelStateProvider store) {
    this.store = store;
  }

  @Override
  public final Object updateMessage(Message message, String cid, String channelId, Continuation completion) {
    ChannelStateProvider store = this.store;

    ChannelStateHandle channelState = store.getChannelState(cid, channelId);
    channelState.upsertMessage(message);

    MessageStore messageStore = store.findMessageStore(message);
    if (messageStore != null) {
      messageStore.sendMessage(message);
    }

    Collection<ChannelsQueryUseCase> collection = store.queries.values();
    Intrinsics.checkNotNullExpressionValue(collection, "<get-values>(...)");
    // Loops over a list built from the query map's values, not over the map's live values view.
    Iterator iterator = ((Iterable) IterableUtils.toList((Iterable) collection)).iterator();
    while (iterator.hasNext()) {
      ChannelsQueryUseCase useCase = (ChannelsQueryUseCase) iterator.next();

      // The cid comes from the channel state's data rather than the cid argument, and each query
      // gets it as a one-item list.
      String channelCid = channelState.channelData.cid;
      useCase.getClass();
      Intrinsics.checkNotNullParameter(channelCid, "cid");
      useCase.refreshChannels((Collection) CollectionBuilders.listOf(channelCid));
    }

    return Unit.INSTANCE;
  }
}
