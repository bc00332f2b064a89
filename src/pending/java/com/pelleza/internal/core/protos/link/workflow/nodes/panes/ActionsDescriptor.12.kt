package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/** Builds the descriptor of the actions message; both fields belong to one oneof. */
object ActionsDescriptor : () -> MessageDescriptor<UserSelectionPane.Actions> {

    /**
     * Setting oneofMember on both fields means that at most one of submit or exit holds a value at
     * a time.
     */
    override fun invoke(): MessageDescriptor<UserSelectionPane.Actions> {
        val companion = UserSelectionPane.Actions.Companion
        // When both fields are present in decoded input, protobuf rules keep the one read last.
        return MessageDescriptor(
                UserSelectionPane.Actions::class,
                companion,
                listOf(
                        FieldDescriptor(
                                companion::descriptor,
                                "submit",
                                1,
                                FieldDescriptor.Type.Message(UserSelectionPane.Actions.SubmitAction.Companion),
                                UserSelectionPane.Actions::submit,
                                oneofMember = true,
                                jsonName = "submit"
                        ),
                        FieldDescriptor(
                                companion::descriptor,
                                "exit",
                                2,
                                FieldDescriptor.Type.Message(UserSelectionPane.Actions.ExitAction.Companion),
                                UserSelectionPane.Actions::exit,
                                oneofMember = true,
                                jsonName = "exit"
                        )
                )
        )
    }
}
