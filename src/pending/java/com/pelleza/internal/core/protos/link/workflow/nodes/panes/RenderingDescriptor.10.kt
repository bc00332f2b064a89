package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * The field numbers skip 1 and 3, so those numbers are not declared here and their data is not
 * mapped to any property on decode.
 */
public object RenderingDescriptor : () -> MessageDescriptor<UserInputPane.Rendering> {
  /**
   * Only prompts is repeated; every other field is a single nested message that may be missing.
   * Button and secondary_button share the ButtonContent type but are told apart by numbers 8 and
   * 9. Events at number 10 holds the SDKEvent hooks for this pane.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): MessageDescriptor<UserInputPane.Rendering> =
      MessageDescriptor(
          messageClass = UserInputPane.Rendering::class,
          messageCompanion = UserInputPane.Rendering,
          fields = listOf(
              FieldDescriptor(
                  messageDescriptor = UserInputPane.Rendering.Companion::descriptor,
                  name = "institution",
                  number = 2,
                  type = FieldDescriptor.Type.Message(
                      messageCompanion = RenderedInstitution
                  ),
                  jsonName = "institution",
                  value = UserInputPane.Rendering::institution,
              ),
              FieldDescriptor(
                  messageDescriptor = UserInputPane.Rendering.Companion::descriptor,
                  name = "header_asset",
                  number = 4,
                  type = FieldDescriptor.Type.Message(
                      messageCompanion = RenderedAssetAppearance
                  ),
                  jsonName = "headerAsset",
                  value = UserInputPane.Rendering::headerAsset,
              ),
              FieldDescriptor(
                  messageDescriptor = UserInputPane.Rendering.Companion::descriptor,
                  name = "header",
                  number = 5,
                  type = FieldDescriptor.Type.Message(
                      messageCompanion = LocalizedString
                  ),
                  jsonName = "header",
                  value = UserInputPane.Rendering::header,
              ),
              FieldDescriptor(
                  messageDescriptor = UserInputPane.Rendering.Companion::descriptor,
                  name = "prompts",
                  number = 6,
                  type = FieldDescriptor.Type.Repeated(
                      valueType =FieldDescriptor.Type.Message(
                          messageCompanion = UserInputPane.Rendering.Prompt
                      )
                      ),
                  jsonName = "prompts",
                  value = UserInputPane.Rendering::prompts,
              ),
              FieldDescriptor(
                  messageDescriptor = UserInputPane.Rendering.Companion::descriptor,
                  name = "button_disclaimer",
                  number = 7,
                  type = FieldDescriptor.Type.Message(
                      messageCompanion = HyperlinkContent
                  ),
                  jsonName = "buttonDisclaimer",
                  value = UserInputPane.Rendering::buttonDisclaimer,
              ),
              FieldDescriptor(
                  messageDescriptor = UserInputPane.Rendering.Companion::descriptor,
                  name = "button",
                  number = 8,
                  type = FieldDescriptor.Type.Message(
                      messageCompanion = ButtonContent
                  ),
                  jsonName = "button",
                  value = UserInputPane.Rendering::button,
              ),
              FieldDescriptor(
                  messageDescriptor = UserInputPane.Rendering.Companion::descriptor,
                  name = "secondary_button",
                  number = 9,
                  type = FieldDescriptor.Type.Message(
                      messageCompanion = ButtonContent
                  ),
                  jsonName = "secondaryButton",
                  value = UserInputPane.Rendering::secondaryButton,
              ),
              FieldDescriptor(
                  messageDescriptor = UserInputPane.Rendering.Companion::descriptor,
                  name = "events",
                  number = 10,
                  type = FieldDescriptor.Type.Message(
                      messageCompanion = UserInputPane.Rendering.Events
                  ),
                  jsonName = "events",
                  value = UserInputPane.Rendering::events,
              ),
          ),
      )
}
