/*
 * Describes GridSelectionPane Rendering.Events to pbandk: one list of SDKEvent messages for when
 * the pane appears and two singular SDKEvent fields for the button taps. The imported Getter and
 * Setter objects are supplied as each field's messageDescriptor and value arguments, and SDKEvent
 * is referenced only through its companion.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.OnAppearGetter3
import com.plaid.internal.OnAppearSetter3
import com.plaid.internal.OnButtonTapGetter2
import com.plaid.internal.OnButtonTapSetter2
import com.plaid.internal.OnSecondaryButtonTapGetter4
import com.plaid.internal.OnSecondaryButtonTapSetter3

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Wrapping on_appear in Repeated is what lets that field hold a list. The two tap fields use a
 * plain Message type, so each holds at most one SDKEvent and a second value replaces the first. A
 * new descriptor is built on every invoke.
 */
object GridSelectionPaneRenderingEventsDescriptor : Function0<MessageDescriptor<GridSelectionPane.Rendering.Events>> {
  /**
   * Lists the SDK events the pane emits: on appear, on primary tap and on secondary tap.
   */
  override operator fun invoke(): MessageDescriptor<GridSelectionPane.Rendering.Events> {
    // on_appear is repeated, so zero or more SDKEvent messages are sent when the pane appears; an
    // empty list means none.
    val fields = listOf(FieldDescriptor(messageDescriptor =
        OnAppearGetter3(GridSelectionPane.Rendering.Events), name =
        "on_appear", number = 1, type =
        FieldDescriptor.Type.Repeated<SDKEvent>(valueType =
        FieldDescriptor.Type.Message(messageCompanion = SDKEvent)), jsonName =
        "onAppear", value =
        OnAppearSetter3),
        FieldDescriptor(messageDescriptor =
        OnButtonTapGetter2(GridSelectionPane.Rendering.Events), name =
        "on_button_tap", number = 2, type =
        FieldDescriptor.Type.Message(messageCompanion = SDKEvent), jsonName = "onButtonTap", value =
        OnButtonTapSetter2),
        FieldDescriptor(messageDescriptor =
        OnSecondaryButtonTapGetter4(GridSelectionPane.Rendering.Events), name =
        "on_secondary_button_tap", number = 3, type =
        FieldDescriptor.Type.Message(messageCompanion = SDKEvent), jsonName =
        "onSecondaryButtonTap", value =
        OnSecondaryButtonTapSetter3))
    // Numbers 1 to 3 must stay as they are, since encoded data refers to the numbers and not the
    // names.
    return MessageDescriptor(messageClass = GridSelectionPane.Rendering.Events::class,
        messageCompanion =
        GridSelectionPane.Rendering.Events, fields = fields)
  }
}
