/*
 * Defines the pbandk schema for ButtonWithAccordionPane.Actions, whose four fields each carry a
 * field-less action message. Each FieldDescriptor joins a proto name and tag to a getter object
 * built on the Actions companion and to a setter object in the value slot, and marks all four as
 * oneof members. As a singleton object, it can be passed wherever a descriptor-producing function
 * is expected.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.ButtonDisclaimerTapGetter2
import com.plaid.internal.ButtonDisclaimerTapSetter2
import com.plaid.internal.ButtonTapGetter2
import com.plaid.internal.ButtonTapSetter2
import com.plaid.internal.ExitGetter4
import com.plaid.internal.ExitSetter3
import com.plaid.internal.SecondaryButtonTapGetter2
import com.plaid.internal.SecondaryButtonTapSetter2
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Descriptor for Actions. Field numbers 1 to 4 are the wire tags and must not be renumbered or
 * reused, or stored and sent data will decode into the wrong action. The true flag marks each
 * field as part of the oneof, so setting one clears the others; at most one action is present at a
 * time.
 */
internal object ButtonWithAccordionPaneActionsDescriptor : () -> pbandk.MessageDescriptor<ButtonWithAccordionPane.Actions> {
    /**
     * Each action message is empty, so choosing one writes only its key and a zero length:
     * button_tap as bytes 0x0A 0x00, secondary_button_tap as 0x12 0x00, exit as 0x1A 0x00 and
     * button_disclaimer_tap as 0x22 0x00. Under the protobuf oneof rule, input carrying more than
     * one of these keeps the last one read. Here oneofMember and jsonName are passed by position,
     * so true must stay the sixth argument and the JSON key the seventh.
     */
    override fun invoke(): pbandk.MessageDescriptor<ButtonWithAccordionPane.Actions> = MessageDescriptor(
        ButtonWithAccordionPane.Actions::class,
        ButtonWithAccordionPane.Actions.Companion,
        listOf(
            // All four actions are members of the same oneof
            FieldDescriptor<ButtonWithAccordionPane.Actions, ButtonWithAccordionPane.Actions.ButtonTapAction?>(
                ButtonTapGetter2(ButtonWithAccordionPane.Actions.Companion),
                "button_tap",
                1,
                FieldDescriptor.Type.Message(ButtonWithAccordionPane.Actions.ButtonTapAction.Companion),
                ButtonTapSetter2,
                true,
                "buttonTap"
            ),
            FieldDescriptor<ButtonWithAccordionPane.Actions, ButtonWithAccordionPane.Actions.SecondaryButtonTapAction?>(
                SecondaryButtonTapGetter2(ButtonWithAccordionPane.Actions.Companion),
                "secondary_button_tap",
                2,
                FieldDescriptor.Type.Message(ButtonWithAccordionPane.Actions.SecondaryButtonTapAction.Companion),
                SecondaryButtonTapSetter2,
                true,
                "secondaryButtonTap"
            ),
            FieldDescriptor<ButtonWithAccordionPane.Actions, ButtonWithAccordionPane.Actions.ExitAction?>(
                ExitGetter4(ButtonWithAccordionPane.Actions.Companion),
                "exit",
                3,
                FieldDescriptor.Type.Message(ButtonWithAccordionPane.Actions.ExitAction.Companion),
                ExitSetter3,
                true,
                "exit"
            ),
            FieldDescriptor<ButtonWithAccordionPane.Actions, ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction?>(
                ButtonDisclaimerTapGetter2(ButtonWithAccordionPane.Actions.Companion),
                "button_disclaimer_tap",
                4,
                FieldDescriptor.Type.Message(ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction.Companion),
                ButtonDisclaimerTapSetter2,
                true,
                "buttonDisclaimerTap"
            )
        )
    )
}
