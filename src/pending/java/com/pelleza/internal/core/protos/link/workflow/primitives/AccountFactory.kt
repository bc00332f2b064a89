package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * Supplies an empty SDKResult.Metadata.Account with default field values.
 */
class AccountFactory : () -> com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Account {
    override operator fun invoke(): com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Account {
        return com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Account()
    }
    companion object {
        /**
         * Shared stateless instance; each call returns a new Account.
         */
        val instance = AccountFactory()
    }
}
