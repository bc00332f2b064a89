/*
 * Lets Kotlin callers fill a LinkTokenConfiguration message, which holds four string fields,
 * inside a DSL block. Each property getter, setter and clear call goes straight to the wrapped
 * builder, so the builder holds all state. _create must supply that builder before the block runs,
 * and _build packs the builder's current values into the message.
 */
package com.plaid.internal.core.protos.link.workflow.primitives

public object LinkTokenConfigurationKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkTokenConfiguration.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkTokenConfiguration.Builder): Dsl = Dsl(builder)
        }

        /**
         * The copy and factory functions call this once, right after the caller's block ends, so
         * every write made in the block is included.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkTokenConfiguration = _builder.build()

        /**
         * String fields get no has method here, so through this DSL a cleared field looks the same
         * as one that was never set.
         */
        public var linkToken: kotlin.String
            @JvmName("getLinkToken")
            get() = _builder.getLinkToken()
            @JvmName("setLinkToken")
            set(value) {
                _builder.setLinkToken(value)
            }
        public fun clearLinkToken() {
            _builder.clearLinkToken()
        }

        public var linkPersistentId: kotlin.String
            @JvmName("getLinkPersistentId")
            get() = _builder.getLinkPersistentId()
            @JvmName("setLinkPersistentId")
            set(value) {
                _builder.setLinkPersistentId(value)
            }
        public fun clearLinkPersistentId() {
            _builder.clearLinkPersistentId()
        }

        public var linkOpenId: kotlin.String
            @JvmName("getLinkOpenId")
            get() = _builder.getLinkOpenId()
            @JvmName("setLinkOpenId")
            set(value) {
                _builder.setLinkOpenId(value)
            }
        public fun clearLinkOpenId() {
            _builder.clearLinkOpenId()
        }

        public var institutionId: kotlin.String
            @JvmName("getInstitutionId")
            get() = _builder.getInstitutionId()
            @JvmName("setInstitutionId")
            set(value) {
                _builder.setInstitutionId(value)
            }
        public fun clearInstitutionId() {
            _builder.clearInstitutionId()
        }

    }
}
