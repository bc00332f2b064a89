/*
 * Defines Dsl classes that wrap the builders of the pane transition message and its nested
 * RisingTide and Default messages. Each Dsl receives its builder through _create and keeps it
 * private. Its setters and helper functions write straight into that builder, and _build turns the
 * builder's current state into an immutable message. The constructors are private, so a Dsl can
 * only be reached as the receiver of an inline entry point's block. Those entry points are default
 * and risingTide here, plus transition and the copy functions in TransitionKtKt.kt, and they run
 * _create, then the block, then _build.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

public object TransitionKt {
  /**
   * Builds a Default message from an empty builder; DefaultKt.Dsl exposes no fields, so the block
   * cannot set any.
   */
  public inline fun default(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.TransitionKt.DefaultKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Transition.Default =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.TransitionKt.DefaultKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Transition.Default.newBuilder()).apply { block() }._build()

  /**
   * Builds a RisingTide message from an empty builder; messages added in the block keep the order
   * in which they were added.
   */
  public inline fun risingTide(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.TransitionKt.RisingTideKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Transition.RisingTide =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.TransitionKt.RisingTideKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Transition.RisingTide.newBuilder()).apply { block() }._build()

  /**
   * ProtoDslMarker stops an inner block from implicitly calling members of an outer Dsl receiver,
   * so unqualified names resolve to the innermost builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Transition.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline entry points call this internal factory from their
       * inlined bodies, and JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Transition.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Transition = _builder.build()

      // Reading an unset message field returns protobuf's empty default instance, so use
      // hasRisingTide() to tell unset apart from empty.
      public var risingTide: com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Transition.RisingTide
          @kotlin.jvm.JvmName("getRisingTide")
          get() = _builder.getRisingTide()
          @kotlin.jvm.JvmName("setRisingTide")
          set(value) {
        // Writing here makes risingTide the selected style alternative and drops any default value
        // already set, following protobuf oneof rules.
        _builder.setRisingTide(value)
      }
    public fun clearRisingTide() {
      _builder.clearRisingTide()
    }
    /**
     * @return Whether the risingTide field is set.
     */
    public fun hasRisingTide(): kotlin.Boolean {
      return _builder.hasRisingTide()
    }

      // Mirrors risingTide: reading it while unset gives the empty Default, and writing it
      // replaces a risingTide value.
      public var default: com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Transition.Default
          @kotlin.jvm.JvmName("getDefault")
          get() = _builder.getDefault()
          @kotlin.jvm.JvmName("setDefault")
          set(value) {
        _builder.setDefault(value)
      }
    public fun clearDefault() {
      _builder.clearDefault()
    }
    /**
     * @return Whether the default field is set.
     */
    public fun hasDefault(): kotlin.Boolean {
      return _builder.hasDefault()
    }
    // Reports which style alternative the builder holds, following whichever of setRisingTide or
    // setDefault ran last; after clearStyle or on a fresh builder it shows the not-set case.
    public val styleCase: com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Transition.StyleCase
      @kotlin.jvm.JvmName("getStyleCase")
      get() = _builder.getStyleCase()
    public fun clearStyle() {
      _builder.clearStyle()
    }
  }

  public object RisingTideKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Transition.RisingTide.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Transition.RisingTide.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Transition.RisingTide = _builder.build()

       /**
        * Each read wraps the builder's current messages list in a new DslList; changes go through
        * the extension functions below, which write to the builder.
        */
       public val messages: com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString, MessagesProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getMessagesList()
        )
      /**
       * @param value The messages to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addMessages")
      public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString, MessagesProxy>.add(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString) {
        // Appends one LocalizedString after any existing messages.
        _builder.addMessages(value)
      }
      /**
       * @param value The messages to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignMessages")
      public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString, MessagesProxy>.plusAssign(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString) {
        add(value)
      }
      /**
       * @param values The messages to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllMessages")
      public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString, MessagesProxy>.addAll(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString>) {
        // Appends every element of values in iteration order; an empty iterable leaves the list
        // unchanged.
        _builder.addAllMessages(values)
      }
      /**
       * @param values The messages to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllMessages")
      public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString, MessagesProxy>.plusAssign(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString>) {
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The messages to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setMessages")
      public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString, MessagesProxy>.set(index: kotlin.Int, value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString) {
        // Replaces the element at index, which must lie in 0 until the current size, or the
        // builder throws.
        _builder.setMessages(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearMessages")
      public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString, MessagesProxy>.clear() {
        _builder.clearMessages()
      }


      /**
       * Serves only as DslList's second type argument, so these extensions apply to this messages
       * list and not to other lists of LocalizedString.
       */
      public class MessagesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
  }

  public object DefaultKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Transition.Default.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Transition.Default.Builder): Dsl = Dsl(builder)
      }

      /**
       * With no field accessors in this Dsl, the built message has the same contents as the
       * builder passed to _create.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Transition.Default = _builder.build()
    }
  }
}
