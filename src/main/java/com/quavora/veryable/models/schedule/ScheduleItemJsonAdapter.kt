/*
 * Converts ScheduleItem to and from JSON through a Moshi JsonReader and JsonWriter, handing each
 * field to a typed adapter resolved once from the Moshi instance when the adapter is built. toJson
 * writes eighteen names in a fixed order, including the mutable shouldShowLoader flag but not
 * chatChannelId. fromJson matches keys against the options table by index and holds each value in
 * a nullable local. It builds the object only after the closing brace, so missing required fields
 * are checked once the whole object has been read. A JSON null on a required field throws
 * unexpectedNull at once, while an absent key throws missingProperty at construction.
 */
package com.quavora.veryable.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import java.io.IOException
import java.util.Date

class ScheduleItemJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleItem>() {
    /**
     * Order matters: selectName returns an index into this list, and the when branches 0 to 17 in
     * fromJson depend on it; for example "opId" is index 9, so inserting a name shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bidId", "businessName", "city",
            "distanceMiles", "acceptedOffer", "endTime", "endTimeFormatted", "horizontalLogo", "opDate",
            "opId", "startTime", "startTimeFormatted", "timeZoneId", "title", "isPaymentPending",
            "streamId", "hasGracePeriod", "shouldShowLoader")

    /**
     * Shared by bidId and opId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bidId")

    /**
     * Shared by all seven non-null String fields, from businessName through streamId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "businessName")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "distanceMiles")

    /**
     * The Moshi instance must supply a Date adapter, and that adapter's format decides how
     * endTime, opDate and startTime are written and read.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "endTime")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "horizontalLogo")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isPaymentPending")

    /**
     * Boxed Boolean type so a JSON null can decode to null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hasGracePeriod")

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ScheduleItem?) {
        // This adapter never writes a JSON null for the whole object; a caller that may pass null
        // must wrap it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bidId")
        intAdapter.toJson(writer, value_.bidId)

        writer.name("businessName")
        stringAdapter.toJson(writer, value_.businessName)

        writer.name("city")
        stringAdapter.toJson(writer, value_.city)

        writer.name("distanceMiles")
        doubleAdapter.toJson(writer, value_.distanceMiles)

        writer.name("acceptedOffer")
        doubleAdapter.toJson(writer, value_.acceptedOffer)

        writer.name("endTime")
        dateAdapter.toJson(writer, value_.endTime)

        writer.name("endTimeFormatted")
        stringAdapter.toJson(writer, value_.endTimeFormatted)

        // Because horizontalLogo may be null, whether this key appears in the output depends on
        // the writer's serializeNulls setting.
        writer.name("horizontalLogo")
        nullableStringAdapter.toJson(writer, value_.horizontalLogo)

        writer.name("opDate")
        dateAdapter.toJson(writer, value_.opDate)

        writer.name("opId")
        intAdapter.toJson(writer, value_.opId)

        writer.name("startTime")
        dateAdapter.toJson(writer, value_.startTime)

        writer.name("startTimeFormatted")
        stringAdapter.toJson(writer, value_.startTimeFormatted)

        writer.name("timeZoneId")
        stringAdapter.toJson(writer, value_.timeZoneId)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("isPaymentPending")
        booleanAdapter.toJson(writer, value_.isPaymentPending)

        writer.name("streamId")
        stringAdapter.toJson(writer, value_.streamId)

        writer.name("hasGracePeriod")
        nullableBooleanAdapter.toJson(writer, value_.hasGracePeriod)

        // Written so that a decode of this output restores the flag, since fromJson sets it after
        // construction.
        writer.name("shouldShowLoader")
        booleanAdapter.toJson(writer, value_.shouldShowLoader)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ScheduleItem)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ScheduleItem {
        reader.beginObject()
        // Every slot starts null, so after the loop a null means the key never appeared or, for
        // the two nullable fields, appeared as JSON null.
        var bidId: Int? = null
        var businessName: String? = null
        var city: String? = null
        var distanceMiles: Double? = null
        var acceptedOffer: Double? = null
        var endTime: Date? = null
        var endTimeFormatted: String? = null
        var horizontalLogo: String? = null
        var opDate: Date? = null
        var opId: Int? = null
        var startTime: Date? = null
        var startTimeFormatted: String? = null
        var timeZoneId: String? = null
        var title: String? = null
        var isPaymentPending: Boolean? = null
        var streamId: String? = null
        var hasGracePeriod: Boolean? = null
        var shouldShowLoader: Boolean? = null

        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, including chatChannelId, are skipped with their values, so
                    // extra server fields do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    bidId = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("bidId", "bidId", reader)
                }

                1 -> {
                    businessName = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("businessName", "businessName", reader)
                }

                2 -> {
                    city = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("city", "city", reader)
                }

                3 -> {
                    distanceMiles = doubleAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("distanceMiles", "distanceMiles", reader)
                }

                4 -> {
                    acceptedOffer = doubleAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("acceptedOffer", "acceptedOffer", reader)
                }

                5 -> {
                    endTime = dateAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("endTime", "endTime", reader)
                }

                6 -> {
                    endTimeFormatted = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("endTimeFormatted", "endTimeFormatted", reader)
                }

                7 -> {
                    // JSON null is accepted here and simply leaves horizontalLogo null.
                    horizontalLogo = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    opDate = dateAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("opDate", "opDate", reader)
                }

                9 -> {
                    opId = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("opId", "opId", reader)
                }

                10 -> {
                    startTime = dateAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("startTime", "startTime", reader)
                }

                11 -> {
                    startTimeFormatted = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("startTimeFormatted", "startTimeFormatted", reader)
                }

                12 -> {
                    timeZoneId = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("timeZoneId", "timeZoneId", reader)
                }

                13 -> {
                    title = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("title", "title", reader)
                }

                14 -> {
                    isPaymentPending = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("isPaymentPending", "isPaymentPending", reader)
                }

                15 -> {
                    streamId = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("streamId", "streamId", reader)
                }

                16 -> {
                    // As with horizontalLogo, a JSON null or an absent key both yield a null
                    // hasGracePeriod.
                    hasGracePeriod = nullableBooleanAdapter.fromJson(reader)
                }

                17 -> {
                    // Even though this key is optional, an explicit JSON null for it still throws.
                    shouldShowLoader = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("shouldShowLoader", "shouldShowLoader", reader)
                }
            }
        }
        // Closing the object before construction means every key has been consumed before any
        // missingProperty check runs.
        reader.endObject()

        // Required fields are checked in parameter order, so JSON lacking both city and title
        // reports city. Building the object here also computes chatChannelId from the current
        // UserRepo state, not from anything in the JSON.
        var result = ScheduleItem(
                bidId = bidId ?: throw JsonErrors.missingProperty("bidId", "bidId", reader),
                businessName = businessName ?: throw JsonErrors.missingProperty("businessName", "businessName", reader),
                city = city ?: throw JsonErrors.missingProperty("city", "city", reader),
                distanceMiles = distanceMiles ?: throw JsonErrors.missingProperty("distanceMiles", "distanceMiles", reader),
                acceptedOffer = acceptedOffer ?: throw JsonErrors.missingProperty("acceptedOffer", "acceptedOffer", reader),
                endTime = endTime ?: throw JsonErrors.missingProperty("endTime", "endTime", reader),
                endTimeFormatted = endTimeFormatted ?: throw JsonErrors.missingProperty("endTimeFormatted", "endTimeFormatted", reader),
                horizontalLogo = horizontalLogo,
                opDate = opDate ?: throw JsonErrors.missingProperty("opDate", "opDate", reader),
                opId = opId ?: throw JsonErrors.missingProperty("opId", "opId", reader),
                startTime = startTime ?: throw JsonErrors.missingProperty("startTime", "startTime", reader),
                startTimeFormatted = startTimeFormatted ?: throw JsonErrors.missingProperty("startTimeFormatted", "startTimeFormatted", reader),
                timeZoneId = timeZoneId ?: throw JsonErrors.missingProperty("timeZoneId", "timeZoneId", reader),
                title = title ?: throw JsonErrors.missingProperty("title", "title", reader),
                isPaymentPending = isPaymentPending ?: throw JsonErrors.missingProperty("isPaymentPending", "isPaymentPending", reader),
                streamId = streamId ?: throw JsonErrors.missingProperty("streamId", "streamId", reader),
                hasGracePeriod = hasGracePeriod
        )
        // shouldShowLoader is not a constructor property, so it keeps its default unless present in the JSON
        if (shouldShowLoader != null) {
            // When the key is absent, the flag keeps the false set by the class itself.
            result.shouldShowLoader = shouldShowLoader
        }
        return result
    }
}
