package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Responses is repeated, so an empty list and an absent field decode the same way, and duplicate
 * entries are kept in order.
 */
public object SubmitActionDescriptor : () -> MessageDescriptor<UserInputPane.Actions.SubmitAction> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): MessageDescriptor<UserInputPane.Actions.SubmitAction> =
      MessageDescriptor(
          messageClass = UserInputPane.Actions.SubmitAction::class,
          messageCompanion = UserInputPane.Actions.SubmitAction,
          fields = listOf(
              FieldDescriptor(
                  messageDescriptor = UserInputPane.Actions.SubmitAction.Companion::descriptor,
                  name = "responses",
                  number = 1,
                  type = FieldDescriptor.Type.Repeated(
                      valueType =FieldDescriptor.Type.Message(
                          messageCompanion = UserInputPane.Actions.SubmitAction.Response
                      )
                      ),
                  jsonName = "responses",
                  value = UserInputPane.Actions.SubmitAction::responses,
              ),
          ),
      )
}
