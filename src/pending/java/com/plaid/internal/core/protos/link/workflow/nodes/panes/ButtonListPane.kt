/*
 * Builds the ButtonListPane protobuf messages through a Kotlin builder DSL layered over the
 * protobuf Java builders. Each factory function creates a fresh Java builder with newBuilder,
 * wraps it in the matching Dsl class through _create, runs the caller's lambda on that wrapper,
 * and returns the message produced by _build. Every Dsl property and has/clear method forwards
 * straight to the one wrapped builder, so the wrappers hold no state of their own and assignments
 * in a block take effect in the order written. Nested messages such as events or the tap actions
 * are built by their own factory calls and then assigned as whole values to a parent field. The
 * file-level opt-in is what permits use of protobuf-kotlin members reserved for generated code,
 * such as the DslList constructor and DslProxy.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Namespace for the pane's DSL: it holds factory functions for the nested Rendering and Actions
 * messages, plus a Dsl class for the pane builder itself.
 */
public object ButtonListPaneKt {

    /**
     * Traced call: rendering { message = m; buttonOne = b } creates an empty Rendering builder,
     * sets message and buttonOne on it, then builds. The result answers hasMessage() and
     * hasButtonOne() with true, and every other field with false. Because the function is inline,
     * the lambda is inlined at the call site, and the call into the internal _create and _build is
     * allowed only through their PublishedApi marking.
     */
    @Suppress("NOTHING_TO_INLINE")
    public inline fun rendering(block: RenderingKt.Dsl.() -> Unit): ButtonList.ButtonListPane.Rendering =
        RenderingKt.Dsl._create(
            ButtonList.ButtonListPane.Rendering.newBuilder()
        ).apply { block() }._build()

    /**
     * Works the same way as rendering: a new Actions builder is wrapped, the block runs on it, and
     * the built Actions message comes back; an empty block yields a message with no field set.
     */
    @Suppress("NOTHING_TO_INLINE")
    public inline fun actions(block: ActionsKt.Dsl.() -> Unit): ButtonList.ButtonListPane.Actions =
        ActionsKt.Dsl._create(
            ButtonList.ButtonListPane.Actions.newBuilder()
        ).apply { block() }._build()

    /**
     * The DslMarker stops code inside a nested block, such as an events lambda written within a
     * rendering lambda, from implicitly reaching the outer receiver's members; an outer member
     * then needs an explicit labelled this.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: ButtonList.ButtonListPane.Builder
    ) {
        // The constructor is private, so this companion factory is the only way to create the
        // wrapper; each wrapper owns exactly the builder it was given.
        public companion object {
            /**
             * PublishedApi lets public inline functions call this internal factory, which places
             * it in the compiled call sites of callers. Changing its name or signature can
             * therefore break code compiled against the current one.
             */
            @kotlin.PublishedApi
            internal fun _create(
                builder: ButtonList.ButtonListPane.Builder
            ): Dsl = Dsl(builder)
        }

        // Converts the wrapped builder into the immutable message; the builder is not used again
        // by the factory after this call.
        @kotlin.PublishedApi
        internal fun _build(): ButtonList.ButtonListPane = _builder.build()
    }

    /**
     * Groups the Rendering message's DSL wrapper together with the factory for its nested Events
     * message.
     */
    public object RenderingKt {

        /**
         * Builds an Events message for assignment to Rendering's events property. For example,
         * events { onButtonOneTap = e } returns Events whose hasOnButtonOneTap() is true and whose
         * onAppear list is empty.
         */
        @Suppress("NOTHING_TO_INLINE")
        public inline fun events(block: EventsKt.Dsl.() -> Unit): ButtonList.ButtonListPane.Rendering.Events =
            EventsKt.Dsl._create(
                ButtonList.ButtonListPane.Rendering.Events.newBuilder()
            ).apply { block() }._build()

        /**
         * Exposes each Rendering field as a read/write property plus has and clear methods, all
         * operating on the single wrapped Rendering builder.
         */
        @ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: ButtonList.ButtonListPane.Rendering.Builder
        ) {
            public companion object {
                @kotlin.PublishedApi
                internal fun _create(
                    builder: ButtonList.ButtonListPane.Rendering.Builder
                ): Dsl = Dsl(builder)
            }

            @kotlin.PublishedApi
            internal fun _build(): ButtonList.ButtonListPane.Rendering =
                _builder.build()

            // Reading events while it is unset gives the protobuf default Events instance rather
            // than null, so use hasEvents() to tell absent apart from empty.
            @get:JvmName("getEvents")
            public var events: ButtonList.ButtonListPane.Rendering.Events
                get() = _builder.getEvents()
                set(value) {
                    // Replaces the whole events message. Assigning a second time overwrites the
                    // first value instead of merging, so build the complete Events before
                    // assigning it.
                    _builder.setEvents(value)
                }

            // Reports presence, not content. After events = events { } this is true even though
            // the assigned message carries no fields.
            public fun hasEvents(): Boolean {
                return _builder.hasEvents()
            }

            // Returns the field to unset, so a later read of events yields the default instance
            // and hasEvents() is false.
            public fun clearEvents() {
                _builder.clearEvents()
            }

            // LocalizedString field. The explicit JVM getter name keeps Java callers on
            // getMessage, in line with the protobuf builder naming.
            @get:JvmName("getMessage")
            public var message: Common.LocalizedString
                get() = _builder.getMessage()
                set(value) {
                    _builder.setMessage(value)
                }

            // Presence check for message: true only after an assignment and before any
            // clearMessage call.
            @kotlin.jvm.JvmName("hasMessage")
            public fun hasMessage(): kotlin.Boolean {
                return _builder.hasMessage()
            }

            @kotlin.jvm.JvmName("clearMessage")
            public fun clearMessage() {
                _builder.clearMessage()
            }

            // This property carries no JvmName annotation, so its JVM getter name follows Kotlin's
            // default rule, which yields the same getMessageDetail name as the builder.
            public var messageDetail: Common.LocalizedString
                get() = _builder.getMessageDetail()
                set(value) {
                    _builder.setMessageDetail(value)
                }

            // Presence of messageDetail is tracked separately from message, so either may be set
            // without the other.
            public fun hasMessageDetail(): Boolean {
                return _builder.hasMessageDetail()
            }

            public fun clearMessageDetail() {
                _builder.clearMessageDetail()
            }

            // Disclaimer text uses the same LocalizedString type as message and messageDetail, and
            // follows the same unset, set and cleared states.
            @get:JvmName("getDisclaimer")
            public var disclaimer: Common.LocalizedString
                get() = _builder.getDisclaimer()
                set(value) {
                    _builder.setDisclaimer(value)
                }

            @kotlin.jvm.JvmName("hasDisclaimer")
            public fun hasDisclaimer(): kotlin.Boolean {
                return _builder.hasDisclaimer()
            }

            @kotlin.jvm.JvmName("clearDisclaimer")
            public fun clearDisclaimer() {
                _builder.clearDisclaimer()
            }

            // PaneHeader message field; while unset, a read returns the default instance, and
            // hasPaneHeader() is the check for absence.
            @get:JvmName("getPaneHeader")
            public var paneHeader: Common.PaneHeader
                get() = _builder.getPaneHeader()
                set(value) {
                    _builder.setPaneHeader(value)
                }

            @kotlin.jvm.JvmName("hasPaneHeader")
            public fun hasPaneHeader(): kotlin.Boolean {
                return _builder.hasPaneHeader()
            }

            @kotlin.jvm.JvmName("clearPaneHeader")
            public fun clearPaneHeader() {
                _builder.clearPaneHeader()
            }

            // First of five ButtonContent fields. Each button slot has its own presence, so
            // buttonOne through buttonFive may be set in any combination, including none of them.
            @get:JvmName("getButtonOne")
            public var buttonOne: Common.ButtonContent
                get() = _builder.getButtonOne()
                set(value) {
                    _builder.setButtonOne(value)
                }

            @kotlin.jvm.JvmName("hasButtonOne")
            public fun hasButtonOne(): kotlin.Boolean {
                return _builder.hasButtonOne()
            }

            @kotlin.jvm.JvmName("clearButtonOne")
            public fun clearButtonOne() {
                _builder.clearButtonOne()
            }

            // Independent of buttonOne: setting or clearing this slot leaves the other four
            // unchanged.
            @get:JvmName("getButtonTwo")
            public var buttonTwo: Common.ButtonContent
                get() = _builder.getButtonTwo()
                set(value) {
                    _builder.setButtonTwo(value)
                }

            @kotlin.jvm.JvmName("hasButtonTwo")
            public fun hasButtonTwo(): kotlin.Boolean {
                return _builder.hasButtonTwo()
            }

            @kotlin.jvm.JvmName("clearButtonTwo")
            public fun clearButtonTwo() {
                _builder.clearButtonTwo()
            }

            // Third ButtonContent slot; reading it while unset yields the default instance.
            @get:JvmName("getButtonThree")
            public var buttonThree: Common.ButtonContent
                get() = _builder.getButtonThree()
                set(value) {
                    _builder.setButtonThree(value)
                }

            @kotlin.jvm.JvmName("hasButtonThree")
            public fun hasButtonThree(): kotlin.Boolean {
                return _builder.hasButtonThree()
            }

            @kotlin.jvm.JvmName("clearButtonThree")
            public fun clearButtonThree() {
                _builder.clearButtonThree()
            }

            // Fourth ButtonContent slot with its own has and clear pair.
            @get:JvmName("getButtonFour")
            public var buttonFour: Common.ButtonContent
                get() = _builder.getButtonFour()
                set(value) {
                    _builder.setButtonFour(value)
                }

            @kotlin.jvm.JvmName("hasButtonFour")
            public fun hasButtonFour(): kotlin.Boolean {
                return _builder.hasButtonFour()
            }

            @kotlin.jvm.JvmName("clearButtonFour")
            public fun clearButtonFour() {
                _builder.clearButtonFour()
            }

            // Fifth and last ButtonContent slot this Dsl exposes.
            @get:JvmName("getButtonFive")
            public var buttonFive: Common.ButtonContent
                get() = _builder.getButtonFive()
                set(value) {
                    _builder.setButtonFive(value)
                }

            @kotlin.jvm.JvmName("hasButtonFive")
            public fun hasButtonFive(): kotlin.Boolean {
                return _builder.hasButtonFive()
            }

            @kotlin.jvm.JvmName("clearButtonFive")
            public fun clearButtonFive() {
                _builder.clearButtonFive()
            }

            // RenderedInstitution field, the only field of that type in Rendering.
            @get:JvmName("getInstitution")
            public var institution: Common.RenderedInstitution
                get() = _builder.getInstitution()
                set(value) {
                    _builder.setInstitution(value)
                }

            @kotlin.jvm.JvmName("hasInstitution")
            public fun hasInstitution(): kotlin.Boolean {
                return _builder.hasInstitution()
            }

            @kotlin.jvm.JvmName("clearInstitution")
            public fun clearInstitution() {
                _builder.clearInstitution()
            }
        }

        /**
         * Holds the DSL for the Events message, which combines one repeated field (onAppear) with
         * five single-valued SDKEvent fields.
         */
        public object EventsKt {

            /**
             * Wraps an Events builder. Repeated-field edits go through the extension functions
             * below, each of which works only on a DslList tagged with OnAppearProxy.
             */
            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: ButtonList.ButtonListPane.Rendering.Events.Builder
            ) {
                public companion object {
                    @kotlin.PublishedApi
                    internal fun _create(
                        builder: ButtonList.ButtonListPane.Rendering.Events.Builder
                    ): Dsl = Dsl(builder)
                }

                @kotlin.PublishedApi
                internal fun _build(): ButtonList.ButtonListPane.Rendering.Events =
                    _builder.build()

                /**
                 * Each read creates a new DslList over the builder's current onAppear list.
                 * Changes are made through the add, set and clear extensions, which call the
                 * builder directly, so no separate copy has to be synced.
                 */
                public val onAppear: DslList<Common.SDKEvent, OnAppearProxy>
                    get() = DslList(
                        _builder.onAppearList
                    )

                /**
                 * @param value The onAppear to add.
                 */
                @kotlin.jvm.JvmName("addOnAppear")
                public fun DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
                    // Appends to the end of the list, so events keep their insertion order. For
                    // example, adding e1 then e2 puts e1 at index 0 and e2 at index 1.
                    _builder.addOnAppear(value)
                }

                /**
                 * @param value The onAppear to add.
                 */
                @kotlin.jvm.JvmName("plusAssignOnAppear")
                public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
                    // Backs onAppear += event: the call is inlined and delegates to add, so both
                    // forms behave identically.
                    add(
                        value
                    )
                }

                /**
                 * @param values The onAppear to add.
                 */
                @kotlin.jvm.JvmName("addAllOnAppear")
                public fun DslList<Common.SDKEvent, OnAppearProxy>.addAll(
                    values: kotlin.collections.Iterable<Common.SDKEvent>
                ) {
                    // Appends every element of values in iteration order after any existing
                    // entries; an empty iterable leaves the list unchanged.
                    _builder.addAllOnAppear(values)
                }

                /**
                 * @param values The onAppear to add.
                 */
                @kotlin.jvm.JvmName("plusAssignAllOnAppear")
                public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(
                    values: kotlin.collections.Iterable<Common.SDKEvent>
                ) {
                    // Backs onAppear += listOfEvents by delegating to addAll. Overload resolution
                    // on the argument type picks this over the single-element form.
                    addAll(values)
                }

                /**
                 * @param index The index to set the value at.
                 * @param value The onAppear to set.
                 */
                @kotlin.jvm.JvmName("setOnAppear")
                public operator fun DslList<Common.SDKEvent, OnAppearProxy>.set(
                    index: Int,
                    value: Common.SDKEvent
                ) {
                    // Replaces the element at an existing position without growing the list, so
                    // index must lie in 0 until the current size. With two events added, only 0
                    // and 1 are valid.
                    _builder.setOnAppear(index, value)
                }

                @kotlin.jvm.JvmName("clearOnAppear")
                public fun DslList<Common.SDKEvent, OnAppearProxy>.clear() {
                    // Empties onAppear entirely; the single-valued tap fields are not affected.
                    _builder.clearOnAppear()
                }

                /**
                 * SDKEvent for the first button's tap. As a single message field it holds at most
                 * one event, and assigning again replaces it.
                 */
                @get:JvmName("getOnButtonOneTap")
                public var onButtonOneTap: Common.SDKEvent
                    get() = _builder.getOnButtonOneTap()
                    set(value) {
                        _builder.setOnButtonOneTap(value)
                    }

                @kotlin.jvm.JvmName("hasOnButtonOneTap")
                public fun hasOnButtonOneTap(): kotlin.Boolean {
                    return _builder.hasOnButtonOneTap()
                }

                /**
                 * Returns onButtonOneTap to unset; the other tap fields and onAppear keep their
                 * values.
                 */
                public fun clearOnButtonOneTap() {
                    _builder.clearOnButtonOneTap()
                }

                /**
                 * Same shape as onButtonOneTap, stored in its own field with independent presence.
                 */
                @get:JvmName("getOnButtonTwoTap")
                public var onButtonTwoTap: Common.SDKEvent
                    get() = _builder.getOnButtonTwoTap()
                    set(value) {
                        _builder.setOnButtonTwoTap(value)
                    }

                @kotlin.jvm.JvmName("hasOnButtonTwoTap")
                public fun hasOnButtonTwoTap(): kotlin.Boolean {
                    return _builder.hasOnButtonTwoTap()
                }

                public fun clearOnButtonTwoTap() {
                    _builder.clearOnButtonTwoTap()
                }

                /**
                 * Third tap event field; hasOnButtonThreeTap() distinguishes unset from a
                 * default-valued event.
                 */
                @get:JvmName("getOnButtonThreeTap")
                public var onButtonThreeTap: Common.SDKEvent
                    get() = _builder.getOnButtonThreeTap()
                    set(value) {
                        _builder.setOnButtonThreeTap(value)
                    }

                @kotlin.jvm.JvmName("hasOnButtonThreeTap")
                public fun hasOnButtonThreeTap(): kotlin.Boolean {
                    return _builder.hasOnButtonThreeTap()
                }

                public fun clearOnButtonThreeTap() {
                    _builder.clearOnButtonThreeTap()
                }

                /**
                 * Fourth tap event field with its own get, set, has and clear.
                 */
                @get:JvmName("getOnButtonFourTap")
                public var onButtonFourTap: Common.SDKEvent
                    get() = _builder.getOnButtonFourTap()
                    set(value) {
                        _builder.setOnButtonFourTap(value)
                    }

                @kotlin.jvm.JvmName("hasOnButtonFourTap")
                public fun hasOnButtonFourTap(): kotlin.Boolean {
                    return _builder.hasOnButtonFourTap()
                }

                public fun clearOnButtonFourTap() {
                    _builder.clearOnButtonFourTap()
                }

                /**
                 * Fifth tap event field, the last single-valued field of Events.
                 */
                @get:JvmName("getOnButtonFiveTap")
                public var onButtonFiveTap: Common.SDKEvent
                    get() = _builder.getOnButtonFiveTap()
                    set(value) {
                        _builder.setOnButtonFiveTap(value)
                    }

                @kotlin.jvm.JvmName("hasOnButtonFiveTap")
                public fun hasOnButtonFiveTap(): kotlin.Boolean {
                    return _builder.hasOnButtonFiveTap()
                }

                public fun clearOnButtonFiveTap() {
                    _builder.clearOnButtonFiveTap()
                }

                // Marker type that ties the onAppear DslList to this builder's extension functions.
                public class OnAppearProxy private constructor() : DslProxy()
            }
        }
    }

    /**
     * Groups the Actions DSL with factories for the six action message types that can be assigned
     * to its fields.
     */
    public object ActionsKt {

        /**
         * Builds a ButtonFiveTapAction. Its Dsl exposes no fields, so the block has nothing to
         * set, and the result equals a message built from a fresh builder.
         */
        @Suppress("NOTHING_TO_INLINE")
        public inline fun buttonFiveTapAction(block: ButtonFiveTapActionKt.Dsl.() -> Unit): ButtonList.ButtonListPane.Actions.ButtonFiveTapAction =
            ButtonFiveTapActionKt.Dsl._create(
                ButtonList.ButtonListPane.Actions.ButtonFiveTapAction.newBuilder()
            ).apply { block() }._build()

        /**
         * Like the other action factories, it wraps a new builder, runs the block and builds; with
         * no settable fields, the block is usually empty.
         */
        @Suppress("NOTHING_TO_INLINE")
        public inline fun buttonFourTapAction(block: ButtonFourTapActionKt.Dsl.() -> Unit): ButtonList.ButtonListPane.Actions.ButtonFourTapAction =
            ButtonFourTapActionKt.Dsl._create(
                ButtonList.ButtonListPane.Actions.ButtonFourTapAction.newBuilder()
            ).apply { block() }._build()

        @Suppress("NOTHING_TO_INLINE")
        public inline fun buttonOneTapAction(block: ButtonOneTapActionKt.Dsl.() -> Unit): ButtonList.ButtonListPane.Actions.ButtonOneTapAction =
            ButtonOneTapActionKt.Dsl._create(
                ButtonList.ButtonListPane.Actions.ButtonOneTapAction.newBuilder()
            ).apply { block() }._build()

        @Suppress("NOTHING_TO_INLINE")
        public inline fun buttonThreeTapAction(block: ButtonThreeTapActionKt.Dsl.() -> Unit): ButtonList.ButtonListPane.Actions.ButtonThreeTapAction =
            ButtonThreeTapActionKt.Dsl._create(
                ButtonList.ButtonListPane.Actions.ButtonThreeTapAction.newBuilder()
            ).apply { block() }._build()

        @Suppress("NOTHING_TO_INLINE")
        public inline fun buttonTwoTapAction(block: ButtonTwoTapActionKt.Dsl.() -> Unit): ButtonList.ButtonListPane.Actions.ButtonTwoTapAction =
            ButtonTwoTapActionKt.Dsl._create(
                ButtonList.ButtonListPane.Actions.ButtonTwoTapAction.newBuilder()
            ).apply { block() }._build()

        /**
         * Produces the ExitAction value that the Actions exit property expects.
         */
        @Suppress("NOTHING_TO_INLINE")
        public inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit): ButtonList.ButtonListPane.Actions.ExitAction =
            ExitActionKt.Dsl._create(
                ButtonList.ButtonListPane.Actions.ExitAction.newBuilder()
            ).apply { block() }._build()

        /**
         * Wraps an Actions builder. Besides the per-field accessors, it exposes actionCase and
         * clearAction, which act on the builder's action oneof as a whole.
         */
        @ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: ButtonList.ButtonListPane.Actions.Builder
        ) {
            public companion object {
                @kotlin.PublishedApi
                internal fun _create(
                    builder: ButtonList.ButtonListPane.Actions.Builder
                ): Dsl = Dsl(builder)
            }

            @kotlin.PublishedApi
            internal fun _build(): ButtonList.ButtonListPane.Actions =
                _builder.build()

            // Takes a message built by buttonOneTapAction. Within a oneof, assigning one member
            // clears whichever member was set before, so actionCase always names the most recent
            // assignment.
            @get:JvmName("getButtonOneTap")
            public var buttonOneTap: ButtonList.ButtonListPane.Actions.ButtonOneTapAction
                get() = _builder.getButtonOneTap()
                set(value) {
                    _builder.setButtonOneTap(value)
                }

            @kotlin.jvm.JvmName("hasButtonOneTap")
            public fun hasButtonOneTap(): kotlin.Boolean {
                return _builder.hasButtonOneTap()
            }

            @kotlin.jvm.JvmName("clearButtonOneTap")
            public fun clearButtonOneTap() {
                _builder.clearButtonOneTap()
            }

            // Accepts only ButtonTwoTapAction, so the type system prevents mixing up action
            // messages between button slots.
            @get:JvmName("getButtonTwoTap")
            public var buttonTwoTap: ButtonList.ButtonListPane.Actions.ButtonTwoTapAction
                get() = _builder.getButtonTwoTap()
                set(value) {
                    _builder.setButtonTwoTap(value)
                }

            @kotlin.jvm.JvmName("hasButtonTwoTap")
            public fun hasButtonTwoTap(): kotlin.Boolean {
                return _builder.hasButtonTwoTap()
            }

            @kotlin.jvm.JvmName("clearButtonTwoTap")
            public fun clearButtonTwoTap() {
                _builder.clearButtonTwoTap()
            }

            @get:JvmName("getButtonThreeTap")
            public var buttonThreeTap: ButtonList.ButtonListPane.Actions.ButtonThreeTapAction
                get() = _builder.getButtonThreeTap()
                set(value) {
                    _builder.setButtonThreeTap(value)
                }

            @kotlin.jvm.JvmName("hasButtonThreeTap")
            public fun hasButtonThreeTap(): kotlin.Boolean {
                return _builder.hasButtonThreeTap()
            }

            @kotlin.jvm.JvmName("clearButtonThreeTap")
            public fun clearButtonThreeTap() {
                _builder.clearButtonThreeTap()
            }

            @get:JvmName("getButtonFourTap")
            public var buttonFourTap: ButtonList.ButtonListPane.Actions.ButtonFourTapAction
                get() = _builder.getButtonFourTap()
                set(value) {
                    _builder.setButtonFourTap(value)
                }

            @kotlin.jvm.JvmName("hasButtonFourTap")
            public fun hasButtonFourTap(): kotlin.Boolean {
                return _builder.hasButtonFourTap()
            }

            @kotlin.jvm.JvmName("clearButtonFourTap")
            public fun clearButtonFourTap() {
                _builder.clearButtonFourTap()
            }

            @get:JvmName("getButtonFiveTap")
            public var buttonFiveTap: ButtonList.ButtonListPane.Actions.ButtonFiveTapAction
                get() = _builder.getButtonFiveTap()
                set(value) {
                    _builder.setButtonFiveTap(value)
                }

            @kotlin.jvm.JvmName("hasButtonFiveTap")
            public fun hasButtonFiveTap(): kotlin.Boolean {
                return _builder.hasButtonFiveTap()
            }

            @kotlin.jvm.JvmName("clearButtonFiveTap")
            public fun clearButtonFiveTap() {
                _builder.clearButtonFiveTap()
            }

            // Exit action field. It uses the same get, set, has and clear pattern as the button
            // tap actions.
            @get:JvmName("getExit")
            public var exit: ButtonList.ButtonListPane.Actions.ExitAction
                get() = _builder.getExit()
                set(value) {
                    _builder.setExit(value)
                }

            @kotlin.jvm.JvmName("hasExit")
            public fun hasExit(): kotlin.Boolean {
                return _builder.hasExit()
            }

            @kotlin.jvm.JvmName("clearExit")
            public fun clearExit() {
                _builder.clearExit()
            }

            // Read-only view of which member of the action oneof the builder currently holds, or
            // the unset case if there is none. Check this before reading a specific member, since
            // an unset member reads as its default instance.
            public val actionCase: ButtonList.ButtonListPane.Actions.ActionCase
                @kotlin.jvm.JvmName("getActionCase")
                get() = _builder.getActionCase()

            // Clears whichever oneof member is set in a single call, without the caller needing to
            // know which one it is; afterwards actionCase reports the unset case.
            public fun clearAction() {
                _builder.clearAction()
            }
        }

        /**
         * Holds the DSL for ButtonFiveTapAction, which consists only of the create and build hooks
         * used by the factory.
         */
        public object ButtonFiveTapActionKt {

            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: ButtonList.ButtonListPane.Actions.ButtonFiveTapAction.Builder
            ) {
                public companion object {
                    @kotlin.PublishedApi
                    internal fun _create(
                        builder: ButtonList.ButtonListPane.Actions.ButtonFiveTapAction.Builder
                    ): Dsl = Dsl(builder)
                }

                /**
                 * Builds the action message straight from the wrapped builder; because no setters
                 * exist here, the only content it can have is what newBuilder started with.
                 */
                @kotlin.PublishedApi
                internal fun _build(): ButtonList.ButtonListPane.Actions.ButtonFiveTapAction =
                    _builder.build()
            }
        }

        /**
         * Holds the field-less DSL for ButtonFourTapAction, matching the other tap-action holders.
         */
        public object ButtonFourTapActionKt {

            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: ButtonList.ButtonListPane.Actions.ButtonFourTapAction.Builder
            ) {
                public companion object {
                    @kotlin.PublishedApi
                    internal fun _create(
                        builder: ButtonList.ButtonListPane.Actions.ButtonFourTapAction.Builder
                    ): Dsl = Dsl(builder)
                }

                @kotlin.PublishedApi
                internal fun _build(): ButtonList.ButtonListPane.Actions.ButtonFourTapAction =
                    _builder.build()
            }
        }

        /**
         * Holds the field-less DSL for ButtonOneTapAction, used by buttonOneTapAction.
         */
        public object ButtonOneTapActionKt {

            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: ButtonList.ButtonListPane.Actions.ButtonOneTapAction.Builder
            ) {
                public companion object {
                    @kotlin.PublishedApi
                    internal fun _create(
                        builder: ButtonList.ButtonListPane.Actions.ButtonOneTapAction.Builder
                    ): Dsl = Dsl(builder)
                }

                @kotlin.PublishedApi
                internal fun _build(): ButtonList.ButtonListPane.Actions.ButtonOneTapAction =
                    _builder.build()
            }
        }

        /**
         * Holds the field-less DSL for ButtonThreeTapAction, used by buttonThreeTapAction.
         */
        public object ButtonThreeTapActionKt {

            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: ButtonList.ButtonListPane.Actions.ButtonThreeTapAction.Builder
            ) {
                public companion object {
                    @kotlin.PublishedApi
                    internal fun _create(
                        builder: ButtonList.ButtonListPane.Actions.ButtonThreeTapAction.Builder
                    ): Dsl = Dsl(builder)
                }

                @kotlin.PublishedApi
                internal fun _build(): ButtonList.ButtonListPane.Actions.ButtonThreeTapAction =
                    _builder.build()
            }
        }

        /**
         * Holds the field-less DSL for ButtonTwoTapAction, used by buttonTwoTapAction.
         */
        public object ButtonTwoTapActionKt {

            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: ButtonList.ButtonListPane.Actions.ButtonTwoTapAction.Builder
            ) {
                public companion object {
                    @kotlin.PublishedApi
                    internal fun _create(
                        builder: ButtonList.ButtonListPane.Actions.ButtonTwoTapAction.Builder
                    ): Dsl = Dsl(builder)
                }

                @kotlin.PublishedApi
                internal fun _build(): ButtonList.ButtonListPane.Actions.ButtonTwoTapAction =
                    _builder.build()
            }
        }

        /**
         * Holds the field-less DSL for ExitAction; exitAction builds through it before the value
         * is assigned to the Actions exit property.
         */
        public object ExitActionKt {

            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: ButtonList.ButtonListPane.Actions.ExitAction.Builder
            ) {
                public companion object {
                    @kotlin.PublishedApi
                    internal fun _create(
                        builder: ButtonList.ButtonListPane.Actions.ExitAction.Builder
                    ): Dsl = Dsl(builder)
                }

                /**
                 * Returns the built ExitAction; with no setters exposed, every call yields an
                 * equivalent empty message.
                 */
                @kotlin.PublishedApi
                internal fun _build(): ButtonList.ButtonListPane.Actions.ExitAction =
                    _builder.build()
            }
        }
    }
}
