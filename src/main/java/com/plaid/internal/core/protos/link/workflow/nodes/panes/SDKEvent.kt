// A link workflow message (pbandk) with its descriptor.
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** An event a pane reports (on appear, on a tap) to the app's event listener. */
data class SDKEvent(
    val eventName: String = "",
    val metadata: SDKEvent.Metadata? = null,
    val webviewRedirectUri: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): SDKEvent = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SDKEvent> get() = Companion.descriptor
    /**
     * The size is cached per instance on first read; every field is a val, so it cannot change
     * afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * There are fourteen string fields, each defaulting to an empty string. A field that was never
     * sent and one sent empty therefore read the same, and this class alone cannot tell them
     * apart.
     */
    data class Metadata(
        val errorType: String = "",
        val errorCode: String = "",
        val errorMessage: String = "",
        val exitStatus: String = "",
        val viewName: String = "",
        val institutionId: String = "",
        val institutionName: String = "",
        val institutionSearchQuery: String = "",
        val mfaType: String = "",
        val selection: String = "",
        val timestamp: String = "",
        val requestId: String = "",
        val brandName: String = "",
        val linkSessionId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): SDKEvent.Metadata = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<SDKEvent.Metadata> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Metadata has its own companion, so it can be decoded on its own and also as field 2 of
         * SDKEvent.
         */
        companion object : Message.Companion<SDKEvent.Metadata> {
            /**
             * A Metadata with all fourteen strings empty and no unknown fields, built on first
             * access.
             */
            val defaultInstance: SDKEvent.Metadata by lazy { SDKEvent.Metadata() }

            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder): SDKEvent.Metadata {
                // Each local starts at the empty-string default, so any field missing from the
                // wire keeps that default in the result.
                var errorType: String = ""
                var errorCode: String = ""
                var errorMessage: String = ""
                var exitStatus: String = ""
                var viewName: String = ""
                var institutionId: String = ""
                var institutionName: String = ""
                var institutionSearchQuery: String = ""
                var mfaType: String = ""
                var selection: String = ""
                var timestamp: String = ""
                var requestId: String = ""
                var brandName: String = ""
                var linkSessionId: String = ""
                // readMessage invokes the lambda for each field in wire order. If a number
                // repeats, the later string overwrites the earlier one. Numbers above 14 are
                // returned in the unknownFields map.
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // Every branch casts to String, matching the Primitive.String type each
                        // number has in the descriptor below. Changing a field's type in only one
                        // of the two places makes this cast throw.
                        1 -> errorType = fieldValue as String
                        2 -> errorCode = fieldValue as String
                        3 -> errorMessage = fieldValue as String
                        4 -> exitStatus = fieldValue as String
                        5 -> viewName = fieldValue as String
                        6 -> institutionId = fieldValue as String
                        7 -> institutionName = fieldValue as String
                        8 -> institutionSearchQuery = fieldValue as String
                        9 -> mfaType = fieldValue as String
                        10 -> selection = fieldValue as String
                        // timestamp is carried as a plain string; nothing here parses or checks
                        // its format.
                        11 -> timestamp = fieldValue as String
                        12 -> requestId = fieldValue as String
                        13 -> brandName = fieldValue as String
                        14 -> linkSessionId = fieldValue as String
                    }
                }
                // Arguments are positional and must keep the constructor order, errorType first
                // through linkSessionId, then unknownFields. Because all fourteen share the type
                // String, swapping two of them here would compile and silently put each value in
                // the other's field.
                return SDKEvent.Metadata(errorType, errorCode, errorMessage, exitStatus, viewName, institutionId, institutionName, institutionSearchQuery, mfaType, selection, timestamp, requestId, brandName, linkSessionId, unknownFields)
            }

            /**
             * This is lazy because the entries pass this::descriptor, a reference to the property
             * still being built. Each entry's name, number and property tie the wire and JSON
             * forms to one constructor field.
             */
            override val descriptor: MessageDescriptor<SDKEvent.Metadata> by lazy {
                MessageDescriptor(
                    messageClass = SDKEvent.Metadata::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "error_type", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName = "errorType", value = SDKEvent.Metadata::errorType),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "error_code", number = 2, type = FieldDescriptor.Type.Primitive.String(), jsonName = "errorCode", value = SDKEvent.Metadata::errorCode),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "error_message", number = 3, type = FieldDescriptor.Type.Primitive.String(), jsonName = "errorMessage", value = SDKEvent.Metadata::errorMessage),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "exit_status", number = 4, type = FieldDescriptor.Type.Primitive.String(), jsonName = "exitStatus", value = SDKEvent.Metadata::exitStatus),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "view_name", number = 5, type = FieldDescriptor.Type.Primitive.String(), jsonName = "viewName", value = SDKEvent.Metadata::viewName),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "institution_id", number = 6, type = FieldDescriptor.Type.Primitive.String(), jsonName = "institutionId", value = SDKEvent.Metadata::institutionId),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "institution_name", number = 7, type = FieldDescriptor.Type.Primitive.String(), jsonName = "institutionName", value = SDKEvent.Metadata::institutionName),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "institution_search_query", number = 8, type = FieldDescriptor.Type.Primitive.String(), jsonName = "institutionSearchQuery", value = SDKEvent.Metadata::institutionSearchQuery),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "mfa_type", number = 9, type = FieldDescriptor.Type.Primitive.String(), jsonName = "mfaType", value = SDKEvent.Metadata::mfaType),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "selection", number = 10, type = FieldDescriptor.Type.Primitive.String(), jsonName = "selection", value = SDKEvent.Metadata::selection),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "timestamp", number = 11, type = FieldDescriptor.Type.Primitive.String(), jsonName = "timestamp", value = SDKEvent.Metadata::timestamp),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "request_id", number = 12, type = FieldDescriptor.Type.Primitive.String(), jsonName = "requestId", value = SDKEvent.Metadata::requestId),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "brand_name", number = 13, type = FieldDescriptor.Type.Primitive.String(), jsonName = "brandName", value = SDKEvent.Metadata::brandName),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "link_session_id", number = 14, type = FieldDescriptor.Type.Primitive.String(), jsonName = "linkSessionId", value = SDKEvent.Metadata::linkSessionId)
                    )
                )
            }
        }
    }

    /**
     * This is the companion for the outer event. It decodes field 2 through Metadata's companion,
     * which is named in the descriptor below.
     */
    companion object : Message.Companion<SDKEvent> {
        /**
         * An event with an empty eventName, an empty webviewRedirectUri and null metadata.
         */
        val defaultInstance: SDKEvent by lazy { SDKEvent() }

        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): SDKEvent {
            var eventName: String = ""
            // This stays null, not Metadata.defaultInstance, when field 2 is absent, so callers
            // have to handle a missing metadata block.
            var metadata: SDKEvent.Metadata? = null
            var webviewRedirectUri: String = ""
            // Only fields 1 to 3 are matched below; any other number ends up in the returned
            // unknownFields map.
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    1 -> eventName = fieldValue as String
                    // In this decoder a second field 2 replaces the first Metadata outright
                    // instead of combining their strings.
                    2 -> metadata = fieldValue as SDKEvent.Metadata
                    3 -> webviewRedirectUri = fieldValue as String
                }
            }
            // Arguments are positional, in constructor order: eventName, metadata,
            // webviewRedirectUri, unknownFields.
            return SDKEvent(eventName, metadata, webviewRedirectUri, unknownFields)
        }

        /**
         * The metadata entry names Metadata.Companion, so the decoder hands back field 2 as a
         * decoded Metadata, which is the type the cast in decodeWith expects.
         */
        override val descriptor: MessageDescriptor<SDKEvent> by lazy {
            MessageDescriptor(
                messageClass = SDKEvent::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "event_name", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName = "eventName", value = SDKEvent::eventName),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "metadata", number = 2, type = FieldDescriptor.Type.Message(messageCompanion = SDKEvent.Metadata.Companion), jsonName = "metadata", value = SDKEvent::metadata),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "webview_redirect_uri", number = 3, type = FieldDescriptor.Type.Primitive.String(), jsonName = "webviewRedirectUri", value = SDKEvent::webviewRedirectUri)
                )
            )
        }
    }
}
