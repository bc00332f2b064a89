package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * Builds the descriptor for SDKResult.Metadata.Institution: name as field 1 and institution_id as
 * field 2.
 */
class InstitutionDescriptor : () -> pbandk.MessageDescriptor<com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Institution> {
    override operator fun invoke(): pbandk.MessageDescriptor<com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Institution> {
        val Companion = com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Institution.Companion
        // Field numbers 1 and 2 identify the fields on the wire; renumbering makes existing
        // encoded data decode into the wrong property.
        return pbandk.MessageDescriptor(
            messageClass = com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Institution::class,
            messageCompanion = Companion,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "name",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "name",
                    value = SDKResult.Metadata.Institution::name
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "institution_id",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "institutionId",
                    value = SDKResult.Metadata.Institution::institutionId
                )
            )
        )
    }
    companion object {
        /**
         * Shared instance; invoke rebuilds the descriptor each time.
         */
        val instance = InstitutionDescriptor()
    }
}
