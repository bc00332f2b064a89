/*
 * Every method comes down to combine for nullable objects, or to the same add-then-multiply
 * applied to an int, a Long's hash or a Float's hash. The remaining names only forward to those.
 */
package unnamed

/**
 * One step of a generated hashCode(): adds the value's hash (0 for null) to the running result and
 * multiplies by the factor for the next field.
 */
object HashHelper {

    @JvmStatic
    fun combine(value: Any?, result: Int, factor: Int): Int = (result + (value?.hashCode() ?: 0)) * factor

    @JvmStatic
    fun combineHash(value: Any?, result: Int, factor: Int): Int = combine(value, result, factor)

    @JvmStatic
    fun combineStringHash(value: String?, result: Int, factor: Int): Int = combine(value, result, factor)

    @JvmStatic
    fun mixString(value: String?, result: Int, factor: Int): Int = combine(value, result, factor)

    @JvmStatic
    fun mix(value: Any?, result: Int, factor: Int): Int = combine(value, result, factor)

    @JvmStatic
    fun hashStep(value: Any?, result: Int, factor: Int): Int = combine(value, result, factor)

    @JvmStatic
    fun combineIntHash(value: Int, result: Int, factor: Int): Int = (result + value) * factor

    @JvmStatic
    fun mixInt(value: Int, result: Int, factor: Int): Int = combineIntHash(value, result, factor)

    @JvmStatic
    fun combineLongHash(value: Long, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

    @JvmStatic
    fun mixFloat(value: Float, result: Int, factor: Int): Int = (result + value.hashCode()) * factor
}
