package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/** Builds the descriptor of the rendering selection message with its field table. */
object RenderingSelectionDescriptor : () -> MessageDescriptor<UserSelectionPane.Rendering.Selection> {

    /**
     * Behavior is decoded as an enum through its companion, so numbers this build does not know
     * are mapped by that companion rather than rejected here.
     */
    override fun invoke(): MessageDescriptor<UserSelectionPane.Rendering.Selection> {
        val companion = UserSelectionPane.Rendering.Selection.Companion
        // Field 4 is the string id; it sits after the other three fields in both number and list
        // order.
        return MessageDescriptor(
                UserSelectionPane.Rendering.Selection::class,
                companion,
                listOf(
                        FieldDescriptor(
                                companion::descriptor,
                                "prompt",
                                1,
                                FieldDescriptor.Type.Message(LocalizedString.Companion),
                                UserSelectionPane.Rendering.Selection::prompt,
                                jsonName = "prompt"
                        ),
                        FieldDescriptor(
                                companion::descriptor,
                                "responses",
                                2,
                                FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SelectionListItem.Companion)),
                                UserSelectionPane.Rendering.Selection::responses,
                                jsonName = "responses"
                        ),
                        FieldDescriptor(
                                companion::descriptor,
                                "behavior",
                                3,
                                FieldDescriptor.Type.Enum(SelectionListBehavior.Companion),
                                UserSelectionPane.Rendering.Selection::behavior,
                                jsonName = "behavior"
                        ),
                        FieldDescriptor(
                                companion::descriptor,
                                "id",
                                4,
                                FieldDescriptor.Type.Primitive.String(),
                                UserSelectionPane.Rendering.Selection::id,
                                jsonName = "id"
                        )
                )
        )
    }
}
