package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Builds the [MessageDescriptor] of [TextInputValidation].
 */
public class TextInputValidationDescriptorFactory public constructor() :
    Function0<MessageDescriptor<TextInputValidation>> {
    /**
     * Rules is repeated, so order and duplicates are kept as encoded, and an empty list is valid.
     */
    override fun invoke(): MessageDescriptor<TextInputValidation> = run {
        // Each element is described through Rule.Companion, so changing the Rule descriptor
        // changes how every list element is read.
        val messageCompanion = TextInputValidation.Companion
        MessageDescriptor(
            TextInputValidation::class,
            messageCompanion,
            listOf(
                FieldDescriptor(
                    messageCompanion::descriptor,
                    "rules",
                    1,
                    FieldDescriptor.Type.Repeated(
                        FieldDescriptor.Type.Message(
                            TextInputValidation.Rule.Companion
                        )
                    ),
                    TextInputValidation::rules,
                    false,
                    "rules"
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
        public val instance: TextInputValidationDescriptorFactory =
            TextInputValidationDescriptorFactory()
    }
}
