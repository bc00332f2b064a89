/*
 * Builds the BetaButtonWithMultiTablePane protobuf messages through Kotlin builder blocks. Each
 * factory function makes a new builder, wraps it in a Dsl, runs the caller's block with that Dsl
 * as receiver, and returns the built message. Every Dsl property, has, clear and list call goes
 * straight to the Dsl's private builder, so that builder is the only state and lives for one
 * factory call. Rendering nests Table messages, which nest TableRow messages, and holds one Events
 * message of SDKEvent values. Actions holds four action message fields plus an actionCase and
 * clearAction that read the builder's oneof state.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

public object BetaButtonWithMultiTablePaneKt {
  /**
   * Builds an Actions message in three steps: _create wraps a new empty builder, apply runs the
   * block so bare property assignments in it write to that builder, and _build returns the result.
   * The function is inline, so the internal _create and _build calls end up compiled into the
   * caller's code; that is why they carry PublishedApi. With an empty block the result has no
   * field set, every has call on it returns false, and actionCase reports the unset case.
   */
  inline fun actions(block: BetaButtonWithMultiTablePaneKt.ActionsKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions =
    BetaButtonWithMultiTablePaneKt.ActionsKt.Dsl._create(BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.newBuilder()).apply { block() }._build()
  /**
   * Builds a Rendering in the same way as actions. For example, rendering { header = h; tables +=
   * table { tableRows += tableRow { label = l; value = v } } } returns a Rendering with header h
   * and one Table. That Table's only row has label l and value v.
   */
  inline fun rendering(block: BetaButtonWithMultiTablePaneKt.RenderingKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering =
    BetaButtonWithMultiTablePaneKt.RenderingKt.Dsl._create(BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Wraps a pane builder but offers no field accessors, so _create and _build are its only
   * operations on that builder.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    @Suppress("UNUSED_PARAMETER")
    private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Builder
  ) {
    // The constructor is private, so _create is the only way to get a Dsl, and each Dsl stays tied
    // to the one builder passed in. JvmSynthetic hides these helpers from Java callers.
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Builder): Dsl = Dsl(builder)
    }

    // Returns builder.build(). The Dsl keeps its builder afterwards, so a later write through this
    // same Dsl would change the builder but not the message already returned, because built
    // protobuf messages are immutable.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane = _builder.build()
  }

  /**
   * Groups the Rendering Dsl with the factories for the messages nested inside Rendering.
   */
  public object RenderingKt {
    /**
     * Each call starts from a new Table builder, so two calls give independent Table messages. One
     * built Table can be added to the tables of several renderings.
     */
    inline fun table(block: BetaButtonWithMultiTablePaneKt.RenderingKt.TableKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table =
      BetaButtonWithMultiTablePaneKt.RenderingKt.TableKt.Dsl._create(BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table.newBuilder()).apply { block() }._build()
    /**
     * Builds one TableRow. Its result is meant for the tableRows list of a table block.
     */
    inline fun tableRow(block: BetaButtonWithMultiTablePaneKt.RenderingKt.TableRowKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow =
      BetaButtonWithMultiTablePaneKt.RenderingKt.TableRowKt.Dsl._create(BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow.newBuilder()).apply { block() }._build()
    /**
     * Builds an Events message. Rendering's events field is singular, so assigning a second result
     * replaces the first.
     */
    inline fun events(block: BetaButtonWithMultiTablePaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events =
      BetaButtonWithMultiTablePaneKt.RenderingKt.EventsKt.Dsl._create(BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * ProtoDslMarker works as a Kotlin DslMarker. Inside a nested block such as table { }, members
     * of this outer Rendering Dsl cannot be called implicitly, so a stray header assignment is a
     * compile error and does not silently land on the enclosing Rendering. Use this@label to reach
     * the outer Dsl on purpose. The OptIn lets this class build DslList values and declare a
     * DslProxy subclass.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      @Suppress("UNUSED_PARAMETER")
      private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering = _builder.build()

      // The getter reads the builder directly. When header is unset, a protobuf getter returns the
      // default LocalizedString instance, not null, so only hasHeader tells unset apart from
      // empty. The setter stores the whole message, and the non-null Kotlin type rules out null at
      // compile time.
      public var header: Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.getHeader()
        @JvmName("setHeader")
        set(value) {
          _builder.setHeader(value)
        }
      // After this call hasHeader returns false and the getter falls back to the default instance.
      public fun clearHeader() {
        _builder.clearHeader()
      }
      /**
       * @return Whether the header field is set.
       */
      public fun hasHeader(): Boolean {
        return _builder.hasHeader()
      }

      // Follows the same rules as header: never null on read, with presence known only through
      // hasContent.
      public var content: Common.LocalizedString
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
      public fun hasContent(): Boolean {
        return _builder.hasContent()
      }

      // Stores only the button content. It is a separate builder field from
      // Events.onSecondaryButtonTap and from Actions.secondaryButtonTap, so setting one leaves the
      // others unchanged.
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
       * @return Whether the secondary_button field is set.
       */
      public fun hasSecondaryButton(): Boolean {
        return _builder.hasSecondaryButton()
      }

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class TablesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
       // Each read wraps the builder's current tables list in a new DslList. DslList is read-only,
       // so changes go only through the add, addAll, set and clear extensions below, which write
       // to the builder. The TablesProxy type argument ties those extensions to this field, so
       // they cannot bind to a list of another field.
       public val tables: com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getTablesList()
        )
      /**
       * @param value The tables to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addTables")
      public fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>.add(value: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table) {
        /**
         * Appends at the end, and the new element's index equals the previous size. For example,
         * add(a) then add(b) on an empty list puts a at 0 and b at 1. The receiver is not read, so
         * even a tables wrapper taken earlier appends to the builder's current list.
         */
        _builder.addTables(value)
      }
      /**
       * @param value The tables to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignTables")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>.plusAssign(value: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table) {
        // Lets tables += t do exactly what tables.add(t) does. NOTHING_TO_INLINE only silences the
        // warning that inlining a one-call body gains little.
        add(value)
      }
      /**
       * @param values The tables to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllTables")
      public fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>.addAll(values: kotlin.collections.Iterable<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table>) {
        // Appends the values in iteration order after the existing tables. An empty iterable
        // leaves the list unchanged.
        _builder.addAllTables(values)
      }
      /**
       * @param values The tables to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllTables")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>.plusAssign(values: kotlin.collections.Iterable<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table>) {
        // Kotlin picks this overload when the right side is an Iterable, so tables += listOf(a, b)
        // appends both in order.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The tables to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setTables")
      public operator fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>.set(index: kotlin.Int, value: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table) {
        // Replaces an element and cannot append, so index must lie in 0 until the current size.
        // With tables [a, b], tables[1] = c gives [a, c], while tables[2] = c makes the builder
        // throw IndexOutOfBoundsException.
        _builder.setTables(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearTables")
      public fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>.clear() {
        // Empties the builder's tables list whatever receiver it is called on, since the receiver
        // is not read.
        _builder.clearTables()
      }


      // Follows the same rules as header. Presence is known only through hasButton, and the getter
      // never returns null.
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
      public fun hasButton(): Boolean {
        return _builder.hasButton()
      }

      // Holds an AttributedLocalizedString, not the plain LocalizedString used by header and
      // content. Presence is known only through hasButtonDisclaimerText.
      public var buttonDisclaimerText: Common.AttributedLocalizedString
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
       * @return Whether the button_disclaimer_text field is set.
       */
      public fun hasButtonDisclaimerText(): Boolean {
        return _builder.hasButtonDisclaimerText()
      }

      // Assigning replaces the whole Events message. To change one event inside an Events that is
      // already set, build a new one with events { } and assign it.
      public var events: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events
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
      public fun hasEvents(): Boolean {
        return _builder.hasEvents()
      }
    }

    /**
     * Holds only the Table Dsl. The table and tableRow factories live on RenderingKt.
     */
    public object TableKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        @Suppress("UNUSED_PARAMETER")
        private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table = _builder.build()

        /**
         * Follows the same rules as header: the default instance when unset, and presence only
         * through hasTableTitle.
         */
        public var tableTitle: Common.LocalizedString
          @JvmName("getTableTitle")
          get() = _builder.getTableTitle()
          @JvmName("setTableTitle")
          set(value) {
            _builder.setTableTitle(value)
          }
        public fun clearTableTitle() {
          _builder.clearTableTitle()
        }
        /**
         * @return Whether the table_title field is set.
         */
        public fun hasTableTitle(): Boolean {
          return _builder.hasTableTitle()
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class TableRowsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
         /**
          * Works like Rendering.tables. Each read is a new read-only wrapper, and changes go
          * through the extensions below, tied to this field by the TableRowsProxy type argument.
          */
         public val tableRows: com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, TableRowsProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getTableRowsList()
          )
        /**
         * @param value The tableRows to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addTableRows")
        public fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, TableRowsProxy>.add(value: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow) {
          /**
           * Appends one row at the end and keeps insertion order, which is the row order of the
           * built Table.
           */
          _builder.addTableRows(value)
        }
        /**
         * @param value The tableRows to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignTableRows")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, TableRowsProxy>.plusAssign(value: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow) {
          add(value)
        }
        /**
         * @param values The tableRows to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllTableRows")
        public fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, TableRowsProxy>.addAll(values: kotlin.collections.Iterable<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow>) {
          // Appends the rows in iteration order. An empty iterable changes nothing.
          _builder.addAllTableRows(values)
        }
        /**
         * @param values The tableRows to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllTableRows")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, TableRowsProxy>.plusAssign(values: kotlin.collections.Iterable<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow>) {
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The tableRows to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setTableRows")
        public operator fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, TableRowsProxy>.set(index: kotlin.Int, value: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow) {
          // Replaces the row at an existing index. An index equal to or beyond the current row
          // count throws.
          _builder.setTableRows(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearTableRows")
        public fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, TableRowsProxy>.clear() {
          // Removes every row from this Table's builder. Rows already built into other messages
          // are not affected.
          _builder.clearTableRows()
        }

      }
    }

    /**
     * The TableRow Dsl has two singular LocalizedString fields and no repeated fields.
     */
    public object TableRowKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        @Suppress("UNUSED_PARAMETER")
        private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow = _builder.build()

        /**
         * Returns the default LocalizedString when unset, so check hasLabel when presence matters.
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
        public fun hasLabel(): Boolean {
          return _builder.hasLabel()
        }

        /**
         * The property name matches the field, so inside a tableRow block, value = v sets this
         * field.
         */
        public var value: Common.LocalizedString
          @JvmName("getValue")
          get() = _builder.getValue()
          @JvmName("setValue")
          set(value) {
            // Here value names the setter's argument, which shadows the property. The call
            // therefore stores the incoming value rather than reading the property back.
            _builder.setValue(value)
          }
        public fun clearValue() {
          _builder.clearValue()
        }
        /**
         * @return Whether the value field is set.
         */
        public fun hasValue(): Boolean {
          return _builder.hasValue()
        }

      }
    }

    /**
     * The Events Dsl has one repeated SDKEvent list and three singular SDKEvent fields.
     */
    public object EventsKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        @Suppress("UNUSED_PARAMETER")
        private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events = _builder.build()

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
         /**
          * Each read wraps the builder's current onAppear list. Elements keep the order in which
          * they were added, and OnAppearProxy ties the extensions below to this field.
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
          // Appends one SDKEvent at the end, whatever wrapper it is called on.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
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
          // Replaces the event at an existing index. An index outside 0 until size throws
          // IndexOutOfBoundsException.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          _builder.clearOnAppear()
        }


        /**
         * Returns the default SDKEvent when unset, so only hasOnButtonTap shows whether a tap
         * event was given.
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
         * @return Whether the on_button_tap field is set.
         */
        public fun hasOnButtonTap(): Boolean {
          return _builder.hasOnButtonTap()
        }

        /**
         * Follows the same presence rules as onButtonTap, for the disclaimer tap.
         */
        public var onButtonDisclaimerTapAction: Common.SDKEvent
          @JvmName("getOnButtonDisclaimerTapAction")
          get() = _builder.getOnButtonDisclaimerTapAction()
          @JvmName("setOnButtonDisclaimerTapAction")
          set(value) {
            _builder.setOnButtonDisclaimerTapAction(value)
          }
        public fun clearOnButtonDisclaimerTapAction() {
          _builder.clearOnButtonDisclaimerTapAction()
        }
        /**
         * @return Whether the on_button_disclaimer_tap_action field is set.
         */
        public fun hasOnButtonDisclaimerTapAction(): Boolean {
          return _builder.hasOnButtonDisclaimerTapAction()
        }

        /**
         * Follows the same presence rules as onButtonTap, for the secondary button.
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
         * @return Whether the on_secondary_button_tap field is set.
         */
        public fun hasOnSecondaryButtonTap(): Boolean {
          return _builder.hasOnSecondaryButtonTap()
        }

      }
    }
  }

  /**
   * Groups the Actions Dsl with factories for the four action message types.
   */
  public object ActionsKt {
    /**
     * The ExitAction Dsl exposes no properties, so the block cannot set anything. The result is
     * always an ExitAction with no fields set, and its presence shows up only once it is assigned
     * to exit.
     */
    inline fun exitAction(block: BetaButtonWithMultiTablePaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction =
      BetaButtonWithMultiTablePaneKt.ActionsKt.ExitActionKt.Dsl._create(BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction.newBuilder()).apply { block() }._build()
    /**
     * Like exitAction, this always yields a ButtonTapAction with no fields set, meant for the
     * buttonTap property.
     */
    inline fun buttonTapAction(block: BetaButtonWithMultiTablePaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction =
      BetaButtonWithMultiTablePaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction.newBuilder()).apply { block() }._build()
    /**
     * This always yields an empty ButtonDisclaimerTapAction, meant for buttonDisclaimerTap.
     */
    inline fun buttonDisclaimerTapAction(block: BetaButtonWithMultiTablePaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction =
      BetaButtonWithMultiTablePaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction.newBuilder()).apply { block() }._build()
    /**
     * This always yields an empty SecondaryButtonTapAction, meant for secondaryButtonTap.
     */
    inline fun secondaryButtonTapAction(block: BetaButtonWithMultiTablePaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction =
      BetaButtonWithMultiTablePaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * Each property here forwards to the Actions builder. actionCase and clearAction give read and
     * reset access to the builder's oneof state.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      @Suppress("UNUSED_PARAMETER")
      private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions = _builder.build()

      // The getter returns the default ButtonTapAction when unset. Check hasButtonTap, or
      // actionCase, to see what was actually given.
      public var buttonTap: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction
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
       * @return Whether the button_tap field is set.
       */
      public fun hasButtonTap(): Boolean {
        return _builder.hasButtonTap()
      }

      public var secondaryButtonTap: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction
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
       * @return Whether the secondary_button_tap field is set.
       */
      public fun hasSecondaryButtonTap(): Boolean {
        return _builder.hasSecondaryButtonTap()
      }

      public var buttonDisclaimerTap: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction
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
       * @return Whether the button_disclaimer_tap field is set.
       */
      public fun hasButtonDisclaimerTap(): Boolean {
        return _builder.hasButtonDisclaimerTap()
      }

      // Follows the same rules as buttonTap. An exit = exitAction { } assignment makes hasExit
      // return true even though the ExitAction itself carries no fields.
      public var exit: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction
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
      public fun hasExit(): Boolean {
        return _builder.hasExit()
      }

      // Read from the builder on every access, so inside a block it reflects the assignments made
      // before the read.
      public val actionCase: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()
      // Clears whichever member of the oneof is currently set. Afterwards actionCase reports the
      // unset case.
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * Holds only _create and _build, so a ButtonDisclaimerTapAction built here has no fields set.
     */
    public object ButtonDisclaimerTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        @Suppress("UNUSED_PARAMETER")
        private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction = _builder.build()
      }
    }

    /**
     * Holds only _create and _build, so a ButtonTapAction built here has no fields set.
     */
    public object ButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        @Suppress("UNUSED_PARAMETER")
        private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction = _builder.build()
      }
    }

    /**
     * Holds only _create and _build, so a SecondaryButtonTapAction built here has no fields set.
     */
    public object SecondaryButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        @Suppress("UNUSED_PARAMETER")
        private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }

    /**
     * Holds only _create and _build, so an ExitAction built here has no fields set.
     */
    public object ExitActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        @Suppress("UNUSED_PARAMETER")
        private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
