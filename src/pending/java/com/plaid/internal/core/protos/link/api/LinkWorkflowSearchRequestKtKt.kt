package com.plaid.internal.core.protos.link.api

/**
 * Returns a copy of this request with the changes made in [block] applied.
 */
public inline fun com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowSearchRequest.copy(block: com.plaid.internal.core.protos.link.api.LinkWorkflowSearchRequestKt.Dsl.() -> kotlin.Unit):
    com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowSearchRequest {
        // toBuilder seeds the builder with this request's fields. The receiver itself is immutable
        // and is never changed.
        val builder = this.toBuilder()
        val dsl = LinkWorkflowSearchRequestKt.Dsl._create(builder)
        // The block must run before _build, because build takes a snapshot of the builder.
        dsl.block()
        return dsl._build()
}
/**
 * Builds a new request from the values set in [block].
 */
public fun linkWorkflowSearchRequest(block: com.plaid.internal.core.protos.link.api.LinkWorkflowSearchRequestKt.Dsl.() -> kotlin.Unit):
    com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowSearchRequest {
        val builder = com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowSearchRequest.newBuilder()
        val dsl = com.plaid.internal.core.protos.link.api.LinkWorkflowSearchRequestKt.Dsl._create(builder)
        dsl.block()
        return dsl._build()
}
