/*
 * Defines the pbandk schema for ButtonWithCardsPane.Rendering. The message holds an institution, a
 * header asset, a header, a list of Card messages, two ButtonContent buttons and an Events
 * message. Each FieldDescriptor uses named arguments to join a Property object built from the
 * Rendering companion, the proto name, tag and type, the Getter object in the value slot and the
 * JSON key. Rendering, Card and Events are imported from ButtonWithCardsPane, so their short names
 * point at this pane's types.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.ButtonGetter2
import com.plaid.internal.ButtonProperty
import com.plaid.internal.SecondaryButtonGetter2
import com.plaid.internal.SecondaryButtonProperty
import com.plaid.internal.EventsGetter3
import com.plaid.internal.EventsProperty
import com.plaid.internal.InstitutionGetter3
import com.plaid.internal.InstitutionProperty
import com.plaid.internal.HeaderAssetGetter2
import com.plaid.internal.HeaderAssetProperty
import com.plaid.internal.HeaderGetter3
import com.plaid.internal.HeaderProperty
import com.plaid.internal.CardsGetter
import com.plaid.internal.CardsProperty
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPane.Rendering
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPane.Rendering.Card
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPane.Rendering.Events

import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.MessageDescriptor

/**
 * Field numbers here begin at 2 and skip 1 and 3, so tags 1 and 3 match no field in this
 * descriptor; reusing them would give their bytes this descriptor's meaning. cards is repeated and
 * may be empty, while every other field holds one message. button and secondary_button share the
 * ButtonContent type and differ only by tag, 7 versus 8, so swapping those numbers would swap the
 * two buttons in decoded data. None of the fields is a oneof member, so any mix of them may be
 * present. events nests the Events message described in ButtonWithCardsPaneEventsDescriptor.
 */
public object ButtonWithCardsPaneRenderingDescriptor : Function0<MessageDescriptor<Rendering>> {
  /**
   * Every field is length-delimited, so its key is (number << 3) | 2: institution is 18,
   * header_asset 34, header 42, button 58, secondary_button 66 and events 74. cards (6) writes
   * each Card as a separate record keyed 50, so two cards give two records and an empty list
   * writes none. Each invoke builds a new descriptor and new Property objects, since nothing is
   * stored between calls.
   */
  override fun invoke(): MessageDescriptor<Rendering> = MessageDescriptor(
      messageClass = Rendering::class,
      messageCompanion = Rendering.Companion,
      fields = listOf(
      FieldDescriptor(messageDescriptor=InstitutionProperty(Rendering.Companion),
          name="institution",
          number=2,
          type=Type.Message(messageCompanion=RenderedInstitution.Companion),
          value=InstitutionGetter3,
          jsonName="institution"),
  FieldDescriptor(messageDescriptor=HeaderAssetProperty(Rendering.Companion),
          name="header_asset",
          number=4,
          type=Type.Message(messageCompanion=RenderedAssetAppearance.Companion),
          value=HeaderAssetGetter2,
          jsonName="headerAsset"),
  FieldDescriptor(messageDescriptor=HeaderProperty(Rendering.Companion),
          name="header",
          number=5,
          type=Type.Message(messageCompanion=LocalizedString.Companion),
          value=HeaderGetter3,
          jsonName="header"),
  FieldDescriptor(messageDescriptor=CardsProperty(Rendering.Companion),
          name="cards",
          number=6,
          type=Type.Repeated(valueType=Type.Message(messageCompanion=Card.Companion)),
          value=CardsGetter,
          jsonName="cards"),
  FieldDescriptor(messageDescriptor=ButtonProperty(Rendering.Companion),
          name="button",
          number=7,
          type=Type.Message(messageCompanion=ButtonContent.Companion),
          value=ButtonGetter2,
          jsonName="button"),
  FieldDescriptor(messageDescriptor=SecondaryButtonProperty(Rendering.Companion),
          name="secondary_button",
          number=8,
          type=Type.Message(messageCompanion=ButtonContent.Companion),
          value=SecondaryButtonGetter2,
          jsonName="secondaryButton"),
  FieldDescriptor(messageDescriptor=EventsProperty(Rendering.Companion),
          name="events",
          number=9,
          type=Type.Message(messageCompanion=Events.Companion),
          value=EventsGetter3,
          jsonName="events")
      )
  )}
