/*
 * Builds the pbandk schema for ButtonTapAction, the message type held by the submit field of
 * Actions. The runtime uses it to encode, decode and JSON-map the message's single response field.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.ButtonTapResponseGetter
import com.plaid.internal.ButtonTapResponseSetter

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

object GridSelectionPaneButtonTapActionDescriptor :
    Function0<MessageDescriptor<GridSelectionPane.Actions.ButtonTapAction>> {
  /**
   * Describes ButtonTapAction as holding one nested message, response, typed by the Response
   * companion.
   */
  override operator fun invoke(): MessageDescriptor<GridSelectionPane.Actions.ButtonTapAction> {
    // The Message type here ties decoding of field 1 to Response, so renumbering or retyping it
    // breaks wire compatibility.
    val fields = listOf(FieldDescriptor(messageDescriptor =
        ButtonTapResponseGetter(GridSelectionPane.Actions.ButtonTapAction), name =
        "response", number = 1, type =
        FieldDescriptor.Type.Message(messageCompanion =
        GridSelectionPane.Actions.ButtonTapAction.Response), jsonName = "response", value =
        ButtonTapResponseSetter))
    // Unlike the fields of Actions, response has no oneofMember flag, so it is a plain field, and
    // each call returns a new descriptor.
    return MessageDescriptor(messageClass = GridSelectionPane.Actions.ButtonTapAction::class,
        messageCompanion =
        GridSelectionPane.Actions.ButtonTapAction, fields = fields)
  }
}
