/*
 * Offers Kotlin builder blocks for the LinkWorkflowStartRequest protobuf message and its nested
 * OAuthContinuation and LegacyContinuation messages. Each Dsl class wraps one message builder
 * passed in through _create, and every property, clear, has and map call forwards straight to that
 * builder, so the Dsl keeps no state of its own. Callers create a builder, wrap it with _create,
 * run the user block on the Dsl and then call _build. The build must come last because it only
 * captures what the block wrote. Entry points are oAuthContinuation, legacyContinuation and the
 * top-level functions in LinkWorkflowStartRequestKtKt.
 */
package com.plaid.internal.core.protos.link.api

/**
 * Kotlin DSL builders for [Workflow.LinkWorkflowStartRequest] and its nested messages.
 */
public object LinkWorkflowStartRequestKt {
  /**
   * Starts from an empty OAuthContinuation builder, runs block against its Dsl, and returns the
   * built message, so fields the block never sets keep their protobuf defaults. Being inline, it
   * can reach the internal _create and _build only because they are PublishedApi.
   */
  public inline fun oAuthContinuation(
    block: com.plaid.internal.core.protos.link.api.LinkWorkflowStartRequestKt.OAuthContinuationKt.Dsl.() -> kotlin.Unit,
  ): com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation =
    com.plaid.internal.core.protos.link.api.LinkWorkflowStartRequestKt.OAuthContinuationKt.Dsl._create(com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation.newBuilder()).apply { block() }._build()

  @kotlin.OptIn(
      com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
  )
  /**
   * As a DSL marker this stops a nested block, such as one passed to oAuthContinuation inside a
   * request block, from implicitly reaching this outer Dsl, so a bare field name resolves against
   * the innermost message only.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.Builder
  ) {
    public companion object {
      /**
       * This is the only way to get a Dsl, since the constructor is private. PublishedApi lets
       * public inline builders call this internal function, and JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.Builder): Dsl = Dsl(builder)
    }

    // Builds from the wrapped builder as it stands at the call, so later edits through this Dsl
    // change the builder but not the message already returned.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest = _builder.build()

    // Reading an unset message field yields that type's default instance, not null, so
    // hasLinkTokenConfiguration is the way to tell set from unset. The other message fields below
    // work the same.
    public var linkTokenConfiguration: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkTokenConfiguration
      @JvmName("getLinkTokenConfiguration")
      get() = _builder.getLinkTokenConfiguration()
      @JvmName("setLinkTokenConfiguration")
      set(value) {
        _builder.setLinkTokenConfiguration(value)
      }
    public fun clearLinkTokenConfiguration() {
      _builder.clearLinkTokenConfiguration()
    }
    /**
     * @return Whether the linkTokenConfiguration field is set.
     */
    public fun hasLinkTokenConfiguration(): kotlin.Boolean {
      return _builder.hasLinkTokenConfiguration()
    }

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
      return _builder.hasLinkConfiguration()
    }

    public var sdkMetadata: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata
      @JvmName("getSdkMetadata")
      get() = _builder.getSdkMetadata()
      @JvmName("setSdkMetadata")
      set(value) {
        _builder.setSdkMetadata(value)
      }
    public fun clearSdkMetadata() {
      _builder.clearSdkMetadata()
    }
    /**
     * @return Whether the sdkMetadata field is set.
     */
    public fun hasSdkMetadata(): kotlin.Boolean {
      return _builder.hasSdkMetadata()
    }

    public var deviceMetadata: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.DeviceMetadata
      @JvmName("getDeviceMetadata")
      get() = _builder.getDeviceMetadata()
      @JvmName("setDeviceMetadata")
      set(value) {
        _builder.setDeviceMetadata(value)
      }
    public fun clearDeviceMetadata() {
      _builder.clearDeviceMetadata()
    }
    /**
     * @return Whether the deviceMetadata field is set.
     */
    public fun hasDeviceMetadata(): kotlin.Boolean {
      return _builder.hasDeviceMetadata()
    }

    // Unlike the message fields there is no has-method here, so through this Dsl an unset string
    // and one set to its default value read the same.
    public var workflowVersionOverride: kotlin.String
      @JvmName("getWorkflowVersionOverride")
      get() = _builder.getWorkflowVersionOverride()
      @JvmName("setWorkflowVersionOverride")
      set(value) {
        _builder.setWorkflowVersionOverride(value)
      }
    public fun clearWorkflowVersionOverride() {
      _builder.clearWorkflowVersionOverride()
    }

    /**
     * Marker type that ties the forced variants map to this DSL.
     */
    public class ForcedVariantsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    // Each read wraps the builder's current map in a new DslMap for reading, while changes go
    // through the extension functions below, which call the builder directly. The proxy type
    // argument limits those extensions to this one map.
    public val forcedVariants: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, LinkWorkflowStartRequestKt.Dsl.ForcedVariantsProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getForcedVariantsMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getForcedVariantsMap()
      )
    // A key already present has its value replaced: putting "a" to "x" then "a" to "y" leaves one
    // entry, a to y.
    @kotlin.jvm.JvmName("putForcedVariants")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, LinkWorkflowStartRequestKt.Dsl.ForcedVariantsProxy>.put(
      key: kotlin.String,
      value: kotlin.String,
    ) {
      _builder.putForcedVariants(key, value)
    }
    // This operator form lets forcedVariants[key] = value work inside a block, with the same
    // replace rule as put.
    @kotlin.jvm.JvmName("setForcedVariants")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, LinkWorkflowStartRequestKt.Dsl.ForcedVariantsProxy>.set(
      key: kotlin.String,
      value: kotlin.String,
    ) {
       put(key, value)
    }
    @kotlin.jvm.JvmName("removeForcedVariants")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, LinkWorkflowStartRequestKt.Dsl.ForcedVariantsProxy>.remove(key: kotlin.String) {
      _builder.removeForcedVariants(key)
    }
    // Copies every entry of map into the builder, and keys that already exist take the value from
    // map.
    @kotlin.jvm.JvmName("putAllForcedVariants")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, LinkWorkflowStartRequestKt.Dsl.ForcedVariantsProxy>.putAll(
      map: kotlin.collections.Map<kotlin.String, kotlin.String>,
    ) {
      _builder.putAllForcedVariants(map)
    }
    @kotlin.jvm.JvmName("clearForcedVariants")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, LinkWorkflowStartRequestKt.Dsl.ForcedVariantsProxy>.clear() {
      _builder.clearForcedVariants()
    }

    public var oauthContinuation: com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation
      @JvmName("getOauthContinuation")
      get() = _builder.getOauthContinuation()
      @JvmName("setOauthContinuation")
      set(value) {
        _builder.setOauthContinuation(value)
      }
    public fun clearOauthContinuation() {
      _builder.clearOauthContinuation()
    }
    /**
     * @return Whether the oauthContinuation field is set.
     */
    public fun hasOauthContinuation(): kotlin.Boolean {
      return _builder.hasOauthContinuation()
    }

    // Reports which member of the configuration oneof the builder holds now. Setting one member of
    // a oneof drops any other member set earlier.
    public val configurationCase: com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.ConfigurationCase
      @JvmName("getConfigurationCase")
      get() = _builder.getConfigurationCase()

    // Clears whichever configuration member is set, so configurationCase then reports the not-set
    // case.
    public fun clearConfiguration() {
      _builder.clearConfiguration()
    }
  }

  /**
   * Kotlin DSL builders for [Workflow.LinkWorkflowStartRequest.OAuthContinuation] and its nested message.
   */
  public object OAuthContinuationKt {
    /**
     * Follows the same steps as oAuthContinuation, one level down: an empty LegacyContinuation
     * builder, the block run against its Dsl, then build.
     */
    public inline fun legacyContinuation(
      block: com.plaid.internal.core.protos.link.api.LinkWorkflowStartRequestKt.OAuthContinuationKt.LegacyContinuationKt.Dsl.() -> kotlin.Unit,
    ): com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation =
      com.plaid.internal.core.protos.link.api.LinkWorkflowStartRequestKt.OAuthContinuationKt.LegacyContinuationKt.Dsl._create(com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation.newBuilder()).apply { block() }._build()

    @kotlin.OptIn(
        com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
    )
    /**
     * Wraps an OAuthContinuation builder in the same way as the request Dsl. It holds two strings
     * without has-methods and the legacy message field, which has one.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation = _builder.build()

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

      public var responseRedirectUri: kotlin.String
        @JvmName("getResponseRedirectUri")
        get() = _builder.getResponseRedirectUri()
        @JvmName("setResponseRedirectUri")
        set(value) {
          _builder.setResponseRedirectUri(value)
        }
      public fun clearResponseRedirectUri() {
        _builder.clearResponseRedirectUri()
      }

      // Assigning replaces the whole LegacyContinuation. To change one field of an existing value,
      // call copy on it from LinkWorkflowStartRequestKtKt and assign the result back.
      public var legacy: com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation
        @JvmName("getLegacy")
        get() = _builder.getLegacy()
        @JvmName("setLegacy")
        set(value) {
          _builder.setLegacy(value)
        }
      public fun clearLegacy() {
        _builder.clearLegacy()
      }
      /**
       * @return Whether the legacy field is set.
       */
      public fun hasLegacy(): kotlin.Boolean {
        return _builder.hasLegacy()
      }
    }

    /**
     * Kotlin DSL builder for [Workflow.LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation].
     */
    public object LegacyContinuationKt {
      @kotlin.OptIn(
          com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
      )
      /**
       * Wraps a LegacyContinuation builder. Both of its fields are strings with no has-method, so
       * unset and default values read the same here.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation = _builder.build()

        public var oauthStateId: kotlin.String
          @JvmName("getOauthStateId")
          get() = _builder.getOauthStateId()
          @JvmName("setOauthStateId")
          set(value) {
            _builder.setOauthStateId(value)
          }
        public fun clearOauthStateId() {
          _builder.clearOauthStateId()
        }

        public var oauthNonce: kotlin.String
          @JvmName("getOauthNonce")
          get() = _builder.getOauthNonce()
          @JvmName("setOauthNonce")
          set(value) {
            _builder.setOauthNonce(value)
          }
        public fun clearOauthNonce() {
          _builder.clearOauthNonce()
        }
      }
    }
  }
}
