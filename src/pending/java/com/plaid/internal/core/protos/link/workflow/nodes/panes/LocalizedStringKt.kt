// The builder function and the copy extension share one facade class, LocalizedStringKtKt.
@file:JvmName("LocalizedStringKtKt")
@file:JvmMultifileClass

package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Builds a LocalizedString from a new builder by running the block on a Dsl and then calling build
 * once; fields the block leaves alone stay at their defaults.
 */
inline fun localizedString(block: LocalizedStringKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString = LocalizedStringKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString.newBuilder()).apply { block() }._build()
object LocalizedStringKt {
  // Each Dsl forwards every member to one LocalizedString builder and holds no state of its own.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString.Builder
  ) {
    companion object {
      /**
       * Kept published because the inline localizedString and copy functions call it from callers'
       * code.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString = _builder.build()

    /**
     * key carries a presence check, so hasKey separates an explicitly set empty key from no key at
     * all; translation has the same rule.
     */
    var key: kotlin.String
      @JvmName("getKey")
      get() = _builder.getKey()
      @JvmName("setKey")
      set(value) {
        _builder.setKey(value)
      }
    public fun clearKey() {
      _builder.clearKey()
    }
    /**
     * @return Whether the key field is set.
     */
    public fun hasKey(): kotlin.Boolean {
      return _builder.hasKey()
    }

    var translation: kotlin.String
      @JvmName("getTranslation")
      get() = _builder.getTranslation()
      @JvmName("setTranslation")
      set(value) {
        _builder.setTranslation(value)
      }
    public fun clearTranslation() {
      _builder.clearTranslation()
    }
    /**
     * @return Whether the translation field is set.
     */
    public fun hasTranslation(): kotlin.Boolean {
      return _builder.hasTranslation()
    }

    /**
     * Read-only; it reports which member of the keyOrTranslation group is set right now, and a new
     * builder reports the not-set case.
     */
    val keyOrTranslationCase: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString.KeyOrTranslationCase
      @JvmName("getKeyOrTranslationCase")
      get() = _builder.getKeyOrTranslationCase()

    /**
     * Clears the member of the group that is set, so the case getter above then reports not-set.
     */
    public fun clearKeyOrTranslation() {
      _builder.clearKeyOrTranslation()
    }
  }
}
