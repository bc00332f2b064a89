@file:JvmName("ConsentPaneRenderingSectionDescriptor")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Header and description are both LocalizedString and differ only by field number, 1 against 2;
 * swapping the numbers would silently swap the texts in data already encoded.
 */
internal fun consentPaneRenderingSectionDescriptor():
    MessageDescriptor<ConsentPane.Rendering.Section> = MessageDescriptor(
    messageClass = ConsentPane.Rendering.Section::class,
    messageCompanion = ConsentPane.Rendering.Section,
    fields = listOf(
        FieldDescriptor(
            messageDescriptor = ConsentPane.Rendering.Section.Companion::descriptor,
            type = FieldDescriptor.Type.Message(messageCompanion = LocalizedString),
            name = "header",
            number = 1,
            jsonName = "header",
            value = ConsentPane.Rendering.Section::header
        ),
        FieldDescriptor(
            messageDescriptor = ConsentPane.Rendering.Section.Companion::descriptor,
            type = FieldDescriptor.Type.Message(messageCompanion = LocalizedString),
            name = "description",
            number = 2,
            jsonName = "description",
            value = ConsentPane.Rendering.Section::description
        )
    )
)
