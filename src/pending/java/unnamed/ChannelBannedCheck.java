/*
 * Kotlin zero-argument lambda that captures a channel and, when invoked, returns a boxed Boolean
 * saying whether the user held in the shared chat client state is one of the channel's members and
 * has the banned flag set. That user is read on every call, not when the lambda is built.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Member;
import io.getstream.chat.android.models.User;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class ChannelBannedCheck extends LambdaBase implements Function0 {
    public final Channel channel;

    public ChannelBannedCheck(final Channel channel) {
        super(0);
        this.channel = channel;
    }

    // True when the current user is a banned member of the channel.
    @Override
    public final Object invoke() {
        Channel channel = this.channel;
        Intrinsics.checkNotNullParameter(channel, "<this>");
        ClientRegistry registry = ChatClientHolder.registry;
        User value = (User) ChatClientHolder.companion.instance().clientState.user.getValue();
        boolean banned = false;
        // No current user, a null id, or an empty member list all give false.
        if (value != null) {
            String id = value.getId();
            if (id != null) {
                Iterable<Member> members = (Iterable) channel.getMembers();
                // An empty Collection skips the scan, while an iterable that is not a Collection
                // is always iterated.
                if (!(members instanceof Collection) || !((Collection) members).isEmpty()) {
                    Iterator<Member> iterator = members.iterator();
                    Member member;
                    // Scans until a member has the same user id and is banned; running out of
                    // members returns false.
                    do {
                        if (!iterator.hasNext()) {
                            return banned;
                        }
                        member = iterator.next();
                    } while (!Intrinsics.areEqual(member.getUser().getId(), id) || !member.getBanned());
                    banned = true;
                }
            }
        }
        return banned;
    }
}
