/*
 * Defines the pbandk schema for ButtonWithCardsPane.Actions, whose members are the empty
 * ButtonTapAction, SecondaryButtonTapAction and ExitAction messages. Each FieldDescriptor is built
 * with named arguments. It links a Property object made from the Actions companion, the proto
 * name, the tag, the message type, the Getter object in the value slot and the JSON key. The
 * nested types are imported from ButtonWithCardsPane.Actions, so their short names here point at
 * this pane's actions.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.ExitGetter
import com.plaid.internal.ExitProperty
import com.plaid.internal.ButtonTapGetter3
import com.plaid.internal.ButtonTapProperty
import com.plaid.internal.SecondaryButtonTapGetter3
import com.plaid.internal.SecondaryButtonTapProperty
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPane.Actions
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPane.Actions.ButtonTapAction
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPane.Actions.ExitAction
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPane.Actions.SecondaryButtonTapAction

import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.MessageDescriptor

/**
 * All three fields are oneofMember entries, so an Actions holds at most one of button_tap,
 * secondary_button_tap or exit. Numbers 1 to 3 are the wire tags; renumbering any of them breaks
 * reading of messages already encoded. jsonName gives the camelCase key used in JSON, such as
 * "secondaryButtonTap" for secondary_button_tap.
 */
public object ButtonWithCardsPaneActionsDescriptor : Function0<MessageDescriptor<Actions>> {
  /**
   * Each action has no fields, so a chosen action encodes as its key plus a zero length:
   * button_tap as 0x0A 0x00, secondary_button_tap as 0x12 0x00 and exit as 0x1A 0x00. If input
   * holds more than one, the protobuf oneof rule keeps the last one read.
   */
  override fun invoke(): MessageDescriptor<Actions> = MessageDescriptor(
      messageClass = Actions::class,
      messageCompanion = Actions.Companion,
      fields = listOf(
      FieldDescriptor(messageDescriptor=ButtonTapProperty(Actions.Companion),
          name="button_tap",
          number=1,
          type=Type.Message(messageCompanion=ButtonTapAction.Companion),
          value=ButtonTapGetter3,
          oneofMember=true,
          jsonName="buttonTap"),
  FieldDescriptor(messageDescriptor=SecondaryButtonTapProperty(Actions.Companion),
          name="secondary_button_tap",
          number=2,
          type=Type.Message(messageCompanion=SecondaryButtonTapAction.Companion),
          value=SecondaryButtonTapGetter3,
          oneofMember=true,
          jsonName="secondaryButtonTap"),
  FieldDescriptor(messageDescriptor=ExitProperty(Actions.Companion),
          name="exit",
          number=3,
          type=Type.Message(messageCompanion=ExitAction.Companion),
          value=ExitGetter,
          oneofMember=true,
          jsonName="exit")
      )
  )}
