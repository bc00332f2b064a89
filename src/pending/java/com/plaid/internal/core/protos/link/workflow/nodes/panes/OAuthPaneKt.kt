/*
 * Builds the protobuf messages for an OAuth pane through Kotlin receiver blocks: the pane's
 * rendering content, its SDKEvent lists and its exit or submit actions. Each nested object pairs a
 * Dsl class with inline factory functions. The Dsl privately holds one protobuf builder. A factory
 * creates a fresh builder, wraps it with _create, runs the caller's block against the wrapper and
 * returns _build. Every property and method on a Dsl reads or writes that single builder, so state
 * is shared only within one block. Repeated fields are exposed as DslList views, with extension
 * functions that write back through the builder.
 */
@file:OptIn(OnlyForUseByGeneratedProtoCode::class)

package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Holds the factories for the pane's nested messages. The outer Dsl below exposes only creation
 * and building, so a block run against it sets no fields on the pane builder it wraps.
 */
object OAuthPaneKt {

  /**
   * Example: actions { submit = submitAction { oauthStateId = id } } starts from an empty Actions
   * builder. The block stores the built SubmitAction in it, and the finished Actions is returned.
   * A new builder is made on every call, so two calls never share field values.
   */
  inline fun actions(block: ActionsKt.Dsl.() -> Unit): Oauth.OAuthPane.Actions  = ActionsKt.Dsl._create(Oauth.OAuthPane.Actions.newBuilder()).apply { block() }._build()

  inline fun rendering(block: RenderingKt.Dsl.() -> Unit): Oauth.OAuthPane.Rendering  = RenderingKt.Dsl._create(Oauth.OAuthPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * The DSL marker stops a nested block from implicitly calling members of an outer receiver.
   * Without it, a setter written inside an inner block could silently land on the wrong builder.
   */
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Oauth.OAuthPane.Builder
  ) {
    companion object {
      /**
       * Gives access to the private constructor. The public inline factories cannot call a private
       * constructor from their inlined bodies, so every wrapper is created through this companion.
       */
      fun _create(builder: Oauth.OAuthPane.Builder): Dsl = Dsl(builder)
    }

    // Per protobuf's builder contract the returned message is immutable. Writes made to the
    // builder afterwards do not show up in it.
    fun _build(): Oauth.OAuthPane = _builder.build()
  }

  /**
   * Rendering sits between the pane and its Content and Events messages. Its factories build those
   * two child types, and the Dsl below stores them.
   */
  object RenderingKt {

    inline fun content(block: ContentKt.Dsl.() -> Unit): Oauth.OAuthPane.Rendering.Content  = ContentKt.Dsl._create(Oauth.OAuthPane.Rendering.Content.newBuilder()).apply { block() }._build()

    inline fun events(block: EventsKt.Dsl.() -> Unit): Oauth.OAuthPane.Rendering.Events  = EventsKt.Dsl._create(Oauth.OAuthPane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * Message-typed fields get a has method alongside get, set and clear. The Boolean and String
     * fields have only get, set and clear.
     */
    @ProtoDslMarker
    class Dsl private constructor(
      private val _builder: Oauth.OAuthPane.Rendering.Builder
    ) {
      companion object {
        fun _create(builder: Oauth.OAuthPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      fun _build(): Oauth.OAuthPane.Rendering = _builder.build()

      // Reading an unset message field returns that type's default instance, not null. Use
      // hasAfter to tell an absent after section from an empty one.
      var after: Oauth.OAuthPane.Rendering.Content
        get() = _builder.getAfter()
        set(value) {
          _builder.setAfter(value)
        }

      fun clearAfter() {
        _builder.clearAfter()
      }

      // Gives the only way to see whether after was assigned, because the getter above never
      // reports absence.
      fun hasAfter(): Boolean {
        return _builder.hasAfter()
      }

      var before: Oauth.OAuthPane.Rendering.Content
        get() = _builder.getBefore()
        set(value) {
          _builder.setBefore(value)
        }

      fun clearBefore() {
        _builder.clearBefore()
      }

      fun hasBefore(): Boolean {
        return _builder.hasBefore()
      }

      // This field has no has method, so an unset field reads the same as false. Clearing simply
      // returns it to false.
      var configuredWithRedirectUri: Boolean
        get() = _builder.getConfiguredWithRedirectUri()
        set(value) {
          _builder.setConfiguredWithRedirectUri(value)
        }

      fun clearConfiguredWithRedirectUri() {
        _builder.clearConfiguredWithRedirectUri()
      }

      var during: Oauth.OAuthPane.Rendering.Content
        get() = _builder.getDuring()
        set(value) {
          _builder.setDuring(value)
        }

      fun clearDuring() {
        _builder.clearDuring()
      }

      fun hasDuring(): Boolean {
        return _builder.hasDuring()
      }

      // Takes a finished Events message, such as one returned by the events factory in this
      // object. Building the lists there keeps their operators scoped to the Events Dsl.
      var events: Oauth.OAuthPane.Rendering.Events
        get() = _builder.getEvents()
        set(value) {
          _builder.setEvents(value)
        }

      fun clearEvents() {
        _builder.clearEvents()
      }

      fun hasEvents(): Boolean {
        return _builder.hasEvents()
      }

      var institution: Common.RenderedInstitution
        get() = _builder.getInstitution()
        set(value) {
          _builder.setInstitution(value)
        }

      fun clearInstitution() {
        _builder.clearInstitution()
      }

      fun hasInstitution(): Boolean {
        return _builder.hasInstitution()
      }

      // Like oauthStateId below, this string has no presence tracking. Clearing restores the
      // field's default, and an assigned default value cannot be told apart from an unset field.
      var loginUri: String
        get() = _builder.getLoginUri()
        set(value) {
          _builder.setLoginUri(value)
        }

      fun clearLoginUri() {
        _builder.clearLoginUri()
      }

      var oauthStateId: String
        get() = _builder.getOauthStateId()
        set(value) {
          _builder.setOauthStateId(value)
        }

      fun clearOauthStateId() {
        _builder.clearOauthStateId()
      }

      var paneHeader: Common.PaneHeader
        get() = _builder.getPaneHeader()
        set(value) {
          _builder.setPaneHeader(value)
        }

      fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }

      fun hasPaneHeader(): Boolean {
        return _builder.hasPaneHeader()
      }
    }

    object ContentKt {

      inline fun orderedList(block: OrderedListKt.Dsl.() -> Unit): Oauth.OAuthPane.Rendering.Content.OrderedList  = OrderedListKt.Dsl._create(Oauth.OAuthPane.Rendering.Content.OrderedList.newBuilder()).apply { block() }._build()

      /**
       * The button and header fields are independent. detailCase and clearDetail act on the oneof
       * named detail, which holds at most one member at a time.
       */
      @ProtoDslMarker
      class Dsl private constructor(
        private val _builder: Oauth.OAuthPane.Rendering.Content.Builder
      ) {
        companion object {
          fun _create(builder: Oauth.OAuthPane.Rendering.Content.Builder): Dsl = Dsl(builder)
        }

        fun _build(): Oauth.OAuthPane.Rendering.Content = _builder.build()

        var button: Common.ButtonContent
          get() = _builder.getButton()
          set(value) {
            _builder.setButton(value)
          }

        fun clearButton() {
          _builder.clearButton()
        }

        fun hasButton(): Boolean {
          return _builder.hasButton()
        }

        // The orderedList factory in this object returns a finished OrderedList that can be
        // assigned here.
        var detailOrderedList: Oauth.OAuthPane.Rendering.Content.OrderedList
          get() = _builder.getDetailOrderedList()
          set(value) {
            _builder.setDetailOrderedList(value)
          }

        fun clearDetailOrderedList() {
          _builder.clearDetailOrderedList()
        }

        fun hasDetailOrderedList(): Boolean {
          return _builder.hasDetailOrderedList()
        }

        var detailText: Common.LocalizedString
          get() = _builder.getDetailText()
          set(value) {
            _builder.setDetailText(value)
          }

        fun clearDetailText() {
          _builder.clearDetailText()
        }

        fun hasDetailText(): Boolean {
          return _builder.hasDetailText()
        }

        var header: Common.LocalizedString
          get() = _builder.getHeader()
          set(value) {
            _builder.setHeader(value)
          }

        fun clearHeader() {
          _builder.clearHeader()
        }

        fun hasHeader(): Boolean {
          return _builder.hasHeader()
        }

        // Reports which member of the detail oneof the builder holds. Assigning a different member
        // replaces the earlier one and changes this value, and after clearDetail it reports the
        // not-set case.
        val detailCase: Oauth.OAuthPane.Rendering.Content.DetailCase
          get() = _builder.getDetailCase()

        // Clears whichever detail member is set, without the caller knowing which one. The
        // per-field clear methods act only on their own field.
        fun clearDetail() {
          _builder.clearDetail()
        }
      }

      object OrderedListKt {

        @ProtoDslMarker
        class Dsl private constructor(
          private val _builder: Oauth.OAuthPane.Rendering.Content.OrderedList.Builder
        ) {
          companion object {
            fun _create(builder: Oauth.OAuthPane.Rendering.Content.OrderedList.Builder): Dsl = Dsl(builder)
          }

          fun _build(): Oauth.OAuthPane.Rendering.Content.OrderedList = _builder.build()

          /**
           * An uninstantiable, behaviorless type to represent the field in
           * generics.
           */
          class ItemsProxy private constructor() : DslProxy()

          /**
           * Each read wraps the builder's current item list for reading, such as size or
           * iteration. Writes go through the extension functions below, which call the builder
           * directly.
           */
          val items: DslList<Common.LocalizedString, ItemsProxy>
            get() = DslList(_builder.getItemsList())

          /**
           * Appends one item at the end. Items keep insertion order, and the same value may be
           * added more than once.
           */
          @JvmName("addItems")
          fun DslList<Common.LocalizedString, ItemsProxy>.add(value: Common.LocalizedString) {
            _builder.addItems(value)
          }

          /**
           * The expression items += text resolves here because the receiver is typed with
           * ItemsProxy. It forwards to add, so both spellings behave the same.
           */
          @JvmName("plusAssignItems")
          operator fun DslList<Common.LocalizedString, ItemsProxy>.plusAssign(value: Common.LocalizedString) {
            add(value)
          }

          @JvmName("addAllItems")
          fun DslList<Common.LocalizedString, ItemsProxy>.addAll(values: Iterable<Common.LocalizedString>) {
            // Appends the values in the iterable's iteration order, after any items already
            // present.
            _builder.addAllItems(values)
          }

          /**
           * A collection on the right-hand side picks this overload rather than the single-value
           * one, because it is an Iterable, not a LocalizedString.
           */
          @JvmName("plusAssignAllItems")
          operator fun DslList<Common.LocalizedString, ItemsProxy>.plusAssign(values: Iterable<Common.LocalizedString>) {
            addAll(values)
          }

          /**
           * items[i] = text replaces the element at i, and i must lie between 0 and size minus
           * one. Example: with three items, items[2] = x replaces the last one, while items[3] = x
           * fails with an index error.
           */
          @JvmName("setItems")
          operator fun DslList<Common.LocalizedString, ItemsProxy>.set(index: Int, value: Common.LocalizedString) {
            _builder.setItems(index, value)
          }

          /**
           * Removes every item. A repeated field has no presence, so an emptied list and a
           * never-filled list look the same.
           */
          @JvmName("clearItems")
          fun DslList<Common.LocalizedString, ItemsProxy>.clear() {
            _builder.clearItems()
          }
        }
      }
    }

    object EventsKt {

      /**
       * Holds four independent SDKEvent lists. Each list has its own proxy type, so the same
       * operator names reach the right builder calls.
       */
      @ProtoDslMarker
      class Dsl private constructor(
        private val _builder: Oauth.OAuthPane.Rendering.Events.Builder
      ) {
        companion object {
          fun _create(builder: Oauth.OAuthPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        fun _build(): Oauth.OAuthPane.Rendering.Events = _builder.build()

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        class OnAppearProxy private constructor() : DslProxy()

        val onAppear: DslList<Common.SDKEvent, OnAppearProxy>
          get() = DslList(_builder.getOnAppearList())

        /**
         * All four lists use the same function names, and their receivers differ only by the proxy
         * type argument. Erasure removes that argument on the JVM, so the JvmName gives each
         * function a distinct JVM name. Example: onRedirect += event resolves through
         * OnRedirectProxy to addOnRedirect, while onAppear += event reaches addOnAppear.
         */
        @JvmName("addOnAppear")
        fun DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          _builder.addOnAppear(value)
        }

        @JvmName("plusAssignOnAppear")
        operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          add(value)
        }

        @JvmName("addAllOnAppear")
        fun DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: Iterable<Common.SDKEvent>) {
          _builder.addAllOnAppear(values)
        }

        @JvmName("plusAssignAllOnAppear")
        operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
          addAll(values)
        }

        @JvmName("setOnAppear")
        operator fun DslList<Common.SDKEvent, OnAppearProxy>.set(index: Int, value: Common.SDKEvent) {
          _builder.setOnAppear(index, value)
        }

        @JvmName("clearOnAppear")
        fun DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          _builder.clearOnAppear()
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        class OnRedirectProxy private constructor() : DslProxy()

        /**
         * Supports the same operations as onAppear, routed to the builder's onRedirect list.
         */
        val onRedirect: DslList<Common.SDKEvent, OnRedirectProxy>
          get() = DslList(_builder.getOnRedirectList())

        @JvmName("addOnRedirect")
        fun DslList<Common.SDKEvent, OnRedirectProxy>.add(value: Common.SDKEvent) {
          _builder.addOnRedirect(value)
        }

        @JvmName("plusAssignOnRedirect")
        operator fun DslList<Common.SDKEvent, OnRedirectProxy>.plusAssign(value: Common.SDKEvent) {
          add(value)
        }

        @JvmName("addAllOnRedirect")
        fun DslList<Common.SDKEvent, OnRedirectProxy>.addAll(values: Iterable<Common.SDKEvent>) {
          _builder.addAllOnRedirect(values)
        }

        @JvmName("plusAssignAllOnRedirect")
        operator fun DslList<Common.SDKEvent, OnRedirectProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
          addAll(values)
        }

        @JvmName("setOnRedirect")
        operator fun DslList<Common.SDKEvent, OnRedirectProxy>.set(index: Int, value: Common.SDKEvent) {
          _builder.setOnRedirect(index, value)
        }

        @JvmName("clearOnRedirect")
        fun DslList<Common.SDKEvent, OnRedirectProxy>.clear() {
          _builder.clearOnRedirect()
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        class OnCloseRedirectProxy private constructor() : DslProxy()

        /**
         * Supports the same operations as onAppear, routed to the builder's onCloseRedirect list.
         */
        val onCloseRedirect: DslList<Common.SDKEvent, OnCloseRedirectProxy>
          get() = DslList(_builder.getOnCloseRedirectList())

        @JvmName("addOnCloseRedirect")
        fun DslList<Common.SDKEvent, OnCloseRedirectProxy>.add(value: Common.SDKEvent) {
          _builder.addOnCloseRedirect(value)
        }

        @JvmName("plusAssignOnCloseRedirect")
        operator fun DslList<Common.SDKEvent, OnCloseRedirectProxy>.plusAssign(value: Common.SDKEvent) {
          add(value)
        }

        @JvmName("addAllOnCloseRedirect")
        fun DslList<Common.SDKEvent, OnCloseRedirectProxy>.addAll(values: Iterable<Common.SDKEvent>) {
          _builder.addAllOnCloseRedirect(values)
        }

        @JvmName("plusAssignAllOnCloseRedirect")
        operator fun DslList<Common.SDKEvent, OnCloseRedirectProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
          addAll(values)
        }

        @JvmName("setOnCloseRedirect")
        operator fun DslList<Common.SDKEvent, OnCloseRedirectProxy>.set(index: Int, value: Common.SDKEvent) {
          _builder.setOnCloseRedirect(index, value)
        }

        @JvmName("clearOnCloseRedirect")
        fun DslList<Common.SDKEvent, OnCloseRedirectProxy>.clear() {
          _builder.clearOnCloseRedirect()
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        class OnFailRedirectProxy private constructor() : DslProxy()

        /**
         * Supports the same operations as onAppear, routed to the builder's onFailRedirect list.
         * Indexed set here checks bounds against this list's own size only.
         */
        val onFailRedirect: DslList<Common.SDKEvent, OnFailRedirectProxy>
          get() = DslList(_builder.getOnFailRedirectList())

        @JvmName("addOnFailRedirect")
        fun DslList<Common.SDKEvent, OnFailRedirectProxy>.add(value: Common.SDKEvent) {
          _builder.addOnFailRedirect(value)
        }

        @JvmName("plusAssignOnFailRedirect")
        operator fun DslList<Common.SDKEvent, OnFailRedirectProxy>.plusAssign(value: Common.SDKEvent) {
          add(value)
        }

        @JvmName("addAllOnFailRedirect")
        fun DslList<Common.SDKEvent, OnFailRedirectProxy>.addAll(values: Iterable<Common.SDKEvent>) {
          _builder.addAllOnFailRedirect(values)
        }

        @JvmName("plusAssignAllOnFailRedirect")
        operator fun DslList<Common.SDKEvent, OnFailRedirectProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
          addAll(values)
        }

        @JvmName("setOnFailRedirect")
        operator fun DslList<Common.SDKEvent, OnFailRedirectProxy>.set(index: Int, value: Common.SDKEvent) {
          _builder.setOnFailRedirect(index, value)
        }

        @JvmName("clearOnFailRedirect")
        fun DslList<Common.SDKEvent, OnFailRedirectProxy>.clear() {
          _builder.clearOnFailRedirect()
        }
      }
    }
  }

  /**
   * Groups the Actions Dsl with factories for the ExitAction and SubmitAction messages it stores.
   */
  object ActionsKt {

    inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit): Oauth.OAuthPane.Actions.ExitAction  = ExitActionKt.Dsl._create(Oauth.OAuthPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    inline fun submitAction(block: SubmitActionKt.Dsl.() -> Unit): Oauth.OAuthPane.Actions.SubmitAction  = SubmitActionKt.Dsl._create(Oauth.OAuthPane.Actions.SubmitAction.newBuilder()).apply { block() }._build()

    /**
     * The exit and submit fields each have get, set, has and clear. actionCase and clearAction
     * treat the action oneof as a whole.
     */
    @ProtoDslMarker
    class Dsl private constructor(
      private val _builder: Oauth.OAuthPane.Actions.Builder
    ) {
      companion object {
        fun _create(builder: Oauth.OAuthPane.Actions.Builder): Dsl = Dsl(builder)
      }

      fun _build(): Oauth.OAuthPane.Actions = _builder.build()

      // An unset exit reads as the default ExitAction, so check hasExit or actionCase before
      // treating a read value as chosen.
      var exit: Oauth.OAuthPane.Actions.ExitAction
        get() = _builder.getExit()
        set(value) {
          _builder.setExit(value)
        }

      fun clearExit() {
        _builder.clearExit()
      }

      fun hasExit(): Boolean {
        return _builder.hasExit()
      }

      var submit: Oauth.OAuthPane.Actions.SubmitAction
        get() = _builder.getSubmit()
        set(value) {
          _builder.setSubmit(value)
        }

      fun clearSubmit() {
        _builder.clearSubmit()
      }

      fun hasSubmit(): Boolean {
        return _builder.hasSubmit()
      }

      // Reports which member of the action oneof is set, and gives the not-set case on a fresh
      // builder. Branching on this value answers in a single read what hasExit and hasSubmit would
      // each answer only for their own field.
      val actionCase: Oauth.OAuthPane.Actions.ActionCase
        get() = _builder.getActionCase()

      // Resets the action oneof whichever member it holds. The per-field clear methods act only on
      // their own field.
      fun clearAction() {
        _builder.clearAction()
      }
    }

    object SubmitActionKt {

      /**
       * Carries two strings with no presence tracking. An unassigned field reads as its default.
       */
      @ProtoDslMarker
      class Dsl private constructor(
        private val _builder: Oauth.OAuthPane.Actions.SubmitAction.Builder
      ) {
        companion object {
          fun _create(builder: Oauth.OAuthPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
        }

        fun _build(): Oauth.OAuthPane.Actions.SubmitAction = _builder.build()

        var oauthStateId: String
          get() = _builder.getOauthStateId()
          set(value) {
            _builder.setOauthStateId(value)
          }

        fun clearOauthStateId() {
          _builder.clearOauthStateId()
        }

        /**
         * This field is set independently of oauthStateId. Nothing in this Dsl checks that either
         * one was assigned before _build runs.
         */
        var responseRedirectUri: String
          get() = _builder.getResponseRedirectUri()
          set(value) {
            _builder.setResponseRedirectUri(value)
          }

        fun clearResponseRedirectUri() {
          _builder.clearResponseRedirectUri()
        }
      }
    }

    object ExitActionKt {

      /**
       * Exposes no field accessors. A block passed to exitAction therefore cannot change the
       * ExitAction it returns.
       */
      @ProtoDslMarker
      class Dsl private constructor(
        private val _builder: Oauth.OAuthPane.Actions.ExitAction.Builder
      ) {
        companion object {
          fun _create(builder: Oauth.OAuthPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        fun _build(): Oauth.OAuthPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
