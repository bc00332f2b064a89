package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputValidation.Rule
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor
import pbandk.wkt.Int64Value

/**
 * Builds the [MessageDescriptor] of [Rule.Value].
 */
public class ValueDescriptorFactory public constructor() :
    Function0<MessageDescriptor<Rule.Value>> {
    /**
     * Unlike Length, the bounds are Int64Value wrapper messages, so they may be negative and an
     * absent bound is distinct from zero.
     */
    override fun invoke(): MessageDescriptor<Rule.Value> = run {
        // Tags 1 and 2 fix which wrapper is the minimum and which is the maximum on the wire.
        val messageCompanion = Rule.Value.Companion
        MessageDescriptor(
            Rule.Value::class,
            messageCompanion,
            listOf(
                FieldDescriptor(
                    messageCompanion::descriptor,
                    "minimum",
                    1,
                    FieldDescriptor.Type.Message(Int64Value.Companion),
                    Rule.Value::minimum,
                    false,
                    "minimum"
                ),
                FieldDescriptor(
                    messageCompanion::descriptor,
                    "maximum",
                    2,
                    FieldDescriptor.Type.Message(Int64Value.Companion),
                    Rule.Value::maximum,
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
        public val instance: ValueDescriptorFactory = ValueDescriptorFactory()
    }
}
