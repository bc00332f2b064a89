package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.pelleza.internal.EventsOnAppearDescriptorRef
import com.pelleza.internal.EventsOnAppearRef
import com.pelleza.internal.EventsOnSearchDescriptorRef
import com.pelleza.internal.EventsOnSearchRef
import com.pelleza.internal.EventsOnSubmitDescriptorRef
import com.pelleza.internal.EventsOnSubmitRef
import com.pelleza.internal.EventsOnTapNoResultsDescriptorRef
import com.pelleza.internal.EventsOnTapNoResultsRef

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

import unnamed.ClassReferences
import unnamed.CollectionBuilders
import unnamed.LambdaBase
import unnamed.NoArgFunction

object EventsDescriptor : LambdaBase(0), NoArgFunction<MessageDescriptor<SearchAndSelectPane.Rendering.Events>> {
    /**
     * One SDKEvent companion serves all four fields, because each field holds SDKEvent messages.
     */
    override fun invoke(): MessageDescriptor<SearchAndSelectPane.Rendering.Events> {
        val companion = SearchAndSelectPane.Rendering.Events.Companion
        val eventCompanion = SDKEvent.Companion
        // Only on_appear (tag 1) is repeated, so it can carry any number of events, zero included.
        // on_search, on_submit and on_tap_no_results each hold at most one event and may be unset.
        // Tags 1 to 4 must stay stable for already encoded data.
        return MessageDescriptor(
            ClassReferences.kotlinClass(SearchAndSelectPane.Rendering.Events::class.java),
            companion,
            CollectionBuilders.listOfArray(
                arrayOf(
                    FieldDescriptor(
                        EventsOnAppearDescriptorRef(companion), "on_appear", 1,
                        FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(eventCompanion)),
                        EventsOnAppearRef.INSTANCE, jsonName = "onAppear"
                    ),
                    FieldDescriptor(
                        EventsOnSearchDescriptorRef(companion), "on_search", 2,
                        FieldDescriptor.Type.Message(eventCompanion),
                        EventsOnSearchRef.INSTANCE, jsonName = "onSearch"
                    ),
                    FieldDescriptor(
                        EventsOnSubmitDescriptorRef(companion), "on_submit", 3,
                        FieldDescriptor.Type.Message(eventCompanion),
                        EventsOnSubmitRef.INSTANCE, jsonName = "onSubmit"
                    ),
                    FieldDescriptor(
                        EventsOnTapNoResultsDescriptorRef(companion), "on_tap_no_results", 4,
                        FieldDescriptor.Type.Message(eventCompanion),
                        EventsOnTapNoResultsRef.INSTANCE, jsonName = "onTapNoResults"
                    )
                )
            )
        )
    }
}
