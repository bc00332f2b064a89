/*
 * Builds the pbandk MessageDescriptor for the webview pane's Actions message, listing one entry
 * for each nested action type. Each entry pairs an ActionsXAccessor built over the Actions
 * companion with the matching mutator's shared instance. It names the field's message type through
 * that type's own companion, whose descriptor is supplied by the
 * ButtonWithWebviewPane…ActionDescriptor classes. The class holds no state, so the instance in its
 * companion can be shared freely. Even so, each invoke call still allocates a fresh descriptor and
 * field list.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.ActionsButtonDisclaimerTapAccessor
import com.plaid.internal.ActionsButtonDisclaimerTapMutator
import com.plaid.internal.ActionsButtonTapAccessor
import com.plaid.internal.ActionsButtonTapMutator
import com.plaid.internal.ActionsSecondaryButtonTapAccessor
import com.plaid.internal.ActionsSecondaryButtonTapMutator
import com.plaid.internal.ActionsExitAccessor
import com.plaid.internal.ActionsExitMutator
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Describes Actions with four message fields numbered 1 to 4. Each passes true in the same
 * argument position, unlike the false used for plain message fields in Rendering, so the four are
 * grouped the same way, consistent with being alternatives of one choice. The field numbers are
 * the wire tags and must stay stable. The snake_case name is the proto name, and the last argument
 * is the camelCase JSON name.
 */
class ButtonWithWebviewPaneActionsDescriptor : Function0<MessageDescriptor<ButtonWithWebviewPane.Actions>> {
    /**
     * Positional arguments run in this order: accessor, proto name, tag, field type, mutator, the
     * boolean, and JSON name. The entries are listed in tag order from 1 to 4. A new action needs
     * an entry with an unused tag, such as 5, plus both of its names. Moving an entry in the list
     * does not change its tag, because the number argument, not the list position, decides it.
     */
    override fun invoke(): MessageDescriptor<ButtonWithWebviewPane.Actions> = MessageDescriptor<ButtonWithWebviewPane.Actions>(
        ButtonWithWebviewPane.Actions::class,
        ButtonWithWebviewPane.Actions.Companion,
        listOf(
            FieldDescriptor(
                ActionsButtonDisclaimerTapAccessor(ButtonWithWebviewPane.Actions.Companion),
                "button_disclaimer_tap",
                1,
                FieldDescriptor.Type.Message<ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction>(
                    ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction.Companion,
                ),
                ActionsButtonDisclaimerTapMutator.instance,
                true,
                "buttonDisclaimerTap",
            ),
            FieldDescriptor(
                ActionsButtonTapAccessor(ButtonWithWebviewPane.Actions.Companion),
                "button_tap",
                2,
                FieldDescriptor.Type.Message<ButtonWithWebviewPane.Actions.ButtonTapAction>(
                    ButtonWithWebviewPane.Actions.ButtonTapAction.Companion,
                ),
                ActionsButtonTapMutator.instance,
                true,
                "buttonTap",
            ),
            FieldDescriptor(
                ActionsSecondaryButtonTapAccessor(ButtonWithWebviewPane.Actions.Companion),
                "secondary_button_tap",
                3,
                FieldDescriptor.Type.Message<ButtonWithWebviewPane.Actions.SecondaryButtonTapAction>(
                    ButtonWithWebviewPane.Actions.SecondaryButtonTapAction.Companion,
                ),
                ActionsSecondaryButtonTapMutator.instance,
                true,
                "secondaryButtonTap",
            ),
            FieldDescriptor(
                ActionsExitAccessor(ButtonWithWebviewPane.Actions.Companion),
                "exit",
                4,
                FieldDescriptor.Type.Message<ButtonWithWebviewPane.Actions.ExitAction>(
                    ButtonWithWebviewPane.Actions.ExitAction.Companion,
                ),
                ActionsExitMutator.instance,
                true,
                "exit",
            ),
        ),
    )

    /**
     * Shared instance of the Actions descriptor builder.
     */
    companion object {
        // This is one shared builder for all callers. Two invoke calls on it still return distinct
        // descriptor objects, so callers should compare their content and not their identity.
        val instance = ButtonWithWebviewPaneActionsDescriptor()
    }
}
