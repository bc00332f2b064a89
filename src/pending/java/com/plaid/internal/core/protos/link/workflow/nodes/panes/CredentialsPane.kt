/*
 * Offers Kotlin builder blocks for the CredentialsPane protocol-buffer message and its nested
 * Rendering, Encryption, Events, Actions and action-payload messages. Each factory function
 * creates a fresh Java builder, wraps it in the matching Dsl class through _create, runs the
 * caller's block against that Dsl, and returns the immutable message from _build. Every Dsl
 * property and every clear, has and list function reads or writes that one wrapped builder. Within
 * a block, values read back are the ones just set, and the last write to a field wins. Nested
 * messages are built bottom-up: an inner factory such as encryption or buttonTapAction returns a
 * finished message, which is then assigned to a field of the outer Dsl.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

public object CredentialsPaneKt {
  /**
   * Builds an Actions message in three steps: wrap Actions.newBuilder() in a Dsl, run the block on
   * it, then _build. The inline body can reach the internal _create and _build only because both
   * are marked PublishedApi.
   */
  public inline fun actions(block: ActionsKt.Dsl.() -> Unit): Credentials.CredentialsPane.Actions =
    ActionsKt.Dsl._create(Credentials.CredentialsPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Follows the same create, apply and build sequence for Rendering. A block that sets nothing
   * still returns a message, holding only what a fresh builder starts with.
   */
  public inline fun rendering(block: RenderingKt.Dsl.() -> Unit): Credentials.CredentialsPane.Rendering =
    RenderingKt.Dsl._create(Credentials.CredentialsPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * ProtoDslMarker is a DslMarker, so inside nested blocks Kotlin rejects implicit calls to an
   * outer Dsl's members, and an outer receiver has to be named explicitly. This Dsl holds the
   * CredentialsPane builder and exposes only _create and _build, with no field accessors.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Credentials.CredentialsPane.Builder
  ) {
    // The constructor is private, so _create is the way to obtain a Dsl. JvmSynthetic hides it
    // from Java callers.
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Credentials.CredentialsPane.Builder): Dsl = Dsl(builder)
    }

    // Returns the message built from whatever the block left in the wrapped builder.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Credentials.CredentialsPane = _builder.build()
  }

  /**
   * Groups the Rendering Dsl with factories for the two nested messages it carries, Encryption and
   * Events.
   */
  public object RenderingKt {
    /**
     * Produces a finished Encryption message. It is not tied to any Rendering builder until it is
     * assigned to Rendering's encryption property.
     */
    public inline fun encryption(block: EncryptionKt.Dsl.() -> Unit): Credentials.CredentialsPane.Rendering.Encryption =
      EncryptionKt.Dsl._create(Credentials.CredentialsPane.Rendering.Encryption.newBuilder()).apply { block() }._build()

    /**
     * Produces an Events message in the same way. The returned value is independent of the builder
     * that produced it.
     */
    public inline fun events(block: EventsKt.Dsl.() -> Unit): Credentials.CredentialsPane.Rendering.Events =
      EventsKt.Dsl._create(Credentials.CredentialsPane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * Every property here follows one pattern. The getter reads the builder, and the setter
     * replaces the whole sub-message rather than merging into it. clearX resets the field, and
     * hasX reports whether it is present.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Credentials.CredentialsPane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Credentials.CredentialsPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Credentials.CredentialsPane.Rendering = _builder.build()

      // For a message field that has not been set, the getter returns the type's default instance
      // rather than null. Use hasPaneHeader to tell an unset field from a set one.
      public var paneHeader: Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(value) {
          // Kotlin's non-null parameter type keeps null from reaching the builder's setter.
          _builder.setPaneHeader(value)
        }
      // After clearing, hasPaneHeader returns false and the getter falls back to the default
      // instance.
      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      /**
       * @return Whether the paneHeader field is set.
       */
      public fun hasPaneHeader(): Boolean {
        return _builder.hasPaneHeader()
      }

      // Holds a Common.RenderedInstitution, with the same get, set, clear and has contract as
      // paneHeader.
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
      public fun hasInstitution(): Boolean {
        return _builder.hasInstitution()
      }

      // header and content use different string types: header takes a LocalizedString, content an
      // AttributedLocalizedString.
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
      public fun hasHeader(): Boolean {
        return _builder.hasHeader()
      }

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
      /**
       * @return Whether the content field is set.
       */
      public fun hasContent(): Boolean {
        return _builder.hasContent()
      }

      // inputOne, inputTwo and inputThree are three separate TextInput fields. Each has its own
      // setter, clear function and presence check.
      public var inputOne: Common.TextInput
        @JvmName("getInputOne")
        get() = _builder.getInputOne()
        @JvmName("setInputOne")
        set(value) {
          _builder.setInputOne(value)
        }
      public fun clearInputOne() {
        _builder.clearInputOne()
      }
      /**
       * @return Whether the inputOne field is set.
       */
      public fun hasInputOne(): Boolean {
        return _builder.hasInputOne()
      }

      public var inputTwo: Common.TextInput
        @JvmName("getInputTwo")
        get() = _builder.getInputTwo()
        @JvmName("setInputTwo")
        set(value) {
          _builder.setInputTwo(value)
        }
      public fun clearInputTwo() {
        _builder.clearInputTwo()
      }
      /**
       * @return Whether the inputTwo field is set.
       */
      public fun hasInputTwo(): Boolean {
        return _builder.hasInputTwo()
      }

      public var inputThree: Common.TextInput
        @JvmName("getInputThree")
        get() = _builder.getInputThree()
        @JvmName("setInputThree")
        set(value) {
          _builder.setInputThree(value)
        }
      public fun clearInputThree() {
        _builder.clearInputThree()
      }
      /**
       * @return Whether the inputThree field is set.
       */
      public fun hasInputThree(): Boolean {
        return _builder.hasInputThree()
      }

      // button and secondaryButton share the ButtonContent type. Which field a value lands in
      // depends only on the property assigned.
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

      // buttonDisclaimerText and footerText take AttributedLocalizedString, while footer takes a
      // plain LocalizedString. A value of one kind cannot be assigned to a field of the other.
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

      public var footerText: Common.AttributedLocalizedString
        @JvmName("getFooterText")
        get() = _builder.getFooterText()
        @JvmName("setFooterText")
        set(value) {
          _builder.setFooterText(value)
        }
      public fun clearFooterText() {
        _builder.clearFooterText()
      }
      /**
       * @return Whether the footerText field is set.
       */
      public fun hasFooterText(): Boolean {
        return _builder.hasFooterText()
      }

      public var footer: Common.LocalizedString
        @JvmName("getFooter")
        get() = _builder.getFooter()
        @JvmName("setFooter")
        set(value) {
          _builder.setFooter(value)
        }
      public fun clearFooter() {
        _builder.clearFooter()
      }
      /**
       * @return Whether the footer field is set.
       */
      public fun hasFooter(): Boolean {
        return _builder.hasFooter()
      }

      // Takes a message built with RenderingKt.encryption. Assigning replaces any Encryption
      // already held rather than merging fields into it.
      public var encryption: Credentials.CredentialsPane.Rendering.Encryption
        @JvmName("getEncryption")
        get() = _builder.getEncryption()
        @JvmName("setEncryption")
        set(value) {
          _builder.setEncryption(value)
        }
      public fun clearEncryption() {
        _builder.clearEncryption()
      }
      /**
       * @return Whether the encryption field is set.
       */
      public fun hasEncryption(): Boolean {
        return _builder.hasEncryption()
      }

      // Takes a message built with RenderingKt.events. The getter returns an immutable message, so
      // to change one event, copy it through toBuilder, modify the copy, and assign it back.
      public var events: Credentials.CredentialsPane.Rendering.Events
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
     * Holds the Encryption Dsl. There are no nested factories here, because Encryption's fields
     * are a metadata message and a string.
     */
    public object EncryptionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Credentials.CredentialsPane.Rendering.Encryption.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Credentials.CredentialsPane.Rendering.Encryption.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Credentials.CredentialsPane.Rendering.Encryption = _builder.build()

        /**
         * metadata is a message field with a presence check, like the Rendering properties.
         */
        public var metadata: Common.SDKEncryptionMetadata
          @JvmName("getMetadata")
          get() = _builder.getMetadata()
          @JvmName("setMetadata")
          set(value) {
            _builder.setMetadata(value)
          }
        public fun clearMetadata() {
          _builder.clearMetadata()
        }
        /**
         * @return Whether the metadata field is set.
         */
        public fun hasMetadata(): Boolean {
          return _builder.hasMetadata()
        }

        /**
         * responseTemplate is a plain string with no has function. An untouched field and one
         * reset by clearResponseTemplate read back the same.
         */
        public var responseTemplate: kotlin.String
          @JvmName("getResponseTemplate")
          get() = _builder.getResponseTemplate()
          @JvmName("setResponseTemplate")
          set(value) {
            _builder.setResponseTemplate(value)
          }
        public fun clearResponseTemplate() {
          _builder.clearResponseTemplate()
        }
      }
    }

    /**
     * Holds the Events Dsl: one repeated field, onAppear, and two single SDKEvent fields.
     */
    public object EventsKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Credentials.CredentialsPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Credentials.CredentialsPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Credentials.CredentialsPane.Rendering.Events = _builder.build()

         /**
          * Each access wraps the builder's current onAppear list in a new DslList. That list is
          * read-only; changes go through the extension functions below, which write to the
          * builder.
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
          // Appends one event to the end. Duplicates are kept, so adding the same event twice
          // gives a list of size two.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          // Writing onAppear += e resolves here and delegates to add, so both spellings append the
          // same way.
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Appends every element of values in iteration order. An empty iterable leaves the list
          // unchanged.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // This overload is chosen when the right side of += is an Iterable. For example, if
          // onAppear holds one event, += listOf(a, b) gives three events, with a at index 1 and b
          // at index 2.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
          public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
            // Replaces the element at index without changing the size. index must lie in 0 until
            // size, so with two events, index 1 is the last valid slot.
            _builder.setOnAppear(index, value)
          }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          // Removes all onAppear events at once. The single-valued event fields below are not
          // affected.
          _builder.clearOnAppear()
        }


        /**
         * onButtonTap and onSecondaryButtonTap are single SDKEvent fields with presence checks.
         * The onAppear list, by contrast, has no has function and is simply empty when nothing was
         * added.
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
         * OnAppearProxy has a private constructor and is not instantiated here. It only tags
         * DslList's type, so these extensions apply to the onAppear list and not to other DslList
         * values of SDKEvent.
         */
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
  }

  /**
   * Groups the Actions Dsl with factories for the three action messages it can hold.
   */
  public object ActionsKt {
    /**
     * Builds a ButtonTapAction, whose Dsl carries the responses list and the encryptedResponse
     * string.
     */
    public inline fun buttonTapAction(block: ButtonTapActionKt.Dsl.() -> Unit): Credentials.CredentialsPane.Actions.ButtonTapAction =
      ButtonTapActionKt.Dsl._create(Credentials.CredentialsPane.Actions.ButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * The ExitAction Dsl has no setters, so the block has nothing to assign. The result is the
     * message an untouched builder produces.
     */
    public inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit): Credentials.CredentialsPane.Actions.ExitAction =
      ExitActionKt.Dsl._create(Credentials.CredentialsPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    /**
     * Works like exitAction, but for SecondaryButtonTapAction, whose Dsl likewise offers no
     * setters.
     */
    public inline fun secondaryButtonTapAction(block: SecondaryButtonTapActionKt.Dsl.() -> Unit): Credentials.CredentialsPane.Actions.SecondaryButtonTapAction =
      SecondaryButtonTapActionKt.Dsl._create(Credentials.CredentialsPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * ActionCase and clearAction act on the message's action oneof. Protobuf keeps at most one
     * oneof member set, so assigning a member replaces whichever member was set before.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Credentials.CredentialsPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Credentials.CredentialsPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Credentials.CredentialsPane.Actions = _builder.build()

      // Takes a message built with ActionsKt.buttonTapAction. hasButtonTap reports whether this
      // field currently holds a value.
      public var buttonTap: Credentials.CredentialsPane.Actions.ButtonTapAction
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
       * @return Whether the buttonTap field is set.
       */
      public fun hasButtonTap(): kotlin.Boolean {
        return _builder.hasButtonTap()
      }

      // Takes a message built with ActionsKt.exitAction.
      public var exit: Credentials.CredentialsPane.Actions.ExitAction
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

      // Takes a message built with ActionsKt.secondaryButtonTapAction.
      public var secondaryButtonTap: Credentials.CredentialsPane.Actions.SecondaryButtonTapAction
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

      // Reads which oneof member the builder currently holds. After clearAction, it reports the
      // not-set case.
      public val ActionCase: Credentials.CredentialsPane.Actions.ActionCase
        @kotlin.jvm.JvmSynthetic
        get() = _builder.getActionCase()

      // Clears whichever oneof member is set, in one call, without naming it.
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * Holds the ButtonTapAction Dsl and a factory for its Response entries.
     */
    public object ButtonTapActionKt {
      /**
       * Builds one Response, a pair of strings, inputId and value. Add the result to the responses
       * list of a ButtonTapAction Dsl.
       */
      public inline fun response(block: ResponseKt.Dsl.() -> Unit): Credentials.CredentialsPane.Actions.ButtonTapAction.Response =
        ResponseKt.Dsl._create(Credentials.CredentialsPane.Actions.ButtonTapAction.Response.newBuilder()).apply { block() }._build()

      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Credentials.CredentialsPane.Actions.ButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Credentials.CredentialsPane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Credentials.CredentialsPane.Actions.ButtonTapAction = _builder.build()

        // Follows the same read-only wrapper pattern as onAppear. Each access wraps the builder's
        // current responses list, and writes go through the extensions below.
        public val responses: com.google.protobuf.kotlin.DslList<Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getResponsesList()
          )
        /**
         * @param value The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addResponses")
        public fun com.google.protobuf.kotlin.DslList<Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>.add(value: Credentials.CredentialsPane.Actions.ButtonTapAction.Response) {
          // Appends one Response. Entries with the same inputId are not merged, so each add grows
          // the list by one.
          _builder.addResponses(value)
        }
        /**
         * @param value The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignResponses")
        public inline operator fun com.google.protobuf.kotlin.DslList<Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>.plusAssign(value: Credentials.CredentialsPane.Actions.ButtonTapAction.Response) {
          // Writing responses += r resolves here and delegates to add.
          add(value)
        }
        /**
         * @param values The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllResponses")
        public fun com.google.protobuf.kotlin.DslList<Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>.addAll(values: kotlin.collections.Iterable<Credentials.CredentialsPane.Actions.ButtonTapAction.Response>) {
          // Appends all given responses in iteration order. Writing responses += listOf(r1, r2)
          // reaches this through the plusAssign overload below.
          _builder.addAllResponses(values)
        }
        /**
         * @param values The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllResponses")
        public inline operator fun com.google.protobuf.kotlin.DslList<Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>.plusAssign(values: kotlin.collections.Iterable<Credentials.CredentialsPane.Actions.ButtonTapAction.Response>) {
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The responses to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setResponses")
          public operator fun com.google.protobuf.kotlin.DslList<Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>.set(index: kotlin.Int, value: Credentials.CredentialsPane.Actions.ButtonTapAction.Response) {
            // Overwrites the entry at index. With three responses, indexes 0 to 2 are valid and
            // the size stays three.
            _builder.setResponses(index, value)
          }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearResponses")
        public fun com.google.protobuf.kotlin.DslList<Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>.clear() {
          // Empties responses. encryptedResponse keeps its value.
          _builder.clearResponses()
        }


        // encryptedResponse is a string stored beside the responses list, with no presence check.
        // Setting or clearing one leaves the other as it was.
        public var encryptedResponse: kotlin.String
          @JvmName("getEncryptedResponse")
          get() = _builder.getEncryptedResponse()
          @JvmName("setEncryptedResponse")
          set(value) {
            _builder.setEncryptedResponse(value)
          }
        public fun clearEncryptedResponse() {
          _builder.clearEncryptedResponse()
        }
        // A type tag only, like OnAppearProxy, keeping these list extensions bound to responses.
        public class ResponsesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }

      /**
       * Holds the Response Dsl: two string fields, each with a setter and a clear function but no
       * presence check.
       */
      public object ResponseKt {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
          private val _builder: Credentials.CredentialsPane.Actions.ButtonTapAction.Response.Builder
        ) {
          public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Credentials.CredentialsPane.Actions.ButtonTapAction.Response.Builder): Dsl = Dsl(builder)
          }

          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _build(): Credentials.CredentialsPane.Actions.ButtonTapAction.Response = _builder.build()

          /**
           * A cleared inputId and an untouched one read back the same, since no has function
           * exists for it.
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
           * Inside the setter, the name value refers to the setter's parameter, not to this
           * property. _builder.setValue therefore receives the newly assigned string.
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
    }

    /**
     * The constructor is private, and ActionsKt.secondaryButtonTapAction reaches this Dsl through
     * _create.
     */
    public object SecondaryButtonTapActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Credentials.CredentialsPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Credentials.CredentialsPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Credentials.CredentialsPane.Actions.SecondaryButtonTapAction = _builder.build()

      }
    }

    /**
     * ActionsKt.exitAction reaches this Dsl through _create. _build returns the ExitAction held by
     * the wrapped builder.
     */
    public object ExitActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Credentials.CredentialsPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Credentials.CredentialsPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Credentials.CredentialsPane.Actions.ExitAction = _builder.build()

      }
    }
  }
}
