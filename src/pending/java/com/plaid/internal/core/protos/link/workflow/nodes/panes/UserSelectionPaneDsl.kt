/*
 * Builds UserSelectionPane protobuf messages through Kotlin receiver blocks. Each helper, such as
 * actions, rendering, selection or submitAction, makes a new builder of its message, wraps it in
 * that message's Dsl, runs the caller's block on it, then builds. Every Dsl holds one private
 * builder and forwards each read, write, clear, has check and list edit straight to it, so the
 * builder is the only state and nothing is cached. Nested messages are built first by their own
 * helpers and then assigned or added into the parent Dsl, so a pane is put together from the
 * inside out.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Entry point for building an Actions message: block runs against a fresh builder, and the message
 * is built only after block returns, so every assignment made inside block is included.
 */
object UserSelectionPaneKt {
  /**
   * The receiver here is ActionsKt.Dsl over an Actions builder, not the pane-level Dsl below. For
   * example, actions { submit = ActionsKt.submitAction { } } returns an Actions whose actionCase
   * reports submit, because the assignment ran before _build.
   */
  inline fun actions(block: ActionsKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Actions =
    ActionsKt.Dsl._create(UserSelection.UserSelectionPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Same pattern as actions: a new Rendering builder per call, so separate calls never share
   * state.
   */
  inline fun rendering(block: RenderingKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Rendering =
    RenderingKt.Dsl._create(UserSelection.UserSelectionPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * The DSL marker stops a nested block from silently calling setters of an enclosing Dsl through
   * an implicit outer receiver. Without it, a field assigned inside a nested selection block could
   * land on the wrong message.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: UserSelection.UserSelectionPane.Builder
  ) {
    // The constructor is private, so _create in this companion is the only way to get a Dsl. Each
    // Dsl wraps exactly the builder handed to it and never makes its own.
    companion object {
      /**
       * PublishedApi lets the public inline builder functions call this internal factory from
       * callers' code after inlining. JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: UserSelection.UserSelectionPane.Builder): Dsl = Dsl(_builder = builder)
    }

    // Builds the pane from the wrapped builder's current contents. Protobuf messages are
    // immutable, so a message already returned is not changed by later edits to the same builder.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): UserSelection.UserSelectionPane = _builder.build()
  }

  /**
   * Rendering's events and selection helpers each start from a new builder, so their results can
   * be assigned or added to this Dsl's fields.
   */
  object RenderingKt {
    /**
     * Returns a standalone Events message. It becomes part of a pane only once it is assigned to
     * Rendering's events property, for example events = RenderingKt.events { onAppear += e }.
     */
    inline fun events(block: EventsKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Rendering.Events =
      EventsKt.Dsl._create(UserSelection.UserSelectionPane.Rendering.Events.newBuilder()).apply { block() }
        ._build()

    /**
     * Each call yields one finished Selection. To place it in a pane, append it with selections +=
     * RenderingKt.selection { id = "a" }. Building it does not attach it anywhere by itself.
     */
    inline fun selection(block: SelectionKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Rendering.Selection =
      SelectionKt.Dsl._create(UserSelection.UserSelectionPane.Rendering.Selection.newBuilder()).apply { block() }
        ._build()

    /**
     * Every property and list extension below works on the same _builder, so a value assigned
     * earlier in a block is what a later read in that block returns.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: UserSelection.UserSelectionPane.Rendering.Builder
    ) {
      // Same factory pattern as the pane Dsl: the private constructor makes _create the only way
      // in.
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: UserSelection.UserSelectionPane.Rendering.Builder): Dsl = Dsl(_builder = builder)
      }

      // Called by RenderingKt-level helpers such as UserSelectionPaneKt.rendering, and only after
      // the caller's block has returned.
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): UserSelection.UserSelectionPane.Rendering = _builder.build()

      // For message-typed fields like this one, the getter returns a default instance when the
      // field is unset. Use hasHeader to tell an unset field from an empty one.
      var header: Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.getHeader()
        // JvmName fixes the accessor names Java sees to getHeader and setHeader, matching the
        // builder's own method names.
        @JvmName("setHeader")
        set(value) {
          // Assignment replaces the whole header value and does not merge it with what was there.
          // Any subfields of an earlier header that the new value lacks are gone afterwards.
          _builder.setHeader(value)
        }
      // Clearing makes hasHeader return false again; it does not touch any other field.
      fun clearHeader() {
        _builder.clearHeader()
      }
      /**
       * @return Whether the header field is set.
       */
      fun hasHeader(): kotlin.Boolean {
        // This returns true after any assignment, even of an empty LocalizedString, because
        // presence follows the set call and not the content of the value.
        return _builder.hasHeader()
      }

      // The getter wraps the builder's current list each time it is read, so reads reflect adds
      // made earlier in the same block. Mutation goes only through the extension functions below,
      // which write to the builder.
      val selections: com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>
        // JvmSynthetic hides this getter from Java callers. Each read makes a fresh DslList
        // wrapper, and the extensions below ignore the wrapper's contents and write to _builder.
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getSelectionsList()
        )
      /**
       * @param value The selections to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addSelections")
      fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>.add(value: UserSelection.UserSelectionPane.Rendering.Selection) {
        // Appends at the end. For example, add(a) then add(b) on an empty list leaves [a, b], and
        // duplicates are stored as given.
        _builder.addSelections(value)
      }
      /**
       * @param value The selections to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignSelections")
      inline operator fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>.plusAssign(value: UserSelection.UserSelectionPane.Rendering.Selection) {
        // Just delegates to add, so selections += s and selections.add(s) have the same effect.
        add(value)
      }
      /**
       * @param values The selections to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllSelections")
      fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>.addAll(values: Iterable<UserSelection.UserSelectionPane.Rendering.Selection>) {
        // Appends the values in iteration order. For example, [a] followed by addAll([b, c]) gives
        // [a, b, c], and an empty iterable leaves the list unchanged.
        _builder.addAllSelections(values)
      }
      /**
       * @param values The selections to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllSelections")
      inline operator fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>.plusAssign(values: Iterable<UserSelection.UserSelectionPane.Rendering.Selection>) {
        // The overload is chosen by argument type: a List of Selection picks this one, while a
        // single Selection picks the one above.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The selections to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setSelections")
      operator fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>.set(index: kotlin.Int, value: UserSelection.UserSelectionPane.Rendering.Selection) {
        // Replaces one element and keeps the size. For example, [a, b, c] with set(1, d) gives [a,
        // d, c]. An index outside 0 until size throws IndexOutOfBoundsException from the builder's
        // list.
        _builder.setSelections(index, value)
      }
      // Each extension gets a JvmName specific to its field, because on the JVM the DslList
      // receiver's type arguments are erased.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearSelections")
      fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>.clear() {
        // Empties the list, so the next add lands at index 0.
        _builder.clearSelections()
      }

      // button and secondaryButton share the ButtonContent type but are separate fields, each with
      // its own presence, setter and clear.
      var button: Common.ButtonContent
        @JvmName("getButton")
        get() = _builder.getButton()
        @JvmName("setButton")
        set(value) {
          // Replaces any earlier button value in full. Kotlin's non-null parameter type keeps null
          // from reaching the builder.
          _builder.setButton(value)
        }
      // After clearing, getButton returns the default ButtonContent again and hasButton returns
      // false.
      fun clearButton() {
        _builder.clearButton()
      }
      /**
       * @return Whether the button field is set.
       */
      fun hasButton(): kotlin.Boolean {
        return _builder.hasButton()
      }

      // The same presence rule holds for institution and for every message field below: read the
      // has function before trusting the getter.
      var institution: Common.RenderedInstitution
        @JvmName("getInstitution")
        get() = _builder.getInstitution()
        @JvmName("setInstitution")
        set(value) {
          // Replaces the whole RenderedInstitution. Nothing is merged with an earlier value.
          _builder.setInstitution(value)
        }
      fun clearInstitution() {
        _builder.clearInstitution()
      }
      /**
       * @return Whether the institution field is set.
       */
      fun hasInstitution(): kotlin.Boolean {
        return _builder.hasInstitution()
      }

      // headerAsset is independent of header and paneHeader. Setting or clearing one leaves the
      // other two as they were.
      var headerAsset: Common.RenderedAssetAppearance
        @JvmName("getHeaderAsset")
        get() = _builder.getHeaderAsset()
        @JvmName("setHeaderAsset")
        set(value) {
          // Replaces the whole asset appearance. Merging with a previous value is not done here.
          _builder.setHeaderAsset(value)
        }
      fun clearHeaderAsset() {
        _builder.clearHeaderAsset()
      }
      /**
       * @return Whether the headerAsset field is set.
       */
      fun hasHeaderAsset(): kotlin.Boolean {
        return _builder.hasHeaderAsset()
      }

      // Holds the complete Events message. Assigning replaces every hook at once, including the
      // onAppear list built inside the new value.
      var events: UserSelection.UserSelectionPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      // Drops the whole Events message, so both single events and all onAppear entries go
      // together.
      fun clearEvents() {
        _builder.clearEvents()
      }
      /**
       * @return Whether the events field is set.
       */
      fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }

      // Separate from button. Its tap hook, if any, lives in Events.onSecondaryButtonTap and is
      // set there, not here.
      var secondaryButton: Common.ButtonContent
        @JvmName("getSecondaryButton")
        get() = _builder.getSecondaryButton()
        @JvmName("setSecondaryButton")
        set(value) {
          _builder.setSecondaryButton(value)
        }
      // Clears only secondaryButton, while button keeps its value and presence.
      fun clearSecondaryButton() {
        _builder.clearSecondaryButton()
      }
      /**
       * @return Whether the secondaryButton field is set.
       */
      fun hasSecondaryButton(): kotlin.Boolean {
        return _builder.hasSecondaryButton()
      }

      // paneHeader is a Common.PaneHeader, a different type from the LocalizedString header, and
      // both can be present at once.
      var paneHeader: Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(value) {
          _builder.setPaneHeader(value)
        }
      fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      /**
       * @return Whether the paneHeader field is set.
       */
      fun hasPaneHeader(): kotlin.Boolean {
        return _builder.hasPaneHeader()
      }

      // This is an AttributedLocalizedString, not a plain LocalizedString, so values built for
      // header cannot be assigned here.
      var buttonDisclaimerText: Common.AttributedLocalizedString
        @JvmName("getButtonDisclaimerText")
        get() = _builder.getButtonDisclaimerText()
        @JvmName("setButtonDisclaimerText")
        set(value) {
          _builder.setButtonDisclaimerText(value)
        }
      // Resets only the disclaimer, and hasButtonDisclaimerText reads false afterwards.
      fun clearButtonDisclaimerText() {
        _builder.clearButtonDisclaimerText()
      }
      /**
       * @return Whether the buttonDisclaimerText field is set.
       */
      fun hasButtonDisclaimerText(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerText()
      }

      // Holds a Common.Modal; presence is read through hasUnselectConfirmationModal like the other
      // message fields.
      var unselectConfirmationModal: Common.Modal
        @JvmName("getUnselectConfirmationModal")
        get() = _builder.getUnselectConfirmationModal()
        @JvmName("setUnselectConfirmationModal")
        set(value) {
          _builder.setUnselectConfirmationModal(value)
        }
      // Clearing removes the modal value, so getUnselectConfirmationModal returns the default
      // Common.Modal.
      fun clearUnselectConfirmationModal() {
        _builder.clearUnselectConfirmationModal()
      }
      /**
       * @return Whether the unselectConfirmationModal field is set.
       */
      fun hasUnselectConfirmationModal(): kotlin.Boolean {
        return _builder.hasUnselectConfirmationModal()
      }

      // This proxy is never instantiated (private constructor). It only serves as a type tag, so
      // the add and set extensions bind to the selections list and not to another DslList of the
      // same element type.
      class SelectionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }

    /**
     * Builds one Selection inside Rendering. It is reached through RenderingKt.selection, and the
     * result is typically added to selections.
     */
    object SelectionKt {
      /**
       * Mixes two kinds of field. prompt and attributedPrompt are messages with has checks, while
       * id and behavior are scalars with none, and responses is a repeated list.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: UserSelection.UserSelectionPane.Rendering.Selection.Builder
      ) {
        /**
         * Only SelectionKt's own callers reach this factory, through RenderingKt.selection after
         * inlining.
         */
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserSelection.UserSelectionPane.Rendering.Selection.Builder): Dsl = Dsl(_builder = builder)
        }

        /**
         * Runs after the selection block, so the Selection carries everything the block assigned.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserSelection.UserSelectionPane.Rendering.Selection = _builder.build()

        var prompt: Common.LocalizedString
          @JvmName("getPrompt")
          get() = _builder.getPrompt()
          @JvmName("setPrompt")
          set(value) {
            // Replaces the prompt in full and marks it present. attributedPrompt is left
            // untouched, which is what lets both be set at once.
            _builder.setPrompt(value)
          }
        fun clearPrompt() {
          _builder.clearPrompt()
        }
        /**
         * @return Whether the prompt field is set.
         */
        fun hasPrompt(): kotlin.Boolean {
          // The way to tell an unset prompt from one set to an empty LocalizedString, since both
          // read the same through the getter.
          return _builder.hasPrompt()
        }

        /**
         * prompt and attributedPrompt are separate fields with separate presence checks. Setting
         * one does not clear the other.
         */
        var attributedPrompt: Common.AttributedLocalizedString
          @JvmName("getAttributedPrompt")
          get() = _builder.getAttributedPrompt()
          @JvmName("setAttributedPrompt")
          set(value) {
            // Replaces the attributed prompt in full. prompt keeps whatever value it had.
            _builder.setAttributedPrompt(value)
          }
        fun clearAttributedPrompt() {
          _builder.clearAttributedPrompt()
        }
        /**
         * @return Whether the attributedPrompt field is set.
         */
        fun hasAttributedPrompt(): kotlin.Boolean {
          return _builder.hasAttributedPrompt()
        }

        /**
         * id has no has function, so an unset id cannot be told apart from one set to its default
         * value.
         */
        var id: kotlin.String
          @JvmName("getId")
          get() = _builder.getId()
          @JvmName("setId")
          set(value) {
            // Kotlin's non-null String type rejects null at the call site, so the builder only
            // ever receives a real string.
            _builder.setId(value)
          }
        fun clearId() {
          // Resets id to its default. Afterwards a read cannot show whether an id was ever
          // assigned.
          _builder.clearId()
        }

        /**
         * behavior is a scalar enum field with no presence check. clearBehavior resets it to the
         * enum default, not to an absent state.
         */
        var behavior: Common.SelectionListBehavior
          @JvmName("getBehavior")
          get() = _builder.getBehavior()
          @JvmName("setBehavior")
          set(value) {
            // Replaces the behavior value. Since there is no has function, reading it never says
            // whether it was assigned.
            _builder.setBehavior(value)
          }
        fun clearBehavior() {
          _builder.clearBehavior()
        }

        /**
         * Each Selection keeps its own responses list of Common.SelectionListItem, independent of
         * the other selections.
         */
        val responses: com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>
          /**
           * Each read wraps the builder's current responses. Adds made earlier in the block
           * therefore show up in later reads and in size.
           */
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getResponsesList()
          )
        /**
         * @param value The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addResponses")
        fun com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>.add(value: Common.SelectionListItem) {
          // Appends one SelectionListItem at the end. For example, [x] then add(y) gives [x, y].
          _builder.addResponses(value)
        }
        /**
         * @param value The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignResponses")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>.plusAssign(value: Common.SelectionListItem) {
          // Same effect as add; += is only operator syntax for it.
          add(value)
        }
        /**
         * @param values The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllResponses")
        fun com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>.addAll(values: Iterable<Common.SelectionListItem>) {
          // Appends in iteration order, so [x] with addAll([y, z]) gives [x, y, z].
          _builder.addAllResponses(values)
        }
        /**
         * @param values The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllResponses")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>.plusAssign(values: Iterable<Common.SelectionListItem>) {
          // Chosen over the single-item plusAssign when the argument is an Iterable of
          // SelectionListItem.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The responses to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setResponses")
        operator fun com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>.set(index: kotlin.Int, value: Common.SelectionListItem) {
          // In-place replacement at index. For example, [x, y] with set(0, z) gives [z, y]. An
          // index outside 0 until size throws IndexOutOfBoundsException.
          _builder.setResponses(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearResponses")
        fun com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>.clear() {
          // Empties only this Selection's responses. Other Selection messages are separate and are
          // not affected.
          _builder.clearResponses()
        }

        /**
         * Type tag for responses. It keeps these extensions apart from the SubmitAction
         * ResponsesProxy list, which shares the name but has a different element type.
         */
        class ResponsesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }

    /**
     * Event hooks for the Rendering message: two single events and the onAppear list.
     */
    object EventsKt {
      /**
       * Holds two single SDKEvent fields with presence and one repeated onAppear list, all on the
       * one Events builder.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: UserSelection.UserSelectionPane.Rendering.Events.Builder
      ) {
        /**
         * Reached from RenderingKt.events, which gives each call its own fresh Events builder.
         */
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserSelection.UserSelectionPane.Rendering.Events.Builder): Dsl = Dsl(_builder = builder)
        }

        /**
         * Produces the Events message that Rendering's events setter then stores as one unit.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserSelection.UserSelectionPane.Rendering.Events = _builder.build()

        /**
         * A single slot: assigning again replaces the earlier event rather than adding a second
         * one.
         */
        var onSecondaryButtonTap: Common.SDKEvent
          @JvmName("getOnSecondaryButtonTap")
          get() = _builder.getOnSecondaryButtonTap()
          @JvmName("setOnSecondaryButtonTap")
          set(value) {
            // Replaces the whole SDKEvent. onSubmitTap and onAppear are not affected.
            _builder.setOnSecondaryButtonTap(value)
          }
        fun clearOnSecondaryButtonTap() {
          _builder.clearOnSecondaryButtonTap()
        }
        /**
         * @return Whether the onSecondaryButtonTap field is set.
         */
        fun hasOnSecondaryButtonTap(): kotlin.Boolean {
          // True once an SDKEvent has been assigned, even an empty one, and false again after
          // clearOnSecondaryButtonTap.
          return _builder.hasOnSecondaryButtonTap()
        }

        /**
         * Like onSecondaryButtonTap, this holds at most one event, with presence read through
         * hasOnSubmitTap.
         */
        var onSubmitTap: Common.SDKEvent
          @JvmName("getOnSubmitTap")
          get() = _builder.getOnSubmitTap()
          @JvmName("setOnSubmitTap")
          set(value) {
            _builder.setOnSubmitTap(value)
          }
        /**
         * Clears only onSubmitTap and leaves the other hooks as they were.
         */
        fun clearOnSubmitTap() {
          _builder.clearOnSubmitTap()
        }
        /**
         * @return Whether the onSubmitTap field is set.
         */
        fun hasOnSubmitTap(): kotlin.Boolean {
          return _builder.hasOnSubmitTap()
        }

        /**
         * onAppear is repeated, so several events can be attached. They are kept in the order
         * added.
         */
        val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
          /**
           * JvmSynthetic keeps this DslList getter out of Java's view. Java callers use the
           * builder's own list accessors.
           */
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          // Appends after existing entries. For example, onAppear += a then onAppear += b keeps
          // [a, b] in that order.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          // Forwards to add, so both spellings append exactly one event.
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: Iterable<Common.SDKEvent>) {
          // Appends the whole iterable in its iteration order. An empty iterable adds nothing.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
          // Picked by overload resolution when the argument is an Iterable of SDKEvent rather than
          // a single event.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          // Replaces the event at index. For example, [a, b] with set(1, c) gives [a, c]. An
          // out-of-range index throws IndexOutOfBoundsException.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          // Removes every onAppear event but keeps both single-event fields.
          _builder.clearOnAppear()
        }

        /**
         * Type tag only. Binding the extensions above to OnAppearProxy keeps them from applying to
         * other SDKEvent lists.
         */
        class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
  }

  /**
   * Builders for the three action variants and for the Actions container that holds them.
   */
  object ActionsKt {
    /**
     * ExitActionKt.Dsl exposes no fields, so the block can only be empty in effect, and the result
     * is a default ExitAction ready to assign to exit.
     */
    inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Actions.ExitAction =
      ExitActionKt.Dsl._create(UserSelection.UserSelectionPane.Actions.ExitAction.newBuilder()).apply { block() }
        ._build()

    /**
     * Builds a SecondaryButtonTapAction on a fresh builder. Its Dsl has no settable fields, so the
     * block changes nothing.
     */
    inline fun secondaryButtonTapAction(
      block: SecondaryButtonTapActionKt.Dsl.() -> Unit
    ): UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction =
      SecondaryButtonTapActionKt.Dsl._create(UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction.newBuilder()).apply {
          // block runs against the Dsl before _build, so anything it could set would be included
          // in the result.
          block()
        }
        ._build()

    /**
     * Builds a SubmitAction whose responses come from SubmitActionKt.response calls made inside
     * the block.
     */
    inline fun submitAction(
      block: SubmitActionKt.Dsl.() -> Unit
    ): UserSelection.UserSelectionPane.Actions.SubmitAction =
      SubmitActionKt.Dsl._create(UserSelection.UserSelectionPane.Actions.SubmitAction.newBuilder()).apply { block() }
        ._build()

    /**
     * exit, submit and secondaryButtonTap form one oneof on this builder, so at most one of them
     * is present at any time.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: UserSelection.UserSelectionPane.Actions.Builder
    ) {
      companion object {
        /**
         * Reached from UserSelectionPaneKt.actions with a new Actions builder per call.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: UserSelection.UserSelectionPane.Actions.Builder): Dsl = Dsl(_builder = builder)
      }

      // Builds whatever single action is set. If none was assigned, actionCase on the result
      // reports that none is set.
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): UserSelection.UserSelectionPane.Actions = _builder.build()

      // exit, submit and secondaryButtonTap are reported through actionCase below. Use actionCase
      // or the has functions to see which one is present.
      var exit: UserSelection.UserSelectionPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          // Setting exit switches the oneof to exit, so any earlier submit or secondaryButtonTap
          // is dropped. hasSubmit then returns false.
          _builder.setExit(value)
        }
      // Under protobuf oneof rules this acts only when exit is the current case. If submit is set,
      // clearExit leaves it in place.
      fun clearExit() {
        _builder.clearExit()
      }
      /**
       * @return Whether the exit field is set.
       */
      fun hasExit(): kotlin.Boolean {
        // False whenever another action is the current case, even if exit had been set earlier and
        // then replaced.
        return _builder.hasExit()
      }

      var submit: UserSelection.UserSelectionPane.Actions.SubmitAction
        @JvmName("getSubmit")
        get() = _builder.getSubmit()
        @JvmName("setSubmit")
        set(value) {
          // For example, exit = ActionsKt.exitAction { } followed by submit =
          // ActionsKt.submitAction { } leaves only submit. actionCase then reports submit and
          // getExit returns the default ExitAction.
          _builder.setSubmit(value)
        }
      // Has no effect unless submit is the current case, so it never removes exit or
      // secondaryButtonTap.
      fun clearSubmit() {
        _builder.clearSubmit()
      }
      /**
       * @return Whether the submit field is set.
       */
      fun hasSubmit(): kotlin.Boolean {
        return _builder.hasSubmit()
      }

      var secondaryButtonTap: UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction
        @JvmName("getSecondaryButtonTap")
        get() = _builder.getSecondaryButtonTap()
        @JvmName("setSecondaryButtonTap")
        set(value) {
          // Moves the oneof to secondaryButtonTap, replacing exit or submit if either was set.
          _builder.setSecondaryButtonTap(value)
        }
      fun clearSecondaryButtonTap() {
        _builder.clearSecondaryButtonTap()
      }
      /**
       * @return Whether the secondaryButtonTap field is set.
       */
      fun hasSecondaryButtonTap(): kotlin.Boolean {
        // Returns true only while secondaryButtonTap is the current case of the oneof.
        return _builder.hasSecondaryButtonTap()
      }

      // Reports which member of the action oneof is currently set on the builder, so callers can
      // branch without calling each has function.
      val actionCase: UserSelection.UserSelectionPane.Actions.ActionCase
        // Read straight from the builder each time, so it reflects the last assignment or clear
        // made in the block.
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Clears whichever member of the action oneof is set, unlike clearExit and the others, which
      // each target one field.
      fun clearAction() {
        // After this call, actionCase reports that no member is set and all three has functions
        // return false.
        _builder.clearAction()
      }
    }

    /**
     * Builds the SubmitAction message: a list of Response entries, each built with the response
     * helper.
     */
    object SubmitActionKt {
      /**
       * Each call builds one Response on a fresh builder. Add the result to SubmitAction's
       * responses with responses += SubmitActionKt.response { }.
       */
      inline fun response(block: ResponseKt.Dsl.() -> Unit):
          UserSelection.UserSelectionPane.Actions.SubmitAction.Response =
        ResponseKt.Dsl._create(UserSelection.UserSelectionPane.Actions.SubmitAction.Response.newBuilder())
          .apply { block() }
          ._build()

      /**
       * Its only field is the repeated responses list, so the SubmitAction it builds is just an
       * ordered list of Response entries.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: UserSelection.UserSelectionPane.Actions.SubmitAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserSelection.UserSelectionPane.Actions.SubmitAction.Builder): Dsl = Dsl(_builder = builder)
        }

        // Builds the SubmitAction with the responses in the order they were added, and this is
        // what submitAction returns.
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserSelection.UserSelectionPane.Actions.SubmitAction = _builder.build()

        // Repeated Response entries, kept in the order they were added.
        val responses: com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>
          // Wraps the builder's current responses on each read, so size and contents follow the
          // adds made so far.
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getResponsesList()
          )
        /**
         * @param value The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addResponses")
        fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.add(value: UserSelection.UserSelectionPane.Actions.SubmitAction.Response) {
          // Appends one Response. For example, two adds with selectionIds "a" and "b" give
          // responses in the order a, b.
          _builder.addResponses(value)
        }
        /**
         * @param value The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignResponses")
        inline operator fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(value: UserSelection.UserSelectionPane.Actions.SubmitAction.Response) {
          // Same effect as add; += only offers operator syntax.
          add(value)
        }
        /**
         * @param values The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllResponses")
        fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.addAll(values: Iterable<UserSelection.UserSelectionPane.Actions.SubmitAction.Response>) {
          // Appends in iteration order after any existing entries. An empty iterable leaves the
          // list as it was.
          _builder.addAllResponses(values)
        }
        /**
         * @param values The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllResponses")
        inline operator fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(values: Iterable<UserSelection.UserSelectionPane.Actions.SubmitAction.Response>) {
          // Used when the argument is an Iterable of Response. A single Response resolves to the
          // overload above.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The responses to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setResponses")
        operator fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.set(index: kotlin.Int, value: UserSelection.UserSelectionPane.Actions.SubmitAction.Response) {
          // Replaces the Response at index and keeps the count. An index outside 0 until size
          // throws IndexOutOfBoundsException.
          _builder.setResponses(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearResponses")
        fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.clear() {
          // Empties responses, so a built SubmitAction would carry no Response entries.
          _builder.clearResponses()
        }

        // Type tag that binds the extensions above to this responses list of Response, apart from
        // Selection's list of SelectionListItem.
        class ResponsesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }

      /**
       * Builds one Response: a selectionId plus the responseIds chosen for it.
       */
      object ResponseKt {
        /**
         * Pairs one selectionId with a list of responseIds. Neither field has a presence check.
         */
        @com.google.protobuf.kotlin.ProtoDslMarker
        class Dsl private constructor(
          private val _builder: UserSelection.UserSelectionPane.Actions.SubmitAction.Response.Builder
        ) {
          companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: UserSelection.UserSelectionPane.Actions.SubmitAction.Response.Builder): Dsl = Dsl(_builder = builder)
          }

          /**
           * Builds the Response that SubmitActionKt.response returns, once the block has set
           * selectionId and responseIds.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _build(): UserSelection.UserSelectionPane.Actions.SubmitAction.Response = _builder.build()

          /**
           * Like Selection.id, selectionId has no presence check, so unset cannot be told from the
           * default.
           */
          var selectionId: kotlin.String
            @JvmName("getSelectionId")
            get() = _builder.getSelectionId()
            @JvmName("setSelectionId")
            set(value) {
              // Replaces the selectionId. Kotlin's non-null String type means null cannot be
              // passed.
              _builder.setSelectionId(value)
            }
          /**
           * Resets selectionId to its default, which a later read cannot tell apart from never
           * having set it.
           */
          fun clearSelectionId() {
            _builder.clearSelectionId()
          }

          /**
           * responseIds is a plain string list. Duplicates are not rejected here; adding the same
           * id twice stores it twice.
           */
          val responseIds: com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>
            /**
             * Each read wraps the builder's current string list, so responseIds.size counts every
             * add so far, duplicates included.
             */
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
              _builder.getResponseIdsList()
            )
          /**
           * @param value The responseIds to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("addResponseIds")
          fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.add(value: kotlin.String) {
            // Appends one id. For example, add("x") then add("x") leaves ["x", "x"].
            _builder.addResponseIds(value)
          }
          /**
           * @param value The responseIds to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("plusAssignResponseIds")
          inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.plusAssign(value: kotlin.String) {
            // Delegates to add, so responseIds += "y" appends exactly one id.
            add(value)
          }
          /**
           * @param values The responseIds to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("addAllResponseIds")
          fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.addAll(values: Iterable<kotlin.String>) {
            // Appends every string in iteration order. For example, ["x"] with addAll(["y", "z"])
            // gives ["x", "y", "z"].
            _builder.addAllResponseIds(values)
          }
          /**
           * @param values The responseIds to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("plusAssignAllResponseIds")
          inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.plusAssign(values: Iterable<kotlin.String>) {
            // Chosen when the argument is an Iterable of String. A single String goes to the
            // overload above.
            addAll(values)
          }
          /**
           * @param index The index to set the value at.
           * @param value The responseIds to set.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("setResponseIds")
          operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.set(index: kotlin.Int, value: kotlin.String) {
            // Replaces the id at index. For example, ["x", "y"] with set(1, "z") gives ["x", "z"].
            // An out-of-range index throws IndexOutOfBoundsException.
            _builder.setResponseIds(index, value)
          }
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("clearResponseIds")
          fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.clear() {
            // Empties responseIds for this Response only. selectionId is untouched.
            _builder.clearResponseIds()
          }

          /**
           * Type tag that binds the responseIds extensions to this String list and to no other.
           */
          class ResponseIdsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        }
      }
    }

    /**
     * SecondaryButtonTapAction exposes no fields in this Dsl, so a built instance carries only
     * what its builder's defaults give.
     */
    object SecondaryButtonTapActionKt {
      /**
       * With no properties, this Dsl can only create a builder and build it, so every
       * SecondaryButtonTapAction built here is equal to the default instance.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(_builder = builder)
        }

        /**
         * Builds the empty SecondaryButtonTapAction. Assign it to Actions.secondaryButtonTap to
         * select that case.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }

    /**
     * ExitAction likewise has no settable fields here. Its presence within Actions is what carries
     * meaning, read via hasExit or actionCase.
     */
    object ExitActionKt {
      /**
       * Like SecondaryButtonTapActionKt.Dsl, it only pairs _create with _build over one builder
       * and exposes nothing to set.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: UserSelection.UserSelectionPane.Actions.ExitAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserSelection.UserSelectionPane.Actions.ExitAction.Builder): Dsl = Dsl(_builder = builder)
        }

        /**
         * Returns an ExitAction with default contents. Assigning it to Actions.exit is what
         * switches the oneof to exit.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserSelection.UserSelectionPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
