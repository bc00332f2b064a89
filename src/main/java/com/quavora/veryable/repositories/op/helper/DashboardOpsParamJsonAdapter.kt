/*
 * Converts DashboardOpsParam to and from JSON with Moshi, using one delegate adapter per field
 * type. Writing emits all twelve fields in declaration order. Reading matches names against a
 * fixed option list and records in a bit mask which fields appeared. It then calls the primary
 * constructor when every field was present. Otherwise it calls the Kotlin defaults constructor
 * through reflection, so absent fields take their declared defaults, which read the current user
 * and location at that moment.
 */
package com.quavora.veryable.repositories.op.helper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DashboardOpsParamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DashboardOpsParam>() {
    /**
     * The order here fixes the index that selectName returns, and that index picks both the when
     * branch and the mask bit, so these names, the branches and the bits must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("operatorId", "include",
        "isV3", "isSampleOnly", "district", "lat", "lng", "isHomeDistrict", "dateFrom", "distance",
        "skillIds", "dateTo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "operatorId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "include")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isV3")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "district")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "lat")

    /**
     * The boxed Int type is requested so that distance may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "distance")

    private val nullableMutableListOfIntAdapter: JsonAdapter<MutableList<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Int::class.javaObjectType), emptySet(), "skillIds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dateTo")

    @Volatile
    private var constructorRef: Constructor<DashboardOpsParam>? = null

    /**
     * A null value throws rather than writing JSON null; callers that need null support must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DashboardOpsParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("operatorId")
        intAdapter.toJson(writer, value.operatorId)

        writer.name("include")
        listOfStringAdapter.toJson(writer, value.include)

        writer.name("isV3")
        booleanAdapter.toJson(writer, value.isV3)

        writer.name("isSampleOnly")
        booleanAdapter.toJson(writer, value.isSampleOnly)

        writer.name("district")
        stringAdapter.toJson(writer, value.district)

        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)

        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)

        writer.name("isHomeDistrict")
        booleanAdapter.toJson(writer, value.isHomeDistrict)

        writer.name("dateFrom")
        stringAdapter.toJson(writer, value.dateFrom)

        writer.name("distance")
        nullableIntAdapter.toJson(writer, value.distance)

        writer.name("skillIds")
        nullableMutableListOfIntAdapter.toJson(writer, value.skillIds)

        writer.name("dateTo")
        nullableStringAdapter.toJson(writer, value.dateTo)

        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("DashboardOpsParam")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DashboardOpsParam {
        // These starting values are placeholders: a field that is never read keeps its mask bit
        // set, and the defaults constructor then ignores the placeholder and evaluates the
        // declared default.
        var operatorId: Int? = 0
        var include: List<String>? = null
        var isV3: Boolean? = false
        var isSampleOnly: Boolean? = false
        var district: String? = null
        var lat: Double? = 0.0
        var lng: Double? = 0.0
        var isHomeDistrict: Boolean? = false
        var dateFrom: String? = null
        var distance: Int? = null
        var skillIds: MutableList<Int>? = null
        var dateTo: String? = null
        // All 32 bits start set; bit n is cleared when field n of the options list is read, so a
        // set bit means the field was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value lets JSON with extra keys be read
                    // without error.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null field fails at once with an error naming the
                    // field and path, instead of falling back to the default.
                    operatorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operatorId",
                        "operatorId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    include = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("include", "include", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isV3 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isV3", "isV3", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isSampleOnly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSampleOnly", "isSampleOnly", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    district = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district", "district", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isHomeDistrict = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHomeDistrict", "isHomeDistrict", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    dateFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateFrom", "dateFrom", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // The three nullable fields accept JSON null and still clear their bit, so an
                    // explicit null overrides the default: distance: null gives null rather than
                    // getDistance().
                    distance = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    skillIds = nullableMutableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    dateTo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // Example: when all twelve fields are read, bits 0 to 11 are cleared and mask0 is
        // 0xfffff000. If only operatorId and lat were read, bits 0 and 5 are cleared, giving
        // 0xffffffde, so the else branch runs and the other ten fields get their defaults.
        if (mask0 == 0xfffff000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return DashboardOpsParam(
                operatorId = operatorId as Int,
                include = include as List<String>,
                isV3 = isV3 as Boolean,
                isSampleOnly = isSampleOnly as Boolean,
                district = district as String,
                lat = lat as Double,
                lng = lng as Double,
                isHomeDistrict = isHomeDistrict as Boolean,
                dateFrom = dateFrom as String,
                distance = distance,
                skillIds = skillIds,
                dateTo = dateTo
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily cached)
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?:
                                DashboardOpsParam::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                                    List::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                                    String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                                    Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType,
                                    List::class.java, String::class.java, Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                        // Two threads may both reach this lookup the first time;
                                        // each stores an equivalent constructor, so the race only
                                        // costs a second lookup.
                                        this.constructorRef = it
                                    }
            // Arguments follow the constructor order; the mask tells the constructor which
            // placeholders to replace, and the trailing null fills the marker parameter.
            return constructor.newInstance(
                operatorId,
                include,
                isV3,
                isSampleOnly,
                district,
                lat,
                lng,
                isHomeDistrict,
                dateFrom,
                distance,
                skillIds,
                dateTo,
                mask0,
                null)
        }
    }
}
