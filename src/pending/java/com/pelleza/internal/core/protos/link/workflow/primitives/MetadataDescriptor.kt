package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * Builds the descriptor for SDKResult.Metadata: string fields plus nested Institution and Account
 * messages.
 */
class MetadataDescriptor : () -> pbandk.MessageDescriptor<com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata> {
    override operator fun invoke(): pbandk.MessageDescriptor<com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata> {
        val Companion = com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Companion
        // Account's companion is needed twice, once for the repeated accounts field (4) and once
        // for the single account field (5), so it is held in a local.
        val AccountCompanion = com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Account.Companion
        // Field 4 is a repeated list of Account messages, while field 5 holds one Account; both
        // share a value type but differ in cardinality. Numbers 1 to 6 must not change, or encoded
        // data will no longer match.
        return pbandk.MessageDescriptor(
            messageClass = com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata::class,
            messageCompanion = Companion,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "status",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "status",
                    value = SDKResult.Metadata::status
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "link_session_id",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "linkSessionId",
                    value = SDKResult.Metadata::linkSessionId
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "institution",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Message(com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Institution.Companion),
                    jsonName = "institution",
                    value = SDKResult.Metadata::institution
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "accounts",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Repeated<com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Account>(
                        valueType = pbandk.FieldDescriptor.Type.Message(AccountCompanion)
                    ),
                    jsonName = "accounts",
                    value = SDKResult.Metadata::accounts
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "account",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Message(AccountCompanion),
                    jsonName = "account",
                    value = SDKResult.Metadata::account
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "account_id",
                    number = 6,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accountId",
                    value = SDKResult.Metadata::accountId
                )
            )
        )
    }
    companion object {
        /**
         * Shared instance; invoke builds a new descriptor on each call.
         */
        val instance = MetadataDescriptor()
    }
}
