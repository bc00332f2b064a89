// A link workflow message (pbandk) with its descriptor.
package com.plaid.internal.core.protos.link.api

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneRendering
import com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEvent
import com.plaid.internal.core.protos.link.workflow.primitives.LinkTokenConfiguration

/** Opens a link session for a link token. */
data class LinkWorkflowStartRequest(
    val configuration: Configuration<*>? = null,
    val workflowVersionOverride: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Null unless configuration holds the link-token case; after field 7 is decoded, this is null
     * and oauthContinuation holds the value. The type is written out in full because the nested
     * case class Configuration.LinkTokenConfiguration has the same simple name.
     */
    val linkTokenConfiguration: com.plaid.internal.core.protos.link.workflow.primitives.LinkTokenConfiguration? get() = (configuration as? Configuration.LinkTokenConfiguration)?.value
    /**
     * Null unless configuration holds the OAuth case; at most one of these two getters is non-null
     * at a time.
     */
    val oauthContinuation: LinkWorkflowStartRequest.OAuthContinuation? get() = (configuration as? Configuration.OauthContinuation)?.value
    /**
     * configuration holds either a link-token configuration or an OAuth continuation, never both;
     * null means neither has been set.
     */
    sealed class Configuration<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Defaults to the shared empty LinkTokenConfiguration, which still counts as a chosen case
         * and is written as an empty field 6.
         */
        class LinkTokenConfiguration(linkTokenConfiguration: com.plaid.internal.core.protos.link.workflow.primitives.LinkTokenConfiguration = com.plaid.internal.core.protos.link.workflow.primitives.LinkTokenConfiguration.defaultInstance) : Configuration<com.plaid.internal.core.protos.link.workflow.primitives.LinkTokenConfiguration>(linkTokenConfiguration)
        /**
         * An empty OAuthContinuation likewise still selects the OAuth case.
         */
        class OauthContinuation(oauthContinuation: LinkWorkflowStartRequest.OAuthContinuation = LinkWorkflowStartRequest.OAuthContinuation.defaultInstance) : Configuration<LinkWorkflowStartRequest.OAuthContinuation>(oauthContinuation)
    }
    /**
     * Merges by protoMergeImpl. Because the oneof field read last wins, a configuration in other
     * replaces this one's case.
     */
    override operator fun plus(other: Message?): LinkWorkflowStartRequest = protoMergeImpl(other)
    /**
     * Delegates to the companion's lazily built descriptor, so all instances share one.
     */
    override val descriptor: MessageDescriptor<LinkWorkflowStartRequest> get() = Companion.descriptor
    /**
     * The size is cached per instance, since the message cannot change after it is built.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /** The OAuth return: the institution's redirect and the link token, or the legacy state id and nonce. */
    data class OAuthContinuation(
        val responseRedirectUri: String = "",
        val linkToken: String = "",
        val legacy: LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges by protoMergeImpl, so a non-empty redirect URI or link token in other replaces
         * this one's.
         */
        override operator fun plus(other: Message?): LinkWorkflowStartRequest.OAuthContinuation = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<LinkWorkflowStartRequest.OAuthContinuation> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * The older form of OAuth return, carried as field 3 beside the redirect URI and link
         * token.
         */
        data class LegacyContinuation(
            val oauthStateId: String = "",
            val oauthNonce: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Serves both decoding and the descriptor that drives binary and JSON encoding.
             */
            companion object : Message.Companion<LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation> {
                val defaultInstance: LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation by lazy { LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation() }

                /**
                 * Reads fields 1 and 2 as strings.
                 */
                override fun decodeWith(u: MessageDecoder): LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation {
                    var oauthStateId = ""
                    var oauthNonce = ""
                    // Numbers the descriptor does not list come back in unknownFields and stay on
                    // the result.
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            1 -> oauthStateId = fieldValue as String
                            2 -> oauthNonce = fieldValue as String
                        }
                    }
                    // With neither field present and no unknown fields, the result equals
                    // defaultInstance.
                    return LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation(oauthStateId, oauthNonce, unknownFields)
                }

                /**
                 * Numbers 1 and 2 here must match the branches of decodeWith, and the JSON keys
                 * come from jsonName.
                 */
                override val descriptor: MessageDescriptor<LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation> by lazy {
                    MessageDescriptor(
                        messageClass = LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(messageDescriptor = this::descriptor, name = "oauth_state_id", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName = "oauthStateId", value = LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation::oauthStateId),
                            FieldDescriptor(messageDescriptor = this::descriptor, name = "oauth_nonce", number = 2, type = FieldDescriptor.Type.Primitive.String(), jsonName = "oauthNonce", value = LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation::oauthNonce)
                        )
                    )
                }
            }
        }

        /**
         * Decodes and describes OAuthContinuation, including its nested legacy message.
         */
        companion object : Message.Companion<LinkWorkflowStartRequest.OAuthContinuation> {
            /**
             * The empty value, built lazily, also serves as the default argument of
             * Configuration.OauthContinuation.
             */
            val defaultInstance: LinkWorkflowStartRequest.OAuthContinuation by lazy { LinkWorkflowStartRequest.OAuthContinuation() }

            override fun decodeWith(u: MessageDecoder): LinkWorkflowStartRequest.OAuthContinuation {
                var responseRedirectUri = ""
                var linkToken = ""
                // Stays null when field 3 is absent, which is not the same as an empty
                // LegacyContinuation being present.
                var legacy: LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation? = null
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        1 -> responseRedirectUri = fieldValue as String
                        2 -> linkToken = fieldValue as String
                        // Field 3 arrives already decoded by the LegacyContinuation companion
                        // named in the descriptor, so only a cast is needed here.
                        3 -> legacy = fieldValue as LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation
                    }
                }
                return LinkWorkflowStartRequest.OAuthContinuation(responseRedirectUri, linkToken, legacy, unknownFields)
            }

            /**
             * Field 3's Message type points at LegacyContinuation's companion; pointing it
             * elsewhere would break the cast in decodeWith.
             */
            override val descriptor: MessageDescriptor<LinkWorkflowStartRequest.OAuthContinuation> by lazy {
                MessageDescriptor(
                    messageClass = LinkWorkflowStartRequest.OAuthContinuation::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "response_redirect_uri", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName = "responseRedirectUri", value = LinkWorkflowStartRequest.OAuthContinuation::responseRedirectUri),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "link_token", number = 2, type = FieldDescriptor.Type.Primitive.String(), jsonName = "linkToken", value = LinkWorkflowStartRequest.OAuthContinuation::linkToken),
                        FieldDescriptor(messageDescriptor = this::descriptor, name = "legacy", number = 3, type = FieldDescriptor.Type.Message(messageCompanion = LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation.Companion), jsonName = "legacy", value = LinkWorkflowStartRequest.OAuthContinuation::legacy)
                    )
                )
            }
        }
    }

    companion object : Message.Companion<LinkWorkflowStartRequest> {
        /**
         * The empty request: no configuration and no version override.
         */
        val defaultInstance: LinkWorkflowStartRequest by lazy { LinkWorkflowStartRequest() }

        /**
         * The suppression covers the casts of fieldValue, which arrives typed as Any.
         */
        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): LinkWorkflowStartRequest {
            // One variable serves both oneof fields, so the order on the wire decides the outcome.
            var configuration: LinkWorkflowStartRequest.Configuration<*>? = null
            var workflowVersionOverride: String = ""
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    // The order of the branches does not matter; the field read last wins. Field 6
                    // then 7 decodes to the OAuth case, and 7 then 6 to the link-token case.
                    6 -> configuration = LinkWorkflowStartRequest.Configuration.LinkTokenConfiguration(fieldValue as com.plaid.internal.core.protos.link.workflow.primitives.LinkTokenConfiguration)
                    // Field 5 sits outside the oneof and is kept whichever case is chosen.
                    5 -> workflowVersionOverride = fieldValue as String
                    7 -> configuration = LinkWorkflowStartRequest.Configuration.OauthContinuation(fieldValue as LinkWorkflowStartRequest.OAuthContinuation)
                }
            }
            return LinkWorkflowStartRequest(configuration, workflowVersionOverride, unknownFields)
        }

        /**
         * Lists the fields in the order 6, 5, 7. oneofMember marks 6 and 7 as the oneof, and their
         * values come from the getters that return null for the case not held, so only the chosen
         * case is written.
         */
        override val descriptor: MessageDescriptor<LinkWorkflowStartRequest> by lazy {
            MessageDescriptor(
                messageClass = LinkWorkflowStartRequest::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "link_token_configuration", number = 6, type = FieldDescriptor.Type.Message(messageCompanion = com.plaid.internal.core.protos.link.workflow.primitives.LinkTokenConfiguration.Companion), jsonName = "linkTokenConfiguration", value = LinkWorkflowStartRequest::linkTokenConfiguration, oneofMember = true),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "workflow_version_override", number = 5, type = FieldDescriptor.Type.Primitive.String(), jsonName = "workflowVersionOverride", value = LinkWorkflowStartRequest::workflowVersionOverride),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "oauth_continuation", number = 7, type = FieldDescriptor.Type.Message(messageCompanion = LinkWorkflowStartRequest.OAuthContinuation.Companion), jsonName = "oauthContinuation", value = LinkWorkflowStartRequest::oauthContinuation, oneofMember = true)
                )
            )
        }
    }
}
