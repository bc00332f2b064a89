package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputValidation.Rule
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Builds the [MessageDescriptor] of [Rule.Equality].
 */
public class EqualityDescriptorFactory public constructor() :
    Function0<MessageDescriptor<Rule.Equality>> {
    /**
     * Field number 1 and the name "other_text_input_id" are the wire and JSON identity;
     * renumbering or renaming breaks decoding of data already encoded.
     */
    override fun invoke(): MessageDescriptor<Rule.Equality> = run {
        // The same companion is both the descriptor owner of each field and the message companion,
        // so the two must stay the same object.
        val messageCompanion = Rule.Equality.Companion
        MessageDescriptor(
            Rule.Equality::class,
            messageCompanion,
            listOf(
                FieldDescriptor(
                    messageCompanion::descriptor,
                    "other_text_input_id",
                    1,
                    FieldDescriptor.Type.Primitive.String(),
                    Rule.Equality::otherTextInputId,
                    false,
                    "otherTextInputId"
                )
            )
        )
    }

    /**
     * The factory holds no state, so this single shared instance can be used wherever a descriptor
     * is needed.
     */
    public companion object {
        /**
         * Static instance of this factory class.
         */
        @JvmField
        public val instance: EqualityDescriptorFactory = EqualityDescriptorFactory()
    }
}
