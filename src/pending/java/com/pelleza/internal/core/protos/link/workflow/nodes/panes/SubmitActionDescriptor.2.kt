package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.pelleza.internal.SubmitActionSelectedIdDescriptorRef
import com.pelleza.internal.SubmitActionSelectedIdRef

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

import unnamed.ClassReferences
import unnamed.CollectionBuilders
import unnamed.LambdaBase
import unnamed.NoArgFunction

object SubmitActionDescriptor :
    LambdaBase(0),
    NoArgFunction<MessageDescriptor<SearchAndSelectPane.Actions.SubmitAction>> {
    /**
     * The companion is reused so the field descriptor and the message descriptor point at the same
     * message type.
     */
    override fun invoke(): MessageDescriptor<SearchAndSelectPane.Actions.SubmitAction> {
        val companion = SearchAndSelectPane.Actions.SubmitAction.Companion
        // selected_id uses tag 1. Changing the tag breaks decoding of data already encoded with
        // it, while renaming the field only affects JSON.
        return MessageDescriptor(
            ClassReferences.kotlinClass(SearchAndSelectPane.Actions.SubmitAction::class.java),
            companion,
            CollectionBuilders.listOfSingle(
                FieldDescriptor(
                    SubmitActionSelectedIdDescriptorRef(companion), "selected_id", 1,
                    FieldDescriptor.Type.Primitive.String(),
                    SubmitActionSelectedIdRef.INSTANCE, jsonName = "selectedId"
                )
            )
        )
    }
}
