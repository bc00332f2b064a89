/*
 * Declares channel operations keyed by channel type and id, each taking a Continuation as its last
 * parameter and returning Object, in the shape Kotlin gives suspending functions.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import kotlin.Unit;

public interface ChannelService {

    Object watchChannel(String channelType, String channelId, Result<Channel> result, Continuation<? super Unit> continuation);

    Object queryChannel(User currentUser, String channelType, String channelId, Continuation<? super Result<Unit>> continuation);

    Object joinChannel(User currentUser, String channelType, String channelId, Continuation<? super Unit> continuation);
}
