/*
 * Defines an immutable protobuf message for a pane's navigation controls: whether exit and back
 * are shown, a back-stack behaviour enum and an optional transition. The companion decodes it from
 * a pbandk MessageDecoder, starting from the same defaults as the constructor. It also exposes a
 * lazily built descriptor that ties wire numbers 1 to 4 to properties, proto names and JSON names.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The booleans and the enum are non-null and default to zero values, so an absent field cannot be
 * told apart from one sent as false or as enum value 0.
 */
public data class Navigation(
    val exitVisible: Boolean = false,
    val backVisible: Boolean = false,
    val backStackBehavior: BackStackBehavior = BackStackBehavior.fromValue(0),
    val transition: Transition? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): Navigation = protoMergeImpl(other)
    /**
     * The size is cached on first read, and it stays valid because the instance never changes.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<Navigation>
        get() = Companion.descriptor

    public companion object : Message.Companion<Navigation> {
        public val defaultInstance: Navigation by lazy { Navigation() }

        override fun decodeWith(u: MessageDecoder): Navigation {
            // These starting values match the constructor defaults, so decoding an empty message
            // gives a value equal to defaultInstance.
            var exitVisible = false
            var backVisible = false
            var backStackBehavior: BackStackBehavior = BackStackBehavior.fromValue(0)
            var transition: Transition? = null
            // Any number not matched in the when is skipped here and comes back in the
            // unknown-field map returned by readMessage.
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    1 -> exitVisible = fieldValue as Boolean
                    2 -> backVisible = fieldValue as Boolean
                    // The value arrives already typed as BackStackBehavior because the descriptor
                    // declares field 3 with the Enum type of that companion.
                    3 -> backStackBehavior = fieldValue as BackStackBehavior
                    4 -> transition = fieldValue as Transition
                }
            }
            return Navigation(exitVisible, backVisible, backStackBehavior, transition, unknownFields)
        }

        /**
         * Each name uses the proto snake_case form, while jsonName holds the camelCase form used
         * for JSON. Field numbers must stay in step with the when in decodeWith.
         */
        override val descriptor: MessageDescriptor<Navigation> by lazy {
            MessageDescriptor(
                messageClass = Navigation::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "exit_visible",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        value = Navigation::exitVisible,
                        jsonName = "exitVisible"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "back_visible",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        value = Navigation::backVisible,
                        jsonName = "backVisible"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "back_stack_behavior",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(BackStackBehavior.Companion),
                        value = Navigation::backStackBehavior,
                        jsonName = "backStackBehavior"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "transition",
                        number = 4,
                        type = FieldDescriptor.Type.Message(Transition.Companion),
                        value = Navigation::transition,
                        jsonName = "transition"
                    )
                )
            ) }
    }
}
