/*
 * Wraps a DeviceMetadata builder in a Kotlin DSL so a builder lambda can read and write its seven
 * string fields as plain properties. A Dsl is only made through _create around an existing
 * builder. The caller's block then mutates it, and _build turns the accumulated state into a
 * message. The wrapped builder is the only state: every property getter, setter and clear call
 * goes straight to it, and nothing is cached in the Dsl itself.
 */
package com.plaid.internal.core.protos.link.workflow.primitives

/**
 * Kotlin DSL for building [Configuration.DeviceMetadata] messages.
 */
object DeviceMetadataKt {
  /**
   * The DSL marker stops a nested builder lambda from implicitly reaching this receiver's members,
   * so an assignment in an inner block cannot silently land on the outer message.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.DeviceMetadata.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets public inline functions call this internal factory even though they are
       * expanded in the caller's module; JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.DeviceMetadata.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.primitives.Configuration.DeviceMetadata = _builder.build()

    var manufacturer: kotlin.String
      @JvmName("getManufacturer")
      get() = _builder.getManufacturer()
      @JvmName("setManufacturer")
      set(value) {
        _builder.setManufacturer(value)
      }
    /**
     * Clears the field in the builder instead of assigning a value; every clear function below
     * follows the same pattern for its own field.
     */
    fun clearManufacturer() {
      _builder.clearManufacturer()
    }

    var model: kotlin.String
      @JvmName("getModel")
      get() = _builder.getModel()
      @JvmName("setModel")
      set(value) {
        _builder.setModel(value)
      }
    fun clearModel() {
      _builder.clearModel()
    }

    var os: kotlin.String
      @JvmName("getOs")
      get() = _builder.getOs()
      @JvmName("setOs")
      set(value) {
        _builder.setOs(value)
      }
    fun clearOs() {
      _builder.clearOs()
    }

    var osVersion: kotlin.String
      @JvmName("getOsVersion")
      get() = _builder.getOsVersion()
      @JvmName("setOsVersion")
      set(value) {
        _builder.setOsVersion(value)
      }
    fun clearOsVersion() {
      _builder.clearOsVersion()
    }

    var locale: kotlin.String
      @JvmName("getLocale")
      get() = _builder.getLocale()
      @JvmName("setLocale")
      set(value) {
        _builder.setLocale(value)
      }
    fun clearLocale() {
      _builder.clearLocale()
    }

    var countryCode: kotlin.String
      @JvmName("getCountryCode")
      get() = _builder.getCountryCode()
      @JvmName("setCountryCode")
      set(value) {
        _builder.setCountryCode(value)
      }
    fun clearCountryCode() {
      _builder.clearCountryCode()
    }

    var languageCode: kotlin.String
      @JvmName("getLanguageCode")
      get() = _builder.getLanguageCode()
      @JvmName("setLanguageCode")
      set(value) {
        _builder.setLanguageCode(value)
      }
    fun clearLanguageCode() {
      _builder.clearLanguageCode()
    }
  }
}
