package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

import unnamed.ClassReferences
import unnamed.EmptyFieldList
import unnamed.LambdaBase
import unnamed.NoArgFunction

object ExitActionDescriptor :
    LambdaBase(0),
    NoArgFunction<MessageDescriptor<SearchAndSelectPane.Actions.ExitAction>> {
    /**
     * ExitAction carries no fields, so its descriptor has an empty field list and the message is
     * only ever empty on the wire.
     */
    override fun invoke(): MessageDescriptor<SearchAndSelectPane.Actions.ExitAction> =
        MessageDescriptor(
            ClassReferences.kotlinClass(SearchAndSelectPane.Actions.ExitAction::class.java),
            SearchAndSelectPane.Actions.ExitAction.Companion,
            EmptyFieldList.INSTANCE
        )
}
