/*
 * Converts UnitData to and from a JSON object with one boolean field. Writing always emits the
 * field. Reading skips unknown names and records in a bit mask which constructor parameters
 * arrived, then picks either the plain constructor or Kotlin's defaults constructor.
 */
package com.quavora.veryable.models.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import unnamed.ErrorMessages
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [UnitData].
 */
class UnitDataJsonAdapter(moshi: Moshi) : JsonAdapter<UnitData>() {
    /**
     * selectName returns index 0 for the only known property and -1 for any other name.
     */
    private val options = JsonReader.Options.of(
        "unitRequiresAdditionalData",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "unitRequiresAdditionalData",
    )

    /**
     * Cached on the first read that lacks the field; two threads may both look it up.
     */
    @Volatile
    private var constructorRef: Constructor<UnitData>? = null
    override fun toJson(writer: JsonWriter, value_: UnitData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable " +
                        "values.",
            )
        }

        writer.beginObject()

        writer.name("unitRequiresAdditionalData")

        booleanAdapter.toJson(writer, value_.unitRequiresAdditionalData)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UnitData? {
        var unitRequiresAdditionalData: Boolean? = false

        reader.beginObject()
        // Every bit starts set, meaning "use the default"; reading the field clears bit 0.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default.
                    unitRequiresAdditionalData = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unitRequiresAdditionalData", "unitRequiresAdditionalData", reader
                    )
                    mask = mask and 0x01.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"unitRequiresAdditionalData":true} leaves mask at ~1, so the primary
        // constructor runs; {} keeps mask at -1 and takes the other branch.
        return if (mask == 0x01.inv()) {
            UnitData(
                unitRequiresAdditionalData!!,
            )
        } else {
            val localConstructor: Constructor<UnitData> = this.constructorRef ?: UnitData::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Because bit 0 is still set, the declared default false is applied; the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(unitRequiresAdditionalData, mask, null)
        }
    }

    override fun toString(): String = ErrorMessages.build(30, "GeneratedJsonAdapter(UnitData)", "toString(...)")

}
