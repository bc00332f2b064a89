/*
 * Builds the pbandk schema for GridSelectionPane.Actions, which the runtime uses to find each
 * field by number or JSON name when encoding, decoding and mapping to JSON. Each field passes a
 * getter built from the Actions companion as messageDescriptor and a setter object as value. The
 * runtime reads and writes the field through those two objects.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.SubmitGetter
import com.plaid.internal.SubmitSetter
import com.plaid.internal.ExitGetter5
import com.plaid.internal.ExitSetter4

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Every invoke call builds a new field list and descriptor, so a caller that wants one shared
 * descriptor has to cache the result.
 */
object GridSelectionPaneActionsDescriptor : Function0<MessageDescriptor<GridSelectionPane.Actions>> {
  /**
   * Submit (1) and exit (2) are both flagged oneofMember, so at most one of them is set on an
   * Actions message.
   */
  override operator fun invoke(): MessageDescriptor<GridSelectionPane.Actions> {
    // Submit reuses the ButtonTapAction message type, so its response payload has the same shape
    // as a button tap.
    val fields = listOf(FieldDescriptor(messageDescriptor =
        SubmitGetter(GridSelectionPane.Actions), name = "submit",
        number = 1, type =
        FieldDescriptor.Type.Message(messageCompanion = GridSelectionPane.Actions.ButtonTapAction),
        value = SubmitSetter, oneofMember = true,
        jsonName = "submit"),
        FieldDescriptor(messageDescriptor =
        ExitGetter5(GridSelectionPane.Actions), name =
        "exit", number = 2, type =
        FieldDescriptor.Type.Message(messageCompanion = GridSelectionPane.Actions.ExitAction),
        value = ExitSetter4, oneofMember = true, jsonName =
        "exit"))
    // Field numbers 1 and 2 are the wire contract and must stay stable when the oneof gains
    // members.
    return MessageDescriptor(messageClass = GridSelectionPane.Actions::class, messageCompanion =
        GridSelectionPane.Actions, fields = fields)
  }
}
