/*
 * Dialog button handler that deletes a chat channel. It dismisses the dialog, resolves a channel
 * client from the channel's cid and builds the delete request. It then enqueues the request with
 * start, result and precondition handlers, and ChannelDeletedCallback receives the outcome
 * together with the pagination state.
 */
package unnamed;

import android.content.DialogInterface;

import io.getstream.chat.android.models.Channel;

public final class ChannelDeleteClickListener implements DialogInterface.OnClickListener {
    public final PaginationState paginationState;
    public final Channel channel;

    public ChannelDeleteClickListener(PaginationState paginationState, Channel channel) {
        this.paginationState = paginationState;
        this.channel = channel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        PaginationState paginationState = this.paginationState;
        Intrinsics.checkNotNullParameter(paginationState, "$this_bindView");
        Channel channel = this.channel;
        Intrinsics.checkNotNullParameter(channel, "$it");
        // The dialog is dismissed before the request is built, so it closes without waiting for
        // the result.
        dialogInterface.dismiss();
        ChannelIdentifier identifier = paginationState.chatClient.channel(channel.getCid());
        ChatClientCore client = identifier.client;
        String channelType = identifier.channelType;
        String channelId = identifier.channelId;
        ChatCall<Channel> call = client.api.deleteChannel(channelType, channelId);
        DeleteChannelStartHandler startHandler = new DeleteChannelStartHandler(client, channelType, channelId, null);
        ClientScope scope = client.userScope;
        // The start handler wraps the raw call and the result handler wraps that. withPrecondition
        // then wraps both, together with the client's listeners, and enqueue hands the result to
        // ChannelDeletedCallback.
        CallExtensions.enqueue(
                client.withPrecondition(
                        CallExtensions.doOnResult(CallExtensions.doOnStart(call, scope, startHandler), scope,
                                new DeleteChannelResultHandler(client, channelType, channelId, null)),
                        client.listeners, new DeleteChannelPrecondition(client, channelType, channelId, null)),
                new ChannelDeletedCallback(paginationState, channel));
    }
}
