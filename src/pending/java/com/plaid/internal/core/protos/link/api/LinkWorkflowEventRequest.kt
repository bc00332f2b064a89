/*
 * Builds LinkWorkflowEventRequest protobuf messages and their nested message types through Kotlin
 * builder lambdas. Each top-level factory function creates a fresh protobuf builder, wraps it in
 * the matching Dsl class, runs the caller's block against that wrapper and then calls _build.
 * Property assignments inside the block therefore land directly on the builder, and the message
 * returned afterwards is immutable. Nested objects repeat that shape for Event, LegacyAnalytics,
 * OAuthInterstitial and the smaller payload types, and OAuthInterstitialKt adds factories for the
 * three types nested inside it. Repeated fields appear as DslList views whose extension operators
 * write back through the owning builder, and oneof groups expose dataCase and clearData next to
 * per-member has checks.
 */
package com.plaid.internal.core.protos.link.api

import com.google.protobuf.Timestamp
import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker
import com.plaid.internal.core.protos.analytical.LinkAnalyticsEventsOuterClass
import com.plaid.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitOuterClass
import com.plaid.internal.core.protos.analytical.LinkAnalyticsOpenDetailsOuterClass

/**
 * Holds the builder factories for the nested request types and the Dsl wrapper for the request
 * builder itself. Every factory here follows the same four steps: newBuilder, _create, apply the
 * block, _build.
 */
public object LinkWorkflowEventRequestKt {
  /**
   * The block runs before _build, so only assignments made inside it reach the message. For
   * example, actionOverride { currentPaneId = "p1" } returns an ActionOverride whose currentPaneId
   * is "p1" and whose localActionId keeps its default, because nothing assigned it.
   */
  public inline fun actionOverride(block: ActionOverrideKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventRequest.ActionOverride =
    ActionOverrideKt.Dsl._create(Workflow.LinkWorkflowEventRequest.ActionOverride.newBuilder()).apply { block() }._build()

  /**
   * The Dsl is never handed back to the caller, so it cannot be changed after _build has taken its
   * snapshot. An empty block still returns a valid message with experimentKey at its default.
   */
  public inline fun activateExperiment(block: ActivateExperimentKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventRequest.ActivateExperiment =
    ActivateExperimentKt.Dsl._create(Workflow.LinkWorkflowEventRequest.ActivateExperiment.newBuilder()).apply { block() }._build()

  /**
   * Same create, apply, build sequence as the other factories. Leaving currentPaneId or
   * previousPaneId unset gives that field's default value, not null.
   */
  public inline fun back(block: BackKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventRequest.Back =
    BackKt.Dsl._create(Workflow.LinkWorkflowEventRequest.Back.newBuilder()).apply { block() }._build()

  /**
   * The result is usually assigned to Event.clientOpenDelay inside an event block.
   */
  public inline fun clientOpenDelay(block: ClientOpenDelayKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventRequest.ClientOpenDelay =
    ClientOpenDelayKt.Dsl._create(Workflow.LinkWorkflowEventRequest.ClientOpenDelay.newBuilder()).apply { block() }._build()

  /**
   * The caller's block may set several Event fields. Any of them in the data oneof replace one
   * another under protobuf oneof rules, so only the last member assigned survives, and
   * Event.dataCase reports which one that is.
   */
  public inline fun event(block: EventKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventRequest.Event =
    EventKt.Dsl._create(Workflow.LinkWorkflowEventRequest.Event.newBuilder()).apply { block() }._build()

  /**
   * Returns one LegacyAnalytics entry. To send it, append the entry to the request's
   * legacyAnalytics list with += inside the request Dsl.
   */
  public inline fun legacyAnalytics(block: LegacyAnalyticsKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventRequest.LegacyAnalytics =
    LegacyAnalyticsKt.Dsl._create(Workflow.LinkWorkflowEventRequest.LegacyAnalytics.newBuilder()).apply { block() }._build()

  /**
   * NoNetworkConnectionKt.Dsl has no fields, so the block has nothing to set and the result is an
   * empty message. It matters only through its presence, for example when assigned to
   * Event.noNetworkConnection.
   */
  public inline fun noNetworkConnection(block: NoNetworkConnectionKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventRequest.NoNetworkConnection =
    NoNetworkConnectionKt.Dsl._create(Workflow.LinkWorkflowEventRequest.NoNetworkConnection.newBuilder()).apply { block() }._build()

  /**
   * Builds an OAuthInterstitial. Its own nested payloads come from the factories inside
   * OAuthInterstitialKt, not from this object.
   */
  public inline fun oAuthInterstitial(block: OAuthInterstitialKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventRequest.OAuthInterstitial =
    OAuthInterstitialKt.Dsl._create(Workflow.LinkWorkflowEventRequest.OAuthInterstitial.newBuilder()).apply { block() }._build()

  /**
   * inputMasked defaults to false when the block does not set it.
   */
  public inline fun secureInputToggle(block: SecureInputToggleKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventRequest.SecureInputToggle =
    SecureInputToggleKt.Dsl._create(Workflow.LinkWorkflowEventRequest.SecureInputToggle.newBuilder()).apply { block() }._build()

  /**
   * Like noNetworkConnection, this builds a message with no fields, so the block body has no
   * effect on the result.
   */
  public inline fun sessionExpired(block: SessionExpiredKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventRequest.SessionExpired =
    SessionExpiredKt.Dsl._create(Workflow.LinkWorkflowEventRequest.SessionExpired.newBuilder()).apply { block() }._build()

  /**
   * Wraps the request builder so that property syntax maps onto builder calls. The private
   * constructor means instances come only from _create. ProtoDslMarker is a Kotlin DslMarker:
   * inside a nested block such as event { }, members of this outer Dsl, like events, cannot be
   * reached implicitly, so a statement meant for the Event cannot silently modify the request.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Workflow.LinkWorkflowEventRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Workflow.LinkWorkflowEventRequest.Builder): Dsl = Dsl(builder)
    }

    // Delegates to the protobuf builder's build(). After this call the returned message no longer
    // follows later changes to _builder.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Workflow.LinkWorkflowEventRequest = _builder.build()

    // Reads and writes go straight to the builder, so a read inside the block sees the latest
    // assignment. Kotlin's non-null String type keeps null out at compile time.
    public var workflowSessionId: kotlin.String
      @JvmName("getWorkflowSessionId")
      get() = _builder.getWorkflowSessionId()
      @JvmName("setWorkflowSessionId")
      set(value) {
        _builder.setWorkflowSessionId(value)
      }
    // Returns the field to its default value, so the next read gives that default rather than the
    // earlier assignment.
    public fun clearWorkflowSessionId() {
      _builder.clearWorkflowSessionId()
    }

    // Each read wraps the builder's current list in a new DslList. EventsProxy serves only as a
    // type tag, so the add, set and clear extensions below apply to this list and not to
    // legacyAnalytics, which has the same DslList shape.
    public val events: DslList<Workflow.LinkWorkflowEventRequest.Event, EventsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = DslList(
        _builder.getEventsList()
      )
    // JvmName is needed because generic type arguments are erased on the JVM. Without distinct
    // names, this add and the LegacyAnalytics add would have the same JVM signature and clash.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addEvents")
    public fun DslList<Workflow.LinkWorkflowEventRequest.Event, EventsProxy>.add(value: Workflow.LinkWorkflowEventRequest.Event) {
      // The DslList receiver only selects this overload. The append goes to _builder, so it lands
      // in the message even though the list read earlier is left unused.
      _builder.addEvents(value)
    }
    // Gives events += event the same effect as events.add(event). Because it is inline, the
    // operator adds no extra call frame.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignEvents")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun DslList<Workflow.LinkWorkflowEventRequest.Event, EventsProxy>.plusAssign(value: Workflow.LinkWorkflowEventRequest.Event) {
      add(value)
    }
    // Appends in the iteration order of values. An empty iterable leaves the list unchanged.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllEvents")
    public fun DslList<Workflow.LinkWorkflowEventRequest.Event, EventsProxy>.addAll(values: kotlin.collections.Iterable<Workflow.LinkWorkflowEventRequest.Event>) {
      _builder.addAllEvents(values)
    }
    // Overload resolution chooses this form when the right-hand side is an Iterable<Event>, so
    // events += listOf(a, b) appends a and then b.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllEvents")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun DslList<Workflow.LinkWorkflowEventRequest.Event, EventsProxy>.plusAssign(values: kotlin.collections.Iterable<Workflow.LinkWorkflowEventRequest.Event>) {
      addAll(values)
    }
    // Replaces the element at index and cannot grow the list. With two events, events[1] = e
    // replaces the second one, while events[2] = e falls outside the list and the builder rejects
    // it with an exception.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setEvents")
    public operator fun DslList<Workflow.LinkWorkflowEventRequest.Event, EventsProxy>.set(index: kotlin.Int, value: Workflow.LinkWorkflowEventRequest.Event) {
      _builder.setEvents(index, value)
    }
    // Removes every event gathered so far. Adds made later start again from an empty list.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearEvents")
    public fun DslList<Workflow.LinkWorkflowEventRequest.Event, EventsProxy>.clear() {
      _builder.clearEvents()
    }

    // Same view-and-tag arrangement as events, keyed to LegacyAnalyticsProxy so its extension
    // functions stay separate from the Event list.
    public val legacyAnalytics: DslList<Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = DslList(
        _builder.getLegacyAnalyticsList()
      )
    // The distinct JvmName avoids the erasure clash with addEvents.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addLegacyAnalytics")
    public fun DslList<Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>.add(value: Workflow.LinkWorkflowEventRequest.LegacyAnalytics) {
      _builder.addLegacyAnalytics(value)
    }
    // Single-element += delegates to add.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignLegacyAnalytics")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun DslList<Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>.plusAssign(value: Workflow.LinkWorkflowEventRequest.LegacyAnalytics) {
      add(value)
    }
    // Appends all values in iteration order through the builder.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllLegacyAnalytics")
    public fun DslList<Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>.addAll(values: kotlin.collections.Iterable<Workflow.LinkWorkflowEventRequest.LegacyAnalytics>) {
      _builder.addAllLegacyAnalytics(values)
    }
    // Chosen over the single-element += when the operand is an Iterable<LegacyAnalytics>.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllLegacyAnalytics")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun DslList<Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>.plusAssign(values: kotlin.collections.Iterable<Workflow.LinkWorkflowEventRequest.LegacyAnalytics>) {
      addAll(values)
    }
    // Replaces an existing index only. An index at or beyond the current size is rejected by the
    // builder.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setLegacyAnalytics")
    public operator fun DslList<Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>.set(index: kotlin.Int, value: Workflow.LinkWorkflowEventRequest.LegacyAnalytics) {
      _builder.setLegacyAnalytics(index, value)
    }
    // Empties only the legacyAnalytics list. events is not affected.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearLegacyAnalytics")
    public fun DslList<Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>.clear() {
      _builder.clearLegacyAnalytics()
    }
    // Has a private constructor and is never instantiated. It exists only as the second type
    // argument of DslList.
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class LegacyAnalyticsProxy private constructor() : DslProxy()
    // Type tag only: it ties the Event-list extensions to the events property.
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class EventsProxy private constructor() : DslProxy()
  }

  /**
   * Builder wrapper for one LegacyAnalytics entry. Its three message fields share the data oneof
   * reported by dataCase.
   */
  public object LegacyAnalyticsKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Workflow.LinkWorkflowEventRequest.LegacyAnalytics.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Workflow.LinkWorkflowEventRequest.LegacyAnalytics.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Workflow.LinkWorkflowEventRequest.LegacyAnalytics = _builder.build()

      /**
       * Setting this field makes it the active data member and drops linkOpenDetails or
       * logExperimentHit if one of them was set. When another member is active, reading it returns
       * the type's default instance rather than null.
       */
      public var linkEvents: LinkAnalyticsEventsOuterClass.LinkAnalyticsEvents
        @JvmName("getLinkEvents")
        get() = _builder.getLinkEvents()
        @JvmName("setLinkEvents")
        set(value) {
          _builder.setLinkEvents(value)
        }
      public fun clearLinkEvents() {
        _builder.clearLinkEvents()
      }
      /**
       * Use this rather than comparing linkEvents with a default, because a read of an unset
       * member still returns an object.
       */
      public fun hasLinkEvents(): kotlin.Boolean {
        return _builder.hasLinkEvents()
      }

      /**
       * Assigning this member switches dataCase to it and discards any other data member.
       */
      public var linkOpenDetails: LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails
        @JvmName("getLinkOpenDetails")
        get() = _builder.getLinkOpenDetails()
        @JvmName("setLinkOpenDetails")
        set(value) {
          _builder.setLinkOpenDetails(value)
        }
      public fun clearLinkOpenDetails() {
        _builder.clearLinkOpenDetails()
      }
      public fun hasLinkOpenDetails(): kotlin.Boolean {
        return _builder.hasLinkOpenDetails()
      }

      /**
       * Last of the three data members. The most recent assignment among the three decides
       * dataCase.
       */
      public var logExperimentHit: LinkAnalyticsLogExperimentHitOuterClass.LinkAnalyticsLogExperimentHit
        @JvmName("getLogExperimentHit")
        get() = _builder.getLogExperimentHit()
        @JvmName("setLogExperimentHit")
        set(value) {
          _builder.setLogExperimentHit(value)
        }
      public fun clearLogExperimentHit() {
        _builder.clearLogExperimentHit()
      }
      public fun hasLogExperimentHit(): kotlin.Boolean {
        return _builder.hasLogExperimentHit()
      }
      /**
       * Reports which data member is set at this moment, or the not-set case after clearData or
       * when no member was ever assigned.
       */
      public val dataCase: Workflow.LinkWorkflowEventRequest.LegacyAnalytics.DataCase
        @JvmName("getDataCase")
        get() = _builder.getDataCase()

      /**
       * Clears whichever data member is active in one step, so the caller does not need to check
       * dataCase first.
       */
      public fun clearData() {
        _builder.clearData()
      }
    }
  }

  /**
   * Wrapper for ActionOverride. It holds two independent string fields with no oneof, so setting
   * one leaves the other as it was.
   */
  public object ActionOverrideKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Workflow.LinkWorkflowEventRequest.ActionOverride.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Workflow.LinkWorkflowEventRequest.ActionOverride.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Workflow.LinkWorkflowEventRequest.ActionOverride = _builder.build()

      /**
       * Stored exactly as given. This Dsl does not check whether the value is empty or
       * well-formed.
       */
      public var currentPaneId: kotlin.String
        @JvmName("getCurrentPaneId")
        get() = _builder.getCurrentPaneId()
        @JvmName("setCurrentPaneId")
        set(value) {
          _builder.setCurrentPaneId(value)
        }
      public fun clearCurrentPaneId() {
        _builder.clearCurrentPaneId()
      }

      /**
       * Independent of currentPaneId. Clearing one does not touch the other.
       */
      public var localActionId: kotlin.String
        @JvmName("getLocalActionId")
        get() = _builder.getLocalActionId()
        @JvmName("setLocalActionId")
        set(value) {
          _builder.setLocalActionId(value)
        }
      public fun clearLocalActionId() {
        _builder.clearLocalActionId()
      }
    }
  }

  /**
   * Wrapper for Back, which carries two pane identifiers that the code here treats as plain
   * strings.
   */
  public object BackKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Workflow.LinkWorkflowEventRequest.Back.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Workflow.LinkWorkflowEventRequest.Back.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Workflow.LinkWorkflowEventRequest.Back = _builder.build()

      /**
       * No relation with previousPaneId is enforced here. The two values may even be equal.
       */
      public var currentPaneId: kotlin.String
        @JvmName("getCurrentPaneId")
        get() = _builder.getCurrentPaneId()
        @JvmName("setCurrentPaneId")
        set(value) {
          _builder.setCurrentPaneId(value)
        }
      public fun clearCurrentPaneId() {
        _builder.clearCurrentPaneId()
      }

      /**
       * Reset with clearPreviousPaneId. Reading it without setting it gives the default value.
       */
      public var previousPaneId: kotlin.String
        @JvmName("getPreviousPaneId")
        get() = _builder.getPreviousPaneId()
        @JvmName("setPreviousPaneId")
        set(value) {
          _builder.setPreviousPaneId(value)
        }
      public fun clearPreviousPaneId() {
        _builder.clearPreviousPaneId()
      }
    }
  }

  /**
   * Wrapper for ClientOpenDelay, which holds one field.
   */
  public object ClientOpenDelayKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Workflow.LinkWorkflowEventRequest.ClientOpenDelay.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Workflow.LinkWorkflowEventRequest.ClientOpenDelay.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Workflow.LinkWorkflowEventRequest.ClientOpenDelay = _builder.build()

      /**
       * The type is String, so a number must be turned into text before assignment, for example
       * delayMs = 250L.toString(). This Dsl does not parse the value or check its range.
       */
      public var delayMs: kotlin.String
        @JvmName("getDelayMs")
        get() = _builder.getDelayMs()
        @JvmName("setDelayMs")
        set(value) {
          _builder.setDelayMs(value)
        }
      public fun clearDelayMs() {
        _builder.clearDelayMs()
      }
    }
  }

  /**
   * Wrapper for ActivateExperiment, which holds one string field.
   */
  public object ActivateExperimentKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Workflow.LinkWorkflowEventRequest.ActivateExperiment.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Workflow.LinkWorkflowEventRequest.ActivateExperiment.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Workflow.LinkWorkflowEventRequest.ActivateExperiment = _builder.build()

      /**
       * Kept as given. This code neither checks the key nor looks it up.
       */
      public var experimentKey: kotlin.String
        @JvmName("getExperimentKey")
        get() = _builder.getExperimentKey()
        @JvmName("setExperimentKey")
        set(value) {
          _builder.setExperimentKey(value)
        }
      public fun clearExperimentKey() {
        _builder.clearExperimentKey()
      }
    }
  }

  /**
   * Wrapper for SecureInputToggle, which pairs an input identifier with a flag.
   */
  public object SecureInputToggleKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Workflow.LinkWorkflowEventRequest.SecureInputToggle.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Workflow.LinkWorkflowEventRequest.SecureInputToggle.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Workflow.LinkWorkflowEventRequest.SecureInputToggle = _builder.build()

      /**
       * Names the input that the flag below refers to. The two fields are set independently.
       */
      public var inputId: kotlin.String
        @JvmName("getInputId")
        get() = _builder.getInputId()
        @JvmName("setInputId")
        set(value) {
          _builder.setInputId(value)
        }
      public fun clearInputId() {
        _builder.clearInputId()
      }

      /**
       * Defaults to false, so leaving it unset reads the same as setting false explicitly.
       */
      public var inputMasked: kotlin.Boolean
        @JvmName("getInputMasked")
        get() = _builder.getInputMasked()
        @JvmName("setInputMasked")
        set(value) {
          _builder.setInputMasked(value)
        }
      public fun clearInputMasked() {
        _builder.clearInputMasked()
      }
    }
  }

  /**
   * Holds factories for the three message types nested in OAuthInterstitial, plus the Dsl for
   * OAuthInterstitial itself. Call them inside an oauthInterstitial block and assign the results
   * to the matching properties.
   */
  public object OAuthInterstitialKt {
    /**
     * DesktopToMobileHandoffKt.Dsl has no fields, so the result is an empty message whose meaning
     * comes from being set.
     */
    public inline fun desktopToMobileHandoff(block: DesktopToMobileHandoffKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff =
      DesktopToMobileHandoffKt.Dsl._create(Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff.newBuilder()).apply { block() }._build()

    /**
     * Produces an empty NoRedirectUrl. Assigning it makes it the active data member.
     */
    public inline fun noRedirectUrl(block: NoRedirectUrlKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl =
      NoRedirectUrlKt.Dsl._create(Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl.newBuilder()).apply { block() }._build()

    /**
     * Unlike the other two nested factories, the block here can set the reason field.
     */
    public inline fun showContinue(block: ShowContinueKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue =
      ShowContinueKt.Dsl._create(Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue.newBuilder()).apply { block() }._build()

    /**
     * Wraps the OAuthInterstitial builder. It mixes plain string fields with the three message
     * fields that share the data oneof.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Workflow.LinkWorkflowEventRequest.OAuthInterstitial = _builder.build()

      // A plain string outside the data oneof, so assigning it leaves dataCase unchanged.
      public var callbackRequestId: kotlin.String
        @JvmName("getCallbackRequestId")
        get() = _builder.getCallbackRequestId()
        @JvmName("setCallbackRequestId")
        set(value) {
          _builder.setCallbackRequestId(value)
        }
      public fun clearCallbackRequestId() {
        _builder.clearCallbackRequestId()
      }

      // A data oneof member. Assigning it clears noRedirectUrl or showContinue if either was the
      // active member.
      public var desktopToMobileHandoff: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff
        @JvmName("getDesktopToMobileHandoff")
        get() = _builder.getDesktopToMobileHandoff()
        @JvmName("setDesktopToMobileHandoff")
        set(value) {
          _builder.setDesktopToMobileHandoff(value)
        }
      public fun clearDesktopToMobileHandoff() {
        _builder.clearDesktopToMobileHandoff()
      }
      // Tells an explicitly set empty handoff apart from an unset one, which a comparison of
      // values cannot do for a message with no fields.
      public fun hasDesktopToMobileHandoff(): kotlin.Boolean {
        return _builder.hasDesktopToMobileHandoff()
      }

      // Independent string field that is not part of the oneof.
      public var institutionId: kotlin.String
        @JvmName("getInstitutionId")
        get() = _builder.getInstitutionId()
        @JvmName("setInstitutionId")
        set(value) {
          _builder.setInstitutionId(value)
        }
      public fun clearInstitutionId() {
        _builder.clearInstitutionId()
      }

      // Held separately from the request-level workflowSessionId. Nothing here copies one value
      // into the other.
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

      // A plain string field that is separate from the noRedirectUrl member. Setting one does not
      // change the other.
      public var redirectUrl: kotlin.String
        @JvmName("getRedirectUrl")
        get() = _builder.getRedirectUrl()
        @JvmName("setRedirectUrl")
        set(value) {
          _builder.setRedirectUrl(value)
        }
      public fun clearRedirectUrl() {
        _builder.clearRedirectUrl()
      }

      // Independent string field. Clearing it restores the default value.
      public var oauthStateId: kotlin.String
        @JvmName("getOauthStateId")
        get() = _builder.getOauthStateId()
        @JvmName("setOauthStateId")
        set(value) {
          _builder.setOauthStateId(value)
        }
      public fun clearOauthStateId() {
        _builder.clearOauthStateId()
      }

      // Data oneof member. Setting it makes hasNoRedirectUrl true and replaces any other active
      // member.
      public var noRedirectUrl: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl
        @JvmName("getNoRedirectUrl")
        get() = _builder.getNoRedirectUrl()
        @JvmName("setNoRedirectUrl")
        set(value) {
          _builder.setNoRedirectUrl(value)
        }
      public fun clearNoRedirectUrl() {
        _builder.clearNoRedirectUrl()
      }
      public fun hasNoRedirectUrl(): kotlin.Boolean {
        return _builder.hasNoRedirectUrl()
      }

      // Data oneof member. For example, after desktopToMobileHandoff = a and then showContinue =
      // b, only showContinue remains, and dataCase names it.
      public var showContinue: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue
        @JvmName("getShowContinue")
        get() = _builder.getShowContinue()
        @JvmName("setShowContinue")
        set(value) {
          _builder.setShowContinue(value)
        }
      public fun clearShowContinue() {
        _builder.clearShowContinue()
      }
      public fun hasShowContinue(): kotlin.Boolean {
        return _builder.hasShowContinue()
      }
      // Shows which of the three message members is set, or the not-set case.
      public val dataCase: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DataCase
        @JvmName("getDataCase")
        get() = _builder.getDataCase()

      // Clears only the active oneof member. The string fields keep their values.
      public fun clearData() {
        _builder.clearData()
      }
    }

    /**
     * Wrapper for ShowContinue, whose only field is an enum.
     */
    public object ShowContinueKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue = _builder.build()

        /**
         * Takes a value of the ShowContinue.Reason enum. Clearing it goes back to the enum's
         * default entry, not to null.
         */
        public var reason: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue.Reason
          @JvmName("getReason")
          get() = _builder.getReason()
          @JvmName("setReason")
          set(value) {
            _builder.setReason(value)
          }
        public fun clearReason() {
          _builder.clearReason()
        }
      }
    }

    /**
     * NoRedirectUrl has no fields, so this Dsl only creates and builds the message.
     */
    public object NoRedirectUrlKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl = _builder.build()
      }
    }

    /**
     * Also has no fields. The message carries meaning only through its presence as a oneof member.
     */
    public object DesktopToMobileHandoffKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff = _builder.build()
      }
    }
  }

  /**
   * No fields to set. The message acts purely as a marker when assigned to
   * Event.noNetworkConnection.
   */
  public object NoNetworkConnectionKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Workflow.LinkWorkflowEventRequest.NoNetworkConnection.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Workflow.LinkWorkflowEventRequest.NoNetworkConnection.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Workflow.LinkWorkflowEventRequest.NoNetworkConnection = _builder.build()
    }
  }

  /**
   * No fields to set. It is used as the sessionExpired member of Event.
   */
  public object SessionExpiredKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Workflow.LinkWorkflowEventRequest.SessionExpired.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Workflow.LinkWorkflowEventRequest.SessionExpired.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Workflow.LinkWorkflowEventRequest.SessionExpired = _builder.build()
    }
  }

  /**
   * Wrapper for one Event. It pairs a session id and a publish timestamp with a data oneof that
   * holds one payload type at a time.
   */
  public object EventKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Workflow.LinkWorkflowEventRequest.Event.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Workflow.LinkWorkflowEventRequest.Event.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Workflow.LinkWorkflowEventRequest.Event = _builder.build()

      /**
       * A separate field from the request-level workflowSessionId. Each event must be given its
       * own value if one is wanted.
       */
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

      /**
       * Takes a com.google.protobuf.Timestamp message. If it is never set, reads return the
       * default Timestamp, so use hasClientPublishedAt to detect a missing time.
       */
      public var clientPublishedAt: Timestamp
        @JvmName("getClientPublishedAt")
        get() = _builder.getClientPublishedAt()
        @JvmName("setClientPublishedAt")
        set(value) {
          _builder.setClientPublishedAt(value)
        }
      public fun clearClientPublishedAt() {
        _builder.clearClientPublishedAt()
      }
      /**
       * The only reliable way to tell that no timestamp was assigned, because the getter returns a
       * default object.
       */
      public fun hasClientPublishedAt(): kotlin.Boolean {
        return _builder.hasClientPublishedAt()
      }

      /**
       * Data oneof member. Assigning it replaces back, sessionExpired or any other payload that
       * was set earlier in the same block.
       */
      public var actionOverride: Workflow.LinkWorkflowEventRequest.ActionOverride
        @JvmName("getActionOverride")
        get() = _builder.getActionOverride()
        @JvmName("setActionOverride")
        set(value) {
          _builder.setActionOverride(value)
        }
      public fun clearActionOverride() {
        _builder.clearActionOverride()
      }
      public fun hasActionOverride(): kotlin.Boolean {
        return _builder.hasActionOverride()
      }

      /**
       * Data oneof member. Set it from a back { } factory result.
       */
      public var back: Workflow.LinkWorkflowEventRequest.Back
        @JvmName("getBack")
        get() = _builder.getBack()
        @JvmName("setBack")
        set(value) {
          _builder.setBack(value)
        }
      public fun clearBack() {
        _builder.clearBack()
      }
      public fun hasBack(): kotlin.Boolean {
        return _builder.hasBack()
      }

      /**
       * Data oneof member that carries an empty SessionExpired message. hasSessionExpired, not its
       * contents, shows that it was chosen.
       */
      public var sessionExpired: Workflow.LinkWorkflowEventRequest.SessionExpired
        @JvmName("getSessionExpired")
        get() = _builder.getSessionExpired()
        @JvmName("setSessionExpired")
        set(value) {
          _builder.setSessionExpired(value)
        }
      public fun clearSessionExpired() {
        _builder.clearSessionExpired()
      }
      public fun hasSessionExpired(): kotlin.Boolean {
        return _builder.hasSessionExpired()
      }

      /**
       * Data oneof member that also carries an empty message. Its presence is the signal.
       */
      public var noNetworkConnection: Workflow.LinkWorkflowEventRequest.NoNetworkConnection
        @JvmName("getNoNetworkConnection")
        get() = _builder.getNoNetworkConnection()
        @JvmName("setNoNetworkConnection")
        set(value) {
          _builder.setNoNetworkConnection(value)
        }
      public fun clearNoNetworkConnection() {
        _builder.clearNoNetworkConnection()
      }
      public fun hasNoNetworkConnection(): kotlin.Boolean {
        return _builder.hasNoNetworkConnection()
      }

      /**
       * Data oneof member whose payload holds delayMs as a string.
       */
      public var clientOpenDelay: Workflow.LinkWorkflowEventRequest.ClientOpenDelay
        @JvmName("getClientOpenDelay")
        get() = _builder.getClientOpenDelay()
        @JvmName("setClientOpenDelay")
        set(value) {
          _builder.setClientOpenDelay(value)
        }
      public fun clearClientOpenDelay() {
        _builder.clearClientOpenDelay()
      }
      public fun hasClientOpenDelay(): kotlin.Boolean {
        return _builder.hasClientOpenDelay()
      }

      /**
       * Data oneof member. Assigning it after secureInputToggle, for example, leaves only
       * activateExperiment set.
       */
      public var activateExperiment: Workflow.LinkWorkflowEventRequest.ActivateExperiment
        @JvmName("getActivateExperiment")
        get() = _builder.getActivateExperiment()
        @JvmName("setActivateExperiment")
        set(value) {
          _builder.setActivateExperiment(value)
        }
      public fun clearActivateExperiment() {
        _builder.clearActivateExperiment()
      }
      public fun hasActivateExperiment(): kotlin.Boolean {
        return _builder.hasActivateExperiment()
      }

      /**
       * Data oneof member. Its inputMasked defaults to false if the inner block did not set it.
       */
      public var secureInputToggle: Workflow.LinkWorkflowEventRequest.SecureInputToggle
        @JvmName("getSecureInputToggle")
        get() = _builder.getSecureInputToggle()
        @JvmName("setSecureInputToggle")
        set(value) {
          _builder.setSecureInputToggle(value)
        }
      public fun clearSecureInputToggle() {
        _builder.clearSecureInputToggle()
      }
      public fun hasSecureInputToggle(): kotlin.Boolean {
        return _builder.hasSecureInputToggle()
      }

      /**
       * Data oneof member. Its own nested data oneof is separate from this Event's dataCase.
       */
      public var oauthInterstitial: Workflow.LinkWorkflowEventRequest.OAuthInterstitial
        @JvmName("getOauthInterstitial")
        get() = _builder.getOauthInterstitial()
        @JvmName("setOauthInterstitial")
        set(value) {
          _builder.setOauthInterstitial(value)
        }
      public fun clearOauthInterstitial() {
        _builder.clearOauthInterstitial()
      }
      public fun hasOauthInterstitial(): kotlin.Boolean {
        return _builder.hasOauthInterstitial()
      }
      /**
       * Names the payload type currently set on this Event. A reader can branch on it instead of
       * calling each has method in turn.
       */
      public val dataCase: Workflow.LinkWorkflowEventRequest.Event.DataCase
        @JvmName("getDataCase")
        get() = _builder.getDataCase()

      /**
       * Removes the active payload only. workflowSessionId and clientPublishedAt keep their
       * values.
       */
      public fun clearData() {
        _builder.clearData()
      }
    }
  }
}
