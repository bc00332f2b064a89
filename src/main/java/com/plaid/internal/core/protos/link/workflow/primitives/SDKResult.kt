// A link workflow message (pbandk) with its descriptor.
package com.plaid.internal.core.protos.link.workflow.primitives

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** How a link session ended: success with the public token and what was linked, or an error. */
data class SDKResult(
    val callback: SDKResult.Callback = SDKResult.Callback.fromValue(0),
    val publicToken: String = "",
    val error: SDKResult.Error? = null,
    val metadata: SDKResult.Metadata? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): SDKResult = protoMergeImpl(other)
    /**
     * Each instance reports the companion's single lazily built descriptor, so every SDKResult
     * shares one field table for binary encoding, JSON and merging.
     */
    override val descriptor: MessageDescriptor<SDKResult> get() = Companion.descriptor
    /**
     * The encoded size is computed by the Message default on first read and then cached on this
     * instance, so later reads reuse the number instead of walking the fields again.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Callback is a sealed class rather than a Kotlin enum so that numbers outside the three known
     * ones can still be held and written back. Here value is the wire number and name is the proto
     * name; only UNRECOGNIZED leaves name null.
     */
    sealed class Callback(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Callback(0, "UNKNOWN")
        object SUCCESS : Callback(1, "SUCCESS")
        object ERROR : Callback(2, "ERROR")
        /**
         * Holds any wire number that has no named object. For example, a value of 7 decodes to
         * UNRECOGNIZED(7) and still carries 7 when encoded again, instead of being dropped.
         */
        class UNRECOGNIZED(value: Int) : Callback(value)
        /**
         * Equality and hashing use only value. So UNRECOGNIZED(1) equals SUCCESS and
         * UNRECOGNIZED(0) equals UNKNOWN, and both hash to the same bucket, which keeps sets and
         * map keys tied to the wire number.
         */
        override fun equals(other: Any?): Boolean = other is Callback && other.value == value
        override fun hashCode(): Int = value
        /**
         * UNRECOGNIZED has no name, so the text falls back to the literal word. Value 7 prints as
         * "Callback.UNRECOGNIZED(value=7)", and SUCCESS prints as "Callback.SUCCESS(value=1)".
         */
        override fun toString(): String = "Callback.${name ?: "UNRECOGNIZED"}(value=$value)"
        companion object : Message.Enum.Companion<Callback> {
            /**
             * The known constants come from CallbackValues.instance(). They are fetched on first
             * use only, then reused by both lookups below.
             */
            val values: List<Callback> by lazy { CallbackValues.instance() }
            /**
             * Searches the known constants by number in order. A number that no constant has
             * yields a fresh UNRECOGNIZED, so this lookup does not throw on an unexpected callback
             * number.
             */
            override fun fromValue(value: Int): Callback = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, lookup by name is strict: a name missing from values throws
             * IllegalArgumentException. UNRECOGNIZED can never be found this way, because its name
             * is null and the argument is a non-null String.
             */
            override fun fromName(name: String): Callback = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Callback with name: $name")
        }
    }

    /**
     * Details of a failed session, held as five string fields numbered 1 to 5. The when branches
     * in decodeWith and the entries in the descriptor must use the same numbers, or a field will
     * decode into the wrong property.
     */
    data class Error(
        val errorType: String = "",
        val errorCode: String = "",
        val errorMessage: String = "",
        val displayMessage: String = "",
        val requestId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge contract as SDKResult: it delegates to protoMergeImpl and returns a new Error
         * rather than changing this one.
         */
        override operator fun plus(other: Message?): SDKResult.Error = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<SDKResult.Error> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * pbandk uses this companion to decode an Error and to find its descriptor, for example
         * when field 3 of an SDKResult is read.
         */
        companion object : Message.Companion<SDKResult.Error> {
            /**
             * A shared all-default Error, built once on first access.
             */
            val defaultInstance: SDKResult.Error by lazy { SDKResult.Error() }

            /**
             * readMessage walks the encoded fields and calls the lambda once per field with its
             * number and a value already converted to the type the descriptor declares for that
             * number.
             */
            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder): SDKResult.Error {
                // The locals start at the proto3 defaults, so a field missing from the input
                // leaves its default in the result.
                var errorType: String = ""
                var errorCode: String = ""
                var errorMessage: String = ""
                var displayMessage: String = ""
                var requestId: String = ""
                // A field that appears twice overwrites its local, so the last occurrence wins.
                // Numbers with no branch fall through the when; the map readMessage returns
                // carries them as unknownFields, so they are written back on re-encoding.
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // Each cast must match the type the descriptor gives that number. If the
                        // descriptor declared field 1 as another type, this cast would throw
                        // ClassCastException.
                        1 -> errorType = fieldValue as String
                        2 -> errorCode = fieldValue as String
                        3 -> errorMessage = fieldValue as String
                        4 -> displayMessage = fieldValue as String
                        5 -> requestId = fieldValue as String
                    }
                }
                // Arguments are passed by position, so their order must follow the constructor's
                // parameter order, with unknownFields last.
                return SDKResult.Error(errorType, errorCode, errorMessage, displayMessage, requestId, unknownFields)
            }

            /**
             * Built on first access and then shared. The entries refer to Companion::descriptor as
             * a function reference, so building them does not read the descriptor that is still
             * under construction.
             */
            override val descriptor: MessageDescriptor<SDKResult.Error> by lazy {
                run {
                    // Binds the Error companion to a local name, used both as messageCompanion and
                    // in the descriptor references below.
                    val Companion = com.plaid.internal.core.protos.link.workflow.primitives.SDKResult.Error.Companion
                    // Each entry pairs the proto field name with its number, type, camelCase JSON
                    // name and property getter. The encoder reads values through the getter, so
                    // errorCode is written as field 2 in binary and as "errorCode" in JSON.
                    pbandk.MessageDescriptor(
                            messageClass = com.plaid.internal.core.protos.link.workflow.primitives.SDKResult.Error::class,
                            messageCompanion = Companion,
                            fields = listOf(
                                pbandk.FieldDescriptor(
                                    messageDescriptor = Companion::descriptor,
                                    name = "error_type",
                                    number = 1,
                                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "errorType",
                                    value = SDKResult.Error::errorType
                                ),
                                pbandk.FieldDescriptor(
                                    messageDescriptor = Companion::descriptor,
                                    name = "error_code",
                                    number = 2,
                                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "errorCode",
                                    value = SDKResult.Error::errorCode
                                ),
                                pbandk.FieldDescriptor(
                                    messageDescriptor = Companion::descriptor,
                                    name = "error_message",
                                    number = 3,
                                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "errorMessage",
                                    value = SDKResult.Error::errorMessage
                                ),
                                pbandk.FieldDescriptor(
                                    messageDescriptor = Companion::descriptor,
                                    name = "display_message",
                                    number = 4,
                                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "displayMessage",
                                    value = SDKResult.Error::displayMessage
                                ),
                                pbandk.FieldDescriptor(
                                    messageDescriptor = Companion::descriptor,
                                    name = "request_id",
                                    number = 5,
                                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "requestId",
                                    value = SDKResult.Error::requestId
                                )
                            )
                        )
                }
            }
        }
    }

    /**
     * Details that come with a result: a status, a session id, the institution, a repeated
     * accounts list, a single account and an accountId, numbered 1 to 6. Fields 4 and 5 both hold
     * Account messages.
     */
    data class Metadata(
        val status: String = "",
        val linkSessionId: String = "",
        val institution: SDKResult.Metadata.Institution? = null,
        val accounts: List<SDKResult.Metadata.Account> = emptyList(),
        val account: SDKResult.Metadata.Account? = null,
        val accountId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging goes through protoMergeImpl and returns a new Metadata. The nested institution,
         * accounts and account are not changed in place.
         */
        override operator fun plus(other: Message?): SDKResult.Metadata = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<SDKResult.Metadata> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Institution name and id, numbered 1 and 2. This type is decoded whenever field 3 of
         * Metadata is read.
         */
        data class Institution(
            val name: String = "",
            val institutionId: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merge, descriptor and cached size follow the same pattern as the outer message.
             */
            override operator fun plus(other: Message?): SDKResult.Metadata.Institution = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<SDKResult.Metadata.Institution> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Decoding entry point for Institution, reached from Metadata through the descriptor's
             * Message(Institution.Companion) type.
             */
            companion object : Message.Companion<SDKResult.Metadata.Institution> {
                val defaultInstance: SDKResult.Metadata.Institution by lazy { SDKResult.Metadata.Institution() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): SDKResult.Metadata.Institution {
                    // Same decoding rules as Error: locals start at defaults, the last occurrence
                    // wins, and unmatched numbers are kept in unknownFields.
                    var name: String = ""
                    var institutionId: String = ""
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            1 -> name = fieldValue as String
                            2 -> institutionId = fieldValue as String
                        }
                    }
                    // Positional arguments follow the constructor order: name, institutionId,
                    // unknownFields.
                    return SDKResult.Metadata.Institution(name, institutionId, unknownFields)
                }

                /**
                 * Lazy and shared, like the other descriptors. The two entries must keep numbers 1
                 * and 2 in step with decodeWith.
                 */
                override val descriptor: MessageDescriptor<SDKResult.Metadata.Institution> by lazy {
                    run {
                        val Companion = com.plaid.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Institution.Companion
                        pbandk.MessageDescriptor(
                                messageClass = com.plaid.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Institution::class,
                                messageCompanion = Companion,
                                fields = listOf(
                                    pbandk.FieldDescriptor(
                                        messageDescriptor = Companion::descriptor,
                                        name = "name",
                                        number = 1,
                                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                        jsonName = "name",
                                        value = SDKResult.Metadata.Institution::name
                                    ),
                                    pbandk.FieldDescriptor(
                                        messageDescriptor = Companion::descriptor,
                                        name = "institution_id",
                                        number = 2,
                                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                        jsonName = "institutionId",
                                        value = SDKResult.Metadata.Institution::institutionId
                                    )
                                )
                            )
                    }
                }
            }
        }

        /**
         * One account entry with six string fields. The same type serves both the repeated
         * accounts field and the single account field of Metadata, so a change to it affects both.
         */
        data class Account(
            val id: String = "",
            val name: String = "",
            val mask: String = "",
            val type: String = "",
            val subtype: String = "",
            val verificationStatus: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merge, descriptor and cached size follow the shared message pattern.
             */
            override operator fun plus(other: Message?): SDKResult.Metadata.Account = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<SDKResult.Metadata.Account> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Decoding entry point for Account. AccountCompanion in the Metadata descriptor points
             * here for both field 4 and field 5.
             */
            companion object : Message.Companion<SDKResult.Metadata.Account> {
                val defaultInstance: SDKResult.Metadata.Account by lazy { SDKResult.Metadata.Account() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): SDKResult.Metadata.Account {
                    // All six locals start at defaults. A field that appears twice overwrites its
                    // local with the later value.
                    var id: String = ""
                    var name: String = ""
                    var mask: String = ""
                    var type: String = ""
                    var subtype: String = ""
                    var verificationStatus: String = ""
                    // Field numbers 1 to 6 must match the descriptor below. Any other number falls
                    // through and is kept in unknownFields.
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            1 -> id = fieldValue as String
                            2 -> name = fieldValue as String
                            3 -> mask = fieldValue as String
                            4 -> type = fieldValue as String
                            5 -> subtype = fieldValue as String
                            6 -> verificationStatus = fieldValue as String
                        }
                    }
                    // Positional arguments must follow the constructor order, from id through
                    // verificationStatus, then unknownFields.
                    return SDKResult.Metadata.Account(id, name, mask, type, subtype, verificationStatus, unknownFields)
                }

                /**
                 * Lazy and shared. Each entry maps a number to its getter, so field 3 is read from
                 * mask when encoding.
                 */
                override val descriptor: MessageDescriptor<SDKResult.Metadata.Account> by lazy {
                    run {
                        val Companion = com.plaid.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Account.Companion
                        pbandk.MessageDescriptor(
                                messageClass = com.plaid.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Account::class,
                                messageCompanion = Companion,
                                fields = listOf(
                                    pbandk.FieldDescriptor(
                                        messageDescriptor = Companion::descriptor,
                                        name = "id",
                                        number = 1,
                                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                        jsonName = "id",
                                        value = SDKResult.Metadata.Account::id
                                    ),
                                    pbandk.FieldDescriptor(
                                        messageDescriptor = Companion::descriptor,
                                        name = "name",
                                        number = 2,
                                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                        jsonName = "name",
                                        value = SDKResult.Metadata.Account::name
                                    ),
                                    pbandk.FieldDescriptor(
                                        messageDescriptor = Companion::descriptor,
                                        name = "mask",
                                        number = 3,
                                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                        jsonName = "mask",
                                        value = SDKResult.Metadata.Account::mask
                                    ),
                                    pbandk.FieldDescriptor(
                                        messageDescriptor = Companion::descriptor,
                                        name = "type",
                                        number = 4,
                                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                        jsonName = "type",
                                        value = SDKResult.Metadata.Account::type
                                    ),
                                    pbandk.FieldDescriptor(
                                        messageDescriptor = Companion::descriptor,
                                        name = "subtype",
                                        number = 5,
                                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                        jsonName = "subtype",
                                        value = SDKResult.Metadata.Account::subtype
                                    ),
                                    pbandk.FieldDescriptor(
                                        messageDescriptor = Companion::descriptor,
                                        name = "verification_status",
                                        number = 6,
                                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                        jsonName = "verificationStatus",
                                        value = SDKResult.Metadata.Account::verificationStatus
                                    )
                                )
                            )
                    }
                }
            }
        }

        /**
         * Decoding entry point for Metadata, reached from field 4 of SDKResult.
         */
        companion object : Message.Companion<SDKResult.Metadata> {
            val defaultInstance: SDKResult.Metadata by lazy { SDKResult.Metadata() }

            /**
             * The suppression covers the cast of fieldValue to Sequence<Account>, which is
             * unchecked. Because of generic erasure, only Sequence is verified at run time, not
             * its element type.
             */
            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder): SDKResult.Metadata {
                var status: String = ""
                var linkSessionId: String = ""
                var institution: SDKResult.Metadata.Institution? = null
                // The list builder is created only when field 4 first appears, so a message
                // without accounts allocates none.
                var accounts: ListWithSize.Builder<SDKResult.Metadata.Account>? = null
                var account: SDKResult.Metadata.Account? = null
                var accountId: String = ""
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        1 -> status = fieldValue as String
                        2 -> linkSessionId = fieldValue as String
                        // Message-typed fields arrive already decoded by the companion named in
                        // the descriptor, so the cast only narrows the type. A second occurrence
                        // replaces the first.
                        3 -> institution = fieldValue as SDKResult.Metadata.Institution
                        // For a repeated field, readMessage hands over a Sequence of accounts, and
                        // += appends them to the builder. If one field 4 entry holds 2 accounts
                        // and a later one holds 1, the builder ends with 3 accounts in wire order.
                        4 -> accounts = (accounts ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<SDKResult.Metadata.Account> }
                        5 -> account = fieldValue as SDKResult.Metadata.Account
                        6 -> accountId = fieldValue as String
                    }
                }
                // fixed ends the builder as the accounts list. When no field 4 was read, the
                // builder is still null and fixed receives null, yet the constructor always gets a
                // non-null List.
                return SDKResult.Metadata(status, linkSessionId, institution, ListWithSize.Builder.fixed(accounts), account, accountId, unknownFields)
            }

            /**
             * Lazy and shared. Field 3 names the Institution companion and fields 4 and 5 name the
             * Account companion, which tells the decoder which nested type to build.
             */
            override val descriptor: MessageDescriptor<SDKResult.Metadata> by lazy {
                run {
                    val Companion = com.plaid.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Companion
                    // Bound once because both the repeated accounts field and the single account
                    // field decode through the Account companion.
                    val AccountCompanion = com.plaid.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Account.Companion
                    // Field 4 is declared as Repeated of Message(Account). This is what makes
                    // readMessage deliver a Sequence for number 4, while number 5 delivers a
                    // single Account.
                    pbandk.MessageDescriptor(
                            messageClass = com.plaid.internal.core.protos.link.workflow.primitives.SDKResult.Metadata::class,
                            messageCompanion = Companion,
                            fields = listOf(
                                pbandk.FieldDescriptor(
                                    messageDescriptor = Companion::descriptor,
                                    name = "status",
                                    number = 1,
                                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "status",
                                    value = SDKResult.Metadata::status
                                ),
                                pbandk.FieldDescriptor(
                                    messageDescriptor = Companion::descriptor,
                                    name = "link_session_id",
                                    number = 2,
                                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "linkSessionId",
                                    value = SDKResult.Metadata::linkSessionId
                                ),
                                pbandk.FieldDescriptor(
                                    messageDescriptor = Companion::descriptor,
                                    name = "institution",
                                    number = 3,
                                    type = pbandk.FieldDescriptor.Type.Message(com.plaid.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Institution.Companion),
                                    jsonName = "institution",
                                    value = SDKResult.Metadata::institution
                                ),
                                pbandk.FieldDescriptor(
                                    messageDescriptor = Companion::descriptor,
                                    name = "accounts",
                                    number = 4,
                                    type = pbandk.FieldDescriptor.Type.Repeated<com.plaid.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Account>(
                                        valueType = pbandk.FieldDescriptor.Type.Message(AccountCompanion)
                                    ),
                                    jsonName = "accounts",
                                    value = SDKResult.Metadata::accounts
                                ),
                                pbandk.FieldDescriptor(
                                    messageDescriptor = Companion::descriptor,
                                    name = "account",
                                    number = 5,
                                    type = pbandk.FieldDescriptor.Type.Message(AccountCompanion),
                                    jsonName = "account",
                                    value = SDKResult.Metadata::account
                                ),
                                pbandk.FieldDescriptor(
                                    messageDescriptor = Companion::descriptor,
                                    name = "account_id",
                                    number = 6,
                                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "accountId",
                                    value = SDKResult.Metadata::accountId
                                )
                            )
                        )
                }
            }
        }
    }

    /**
     * Decoding entry point for a whole SDKResult. Reading field 3 or 4 recurses into Error or
     * Metadata through the companions named in the descriptor.
     */
    companion object : Message.Companion<SDKResult> {
        /**
         * A shared all-default SDKResult, built once. Its callback compares equal to UNKNOWN, and
         * its error and metadata are null.
         */
        val defaultInstance: SDKResult by lazy { SDKResult() }

        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): SDKResult {
            // callback starts at the constant for number 0. Because equality is by value, a result
            // with no field 1 compares equal to Callback.UNKNOWN.
            var callback: SDKResult.Callback = SDKResult.Callback.fromValue(0)
            var publicToken: String = ""
            var error: SDKResult.Error? = null
            var metadata: SDKResult.Metadata? = null
            // The lambda keeps the last value for each known number. Numbers other than 1 to 4
            // fall through the when and end up in the returned unknownFields.
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    // The enum arrives already mapped through the descriptor's
                    // Enum(Callback.Companion) type, which uses fromValue. So a number such as 9
                    // shows up here as UNRECOGNIZED(9) rather than as an error.
                    1 -> callback = fieldValue as SDKResult.Callback
                    2 -> publicToken = fieldValue as String
                    // error and metadata are separate optional fields. Nothing here ties them to
                    // callback, so a result can carry both, either or neither, and callers must
                    // check each one for null.
                    3 -> error = fieldValue as SDKResult.Error
                    4 -> metadata = fieldValue as SDKResult.Metadata
                }
            }
            // Positional arguments follow the constructor order: callback, publicToken, error,
            // metadata, then unknownFields.
            return SDKResult(callback, publicToken, error, metadata, unknownFields)
        }

        /**
         * Lazy and shared by all instances. The four entries must keep numbers 1 to 4 in step with
         * decodeWith.
         */
        override val descriptor: MessageDescriptor<SDKResult> by lazy {
            run {
                val Companion = com.plaid.internal.core.protos.link.workflow.primitives.SDKResult.Companion
                // Field 1 is typed as an enum through the Callback companion, and fields 3 and 4
                // as nested messages through the Error and Metadata companions. These types decide
                // how each number is read and written, in binary and in JSON.
                pbandk.MessageDescriptor(
                        messageClass = com.plaid.internal.core.protos.link.workflow.primitives.SDKResult::class,
                        messageCompanion = Companion,
                        fields = listOf(
                            pbandk.FieldDescriptor(
                                messageDescriptor = Companion::descriptor,
                                name = "callback",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Enum(com.plaid.internal.core.protos.link.workflow.primitives.SDKResult.Callback.Companion),
                                jsonName = "callback",
                                value = SDKResult::callback
                            ),
                            pbandk.FieldDescriptor(
                                messageDescriptor = Companion::descriptor,
                                name = "public_token",
                                number = 2,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                jsonName = "publicToken",
                                value = SDKResult::publicToken
                            ),
                            pbandk.FieldDescriptor(
                                messageDescriptor = Companion::descriptor,
                                name = "error",
                                number = 3,
                                type = pbandk.FieldDescriptor.Type.Message(com.plaid.internal.core.protos.link.workflow.primitives.SDKResult.Error.Companion),
                                jsonName = "error",
                                value = SDKResult::error
                            ),
                            pbandk.FieldDescriptor(
                                messageDescriptor = Companion::descriptor,
                                name = "metadata",
                                number = 4,
                                type = pbandk.FieldDescriptor.Type.Message(com.plaid.internal.core.protos.link.workflow.primitives.SDKResult.Metadata.Companion),
                                jsonName = "metadata",
                                value = SDKResult::metadata
                            )
                        )
                    )
            }
        }
    }
}
