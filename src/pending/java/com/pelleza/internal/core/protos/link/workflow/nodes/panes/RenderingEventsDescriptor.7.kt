package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * on_appear is repeated and may hold several SDKEvent entries, while the two tap fields each hold
 * at most one SDKEvent.
 */
public object RenderingEventsDescriptor : () -> MessageDescriptor<UserInputPane.Rendering.Events> {
  /**
   * The numbers 1, 2 and 3 are wire identifiers; keep them when reordering or renaming fields.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): MessageDescriptor<UserInputPane.Rendering.Events> =
      MessageDescriptor(
          messageClass = UserInputPane.Rendering.Events::class,
          messageCompanion = UserInputPane.Rendering.Events,
          fields = listOf(
              FieldDescriptor(
                  messageDescriptor = UserInputPane.Rendering.Events.Companion::descriptor,
                  name = "on_appear",
                  number = 1,
                  type = FieldDescriptor.Type.Repeated(
                      valueType =FieldDescriptor.Type.Message(
                          messageCompanion = SDKEvent
                      )
                      ),
                  jsonName = "onAppear",
                  value = UserInputPane.Rendering.Events::onAppear,
              ),
              FieldDescriptor(
                  messageDescriptor = UserInputPane.Rendering.Events.Companion::descriptor,
                  name = "on_submit_tap",
                  number = 2,
                  type = FieldDescriptor.Type.Message(
                      messageCompanion = SDKEvent
                  ),
                  jsonName = "onSubmitTap",
                  value = UserInputPane.Rendering.Events::onSubmitTap,
              ),
              FieldDescriptor(
                  messageDescriptor = UserInputPane.Rendering.Events.Companion::descriptor,
                  name = "on_secondary_button_tap",
                  number = 3,
                  type = FieldDescriptor.Type.Message(
                      messageCompanion = SDKEvent
                  ),
                  jsonName = "onSecondaryButtonTap",
                  value = UserInputPane.Rendering.Events::onSecondaryButtonTap,
              ),
          ),
      )
}
