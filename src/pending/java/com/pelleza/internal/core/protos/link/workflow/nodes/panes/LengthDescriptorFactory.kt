package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputValidation.Rule
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Builds the [MessageDescriptor] of [Rule.Length].
 */
public class LengthDescriptorFactory public constructor() :
    Function0<MessageDescriptor<Rule.Length>> {
    /**
     * Field numbers 1 and 2 are the wire tags for minimum and maximum; swapping them would
     * silently swap the bounds on decode.
     */
    override fun invoke(): MessageDescriptor<Rule.Length> = run {
        // Both fields use UInt32, so neither bound can be negative, and an unset bound reads as
        // zero with nothing to tell it apart.
        val messageCompanion = Rule.Length.Companion
        MessageDescriptor(
            Rule.Length::class,
            messageCompanion,
            listOf(
                FieldDescriptor(
                    messageCompanion::descriptor,
                    "minimum",
                    1,
                    FieldDescriptor.Type.Primitive.UInt32(),
                    Rule.Length::minimum,
                    false,
                    "minimum"
                ),
                FieldDescriptor(
                    messageCompanion::descriptor,
                    "maximum",
                    2,
                    FieldDescriptor.Type.Primitive.UInt32(),
                    Rule.Length::maximum,
                    false,
                    "maximum"
                )
            )
        )
    }

    /**
     * The factory holds no state, so this one shared instance serves every caller.
     */
    public companion object {
        /**
         * Static instance of this factory class.
         */
        @JvmField
        public val instance: LengthDescriptorFactory = LengthDescriptorFactory()
    }
}
