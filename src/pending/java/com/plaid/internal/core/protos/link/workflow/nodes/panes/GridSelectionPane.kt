/*
 * Provides a Kotlin builder DSL for the grid selection pane messages: the pane, its Actions (a
 * choice between submit and exit) and its Rendering (headers, button, institution, asset,
 * selection grids and appear events). Each Dsl class wraps one mutable protobuf builder and
 * forwards every property and list operation to it. The top-level functions such as actions,
 * rendering, selection and response each make a new builder, run the caller's block on its Dsl,
 * then build an immutable message. Nested messages are built first by their own function and then
 * assigned to the parent's property or list, so building runs from the innermost message outward.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * The nesting of these objects follows the nesting of the message types, so each message's Dsl and
 * builder function sit under a path named after that message.
 */
public object GridSelectionPaneKt {
  /**
   * The DSL marker stops a lambda for an inner message from silently calling members of an outer
   * Dsl's receiver. This Dsl for the pane itself exposes no fields, only the create and build
   * hooks.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: GridSelection.GridSelectionPane.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl. It is marked
     * PublishedApi because public inline builder functions call it and inlined bodies may only
     * reach internal members that carry that mark.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: GridSelection.GridSelectionPane.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns the message built from the wrapped builder's state at the moment of the call.
     * JvmSynthetic keeps it out of view for Java callers.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): GridSelection.GridSelectionPane = _builder.build()
  }

  /**
   * Builds the pane's Actions message, whose submit and exit fields share one action slot.
   */
  public object ActionsKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: GridSelection.GridSelectionPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: GridSelection.GridSelectionPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): GridSelection.GridSelectionPane.Actions = _builder.build()

      /**
       * Setting submit fills the shared action slot and drops any exit value already there. When
       * submit is not the active case, the getter returns the default SubmitAction rather than
       * null.
       */
      public var submit: GridSelection.GridSelectionPane.Actions.SubmitAction
        @JvmName("getSubmit")
        get() = _builder.getSubmit()
        @JvmName("setSubmit")
        set(value) {
          _builder.setSubmit(value)
        }
      /**
       * Clears submit only while it is the active case. If exit is set, this leaves exit in place.
       */
      public fun clearSubmit() {
        _builder.clearSubmit()
      }
      /**
       * @return Whether the submit field is set.
       */
      public fun hasSubmit(): kotlin.Boolean {
        return _builder.hasSubmit()
      }

      /**
       * Setting exit replaces any submit value. The getter falls back to the default ExitAction
       * when exit is not the active case.
       */
      public var exit: GridSelection.GridSelectionPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      /**
       * Like clearSubmit, this only resets the slot when exit is the one currently held.
       */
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
       * Reads which member of the action slot is filled. For example, with submit = a and then
       * exit = b, this reports the exit case, and hasSubmit() returns false.
       */
      public val actionCase: GridSelection.GridSelectionPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()
      /**
       * Empties the action slot whichever member holds it, so afterwards neither hasSubmit() nor
       * hasExit() is true.
       */
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * Builds SubmitAction, which carries an ordered list of Response entries.
     */
    public object SubmitActionKt {
      /**
       * The opt-in lets this Dsl extend DslProxy and use DslList, which the protobuf Kotlin
       * library restricts to code that opts in.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: GridSelection.GridSelectionPane.Actions.SubmitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: GridSelection.GridSelectionPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): GridSelection.GridSelectionPane.Actions.SubmitAction = _builder.build()

        /**
         * Each read wraps the builder's current responses list. The ResponsesProxy type argument
         * ties the add, set and clear extensions below to this field alone, so they cannot be
         * applied to a DslList of another field.
         */
        public val responses: com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(_builder.getResponsesList())
        /**
         * @param value The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addResponses")
        public fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.add(value: GridSelection.GridSelectionPane.Actions.SubmitAction.Response) {
          // Appends to the end of the list, so entries keep the order in which they are added.
          _builder.addResponses(value)
        }
        /**
         * @param value The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(value: GridSelection.GridSelectionPane.Actions.SubmitAction.Response) {
          // Lets callers write responses += r. It has the same effect as add.
          add(value)
        }
        /**
         * @param values The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllResponses")
        public fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.addAll(values: kotlin.collections.Iterable<GridSelection.GridSelectionPane.Actions.SubmitAction.Response>) {
          // Appends each element in the iterable's order. An empty iterable leaves the list
          // unchanged.
          _builder.addAllResponses(values)
        }
        /**
         * @param values The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(values: kotlin.collections.Iterable<GridSelection.GridSelectionPane.Actions.SubmitAction.Response>) {
          // Lets callers write responses += listOf(a, b). It has the same effect as addAll.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The responses to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setResponses")
        public operator fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.set(index: kotlin.Int, value: GridSelection.GridSelectionPane.Actions.SubmitAction.Response) {
          // Replaces an existing entry and never appends. The index must lie in 0 until size, so
          // with 2 entries, index 1 replaces the second and index 2 is out of range.
          _builder.setResponses(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearResponses")
        public fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.clear() {
          // Removes every response. Later add calls start again from index 0.
          _builder.clearResponses()
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class ResponsesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }

      /**
       * Builds one Response, which pairs a selectionId string with an ordered list of responseIds
       * strings.
       */
      public object ResponseKt {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
          private val _builder: GridSelection.GridSelectionPane.Actions.SubmitAction.Response.Builder
        ) {
          public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: GridSelection.GridSelectionPane.Actions.SubmitAction.Response.Builder): Dsl = Dsl(builder)
          }

          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _build(): GridSelection.GridSelectionPane.Actions.SubmitAction.Response = _builder.build()

          /**
           * A plain string field with no has method, so through this Dsl an unset value cannot be
           * told apart from one set to the default.
           */
          public var selectionId: kotlin.String
            @JvmName("getSelectionId")
            get() = _builder.getSelectionId()
            @JvmName("setSelectionId")
            set(value) {
              _builder.setSelectionId(value)
            }
          /**
           * Resets selectionId to the field's default value.
           */
          public fun clearSelectionId() {
            _builder.clearSelectionId()
          }

          /**
           * Each read wraps the builder's current responseIds list. ResponseIdsProxy keeps these
           * extensions bound to this string list alone.
           */
          public val responseIds: com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(_builder.getResponseIdsList())
          /**
           * @param value The responseIds to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("addResponseIds")
          public fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.add(value: kotlin.String) {
            // Appends one id at the end of the list. Adding the same id twice stores it twice,
            // because the list does not remove duplicates.
            _builder.addResponseIds(value)
          }
          /**
           * @param value The responseIds to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("plusAssignResponseIds")
          @Suppress("NOTHING_TO_INLINE")
          public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.plusAssign(value: kotlin.String) {
            // Operator form of add, enabling responseIds += "x".
            add(value)
          }
          /**
           * @param values The responseIds to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("addAllResponseIds")
          public fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
            // Appends all the given ids in order, keeping any that are already in the list.
            _builder.addAllResponseIds(values)
          }
          /**
           * @param values The responseIds to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("plusAssignAllResponseIds")
          @Suppress("NOTHING_TO_INLINE")
          public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
            // Operator form of addAll for an iterable of ids.
            addAll(values)
          }
          /**
           * @param index The index to set the value at.
           * @param value The responseIds to set.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("setResponseIds")
          public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.set(index: kotlin.Int, value: kotlin.String) {
            // Overwrites the id at an existing index. The list does not grow, so the index must be
            // below the current size.
            _builder.setResponseIds(index, value)
          }
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("clearResponseIds")
          public fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.clear() {
            // Empties responseIds without touching selectionId.
            _builder.clearResponseIds()
          }

          /**
           * An uninstantiable, behaviorless type to represent the field in
           * generics.
           */
          @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
          public class ResponseIdsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        }
      }
      /**
       * Builds a Response from a fresh builder each time, so two calls never share state. Example:
       * response { selectionId = "s"; responseIds += "r" } yields one entry with one id.
       */
      public inline fun response(block: GridSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Actions.SubmitAction.Response =
        GridSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl._create(GridSelection.GridSelectionPane.Actions.SubmitAction.Response.newBuilder()).apply { block() }._build()
    }
    /**
     * Builds a SubmitAction from a new builder. Responses built with response() are added to it
     * inside the block.
     */
    public inline fun submitAction(block: GridSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Actions.SubmitAction =
      GridSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl._create(GridSelection.GridSelectionPane.Actions.SubmitAction.newBuilder()).apply { block() }._build()

    /**
     * ExitAction exposes no fields in this DSL. exitAction {} therefore yields the default
     * message, yet assigning it to exit still selects the exit case, because a oneof message
     * member counts as set even when it holds the default.
     */
    public object ExitActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: GridSelection.GridSelectionPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: GridSelection.GridSelectionPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): GridSelection.GridSelectionPane.Actions.ExitAction = _builder.build()
      }
    }
    /**
     * Runs the block on a fresh ExitAction Dsl and builds the result. The block has no fields to
     * set here.
     */
    public inline fun exitAction(block: GridSelectionPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Actions.ExitAction =
      GridSelectionPaneKt.ActionsKt.ExitActionKt.Dsl._create(GridSelection.GridSelectionPane.Actions.ExitAction.newBuilder()).apply { block() }._build()
  }
  /**
   * Builds Actions. Example: actions { submit = submitAction { responses += response { selectionId
   * = "s" } } } gives the submit case with one response.
   */
  public inline fun actions(block: GridSelectionPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Actions =
    GridSelectionPaneKt.ActionsKt.Dsl._create(GridSelection.GridSelectionPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Builds the Rendering message: the optional header parts, the grid selections and the appear
   * events.
   */
  public object RenderingKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: GridSelection.GridSelectionPane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: GridSelection.GridSelectionPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): GridSelection.GridSelectionPane.Rendering = _builder.build()

      /**
       * A message field. The getter returns the default LocalizedString when it is unset, so use
       * hasHeader() to tell "unset" from "set to default".
       */
      public var header: Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.getHeader()
        @JvmName("setHeader")
        set(value) {
          _builder.setHeader(value)
        }
      /**
       * Clearing makes hasHeader() false again. Reads after that return the default instance.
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
       * Separate from header. Both can be set at once, and each has its own has and clear.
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
       * The getter returns the default ButtonContent when it is unset. Check hasButton() before
       * treating the value as supplied.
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
       * It follows the same has and clear rules as the other message fields in this Dsl.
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
       * When it is unset, reads yield the default RenderedAssetAppearance and hasHeaderAsset() is
       * false.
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
       * Each read wraps the builder's current selections list. Selection messages are usually
       * built with selection() and then appended here.
       */
      public val selections: com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, SelectionsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(_builder.getSelectionsList())
      /**
       * @param value The selections to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addSelections")
      public fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, SelectionsProxy>.add(value: GridSelection.GridSelectionPane.Rendering.Selection) {
        // Appends a selection, so the list keeps the order in which entries are added.
        _builder.addSelections(value)
      }
      /**
       * @param value The selections to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignSelections")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, SelectionsProxy>.plusAssign(value: GridSelection.GridSelectionPane.Rendering.Selection) {
        // Enables selections += selection { ... }.
        add(value)
      }
      /**
       * @param values The selections to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllSelections")
      public fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, SelectionsProxy>.addAll(values: kotlin.collections.Iterable<GridSelection.GridSelectionPane.Rendering.Selection>) {
        // Appends every selection in iteration order. An empty iterable changes nothing.
        _builder.addAllSelections(values)
      }
      /**
       * @param values The selections to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllSelections")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, SelectionsProxy>.plusAssign(values: kotlin.collections.Iterable<GridSelection.GridSelectionPane.Rendering.Selection>) {
        // Operator form of addAll for whole collections of selections.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The selections to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setSelections")
      public operator fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, SelectionsProxy>.set(index: kotlin.Int, value: GridSelection.GridSelectionPane.Rendering.Selection) {
        // Replaces the selection at an existing index and never appends.
        _builder.setSelections(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearSelections")
      public fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, SelectionsProxy>.clear() {
        // Removes all selections. The other fields of Rendering stay as they are.
        _builder.clearSelections()
      }

      /**
       * List of events for the pane
       */
      public var events: GridSelection.GridSelectionPane.Rendering.Events
        /**
         * Unset reads return the default Events message, whose onAppear list holds no entries.
         */
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      /**
       * After clearing, hasEvents() is false.
       */
      public fun clearEvents() {
        _builder.clearEvents()
      }
      /**
       * @return Whether the events field is set.
       */
      public fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class SelectionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }

    // Builds one grid Selection: its behavior, id, optional prompt and ordered image items.
    public object SelectionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: GridSelection.GridSelectionPane.Rendering.Selection.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: GridSelection.GridSelectionPane.Rendering.Selection.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): GridSelection.GridSelectionPane.Rendering.Selection = _builder.build()

        /**
         * It has no has method, so this Dsl cannot tell an unset behavior from one set to its
         * default.
         */
        public var behavior: Common.GridSelectionBehavior
          @JvmName("getBehavior")
          get() = _builder.getBehavior()
          @JvmName("setBehavior")
          set(value) {
            _builder.setBehavior(value)
          }
        /**
         * Resets behavior to the field's default value.
         */
        public fun clearBehavior() {
          _builder.clearBehavior()
        }

        /**
         * A plain string with no has method. Clearing it restores the default.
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
         * A message field. Reads give the default LocalizedString when it is unset, and
         * hasPrompt() reports whether it was set.
         */
        public var prompt: Common.LocalizedString
          @JvmName("getPrompt")
          get() = _builder.getPrompt()
          @JvmName("setPrompt")
          set(value) {
            _builder.setPrompt(value)
          }
        public fun clearPrompt() {
          _builder.clearPrompt()
        }
        /**
         * @return Whether the prompt field is set.
         */
        public fun hasPrompt(): kotlin.Boolean {
          return _builder.hasPrompt()
        }

        /**
         * Each read wraps the builder's current items list. ItemsProxy scopes the extensions below
         * to this field.
         */
        public val items: com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, ItemsProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(_builder.getItemsList())
        /**
         * @param value The items to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addItems")
        public fun com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, ItemsProxy>.add(value: Common.GridSelectionImageItem) {
          // Appends an image item at the end, after any items already present.
          _builder.addItems(value)
        }
        /**
         * @param value The items to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignItems")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, ItemsProxy>.plusAssign(value: Common.GridSelectionImageItem) {
          // Enables items += item.
          add(value)
        }
        /**
         * @param values The items to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllItems")
        public fun com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, ItemsProxy>.addAll(values: kotlin.collections.Iterable<Common.GridSelectionImageItem>) {
          // Appends the items in iteration order, after any already present.
          _builder.addAllItems(values)
        }
        /**
         * @param values The items to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllItems")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, ItemsProxy>.plusAssign(values: kotlin.collections.Iterable<Common.GridSelectionImageItem>) {
          // Operator form of addAll for collections of items.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The items to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setItems")
        public operator fun com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, ItemsProxy>.set(index: kotlin.Int, value: Common.GridSelectionImageItem) {
          // Overwrites an existing item. The index must be within the current size, because this
          // does not grow the list.
          _builder.setItems(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearItems")
        public fun com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, ItemsProxy>.clear() {
          // Removes all items from this selection only.
          _builder.clearItems()
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class ItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
    // Builds a Selection from a fresh builder, ready to add to a Rendering's selections list.
    public inline fun selection(block: GridSelectionPaneKt.RenderingKt.SelectionKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Rendering.Selection =
      GridSelectionPaneKt.RenderingKt.SelectionKt.Dsl._create(GridSelection.GridSelectionPane.Rendering.Selection.newBuilder()).apply { block() }._build()

    // Builds Events, which holds an ordered onAppear list of SDKEvent messages.
    public object EventsKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: GridSelection.GridSelectionPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: GridSelection.GridSelectionPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): GridSelection.GridSelectionPane.Rendering.Events = _builder.build()

        /**
         * Each read wraps the builder's current onAppear list, which stores events in the order
         * they are added.
         */
        public val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(_builder.getOnAppearList())
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          // Appends one event to the end of onAppear.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          // Enables onAppear += event.
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Appends the events in iteration order.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Operator form of addAll for collections of events.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          // Replaces the event at an existing index and never appends.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          // Empties onAppear. Events built afterwards carry no appear events.
          _builder.clearOnAppear()
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
    // Builds Events from a fresh builder. Assign the result to a Rendering's events property.
    public inline fun events(block: GridSelectionPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Rendering.Events =
      GridSelectionPaneKt.RenderingKt.EventsKt.Dsl._create(GridSelection.GridSelectionPane.Rendering.Events.newBuilder()).apply { block() }._build()
  }
  /**
   * Builds Rendering from a fresh builder. Selections and events are made with the RenderingKt
   * functions above and assigned inside the block.
   */
  public inline fun rendering(block: GridSelectionPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Rendering =
    GridSelectionPaneKt.RenderingKt.Dsl._create(GridSelection.GridSelectionPane.Rendering.newBuilder()).apply { block() }._build()
}
