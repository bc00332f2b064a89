/*
 * Builds the beta switch search-and-select pane's protobuf messages through Kotlin receiver
 * lambdas. Each top-level function, such as rendering or actions, follows the same path: it
 * creates a fresh message builder, wraps it in the matching Dsl through _create, runs the caller's
 * block against that Dsl, and returns the message from _build. Every property, list and map
 * accessor in a Dsl reads or writes that one wrapped builder, so all state lives in the builder
 * until _build turns it into an immutable message. Nested messages such as SearchAPI, Events and
 * the action types are built by their own functions and then assigned whole to a field of the
 * enclosing Dsl.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Kotlin DSL builders for the BetaSwitchSearchAndSelectPane message and its nested messages.
 */
public object BetaSwitchSearchAndSelectPaneKt {
  /**
   * Builds an Actions message by running block on a Dsl over a new builder. Because the four
   * action fields share one case, the block leaves at most one of them set. An empty block returns
   * an Actions whose actionCase reports that no action is set.
   */
  public fun actions(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions =
    ActionsKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Builds a Rendering message. The block runs once, top to bottom, so a second assignment to the
   * same singular field overwrites the first, while list additions accumulate. For example, two
   * initialItems.add calls yield two items.
   */
  public fun rendering(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering =
    RenderingKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Wraps the pane's own builder and exposes only creation and building here. The DslMarker
   * annotation stops lambdas nested inside a Dsl from implicitly calling members of an outer Dsl
   * receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Builder
  ) {
    public companion object {
      /**
       * The constructor is private, so this factory is the only way to get a Dsl. It keeps the
       * given builder itself, so every change made through the Dsl lands on that same builder
       * object.
       */
      @kotlin.jvm.JvmSynthetic
      public fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Builder): Dsl = Dsl(builder)
    }

    // Calls build on the wrapped builder. Protobuf messages are immutable, so later changes to the
    // builder do not alter a message this call has already returned.
    @kotlin.jvm.JvmSynthetic
    public fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane = _builder.build()
  }

  public object RenderingKt {
    /**
     * Builds a Rendering.Events message. Building it changes no Rendering; it only becomes part of
     * one when assigned to a Rendering Dsl's events property.
     */
    public fun events(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events =
      EventsKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * Builds a SearchAPI message for the Rendering property searchApi. This function name and that
     * property name differ only in letter case.
     */
    public fun searchAPI(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.RenderingKt.SearchAPIKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI =
      SearchAPIKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI.newBuilder()).apply { block() }._build()

    /**
     * Exposes every Rendering field on the wrapped builder. Singular message fields are var
     * properties with clear and has functions, and repeated fields are DslList values with
     * extension operators. searchBehavior and showNoResultsHeader have no has function.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Builder
    ) {
      public companion object {
        /**
         * Same factory pattern as the pane Dsl: the only way in, holding the caller's Rendering
         * builder directly.
         */
        @kotlin.jvm.JvmSynthetic
        public fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      // SearchAPI and Events values assigned earlier are embedded exactly as they were at
      // assignment, since they were already built, immutable messages.
      @kotlin.jvm.JvmSynthetic
      public fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering = _builder.build()

      // Reading title before any assignment returns the builder's default LocalizedString, never
      // null. Use hasTitle to tell an unset title from one set to an empty value.
      public var title: Common.LocalizedString
        @JvmName("getTitle")
        get() = _builder.getTitle()
        @JvmName("setTitle")
        set(value) {
          // Assigning again replaces the stored title outright; the old and new values are not
          // merged.
          _builder.setTitle(value)
        }
      public fun clearTitle() {
        // Clears presence as well as content, so hasTitle returns false afterwards and the getter
        // falls back to the default instance.
        _builder.clearTitle()
      }
      /**
       * @return Whether the title field is set.
       */
      public fun hasTitle(): kotlin.Boolean {
        return _builder.hasTitle()
      }

      // Follows the same presence rules as title: unset reads give the default, hasPlaceholder
      // reports whether a value was stored, and clearPlaceholder removes it.
      public var placeholder: Common.LocalizedString
        @JvmName("getPlaceholder")
        get() = _builder.getPlaceholder()
        @JvmName("setPlaceholder")
        set(value) {
          _builder.setPlaceholder(value)
        }
      public fun clearPlaceholder() {
        _builder.clearPlaceholder()
      }
      /**
       * @return Whether the placeholder field is set.
       */
      public fun hasPlaceholder(): kotlin.Boolean {
        return _builder.hasPlaceholder()
      }

      // Stored independently of horizontalItemHeader; setting or clearing one never touches the
      // other.
      public var initialItemHeader: Common.LocalizedString
        @JvmName("getInitialItemHeader")
        get() = _builder.getInitialItemHeader()
        @JvmName("setInitialItemHeader")
        set(value) {
          _builder.setInitialItemHeader(value)
        }
      public fun clearInitialItemHeader() {
        _builder.clearInitialItemHeader()
      }
      /**
       * @return Whether the initialItemHeader field is set.
       */
      public fun hasInitialItemHeader(): kotlin.Boolean {
        return _builder.hasInitialItemHeader()
      }

       // Each read wraps the builder's current initialItems list in a new DslList. The
       // InitialItemsProxy type argument makes add, set and clear below resolve to initialItems
       // builder calls rather than those of horizontalInitialItems, which has the same element
       // type.
       public val initialItems: com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>
        // JvmSynthetic hides this getter from Java, so the DslList view is used only from Kotlin.
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getInitialItemsList()
        )
      /**
       * @param value The initialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addInitialItems")
      public fun com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>.add(value: Common.ListItem) {
        // Appends one item at the end. With two items already present, the new one lands at index
        // 2.
        _builder.addInitialItems(value)
      }
      /**
       * @param value The initialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignInitialItems")
      public inline operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>.plusAssign(value: Common.ListItem) {
        // Backs initialItems += item. It forwards to add above, so both spellings have the same
        // effect.
        add(value)
      }
      /**
       * @param values The initialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllInitialItems")
      public fun com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>.addAll(values: kotlin.collections.Iterable<Common.ListItem>) {
        // Appends each element of values in iteration order. An empty iterable leaves the list as
        // it was.
        _builder.addAllInitialItems(values)
      }
      /**
       * @param values The initialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllInitialItems")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>.plusAssign(values: kotlin.collections.Iterable<Common.ListItem>) {
        // The += overload for an Iterable forwards to addAll. The suppressed warning only notes
        // that inlining brings no gain here.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The initialItems to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setInitialItems")
      public operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>.set(index: kotlin.Int, value: Common.ListItem) {
        // Replaces an existing element and never appends. With three items, indexes 0 to 2 are
        // valid and index 3 throws IndexOutOfBoundsException.
        _builder.setInitialItems(index, value)
      }
      // The distinct JvmName values on these extensions are required. Without them, the
      // initialItems and horizontalInitialItems versions would erase to the same JVM signature and
      // clash.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearInitialItems")
      public fun com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>.clear() {
        // Empties the whole list in one call, leaving size 0. The header fields are not affected.
        _builder.clearInitialItems()
      }

      // Header kept apart from initialItemHeader, with its own presence flag.
      public var horizontalItemHeader: Common.LocalizedString
        @JvmName("getHorizontalItemHeader")
        get() = _builder.getHorizontalItemHeader()
        @JvmName("setHorizontalItemHeader")
        set(value) {
          _builder.setHorizontalItemHeader(value)
        }
      public fun clearHorizontalItemHeader() {
        _builder.clearHorizontalItemHeader()
      }
      /**
       * @return Whether the horizontalItemHeader field is set.
       */
      public fun hasHorizontalItemHeader(): kotlin.Boolean {
        return _builder.hasHorizontalItemHeader()
      }

       // Wraps the builder's horizontal list and is bound through HorizontalInitialItemsProxy.
       // Items added here never reach initialItems, even though both lists hold Common.ListItem.
       public val horizontalInitialItems: com.google.protobuf.kotlin.DslList<Common.ListItem, HorizontalInitialItemsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getHorizontalInitialItemsList()
        )
      /**
       * @param value The horizontalInitialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addHorizontalInitialItems")
      public fun com.google.protobuf.kotlin.DslList<Common.ListItem, HorizontalInitialItemsProxy>.add(value: Common.ListItem) {
        // Appends only to horizontalInitialItems. For example, after one add here and two on
        // initialItems, the lists hold one and two items.
        _builder.addHorizontalInitialItems(value)
      }
      /**
       * @param value The horizontalInitialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignHorizontalInitialItems")
      public inline operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, HorizontalInitialItemsProxy>.plusAssign(value: Common.ListItem) {
        // Backs horizontalInitialItems += item by forwarding to the add above.
        add(value)
      }
      /**
       * @param values The horizontalInitialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllHorizontalInitialItems")
      public fun com.google.protobuf.kotlin.DslList<Common.ListItem, HorizontalInitialItemsProxy>.addAll(values: kotlin.collections.Iterable<Common.ListItem>) {
        // Appends all values in order to the horizontal list only.
        _builder.addAllHorizontalInitialItems(values)
      }
      /**
       * @param values The horizontalInitialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllHorizontalInitialItems")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, HorizontalInitialItemsProxy>.plusAssign(values: kotlin.collections.Iterable<Common.ListItem>) {
        // Iterable form of += for the horizontal list; it forwards to addAll.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The horizontalInitialItems to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setHorizontalInitialItems")
      public operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, HorizontalInitialItemsProxy>.set(index: kotlin.Int, value: Common.ListItem) {
        // Follows the same index rules as initialItems set: only positions that already exist can
        // be replaced.
        _builder.setHorizontalInitialItems(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearHorizontalInitialItems")
      public fun com.google.protobuf.kotlin.DslList<Common.ListItem, HorizontalInitialItemsProxy>.clear() {
        // Clears only horizontalInitialItems. initialItems and both headers keep their contents.
        _builder.clearHorizontalInitialItems()
      }

      // Button content and its text are two separate fields. Setting endOfResultsButton does not
      // fill endOfResultsButtonText, and each has its own has and clear.
      public var endOfResultsButton: Common.ButtonContent
        @JvmName("getEndOfResultsButton")
        get() = _builder.getEndOfResultsButton()
        @JvmName("setEndOfResultsButton")
        set(value) {
          _builder.setEndOfResultsButton(value)
        }
      public fun clearEndOfResultsButton() {
        _builder.clearEndOfResultsButton()
      }
      /**
       * @return Whether the endOfResultsButton field is set.
       */
      public fun hasEndOfResultsButton(): kotlin.Boolean {
        return _builder.hasEndOfResultsButton()
      }

      // Holds an AttributedLocalizedString rather than a plain LocalizedString. It is unset until
      // assigned, and hasEndOfResultsButtonText tracks that independently of the button field.
      public var endOfResultsButtonText: Common.AttributedLocalizedString
        @JvmName("getEndOfResultsButtonText")
        get() = _builder.getEndOfResultsButtonText()
        @JvmName("setEndOfResultsButtonText")
        set(value) {
          _builder.setEndOfResultsButtonText(value)
        }
      public fun clearEndOfResultsButtonText() {
        _builder.clearEndOfResultsButtonText()
      }
      /**
       * @return Whether the endOfResultsButtonText field is set.
       */
      public fun hasEndOfResultsButtonText(): kotlin.Boolean {
        return _builder.hasEndOfResultsButtonText()
      }

      // Takes an already built SearchAPI, for example the result of searchAPI { }. Assigning a
      // default instance still makes hasSearchApi return true, because presence follows
      // assignment, not content.
      public var searchApi: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI
        @JvmName("getSearchApi")
        get() = _builder.getSearchApi()
        @JvmName("setSearchApi")
        set(value) {
          _builder.setSearchApi(value)
        }
      public fun clearSearchApi() {
        _builder.clearSearchApi()
      }
      /**
       * @return Whether the searchApi field is set.
       */
      public fun hasSearchApi(): kotlin.Boolean {
        return _builder.hasSearchApi()
      }

      // A no-results button stored separately from the end-of-results button. The two can hold
      // different content.
      public var searchNoResultsButton: Common.ButtonContent
        @JvmName("getSearchNoResultsButton")
        get() = _builder.getSearchNoResultsButton()
        @JvmName("setSearchNoResultsButton")
        set(value) {
          _builder.setSearchNoResultsButton(value)
        }
      public fun clearSearchNoResultsButton() {
        _builder.clearSearchNoResultsButton()
      }
      /**
       * @return Whether the searchNoResultsButton field is set.
       */
      public fun hasSearchNoResultsButton(): kotlin.Boolean {
        return _builder.hasSearchNoResultsButton()
      }

      // Text for the no-results case, independent of searchNoResultsButton and of
      // showNoResultsHeader.
      public var searchNoResults: Common.LocalizedString
        @JvmName("getSearchNoResults")
        get() = _builder.getSearchNoResults()
        @JvmName("setSearchNoResults")
        set(value) {
          _builder.setSearchNoResults(value)
        }
      public fun clearSearchNoResults() {
        _builder.clearSearchNoResults()
      }
      /**
       * @return Whether the searchNoResults field is set.
       */
      public fun hasSearchNoResults(): kotlin.Boolean {
        return _builder.hasSearchNoResults()
      }

       // A repeated list of plain strings, unlike the ListItem lists above.
       // OnSubmitOverrideItemsProxy binds the extensions below to this list.
       public val onSubmitOverrideItems: com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getOnSubmitOverrideItemsList()
        )
      /**
       * @param value The onSubmitOverrideItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addOnSubmitOverrideItems")
      public fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.add(value: kotlin.String) {
        // Appends one string and keeps duplicates. Adding the same value twice yields two entries.
        _builder.addOnSubmitOverrideItems(value)
      }
      /**
       * @param value The onSubmitOverrideItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignOnSubmitOverrideItems")
      public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.plusAssign(value: kotlin.String) {
        // Lets onSubmitOverrideItems += value call add.
        add(value)
      }
      /**
       * @param values The onSubmitOverrideItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllOnSubmitOverrideItems")
      public fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
        // Appends every string from values in iteration order.
        _builder.addAllOnSubmitOverrideItems(values)
      }
      /**
       * @param values The onSubmitOverrideItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllOnSubmitOverrideItems")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The onSubmitOverrideItems to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setOnSubmitOverrideItems")
      public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.set(index: kotlin.Int, value: kotlin.String) {
        // Replaces the string at an existing index. Out-of-range indexes throw instead of growing
        // the list.
        _builder.setOnSubmitOverrideItems(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearOnSubmitOverrideItems")
      public fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.clear() {
        // Removes every string from onSubmitOverrideItems at once.
        _builder.clearOnSubmitOverrideItems()
      }

      // No hasSearchBehavior exists here, so reading it cannot tell an unset field from one set to
      // its default.
      public var searchBehavior: Common.SearchBehavior
        @JvmName("getSearchBehavior")
        get() = _builder.getSearchBehavior()
        @JvmName("setSearchBehavior")
        set(value) {
          _builder.setSearchBehavior(value)
        }
      // Resets searchBehavior to its default. This reads the same as never having set it.
      public fun clearSearchBehavior() {
        _builder.clearSearchBehavior()
      }

      // A Boolean without a has function. It starts as false, the protobuf default.
      public var showNoResultsHeader: kotlin.Boolean
        @JvmName("getShowNoResultsHeader")
        get() = _builder.getShowNoResultsHeader()
        @JvmName("setShowNoResultsHeader")
        set(value) {
          _builder.setShowNoResultsHeader(value)
        }
      // Resets the flag to false, indistinguishable from never setting it.
      public fun clearShowNoResultsHeader() {
        _builder.clearShowNoResultsHeader()
      }

      // Takes a built Events message. hasEvents stays false until one is assigned, and even an
      // empty Events counts as set once assigned.
      public var events: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events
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
      // Marker types with private constructors, so they are never instantiated. They serve only as
      // the second type argument of the DslList fields above, which keeps their extension
      // functions apart.
      public class InitialItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      public class OnSubmitOverrideItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      public class HorizontalInitialItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }

    /**
     * Holds only the SearchAPI Dsl. No nested message builders live in this object.
     */
    public object SearchAPIKt {
      /**
       * Exposes SearchAPI's string fields and its two string-to-string maps, all written straight
       * to the wrapped builder. Nothing here sends a request or reads a response.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          public fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        public fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI = _builder.build()

        /**
         * A plain string with no has function. clearUrlPath resets it to the default value.
         */
        public var urlPath: kotlin.String
          @JvmName("getUrlPath")
          get() = _builder.getUrlPath()
          @JvmName("setUrlPath")
          set(value) {
            _builder.setUrlPath(value)
          }
        public fun clearUrlPath() {
          _builder.clearUrlPath()
        }

         /**
          * Each read wraps the builder's current map. ExtraHeadersProxy ties the put, set, remove
          * and clear below to this map rather than to responseResultItemKeyPathMapping, which also
          * maps String to String.
          */
         public val extraHeaders: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtraHeadersProxy>
          @kotlin.jvm.JvmSynthetic
          @JvmName("getExtraHeadersMap")
          get() = com.google.protobuf.kotlin.DslMap(
            _builder.getExtraHeadersMap()
          )
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("putExtraHeaders")
        public fun com.google.protobuf.kotlin.DslMap<
          kotlin.String,
          kotlin.String,
          ExtraHeadersProxy
        >.put(
          key: kotlin.String,
          value: kotlin.String
        ) {
           // Adds or replaces an entry. Putting key "a" with "1" and then with "2" leaves one
           // entry whose value is "2".
           _builder.putExtraHeaders(key, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setExtraHeaders")
        public operator fun com.google.protobuf.kotlin.DslMap<
          kotlin.String,
          kotlin.String,
          ExtraHeadersProxy
        >.set(key: kotlin.String, value: kotlin.String) {
           // Makes extraHeaders[key] = value work by calling put, so the same replacement rule
           // applies.
           put(key, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("removeExtraHeaders")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtraHeadersProxy>.remove(key: kotlin.String) {
           // Removing a key that is not present leaves the map unchanged.
           _builder.removeExtraHeaders(key)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("putAllExtraHeaders")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtraHeadersProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
           // Copies each entry of map into the builder. Keys already present take the value from
           // map, and other existing keys stay.
           _builder.putAllExtraHeaders(map)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearExtraHeaders")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtraHeadersProxy>.clear() {
           // Removes every extra header entry.
           _builder.clearExtraHeaders()
        }
        /**
         * Stored verbatim. Nothing in this file substitutes postBodyQueryReplacementToken into it;
         * any replacement happens wherever the built message is read.
         */
        public var postBody: kotlin.String
          @JvmName("getPostBody")
          get() = _builder.getPostBody()
          @JvmName("setPostBody")
          set(value) {
            _builder.setPostBody(value)
          }
        public fun clearPostBody() {
          _builder.clearPostBody()
        }

        /**
         * A plain string field with no has function, kept independently of postBody.
         */
        public var postBodyQueryReplacementToken: kotlin.String
          @JvmName("getPostBodyQueryReplacementToken")
          get() = _builder.getPostBodyQueryReplacementToken()
          @JvmName("setPostBodyQueryReplacementToken")
          set(value) {
            _builder.setPostBodyQueryReplacementToken(value)
          }
        public fun clearPostBodyQueryReplacementToken() {
          _builder.clearPostBodyQueryReplacementToken()
        }

        /**
         * A plain string field; clearResponseResultsJsonKey restores the default.
         */
        public var responseResultsJsonKey: kotlin.String
          @JvmName("getResponseResultsJsonKey")
          get() = _builder.getResponseResultsJsonKey()
          @JvmName("setResponseResultsJsonKey")
          set(value) {
            _builder.setResponseResultsJsonKey(value)
          }
        public fun clearResponseResultsJsonKey() {
          _builder.clearResponseResultsJsonKey()
        }

         /**
          * Same wrapping as extraHeaders, but bound through ResponseResultItemKeyPathMappingProxy,
          * so entries put here never land in extraHeaders.
          */
         public val responseResultItemKeyPathMapping: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ResponseResultItemKeyPathMappingProxy>
          @kotlin.jvm.JvmSynthetic
          @JvmName("getResponseResultItemKeyPathMappingMap")
          get() = com.google.protobuf.kotlin.DslMap(
            _builder.getResponseResultItemKeyPathMappingMap()
          )
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("putResponseResultItemKeyPathMapping")
        public fun com.google.protobuf.kotlin.DslMap<
          kotlin.String,
          kotlin.String,
          ResponseResultItemKeyPathMappingProxy
        >.put(
          key: kotlin.String,
          value: kotlin.String
        ) {
           // Adds or replaces a mapping. Map size grows only when the key is new.
           _builder.putResponseResultItemKeyPathMapping(key, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setResponseResultItemKeyPathMapping")
        public operator fun com.google.protobuf.kotlin.DslMap<
          kotlin.String,
          kotlin.String,
          ResponseResultItemKeyPathMappingProxy
        >.set(key: kotlin.String, value: kotlin.String) {
           // Makes responseResultItemKeyPathMapping[key] = value delegate to put.
           put(key, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("removeResponseResultItemKeyPathMapping")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ResponseResultItemKeyPathMappingProxy>.remove(key: kotlin.String) {
           // Has no effect if key is absent.
           _builder.removeResponseResultItemKeyPathMapping(key)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("putAllResponseResultItemKeyPathMapping")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ResponseResultItemKeyPathMappingProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
           // Merges map into the existing entries. On duplicate keys, the incoming value wins.
           _builder.putAllResponseResultItemKeyPathMapping(map)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearResponseResultItemKeyPathMapping")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ResponseResultItemKeyPathMappingProxy>.clear() {
           // Removes every mapping, leaving an empty map.
           _builder.clearResponseResultItemKeyPathMapping()
        }
        /**
         * Marker types used only as type arguments of the two DslMap fields. Their private
         * constructors keep them from being created.
         */
        public class ExtraHeadersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        public class ResponseResultItemKeyPathMappingProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }

    /**
     * Holds the Events Dsl only.
     */
    public object EventsKt {
      /**
       * onAppear is repeated, while onSearch, onSubmit, onTapEndOfResults, onTapNoResults and
       * onSubmitOverride are single SDKEvent fields, each with its own has and clear.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          public fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        public fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events = _builder.build()

         /**
          * Each read wraps the builder's current onAppear list. OnAppearProxy binds the list
          * extensions below to it.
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
          // Appends one event. For example, two adds give onAppear two entries, in the order
          // added.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          // Backs onAppear += event by forwarding to add.
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Appends all events in iteration order. An empty iterable changes nothing.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Iterable form of += that forwards to addAll.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          // Replaces the event at an existing index. An index equal to the size throws rather than
          // appending.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          // Empties onAppear. The single event fields are untouched.
          _builder.clearOnAppear()
        }

        /**
         * Unset reads return the default SDKEvent. hasOnSearch tells that case apart from an
         * assigned value.
         */
        public var onSearch: Common.SDKEvent
          @JvmName("getOnSearch")
          get() = _builder.getOnSearch()
          @JvmName("setOnSearch")
          set(value) {
            _builder.setOnSearch(value)
          }
        public fun clearOnSearch() {
          _builder.clearOnSearch()
        }
        /**
         * @return Whether the onSearch field is set.
         */
        public fun hasOnSearch(): kotlin.Boolean {
          return _builder.hasOnSearch()
        }

        /**
         * Stored separately from onSubmitOverride, with its own presence flag.
         */
        public var onSubmit: Common.SDKEvent
          @JvmName("getOnSubmit")
          get() = _builder.getOnSubmit()
          @JvmName("setOnSubmit")
          set(value) {
            _builder.setOnSubmit(value)
          }
        public fun clearOnSubmit() {
          _builder.clearOnSubmit()
        }
        /**
         * @return Whether the onSubmit field is set.
         */
        public fun hasOnSubmit(): kotlin.Boolean {
          return _builder.hasOnSubmit()
        }

        /**
         * Reads return the default SDKEvent until one is assigned, and clearOnTapEndOfResults
         * restores that state.
         */
        public var onTapEndOfResults: Common.SDKEvent
          @JvmName("getOnTapEndOfResults")
          get() = _builder.getOnTapEndOfResults()
          @JvmName("setOnTapEndOfResults")
          set(value) {
            _builder.setOnTapEndOfResults(value)
          }
        public fun clearOnTapEndOfResults() {
          _builder.clearOnTapEndOfResults()
        }
        /**
         * @return Whether the onTapEndOfResults field is set.
         */
        public fun hasOnTapEndOfResults(): kotlin.Boolean {
          return _builder.hasOnTapEndOfResults()
        }

        /**
         * Follows the same presence rules as the other single events: has is true only after
         * assignment.
         */
        public var onTapNoResults: Common.SDKEvent
          @JvmName("getOnTapNoResults")
          get() = _builder.getOnTapNoResults()
          @JvmName("setOnTapNoResults")
          set(value) {
            _builder.setOnTapNoResults(value)
          }
        public fun clearOnTapNoResults() {
          _builder.clearOnTapNoResults()
        }
        /**
         * @return Whether the onTapNoResults field is set.
         */
        public fun hasOnTapNoResults(): kotlin.Boolean {
          return _builder.hasOnTapNoResults()
        }

        /**
         * A single SDKEvent with its own has and clear, held apart from onSubmit.
         */
        public var onSubmitOverride: Common.SDKEvent
          @JvmName("getOnSubmitOverride")
          get() = _builder.getOnSubmitOverride()
          @JvmName("setOnSubmitOverride")
          set(value) {
            _builder.setOnSubmitOverride(value)
          }
        public fun clearOnSubmitOverride() {
          _builder.clearOnSubmitOverride()
        }
        /**
         * @return Whether the onSubmitOverride field is set.
         */
        public fun hasOnSubmitOverride(): kotlin.Boolean {
          return _builder.hasOnSubmitOverride()
        }
        /**
         * Marker type for onAppear's DslList. It is never instantiated.
         */
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
  }

  /**
   * Offers a builder function for each action message plus the Dsl for Actions itself. Action
   * messages are built first and then assigned to one of the Actions fields.
   */
  public object ActionsKt {
    /**
     * ExitAction's Dsl exposes no fields here, so the block has nothing to set and the result is
     * built from an untouched builder.
     */
    public fun exitAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction =
      ExitActionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    /**
     * Builds a SubmitAction whose only settable field here is selectedId.
     */
    public fun submitAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction =
      SubmitActionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction.newBuilder()).apply { block() }._build()

    /**
     * TapEndOfResultsAction's Dsl exposes no fields, so the returned message carries none set
     * through this function.
     */
    public fun tapEndOfResultsAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapEndOfResultsActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction =
      TapEndOfResultsActionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction.newBuilder()).apply { block() }._build()

    /**
     * Like exitAction, the Dsl has no fields, so the block can only produce an unmodified message.
     */
    public fun tapNoResultsAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapNoResultsActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction =
      TapNoResultsActionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction.newBuilder()).apply { block() }._build()

    /**
     * submit, tapEndOfResults, tapNoResults and exit share the case reported by actionCase, so
     * assigning one replaces whichever was set before. Setting submit and then exit leaves
     * hasSubmit false and actionCase on exit.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        public fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      public fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions = _builder.build()

      // Assigning submit displaces any other action. Reading it while another action is set
      // returns the default SubmitAction.
      public var submit: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction
        @JvmName("getSubmit")
        get() = _builder.getSubmit()
        @JvmName("setSubmit")
        set(value) {
          _builder.setSubmit(value)
        }
      public fun clearSubmit() {
        _builder.clearSubmit()
      }
      /**
       * @return Whether the submit field is set.
       */
      public fun hasSubmit(): kotlin.Boolean {
        return _builder.hasSubmit()
      }

      // Sharing the action case means this assignment clears submit, tapNoResults or exit if one
      // was set.
      public var tapEndOfResults: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction
        @JvmName("getTapEndOfResults")
        get() = _builder.getTapEndOfResults()
        @JvmName("setTapEndOfResults")
        set(value) {
          _builder.setTapEndOfResults(value)
        }
      public fun clearTapEndOfResults() {
        _builder.clearTapEndOfResults()
      }
      /**
       * @return Whether the tapEndOfResults field is set.
       */
      public fun hasTapEndOfResults(): kotlin.Boolean {
        return _builder.hasTapEndOfResults()
      }

      // hasTapNoResults is true only while tapNoResults is the current action case.
      public var tapNoResults: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction
        @JvmName("getTapNoResults")
        get() = _builder.getTapNoResults()
        @JvmName("setTapNoResults")
        set(value) {
          _builder.setTapNoResults(value)
        }
      public fun clearTapNoResults() {
        _builder.clearTapNoResults()
      }
      /**
       * @return Whether the tapNoResults field is set.
       */
      public fun hasTapNoResults(): kotlin.Boolean {
        return _builder.hasTapNoResults()
      }

      // Setting exit makes it the current action. A later assignment to another action removes it
      // again.
      public var exit: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction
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

      // Read from the builder on each access, so it changes as soon as a different action is
      // assigned or clearAction runs.
      public val actionCase: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ActionCase
        @kotlin.jvm.JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Clears whichever action is set, leaving none. The per-field clears such as clearSubmit act
      // only when their own field is the current case.
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * Holds the SubmitAction Dsl only.
     */
    public object SubmitActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          public fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        public fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction = _builder.build()

        /**
         * A plain string with no has function. clearSelectedId returns it to the default, which
         * reads the same as never setting it.
         */
        public var selectedId: kotlin.String
          @JvmName("getSelectedId")
          get() = _builder.getSelectedId()
          @JvmName("setSelectedId")
          set(value) {
            _builder.setSelectedId(value)
          }
        public fun clearSelectedId() {
          _builder.clearSelectedId()
        }
      }
    }

    /**
     * Holds a Dsl for TapNoResultsAction that offers only creation and building.
     */
    public object TapNoResultsActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          public fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        public fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction = _builder.build()
      }
    }

    /**
     * Holds a Dsl for ExitAction with no field accessors.
     */
    public object ExitActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          public fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        public fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction = _builder.build()
      }
    }

    /**
     * Holds a Dsl for TapEndOfResultsAction with no field accessors, so tapEndOfResultsAction
     * yields a message built from an untouched builder.
     */
    public object TapEndOfResultsActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          public fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        public fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction = _builder.build()
      }
    }
  }
}
