/*
 * Holds a button's content as a pbandk protobuf message: title, subtitle, a leading-alignment
 * flag, secondary text, icon, an action override and a modal confirmation. decodeWith turns
 * encoded bytes into an instance by reading fields by number into locals and then calling the
 * constructor once. The descriptor and the default instance come lazily from the two factory
 * objects, and plus hands merging to MessageMerger.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.MessageMerger

import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class ButtonContent(val title: LocalizedString? = null,
                         val subtitle: LocalizedString? = null,
                         val titleAlignmentIsLeading: Boolean = false,
                         val secondaryText: LocalizedString? = null,
                         val icon: RenderedAssetAppearance? = null,
                         val actionOverride: LocalAction? = null,
                         val modalConfirmation: ModalConfirmation? = null,
                         override val unknownFields: Map<Int, UnknownField> = emptyMap()) :
    Message {
    /**
     * MessageMerger.protoMergeImpl does the merging, so the field-by-field merge rules live there
     * and not in this class.
     */
    override operator fun plus(other: Message?): ButtonContent = MessageMerger.protoMergeImpl(this, other)

    /**
     * Size is computed on first access and then cached; every property is a val, so the cached
     * value cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<ButtonContent>
        get() = Companion.descriptor

    companion object : Message.Companion<ButtonContent> {
        val defaultInstance: ButtonContent by lazy(ButtonContentDefaultInstanceFactory)

        override val descriptor: MessageDescriptor<ButtonContent> by lazy(ButtonContentDescriptorFactory)

        override fun decodeWith(u: MessageDecoder): ButtonContent {
            var title: LocalizedString? = null
            var subtitle: LocalizedString? = null
            var titleAlignmentIsLeading = false
            var secondaryText: LocalizedString? = null
            var icon: RenderedAssetAppearance? = null
            var actionOverride: LocalAction? = null
            var modalConfirmation: ModalConfirmation? = null

            // The lambda runs once for each field that is read, so a field number that appears
            // twice keeps its last value. Fields that the descriptor does not list come back in
            // the returned unknownFields map.
            val unknownFields = u.readMessage(Companion) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    1 -> title = fieldValue as LocalizedString
                    2 -> subtitle = fieldValue as LocalizedString
                    // Field 3 is the only primitive; when it is absent it stays false, the same as
                    // the constructor default.
                    3 -> titleAlignmentIsLeading = fieldValue as Boolean
                    4 -> secondaryText = fieldValue as LocalizedString
                    5 -> icon = fieldValue as RenderedAssetAppearance
                    6 -> actionOverride = fieldValue as LocalAction
                    7 -> modalConfirmation = fieldValue as ModalConfirmation
                }
            }
            return ButtonContent(title, subtitle, titleAlignmentIsLeading, secondaryText, icon, actionOverride, modalConfirmation, unknownFields)
        }
    }
}
