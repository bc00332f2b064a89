/*
 * Small shared helpers: binary searches over the sorted prefix of Int and Long arrays, a
 * remembered skeleton brush built from the composition's skeleton colors, a newline scanner, and
 * typed readers for minidev JSONObject members. The JSON readers build on one another:
 * getJsonMember checks the value's class, getJsonString and getJsonStringList use it, and
 * getJsonUri uses getJsonString. Type mismatches and parse errors surface as
 * java.text.ParseException with error offset 0.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.graphics.Color
import net.minidev.json.JSONArray
import net.minidev.json.JSONObject
import net.minidev.json.parser.JSONParser
import java.net.URI
import java.net.URISyntaxException
import java.text.ParseException

val EMPTY_INT_ARRAY = IntArray(0)
val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

// Searches the first toIndex elements; returns the index, or the inverted insertion point if absent.
fun binarySearch(toIndex: Int, element: Int, array: IntArray): Int {
    val result: Int
    var lowIndex = 0
    var highIndex = toIndex - 1

    while (lowIndex <= highIndex) {
        // ushr 1 halves the sum as unsigned, so the midpoint stays correct even when lowIndex +
        // highIndex overflows Int.
        val midIndex = (lowIndex + highIndex) ushr 1
        val midValue = array[midIndex]

        if (midValue < element) {
            lowIndex = midIndex + 1
        } else if (midValue <= element) {
            result = midIndex
            return result
        } else {
            highIndex = midIndex - 1
        }
    }

    // inv() gives -(lowIndex + 1). For example, searching 5 in [1,3,7] ends with lowIndex 2 and
    // returns -3, and an empty range (toIndex 0) returns -1. Applying inv() to the result recovers
    // the insertion point.
    result = lowIndex.inv()
    return result
}

/**
 * Same search as the IntArray version, over the first toIndex longs.
 */
fun binarySearch(toIndex: Int, element: Long, array: LongArray): Int {
    val result: Int
    var lowIndex = 0
    var highIndex = toIndex - 1

    while (lowIndex <= highIndex) {
        val midIndex = (lowIndex + highIndex) ushr 1
        val midValue = array[midIndex]

        if (midValue < element) {
            lowIndex = midIndex + 1
        } else if (midValue <= element) {
            result = midIndex
            return result
        } else {
            highIndex = midIndex - 1
        }
    }

    result = lowIndex.inv()
    return result
}

@Composable
fun rememberSkeletonBrush(
    baseColor: Color = LocalSkeletonColors.current.base,
    highlightColor: Color = LocalSkeletonColors.current.highlight.copy(alpha = 0.6f),
    backgroundColor: Color = LocalSkeletonColors.current.background
): SkeletonBrush {
    // disabledAlpha() is read on each composition, and both disabled colors are remember keys, so
    // a change in alpha rebuilds the brush.
    val disabledColor = LocalSkeletonColors.current.highlight.copy(alpha = disabledAlpha())
    val disabledBaseColor = baseColor.copy(alpha = disabledAlpha())

    return remember(
        baseColor,
        highlightColor,
        backgroundColor,
        disabledColor,
        disabledBaseColor
    ) {
        // SkeletonBrush takes these arguments by position, several of them as alpha-0 copies, so
        // this order must match its constructor.
        SkeletonBrush(
            backgroundColor,
            backgroundColor.copy(alpha = 0f),
            baseColor,
            baseColor.copy(alpha = 0f),
            disabledColor,
            disabledColor.copy(alpha = 0f),
            disabledBaseColor,
            baseColor,
            highlightColor,
            disabledColor,
            disabledBaseColor
        )
    }
}

/**
 * The scan starts after startIndex, so a newline at startIndex itself is skipped. For "ab\ncd",
 * findNextLineBreak(0) is 2 and findNextLineBreak(2) is 5, the length.
 */
fun CharSequence.findNextLineBreak(startIndex: Int): Int {
    for (idx in startIndex + 1 until length) {
        if (get(idx) == '\n') {
            return idx
        }
    }
    return length
}

/**
 * A missing key and an explicit JSON null both give null. A present value whose class is not
 * assignable to type raises ParseException.
 */
fun JSONObject.getJsonMember(key: String, type: Class<*>): Any? {
    if (get(key) == null) {
        return null
    }

    val value = get(key)
    if (!type.isAssignableFrom(value!!::class.java)) {
        throw ParseException("Unexpected type of JSON object member with key \"$key\"", 0)
    }
    return value
}

fun JSONObject.getJsonString(key: String): String? {
    return getJsonMember(key, String::class.java) as String?
}

fun JSONObject.getJsonStringList(key: String): List<String?>? {
    val array = getJsonMember(key, JSONArray::class.java) as JSONArray?

    val stringArray =
        try {
            // toArray into a String array throws ArrayStoreException when any element is not a
            // String, and that is rethrown as ParseException. Null elements pass through.
            array?.toArray(arrayOfNulls<String>(0))
        } catch (e: ArrayStoreException) {
            throw ParseException("JSON object member with key \"$key\" is not an array of strings", 0)
        }

    return stringArray?.asList()
}

fun JSONObject.getJsonUri(key: String): URI? {
    val uriString = getJsonString(key)

    // A missing key gives null rather than an error. Only a malformed URI string fails.
    if (uriString == null) {
        return null
    }

    try {
        return URI(uriString)
    } catch (e: URISyntaxException) {
        throw ParseException(e.message, 0)
    }
}

fun <T : Any?> createListSaver(save: SaverScope.(T) -> List<Any?>, restore: (List<Any?>) -> T?): Saver<T, Any> {
    return listSaver<T, Any?>(save, restore)
}

fun parseJsonObject(json: String): JSONObject {
    var entity: Any?
    try {
        // Parser mode flags 640
        val parser = JSONParser(640)
        entity = parser.parse(json)
    } catch (e: net.minidev.json.parser.ParseException) {
        throw ParseException("Invalid JSON: " + e.message, 0)
    } catch (e: Exception) {
        throw ParseException("Unexpected exception: " + e.message, 0)
    }
    // Arrays and bare values parse without error but are rejected here. Only a top-level object is
    // returned.
    if (entity is JSONObject) {
        return entity
    } else {
        throw ParseException("JSON entity is not an object", 0)
    }
}
