/*
 * Builds protobuf RenderedInstitution messages through a Kotlin lambda block, using the same
 * pattern of wrapping a builder, applying the block, and building. The Dsl forwards each of its
 * four properties to one RenderedInstitution builder. The two message-typed fields, name and logo,
 * have has methods to detect presence, while the two String fields read back their defaults when
 * unset.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Creates the message from a new builder, so any field left out of the block keeps its default.
 */
public inline fun renderedInstitution(
  block: com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedInstitutionKt.Dsl.() -> kotlin.Unit,
): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedInstitutionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution.newBuilder()).apply { block() }._build()

object RenderedInstitutionKt {
  // Only _create can construct this wrapper, which keeps the builder private and lets it be
  // mutated solely through the properties below.
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution = _builder.build()

    /**
     * Holds a LocalizedString message. Because the getter returns a default instance when the
     * field is unset, use hasName to check whether it is present.
     */
    public var name: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    public fun clearName() {
      _builder.clearName()
    }
    /**
     * @return Whether the name field is set.
     */
    public fun hasName(): kotlin.Boolean {
      return _builder.hasName()
    }

    /**
     * Assigning here replaces the whole RenderedAssetAppearance message, so change part of it by
     * reading the current value, modifying a copy, and assigning that copy back.
     */
    public var logo: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
      @JvmName("getLogo")
      get() = _builder.getLogo()
      @JvmName("setLogo")
      set(value) {
        _builder.setLogo(value)
      }
    public fun clearLogo() {
      _builder.clearLogo()
    }
    /**
     * @return Whether the logo field is set.
     */
    public fun hasLogo(): kotlin.Boolean {
      return _builder.hasLogo()
    }

    /**
     * This String field has no has method, so a value that was never set cannot be distinguished
     * from one explicitly set to the default.
     */
    public var primaryColor: kotlin.String
      @JvmName("getPrimaryColor")
      get() = _builder.getPrimaryColor()
      @JvmName("setPrimaryColor")
      set(value) {
        _builder.setPrimaryColor(value)
      }
    public fun clearPrimaryColor() {
      _builder.clearPrimaryColor()
    }

    public var brandUrl: kotlin.String
      @JvmName("getBrandUrl")
      get() = _builder.getBrandUrl()
      @JvmName("setBrandUrl")
      set(value) {
        _builder.setBrandUrl(value)
      }
    public fun clearBrandUrl() {
      _builder.clearBrandUrl()
    }
  }
}

/**
 * Copies the receiver through toBuilder, so the block only overrides the fields it assigns and the
 * receiver itself stays unchanged.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedInstitutionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedInstitutionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
