/*
 * Builds the pbandk message descriptor for ButtonListPane.Actions. It maps six message-typed
 * fields, numbered 1 to 6 (five button taps and exit), to their proto names, Kotlin properties and
 * JSON names. The singleton is itself the zero-argument supplier, and each call assembles a new
 * descriptor instead of returning a cached one.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Lambda(0) records an arity of zero, which matches the no-argument invoke below.
 */
public object ActionsDescriptor : Lambda<MessageDescriptor<ButtonListPane.Actions>>(0),
    () -> MessageDescriptor<ButtonListPane.Actions> {
    override fun invoke(): MessageDescriptor<ButtonListPane.Actions> {
        // Every field gets companion::descriptor, a bound property reference, so a field reaches
        // its owning descriptor through a function call and does not need that descriptor to exist
        // while this list is being built.
        val companion = ButtonListPane.Actions.Companion
        // All six fields pass the same positional true after the property reference, where the
        // Events descriptors in this package leave that argument at its default.
        return MessageDescriptor(
            ButtonListPane.Actions::class,
            companion,
            listOf<FieldDescriptor<ButtonListPane.Actions, *>>(
                FieldDescriptor(
                    companion::descriptor, "button_one_tap", 1,
                    FieldDescriptor.Type.Message(ButtonListPane.Actions.ButtonOneTapAction.Companion),
                    ButtonListPane.Actions::buttonOneTap, true, "buttonOneTap"
                ),
                FieldDescriptor(
                    companion::descriptor, "button_two_tap", 2,
                    FieldDescriptor.Type.Message(ButtonListPane.Actions.ButtonTwoTapAction.Companion),
                    ButtonListPane.Actions::buttonTwoTap, true, "buttonTwoTap"
                ),
                FieldDescriptor(
                    companion::descriptor, "button_three_tap", 3,
                    FieldDescriptor.Type.Message(ButtonListPane.Actions.ButtonThreeTapAction.Companion),
                    ButtonListPane.Actions::buttonThreeTap, true, "buttonThreeTap"
                ),
                FieldDescriptor(
                    companion::descriptor, "button_four_tap", 4,
                    FieldDescriptor.Type.Message(ButtonListPane.Actions.ButtonFourTapAction.Companion),
                    ButtonListPane.Actions::buttonFourTap, true, "buttonFourTap"
                ),
                FieldDescriptor(
                    companion::descriptor, "button_five_tap", 5,
                    FieldDescriptor.Type.Message(ButtonListPane.Actions.ButtonFiveTapAction.Companion),
                    ButtonListPane.Actions::buttonFiveTap, true, "buttonFiveTap"
                ),
                FieldDescriptor(
                    companion::descriptor, "exit", 6,
                    FieldDescriptor.Type.Message(ButtonListPane.Actions.ExitAction.Companion),
                    ButtonListPane.Actions::exit, true, "exit"
                )
            )
        )
    }
}
