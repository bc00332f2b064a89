/*
 * Wraps a protobuf builder for a message that holds one LinkConfiguration, so Kotlin callers can
 * fill it inside a DSL block. The companion's _create supplies the builder. The caller's block
 * then reads and writes linkConfiguration through the property, and _build turns whatever the
 * builder holds into an immutable message. hasLinkConfiguration tells an explicitly set field
 * apart from the default instance the getter returns when nothing was set.
 */
package com.plaid.internal.core.protos.link.workflow.primitives

/**
 * Container for the LinkConfiguration object.
 */
public object LinkConfigurationWrapperKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfigurationWrapper.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfigurationWrapper.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfigurationWrapper = _builder.build()

        /**
         * Assigning replaces the whole nested message at once. To change one inner field, read it,
         * copy it and assign the result back.
         */
        public var linkConfiguration: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration
            @JvmName("getLinkConfiguration")
            get() = _builder.getLinkConfiguration()
            @JvmName("setLinkConfiguration")
            set(value) {
                _builder.setLinkConfiguration(value)
            }
        public fun clearLinkConfiguration() {
            _builder.clearLinkConfiguration()
        }
        /**
         * @return Whether the linkConfiguration field is set.
         */
        public fun hasLinkConfiguration(): kotlin.Boolean {
            // clearLinkConfiguration makes this return false again, even if a value was set
            // earlier in the same block.
            return _builder.hasLinkConfiguration()
        }
    }
}
