/*
 * Converts RewardClaimBody to and from a JSON object with the keys "brand" and "rewardId", handing
 * each value to an adapter fetched once from the given Moshi instance. fromJson reads keys in any
 * order and skips unknown ones. It calls the constructor directly when "brand" was present;
 * otherwise it finds a constructor by reflection so that the class's own default for brand
 * applies.
 */
package com.quavora.veryable.models.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class RewardClaimBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RewardClaimBody>() {
    /**
     * selectName returns the key's index in this list (0 for brand, 1 for rewardId), or -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand", "rewardId")

    private val nullableBrandAdapter: JsonAdapter<Brand?> = moshi.adapter(Brand::class.java, emptySet(), "brand")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "rewardId")

    @Volatile
    private var constructorRef: Constructor<RewardClaimBody>? = null

    override fun toJson(writer: JsonWriter, value_: RewardClaimBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        nullableBrandAdapter.toJson(writer, value_.brand)
        writer.name("rewardId")
        intAdapter.toJson(writer, value_.rewardId)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(RewardClaimBody)") }

    override fun fromJson(reader: JsonReader): RewardClaimBody {
        reader.beginObject()
        var brand: Brand? = null
        var rewardId: Int? = null
        // Bit mask of constructor parameters that were not present and use their default value
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    brand = nullableBrandAdapter.fromJson(reader)
                    // Clearing bit 0 marks brand as supplied even when its value is null.
                    // {"brand":null,"rewardId":5} therefore builds with a null brand, while
                    // {"rewardId":5} keeps -1 and gets the default.
                    mask0 = -2
                }
                1 -> {
                    rewardId = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("rewardId", "rewardId", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return RewardClaimBody(brand, rewardId ?: throw JsonErrors.missingProperty("rewardId", "rewardId", reader))
        }
        // On a first call, or when threads race, the constructor is looked up and stored in the
        // volatile field; later calls reuse it.
        val localConstructor = constructorRef
        val constructor: Constructor<RewardClaimBody> =
            localConstructor
                    ?: RewardClaimBody::class.java.getDeclaredConstructor(Brand::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, JsonErrors.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults, and the
        // trailing null fills the marker parameter.
        return constructor.newInstance(brand, rewardId ?: throw JsonErrors.missingProperty("rewardId", "rewardId", reader), mask0, null)
    }
}
