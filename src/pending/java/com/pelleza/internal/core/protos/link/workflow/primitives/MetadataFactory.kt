package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * Supplies an empty SDKResult.Metadata with default values for its scalar, message and list
 * fields.
 */
class MetadataFactory : () -> com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata {
    override operator fun invoke(): com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata {
        return com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata()
    }
    companion object {
        /**
         * Shared stateless instance; each call returns a new Metadata.
         */
        val instance = MetadataFactory()
    }
}
