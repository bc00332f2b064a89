/*
 * Supplies pbandk with the schema it uses to encode and decode an AccordionItem: invoking the
 * object builds a MessageDescriptor that ties the Kotlin class and its companion to a list of
 * field descriptors. Each field descriptor pairs a getter built from the companion with a setter
 * object. The library reads a field through the getter when writing and stores a decoded value
 * through the setter when reading. The icon field is decoded with RenderedAssetAppearance's
 * companion, and the label and detail fields with LocalizedString's.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.AccordionItemDetailGetter
import com.plaid.internal.AccordionItemDetailSetter
import com.plaid.internal.AccordionItemIconGetter
import com.plaid.internal.AccordionItemIconSetter
import com.plaid.internal.AccordionItemLabelGetter
import com.plaid.internal.AccordionItemLabelSetter
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Descriptor for AccordionItem: icon is tag 1, label tag 2, detail tag 3. All three are optional
 * messages, so a missing field decodes as null. Tags fix the wire format and must stay stable; the
 * jsonName values fix the JSON keys.
 */
internal object AccordionItemDescriptor : () -> pbandk.MessageDescriptor<ButtonWithAccordionPane.Rendering.AccordionItem> {
    /**
     * A new descriptor is built on every call, since the expression body constructs it each time.
     * The list order follows tags 1, 2, 3, and each Type.Message entry names the companion that
     * decodes that nested message.
     */
    override fun invoke(): pbandk.MessageDescriptor<ButtonWithAccordionPane.Rendering.AccordionItem> = MessageDescriptor(
        ButtonWithAccordionPane.Rendering.AccordionItem::class,
        ButtonWithAccordionPane.Rendering.AccordionItem.Companion,
        listOf(
            FieldDescriptor<ButtonWithAccordionPane.Rendering.AccordionItem, RenderedAssetAppearance?>(
                AccordionItemIconGetter(ButtonWithAccordionPane.Rendering.AccordionItem.Companion),
                "icon",
                1,
                FieldDescriptor.Type.Message(RenderedAssetAppearance.Companion),
                AccordionItemIconSetter,
                jsonName = "icon"
            ),
            FieldDescriptor<ButtonWithAccordionPane.Rendering.AccordionItem, LocalizedString?>(
                AccordionItemLabelGetter(ButtonWithAccordionPane.Rendering.AccordionItem.Companion),
                "label",
                2,
                FieldDescriptor.Type.Message(LocalizedString.Companion),
                AccordionItemLabelSetter,
                jsonName = "label"
            ),
            FieldDescriptor<ButtonWithAccordionPane.Rendering.AccordionItem, LocalizedString?>(
                AccordionItemDetailGetter(ButtonWithAccordionPane.Rendering.AccordionItem.Companion),
                "detail",
                3,
                FieldDescriptor.Type.Message(LocalizedString.Companion),
                AccordionItemDetailSetter,
                jsonName = "detail"
            )
        )
    )
}
