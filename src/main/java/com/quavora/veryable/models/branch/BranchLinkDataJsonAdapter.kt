/*
 * Converts BranchLinkData to and from JSON objects with Moshi, mapping the keys "~referring_link"
 * and "+clicked_branch_link" to referringLink and clickedBranchLink. The constructor builds one
 * delegate adapter per value type from the Moshi instance, and these are reused for every field of
 * that type. toJson writes all seven keys, including null values. fromJson accepts keys in any
 * order, gathers them into locals, and builds the object only after the closing brace.
 */
package com.quavora.veryable.models.branch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.ErrorMessages
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

class BranchLinkDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BranchLinkData>() {

    /**
     * selectName returns the index of the matched name in this list, so the when branches 0 to 6
     * in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isWebFormSignup", "isResetPassword", "email",
            "password", "~referring_link", "routeData", "+clicked_branch_link")

    /**
     * The boxed type lets a JSON null read back as a Kotlin null, whereas booleanAdapter below
     * uses the primitive type for the required flag.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isWebFormSignup")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "email")

    private val nullableRouteDataAdapter: JsonAdapter<RouteData?> = moshi.adapter(RouteData::class.java,
            emptySet(), "routeData")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "clickedBranchLink")

    override fun toJson(writer: JsonWriter, value_: BranchLinkData?) {
        // The adapter rejects a null root value instead of writing a JSON null; per the message,
        // callers wrap it with nullSafe() for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isWebFormSignup")
        nullableBooleanAdapter.toJson(writer, value_.isWebFormSignup)
        writer.name("isResetPassword")
        nullableBooleanAdapter.toJson(writer, value_.isResetPassword)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.name("~referring_link")
        nullableStringAdapter.toJson(writer, value_.referringLink)
        writer.name("routeData")
        nullableRouteDataAdapter.toJson(writer, value_.routeData)
        writer.name("+clicked_branch_link")
        booleanAdapter.toJson(writer, value_.clickedBranchLink)
        writer.endObject()
    }

    override fun toString(): String = ErrorMessages.build(36, "GeneratedJsonAdapter(BranchLinkData)", "toString(...)")

    override fun fromJson(reader: JsonReader): BranchLinkData {
        reader.beginObject()
        var isWebFormSignup: Boolean? = null
        var isResetPassword: Boolean? = null
        var email: String? = null
        var password: String? = null
        var referringLink: String? = null
        var routeData: RouteData? = null
        var clickedBranchLink: Boolean? = null
        // If a key appears twice, the later value overwrites the earlier one in its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isWebFormSignup = nullableBooleanAdapter.fromJson(reader)
                1 -> isResetPassword = nullableBooleanAdapter.fromJson(reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> password = nullableStringAdapter.fromJson(reader)
                4 -> referringLink = nullableStringAdapter.fromJson(reader)
                5 -> routeData = nullableRouteDataAdapter.fromJson(reader)
                // An explicit null for this key fails here with unexpectedNull, separately from a
                // key that is absent, which fails when the object is built.
                6 -> clickedBranchLink = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("clickedBranchLink",
                    "+clicked_branch_link", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the unknown key and its whole value, nested objects included, so
                    // parsing stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields other than clickedBranchLink stay null when absent. For example,
        // {"+clicked_branch_link":false} yields an object with every other field null, while
        // {"email":"a"} throws missingProperty.
        return BranchLinkData(
            isWebFormSignup = isWebFormSignup,
            isResetPassword = isResetPassword,
            email = email,
            password = password,
            referringLink = referringLink,
            routeData = routeData,
            clickedBranchLink = clickedBranchLink ?: throw JsonErrors.missingProperty("clickedBranchLink",
                    "+clicked_branch_link", reader)
        )
    }
}
