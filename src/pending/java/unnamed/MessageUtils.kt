package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.MessageModerationAction
import io.getstream.chat.android.models.User
import java.util.UUID

/**
 * Copies the message assigning it a new ID in case it's blank.
 *
 * @param messageUser The user whose id prefixes the new message id.
 *
 * @return The copy of the message containing a new id.
 * There won't be any changes made in case
 * the message has a not blank id.
 */
public fun Message.copyWithId(messageUser: User?): Message =
    copy(id = id.takeIf(String::isNotBlank) ?: "${messageUser?.id}-${UUID.randomUUID()}")

/**
 * Returns true if the message was deleted.
 */
public fun Message.isDeleted(): Boolean =
    deletedAt != null

/**
 * Returns true if the message type is ephemeral.
 */
public fun Message.isEphemeral(): Boolean =
    type == "ephemeral"

/**
 * Returns true if the message type is error.
 */
public fun Message.isError(): Boolean =
    type == "error"

/**
 * Returns true if the message was bounced.
 */
public fun Message.isBounced(): Boolean =
    moderationDetails?.action == MessageModerationAction.bounce

/**
 * Returns true if the message is a bounced error sent by the given user id.
 *
 * @param userId A user id.
 */
public fun Message.isBouncedErrorBy(userId: String?): Boolean =
    userId == user.id && isError() && isBounced()

/**
 * Returns true if the message has a replied reference message.
 */
public fun Message.hasReplyTo(): Boolean =
    replyTo != null

/**
 * Returns true if the message was sent by the system.
 */
public fun Message.isSystem(): Boolean =
    type == "system"
