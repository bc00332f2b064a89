package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * Supplies an empty SDKResult.Metadata.Institution with default field values.
 */
class InstitutionFactory : () -> com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Institution {
    override operator fun invoke(): com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Institution {
        return com.pelleza.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Institution()
    }
    companion object {
        /**
         * Shared stateless instance; each call returns a new Institution.
         */
        val instance = InstitutionFactory()
    }
}
