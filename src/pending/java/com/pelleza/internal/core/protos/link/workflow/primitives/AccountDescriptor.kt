package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * Builds the descriptor for SDKResult.Metadata.Account: six string fields numbered 1 to 6.
 */
class AccountDescriptor : () -> pbandk.MessageDescriptor<com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Account> {
    override operator fun invoke(): pbandk.MessageDescriptor<com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Account> {
        // Alias used by every field's messageDescriptor reference to
        // Account.Companion::descriptor.
        val Companion = com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Account.Companion
        // Numbers and names must stay fixed, since encoded Account data depends on them; jsonName
        // is the camelCase form, for example verification_status becomes verificationStatus.
        return pbandk.MessageDescriptor(
            messageClass = com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Account::class,
            messageCompanion = Companion,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "id",
                    value = SDKResult.Metadata.Account::id
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "name",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "name",
                    value = SDKResult.Metadata.Account::name
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "mask",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "mask",
                    value = SDKResult.Metadata.Account::mask
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "type",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "type",
                    value = SDKResult.Metadata.Account::type
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "subtype",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "subtype",
                    value = SDKResult.Metadata.Account::subtype
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "verification_status",
                    number = 6,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "verificationStatus",
                    value = SDKResult.Metadata.Account::verificationStatus
                )
            )
        )
    }
    companion object {
        /**
         * Shared instance; invoke rebuilds the descriptor on each call.
         */
        val instance = AccountDescriptor()
    }
}
