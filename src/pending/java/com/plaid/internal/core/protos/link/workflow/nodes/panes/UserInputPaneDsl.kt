/*
 * Provides Kotlin builder functions for UserInputPane messages and their nested parts. These are
 * Actions, with its action oneof and the four action messages, the SubmitAction responses, and
 * Rendering with its prompts and events. Each builder function creates a fresh protobuf builder,
 * wraps it in the matching Dsl through _create, runs the caller's block with that Dsl as receiver,
 * and returns the message from _build. Property setters, clear and has methods, and DslList
 * extensions all delegate straight to the wrapped builder. The Dsl therefore holds no state of its
 * own, and the built message reflects exactly the calls made inside the block.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Kotlin builder DSL for UserInputPane and its nested messages. Every Dsl wraps a single builder,
 * and each top-level function builds one message from a block.
 */
public object UserInputPaneKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: UserInput.UserInputPane.Builder
  ) {
    /**
     * Construction goes through this one companion entry point; _create keeps the builder it is
     * given as it is, without copying it.
     */
    public companion object {
      /**
       * Published so the public inline builder functions can reach it from call sites.
       * JvmSynthetic hides it from Java callers. Together with the private constructor, this is
       * the only way to get a Dsl.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: UserInput.UserInputPane.Builder): UserInputPaneKt.Dsl = Dsl(builder)
    }

    /**
     * Returns an immutable message built from the builder's current state. The builder is not
     * reset.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): UserInput.UserInputPane = _builder.build()
  }

  /**
   * Builders for Actions, whose four action fields form a single oneof, plus builders for each
   * action message.
   */
  public object ActionsKt {
    /**
     * Wraps an Actions builder. The four action members live in one oneof held by that builder, so
     * every setter below switches the same case.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: UserInput.UserInputPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: UserInput.UserInputPane.Actions.Builder): ActionsKt.Dsl = Dsl(builder)
      }

      /**
       * _build can run more than once. Each call returns a message that reflects the builder at
       * that moment, so later setter calls affect only later builds.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): UserInput.UserInputPane.Actions = _builder.build()

      /**
       * Reports which member of the action oneof is set. When none is set it reports the not-set
       * case, not null, so callers can branch on it without a null check.
       */
      public val actionCase: UserInput.UserInputPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      /**
       * Clears whichever action member is set, whichever one that is. Afterwards actionCase
       * reports the not-set case again.
       */
      public fun clearAction() {
        _builder.clearAction()
      }

      /**
       * submit, secondaryButtonTap, buttonDisclaimerTap and exit share the action oneof. Assigning
       * any one of them clears the others, so the last assignment wins.
       */
      public var submit: UserInput.UserInputPane.Actions.SubmitAction
        /**
         * Reading submit while another action is set, or while none is, returns the default
         * SubmitAction rather than null; use hasSubmit or actionCase to tell which is the case.
         */
        @JvmName("getSubmit")
        get() = _builder.getSubmit()
        @JvmName("setSubmit")
        set(value) {
          // Example: after exit = e and then submit = s, actionCase reports the submit case,
          // hasExit() returns false and exit reads as the default ExitAction.
          _builder.setSubmit(value)
        }
      /**
       * Clears submit only if it is the member that is set. If another action is set, that action
       * stays.
       */
      public fun clearSubmit() {
        _builder.clearSubmit()
      }
      /**
       * @return Whether the submit field is set.
       */
      public fun hasSubmit(): Boolean {
        return _builder.hasSubmit()
      }

      /**
       * A member of the action oneof, like submit. Reading it while it is unset yields the default
       * SecondaryButtonTapAction, and setting it replaces whichever action was set before.
       */
      public var secondaryButtonTap: UserInput.UserInputPane.Actions.SecondaryButtonTapAction
        @JvmName("getSecondaryButtonTap")
        get() = _builder.getSecondaryButtonTap()
        @JvmName("setSecondaryButtonTap")
        set(value) {
          _builder.setSecondaryButtonTap(value)
        }
      /**
       * Has an effect only when secondaryButtonTap is the member that is set; otherwise the oneof
       * stays as it was.
       */
      public fun clearSecondaryButtonTap() {
        _builder.clearSecondaryButtonTap()
      }
      /**
       * @return Whether the secondaryButtonTap field is set.
       */
      public fun hasSecondaryButtonTap(): Boolean {
        return _builder.hasSecondaryButtonTap()
      }

      /**
       * The third member of the oneof. Setting it after submit leaves actionCase at the button
       * disclaimer tap case, and submit then reads as its default.
       */
      public var buttonDisclaimerTap: UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction
        @JvmName("getButtonDisclaimerTap")
        get() = _builder.getButtonDisclaimerTap()
        @JvmName("setButtonDisclaimerTap")
        set(value) {
          _builder.setButtonDisclaimerTap(value)
        }
      /**
       * Clears only this member and leaves any other action that is set untouched; clearAction
       * clears whichever member is set.
       */
      public fun clearButtonDisclaimerTap() {
        _builder.clearButtonDisclaimerTap()
      }
      /**
       * @return Whether the buttonDisclaimerTap field is set.
       */
      public fun hasButtonDisclaimerTap(): Boolean {
        return _builder.hasButtonDisclaimerTap()
      }

      /**
       * Assigning exit replaces any submit, secondaryButtonTap or buttonDisclaimerTap set earlier
       * in the same block.
       */
      public var exit: UserInput.UserInputPane.Actions.ExitAction
        /**
         * Returns the default ExitAction when exit is not the member that is set, so a non-null
         * value proves nothing; check hasExit.
         */
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      /**
       * Follows the same rule as clearSubmit: it does nothing unless exit is the member that is
       * set.
       */
      public fun clearExit() {
        _builder.clearExit()
      }
      /**
       * @return Whether the exit field is set.
       */
      public fun hasExit(): Boolean {
        return _builder.hasExit()
      }
    }

    /**
     * Builders for SubmitAction, whose only field is a repeated list of Response entries, and for
     * Response itself.
     */
    public object SubmitActionKt {
      /**
       * Wraps a SubmitAction builder. The extensions on the responses DslList below are members of
       * this Dsl, so add, set and clear on that list reach only this builder.
       */
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: UserInput.UserInputPane.Actions.SubmitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserInput.UserInputPane.Actions.SubmitAction.Builder): SubmitActionKt.Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserInput.UserInputPane.Actions.SubmitAction = _builder.build()

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        public class ResponsesProxy private constructor() : DslProxy()

        /**
         * The receiver list is only a typed handle. Every mutating extension below writes straight
         * to the builder and ignores the list contents. Read this property again after a change,
         * not a saved copy, so the new state is seen.
         */
        public val responses: DslList<UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>
          /**
           * Example: after two responses are added, responses.size is 2. After responses[1] = r
           * the size is still 2 and index 1 holds r.
           */
          @kotlin.jvm.JvmSynthetic
          get() = DslList(
            _builder.getResponsesList()
          )
        /**
         * @param value The responses to add.
         */
        @kotlin.jvm.JvmName("addResponses")
        public fun DslList<UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>.add(value: UserInput.UserInputPane.Actions.SubmitAction.Response) {
          // Appends at the end of the builder's list, so the order of indexes matches the order of
          // calls.
          _builder.addResponses(value)
        }
        /**
         * @param value The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignResponses")
        public inline operator fun DslList<UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(value: UserInput.UserInputPane.Actions.SubmitAction.Response) {
          // The operator form of add, so responses += r appends one entry exactly as add(r) does.
          add(value)
        }
        /**
         * @param values The responses to add.
         */
        @kotlin.jvm.JvmName("addAllResponses")
        public fun DslList<UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>.addAll(values: kotlin.collections.Iterable<UserInput.UserInputPane.Actions.SubmitAction.Response>) {
          // Values are appended in iteration order after any existing entries. An empty iterable
          // leaves the list unchanged.
          _builder.addAllResponses(values)
        }
        /**
         * @param values The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllResponses")
        public inline operator fun DslList<UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(values: kotlin.collections.Iterable<UserInput.UserInputPane.Actions.SubmitAction.Response>) {
          // The operator form of addAll, so responses += listOf(a, b) appends a and then b.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The responses to set.
         */
        @kotlin.jvm.JvmName("setResponses")
        public operator fun DslList<UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>.set(index: kotlin.Int, value: UserInput.UserInputPane.Actions.SubmitAction.Response) {
          // Replaces the entry at index without changing the size of the list. The index must name
          // an existing entry, from 0 up to size minus one.
          _builder.setResponses(index, value)
        }
        /**
         * Empties the repeated field. Calling it on an empty list has no effect.
         */
        @kotlin.jvm.JvmName("clearResponses")
        public fun DslList<UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>.clear() {
          _builder.clearResponses()
        }

      }

      /**
       * Builders for a single Response, which is a pair of strings, inputId and value.
       */
      public object ResponseKt {
        @ProtoDslMarker
        public class Dsl private constructor(
          private val _builder: UserInput.UserInputPane.Actions.SubmitAction.Response.Builder
        ) {
          /**
           * _create here wraps a Response builder. It is reached through response, whose fresh
           * builder keeps each Response independent of the others.
           */
          public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: UserInput.UserInputPane.Actions.SubmitAction.Response.Builder): SubmitActionKt.ResponseKt.Dsl = Dsl(builder)
          }

          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _build(): UserInput.UserInputPane.Actions.SubmitAction.Response = _builder.build()

          /**
           * A plain scalar string with no has method, so an unset inputId reads as the empty
           * string. clearInputId resets it to that value.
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
           * The same as inputId: unset and cleared both read as the empty string, so "absent" and
           * "empty" cannot be told apart here.
           */
          public var value: kotlin.String
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(value) {
              _builder.setValue(value)
            }
          public fun clearValue() {
            _builder.clearValue()
          }
        }
      }
      /**
       * Builds a single Response in one expression: a fresh builder is wrapped, the block runs
       * against it, and the finished message is returned. Fields the block never touches keep
       * their default values.
       */
      public inline fun response(block: UserInputPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl.() -> Unit): UserInput.UserInputPane.Actions.SubmitAction.Response =
        UserInputPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl._create(UserInput.UserInputPane.Actions.SubmitAction.Response.newBuilder()).apply { block() }._build()
    }
    /**
     * Each call starts from a new builder, so responses from an earlier call never carry over.
     * Adding the same Response twice keeps both copies in order.
     */
    public inline fun submitAction(block: UserInputPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> Unit): UserInput.UserInputPane.Actions.SubmitAction =
      UserInputPaneKt.ActionsKt.SubmitActionKt.Dsl._create(UserInput.UserInputPane.Actions.SubmitAction.newBuilder()).apply { block() }._build()

    /**
     * SecondaryButtonTapAction has no fields, so its Dsl offers only _create and _build, and its
     * builder function returns a message with no field data.
     */
    public object SecondaryButtonTapActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: UserInput.UserInputPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserInput.UserInputPane.Actions.SecondaryButtonTapAction.Builder): SecondaryButtonTapActionKt.Dsl = Dsl(builder)
        }

        /**
         * Since nothing can be set, the message built here equals the default
         * SecondaryButtonTapAction instance.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserInput.UserInputPane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }
    /**
     * Builds from a fresh builder. The result can be assigned to secondaryButtonTap on Actions to
     * select that member of the oneof.
     */
    public inline fun secondaryButtonTapAction(block: UserInputPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit): UserInput.UserInputPane.Actions.SecondaryButtonTapAction =
      UserInputPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(UserInput.UserInputPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()
    /**
     * This one also has no fields: the Dsl can only wrap and build, so the block passed to
     * buttonDisclaimerTapAction has nothing to set.
     */
    public object ButtonDisclaimerTapActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction.Builder): ButtonDisclaimerTapActionKt.Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction = _builder.build()
      }
    }
    /**
     * Typical use inside actions { } is buttonDisclaimerTap = buttonDisclaimerTapAction { }, which
     * selects that member of the action oneof.
     */
    public inline fun buttonDisclaimerTapAction(block: UserInputPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> Unit): UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction =
      UserInputPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction.newBuilder()).apply { block() }._build()
    /**
     * Has no fields, like the tap actions. The ExitAction carries no data of its own; assigning it
     * to exit on Actions is what records the exit choice.
     */
    public object ExitActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: UserInput.UserInputPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserInput.UserInputPane.Actions.ExitAction.Builder): ExitActionKt.Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserInput.UserInputPane.Actions.ExitAction = _builder.build()
      }
    }
    /**
     * Example: actions { exit = exitAction { } } yields an Actions whose actionCase is the exit
     * case and whose submit reads as the default.
     */
    public inline fun exitAction(block: UserInputPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): UserInput.UserInputPane.Actions.ExitAction =
      UserInputPaneKt.ActionsKt.ExitActionKt.Dsl._create(UserInput.UserInputPane.Actions.ExitAction.newBuilder()).apply { block() }._build()
  }
  /**
   * Because action is a oneof, a block that sets both submit and exit returns an Actions that
   * holds only exit, the one assigned last.
   */
  public inline fun actions(block: UserInputPaneKt.ActionsKt.Dsl.() -> Unit): UserInput.UserInputPane.Actions =
    UserInputPaneKt.ActionsKt.Dsl._create(UserInput.UserInputPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Builders for Rendering and its nested Prompt and Events messages.
   */
  public object RenderingKt {
    // Builders for one Prompt, which is made of a LocalizedString text, a TextInput input and an
    // AttributedLocalizedString attributedText.
    public object PromptKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: UserInput.UserInputPane.Rendering.Prompt.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserInput.UserInputPane.Rendering.Prompt.Builder): PromptKt.Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserInput.UserInputPane.Rendering.Prompt = _builder.build()

        /**
         * text and attributedText are separate fields with their own presence. Setting one does
         * not clear the other, since no oneof case accessor exists for them.
         */
        public var text: Common.LocalizedString
          /**
           * An unset text reads as the default LocalizedString, not null; hasText is the only way
           * to tell that it was never assigned.
           */
          @JvmName("getText")
          get() = _builder.getText()
          @JvmName("setText")
          set(value) {
            _builder.setText(value)
          }
        public fun clearText() {
          _builder.clearText()
        }
        /**
         * @return Whether the text field is set.
         */
        public fun hasText(): Boolean {
          return _builder.hasText()
        }

        /**
         * A singular TextInput message: while unset it reads as its default, and hasInput returns
         * false until it is assigned.
         */
        public var input: Common.TextInput
          @JvmName("getInput")
          get() = _builder.getInput()
          @JvmName("setInput")
          set(value) {
            _builder.setInput(value)
          }
        /**
         * After clearInput, hasInput is false and input reads as the default TextInput again.
         */
        public fun clearInput() {
          _builder.clearInput()
        }
        /**
         * @return Whether the input field is set.
         */
        public fun hasInput(): Boolean {
          return _builder.hasInput()
        }

        /**
         * Assigning replaces the whole AttributedLocalizedString; it is not merged with a value
         * set earlier.
         */
        public var attributedText: Common.AttributedLocalizedString
          @JvmName("getAttributedText")
          get() = _builder.getAttributedText()
          @JvmName("setAttributedText")
          set(value) {
            _builder.setAttributedText(value)
          }
        public fun clearAttributedText() {
          _builder.clearAttributedText()
        }
        /**
         * @return Whether the attributedText field is set.
         */
        public fun hasAttributedText(): Boolean {
          return _builder.hasAttributedText()
        }
      }
    }
    // Each call wraps a new Prompt builder. The Prompts returned can be appended inside rendering
    // with prompts += prompt { ... }, one per call.
    public inline fun prompt(block: UserInputPaneKt.RenderingKt.PromptKt.Dsl.() -> Unit): UserInput.UserInputPane.Rendering.Prompt =
      UserInputPaneKt.RenderingKt.PromptKt.Dsl._create(UserInput.UserInputPane.Rendering.Prompt.newBuilder()).apply { block() }._build()
    // Builders for Rendering.Events: a repeated onAppear list and two singular tap events,
    // onSubmitTap and onSecondaryButtonTap.
    public object EventsKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: UserInput.UserInputPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserInput.UserInputPane.Rendering.Events.Builder): EventsKt.Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserInput.UserInputPane.Rendering.Events = _builder.build()

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        public class OnAppearProxy private constructor() : DslProxy()

        /**
         * Repeated events are kept in insertion order, and duplicates are allowed.
         */
        public val onAppear: DslList<Common.SDKEvent, OnAppearProxy>
          /**
           * Example: onAppear += e1, then onAppear += listOf(e2, e1), gives the list [e1, e2, e1].
           */
          @kotlin.jvm.JvmSynthetic
          get() = DslList(
            _builder.getOnAppearList()
          )
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmName("addOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          // Appends one SDKEvent at the end of the builder's onAppear list.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          // The operator form of add: onAppear += e is the same call as onAppear.add(e).
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Appends every element, in iteration order, after the current entries; an empty
          // iterable changes nothing.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // The operator form of addAll. It is chosen over the plusAssign for a single value
          // whenever the right-hand side is an Iterable of SDKEvent.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          // Overwrites one existing position. The length of the list never changes, and the index
          // must already exist.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          // Removes every onAppear entry; if nothing was added, the field stays as it was.
          _builder.clearOnAppear()
        }


        /**
         * A single SDKEvent, not a list: assigning it twice keeps only the second value.
         */
        public var onSubmitTap: Common.SDKEvent
          @JvmName("getOnSubmitTap")
          get() = _builder.getOnSubmitTap()
          @JvmName("setOnSubmitTap")
          set(value) {
            _builder.setOnSubmitTap(value)
          }
        /**
         * Returns the field to unset: hasOnSubmitTap becomes false and the getter returns the
         * default SDKEvent.
         */
        public fun clearOnSubmitTap() {
          _builder.clearOnSubmitTap()
        }
        /**
         * @return Whether the onSubmitTap field is set.
         */
        public fun hasOnSubmitTap(): Boolean {
          return _builder.hasOnSubmitTap()
        }

        /**
         * Independent of onSubmitTap: each has its own has and clear and no case accessor links
         * them, so setting one never touches the other.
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
        public fun hasOnSecondaryButtonTap(): Boolean {
          return _builder.hasOnSecondaryButtonTap()
        }
      }
    }
    // Builds a standalone Events from a fresh builder; assign the result to the events property of
    // Rendering to attach it.
    public inline fun events(block: UserInputPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): UserInput.UserInputPane.Rendering.Events =
      UserInputPaneKt.RenderingKt.EventsKt.Dsl._create(UserInput.UserInputPane.Rendering.Events.newBuilder()).apply { block() }._build()

    // Wraps a Rendering builder and exposes every Rendering field: the prompts list, two buttons,
    // the disclaimer link and its text, events, header, pane header, display mode, institution and
    // header asset.
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: UserInput.UserInputPane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: UserInput.UserInputPane.Rendering.Builder): RenderingKt.Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): UserInput.UserInputPane.Rendering = _builder.build()

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      public class PromptsProxy private constructor() : DslProxy()

      // Prompts keep the order in which they are added. setPrompts replaces one entry in place and
      // leaves the length unchanged.
      public val prompts: DslList<UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>
        // Each read wraps the builder's current list, so after prompts += p, prompts.size is one
        // more than it was before.
        @kotlin.jvm.JvmSynthetic
        get() = DslList(
          _builder.getPromptsList()
        )
      /**
       * @param value The prompts to add.
       */
      @kotlin.jvm.JvmName("addPrompts")
      public fun DslList<UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>.add(value: UserInput.UserInputPane.Rendering.Prompt) {
        // Appends one Prompt to the end of the builder's prompts list.
        _builder.addPrompts(value)
      }
      /**
       * @param value The prompts to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignPrompts")
      public inline operator fun DslList<UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>.plusAssign(value: UserInput.UserInputPane.Rendering.Prompt) {
        // The operator form of add, for prompts += p.
        add(value)
      }
      /**
       * @param values The prompts to add.
       */
      @kotlin.jvm.JvmName("addAllPrompts")
      public fun DslList<UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>.addAll(values: kotlin.collections.Iterable<UserInput.UserInputPane.Rendering.Prompt>) {
        // Appends in iteration order. Example: addAll(listOf(a, b)) on [x] gives [x, a, b].
        _builder.addAllPrompts(values)
      }
      /**
       * @param values The prompts to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllPrompts")
      public inline operator fun DslList<UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>.plusAssign(values: kotlin.collections.Iterable<UserInput.UserInputPane.Rendering.Prompt>) {
        // The operator form of addAll, used when the right-hand side is an Iterable of Prompt.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The prompts to set.
       */
      @kotlin.jvm.JvmName("setPrompts")
      public operator fun DslList<UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>.set(index: kotlin.Int, value: UserInput.UserInputPane.Rendering.Prompt) {
        // The index must name an existing prompt, from 0 up to size minus one.
        _builder.setPrompts(index, value)
      }
      @kotlin.jvm.JvmName("clearPrompts")
      public fun DslList<UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>.clear() {
        // Empties prompts in one step, however many there are; a later add starts again at index
        // 0.
        _builder.clearPrompts()
      }


      // button and secondaryButton are independent fields. Both can be set, and each one has its
      // own has and clear.
      public var button: Common.ButtonContent
        // An unset button reads as the default ButtonContent; hasButton tells a real value apart
        // from the default.
        @JvmName("getButton")
        get() = _builder.getButton()
        @JvmName("setButton")
        set(value) {
          _builder.setButton(value)
        }
      // Clears button only; secondaryButton keeps whatever it held.
      public fun clearButton() {
        _builder.clearButton()
      }
      /**
       * @return Whether the button field is set.
       */
      public fun hasButton(): Boolean {
        return _builder.hasButton()
      }

      // Setting secondaryButton while button is unset leaves hasButton false; the two fields are
      // read and written separately.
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
      public fun hasSecondaryButton(): Boolean {
        return _builder.hasSecondaryButton()
      }

      // buttonDisclaimer and buttonDisclaimerText are separate fields. Neither one clears the
      // other when set.
      public var buttonDisclaimer: Common.HyperlinkContent
        // Typed HyperlinkContent, while buttonDisclaimerText is an AttributedLocalizedString;
        // while unset, each reads as the default of its own type.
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
      public fun hasButtonDisclaimer(): Boolean {
        return _builder.hasButtonDisclaimer()
      }

      // While unset it reads as the default AttributedLocalizedString; hasButtonDisclaimerText
      // tells that apart from a value that was assigned.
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
      public fun hasButtonDisclaimerText(): Boolean {
        return _builder.hasButtonDisclaimerText()
      }

      // Assigning replaces the whole Events message. Use events { } to build it, because the
      // nested block works on a new builder and does not merge with an Events already set here.
      public var events: UserInput.UserInputPane.Rendering.Events
        // Returns the default Events while unset. The value the getter returns is an immutable
        // message, so to change events, build a new Events and assign it here.
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      // After clearing, hasEvents is false and the built Rendering carries no events field.
      public fun clearEvents() {
        _builder.clearEvents()
      }
      /**
       * @return Whether the events field is set.
       */
      public fun hasEvents(): Boolean {
        return _builder.hasEvents()
      }

      // A LocalizedString header, separate from paneHeader, which has its own PaneHeader type.
      public var header: Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.getHeader()
        @JvmName("setHeader")
        set(value) {
          _builder.setHeader(value)
        }
      // Resets header alone; paneHeader and every other field keep their values.
      public fun clearHeader() {
        _builder.clearHeader()
      }
      /**
       * @return Whether the header field is set.
       */
      public fun hasHeader(): Boolean {
        return _builder.hasHeader()
      }

      // A singular PaneHeader message with its own presence; setting it does not affect header.
      public var paneHeader: Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(value) {
          _builder.setPaneHeader(value)
        }
      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      /**
       * @return Whether the paneHeader field is set.
       */
      public fun hasPaneHeader(): Boolean {
        return _builder.hasPaneHeader()
      }

      // An enum field without a has method. Clearing it restores the enum's zero value, not an
      // absent state.
      public var displayMode: Common.UserInputPromptDisplayMode
        @JvmName("getDisplayMode")
        get() = _builder.getDisplayMode()
        @JvmName("setDisplayMode")
        set(value) {
          // Takes any UserInputPromptDisplayMode constant. Assigning the zero value gives the same
          // built message as calling clearDisplayMode.
          _builder.setDisplayMode(value)
        }
      public fun clearDisplayMode() {
        _builder.clearDisplayMode()
      }

      // Returns the default RenderedInstitution when unset, never null. Check hasInstitution
      // before reading nested fields as real data.
      public var institution: Common.RenderedInstitution
        @JvmName("getInstitution")
        get() = _builder.getInstitution()
        @JvmName("setInstitution")
        set(value) {
          _builder.setInstitution(value)
        }
      // Returns institution to the unset state, after which hasInstitution reports false.
      public fun clearInstitution() {
        _builder.clearInstitution()
      }
      /**
       * @return Whether the institution field is set.
       */
      public fun hasInstitution(): Boolean {
        return _builder.hasInstitution()
      }

      // A singular RenderedAssetAppearance message. While unset it reads as its default, so check
      // hasHeaderAsset before relying on its contents.
      public var headerAsset: Common.RenderedAssetAppearance
        @JvmName("getHeaderAsset")
        get() = _builder.getHeaderAsset()
        @JvmName("setHeaderAsset")
        set(value) {
          _builder.setHeaderAsset(value)
        }
      // After this, hasHeaderAsset is false and the getter yields the default
      // RenderedAssetAppearance.
      public fun clearHeaderAsset() {
        _builder.clearHeaderAsset()
      }
      /**
       * @return Whether the headerAsset field is set.
       */
      public fun hasHeaderAsset(): Boolean {
        return _builder.hasHeaderAsset()
      }
    }
  }
  /**
   * The returned Rendering reflects the builder state when the block ends. Later changes to a Dsl
   * reference that escaped the block do not reach the returned message.
   */
  public inline fun rendering(block: UserInputPaneKt.RenderingKt.Dsl.() -> Unit): UserInput.UserInputPane.Rendering =
    UserInputPaneKt.RenderingKt.Dsl._create(UserInput.UserInputPane.Rendering.newBuilder()).apply { block() }._build()
}
