/*
 * Converts a Schedule to and from a JSON object with the keys defaultPaymentMethod, sections and
 * type, handing each value to an adapter that Moshi supplies for its type. fromJson collects the
 * three values in locals while reading keys in any order, skips unknown keys, and builds the
 * Schedule only after the object is closed. sections and type are required, while
 * defaultPaymentMethod may be null or absent.
 */
package com.quavora.veryable.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quavora.veryable.models.payouts.PaymentMethod
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

class ScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Schedule>() {

    /**
     * The key order here fixes the indices that selectName returns in fromJson, so the when
     * branches must change along with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("defaultPaymentMethod",
                "sections",
                "type")

    private val nullablePaymentMethodAdapter: JsonAdapter<PaymentMethod?> =
        moshi.adapter<PaymentMethod?>(PaymentMethod::class.java, emptySet(), "defaultPaymentMethod")

    private val mutableListOfScheduleSectionAdapter:
            JsonAdapter<MutableList<ScheduleSection>> =
        moshi.adapter<MutableList<ScheduleSection>>(
                Types.newParameterizedType(MutableList::class.java, ScheduleSection::class.java),
                emptySet(), "sections")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "type")

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Schedule?) {
        // A null Schedule is refused rather than written as JSON null; wrapping this adapter with
        // nullSafe() adds that handling.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("defaultPaymentMethod")
        nullablePaymentMethodAdapter.toJson(writer, value_.defaultPaymentMethod)
        writer.name("sections")
        // toMutableList makes a new list, so the value matches the adapter's MutableList type
        // whatever list type sections holds.
        mutableListOfScheduleSectionAdapter.toJson(writer, value_.sections.toMutableList())
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Schedule)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Schedule {
        var defaultPaymentMethod: PaymentMethod? = null
        var sections: MutableList<ScheduleSection>? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> defaultPaymentMethod = nullablePaymentMethodAdapter.fromJson(reader)
                // An explicit JSON null for sections or type fails here, while an absent key is
                // caught after the loop; a repeated key simply overwrites the earlier value.
                1 -> sections = mutableListOfScheduleSectionAdapter.fromJson(reader)
                    ?: throw unexpectedNull("sections", "sections", reader)
                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty reports a required key that never appeared, with the reader's path;
        // defaultPaymentMethod stays null when absent.
        return Schedule(
                defaultPaymentMethod = defaultPaymentMethod,
                sections = sections ?: throw missingProperty("sections", "sections", reader),
                type = type ?: throw missingProperty("type", "type", reader)
                )
    }
}
