/*
 * Builds the search-and-select pane's protobuf messages through a Kotlin builder DSL. Each entry
 * function, such as rendering or actions, makes a new protobuf builder, wraps it in a Dsl object,
 * runs the caller's lambda with that wrapper as receiver, and then returns the built immutable
 * message. Every Dsl class holds one private builder and passes each property read, write, clear,
 * has-check and collection edit straight to it. The lambda's edits therefore collect in that
 * builder until _build is called once at the end. Nested messages such as SearchAPI or Events are
 * built the same way on their own and then assigned into their parent. Repeated fields and maps
 * are reached through DslList and DslMap views, and the functions that change them are extension
 * functions keyed to per-field proxy types.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Holds the top-level entry functions, the Dsl wrapper for the pane message, and nested objects
 * for the Rendering and Actions sub-messages. It keeps no state of its own; all state lives in the
 * builder that each entry call creates.
 */
object SearchAndSelectPaneKt {
  /**
   * Builds one Actions message. Because the function is public and inline, its body is copied into
   * the caller, and it may call the internal _create and _build only because both are marked
   * PublishedApi. If block throws, the exception propagates and no message is returned. Each call
   * starts from an empty builder, so two calls never share fields.
   */
  inline fun actions(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions {
    val builder = com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.newBuilder()
    // apply runs block with the Dsl as receiver and returns that same Dsl, so _build sees every
    // edit the block made. For example, actions { submit = s } yields an Actions whose hasSubmit()
    // is true.
    return com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.Dsl._create(builder).apply { block() }._build()
  }
  /**
   * Same flow as actions, for the Rendering message: a new builder on each call, edits made
   * through RenderingKt.Dsl, and the built message returned.
   */
  inline fun rendering(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.RenderingKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering {
    val builder = com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.newBuilder()
    return com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.RenderingKt.Dsl._create(builder).apply { block() }._build()
  }

  /**
   * Wrapper for the pane message itself; here it exposes no fields, only the hooks that wrap a
   * builder and build from it. OptIn lifts the opt-in requirement on the protobuf Kotlin support
   * APIs used below. ProtoDslMarker is a Kotlin DslMarker, so inside nested DSL lambdas an outer
   * Dsl receiver cannot be reached by accident without naming it.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl. JvmSynthetic hides it
     * from Java callers, and PublishedApi lets public inline builder functions call this internal
     * function.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns the message built from the wrapped builder. The builder is not reset afterwards, so
     * any edit made after this call would still land in the same builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane = _builder.build()
  }
  /**
   * Groups the Rendering Dsl with the entry functions for its nested Events and SearchAPI
   * messages. Those messages are built separately and then attached through the events and
   * searchApi setters.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  object RenderingKt {
    /**
     * Builds an Events message on its own. It becomes part of a Rendering only when assigned to
     * the events property of a Rendering Dsl, after which hasEvents() on that builder returns
     * true.
     */
    inline fun events(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.Events {
      val builder = com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.Events.newBuilder()
      return com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.RenderingKt.EventsKt.Dsl._create(builder).apply { block() }._build()
    }
    /**
     * Builds a SearchAPI message on its own. It takes effect only when assigned to searchApi, and
     * each assignment replaces the whole previous value rather than merging into it.
     */
    inline fun searchAPI(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.RenderingKt.SearchAPIKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI {
      val builder = com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI.newBuilder()
      return com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.RenderingKt.SearchAPIKt.Dsl._create(builder).apply { block() }._build()
    }

    /**
     * Wraps a Rendering builder. Every property below reads and writes that builder directly, so
     * reading a property inside the block returns whatever an earlier line of the same block set.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering = _builder.build()

      /**
       * Message-typed field with presence. When unset, protobuf's getter returns the type's
       * default instance rather than null, so check hasTitle to tell "never set" from "set to an
       * empty value". Setting and then calling clearTitle returns the field to unset.
       */
      var title: Common.LocalizedString
        @JvmName("getTitle")
        get() = _builder.getTitle()
        @JvmName("setTitle")
        set(value) {
          _builder.setTitle(value)
        }
      fun clearTitle() {
        _builder.clearTitle()
      }
      /**
       * Returns true only after a setter call that has not been followed by clearTitle; the getter
       * alone cannot show this.
       */
      fun hasTitle(): kotlin.Boolean {
        return _builder.hasTitle()
      }

      /**
       * Follows the same presence rules as title: assigning marks the field present, and
       * clearSearchInput removes it again.
       */
      var searchInput: Common.SearchInput
        @JvmName("getSearchInput")
        get() = _builder.getSearchInput()
        @JvmName("setSearchInput")
        set(value) {
          _builder.setSearchInput(value)
        }
      fun clearSearchInput() {
        _builder.clearSearchInput()
      }
      fun hasSearchInput(): kotlin.Boolean {
        return _builder.hasSearchInput()
      }

      /**
       * A proxy type that tags the initial items list.
       */
      class InitialItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      /**
       * DslList view over the builder's current initialItems. The extension functions below are
       * the only way to change the list, and each one forwards to the builder. Example:
       * initialItems += a; initialItems += listOf(b, c); initialItems[0] = d leaves [d, b, c].
       */
      val initialItems: com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getInitialItemsList()
        )
      /**
       * The proxy type parameter ties this add to initialItems alone, so its edits cannot go to
       * another list by mistake; x is appended at the end. JvmName gives the extension a distinct
       * JVM method name.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addInitialItems")
      fun com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>.add(value: Common.ListItem) {
        _builder.addInitialItems(value)
      }
      /**
       * += for a single item goes through add; because this operator is inline, it adds no call of
       * its own.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignInitialItems")
      inline operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>.plusAssign(value: Common.ListItem) {
        add(value)
      }
      /**
       * Appends every element of values in iteration order; an empty Iterable leaves the list
       * unchanged.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllInitialItems")
      fun com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>.addAll(values: kotlin.collections.Iterable<Common.ListItem>) {
        _builder.addAllInitialItems(values)
      }
      /**
       * += with an Iterable selects this overload instead of the single-item one and delegates to
       * addAll.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllInitialItems")
      inline operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>.plusAssign(values: kotlin.collections.Iterable<Common.ListItem>) {
        addAll(values)
      }
      /**
       * Replaces the item at index in place. The list never grows this way: an index outside 0
       * until size throws IndexOutOfBoundsException from the builder's list setter.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setInitialItems")
      operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>.set(index: kotlin.Int, `value`: Common.ListItem) {
        _builder.setInitialItems(index, value)
      }
      /**
       * Empties the whole list. JvmName matters most here, because each list and map has a clear
       * extension that takes nothing but the receiver, and those would otherwise erase to the same
       * JVM signature.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearInitialItems")
      fun com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>.clear() {
        _builder.clearInitialItems()
      }

      /**
       * Message field with presence, handled the same way as title: the default instance when
       * unset, with has and clear deciding presence.
       */
      var endOfResultsButton: Common.ButtonContent
        @JvmName("getEndOfResultsButton")
        get() = _builder.getEndOfResultsButton()
        @JvmName("setEndOfResultsButton")
        set(value) {
          _builder.setEndOfResultsButton(value)
        }
      fun clearEndOfResultsButton() {
        _builder.clearEndOfResultsButton()
      }
      fun hasEndOfResultsButton(): kotlin.Boolean {
        return _builder.hasEndOfResultsButton()
      }

      /**
       * Typed as an attributed localized string rather than ButtonContent. It follows the same has
       * and clear rules as the other message fields.
       */
      var endOfResultsButtonText: Common.AttributedLocalizedString
        @JvmName("getEndOfResultsButtonText")
        get() = _builder.getEndOfResultsButtonText()
        @JvmName("setEndOfResultsButtonText")
        set(value) {
          _builder.setEndOfResultsButtonText(value)
        }
      fun clearEndOfResultsButtonText() {
        _builder.clearEndOfResultsButtonText()
      }
      fun hasEndOfResultsButtonText(): kotlin.Boolean {
        return _builder.hasEndOfResultsButtonText()
      }

      /**
       * Follows the same presence rules as endOfResultsButton, held in its own field.
       */
      var searchNoResultsButton: Common.ButtonContent
        @JvmName("getSearchNoResultsButton")
        get() = _builder.getSearchNoResultsButton()
        @JvmName("setSearchNoResultsButton")
        set(value) {
          _builder.setSearchNoResultsButton(value)
        }
      fun clearSearchNoResultsButton() {
        _builder.clearSearchNoResultsButton()
      }
      fun hasSearchNoResultsButton(): kotlin.Boolean {
        return _builder.hasSearchNoResultsButton()
      }

      /**
       * LocalizedString with presence. Its getter returns the default instance until it is set, so
       * use hasSearchNoResults before relying on it.
       */
      var searchNoResults: Common.LocalizedString
        @JvmName("getSearchNoResults")
        get() = _builder.getSearchNoResults()
        @JvmName("setSearchNoResults")
        set(value) {
          _builder.setSearchNoResults(value)
        }
      fun clearSearchNoResults() {
        _builder.clearSearchNoResults()
      }
      fun hasSearchNoResults(): kotlin.Boolean {
        return _builder.hasSearchNoResults()
      }

      /**
       * Unlike the singular fields around it, this one has no has-check, so a reader cannot tell
       * an unset value from an explicitly set default. clearSearchBehavior returns the field to
       * that default.
       */
      var searchBehavior: Common.SearchBehavior
        @JvmName("getSearchBehavior")
        get() = _builder.getSearchBehavior()
        @JvmName("setSearchBehavior")
        set(value) {
          _builder.setSearchBehavior(value)
        }
      fun clearSearchBehavior() {
        _builder.clearSearchBehavior()
      }

      /**
       * Holds a whole SearchAPI message, usually built with RenderingKt.searchAPI. Assigning a new
       * value replaces the old one entirely.
       */
      var searchApi: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI
        @JvmName("getSearchApi")
        get() = _builder.getSearchApi()
        @JvmName("setSearchApi")
        set(value) {
          _builder.setSearchApi(value)
        }
      fun clearSearchApi() {
        _builder.clearSearchApi()
      }
      fun hasSearchApi(): kotlin.Boolean {
        return _builder.hasSearchApi()
      }

      /**
       * A proxy type that tags the on-submit override items list.
       */
      class OnSubmitOverrideItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      /**
       * String list view. Its own proxy type keeps these extension functions from acting on any
       * other DslList of strings. Example: onSubmitOverrideItems += listOf("a", "b") gives two
       * entries, and clear() then leaves it empty.
       */
      val onSubmitOverrideItems: com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getOnSubmitOverrideItemsList()
        )
      /**
       * Appends one string at the end of onSubmitOverrideItems through the builder.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addOnSubmitOverrideItems")
      fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.add(value: kotlin.String) {
        _builder.addOnSubmitOverrideItems(value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignOnSubmitOverrideItems")
      inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.plusAssign(value: kotlin.String) {
        add(value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllOnSubmitOverrideItems")
      fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
        _builder.addAllOnSubmitOverrideItems(values)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllOnSubmitOverrideItems")
      inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
        addAll(values)
      }
      /**
       * Replaces the string at index; an out-of-range index throws instead of extending the list.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setOnSubmitOverrideItems")
      operator fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.set(index: kotlin.Int, `value`: kotlin.String) {
        _builder.setOnSubmitOverrideItems(index, value)
      }
      /**
       * Removes every entry of onSubmitOverrideItems at once; to remove a single entry, rebuild
       * the list.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearOnSubmitOverrideItems")
      fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.clear() {
        _builder.clearOnSubmitOverrideItems()
      }

      /**
       * Holds the whole Events message. It reads as the default instance until set, and hasEvents
       * reports whether it was set.
       */
      var events: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      fun clearEvents() {
        _builder.clearEvents()
      }
      fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }
    }
    /**
     * Holds only the SearchAPI Dsl; its entry function, searchAPI, lives in RenderingKt.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    object SearchAPIKt {
      /**
       * Wraps a SearchAPI builder that exposes four plain string fields and two string-to-string
       * maps.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI = _builder.build()

        /**
         * Plain string field with no has-check. clearUrlPath resets it to the field's default, and
         * a reader cannot tell that apart from an explicit assignment of the same value.
         */
        var urlPath: kotlin.String
          @JvmName("getUrlPath")
          get() = _builder.getUrlPath()
          @JvmName("setUrlPath")
          set(value) {
            _builder.setUrlPath(value)
          }
        fun clearUrlPath() {
          _builder.clearUrlPath()
        }

        /**
         * Same rules as urlPath: a stored string with no presence tracking.
         */
        var postBody: kotlin.String
          @JvmName("getPostBody")
          get() = _builder.getPostBody()
          @JvmName("setPostBody")
          set(value) {
            _builder.setPostBody(value)
          }
        fun clearPostBody() {
          _builder.clearPostBody()
        }

        /**
         * Stored exactly as given; nothing in this class checks it or substitutes it into
         * postBody.
         */
        var postBodyQueryReplacementToken: kotlin.String
          @JvmName("getPostBodyQueryReplacementToken")
          get() = _builder.getPostBodyQueryReplacementToken()
          @JvmName("setPostBodyQueryReplacementToken")
          set(value) {
            _builder.setPostBodyQueryReplacementToken(value)
          }
        fun clearPostBodyQueryReplacementToken() {
          _builder.clearPostBodyQueryReplacementToken()
        }

        /**
         * Another presence-free string; clearResponseResultsJsonKey restores its default.
         */
        var responseResultsJsonKey: kotlin.String
          @JvmName("getResponseResultsJsonKey")
          get() = _builder.getResponseResultsJsonKey()
          @JvmName("setResponseResultsJsonKey")
          set(value) {
            _builder.setResponseResultsJsonKey(value)
          }
        fun clearResponseResultsJsonKey() {
          _builder.clearResponseResultsJsonKey()
        }

        /**
         * A proxy type that tags the result item key path mapping.
         */
        class ResponseResultItemKeyPathMappingProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        /**
         * Read-only DslMap view over the builder's map; changes go through the extension functions
         * below. Example: responseResultItemKeyPathMapping["id"] = "a" and then ["id"] = "b"
         * leaves one entry, id to b, because put replaces the value of an existing key.
         */
        val responseResultItemKeyPathMapping: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ResponseResultItemKeyPathMappingProxy>
          @kotlin.jvm.JvmSynthetic
          @JvmName("getResponseResultItemKeyPathMappingMap")
          get() = com.google.protobuf.kotlin.DslMap(
            _builder.getResponseResultItemKeyPathMappingMap()
          )
        /**
         * This put has no JvmSynthetic, unlike its neighbours, so Java callers can still reach it
         * under the name putResponseResultItemKeyPathMapping.
         */
        @JvmName("putResponseResultItemKeyPathMapping")
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ResponseResultItemKeyPathMappingProxy>.put(key: kotlin.String, value: kotlin.String) {
          _builder.putResponseResultItemKeyPathMapping(key, value)
        }
        /**
         * Gives index-assignment syntax, map[key] = value, by forwarding to put.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("setResponseResultItemKeyPathMapping")
        inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ResponseResultItemKeyPathMappingProxy>.set(key: kotlin.String, value: kotlin.String) {
          put(key, value)
        }
        /**
         * Removing a key that is not present leaves the map unchanged.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("removeResponseResultItemKeyPathMapping")
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ResponseResultItemKeyPathMappingProxy>.remove(key: kotlin.String) {
          _builder.removeResponseResultItemKeyPathMapping(key)
        }
        /**
         * Copies in every entry of map: keys already present take the new values, and other
         * existing entries stay.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("putAllResponseResultItemKeyPathMapping")
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ResponseResultItemKeyPathMappingProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
          _builder.putAllResponseResultItemKeyPathMapping(map)
        }
        /**
         * Empties the whole mapping; afterwards the view reads as an empty map.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearResponseResultItemKeyPathMapping")
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ResponseResultItemKeyPathMappingProxy>.clear() {
          _builder.clearResponseResultItemKeyPathMapping()
        }

        /**
         * A proxy type that tags the extra headers map.
         */
        class ExtraHeadersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        /**
         * Supports the same map operations as responseResultItemKeyPathMapping, with its own proxy
         * type so the two maps' extension functions never apply to each other.
         */
        val extraHeaders: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtraHeadersProxy>
          @kotlin.jvm.JvmSynthetic
          @JvmName("getExtraHeadersMap")
          get() = com.google.protobuf.kotlin.DslMap(
            _builder.getExtraHeadersMap()
          )
        /**
         * Adds or replaces one header entry. As with the other map's put, it has no JvmSynthetic,
         * so Java can still call it.
         */
        @JvmName("putExtraHeaders")
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtraHeadersProxy>.put(key: kotlin.String, value: kotlin.String) {
          _builder.putExtraHeaders(key, value)
        }
        @kotlin.jvm.JvmSynthetic
        @JvmName("setExtraHeaders")
        inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtraHeadersProxy>.set(key: kotlin.String, value: kotlin.String) {
          put(key, value)
        }
        @kotlin.jvm.JvmSynthetic
        @JvmName("removeExtraHeaders")
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtraHeadersProxy>.remove(key: kotlin.String) {
          // A no-op when key is absent.
          _builder.removeExtraHeaders(key)
        }
        @kotlin.jvm.JvmSynthetic
        @JvmName("putAllExtraHeaders")
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtraHeadersProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
          // Merges the given entries; a key already present keeps only the value from this map.
          _builder.putAllExtraHeaders(map)
        }
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearExtraHeaders")
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtraHeadersProxy>.clear() {
          _builder.clearExtraHeaders()
        }
      }
    }
    /**
     * Groups the Events Dsl; its entry function, events, lives in RenderingKt.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    object EventsKt {
      /**
       * Wraps an Events builder that exposes one repeated event list and six singular event
       * fields, each with its own presence check.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.Events.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.Events = _builder.build()

        /**
         * A proxy type that tags the on-appear event list.
         */
        class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        /**
         * List of events kept in the order they were added. For example, onAppear += e1; onAppear
         * += listOf(e2, e3) yields [e1, e2, e3].
         */
        val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          _builder.addOnAppear(value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          add(value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          _builder.addAllOnAppear(values)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          addAll(values)
        }
        /**
         * Replaces the event at index; the index must already exist, or the builder throws.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, `value`: Common.SDKEvent) {
          _builder.setOnAppear(index, value)
        }
        /**
         * Clears all onAppear events at once.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          _builder.clearOnAppear()
        }

        /**
         * Singular event field. When unset it reads as the default SDKEvent, so check hasOnSearch
         * before relying on its contents.
         */
        var onSearch: Common.SDKEvent
          @JvmName("getOnSearch")
          get() = _builder.getOnSearch()
          @JvmName("setOnSearch")
          set(value) {
            _builder.setOnSearch(value)
          }
        fun clearOnSearch() {
          _builder.clearOnSearch()
        }
        fun hasOnSearch(): kotlin.Boolean {
          return _builder.hasOnSearch()
        }

        /**
         * Follows the same presence rules as onSearch.
         */
        var onSubmit: Common.SDKEvent
          @JvmName("getOnSubmit")
          get() = _builder.getOnSubmit()
          @JvmName("setOnSubmit")
          set(value) {
            _builder.setOnSubmit(value)
          }
        fun clearOnSubmit() {
          _builder.clearOnSubmit()
        }
        fun hasOnSubmit(): kotlin.Boolean {
          return _builder.hasOnSubmit()
        }

        /**
         * Stored separately from onSubmit; this class does not rank one above the other.
         */
        var onSubmitOverride: Common.SDKEvent
          @JvmName("getOnSubmitOverride")
          get() = _builder.getOnSubmitOverride()
          @JvmName("setOnSubmitOverride")
          set(value) {
            _builder.setOnSubmitOverride(value)
          }
        fun clearOnSubmitOverride() {
          _builder.clearOnSubmitOverride()
        }
        fun hasOnSubmitOverride(): kotlin.Boolean {
          return _builder.hasOnSubmitOverride()
        }

        /**
         * Event with presence, cleared and checked the same way as the fields above.
         */
        var onTapEndOfResults: Common.SDKEvent
          @JvmName("getOnTapEndOfResults")
          get() = _builder.getOnTapEndOfResults()
          @JvmName("setOnTapEndOfResults")
          set(value) {
            _builder.setOnTapEndOfResults(value)
          }
        fun clearOnTapEndOfResults() {
          _builder.clearOnTapEndOfResults()
        }
        fun hasOnTapEndOfResults(): kotlin.Boolean {
          return _builder.hasOnTapEndOfResults()
        }

        /**
         * Set and checked the same way as onTapEndOfResults, but held in its own field.
         */
        var onTapNoResults: Common.SDKEvent
          @JvmName("getOnTapNoResults")
          get() = _builder.getOnTapNoResults()
          @JvmName("setOnTapNoResults")
          set(value) {
            _builder.setOnTapNoResults(value)
          }
        fun clearOnTapNoResults() {
          _builder.clearOnTapNoResults()
        }
        fun hasOnTapNoResults(): kotlin.Boolean {
          return _builder.hasOnTapNoResults()
        }

        /**
         * The last singular event; its getter returns the default SDKEvent until it is assigned.
         */
        var onTapResultWithChildren: Common.SDKEvent
          @JvmName("getOnTapResultWithChildren")
          get() = _builder.getOnTapResultWithChildren()
          @JvmName("setOnTapResultWithChildren")
          set(value) {
            _builder.setOnTapResultWithChildren(value)
          }
        fun clearOnTapResultWithChildren() {
          _builder.clearOnTapResultWithChildren()
        }
        fun hasOnTapResultWithChildren(): kotlin.Boolean {
          return _builder.hasOnTapResultWithChildren()
        }
      }
    }
  }
  /**
   * Entry functions for the four action payload messages, plus the Actions Dsl that holds them.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  object ActionsKt {
    /**
     * Builds an ExitAction from an empty builder. Its Dsl exposes no fields, so the block can set
     * nothing through it.
     */
    inline fun exitAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.ExitAction {
      val builder = com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.ExitAction.newBuilder()
      return com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.ExitActionKt.Dsl._create(builder).apply { block() }._build()
    }
    /**
     * Builds a SubmitAction; the block can set selectedId.
     */
    inline fun submitAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction {
      val builder = com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction.newBuilder()
      return com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.SubmitActionKt.Dsl._create(builder).apply { block() }._build()
    }
    /**
     * Builds a TapEndOfResultsAction; its Dsl has no fields, so the message comes out with nothing
     * set through this class.
     */
    inline fun tapEndOfResultsAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.TapEndOfResultsActionKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction {
      val builder = com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction.newBuilder()
      return com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.TapEndOfResultsActionKt.Dsl._create(builder).apply { block() }._build()
    }
    /**
     * Builds a TapNoResultsAction, which likewise has nothing settable through its Dsl.
     */
    inline fun tapNoResultsAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.TapNoResultsActionKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction {
      val builder = com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction.newBuilder()
      return com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.TapNoResultsActionKt.Dsl._create(builder).apply { block() }._build()
    }

    /**
     * Wraps an Actions builder. The actionCase and clearAction members show that the message has a
     * oneof named action.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions = _builder.build()

      /**
       * The getter returns the default ExitAction when this field is unset, so hasExit is the
       * reliable way to check.
       */
      var exit: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      fun clearExit() {
        _builder.clearExit()
      }
      fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }

      /**
       * Holds a SubmitAction. Read it back through the getter only after hasSubmit() returns true.
       */
      var submit: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction
        @JvmName("getSubmit")
        get() = _builder.getSubmit()
        @JvmName("setSubmit")
        set(value) {
          _builder.setSubmit(value)
        }
      fun clearSubmit() {
        _builder.clearSubmit()
      }
      fun hasSubmit(): kotlin.Boolean {
        return _builder.hasSubmit()
      }

      /**
       * Same presence rules as exit, for the no-results tap payload.
       */
      var tapNoResults: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction
        @JvmName("getTapNoResults")
        get() = _builder.getTapNoResults()
        @JvmName("setTapNoResults")
        set(value) {
          _builder.setTapNoResults(value)
        }
      fun clearTapNoResults() {
        _builder.clearTapNoResults()
      }
      fun hasTapNoResults(): kotlin.Boolean {
        return _builder.hasTapNoResults()
      }

      /**
       * Same presence rules as exit, for the end-of-results tap payload.
       */
      var tapEndOfResults: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction
        @JvmName("getTapEndOfResults")
        get() = _builder.getTapEndOfResults()
        @JvmName("setTapEndOfResults")
        set(value) {
          _builder.setTapEndOfResults(value)
        }
      fun clearTapEndOfResults() {
        _builder.clearTapEndOfResults()
      }
      fun hasTapEndOfResults(): kotlin.Boolean {
        return _builder.hasTapEndOfResults()
      }

      /**
       * Reports which member of the action oneof is currently set on the builder, or the not-set
       * case when none is. In protobuf, setting one member of a oneof clears whichever member was
       * set before, so the value changes as soon as another member is assigned.
       */
      val actionCase: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      /**
       * Clears whichever member of the oneof is set; afterwards actionCase reports that none is
       * set.
       */
      fun clearAction() {
        _builder.clearAction()
      }
    }
    /**
     * Groups the SubmitAction Dsl, whose only field is selectedId.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    object SubmitActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction = _builder.build()

        /**
         * Plain string with no has-check; clearSelectedId resets it to the field's default.
         */
        var selectedId: kotlin.String
          @JvmName("getSelectedId")
          get() = _builder.getSelectedId()
          @JvmName("setSelectedId")
          set(value) {
            _builder.setSelectedId(value)
          }
        fun clearSelectedId() {
          _builder.clearSelectedId()
        }
      }
    }
    /**
     * Groups the TapNoResultsAction Dsl, which exposes no fields. What matters is which action
     * member carries this message, not its contents.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    object TapNoResultsActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction = _builder.build()
      }
    }
    /**
     * Groups the ExitAction Dsl, which offers only the create and build hooks.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    object ExitActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.ExitAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.ExitAction = _builder.build()
      }
    }
    /**
     * Groups the TapEndOfResultsAction Dsl; like the no-results and exit actions, it offers
     * nothing to set.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    object TapEndOfResultsActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction = _builder.build()
      }
    }
  }
}
