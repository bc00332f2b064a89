/*
 * Defines pbandk protobuf messages for a sink pane: SinkPane and Actions declare no fields, while
 * Rendering carries a result, a token, JSON strings, nested Events and a redirect URI. Each
 * companion's decodeWith gathers recognised tags into locals through MessageDecoder.readMessage,
 * which returns every other tag as unknownFields, and then builds an immutable instance. Each
 * companion's lazy descriptor maps field numbers to names, wire types, JSON names and property
 * getters, and each instance exposes the shared companion descriptor. protoSize is computed once
 * per instance, and the plus operator merges two messages through protoMergeImpl.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.core.protos.link.workflow.primitives.SDKResult
import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.ListWithSize
import pbandk.wkt.StringValue
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Message with no declared fields; every field read from the wire is kept in unknownFields so
 * re-encoding does not drop it.
 */
data class SinkPane(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Strings default to "" and absent message fields to null, so a field missing on the wire
     * decodes to these defaults.
     */
    data class Rendering(
        val result: SDKResult? = null,
        val publicToken: String = "",
        val errorJson: String = "",
        val metadataJson: String = "",
        val events: Rendering.Events? = null,
        val redirectUri: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        /**
         * Holds the repeated on_appear field, tag 1, as SDKEvent messages kept in wire order.
         */
        data class Events(
            val onAppear: List<SDKEvent> = emptyList(),
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {

            /**
             * Serves as the Message.Companion for Events, which is why Rendering's descriptor can
             * name SinkPane.Rendering.Events as the companion for tag 5.
             */
            companion object : Message.Companion<Events> {

                /**
                 * The cast to Sequence<SDKEvent> cannot be checked at runtime because of type
                 * erasure, so the warning is suppressed.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): Events {
                    // Stays null until tag 1 first appears, so an absent field and an empty chunk
                    // take different paths into fixed().
                    var onAppear: ListWithSize.Builder<SDKEvent>? = null
                    // Tags not listed in the when are returned in unknownFields rather than
                    // discarded.
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            // Repeated field: each occurrence of tag 1 appends to the same
                            // builder, so entries split across several chunks are concatenated in
                            // order.
                            1 -> onAppear = (onAppear ?: ListWithSize.Builder()).apply {
                                // Example: one chunk of 2 events followed by another of 3 yields a
                                // single onAppear list of 5 events in arrival order.
                                this += fieldValue as Sequence<SDKEvent>
                            }
                        }
                    }
                    // With no tag 1 seen, the builder stays null and onAppear ends up as the
                    // empty-list result of fixed(null).
                    return Events(ListWithSize.Builder.fixed(onAppear), unknownFields)
                }

                /**
                 * Builds one Events with an empty list on first access and returns that same
                 * cached instance afterwards.
                 */
                val defaultInstance: Events by lazy(EventsDefaultInstance)
                /**
                 * packed = false, so each SDKEvent is its own length-delimited tag-1 record, and
                 * jsonName makes the list appear as onAppear in JSON.
                 */
                override val descriptor: MessageDescriptor<Events> by lazy {
                    MessageDescriptor<SinkPane.Rendering.Events>(
                            SinkPane.Rendering.Events::class,
                            SinkPane.Rendering.Events,
                            listOf(
                                FieldDescriptor(
                                    SinkPane.Rendering.Events.Companion::descriptor,
                                    "on_appear",
                                    1,
                                    FieldDescriptor.Type.Repeated<SDKEvent>(
                                        valueType = FieldDescriptor.Type.Message(
                                            messageCompanion = SDKEvent
                                        ),
                                        packed = false
                                    ),
                                    SinkPane.Rendering.Events::onAppear,
                                    jsonName = "onAppear"
                                )
                            )
                        )
                }
            }

            /**
             * Lazy because the instance is immutable; the size is computed once on first use.
             */
            override val protoSize: Int by lazy { super.protoSize }
            /**
             * Every instance returns the single companion descriptor rather than building its own.
             */
            override val descriptor: MessageDescriptor<Events> get() = Events.descriptor

            /**
             * The result is typed as Events, so callers keep the concrete type after merging.
             */
            override fun plus(other: Message?): Events = this.protoMergeImpl(other)
        }

        /**
         * Companion for Rendering, used to decode it and to describe its fields.
         */
        companion object : Message.Companion<Rendering> {

            /**
             * The locals start at the constructor defaults, so an absent tag decodes the same as
             * Rendering().
             */
            override fun decodeWith(u: MessageDecoder): Rendering {
                var result: SDKResult? = null
                var publicToken = ""
                var errorJson = ""
                var metadataJson = ""
                var events: Rendering.Events? = null
                var redirectUri: String? = null
                // For a repeated scalar tag the last value read wins, as plain assignment
                // overwrites earlier ones.
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // The cast assumes the decoder has already built an SDKResult, matching
                        // Type.Message(SDKResult) in the descriptor for tag 1.
                        1 -> result = fieldValue as SDKResult
                        2 -> publicToken = fieldValue as String
                        3 -> errorJson = fieldValue as String
                        4 -> metadataJson = fieldValue as String
                        // A second occurrence of tag 5 replaces the earlier Events instead of
                        // merging into it.
                        5 -> events = fieldValue as Rendering.Events
                        // The descriptor declares tag 13 as a StringValue wrapper, yet it is read
                        // here as a plain String. Null means the tag was absent, unlike the ""
                        // defaults of tags 2 to 4.
                        13 -> redirectUri = fieldValue as String
                    }
                }
                // Named arguments tie each local to its property, so the ordering of the
                // constructor parameters cannot mix up the three JSON strings.
                return Rendering(
                    result = result,
                    publicToken = publicToken,
                    errorJson = errorJson,
                    metadataJson = metadataJson,
                    events = events,
                    redirectUri = redirectUri,
                    unknownFields = unknownFields
                )
            }

            /**
             * Built by RenderingDefaultInstance on first access and shared after that.
             */
            val defaultInstance: Rendering by lazy(RenderingDefaultInstance)
            /**
             * Six fields are listed with numbers 1 to 5 and 13. Tags 6 to 12 match none of them,
             * so decodeWith keeps them in unknownFields.
             */
            override val descriptor: MessageDescriptor<Rendering> by lazy {
                MessageDescriptor(
                		messageClass = SinkPane.Rendering::class,
                		messageCompanion = SinkPane.Rendering.Companion,
                		fields = listOf(
                			FieldDescriptor(
                				messageDescriptor = SinkPane.Rendering.Companion::descriptor,
                				name = "result",
                				number = 1,
                				type = Type.Message(messageCompanion = SDKResult),
                				jsonName = "result",
                				value = SinkPane.Rendering::result
                			),
                			FieldDescriptor(
                				messageDescriptor = SinkPane.Rendering.Companion::descriptor,
                				name = "public_token",
                				number = 2,
                				type = Type.Primitive.String(),
                				jsonName = "publicToken",
                				value = SinkPane.Rendering::publicToken
                			),
                			FieldDescriptor(
                				messageDescriptor = SinkPane.Rendering.Companion::descriptor,
                				name = "error_json",
                				number = 3,
                				type = Type.Primitive.String(),
                				jsonName = "errorJson",
                				value = SinkPane.Rendering::errorJson
                			),
                			FieldDescriptor(
                				messageDescriptor = SinkPane.Rendering.Companion::descriptor,
                				name = "metadata_json",
                				number = 4,
                				type = Type.Primitive.String(),
                				jsonName = "metadataJson",
                				value = SinkPane.Rendering::metadataJson
                			),
                			FieldDescriptor(
                				messageDescriptor = SinkPane.Rendering.Companion::descriptor,
                				name = "events",
                				number = 5,
                				type = Type.Message(messageCompanion = SinkPane.Rendering.Events),
                				jsonName = "events",
                				value = SinkPane.Rendering::events
                			),
                			FieldDescriptor(
                				messageDescriptor = SinkPane.Rendering.Companion::descriptor,
                				name = "redirect_uri",
                				number = 13,
                				type = Type.Message(messageCompanion = StringValue),
                				jsonName = "redirectUri",
                				value = SinkPane.Rendering::redirectUri
                			)
                		)
                	)
            }
        }

        /**
         * Cached because the data class is immutable, so later reads skip the size walk.
         */
        override val protoSize: Int by lazy { super.protoSize }
        /**
         * Every Rendering instance returns the one companion descriptor.
         */
        override val descriptor: MessageDescriptor<Rendering> get() = Rendering.descriptor

        /**
         * Merging goes through protoMergeImpl, the same helper the other messages here use.
         */
        override fun plus(other: Message?): Rendering = this.protoMergeImpl(other)
    }

    /**
     * Declares no fields, so its wire content is held only in unknownFields.
     */
    data class Actions(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        /**
         * Companion for Actions, used for decoding and for its empty descriptor.
         */
        companion object : Message.Companion<Actions> {

            override fun decodeWith(u: MessageDecoder): Actions {
                // No known fields: the decoder callback ignores everything, so all content ends up
                // in unknownFields.
                val unknownFields = u.readMessage(this) { _, _ -> }
                // The only state carried over is what readMessage gathered.
                return Actions(
                    unknownFields = unknownFields
                )
            }

            /**
             * Built by ActionsDefaultInstance on first access and cached after that.
             */
            val defaultInstance: Actions by lazy(ActionsDefaultInstance)
            /**
             * The empty field list means encoding writes nothing beyond unknownFields.
             */
            override val descriptor: MessageDescriptor<Actions> by lazy {
                MessageDescriptor<SinkPane.Actions>(
                        SinkPane.Actions::class,
                        SinkPane.Actions,
                        emptyList()
                    )
            }
        }

        /**
         * Computed once per instance from the descriptor and unknownFields.
         */
        override val protoSize: Int by lazy { super.protoSize }
        /**
         * Every Actions instance returns the one companion descriptor.
         */
        override val descriptor: MessageDescriptor<Actions> get() = Actions.descriptor

        /**
         * The merged result is an Actions, and its content comes only from unknownFields.
         */
        override fun plus(other: Message?): Actions = this.protoMergeImpl(other)
    }

    /**
     * Companion for the outer SinkPane message.
     */
    companion object : Message.Companion<SinkPane> {

        /**
         * As with Actions, the empty callback means every tag read lands in unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): SinkPane {
            val unknownFields = u.readMessage(this) { _, _ -> }
            return SinkPane(
                unknownFields = unknownFields
            )
        }

        /**
         * Built inline rather than through a separate DefaultInstance object like the nested
         * types.
         */
        val defaultInstance by lazy { SinkPane() }
        /**
         * SinkPaneDescriptor is called as the lazy initializer on first access, and its result is
         * cached.
         */
        override val descriptor: MessageDescriptor<SinkPane> by lazy(SinkPaneDescriptor)
    }

    /**
     * Cached after the first read, because the instance cannot change.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Every SinkPane instance returns the one companion descriptor.
     */
    override val descriptor: MessageDescriptor<SinkPane> get() = SinkPane.descriptor

    /**
     * Merge is delegated to protoMergeImpl, which is shared by every message here.
     */
    override fun plus(other: Message?): SinkPane = this.protoMergeImpl(other)
}
