/*
 * Provides a Kotlin DSL over the LinkConfiguration builder and over its two nested message
 * builders, RepeatedAccountSubtype and User. Each Dsl class wraps one builder passed to _create
 * and exposes scalar and message fields as properties that read and write straight through to it.
 * It ends with _build, so the builder is the single piece of shared state and nothing is cached in
 * the Dsl. Repeated and map fields are reached through DslList and DslMap views whose mutating
 * operations are extension functions declared inside the Dsl, so they only resolve inside a
 * builder block. The top-level repeatedAccountSubtype and user functions build nested values that
 * are then stored in accountFilter or assigned to user.
 */
package com.plaid.internal.core.protos.link.workflow.primitives

/**
 * Kotlin DSL for building [Configuration.LinkConfiguration] messages.
 */
object LinkConfigurationKt {
  /**
   * DSL marker: from inside a nested user or repeatedAccountSubtype block, this receiver's members
   * cannot be reached implicitly, so a bare name there never resolves to the outer configuration.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.Builder
  ) {
    companion object {
      /**
       * This is the only way into the private constructor; PublishedApi lets public inline
       * functions, which are expanded in the calling module, reach it even though it is internal.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.Builder): Dsl = Dsl(builder)
    }

    /**
     * Freezes the builder's current state into an immutable message; nothing set on the builder
     * after this call affects the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration = _builder.build()

    /**
     * Plain pass-through property: the getter reads the builder's current value, so it reflects
     * assignments made earlier in the same block; the string properties below work the same way.
     */
    var clientName: kotlin.String
      @JvmName("getClientName")
      get() = _builder.getClientName()
      @JvmName("setClientName")
      set(value) {
        _builder.setClientName(value)
      }
    fun clearClientName() {
      _builder.clearClientName()
    }

    /**
     * Read-only wrapper over the builder's current list; the InitialProductsProxy type argument
     * ties the extension functions below to this list, so they cannot be applied to some other
     * DslList of strings.
     */
    val initialProducts: com.google.protobuf.kotlin.DslList<kotlin.String, InitialProductsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getInitialProductsList()
      )
    /**
     * Appends through the builder rather than through the wrapper. The JvmName is needed because
     * every add extension on DslList erases to the same JVM signature once the proxy type argument
     * is dropped.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addInitialProducts")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, InitialProductsProxy>.add(value: kotlin.String) {
      _builder.addInitialProducts(value)
    }
    /**
     * Lets a block write initialProducts += "x"; being inline, it compiles to the same builder
     * call as add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignInitialProducts")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, InitialProductsProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * Appends every element of values in iteration order after the existing entries; an empty
     * iterable leaves the list unchanged.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllInitialProducts")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, InitialProductsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllInitialProducts(values)
    }
    /**
     * Iterable overload, so initialProducts += listOf("a", "b") adds two elements rather than one.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllInitialProducts")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, InitialProductsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * Index operator: initialProducts[0] = "x" replaces an existing element through the builder,
     * so index must lie within the current list size.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setInitialProducts")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, InitialProductsProxy>.set(index: kotlin.Int, value: kotlin.String) {
      _builder.setInitialProducts(index, value)
    }
    /**
     * Removes all elements from the builder's list; the extension form lets a block write
     * initialProducts.clear().
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearInitialProducts")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, InitialProductsProxy>.clear() {
      _builder.clearInitialProducts()
    }


    var enableAccountSelect: kotlin.Boolean
      @JvmName("getEnableAccountSelect")
      get() = _builder.getEnableAccountSelect()
      @JvmName("setEnableAccountSelect")
      set(value) {
        _builder.setEnableAccountSelect(value)
      }
    fun clearEnableAccountSelect() {
      _builder.clearEnableAccountSelect()
    }

    var institutionId: kotlin.String
      @JvmName("getInstitutionId")
      get() = _builder.getInstitutionId()
      @JvmName("setInstitutionId")
      set(value) {
        _builder.setInstitutionId(value)
      }
    fun clearInstitutionId() {
      _builder.clearInstitutionId()
    }

    var linkCustomizationName: kotlin.String
      @JvmName("getLinkCustomizationName")
      get() = _builder.getLinkCustomizationName()
      @JvmName("setLinkCustomizationName")
      set(value) {
        _builder.setLinkCustomizationName(value)
      }
    fun clearLinkCustomizationName() {
      _builder.clearLinkCustomizationName()
    }

    var publicKey: kotlin.String
      @JvmName("getPublicKey")
      get() = _builder.getPublicKey()
      @JvmName("setPublicKey")
      set(value) {
        _builder.setPublicKey(value)
      }
    fun clearPublicKey() {
      _builder.clearPublicKey()
    }

    var oauthRedirectUri: kotlin.String
      @JvmName("getOauthRedirectUri")
      get() = _builder.getOauthRedirectUri()
      @JvmName("setOauthRedirectUri")
      set(value) {
        _builder.setOauthRedirectUri(value)
      }
    fun clearOauthRedirectUri() {
      _builder.clearOauthRedirectUri()
    }

    var oauthNonce: kotlin.String
      @JvmName("getOauthNonce")
      get() = _builder.getOauthNonce()
      @JvmName("setOauthNonce")
      set(value) {
        _builder.setOauthNonce(value)
      }
    fun clearOauthNonce() {
      _builder.clearOauthNonce()
    }

    var oauthStateId: kotlin.String
      @JvmName("getOauthStateId")
      get() = _builder.getOauthStateId()
      @JvmName("setOauthStateId")
      set(value) {
        _builder.setOauthStateId(value)
      }
    fun clearOauthStateId() {
      _builder.clearOauthStateId()
    }

    var webhook: kotlin.String
      @JvmName("getWebhook")
      get() = _builder.getWebhook()
      @JvmName("setWebhook")
      set(value) {
        _builder.setWebhook(value)
      }
    fun clearWebhook() {
      _builder.clearWebhook()
    }

    var token: kotlin.String
      @JvmName("getToken")
      get() = _builder.getToken()
      @JvmName("setToken")
      set(value) {
        _builder.setToken(value)
      }
    fun clearToken() {
      _builder.clearToken()
    }

    /**
     * Message-typed field: the getter returns a message, not a builder, so changing one sub-field
     * means building a new Locale and assigning it here.
     */
    var locale: com.plaid.internal.core.protos.link.workflow.primitives.LocaleOuterClass.Locale
      @JvmName("getLocale")
      get() = _builder.getLocale()
      @JvmName("setLocale")
      set(value) {
        _builder.setLocale(value)
      }
    fun clearLocale() {
      _builder.clearLocale()
    }
    /**
     * Unlike the string fields, a message field tracks presence; hasLocale tells an unset field
     * from one set to a default Locale, which the getter alone cannot do.
     */
    fun hasLocale(): kotlin.Boolean {
      return _builder.hasLocale()
    }

    /**
     * Takes a value built with the user { ... } function below; the builder keeps it until
     * clearUser or another assignment.
     */
    var user: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.User
      @JvmName("getUser")
      get() = _builder.getUser()
      @JvmName("setUser")
      set(value) {
        _builder.setUser(value)
      }
    fun clearUser() {
      _builder.clearUser()
    }
    /**
     * Presence check for user, answered by the builder and reset by clearUser.
     */
    fun hasUser(): kotlin.Boolean {
      return _builder.hasUser()
    }

    var webviewRedirectUri: kotlin.String
      @JvmName("getWebviewRedirectUri")
      get() = _builder.getWebviewRedirectUri()
      @JvmName("setWebviewRedirectUri")
      set(value) {
        _builder.setWebviewRedirectUri(value)
      }
    fun clearWebviewRedirectUri() {
      _builder.clearWebviewRedirectUri()
    }

    var linkPersistentId: kotlin.String
      @JvmName("getLinkPersistentId")
      get() = _builder.getLinkPersistentId()
      @JvmName("setLinkPersistentId")
      set(value) {
        _builder.setLinkPersistentId(value)
      }
    fun clearLinkPersistentId() {
      _builder.clearLinkPersistentId()
    }

    var linkOpenId: kotlin.String
      @JvmName("getLinkOpenId")
      get() = _builder.getLinkOpenId()
      @JvmName("setLinkOpenId")
      set(value) {
        _builder.setLinkOpenId(value)
      }
    fun clearLinkOpenId() {
      _builder.clearLinkOpenId()
    }

     /**
      * Map from string to RepeatedAccountSubtype; as with the lists, reads go through the wrapper
      * and writes go through the extension functions below, and AccountFilterProxy keeps those
      * extensions specific to this map.
      */
     val accountFilter: com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype,
      AccountFilterProxy
    >
      @kotlin.jvm.JvmSynthetic
      @JvmName("getAccountFilterMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getAccountFilterMap()
      )
    /**
     * Inserts or replaces the entry for key in the builder, so putting the same key twice keeps
     * only the second value.
     */
    @JvmName("putAccountFilter")
    fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype,
      AccountFilterProxy
    >
      .put(key: kotlin.String, value: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype) {
         _builder.putAccountFilter(key, value)
       }
    /**
     * Index-style assignment: accountFilter["k"] = v forwards to put, so it has the same
     * replace-on-duplicate behaviour.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setAccountFilter")
    inline operator fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype,
      AccountFilterProxy
    >
      .set(key: kotlin.String, value: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype) {
         put(key, value)
       }
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeAccountFilter")
    fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype,
      AccountFilterProxy
    >
      .remove(key: kotlin.String) {
         _builder.removeAccountFilter(key)
       }
    /**
     * Copies each entry of map into the builder; keys already present take their value from map.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllAccountFilter")
    fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype,
      AccountFilterProxy
    >
      .putAll(map: kotlin.collections.Map<kotlin.String, com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype>) {
         _builder.putAllAccountFilter(map)
       }
    /**
     * Empties the whole map in the builder; a single entry is removed with remove.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearAccountFilter")
    fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype,
      AccountFilterProxy
    >
      .clear() {
         _builder.clearAccountFilter()
       }

    /** Type marker for the initial products list in the DSL. */
    class InitialProductsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /** Type marker for the account filter map in the DSL. */
    class AccountFilterProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }

  /**
   * Builds a RepeatedAccountSubtype from an empty builder for use as an accountFilter value, e.g.
   * accountFilter["k"] = repeatedAccountSubtype { subtypes += "a" }.
   */
  inline fun repeatedAccountSubtype(block: RepeatedAccountSubtypeKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype =
    RepeatedAccountSubtypeKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype.newBuilder()).apply { block() }._build()

  /**
   * Nested DSL for RepeatedAccountSubtype, whose only field is the subtypes list; its Dsl pairs
   * _create and _build the same way the outer one does.
   */
  object RepeatedAccountSubtypeKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype = _builder.build()

      /**
       * Same list pattern as initialProducts: the wrapper is read-only, and SubtypesProxy binds
       * the extensions below to it.
       */
      val subtypes: com.google.protobuf.kotlin.DslList<kotlin.String, SubtypesProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getSubtypesList()
        )
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addSubtypes")
      fun com.google.protobuf.kotlin.DslList<kotlin.String, SubtypesProxy>.add(value: kotlin.String) {
        _builder.addSubtypes(value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignSubtypes")
      inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SubtypesProxy>.plusAssign(value: kotlin.String) {
        add(value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllSubtypes")
      fun com.google.protobuf.kotlin.DslList<kotlin.String, SubtypesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
        _builder.addAllSubtypes(values)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllSubtypes")
      inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SubtypesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
        addAll(values)
      }
      /**
       * Replaces the subtype at index, which must already exist in the builder's list.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setSubtypes")
      operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SubtypesProxy>.set(index: kotlin.Int, value: kotlin.String) {
        _builder.setSubtypes(index, value)
      }
      /**
       * Empties the subtypes list; a message built after this holds an empty list.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearSubtypes")
      fun com.google.protobuf.kotlin.DslList<kotlin.String, SubtypesProxy>.clear() {
        _builder.clearSubtypes()
      }

      /** Type marker for the subtypes list in the DSL. */
      class SubtypesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
  }

  /**
   * Builds a User from an empty builder, so any of its three fields not set in block keeps its
   * default; assign the result to user in the outer block.
   */
  inline fun user(block: UserKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.User =
    UserKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.User.newBuilder()).apply { block() }._build()

  /**
   * Nested DSL for User with three string fields, each backed directly by the wrapped builder.
   */
  object UserKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.User.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.User.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.User = _builder.build()

      /**
       * Pass-through to the User builder; reading it later in the same block returns the value
       * last assigned.
       */
      var legalName: kotlin.String
        @JvmName("getLegalName")
        get() = _builder.getLegalName()
        @JvmName("setLegalName")
        set(value) {
          _builder.setLegalName(value)
        }
      fun clearLegalName() {
        _builder.clearLegalName()
      }

      var emailAddress: kotlin.String
        @JvmName("getEmailAddress")
        get() = _builder.getEmailAddress()
        @JvmName("setEmailAddress")
        set(value) {
          _builder.setEmailAddress(value)
        }
      fun clearEmailAddress() {
        _builder.clearEmailAddress()
      }

      var phoneNumber: kotlin.String
        @JvmName("getPhoneNumber")
        get() = _builder.getPhoneNumber()
        @JvmName("setPhoneNumber")
        set(value) {
          _builder.setPhoneNumber(value)
        }
      fun clearPhoneNumber() {
        _builder.clearPhoneNumber()
      }
    }
  }
}
