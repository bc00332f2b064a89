/*
 * Builds Common.TextInput messages, and their nested SecureOptions, through a Kotlin DSL whose
 * properties read and write one wrapped protobuf builder. textInput or copy hands a builder to
 * _create, the caller's block sets or clears fields on the Dsl, and _build returns
 * builder.build(). Message-typed fields (label, prefilledText, placeholder, encryption, icon,
 * secureOptions, validation) come with has methods. id, secure and type are scalars with no
 * presence check, so an unset value and one set to its default read the same.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

object TextInputKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.Builder): TextInputKt.Dsl = TextInputKt.Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInput = _builder.build()

    /**
     * Reads as an empty string when unset, never null; clearId restores that empty value.
     */
    var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    fun clearId() {
      _builder.clearId()
    }

    /**
     * Reads as the default LocalizedString instance when unset, never null. To tell a missing
     * label from a present one, use hasLabel rather than inspecting the returned value.
     */
    var label: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      @JvmName("getLabel")
      get() = _builder.getLabel()
      @JvmName("setLabel")
      set(value) {
        _builder.setLabel(value)
      }
    fun clearLabel() {
      _builder.clearLabel()
    }
    /**
     * @return Whether the label field is set.
     */
    fun hasLabel(): kotlin.Boolean {
      return _builder.hasLabel()
    }

    /**
     * Reads false until set, and clearSecure returns it to false.
     */
    var secure: kotlin.Boolean
      @JvmName("getSecure")
      get() = _builder.getSecure()
      @JvmName("setSecure")
      set(value) {
        _builder.setSecure(value)
      }
    fun clearSecure() {
      _builder.clearSecure()
    }

    /**
     * Follows the same presence rules as label: an unset value reads as the default
     * LocalizedString, and hasPrefilledText distinguishes the two cases.
     */
    var prefilledText: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      @JvmName("getPrefilledText")
      get() = _builder.getPrefilledText()
      @JvmName("setPrefilledText")
      set(value) {
        _builder.setPrefilledText(value)
      }
    fun clearPrefilledText() {
      _builder.clearPrefilledText()
    }
    /**
     * @return Whether the prefilledText field is set.
     */
    fun hasPrefilledText(): kotlin.Boolean {
      return _builder.hasPrefilledText()
    }

    /**
     * Follows the same presence rules as label: an unset value reads as the default
     * LocalizedString, and hasPlaceholder tells the cases apart.
     */
    var placeholder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      @JvmName("getPlaceholder")
      get() = _builder.getPlaceholder()
      @JvmName("setPlaceholder")
      set(value) {
        _builder.setPlaceholder(value)
      }
    fun clearPlaceholder() {
      _builder.clearPlaceholder()
    }
    /**
     * @return Whether the placeholder field is set.
     */
    fun hasPlaceholder(): kotlin.Boolean {
      return _builder.hasPlaceholder()
    }

    /**
     * The setter stores the given SDKEncryptionMetadata whole, with no merge into a value already
     * held. To change a single field, build a new message and assign it.
     */
    var encryption: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionMetadata
      @JvmName("getEncryption")
      get() = _builder.getEncryption()
      @JvmName("setEncryption")
      set(value) {
        _builder.setEncryption(value)
      }
    fun clearEncryption() {
      _builder.clearEncryption()
    }
    /**
     * @return Whether the encryption field is set.
     */
    fun hasEncryption(): kotlin.Boolean {
      return _builder.hasEncryption()
    }

    /**
     * Reads as the default RenderedAssetAppearance when unset; hasIcon reports presence.
     */
    var icon: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
      @JvmName("getIcon")
      get() = _builder.getIcon()
      @JvmName("setIcon")
      set(value) {
        _builder.setIcon(value)
      }
    fun clearIcon() {
      _builder.clearIcon()
    }
    /**
     * @return Whether the icon field is set.
     */
    fun hasIcon(): kotlin.Boolean {
      return _builder.hasIcon()
    }

    /**
     * Can be built with TextInputKt.secureOptions { } and assigned here. Example: secureOptions =
     * TextInputKt.secureOptions { enableMasking = true } leaves toggleMasking false, and
     * hasSecureOptions becomes true.
     */
    var secureOptions: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.SecureOptions
      @JvmName("getSecureOptions")
      get() = _builder.getSecureOptions()
      @JvmName("setSecureOptions")
      set(value) {
        _builder.setSecureOptions(value)
      }
    fun clearSecureOptions() {
      _builder.clearSecureOptions()
    }
    /**
     * @return Whether the secureOptions field is set.
     */
    fun hasSecureOptions(): kotlin.Boolean {
      return _builder.hasSecureOptions()
    }

    /**
     * An enum without a has method: unset reads as the enum value numbered zero, and clearType
     * restores that value.
     */
    var type: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInputType
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    fun clearType() {
      _builder.clearType()
    }

    /**
     * Follows the same presence rules as the other message fields: unset reads as the default
     * TextInputValidation, and hasValidation tells the cases apart.
     */
    var validation: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInputValidation
      @JvmName("getValidation")
      get() = _builder.getValidation()
      @JvmName("setValidation")
      set(value) {
        _builder.setValidation(value)
      }
    fun clearValidation() {
      _builder.clearValidation()
    }
    /**
     * @return Whether the validation field is set.
     */
    fun hasValidation(): kotlin.Boolean {
      return _builder.hasValidation()
    }
  }
  /**
   * Starts from an empty builder with both booleans false, so secureOptions { } yields
   * enableMasking false and toggleMasking false.
   */
  @kotlin.jvm.JvmSynthetic
  inline fun secureOptions(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputKt.SecureOptionsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.SecureOptions =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputKt.SecureOptionsKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.SecureOptions.newBuilder()).apply { block() }._build()
  object SecureOptionsKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.SecureOptions.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.SecureOptions.Builder): TextInputKt.SecureOptionsKt.Dsl = TextInputKt.SecureOptionsKt.Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.SecureOptions = _builder.build()

      /**
       * A proto3 boolean with no presence check: it reads false both when unset and when set to
       * false.
       */
      var enableMasking: kotlin.Boolean
        @JvmName("getEnableMasking")
        get() = _builder.getEnableMasking()
        @JvmName("setEnableMasking")
        set(value) {
          _builder.setEnableMasking(value)
        }
      fun clearEnableMasking() {
        _builder.clearEnableMasking()
      }

      /**
       * Independent of enableMasking in this builder; neither setter changes the other field.
       */
      var toggleMasking: kotlin.Boolean
        @JvmName("getToggleMasking")
        get() = _builder.getToggleMasking()
        @JvmName("setToggleMasking")
        set(value) {
          _builder.setToggleMasking(value)
        }
      fun clearToggleMasking() {
        _builder.clearToggleMasking()
      }
    }
  }
}
