/*
 * Converts BusinessStats to and from a JSON object. Reading fills nullable locals in any key order
 * and rejects explicit nulls for businessName and count. It also records in a bit mask whether
 * horizontalLogo appeared. That mask picks between the plain constructor and a cached reflective
 * call to the Kotlin defaults constructor, which supplies horizontalLogo's default. Writing emits
 * the four keys in declaration order.
 */
package com.quavora.veryable.models.performance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class BusinessStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BusinessStats>() {
    /**
     * Index in this list is what selectName returns: 0 for businessName through 3 for
     * ylpAddedDate, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("businessName", "count",
            "horizontalLogo", "ylpAddedDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "businessName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "horizontalLogo")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "ylpAddedDate")

    @Volatile
    private var constructorRef: Constructor<BusinessStats>? = null

    /**
     * Capacity 35 is the exact length of "GeneratedJsonAdapter(BusinessStats)": 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BusinessStats").append(')')
    }

    override fun fromJson(reader: JsonReader): BusinessStats? {
        var businessName: String? = null
        var count: Int? = null
        var horizontalLogo: String? = null
        var ylpAddedDate: Date? = null
        // A set bit tells the defaults constructor to use the declared default for the parameter
        // at that position; only bit 2, for horizontalLogo, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // businessName
                    businessName = stringAdapter.fromJson(reader)
                    if (businessName == null) {
                        throw Util.unexpectedNull("businessName", "businessName", reader)
                    }
                }
                1 -> {
                    // count
                    count = intAdapter.fromJson(reader)
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                }
                2 -> {
                    // horizontalLogo
                    horizontalLogo = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 (0x4) whenever the key appears, even with a null value, turning
                    // -1 into 0xfffffffb (-5) so the value read replaces the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                // There is no default and no null check here, so an absent key and an explicit
                // null both leave the date null.
                3 -> {
                    // ylpAddedDate
                    ylpAddedDate = nullableDateAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"businessName":"A","count":2,"horizontalLogo":null} ends with mask0 at -5 and
        // comes here with a null logo; without the horizontalLogo key, mask0 stays -1 and the else
        // branch yields "".
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are non-null, we can take the fast path.
            return BusinessStats(
                    businessName = businessName ?: throw Util.missingProperty("businessName",
                            "businessName", reader),
                    count = count ?: throw Util.missingProperty("count", "count", reader),
                    horizontalLogo = horizontalLogo,
                    ylpAddedDate = ylpAddedDate
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor = this.constructorRef ?:
                    BusinessStats::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, String::class.java, Date::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it }
            // Arguments are the four properties, then the mask, then null for the marker
            // parameter; businessName and count are still required on this path.
            return localConstructor.newInstance(
                    businessName ?: throw Util.missingProperty("businessName", "businessName",
                            reader),
                    count ?: throw Util.missingProperty("count", "count", reader),
                    horizontalLogo,
                    ylpAddedDate,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null logo or date values go to the nullable adapters; whether their keys then appear depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: BusinessStats?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("businessName")
        stringAdapter.toJson(writer, value.businessName)

        writer.name("count")
        intAdapter.toJson(writer, value.count)

        writer.name("horizontalLogo")
        nullableStringAdapter.toJson(writer, value.horizontalLogo)

        writer.name("ylpAddedDate")
        nullableDateAdapter.toJson(writer, value.ylpAddedDate)

        writer.endObject()
    }
}
