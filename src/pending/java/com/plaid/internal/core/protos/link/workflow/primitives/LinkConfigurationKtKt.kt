package com.plaid.internal.core.protos.link.workflow.primitives

/**
 * Returns a copy of this `LinkConfiguration` with the given `block` applied to it.
 */
public inline fun Configuration.LinkConfiguration.copy(block: LinkConfigurationKt.Dsl.() -> kotlin.Unit): Configuration.LinkConfiguration {
    // toBuilder() keeps every field the block leaves untouched, and the receiver itself is not
    // modified.
    val dsl = LinkConfigurationKt.Dsl._create(this.toBuilder())
    // The block must run before _build(), because build() captures the builder's state at that
    // moment.
    block(dsl)
    return dsl._build()
}


public inline fun linkConfiguration(block: LinkConfigurationKt.Dsl.() -> kotlin.Unit): Configuration.LinkConfiguration {
    // A fresh builder means any field the block does not set keeps its protobuf default.
    val dsl = LinkConfigurationKt.Dsl._create(Configuration.LinkConfiguration.newBuilder())
    block(dsl)
    return dsl._build()
}

/**
 * Returns a copy of this `LinkConfiguration.RepeatedAccountSubtype` with the given `block` applied to it.
 */
public inline fun Configuration.LinkConfiguration.RepeatedAccountSubtype.copy(block: LinkConfigurationKt.RepeatedAccountSubtypeKt.Dsl.() -> kotlin.Unit): Configuration.LinkConfiguration.RepeatedAccountSubtype {
    val dsl = LinkConfigurationKt.RepeatedAccountSubtypeKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}

/**
 * Returns a copy of this `LinkConfiguration.User` with the given `block` applied to it.
 */
public inline fun Configuration.LinkConfiguration.User.copy(block: LinkConfigurationKt.UserKt.Dsl.() -> kotlin.Unit): Configuration.LinkConfiguration.User {
    val dsl = LinkConfigurationKt.UserKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}
