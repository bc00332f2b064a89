/*
 * Builds the pbandk message descriptor for the button pane's Actions message, which the library
 * uses to encode and decode it. Each field descriptor pairs a property wrapper made from the
 * Actions companion with the proto field name and its number. It also gives a message type
 * pointing at the nested action's companion, an accessor singleton, the oneof flag and the
 * camel-case JSON name. The four entries are listed in field-number order.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.ActionsButtonDisclaimerTapAccessor2
import com.plaid.internal.ActionsButtonDisclaimerTapProperty
import com.plaid.internal.ActionsButtonTapAccessor
import com.plaid.internal.ActionsButtonTapProperty
import com.plaid.internal.ActionsExitAccessor
import com.plaid.internal.ActionsExitProperty
import com.plaid.internal.ActionsSecondaryButtonTapAccessor
import com.plaid.internal.ActionsSecondaryButtonTapProperty

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Describes Actions: four message fields, numbered 1 to 4, each passing true for the oneof flag,
 * so at most one action is set at a time.
 */
public class ButtonPaneActionsDescriptor : () -> MessageDescriptor<ButtonPane.Actions> {
    /**
     * Each call builds a new descriptor with fresh property wrappers; being a () ->
     * MessageDescriptor, the shared instance can be passed wherever such a function is expected.
     */
    override fun invoke(): MessageDescriptor<ButtonPane.Actions> {
        // The same companion is handed to every property wrapper so they all bind to this message
        // type.
        val messageCompanion = ButtonPane.Actions.Companion
        // Field numbers and names here must match the wire schema; changing a number breaks
        // decoding of existing payloads.
        return MessageDescriptor(
            ButtonPane.Actions::class,
            messageCompanion,
            listOf(
                FieldDescriptor<ButtonPane.Actions, ButtonPane.Actions.ButtonTapAction?>(
                    ActionsButtonTapProperty(messageCompanion),
                    "button_tap",
                    1,
                    FieldDescriptor.Type.Message(ButtonPane.Actions.ButtonTapAction.Companion),
                    ActionsButtonTapAccessor.instance,
                    true,
                    "buttonTap"
                ),
                FieldDescriptor<ButtonPane.Actions, ButtonPane.Actions.SecondaryButtonTapAction?>(
                    ActionsSecondaryButtonTapProperty(messageCompanion),
                    "secondary_button_tap",
                    2,
                    FieldDescriptor.Type.Message(ButtonPane.Actions.SecondaryButtonTapAction.Companion),
                    ActionsSecondaryButtonTapAccessor.instance,
                    true,
                    "secondaryButtonTap"
                ),
                FieldDescriptor<ButtonPane.Actions, ButtonPane.Actions.ExitAction?>(
                    ActionsExitProperty(messageCompanion),
                    "exit",
                    3,
                    FieldDescriptor.Type.Message(ButtonPane.Actions.ExitAction.Companion),
                    ActionsExitAccessor.instance,
                    true,
                    "exit"
                ),
                FieldDescriptor<ButtonPane.Actions, ButtonPane.Actions.ButtonDisclaimerTapAction?>(
                    ActionsButtonDisclaimerTapProperty(messageCompanion),
                    "button_disclaimer_tap",
                    4,
                    FieldDescriptor.Type.Message(ButtonPane.Actions.ButtonDisclaimerTapAction.Companion),
                    ActionsButtonDisclaimerTapAccessor2.instance,
                    true,
                    "buttonDisclaimerTap"
                )
            )
        )
    }
    /**
     * One shared instance, exposed as a static field for Java callers.
     */
    public companion object {
        @JvmField
        public val instance: ButtonPaneActionsDescriptor = ButtonPaneActionsDescriptor()
    }
}
