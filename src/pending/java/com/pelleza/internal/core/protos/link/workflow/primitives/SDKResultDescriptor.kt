package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * Builds the descriptor for SDKResult: a callback enum, a public token string, and nested Error
 * and Metadata messages.
 */
class SDKResultDescriptor : () -> pbandk.MessageDescriptor<com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult> {
    override operator fun invoke(): pbandk.MessageDescriptor<com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult> {
        val Companion = com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Companion
        // The callback field decodes through Callback.Companion, and error and metadata resolve
        // through their own companions; field numbers 1 to 4 fix the wire layout.
        return pbandk.MessageDescriptor(
            messageClass = com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult::class,
            messageCompanion = Companion,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "callback",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Enum(com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Callback.Companion),
                    jsonName = "callback",
                    value = SDKResult::callback
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "public_token",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "publicToken",
                    value = SDKResult::publicToken
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "error",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Message(com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Error.Companion),
                    jsonName = "error",
                    value = SDKResult::error
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "metadata",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Message(com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Companion),
                    jsonName = "metadata",
                    value = SDKResult::metadata
                )
            )
        )
    }
    companion object {
        /**
         * Shared instance; invoke rebuilds the descriptor each time.
         */
        val instance = SDKResultDescriptor()
    }
}
