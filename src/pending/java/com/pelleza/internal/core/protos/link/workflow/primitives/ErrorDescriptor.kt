package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * Builds the pbandk descriptor for SDKResult.Error: five string fields, numbered 1 to 5.
 */
class ErrorDescriptor : () -> pbandk.MessageDescriptor<com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Error> {
    override operator fun invoke(): pbandk.MessageDescriptor<com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Error> {
        // Local alias so each field can point back to Error.Companion::descriptor, tying the field
        // to its owning message.
        val Companion = com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Error.Companion
        // Field numbers form the wire format and jsonName forms the JSON key; changing either
        // breaks reading of data already encoded.
        return pbandk.MessageDescriptor(
            messageClass = com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Error::class,
            messageCompanion = Companion,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "error_type",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "errorType",
                    value = SDKResult.Error::errorType
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "error_code",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "errorCode",
                    value = SDKResult.Error::errorCode
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "error_message",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "errorMessage",
                    value = SDKResult.Error::errorMessage
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "display_message",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "displayMessage",
                    value = SDKResult.Error::displayMessage
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "request_id",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "requestId",
                    value = SDKResult.Error::requestId
                )
            )
        )
    }
    companion object {
        /**
         * Shared instance; each invoke call builds a new descriptor rather than caching one.
         */
        val instance = ErrorDescriptor()
    }
}
