/*
 * Models a pbandk protobuf message with an id string and a oneof action that is either a URL to
 * open or a phone number to call. The companion's decodeWith hands mutable refs to
 * LocalActionDecoder and then builds the immutable instance from whatever they hold. Merging two
 * messages is delegated to MessageMerger. The lazily built descriptor maps field numbers 1 to 3
 * onto id and onto the two oneof accessor properties, so the library sees the oneof one field at a
 * time.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.LocalActionDecoder
import com.plaid.internal.MessageMerger
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import kotlin.jvm.internal.Ref

data class LocalAction(
    val id: kotlin.String = "",
    val action: Action<*>? = null,
    override val unknownFields: Map<kotlin.Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): LocalAction = MessageMerger.mergeLocalAction(this, other)
    override val descriptor: MessageDescriptor<LocalAction> get() = LocalAction.descriptor
    /**
     * Computed once per instance on first access and reused after that.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Non-null only when action holds NavigateToUrl; with no action or a CallPhoneNumber action it
     * is null, which the descriptor reads as field 2 being absent.
     */
    val navigateToUrl: kotlin.String?
        get() = (action as? Action.NavigateToUrl)?.value

    val callPhoneNumber: kotlin.String?
        get() = (action as? Action.CallPhoneNumber)?.value

    /**
     * Each case wraps a single string as the oneof value, and action stores at most one case, so
     * holding a phone number excludes a URL.
     */
    sealed class Action<V>(value: V) : Message.OneOf<V>(value) {
        class NavigateToUrl(navigateToUrl: kotlin.String = "") : Action<kotlin.String>(navigateToUrl)
        class CallPhoneNumber(callPhoneNumber: kotlin.String = "") : Action<kotlin.String>(callPhoneNumber)
    }

    companion object : Message.Companion<LocalAction> {
        val defaultInstance: LocalAction by lazy { LocalAction() }
        override fun decodeWith(u: MessageDecoder): LocalAction {
            // These start from the constructor's defaults, so fields missing from the input leave
            // an empty id and a null action.
            val id = Ref.ObjectRef<kotlin.String>()
            id.element = ""
            val action = Ref.ObjectRef<Action<*>?>()
            action.element = null
            // The refs go to LocalActionDecoder while readMessage runs and are read only after it
            // returns; the returned map of unrecognised fields is kept on the instance.
            val unknownFields = u.readMessage(this, LocalActionDecoder(id, action))
            return LocalAction(id.element, action.element, unknownFields)
        }

        /**
         * id has no presence flag, so an empty id counts as unset, while the two oneof strings are
         * marked with presence and count as set even when empty.
         */
        override val descriptor: MessageDescriptor<LocalAction> by lazy {
            MessageDescriptor<LocalAction>(
                messageClass = LocalAction::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor<LocalAction, kotlin.String>(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = LocalAction::id,
                        jsonName = "id"
                    ),
                    FieldDescriptor<LocalAction, kotlin.String?>(
                        messageDescriptor = this::descriptor,
                        name = "navigate_to_url",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = LocalAction::navigateToUrl,
                        oneofMember = true,
                        jsonName = "navigateToUrl"
                    ),
                    FieldDescriptor<LocalAction, kotlin.String?>(
                        messageDescriptor = this::descriptor,
                        name = "call_phone_number",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = LocalAction::callPhoneNumber,
                        oneofMember = true,
                        jsonName = "callPhoneNumber"
                    )
                )
            )
        }
    }
}
