/*
 * Describes GridSelectionPane.Rendering.Selection for pbandk as three fields at wire numbers 1 to
 * 3. Each field passes a Getter built from the Selection companion as its messageDescriptor and a
 * Setter object as its value, all imported from com.plaid.internal.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.PromptGetter
import com.plaid.internal.PromptSetter
import com.plaid.internal.ItemsGetter2
import com.plaid.internal.ItemsSetter2
import com.plaid.internal.BehaviorGetter
import com.plaid.internal.BehaviorSetter

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

object RenderingSelectionDescriptor : Function0<MessageDescriptor<GridSelectionPane.Rendering.Selection>> {
  /**
   * Describes the grid contents: a localized prompt, the image items and the selection behavior
   * enum.
   */
  override operator fun invoke(): MessageDescriptor<GridSelectionPane.Rendering.Selection> {
    // Named arguments put jsonName before value here, so the order differs from the other
    // descriptors without changing meaning.
    val fields = listOf(FieldDescriptor(messageDescriptor =
        PromptGetter(GridSelectionPane.Rendering.Selection), name =
        "prompt", number = 1, type =
        FieldDescriptor.Type.Message(messageCompanion = LocalizedString), jsonName = "prompt", value =
        PromptSetter),
        FieldDescriptor(messageDescriptor =
        ItemsGetter2(GridSelectionPane.Rendering.Selection), name =
        "items", number = 2, type =
        FieldDescriptor.Type.Repeated<GridSelectionImageItem>(valueType =
        FieldDescriptor.Type.Message(messageCompanion =
        GridSelectionImageItem)), jsonName = "items", value =
        ItemsSetter2),
        FieldDescriptor(messageDescriptor =
        BehaviorGetter(GridSelectionPane.Rendering.Selection), name =
        "behavior", number = 3, type =
        FieldDescriptor.Type.Enum(enumCompanion = GridSelectionBehavior), jsonName =
        "behavior", value = BehaviorSetter))
    // A new field list and descriptor are made on every invoke, with no caching.
    return MessageDescriptor(messageClass = GridSelectionPane.Rendering.Selection::class,
        messageCompanion =
        GridSelectionPane.Rendering.Selection, fields = fields)
  }
}
