/*
 * Builds ButtonWithCardsPane protobuf messages, and their nested Actions, Rendering, Card and
 * Events messages, through Kotlin builder blocks. Each Dsl class wraps one protobuf builder. A
 * factory function such as rendering { } or card { } creates an empty builder and passes it to
 * Dsl._create. It then runs the caller's block against that Dsl, so property sets and list
 * additions write straight to the builder, and returns the message from _build(). Nested messages
 * are made first with their own factory and then assigned or added to the parent, so data flows
 * from the innermost block outward; each factory call starts a fresh builder, so blocks share no
 * state.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Groups the factory functions and Dsl wrapper for ButtonWithCardsPane; as an object it holds no
 * state, so its functions need no setup before use.
 */
public object ButtonWithCardsPaneKt {
  /**
   * Wraps a ButtonWithCardsPane builder but exposes no field accessors, so a message built through
   * it carries only what the supplied builder already held.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: ButtonWithCards.ButtonWithCardsPane.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ButtonWithCards.ButtonWithCardsPane.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called after the caller's block has run; build() turns the builder's current contents into
     * an immutable message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ButtonWithCards.ButtonWithCardsPane = _builder.build()
  }

  /**
   * Creates a fresh Actions builder, runs block with the Dsl as receiver, and returns the built
   * message; for example actions { exit = ActionsKt.exitAction { } } yields an Actions whose
   * actionCase is the exit case.
   */
  public inline fun actions(block: ActionsKt.Dsl.() -> Unit): ButtonWithCards.ButtonWithCardsPane.Actions =
    ActionsKt.Dsl._create(ButtonWithCards.ButtonWithCardsPane.Actions.newBuilder()).apply { block() }._build()
  /**
   * Same pattern for Rendering: every call starts from an empty builder, so fields the block
   * leaves alone keep their protobuf defaults and report false from their has methods.
   */
  public inline fun rendering(block: RenderingKt.Dsl.() -> Unit): ButtonWithCards.ButtonWithCardsPane.Rendering =
    RenderingKt.Dsl._create(ButtonWithCards.ButtonWithCardsPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Holds the Rendering Dsl and the factories for its nested Card and Events messages; build those
   * values with card { } and events { } here, then add or assign them inside rendering { }.
   */
  public object RenderingKt {
    /**
     * ```
     * Defines the rendered components & their content & assets.
     * ```
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: ButtonWithCards.ButtonWithCardsPane.Rendering.Builder
    ) {
      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class CardsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      /**
       * The only entry point for wrapping a Rendering builder, used by the inline rendering
       * factory above.
       */
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: ButtonWithCards.ButtonWithCardsPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): ButtonWithCards.ButtonWithCardsPane.Rendering = _builder.build()

      /**
       * Reading an unset message field through the builder yields the type's default instance, not
       * null, so use hasHeader() to tell absence from an empty value; assignment replaces any
       * earlier header.
       */
      public var header: Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.getHeader()
        @JvmName("setHeader")
        set(value) {
          _builder.setHeader(value)
        }
      /**
       * After this call, hasHeader() returns false and the getter falls back to the default
       * instance.
       */
      public fun clearHeader() {
        _builder.clearHeader()
      }
      /**
       * @return Whether the header field is set.
       */
      public fun hasHeader(): kotlin.Boolean {
        return _builder.hasHeader()
      }

      /**
       * Follows the same read, write, clear and has pattern as header, with each accessor
       * delegating to the matching builder call.
       */
      public var headerAsset: Common.RenderedAssetAppearance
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

      /**
       * Assigning stores a whole RenderedInstitution message; to change one of its fields, build a
       * new message and assign it again, because messages read back are immutable.
       */
      public var institution: Common.RenderedInstitution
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

      /**
       * paneHeader is separate from header above: they have different types, PaneHeader and
       * LocalizedString, and are stored through different builder calls.
       */
      public var paneHeader: Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(value) {
          _builder.setPaneHeader(value)
        }
      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      /**
       * @return Whether the paneHeader field is set.
       */
      public fun hasPaneHeader(): kotlin.Boolean {
        return _builder.hasPaneHeader()
      }

      /**
       * Each read wraps the builder's current card list in a read-only DslList; changes go only
       * through the extension functions below, and the CardsProxy type parameter ties those
       * functions to this field, so they do not apply to other lists of Card values.
       */
      public val cards: com.google.protobuf.kotlin.DslList<ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getCardsList()
        )
      /**
       * @param value The cards to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addCards")
      public fun com.google.protobuf.kotlin.DslList<ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>.add(value: ButtonWithCards.ButtonWithCardsPane.Rendering.Card) {
        // Appends one card to the end of the builder's list; duplicates are kept, so adding the
        // same card twice gives two entries.
        _builder.addCards(value)
      }
      /**
       * @param value The cards to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignCards")
      public inline operator fun com.google.protobuf.kotlin.DslList<ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>.plusAssign(value: ButtonWithCards.ButtonWithCardsPane.Rendering.Card) {
        // Lets callers write cards += card { ... }; it forwards to add above, so both forms have
        // the same effect.
        add(value)
      }
      /**
       * @param values The cards to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllCards")
      public fun com.google.protobuf.kotlin.DslList<ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>.addAll(values: kotlin.collections.Iterable<ButtonWithCards.ButtonWithCardsPane.Rendering.Card>) {
        // Appends every card of values in iteration order after the existing ones; an empty
        // iterable leaves the list unchanged.
        _builder.addAllCards(values)
      }
      /**
       * @param values The cards to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllCards")
      public inline operator fun com.google.protobuf.kotlin.DslList<ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>.plusAssign(values: kotlin.collections.Iterable<ButtonWithCards.ButtonWithCardsPane.Rendering.Card>) {
        // cards += listOf(a, b) resolves here rather than to the single-value overload because the
        // argument is an Iterable, and it forwards to addAll.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The cards to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setCards")
      public operator fun com.google.protobuf.kotlin.DslList<ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>.set(index: kotlin.Int, value: ButtonWithCards.ButtonWithCardsPane.Rendering.Card) {
        // Enables cards[i] = c, which replaces the card at index i rather than inserting; with two
        // cards, cards[1] = c swaps out the second, and the index must lie in 0 until the list
        // size because set never grows the list.
        _builder.setCards(index, value)
      }  
      /**
       * Removes every card from the builder; afterwards cards reads as an empty list.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearCards")
      public fun com.google.protobuf.kotlin.DslList<ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>.clear() {
        _builder.clearCards()
      }


      /**
       * Button content is stored apart from events, so setting button leaves events and its
       * onButtonTap untouched; each must be set on its own.
       */
      public var button: Common.ButtonContent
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

      /**
       * Reads back as the default ButtonContent when never set, so check hasSecondaryButton()
       * before treating it as present.
       */
      public var secondaryButton: Common.ButtonContent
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

      /**
       * Takes a complete Events message, such as one from the events factory below; assigning
       * again replaces the whole previous Events, including its onAppear list.
       */
      public var events: ButtonWithCards.ButtonWithCardsPane.Rendering.Events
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

    // Builds one Card from a fresh builder; the result can be appended with cards += card { title
    // = t }.
    public inline fun card(block: CardKt.Dsl.() -> Unit): ButtonWithCards.ButtonWithCardsPane.Rendering.Card =
      CardKt.Dsl._create(ButtonWithCards.ButtonWithCardsPane.Rendering.Card.newBuilder()).apply { block() }._build()
    // Builds the Events message for the events property; each call starts empty, so onAppear
    // begins with zero entries.
    public inline fun events(block: EventsKt.Dsl.() -> Unit): ButtonWithCards.ButtonWithCardsPane.Rendering.Events =
      EventsKt.Dsl._create(ButtonWithCards.ButtonWithCardsPane.Rendering.Events.newBuilder()).apply { block() }._build()

    // A Card has three LocalizedString fields, label, title and detail, and each has the same set,
    // clear and has accessors.
    public object CardKt {
      /**
       * ```
       * Data to render in an individual card
       * ```
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonWithCards.ButtonWithCardsPane.Rendering.Card.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithCards.ButtonWithCardsPane.Rendering.Card.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithCards.ButtonWithCardsPane.Rendering.Card = _builder.build()

        /**
         * An unset label reads as the default LocalizedString; use hasLabel() to know whether a
         * value was assigned.
         */
        public var label: Common.LocalizedString
          @JvmName("getLabel")
          get() = _builder.getLabel()
          @JvmName("setLabel")
          set(value) {
            _builder.setLabel(value)
          }
        public fun clearLabel() {
          _builder.clearLabel()
        }
        /**
         * @return Whether the label field is set.
         */
        public fun hasLabel(): kotlin.Boolean {
          return _builder.hasLabel()
        }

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

        /**
         * Clearing detail resets only this field; label and title keep whatever values were set.
         */
        public var detail: Common.LocalizedString
          @JvmName("getDetail")
          get() = _builder.getDetail()
          @JvmName("setDetail")
          set(value) {
            _builder.setDetail(value)
          }
        public fun clearDetail() {
          _builder.clearDetail()
        }
        /**
         * @return Whether the detail field is set.
         */
        public fun hasDetail(): kotlin.Boolean {
          return _builder.hasDetail()
        }
      }
    }

    // Groups the Events Dsl, which holds the repeated onAppear events plus single events for the
    // primary and secondary button taps.
    public object EventsKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonWithCards.ButtonWithCardsPane.Rendering.Events.Builder
      ) {
        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithCards.ButtonWithCardsPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithCards.ButtonWithCardsPane.Rendering.Events = _builder.build()

        /**
         * A read-only wrapper over the builder's current onAppear events, in the order they were
         * added; OnAppearProxy binds the extensions below to this list only, so other SDKEvent
         * lists do not get them.
         */
        public val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          // Appends one SDKEvent; insertion order is kept, and the same event may appear more than
          // once.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          // onAppear += e forwards to add, so it behaves exactly like add.
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Appends all given events after the current ones, in iteration order.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          // Replaces the event at index; for example, with three events, onAppear[0] = e changes
          // only the first, and an index of 3 or more is outside the list.
          _builder.setOnAppear(index, value)
        }  
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          // Empties onAppear entirely; none of these extensions removes a single item.
          _builder.clearOnAppear()
        }


        /**
         * Holds a single event, not a list: assigning replaces any earlier onButtonTap, and when
         * it is unset the getter returns the default SDKEvent.
         */
        public var onButtonTap: Common.SDKEvent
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

        /**
         * Stored apart from onButtonTap, so the primary and secondary taps can carry different
         * events and be cleared separately.
         */
        public var onSecondaryButtonTap: Common.SDKEvent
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
      }
    }
  }

  /**
   * Holds the Actions Dsl and the factories for its three action messages; an Actions message
   * holds at most one of these actions at a time.
   */
  public object ActionsKt {
    /**
     * ```
     * Defines available Actions (external cta interactions)
     * ```
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: ButtonWithCards.ButtonWithCardsPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: ButtonWithCards.ButtonWithCardsPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): ButtonWithCards.ButtonWithCardsPane.Actions = _builder.build()

      /**
       * buttonTap, secondaryButtonTap and exit share one oneof, as actionCase and clearAction
       * show: assigning any one of them clears the other two, so the last assignment wins.
       */
      public var buttonTap: ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction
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

      /**
       * Assigning secondaryButtonTap after buttonTap leaves only secondaryButtonTap set, and
       * hasButtonTap() then returns false.
       */
      public var secondaryButtonTap: ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction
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

      /**
       * clearExit() clears the action only when exit is the current case; if another action is
       * set, that action stays.
       */
      public var exit: ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction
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

      /**
       * Reports which of the three actions is set now, or the not-set case on a fresh builder or
       * after clearAction(); branch on this rather than calling each has method.
       */
      public val actionCase: ButtonWithCards.ButtonWithCardsPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      /**
       * Clears whichever action is set, whatever its case, unlike clearButtonTap and the other
       * per-field clear methods, which act only on their own field.
       */
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * Each of these factories starts from an empty builder, and these action Dsl classes expose no
     * fields, so the result always has default content; for example, buttonTap = buttonTapAction {
     * } selects the case without carrying data.
     */
    public inline fun buttonTapAction(block: ButtonTapActionKt.Dsl.() -> Unit): ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction =
      ButtonTapActionKt.Dsl._create(ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction.newBuilder()).apply { block() }._build()
    public inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit): ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction =
      ExitActionKt.Dsl._create(ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction.newBuilder()).apply { block() }._build()
    public inline fun secondaryButtonTapAction(block: SecondaryButtonTapActionKt.Dsl.() -> Unit): ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction =
      SecondaryButtonTapActionKt.Dsl._create(ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * Only wraps a ButtonTapAction builder and builds it; with no accessors, a block passed here
     * has nothing to set.
     */
    public object ButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction = _builder.build()
      }
    }

    /**
     * Same shape as ButtonTapActionKt: a builder wrapper with no field accessors, so it always
     * yields a SecondaryButtonTapAction with default content.
     */
    public object SecondaryButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }

    /**
     * Like the two wrappers above, this holds no field accessors, so exitAction { } can only
     * select the exit case.
     */
    public object ExitActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * Returns an ExitAction holding whatever the supplied builder held; through exitAction,
         * that builder is always empty.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
