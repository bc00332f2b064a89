/*
 * Models a pbandk protobuf message whose only field is a oneof holding either a lookup key or an
 * already translated string. decodeWith passes one mutable ref to LocalizedStringDecoder and wraps
 * its final value together with the unknown fields that readMessage returns. Merging two messages
 * is delegated to MessageMerger. The lazy descriptor exposes the oneof as fields 1 and 2 through
 * the key and translation accessors, each with presence, so a null accessor means that case is not
 * set.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.LocalizedStringDecoder
import com.plaid.internal.MessageMerger
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import kotlin.jvm.internal.Ref

data class LocalizedString(
    val keyOrTranslation: KeyOrTranslation<*>? = null,
    override val unknownFields: Map<kotlin.Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): LocalizedString = MessageMerger.mergeLocalizedString(this, other)
    override val descriptor: MessageDescriptor<LocalizedString> get() = LocalizedString.descriptor
    override val protoSize by lazy { super.protoSize }

    /**
     * Null both when nothing is set and when the Translation case is set, so a caller needing to
     * tell these apart has to inspect keyOrTranslation itself.
     */
    val key: kotlin.String?
        get() = (keyOrTranslation as? KeyOrTranslation.Key)?.value

    val translation: kotlin.String?
        get() = (keyOrTranslation as? KeyOrTranslation.Translation)?.value

    /**
     * Only one case can be held at a time, so a message never carries both a key and a
     * translation.
     */
    sealed class KeyOrTranslation<V>(value: V) : Message.OneOf<V>(value) {
        class Key(key: kotlin.String = "") : KeyOrTranslation<kotlin.String>(key)
        class Translation(translation: kotlin.String = "") : KeyOrTranslation<kotlin.String>(translation)
    }

    companion object : Message.Companion<LocalizedString> {
        val defaultInstance: LocalizedString by lazy { LocalizedString() }
        override fun decodeWith(u: MessageDecoder): LocalizedString {
            // Stays null unless the decoder stores a case, so an input with neither field decodes
            // to a null keyOrTranslation, the same as defaultInstance.
            val keyOrTranslation = Ref.ObjectRef<KeyOrTranslation<*>?>()
            keyOrTranslation.element = null
            val unknownFields = u.readMessage(this, LocalizedStringDecoder(keyOrTranslation))
            return LocalizedString(keyOrTranslation.element, unknownFields)
        }

        /**
         * Both entries are oneof members with presence, so a set empty string still counts as
         * present.
         */
        override val descriptor: MessageDescriptor<LocalizedString> by lazy {
            MessageDescriptor<LocalizedString>(
                messageClass = LocalizedString::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor<LocalizedString, kotlin.String?>(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = LocalizedString::key,
                        oneofMember = true,
                        jsonName = "key"
                    ),
                    FieldDescriptor<LocalizedString, kotlin.String?>(
                        messageDescriptor = this::descriptor,
                        name = "translation",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = LocalizedString::translation,
                        oneofMember = true,
                        jsonName = "translation"
                    )
                )
            )
        }
    }
}
