/*
 * Implements ChatApi by forwarding each call to a delegate, and picks that delegate by
 * connectivity only for a set of reads: getMessage, getMessages, getReplies, getRepliesMore,
 * getChannel, queryMembers and queryChannels. Those reads go through activeDelegate, which asks
 * the isOnline function anew on every call, so a change in connectivity takes effect on the next
 * request. Every other operation goes straight to onlineClient, which is taken from the config's
 * delegate; this includes sends, uploads, reactions, device, session and lifecycle calls, and the
 * single-channel queryChannel. Many methods first run Kotlin null checks on their non-null
 * parameters, and these throw before any delegate is reached.
 */
package unnamed;

import io.getstream.chat.android.models.AppSettings;
import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Device;
import io.getstream.chat.android.models.FilterObject;
import io.getstream.chat.android.models.Flag;
import io.getstream.chat.android.models.Member;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Reaction;
import io.getstream.chat.android.models.SearchMessagesResult;
import io.getstream.chat.android.models.querysort.QuerySorter;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.ResponseBody;

public final class ConnectivityAwareClient implements ChatApi {
	/**
	 * activeDelegate returns this config object itself while online, so the config, not
	 * onlineClient, serves the routed reads in that state.
	 */
	public final ChatConfig config;
	public final Function0<Boolean> isOnline;
	/**
	 * Target of every call that does not go through activeDelegate.
	 */
	public final ChatApi onlineClient;
	public final ChatApi offlineClient;

	public ConnectivityAwareClient(ChatConfig chatConfig, OnlineCheck onlineCheck) {
		this.config = chatConfig;
		this.isOnline = onlineCheck;
		this.onlineClient = chatConfig.delegate;
		// offlineClient is the same object as onlineClient, so the offline branch of
		// activeDelegate reaches the config's delegate.
		this.offlineClient = this.onlineClient;
	}

	@Override
	public final Call<Unit> addDevice(Device device) {
		Intrinsics.checkNotNullParameter(device, "device");
		return this.onlineClient.addDevice(device);
	}

	/**
	 * isOnline is evaluated on every call and the choice is not cached, so two calls in a row can
	 * go to different objects: true picks config and false picks offlineClient.
	 */
	public final ChatApi activeDelegate() {
		return this.isOnline.invoke().booleanValue() ? this.config : this.offlineClient;
	}

	@Override
	public final Call<AppSettings> getAppSettings() {
		return this.onlineClient.getAppSettings();
	}

	@Override
	public final Call<Attachment> getAttachment(String url) {
		return this.onlineClient.getAttachment(url);
	}

	@Override
	public final Call<Channel> queryChannel(String channelType, String channelId, List<String> ids, Message message, Boolean flag) {
		return this.onlineClient.queryChannel(channelType, channelId, ids, message, flag);
	}

	@Override
	public final Call<ResponseBody> downloadFile(String fileUrl) {
		return this.onlineClient.downloadFile(fileUrl);
	}

	@Override
	public final void disconnect() {
		// disconnect, like warmUp, skips activeDelegate and always reaches onlineClient.
		this.onlineClient.disconnect();
	}

	@Override
	public final Call<Message> getMessage(String messageId) {
		Intrinsics.checkNotNullParameter(messageId, "messageId");
		// A null messageId throws here before isOnline is consulted.
		return activeDelegate().getMessage(messageId);
	}

	@Override
	public final void setUser(String userId, String connectionId) {
		Intrinsics.checkNotNullParameter(userId, "userId");
		Intrinsics.checkNotNullParameter(connectionId, "connectionId");
		// Only onlineClient receives the user and connection ids; activeDelegate is not consulted.
		this.onlineClient.setUser(userId, connectionId);
	}

	@Override
	public final Call<Message> sendAction(SendActionRequest request) {
		return this.onlineClient.sendAction(request);
	}

	@Override
	public final Call switchChannel(String id, List list) {
		return this.onlineClient.switchChannel(id, list);
	}

	@Override
	public final Call sendMessage(Message message, String channelType, String channelId) {
		// The checks run in the order channelType, channelId, message, so when several arguments
		// are null the exception names channelType.
		Intrinsics.checkNotNullParameter(channelType, "channelType");
		Intrinsics.checkNotNullParameter(channelId, "channelId");
		Intrinsics.checkNotNullParameter(message, "message");
		return this.onlineClient.sendMessage(message, channelType, channelId);
	}

	@Override
	public final Call getMessages(int limit, String messageId) {
		Intrinsics.checkNotNullParameter(messageId, "messageId");
		return activeDelegate().getMessages(limit, messageId);
	}

	@Override
	public final Call getReplies(int limit, String parentId, String lastId) {
		// Only parentId is checked; lastId may be null and is passed through unchanged.
		Intrinsics.checkNotNullParameter(parentId, "parentId");
		return activeDelegate().getReplies(limit, parentId, lastId);
	}

	@Override
	public final Call<Channel> getChannel(String channelType, String channelId, QueryChannelRequest query) {
		Intrinsics.checkNotNullParameter(channelType, "channelType");
		Intrinsics.checkNotNullParameter(channelId, "channelId");
		Intrinsics.checkNotNullParameter(query, "query");
		return activeDelegate().getChannel(channelType, channelId, query);
	}

	@Override
	public final Call<Message> resendMessage(Message message) {
		Intrinsics.checkNotNullParameter(message, "message");
		return this.onlineClient.resendMessage(message);
	}

	@Override
	public final Call<BaseEvent> sendEvent(String eventType, String channelType, String channelId, Map<Object, ? extends Object> extraData) {
		return this.onlineClient.sendEvent(eventType, channelType, channelId, extraData);
	}

	@Override
	public final Call<Unit> hideChannel(String channelType, String channelId, String value) {
		return this.onlineClient.hideChannel(channelType, channelId, value);
	}

	@Override
	public final Call<Message> pinMessage(String messageId, boolean pinned) {
		Intrinsics.checkNotNullParameter(messageId, "messageId");
		return this.onlineClient.pinMessage(messageId, pinned);
	}

	@Override
	public final Call<Unit> cancelTyping(String channelType, String channelId, String messageId) {
		Intrinsics.checkNotNullParameter(messageId, "messageId");
		return this.onlineClient.cancelTyping(channelType, channelId, messageId);
	}

	@Override
	public final Call<Reaction> sendReaction(Reaction reaction, boolean exclusive) {
		Intrinsics.checkNotNullParameter(reaction, "reaction");
		return this.onlineClient.sendReaction(reaction, exclusive);
	}

	@Override
	public final Call<Message> updateMessage(String messageId, Map<String, ? extends Object> fields, List<String> removedFields, boolean flag) {
		Intrinsics.checkNotNullParameter(messageId, "messageId");
		return this.onlineClient.updateMessage(messageId, fields, removedFields, flag);
	}

	@Override
	public final Call<Channel> deleteChannel(String channelType, String channelId) {
		return this.onlineClient.deleteChannel(channelType, channelId);
	}

	@Override
	public final Call<Unit> deleteDevice(Device device) {
		return this.onlineClient.deleteDevice(device);
	}

	@Override
	public final Call<Message> deleteReaction(String messageId, String reactionType) {
		Intrinsics.checkNotNullParameter(messageId, "messageId");
		Intrinsics.checkNotNullParameter(reactionType, "reactionType");
		return this.onlineClient.deleteReaction(messageId, reactionType);
	}

	@Override
	public final Call getRepliesMore(int limit, String messageId, String firstId) {
		Intrinsics.checkNotNullParameter(messageId, "messageId");
		Intrinsics.checkNotNullParameter(firstId, "firstId");
		// Unlike getReplies, this method requires both the message id and firstId to be non-null.
		return activeDelegate().getRepliesMore(limit, messageId, firstId);
	}

	@Override
	public final void warmUp() {
		this.onlineClient.warmUp();
	}

	@Override
	public final Call uploadFile(String channelType, String channelId, File file, Uploads.ProgressCallback progressCallback) {
		Intrinsics.checkNotNullParameter(channelType, "channelType");
		Intrinsics.checkNotNullParameter(channelId, "channelId");
		Intrinsics.checkNotNullParameter(file, "file");
		// progressCallback is not checked and may be null when it reaches the delegate.
		return this.onlineClient.uploadFile(channelType, channelId, file, progressCallback);
	}

	@Override
	public final Call sendFile(String channelType, String channelId, File file, Uploads.ProgressCallback progressCallback) {
		Intrinsics.checkNotNullParameter(channelType, "channelType");
		Intrinsics.checkNotNullParameter(channelId, "channelId");
		Intrinsics.checkNotNullParameter(file, "file");
		return this.onlineClient.sendFile(channelType, channelId, file, progressCallback);
	}

	@Override
	public final Call<SearchMessagesResult> searchMessages(FilterObject channelFilter, FilterObject messageFilter, Integer offset, Integer limit, String query, QuerySorter<Message> sort) {
		return this.onlineClient.searchMessages(channelFilter, messageFilter, offset, limit, query, sort);
	}

	@Override
	public final Call<List<Member>> queryMembers(String channelType, String channelId, int offset, int limit, FilterObject filter, QuerySorter<Member> sort, List<Member> members) {
		// offset and limit are primitives and are not validated, so a negative value reaches the
		// delegate as it is.
		Intrinsics.checkNotNullParameter(channelType, "channelType");
		Intrinsics.checkNotNullParameter(channelId, "channelId");
		Intrinsics.checkNotNullParameter(filter, "filter");
		Intrinsics.checkNotNullParameter(sort, "sort");
		Intrinsics.checkNotNullParameter(members, "members");
		return activeDelegate().queryMembers(channelType, channelId, offset, limit, filter, sort, members);
	}

	@Override
	public final Call<Flag> flagUser(String type, String id, Map<String, String> extraData) {
		return this.onlineClient.flagUser(type, id, extraData);
	}

	@Override
	public final Call<List<Channel>> queryChannels(NextPageRequest query) {
		Intrinsics.checkNotNullParameter(query, "query");
		// Channel-list queries follow connectivity, while queryChannel always goes to
		// onlineClient.
		return activeDelegate().queryChannels(query);
	}
}
