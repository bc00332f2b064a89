/*
 * Defines the pbandk schema for ButtonWithAccordionPane.Rendering. The message holds an
 * institution, a header asset, a header, a list of AccordionItem messages, two ButtonContent
 * buttons, a disclaimer and an Events message. Each FieldDescriptor receives a getter object built
 * on the Rendering companion in its first slot and a setter object in its value slot, followed by
 * the proto name, tag, value type and JSON key. Each nested type, AccordionItem and Events
 * included, is handed over through its own companion.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.ButtonDisclaimerGetter
import com.plaid.internal.ButtonDisclaimerSetter
import com.plaid.internal.ButtonGetter3
import com.plaid.internal.ButtonSetter
import com.plaid.internal.EventsGetter
import com.plaid.internal.EventsSetter
import com.plaid.internal.HeaderAssetGetter
import com.plaid.internal.HeaderAssetSetter2
import com.plaid.internal.HeaderGetter2
import com.plaid.internal.HeaderSetter2
import com.plaid.internal.InstitutionGetter
import com.plaid.internal.InstitutionSetter
import com.plaid.internal.ItemsGetter
import com.plaid.internal.ItemsSetter
import com.plaid.internal.SecondaryButtonGetter
import com.plaid.internal.SecondaryButtonSetter
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Descriptor for Rendering. The tags run from 2 to 10 and leave out 1 and 9; those numbers should
 * not be given to new fields, since data that still carries them would be read as the wrong type.
 * items (tag 5) is repeated and decodes to an empty list when absent. The other fields are
 * optional messages that decode to null when missing. button and secondary_button share the
 * ButtonContent type but are told apart only by tags 6 and 10, so swapping the tags would swap the
 * two buttons. jsonName gives the camelCase key used in JSON.
 */
internal object ButtonWithAccordionPaneRenderingDescriptor : () -> pbandk.MessageDescriptor<ButtonWithAccordionPane.Rendering> {
    /**
     * Every field here is length-delimited, so its key is (number << 3) | 2. For example, header
     * is 34, button is 50, button_disclaimer is 58 and secondary_button is 82. items (5) writes
     * each AccordionItem as its own record with key 42, so four items give four records and an
     * empty list gives none. Every tag is at most 15 and so fits a one-byte key. Each invoke
     * builds a new descriptor and new getter objects, since nothing is stored between calls.
     */
    override fun invoke(): pbandk.MessageDescriptor<ButtonWithAccordionPane.Rendering> = MessageDescriptor(
        ButtonWithAccordionPane.Rendering::class,
        ButtonWithAccordionPane.Rendering.Companion,
        listOf(
            FieldDescriptor<ButtonWithAccordionPane.Rendering, RenderedInstitution?>(
                InstitutionGetter(ButtonWithAccordionPane.Rendering.Companion),
                "institution",
                2,
                FieldDescriptor.Type.Message(RenderedInstitution.Companion),
                InstitutionSetter,
                jsonName = "institution"
            ),
            FieldDescriptor<ButtonWithAccordionPane.Rendering, RenderedAssetAppearance?>(
                HeaderAssetGetter(ButtonWithAccordionPane.Rendering.Companion),
                "header_asset",
                3,
                FieldDescriptor.Type.Message(RenderedAssetAppearance.Companion),
                HeaderAssetSetter2,
                jsonName = "headerAsset"
            ),
            FieldDescriptor<ButtonWithAccordionPane.Rendering, LocalizedString?>(
                HeaderGetter2(ButtonWithAccordionPane.Rendering.Companion),
                "header",
                4,
                FieldDescriptor.Type.Message(LocalizedString.Companion),
                HeaderSetter2,
                jsonName = "header"
            ),
            FieldDescriptor<ButtonWithAccordionPane.Rendering, List<ButtonWithAccordionPane.Rendering.AccordionItem>>(
                ItemsGetter(ButtonWithAccordionPane.Rendering.Companion),
                "items",
                5,
                FieldDescriptor.Type.Repeated<ButtonWithAccordionPane.Rendering.AccordionItem>(
                    FieldDescriptor.Type.Message(ButtonWithAccordionPane.Rendering.AccordionItem.Companion)
                ),
                ItemsSetter,
                jsonName = "items"
            ),
            FieldDescriptor<ButtonWithAccordionPane.Rendering, ButtonContent?>(
                ButtonGetter3(ButtonWithAccordionPane.Rendering.Companion),
                "button",
                6,
                FieldDescriptor.Type.Message(ButtonContent.Companion),
                ButtonSetter,
                jsonName = "button"
            ),
            FieldDescriptor<ButtonWithAccordionPane.Rendering, HyperlinkContent?>(
                ButtonDisclaimerGetter(ButtonWithAccordionPane.Rendering.Companion),
                "button_disclaimer",
                7,
                FieldDescriptor.Type.Message(HyperlinkContent.Companion),
                ButtonDisclaimerSetter,
                jsonName = "buttonDisclaimer"
            ),
            FieldDescriptor<ButtonWithAccordionPane.Rendering, ButtonWithAccordionPane.Rendering.Events?>(
                EventsGetter(ButtonWithAccordionPane.Rendering.Companion),
                "events",
                8,
                FieldDescriptor.Type.Message(ButtonWithAccordionPane.Rendering.Events.Companion),
                EventsSetter,
                jsonName = "events"
            ),
            FieldDescriptor<ButtonWithAccordionPane.Rendering, ButtonContent?>(
                SecondaryButtonGetter(ButtonWithAccordionPane.Rendering.Companion),
                "secondary_button",
                10,
                FieldDescriptor.Type.Message(ButtonContent.Companion),
                SecondaryButtonSetter,
                jsonName = "secondaryButton"
            )
        )
    )
}
