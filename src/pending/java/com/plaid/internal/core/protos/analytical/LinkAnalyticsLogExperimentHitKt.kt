/*
 * Wraps the protobuf builder for LinkAnalyticsLogExperimentHit in a Kotlin DSL so that an
 * experiment-hit record can be filled by property assignment. A Dsl owns one builder, each
 * property and clear call reads or writes it directly, and _build turns the accumulated state into
 * an immutable message. Instances come only from _create, which the top-level
 * linkAnalyticsLogExperimentHit and copy functions call before running the caller's block and then
 * _build. Apart from the nested meta message, which alone has a presence check, all fields are
 * strings.
 */
package com.plaid.internal.core.protos.analytical

import com.plaid.internal.core.protos.analyticalcore.Analytical

/**
 * Log experiment Hit
 */
public object LinkAnalyticsLogExperimentHitKt {
  /**
   * The private constructor plus _create are the only way to get a Dsl, and the DSL marker keeps
   * assignments in nested marked blocks from reaching this receiver implicitly.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitOuterClass.LinkAnalyticsLogExperimentHit.Builder
  ) {
    public companion object {
      /**
       * Marked PublishedApi so the public inline builder functions can call it from inlined caller
       * code; the builder is wrapped, not copied.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitOuterClass.LinkAnalyticsLogExperimentHit.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns a snapshot of the message; later assignments through this Dsl change only the
     * builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitOuterClass.LinkAnalyticsLogExperimentHit = _builder.build()

     /**
      * When unset, meta reads as the Meta default instance, never null, so hasMeta is the only way
      * to tell unset from empty.
      */
     public var meta: Analytical.Meta
      @JvmName("getMeta")
      get() = _builder.getMeta()
      @JvmName("setMeta")
      set(value) {
        _builder.setMeta(value)
      }
    public fun clearMeta() {
      _builder.clearMeta()
    }
    /**
     * @return Whether the meta field is set.
     */
    public fun hasMeta(): kotlin.Boolean {
      return _builder.hasMeta()
    }

     /**
      * Plain string with no format check or parsing here; after clearCreatedAt it reads back its
      * default.
      */
     public var createdAt: kotlin.String
      @JvmName("getCreatedAt")
      get() = _builder.getCreatedAt()
      @JvmName("setCreatedAt")
      set(value) {
        _builder.setCreatedAt(value)
      }
    public fun clearCreatedAt() {
      _builder.clearCreatedAt()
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

     public var linkSessionId: kotlin.String
      @JvmName("getLinkSessionId")
      get() = _builder.getLinkSessionId()
      @JvmName("setLinkSessionId")
      set(value) {
        _builder.setLinkSessionId(value)
      }
    public fun clearLinkSessionId() {
      _builder.clearLinkSessionId()
    }

     public var linkWorkflowSessionId: kotlin.String
      @JvmName("getLinkWorkflowSessionId")
      get() = _builder.getLinkWorkflowSessionId()
      @JvmName("setLinkWorkflowSessionId")
      set(value) {
        _builder.setLinkWorkflowSessionId(value)
      }
    public fun clearLinkWorkflowSessionId() {
      _builder.clearLinkWorkflowSessionId()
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

     /**
      * experimentName and experimentVariant are separate strings, and nothing here requires them
      * to be set together; a block setting only the name builds a message whose variant reads back
      * its default.
      */
     public var experimentName: kotlin.String
      @JvmName("getExperimentName")
      get() = _builder.getExperimentName()
      @JvmName("setExperimentName")
      set(value) {
        _builder.setExperimentName(value)
      }
    public fun clearExperimentName() {
      _builder.clearExperimentName()
    }

     public var experimentVariant: kotlin.String
      @JvmName("getExperimentVariant")
      get() = _builder.getExperimentVariant()
      @JvmName("setExperimentVariant")
      set(value) {
        _builder.setExperimentVariant(value)
      }
    public fun clearExperimentVariant() {
      _builder.clearExperimentVariant()
    }

     public var clientId: kotlin.String
      @JvmName("getClientId")
      get() = _builder.getClientId()
      @JvmName("setClientId")
      set(value) {
        _builder.setClientId(value)
      }
    public fun clearClientId() {
      _builder.clearClientId()
    }

     public var pubKey: kotlin.String
      @JvmName("getPubKey")
      get() = _builder.getPubKey()
      @JvmName("setPubKey")
      set(value) {
        _builder.setPubKey(value)
      }
    public fun clearPubKey() {
      _builder.clearPubKey()
    }

     public var token: kotlin.String
      @JvmName("getToken")
      get() = _builder.getToken()
      @JvmName("setToken")
      set(value) {
        _builder.setToken(value)
      }
    public fun clearToken() {
      _builder.clearToken()
    }

     public var plaidClientName: kotlin.String
      @JvmName("getPlaidClientName")
      get() = _builder.getPlaidClientName()
      @JvmName("setPlaidClientName")
      set(value) {
        _builder.setPlaidClientName(value)
      }
    public fun clearPlaidClientName() {
      _builder.clearPlaidClientName()
    }
  }
}
