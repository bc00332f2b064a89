/*
 * Builds the ordered-list pane protocol buffer messages through Kotlin DSL blocks instead of raw
 * protobuf-java builders. Each entry function, such as rendering or actions, makes a fresh builder
 * with newBuilder, wraps it in the matching Dsl class through _create, runs the caller's block
 * with that Dsl as receiver, and then calls _build, which returns builder.build(). Every Dsl keeps
 * one private builder, and its properties read and write that builder directly, so separate calls
 * share no state. Repeated fields are exposed as DslList values, and their extension functions
 * send every change back to the same builder.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Holds no state; its nested objects follow the nesting of the OrderedListPane messages, so each
 * message gets its own Dsl type and entry functions.
 */
public object OrderedListPaneKt {
  /**
   * Returns a finished Actions message. Example: actions { buttonTap =
   * OrderedListPaneKt.ActionsKt.buttonTapAction { } } starts from Actions.newBuilder(), sets
   * buttonTap inside the block, and _build returns the immutable result. An empty block returns an
   * Actions whose actionCase is ACTION_NOT_SET.
   */
  public inline fun actions(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.ActionsKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Uses the same create, apply, build order for Rendering. Fields the block never touches stay
   * unset, so on the result hasHeader() is false and getHeader() returns the default
   * LocalizedString.
   */
  public inline fun rendering(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.RenderingKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * OptIn accepts the protobuf Kotlin runtime's opt-in requirement for the members used here.
   * ProtoDslMarker is a DslMarker, so inside nested blocks the members of an outer Dsl receiver
   * cannot be reached implicitly. This Dsl for the pane itself exposes no field accessors; it only
   * wraps a builder and builds it.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Builder
  ) {
    // The constructor is private, so this companion's _create is how a builder gets wrapped. The
    // caller supplies the builder, and the Dsl keeps it for every later read and write.
    public companion object {
      /**
       * PublishedApi lets public inline functions call this internal factory even though their
       * bodies are inlined into callers outside the module. JvmSynthetic hides it from Java
       * callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      @Suppress("DEPRECATION_ERROR")
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Builder): Dsl = Dsl(builder)
    }

    // Call this only after the block has finished. It returns builder.build(), and later writes
    // through the same Dsl do not change a message that has already been returned.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    @Suppress("DEPRECATION_ERROR")
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane = _builder.build()
  }

  /**
   * Groups the Rendering Dsl with entry functions for its nested Events and ListItem messages.
   * Callers use these to produce values for the events property and the items list.
   */
  public object RenderingKt {
    /**
     * Builds a standalone Events message. Building it does not attach it anywhere; the caller must
     * assign the result to a Rendering's events property.
     */
    public inline fun events(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.Events =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.RenderingKt.EventsKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * Each call builds an independent ListItem that can be appended with items += listItem { ...
     * }. Example: two calls with different labels followed by two += steps give items a size of 2,
     * in call order.
     */
    public inline fun listItem(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.RenderingKt.ListItemKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.RenderingKt.ListItemKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem.newBuilder()).apply { block() }._build()

    /**
     * Wraps a Rendering builder. The message-typed properties all follow one pattern: the getter
     * returns the builder's value, the setter replaces it, clearX resets it, and hasX reports
     * whether it is present.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        @Suppress("DEPRECATION_ERROR")
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      @Suppress("DEPRECATION_ERROR")
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering = _builder.build()

      // Reading header before it is set returns the default LocalizedString, not null. Use
      // hasHeader() to tell an unset header from an empty one. The non-null Kotlin type keeps null
      // out of the setter.
      public var header: Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.getHeader()
        @JvmName("setHeader")
        set(value) {
          _builder.setHeader(value)
        }
      // After this call, hasHeader() returns false and header reads as the default instance again.
      public fun clearHeader() {
        _builder.clearHeader()
      }
      public fun hasHeader(): kotlin.Boolean {
        return _builder.hasHeader()
      }

      public var disclaimer: Common.LocalizedString
        @JvmName("getDisclaimer")
        get() = _builder.getDisclaimer()
        @JvmName("setDisclaimer")
        set(value) {
          _builder.setDisclaimer(value)
        }
      public fun clearDisclaimer() {
        _builder.clearDisclaimer()
      }
      public fun hasDisclaimer(): kotlin.Boolean {
        return _builder.hasDisclaimer()
      }

      // content is an AttributedLocalizedString, unlike the LocalizedString used by header and
      // disclaimer, so values cannot be moved between these properties without conversion.
      public var content: Common.AttributedLocalizedString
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

      // Assigning institution replaces the whole RenderedInstitution message; it does not merge
      // fields into the one already held.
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
      public fun hasInstitution(): kotlin.Boolean {
        return _builder.hasInstitution()
      }

      // To change one field of an existing headerAsset, read it, call toBuilder(), change the
      // copy, and assign the built result back. The value the getter returns is immutable.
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
      public fun hasHeaderAsset(): kotlin.Boolean {
        return _builder.hasHeaderAsset()
      }

      // Each read wraps the builder's current item list in a new DslList. That list is read-only,
      // so all changes go through the extension functions below, which write to _builder.
      public val items: com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getItemsList()
        )
      // The receiver only selects this overload by its ItemsProxy type argument. The item is
      // appended through _builder.addItems. Example: with 2 items present, add puts the new one at
      // index 2.
      @kotlin.jvm.JvmSynthetic
      @JvmName("addItems")
      public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>.add(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem) {
        _builder.addItems(value)
      }
      // Lets items += item compile to add. NOTHING_TO_INLINE is suppressed because the body is a
      // single call.
      @kotlin.jvm.JvmSynthetic
      @JvmName("plusAssignItems")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>.plusAssign(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem) {
        add(value)
      }
      // Appends every element of values in iteration order. Example: items holding [a] followed by
      // addAll(listOf(b, c)) gives [a, b, c].
      @kotlin.jvm.JvmSynthetic
      @JvmName("addAllItems")
      public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>.addAll(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem>) {
        _builder.addAllItems(values)
      }
      // Chosen when the right side of += is an Iterable, so items += listOf(b, c) appends both
      // elements instead of treating the list as a single item.
      @kotlin.jvm.JvmSynthetic
      @JvmName("plusAssignAllItems")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>.plusAssign(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem>) {
        addAll(values)
      }
      // Replaces one element and leaves the count unchanged; index must lie in 0 until items.size.
      // Example: items[1] = x on [a, b, c] gives [a, x, c].
      @kotlin.jvm.JvmSynthetic
      @JvmName("setItems")
      public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>.set(index: kotlin.Int, value: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem) {
        _builder.setItems(index, value)
      }
      // Removes every item, so items.size becomes 0, and later adds start again at index 0.
      @kotlin.jvm.JvmSynthetic
      @JvmName("clearItems")
      public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>.clear() {
        _builder.clearItems()
      }

      // button and secondaryButton share the ButtonContent type but are separate properties, each
      // with its own set, clear and has calls.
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
      public fun hasButton(): kotlin.Boolean {
        return _builder.hasButton()
      }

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
      public fun hasSecondaryButton(): kotlin.Boolean {
        return _builder.hasSecondaryButton()
      }

      // Takes an Events message built by RenderingKt.events. When unset it reads as the default
      // Events, whose onAppear list is empty.
      public var events: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.Events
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

      // With a private constructor and no factory, nothing creates an instance. ItemsProxy is used
      // only as the second type argument that ties the DslList extensions above to the items
      // field.
      public class ItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }

    /**
     * Has no entry function of its own; listItem in RenderingKt is how callers run this Dsl.
     */
    public object ListItemKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          @Suppress("DEPRECATION_ERROR")
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        @Suppress("DEPRECATION_ERROR")
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem = _builder.build()

        /**
         * A ListItem built from an empty block has neither label nor detail, so hasLabel() and
         * hasDetail() both return false on it.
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
        public fun hasLabel(): kotlin.Boolean {
          return _builder.hasLabel()
        }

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
        public fun hasDetail(): kotlin.Boolean {
          return _builder.hasDetail()
        }
      }
    }

    /**
     * Events has two single SDKEvent fields and one repeated SDKEvent field, onAppear, and all of
     * them are written through one Events builder.
     */
    public object EventsKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          @Suppress("DEPRECATION_ERROR")
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        @Suppress("DEPRECATION_ERROR")
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.Events = _builder.build()

        /**
         * An unset onButtonTap reads as the default SDKEvent, so check hasOnButtonTap() before
         * treating it as configured.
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
        public fun hasOnButtonTap(): kotlin.Boolean {
          return _builder.hasOnButtonTap()
        }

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
        public fun hasOnSecondaryButtonTap(): kotlin.Boolean {
          return _builder.hasOnSecondaryButtonTap()
        }

        /**
         * The onAppear extensions work like the items ones in Rendering. They are tied to
         * OnAppearProxy, so they do not apply to a list typed for another field.
         */
        public val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )
        /**
         * Appends one event at the end. Example: onAppear += e1 followed by onAppear += e2 leaves
         * [e1, e2] in that order.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          _builder.addOnAppear(value)
        }
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          add(value)
        }
        @kotlin.jvm.JvmSynthetic
        @JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Appends all of values in iteration order after the existing events.
          _builder.addAllOnAppear(values)
        }
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          addAll(values)
        }
        /**
         * The index must already exist. Example: onAppear[0] = e3 on [e1, e2] gives [e3, e2].
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          // Empties onAppear, so a later add places the next event at index 0.
          _builder.clearOnAppear()
        }

        /**
         * Used only as a type tag, like ItemsProxy, and never created.
         */
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
  }

  /**
   * Holds the entry functions for the three action messages and the Dsl for Actions, whose oneof
   * state is read through actionCase.
   */
  public object ActionsKt {
    /**
     * The ButtonTapAction Dsl exposes no field accessors, so the block can set nothing, and the
     * result equals that message's default instance.
     */
    public inline fun buttonTapAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.ButtonTapAction =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.ButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * The ExitAction Dsl also has no accessors, so every call yields an empty ExitAction.
     */
    public inline fun exitAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.ExitAction =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.ActionsKt.ExitActionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    public inline fun secondaryButtonTapAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.SecondaryButtonTapAction =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()

    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        @Suppress("DEPRECATION_ERROR")
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      @Suppress("DEPRECATION_ERROR")
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions = _builder.build()

      // When unset, buttonTap reads as the default ButtonTapAction; hasButtonTap() is the presence
      // check.
      public var buttonTap: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.ButtonTapAction
        @JvmName("getButtonTap")
        get() = _builder.getButtonTap()
        @JvmName("setButtonTap")
        set(value) {
          _builder.setButtonTap(value)
        }
      public fun clearButtonTap() {
        _builder.clearButtonTap()
      }
      public fun hasButtonTap(): kotlin.Boolean {
        return _builder.hasButtonTap()
      }

      // Assigning exit replaces any ExitAction already held in the builder.
      public var exit: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      public fun clearExit() {
        _builder.clearExit()
      }
      public fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }

      public var secondaryButtonTap: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.SecondaryButtonTapAction
        @JvmName("getSecondaryButtonTap")
        get() = _builder.getSecondaryButtonTap()
        @JvmName("setSecondaryButtonTap")
        set(value) {
          _builder.setSecondaryButtonTap(value)
        }
      public fun clearSecondaryButtonTap() {
        _builder.clearSecondaryButtonTap()
      }
      public fun hasSecondaryButtonTap(): kotlin.Boolean {
        return _builder.hasSecondaryButtonTap()
      }

      // Reads the builder's current case on every access, so the value changes as soon as a member
      // of the action oneof is assigned or cleared.
      public val actionCase: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Resets whichever oneof member is set; afterwards actionCase reports ACTION_NOT_SET.
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * This Dsl only pairs a ButtonTapAction builder with create and build; it has no fields to
     * set.
     */
    public object ButtonTapActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.ButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          @Suppress("DEPRECATION_ERROR")
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        @Suppress("DEPRECATION_ERROR")
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.ButtonTapAction = _builder.build()
      }
    }

    /**
     * Like ButtonTapActionKt, this Dsl only wraps and builds an empty SecondaryButtonTapAction
     * builder.
     */
    public object SecondaryButtonTapActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          @Suppress("DEPRECATION_ERROR")
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        @Suppress("DEPRECATION_ERROR")
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }

    /**
     * This Dsl wraps an ExitAction builder and exposes nothing to set, so _build returns an empty
     * message.
     */
    public object ExitActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          @Suppress("DEPRECATION_ERROR")
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        @Suppress("DEPRECATION_ERROR")
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
