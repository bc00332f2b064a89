/*
 * Builds and compares Message values. c maps a REST message DTO to a Message. It picks the content
 * by matching the DTO's type string against i, and maps nested actions and fields through
 * MessageActionMapper.a and FieldMapper.a, dropping those that give null. d calls c with no
 * timestamp and a derived local id. a completes a form response with settings from the form it
 * answers, found among a conversation's messages, and b tests two messages for identity.
 */
@file:JvmName("MessageHelpers")

package zendesk.conversationkit.android.model

import java.time.LocalDateTime
import unnamed.CarouselItemSize
import zendesk.conversationkit.android.internal.rest.model.MessageDto
import zendesk.core.android.internal.toLocalDateTime

// Fills the fields of a form response with the details of the form it answers.
fun a(message: Message, conversation: Conversation): Message {
    val messageContent = message.g
    // Only form responses are filled in. Every other content is returned unchanged.
    if (messageContent !is MessageContent.FormResponse) {
        return message
    }
    val formResponseMessageCache = conversation.l
    // The first message in conversation.l whose a equals the response's b is used. Later messages
    // with the same a are ignored.
    val relatedFormMessage =
        formResponseMessageCache.firstOrNull { it.a == messageContent.b }?.g
    // If no message in conversation.l has the id in b, or that message is not a form, the response
    // is returned as it is.
    if (relatedFormMessage !is MessageContent.Form) {
        return message
    }
    // Each response takes its settings from the form field with the same a(). A response whose
    // field is missing or of a different kind stays unchanged.
    val fieldResponses = messageContent.c.map { response ->
        when (response) {
            is Field.Text -> relatedFormMessage.c.firstOrNull { relatedField ->
                relatedField.a() == response.a()
            }.let {
                // Only d, e and f come from the matching form field. copy keeps every other
                // property of the response, including a().
                when (it) {
                    is Field.Text -> response.copy(
                        d = it.d,
                        e = it.e,
                        f = it.f
                    )

                    else -> response
                }
            }

            is Field.Email -> relatedFormMessage.c.firstOrNull { relatedField ->
                relatedField.a() == response.a()
            }.let {
                // Email takes only d from the form field. The outer when lists Text, Email and
                // Select with no else, so a new Field subtype will not compile until it gets a
                // branch here.
                when (it) {
                    is Field.Email -> response.copy(d = it.d)
                    else -> response
                }
            }

            is Field.Select -> relatedFormMessage.c.firstOrNull { relatedField ->
                relatedField.a() == response.a()
            }.let {
                when (it) {
                    is Field.Select -> response.copy(
                        d = it.d,
                        e = it.e,
                        f = it.f
                    )

                    else -> response
                }
            }
        }
    }
    // Only the content is replaced. The other fields are copied from the original message.
    return message.copy(
        g = MessageContent.FormResponse(
            b = messageContent.b,
            c = fieldResponses
        )
    )
}

// Two messages are the same when their local ids or their ids match.
fun b(message1: Message, message2: Message): Boolean {
    // One match is enough, so two messages with different ids still match when their local ids are
    // equal.
    return (message1.j == message2.j ||
            message1.a == message2.a)

}

// Maps a message from the REST API to a Message.
fun c(messageDto: MessageDto, timestamp: LocalDateTime?, localId: String): Message {
    // An unknown author type falls back to AuthorType.USER.
    val authorType = AuthorType.values().firstOrNull {
        // AuthorType is matched on its value property, while ResponderType below is matched on its
        // constant name.
        it.value == messageDto.c
    } ?: AuthorType.USER
    // Responder strings that match no ResponderType name are dropped, and a missing list becomes
    // empty. For example, ["AI", "x"] gives [AI].
    val author = Author(
        messageDto.b,
        authorType,
        messageDto.d?.mapNotNull { responderType ->
            ResponderType.values().firstOrNull {
                it.name == responderType
            }
        } ?: emptyList(),
        messageDto.e ?: "",
        messageDto.f
    )
    // Every message built here gets a new Sent status.
    val status = MessageStatus.Sent()
    // The raw g is also kept, as f of the Message, next to this LocalDateTime in e.
    val localDateTime = messageDto.g.toLocalDateTime()
    // An unknown message type becomes i.UNSUPPORTED.
    val messageType = i.values().firstOrNull {
        it.value == messageDto.h
    } ?: i.UNSUPPORTED
    // Any constant without its own branch, UNSUPPORTED included, reaches the else branch.
    val content = when (messageType) {
        i.TEXT -> {
            MessageContent.Text(
                messageDto.i ?: "",
                messageDto.s?.mapNotNull {
                    MessageActionMapper.a(
                        it
                    )
                } ?: emptyList()
            )
        }

        i.FILE -> {
            // File takes p, i, k, n and o, with 0L or "" for missing ones. Image below reads the
            // same p, i, n and o but passes null where File passes k.
            MessageContent.File(
                messageDto.p ?: 0L,
                messageDto.i ?: "",
                messageDto.k ?: "",
                messageDto.n ?: "",
                messageDto.o ?: ""
            )
        }

        i.IMAGE -> {
            MessageContent.Image(
                messageDto.p ?: 0L,
                messageDto.i ?: "",
                messageDto.n ?: "",
                null,
                messageDto.o ?: "",
                messageDto.s?.mapNotNull {
                    MessageActionMapper.a(
                        it
                    )
                } ?: emptyList()
            )
        }

        i.CAROUSEL -> {
            // A missing item list gives an empty carousel, and item actions that map to null are
            // dropped. Only the exact string "large" gives LARGE. Anything else, null included,
            // gives COMPACT.
            MessageContent.Carousel(
                messageDto.t?.map { item ->
                    MessageItem(
                        item.a,
                        item.b,
                        item.c.mapNotNull { MessageActionMapper.a(it) },
                        if (item.d == "large") CarouselItemSize.LARGE else CarouselItemSize.COMPACT,
                        item.e,
                        item.f,
                        item.g
                    )
                } ?: emptyList()
            )
        }

        i.FORM -> {
            // The form's own id comes from messageDto.a, and a missing v becomes false.
            MessageContent.Form(
                messageDto.w?.mapNotNull {
                    FieldMapper.a(it)
                } ?: emptyList(),
                messageDto.a,
                messageDto.v ?: false
            )
        }

        i.FORM_RESPONSE -> {
            // b is what a() later matches against a message's a. A missing x becomes "".
            MessageContent.FormResponse(
                b = messageDto.x ?: "",
                c = messageDto.w?.mapNotNull {
                    FieldMapper.a(it)
                } ?: emptyList()
            )
        }

        else -> {
            // Unsupported types are shown as text when j holds non-blank text, and as Unsupported
            // otherwise.
            messageDto.j.takeIf { !it.isNullOrBlank() }?.let {
                MessageContent.Text(it)
            } ?: MessageContent.Unsupported()
        }
    }
    // d takes the caller's timestamp as given, so it is null for messages built by d(). i is ""
    // when y is absent.
    return Message(
        a = messageDto.a,
        b = author,
        c = status,
        d = timestamp,
        e = localDateTime,
        f = messageDto.g,
        g = content,
        h = messageDto.m,
        i = messageDto.y?.a ?: "",
        j = localId,
        k = messageDto.l
    )
}

// Maps a message from the REST API, using its source id or else its id as local id.
fun d(dto: MessageDto): Message {
    // No timestamp is set here. A message without y uses its own id as local id.
    return c(
        messageDto = dto,
        timestamp = null,
        localId = dto.y?.c ?: dto.a
    )
}
