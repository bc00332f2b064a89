package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import java.util.List;

/**
 * Base type for the entries of a chat list; the subtypes are the items below.
 */
public abstract class ChatListItem {

    /**
     * A [ChatListItem] implementation that represents a [Channel] object and related data within a
     * chat list, including the channel itself and a list of users currently typing in that channel.
     *
     * @property channel The [Channel] object representing the data of the current list item.
     * @property typingUsers The [List] of [User] objects who are currently typing in the current list item.
     */
    public static final class ChannelItem extends ChatListItem {
        public final Channel channel;
        public final List<User> typingUsers;

        public ChannelItem(Channel channel, List<User> list) {
            super();
            Intrinsics.checkNotNullParameter(channel, "channel");
            Intrinsics.checkNotNullParameter(list, "typingUsers");
            this.channel = channel;
            // The list reference is kept as given, so later changes to it show up in equals,
            // hashCode and toString.
            this.typingUsers = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChannelItem)) {
                return false;
            }
            ChannelItem channelItem = (ChannelItem)obj;
            // Two items are equal when both the channel and the typing users are equal; this
            // matches hashCode.
            return Intrinsics.areEqual(this.channel, channelItem.channel) && Intrinsics.areEqual(this.typingUsers, channelItem.typingUsers);
        }

        @Override
        public final int hashCode() {
            // Computed as channel × 31 + typingUsers, using the same fields as equals.
            return this.typingUsers.hashCode() + (this.channel.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "ChannelItem(channel=" + this.channel + ", typingUsers=" + this.typingUsers + ')';
        }
    }

    /**
     * Represents a loading item, followed by other items in the chat list.
     * The presence of this item indicates that the current list item is in
     * the process of loading and awaiting further data.
     */
    public static final class LoadingMoreItem extends ChatListItem {
        /**
         * Single shared instance. equals is not overridden, so compare against INSTANCE.
         */
        public static final LoadingMoreItem INSTANCE = new LoadingMoreItem();

        @Override
        public final String toString() {
            return "LoadingMoreItem";
        }
    }
}
