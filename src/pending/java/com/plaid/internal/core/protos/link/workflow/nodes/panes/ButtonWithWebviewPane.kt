/*
 * Builds ButtonWithWebviewPane protobuf messages and their nested Rendering, Rendering.Events,
 * Actions and action messages through Kotlin receiver blocks instead of chained builder calls.
 * Each entry function (actions, rendering, events, exitAction and the others) calls newBuilder(),
 * wraps that builder in a Dsl through _create, runs the caller's block with the Dsl as receiver,
 * and then calls _build to return the immutable message. Every Dsl property and method forwards
 * straight to its one private builder, so all state lives in that builder and is shared by every
 * statement in the block. Because the block runs before _build, anything it sets is in the result
 * and nothing set later can reach it. The opt-in here covers the protobuf Kotlin API that the
 * DslList construction and the DslProxy subclass below rely on.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Holds the pane-level entry functions actions and rendering, plus one nested object per message
 * type, each with its own Dsl wrapper.
 */
public object ButtonWithWebviewPaneKt {
  /**
   * This pane-level Dsl has only _create and _build and no field accessors, so a block run against
   * it can set nothing on the pane builder.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl, and every Dsl therefore
     * wraps a builder handed in by one of the entry functions.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns builder.build() on the wrapped builder; it is called only after the caller's block
     * has finished, so the message reflects every assignment made inside that block.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane = _builder.build()
  }

  /**
   * Example: actions { exit = ActionsKt.exitAction {} } makes a fresh Actions builder, stores the
   * ExitAction through setExit, and returns an Actions whose hasExit() is true.
   */
  @kotlin.jvm.JvmSynthetic
  public inline fun actions(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Example: rendering { header = h } makes a fresh Rendering builder, sets header to h through
   * setHeader, and returns a Rendering for which hasHeader() is true and every other field is
   * unset.
   */
  @kotlin.jvm.JvmSynthetic
  public inline fun rendering(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Rendering =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.RenderingKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Holds the Rendering wrapper and the entry function for its nested Events message.
   */
  public object RenderingKt {
    // ProtoDslMarker is a DslMarker, so inside a nested events { } block the outer Rendering Dsl's
    // members such as header cannot be called implicitly, which stops a nested block from quietly
    // writing to the wrong builder.
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Rendering = _builder.build()

      /**
       * Getters on message fields never return null: when the field is unset the builder returns
       * that message's default instance, so use hasAccessibilityTitle rather than comparing the
       * value to tell unset from set.
       */
      public var accessibilityTitle: com.plaid.internal.core.protos.link.outbound.localization.Common.LocalizedString
        @JvmName("getAccessibilityTitle")
        get() = _builder.getAccessibilityTitle()
        @JvmName("setAccessibilityTitle")
        set(value) {
          _builder.setAccessibilityTitle(value)
        }
      /**
       * Resets only this field; the other fields of the wrapped builder are left as they are.
       */
      public fun clearAccessibilityTitle() {
        _builder.clearAccessibilityTitle()
      }
      /**
       * Reports field presence on the builder, which is the only way to tell an unset field from
       * one explicitly set to the default instance.
       */
      public fun hasAccessibilityTitle(): kotlin.Boolean {
        return _builder.hasAccessibilityTitle()
      }

      /**
       * Holds the primary button's ButtonContent; tap events for it are set separately through
       * Events.onButtonTap.
       */
      public var button: com.plaid.internal.core.protos.link.outbound.button.Common.ButtonContent
        @JvmName("getButton")
        get() = _builder.getButton()
        @JvmName("setButton")
        set(value) {
          _builder.setButton(value)
        }
      public fun clearButton() {
        _builder.clearButton()
      }
      public fun hasButton(): kotlin.Boolean {
        return _builder.hasButton()
      }

      /**
       * buttonDisclaimer and buttonDisclaimerText are separate fields of different types, and
       * setting one leaves the other unchanged.
       */
      public var buttonDisclaimer: com.plaid.internal.core.protos.link.outbound.button.Common.HyperlinkContent
        @JvmName("getButtonDisclaimer")
        get() = _builder.getButtonDisclaimer()
        @JvmName("setButtonDisclaimer")
        set(value) {
          _builder.setButtonDisclaimer(value)
        }
      public fun clearButtonDisclaimer() {
        _builder.clearButtonDisclaimer()
      }
      public fun hasButtonDisclaimer(): kotlin.Boolean {
        return _builder.hasButtonDisclaimer()
      }

      public var buttonDisclaimerText: com.plaid.internal.core.protos.link.outbound.localization.Common.AttributedLocalizedString
        @JvmName("getButtonDisclaimerText")
        get() = _builder.getButtonDisclaimerText()
        @JvmName("setButtonDisclaimerText")
        set(value) {
          _builder.setButtonDisclaimerText(value)
        }
      public fun clearButtonDisclaimerText() {
        _builder.clearButtonDisclaimerText()
      }
      public fun hasButtonDisclaimerText(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerText()
      }

      /**
       * The getter returns an immutable Events message, so changing one event means building a new
       * Events, for example with RenderingKt.events, and assigning the whole value back here.
       */
      public var events: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      public fun clearEvents() {
        _builder.clearEvents()
      }
      public fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }

      public var header: com.plaid.internal.core.protos.link.outbound.localization.Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.getHeader()
        @JvmName("setHeader")
        set(value) {
          _builder.setHeader(value)
        }
      public fun clearHeader() {
        _builder.clearHeader()
      }
      public fun hasHeader(): kotlin.Boolean {
        return _builder.hasHeader()
      }

      public var headerAsset: com.plaid.internal.core.protos.link.outbound.localization.Common.RenderedAssetAppearance
        @JvmName("getHeaderAsset")
        get() = _builder.getHeaderAsset()
        @JvmName("setHeaderAsset")
        set(value) {
          _builder.setHeaderAsset(value)
        }
      public fun clearHeaderAsset() {
        _builder.clearHeaderAsset()
      }
      public fun hasHeaderAsset(): kotlin.Boolean {
        return _builder.hasHeaderAsset()
      }

      /**
       * Kotlin's non-null String type stops null reaching the builder setter; presence is tracked
       * separately, so hasInlineHtml is how you tell whether the field was ever set.
       */
      public var inlineHtml: kotlin.String
        @JvmName("getInlineHtml")
        get() = _builder.getInlineHtml()
        @JvmName("setInlineHtml")
        set(value) {
          _builder.setInlineHtml(value)
        }
      public fun clearInlineHtml() {
        _builder.clearInlineHtml()
      }
      public fun hasInlineHtml(): kotlin.Boolean {
        return _builder.hasInlineHtml()
      }

      public var institution: com.plaid.internal.core.protos.link.outbound.localization.Common.RenderedInstitution
        @JvmName("getInstitution")
        get() = _builder.getInstitution()
        @JvmName("setInstitution")
        set(value) {
          _builder.setInstitution(value)
        }
      public fun clearInstitution() {
        _builder.clearInstitution()
      }
      public fun hasInstitution(): kotlin.Boolean {
        return _builder.hasInstitution()
      }

      public var paneHeader: com.plaid.internal.core.protos.link.outbound.localization.Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(value) {
          _builder.setPaneHeader(value)
        }
      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      public fun hasPaneHeader(): kotlin.Boolean {
        return _builder.hasPaneHeader()
      }

      /**
       * Same shape as button; its tap event is Events.onSecondaryButtonTap and its action is
       * Actions.secondaryButtonTap.
       */
      public var secondaryButton: com.plaid.internal.core.protos.link.outbound.button.Common.ButtonContent
        @JvmName("getSecondaryButton")
        get() = _builder.getSecondaryButton()
        @JvmName("setSecondaryButton")
        set(value) {
          _builder.setSecondaryButton(value)
        }
      public fun clearSecondaryButton() {
        _builder.clearSecondaryButton()
      }
      public fun hasSecondaryButton(): kotlin.Boolean {
        return _builder.hasSecondaryButton()
      }

      /**
       * Read-write like inlineHtml; use hasUrl rather than the returned value to decide whether a
       * URL was supplied.
       */
      public var url: kotlin.String
        @JvmName("getUrl")
        get() = _builder.getUrl()
        @JvmName("setUrl")
        set(value) {
          _builder.setUrl(value)
        }
      public fun clearUrl() {
        _builder.clearUrl()
      }
      public fun hasUrl(): kotlin.Boolean {
        return _builder.hasUrl()
      }

      /**
       * Reports which member of the content oneof is currently set, or the not-set constant;
       * setting a different member of that oneof replaces the previous one, so the last assignment
       * wins.
       */
      public val contentCase: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Rendering.ContentCase
        @JvmName("getContentCase")
        get() = _builder.getContentCase()

      /**
       * Clears whichever content oneof member is set, sets contentCase back to the not-set
       * constant, and leaves fields outside the oneof untouched.
       */
      public fun clearContent() {
        _builder.clearContent()
      }
    }

    // Builds a standalone Events message. Example: events { onButtonTap = e; onAppear += listOf(a,
    // b) } returns Events with onButtonTap e and onAppear [a, b], ready to assign to Rendering's
    // events property.
    @kotlin.jvm.JvmSynthetic
    public inline fun events(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.RenderingKt.EventsKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events.newBuilder()).apply { block() }._build()

    // Holds the Events wrapper, which mixes one repeated field, onAppear, with two single SDKEvent
    // fields.
    public object EventsKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events = _builder.build()

        /**
         * Each read wraps the builder's current onAppear list in a new DslList typed with
         * OnAppearProxy, so the extension functions below apply only to this list and not to any
         * other DslList.
         */
        public val onAppear: com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.outbound.Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )
        /**
         * The receiver list is only used to pick this overload; the element is appended to the
         * builder, so onAppear.add(e) on an empty list leaves the builder holding [e].
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.outbound.Common.SDKEvent, OnAppearProxy>.add(value: com.plaid.internal.core.protos.link.outbound.Common.SDKEvent) {
          _builder.addOnAppear(value)
        }
        /**
         * Lets onAppear += e stand for add(e); being inline, it compiles to a direct builder
         * append.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.outbound.Common.SDKEvent, OnAppearProxy>.plusAssign(value: com.plaid.internal.core.protos.link.outbound.Common.SDKEvent) {
          add(value)
        }
        /**
         * Appends the values in iteration order after any existing entries. Example: onAppear
         * holding [a] and addAll(listOf(b, c)) gives [a, b, c]; an empty iterable leaves the list
         * unchanged.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.outbound.Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.outbound.Common.SDKEvent>) {
          _builder.addAllOnAppear(values)
        }
        /**
         * Overloaded by parameter type, so onAppear += listOf(a, b) resolves here and appends
         * both, while a single SDKEvent resolves to the add overload.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.outbound.Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.outbound.Common.SDKEvent>) {
          addAll(values)
        }
        /**
         * Replaces the element at index, which must lie in 0 until the current size; it cannot
         * grow the list, so use add to append.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.outbound.Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: com.plaid.internal.core.protos.link.outbound.Common.SDKEvent) {
          _builder.setOnAppear(index, value)
        }
        /**
         * Empties onAppear on the builder; the JvmName keeps this extension's JVM signature apart
         * from the clearOnButtonTap-style methods and any other DslList extension in this class.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.outbound.Common.SDKEvent, OnAppearProxy>.clear() {
          _builder.clearOnAppear()
        }

        /**
         * Single SDKEvent for the primary button tap; unlike onAppear it holds one value, so
         * assigning replaces any earlier one.
         */
        public var onButtonTap: com.plaid.internal.core.protos.link.outbound.Common.SDKEvent
          @JvmName("getOnButtonTap")
          get() = _builder.getOnButtonTap()
          @JvmName("setOnButtonTap")
          set(value) {
            _builder.setOnButtonTap(value)
          }
        /**
         * Resets onButtonTap to unset, after which hasOnButtonTap returns false and the getter
         * returns the default SDKEvent.
         */
        public fun clearOnButtonTap() {
          _builder.clearOnButtonTap()
        }
        public fun hasOnButtonTap(): kotlin.Boolean {
          return _builder.hasOnButtonTap()
        }

        /**
         * Single SDKEvent for the secondary button tap, kept separate from onButtonTap so each
         * button can carry its own event.
         */
        public var onSecondaryButtonTap: com.plaid.internal.core.protos.link.outbound.Common.SDKEvent
          @JvmName("getOnSecondaryButtonTap")
          get() = _builder.getOnSecondaryButtonTap()
          @JvmName("setOnSecondaryButtonTap")
          set(value) {
            _builder.setOnSecondaryButtonTap(value)
          }
        public fun clearOnSecondaryButtonTap() {
          _builder.clearOnSecondaryButtonTap()
        }
        public fun hasOnSecondaryButtonTap(): kotlin.Boolean {
          return _builder.hasOnSecondaryButtonTap()
        }

        // Type marker that ties the onAppear list to this DSL
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
  }

  /**
   * Holds the Actions wrapper, the four action entry functions and the empty Dsl wrappers for each
   * action message.
   */
  public object ActionsKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions = _builder.build()

      /**
       * Assigning stores the given ButtonDisclaimerTapAction on the Actions builder; build it
       * first with buttonDisclaimerTapAction { } from this object.
       */
      public var buttonDisclaimerTap: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction
        @JvmName("getButtonDisclaimerTap")
        get() = _builder.getButtonDisclaimerTap()
        @JvmName("setButtonDisclaimerTap")
        set(value) {
          _builder.setButtonDisclaimerTap(value)
        }
      public fun clearButtonDisclaimerTap() {
        _builder.clearButtonDisclaimerTap()
      }
      public fun hasButtonDisclaimerTap(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerTap()
      }

      /**
       * Accepts a ButtonTapAction built with buttonTapAction { }; reading it when unset returns
       * the default instance, so check hasButtonTap first.
       */
      public var buttonTap: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction
        @JvmName("getButtonTap")
        get() = _builder.getButtonTap()
        @JvmName("setButtonTap")
        set(value) {
          _builder.setButtonTap(value)
        }
      public fun clearButtonTap() {
        _builder.clearButtonTap()
      }
      public fun hasButtonTap(): kotlin.Boolean {
        return _builder.hasButtonTap()
      }

      /**
       * Accepts an ExitAction built with exitAction { }; read it together with hasExit, since the
       * getter never returns null.
       */
      public var exit: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      public fun clearExit() {
        _builder.clearExit()
      }
      public fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }

      /**
       * Accepts a SecondaryButtonTapAction built with secondaryButtonTapAction { }; reading it
       * when unset returns the default instance.
       */
      public var secondaryButtonTap: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction
        @JvmName("getSecondaryButtonTap")
        get() = _builder.getSecondaryButtonTap()
        @JvmName("setSecondaryButtonTap")
        set(value) {
          _builder.setSecondaryButtonTap(value)
        }
      public fun clearSecondaryButtonTap() {
        _builder.clearSecondaryButtonTap()
      }
      public fun hasSecondaryButtonTap(): kotlin.Boolean {
        return _builder.hasSecondaryButtonTap()
      }

      /**
       * Reports which member of the action oneof is set, or the not-set constant, so a consumer
       * can switch on one value instead of testing each hasX in turn.
       */
      public val actionCase: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      /**
       * Clears whichever action oneof member is set and returns actionCase to the not-set
       * constant.
       */
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * Its Dsl has no setters, so the block can change nothing and the result is always the same as
     * newBuilder().build() for this type.
     */
    @kotlin.jvm.JvmSynthetic
    public inline fun buttonDisclaimerTapAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction.newBuilder()).apply { block() }._build()

    /**
     * Same pattern as buttonDisclaimerTapAction: newBuilder, an empty Dsl, then build, so the
     * block cannot set anything.
     */
    @kotlin.jvm.JvmSynthetic
    public inline fun buttonTapAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * Returns an ExitAction with no fields set through this DSL, ready to assign to Actions.exit.
     */
    @kotlin.jvm.JvmSynthetic
    public inline fun exitAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.ExitActionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    /**
     * Returns a SecondaryButtonTapAction with no fields set through this DSL, ready to assign to
     * Actions.secondaryButtonTap.
     */
    @kotlin.jvm.JvmSynthetic
    public inline fun secondaryButtonTapAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * The wrapper exposes only _create and _build, so this action message carries no data that the
     * DSL can set.
     */
    public object ButtonDisclaimerTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction = _builder.build()
      }
    }

    /**
     * Same empty wrapper shape as ButtonDisclaimerTapActionKt, bound to ButtonTapAction's builder.
     */
    public object ButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction = _builder.build()
      }
    }

    /**
     * Same empty wrapper shape, bound to SecondaryButtonTapAction's builder.
     */
    public object SecondaryButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }

    /**
     * Same empty wrapper shape, bound to ExitAction's builder; exitAction above is its only entry
     * point.
     */
    public object ExitActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
