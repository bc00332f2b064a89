package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/** Builds the descriptor of the rendering message with its field table. */
object RenderingDescriptor : () -> MessageDescriptor<UserSelectionPane.Rendering> {

    /**
     * Field numbers 1 and 3 are absent from this table, so data carrying those tags has no
     * property to land in; reusing those numbers for new fields would misread older data.
     */
    override fun invoke(): MessageDescriptor<UserSelectionPane.Rendering> {
        val companion = UserSelectionPane.Rendering.Companion
        // The list runs in field-number order: 2, 4, 5, 6, 7, 8, 9.
        return MessageDescriptor(
                UserSelectionPane.Rendering::class,
                companion,
                listOf(
                        FieldDescriptor(
                                companion::descriptor,
                                "institution",
                                2,
                                FieldDescriptor.Type.Message(RenderedInstitution.Companion),
                                UserSelectionPane.Rendering::institution,
                                jsonName = "institution"
                        ),
                        FieldDescriptor(
                                companion::descriptor,
                                "header_asset",
                                4,
                                FieldDescriptor.Type.Message(RenderedAssetAppearance.Companion),
                                UserSelectionPane.Rendering::headerAsset,
                                jsonName = "headerAsset"
                        ),
                        FieldDescriptor(
                                companion::descriptor,
                                "header",
                                5,
                                FieldDescriptor.Type.Message(LocalizedString.Companion),
                                UserSelectionPane.Rendering::header,
                                jsonName = "header"
                        ),
                        FieldDescriptor(
                                companion::descriptor,
                                "selections",
                                6,
                                FieldDescriptor.Type.Repeated(
                                        FieldDescriptor.Type.Message(UserSelectionPane.Rendering.Selection.Companion)
                                ),
                                UserSelectionPane.Rendering::selections,
                                jsonName = "selections"
                        ),
                        FieldDescriptor(
                                companion::descriptor,
                                "button",
                                7,
                                FieldDescriptor.Type.Message(ButtonContent.Companion),
                                UserSelectionPane.Rendering::button,
                                jsonName = "button"
                        ),
                        FieldDescriptor(
                                companion::descriptor,
                                "secondary_button",
                                8,
                                FieldDescriptor.Type.Message(ButtonContent.Companion),
                                UserSelectionPane.Rendering::secondaryButton,
                                jsonName = "secondaryButton"
                        ),
                        FieldDescriptor(
                                companion::descriptor,
                                "events",
                                9,
                                FieldDescriptor.Type.Message(UserSelectionPane.Rendering.Events.Companion),
                                UserSelectionPane.Rendering::events,
                                jsonName = "events"
                        )
                )
        )
    }
}
