package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Submit, exit and button_disclaimer_tap are all marked oneofMember, so at most one holds a value;
 * setting a second replaces the first when decoding.
 */
public object ActionsDescriptor : () -> MessageDescriptor<UserInputPane.Actions> {
  /**
   * Field numbers 1 to 3 must stay unique and stable; the JSON names are the camelCase forms, for
   * example "buttonDisclaimerTap" for field 3.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): MessageDescriptor<UserInputPane.Actions> =
      MessageDescriptor(
          messageClass = UserInputPane.Actions::class,
          messageCompanion = UserInputPane.Actions,
          fields = listOf(
              FieldDescriptor(
                  messageDescriptor = UserInputPane.Actions.Companion::descriptor,
                  name = "submit",
                  number = 1,
                  type = FieldDescriptor.Type.Message(
                      messageCompanion = UserInputPane.Actions.SubmitAction
                  ),
                  oneofMember = true,
                  jsonName = "submit",
                  value = UserInputPane.Actions::submit,
              ),
              FieldDescriptor(
                  messageDescriptor = UserInputPane.Actions.Companion::descriptor,
                  name = "exit",
                  number = 2,
                  type = FieldDescriptor.Type.Message(
                      messageCompanion = UserInputPane.Actions.ExitAction
                  ),
                  oneofMember = true,
                  jsonName = "exit",
                  value = UserInputPane.Actions::exit,
              ),
              FieldDescriptor(
                  messageDescriptor = UserInputPane.Actions.Companion::descriptor,
                  name = "button_disclaimer_tap",
                  number = 3,
                  type = FieldDescriptor.Type.Message(
                      messageCompanion = UserInputPane.Actions.ButtonDisclaimerTapAction
                  ),
                  oneofMember = true,
                  jsonName = "buttonDisclaimerTap",
                  value = UserInputPane.Actions::buttonDisclaimerTap,
              ),
          ),
      )
}
