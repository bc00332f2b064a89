@file:JvmName("ConsentPaneRenderingDescriptor")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Field numbers and names fix the wire and JSON formats; renumbering or renaming one breaks data
 * already encoded. None are oneof members, so any mix of fields can be set together. Button and
 * secondary button both use ButtonContent and differ only by field number, 5 against 6. Sections
 * is repeated, so its order is kept and it may be empty; it is never null.
 */
internal fun consentPaneRenderingDescriptor(): MessageDescriptor<ConsentPane.Rendering> =
    MessageDescriptor(
    messageClass = ConsentPane.Rendering::class,
    messageCompanion = ConsentPane.Rendering,
    fields = listOf(
        FieldDescriptor(
            messageDescriptor = ConsentPane.Rendering.Companion::descriptor,
            type = FieldDescriptor.Type.Message(messageCompanion = RenderedAssetAppearance),
            name = "header_asset",
            number = 1,
            jsonName = "headerAsset",
            value = ConsentPane.Rendering::headerAsset
        ),
        FieldDescriptor(
            messageDescriptor = ConsentPane.Rendering.Companion::descriptor,
            type = FieldDescriptor.Type.Message(messageCompanion = LocalizedString),
            name = "header",
            number = 2,
            jsonName = "header",
            value = ConsentPane.Rendering::header
        ),
        FieldDescriptor(
            messageDescriptor = ConsentPane.Rendering.Companion::descriptor,
            type = FieldDescriptor.Type.Repeated(
                valueType = FieldDescriptor.Type.Message(messageCompanion = ConsentPane.Rendering.Section)
            ),
            name = "sections",
            number = 3,
            jsonName = "sections",
            value = ConsentPane.Rendering::sections
        ),
        FieldDescriptor(
            messageDescriptor = ConsentPane.Rendering.Companion::descriptor,
            type = FieldDescriptor.Type.Message(messageCompanion = HyperlinkContent),
            name = "button_disclaimer",
            number = 4,
            jsonName = "buttonDisclaimer",
            value = ConsentPane.Rendering::buttonDisclaimer
        ),
        FieldDescriptor(
            messageDescriptor = ConsentPane.Rendering.Companion::descriptor,
            type = FieldDescriptor.Type.Message(messageCompanion = ButtonContent),
            name = "button",
            number = 5,
            jsonName = "button",
            value = ConsentPane.Rendering::button
        ),
        FieldDescriptor(
            messageDescriptor = ConsentPane.Rendering.Companion::descriptor,
            type = FieldDescriptor.Type.Message(messageCompanion = ButtonContent),
            name = "secondary_button",
            number = 6,
            jsonName = "secondaryButton",
            value = ConsentPane.Rendering::secondaryButton
        ),
        FieldDescriptor(
            messageDescriptor = ConsentPane.Rendering.Companion::descriptor,
            type = FieldDescriptor.Type.Message(messageCompanion = ConsentPane.Rendering.Events),
            name = "events",
            number = 7,
            jsonName = "events",
            value = ConsentPane.Rendering::events
        )
    )
)
