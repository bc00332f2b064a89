// A link workflow message (pbandk) with its descriptor.
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** One pane the link server sends: its node id and what it shows. */
data class PaneRendering(
    val paneNodeId: String = "",
    val rendering: Rendering<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Each of the six accessors returns the rendering only when it is that case, and null
     * otherwise. With rendering = Rendering.Sink(s), sink returns s and the other five return
     * null. All six return null when no case is set.
     */
    val consent: ConsentPane.Rendering? get() = (rendering as? Rendering.Consent)?.value
    val searchAndSelect: SearchAndSelectPane.Rendering? get() = (rendering as? Rendering.SearchAndSelect)?.value
    val credentials: CredentialsPane.Rendering? get() = (rendering as? Rendering.Credentials)?.value
    val userInput: UserInputPane.Rendering? get() = (rendering as? Rendering.UserInput)?.value
    val sink: SinkPane.Rendering? get() = (rendering as? Rendering.Sink)?.value
    val userSelection: UserSelectionPane.Rendering? get() = (rendering as? Rendering.UserSelection)?.value
    /**
     * This oneof holds what the pane shows. A case made without an argument wraps that pane type's
     * defaultInstance, which is still a set case and differs from a null rendering.
     */
    sealed class Rendering<V>(value: V) : Message.OneOf<V>(value) {
        class Consent(consent: ConsentPane.Rendering = ConsentPane.Rendering.defaultInstance) : Rendering<ConsentPane.Rendering>(consent)
        class SearchAndSelect(searchAndSelect: SearchAndSelectPane.Rendering = SearchAndSelectPane.Rendering.defaultInstance) : Rendering<SearchAndSelectPane.Rendering>(searchAndSelect)
        class Credentials(credentials: CredentialsPane.Rendering = CredentialsPane.Rendering.defaultInstance) : Rendering<CredentialsPane.Rendering>(credentials)
        class UserInput(userInput: UserInputPane.Rendering = UserInputPane.Rendering.defaultInstance) : Rendering<UserInputPane.Rendering>(userInput)
        class Sink(sink: SinkPane.Rendering = SinkPane.Rendering.defaultInstance) : Rendering<SinkPane.Rendering>(sink)
        class UserSelection(userSelection: UserSelectionPane.Rendering = UserSelectionPane.Rendering.defaultInstance) : Rendering<UserSelectionPane.Rendering>(userSelection)
    }
    override operator fun plus(other: Message?): PaneRendering = protoMergeImpl(other)
    /**
     * This forwards to the companion's one lazily built descriptor, which all instances share.
     */
    override val descriptor: MessageDescriptor<PaneRendering> get() = Companion.descriptor
    /**
     * The size is cached on first read; this holds because all constructor properties are vals, so
     * the size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PaneRendering> {
        /**
         * Built on first access, with an empty paneNodeId, a null rendering and no unknown fields.
         */
        val defaultInstance: PaneRendering by lazy { PaneRendering() }

        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): PaneRendering {
            var paneNodeId: String = ""
            // This stays null until a case field arrives. A message carrying only field 1 decodes
            // with rendering null, and every accessor returns null.
            var rendering: PaneRendering.Rendering<*>? = null
            // The lambda runs once per decoded field. Numbers outside 1 to 7 never reach a branch
            // and come back in the unknownFields map that readMessage returns.
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    1 -> paneNodeId = fieldValue as String
                    // Numbers 2 to 7 all write the one rendering variable, so the last case on the
                    // wire wins. For example, field 6 then field 3 yields SearchAndSelect, and the
                    // Sink read first is dropped.
                    2 -> rendering = PaneRendering.Rendering.Consent(fieldValue as ConsentPane.Rendering)
                    3 -> rendering = PaneRendering.Rendering.SearchAndSelect(fieldValue as SearchAndSelectPane.Rendering)
                    4 -> rendering = PaneRendering.Rendering.Credentials(fieldValue as CredentialsPane.Rendering)
                    5 -> rendering = PaneRendering.Rendering.UserInput(fieldValue as UserInputPane.Rendering)
                    6 -> rendering = PaneRendering.Rendering.Sink(fieldValue as SinkPane.Rendering)
                    7 -> rendering = PaneRendering.Rendering.UserSelection(fieldValue as UserSelectionPane.Rendering)
                }
            }
            // Arguments are positional and must follow the constructor order: paneNodeId,
            // rendering, unknownFields.
            return PaneRendering(paneNodeId, rendering, unknownFields)
        }

        /**
         * Each oneofMember entry reads through its accessor, so only the set case yields a
         * non-null value. The numbers and message companions here must agree with the casts in
         * decodeWith.
         */
        override val descriptor: MessageDescriptor<PaneRendering> by lazy {
            MessageDescriptor(
                messageClass = PaneRendering::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "pane_node_id", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName = "paneNodeId", value = PaneRendering::paneNodeId),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "consent", number = 2, type = FieldDescriptor.Type.Message(messageCompanion = ConsentPane.Rendering.Companion), jsonName = "consent", value = PaneRendering::consent, oneofMember = true),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "search_and_select", number = 3, type = FieldDescriptor.Type.Message(messageCompanion = SearchAndSelectPane.Rendering.Companion), jsonName = "searchAndSelect", value = PaneRendering::searchAndSelect, oneofMember = true),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "credentials", number = 4, type = FieldDescriptor.Type.Message(messageCompanion = CredentialsPane.Rendering.Companion), jsonName = "credentials", value = PaneRendering::credentials, oneofMember = true),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "user_input", number = 5, type = FieldDescriptor.Type.Message(messageCompanion = UserInputPane.Rendering.Companion), jsonName = "userInput", value = PaneRendering::userInput, oneofMember = true),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "sink", number = 6, type = FieldDescriptor.Type.Message(messageCompanion = SinkPane.Rendering.Companion), jsonName = "sink", value = PaneRendering::sink, oneofMember = true),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "user_selection", number = 7, type = FieldDescriptor.Type.Message(messageCompanion = UserSelectionPane.Rendering.Companion), jsonName = "userSelection", value = PaneRendering::userSelection, oneofMember = true)
                )
            )
        }
    }
}
