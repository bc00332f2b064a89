package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * Supplies an empty SDKResult, the top-level message, with default field values.
 */
class SDKResultFactory : () -> com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult {
    override operator fun invoke(): com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult {
        return com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult()
    }
    companion object {
        /**
         * Shared stateless instance; each call returns a new SDKResult.
         */
        val instance = SDKResultFactory()
    }
}
