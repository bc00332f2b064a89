package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.pelleza.internal.ActionsExitDescriptorRef
import com.pelleza.internal.ActionsExitRef
import com.pelleza.internal.ActionsSubmitDescriptorRef
import com.pelleza.internal.ActionsSubmitRef
import com.pelleza.internal.ActionsTapNoResultsDescriptorRef
import com.pelleza.internal.ActionsTapNoResultsRef

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

import unnamed.ClassReferences
import unnamed.CollectionBuilders
import unnamed.LambdaBase
import unnamed.NoArgFunction

object ActionsDescriptor : LambdaBase(0), NoArgFunction<MessageDescriptor<SearchAndSelectPane.Actions>> {
    /**
     * The true argument on each field marks it as a oneof member, so an Actions value holds at
     * most one of submit, tap_no_results or exit. Setting one clears the others, and decoding
     * several keeps the last one read.
     */
    override fun invoke(): MessageDescriptor<SearchAndSelectPane.Actions> {
        val companion = SearchAndSelectPane.Actions.Companion
        // Tags 1 to 3 are wire identifiers and must stay stable. The JSON names are the lowerCamel
        // forms of the proto field names, so "tap_no_results" maps to "tapNoResults".
        return MessageDescriptor(
            ClassReferences.kotlinClass(SearchAndSelectPane.Actions::class.java),
            companion,
            CollectionBuilders.listOfArray(
                arrayOf(
                    FieldDescriptor(
                        ActionsSubmitDescriptorRef(companion), "submit", 1,
                        FieldDescriptor.Type.Message(SearchAndSelectPane.Actions.SubmitAction.Companion),
                        ActionsSubmitRef.INSTANCE, true, "submit"
                    ),
                    FieldDescriptor(
                        ActionsTapNoResultsDescriptorRef(companion), "tap_no_results", 2,
                        FieldDescriptor.Type.Message(SearchAndSelectPane.Actions.TapNoResultsAction.Companion),
                        ActionsTapNoResultsRef.INSTANCE, true, "tapNoResults"
                    ),
                    FieldDescriptor(
                        ActionsExitDescriptorRef(companion), "exit", 3,
                        FieldDescriptor.Type.Message(SearchAndSelectPane.Actions.ExitAction.Companion),
                        ActionsExitRef.INSTANCE, true, "exit"
                    )
                )
            )
        )
    }
}
