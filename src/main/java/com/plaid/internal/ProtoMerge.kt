/*
 * Merges pbandk messages by decoding their joined encodings, and supplies field callbacks that
 * fill Ref holders while a message is read. MessageMerger sends every named merge to that one
 * function, whatever the message type. Each decoder class maps field numbers to its holders and
 * ignores any other number, so the caller reads the holders once the message has been read.
 */
package com.plaid.internal

import com.plaid.internal.core.protos.link.workflow.nodes.panes.LocalAction
import com.plaid.internal.core.protos.link.workflow.nodes.panes.LocalizedString
import kotlin.jvm.internal.Ref
import pbandk.Message
import pbandk.decodeFromByteArray
import pbandk.encodeToByteArray

/**
 * Merges [other] into this message by the protobuf rule: decoding the two encodings one after the
 * other, so set scalar fields of [other] win, repeated fields are joined and nested messages merge.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Message> T.protoMergeImpl(other: Message?): T {
    // A null other returns this same instance, with no encode or decode.
    if (other == null) return this
    // The unchecked cast types the companion as T's own, so the decode below can return T.
    val companion = descriptor.messageCompanion as Message.Companion<T>
    // Decoding the concatenation lets later fields win. With requestId "a" here and "b" in other,
    // the result has "b". An empty requestId in other is not written, so "a" stays. One pane in
    // each additionalPanes list gives two. Fields of other are read by their numbers under T's
    // descriptor.
    return companion.decodeFromByteArray(encodeToByteArray() + other.encodeToByteArray())
}

/** The merge of each message class, all by [protoMergeImpl]. */
object MessageMerger {
    fun <T : Message> merge(message: T, other: Message?): T = message.protoMergeImpl(other)
    fun <T : Message> protoMergeImpl(message: T, other: Message?): T = message.protoMergeImpl(other)
    fun <T : Message> mergeLocalizedString(message: T, other: Message?): T = message.protoMergeImpl(other)
    fun <T : Message> mergeLocalAction(message: T, other: Message?): T = message.protoMergeImpl(other)
    fun <T : Message> mergeRenderedAsset(message: T, other: Message?): T = message.protoMergeImpl(other)
    fun <T : Message> mergeDimensions(message: T, other: Message?): T = message.protoMergeImpl(other)
}

/** Reads LocalizedString's oneof: field 1 the key, field 2 the translation. */
class LocalizedStringDecoder(
    private val keyOrTranslation: Ref.ObjectRef<LocalizedString.KeyOrTranslation<*>?>
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        when (fieldNumber) {
            // A later field 1 or 2 replaces the earlier value, so the last one read decides which
            // case the oneof holds.
            1 -> keyOrTranslation.element = LocalizedString.KeyOrTranslation.Key(fieldValue as String)
            2 -> keyOrTranslation.element = LocalizedString.KeyOrTranslation.Translation(fieldValue as String)
        }
    }
}

/** Reads LocalAction: field 1 the id, 2 a URL to open, 3 a phone number to call. */
class LocalActionDecoder(
    private val id: Ref.ObjectRef<String>,
    private val action: Ref.ObjectRef<LocalAction.Action<*>?>
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        when (fieldNumber) {
            1 -> id.element = fieldValue as String
            // Fields 2 and 3 fill the same holder, so whichever comes last stays.
            2 -> action.element = LocalAction.Action.NavigateToUrl(fieldValue as String)
            3 -> action.element = LocalAction.Action.CallPhoneNumber(fieldValue as String)
        }
    }
}

/** Reads LinkTokenConfiguration's three strings: the link token, open id and persistent id. */
class MessageDecodeBlock(
    private val linkToken: Ref.ObjectRef<String>,
    private val linkOpenId: Ref.ObjectRef<String>,
    private val linkPersistentId: Ref.ObjectRef<String>
) : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, fieldValue: Any) {
        when (fieldNumber) {
            // Each string goes to its own holder, so the order in which fields arrive does not
            // matter here.
            1 -> linkToken.element = fieldValue as String
            2 -> linkOpenId.element = fieldValue as String
            3 -> linkPersistentId.element = fieldValue as String
        }
    }
}
