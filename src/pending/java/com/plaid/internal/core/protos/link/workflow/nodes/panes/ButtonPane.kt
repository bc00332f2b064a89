/*
 * Builds the button pane's protocol buffer messages through Kotlin receiver blocks. Each entry
 * function, such as rendering, actions or events, takes a fresh builder from newBuilder(), wraps
 * it in a Dsl through _create, runs the caller's block against that Dsl, and returns _build(),
 * which calls build() on the same builder. Each Dsl holds one private builder and forwards every
 * property read, write, clear and has check straight to it. Nested messages, such as
 * Rendering.Events inside Rendering, are built on their own by their own entry function and then
 * assigned to the outer Dsl as whole values.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Holds the two top-level entry functions, actions and rendering. In each one the block runs with
 * the matching Dsl as its receiver, so bare names like exit or header resolve to that Dsl's
 * properties. Because both functions are inline, their bodies are copied into the caller, so the
 * _create and _build they call must remain published. Example: actions { exit =
 * ActionsKt.exitAction { } } returns an Actions whose hasExit() is true.
 */
public object ButtonPaneKt {
  /**
   * Constructs a [Button.ButtonPane.Actions] using a DSL builder.
   */
  public inline fun actions(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): Button.ButtonPane.Actions =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonPaneKt.ActionsKt.Dsl._create(Button.ButtonPane.Actions.newBuilder()).apply { block() }._build()
  /**
   * Constructs a [Button.ButtonPane.Rendering] using a DSL builder.
   */
  public inline fun rendering(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): Button.ButtonPane.Rendering =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonPaneKt.RenderingKt.Dsl._create(Button.ButtonPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Wraps a ButtonPane builder but exposes only _create and _build, with no field properties of
   * its own. ProtoDslMarker marks it as a DSL scope, so inside a nested block the members of an
   * outer Dsl receiver cannot be reached implicitly and must be qualified.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Builder
  ) {
    // The constructor is private, so the only way to get a Dsl is _create. _create stores the
    // builder it is given rather than copying it, so every change made through the Dsl lands in
    // that exact builder.
    public companion object {
      /**
       * JvmSynthetic hides this from Java callers. PublishedApi lets the public inline entry
       * functions reference an internal member, which is required because their inlined bodies run
       * inside other modules.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Builder): Dsl = Dsl(builder)
    }

    // Returns the message built from whatever the block assigned. Fields the block never touched
    // keep their protobuf defaults.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane = _builder.build()
  }

  /**
   * Groups the Rendering Dsl with the events entry function. That function builds a
   * Rendering.Events from a fresh builder in the same create, apply, build sequence that rendering
   * uses at the top level.
   */
  public object RenderingKt {
    /**
     * Constructs a [Button.ButtonPane.Rendering.Events] using a DSL builder.
     */
    public inline fun events(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): Button.ButtonPane.Rendering.Events =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonPaneKt.RenderingKt.EventsKt.Dsl._create(Button.ButtonPane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * Every message-typed field here follows the same four-part pattern: a getter, a setter,
     * clearX and hasX, all delegated to the one Rendering builder. The Dsl keeps no state of its
     * own beyond that builder.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Rendering = _builder.build()

      // Reading returns the builder's current value. When the field is unset, the getter returns
      // the PaneHeader default instance, not null, so use hasPaneHeader to tell unset apart from
      // set-to-default. Protobuf messages are immutable, so to change part of a header, build a
      // new PaneHeader and assign it.
      public var paneHeader: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(value) {
          // Assigning replaces the whole previous value; it does not merge with it. The Kotlin
          // type is non-null, so null never reaches the builder from here.
          _builder.setPaneHeader(value)
        }
      // After this call hasPaneHeader returns false and the getter falls back to the default
      // instance.
      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      /**
       * @return Whether the paneHeader field is set.
       */
      public fun hasPaneHeader(): kotlin.Boolean {
        // This returns true after any assignment, even one that assigns the default instance,
        // because presence is tracked separately from content.
        return _builder.hasPaneHeader()
      }

      // The header asset appearance is stored independently of paneHeader and institution. It has
      // the same default-instance-when-unset behaviour.
      public var headerAsset: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
        @JvmName("getHeaderAsset")
        get() = _builder.getHeaderAsset()
        @JvmName("setHeaderAsset")
        set(value) {
          _builder.setHeaderAsset(value)
        }
      public fun clearHeaderAsset() {
        _builder.clearHeaderAsset()
      }
      /**
       * @return Whether the headerAsset field is set.
       */
      public fun hasHeaderAsset(): kotlin.Boolean {
        return _builder.hasHeaderAsset()
      }

      // Holds a whole RenderedInstitution message; reading it before any assignment yields that
      // type's default instance.
      public var institution: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution
        @JvmName("getInstitution")
        get() = _builder.getInstitution()
        @JvmName("setInstitution")
        set(value) {
          _builder.setInstitution(value)
        }
      public fun clearInstitution() {
        _builder.clearInstitution()
      }
      /**
       * @return Whether the institution field is set.
       */
      public fun hasInstitution(): kotlin.Boolean {
        return _builder.hasInstitution()
      }

      // This, header and content all share the LocalizedString type, but each is its own field
      // with its own has and clear methods. Setting one leaves the others unchanged.
      public var headerAssetCaption: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
        @JvmName("getHeaderAssetCaption")
        get() = _builder.getHeaderAssetCaption()
        @JvmName("setHeaderAssetCaption")
        set(value) {
          _builder.setHeaderAssetCaption(value)
        }
      public fun clearHeaderAssetCaption() {
        _builder.clearHeaderAssetCaption()
      }
      /**
       * @return Whether the headerAssetCaption field is set.
       */
      public fun hasHeaderAssetCaption(): kotlin.Boolean {
        return _builder.hasHeaderAssetCaption()
      }

      public var header: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.getHeader()
        @JvmName("setHeader")
        set(value) {
          _builder.setHeader(value)
        }
      public fun clearHeader() {
        _builder.clearHeader()
      }
      /**
       * @return Whether the header field is set.
       */
      public fun hasHeader(): kotlin.Boolean {
        return _builder.hasHeader()
      }

      // content and attributedContent use different types, LocalizedString and
      // AttributedLocalizedString. The Dsl stores each one separately.
      public var content: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
        @JvmName("getContent")
        get() = _builder.getContent()
        @JvmName("setContent")
        set(value) {
          _builder.setContent(value)
        }
      public fun clearContent() {
        _builder.clearContent()
      }
      /**
       * @return Whether the content field is set.
       */
      public fun hasContent(): kotlin.Boolean {
        return _builder.hasContent()
      }

      public var attributedContent: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString
        @JvmName("getAttributedContent")
        get() = _builder.getAttributedContent()
        @JvmName("setAttributedContent")
        set(value) {
          _builder.setAttributedContent(value)
        }
      public fun clearAttributedContent() {
        _builder.clearAttributedContent()
      }
      /**
       * @return Whether the attributedContent field is set.
       */
      public fun hasAttributedContent(): kotlin.Boolean {
        return _builder.hasAttributedContent()
      }

      // button, secondaryButton and tertiaryButton all take ButtonContent. Each is replaced as a
      // whole on assignment and checked on its own through its hasX method.
      public var button: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
        @JvmName("getButton")
        get() = _builder.getButton()
        @JvmName("setButton")
        set(value) {
          _builder.setButton(value)
        }
      public fun clearButton() {
        _builder.clearButton()
      }
      /**
       * @return Whether the button field is set.
       */
      public fun hasButton(): kotlin.Boolean {
        return _builder.hasButton()
      }

      public var secondaryButton: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
        @JvmName("getSecondaryButton")
        get() = _builder.getSecondaryButton()
        @JvmName("setSecondaryButton")
        set(value) {
          _builder.setSecondaryButton(value)
        }
      public fun clearSecondaryButton() {
        _builder.clearSecondaryButton()
      }
      /**
       * @return Whether the secondaryButton field is set.
       */
      public fun hasSecondaryButton(): kotlin.Boolean {
        return _builder.hasSecondaryButton()
      }

      public var tertiaryButton: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
        @JvmName("getTertiaryButton")
        get() = _builder.getTertiaryButton()
        @JvmName("setTertiaryButton")
        set(value) {
          _builder.setTertiaryButton(value)
        }
      public fun clearTertiaryButton() {
        _builder.clearTertiaryButton()
      }
      /**
       * @return Whether the tertiaryButton field is set.
       */
      public fun hasTertiaryButton(): kotlin.Boolean {
        return _builder.hasTertiaryButton()
      }

      // buttonDisclaimer holds HyperlinkContent, while buttonDisclaimerText below holds
      // AttributedLocalizedString. The two are independent fields on the builder.
      public var buttonDisclaimer: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.HyperlinkContent
        @JvmName("getButtonDisclaimer")
        get() = _builder.getButtonDisclaimer()
        @JvmName("setButtonDisclaimer")
        set(value) {
          _builder.setButtonDisclaimer(value)
        }
      public fun clearButtonDisclaimer() {
        _builder.clearButtonDisclaimer()
      }
      /**
       * @return Whether the buttonDisclaimer field is set.
       */
      public fun hasButtonDisclaimer(): kotlin.Boolean {
        return _builder.hasButtonDisclaimer()
      }

      public var buttonDisclaimerText: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString
        @JvmName("getButtonDisclaimerText")
        get() = _builder.getButtonDisclaimerText()
        @JvmName("setButtonDisclaimerText")
        set(value) {
          _builder.setButtonDisclaimerText(value)
        }
      public fun clearButtonDisclaimerText() {
        _builder.clearButtonDisclaimerText()
      }
      /**
       * @return Whether the buttonDisclaimerText field is set.
       */
      public fun hasButtonDisclaimerText(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerText()
      }

      // Takes a complete Events message, normally produced by RenderingKt.events { }. Because that
      // message is already built when it is assigned, adding to its onAppear list afterwards needs
      // a new events { } block and a fresh assignment.
      public var events: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Rendering.Events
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
    }

    /**
     * Holds the Events Dsl. Its only entry function lives one level up, in RenderingKt.
     */
    public object EventsKt {
      /**
       * Exposes one repeated field, onAppear, and three singular SDKEvent fields, all backed by a
       * single Events builder.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Rendering.Events = _builder.build()

        /**
         * Its private constructor means it is never instantiated. It exists only as DslList's
         * second type argument, so the extension functions below bind to this field's list alone
         * and not to any other DslList of SDKEvent.
         */
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

        /**
         * Each read wraps the builder's onAppear list in a new DslList. Changes go through the
         * member extensions below, which write to the builder directly rather than through the
         * wrapper. Since those extensions are members of this Dsl, they are usable only inside an
         * events block.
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
          // Appends at the end of the list. Starting from an empty list, add(a) then add(b) gives
          // [a, b]; adding the same event twice keeps both copies.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Lets onAppear += e behave exactly like onAppear.add(e). The Suppress annotation covers
          // inlining a function that takes no lambda.
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Appends the values in iteration order after the existing elements. An empty iterable
          // leaves the list unchanged.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Kotlin picks this overload when the right-hand side is an Iterable. For example,
          // onAppear += listOf(a, b) on [x] gives [x, a, b], through addAll.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Replaces the element at index and never appends, so the index must already exist. For
          // a list of size 2, only 0 and 1 are valid, and any other index fails. Example: [a, b]
          // with onAppear[1] = c becomes [a, c].
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.clear() {
          // Empties the whole repeated field, leaving size zero. Later adds start again from index
          // 0.
          _builder.clearOnAppear()
        }

        /**
         * A singular SDKEvent with presence tracking. When unset, the getter returns the default
         * instance, so check hasOnSecondaryButtonTap first.
         */
        public var onSecondaryButtonTap: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @JvmName("getOnSecondaryButtonTap")
          get() = _builder.getOnSecondaryButtonTap()
          @JvmName("setOnSecondaryButtonTap")
          set(value) {
            _builder.setOnSecondaryButtonTap(value)
          }
        public fun clearOnSecondaryButtonTap() {
          _builder.clearOnSecondaryButtonTap()
        }
        /**
         * @return Whether the onSecondaryButtonTap field is set.
         */
        public fun hasOnSecondaryButtonTap(): kotlin.Boolean {
          return _builder.hasOnSecondaryButtonTap()
        }

        /**
         * Independent of onSecondaryButtonTap and onButtonTap: each of the three tap events can be
         * set, cleared or left unset on its own.
         */
        public var onTertiaryButtonTap: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @JvmName("getOnTertiaryButtonTap")
          get() = _builder.getOnTertiaryButtonTap()
          @JvmName("setOnTertiaryButtonTap")
          set(value) {
            _builder.setOnTertiaryButtonTap(value)
          }
        public fun clearOnTertiaryButtonTap() {
          _builder.clearOnTertiaryButtonTap()
        }
        /**
         * @return Whether the onTertiaryButtonTap field is set.
         */
        public fun hasOnTertiaryButtonTap(): kotlin.Boolean {
          return _builder.hasOnTertiaryButtonTap()
        }

        /**
         * Assigning replaces any earlier onButtonTap event; clearOnButtonTap makes hasOnButtonTap
         * false again.
         */
        public var onButtonTap: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @JvmName("getOnButtonTap")
          get() = _builder.getOnButtonTap()
          @JvmName("setOnButtonTap")
          set(value) {
            _builder.setOnButtonTap(value)
          }
        public fun clearOnButtonTap() {
          _builder.clearOnButtonTap()
        }
        /**
         * @return Whether the onButtonTap field is set.
         */
        public fun hasOnButtonTap(): kotlin.Boolean {
          return _builder.hasOnButtonTap()
        }
      }
    }
  }

  /**
   * Offers one inline entry function for each action message type. Each starts from a fresh
   * newBuilder(), so values never carry over between calls.
   */
  public object ActionsKt {
    /**
     * Constructs a [Button.ButtonPane.Actions.ButtonDisclaimerTapAction] using a DSL builder.
     */
    public inline fun buttonDisclaimerTapAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> kotlin.Unit): Button.ButtonPane.Actions.ButtonDisclaimerTapAction =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(Button.ButtonPane.Actions.ButtonDisclaimerTapAction.newBuilder()).apply { block() }._build()
    /**
     * Constructs a [Button.ButtonPane.Actions.ButtonTapAction] using a DSL builder.
     */
    public inline fun buttonTapAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> kotlin.Unit): Button.ButtonPane.Actions.ButtonTapAction =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(Button.ButtonPane.Actions.ButtonTapAction.newBuilder()).apply { block() }._build()
    /**
     * Constructs a [Button.ButtonPane.Actions.ExitAction] using a DSL builder.
     */
    public inline fun exitAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): Button.ButtonPane.Actions.ExitAction =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonPaneKt.ActionsKt.ExitActionKt.Dsl._create(Button.ButtonPane.Actions.ExitAction.newBuilder()).apply { block() }._build()
    /**
     * Constructs a [Button.ButtonPane.Actions.SecondaryButtonTapAction] using a DSL builder.
     */
    public inline fun secondaryButtonTapAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit): Button.ButtonPane.Actions.SecondaryButtonTapAction =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(Button.ButtonPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()
    /**
     * Constructs a [Button.ButtonPane.Actions.TertiaryButtonTapAction] using a DSL builder.
     */
    public inline fun tertiaryButtonTapAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonPaneKt.ActionsKt.TertiaryButtonTapActionKt.Dsl.() -> kotlin.Unit): Button.ButtonPane.Actions.TertiaryButtonTapAction =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonPaneKt.ActionsKt.TertiaryButtonTapActionKt.Dsl._create(Button.ButtonPane.Actions.TertiaryButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * Exposes five action-typed properties plus actionCase and clearAction, which read and reset
     * the builder's action oneof.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions = _builder.build()

      // Like the Rendering fields, this getter returns the ExitAction default instance when unset,
      // so use hasExit to check for presence.
      public var exit: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      public fun clearExit() {
        _builder.clearExit()
      }
      /**
       * @return Whether the exit field is set.
       */
      public fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }

      // Assign a message built by ActionsKt.secondaryButtonTapAction { }; the assignment replaces
      // the message as a whole.
      public var secondaryButtonTap: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.SecondaryButtonTapAction
        @JvmName("getSecondaryButtonTap")
        get() = _builder.getSecondaryButtonTap()
        @JvmName("setSecondaryButtonTap")
        set(value) {
          _builder.setSecondaryButtonTap(value)
        }
      public fun clearSecondaryButtonTap() {
        _builder.clearSecondaryButtonTap()
      }
      /**
       * @return Whether the secondaryButtonTap field is set.
       */
      public fun hasSecondaryButtonTap(): kotlin.Boolean {
        return _builder.hasSecondaryButtonTap()
      }

      public var tertiaryButtonTap: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.TertiaryButtonTapAction
        @JvmName("getTertiaryButtonTap")
        get() = _builder.getTertiaryButtonTap()
        @JvmName("setTertiaryButtonTap")
        set(value) {
          _builder.setTertiaryButtonTap(value)
        }
      public fun clearTertiaryButtonTap() {
        _builder.clearTertiaryButtonTap()
      }
      /**
       * @return Whether the tertiaryButtonTap field is set.
       */
      public fun hasTertiaryButtonTap(): kotlin.Boolean {
        return _builder.hasTertiaryButtonTap()
      }

      // Takes a ButtonTapAction, normally built by ActionsKt.buttonTapAction { }, and writes it
      // straight into the Actions builder.
      public var buttonTap: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.ButtonTapAction
        @JvmName("getButtonTap")
        get() = _builder.getButtonTap()
        @JvmName("setButtonTap")
        set(value) {
          _builder.setButtonTap(value)
        }
      public fun clearButtonTap() {
        _builder.clearButtonTap()
      }
      /**
       * @return Whether the buttonTap field is set.
       */
      public fun hasButtonTap(): kotlin.Boolean {
        return _builder.hasButtonTap()
      }

      // Holds a ButtonDisclaimerTapAction. Clearing it makes hasButtonDisclaimerTap return false.
      public var buttonDisclaimerTap: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.ButtonDisclaimerTapAction
        @JvmName("getButtonDisclaimerTap")
        get() = _builder.getButtonDisclaimerTap()
        @JvmName("setButtonDisclaimerTap")
        set(value) {
          _builder.setButtonDisclaimerTap(value)
        }
      public fun clearButtonDisclaimerTap() {
        _builder.clearButtonDisclaimerTap()
      }
      /**
       * @return Whether the buttonDisclaimerTap field is set.
       */
      public fun hasButtonDisclaimerTap(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerTap()
      }

      // Reports which alternative of the action oneof the builder currently holds. A oneof stores
      // at most one value, so this reflects the most recent assignment to one of its members.
      val actionCase: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.ActionCase
        @kotlin.jvm.JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Resets the whole action oneof at once, so afterwards actionCase reports that no
      // alternative is set.
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * The ButtonDisclaimerTapAction Dsl offers nothing to assign, so buttonDisclaimerTapAction { }
     * returns exactly what a new builder builds.
     */
    public object ButtonDisclaimerTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.ButtonDisclaimerTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.ButtonDisclaimerTapAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * Builds the ButtonDisclaimerTapAction from the builder that _create received.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.ButtonDisclaimerTapAction = _builder.build()
      }
    }

    /**
     * Like the other action Dsls, this one has only _create and _build, so the block passed to
     * buttonTapAction cannot set any field through it.
     */
    public object ButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.ButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * Returns the ButtonTapAction built from the builder the entry function supplied.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.ButtonTapAction = _builder.build()
      }
    }

    /**
     * The SecondaryButtonTapAction Dsl exposes no properties; the value it builds is the new
     * builder's default content.
     */
    public object SecondaryButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * Calls build() on the stored SecondaryButtonTapAction builder and returns the result.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }

    /**
     * Mirrors the other action Dsls: a private constructor, _create to wrap a builder, and _build
     * to finish it.
     */
    public object TertiaryButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.TertiaryButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.TertiaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * Returns the TertiaryButtonTapAction built from the wrapped builder.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.TertiaryButtonTapAction = _builder.build()
      }
    }

    /**
     * The ExitAction Dsl has nothing to set, so exitAction { } produces an ExitAction whose fields
     * are all defaults.
     */
    public object ExitActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * Builds the ExitAction that is then assigned to the exit property of the Actions Dsl.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
