/*
 * Builds and edits HyperlinkContent messages, which pair a LocalizedString text with a
 * LocalAction, through a Kotlin lambda run against a Dsl that wraps one builder. hyperlinkContent
 * starts from an empty builder, while copy starts from an existing message's toBuilder. Both run
 * the block and then return what _build produces from that builder.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Kotlin DSL builder for [Common.HyperlinkContent].
 */
public object HyperlinkContentKt {
  /**
   * The constructor is private, so instances come only from _create, which the public inline
   * functions reach through PublishedApi.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.HyperlinkContent.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.HyperlinkContent.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.HyperlinkContent = _builder.build()

    /**
     * Both fields are messages, so their getters return default instances when unset. Use hasText
     * and hasAction to check whether a field is present.
     */
    public var text: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      @JvmName("getText")
      get() = _builder.getText()

      @JvmName("setText")
      set(value) {
        _builder.setText(value)
      }
    public fun clearText() {
      _builder.clearText()
    }
    public fun hasText(): Boolean {
      return _builder.hasText()
    }

    public var action: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction
      @JvmName("getAction")
      get() = _builder.getAction()

      @JvmName("setAction")
      set(value) {
        _builder.setAction(value)
      }
    public fun clearAction() {
      _builder.clearAction()
    }
    public fun hasAction(): Boolean {
      return _builder.hasAction()
    }
  }
}
public inline fun hyperlinkContent(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.HyperlinkContentKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.HyperlinkContent =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.HyperlinkContentKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.HyperlinkContent.newBuilder()).apply { block() }._build()

/**
 * The receiver stays unchanged. For example, link.copy { clearAction() } returns a message with
 * the same text and no action set.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.HyperlinkContent.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.HyperlinkContentKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.HyperlinkContent =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.HyperlinkContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
