package com.plaid.internal.core.protos.link.api

/**
 * Returns a copy of this response with the changes made in [block] applied.
 */
public inline fun com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowSearchResponse.copy(block: com.plaid.internal.core.protos.link.api.LinkWorkflowSearchResponseKt.Dsl.() -> kotlin.Unit):
    com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowSearchResponse {
        // Starts from this response's fields, list items included. So add or += inside block
        // appends to the existing items instead of replacing them.
        val builder = this.toBuilder()
        val dsl = LinkWorkflowSearchResponseKt.Dsl._create(builder)
        dsl.block()
        return dsl._build()
}
/**
 * Builds a new response from the values set in [block].
 */
public fun linkWorkflowSearchResponse(block: com.plaid.internal.core.protos.link.api.LinkWorkflowSearchResponseKt.Dsl.() -> kotlin.Unit):
    com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowSearchResponse {
        // Starts from an empty builder, so fields not set in block keep their defaults.
        val builder = com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowSearchResponse.newBuilder()
        val dsl = com.plaid.internal.core.protos.link.api.LinkWorkflowSearchResponseKt.Dsl._create(builder)
        dsl.block()
        return dsl._build()
}
