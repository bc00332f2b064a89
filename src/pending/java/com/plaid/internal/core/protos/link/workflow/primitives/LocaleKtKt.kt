package com.plaid.internal.core.protos.link.workflow.primitives

/**
 * Returns a copy of this `Locale` with the given `block` applied to it.
 */
public inline fun LocaleOuterClass.Locale.copy(block: LocaleKt.Dsl.() -> kotlin.Unit): LocaleOuterClass.Locale {
    val dsl = LocaleKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}


public inline fun locale(block: LocaleKt.Dsl.() -> kotlin.Unit): LocaleOuterClass.Locale {
    // A fresh builder starts countryCodes as an empty list and displayLanguage at its default.
    val dsl = LocaleKt.Dsl._create(LocaleOuterClass.Locale.newBuilder())
    block(dsl)
    return dsl._build()
}
