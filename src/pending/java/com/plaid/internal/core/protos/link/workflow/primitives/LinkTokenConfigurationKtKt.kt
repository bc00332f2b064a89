package com.plaid.internal.core.protos.link.workflow.primitives

/**
 * Returns a copy of this `LinkTokenConfiguration` with the given `block` applied to it.
 */
public inline fun Configuration.LinkTokenConfiguration.copy(block: LinkTokenConfigurationKt.Dsl.() -> kotlin.Unit): Configuration.LinkTokenConfiguration {
    // toBuilder() carries over the token, the ids and the institution. The block changes only what
    // it assigns.
    val dsl = LinkTokenConfigurationKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}


public inline fun linkTokenConfiguration(block: LinkTokenConfigurationKt.Dsl.() -> kotlin.Unit): Configuration.LinkTokenConfiguration {
    val dsl = LinkTokenConfigurationKt.Dsl._create(Configuration.LinkTokenConfiguration.newBuilder())
    block(dsl)
    return dsl._build()
}
