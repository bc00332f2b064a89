/*
 * Describes the ButtonTapAction Response message of GridSelectionPane to pbandk, so its one string
 * field can be read and written on the wire and in JSON. Each call to invoke builds a new
 * descriptor and a new field list, and nothing is cached between calls.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.ResponseIdGetter
import com.plaid.internal.ResponseIdSetter

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

object GridSelectionPaneButtonTapResponseDescriptor :
    Function0<MessageDescriptor<GridSelectionPane.Actions.ButtonTapAction.Response>> {
  /**
   * Maps the single proto field response_id (number 1) to its string getter and setter on
   * Response.
   */
  override operator fun invoke(): MessageDescriptor<GridSelectionPane.Actions.ButtonTapAction.Response> {
    // The field number and the name "response_id" must match the wire schema; the jsonName
    // "responseId" is used for JSON.
    val fields = listOf(FieldDescriptor(messageDescriptor =
        ResponseIdGetter(GridSelectionPane.Actions.ButtonTapAction.Response), name =
        "response_id", number = 1, type =
        FieldDescriptor.Type.Primitive.String(), jsonName = "responseId", value =
        ResponseIdSetter))
    // Both Response::class and the Response companion are passed here, which ties this descriptor
    // to that one message type. The imported ResponseIdGetter and ResponseIdSetter fill the
    // field's messageDescriptor and value arguments.
    return MessageDescriptor(messageClass = GridSelectionPane.Actions.ButtonTapAction.Response::class,
        messageCompanion =
        GridSelectionPane.Actions.ButtonTapAction.Response, fields = fields)
  }
}
