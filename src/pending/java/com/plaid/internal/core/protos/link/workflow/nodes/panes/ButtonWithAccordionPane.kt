/*
 * Provides Kotlin builder-lambda functions that assemble the ButtonWithAccordionPane protobuf
 * messages: the Rendering, with its header, institution, accordion items, buttons, disclaimer,
 * asset and events, and the Actions, which carry a tap or exit action. Each factory function takes
 * a fresh message Builder from newBuilder(), wraps it in a Dsl through _create, runs the caller's
 * block with that Dsl as receiver, and returns the message from _build. Every Dsl property and
 * helper reads from or writes straight into that one private builder, so statements take effect in
 * the order they run and the last assignment to a field wins. Nested messages are built by
 * separate calls whose results are then assigned or added to the enclosing Dsl, such as an
 * accordionItem or events call made inside a rendering block.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Groups the entry points and Dsl classes by message. Each object mirrors one message type, and
 * nested objects mirror nested types.
 */
public object ButtonWithAccordionPaneKt {
  /**
   * Creates a new builder on every call, so nothing carries over between calls. An empty block
   * returns an Actions message with no action set.
   */
  public fun actions(block: ActionsKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Actions =
    ActionsKt.Dsl._create(ButtonWithAccordion.ButtonWithAccordionPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Returns a standalone Rendering message. Fields not touched in the block stay unset and report
   * false from their has functions.
   */
  public fun rendering(block: RenderingKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Rendering =
    RenderingKt.Dsl._create(ButtonWithAccordion.ButtonWithAccordionPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Wraps a ButtonWithAccordionPane.Builder. The constructor is private, so _create is the only
   * way in, and the builder is never handed out, so it changes only through this class.
   * ProtoDslMarker is a Kotlin DSL marker: in nested builder lambdas it stops members of an outer
   * Dsl from being used implicitly, so an unqualified setter always targets the innermost
   * receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Builder
  ) {
    public companion object {
      /**
       * _create is internal but marked PublishedApi, so public inline code may call it, and
       * JvmSynthetic hides it from Java callers. It keeps the given builder itself, so writes
       * through the Dsl land in the caller's builder.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Builder): Dsl = Dsl(builder)
    }

    // Returns whatever the builder holds at this moment. Each factory calls it only after the
    // block has finished, so every write made in the block is included.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane = _builder.build()
  }

  /**
   * ```
   * UI Rendering
   * ```
   */
  public object RenderingKt {
    /**
     * The returned entry is not attached to any Rendering. It has to be added inside a rendering
     * block, for example items += accordionItem { label = x }, to appear in the pane.
     */
    public fun accordionItem(block: AccordionItemKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem =
      AccordionItemKt.Dsl._create(ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem.newBuilder()).apply { block() }._build()

    /**
     * Builds the Events message on its own. Assign the result to the events property of a
     * Rendering Dsl for it to become part of the pane.
     */
    public fun events(block: EventsKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events =
      EventsKt.Dsl._create(ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * Holds a Rendering.Builder and exposes each field through the same read-through and
     * write-through pattern. Singular message fields get a var plus clear and has functions, and
     * the repeated items field gets DslList extensions.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Builder
    ) {
      // Factory for this Dsl, used by the rendering function. It wraps the builder given to it
      // rather than making a copy.
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      // Called by the rendering function once the block has run, turning the accumulated builder
      // state into the Rendering message.
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering = _builder.build()

       // The getter reads the builder's current value. For an unset message field protobuf returns
       // the type's default instance rather than null, which is why hasPaneHeader exists to tell
       // unset apart from empty. The setter replaces any earlier value.
       public var paneHeader: Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(value) {
          _builder.setPaneHeader(value)
        }
      // Returns the field to unset, so hasPaneHeader reports false and the getter falls back to
      // the default instance.
      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      /**
       * @return Whether the paneHeader field is set.
       */
      public fun hasPaneHeader(): kotlin.Boolean {
        return _builder.hasPaneHeader()
      }

       // Same pattern as paneHeader, holding a Common.RenderedInstitution. Reading it never yields
       // null, so presence must be checked with hasInstitution.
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

       // Holds a Common.LocalizedString. This field is separate from paneHeader, and setting one
       // leaves the other as it was.
       public var header: Common.LocalizedString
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

       // Each read wraps the builder's current item list in a new DslList. The list offers no
       // mutators of its own, so changes go through the extension functions below, which write to
       // the builder. ItemsProxy as the second type argument ties those extensions to this list,
       // so they cannot apply to another DslList with the same element type.
       public val items: com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>
        // JvmSynthetic hides this getter from Java, which uses the builder's own list accessors
        // instead.
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getItemsList()
        )
      /**
       * @param value The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addItems")
      public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>.add(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem) {
        // Appends to the end of the repeated field, so entries keep the order in which they were
        // added. Adding the same item twice keeps two entries.
        _builder.addItems(value)
      }
      /**
       * @param value The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignItems")
      public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>.plusAssign(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem) {
        // The += operator delegates to add, so both spellings share one path. Starting empty,
        // items += a and then items += b leaves the list as [a, b].
        add(value)
      }
      /**
       * @param values The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllItems")
      public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>.addAll(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem>) {
        // Appends every element of values after the current entries, in iteration order. An empty
        // Iterable leaves the list unchanged.
        _builder.addAllItems(values)
      }
      /**
       * @param values The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllItems")
      public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>.plusAssign(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem>) {
        // += with an Iterable goes through addAll. For example, [a] += listOf(b, c) gives [a, b,
        // c].
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The items to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setItems")
      public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>.set(index: kotlin.Int, value: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem) {
        // Replaces one entry without changing the size, so index must lie in 0 until the current
        // size, because protobuf's list set rejects any other index. With [a, b], items[1] = c
        // gives [a, c].
        _builder.setItems(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearItems")
      public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>.clear() {
        // Empties the repeated field, so its size becomes zero. Later adds start again from index
        // 0.
        _builder.clearItems()
      }

       // Holds a Common.HyperlinkContent. It is a distinct field from buttonDisclaimerText further
       // down, and each keeps its own value and presence.
       public var buttonDisclaimer: Common.HyperlinkContent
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

       // Primary button content. Like every singular message field here, assigning replaces the
       // whole ButtonContent rather than merging into it.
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

       // Same type as button but stored in its own field, so setting or clearing one leaves the
       // other untouched.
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

       // Holds a Common.AttributedLocalizedString, stored apart from buttonDisclaimer.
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
       * @return Whether the buttonDisclaimerText field is set.
       */
      public fun hasButtonDisclaimerText(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerText()
      }

       // Holds a Common.RenderedAssetAppearance. Unset reads return the default instance, so check
       // hasHeaderAsset before treating it as present.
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

       // Takes a whole Events message, and a second assignment replaces the first rather than
       // merging. Build the onAppear list and both tap events in one events call before assigning
       // it.
       public var events: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events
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

      /**
       * Type marker for the items list.
       */
      public class ItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }

    /**
     * Holds the Dsl for a single accordion entry. Its messages are created through
     * RenderingKt.accordionItem.
     */
    public object AccordionItemKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem.Builder): Dsl = Dsl(builder)
        }

        /**
         * Produces the AccordionItem after the accordionItem block has run.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem = _builder.build()

         /**
          * The entry's label text. When it is unset, the getter returns an empty LocalizedString
          * instead of null.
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

         /**
          * Detail text, kept in a field separate from label, with its own has and clear.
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

         /**
          * The entry's icon appearance. Like the other message fields, assigning it replaces the
          * icon whole.
          */
         public var icon: Common.RenderedAssetAppearance
          @JvmName("getIcon")
          get() = _builder.getIcon()
          @JvmName("setIcon")
          set(value) {
            _builder.setIcon(value)
          }
        public fun clearIcon() {
          _builder.clearIcon()
        }
        /**
         * @return Whether the icon field is set.
         */
        public fun hasIcon(): kotlin.Boolean {
          return _builder.hasIcon()
        }
      }
    }

    /**
     * Holds the Dsl for Rendering.Events, which is a repeated list of events plus two singular tap
     * events.
     */
    public object EventsKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        /**
         * Returns the Events message once the events block is done.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events = _builder.build()

         /**
          * A repeated SDKEvent list using the same DslList pattern as items. The OnAppearProxy
          * type keeps its add, set and clear extensions separate from those of items.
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
          // Appends one event at the end, so events keep the order in which they were added.
          // Duplicates are kept.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          // Routes += through add. Starting empty, onAppear += e1 and then onAppear += e2 gives
          // [e1, e2].
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Appends all events from values in iteration order. An empty Iterable adds nothing.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Routes += with a collection through addAll.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          // Overwrites the event at index. The index must be below the current size, since the
          // list is not extended by this call.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          // Removes every onAppear event.
          _builder.clearOnAppear()
        }

         /**
          * A single SDKEvent, not a list. Assigning again replaces the earlier event.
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
          * Kept apart from onButtonTap, so each button can carry its own event, and clearing one
          * leaves the other set.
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

        /**
         * Type marker for the onAppear list.
         */
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
  }

  /**
   * Groups the builders for Actions and for each of the action message types it can carry.
   */
  public object ActionsKt {
    /**
     * Each of these four factories builds an action message whose Dsl defines no fields, so the
     * block has nothing to set. The result is the empty message of that type, meant to be assigned
     * to the matching Actions property.
     */
    public fun buttonDisclaimerTapAction(block: ButtonDisclaimerTapActionKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction =
      ButtonDisclaimerTapActionKt.Dsl._create(ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction.newBuilder()).apply { block() }._build()

    /**
     * Gives the value for the buttonTap property of an Actions Dsl, for example buttonTap =
     * buttonTapAction {}.
     */
    public fun buttonTapAction(block: ButtonTapActionKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction =
      ButtonTapActionKt.Dsl._create(ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * Gives the value for the exit property.
     */
    public fun exitAction(block: ExitActionKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction =
      ExitActionKt.Dsl._create(ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    /**
     * Gives the value for secondaryButtonTap.
     */
    public fun secondaryButtonTapAction(block: SecondaryButtonTapActionKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction =
      SecondaryButtonTapActionKt.Dsl._create(ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * Wraps an Actions.Builder. Besides the four action properties, it exposes actionCase and
     * clearAction for the action oneof.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.Builder): Dsl = Dsl(builder)
      }

      // Returns the Actions message once the actions block has run, including whichever action was
      // assigned last.
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions = _builder.build()

       // Assigns the ButtonTapAction. The getter returns the default instance when this field is
       // not set, so presence is read through hasButtonTap or actionCase.
       public var buttonTap: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction
        @JvmName("getButtonTap")
        get() = _builder.getButtonTap()
        @JvmName("setButtonTap")
        set(value) {
          _builder.setButtonTap(value)
        }
      // Unsets only this field, so hasButtonTap reports false afterwards.
      public fun clearButtonTap() {
        _builder.clearButtonTap()
      }
      /**
       * @return Whether the buttonTap field is set.
       */
      public fun hasButtonTap(): kotlin.Boolean {
        return _builder.hasButtonTap()
      }

       // Holds a ButtonDisclaimerTapAction and follows the same pattern as buttonTap.
       public var buttonDisclaimerTap: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction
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

       // Holds an ExitAction. Its has and clear functions behave like those of buttonTap.
       public var exit: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction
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

       // Holds a SecondaryButtonTapAction, a separate message type from ButtonTapAction.
       public var secondaryButtonTap: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction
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
      // Reports which member of the action oneof the builder currently holds, or the not-set case
      // if none is held. Under protobuf oneof rules, assigning any member replaces the one set
      // before, so this reflects the last such assignment.
      public val actionCase: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ActionCase
        @kotlin.jvm.JvmSynthetic
        get() = _builder.actionCase
      // Unsets whichever member of the action oneof is held, so actionCase reads as not set
      // afterwards.
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * The Dsl below wraps a ButtonTapAction.Builder but exposes no fields, so it can only create
     * and return the message.
     */
    public object ButtonTapActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction = _builder.build()
      }
    }

    /**
     * Same shape as ButtonTapActionKt, for SecondaryButtonTapAction.
     */
    public object SecondaryButtonTapActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }

    /**
     * Same shape, for ButtonDisclaimerTapAction.
     */
    public object ButtonDisclaimerTapActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction = _builder.build()
      }
    }

    /**
     * Same shape, for ExitAction. The built message is what the exit property of an Actions Dsl
     * takes.
     */
    public object ExitActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
