/*
 * Describes to pbandk the Events message nested in ButtonWithCardsPane.Rendering. Each of its
 * three SDKEvent fields is paired with a Property object built from the Events companion, its tag
 * and type, a Getter value object and its JSON key. The import of
 * ButtonWithCardsPane.Rendering.Events ties the short name Events to this pane's message rather
 * than to another pane's Events.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.OnSecondaryButtonTapGetter
import com.plaid.internal.OnSecondaryButtonTapProperty
import com.plaid.internal.OnAppearGetter6
import com.plaid.internal.OnAppearProperty
import com.plaid.internal.OnButtonTapGetter4
import com.plaid.internal.OnButtonTapProperty
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPane.Rendering.Events

import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.MessageDescriptor

/**
 * on_appear is repeated and may hold any number of SDKEvent values, including none, while
 * on_button_tap and on_secondary_button_tap hold one SDKEvent each. These fields are not oneof
 * members, so all three may be set together. Tags 1 to 3 must stay as they are for encoded data to
 * keep matching.
 */
public object ButtonWithCardsPaneEventsDescriptor : Function0<MessageDescriptor<Events>> {
  /**
   * on_appear holds messages, so it is not packed: three events write three records, each keyed (1
   * << 3) | 2 = 10, and an empty list writes nothing. on_button_tap uses key 18 and
   * on_secondary_button_tap key 26.
   */
  override fun invoke(): MessageDescriptor<Events> = MessageDescriptor(
      messageClass = Events::class,
      messageCompanion = Events.Companion,
      fields = listOf(
      FieldDescriptor(messageDescriptor=OnAppearProperty(Events.Companion),
          name="on_appear",
          number=1,
          type=Type.Repeated(valueType=Type.Message(messageCompanion=SDKEvent.Companion)),
          value=OnAppearGetter6,
          jsonName="onAppear"),
  FieldDescriptor(messageDescriptor=OnButtonTapProperty(Events.Companion),
          name="on_button_tap",
          number=2,
          type=Type.Message(messageCompanion=SDKEvent.Companion),
          value=OnButtonTapGetter4,
          jsonName="onButtonTap"),
  FieldDescriptor(messageDescriptor=OnSecondaryButtonTapProperty(Events.Companion),
          name="on_secondary_button_tap",
          number=3,
          type=Type.Message(messageCompanion=SDKEvent.Companion),
          value=OnSecondaryButtonTapGetter,
          jsonName="onSecondaryButtonTap")
      )
  )}
