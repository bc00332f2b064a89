/*
 * Converts OpExtension values to and from JSON objects through Moshi, using per-type adapters
 * fetched once from the Moshi instance at construction. Reading collects fields into local
 * variables as names arrive in any order, then checks the required ones before building the
 * object. Writing emits all eleven keys in a fixed order. The names in options and the numbered
 * branches in fromJson must stay in the same order, because selectName returns a position in that
 * list.
 */
package com.quavora.veryable.models.op.extension

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

@Suppress("unused")
class OpExtensionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpExtension>() {
    /**
     * Positions here are the branch numbers in fromJson: bidAmount is 0 and status is 10, so
     * inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bidAmount",
            "businessName", "expiryDate", "horizontalLogo", "newEndDate", "oldEndDate",
            "opId", "opTitle", "parentBusinessHorizontalLogo",
            "areBidSubmitAgreementsRequired", "status")

    /**
     * Shared by the three required text fields bidAmount, businessName and opTitle.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bidAmount")

    /**
     * Used for all three dates, so the Moshi instance must be able to supply an adapter for Date.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "expiryDate")

    /**
     * Used for the three optional fields, where a JSON null is kept as null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "horizontalLogo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "opId")

    /**
     * Its label is requiredAgreement, although the JSON key it reads is
     * areBidSubmitAgreementsRequired.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "requiredAgreement")

    override fun fromJson(reader: JsonReader): OpExtension {
        // Each field starts null, so after the loop null means the key never appeared; if a key
        // repeats, the last value wins.
        var bidAmount: String? = null
        var businessName: String? = null
        var expiryDate: Date? = null
        var horizontalLogo: String? = null
        var newEndDate: Date? = null
        var oldEndDate: Date? = null
        var opId: Int? = null
        var opTitle: String? = null
        var parentBusinessHorizontalLogo: String? = null
        var requiresAgreement: Boolean? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching position in options, or -1 for a name not in the
            // list.
            when (reader.selectName(options)) {
                // A required field given an explicit JSON null fails right away, before the rest
                // of the object is read.
                0 -> bidAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bidAmount", "bidAmount", reader)
                1 -> businessName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessName", "businessName", reader)
                2 -> expiryDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryDate", "expiryDate", reader)
                3 -> horizontalLogo = nullableStringAdapter.fromJson(reader)
                4 -> newEndDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newEndDate", "newEndDate", reader)
                5 -> oldEndDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldEndDate", "oldEndDate", reader)
                6 -> opId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opId", "opId", reader)
                7 -> opTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opTitle", "opTitle", reader)
                8 -> parentBusinessHorizontalLogo = nullableStringAdapter.fromJson(reader)
                9 -> requiresAgreement = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiredAgreement", "areBidSubmitAgreementsRequired", reader)
                10 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Runs after endObject, so a missing field is reported only once the whole object is
        // consumed, and the first missing one in this order is the one reported; an object holding
        // only opId fails on bidAmount. The three optional fields are not checked and may be null.
        if (bidAmount == null) throw Util.missingProperty("bidAmount", "bidAmount", reader)
        if (businessName == null) throw Util.missingProperty("businessName", "businessName", reader)
        if (expiryDate == null) throw Util.missingProperty("expiryDate", "expiryDate", reader)
        if (newEndDate == null) throw Util.missingProperty("newEndDate", "newEndDate", reader)
        if (oldEndDate == null) throw Util.missingProperty("oldEndDate", "oldEndDate", reader)
        if (opId == null) throw Util.missingProperty("opId", "opId", reader)
        if (opTitle == null) throw Util.missingProperty("opTitle", "opTitle", reader)
        if (requiresAgreement == null) throw Util.missingProperty("requiredAgreement", "areBidSubmitAgreementsRequired", reader)

        // Arguments are positional and must match the constructor's parameter order.
        return OpExtension(bidAmount, businessName, expiryDate, horizontalLogo, newEndDate,
            oldEndDate, opId, opTitle, parentBusinessHorizontalLogo, requiresAgreement, status)
    }

    /**
     * Nullable fields pass null through to the writer, which writes or drops them according to its
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OpExtension?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bidAmount")
        stringAdapter.toJson(writer, value_.bidAmount)
        writer.name("businessName")
        stringAdapter.toJson(writer, value_.businessName)
        writer.name("expiryDate")
        dateAdapter.toJson(writer, value_.expiryDate)
        writer.name("horizontalLogo")
        nullableStringAdapter.toJson(writer, value_.horizontalLogo)
        writer.name("newEndDate")
        dateAdapter.toJson(writer, value_.newEndDate)
        writer.name("oldEndDate")
        dateAdapter.toJson(writer, value_.oldEndDate)
        writer.name("opId")
        this.intAdapter.toJson(writer, value_.opId)
        writer.name("opTitle")
        stringAdapter.toJson(writer, value_.opTitle)
        writer.name("parentBusinessHorizontalLogo")
        nullableStringAdapter.toJson(writer, value_.parentBusinessHorizontalLogo)
        writer.name("areBidSubmitAgreementsRequired")
        this.booleanAdapter.toJson(writer, value_.requiredAgreement)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Returns a fixed label with no field values.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(OpExtension)"
    }
}
