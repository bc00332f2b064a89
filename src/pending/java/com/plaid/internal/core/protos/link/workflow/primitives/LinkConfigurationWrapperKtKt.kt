/*
 * Builds LinkConfigurationWrapper messages through the DSL. It starts either from a new empty
 * builder or from toBuilder of an existing message, which leaves that message untouched and
 * returns a new one.
 */
package com.plaid.internal.core.protos.link.workflow.primitives

/**
 * Returns a copy of this `LinkConfigurationWrapper` with the given `block` applied to it.
 */
public inline fun Configuration.LinkConfigurationWrapper.copy(block: LinkConfigurationWrapperKt.Dsl.() -> kotlin.Unit): Configuration.LinkConfigurationWrapper {
    val dsl = LinkConfigurationWrapperKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}


public inline fun linkConfigurationWrapper(block: LinkConfigurationWrapperKt.Dsl.() -> kotlin.Unit): Configuration.LinkConfigurationWrapper {
    val dsl = LinkConfigurationWrapperKt.Dsl._create(Configuration.LinkConfigurationWrapper.newBuilder())
    block(dsl)
    return dsl._build()
}
