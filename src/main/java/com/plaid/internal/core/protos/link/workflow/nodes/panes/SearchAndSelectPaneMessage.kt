// A link workflow message (pbandk) with its descriptor.
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** The search-and-select pane: a list to pick from (the institutions) and the search that fills it. */
data class SearchAndSelectPane(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a SearchAndSelectPane by handing the other message to the shared protoMergeImpl
     * helper, which supplies all of the merge logic.
     */
    override operator fun plus(other: Message?): SearchAndSelectPane = protoMergeImpl(other)
    /**
     * Every instance returns the single descriptor held by the companion, so the descriptor is
     * built at most once however many panes are created.
     */
    override val descriptor: MessageDescriptor<SearchAndSelectPane> get() = Companion.descriptor
    /**
     * The encoded size is computed on first read and cached for this instance. Every property is a
     * val, so the cached number stays valid. A copy() is a new instance with its own lazy, so it
     * computes its size again.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Field numbers here are 1, 3, 7, 9 and 11, with gaps between them. Any number that the
     * decoder's when does not list is never assigned to a property of this class.
     */
    data class Rendering(
        val title: LocalizedString? = null,
        val initialItems: List<ListItem> = emptyList(),
        val searchNoResults: LocalizedString? = null,
        val searchApi: SearchAndSelectPane.Rendering.SearchAPI? = null,
        val events: SearchAndSelectPane.Rendering.Events? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): SearchAndSelectPane.Rendering = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<SearchAndSelectPane.Rendering> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Holds only strings and string-to-string maps. Every string defaults to empty and every
         * map to empty. Nothing in this class interprets the values; they are stored exactly as
         * decoded.
         */
        data class SearchAPI(
            val urlPath: String = "",
            val postBody: String = "",
            val postBodyQueryReplacementToken: String = "",
            val extraHeaders: Map<String, String> = emptyMap(),
            val responseResultsJsonKey: String = "",
            val responseResultItemKeyPathMapping: Map<String, String> = emptyMap(),
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): SearchAndSelectPane.Rendering.SearchAPI = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<SearchAndSelectPane.Rendering.SearchAPI> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * The companion is the Message.Companion for SearchAPI. Rendering's descriptor names
             * it as the companion for field 9, so nested search_api values are decoded through
             * this object.
             */
            companion object : Message.Companion<SearchAndSelectPane.Rendering.SearchAPI> {
                /**
                 * An all-defaults instance, built only the first time it is read and then shared.
                 * Code that needs an empty SearchAPI can use it instead of constructing a new one.
                 */
                val defaultInstance: SearchAndSelectPane.Rendering.SearchAPI by lazy { SearchAndSelectPane.Rendering.SearchAPI() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): SearchAndSelectPane.Rendering.SearchAPI {
                    // Each local starts at the proto3 default. A field that never appears in the
                    // input therefore leaves an empty string in the result.
                    var urlPath: String = ""
                    var postBody: String = ""
                    var postBodyQueryReplacementToken: String = ""
                    // The map stays null until its first entry arrives. A message without field 4
                    // then ends with emptyMap() and allocates nothing.
                    var extraHeaders: MutableMap<String, String>? = null
                    var responseResultsJsonKey: String = ""
                    var responseResultItemKeyPathMapping: MutableMap<String, String>? = null
                    // readMessage calls the lambda once for each field it reads, passing the field
                    // number and the decoded value. Its return value becomes the message's
                    // unknownFields.
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            // Strings are assigned, not appended. If field 1 occurs twice, the
                            // later value is the one kept.
                            1 -> urlPath = fieldValue as String
                            2 -> postBody = fieldValue as String
                            3 -> postBodyQueryReplacementToken = fieldValue as String
                            // Map entries can arrive spread over several occurrences of field 4.
                            // All of them go into one LinkedHashMap, which keeps the order of
                            // first insertion. A repeated key replaces its value but keeps its
                            // position. For example, (a,1), (b,2), (a,3) gives {a=3, b=2}.
                            4 -> extraHeaders = (extraHeaders ?: LinkedHashMap()).apply { (fieldValue as Sequence<Pair<String, String>>).forEach { put(it.first, it.second) } }
                            5 -> responseResultsJsonKey = fieldValue as String
                            // Field 6 follows the same accumulate-then-default pattern as
                            // extraHeaders. Duplicate keys resolve to their last value.
                            6 -> responseResultItemKeyPathMapping = (responseResultItemKeyPathMapping ?: LinkedHashMap()).apply { (fieldValue as Sequence<Pair<String, String>>).forEach { put(it.first, it.second) } }
                        }
                    }
                    // A null builder map is replaced by emptyMap(). The constructor arguments are
                    // positional, so their order must match the declared property order.
                    return SearchAndSelectPane.Rendering.SearchAPI(urlPath, postBody, postBodyQueryReplacementToken, extraHeaders ?: emptyMap(), responseResultsJsonKey, responseResultItemKeyPathMapping ?: emptyMap(), unknownFields)
                }

                /**
                 * Built lazily on first use. Each FieldDescriptor points back through the property
                 * reference this::descriptor rather than the value, so building the list does not
                 * re-enter this lazy block. The value references are the getters used to read each
                 * field from an instance.
                 */
                override val descriptor: MessageDescriptor<SearchAndSelectPane.Rendering.SearchAPI> by lazy {
                    MessageDescriptor(
                        messageClass = SearchAndSelectPane.Rendering.SearchAPI::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(messageDescriptor = this::descriptor, name = "url_path", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName = "urlPath", value = SearchAndSelectPane.Rendering.SearchAPI::urlPath),
                            FieldDescriptor(messageDescriptor = this::descriptor, name = "post_body", number = 2, type = FieldDescriptor.Type.Primitive.String(), jsonName = "postBody", value = SearchAndSelectPane.Rendering.SearchAPI::postBody),
                            FieldDescriptor(messageDescriptor = this::descriptor, name = "post_body_query_replacement_token", number = 3, type = FieldDescriptor.Type.Primitive.String(), jsonName = "postBodyQueryReplacementToken", value = SearchAndSelectPane.Rendering.SearchAPI::postBodyQueryReplacementToken),
                            FieldDescriptor(messageDescriptor = this::descriptor, name = "extra_headers", number = 4, type = FieldDescriptor.Type.Map<String, String>(keyType = FieldDescriptor.Type.Primitive.String(), valueType = FieldDescriptor.Type.Primitive.String()), jsonName = "extraHeaders", value = SearchAndSelectPane.Rendering.SearchAPI::extraHeaders),
                            FieldDescriptor(messageDescriptor = this::descriptor, name = "response_results_json_key", number = 5, type = FieldDescriptor.Type.Primitive.String(), jsonName = "responseResultsJsonKey", value = SearchAndSelectPane.Rendering.SearchAPI::responseResultsJsonKey),
                            FieldDescriptor(messageDescriptor = this::descriptor, name = "response_result_item_key_path_mapping", number = 6, type = FieldDescriptor.Type.Map<String, String>(keyType = FieldDescriptor.Type.Primitive.String(), valueType = FieldDescriptor.Type.Primitive.String()), jsonName = "responseResultItemKeyPathMapping", value = SearchAndSelectPane.Rendering.SearchAPI::responseResultItemKeyPathMapping)
                        )
                    )
                }
            }
        }

        /**
         * Two kinds of hook sit side by side here. onAppear is a list, so several events can fire
         * together. onSearch, onSubmit and onTapNoResults each hold at most one event and are null
         * when absent.
         */
        data class Events(
            val onAppear: List<SDKEvent> = emptyList(),
            val onSearch: SDKEvent? = null,
            val onSubmit: SDKEvent? = null,
            val onTapNoResults: SDKEvent? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): SearchAndSelectPane.Rendering.Events = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<SearchAndSelectPane.Rendering.Events> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<SearchAndSelectPane.Rendering.Events> {
                /**
                 * This is a shared empty Events with no hooks set, created on first access.
                 */
                val defaultInstance: SearchAndSelectPane.Rendering.Events by lazy { SearchAndSelectPane.Rendering.Events() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): SearchAndSelectPane.Rendering.Events {
                    // Repeated SDKEvent values are collected in a ListWithSize.Builder. It stays
                    // null until field 1 first appears.
                    var onAppear: ListWithSize.Builder<SDKEvent>? = null
                    var onSearch: SDKEvent? = null
                    var onSubmit: SDKEvent? = null
                    var onTapNoResults: SDKEvent? = null
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            // Each occurrence of field 1 arrives as a Sequence and is appended to
                            // the same builder, in arrival order. For example, one occurrence
                            // carrying two events followed by another carrying one gives a
                            // three-element list.
                            1 -> onAppear = (onAppear ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<SDKEvent> }
                            // Single message fields are assigned directly. If field 2 occurs
                            // twice, this code keeps the later value, and the same holds for
                            // fields 3 and 4.
                            2 -> onSearch = fieldValue as SDKEvent
                            3 -> onSubmit = fieldValue as SDKEvent
                            4 -> onTapNoResults = fieldValue as SDKEvent
                        }
                    }
                    // ListWithSize.Builder.fixed turns the collected builder into the list that is
                    // stored in onAppear.
                    return SearchAndSelectPane.Rendering.Events(ListWithSize.Builder.fixed(onAppear), onSearch, onSubmit, onTapNoResults, unknownFields)
                }

                /**
                 * Field 1 is declared Repeated of SDKEvent messages, and fields 2 to 4 are single
                 * SDKEvent messages. All four use SDKEvent.Companion to decode their elements.
                 */
                override val descriptor: MessageDescriptor<SearchAndSelectPane.Rendering.Events> by lazy {
                    MessageDescriptor(
                        messageClass = SearchAndSelectPane.Rendering.Events::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(messageDescriptor = this::descriptor, name = "on_appear", number = 1, type = FieldDescriptor.Type.Repeated<SDKEvent>(valueType = FieldDescriptor.Type.Message(messageCompanion = SDKEvent.Companion)), jsonName = "onAppear", value = SearchAndSelectPane.Rendering.Events::onAppear),
                            FieldDescriptor(messageDescriptor = this::descriptor, name = "on_search", number = 2, type = FieldDescriptor.Type.Message(messageCompanion = SDKEvent.Companion), jsonName = "onSearch", value = SearchAndSelectPane.Rendering.Events::onSearch),
                            FieldDescriptor(messageDescriptor = this::descriptor, name = "on_submit", number = 3, type = FieldDescriptor.Type.Message(messageCompanion = SDKEvent.Companion), jsonName = "onSubmit", value = SearchAndSelectPane.Rendering.Events::onSubmit),
                            FieldDescriptor(messageDescriptor = this::descriptor, name = "on_tap_no_results", number = 4, type = FieldDescriptor.Type.Message(messageCompanion = SDKEvent.Companion), jsonName = "onTapNoResults", value = SearchAndSelectPane.Rendering.Events::onTapNoResults)
                        )
                    )
                }
            }
        }

        companion object : Message.Companion<SearchAndSelectPane.Rendering> {
            /**
             * This is the shared Rendering with every property at its default, built on first
             * access.
             */
            val defaultInstance: SearchAndSelectPane.Rendering by lazy { SearchAndSelectPane.Rendering() }

            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder): SearchAndSelectPane.Rendering {
                // title and searchNoResults remain null unless fields 1 and 7 appear.
                var title: LocalizedString? = null
                // initialItems uses the same lazily created ListWithSize.Builder pattern as
                // onAppear in Events.
                var initialItems: ListWithSize.Builder<ListItem>? = null
                var searchNoResults: LocalizedString? = null
                var searchApi: SearchAndSelectPane.Rendering.SearchAPI? = null
                var events: SearchAndSelectPane.Rendering.Events? = null
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        1 -> title = fieldValue as LocalizedString
                        // Every occurrence of field 3 appends its ListItem values, so items spread
                        // across several occurrences end up in a single list, in order.
                        3 -> initialItems = (initialItems ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<ListItem> }
                        7 -> searchNoResults = fieldValue as LocalizedString
                        // The descriptor gives SearchAPI.Companion for field 9, so the value
                        // arrives here already decoded as a SearchAPI and only needs a cast.
                        9 -> searchApi = fieldValue as SearchAndSelectPane.Rendering.SearchAPI
                        11 -> events = fieldValue as SearchAndSelectPane.Rendering.Events
                    }
                }
                // initialItems is converted with fixed. The constructor arguments must follow the
                // declared property order.
                return SearchAndSelectPane.Rendering(title, ListWithSize.Builder.fixed(initialItems), searchNoResults, searchApi, events, unknownFields)
            }

            /**
             * The jsonName values are the lowerCamel forms of the snake_case names, for example
             * search_no_results becomes searchNoResults.
             */
            override val descriptor: MessageDescriptor<SearchAndSelectPane.Rendering> by lazy {
                MessageDescriptor(
                    messageClass = SearchAndSelectPane.Rendering::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "title", number = 1, type = FieldDescriptor.Type.Message(messageCompanion = LocalizedString.Companion), jsonName = "title", value = SearchAndSelectPane.Rendering::title),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "initial_items", number = 3, type = FieldDescriptor.Type.Repeated<ListItem>(valueType = FieldDescriptor.Type.Message(messageCompanion = ListItem.Companion)), jsonName = "initialItems", value = SearchAndSelectPane.Rendering::initialItems),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "search_no_results", number = 7, type = FieldDescriptor.Type.Message(messageCompanion = LocalizedString.Companion), jsonName = "searchNoResults", value = SearchAndSelectPane.Rendering::searchNoResults),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "search_api", number = 9, type = FieldDescriptor.Type.Message(messageCompanion = SearchAndSelectPane.Rendering.SearchAPI.Companion), jsonName = "searchApi", value = SearchAndSelectPane.Rendering::searchApi),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "events", number = 11, type = FieldDescriptor.Type.Message(messageCompanion = SearchAndSelectPane.Rendering.Events.Companion), jsonName = "events", value = SearchAndSelectPane.Rendering::events)
                    )
                )
            }
        }
    }

    /**
     * Wraps a single oneof, action, which is null when no case was read. At most one case can be
     * set at a time.
     */
    data class Actions(
        val action: Action<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Each accessor returns the wrapped value only when action holds the matching case, and
         * null otherwise. For example, with action = Submit(s), submit returns s while exit,
         * tapNoResults and tapEndOfResults return null.
         */
        val exit: SearchAndSelectPane.Actions.ExitAction? get() = (action as? Action.Exit)?.value
        val submit: SearchAndSelectPane.Actions.SubmitAction? get() = (action as? Action.Submit)?.value
        val tapNoResults: SearchAndSelectPane.Actions.TapNoResultsAction? get() = (action as? Action.TapNoResults)?.value
        val tapEndOfResults: SearchAndSelectPane.Actions.TapEndOfResultsAction? get() = (action as? Action.TapEndOfResults)?.value
        /**
         * Each case wraps one action message in a Message.OneOf. Testing the subclass with as?
         * tells which case is set.
         */
        sealed class Action<V>(value: V) : Message.OneOf<V>(value) {
            /**
             * The default argument lets a case be built with no argument, for example
             * Action.Exit(), which then wraps the shared empty ExitAction.
             */
            class Exit(exit: SearchAndSelectPane.Actions.ExitAction = SearchAndSelectPane.Actions.ExitAction.defaultInstance) : Action<SearchAndSelectPane.Actions.ExitAction>(exit)
            class Submit(submit: SearchAndSelectPane.Actions.SubmitAction = SearchAndSelectPane.Actions.SubmitAction.defaultInstance) : Action<SearchAndSelectPane.Actions.SubmitAction>(submit)
            class TapNoResults(tapNoResults: SearchAndSelectPane.Actions.TapNoResultsAction = SearchAndSelectPane.Actions.TapNoResultsAction.defaultInstance) : Action<SearchAndSelectPane.Actions.TapNoResultsAction>(tapNoResults)
            class TapEndOfResults(tapEndOfResults: SearchAndSelectPane.Actions.TapEndOfResultsAction = SearchAndSelectPane.Actions.TapEndOfResultsAction.defaultInstance) : Action<SearchAndSelectPane.Actions.TapEndOfResultsAction>(tapEndOfResults)
        }
        override operator fun plus(other: Message?): SearchAndSelectPane.Actions = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<SearchAndSelectPane.Actions> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Has no declared fields. Only the case itself, plus whatever lands in unknownFields,
         * carries information.
         */
        data class ExitAction(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): SearchAndSelectPane.Actions.ExitAction = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<SearchAndSelectPane.Actions.ExitAction> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<SearchAndSelectPane.Actions.ExitAction> {
                /**
                 * This shared empty instance is the default payload of Action.Exit.
                 */
                val defaultInstance: SearchAndSelectPane.Actions.ExitAction by lazy { SearchAndSelectPane.Actions.ExitAction() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): SearchAndSelectPane.Actions.ExitAction {
                    // The callback ignores every value because no fields are declared. Only the
                    // unknownFields returned by readMessage are kept.
                    val unknownFields = u.readMessage(this) { _, _ -> }
                    return SearchAndSelectPane.Actions.ExitAction(unknownFields)
                }

                /**
                 * The field list is empty, to match the class having no properties of its own.
                 */
                override val descriptor: MessageDescriptor<SearchAndSelectPane.Actions.ExitAction> by lazy {
                    MessageDescriptor(
                        messageClass = SearchAndSelectPane.Actions.ExitAction::class,
                        messageCompanion = this,
                        fields = listOf(

                        )
                    )
                }
            }
        }

        /**
         * selectedId defaults to the empty string, so a Submit with no field 1 still decodes
         * successfully.
         */
        data class SubmitAction(
            val selectedId: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): SearchAndSelectPane.Actions.SubmitAction = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<SearchAndSelectPane.Actions.SubmitAction> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<SearchAndSelectPane.Actions.SubmitAction> {
                val defaultInstance: SearchAndSelectPane.Actions.SubmitAction by lazy { SearchAndSelectPane.Actions.SubmitAction() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): SearchAndSelectPane.Actions.SubmitAction {
                    var selectedId: String = ""
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            // The last occurrence of field 1 wins.
                            1 -> selectedId = fieldValue as String
                        }
                    }
                    return SearchAndSelectPane.Actions.SubmitAction(selectedId, unknownFields)
                }

                override val descriptor: MessageDescriptor<SearchAndSelectPane.Actions.SubmitAction> by lazy {
                    MessageDescriptor(
                        messageClass = SearchAndSelectPane.Actions.SubmitAction::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(messageDescriptor = this::descriptor, name = "selected_id", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName = "selectedId", value = SearchAndSelectPane.Actions.SubmitAction::selectedId)
                        )
                    )
                }
            }
        }

        /**
         * Like ExitAction, this has no fields of its own. Its only role is to mark the
         * TapNoResults case.
         */
        data class TapNoResultsAction(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): SearchAndSelectPane.Actions.TapNoResultsAction = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<SearchAndSelectPane.Actions.TapNoResultsAction> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<SearchAndSelectPane.Actions.TapNoResultsAction> {
                val defaultInstance: SearchAndSelectPane.Actions.TapNoResultsAction by lazy { SearchAndSelectPane.Actions.TapNoResultsAction() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): SearchAndSelectPane.Actions.TapNoResultsAction {
                    // No fields are read, so only unknown fields are kept.
                    val unknownFields = u.readMessage(this) { _, _ -> }
                    return SearchAndSelectPane.Actions.TapNoResultsAction(unknownFields)
                }

                override val descriptor: MessageDescriptor<SearchAndSelectPane.Actions.TapNoResultsAction> by lazy {
                    MessageDescriptor(
                        messageClass = SearchAndSelectPane.Actions.TapNoResultsAction::class,
                        messageCompanion = this,
                        fields = listOf(

                        )
                    )
                }
            }
        }

        /**
         * Also fieldless. It marks the TapEndOfResults case, which only appears as field 4 of the
         * Actions oneof.
         */
        data class TapEndOfResultsAction(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): SearchAndSelectPane.Actions.TapEndOfResultsAction = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<SearchAndSelectPane.Actions.TapEndOfResultsAction> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<SearchAndSelectPane.Actions.TapEndOfResultsAction> {
                val defaultInstance: SearchAndSelectPane.Actions.TapEndOfResultsAction by lazy { SearchAndSelectPane.Actions.TapEndOfResultsAction() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): SearchAndSelectPane.Actions.TapEndOfResultsAction {
                    // As with the other empty actions, every field is passed over and only
                    // unknownFields survives.
                    val unknownFields = u.readMessage(this) { _, _ -> }
                    return SearchAndSelectPane.Actions.TapEndOfResultsAction(unknownFields)
                }

                override val descriptor: MessageDescriptor<SearchAndSelectPane.Actions.TapEndOfResultsAction> by lazy {
                    MessageDescriptor(
                        messageClass = SearchAndSelectPane.Actions.TapEndOfResultsAction::class,
                        messageCompanion = this,
                        fields = listOf(

                        )
                    )
                }
            }
        }

        /**
         * This is the companion used to decode Actions and to describe its oneof.
         */
        companion object : Message.Companion<SearchAndSelectPane.Actions> {
            val defaultInstance: SearchAndSelectPane.Actions by lazy { SearchAndSelectPane.Actions() }

            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder): SearchAndSelectPane.Actions {
                // action stays null if none of fields 1 to 4 is present, so the decoded Actions
                // then has no case set.
                var action: SearchAndSelectPane.Actions.Action<*>? = null
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // The wire numbers do not follow the order of the case classes: 1 is
                        // submit, 2 is tapNoResults, 3 is exit and 4 is tapEndOfResults. Each
                        // branch replaces action, so the last case read wins. For example, submit
                        // followed by exit decodes as Exit.
                        1 -> action = SearchAndSelectPane.Actions.Action.Submit(fieldValue as SearchAndSelectPane.Actions.SubmitAction)
                        2 -> action = SearchAndSelectPane.Actions.Action.TapNoResults(fieldValue as SearchAndSelectPane.Actions.TapNoResultsAction)
                        3 -> action = SearchAndSelectPane.Actions.Action.Exit(fieldValue as SearchAndSelectPane.Actions.ExitAction)
                        4 -> action = SearchAndSelectPane.Actions.Action.TapEndOfResults(fieldValue as SearchAndSelectPane.Actions.TapEndOfResultsAction)
                    }
                }
                // The single resolved case, or null, is stored together with the unknown fields.
                return SearchAndSelectPane.Actions(action, unknownFields)
            }

            /**
             * Every entry is marked oneofMember = true. Its value reads through the derived
             * accessor, such as submit, so a case that is not set reads as null.
             */
            override val descriptor: MessageDescriptor<SearchAndSelectPane.Actions> by lazy {
                MessageDescriptor(
                    messageClass = SearchAndSelectPane.Actions::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "submit", number = 1, type = FieldDescriptor.Type.Message(messageCompanion = SearchAndSelectPane.Actions.SubmitAction.Companion), jsonName = "submit", value = SearchAndSelectPane.Actions::submit, oneofMember = true),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "tap_no_results", number = 2, type = FieldDescriptor.Type.Message(messageCompanion = SearchAndSelectPane.Actions.TapNoResultsAction.Companion), jsonName = "tapNoResults", value = SearchAndSelectPane.Actions::tapNoResults, oneofMember = true),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "exit", number = 3, type = FieldDescriptor.Type.Message(messageCompanion = SearchAndSelectPane.Actions.ExitAction.Companion), jsonName = "exit", value = SearchAndSelectPane.Actions::exit, oneofMember = true),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "tap_end_of_results", number = 4, type = FieldDescriptor.Type.Message(messageCompanion = SearchAndSelectPane.Actions.TapEndOfResultsAction.Companion), jsonName = "tapEndOfResults", value = SearchAndSelectPane.Actions::tapEndOfResults, oneofMember = true)
                    )
                )
            }
        }
    }

    /**
     * The pane message itself declares no fields. Decoding keeps only unknown fields, and its
     * descriptor lists none.
     */
    companion object : Message.Companion<SearchAndSelectPane> {
        val defaultInstance: SearchAndSelectPane by lazy { SearchAndSelectPane() }

        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): SearchAndSelectPane {
            // The callback discards every field value, so the pane carries nothing beyond what
            // readMessage returns as unknownFields.
            val unknownFields = u.readMessage(this) { _, _ -> }
            return SearchAndSelectPane(unknownFields)
        }

        /**
         * The empty fields list matches the pane having no properties besides unknownFields.
         */
        override val descriptor: MessageDescriptor<SearchAndSelectPane> by lazy {
            MessageDescriptor(
                messageClass = SearchAndSelectPane::class,
                messageCompanion = this,
                fields = listOf(

                )
            )
        }
    }
}
