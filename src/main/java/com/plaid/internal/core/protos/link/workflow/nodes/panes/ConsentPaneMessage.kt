// A link workflow message (pbandk) with its descriptor.
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** The consent pane: what the user agrees to before choosing a bank. */
data class ConsentPane(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * ConsentPane declares no fields, so a merged result can differ from this only in
     * unknownFields.
     */
    override operator fun plus(other: Message?): ConsentPane = protoMergeImpl(other)
    /**
     * Resolves to the companion's descriptor, whose field list is empty.
     */
    override val descriptor: MessageDescriptor<ConsentPane> get() = Companion.descriptor
    /**
     * Cached per instance; with no unknown fields the encoded size is zero.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The pane's content: a header asset, a header text, a list of sections, a disclaimer given as
     * HyperlinkContent, a main and a secondary button, and the events to report for them.
     */
    data class Rendering(
        val headerAsset: RenderedAssetAppearance? = null,
        val header: LocalizedString? = null,
        val sections: List<ConsentPane.Rendering.Section> = emptyList(),
        val buttonDisclaimer: HyperlinkContent? = null,
        val button: ButtonContent? = null,
        val secondaryButton: ButtonContent? = null,
        val events: ConsentPane.Rendering.Events? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges by protoMergeImpl, which appends other's sections to this one's: two sections
         * merged with one give three.
         */
        override operator fun plus(other: Message?): ConsentPane.Rendering = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ConsentPane.Rendering> get() = Companion.descriptor
        /**
         * Computed from the descriptor on first use and kept for this instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * One section of the pane: a header and a description, both LocalizedString, and either
         * may be null.
         */
        data class Section(
            val header: LocalizedString? = null,
            val description: LocalizedString? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merges by protoMergeImpl; a header or description present in other is written after
             * this one's and so takes effect.
             */
            override operator fun plus(other: Message?): ConsentPane.Rendering.Section = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<ConsentPane.Rendering.Section> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Decodes and describes Section.
             */
            companion object : Message.Companion<ConsentPane.Rendering.Section> {
                /**
                 * A section with neither header nor description.
                 */
                val defaultInstance: ConsentPane.Rendering.Section by lazy { ConsentPane.Rendering.Section() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): ConsentPane.Rendering.Section {
                    // Both stay null unless their field is present.
                    var header: LocalizedString? = null
                    var description: LocalizedString? = null
                    // Numbers other than 1 and 2 are kept in unknownFields.
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            // The LocalizedString arrives already decoded by the companion named
                            // in the descriptor.
                            1 -> header = fieldValue as LocalizedString
                            2 -> description = fieldValue as LocalizedString
                        }
                    }
                    // Arguments in constructor order: header, then description.
                    return ConsentPane.Rendering.Section(header, description, unknownFields)
                }

                /**
                 * Lazy because each field refers back to this descriptor; both fields decode
                 * through LocalizedString's companion.
                 */
                override val descriptor: MessageDescriptor<ConsentPane.Rendering.Section> by lazy {
                    // A class name used as a value, as in messageCompanion here, stands for its
                    // companion object.
                    MessageDescriptor(
                        messageClass = ConsentPane.Rendering.Section::class,
                        messageCompanion = ConsentPane.Rendering.Section,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = ConsentPane.Rendering.Section.Companion::descriptor,
                                type = FieldDescriptor.Type.Message(messageCompanion = LocalizedString),
                                name = "header",
                                number = 1,
                                jsonName = "header",
                                value = ConsentPane.Rendering.Section::header
                            ),
                            FieldDescriptor(
                                messageDescriptor = ConsentPane.Rendering.Section.Companion::descriptor,
                                type = FieldDescriptor.Type.Message(messageCompanion = LocalizedString),
                                name = "description",
                                number = 2,
                                jsonName = "description",
                                value = ConsentPane.Rendering.Section::description
                            )
                        )
                    )
                }
            }
        }

        /**
         * The events the pane reports: a list for onAppear and one optional SDKEvent for each of
         * the three taps, the disclaimer, the main button and the secondary button.
         */
        data class Events(
            val onAppear: List<SDKEvent> = emptyList(),
            val onButtonDisclaimerTap: SDKEvent? = null,
            val onButtonTap: SDKEvent? = null,
            val onSecondaryButtonTap: SDKEvent? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merging appends other's onAppear events to this one's; a tap event present in other
             * is written later and takes effect.
             */
            override operator fun plus(other: Message?): ConsentPane.Rendering.Events = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<ConsentPane.Rendering.Events> get() = Companion.descriptor
            /**
             * Cached per instance once computed.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Decodes and describes the pane's events.
             */
            companion object : Message.Companion<ConsentPane.Rendering.Events> {
                /**
                 * No appear events and no tap events.
                 */
                val defaultInstance: ConsentPane.Rendering.Events by lazy { ConsentPane.Rendering.Events() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): ConsentPane.Rendering.Events {
                    // Null until field 1 first appears, and turned into a list at the end.
                    var onAppear: ListWithSize.Builder<SDKEvent>? = null
                    var onButtonDisclaimerTap: SDKEvent? = null
                    var onButtonTap: SDKEvent? = null
                    var onSecondaryButtonTap: SDKEvent? = null
                    // Fields 1 to 4 are known; any other number goes to unknownFields.
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            // Each run of field 1 adds its events in wire order.
                            1 -> onAppear = (onAppear ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<SDKEvent> }
                            // Fields 2 to 4 each hold one SDKEvent: disclaimer, main button and
                            // secondary button, in that order.
                            2 -> onButtonDisclaimerTap = fieldValue as SDKEvent
                            3 -> onButtonTap = fieldValue as SDKEvent
                            4 -> onSecondaryButtonTap = fieldValue as SDKEvent
                        }
                    }
                    // fixed gives an empty onAppear list when field 1 never appeared.
                    return ConsentPane.Rendering.Events(ListWithSize.Builder.fixed(onAppear), onButtonDisclaimerTap, onButtonTap, onSecondaryButtonTap, unknownFields)
                }

                /**
                 * Lazy because the fields point back to this descriptor; numbers 1 to 4 must match
                 * decodeWith.
                 */
                override val descriptor: MessageDescriptor<ConsentPane.Rendering.Events> by lazy {
                    // Only on_appear is Repeated; the three tap fields are single messages.
                    MessageDescriptor(
                        messageClass = ConsentPane.Rendering.Events::class,
                        messageCompanion = ConsentPane.Rendering.Events,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = ConsentPane.Rendering.Events.Companion::descriptor,
                                type = FieldDescriptor.Type.Repeated(
                                    valueType = FieldDescriptor.Type.Message(messageCompanion = SDKEvent)
                                ),
                                name = "on_appear",
                                number = 1,
                                jsonName = "onAppear",
                                value = ConsentPane.Rendering.Events::onAppear
                            ),
                            FieldDescriptor(
                                messageDescriptor = ConsentPane.Rendering.Events.Companion::descriptor,
                                type = FieldDescriptor.Type.Message(messageCompanion = SDKEvent),
                                name = "on_button_disclaimer_tap",
                                number = 2,
                                jsonName = "onButtonDisclaimerTap",
                                value = ConsentPane.Rendering.Events::onButtonDisclaimerTap
                            ),
                            FieldDescriptor(
                                messageDescriptor = ConsentPane.Rendering.Events.Companion::descriptor,
                                type = FieldDescriptor.Type.Message(messageCompanion = SDKEvent),
                                name = "on_button_tap",
                                number = 3,
                                jsonName = "onButtonTap",
                                value = ConsentPane.Rendering.Events::onButtonTap
                            ),
                            FieldDescriptor(
                                messageDescriptor = ConsentPane.Rendering.Events.Companion::descriptor,
                                type = FieldDescriptor.Type.Message(messageCompanion = SDKEvent),
                                name = "on_secondary_button_tap",
                                number = 4,
                                jsonName = "onSecondaryButtonTap",
                                value = ConsentPane.Rendering.Events::onSecondaryButtonTap
                            )
                        )
                    )
                }
            }
        }

        /**
         * Decodes and describes Rendering, the pane's content.
         */
        companion object : Message.Companion<ConsentPane.Rendering> {
            /**
             * A rendering with no content at all: every message null and no sections.
             */
            val defaultInstance: ConsentPane.Rendering by lazy { ConsentPane.Rendering() }

            /**
             * The suppression covers the Sequence cast for sections.
             */
            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder): ConsentPane.Rendering {
                // Each nullable local stays null when its field is absent from the wire.
                var headerAsset: RenderedAssetAppearance? = null
                var header: LocalizedString? = null
                // Sections are built up across runs of field 3.
                var sections: ListWithSize.Builder<ConsentPane.Rendering.Section>? = null
                var buttonDisclaimer: HyperlinkContent? = null
                var button: ButtonContent? = null
                var secondaryButton: ButtonContent? = null
                var events: ConsentPane.Rendering.Events? = null
                // Fields 1 to 7 are known; other numbers are kept in unknownFields.
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // The asset arrives decoded by RenderedAssetAppearance's companion.
                        1 -> headerAsset = fieldValue as RenderedAssetAppearance
                        2 -> header = fieldValue as LocalizedString
                        // Appends each run, so sections keep their wire order: s1 then s2 gives
                        // [s1, s2].
                        3 -> sections = (sections ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<ConsentPane.Rendering.Section> }
                        4 -> buttonDisclaimer = fieldValue as HyperlinkContent
                        // Fields 5 and 6 share the ButtonContent type; only the number tells the
                        // main button from the secondary one.
                        5 -> button = fieldValue as ButtonContent
                        6 -> secondaryButton = fieldValue as ButtonContent
                        // The nested Events message arrives fully decoded.
                        7 -> events = fieldValue as ConsentPane.Rendering.Events
                    }
                }
                // Arguments in constructor order, with sections fixed to an empty list when
                // absent.
                return ConsentPane.Rendering(headerAsset, header, ListWithSize.Builder.fixed(sections), buttonDisclaimer, button, secondaryButton, events, unknownFields)
            }

            /**
             * Lazy because each field points back to this descriptor; the seven numbers must match
             * decodeWith.
             */
            override val descriptor: MessageDescriptor<ConsentPane.Rendering> by lazy {
                // The field types name companions, and those companions decode each nested
                // message.
                MessageDescriptor(
                    messageClass = ConsentPane.Rendering::class,
                    messageCompanion = ConsentPane.Rendering,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = ConsentPane.Rendering.Companion::descriptor,
                            type = FieldDescriptor.Type.Message(messageCompanion = RenderedAssetAppearance),
                            name = "header_asset",
                            number = 1,
                            jsonName = "headerAsset",
                            value = ConsentPane.Rendering::headerAsset
                        ),
                        FieldDescriptor(
                            messageDescriptor = ConsentPane.Rendering.Companion::descriptor,
                            type = FieldDescriptor.Type.Message(messageCompanion = LocalizedString),
                            name = "header",
                            number = 2,
                            jsonName = "header",
                            value = ConsentPane.Rendering::header
                        ),
                        FieldDescriptor(
                            messageDescriptor = ConsentPane.Rendering.Companion::descriptor,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = ConsentPane.Rendering.Section)
                            ),
                            name = "sections",
                            number = 3,
                            jsonName = "sections",
                            value = ConsentPane.Rendering::sections
                        ),
                        FieldDescriptor(
                            messageDescriptor = ConsentPane.Rendering.Companion::descriptor,
                            type = FieldDescriptor.Type.Message(messageCompanion = HyperlinkContent),
                            name = "button_disclaimer",
                            number = 4,
                            jsonName = "buttonDisclaimer",
                            value = ConsentPane.Rendering::buttonDisclaimer
                        ),
                        FieldDescriptor(
                            messageDescriptor = ConsentPane.Rendering.Companion::descriptor,
                            type = FieldDescriptor.Type.Message(messageCompanion = ButtonContent),
                            name = "button",
                            number = 5,
                            jsonName = "button",
                            value = ConsentPane.Rendering::button
                        ),
                        FieldDescriptor(
                            messageDescriptor = ConsentPane.Rendering.Companion::descriptor,
                            type = FieldDescriptor.Type.Message(messageCompanion = ButtonContent),
                            name = "secondary_button",
                            number = 6,
                            jsonName = "secondaryButton",
                            value = ConsentPane.Rendering::secondaryButton
                        ),
                        FieldDescriptor(
                            messageDescriptor = ConsentPane.Rendering.Companion::descriptor,
                            type = FieldDescriptor.Type.Message(messageCompanion = ConsentPane.Rendering.Events),
                            name = "events",
                            number = 7,
                            jsonName = "events",
                            value = ConsentPane.Rendering::events
                        )
                    )
                )
            }
        }
    }

    /**
     * Which of four user actions happened, held as a oneof of empty messages; which case is set is
     * the whole content.
     */
    data class Actions(
        val action: Action<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Null unless the disclaimer-tap case is held. With Actions(Action.Exit()), exit is
         * non-null and the other three getters return null.
         */
        val buttonDisclaimerTap: ConsentPane.Actions.ButtonDisclaimerTapAction? get() = (action as? Action.ButtonDisclaimerTap)?.value
        /**
         * Null unless the main button's tap case is held.
         */
        val buttonTap: ConsentPane.Actions.ButtonTapAction? get() = (action as? Action.ButtonTap)?.value
        /**
         * Null unless the secondary button's tap case is held.
         */
        val secondaryButtonTap: ConsentPane.Actions.SecondaryButtonTapAction? get() = (action as? Action.SecondaryButtonTap)?.value
        /**
         * Null unless the exit case is held; Rendering.Events has no matching exit event.
         */
        val exit: ConsentPane.Actions.ExitAction? get() = (action as? Action.Exit)?.value
        /**
         * Four cases; at most one can be held at a time, and null means no action was set.
         */
        sealed class Action<V>(value: V) : Message.OneOf<V>(value) {
            /**
             * Defaults to the shared empty instance, which still selects this case.
             */
            class ButtonDisclaimerTap(buttonDisclaimerTap: ConsentPane.Actions.ButtonDisclaimerTapAction = ConsentPane.Actions.ButtonDisclaimerTapAction.defaultInstance) : Action<ConsentPane.Actions.ButtonDisclaimerTapAction>(buttonDisclaimerTap)
            class ButtonTap(buttonTap: ConsentPane.Actions.ButtonTapAction = ConsentPane.Actions.ButtonTapAction.defaultInstance) : Action<ConsentPane.Actions.ButtonTapAction>(buttonTap)
            class SecondaryButtonTap(secondaryButtonTap: ConsentPane.Actions.SecondaryButtonTapAction = ConsentPane.Actions.SecondaryButtonTapAction.defaultInstance) : Action<ConsentPane.Actions.SecondaryButtonTapAction>(secondaryButtonTap)
            class Exit(exit: ConsentPane.Actions.ExitAction = ConsentPane.Actions.ExitAction.defaultInstance) : Action<ConsentPane.Actions.ExitAction>(exit)
        }
        /**
         * Merges by protoMergeImpl; since the oneof field read last wins, an action set in other
         * replaces this one's.
         */
        override operator fun plus(other: Message?): ConsentPane.Actions = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ConsentPane.Actions> get() = Companion.descriptor
        /**
         * Cached per instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Has no fields; its presence in the oneof is what counts.
         */
        data class ButtonDisclaimerTapAction(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Only unknownFields can differ after a merge.
             */
            override operator fun plus(other: Message?): ConsentPane.Actions.ButtonDisclaimerTapAction = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<ConsentPane.Actions.ButtonDisclaimerTapAction> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Decodes and describes the disclaimer-tap action.
             */
            companion object : Message.Companion<ConsentPane.Actions.ButtonDisclaimerTapAction> {
                /**
                 * The instance used by default for the ButtonDisclaimerTap case.
                 */
                val defaultInstance: ConsentPane.Actions.ButtonDisclaimerTapAction by lazy { ConsentPane.Actions.ButtonDisclaimerTapAction() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): ConsentPane.Actions.ButtonDisclaimerTapAction {
                    // With no known fields the callback has nothing to do, and every field read
                    // lands in unknownFields.
                    val unknownFields = u.readMessage(this) { _, _ -> }
                    return ConsentPane.Actions.ButtonDisclaimerTapAction(unknownFields)
                }

                /**
                 * The field list is empty, so the message encodes to nothing apart from any
                 * unknown fields.
                 */
                override val descriptor: MessageDescriptor<ConsentPane.Actions.ButtonDisclaimerTapAction> by lazy {
                    MessageDescriptor(
                        messageClass = ConsentPane.Actions.ButtonDisclaimerTapAction::class,
                        messageCompanion = ConsentPane.Actions.ButtonDisclaimerTapAction,
                        fields = listOf(
                        )
                    )
                }
            }
        }

        /**
         * The main button's tap, with no fields of its own.
         */
        data class ButtonTapAction(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * A merge can change only the unknown fields.
             */
            override operator fun plus(other: Message?): ConsentPane.Actions.ButtonTapAction = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<ConsentPane.Actions.ButtonTapAction> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Decodes and describes the button-tap action.
             */
            companion object : Message.Companion<ConsentPane.Actions.ButtonTapAction> {
                /**
                 * Default value of Action.ButtonTap.
                 */
                val defaultInstance: ConsentPane.Actions.ButtonTapAction by lazy { ConsentPane.Actions.ButtonTapAction() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): ConsentPane.Actions.ButtonTapAction {
                    // All fields read become unknown fields.
                    val unknownFields = u.readMessage(this) { _, _ -> }
                    return ConsentPane.Actions.ButtonTapAction(unknownFields)
                }

                /**
                 * No fields to describe.
                 */
                override val descriptor: MessageDescriptor<ConsentPane.Actions.ButtonTapAction> by lazy {
                    MessageDescriptor(
                        messageClass = ConsentPane.Actions.ButtonTapAction::class,
                        messageCompanion = ConsentPane.Actions.ButtonTapAction,
                        fields = listOf(
                        )
                    )
                }
            }
        }

        /**
         * The secondary button's tap, which like the other actions carries no data.
         */
        data class SecondaryButtonTapAction(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Only unknownFields can change in a merge.
             */
            override operator fun plus(other: Message?): ConsentPane.Actions.SecondaryButtonTapAction = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<ConsentPane.Actions.SecondaryButtonTapAction> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Decodes and describes the secondary-tap action.
             */
            companion object : Message.Companion<ConsentPane.Actions.SecondaryButtonTapAction> {
                /**
                 * Default value of Action.SecondaryButtonTap.
                 */
                val defaultInstance: ConsentPane.Actions.SecondaryButtonTapAction by lazy { ConsentPane.Actions.SecondaryButtonTapAction() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): ConsentPane.Actions.SecondaryButtonTapAction {
                    // Every field read is kept as unknown.
                    val unknownFields = u.readMessage(this) { _, _ -> }
                    return ConsentPane.Actions.SecondaryButtonTapAction(unknownFields)
                }

                /**
                 * Empty field list, so the descriptor matches the data class.
                 */
                override val descriptor: MessageDescriptor<ConsentPane.Actions.SecondaryButtonTapAction> by lazy {
                    MessageDescriptor(
                        messageClass = ConsentPane.Actions.SecondaryButtonTapAction::class,
                        messageCompanion = ConsentPane.Actions.SecondaryButtonTapAction,
                        fields = listOf(
                        )
                    )
                }
            }
        }

        /**
         * The exit action, again with no fields.
         */
        data class ExitAction(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * A merge keeps only unknown fields.
             */
            override operator fun plus(other: Message?): ConsentPane.Actions.ExitAction = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<ConsentPane.Actions.ExitAction> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Decodes and describes the exit action.
             */
            companion object : Message.Companion<ConsentPane.Actions.ExitAction> {
                /**
                 * Default value of Action.Exit.
                 */
                val defaultInstance: ConsentPane.Actions.ExitAction by lazy { ConsentPane.Actions.ExitAction() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): ConsentPane.Actions.ExitAction {
                    // Nothing is known, so everything read goes to unknownFields.
                    val unknownFields = u.readMessage(this) { _, _ -> }
                    return ConsentPane.Actions.ExitAction(unknownFields)
                }

                /**
                 * No fields to describe.
                 */
                override val descriptor: MessageDescriptor<ConsentPane.Actions.ExitAction> by lazy {
                    MessageDescriptor(
                        messageClass = ConsentPane.Actions.ExitAction::class,
                        messageCompanion = ConsentPane.Actions.ExitAction,
                        fields = listOf(
                        )
                    )
                }
            }
        }

        /**
         * Decodes and describes Actions.
         */
        companion object : Message.Companion<ConsentPane.Actions> {
            /**
             * Actions with no action set.
             */
            val defaultInstance: ConsentPane.Actions by lazy { ConsentPane.Actions() }

            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder): ConsentPane.Actions {
                // One variable for all four oneof fields, so the field read last decides the case.
                var action: ConsentPane.Actions.Action<*>? = null
                // Fields 1 to 4 map to the four actions; other numbers go to unknownFields.
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // Field 2 followed by field 4 decodes to Exit, because each branch
                        // overwrites action.
                        1 -> action = ConsentPane.Actions.Action.ButtonDisclaimerTap(fieldValue as ConsentPane.Actions.ButtonDisclaimerTapAction)
                        2 -> action = ConsentPane.Actions.Action.ButtonTap(fieldValue as ConsentPane.Actions.ButtonTapAction)
                        3 -> action = ConsentPane.Actions.Action.SecondaryButtonTap(fieldValue as ConsentPane.Actions.SecondaryButtonTapAction)
                        4 -> action = ConsentPane.Actions.Action.Exit(fieldValue as ConsentPane.Actions.ExitAction)
                    }
                }
                // A message with none of the four fields gives a null action.
                return ConsentPane.Actions(action, unknownFields)
            }

            /**
             * Lazy because the fields refer back to this descriptor; all four are oneof members
             * read through the getters.
             */
            override val descriptor: MessageDescriptor<ConsentPane.Actions> by lazy {
                // Only the held case has a non-null getter, so only it is written.
                // Actions(Action.ButtonTap()) encodes as field 2 with zero length and decodes back
                // to the ButtonTap case.
                MessageDescriptor(
                    messageClass = ConsentPane.Actions::class,
                    messageCompanion = ConsentPane.Actions,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = ConsentPane.Actions.Companion::descriptor,
                            type = FieldDescriptor.Type.Message(messageCompanion = ConsentPane.Actions.ButtonDisclaimerTapAction),
                            name = "button_disclaimer_tap",
                            number = 1,
                            oneofMember = true,
                            jsonName = "buttonDisclaimerTap",
                            value = ConsentPane.Actions::buttonDisclaimerTap
                        ),
                        FieldDescriptor(
                            messageDescriptor = ConsentPane.Actions.Companion::descriptor,
                            type = FieldDescriptor.Type.Message(messageCompanion = ConsentPane.Actions.ButtonTapAction),
                            name = "button_tap",
                            number = 2,
                            oneofMember = true,
                            jsonName = "buttonTap",
                            value = ConsentPane.Actions::buttonTap
                        ),
                        FieldDescriptor(
                            messageDescriptor = ConsentPane.Actions.Companion::descriptor,
                            type = FieldDescriptor.Type.Message(messageCompanion = ConsentPane.Actions.SecondaryButtonTapAction),
                            name = "secondary_button_tap",
                            number = 3,
                            oneofMember = true,
                            jsonName = "secondaryButtonTap",
                            value = ConsentPane.Actions::secondaryButtonTap
                        ),
                        FieldDescriptor(
                            messageDescriptor = ConsentPane.Actions.Companion::descriptor,
                            type = FieldDescriptor.Type.Message(messageCompanion = ConsentPane.Actions.ExitAction),
                            name = "exit",
                            number = 4,
                            oneofMember = true,
                            jsonName = "exit",
                            value = ConsentPane.Actions::exit
                        )
                    )
                )
            }
        }
    }

    /**
     * Decodes and describes the fieldless ConsentPane itself.
     */
    companion object : Message.Companion<ConsentPane> {
        /**
         * The only content this type can hold is unknown fields, so its default is an empty
         * instance.
         */
        val defaultInstance: ConsentPane by lazy { ConsentPane() }

        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): ConsentPane {
            // No field is known, so everything read is kept in unknownFields.
            val unknownFields = u.readMessage(this) { _, _ -> }
            // The result carries just the unknown fields read.
            return ConsentPane(unknownFields)
        }

        /**
         * Lazy like every descriptor here, built on first use.
         */
        override val descriptor: MessageDescriptor<ConsentPane> by lazy {
            // An empty field list: ConsentPane only groups Rendering and Actions.
            MessageDescriptor(
                messageClass = ConsentPane::class,
                messageCompanion = ConsentPane,
                fields = listOf(
                )
            )
        }
    }
}
