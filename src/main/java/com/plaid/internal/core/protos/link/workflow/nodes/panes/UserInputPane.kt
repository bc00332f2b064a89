// A link workflow message (pbandk) with its descriptor.
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** The user input pane: prompts the institution asks (a code, an answer) and their answers. */
data class UserInputPane(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): UserInputPane = protoMergeImpl(other)
    /**
     * Every UserInputPane shares the companion's descriptor. Since there are no declared fields,
     * two instances are equal exactly when their unknownFields are equal.
     */
    override val descriptor: MessageDescriptor<UserInputPane> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * What the pane shows, decoded from field numbers 2 and 4 to 10. Every singular field is null
     * when not sent and prompts is empty when none were, so readers must handle each absence.
     */
    data class Rendering(
        val institution: RenderedInstitution? = null,
        val headerAsset: RenderedAssetAppearance? = null,
        val header: LocalizedString? = null,
        val prompts: List<UserInputPane.Rendering.Prompt> = emptyList(),
        val buttonDisclaimer: HyperlinkContent? = null,
        val button: ButtonContent? = null,
        val secondaryButton: ButtonContent? = null,
        val events: UserInputPane.Rendering.Events? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): UserInputPane.Rendering = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<UserInputPane.Rendering> get() = Companion.descriptor
        /**
         * Computed once on first read and cached, which holds since every field is a val; a copy()
         * gets its own lazy and recomputes.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * One question shown to the user: text is the wording and input is the TextInput that goes
         * with it. Either one is null when not sent.
         */
        data class Prompt(
            val text: LocalizedString? = null,
            val input: TextInput? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): UserInputPane.Rendering.Prompt = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<UserInputPane.Rendering.Prompt> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<UserInputPane.Rendering.Prompt> {
                val defaultInstance: UserInputPane.Rendering.Prompt by lazy { UserInputPane.Rendering.Prompt() }

                /**
                 * Both fields start at null and are set from fields 1 and 2. A later occurrence
                 * replaces the earlier one, and readMessage returns any other number in
                 * unknownFields.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): UserInputPane.Rendering.Prompt {
                    var text: LocalizedString? = null
                    var input: TextInput? = null
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            1 -> text = fieldValue as LocalizedString
                            2 -> input = fieldValue as TextInput
                        }
                    }
                    return UserInputPane.Rendering.Prompt(text, input, unknownFields)
                }

                /**
                 * With named arguments, the parameter order is free. What matters is that each
                 * number and type match the when branches in decodeWith, since the decoder builds
                 * each value from its entry here before the cast.
                 */
                override val descriptor: MessageDescriptor<UserInputPane.Rendering.Prompt> by lazy {
                    MessageDescriptor(
                            messageClass = UserInputPane.Rendering.Prompt::class,
                            messageCompanion = UserInputPane.Rendering.Prompt,
                            fields = listOf(
                                FieldDescriptor(
                                    messageDescriptor = UserInputPane.Rendering.Prompt.Companion::descriptor,
                                    name = "text",
                                    number = 1,
                                    type = FieldDescriptor.Type.Message(
                                        messageCompanion = LocalizedString
                                    ),
                                    jsonName = "text",
                                    value = UserInputPane.Rendering.Prompt::text,
                                ),
                                FieldDescriptor(
                                    messageDescriptor = UserInputPane.Rendering.Prompt.Companion::descriptor,
                                    name = "input",
                                    number = 2,
                                    type = FieldDescriptor.Type.Message(
                                        messageCompanion = TextInput
                                    ),
                                    jsonName = "input",
                                    value = UserInputPane.Rendering.Prompt::input,
                                ),
                            ),
                        )
                }
            }
        }

        /**
         * Events tied to the pane: onAppear can hold any number of events in wire order, while
         * onSubmitTap and onSecondaryButtonTap hold at most one each and are null when not sent.
         */
        data class Events(
            val onAppear: List<SDKEvent> = emptyList(),
            val onSubmitTap: SDKEvent? = null,
            val onSecondaryButtonTap: SDKEvent? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): UserInputPane.Rendering.Events = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<UserInputPane.Rendering.Events> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<UserInputPane.Rendering.Events> {
                /**
                 * Shared all-default instance, with an empty onAppear and both taps null.
                 */
                val defaultInstance: UserInputPane.Rendering.Events by lazy { UserInputPane.Rendering.Events() }

                /**
                 * onAppear gets a builder only on its first occurrence, and each occurrence adds
                 * its Sequence of SDKEvent. Two occurrences holding one event each give a
                 * two-element list.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): UserInputPane.Rendering.Events {
                    var onAppear: ListWithSize.Builder<SDKEvent>? = null
                    var onSubmitTap: SDKEvent? = null
                    var onSecondaryButtonTap: SDKEvent? = null
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            // The cast is unchecked, hence the @Suppress on decodeWith; the
                            // descriptor, not the compiler, makes sure the elements are SDKEvent.
                            1 -> onAppear = (onAppear ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<SDKEvent> }
                            // A second on_submit_tap replaces the first, so only the last event is
                            // kept; the same goes for field 3.
                            2 -> onSubmitTap = fieldValue as SDKEvent
                            3 -> onSecondaryButtonTap = fieldValue as SDKEvent
                        }
                    }
                    // fixed turns the builder into the list, or into an empty list when field 1
                    // never arrived and the builder is still null.
                    return UserInputPane.Rendering.Events(ListWithSize.Builder.fixed(onAppear), onSubmitTap, onSecondaryButtonTap, unknownFields)
                }

                /**
                 * on_appear is Repeated of Message, which is why the decoder hands field 1 over as
                 * a Sequence; the two taps are single messages.
                 */
                override val descriptor: MessageDescriptor<UserInputPane.Rendering.Events> by lazy {
                    MessageDescriptor(
                            messageClass = UserInputPane.Rendering.Events::class,
                            messageCompanion = UserInputPane.Rendering.Events,
                            fields = listOf(
                                FieldDescriptor(
                                    messageDescriptor = UserInputPane.Rendering.Events.Companion::descriptor,
                                    name = "on_appear",
                                    number = 1,
                                    type = FieldDescriptor.Type.Repeated(
                                        valueType =FieldDescriptor.Type.Message(
                                            messageCompanion = SDKEvent
                                        )
                                        ),
                                    jsonName = "onAppear",
                                    value = UserInputPane.Rendering.Events::onAppear,
                                ),
                                FieldDescriptor(
                                    messageDescriptor = UserInputPane.Rendering.Events.Companion::descriptor,
                                    name = "on_submit_tap",
                                    number = 2,
                                    type = FieldDescriptor.Type.Message(
                                        messageCompanion = SDKEvent
                                    ),
                                    jsonName = "onSubmitTap",
                                    value = UserInputPane.Rendering.Events::onSubmitTap,
                                ),
                                FieldDescriptor(
                                    messageDescriptor = UserInputPane.Rendering.Events.Companion::descriptor,
                                    name = "on_secondary_button_tap",
                                    number = 3,
                                    type = FieldDescriptor.Type.Message(
                                        messageCompanion = SDKEvent
                                    ),
                                    jsonName = "onSecondaryButtonTap",
                                    value = UserInputPane.Rendering.Events::onSecondaryButtonTap,
                                ),
                            ),
                        )
                }
            }
        }

        companion object : Message.Companion<UserInputPane.Rendering> {
            val defaultInstance: UserInputPane.Rendering by lazy { UserInputPane.Rendering() }

            /**
             * Numbers 1 and 3 have no branch and no descriptor entry, so if they arrive,
             * readMessage keeps them in unknownFields rather than dropping them. Every other local
             * starts null, and prompts gets a builder only on its first occurrence.
             */
            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder): UserInputPane.Rendering {
                var institution: RenderedInstitution? = null
                var headerAsset: RenderedAssetAppearance? = null
                var header: LocalizedString? = null
                var prompts: ListWithSize.Builder<UserInputPane.Rendering.Prompt>? = null
                var buttonDisclaimer: HyperlinkContent? = null
                var button: ButtonContent? = null
                var secondaryButton: ButtonContent? = null
                var events: UserInputPane.Rendering.Events? = null
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        2 -> institution = fieldValue as RenderedInstitution
                        4 -> headerAsset = fieldValue as RenderedAssetAppearance
                        5 -> header = fieldValue as LocalizedString
                        // Prompts from all occurrences of field 6 are appended to the same builder
                        // in wire order, so three prompts sent in two occurrences come out as one
                        // list of three.
                        6 -> prompts = (prompts ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<UserInputPane.Rendering.Prompt> }
                        7 -> buttonDisclaimer = fieldValue as HyperlinkContent
                        8 -> button = fieldValue as ButtonContent
                        9 -> secondaryButton = fieldValue as ButtonContent
                        // events is a single message, so a second occurrence replaces the first
                        // instead of combining their lists.
                        10 -> events = fieldValue as UserInputPane.Rendering.Events
                    }
                }
                // The arguments are positional and follow the constructor order. Swapping button
                // and secondaryButton, both ButtonContent, would still compile and show each
                // button in the other's place.
                return UserInputPane.Rendering(institution, headerAsset, header, ListWithSize.Builder.fixed(prompts), buttonDisclaimer, button, secondaryButton, events, unknownFields)
            }

            /**
             * The field list leaves out numbers 1 and 3, just as decodeWith does. Adding a field
             * needs both a branch there and an entry here with the same number and type.
             */
            override val descriptor: MessageDescriptor<UserInputPane.Rendering> by lazy {
                MessageDescriptor(
                        messageClass = UserInputPane.Rendering::class,
                        messageCompanion = UserInputPane.Rendering,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = UserInputPane.Rendering.Companion::descriptor,
                                name = "institution",
                                number = 2,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = RenderedInstitution
                                ),
                                jsonName = "institution",
                                value = UserInputPane.Rendering::institution,
                            ),
                            FieldDescriptor(
                                messageDescriptor = UserInputPane.Rendering.Companion::descriptor,
                                name = "header_asset",
                                number = 4,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = RenderedAssetAppearance
                                ),
                                jsonName = "headerAsset",
                                value = UserInputPane.Rendering::headerAsset,
                            ),
                            FieldDescriptor(
                                messageDescriptor = UserInputPane.Rendering.Companion::descriptor,
                                name = "header",
                                number = 5,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = LocalizedString
                                ),
                                jsonName = "header",
                                value = UserInputPane.Rendering::header,
                            ),
                            FieldDescriptor(
                                messageDescriptor = UserInputPane.Rendering.Companion::descriptor,
                                name = "prompts",
                                number = 6,
                                type = FieldDescriptor.Type.Repeated(
                                    valueType =FieldDescriptor.Type.Message(
                                        messageCompanion = UserInputPane.Rendering.Prompt
                                    )
                                    ),
                                jsonName = "prompts",
                                value = UserInputPane.Rendering::prompts,
                            ),
                            FieldDescriptor(
                                messageDescriptor = UserInputPane.Rendering.Companion::descriptor,
                                name = "button_disclaimer",
                                number = 7,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = HyperlinkContent
                                ),
                                jsonName = "buttonDisclaimer",
                                value = UserInputPane.Rendering::buttonDisclaimer,
                            ),
                            FieldDescriptor(
                                messageDescriptor = UserInputPane.Rendering.Companion::descriptor,
                                name = "button",
                                number = 8,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = ButtonContent
                                ),
                                jsonName = "button",
                                value = UserInputPane.Rendering::button,
                            ),
                            FieldDescriptor(
                                messageDescriptor = UserInputPane.Rendering.Companion::descriptor,
                                name = "secondary_button",
                                number = 9,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = ButtonContent
                                ),
                                jsonName = "secondaryButton",
                                value = UserInputPane.Rendering::secondaryButton,
                            ),
                            FieldDescriptor(
                                messageDescriptor = UserInputPane.Rendering.Companion::descriptor,
                                name = "events",
                                number = 10,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = UserInputPane.Rendering.Events
                                ),
                                jsonName = "events",
                                value = UserInputPane.Rendering::events,
                            ),
                        ),
                    )
            }
        }
    }

    /**
     * A user action from the pane, held in the action oneof: at most one of submit, exit or
     * buttonDisclaimerTap, with action null when none was sent.
     */
    data class Actions(
        val action: Action<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Each getter returns the payload only when action holds the matching case. With action =
         * Action.Exit(), exit is ExitAction.defaultInstance while submit and buttonDisclaimerTap
         * are null. The descriptor reads values through these getters.
         */
        val submit: UserInputPane.Actions.SubmitAction? get() = (action as? Action.Submit)?.value
        val exit: UserInputPane.Actions.ExitAction? get() = (action as? Action.Exit)?.value
        val buttonDisclaimerTap: UserInputPane.Actions.ButtonDisclaimerTapAction? get() = (action as? Action.ButtonDisclaimerTap)?.value
        /**
         * Action wraps the chosen payload. Each case defaults to its payload's defaultInstance, so
         * Action.Exit() or Action.ButtonDisclaimerTap() marks the choice without any data.
         */
        sealed class Action<V>(value: V) : Message.OneOf<V>(value) {
            class Submit(submit: UserInputPane.Actions.SubmitAction = UserInputPane.Actions.SubmitAction.defaultInstance) : Action<UserInputPane.Actions.SubmitAction>(submit)
            class Exit(exit: UserInputPane.Actions.ExitAction = UserInputPane.Actions.ExitAction.defaultInstance) : Action<UserInputPane.Actions.ExitAction>(exit)
            class ButtonDisclaimerTap(buttonDisclaimerTap: UserInputPane.Actions.ButtonDisclaimerTapAction = UserInputPane.Actions.ButtonDisclaimerTapAction.defaultInstance) : Action<UserInputPane.Actions.ButtonDisclaimerTapAction>(buttonDisclaimerTap)
        }
        override operator fun plus(other: Message?): UserInputPane.Actions = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<UserInputPane.Actions> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * The answers sent with a submit, kept in wire order; the list is empty when none were
         * sent.
         */
        data class SubmitAction(
            val responses: List<UserInputPane.Actions.SubmitAction.Response> = emptyList(),
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): UserInputPane.Actions.SubmitAction = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<UserInputPane.Actions.SubmitAction> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * One answer, holding inputId and value as strings. Both default to "", so a value
             * sent as "" cannot be told apart from one that was never sent.
             */
            data class Response(
                val inputId: String = "",
                val value: String = "",
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override operator fun plus(other: Message?): UserInputPane.Actions.SubmitAction.Response = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<UserInputPane.Actions.SubmitAction.Response> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<UserInputPane.Actions.SubmitAction.Response> {
                    val defaultInstance: UserInputPane.Actions.SubmitAction.Response by lazy { UserInputPane.Actions.SubmitAction.Response() }

                    /**
                     * Both strings start at "" and take their values from fields 1 and 2. A later
                     * occurrence replaces an earlier one, and any other number goes to
                     * unknownFields.
                     */
                    @Suppress("UNCHECKED_CAST")
                    override fun decodeWith(u: MessageDecoder): UserInputPane.Actions.SubmitAction.Response {
                        var inputId: String = ""
                        var value: String = ""
                        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                            when (fieldNumber) {
                                1 -> inputId = fieldValue as String
                                2 -> value = fieldValue as String
                            }
                        }
                        // The arguments are positional; swapping inputId and value, both String,
                        // would still compile and exchange their meaning.
                        return UserInputPane.Actions.SubmitAction.Response(inputId, value, unknownFields)
                    }

                    /**
                     * input_id is the proto name and inputId the JSON name; binary encoding uses
                     * only the numbers 1 and 2.
                     */
                    override val descriptor: MessageDescriptor<UserInputPane.Actions.SubmitAction.Response> by lazy {
                        MessageDescriptor(
                                messageClass =
                                    UserInputPane.Actions.SubmitAction.Response::class,
                                messageCompanion =
                                    UserInputPane.Actions.SubmitAction.Response,
                                fields = listOf(
                                    FieldDescriptor(
                                        messageDescriptor = UserInputPane.Actions.SubmitAction.Response.Companion::descriptor,
                                        name = "input_id",
                                        number = 1,
                                        type = FieldDescriptor.Type.Primitive.String(),
                                        jsonName = "inputId",
                                        value = UserInputPane.Actions.SubmitAction.Response::inputId,
                                    ),
                                    FieldDescriptor(
                                        messageDescriptor = UserInputPane.Actions.SubmitAction.Response.Companion::descriptor,
                                        name = "value",
                                        number = 2,
                                        type = FieldDescriptor.Type.Primitive.String(),
                                        jsonName = "value",
                                        value = UserInputPane.Actions.SubmitAction.Response::value,
                                    ),
                                ),
                            )
                    }
                }
            }

            companion object : Message.Companion<UserInputPane.Actions.SubmitAction> {
                /**
                 * Action.Submit() takes this empty SubmitAction as its default, so a submit built
                 * that way carries no responses.
                 */
                val defaultInstance: UserInputPane.Actions.SubmitAction by lazy { UserInputPane.Actions.SubmitAction() }

                /**
                 * Each occurrence of field 1 brings a Sequence of Response and is appended to one
                 * builder, created on first use. fixed then turns it into the list, which is empty
                 * when the field never came.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): UserInputPane.Actions.SubmitAction {
                    var responses: ListWithSize.Builder<UserInputPane.Actions.SubmitAction.Response>? = null
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            1 -> responses = (responses ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<UserInputPane.Actions.SubmitAction.Response> }
                        }
                    }
                    return UserInputPane.Actions.SubmitAction(ListWithSize.Builder.fixed(responses), unknownFields)
                }

                /**
                 * responses is Repeated of Message, which is why decodeWith receives Sequence
                 * values for field 1.
                 */
                override val descriptor: MessageDescriptor<UserInputPane.Actions.SubmitAction> by lazy {
                    MessageDescriptor(
                            messageClass = UserInputPane.Actions.SubmitAction::class,
                            messageCompanion = UserInputPane.Actions.SubmitAction,
                            fields = listOf(
                                FieldDescriptor(
                                    messageDescriptor = UserInputPane.Actions.SubmitAction.Companion::descriptor,
                                    name = "responses",
                                    number = 1,
                                    type = FieldDescriptor.Type.Repeated(
                                        valueType =FieldDescriptor.Type.Message(
                                            messageCompanion = UserInputPane.Actions.SubmitAction.Response
                                        )
                                        ),
                                    jsonName = "responses",
                                    value = UserInputPane.Actions.SubmitAction::responses,
                                ),
                            ),
                        )
                }
            }
        }

        /**
         * Has no fields: choosing exit in the oneof is the whole action.
         */
        data class ExitAction(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): UserInputPane.Actions.ExitAction = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<UserInputPane.Actions.ExitAction> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<UserInputPane.Actions.ExitAction> {
                /**
                 * Built once on first use; Action.Exit() takes it as its default payload.
                 */
                val defaultInstance: UserInputPane.Actions.ExitAction by lazy { UserInputPane.Actions.ExitAction() }

                /**
                 * With nothing known to set, everything read comes back in unknownFields, which is
                 * all a decoded ExitAction holds.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): UserInputPane.Actions.ExitAction {
                    val unknownFields = u.readMessage(this) { _, _ -> }
                    return UserInputPane.Actions.ExitAction(unknownFields)
                }

                override val descriptor: MessageDescriptor<UserInputPane.Actions.ExitAction> by lazy {
                    MessageDescriptor(
                            messageClass = UserInputPane.Actions.ExitAction::class,
                            messageCompanion = UserInputPane.Actions.ExitAction,
                            fields = listOf(),
                        )
                }
            }
        }

        /**
         * Same shape as ExitAction: selecting it in the oneof is the whole action, and it carries
         * only unknownFields.
         */
        data class ButtonDisclaimerTapAction(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): UserInputPane.Actions.ButtonDisclaimerTapAction = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<UserInputPane.Actions.ButtonDisclaimerTapAction> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<UserInputPane.Actions.ButtonDisclaimerTapAction> {
                /**
                 * Built once on first use; Action.ButtonDisclaimerTap() takes it as its default
                 * payload.
                 */
                val defaultInstance: UserInputPane.Actions.ButtonDisclaimerTapAction by lazy { UserInputPane.Actions.ButtonDisclaimerTapAction() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): UserInputPane.Actions.ButtonDisclaimerTapAction {
                    val unknownFields = u.readMessage(this) { _, _ -> }
                    return UserInputPane.Actions.ButtonDisclaimerTapAction(unknownFields)
                }

                override val descriptor: MessageDescriptor<UserInputPane.Actions.ButtonDisclaimerTapAction> by lazy {
                    MessageDescriptor(
                            messageClass = UserInputPane.Actions.ButtonDisclaimerTapAction::class,
                            messageCompanion = UserInputPane.Actions.ButtonDisclaimerTapAction,
                            fields = listOf(),
                        )
                }
            }
        }

        companion object : Message.Companion<UserInputPane.Actions> {
            val defaultInstance: UserInputPane.Actions by lazy { UserInputPane.Actions() }

            /**
             * action starts null, and each of fields 1 to 3 replaces it with the matching case. If
             * several arrive, the last one read wins: submit followed by exit leaves Action.Exit.
             */
            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder): UserInputPane.Actions {
                var action: UserInputPane.Actions.Action<*>? = null
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // Each case wraps the decoded payload; the cast relies on the descriptor
                        // giving that number the same message type.
                        1 -> action = UserInputPane.Actions.Action.Submit(fieldValue as UserInputPane.Actions.SubmitAction)
                        2 -> action = UserInputPane.Actions.Action.Exit(fieldValue as UserInputPane.Actions.ExitAction)
                        3 -> action = UserInputPane.Actions.Action.ButtonDisclaimerTap(fieldValue as UserInputPane.Actions.ButtonDisclaimerTapAction)
                    }
                }
                return UserInputPane.Actions(action, unknownFields)
            }

            /**
             * All three entries are oneofMember and read through the nullable getters, so encoding
             * writes only the case that action holds, and nothing when action is null.
             */
            override val descriptor: MessageDescriptor<UserInputPane.Actions> by lazy {
                MessageDescriptor(
                        messageClass = UserInputPane.Actions::class,
                        messageCompanion = UserInputPane.Actions,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = UserInputPane.Actions.Companion::descriptor,
                                name = "submit",
                                number = 1,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = UserInputPane.Actions.SubmitAction
                                ),
                                oneofMember = true,
                                jsonName = "submit",
                                value = UserInputPane.Actions::submit,
                            ),
                            FieldDescriptor(
                                messageDescriptor = UserInputPane.Actions.Companion::descriptor,
                                name = "exit",
                                number = 2,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = UserInputPane.Actions.ExitAction
                                ),
                                oneofMember = true,
                                jsonName = "exit",
                                value = UserInputPane.Actions::exit,
                            ),
                            FieldDescriptor(
                                messageDescriptor = UserInputPane.Actions.Companion::descriptor,
                                name = "button_disclaimer_tap",
                                number = 3,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = UserInputPane.Actions.ButtonDisclaimerTapAction
                                ),
                                oneofMember = true,
                                jsonName = "buttonDisclaimerTap",
                                value = UserInputPane.Actions::buttonDisclaimerTap,
                            ),
                        ),
                    )
            }
        }
    }

    /**
     * UserInputPane has no fields of its own and only groups Rendering and Actions. Decoding keeps
     * whatever it reads in unknownFields, and the empty descriptor makes every number unknown.
     */
    companion object : Message.Companion<UserInputPane> {
        val defaultInstance: UserInputPane by lazy { UserInputPane() }

        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): UserInputPane {
            val unknownFields = u.readMessage(this) { _, _ -> }
            return UserInputPane(unknownFields)
        }

        override val descriptor: MessageDescriptor<UserInputPane> by lazy {
            MessageDescriptor(
                    messageClass = UserInputPane::class,
                    messageCompanion = UserInputPane,
                    fields = listOf(),
                )
        }
    }
}
