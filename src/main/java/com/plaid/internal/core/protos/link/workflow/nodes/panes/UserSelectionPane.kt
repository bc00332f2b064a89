// A link workflow message (pbandk) with its descriptor.
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** The user selection pane: lists to pick from (the accounts offered) and the ids picked. */
data class UserSelectionPane(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl with this message as the receiver and `other` as the
     * argument, and the declared return type gives callers a UserSelectionPane back without a cast
     * of their own.
     */
    override operator fun plus(other: Message?): UserSelectionPane = protoMergeImpl(other)
    /**
     * Every instance reads the companion's lazily built descriptor, so all instances share one
     * descriptor object, which is built the first time any of them asks for it.
     */
    override val descriptor: MessageDescriptor<UserSelectionPane> get() = Companion.descriptor
    /**
     * The size comes from the Message default, which works it out from the descriptor, and is
     * cached on first read. Every property is a val, so the cached figure stays correct for the
     * life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /** Field numbers 1 and 3 are absent from the table; data carrying those tags stays unknown. */
    data class Rendering(
        val institution: RenderedInstitution? = null,
        val headerAsset: RenderedAssetAppearance? = null,
        val header: LocalizedString? = null,
        val selections: List<UserSelectionPane.Rendering.Selection> = emptyList(),
        val button: ButtonContent? = null,
        val secondaryButton: ButtonContent? = null,
        val events: UserSelectionPane.Rendering.Events? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * This is the same merge hand-off as the outer message, typed to Rendering so that callers
         * can chain `+` and keep the concrete type.
         */
        override operator fun plus(other: Message?): UserSelectionPane.Rendering = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<UserSelectionPane.Rendering> get() = Companion.descriptor
        /**
         * The size is cached per instance, like the outer message. That is valid because a data
         * class copy makes a new instance with its own lazy value and never changes this one.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Each constructor default matches what decoding yields for an absent field: a null
         * prompt, an empty responses list, enum number 0 and an empty id. So Selection() equals
         * the result of decoding an empty payload.
         */
        data class Selection(
            val prompt: LocalizedString? = null,
            val responses: List<SelectionListItem> = emptyList(),
            val behavior: SelectionListBehavior = SelectionListBehavior.fromValue(0),
            val id: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * This merges through protoMergeImpl and returns the concrete Selection type.
             */
            override operator fun plus(other: Message?): UserSelectionPane.Rendering.Selection = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<UserSelectionPane.Rendering.Selection> get() = Companion.descriptor
            /**
             * The size is cached on first read and reused by any encoder that asks for it
             * repeatedly.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * The companion serves as both decoder and descriptor holder. Rendering's descriptor
             * reaches it through FieldDescriptor.Type.Message(Selection.Companion) when it decodes
             * the selections list.
             */
            companion object : Message.Companion<UserSelectionPane.Rendering.Selection> {
                /**
                 * The instance is built once, on first access, and then shared. Because all
                 * parameters take defaults, it equals Selection().
                 */
                val defaultInstance: UserSelectionPane.Rendering.Selection by lazy { UserSelectionPane.Rendering.Selection() }

                /**
                 * The suppression covers the cast of fieldValue to Sequence<SelectionListItem>.
                 * Erasure means the element type cannot be checked at runtime.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): UserSelectionPane.Rendering.Selection {
                    // The locals start at the same values as the constructor defaults, so a field
                    // missing from the input keeps its default in the built message.
                    var prompt: LocalizedString? = null
                    // The builder stays null until the first field-2 value arrives, so a message
                    // with no responses never allocates one.
                    var responses: ListWithSize.Builder<SelectionListItem>? = null
                    var behavior: SelectionListBehavior = SelectionListBehavior.fromValue(0)
                    var id = ""
                    // readMessage drives the parse and calls the lambda once for each recognised
                    // field, with the value already decoded. Tags the descriptor does not list
                    // come back in the returned map instead, so they are carried into the new
                    // instance.
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            // This is a plain assignment, so if tag 1 appears twice the later
                            // value replaces the earlier one.
                            1 -> prompt = fieldValue as LocalizedString
                            // A repeated field arrives as a Sequence and can arrive more than
                            // once. `+=` appends each batch in arrival order, so a batch of 2
                            // items followed later by a batch of 3 gives a 5-item list.
                            2 -> responses = (responses ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<SelectionListItem> }
                            // The enum is converted by SelectionListBehavior's companion before it
                            // gets here, so only a cast is needed.
                            3 -> behavior = fieldValue as SelectionListBehavior
                            // As with prompt, the last occurrence of tag 4 wins.
                            4 -> id = fieldValue as String
                        }
                    }
                    // `fixed` freezes the builder into the list, and yields an empty list when the
                    // builder was never created. The arguments are positional, so their order must
                    // track the constructor's parameter order.
                    return UserSelectionPane.Rendering.Selection(prompt, ListWithSize.Builder.fixed(responses), behavior, id, unknownFields)
                }

                /** Behavior is decoded through its enum's companion: numbers this build does not know stay UNRECOGNIZED. */
                override val descriptor: MessageDescriptor<UserSelectionPane.Rendering.Selection> by lazy {
                    // The companion is captured once so that every field below can point back to
                    // this same descriptor.
                    val companion = UserSelectionPane.Rendering.Selection.Companion
                    // Each field gets companion::descriptor as a reference, not as a value.
                    // Reading descriptor while its lazy initializer is still running would
                    // re-enter that initializer; the reference is only followed later. The numbers
                    // and types listed here must agree with the cases in decodeWith, because
                    // readMessage delivers values by these numbers.
                    MessageDescriptor(
                        UserSelectionPane.Rendering.Selection::class,
                        companion,
                        listOf(
                            FieldDescriptor(
                                companion::descriptor,
                                "prompt",
                                1,
                                FieldDescriptor.Type.Message(LocalizedString.Companion),
                                UserSelectionPane.Rendering.Selection::prompt,
                                jsonName = "prompt"
                            ),
                            FieldDescriptor(
                                companion::descriptor,
                                "responses",
                                2,
                                FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SelectionListItem.Companion)),
                                UserSelectionPane.Rendering.Selection::responses,
                                jsonName = "responses"
                            ),
                            FieldDescriptor(
                                companion::descriptor,
                                "behavior",
                                3,
                                FieldDescriptor.Type.Enum(SelectionListBehavior.Companion),
                                UserSelectionPane.Rendering.Selection::behavior,
                                jsonName = "behavior"
                            ),
                            FieldDescriptor(
                                companion::descriptor,
                                "id",
                                4,
                                FieldDescriptor.Type.Primitive.String(),
                                UserSelectionPane.Rendering.Selection::id,
                                jsonName = "id"
                            )
                        )
                    )
                }
            }
        }

        /**
         * on_appear is a list of SDKEvent. The two tap handlers each hold one optional message and
         * are null when the input does not carry them.
         */
        data class Events(
            val onAppear: List<SDKEvent> = emptyList(),
            val onSubmitTap: SDKEvent? = null,
            val onSecondaryButtonTap: SDKEvent? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * This merges through protoMergeImpl and returns the Events type.
             */
            override operator fun plus(other: Message?): UserSelectionPane.Rendering.Events = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<UserSelectionPane.Rendering.Events> get() = Companion.descriptor
            /**
             * The size is cached on first read, which is valid because every field is a val.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * The companion decodes Events for Rendering's field 9 and supplies the descriptor
             * that decodeWith passes to readMessage.
             */
            companion object : Message.Companion<UserSelectionPane.Rendering.Events> {
                /**
                 * This is the shared all-defaults instance: an empty on_appear list and both taps
                 * null.
                 */
                val defaultInstance: UserSelectionPane.Rendering.Events by lazy { UserSelectionPane.Rendering.Events() }

                /**
                 * The suppression is needed only for the unchecked Sequence<SDKEvent> cast on
                 * field 1.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): UserSelectionPane.Rendering.Events {
                    // The builder stays null until a tag-1 value arrives; `fixed` below turns a
                    // null builder into an empty list.
                    var onAppear: ListWithSize.Builder<SDKEvent>? = null
                    var onSubmitTap: SDKEvent? = null
                    var onSecondaryButtonTap: SDKEvent? = null
                    // The same readMessage pattern applies: known tags reach the lambda and all
                    // others come back as unknownFields.
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            // Appending keeps arrival order, so one event followed later by two
                            // more gives a three-event list, with the first event first.
                            1 -> onAppear = (onAppear ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<SDKEvent> }
                            // Assignment means a repeated tag 2 keeps only its last value.
                            2 -> onSubmitTap = fieldValue as SDKEvent
                            // Like onSubmitTap, this field stays null unless tag 3 is present.
                            3 -> onSecondaryButtonTap = fieldValue as SDKEvent
                        }
                    }
                    // The arguments are positional and must follow the constructor order:
                    // onAppear, onSubmitTap, onSecondaryButtonTap, unknownFields.
                    return UserSelectionPane.Rendering.Events(ListWithSize.Builder.fixed(onAppear), onSubmitTap, onSecondaryButtonTap, unknownFields)
                }

                /** On-appear may carry several events; each tap holds at most one. */
                override val descriptor: MessageDescriptor<UserSelectionPane.Rendering.Events> by lazy {
                    // The companion is captured for the back-references that each FieldDescriptor
                    // holds.
                    val companion = UserSelectionPane.Rendering.Events.Companion
                    // Field names use the wire spelling, such as on_appear, while jsonName carries
                    // the lower camel form used for JSON.
                    MessageDescriptor(
                        UserSelectionPane.Rendering.Events::class,
                        companion,
                        listOf(
                            FieldDescriptor(
                                companion::descriptor,
                                "on_appear",
                                1,
                                FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SDKEvent.Companion)),
                                UserSelectionPane.Rendering.Events::onAppear,
                                jsonName = "onAppear"
                            ),
                            FieldDescriptor(
                                companion::descriptor,
                                "on_submit_tap",
                                2,
                                FieldDescriptor.Type.Message(SDKEvent.Companion),
                                UserSelectionPane.Rendering.Events::onSubmitTap,
                                jsonName = "onSubmitTap"
                            ),
                            FieldDescriptor(
                                companion::descriptor,
                                "on_secondary_button_tap",
                                3,
                                FieldDescriptor.Type.Message(SDKEvent.Companion),
                                UserSelectionPane.Rendering.Events::onSecondaryButtonTap,
                                jsonName = "onSecondaryButtonTap"
                            )
                        )
                    )
                }
            }
        }

        /**
         * The companion builds Rendering from bytes and exposes the table of seven fields that
         * readMessage matches tags against.
         */
        companion object : Message.Companion<UserSelectionPane.Rendering> {
            /**
             * The default instance has every message field null and an empty selections list.
             */
            val defaultInstance: UserSelectionPane.Rendering by lazy { UserSelectionPane.Rendering() }

            /**
             * The suppression covers the Sequence<Selection> cast for the repeated selections
             * field.
             */
            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder): UserSelectionPane.Rendering {
                // The seven locals mirror the constructor parameters and start at the same
                // defaults.
                var institution: RenderedInstitution? = null
                var headerAsset: RenderedAssetAppearance? = null
                var header: LocalizedString? = null
                var selections: ListWithSize.Builder<UserSelectionPane.Rendering.Selection>? = null
                var button: ButtonContent? = null
                var secondaryButton: ButtonContent? = null
                var events: UserSelectionPane.Rendering.Events? = null
                // Because tags 1 and 3 have no case here and no descriptor entry, readMessage
                // routes them into unknownFields along with any other unlisted tag.
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        2 -> institution = fieldValue as RenderedInstitution
                        4 -> headerAsset = fieldValue as RenderedAssetAppearance
                        5 -> header = fieldValue as LocalizedString
                        // Each Selection in the sequence has already been decoded by
                        // Selection.Companion.decodeWith, and repeated tag-6 occurrences are
                        // joined in order.
                        6 -> selections = (selections ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<UserSelectionPane.Rendering.Selection> }
                        7 -> button = fieldValue as ButtonContent
                        // The secondary button reuses the ButtonContent type of field 7, but it is
                        // stored separately and also keeps only its last occurrence.
                        8 -> secondaryButton = fieldValue as ButtonContent
                        // The nested Events message is decoded by Events.Companion before the
                        // cast.
                        9 -> events = fieldValue as UserSelectionPane.Rendering.Events
                    }
                }
                // This is a positional call in constructor order. When no tag 6 was read,
                // selections is an empty list.
                return UserSelectionPane.Rendering(institution, headerAsset, header, ListWithSize.Builder.fixed(selections), button, secondaryButton, events, unknownFields)
            }

            /** The list runs in field-number order: 2, 4, 5, 6, 7, 8, 9. */
            override val descriptor: MessageDescriptor<UserSelectionPane.Rendering> by lazy {
                // The companion is captured for the back-references, as in the nested types.
                val companion = UserSelectionPane.Rendering.Companion
                // The descriptor is built lazily on first use and shared by every Rendering
                // instance through the descriptor getter.
                MessageDescriptor(
                    UserSelectionPane.Rendering::class,
                    companion,
                    listOf(
                        FieldDescriptor(
                            companion::descriptor,
                            "institution",
                            2,
                            FieldDescriptor.Type.Message(RenderedInstitution.Companion),
                            UserSelectionPane.Rendering::institution,
                            jsonName = "institution"
                        ),
                        FieldDescriptor(
                            companion::descriptor,
                            "header_asset",
                            4,
                            FieldDescriptor.Type.Message(RenderedAssetAppearance.Companion),
                            UserSelectionPane.Rendering::headerAsset,
                            jsonName = "headerAsset"
                        ),
                        FieldDescriptor(
                            companion::descriptor,
                            "header",
                            5,
                            FieldDescriptor.Type.Message(LocalizedString.Companion),
                            UserSelectionPane.Rendering::header,
                            jsonName = "header"
                        ),
                        FieldDescriptor(
                            companion::descriptor,
                            "selections",
                            6,
                            FieldDescriptor.Type.Repeated(
                                FieldDescriptor.Type.Message(UserSelectionPane.Rendering.Selection.Companion)
                            ),
                            UserSelectionPane.Rendering::selections,
                            jsonName = "selections"
                        ),
                        FieldDescriptor(
                            companion::descriptor,
                            "button",
                            7,
                            FieldDescriptor.Type.Message(ButtonContent.Companion),
                            UserSelectionPane.Rendering::button,
                            jsonName = "button"
                        ),
                        FieldDescriptor(
                            companion::descriptor,
                            "secondary_button",
                            8,
                            FieldDescriptor.Type.Message(ButtonContent.Companion),
                            UserSelectionPane.Rendering::secondaryButton,
                            jsonName = "secondaryButton"
                        ),
                        FieldDescriptor(
                            companion::descriptor,
                            "events",
                            9,
                            FieldDescriptor.Type.Message(UserSelectionPane.Rendering.Events.Companion),
                            UserSelectionPane.Rendering::events,
                            jsonName = "events"
                        )
                    )
                )
            }
        }
    }

    /** Both fields belong to one oneof: at most one of submit or exit holds a value. */
    data class Actions(
        val action: Action<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * The encoder reads fields 1 and 2 through these getters, so whichever Action subclass is
         * stored decides which field gets written. The `as?` cast yields null for the other
         * subclass or when action is null.
         */
        val submit: UserSelectionPane.Actions.SubmitAction? get() = (action as? Action.Submit)?.value
        val exit: UserSelectionPane.Actions.ExitAction? get() = (action as? Action.Exit)?.value
        /**
         * Action wraps its value in Message.OneOf. The subclass records which field of the oneof
         * is set, and the value is the message itself.
         */
        sealed class Action<V>(value: V) : Message.OneOf<V>(value) {
            /**
             * The default argument is the shared empty SubmitAction, so Submit() marks submit as
             * set with no responses. That differs from action == null, which means neither field
             * is set.
             */
            class Submit(submit: UserSelectionPane.Actions.SubmitAction = UserSelectionPane.Actions.SubmitAction.defaultInstance) : Action<UserSelectionPane.Actions.SubmitAction>(submit)
            /**
             * Exit() with no argument marks exit as set while carrying the empty ExitAction.
             */
            class Exit(exit: UserSelectionPane.Actions.ExitAction = UserSelectionPane.Actions.ExitAction.defaultInstance) : Action<UserSelectionPane.Actions.ExitAction>(exit)
        }
        /**
         * This merges through protoMergeImpl and returns the Actions type.
         */
        override operator fun plus(other: Message?): UserSelectionPane.Actions = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<UserSelectionPane.Actions> get() = Companion.descriptor
        /**
         * The size is cached per instance; the oneof value is part of what super.protoSize
         * measures through the descriptor getters.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * SubmitAction holds one Response per answered selection, in the order they were added or
         * decoded.
         */
        data class SubmitAction(
            val responses: List<UserSelectionPane.Actions.SubmitAction.Response> = emptyList(),
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * This merges through protoMergeImpl and returns the SubmitAction type.
             */
            override operator fun plus(other: Message?): UserSelectionPane.Actions.SubmitAction = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<UserSelectionPane.Actions.SubmitAction> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            /** The ids picked in one selection of the rendering. */
            data class Response(
                val responseIds: List<String> = emptyList(),
                val selectionId: String = "",
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * This merges through protoMergeImpl and returns the Response type.
                 */
                override operator fun plus(other: Message?): UserSelectionPane.Actions.SubmitAction.Response = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<UserSelectionPane.Actions.SubmitAction.Response> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                /**
                 * The companion decodes a Response for SubmitAction's repeated field 1.
                 */
                companion object : Message.Companion<UserSelectionPane.Actions.SubmitAction.Response> {
                    val defaultInstance: UserSelectionPane.Actions.SubmitAction.Response by lazy { UserSelectionPane.Actions.SubmitAction.Response() }

                    @Suppress("UNCHECKED_CAST")
                    override fun decodeWith(u: MessageDecoder): UserSelectionPane.Actions.SubmitAction.Response {
                        // The builder stays null until the first tag-1 string arrives.
                        var responseIds: ListWithSize.Builder<String>? = null
                        var selectionId = ""
                        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                            when (fieldNumber) {
                                // Strings are appended in arrival order, so "a" followed later by
                                // "b", "c" gives ["a", "b", "c"].
                                1 -> responseIds = (responseIds ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
                                // The last selection_id read wins. If none is read, the id stays
                                // the empty string.
                                2 -> selectionId = fieldValue as String
                            }
                        }
                        // The arguments are positional: the frozen id list, then selectionId, then
                        // unknownFields.
                        return UserSelectionPane.Actions.SubmitAction.Response(ListWithSize.Builder.fixed(responseIds), selectionId, unknownFields)
                    }

                    /** Field 1 is repeated, so an empty list is a valid value; field 2 is a single string. */
                    override val descriptor: MessageDescriptor<UserSelectionPane.Actions.SubmitAction.Response> by lazy {
                        // The companion is captured for the back-references in the two field
                        // entries.
                        val companion = UserSelectionPane.Actions.SubmitAction.Response.Companion
                        MessageDescriptor(
                            UserSelectionPane.Actions.SubmitAction.Response::class,
                            companion,
                            listOf(
                                FieldDescriptor(
                                    companion::descriptor,
                                    "response_ids",
                                    1,
                                    FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                                    UserSelectionPane.Actions.SubmitAction.Response::responseIds,
                                    jsonName = "responseIds"
                                ),
                                FieldDescriptor(
                                    companion::descriptor,
                                    "selection_id",
                                    2,
                                    FieldDescriptor.Type.Primitive.String(),
                                    UserSelectionPane.Actions.SubmitAction.Response::selectionId,
                                    jsonName = "selectionId"
                                )
                            )
                        )
                    }
                }
            }

            /**
             * The companion decodes SubmitAction for the submit branch of the Actions oneof.
             */
            companion object : Message.Companion<UserSelectionPane.Actions.SubmitAction> {
                /**
                 * This shared empty instance is also the default argument of Action.Submit.
                 */
                val defaultInstance: UserSelectionPane.Actions.SubmitAction by lazy { UserSelectionPane.Actions.SubmitAction() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): UserSelectionPane.Actions.SubmitAction {
                    // The builder stays null until a tag-1 Response arrives.
                    var responses: ListWithSize.Builder<UserSelectionPane.Actions.SubmitAction.Response>? = null
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            // Each element has already been decoded by Response.Companion, and
                            // later occurrences are appended after earlier ones.
                            1 -> responses = (responses ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<UserSelectionPane.Actions.SubmitAction.Response> }
                        }
                    }
                    // A SubmitAction with no responses on the wire decodes to an empty list.
                    return UserSelectionPane.Actions.SubmitAction(ListWithSize.Builder.fixed(responses), unknownFields)
                }

                /**
                 * The descriptor holds a single repeated message field, numbered 1, that points at
                 * Response's companion.
                 */
                override val descriptor: MessageDescriptor<UserSelectionPane.Actions.SubmitAction> by lazy {
                    val companion = UserSelectionPane.Actions.SubmitAction.Companion
                    MessageDescriptor(
                        UserSelectionPane.Actions.SubmitAction::class,
                        companion,
                        listOf(
                            FieldDescriptor(
                                companion::descriptor,
                                "responses",
                                1,
                                FieldDescriptor.Type.Repeated(
                                    FieldDescriptor.Type.Message(UserSelectionPane.Actions.SubmitAction.Response.Companion)
                                ),
                                UserSelectionPane.Actions.SubmitAction::responses,
                                jsonName = "responses"
                            )
                        )
                    )
                }
            }
        }

        /**
         * ExitAction has no fields, so a decoded instance differs from the default only in the
         * unknown fields it carries.
         */
        data class ExitAction(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): UserSelectionPane.Actions.ExitAction = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<UserSelectionPane.Actions.ExitAction> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<UserSelectionPane.Actions.ExitAction> {
                val defaultInstance: UserSelectionPane.Actions.ExitAction by lazy { UserSelectionPane.Actions.ExitAction() }

                /**
                 * The lambda does nothing because the descriptor lists no fields. Every tag read
                 * therefore lands in unknownFields.
                 */
                override fun decodeWith(u: MessageDecoder): UserSelectionPane.Actions.ExitAction {
                    val unknownFields = u.readMessage(this) { _, _ -> }
                    return UserSelectionPane.Actions.ExitAction(unknownFields)
                }

                /**
                 * With an empty field list, readMessage recognises no tag for this type.
                 */
                override val descriptor: MessageDescriptor<UserSelectionPane.Actions.ExitAction> by lazy {
                    MessageDescriptor(
                        UserSelectionPane.Actions.ExitAction::class,
                        UserSelectionPane.Actions.ExitAction.Companion,
                        emptyList()
                    )
                }
            }
        }

        /**
         * The companion decodes Actions and supplies the two-entry oneof descriptor.
         */
        companion object : Message.Companion<UserSelectionPane.Actions> {
            /**
             * In the default instance action is null, so both submit and exit read as null.
             */
            val defaultInstance: UserSelectionPane.Actions by lazy { UserSelectionPane.Actions() }

            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder): UserSelectionPane.Actions {
                // A null action after parsing means neither tag 1 nor tag 2 was present.
                var action: UserSelectionPane.Actions.Action<*>? = null
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // Each case replaces action. If tag 1 and then tag 2 both appear, the
                        // result holds Exit and the submit value is dropped.
                        1 -> action = UserSelectionPane.Actions.Action.Submit(fieldValue as UserSelectionPane.Actions.SubmitAction)
                        2 -> action = UserSelectionPane.Actions.Action.Exit(fieldValue as UserSelectionPane.Actions.ExitAction)
                    }
                }
                // Only the single winning Action, or null, reaches the constructor.
                return UserSelectionPane.Actions(action, unknownFields)
            }

            /**
             * Both entries carry oneofMember = true and read through the submit and exit getters,
             * not through a stored property.
             */
            override val descriptor: MessageDescriptor<UserSelectionPane.Actions> by lazy {
                val companion = UserSelectionPane.Actions.Companion
                MessageDescriptor(
                    UserSelectionPane.Actions::class,
                    companion,
                    listOf(
                        FieldDescriptor(
                            companion::descriptor,
                            "submit",
                            1,
                            FieldDescriptor.Type.Message(UserSelectionPane.Actions.SubmitAction.Companion),
                            UserSelectionPane.Actions::submit,
                            oneofMember = true,
                            jsonName = "submit"
                        ),
                        FieldDescriptor(
                            companion::descriptor,
                            "exit",
                            2,
                            FieldDescriptor.Type.Message(UserSelectionPane.Actions.ExitAction.Companion),
                            UserSelectionPane.Actions::exit,
                            oneofMember = true,
                            jsonName = "exit"
                        )
                    )
                )
            }
        }
    }

    /**
     * The outer message has no fields of its own, so this companion only decodes unknown fields
     * and supplies an empty descriptor.
     */
    companion object : Message.Companion<UserSelectionPane> {
        /**
         * The default instance has an empty unknownFields map.
         */
        val defaultInstance: UserSelectionPane by lazy { UserSelectionPane() }

        override fun decodeWith(u: MessageDecoder): UserSelectionPane {
            // The lambda never runs for a known field, because none is listed. Every tag read is
            // kept in the returned map.
            val unknownFields = u.readMessage(this) { _, _ -> }
            return UserSelectionPane(unknownFields)
        }

        /** Only nested types hang under this message, none of them a field of it: the field list stays empty. */
        override val descriptor: MessageDescriptor<UserSelectionPane> by lazy {
            MessageDescriptor(
                UserSelectionPane::class,
                UserSelectionPane.Companion,
                emptyList()
            )
        }
    }
}
