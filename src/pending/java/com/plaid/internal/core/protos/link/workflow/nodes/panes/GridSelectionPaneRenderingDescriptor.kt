/*
 * Builds the pbandk descriptor for GridSelectionPane Rendering, which carries the fields
 * institution, header_asset, header, selection, button and events. Each entry pairs a proto name
 * and number with a message type and a JSON name. The imported Getter and Setter objects are
 * passed as that entry's messageDescriptor and value arguments. Nested types such as
 * Rendering.Selection, Rendering.Events, LocalizedString and ButtonContent appear here only
 * through their companions, given as messageCompanion. Their own field layouts are therefore not
 * part of this descriptor.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.HeaderAssetSetter
import com.plaid.internal.HeaderGetter
import com.plaid.internal.HeaderSetter
import com.plaid.internal.SelectionGetter
import com.plaid.internal.SelectionSetter
import com.plaid.internal.ButtonGetter
import com.plaid.internal.ButtonSetter2
import com.plaid.internal.EventsGetter4
import com.plaid.internal.EventsSetter3
import com.plaid.internal.InstitutionGetter4
import com.plaid.internal.InstitutionSetter3
import com.plaid.internal.HeaderAssetGetter3

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Although this is a singleton object, invoke allocates a fresh MessageDescriptor and six
 * FieldDescriptor entries on every call, so a caller that wants one shared descriptor must keep
 * the result itself. Changing any number here changes how data that is already encoded is read,
 * and reusing 1 or 3 would give old data a new meaning. A JSON name may change without touching
 * the wire form, but it does change the JSON form.
 */
object GridSelectionPaneRenderingDescriptor : Function0<MessageDescriptor<GridSelectionPane.Rendering>> {
  /**
   * Numbering starts at 2 and skips 3, so numbers 1 and 3 are never read as any field of
   * Rendering.
   */
  override operator fun invoke(): MessageDescriptor<GridSelectionPane.Rendering> {
    // Listing order follows field number (2, 4, 5, 6, 7, 8); numbers, not list position, identify
    // fields on the wire.
    val fields = listOf(FieldDescriptor(messageDescriptor =
        InstitutionGetter4(GridSelectionPane.Rendering), name =
        "institution", number = 2, type = FieldDescriptor.Type.Message(messageCompanion =
        RenderedInstitution), jsonName = "institution", value =
        InstitutionSetter3),
        FieldDescriptor(messageDescriptor =
        HeaderAssetGetter3(GridSelectionPane.Rendering), name =
        "header_asset", number = 4, type = FieldDescriptor.Type.Message(messageCompanion =
        RenderedAssetAppearance), jsonName = "headerAsset", value =
        HeaderAssetSetter),
        FieldDescriptor(messageDescriptor =
        HeaderGetter(GridSelectionPane.Rendering), name =
        "header", number = 5, type = FieldDescriptor.Type.Message(messageCompanion =
        LocalizedString), jsonName = "header", value =
        HeaderSetter),
        FieldDescriptor(messageDescriptor =
        SelectionGetter(GridSelectionPane.Rendering), name =
        "selection", number = 6, type =
        FieldDescriptor.Type.Message(messageCompanion = GridSelectionPane.Rendering.Selection), jsonName =
        "selection", value = SelectionSetter),
        FieldDescriptor(messageDescriptor =
        ButtonGetter(GridSelectionPane.Rendering), name =
        "button", number = 7, type = FieldDescriptor.Type.Message(messageCompanion =
        ButtonContent), jsonName = "button", value =
        ButtonSetter2),
        FieldDescriptor(messageDescriptor =
        EventsGetter4(GridSelectionPane.Rendering), name =
        "events", number = 8, type =
        FieldDescriptor.Type.Message(messageCompanion = GridSelectionPane.Rendering.Events), jsonName =
        "events", value = EventsSetter3))
    // All six fields are plain singular messages; none is repeated or in a oneof.
    return MessageDescriptor(messageClass = GridSelectionPane.Rendering::class, messageCompanion =
        GridSelectionPane.Rendering, fields = fields)
  }
}
