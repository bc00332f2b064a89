/*
 * Builds immutable ButtonWithTablePane protobuf messages and their nested parts (actions,
 * rendering, table rows, events) through a Kotlin builder DSL. Each entry function creates an
 * empty builder, wraps it in a Dsl through `_create`, runs the caller's block with that Dsl as
 * receiver, and returns the result of `_build`. Each Dsl holds its builder privately, so the
 * builder is only reached through the Dsl's properties and functions. Single fields forward get,
 * set, has and clear to the builder. Repeated fields are read through a DslList and changed only
 * through extension functions that write to the builder.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Holds one nested object per message type, following the message nesting, with each object
 * supplying a Dsl wrapper and the inline entry functions for its children.
 */
object ButtonWithTablePaneKt {
  /**
   * Wraps the pane's own builder and exposes only creation and build, with no field accessors, so
   * this file sets no pane-level field.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: ButtonWithTable.ButtonWithTablePane.Builder
  ) {
    companion object {
      /**
       * The constructor is private, so `_create` is the only way to get a Dsl; `PublishedApi` lets
       * the public inline entry functions call this internal function from code inlined at the
       * call site.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ButtonWithTable.ButtonWithTablePane.Builder): Dsl = Dsl(builder)
    }

    /**
     * Calls `build` on the wrapped builder to turn the values gathered so far into an immutable
     * message; the entry functions call it only after the caller's block has finished.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ButtonWithTable.ButtonWithTablePane = _builder.build()
  }

  /**
   * Starts from an empty Actions builder and runs the block with the Dsl as receiver, so the block
   * can assign fields directly. For example, `actions { exit = exitAction {} }` returns an Actions
   * value whose `actionCase` reports the exit field.
   */
  inline fun actions(block: ActionsKt.Dsl.() -> Unit): ButtonWithTable.ButtonWithTablePane.Actions = ActionsKt.Dsl._create(ButtonWithTable.ButtonWithTablePane.Actions.newBuilder()).apply { block() }._build()
  /**
   * Holds the Actions Dsl and one entry function and Dsl for each of the three action message
   * types.
   */
  object ActionsKt {
    // The ButtonTapAction Dsl has no setters, so the block cannot change anything, and
    // `buttonTapAction {}` returns a message holding only what a fresh builder holds.
    inline fun buttonTapAction(block: ButtonTapActionKt.Dsl.() -> Unit): ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction = ButtonTapActionKt.Dsl._create(ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction.newBuilder()).apply { block() }._build()

    // Like `buttonTapAction`: the ExitAction Dsl has no setters, so the block has no effect on the
    // built message.
    inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit): ButtonWithTable.ButtonWithTablePane.Actions.ExitAction = ExitActionKt.Dsl._create(ButtonWithTable.ButtonWithTablePane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    // Like the other action entry functions: the block cannot set any field on a
    // SecondaryButtonTapAction.
    inline fun secondaryButtonTapAction(block: SecondaryButtonTapActionKt.Dsl.() -> Unit): ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction = SecondaryButtonTapActionKt.Dsl._create(ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()

    // `buttonTap`, `secondaryButtonTap` and `exit` are the members of one choice that `actionCase`
    // and `clearAction` report on. Assigning one of them replaces whichever member was set before,
    // so at most one is present in the built Actions.
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: ButtonWithTable.ButtonWithTablePane.Actions.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: ButtonWithTable.ButtonWithTablePane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): ButtonWithTable.ButtonWithTablePane.Actions = _builder.build()

       // While another member of the choice is set, reading this returns the default
       // ButtonTapAction instance rather than null, so use `hasButtonTap` to tell the two states
       // apart.
       var buttonTap: ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction
        @JvmName("getButtonTap")
        get() = _builder.getButtonTap()
        @JvmName("setButtonTap")
        set(value) {
          _builder.setButtonTap(value)
        }
      // Clears buttonTap only if it is the member currently chosen; any other chosen member is
      // left in place.
      fun clearButtonTap() {
        _builder.clearButtonTap()
      }
      /**
       * @return Whether the buttonTap field is set.
       */
      fun hasButtonTap(): kotlin.Boolean {
        return _builder.hasButtonTap()
      }

       // The second member of the action choice, which follows the same rules as `buttonTap`:
       // reading it while another member is set yields the default instance.
       var secondaryButtonTap: ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction
        @JvmName("getSecondaryButtonTap")
        get() = _builder.getSecondaryButtonTap()
        @JvmName("setSecondaryButtonTap")
        set(value) {
          _builder.setSecondaryButtonTap(value)
        }
      fun clearSecondaryButtonTap() {
        _builder.clearSecondaryButtonTap()
      }
      /**
       * @return Whether the secondaryButtonTap field is set.
       */
      fun hasSecondaryButtonTap(): kotlin.Boolean {
        return _builder.hasSecondaryButtonTap()
      }

       // The third member of the action choice; assigning it displaces a previously set
       // `buttonTap` or `secondaryButtonTap`.
       var exit: ButtonWithTable.ButtonWithTablePane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      fun clearExit() {
        _builder.clearExit()
      }
      /**
       * @return Whether the exit field is set.
       */
      fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }
      // Reads the case from the builder on each access, so it tracks the latest assignment. For
      // example, setting `buttonTap` and then `exit` reports the exit case.
      val actionCase: ButtonWithTable.ButtonWithTablePane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Resets the whole choice, whichever member was set; afterwards all three `has` functions
      // return false.
      fun clearAction() {
        _builder.clearAction()
      }
    }

    // Dsl for ButtonTapAction. It offers only creation and build, because the message type exposes
    // no fields here.
    object ButtonTapActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction = _builder.build()
      }
    }

    // Dsl for SecondaryButtonTapAction, with no field accessors, so every built value has the same
    // content.
    object SecondaryButtonTapActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }

    // Dsl for ExitAction, with no field accessors; it only wraps and builds its builder.
    object ExitActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: ButtonWithTable.ButtonWithTablePane.Actions.ExitAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithTable.ButtonWithTablePane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithTable.ButtonWithTablePane.Actions.ExitAction = _builder.build()
      }
    }
  }

  /**
   * Builds a Rendering value. Fields the block leaves unassigned report false from their `has`
   * functions on the result.
   */
  inline fun rendering(block: RenderingKt.Dsl.() -> Unit): ButtonWithTable.ButtonWithTablePane.Rendering = RenderingKt.Dsl._create(ButtonWithTable.ButtonWithTablePane.Rendering.newBuilder()).apply { block() }._build()
  object RenderingKt {
    // Builds the Events value that can be assigned to `Rendering.events`.
    inline fun events(block: EventsKt.Dsl.() -> Unit): ButtonWithTable.ButtonWithTablePane.Rendering.Events = EventsKt.Dsl._create(ButtonWithTable.ButtonWithTablePane.Rendering.Events.newBuilder()).apply { block() }._build()

    // Builds one TableRow to append to `tableRows`. For example, `tableRow { label = l; value = v
    // }` leaves `style` at its default.
    inline fun tableRow(block: TableRowKt.Dsl.() -> Unit): ButtonWithTable.ButtonWithTablePane.Rendering.TableRow = TableRowKt.Dsl._create(ButtonWithTable.ButtonWithTablePane.Rendering.TableRow.newBuilder()).apply { block() }._build()

    // Dsl for Rendering. Every single message field has get, set, clear and has. `tableRows` is
    // the only repeated field and is changed through the extension functions declared inside this
    // class.
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: ButtonWithTable.ButtonWithTablePane.Rendering.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: ButtonWithTable.ButtonWithTablePane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): ButtonWithTable.ButtonWithTablePane.Rendering = _builder.build()

       // Reading this while it is unset returns the default LocalizedString, not null, so check
       // `hasContent` when presence matters.
       var content: Common.LocalizedString
        @JvmName("getContent")
        get() = _builder.getContent()
        @JvmName("setContent")
        set(value) {
          _builder.setContent(value)
        }
      fun clearContent() {
        _builder.clearContent()
      }
      /**
       * @return Whether the content field is set.
       */
      fun hasContent(): kotlin.Boolean {
        return _builder.hasContent()
      }

       // `button` and `secondaryButton` are independent ButtonContent fields, unlike the action
       // choice, so both can be set at the same time.
       var button: Common.ButtonContent
        @JvmName("getButton")
        get() = _builder.getButton()
        @JvmName("setButton")
        set(value) {
          _builder.setButton(value)
        }
      fun clearButton() {
        _builder.clearButton()
      }
      /**
       * @return Whether the button field is set.
       */
      fun hasButton(): kotlin.Boolean {
        return _builder.hasButton()
      }

       // Setting this has no effect on `button`, and clearing it has no effect on `button` either.
       var secondaryButton: Common.ButtonContent
        @JvmName("getSecondaryButton")
        get() = _builder.getSecondaryButton()
        @JvmName("setSecondaryButton")
        set(value) {
          _builder.setSecondaryButton(value)
        }
      fun clearSecondaryButton() {
        _builder.clearSecondaryButton()
      }
      /**
       * @return Whether the secondaryButton field is set.
       */
      fun hasSecondaryButton(): kotlin.Boolean {
        return _builder.hasSecondaryButton()
      }

       // Uses AttributedLocalizedString, while `content`, `header` and `tableTitle` use plain
       // LocalizedString.
       var buttonDisclaimerText: Common.AttributedLocalizedString
        @JvmName("getButtonDisclaimerText")
        get() = _builder.getButtonDisclaimerText()
        @JvmName("setButtonDisclaimerText")
        set(value) {
          _builder.setButtonDisclaimerText(value)
        }
      fun clearButtonDisclaimerText() {
        _builder.clearButtonDisclaimerText()
      }
      /**
       * @return Whether the buttonDisclaimerText field is set.
       */
      fun hasButtonDisclaimerText(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerText()
      }

       // Message field with presence, like the others: `hasPaneHeader` returns true only after an
       // assignment that no `clearPaneHeader` call has undone.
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

       // Holds the institution as a RenderedInstitution; reading it while unset returns that
       // type's default instance.
       var institution: Common.RenderedInstitution
        @JvmName("getInstitution")
        get() = _builder.getInstitution()
        @JvmName("setInstitution")
        set(value) {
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

       // Holds the header asset appearance and is independent of `header` and `paneHeader`; each
       // of the three is set and cleared on its own.
       var headerAsset: Common.RenderedAssetAppearance
        @JvmName("getHeaderAsset")
        get() = _builder.getHeaderAsset()
        @JvmName("setHeaderAsset")
        set(value) {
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

       // Plain LocalizedString header, separate from `paneHeader`.
       var header: Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.getHeader()
        @JvmName("setHeader")
        set(value) {
          _builder.setHeader(value)
        }
      fun clearHeader() {
        _builder.clearHeader()
      }
      /**
       * @return Whether the header field is set.
       */
      fun hasHeader(): kotlin.Boolean {
        return _builder.hasHeader()
      }

       // Title string for the table; it is stored apart from the rows in `tableRows`.
       var tableTitle: Common.LocalizedString
        @JvmName("getTableTitle")
        get() = _builder.getTableTitle()
        @JvmName("setTableTitle")
        set(value) {
          _builder.setTableTitle(value)
        }
      fun clearTableTitle() {
        _builder.clearTableTitle()
      }
      /**
       * @return Whether the tableTitle field is set.
       */
      fun hasTableTitle(): kotlin.Boolean {
        return _builder.hasTableTitle()
      }

       // Each read wraps the builder's current row list in a new DslList, so it shows the rows
       // added so far. The DslList offers no mutation itself; changes go through the extension
       // functions below, which are members of this Dsl and so can only be called inside a
       // `rendering` block.
       val tableRows: com.google.protobuf.kotlin.DslList<ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getTableRowsList()
        )
      /**
       * @param value The tableRows to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addTableRows")
      fun com.google.protobuf.kotlin.DslList<ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>.add(value: ButtonWithTable.ButtonWithTablePane.Rendering.TableRow) {
        // Appends one row at the end. Rows keep insertion order, so the order of `add` calls fixes
        // the row order in the built message.
        _builder.addTableRows(value)
      }
      /**
       * @param value The tableRows to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignTableRows")
      inline operator fun com.google.protobuf.kotlin.DslList<ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>.plusAssign(value: ButtonWithTable.ButtonWithTablePane.Rendering.TableRow) {
        // Lets `tableRows += row` append a single row by delegating to `add`.
        add(value)
      }
      /**
       * @param values The tableRows to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllTableRows")
      fun com.google.protobuf.kotlin.DslList<ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>.addAll(values: kotlin.collections.Iterable<ButtonWithTable.ButtonWithTablePane.Rendering.TableRow>) {
        // Appends every element in iteration order. For example, with two rows present, adding
        // `listOf(c, d)` gives a, b, c, d; an empty iterable changes nothing.
        _builder.addAllTableRows(values)
      }
      /**
       * @param values The tableRows to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllTableRows")
      inline operator fun com.google.protobuf.kotlin.DslList<ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>.plusAssign(values: kotlin.collections.Iterable<ButtonWithTable.ButtonWithTablePane.Rendering.TableRow>) {
        // Lets `tableRows += listOf(a, b)` append several rows; Kotlin selects this overload over
        // the single-row one by the Iterable argument type.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The tableRows to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setTableRows")
      operator fun com.google.protobuf.kotlin.DslList<ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>.set(index: kotlin.Int, value: ButtonWithTable.ButtonWithTablePane.Rendering.TableRow) {
        // Replaces the row at `index`, which must lie in 0 until the current size. With two rows,
        // `tableRows[1] = r` replaces the second row, while index 2 is out of range because it
        // does not append.
        _builder.setTableRows(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearTableRows")
      fun com.google.protobuf.kotlin.DslList<ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>.clear() {
        // Removes every row and leaves `tableTitle` and the other fields untouched.
        _builder.clearTableRows()
      }

       // Holds the pane's Events message; assign the result of `events { ... }` to it.
       var events: ButtonWithTable.ButtonWithTablePane.Rendering.Events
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
       * @return Whether the events field is set.
       */
      fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }
      // The private constructor means this class is never instantiated. It only serves as the
      // DslList's second type argument, so the extension functions above apply to `tableRows` and
      // to no other list with the same element type.
      class TableRowsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
    // Holds the Dsl for a single table row, which has two strings and a style.
    object TableRowKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: ButtonWithTable.ButtonWithTablePane.Rendering.TableRow.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithTable.ButtonWithTablePane.Rendering.TableRow.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithTable.ButtonWithTablePane.Rendering.TableRow = _builder.build()

         /**
          * `label` and `value` are separate LocalizedString fields with their own presence, so a
          * row can have one without the other.
          */
         var label: Common.LocalizedString
          @JvmName("getLabel")
          get() = _builder.getLabel()
          @JvmName("setLabel")
          set(value) {
            _builder.setLabel(value)
          }
        fun clearLabel() {
          _builder.clearLabel()
        }
        /**
         * @return Whether the label field is set.
         */
        fun hasLabel(): kotlin.Boolean {
          return _builder.hasLabel()
        }

         var value: Common.LocalizedString
          @JvmName("getValue")
          get() = _builder.getValue()
          @JvmName("setValue")
          set(value) {
            _builder.setValue(value)
          }
        fun clearValue() {
          _builder.clearValue()
        }
        /**
         * @return Whether the value field is set.
         */
        fun hasValue(): kotlin.Boolean {
          return _builder.hasValue()
        }

         /**
          * The style is an enum field with no `has` function, so an unset style reads as the
          * enum's default value and cannot be told apart from that value set explicitly.
          */
         var style: ButtonWithTable.TableRowStyle
          @JvmName("getStyle")
          get() = _builder.getStyle()
          @JvmName("setStyle")
          set(value) {
            _builder.setStyle(value)
          }
        /**
         * Sets the style back to its default enum value.
         */
        fun clearStyle() {
          _builder.clearStyle()
        }
      }
    }
    // Holds the Dsl for Events: one repeated list of events and two single events.
    object EventsKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: ButtonWithTable.ButtonWithTablePane.Rendering.Events.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithTable.ButtonWithTablePane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithTable.ButtonWithTablePane.Rendering.Events = _builder.build()

         /**
          * Fresh DslList view of the builder's onAppear events on each read. The list keeps the
          * order in which events are added, and it is changed only through the extensions below.
          */
         val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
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
          // Appends one event at the end of onAppear.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          // Lets `onAppear += event` append through `add`.
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Appends the given events in iteration order; an empty iterable leaves the list
          // unchanged.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Lets `onAppear += listOf(e1, e2)` append both events, e1 first.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          // Replaces the event at `index`, which must be below the current size. With one event,
          // only index 0 is valid.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          // Empties onAppear without touching `onButtonTap` or `onSecondaryButtonTap`.
          _builder.clearOnAppear()
        }

         /**
          * A single event, not a list like `onAppear`. Reading it while unset returns the default
          * SDKEvent.
          */
         var onButtonTap: Common.SDKEvent
          @JvmName("getOnButtonTap")
          get() = _builder.getOnButtonTap()
          @JvmName("setOnButtonTap")
          set(value) {
            _builder.setOnButtonTap(value)
          }
        fun clearOnButtonTap() {
          _builder.clearOnButtonTap()
        }
        /**
         * @return Whether the onButtonTap field is set.
         */
        fun hasOnButtonTap(): kotlin.Boolean {
          return _builder.hasOnButtonTap()
        }

         /**
          * Kept separate from `onButtonTap`, so the two buttons can carry different events or only
          * one of them can be set.
          */
         var onSecondaryButtonTap: Common.SDKEvent
          @JvmName("getOnSecondaryButtonTap")
          get() = _builder.getOnSecondaryButtonTap()
          @JvmName("setOnSecondaryButtonTap")
          set(value) {
            _builder.setOnSecondaryButtonTap(value)
          }
        fun clearOnSecondaryButtonTap() {
          _builder.clearOnSecondaryButtonTap()
        }
        /**
         * @return Whether the onSecondaryButtonTap field is set.
         */
        fun hasOnSecondaryButtonTap(): kotlin.Boolean {
          return _builder.hasOnSecondaryButtonTap()
        }
        /**
         * Never instantiated because of its private constructor; it only ties the onAppear
         * extension functions to this one list type.
         */
        class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
  }
}
