/*
 * Describes the nested Card message to pbandk as three fields: label, title and detail, numbered 1
 * to 3, each holding a LocalizedString message. Each FieldDescriptor pairs a property binding
 * built from Card.Companion with a getter object, and each field's JSON name matches its proto
 * name.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.DetailGetter
import com.plaid.internal.DetailProperty
import com.plaid.internal.LabelGetter
import com.plaid.internal.LabelProperty
import com.plaid.internal.TitleGetter
import com.plaid.internal.TitleProperty
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPane.Rendering.Card

import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.MessageDescriptor

public object CardDescriptor : Function0<MessageDescriptor<Card>> {
  /**
   * A new descriptor is built on every call. Field numbers must stay unique and unchanged, because
   * they identify each field in the encoded bytes.
   */
  override fun invoke(): MessageDescriptor<Card> = MessageDescriptor(
      messageClass = Card::class,
      messageCompanion = Card.Companion,
      fields = listOf(
      FieldDescriptor(messageDescriptor=LabelProperty(Card.Companion),
          name="label",
          number=1,
          type=Type.Message(messageCompanion=LocalizedString.Companion),
          value=LabelGetter,
          jsonName="label"),
  FieldDescriptor(messageDescriptor=TitleProperty(Card.Companion),
          name="title",
          number=2,
          type=Type.Message(messageCompanion=LocalizedString.Companion),
          value=TitleGetter,
          jsonName="title"),
  FieldDescriptor(messageDescriptor=DetailProperty(Card.Companion),
          name="detail",
          number=3,
          type=Type.Message(messageCompanion=LocalizedString.Companion),
          value=DetailGetter,
          jsonName="detail")
      )
  )}
