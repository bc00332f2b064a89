package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

import unnamed.ClassReferences
import unnamed.EmptyFieldList
import unnamed.LambdaBase
import unnamed.NoArgFunction

object TapNoResultsActionDescriptor :
    LambdaBase(0),
    NoArgFunction<MessageDescriptor<SearchAndSelectPane.Actions.TapNoResultsAction>> {
    /**
     * TapNoResultsAction has no fields, so only its presence carries meaning, for example as the
     * chosen member of the Actions oneof.
     */
    override fun invoke(): MessageDescriptor<SearchAndSelectPane.Actions.TapNoResultsAction> =
        MessageDescriptor(
            ClassReferences.kotlinClass(SearchAndSelectPane.Actions.TapNoResultsAction::class.java),
            SearchAndSelectPane.Actions.TapNoResultsAction.Companion,
            EmptyFieldList.INSTANCE
        )
}
