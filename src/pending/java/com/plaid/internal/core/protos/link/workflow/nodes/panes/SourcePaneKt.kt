/*
 * Builds Source.SourcePane messages, and the nested Actions, StartAction and Rendering messages,
 * through Kotlin DSL blocks. Each nested object holds a Dsl class that wraps one protobuf builder.
 * A factory such as actions passes a fresh newBuilder() to _create, runs the caller's block on the
 * Dsl, and then calls _build, which returns builder.build(). A Dsl is only used inside its block;
 * after _build the message is fixed. Actions holds a oneof named action, and start is the only
 * accessor this Dsl gives for it, so setting start also decides actionCase.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

object SourcePaneKt {
  /**
   * ProtoDslMarker is a DslMarker, so inside a nested DSL block an unqualified call cannot reach
   * the Dsl of an enclosing block; it must name that receiver explicitly.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Builder
  ) {
    companion object {
      /**
       * _create and _build are internal but are called from public inline factories and copy
       * functions. PublishedApi permits that inlining, and JvmSynthetic hides them from Java
       * callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Builder): SourcePaneKt.Dsl = SourcePaneKt.Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane = _builder.build()
  }
  /**
   * Starts from an empty builder, so every field the block leaves alone keeps its protobuf
   * default. An empty block yields a default Actions whose actionCase is the not-set case.
   */
  @kotlin.jvm.JvmSynthetic
  inline fun actions(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.newBuilder()).apply { block() }._build()
  object ActionsKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.Builder): SourcePaneKt.ActionsKt.Dsl = SourcePaneKt.ActionsKt.Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions = _builder.build()

      /**
       * start is a member of the action oneof. Assigning it makes actionCase report START. While
       * another case or no case is set, the getter returns the default StartAction instance rather
       * than null.
       */
      var start: com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction
        @JvmName("getStart")
        get() = _builder.getStart()
        @JvmName("setStart")
        set(value) {
          _builder.setStart(value)
        }
      /**
       * Takes effect only when start is the active oneof member; actionCase then falls back to the
       * not-set case.
       */
      fun clearStart() {
        _builder.clearStart()
      }
      /**
       * @return Whether the start field is set.
       */
      fun hasStart(): kotlin.Boolean {
        return _builder.hasStart()
      }
      /**
       * Read-only, and computed by the builder on each read, so it reflects edits made earlier in
       * the same block.
       */
      val actionCase: com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      /**
       * Clears whichever oneof member is set. With start as this Dsl's only oneof accessor, it has
       * the same effect as clearStart when start is active.
       */
      fun clearAction() {
        _builder.clearAction()
      }
    }
    // The StartAction Dsl has no field accessors, so the built StartAction holds only what the
    // fresh builder starts with.
    @kotlin.jvm.JvmSynthetic
    inline fun startAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.StartActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.StartActionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction.newBuilder()).apply { block() }._build()
    object StartActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction.Builder): SourcePaneKt.ActionsKt.StartActionKt.Dsl = SourcePaneKt.ActionsKt.StartActionKt.Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction = _builder.build()
      }
    }
  }
  /**
   * Like startAction: the Rendering Dsl offers no field accessors, so the result is built from the
   * fresh builder as it stands.
   */
  @kotlin.jvm.JvmSynthetic
  inline fun rendering(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.RenderingKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering.newBuilder()).apply { block() }._build()
  object RenderingKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering.Builder): SourcePaneKt.RenderingKt.Dsl = SourcePaneKt.RenderingKt.Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering = _builder.build()
    }
  }
}
