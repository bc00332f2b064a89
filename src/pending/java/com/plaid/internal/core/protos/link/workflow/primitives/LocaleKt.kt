/*
 * Provides the Kotlin DSL for Locale messages, which hold a display language string and a repeated
 * list of country codes. The scalar field passes straight to the builder. The list is exposed as a
 * DslList view of the builder's current list, and it changes only through extension functions
 * keyed to CountryCodesProxy, each calling the matching builder method. That proxy type keeps
 * these add, set and clear calls bound to this Dsl's list.
 */
package com.plaid.internal.core.protos.link.workflow.primitives

public object LocaleKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.primitives.LocaleOuterClass.Locale.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.primitives.LocaleOuterClass.Locale.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.primitives.LocaleOuterClass.Locale = _builder.build()

        public var displayLanguage: kotlin.String
            @JvmName("getDisplayLanguage")
            get() = _builder.getDisplayLanguage()
            @JvmName("setDisplayLanguage")
            set(value) {
                _builder.setDisplayLanguage(value)
            }
        public fun clearDisplayLanguage() {
            _builder.clearDisplayLanguage()
        }

         /**
          * Each read builds a new view over the builder's list. Writes go through the extension
          * functions below rather than the view itself, so countryCodes += listOf("A", "B") ends
          * in addAllCountryCodes and appends both codes in order.
          */
         public val countryCodes: com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getCountryCodesList()
            )
        /**
         * @param value The countryCodes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addCountryCodes")
        public fun com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>.add(value: kotlin.String) {
            // Appends to the end and keeps duplicates, so adding the same code twice leaves two
            // entries.
            _builder.addCountryCodes(value)
        }@kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignCountryCodes")
        public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>.plusAssign(value: kotlin.String) {
            add(value)
        }
        /**
         * @param values The countryCodes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addAllCountryCodes")
        public fun com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
            // Appends every element in iteration order after any existing entries; it never
            // replaces the list.
            _builder.addAllCountryCodes(values)
        }@kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllCountryCodes")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
            addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The countryCodes to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setCountryCodes")
        public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>.set(index: kotlin.Int, value: kotlin.String) {
            // The index must already exist: on a list of two codes, index 2 is out of range and
            // the builder throws IndexOutOfBoundsException.
            _builder.setCountryCodes(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearCountryCodes")
        public fun com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>.clear() {
            // Empties the whole list in one call; later adds start again from index 0.
            _builder.clearCountryCodes()
        }
        /**
         * Never instantiated; it serves only as a type tag so these extension functions apply to
         * the countryCodes list and no other DslList.
         */
        public class CountryCodesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
}
