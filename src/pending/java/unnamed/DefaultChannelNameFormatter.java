/*
 * Builds the title shown for a channel. A non-empty channel name is returned as is; otherwise the
 * title comes from the other users, then from the sole member when there is exactly one, and
 * finally from the untitledRes string resource.
 */
package unnamed;

import android.content.Context;

import com.quavora.veryable.R;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import java.util.ArrayList;

public final class DefaultChannelNameFormatter implements ChannelNameFormatter {
    public final Context context;
    public final int maxMembers;
    public final int untitledRes;

    public DefaultChannelNameFormatter(int untitledRes, Context context, int maxMembers) {
        this.context = context;
        this.untitledRes = untitledRes;
        this.maxMembers = maxMembers;
    }

    @Override // unnamed.ChannelNameFormatter
    public final String formatChannelName(Channel channel, User user) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String name = channel.getName();
        // An empty name counts as missing, so an empty string never becomes the title.
        if (!(name.length() > 0)) {
            name = null;
        }
        if (name != null) {
            return name;
        }
        ArrayList<User> otherUsers = ChannelUtilsKt.otherUsers(channel, user);
        String result = null;
        String title = null;
        if (!otherUsers.isEmpty()) {
            int size = otherUsers.size();
            Iterable iterable = (Iterable) CollectionsKt.l0(otherUsers, new UserComparator<>());
            // maxMembers is the point past which the plus-more string is used instead of the plain
            // names.
            int i = this.maxMembers;
            String memberNames = CollectionsKt.U((Iterable) CollectionsKt.m0(iterable, i), null, null, null, UserNameTransform.INSTANCE, 31);
            // Past the cap, the leftover count is formatted in: 5 other users with maxMembers 3
            // passes memberNames and 2.
            if (size > i) {
                String string = context.getString(R.string.stream_ui_channel_list_untitled_channel_plus_more, memberNames, Integer.valueOf(size - i));
                Intrinsics.checkNotNull(string);
                title = string;
            } else {
                title = memberNames;
            }
        } else if (channel.getMembers().size() == 1) {
            // Reached only when no other users were found and the channel has exactly one member.
            title = CollectionsKt.M(channel.getMembers()).getUser().getName();
        }
        // A null title, from no other users together with zero or several members, falls back to
        // the untitledRes string.
        if (title != null) {
            result = title;
        } else {
            result = context.getString(this.untitledRes);
            Intrinsics.checkNotNullExpressionValue(result, "getString(...)");
        }
        return result;
    }
}
