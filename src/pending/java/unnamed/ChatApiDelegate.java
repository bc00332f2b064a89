/*
 * Plugin that implements four interceptor interfaces by forwarding each call to its own delegate
 * for reactions, messages, channels or queries. Each method first checks its required arguments
 * for null and then returns the delegate's intercepted call unchanged. As a prioritized plugin it
 * reports the same priority as any other plugin.
 */
package unnamed;

import io.getstream.chat.android.models.FilterObject;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Reaction;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.models.querysort.QuerySortByField;

import java.util.ArrayList;
import java.util.Map;

public final class ChatApiDelegate implements PrioritizedPlugin, MessageInterceptor, ChannelInterceptor, QueryInterceptor, ReactionInterceptor {

    public final ChannelInterceptor channelApi;

    public final MessageInterceptor messageApi;

    public final QueryInterceptor queryApi;

    public final ReactionInterceptor reactionApi;

    /**
     * Delegates are stored by interface, so the third argument is kept as queryApi.
     */
    public ChatApiDelegate(MessageInterceptorImpl messageInterceptor, ChannelInterceptorImpl channelInterceptor, QueryInterceptorImpl chatApi, ReactionInterceptorImpl reactionApiImpl) {
        this.messageApi = messageInterceptor;
        this.channelApi = channelInterceptor;
        this.queryApi = chatApi;
        this.reactionApi = reactionApiImpl;
    }

    @Override
    public final InterceptedCall<Reaction> interceptReaction(ApiCall<Reaction> originalCall, Reaction reaction, boolean enforceUnique, User currentUser) {
        Intrinsics.checkNotNullParameter(originalCall, "originalCall");
        return this.reactionApi.interceptReaction(originalCall, reaction, enforceUnique, currentUser);
    }

    @Override
    public final InterceptedCall<Message> interceptMessage(ApiCall<Message> originalCall, String channelType, String messageId) {
        Intrinsics.checkNotNullParameter(originalCall, "originalCall");
        // messageId must be non-null, while channelType is passed through without a check.
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        return this.messageApi.interceptMessage(originalCall, channelType, messageId);
    }

    @Override
    public final int compareTo(Object other) {
        // The cast throws ClassCastException for an object that is not a PrioritizedPlugin, and
        // the check rejects null.
        Intrinsics.checkNotNullParameter((PrioritizedPlugin) other, "other");
        // Comparing the constant 1 with itself always gives 0, so this plugin never sorts before
        // or after another.
        return Intrinsics.compare(1, 1);
    }

    @Override
    public final InterceptedCall interceptChannel(ApiCall originalCall, String channelType, String channelId, ArrayList streamUserIds, Map extraData) {
        Intrinsics.checkNotNullParameter(originalCall, "originalCall");
        return this.channelApi.interceptChannel(originalCall, channelType, channelId, streamUserIds, extraData);
    }

    @Override
    public final InterceptedCall interceptQuery(ApiCall originalCall, String channelType, String channelId, FilterObject filter, QuerySortByField sort, EmptyList requestMode) {
        Intrinsics.checkNotNullParameter(originalCall, "originalCall");
        return this.queryApi.interceptQuery(originalCall, channelType, channelId, filter, sort, requestMode);
    }
}
