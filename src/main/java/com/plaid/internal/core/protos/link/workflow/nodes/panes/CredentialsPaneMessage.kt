// A link workflow message (pbandk) with its descriptor.
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** The credentials pane: the institution's log-in fields. */
data class CredentialsPane(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl with this message as the receiver. The declared return
     * type keeps the result a CredentialsPane, so callers can chain additions without casting.
     */
    override operator fun plus(other: Message?): CredentialsPane = protoMergeImpl(other)
    /**
     * This is a getter, not a stored field, so every instance reads the one lazily built
     * descriptor held by the companion instead of keeping its own copy.
     */
    override val descriptor: MessageDescriptor<CredentialsPane> get() = Companion.descriptor
    /**
     * The encoded size is worked out by the Message default on first access and then cached for
     * this instance. Caching holds only because every constructor property is a val, so the size
     * cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Everything the pane shows: the institution, header and footer text, up to three text inputs,
     * a primary and a secondary button, and the events to fire. Every field is nullable with a
     * null default, so a decoded message that sets none of them equals defaultInstance.
     */
    data class Rendering(
        val institution: RenderedInstitution? = null,
        val header: LocalizedString? = null,
        val inputOne: TextInput? = null,
        val inputTwo: TextInput? = null,
        val inputThree: TextInput? = null,
        val button: ButtonContent? = null,
        val secondaryButton: ButtonContent? = null,
        val footer: LocalizedString? = null,
        val events: CredentialsPane.Rendering.Events? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): CredentialsPane.Rendering = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<CredentialsPane.Rendering> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Events tied to the pane: a list for when it appears and a single event for each of the
         * two buttons. The appear list defaults to empty rather than null, so callers can iterate
         * it without a check.
         */
        data class Events(
            val onAppear: List<SDKEvent> = emptyList(),
            val onButtonTap: SDKEvent? = null,
            val onSecondaryButtonTap: SDKEvent? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): CredentialsPane.Rendering.Events = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<CredentialsPane.Rendering.Events> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * The companion serves as the Message.Companion that pbandk uses to decode this type
             * and find its descriptor. decodeWith reads the wire form, and descriptor lists the
             * fields the decoder recognises.
             */
            companion object : Message.Companion<CredentialsPane.Rendering.Events> {
                /**
                 * Built once on first use. It has an empty appear list, both button events null
                 * and no unknown fields.
                 */
                val defaultInstance: CredentialsPane.Rendering.Events by lazy { CredentialsPane.Rendering.Events() }

                /**
                 * The suppression covers the cast of fieldValue to Sequence<SDKEvent>, whose
                 * element type cannot be checked at runtime because of erasure.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): CredentialsPane.Rendering.Events {
                    // The builder stays null until field 1 is seen, so a message without any
                    // appear events allocates no list.
                    var onAppear: ListWithSize.Builder<SDKEvent>? = null
                    var onButtonTap: SDKEvent? = null
                    var onSecondaryButtonTap: SDKEvent? = null
                    // readMessage calls the lambda once for each recognised field occurrence, in
                    // wire order. It returns the fields it did not recognise as the unknown-field
                    // map kept on the result.
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            // Each occurrence of field 1 arrives as a sequence of events and is
                            // appended, so occurrences accumulate: two occurrences carrying 2 and
                            // then 1 events give onAppear three events in that order.
                            1 -> onAppear = (onAppear ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<SDKEvent> }
                            // Singular fields are plainly assigned, so if tag 2 occurs twice the
                            // later value replaces the earlier one in this callback. Tag 3 below
                            // behaves the same way.
                            2 -> onButtonTap = fieldValue as SDKEvent
                            3 -> onSecondaryButtonTap = fieldValue as SDKEvent
                        }
                    }
                    // fixed turns the builder into the final list. When no field 1 was read the
                    // builder is still null and the list comes out empty, matching the constructor
                    // default.
                    return CredentialsPane.Rendering.Events(ListWithSize.Builder.fixed(onAppear), onButtonTap, onSecondaryButtonTap, unknownFields)
                }

                /**
                 * Built lazily on first use. Each FieldDescriptor points back through the property
                 * reference Companion::descriptor rather than its value, so building this
                 * descriptor does not need it to exist already. number is the wire tag, name the
                 * proto field name and jsonName the camelCase JSON key.
                 */
                override val descriptor: MessageDescriptor<CredentialsPane.Rendering.Events> by lazy {
                    MessageDescriptor(
                            messageClass = CredentialsPane.Rendering.Events::class,
                            messageCompanion = CredentialsPane.Rendering.Events,
                            fields = listOf(
                                FieldDescriptor(
                                    messageDescriptor = CredentialsPane.Rendering.Events.Companion::descriptor,
                                    name = "on_appear",
                                    number = 1,
                                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SDKEvent)),
                                    value = CredentialsPane.Rendering.Events::onAppear,
                                    jsonName = "onAppear"
                                ),
                                FieldDescriptor(
                                    messageDescriptor = CredentialsPane.Rendering.Events.Companion::descriptor,
                                    name = "on_button_tap",
                                    number = 2,
                                    type = FieldDescriptor.Type.Message(SDKEvent),
                                    value = CredentialsPane.Rendering.Events::onButtonTap,
                                    jsonName = "onButtonTap"
                                ),
                                FieldDescriptor(
                                    messageDescriptor = CredentialsPane.Rendering.Events.Companion::descriptor,
                                    name = "on_secondary_button_tap",
                                    number = 3,
                                    type = FieldDescriptor.Type.Message(SDKEvent),
                                    value = CredentialsPane.Rendering.Events::onSecondaryButtonTap,
                                    jsonName = "onSecondaryButtonTap"
                                )
                            )
                        )
                }
            }
        }

        /**
         * Follows the same decode-and-describe pattern as Events, covering the nine rendering
         * fields.
         */
        companion object : Message.Companion<CredentialsPane.Rendering> {
            /**
             * Built on first use; all nine fields are null and there are no unknown fields.
             */
            val defaultInstance: CredentialsPane.Rendering by lazy { CredentialsPane.Rendering() }

            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder): CredentialsPane.Rendering {
                // The locals start null, so any field absent from the input stays null in the
                // result, matching the constructor defaults.
                var institution: RenderedInstitution? = null
                var header: LocalizedString? = null
                var inputOne: TextInput? = null
                var inputTwo: TextInput? = null
                var inputThree: TextInput? = null
                var button: ButtonContent? = null
                var secondaryButton: ButtonContent? = null
                var footer: LocalizedString? = null
                var events: CredentialsPane.Rendering.Events? = null
                // Only tags 2 and 6 to 13 are listed in the descriptor. Any other tag, such as 1
                // or 3 to 5, never reaches the when and lands in unknownFields instead.
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // Each case casts the decoded value to the field's message type. A
                        // repeated tag overwrites the earlier assignment, so the last occurrence
                        // read is the one kept.
                        2 -> institution = fieldValue as RenderedInstitution
                        6 -> header = fieldValue as LocalizedString
                        // Tags 7, 8 and 9 all carry TextInput and map by number to inputOne,
                        // inputTwo and inputThree. Which slot gets a value is set by its tag
                        // alone, not by the order in which fields arrive.
                        7 -> inputOne = fieldValue as TextInput
                        8 -> inputTwo = fieldValue as TextInput
                        9 -> inputThree = fieldValue as TextInput
                        // Tags 10 and 11 both carry ButtonContent: tag 10 fills button and tag 11
                        // fills secondaryButton.
                        10 -> button = fieldValue as ButtonContent
                        11 -> secondaryButton = fieldValue as ButtonContent
                        12 -> footer = fieldValue as LocalizedString
                        // The nested message is decoded through the Events companion named in the
                        // descriptor, so this case only needs the cast.
                        13 -> events = fieldValue as CredentialsPane.Rendering.Events
                    }
                }
                // The arguments are positional and must follow the constructor's parameter order.
                // Moving a property in the data class without changing this call would put values
                // in the wrong fields of the same type.
                return CredentialsPane.Rendering(institution, header, inputOne, inputTwo, inputThree, button, secondaryButton, footer, events, unknownFields)
            }

            /**
             * Lists the tags in ascending order. The tags here must stay in step with the when in
             * decodeWith, since a tag listed here but not handled there would be decoded and then
             * dropped.
             */
            override val descriptor: MessageDescriptor<CredentialsPane.Rendering> by lazy {
                MessageDescriptor(
                        messageClass = CredentialsPane.Rendering::class,
                        messageCompanion = CredentialsPane.Rendering,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = CredentialsPane.Rendering.Companion::descriptor,
                                name = "institution",
                                number = 2,
                                type = FieldDescriptor.Type.Message(RenderedInstitution),
                                value = CredentialsPane.Rendering::institution,
                                jsonName = "institution"
                            ),
                            FieldDescriptor(
                                messageDescriptor = CredentialsPane.Rendering.Companion::descriptor,
                                name = "header",
                                number = 6,
                                type = FieldDescriptor.Type.Message(LocalizedString),
                                value = CredentialsPane.Rendering::header,
                                jsonName = "header"
                            ),
                            FieldDescriptor(
                                messageDescriptor = CredentialsPane.Rendering.Companion::descriptor,
                                name = "input_one",
                                number = 7,
                                type = FieldDescriptor.Type.Message(TextInput),
                                value = CredentialsPane.Rendering::inputOne,
                                jsonName = "inputOne"
                            ),
                            FieldDescriptor(
                                messageDescriptor = CredentialsPane.Rendering.Companion::descriptor,
                                name = "input_two",
                                number = 8,
                                type = FieldDescriptor.Type.Message(TextInput),
                                value = CredentialsPane.Rendering::inputTwo,
                                jsonName = "inputTwo"
                            ),
                            FieldDescriptor(
                                messageDescriptor = CredentialsPane.Rendering.Companion::descriptor,
                                name = "input_three",
                                number = 9,
                                type = FieldDescriptor.Type.Message(TextInput),
                                value = CredentialsPane.Rendering::inputThree,
                                jsonName = "inputThree"
                            ),
                            FieldDescriptor(
                                messageDescriptor = CredentialsPane.Rendering.Companion::descriptor,
                                name = "button",
                                number = 10,
                                type = FieldDescriptor.Type.Message(ButtonContent),
                                value = CredentialsPane.Rendering::button,
                                jsonName = "button"
                            ),
                            FieldDescriptor(
                                messageDescriptor = CredentialsPane.Rendering.Companion::descriptor,
                                name = "secondary_button",
                                number = 11,
                                type = FieldDescriptor.Type.Message(ButtonContent),
                                value = CredentialsPane.Rendering::secondaryButton,
                                jsonName = "secondaryButton"
                            ),
                            FieldDescriptor(
                                messageDescriptor = CredentialsPane.Rendering.Companion::descriptor,
                                name = "footer",
                                number = 12,
                                type = FieldDescriptor.Type.Message(LocalizedString),
                                value = CredentialsPane.Rendering::footer,
                                jsonName = "footer"
                            ),
                            FieldDescriptor(
                                messageDescriptor = CredentialsPane.Rendering.Companion::descriptor,
                                name = "events",
                                number = 13,
                                type = FieldDescriptor.Type.Message(CredentialsPane.Rendering.Events),
                                value = CredentialsPane.Rendering::events,
                                jsonName = "events"
                            )
                        )
                    )
            }
        }
    }

    /**
     * Carries at most one user action from the pane as a oneof: action holds the chosen member, or
     * null when none was set.
     */
    data class Actions(
        val action: Action<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Each accessor checks the wrapper type with a safe cast and unwraps it, so at most one of
         * the three returns non-null. For example, when action is Action.Exit, buttonTap and
         * secondaryButtonTap return null and exit returns the ExitAction.
         */
        val buttonTap: CredentialsPane.Actions.ButtonTapAction? get() = (action as? Action.ButtonTap)?.value
        val secondaryButtonTap: CredentialsPane.Actions.SecondaryButtonTapAction? get() = (action as? Action.SecondaryButtonTap)?.value
        val exit: CredentialsPane.Actions.ExitAction? get() = (action as? Action.Exit)?.value
        /**
         * There is one subclass per oneof member, and Message.OneOf holds the value. Each default
         * argument wraps the member's defaultInstance, so Action.Exit() builds a set but empty
         * exit action, which differs from a null action.
         */
        sealed class Action<V>(value: V) : Message.OneOf<V>(value) {
            class ButtonTap(buttonTap: CredentialsPane.Actions.ButtonTapAction = CredentialsPane.Actions.ButtonTapAction.defaultInstance) : Action<CredentialsPane.Actions.ButtonTapAction>(buttonTap)
            class SecondaryButtonTap(secondaryButtonTap: CredentialsPane.Actions.SecondaryButtonTapAction = CredentialsPane.Actions.SecondaryButtonTapAction.defaultInstance) : Action<CredentialsPane.Actions.SecondaryButtonTapAction>(secondaryButtonTap)
            class Exit(exit: CredentialsPane.Actions.ExitAction = CredentialsPane.Actions.ExitAction.defaultInstance) : Action<CredentialsPane.Actions.ExitAction>(exit)
        }
        /**
         * These are the same merge, descriptor and cached-size members as on the outer message.
         * The size may be cached because action and unknownFields are vals.
         */
        override operator fun plus(other: Message?): CredentialsPane.Actions = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<CredentialsPane.Actions> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Payload of the primary button tap: a list of responses, each pairing an input id with
         * the value entered for it.
         */
        data class ButtonTapAction(
            val responses: List<CredentialsPane.Actions.ButtonTapAction.Response> = emptyList(),
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): CredentialsPane.Actions.ButtonTapAction = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<CredentialsPane.Actions.ButtonTapAction> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * A single input answer. Both strings have defaults, and a field absent from the input
             * leaves its default in place.
             */
            data class Response(
                val inputId: String = "",
                val value: String = "",
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override operator fun plus(other: Message?): CredentialsPane.Actions.ButtonTapAction.Response = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<CredentialsPane.Actions.ButtonTapAction.Response> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                /**
                 * Decodes the two string fields by tag and describes them as proto strings.
                 */
                companion object : Message.Companion<CredentialsPane.Actions.ButtonTapAction.Response> {
                    val defaultInstance: CredentialsPane.Actions.ButtonTapAction.Response by lazy { CredentialsPane.Actions.ButtonTapAction.Response() }

                    @Suppress("UNCHECKED_CAST")
                    override fun decodeWith(u: MessageDecoder): CredentialsPane.Actions.ButtonTapAction.Response {
                        var inputId: String = ""
                        var value: String = ""
                        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                            when (fieldNumber) {
                                // Tag 1 fills inputId and tag 2 fills value. A repeated tag keeps
                                // the last string read.
                                1 -> inputId = fieldValue as String
                                2 -> value = fieldValue as String
                            }
                        }
                        // The arguments follow the constructor order: inputId, value,
                        // unknownFields.
                        return CredentialsPane.Actions.ButtonTapAction.Response(inputId, value, unknownFields)
                    }

                    /**
                     * Both fields use the primitive string type, so the decoder hands the callback
                     * a String, which is what the casts above expect.
                     */
                    override val descriptor: MessageDescriptor<CredentialsPane.Actions.ButtonTapAction.Response> by lazy {
                        MessageDescriptor(
                                messageClass = CredentialsPane.Actions.ButtonTapAction.Response::class,
                                messageCompanion = CredentialsPane.Actions.ButtonTapAction.Response,
                                fields = listOf(
                                    FieldDescriptor(
                                        messageDescriptor = CredentialsPane.Actions.ButtonTapAction.Response.Companion::descriptor,
                                        name = "input_id",
                                        number = 1,
                                        type = FieldDescriptor.Type.Primitive.String(),
                                        value = CredentialsPane.Actions.ButtonTapAction.Response::inputId,
                                        jsonName = "inputId"
                                    ),
                                    FieldDescriptor(
                                        messageDescriptor = CredentialsPane.Actions.ButtonTapAction.Response.Companion::descriptor,
                                        name = "value",
                                        number = 2,
                                        type = FieldDescriptor.Type.Primitive.String(),
                                        value = CredentialsPane.Actions.ButtonTapAction.Response::value,
                                        jsonName = "value"
                                    )
                                )
                            )
                    }
                }
            }

            companion object : Message.Companion<CredentialsPane.Actions.ButtonTapAction> {
                /**
                 * Built on first use, with an empty responses list.
                 */
                val defaultInstance: CredentialsPane.Actions.ButtonTapAction by lazy { CredentialsPane.Actions.ButtonTapAction() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): CredentialsPane.Actions.ButtonTapAction {
                    // As with the appear events, the builder stays null until a responses entry is
                    // read.
                    var responses: ListWithSize.Builder<CredentialsPane.Actions.ButtonTapAction.Response>? = null
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            // Occurrences accumulate in wire order: three separate field-1 entries
                            // holding one response each give a list of three responses.
                            1 -> responses = (responses ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<CredentialsPane.Actions.ButtonTapAction.Response> }
                        }
                    }
                    // A null builder, meaning no responses were read, becomes an empty list here.
                    return CredentialsPane.Actions.ButtonTapAction(ListWithSize.Builder.fixed(responses), unknownFields)
                }

                /**
                 * The field type is Repeated over the Response message. That is why the callback
                 * receives a sequence and not a single Response.
                 */
                override val descriptor: MessageDescriptor<CredentialsPane.Actions.ButtonTapAction> by lazy {
                    MessageDescriptor(
                            messageClass = CredentialsPane.Actions.ButtonTapAction::class,
                            messageCompanion = CredentialsPane.Actions.ButtonTapAction,
                            fields = listOf(
                                FieldDescriptor(
                                    messageDescriptor = CredentialsPane.Actions.ButtonTapAction.Companion::descriptor,
                                    name = "responses",
                                    number = 1,
                                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(CredentialsPane.Actions.ButtonTapAction.Response)),
                                    value = CredentialsPane.Actions.ButtonTapAction::responses,
                                    jsonName = "responses"
                                )
                            )
                        )
                }
            }
        }

        /**
         * This member has no fields of its own; only its presence in Actions matters, and anything
         * inside it is kept in unknownFields.
         */
        data class SecondaryButtonTapAction(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): CredentialsPane.Actions.SecondaryButtonTapAction = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<CredentialsPane.Actions.SecondaryButtonTapAction> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<CredentialsPane.Actions.SecondaryButtonTapAction> {
                val defaultInstance: CredentialsPane.Actions.SecondaryButtonTapAction by lazy { CredentialsPane.Actions.SecondaryButtonTapAction() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): CredentialsPane.Actions.SecondaryButtonTapAction {
                    // The callback ignores everything because the descriptor lists no fields, so
                    // every field read is returned as unknown.
                    val unknownFields = u.readMessage(this) { _, _ -> }
                    return CredentialsPane.Actions.SecondaryButtonTapAction(unknownFields)
                }

                /**
                 * With an empty field list, no tag is recognised for this message.
                 */
                override val descriptor: MessageDescriptor<CredentialsPane.Actions.SecondaryButtonTapAction> by lazy {
                    MessageDescriptor(
                            messageClass = CredentialsPane.Actions.SecondaryButtonTapAction::class,
                            messageCompanion = CredentialsPane.Actions.SecondaryButtonTapAction,
                            fields = emptyList()
                        )
                }
            }
        }

        /**
         * Like SecondaryButtonTapAction, it carries no fields; choosing it in the oneof is the
         * whole signal.
         */
        data class ExitAction(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): CredentialsPane.Actions.ExitAction = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<CredentialsPane.Actions.ExitAction> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<CredentialsPane.Actions.ExitAction> {
                val defaultInstance: CredentialsPane.Actions.ExitAction by lazy { CredentialsPane.Actions.ExitAction() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): CredentialsPane.Actions.ExitAction {
                    // As above, any content is kept only as unknown fields.
                    val unknownFields = u.readMessage(this) { _, _ -> }
                    return CredentialsPane.Actions.ExitAction(unknownFields)
                }

                override val descriptor: MessageDescriptor<CredentialsPane.Actions.ExitAction> by lazy {
                    MessageDescriptor(
                            messageClass = CredentialsPane.Actions.ExitAction::class,
                            messageCompanion = CredentialsPane.Actions.ExitAction,
                            fields = emptyList()
                        )
                }
            }
        }

        /**
         * Decodes the oneof by wrapping each recognised member in its Action subclass.
         */
        companion object : Message.Companion<CredentialsPane.Actions> {
            /**
             * Built on first use, with action null, so none of the three getters returns a value.
             */
            val defaultInstance: CredentialsPane.Actions by lazy { CredentialsPane.Actions() }

            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder): CredentialsPane.Actions {
                // Holds whichever member was read last. It stays null when the input sets none of
                // tags 1 to 3.
                var action: CredentialsPane.Actions.Action<*>? = null
                // If the input carries more than one member, each case overwrites action, so the
                // last one read wins: tag 1 followed by tag 3 leaves action as Action.Exit.
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // The decoded payload is wrapped so the getters on Actions can tell the
                        // members apart by wrapper type.
                        1 -> action = CredentialsPane.Actions.Action.ButtonTap(fieldValue as CredentialsPane.Actions.ButtonTapAction)
                        2 -> action = CredentialsPane.Actions.Action.SecondaryButtonTap(fieldValue as CredentialsPane.Actions.SecondaryButtonTapAction)
                        3 -> action = CredentialsPane.Actions.Action.Exit(fieldValue as CredentialsPane.Actions.ExitAction)
                    }
                }
                // The result holds exactly one action or none, never several.
                return CredentialsPane.Actions(action, unknownFields)
            }

            /**
             * Each member is marked oneofMember and reads its value through the getter that
             * unwraps action. The getters must therefore keep returning null for members that were
             * not chosen.
             */
            override val descriptor: MessageDescriptor<CredentialsPane.Actions> by lazy {
                MessageDescriptor(
                        messageClass = CredentialsPane.Actions::class,
                        messageCompanion = CredentialsPane.Actions,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = CredentialsPane.Actions.Companion::descriptor,
                                name = "button_tap",
                                number = 1,
                                type = FieldDescriptor.Type.Message(CredentialsPane.Actions.ButtonTapAction),
                                value = CredentialsPane.Actions::buttonTap,
                                oneofMember = true,
                                jsonName = "buttonTap"
                            ),
                            FieldDescriptor(
                                messageDescriptor = CredentialsPane.Actions.Companion::descriptor,
                                name = "secondary_button_tap",
                                number = 2,
                                type = FieldDescriptor.Type.Message(CredentialsPane.Actions.SecondaryButtonTapAction),
                                value = CredentialsPane.Actions::secondaryButtonTap,
                                oneofMember = true,
                                jsonName = "secondaryButtonTap"
                            ),
                            FieldDescriptor(
                                messageDescriptor = CredentialsPane.Actions.Companion::descriptor,
                                name = "exit",
                                number = 3,
                                type = FieldDescriptor.Type.Message(CredentialsPane.Actions.ExitAction),
                                value = CredentialsPane.Actions::exit,
                                oneofMember = true,
                                jsonName = "exit"
                            )
                        )
                    )
            }
        }
    }

    /**
     * The outer pane has no fields, so its companion decodes only unknown fields and describes an
     * empty field list.
     */
    companion object : Message.Companion<CredentialsPane> {
        /**
         * Built on first use and equal to CredentialsPane(), the instance with no unknown fields.
         */
        val defaultInstance: CredentialsPane by lazy { CredentialsPane() }

        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): CredentialsPane {
            // Every field of the outer message is unknown to this descriptor and goes into the map
            // stored on the result.
            val unknownFields = u.readMessage(this) { _, _ -> }
            return CredentialsPane(unknownFields)
        }

        /**
         * Built once. With no fields to list, it only ties the class to its companion.
         */
        override val descriptor: MessageDescriptor<CredentialsPane> by lazy {
            MessageDescriptor(
                    messageClass = CredentialsPane::class,
                    messageCompanion = CredentialsPane,
                    fields = emptyList()
                )
        }
    }
}
