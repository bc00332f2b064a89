/*
 * Builds and edits HeadlessOAuthPane protocol buffer messages and their nested Rendering, Events,
 * Actions and SubmitAction messages through Kotlin lambdas with receivers. Each entry function
 * creates a builder, either a new empty one or, for copy, one seeded from an existing message. It
 * wraps that builder in the matching Dsl class through _create, runs the caller's block against
 * the Dsl, and returns what _build produces. Every Dsl property and helper forwards straight to
 * the one builder it wraps, which is its only state and belongs to that Dsl for the length of one
 * block. Nested messages are built on their own with rendering, events, actions or submitAction,
 * then assigned to a property of the parent Dsl.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Kotlin DSL builders for [HeadlessOAuth.HeadlessOAuthPane] and its nested messages.
 */
object HeadlessOAuthPaneKt {
  /**
   * Starts from an empty Rendering builder, so any field the block leaves alone keeps its protobuf
   * default. The block runs before _build, which turns the builder's contents into an immutable
   * message.
   */
  inline fun rendering(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.RenderingKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Rendering =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.RenderingKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Holds the builders for messages nested inside Rendering, so callers reach events as
   * RenderingKt.events rather than through the outer object.
   */
  object RenderingKt {
    // Produces a standalone Events message. It joins a Rendering only once it is assigned to
    // RenderingKt.Dsl.events, which stores it through setEvents.
    inline fun events(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Rendering.Events =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.RenderingKt.EventsKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Rendering.Events.newBuilder()).apply { block() }._build()

    object EventsKt {
      // ProtoDslMarker is a DslMarker, so inside a nested block the members of an enclosing Dsl
      // cannot be reached without an explicit receiver. This keeps a field assignment from landing
      // on the wrong builder.
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Rendering.Events.Builder
      ) {
        /**
         * The constructor is private, so _create is the only way to get a Dsl. PublishedApi lets
         * the public inline builders call this internal function, and JvmSynthetic hides it from
         * Java callers.
         */
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        /**
         * Returns a message built from the builder's current state. Each entry function calls it
         * once, after the caller's block has run.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Rendering.Events = _builder.build()

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        class OnFailRedirectProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
         /**
          * Each read wraps the builder's current repeated list in a new DslList. All changes go
          * through the extension functions below, which call the builder directly.
          */
         val onFailRedirect: com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnFailRedirectProxy>
          @kotlin.jvm.JvmSynthetic
          @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnFailRedirectList()
          )
        /**
         * JvmName gives this extension its own JVM name, because the add for every repeated field
         * erases to the same DslList.add signature. The OnFailRedirectProxy type argument limits
         * the extension to this field's list.
         */
        @kotlin.jvm.JvmName("addOnFailRedirect")
        fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnFailRedirectProxy>.add(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          _builder.addOnFailRedirect(value)
        }
        /**
         * Lets a block write onFailRedirect += event, which appends one event by calling add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnFailRedirect")
        inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnFailRedirectProxy>.plusAssign(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          add(value)
        }
        @kotlin.jvm.JvmName("addAllOnFailRedirect")
        fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnFailRedirectProxy>.addAll(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          _builder.addAllOnFailRedirect(values)
        }
        /**
         * Overload for an Iterable: onFailRedirect += listOf(a, b) appends a and then b through
         * addAll, in iteration order.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnFailRedirect")
        inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnFailRedirectProxy>.plusAssign(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          addAll(values)
        }
        /**
         * Enables onFailRedirect[0] = c by replacing the element at index. This never appends, so
         * the index must already exist; with two events present, only 0 and 1 are valid.
         */
        @kotlin.jvm.JvmName("setOnFailRedirect")
        operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnFailRedirectProxy>.set(index: kotlin.Int, value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          _builder.setOnFailRedirect(index, value)
        }
        /**
         * Empties the repeated field in the builder, so later adds start again at index 0.
         */
        @kotlin.jvm.JvmName("clearOnFailRedirect")
        fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnFailRedirectProxy>.clear() {
          _builder.clearOnFailRedirect()
        }
      }
    }
    // Wraps one Rendering builder. loginUri and oauthStateId are plain string fields, while events
    // is a nested message whose presence is tracked.
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Rendering.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Rendering = _builder.build()

       /**
        * Reading an unset loginUri returns the protobuf default, never null, and clearLoginUri
        * puts that default back.
        */
       var loginUri: kotlin.String
        @JvmName("getLoginUri")
        get() = _builder.getLoginUri()
        @JvmName("setLoginUri")
        set(value) {
          _builder.setLoginUri(value)
        }
      fun clearLoginUri() {
        _builder.clearLoginUri()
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

       /**
        * When events was never set, the getter returns the default Events instance rather than
        * null. hasEvents is how to tell an unset field from an empty one.
        */
       var events: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      fun clearEvents() {
        _builder.clearEvents()
      }
      /**
       * True once events has been assigned, even to an empty Events, and false again after
       * clearEvents.
       */
      fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }
    }
  }
  /**
   * This Dsl has no field accessors. As a result, headlessOAuthPane { } can only yield a message
   * with default field values, and copy on a pane returns a message with the same field values as
   * its receiver.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane = _builder.build()
  }

  /**
   * Builds a standalone Actions message. Its submit action is assembled first with
   * ActionsKt.submitAction and then assigned.
   */
  inline fun actions(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.ActionsKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Actions =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.ActionsKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Actions.newBuilder()).apply { block() }._build()

  object ActionsKt {
    inline fun submitAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Actions.SubmitAction =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.ActionsKt.SubmitActionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Actions.SubmitAction.newBuilder()).apply { block() }._build()

    object SubmitActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Actions.SubmitAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Actions.SubmitAction = _builder.build()

        /**
         * This oauthStateId belongs to SubmitAction and is separate from the field of the same
         * name on Rendering, so setting one never changes the other.
         */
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

        /**
         * The value is stored as given; this Dsl does no check on its format.
         */
        var responseRedirectUri: kotlin.String
          @JvmName("getResponseRedirectUri")
          get() = _builder.getResponseRedirectUri()
          @JvmName("setResponseRedirectUri")
          set(value) {
            _builder.setResponseRedirectUri(value)
          }
        fun clearResponseRedirectUri() {
          _builder.clearResponseRedirectUri()
        }
      }
    }
    // Wraps one Actions builder, whose submit field is a member of the action oneof.
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Actions.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Actions = _builder.build()

      /**
       * Assigning submit also makes it the active oneof member and replaces any member set before.
       * For example, after submit = s, hasSubmit is true and actionCase reports submit.
       */
      var submit: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Actions.SubmitAction
        @JvmName("getSubmit")
        get() = _builder.getSubmit()
        @JvmName("setSubmit")
        set(value) {
          _builder.setSubmit(value)
        }
      /**
       * Clears submit only if it is the active member, whereas clearAction clears whichever member
       * is active.
       */
      fun clearSubmit() {
        _builder.clearSubmit()
      }
      fun hasSubmit(): kotlin.Boolean {
        return _builder.hasSubmit()
      }

      // Which member of the action oneof is currently set.
      val actionCase: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      /**
       * Afterwards hasSubmit is false and actionCase reports that no member is set.
       */
      fun clearAction() {
        _builder.clearAction()
      }
    }
  }
}

/**
 * Top-level entry point for a pane. It follows the same create, apply and build sequence as the
 * nested builders, starting from HeadlessOAuthPane.newBuilder().
 */
inline fun headlessOAuthPane(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.newBuilder()).apply { block() }._build()
/**
 * toBuilder seeds the Dsl with this message's fields, so the block only states the changes. The
 * receiver stays unchanged, because protobuf messages are immutable and a new message is returned.
 */
inline fun HeadlessOAuth.HeadlessOAuthPane.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * For example, r.copy { loginUri = u } returns a Rendering with the new loginUri, while
 * oauthStateId and events keep their values from r.
 */
inline fun HeadlessOAuth.HeadlessOAuthPane.Rendering.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.RenderingKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Rendering =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * List edits in the block act on the seeded builder. So onFailRedirect += e yields a new Events
 * with one more element, and the receiver keeps its original list.
 */
inline fun HeadlessOAuth.HeadlessOAuthPane.Rendering.Events.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Rendering.Events =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Fields the block does not touch keep the receiver's values. For example, copy {
 * responseRedirectUri = x } keeps oauthStateId as it was.
 */
inline fun HeadlessOAuth.HeadlessOAuthPane.Actions.SubmitAction.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Actions.SubmitAction =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * A copy that sets submit, or calls clearAction, changes the active oneof member only in the
 * returned Actions, not in the receiver.
 */
inline fun HeadlessOAuth.HeadlessOAuthPane.Actions.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.ActionsKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Actions =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
