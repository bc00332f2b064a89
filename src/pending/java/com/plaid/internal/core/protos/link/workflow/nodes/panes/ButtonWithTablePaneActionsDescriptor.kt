/*
 * Describes the Actions message nested in ButtonWithTablePane for the pbandk protobuf runtime. It
 * lists three fields, each with its proto name, wire number and JSON name. Each field pairs a
 * getter instance built from the Actions companion with a setter object, and the runtime reads and
 * writes the field's value through them.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.ActionsButtonTapGetter
import com.plaid.internal.ActionsButtonTapSetter
import com.plaid.internal.ActionsSecondaryButtonTapGetter
import com.plaid.internal.ActionsSecondaryButtonTapSetter
import com.plaid.internal.ActionsExitGetter
import com.plaid.internal.ActionsExitSetter

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * A Function0 object, so callers get the descriptor by invoking it wherever a no-argument supplier
 * is expected.
 */
object ButtonWithTablePaneActionsDescriptor :
    Function0<MessageDescriptor<ButtonWithTablePane.Actions>> {
    /**
     * Builds a new descriptor on every call. All three fields are marked oneofMember, so under
     * protobuf oneof rules at most one of button_tap, secondary_button_tap and exit is set at a
     * time. Each is a length-delimited message, so button_tap starts with tag byte (1 << 3) | 2 =
     * 10. Changing a number would make already encoded data decode into the wrong field.
     */
    override fun invoke(): MessageDescriptor<ButtonWithTablePane.Actions> = MessageDescriptor(
        messageClass = ButtonWithTablePane.Actions::class,
        messageCompanion = ButtonWithTablePane.Actions.Companion,
        fields = listOf(
            FieldDescriptor(
                messageDescriptor = ActionsButtonTapGetter(ButtonWithTablePane.Actions.Companion),
                name = "button_tap",
                number = 1,
                type = FieldDescriptor.Type.Message(ButtonWithTablePane.Actions.ButtonTapAction.Companion),
                value = ActionsButtonTapSetter,
                oneofMember = true,
                jsonName = "buttonTap"
            ),
            FieldDescriptor(
                messageDescriptor = ActionsSecondaryButtonTapGetter(ButtonWithTablePane.Actions.Companion),
                name = "secondary_button_tap",
                number = 2,
                type = FieldDescriptor.Type.Message(ButtonWithTablePane.Actions.SecondaryButtonTapAction.Companion),
                value = ActionsSecondaryButtonTapSetter,
                oneofMember = true,
                jsonName = "secondaryButtonTap"
            ),
            FieldDescriptor(
                messageDescriptor = ActionsExitGetter(ButtonWithTablePane.Actions.Companion),
                name = "exit",
                number = 3,
                type = FieldDescriptor.Type.Message(ButtonWithTablePane.Actions.ExitAction.Companion),
                value = ActionsExitSetter,
                oneofMember = true,
                jsonName = "exit"
            )
        )
    )
}
