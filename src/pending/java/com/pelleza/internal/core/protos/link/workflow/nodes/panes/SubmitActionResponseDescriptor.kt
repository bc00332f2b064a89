package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Field numbers 1 and 2 and their names are the wire and JSON contract; renumbering breaks
 * decoding of data written with the old numbers.
 */
public object SubmitActionResponseDescriptor :
    () -> MessageDescriptor<UserInputPane.Actions.SubmitAction.Response> {
  /**
   * Both fields are plain strings, so an unset field reads as its default rather than null, and
   * the JSON names use the camelCase forms.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): MessageDescriptor<UserInputPane.Actions.SubmitAction.Response> =
      MessageDescriptor(
          messageClass =
              UserInputPane.Actions.SubmitAction.Response::class,
          messageCompanion =
              UserInputPane.Actions.SubmitAction.Response,
          fields = listOf(
              FieldDescriptor(
                  messageDescriptor = UserInputPane.Actions.SubmitAction.Response.Companion::descriptor,
                  name = "input_id",
                  number = 1,
                  type = FieldDescriptor.Type.Primitive.String(),
                  jsonName = "inputId",
                  value = UserInputPane.Actions.SubmitAction.Response::inputId,
              ),
              FieldDescriptor(
                  messageDescriptor = UserInputPane.Actions.SubmitAction.Response.Companion::descriptor,
                  name = "value",
                  number = 2,
                  type = FieldDescriptor.Type.Primitive.String(),
                  jsonName = "value",
                  value = UserInputPane.Actions.SubmitAction.Response::value,
              ),
          ),
      )
}
