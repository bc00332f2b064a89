/*
 * Gives Kotlin code a property-style way to fill in a ButtonContent message. Dsl wraps one
 * ButtonContent builder, and every property get, set, clear and has call forwards straight to that
 * builder. Only _create can make a Dsl, because its constructor is private. Callers create it, set
 * fields, then call _build. Message-typed fields have has methods for presence, while
 * titleAlignmentIsLeading and weight offer only clear.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

public object ButtonContentKt {
  /**
   * The DSL marker stops code in a nested builder block from implicitly reaching this outer Dsl's
   * members.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Common.ButtonContent.Builder
  ) {
    public companion object {
      /**
       * Hidden from Java, and published so that public inline builder functions can call it even
       * though it is internal.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Common.ButtonContent.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder's current state; calling it again after more edits gives a new
     * message, and earlier results stay unchanged.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Common.ButtonContent = _builder.build()

     /**
      * Reading an unset title gives the default LocalizedString, not null, so use hasTitle to tell
      * unset from empty.
      */
     public var title: Common.LocalizedString
      @JvmName("getTitle")
      get() = _builder.getTitle()
      @JvmName("setTitle")
      set(value) {
        _builder.setTitle(value)
      }
    public fun clearTitle() {
      _builder.clearTitle()
    }
    /**
     * @return Whether the title field is set.
     */
    public fun hasTitle(): kotlin.Boolean {
      return _builder.hasTitle()
    }

     public var subtitle: Common.LocalizedString
      @JvmName("getSubtitle")
      get() = _builder.getSubtitle()
      @JvmName("setSubtitle")
      set(value) {
        _builder.setSubtitle(value)
      }
    public fun clearSubtitle() {
      _builder.clearSubtitle()
    }
    /**
     * @return Whether the subtitle field is set.
     */
    public fun hasSubtitle(): kotlin.Boolean {
      return _builder.hasSubtitle()
    }

     public var secondaryText: Common.LocalizedString
      @JvmName("getSecondaryText")
      get() = _builder.getSecondaryText()
      @JvmName("setSecondaryText")
      set(value) {
        _builder.setSecondaryText(value)
      }
    public fun clearSecondaryText() {
      _builder.clearSecondaryText()
    }
    /**
     * @return Whether the secondaryText field is set.
     */
    public fun hasSecondaryText(): kotlin.Boolean {
      return _builder.hasSecondaryText()
    }

     public var icon: Common.RenderedAssetAppearance
      @JvmName("getIcon")
      get() = _builder.getIcon()
      @JvmName("setIcon")
      set(value) {
        _builder.setIcon(value)
      }
    public fun clearIcon() {
      _builder.clearIcon()
    }
    /**
     * @return Whether the icon field is set.
     */
    public fun hasIcon(): kotlin.Boolean {
      return _builder.hasIcon()
    }

     /**
      * There is no has method, so an explicit false and an unset field read the same.
      */
     public var titleAlignmentIsLeading: kotlin.Boolean
      @JvmName("getTitleAlignmentIsLeading")
      get() = _builder.getTitleAlignmentIsLeading()
      @JvmName("setTitleAlignmentIsLeading")
      set(value) {
        _builder.setTitleAlignmentIsLeading(value)
      }
    public fun clearTitleAlignmentIsLeading() {
      _builder.clearTitleAlignmentIsLeading()
    }

     /**
      * clearWeight brings back the enum's default, and without a has method that default is
      * indistinguishable from setting it on purpose.
      */
     public var weight: Common.ButtonWeight
      @JvmName("getWeight")
      get() = _builder.getWeight()
      @JvmName("setWeight")
      set(value) {
        _builder.setWeight(value)
      }
    public fun clearWeight() {
      _builder.clearWeight()
    }

     /**
      * The type is non-null, so null cannot be assigned; clearActionOverride is the way to unset
      * it.
      */
     public var actionOverride: Common.LocalAction
      @JvmName("getActionOverride")
      get() = _builder.getActionOverride()
      @JvmName("setActionOverride")
      set(value) {
        _builder.setActionOverride(value)
      }
    public fun clearActionOverride() {
      _builder.clearActionOverride()
    }
    /**
     * @return Whether the actionOverride field is set.
     */
    public fun hasActionOverride(): kotlin.Boolean {
      return _builder.hasActionOverride()
    }
  }
}
