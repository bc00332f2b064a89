/*
 * Maps Reward to and from a JSON object of nine keys, using one adapter per value type from the
 * given Moshi instance; the Int and Date adapters are each shared by several fields. toJson writes
 * every key in a fixed order. fromJson accepts keys in any order, skips unknown ones, keeps the
 * last value of a repeated key and calls the Reward constructor by name after the object closes.
 * giftLink, brand and isClaimed may be null or absent; every other key must appear with a non-null
 * value, or a JsonDataException is thrown.
 */
package com.quavora.veryable.models.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter
import java.util.Date

class RewardJsonAdapter(moshi: Moshi) : JsonAdapter<Reward>() {
    /**
     * The position of a key in this list is the index matched in fromJson: id is 0 and isClaimed
     * is 8. Reordering the list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "giftLink", "brand", "rewardMonth", "points", "ranking", "giftAmount", "expirationDate", "isClaimed")

    /**
     * Serves id, points and ranking, which share the Int type and carry no qualifier annotations.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "giftLink")

    private val nullableBrandAdapter: JsonAdapter<Brand?> = moshi.adapter(Brand::class.java, emptySet(), "brand")

    /**
     * Also used for expirationDate; the JSON form of a Date depends on the adapter that this Moshi
     * instance returns for Date.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "rewardMonth")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "giftAmount")

    /**
     * Uses the boxed Boolean type, so a JSON null is accepted and stored as null instead of being
     * rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isClaimed")

    override fun toJson(writer: JsonWriter, value_: Reward?) {
        // A null Reward is rejected here; callers that need null output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("giftLink")
        // A null giftLink is handed to the adapter, which writes a JSON null; when the writer does
        // not serialize nulls, the key is left out.
        nullableStringAdapter.toJson(writer, value_.giftLink)
        writer.name("brand")
        nullableBrandAdapter.toJson(writer, value_.brand)
        writer.name("rewardMonth")
        dateAdapter.toJson(writer, value_.rewardMonth)
        writer.name("points")
        intAdapter.toJson(writer, value_.points)
        writer.name("ranking")
        intAdapter.toJson(writer, value_.ranking)
        writer.name("giftAmount")
        doubleAdapter.toJson(writer, value_.giftAmount)
        writer.name("expirationDate")
        dateAdapter.toJson(writer, value_.expirationDate)
        writer.name("isClaimed")
        nullableBooleanAdapter.toJson(writer, value_.isClaimed)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Reward)") }

    override fun fromJson(reader: JsonReader): Reward {
        reader.beginObject()
        var id: Int? = null
        var giftLink: String? = null
        var brand: Brand? = null
        var rewardMonth: Date? = null
        var points: Int? = null
        var ranking: Int? = null
        var giftAmount: Double? = null
        var expirationDate: Date? = null
        var isClaimed: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // unexpectedNull covers a key that is present with a null value;
                    // missingProperty below covers a key that never appeared.
                    id = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("id", "id", reader)
                }
                1 -> giftLink = nullableStringAdapter.fromJson(reader)

                2 -> brand = nullableBrandAdapter.fromJson(reader)

                3 -> {
                    rewardMonth = dateAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("rewardMonth", "rewardMonth", reader)
                }
                4 -> {
                    points = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("points", "points", reader)
                }
                5 -> {
                    ranking = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("ranking", "ranking", reader)
                }
                6 -> {
                    giftAmount = doubleAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("giftAmount", "giftAmount", reader)
                }
                7 -> {
                    expirationDate = dateAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("expirationDate", "expirationDate", reader)
                }
                8 -> isClaimed = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // For an unknown key, both the name and its whole value, nested objects
                    // included, are skipped so that the next hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the object is closed. Each required local that is still null means
        // its key never appeared, and the first such argument in the order written throws.
        return Reward(
            id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
            giftLink = giftLink,
            brand = brand,
            rewardMonth = rewardMonth ?: throw JsonErrors.missingProperty("rewardMonth", "rewardMonth", reader),
            points = points ?: throw JsonErrors.missingProperty("points", "points", reader),
            ranking = ranking ?: throw JsonErrors.missingProperty("ranking", "ranking", reader),
            giftAmount = giftAmount ?: throw JsonErrors.missingProperty("giftAmount", "giftAmount", reader),
            expirationDate = expirationDate ?: throw JsonErrors.missingProperty("expirationDate", "expirationDate", reader),
            isClaimed = isClaimed
        )
    }
}
