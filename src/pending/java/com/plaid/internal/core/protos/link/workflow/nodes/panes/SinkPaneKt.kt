/*
 * Defines Kotlin builder DSLs for SinkPane and its nested Rendering, Rendering.Events and Actions
 * messages. Each Dsl wraps one mutable protobuf builder: an inline entry point, here or in
 * SinkPaneExt.kt, creates the builder and passes it through the companion _create. It then runs
 * the caller's block on the Dsl and calls _build to return an immutable message. Setters, clear
 * and has functions forward straight to the builder, so writes apply in the order the block makes
 * them and the last one wins. The file-level OptIn lifts the opt-in requirement of the protobuf
 * Kotlin APIs marked OnlyForUseByGeneratedProtoCode that this file uses.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Holds no state of its own; each entry point call starts from a fresh builder, so nothing carries
 * over between calls.
 */
public object SinkPaneKt {
  public inline fun actions(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Actions =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.ActionsKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Actions.newBuilder()).apply { block() }._build()

  public inline fun rendering(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * The constructor is private, so a Dsl comes only from _create; this class offers no field
   * accessors of its own.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Builder
  ) {
    // _create is the only factory. PublishedApi lets the public inline entry points call these
    // internal functions, and JvmSynthetic hides them from Java.
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Builder): com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.Dsl = Dsl(builder)
    }

    // The builder's build() turns the writes made so far into an immutable SinkPane.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane = _builder.build()
  }

  public object RenderingKt {
    /**
     * Builds an Events message from an empty builder. Nested messages are built on their own and
     * then assigned whole to Rendering's events property.
     */
    public inline fun events(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Events =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.EventsKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * Each property reads and writes the wrapped Rendering builder directly, so a read inside the
     * block sees earlier writes from the same block.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Builder): com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering = _builder.build()

      // When unset, the getter returns the Events default instance with an empty onAppear list,
      // not null. hasEvents separates unset from set-but-empty, and clearEvents drops the whole
      // sub-message.
      public var events: com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      public fun clearEvents() {
        _builder.clearEvents()
      }
      /**
       * @return Whether the events field is set.
       */
      public fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }

      // Like events, a message field with presence: assigning replaces it whole, and hasResult
      // stays false until a value is set.
      public var result: com.plaid.internal.core.protos.link.workflow.primitives.SdkResult.SDKResult
        @JvmName("getResult")
        get() = _builder.getResult()
        @JvmName("setResult")
        set(value) {
          _builder.setResult(value)
        }
      public fun clearResult() {
        _builder.clearResult()
      }
      /**
       * @return Whether the result field is set.
       */
      public fun hasResult(): kotlin.Boolean {
        return _builder.hasResult()
      }

      // metadataJson and errorJson are stored as plain strings; nothing in this DSL parses or
      // checks their text.
      public var metadataJson: kotlin.String
        @JvmName("getMetadataJson")
        get() = _builder.getMetadataJson()
        @JvmName("setMetadataJson")
        set(value) {
          _builder.setMetadataJson(value)
        }
      public fun clearMetadataJson() {
        _builder.clearMetadataJson()
      }

      // A plain string field with no has check, so a cleared value cannot be told apart from one
      // set to the default.
      public var publicToken: kotlin.String
        @JvmName("getPublicToken")
        get() = _builder.getPublicToken()
        @JvmName("setPublicToken")
        set(value) {
          _builder.setPublicToken(value)
        }
      public fun clearPublicToken() {
        _builder.clearPublicToken()
      }

      public var errorJson: kotlin.String
        @JvmName("getErrorJson")
        get() = _builder.getErrorJson()
        @JvmName("setErrorJson")
        set(value) {
          _builder.setErrorJson(value)
        }
      public fun clearErrorJson() {
        _builder.clearErrorJson()
      }

      // Held in a StringValue wrapper, so unlike the plain webviewRedirectUri string below it has
      // presence. hasRedirectUri reports whether a value was set, even when the wrapped string is
      // the default.
      public var redirectUri: com.google.protobuf.StringValue
        @JvmName("getRedirectUri")
        get() = _builder.getRedirectUri()
        @JvmName("setRedirectUri")
        set(value) {
          _builder.setRedirectUri(value)
        }
      public fun clearRedirectUri() {
        _builder.clearRedirectUri()
      }
      /**
       * @return Whether the redirectUri field is set.
       */
      public fun hasRedirectUri(): kotlin.Boolean {
        return _builder.hasRedirectUri()
      }

      public var webviewRedirectUri: kotlin.String
        @JvmName("getWebviewRedirectUri")
        get() = _builder.getWebviewRedirectUri()
        @JvmName("setWebviewRedirectUri")
        set(value) {
          _builder.setWebviewRedirectUri(value)
        }
      public fun clearWebviewRedirectUri() {
        _builder.clearWebviewRedirectUri()
      }
    }

    public object EventsKt {
      /**
       * Wraps a Rendering.Events builder whose only field here is the repeated onAppear list,
       * edited through the DslList extension functions below.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Events.Builder): com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.EventsKt.Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Events = _builder.build()

        /**
         * Each read wraps the list the builder returns at that moment in a new DslList. Adding,
         * replacing and clearing entries go through the extension functions below, which write to
         * the builder.
         */
        public val onAppear: com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.add(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Appends to the end and keeps insertion order: with [a], onAppear.add(b) gives [a, b].
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Makes onAppear += e behave the same as onAppear.add(e).
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Appends the elements in iteration order: with [a], onAppear += listOf(b, c) gives [a,
          // b, c]. An empty iterable leaves the list unchanged.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Replaces an existing entry, so the index must lie in 0 until size. With two entries,
          // onAppear[1] = e replaces the second, while onAppear[2] = e throws instead of
          // appending; use += to append.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.clear() {
          // Empties only the onAppear list and keeps the Events message itself. Rendering's
          // clearEvents, by contrast, removes the whole Events field.
          _builder.clearOnAppear()
        }
        /**
         * Never instantiated because its constructor is private. It serves as the type tag that
         * binds these extension functions to the onAppear DslList rather than to any other list of
         * SDKEvent.
         */
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
  }

  public object ActionsKt {
    /**
     * Like SinkPaneKt.Dsl, it offers only _create and _build; Actions messages are made through
     * actions or Actions.copy.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Actions.Builder): com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.ActionsKt.Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Actions = _builder.build()
    }
  }
}
