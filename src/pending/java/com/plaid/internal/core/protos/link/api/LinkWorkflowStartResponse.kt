/*
 * Lets Kotlin code build a Workflow.LinkWorkflowStartResponse and its nested Events,
 * HeartbeatConfiguration, SessionRenderingData and WebviewFallback messages with a type-safe
 * builder DSL. Each factory function creates a fresh Java builder and passes it to a private Dsl
 * wrapper through _create. It then runs the caller's lambda against that wrapper and finishes with
 * _build, which calls build() on the same builder. Every property, list operation and clear or has
 * call in a Dsl forwards straight to that one mutable builder. The wrapper keeps no state of its
 * own, so the order of assignments inside the block decides the final values. Nested messages are
 * built first with their own factory and then assigned as whole values to the parent's property.
 */
package com.plaid.internal.core.protos.link.api

import com.google.protobuf.kotlin.ProtoDslMarker
import com.plaid.internal.core.protos.link.workflow.nodes.panes.Common
import com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane

/**
 * Holds one factory per nested message type, plus the Dsl that wraps the response's own builder.
 */
public object LinkWorkflowStartResponseKt {
  /**
   * Creates a new, empty Events builder on each call, so two calls never share list contents. The
   * block's additions become the onAppear entries of the returned message.
   */
  public inline fun events(block: EventsKt.Dsl.() -> Unit): Workflow.LinkWorkflowStartResponse.Events =
    EventsKt.Dsl._create(Workflow.LinkWorkflowStartResponse.Events.newBuilder()).apply { block() }._build()

  /**
   * Follows the same steps as events (fresh builder, block, build). The result can then be
   * assigned to the heartbeatConfiguration property of the response Dsl.
   */
  public inline fun heartbeatConfiguration(block: HeartbeatConfigurationKt.Dsl.() -> Unit): Workflow.LinkWorkflowStartResponse.HeartbeatConfiguration =
    HeartbeatConfigurationKt.Dsl._create(Workflow.LinkWorkflowStartResponse.HeartbeatConfiguration.newBuilder()).apply { block() }._build()

  /**
   * Same pattern. The block fills the overlay colour and footer of a new SessionRenderingData.
   */
  public inline fun sessionRenderingData(block: SessionRenderingDataKt.Dsl.() -> Unit): Workflow.LinkWorkflowStartResponse.SessionRenderingData =
    SessionRenderingDataKt.Dsl._create(Workflow.LinkWorkflowStartResponse.SessionRenderingData.newBuilder()).apply { block() }._build()

  /**
   * Same pattern. The block sets mode, url and the behaviour configuration list of a new
   * WebviewFallback.
   */
  public inline fun webviewFallback(block: WebviewFallbackKt.Dsl.() -> Unit): Workflow.LinkWorkflowStartResponse.WebviewFallback =
    WebviewFallbackKt.Dsl._create(Workflow.LinkWorkflowStartResponse.WebviewFallback.newBuilder()).apply { block() }._build()

  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Workflow.LinkWorkflowStartResponse.Builder
  ) {
    // _create is @PublishedApi internal, so public inline factory functions, whose bodies are
    // inlined into callers, may call it while it stays out of the normal public API.
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Workflow.LinkWorkflowStartResponse.Builder): Dsl = Dsl(builder)
    }

    // Only called after the caller's block has run, so every change made in the block is part of
    // the returned message.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Workflow.LinkWorkflowStartResponse = _builder.build()

    // Reads return what the builder holds right now, and assignment replaces it. If a block
    // assigns twice, the last value wins.
    public var requestId: kotlin.String
      @JvmName("getRequestId")
      get() = _builder.getRequestId()
      @JvmName("setRequestId")
      set(value) {
        _builder.setRequestId(value)
      }
    // Resets the field to its default. A plain string field has no has-method, so an unset value
    // cannot be told apart from one set to that default.
    public fun clearRequestId() {
      _builder.clearRequestId()
    }

    // Read-only view of the builder's current additionalPanes list. Changes go through the add,
    // addAll, set, plusAssign and clear extensions below, which act on the builder, not on this
    // view.
    public val additionalPanes: com.google.protobuf.kotlin.DslList<Pane.PaneRendering, AdditionalPanesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAdditionalPanesList()
      )
    /**
     * @param value The additionalPanes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAdditionalPanes")
    public fun com.google.protobuf.kotlin.DslList<Pane.PaneRendering, AdditionalPanesProxy>.add(value: Pane.PaneRendering) {
      // Appends at the end, so panes keep the order in which they were added.
      _builder.addAdditionalPanes(value)
    }
    /**
     * @param value The additionalPanes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("UNUSED_PARAMETER")
    @kotlin.jvm.JvmName("plusAssignAdditionalPanes")
    public inline operator fun com.google.protobuf.kotlin.DslList<Pane.PaneRendering, AdditionalPanesProxy>.plusAssign(value: Pane.PaneRendering) {
      // Lets callers write additionalPanes += pane by delegating to add.
      add(value)
    }
    /**
     * @param values The additionalPanes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllAdditionalPanes")
    public fun com.google.protobuf.kotlin.DslList<Pane.PaneRendering, AdditionalPanesProxy>.addAll(values: Iterable<Pane.PaneRendering>) {
      // Appends every element of values in iteration order. An empty iterable leaves the list
      // unchanged.
      _builder.addAllAdditionalPanes(values)
    }
    /**
     * @param values The additionalPanes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("UNUSED_PARAMETER")
    @kotlin.jvm.JvmName("plusAssignAllAdditionalPanes")
    public inline operator fun com.google.protobuf.kotlin.DslList<Pane.PaneRendering, AdditionalPanesProxy>.plusAssign(values: Iterable<Pane.PaneRendering>) {
      // Overload for collections, so additionalPanes += listOf(a, b) adds a and then b.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The additionalPanes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setAdditionalPanes")
    public operator fun com.google.protobuf.kotlin.DslList<Pane.PaneRendering, AdditionalPanesProxy>.set(index: kotlin.Int, value: Pane.PaneRendering) {
      // Replaces the element at index without changing the list size. The index must point to an
      // existing entry; for a list of two panes, only 0 and 1 are valid.
      _builder.setAdditionalPanes(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearAdditionalPanes")
    public fun com.google.protobuf.kotlin.DslList<Pane.PaneRendering, AdditionalPanesProxy>.clear() {
      // Removes all panes. The JvmName annotations give each of these extensions its own JVM name,
      // because otherwise every repeated field's add, set or clear would erase to the same
      // DslList-receiver signature and clash.
      _builder.clearAdditionalPanes()}


    // Reading an unset message field returns its default instance, not null. Use hasNextPane to
    // tell a field that was never set from one set to an empty pane.
    public var nextPane: Pane.PaneRendering
      @JvmName("getNextPane")
      get() = _builder.getNextPane()
      @JvmName("setNextPane")
      set(value) {
        _builder.setNextPane(value)
      }
    // After this, hasNextPane returns false again.
    public fun clearNextPane() {
      _builder.clearNextPane()
    }
    /**
     * @return Whether the nextPane field is set.
     */
    public fun hasNextPane(): kotlin.Boolean {
      return _builder.hasNextPane()
    }

    // String field with the same replace-on-assign and clear-to-default behaviour as requestId.
    public var workflowSessionId: kotlin.String
      @JvmName("getWorkflowSessionId")
      get() = _builder.getWorkflowSessionId()
      @JvmName("setWorkflowSessionId")
      set(value) {
        _builder.setWorkflowSessionId(value)
      }
    public fun clearWorkflowSessionId() {
      _builder.clearWorkflowSessionId()
    }

    // Takes a whole Events message, typically built with the events factory above. Assigning
    // replaces the earlier value rather than merging, so onAppear entries from a previous
    // assignment are lost.
    public var events: Workflow.LinkWorkflowStartResponse.Events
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

    // Same contract as events: assigning replaces, the getter yields the default instance when
    // unset, and hasHeartbeatConfiguration reports presence.
    public var heartbeatConfiguration: Workflow.LinkWorkflowStartResponse.HeartbeatConfiguration
      @JvmName("getHeartbeatConfiguration")
      get() = _builder.getHeartbeatConfiguration()
      @JvmName("setHeartbeatConfiguration")
      set(value) {
        _builder.setHeartbeatConfiguration(value)
      }
    public fun clearHeartbeatConfiguration() {
      _builder.clearHeartbeatConfiguration()
    }
    /**
     * @return Whether the heartbeatConfiguration field is set.
     */
    public fun hasHeartbeatConfiguration(): kotlin.Boolean {
      return _builder.hasHeartbeatConfiguration()
    }

    // Message field with the same replace, clear and has behaviour. The value usually comes from
    // the sessionRenderingData factory.
    public var sessionRenderingData: Workflow.LinkWorkflowStartResponse.SessionRenderingData
      @JvmName("getSessionRenderingData")
      get() = _builder.getSessionRenderingData()
      @JvmName("setSessionRenderingData")
      set(value) {
        _builder.setSessionRenderingData(value)
      }
    public fun clearSessionRenderingData() {
      _builder.clearSessionRenderingData()
    }
    /**
     * @return Whether the sessionRenderingData field is set.
     */
    public fun hasSessionRenderingData(): kotlin.Boolean {
      return _builder.hasSessionRenderingData()
    }

    // Message field with the same replace, clear and has behaviour. Build the value with the
    // webviewFallback factory.
    public var webviewFallback: Workflow.LinkWorkflowStartResponse.WebviewFallback
      @JvmName("getWebviewFallback")
      get() = _builder.getWebviewFallback()
      @JvmName("setWebviewFallback")
      set(value) {
        _builder.setWebviewFallback(value)
      }
    public fun clearWebviewFallback() {
      _builder.clearWebviewFallback()
    }
    /**
     * @return Whether the webviewFallback field is set.
     */
    public fun hasWebviewFallback(): kotlin.Boolean {
      return _builder.hasWebviewFallback()
    }

    // String field without a has-method. Presence is not tracked, only the current value.
    public var continuationToken: kotlin.String
      @JvmName("getContinuationToken")
      get() = _builder.getContinuationToken()
      @JvmName("setContinuationToken")
      set(value) {
        _builder.setContinuationToken(value)
      }
    public fun clearContinuationToken() {
      _builder.clearContinuationToken()
    }
    // Serves only as a type tag and is never instantiated. It makes the DslList type of
    // additionalPanes distinct, so these extensions apply to no other repeated field.
    public class AdditionalPanesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }

  /**
   * Builder DSL for Events, whose only field is the repeated onAppear list of SDKEvent values.
   */
  public object EventsKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Workflow.LinkWorkflowStartResponse.Events.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Workflow.LinkWorkflowStartResponse.Events.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Workflow.LinkWorkflowStartResponse.Events = _builder.build()

      /**
       * Current onAppear entries in insertion order. The list is empty on a fresh builder.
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
        _builder.addOnAppear(value)
      }
      /**
       * @param value The onAppear to add.
       */
      @kotlin.jvm.JvmSynthetic
      @Suppress("UNUSED_PARAMETER")
      @kotlin.jvm.JvmName("plusAssignOnAppear")
      public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
        // Delegates to add, so onAppear += event appends one entry.
        add(value)
      }
      /**
       * @param values The onAppear to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllOnAppear")
      public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: Iterable<Common.SDKEvent>) {
        // Appends every event from values after the existing ones, in iteration order.
        _builder.addAllOnAppear(values)
      }
      /**
       * @param values The onAppear to add.
       */
      @kotlin.jvm.JvmSynthetic
      @Suppress("UNUSED_PARAMETER")
      @kotlin.jvm.JvmName("plusAssignAllOnAppear")
      public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The onAppear to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setOnAppear")
      public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
        // Overwrites the event at an existing index. To grow the list, use add or +=.
        _builder.setOnAppear(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearOnAppear")
      public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
        // Empties the list, so a later add starts again at index 0.
        _builder.clearOnAppear()}

      /**
       * Type tag that ties the onAppear extensions to this list only.
       */
      public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
  }

  /**
   * Builder DSL for HeartbeatConfiguration, which carries a single linkSessionId string.
   */
  public object HeartbeatConfigurationKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Workflow.LinkWorkflowStartResponse.HeartbeatConfiguration.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Workflow.LinkWorkflowStartResponse.HeartbeatConfiguration.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Workflow.LinkWorkflowStartResponse.HeartbeatConfiguration = _builder.build()

      /**
       * Assigning replaces the previous value, and clearLinkSessionId restores the default.
       */
      public var linkSessionId: kotlin.String
        @JvmName("getLinkSessionId")
        get() = _builder.getLinkSessionId()
        @JvmName("setLinkSessionId")
        set(value) {
          _builder.setLinkSessionId(value)
        }
      public fun clearLinkSessionId() {
        _builder.clearLinkSessionId()
      }
    }
  }

  /**
   * Builder DSL for SessionRenderingData, which holds an overlay background colour string and a
   * footer message.
   */
  public object SessionRenderingDataKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Workflow.LinkWorkflowStartResponse.SessionRenderingData.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Workflow.LinkWorkflowStartResponse.SessionRenderingData.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Workflow.LinkWorkflowStartResponse.SessionRenderingData = _builder.build()

      /**
       * Stored exactly as given. Nothing here checks its format.
       */
      public var overlayBackgroundColor: kotlin.String
        @JvmName("getOverlayBackgroundColor")
        get() = _builder.getOverlayBackgroundColor()
        @JvmName("setOverlayBackgroundColor")
        set(value) {
          _builder.setOverlayBackgroundColor(value)
        }
      public fun clearOverlayBackgroundColor() {
        _builder.clearOverlayBackgroundColor()
      }

      /**
       * Message field whose unset reads give the default AttributedLocalizedString. Check
       * hasOverlayBackgroundFooter when absence matters.
       */
      public var overlayBackgroundFooter: Common.AttributedLocalizedString
        @JvmName("getOverlayBackgroundFooter")
        get() = _builder.getOverlayBackgroundFooter()
        @JvmName("setOverlayBackgroundFooter")
        set(value) {
          _builder.setOverlayBackgroundFooter(value)
        }
      public fun clearOverlayBackgroundFooter() {
        _builder.clearOverlayBackgroundFooter()
      }
      /**
       * @return Whether the overlayBackgroundFooter field is set.
       */
      public fun hasOverlayBackgroundFooter(): kotlin.Boolean {
        return _builder.hasOverlayBackgroundFooter()
      }
    }
  }

  /**
   * Builder DSL for WebviewFallback: a mode enum, a url string and a repeated list of URL
   * behaviour configurations.
   */
  public object WebviewFallbackKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Workflow.LinkWorkflowStartResponse.WebviewFallback.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Workflow.LinkWorkflowStartResponse.WebviewFallback.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Workflow.LinkWorkflowStartResponse.WebviewFallback = _builder.build()

      /**
       * Enum field. clearMode resets it to the enum's default value.
       */
      public var mode: Workflow.WebviewFallbackMode
        @JvmName("getMode")
        get() = _builder.getMode()
        @JvmName("setMode")
        set(value) {
          _builder.setMode(value)
        }
      public fun clearMode() {
        _builder.clearMode()
      }

      /**
       * The string is stored as given and is not parsed or validated here.
       */
      public var url: kotlin.String
        @JvmName("getUrl")
        get() = _builder.getUrl()
        @JvmName("setUrl")
        set(value) {
          _builder.setUrl(value)
        }
      public fun clearUrl() {
        _builder.clearUrl()
      }

      /**
       * Read-only view of the configurations in insertion order. Modify it only through the
       * extensions below.
       */
      public val urlBehaviorConfigurations: com.google.protobuf.kotlin.DslList<Common.URLBehaviorConfiguration, UrlBehaviorConfigurationsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getUrlBehaviorConfigurationsList()
        )
      /**
       * @param value The urlBehaviorConfigurations to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addUrlBehaviorConfigurations")
      public fun com.google.protobuf.kotlin.DslList<Common.URLBehaviorConfiguration, UrlBehaviorConfigurationsProxy>.add(value: Common.URLBehaviorConfiguration) {
        _builder.addUrlBehaviorConfigurations(value)
      }
      /**
       * @param value The urlBehaviorConfigurations to add.
       */
      @kotlin.jvm.JvmSynthetic
      @Suppress("UNUSED_PARAMETER")
      @kotlin.jvm.JvmName("plusAssignUrlBehaviorConfigurations")
      public inline operator fun com.google.protobuf.kotlin.DslList<Common.URLBehaviorConfiguration, UrlBehaviorConfigurationsProxy>.plusAssign(value: Common.URLBehaviorConfiguration) {
        add(value)
      }
      /**
       * @param values The urlBehaviorConfigurations to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllUrlBehaviorConfigurations")
      public fun com.google.protobuf.kotlin.DslList<Common.URLBehaviorConfiguration, UrlBehaviorConfigurationsProxy>.addAll(values: Iterable<Common.URLBehaviorConfiguration>) {
        // Appends all given configurations after any already present. An empty iterable changes
        // nothing.
        _builder.addAllUrlBehaviorConfigurations(values)
      }
      /**
       * @param values The urlBehaviorConfigurations to add.
       */
      @kotlin.jvm.JvmSynthetic
      @Suppress("UNUSED_PARAMETER")
      @kotlin.jvm.JvmName("plusAssignAllUrlBehaviorConfigurations")
      public inline operator fun com.google.protobuf.kotlin.DslList<Common.URLBehaviorConfiguration, UrlBehaviorConfigurationsProxy>.plusAssign(values: Iterable<Common.URLBehaviorConfiguration>) {
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The urlBehaviorConfigurations to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setUrlBehaviorConfigurations")
      public operator fun com.google.protobuf.kotlin.DslList<Common.URLBehaviorConfiguration, UrlBehaviorConfigurationsProxy>.set(index: kotlin.Int, value: Common.URLBehaviorConfiguration) {
        // The index must refer to an existing entry, which is replaced in place while the list
        // size stays the same.
        _builder.setUrlBehaviorConfigurations(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearUrlBehaviorConfigurations")
      public fun com.google.protobuf.kotlin.DslList<Common.URLBehaviorConfiguration, UrlBehaviorConfigurationsProxy>.clear() {
        _builder.clearUrlBehaviorConfigurations()}

      /**
       * Type tag that keeps these list extensions separate from the other repeated fields in this
       * file.
       */
      public class UrlBehaviorConfigurationsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
  }
}
