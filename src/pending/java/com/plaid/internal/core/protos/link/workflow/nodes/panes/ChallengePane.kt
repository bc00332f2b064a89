/*
 * Supplies Kotlin builder blocks for the challenge pane messages. Each top-level function, such as
 * actions or rendering, makes a fresh protobuf builder, wraps it in the matching Dsl class, runs
 * the caller's block against that wrapper and returns the built message. Every Dsl holds its
 * builder privately and forwards each property read, write, clear and has call straight to it, so
 * the wrapper keeps no state of its own. Nested messages are built by calling the inner builder
 * functions inside an outer block and assigning the result to a property. Rendering and Actions
 * each hold a oneof group, exposed as a case value, a clear call and per-variant accessors.
 */
@file:OptIn(OnlyForUseByGeneratedProtoCode::class)

package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslMap
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Kotlin DSL builders for [Challenge.ChallengePane] and its nested messages.
 */
public object ChallengePaneKt {

  /**
   * Builds an Actions message in one pass. The builder is created here, so nothing set in block
   * reaches other calls, and _build runs only after block returns. Being inline and public, this
   * function can reach the internal _create and _build only because those are marked PublishedApi.
   */
  public inline fun actions(block: ActionsKt.Dsl.() -> Unit): Challenge.ChallengePane.Actions {
    val builder = Challenge.ChallengePane.Actions.newBuilder()
    return ActionsKt.Dsl._create(builder).apply { block() }._build()
  }

  /**
   * Follows the same create, apply and build sequence as actions, but for Rendering. Fields that
   * block never touches keep their protobuf defaults.
   */
  public inline fun rendering(block: RenderingKt.Dsl.() -> Unit): Challenge.ChallengePane.Rendering {
    val builder = Challenge.ChallengePane.Rendering.newBuilder()
    return RenderingKt.Dsl._create(builder).apply { block() }._build()
  }

  /**
   * ProtoDslMarker stops a nested block from implicitly calling members of an enclosing Dsl
   * receiver, so a bare property name always refers to the innermost builder. This wrapper exposes
   * only the construction and build hooks.
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Challenge.ChallengePane.Builder
  ) {
    public companion object {
      /**
       * JvmSynthetic hides this factory from Java callers, while PublishedApi lets the public
       * inline builder functions call it. The constructor is private, so this factory is the only
       * way to make a Dsl.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Challenge.ChallengePane.Builder): Dsl = Dsl(builder)
    }

    /**
     * Calls build on the wrapped builder and casts the result to the concrete message type. The
     * builder still keeps every field set so far, so a second call would return a message with
     * those same values.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Challenge.ChallengePane = _builder.build() as Challenge.ChallengePane
  }

  public object RenderingKt {

    /**
     * Builds the Events message that is assigned to Rendering.events.
     */
    public inline fun events(block: EventsKt.Dsl.() -> Unit): Challenge.ChallengePane.Rendering.Events {
      val builder = Challenge.ChallengePane.Rendering.Events.newBuilder()
      return EventsKt.Dsl._create(builder).apply { block() }._build()
    }

    /**
     * Builds the JavaScript variant of the challenge. Assigning the result to javaScript inside a
     * rendering block selects that variant.
     */
    public inline fun javaScriptChallenge(block: JavaScriptChallengeKt.Dsl.() -> Unit):
        Challenge.ChallengePane.Rendering.JavaScriptChallenge {
      val builder = Challenge.ChallengePane.Rendering.JavaScriptChallenge.newBuilder()
      return JavaScriptChallengeKt.Dsl._create(builder).apply { block() }._build()
    }

    /**
     * Builds the reCAPTCHA variant of the challenge. Assigning the result to recaptcha inside a
     * rendering block selects that variant.
     */
    public inline fun recaptchaChallenge(block: RecaptchaChallengeKt.Dsl.() -> Unit):
        Challenge.ChallengePane.Rendering.RecaptchaChallenge {
      val builder = Challenge.ChallengePane.Rendering.RecaptchaChallenge.newBuilder()
      return RecaptchaChallengeKt.Dsl._create(builder).apply { block() }._build()
    }

    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Challenge.ChallengePane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Challenge.ChallengePane.Rendering.Builder): Dsl =
          Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Challenge.ChallengePane.Rendering =
        _builder.build() as Challenge.ChallengePane.Rendering

      /**
       * Reading an unset message field returns its default instance, never null. Use hasPaneHeader
       * to tell an unset field apart from an empty one.
       */
      public var paneHeader: Common.PaneHeader
        get() = _builder.getPaneHeader()
        set(value) {
          _builder.setPaneHeader(value)
        }

      /**
       * After this call, hasPaneHeader returns false and the getter falls back to the default
       * instance.
       */
      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }

      public fun hasPaneHeader(): Boolean {
        return _builder.hasPaneHeader()
      }

      /**
       * Uses the same get, set, clear and has pattern as paneHeader. The getter alone cannot show
       * whether the field was ever set.
       */
      public var institution: Common.RenderedInstitution
        get() = _builder.getInstitution()
        set(value) {
          _builder.setInstitution(value)
        }

      public fun clearInstitution() {
        _builder.clearInstitution()
      }

      public fun hasInstitution(): Boolean {
        return _builder.hasInstitution()
      }

      public var header: Common.LocalizedString
        get() = _builder.getHeader()
        set(value) {
          _builder.setHeader(value)
        }

      public fun clearHeader() {
        _builder.clearHeader()
      }

      public fun hasHeader(): Boolean {
        return _builder.hasHeader()
      }

      /**
       * Takes a message built with RenderingKt.events, or a prebuilt Events message.
       */
      public var events: Challenge.ChallengePane.Rendering.Events
        get() = _builder.getEvents()
        set(value) {
          _builder.setEvents(value)
        }

      public fun clearEvents() {
        _builder.clearEvents()
      }

      public fun hasEvents(): Boolean {
        return _builder.hasEvents()
      }

      /** Which of the challenge variants (JavaScript or reCAPTCHA) is set. */
      public val challengeCase: Challenge.ChallengePane.Rendering.ChallengeCase
        get() = _builder.getChallengeCase()

      /**
       * Clears whichever challenge variant is set. Afterwards challengeCase reports the not-set
       * case, and both hasJavaScript and hasRecaptcha return false.
       */
      public fun clearChallenge() {
        _builder.clearChallenge()
      }

      /**
       * Assigning here selects the JavaScript member of the challenge oneof and drops any
       * reCAPTCHA value already set, because a oneof holds at most one member. For example,
       * setting recaptcha and then javaScript leaves challengeCase on the JavaScript case.
       */
      public var javaScript: Challenge.ChallengePane.Rendering.JavaScriptChallenge
        get() = _builder.getJavaScript()
        set(value) {
          _builder.setJavaScript(value)
        }

      /**
       * Clears only when JavaScript is the active case. A reCAPTCHA value that is currently set
       * stays untouched.
       */
      public fun clearJavaScript() {
        _builder.clearJavaScript()
      }

      public fun hasJavaScript(): Boolean {
        return _builder.hasJavaScript()
      }

      /**
       * Selects the reCAPTCHA member of the oneof, which discards any JavaScript challenge set
       * earlier in the same block.
       */
      public var recaptcha: Challenge.ChallengePane.Rendering.RecaptchaChallenge
        get() = _builder.getRecaptcha()
        set(value) {
          _builder.setRecaptcha(value)
        }

      /**
       * Has an effect only when reCAPTCHA is the active case.
       */
      public fun clearRecaptcha() {
        _builder.clearRecaptcha()
      }

      public fun hasRecaptcha(): Boolean {
        return _builder.hasRecaptcha()
      }
    }

    public object RecaptchaChallengeKt {

      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Challenge.ChallengePane.Rendering.RecaptchaChallenge.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal
              fun _create(builder: Challenge.ChallengePane.Rendering.RecaptchaChallenge.Builder):
              Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Challenge.ChallengePane.Rendering.RecaptchaChallenge =
          _builder.build() as Challenge.ChallengePane.Rendering.RecaptchaChallenge

        /**
         * String fields here have no has method. An unset value reads as the field default, and
         * clearSitekey restores that default.
         */
        public var sitekey: kotlin.String
          get() = _builder.getSitekey()
          set(value) {
            _builder.setSitekey(value)
          }

        public fun clearSitekey() {
          _builder.clearSitekey()
        }

        public var language: kotlin.String
          get() = _builder.getLanguage()
          set(value) {
            _builder.setLanguage(value)
          }

        public fun clearLanguage() {
          _builder.clearLanguage()
        }
      }
    }

    public object JavaScriptChallengeKt {

      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Challenge.ChallengePane.Rendering.JavaScriptChallenge.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal
              fun _create(builder: Challenge.ChallengePane.Rendering.JavaScriptChallenge.Builder):
              Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Challenge.ChallengePane.Rendering.JavaScriptChallenge =
          _builder.build() as Challenge.ChallengePane.Rendering.JavaScriptChallenge

        /**
         * The three challenge string fields below are plain values. This Dsl does not check or
         * relate them to each other.
         */
        public var challengeType: kotlin.String
          get() = _builder.getChallengeType()
          set(value) {
            _builder.setChallengeType(value)
          }

        public fun clearChallengeType() {
          _builder.clearChallengeType()
        }

        public var challengeHash: kotlin.String
          get() = _builder.getChallengeHash()
          set(value) {
            _builder.setChallengeHash(value)
          }

        public fun clearChallengeHash() {
          _builder.clearChallengeHash()
        }

        public var challengeSri: kotlin.String
          get() = _builder.getChallengeSri()
          set(value) {
            _builder.setChallengeSri(value)
          }

        public fun clearChallengeSri() {
          _builder.clearChallengeSri()
        }

        /**
         * Gives a read view over the builder's current map. Changes go through the extension
         * functions below, which write to the builder directly rather than to this DslMap.
         */
        public val localizedStrings: DslMap<kotlin.String, Common.LocalizedString, LocalizedStringsProxy>
          @JvmName("getLocalizedStringsMap")
          get() = DslMap(
            _builder.getLocalizedStringsMap()
          )

        /**
         * Putting a key that already exists replaces its value. The JvmName annotations on these
         * extensions are needed because every DslMap receiver erases to the same JVM type, and
         * distinct names keep them from clashing with other fields' extensions.
         */
        @JvmName("putLocalizedStrings")
        public fun DslMap<kotlin.String, Common.LocalizedString, LocalizedStringsProxy>.put(
          key: kotlin.String,
          value: Common.LocalizedString
        ) {
          _builder.putLocalizedStrings(key, value)
        }

        /**
         * Lets callers write localizedStrings[key] = value, which goes through put.
         */
        @JvmName("setLocalizedStrings")
        public operator fun DslMap<kotlin.String, Common.LocalizedString, LocalizedStringsProxy>.set(
          key: kotlin.String,
          value: Common.LocalizedString
        ) {
          put(key, value)
        }

        @JvmName("removeLocalizedStrings")
        public fun DslMap<kotlin.String, Common.LocalizedString, LocalizedStringsProxy>.remove(key: kotlin.String) {
          // Removing a key that is absent leaves the map unchanged.
          _builder.removeLocalizedStrings(key)
        }

        @JvmName("putAllLocalizedStrings")
        public fun DslMap<kotlin.String, Common.LocalizedString, LocalizedStringsProxy>.putAll(map: kotlin.collections.Map<kotlin.String, Common.LocalizedString>) {
          // Copies every entry of map into the builder, overwriting the values of keys already
          // present and leaving other existing keys in place.
          _builder.putAllLocalizedStrings(map)
        }

        @JvmName("clearLocalizedStrings")
        public fun DslMap<kotlin.String, Common.LocalizedString, LocalizedStringsProxy>.clear() {
          _builder.clearLocalizedStrings()
        }

        /**
         * Stored as an opaque string. Nothing in this Dsl parses it or checks that it is valid
         * JSON.
         */
        public var initializationOptionsJson: kotlin.String
          get() = _builder.getInitializationOptionsJson()
          set(value) {
            _builder.setInitializationOptionsJson(value)
          }

        public fun clearInitializationOptionsJson() {
          _builder.clearInitializationOptionsJson()
        }

        /**
         * Never instantiated. It only tags the DslMap type parameter so the extension functions
         * above apply to this field's map and no other.
         */
        public class LocalizedStringsProxy private constructor() : DslProxy()
      }
    }

    public object EventsKt {

      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Challenge.ChallengePane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Challenge.ChallengePane.Rendering.Events.Builder): Dsl =
            Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Challenge.ChallengePane.Rendering.Events =
          _builder.build() as Challenge.ChallengePane.Rendering.Events

        /**
         * Gives a read view of the builder's current onAppear list. Each append or replace below
         * goes to the builder.
         */
        public val onAppear: DslList<Common.SDKEvent, OnAppearProxy>
          get() = DslList(
            _builder.getOnAppearList()
          )

        @JvmName("addOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          _builder.addOnAppear(value)
        }

        @JvmName("plusAssignOnAppear")
        public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          add(value)
        }

        @JvmName("addAllOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Appends every element of values in iteration order after any existing entries.
          _builder.addAllOnAppear(values)
        }

        @JvmName("plusAssignAllOnAppear")
        public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          addAll(values)
        }

        @JvmName("setOnAppear")
        public operator fun DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          // Replaces an existing element rather than inserting one, so index must be within the
          // current list size. For a list of two events, valid indexes are 0 and 1.
          _builder.setOnAppear(index, value)
        }

        @JvmName("clearOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          // Empties the list. Later adds start again at index 0.
          _builder.clearOnAppear()
        }

        /**
         * Only tags the DslList type so these extensions bind to the onAppear list.
         */
        public class OnAppearProxy private constructor() : DslProxy()
      }
    }
  }

  public object ActionsKt {

    /**
     * Builds an ExitAction. The result is meant to be assigned to exit in an actions block.
     */
    public inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit):
        Challenge.ChallengePane.Actions.ExitAction {
      val builder = Challenge.ChallengePane.Actions.ExitAction.newBuilder()
      return ExitActionKt.Dsl._create(builder).apply { block() }._build()
    }

    /**
     * Builds a SubmitAction. The result is meant to be assigned to submit in an actions block.
     */
    public inline fun submitAction(block: SubmitActionKt.Dsl.() -> Unit):
        Challenge.ChallengePane.Actions.SubmitAction {
      val builder = Challenge.ChallengePane.Actions.SubmitAction.newBuilder()
      return SubmitActionKt.Dsl._create(builder).apply { block() }._build()
    }

    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Challenge.ChallengePane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Challenge.ChallengePane.Actions.Builder): Dsl =
          Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Challenge.ChallengePane.Actions =
        _builder.build() as Challenge.ChallengePane.Actions

      /**
       * Setting exit selects that member of the action oneof and drops any submit value already
       * set.
       */
      public var exit: Challenge.ChallengePane.Actions.ExitAction
        get() = _builder.getExit()
        set(value) {
          _builder.setExit(value)
        }

      /**
       * Clears only when exit is the active action.
       */
      public fun clearExit() {
        _builder.clearExit()
      }

      public fun hasExit(): Boolean {
        return _builder.hasExit()
      }

      /**
       * Setting submit selects that member of the action oneof and drops any exit value already
       * set.
       */
      public var submit: Challenge.ChallengePane.Actions.SubmitAction
        get() = _builder.getSubmit()
        set(value) {
          _builder.setSubmit(value)
        }

      public fun clearSubmit() {
        _builder.clearSubmit()
      }

      public fun hasSubmit(): Boolean {
        return _builder.hasSubmit()
      }

      /** Which of the actions (exit or submit) is set. */
      public val actionCase: Challenge.ChallengePane.Actions.ActionCase
        get() = _builder.getActionCase()

      /**
       * Resets the action oneof so that actionCase reports the not-set case and neither hasExit
       * nor hasSubmit returns true.
       */
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    public object SubmitActionKt {

      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Challenge.ChallengePane.Actions.SubmitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal
              fun _create(builder: Challenge.ChallengePane.Actions.SubmitAction.Builder): Dsl =
            Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Challenge.ChallengePane.Actions.SubmitAction =
          _builder.build() as Challenge.ChallengePane.Actions.SubmitAction

        /**
         * Holds the response string carried by the submit action. An unset value reads as the
         * field default.
         */
        public var challengeResponse: kotlin.String
          get() = _builder.getChallengeResponse()
          set(value) {
            _builder.setChallengeResponse(value)
          }

        public fun clearChallengeResponse() {
          _builder.clearChallengeResponse()
        }
      }
    }

    public object ExitActionKt {

      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Challenge.ChallengePane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal
              fun _create(builder: Challenge.ChallengePane.Actions.ExitAction.Builder): Dsl =
            Dsl(builder)
        }

        /**
         * ExitAction exposes no fields, so a block cannot set anything and this always returns an
         * empty ExitAction message.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Challenge.ChallengePane.Actions.ExitAction =
          _builder.build() as Challenge.ChallengePane.Actions.ExitAction
      }
    }
  }
}
