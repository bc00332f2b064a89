/*
 * Describes the ResponseResultItemKeyPathMappingEntry message to pbandk, the library that encodes
 * and decodes the message and maps it to JSON. Each call to invoke builds a new MessageDescriptor
 * from the Kotlin class, the message companion and two string fields. The fields are key with
 * number 1 and value with number 2, and each uses its proto name as its JSON name. The layout
 * matches ExtraHeadersEntryDescriptor; only the message type and the field accessor refs differ.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.KeyPathMappingEntryKeyDescriptorRef
import com.plaid.internal.KeyPathMappingEntryKeyRef
import com.plaid.internal.KeyPathMappingEntryValueDescriptorRef
import com.plaid.internal.KeyPathMappingEntryValueRef

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

import unnamed.ClassReferences
import unnamed.CollectionBuilders
import unnamed.LambdaBase
import unnamed.NoArgFunction

object ResponseResultItemKeyPathMappingEntryDescriptor :
    LambdaBase(0),
    NoArgFunction<MessageDescriptor<SearchAndSelectPane.Rendering.SearchAPI.ResponseResultItemKeyPathMappingEntry>> {
    override fun invoke(): MessageDescriptor<SearchAndSelectPane.Rendering.SearchAPI.ResponseResultItemKeyPathMappingEntry> {
        // One companion instance is handed to the descriptor and to both field descriptor refs.
        val companion = SearchAndSelectPane.Rendering.SearchAPI.ResponseResultItemKeyPathMappingEntry.Companion
        return MessageDescriptor(
            ClassReferences.kotlinClass(
                SearchAndSelectPane.Rendering.SearchAPI.ResponseResultItemKeyPathMappingEntry::class.java
            ),
            companion,
            CollectionBuilders.listOfArray(
                arrayOf(
                    FieldDescriptor(
                        KeyPathMappingEntryKeyDescriptorRef(companion), "key", 1,
                        FieldDescriptor.Type.Primitive.String(),
                        KeyPathMappingEntryKeyRef.INSTANCE, jsonName = "key"
                    ),
                    FieldDescriptor(
                        KeyPathMappingEntryValueDescriptorRef(companion), "value", 2,
                        FieldDescriptor.Type.Primitive.String(),
                        KeyPathMappingEntryValueRef.INSTANCE, jsonName = "value"
                    )
                )
            )
        )
    }
}
