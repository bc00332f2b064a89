// A link workflow message (pbandk) with its descriptor.
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** What the user did on a pane, sent back to the link server. */
data class PaneOutput(
    val paneNodeId: String = "",
    val output: Output<*>? = null,
    val events: List<SDKEvent> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The five accessors below read the one output oneof. Each casts output to its own case and
     * returns the wrapped Actions, or null for any other case or when output is null, so at most
     * one of them is non-null. For example, with output = Output.Credentials(a), credentials
     * returns a and the other four return null.
     */
    val consent: ConsentPane.Actions? get() = (output as? Output.Consent)?.value
    val searchAndSelect: SearchAndSelectPane.Actions? get() = (output as? Output.SearchAndSelect)?.value
    val credentials: CredentialsPane.Actions? get() = (output as? Output.Credentials)?.value
    val userInput: UserInputPane.Actions? get() = (output as? Output.UserInput)?.value
    val userSelection: UserSelectionPane.Actions? get() = (output as? Output.UserSelection)?.value
    /**
     * Each case wraps one Actions message. A case built with no argument holds that type's
     * defaultInstance, so it still counts as a set case, unlike a null output.
     */
    sealed class Output<V>(value: V) : Message.OneOf<V>(value) {
        class Consent(consent: ConsentPane.Actions = ConsentPane.Actions.defaultInstance) : Output<ConsentPane.Actions>(consent)
        class SearchAndSelect(searchAndSelect: SearchAndSelectPane.Actions = SearchAndSelectPane.Actions.defaultInstance) : Output<SearchAndSelectPane.Actions>(searchAndSelect)
        class Credentials(credentials: CredentialsPane.Actions = CredentialsPane.Actions.defaultInstance) : Output<CredentialsPane.Actions>(credentials)
        class UserInput(userInput: UserInputPane.Actions = UserInputPane.Actions.defaultInstance) : Output<UserInputPane.Actions>(userInput)
        class UserSelection(userSelection: UserSelectionPane.Actions = UserSelectionPane.Actions.defaultInstance) : Output<UserSelectionPane.Actions>(userSelection)
    }
    override operator fun plus(other: Message?): PaneOutput = protoMergeImpl(other)
    /**
     * Every instance returns the single descriptor held by the companion, so the field table is
     * built once for the class rather than once per message.
     */
    override val descriptor: MessageDescriptor<PaneOutput> get() = Companion.descriptor
    /**
     * The size is computed on first read and then kept; it cannot go stale because every
     * constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PaneOutput> {
        val defaultInstance: PaneOutput by lazy { PaneOutput() }

        /**
         * The suppression covers the cast of field 6 to Sequence<SDKEvent>, a generic type the
         * compiler cannot check at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): PaneOutput {
            var paneNodeId: String = ""
            var output: PaneOutput.Output<*>? = null
            // This stays null until a field 6 entry arrives, so a message with no events never
            // creates a builder.
            var events: ListWithSize.Builder<SDKEvent>? = null
            // readMessage calls the lambda once per decoded field, in wire order. Numbers with no
            // branch fall through untouched and come back in the returned unknownFields map. Each
            // cast must match the type the descriptor gives that number, or decoding throws a
            // ClassCastException.
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    1 -> paneNodeId = fieldValue as String
                    // Fields 2, 3, 4, 5 and 7 all write the same output variable, so the last case
                    // read wins. For example, field 2 followed by field 4 leaves output as
                    // Credentials.
                    2 -> output = PaneOutput.Output.Consent(fieldValue as ConsentPane.Actions)
                    3 -> output = PaneOutput.Output.SearchAndSelect(fieldValue as SearchAndSelectPane.Actions)
                    4 -> output = PaneOutput.Output.Credentials(fieldValue as CredentialsPane.Actions)
                    5 -> output = PaneOutput.Output.UserInput(fieldValue as UserInputPane.Actions)
                    // Events are appended, not replaced. Each field 6 value is a sequence added to
                    // the builder, so two chunks of 3 and 2 events yield a list of 5.
                    6 -> events = (events ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<SDKEvent> }
                    7 -> output = PaneOutput.Output.UserSelection(fieldValue as UserSelectionPane.Actions)
                }
            }
            return PaneOutput(paneNodeId, output, ListWithSize.Builder.fixed(events), unknownFields)
        }

        /**
         * This is lazy because each FieldDescriptor takes this::descriptor, a reference to the
         * property while it is still being initialised, rather than its value.
         */
        override val descriptor: MessageDescriptor<PaneOutput> by lazy {
            MessageDescriptor(
                messageClass = PaneOutput::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "pane_node_id", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName = "paneNodeId", value = PaneOutput::paneNodeId),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "consent", number = 2, type = FieldDescriptor.Type.Message(messageCompanion = ConsentPane.Actions.Companion), jsonName = "consent", value = PaneOutput::consent, oneofMember = true),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "search_and_select", number = 3, type = FieldDescriptor.Type.Message(messageCompanion = SearchAndSelectPane.Actions.Companion), jsonName = "searchAndSelect", value = PaneOutput::searchAndSelect, oneofMember = true),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "credentials", number = 4, type = FieldDescriptor.Type.Message(messageCompanion = CredentialsPane.Actions.Companion), jsonName = "credentials", value = PaneOutput::credentials, oneofMember = true),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "user_input", number = 5, type = FieldDescriptor.Type.Message(messageCompanion = UserInputPane.Actions.Companion), jsonName = "userInput", value = PaneOutput::userInput, oneofMember = true),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "events", number = 6, type = FieldDescriptor.Type.Repeated<SDKEvent>(valueType = FieldDescriptor.Type.Message(messageCompanion = SDKEvent.Companion)), jsonName = "events", value = PaneOutput::events),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "user_selection", number = 7, type = FieldDescriptor.Type.Message(messageCompanion = UserSelectionPane.Actions.Companion), jsonName = "userSelection", value = PaneOutput::userSelection, oneofMember = true)
                )
            )
        }
    }
}
