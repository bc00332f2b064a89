/*
 * Helpers on a Stream chat Channel. They give the unread count for the current ChatSession user,
 * member and user lists that leave out one user, and a copy carrying that unread count.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User

internal fun Channel.unreadCount(): Int =
        ChatSession.instance().getCurrentUser()?.let { user ->
            read.find { it.user.id == user.id }?.unreadMessages
        } ?: 0

internal fun Channel.membersExcluding(user: User?): ArrayList<Member> =
        members.filterTo(ArrayList()) { it.user.id != user?.id }

internal fun Channel.otherUsers(user: User?): ArrayList<User> =
        membersExcluding(user).map { it.user }.toCollection(ArrayList())

internal fun Channel.withUnreadCount(): Channel =
        copy(unreadCount = unreadCount())
