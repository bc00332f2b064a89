package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * Supplies an empty SDKResult.Error whose fields hold their default values, for use as a default
 * instance.
 */
class ErrorFactory : () -> com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Error {
    override operator fun invoke(): com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Error {
        return com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Error()
    }
    companion object {
        /**
         * Shared stateless instance; invoke builds a fresh Error on every call.
         */
        val instance = ErrorFactory()
    }
}
