/*
 * Converts TaxFormStatusWrapper to and from JSON. An absent attemptsLeft keeps the class default
 * of 5, while an explicit JSON null stays null. fromJson records in a bit mask whether
 * attemptsLeft appeared. If it did, fromJson calls the primary constructor directly; if not, it
 * calls the Kotlin synthetic defaults constructor, looked up by reflection once and cached. status
 * is required on both paths, and toJson always writes both keys.
 */
package com.quavora.veryable.models.taxform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
class TaxFormStatusWrapperJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TaxFormStatusWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "attemptsLeft")

    private val taxFormStatusAdapter: JsonAdapter<TaxFormStatus> =
            moshi.adapter(TaxFormStatus::class.java, emptySet(), "status")

    /**
     * Boxed Integer adapter, so a JSON null for attemptsLeft is read as null rather than rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "attemptsLeft")

    @Volatile
    private var constructorRef: Constructor<TaxFormStatusWrapper>? = null

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(TaxFormStatusWrapper)") }

    override fun fromJson(reader: JsonReader): TaxFormStatusWrapper {
        reader.beginObject()
        var status: TaxFormStatus? = null
        var attemptsLeft: Int? = null
        // A cleared bit marks a parameter that was read; a set bit lets the default value apply.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = taxFormStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                1 -> {
                    attemptsLeft = nullableIntAdapter.fromJson(reader)
                    // Clears bit 1, the parameter index of attemptsLeft, even when the value read
                    // was null, so an explicit null overrides the default.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask equal to ~2 means attemptsLeft was read. Example: {"status":"pending"} leaves the
        // mask at -1, so the defaults path runs and attemptsLeft becomes 5.
        if (mask0 == (1 shl 1).inv()) {
            return TaxFormStatusWrapper(
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    attemptsLeft = attemptsLeft
            )
        } else {
            // Use the synthetic defaults constructor so that missing properties take their default values.
            val localConstructor: Constructor<TaxFormStatusWrapper> = this.constructorRef
                    ?: TaxFormStatusWrapper::class.java.getDeclaredConstructor(TaxFormStatus::class.java,
                            Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the synthetic constructor's layout: the declared parameters, then
            // the int mask, then a null marker. The attemptsLeft passed here is ignored while its
            // mask bit is set.
            return localConstructor.newInstance(
                    status ?: throw Util.missingProperty("status", "status", reader),
                    attemptsLeft,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TaxFormStatusWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        taxFormStatusAdapter.toJson(writer, value.status)
        writer.name("attemptsLeft")
        nullableIntAdapter.toJson(writer, value.attemptsLeft)
        writer.endObject()
    }
}
