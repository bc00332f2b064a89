/*
 * Interface exposing a chat channel's identity (cid, type, id), its Channel model and mute status,
 * plus accessors for messages, members, watchers, reads, typing, unread counts and loading state,
 * returned as l17, lx2 or y3a values.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.ChannelUserRead;

public interface ChannelState {
    l17 getCooldown();

    String getCid();

    Channel getChannel();

    lx2 getBannedUsers();

    l17 getFrozen();

    lx2 getMessages();

    l17 getDraft();

    y3a<ChannelUserRead> getReads();

    l17 getWatcherCount();

    lx2 getPinnedMessages();

    l17 getLoading();

    l17 getTotalUnreadCount();

    lx2 getTyping();

    l17 getHidden();

    boolean isMuted();

    String getType();

    l17 getLastRead();

    lx2 getWatchers();

    String getId();

    lx2 getMembers();

    l17 getLoadingOlderMessages();

    l17 getEndOfOlderMessages();
}
