/*
 * Describes the ExtraHeadersEntry message to pbandk so that it can be encoded, decoded and mapped
 * to JSON. Each call to invoke builds a new MessageDescriptor from three things: the Kotlin class,
 * the message companion, and two string fields. The fields are key with number 1 and value with
 * number 2, and each uses its proto name as its JSON name.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.ExtraHeadersEntryKeyDescriptorRef
import com.plaid.internal.ExtraHeadersEntryKeyRef
import com.plaid.internal.ExtraHeadersEntryValueDescriptorRef
import com.plaid.internal.ExtraHeadersEntryValueRef

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

import unnamed.ClassReferences
import unnamed.CollectionBuilders
import unnamed.LambdaBase
import unnamed.NoArgFunction

object ExtraHeadersEntryDescriptor :
    LambdaBase(0),
    NoArgFunction<MessageDescriptor<SearchAndSelectPane.Rendering.SearchAPI.ExtraHeadersEntry>> {
    override fun invoke(): MessageDescriptor<SearchAndSelectPane.Rendering.SearchAPI.ExtraHeadersEntry> {
        // The companion is read once and then passed both to the descriptor and to each field's
        // descriptor ref.
        val companion = SearchAndSelectPane.Rendering.SearchAPI.ExtraHeadersEntry.Companion
        // Key comes before value, which matches numbers 1 and 2 in the protobuf map-entry layout.
        return MessageDescriptor(
            ClassReferences.kotlinClass(SearchAndSelectPane.Rendering.SearchAPI.ExtraHeadersEntry::class.java),
            companion,
            CollectionBuilders.listOfArray(
                arrayOf(
                    FieldDescriptor(
                        ExtraHeadersEntryKeyDescriptorRef(companion), "key", 1,
                        FieldDescriptor.Type.Primitive.String(),
                        ExtraHeadersEntryKeyRef.INSTANCE, jsonName = "key"
                    ),
                    FieldDescriptor(
                        ExtraHeadersEntryValueDescriptorRef(companion), "value", 2,
                        FieldDescriptor.Type.Primitive.String(),
                        ExtraHeadersEntryValueRef.INSTANCE, jsonName = "value"
                    )
                )
            )
        )
    }
}
