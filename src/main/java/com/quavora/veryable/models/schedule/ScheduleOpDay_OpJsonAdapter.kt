/*
 * Maps an op's JSON object to ScheduleOpDay.Op and back, with all seven properties required and
 * non-null. Keys are matched by index against one Options table and unknown keys are skipped, so
 * field order in the input does not matter. Number, string and nested values are delegated to
 * adapters fetched from Moshi at construction, including OpContact from the op models package and
 * ScheduleOpDay.Business. A JSON null for any property fails while reading, and an absent key
 * fails only once the object has been fully consumed.
 */
package com.quavora.veryable.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import com.quavora.veryable.models.op.OpContact

class ScheduleOpDay_OpJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleOpDay.Op?>() {
    /**
     * The index order here must match the when branches in fromJson, from 0 for id through 6 for
     * business.
     */
    private val options: Options = Options.of(
        "id",
        "publicId",
        "title",
        "distance",
        "rallyPoint",
        "contact",
        "business"
    )
    /**
     * Int::class.java is the primitive int type, and the reader's nextInt rejects a value such as
     * 3.5, or one outside Int range, instead of truncating it.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * One instance serves publicId, title and rallyPoint alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "publicId")
    /**
     * A whole-number distance such as 12 is read as 12.0.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "distance")
    private val opContactAdapter: JsonAdapter<OpContact> =
        moshi.adapter(OpContact::class.java, emptySet(), "contact")
    private val businessAdapter: JsonAdapter<ScheduleOpDay.Business> =
        moshi.adapter(ScheduleOpDay.Business::class.java, emptySet(), "business")

    /**
     * Output always carries all seven keys in table order, each written through the adapter its
     * property is read with, so a value read by fromJson can be written back under the same key
     * names.
     */
    override fun toJson(writer: JsonWriter, value_: ScheduleOpDay.Op?) {
        // A null Op is refused, so callers that may pass null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("publicId")
        stringAdapter.toJson(writer, value_.publicId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("distance")
        doubleAdapter.toJson(writer, value_.distance)
        writer.name("rallyPoint")
        stringAdapter.toJson(writer, value_.rallyPoint)
        writer.name("contact")
        opContactAdapter.toJson(writer, value_.contact)
        writer.name("business")
        businessAdapter.toJson(writer, value_.business)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ScheduleOpDay.Op)"
    }

    /**
     * Each property starts as a nullable local and is filled when its key is seen. For example,
     * {"id":7,"title":"T"} reads both values and then throws missingProperty for publicId, the
     * first absent name in check order.
     */
    override fun fromJson(reader: JsonReader): ScheduleOpDay.Op {
        var id: Int? = null
        var publicId: String? = null
        var title: String? = null
        var distance: Double? = null
        var rallyPoint: String? = null
        var contact: OpContact? = null
        var business: ScheduleOpDay.Business? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is still pending after selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    publicId = stringAdapter.fromJson(reader)
                    if (publicId == null) {
                        throw unexpectedNull(
                            "publicId",
                            "publicId",
                            reader
                        )
                    }
                }

                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw unexpectedNull("title", "title", reader)
                    }
                }

                3 -> {
                    distance = doubleAdapter.fromJson(reader)
                    if (distance == null) {
                        throw unexpectedNull(
                            "distance",
                            "distance",
                            reader
                        )
                    }
                }

                4 -> {
                    rallyPoint = stringAdapter.fromJson(reader)
                    if (rallyPoint == null) {
                        throw unexpectedNull(
                            "rallyPoint",
                            "rallyPoint",
                            reader
                        )
                    }
                }

                5 -> {
                    // Parsing of the nested contact and its errors comes from the OpContact
                    // adapter; this branch only adds the null check.
                    contact = opContactAdapter.fromJson(reader)
                    if (contact == null) {
                        throw unexpectedNull("contact", "contact", reader)
                    }
                }

                6 -> {
                    business = businessAdapter.fromJson(reader)
                    if (business == null) {
                        throw unexpectedNull(
                            "business",
                            "business",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Placing these checks after endObject lets keys come in any order, and it smart-casts
        // every local to non-null for the constructor call.
        if (id == null) {
            throw missingProperty("id", "id", reader)
        }
        if (publicId == null) {
            throw missingProperty("publicId", "publicId", reader)
        }
        if (title == null) {
            throw missingProperty("title", "title", reader)
        }
        if (distance == null) {
            throw missingProperty("distance", "distance", reader)
        }
        if (rallyPoint == null) {
            throw missingProperty("rallyPoint", "rallyPoint", reader)
        }
        if (contact == null) {
            throw missingProperty("contact", "contact", reader)
        }
        if (business == null) {
            throw missingProperty("business", "business", reader)
        }
        return ScheduleOpDay.Op(
            id,
            publicId,
            title,
            distance,
            rallyPoint,
            contact,
            business
        )
    }
}
