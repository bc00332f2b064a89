package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Pairs a LocalizedString label (field 1) with a TextInput (field 2); each is a nested message and
 * may be absent.
 */
public object RenderingPromptDescriptor : () -> MessageDescriptor<UserInputPane.Rendering.Prompt> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): MessageDescriptor<UserInputPane.Rendering.Prompt> =
      MessageDescriptor(
          messageClass = UserInputPane.Rendering.Prompt::class,
          messageCompanion = UserInputPane.Rendering.Prompt,
          fields = listOf(
              FieldDescriptor(
                  messageDescriptor = UserInputPane.Rendering.Prompt.Companion::descriptor,
                  name = "text",
                  number = 1,
                  type = FieldDescriptor.Type.Message(
                      messageCompanion = LocalizedString
                  ),
                  jsonName = "text",
                  value = UserInputPane.Rendering.Prompt::text,
              ),
              FieldDescriptor(
                  messageDescriptor = UserInputPane.Rendering.Prompt.Companion::descriptor,
                  name = "input",
                  number = 2,
                  type = FieldDescriptor.Type.Message(
                      messageCompanion = TextInput
                  ),
                  jsonName = "input",
                  value = UserInputPane.Rendering.Prompt::input,
              ),
          ),
      )
}
