/*
 * Builds the immutable pane messages (Rendering, Selection, Events, Actions, ExitAction,
 * SubmitAction and Response) through Kotlin builder blocks. Each factory function creates a fresh
 * protobuf builder and wraps it in the matching Dsl class. It runs the caller's block with that
 * Dsl as receiver, then calls build and returns the message. Every Dsl property and list helper
 * forwards straight to the one builder it wraps, so that builder is the only state, and it lives
 * only for one factory call. Nested messages are built inside-out: an inner factory returns a
 * finished message, which the outer block then assigns to a property or appends to a list.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Holds no state of its own; each factory call below starts from a new builder, so separate calls
 * never see each other's fields.
 */
public object BetaAssetsUserSelectionPaneKt {
  /**
   * Returns a finished Actions message: a new Actions builder is wrapped by ActionsKt.Dsl, the
   * block sets the action through it, and _build freezes the result. Because this function and
   * apply are both inline and the block is not crossinline, a return written inside the block
   * leaves the caller's enclosing function, so _build is skipped and no message is produced.
   */
  public inline fun actions(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.newBuilder()).apply { block() }._build()
  /**
   * An empty block still yields a valid Rendering in which every message field is unset and every
   * list is empty; the block only has to set what the caller needs.
   */
  public inline fun rendering(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.RenderingKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Receiver for the pane message itself; it offers only the creation and build hooks, with no
   * field accessors. ProtoDslMarker is a Kotlin DSL marker shared by every Dsl here. Inside a
   * nested block, the inner receiver therefore cannot implicitly reach members of an outer Dsl,
   * and an outer field must be named through a labelled this.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Builder
  ) {
    public companion object {
      /**
       * The private constructor makes _create the only way to get a Dsl. PublishedApi lets public
       * inline factories call this internal function from callers' code, and JvmSynthetic hides it
       * from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Builder): Dsl = Dsl(builder)
    }

    // Calls build on the wrapped builder; the message it returns is immutable, so any later change
    // made through the same Dsl would not reach it.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane = _builder.build()
  }

  /**
   * Holds the Rendering receiver and the factories for the two message types that Rendering nests,
   * Events and Selection.
   */
  public object RenderingKt {
    /**
     * Builds a standalone Events message; it becomes part of a Rendering only once assigned to the
     * events property of a Rendering Dsl.
     */
    public inline fun events(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Events =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.RenderingKt.EventsKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Events.newBuilder()).apply { block() }._build()
    /**
     * Builds one Selection message; to place it on the rendering, append the result to selections,
     * as in selections += selection { ... }, so the inner block runs and is built before the
     * append.
     */
    public inline fun selection(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.RenderingKt.SelectionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.RenderingKt.SelectionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection.newBuilder()).apply { block() }._build()

    /**
     * Receiver for Rendering, with three single message fields, the repeated selections and the
     * events message; each accessor reads or writes the wrapped Rendering builder directly.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      // Freezes the Rendering, including whatever Selection and Events messages were assigned or
      // appended before this call.
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering = _builder.build()

      // Reading header when it was never set gives the LocalizedString default instance, not null;
      // use hasHeader to tell an unset header from one set to an empty value.
      public var header: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.getHeader()
        @JvmName("setHeader")
        set(value) {
          _builder.setHeader(value)
        }
      // After clearing, hasHeader reports false and the getter falls back to the default instance
      // again.
      public fun clearHeader() {
        _builder.clearHeader()
      }
      public fun hasHeader(): kotlin.Boolean {
        return _builder.hasHeader()
      }

      // Same presence rules as header: the getter never yields null, and hasContent is the only
      // way to see whether content was set.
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
      public fun hasContent(): kotlin.Boolean {
        return _builder.hasContent()
      }

      // Holds a Common.ButtonContent message; unset reads as its default instance, so check
      // hasButton before relying on its fields.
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
      public fun hasButton(): kotlin.Boolean {
        return _builder.hasButton()
      }

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class SelectionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
       // Each read wraps the builder's selections list as it is at that moment; the list can only
       // be read here, and changes go through the add, addAll, set and clear extensions below,
       // which write to the builder.
       public val selections: com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection, SelectionsProxy>
        @kotlin.jvm.JvmSynthetic
        @JvmName("getSelections")
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getSelectionsList()
        )
      // Appends value after the current last element. The SelectionsProxy type argument ties this
      // add to the selections list alone, so it cannot be confused with the same-named add of
      // another repeated field.
      @kotlin.jvm.JvmSynthetic
      @JvmName("addSelections")
      public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection, SelectionsProxy>.add(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection) {
        _builder.addSelections(value)
      }
      // Lets selections += item compile; it just calls add, so both forms append in the same way.
      @kotlin.jvm.JvmSynthetic
      @JvmName("plusAssignSelections")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection, SelectionsProxy>.plusAssign(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection) {
        add(value)
      }
      // Appends every element of values in iteration order; an empty iterable leaves the list as
      // it was.
      @kotlin.jvm.JvmSynthetic
      @JvmName("addAllSelections")
      public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection, SelectionsProxy>.addAll(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection>) {
        _builder.addAllSelections(values)
      }
      // The Iterable overload of +=, chosen when the right side is a collection rather than one
      // Selection; it delegates to addAll.
      @kotlin.jvm.JvmSynthetic
      @JvmName("plusAssignAllSelections")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection, SelectionsProxy>.plusAssign(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection>) {
        addAll(values)
      }
      // Replaces an existing element and never appends: with three selections the valid indexes
      // are 0 to 2, and index 3 fails instead of growing the list.
      @kotlin.jvm.JvmSynthetic
      @JvmName("setSelections")
      public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection, SelectionsProxy>.set(index: kotlin.Int, value: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection) {
        _builder.setSelections(index, value)
      }
      // Empties the selections list on the builder; the other Rendering fields keep their values.
      @kotlin.jvm.JvmSynthetic
      @JvmName("clearSelections")
      public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection, SelectionsProxy>.clear() {
        _builder.clearSelections()
      }

      // Usually given the result of the events factory; unset reads as the Events default
      // instance, whose onAppear list is empty.
      public var events: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Events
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

    }

    /**
     * Holds only the Selection receiver; Selection has no nested message types of its own with
     * factories here.
     */
    public object SelectionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection = _builder.build()

        /**
         * Message field with presence: unset reads as the AttributedLocalizedString default
         * instance, and hasAttributedPrompt distinguishes that from a set value.
         */
        public var attributedPrompt: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString
          @JvmName("getAttributedPrompt")
          get() = _builder.getAttributedPrompt()
          @JvmName("setAttributedPrompt")
          set(value) {
            _builder.setAttributedPrompt(value)
          }
        public fun clearAttributedPrompt() {
          _builder.clearAttributedPrompt()
        }
        public fun hasAttributedPrompt(): kotlin.Boolean {
          return _builder.hasAttributedPrompt()
        }

        /**
         * A plain string field with no has method, so an unset id cannot be told apart from one
         * set to the default value; clearId returns it to that default.
         */
        public var id: kotlin.String
          @JvmName("getId")
          get() = _builder.getId()
          @JvmName("setId")
          set(value) {
            _builder.setId(value)
          }
        public fun clearId() {
          _builder.clearId()
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class ResponsesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
         /**
          * The items are Common.SelectionListItem messages. This ResponsesProxy is a different
          * class from the one in SubmitActionKt, so each of the two responses lists gets its own
          * add, set and clear.
          */
         public val responses: com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem, ResponsesProxy>
          @kotlin.jvm.JvmSynthetic
          @JvmName("getResponses")
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getResponsesList()
          )
        /**
         * Appends one SelectionListItem at the end of this Selection's responses.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addResponses")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem, ResponsesProxy>.add(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem) {
          _builder.addResponses(value)
        }
        /**
         * Sugar for add, so responses += item appends one item.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem, ResponsesProxy>.plusAssign(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem) {
          add(value)
        }
        /**
         * Appends all of values in their iteration order.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addAllResponses")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem, ResponsesProxy>.addAll(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem>) {
          _builder.addAllResponses(values)
        }
        /**
         * Lets responses += list append a whole collection through addAll.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignAllResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem, ResponsesProxy>.plusAssign(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem>) {
          addAll(values)
        }
        /**
         * Overwrites the item at an index that already exists; with two responses, index 1
         * replaces the second and index 2 fails.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("setResponses")
        public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem, ResponsesProxy>.set(index: kotlin.Int, value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem) {
          _builder.setResponses(index, value)
        }
        /**
         * Removes every response item from this Selection only.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearResponses")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem, ResponsesProxy>.clear() {
          _builder.clearResponses()
        }

        /**
         * An int with no has method: unset and zero read the same, 0. Setting 5 and then calling
         * clearDefaultNumberOfResponsesToShow reads 0 again.
         */
        public var defaultNumberOfResponsesToShow: kotlin.Int
          @JvmName("getDefaultNumberOfResponsesToShow")
          get() = _builder.getDefaultNumberOfResponsesToShow()
          @JvmName("setDefaultNumberOfResponsesToShow")
          set(value) {
            _builder.setDefaultNumberOfResponsesToShow(value)
          }
        public fun clearDefaultNumberOfResponsesToShow() {
          _builder.clearDefaultNumberOfResponsesToShow()
        }

        /**
         * Message field with presence; unset reads as the default instance, so use
         * hasLoadResponsesText to check whether a value was given.
         */
        public var loadResponsesText: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString
          @JvmName("getLoadResponsesText")
          get() = _builder.getLoadResponsesText()
          @JvmName("setLoadResponsesText")
          set(value) {
            _builder.setLoadResponsesText(value)
          }
        public fun clearLoadResponsesText() {
          _builder.clearLoadResponsesText()
        }
        public fun hasLoadResponsesText(): kotlin.Boolean {
          return _builder.hasLoadResponsesText()
        }

        /**
         * Same presence rules as loadResponsesText; setting one of the two leaves the other
         * unchanged.
         */
        public var hideResponsesText: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString
          @JvmName("getHideResponsesText")
          get() = _builder.getHideResponsesText()
          @JvmName("setHideResponsesText")
          set(value) {
            _builder.setHideResponsesText(value)
          }
        public fun clearHideResponsesText() {
          _builder.clearHideResponsesText()
        }
        public fun hasHideResponsesText(): kotlin.Boolean {
          return _builder.hasHideResponsesText()
        }

      }
    }

    /**
     * Holds only the Events receiver; Events has a repeated onAppear list and a single onSubmitTap
     * event.
     */
    public object EventsKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Events = _builder.build()

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
         /**
          * onAppear can hold any number of SDKEvent messages, kept in the order they were added;
          * each read wraps the builder's list at that moment.
          */
         public val onAppear: com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          @JvmName("getOnAppear")
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )
        /**
         * Appends one SDKEvent after those already in onAppear.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addOnAppear")
        @Suppress("DEPRECATION")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.add(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          _builder.addOnAppear(value)
        }
        /**
         * Sugar for add, so onAppear += event appends one event.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          add(value)
        }
        /**
         * Appends every event in values in iteration order; an empty iterable changes nothing.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addAllOnAppear")
        @Suppress("DEPRECATION")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          _builder.addAllOnAppear(values)
        }
        /**
         * Lets onAppear += events append a collection through addAll.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          addAll(values)
        }
        /**
         * Replaces the event at an existing index; it cannot append, so the index must be below
         * the current size.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("setOnAppear")
        @Suppress("DEPRECATION")
        public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          _builder.setOnAppear(index, value)
        }
        /**
         * Empties onAppear; onSubmitTap is a separate field and stays as it was.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearOnAppear")
        @Suppress("DEPRECATION")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.clear() {
          _builder.clearOnAppear()
        }

        /**
         * A single SDKEvent, unlike the onAppear list; unset reads as the default instance, so
         * hasOnSubmitTap tells whether one was assigned.
         */
        public var onSubmitTap: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @JvmName("getOnSubmitTap")
          get() = _builder.getOnSubmitTap()
          @JvmName("setOnSubmitTap")
          set(value) {
            _builder.setOnSubmitTap(value)
          }
        public fun clearOnSubmitTap() {
          _builder.clearOnSubmitTap()
        }
        public fun hasOnSubmitTap(): kotlin.Boolean {
          return _builder.hasOnSubmitTap()
        }

      }
    }
  }

  /**
   * Holds the Actions receiver and the factories for its two member messages, ExitAction and
   * SubmitAction.
   */
  public object ActionsKt {
    /**
     * ExitActionKt.Dsl exposes no field accessors, so the block has nothing to set and the result
     * carries no fields; it still marks the exit action as chosen once assigned to exit.
     */
    public inline fun exitAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ExitAction =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.ExitActionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ExitAction.newBuilder()).apply { block() }._build()
    /**
     * Builds a SubmitAction whose responses list is filled in the block, usually with messages
     * from the response factory.
     */
    public inline fun submitAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.newBuilder()).apply { block() }._build()

    /**
     * Receiver for Actions, whose submit and exit fields form the action oneof, as actionCase and
     * clearAction show. At most one of the two is set at a time, and setting either replaces the
     * other.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions = _builder.build()

      // Assigning submit makes it the current action and drops any exit set before; for example,
      // setting exit and then submit leaves hasExit false and hasSubmit true.
      public var submit: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction
        @JvmName("getSubmit")
        get() = _builder.getSubmit()
        @JvmName("setSubmit")
        set(value) {
          _builder.setSubmit(value)
        }
      // Has an effect only while submit is the current action; if exit is set instead, clearSubmit
      // leaves exit in place.
      public fun clearSubmit() {
        _builder.clearSubmit()
      }
      public fun hasSubmit(): kotlin.Boolean {
        return _builder.hasSubmit()
      }

      // Assigning exit makes it the current action and discards any submit set earlier, along with
      // that submit's responses.
      public var exit: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      // Like clearSubmit, this only clears anything while exit is the current action.
      public fun clearExit() {
        _builder.clearExit()
      }
      public fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }

      // Reports which member of the oneof is set, or the not-set case when neither has been
      // assigned or after clearAction; read-only, because the case follows from the setters.
      public val actionCase: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Clears whichever member is set, leaving actionCase at the not-set case; it is safe to call
      // when nothing is set.
      public fun clearAction() {
        _builder.clearAction()
      }

    }

    /**
     * Holds only the ExitAction receiver, which has no fields of its own.
     */
    public object ExitActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * Builds an ExitAction with no fields set, whatever the block did, since the Dsl offers
         * nothing to change.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ExitAction = _builder.build()
      }
    }

    /**
     * Holds the SubmitAction receiver and the factory for its Response items.
     */
    public object SubmitActionKt {
      /**
       * Builds one Response; append the result to a SubmitAction's responses for it to be sent as
       * part of that action.
       */
      public inline fun response(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response =
        com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response.newBuilder()).apply { block() }._build()

      /**
       * Receiver for SubmitAction, whose only field here is the repeated responses list of
       * Response messages.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
        }

        // Freezes the SubmitAction with the responses appended so far, in their order of addition.
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction = _builder.build()

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class ResponsesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
         // Elements are Response messages, not the SelectionListItem of Selection.responses; the
         // separate ResponsesProxy keeps the two lists' extension functions apart.
         public val responses: com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>
          @kotlin.jvm.JvmSynthetic
          @JvmName("getResponses")
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getResponsesList()
          )
        // Appends one Response at the end of the list.
        @kotlin.jvm.JvmSynthetic
        @JvmName("addResponses")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.add(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response) {
          _builder.addResponses(value)
        }
        // Sugar for add, so responses += response appends one item.
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response) {
          add(value)
        }
        // Appends all of values in iteration order.
        @kotlin.jvm.JvmSynthetic
        @JvmName("addAllResponses")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.addAll(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response>) {
          _builder.addAllResponses(values)
        }
        // Lets responses += list append a whole collection through addAll.
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignAllResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response>) {
          addAll(values)
        }
        // Replaces the Response at an existing index; it does not append, so with one response
        // only index 0 is valid.
        @kotlin.jvm.JvmSynthetic
        @JvmName("setResponses")
        public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.set(index: kotlin.Int, value: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response) {
          _builder.setResponses(index, value)
        }
        // Removes all responses from this SubmitAction.
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearResponses")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.clear() {
          _builder.clearResponses()
        }
      }

      /**
       * Holds only the Response receiver, which pairs a selectionId string with a list of
       * responseIds strings.
       */
      public object ResponseKt {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
          private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response.Builder
        ) {
          public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response.Builder): Dsl = Dsl(builder)
          }

          /**
           * Freezes the Response with its selectionId and the responseIds added so far.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response = _builder.build()

          /**
           * A plain string field with no has method, so unset and the default value read the same;
           * clearSelectionId resets it.
           */
          public var selectionId: kotlin.String
            @JvmName("getSelectionId")
            get() = _builder.getSelectionId()
            @JvmName("setSelectionId")
            set(value) {
              _builder.setSelectionId(value)
            }
          public fun clearSelectionId() {
            _builder.clearSelectionId()
          }

          /**
           * An uninstantiable, behaviorless type to represent the field in
           * generics.
           */
          @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
          public class ResponseIdsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
           /**
            * Repeated string field; each read wraps the builder's list as it is then, and it can
            * only be read here, with changes made through the extensions below.
            */
           public val responseIds: com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>
            @kotlin.jvm.JvmSynthetic
            @JvmName("getResponseIds")
            get() = com.google.protobuf.kotlin.DslList(
              _builder.getResponseIdsList()
            )
          /**
           * Appends one id after the existing ones; adding an id that is already present adds a
           * second copy, because the list is not deduplicated.
           */
          @kotlin.jvm.JvmSynthetic
          @JvmName("addResponseIds")
          public fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.add(value: kotlin.String) {
            _builder.addResponseIds(value)
          }
          /**
           * Sugar for add, so responseIds += id appends one string.
           */
          @kotlin.jvm.JvmSynthetic
          @JvmName("plusAssignResponseIds")
          @Suppress("NOTHING_TO_INLINE")
          public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.plusAssign(value: kotlin.String) {
            add(value)
          }
          /**
           * Appends every string in values in iteration order; duplicates are kept as given.
           */
          @kotlin.jvm.JvmSynthetic
          @JvmName("addAllResponseIds")
          public fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
            _builder.addAllResponseIds(values)
          }
          /**
           * The Iterable overload of +=, chosen when the right side is a collection of strings; it
           * delegates to addAll.
           */
          @kotlin.jvm.JvmSynthetic
          @JvmName("plusAssignAllResponseIds")
          @Suppress("NOTHING_TO_INLINE")
          public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
            addAll(values)
          }
          /**
           * Overwrites the id at an existing index; an index equal to the size fails instead of
           * appending.
           */
          @kotlin.jvm.JvmSynthetic
          @JvmName("setResponseIds")
          public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.set(index: kotlin.Int, value: kotlin.String) {
            _builder.setResponseIds(index, value)
          }
          /**
           * Empties responseIds; selectionId stays as it was.
           */
          @kotlin.jvm.JvmSynthetic
          @JvmName("clearResponseIds")
          public fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.clear() {
            _builder.clearResponseIds()
          }
        }
      }
    }
  }
}
