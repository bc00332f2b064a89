/*
 * Gathers stateless helpers for a chat UI: registry setup for a component builder, colour
 * contrast, ordering of packed longs, per-line TextView bounds, message type names, and conversion
 * between org.json trees and Kotlin maps and lists. The JSON helpers come in two pairs, one per
 * direction, and the functions in each pair call each other recursively. base64UrlChar builds its
 * result only from equalTo, greaterThan and lessThan, whose 0-or-1 results feed select, so none of
 * these functions branches on the input value. The only held value is defaultSizeSpec, and the
 * ActionHandler hook ignores every action.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.text.Layout
import android.view.View
import android.widget.TextView
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User
import java.io.File
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

object ChatUtils2 : ActionHandler {
    val defaultSizeSpec = SizeSpec(1000)

    fun zeroIndexSpec(): IndexSpec = IndexSpec(0)

    /**
     * Adds three components to the builder's registry in order; the first, RegistryComponent, is
     * given the same registry it is added to.
     */
    fun createComponentBuilder(context: Context): ComponentBuilder {
        val builder = ComponentBuilder(context)
        val registry = builder.registry
        registry.add(RegistryComponent(registry))
        builder.registry.add(BasicComponent())
        builder.registry.add(ExtraComponent())
        return builder
    }

    // ratio between the luminances of the content colour and the composited background
    fun contrastRatio(color: Long, alpha: Float, contentColor: Long, baseColor: Long): Float {
        // The effective background is color with alpha applied, composited over baseColor; the
        // content colour is then composited over that background, so a translucent content colour
        // is judged as it would be drawn.
        val background = ColorMath.compositeOver(ColorValues.withAlpha(color, alpha), baseColor)
        val contentLuminance = ColorMath.luminance(ColorMath.compositeOver(contentColor, background)) + 0.05f
        val backgroundLuminance = ColorMath.luminance(background) + 0.05f
        // Adding 0.05 to both luminances keeps the divisor above zero, and dividing the larger by
        // the smaller keeps the result at least 1; e.g. luminances 1.0 and 0.0 give 1.05 / 0.05 =
        // 21.
        return Math.max(contentLuminance, backgroundLuminance) / Math.min(contentLuminance, backgroundLuminance)
    }

    fun OffsetScope.offsetX(
        first: Int,
        second: Int,
        third: Int,
        fourth: Int,
        offset: Int,
        sixth: Int,
    ): Float {
        return offset.toFloat() - 0
    }

    // values whose low 32 bits are set sort first; otherwise ordered by the float in the high 32 bits
    fun comparePacked(first: Long, second: Long): Int {
        // A value counts as flagged when any of its low 32 bits is set, so a value ending in
        // 00000001 is flagged and one ending in 00000000 is not.
        val firstFlag = (first and 0xffffffffL).toInt() != 0
        val secondFlag = (second and 0xffffffffL).toInt() != 0
        if (firstFlag != secondFlag) {
            return if (firstFlag) -1 else 1
        }
        // With equal flags, the order comes from the sign of the difference between the high-half
        // floats: 2.0f against 1.0f gives 1; a NaN half makes the difference NaN, which toInt
        // turns into 0.
        return Math.signum(Float.fromBits((first shr 32).toInt()) - Float.fromBits((second shr 32).toInt())).toInt()
    }

    // branch-free mapping of a 6-bit value to the URL-safe Base64 alphabet
    fun base64UrlChar(index: Int): Byte {
        // For an index in 0..63 exactly one of the five masks is 1, so ORing the selected terms
        // gives that single character code; an index of 64 or more sets no mask and gives 0.
        val isUpper = lessThan(index, 26)
        val isLower = greaterThan(index, 25) and lessThan(index, 52)
        val isDigit = greaterThan(index, 51) and lessThan(index, 62)
        val isDash = equalTo(index, 62)
        val isUnderscore = equalTo(index, 63)
        // The offsets map each range onto ASCII: 0 + 65 = 'A', 26 + 71 = 97 = 'a', 52 - 4 = 48 =
        // '0', and 62 and 63 become 45 '-' and 95 '_'.
        val letters = select(isUpper, index + 65, 0) or select(isLower, index + 71, 0)
        return (select(isDigit, index - 4, 0) or letters or select(isDash, 45, 0) or select(isUnderscore, 95, 0)).toByte()
    }

    fun objectsEqual(first: Any?, second: Any?): Boolean {
        // The identity check runs first, so two nulls are equal; otherwise a null first argument
        // is unequal to anything and equals decides the rest.
        return first === second || first != null && first == second
    }

    fun messageTypeName(type: Int): String {
        // Codes 1001 through 1017 map to names; any other code gives UNKNOWN.
        return when (type) {
            1001 -> "DATE_DIVIDER"
            1002 -> "MESSAGE_DELETED"
            1003 -> "PLAIN_TEXT"
            1004 -> "CUSTOM_ATTACHMENTS"
            1005 -> "LOADING_INDICATOR"
            1006 -> "THREAD_SEPARATOR"
            1007 -> "TYPING_INDICATOR"
            1008 -> "GIPHY"
            1009 -> "SYSTEM_MESSAGE"
            1010 -> "ERROR_MESSAGE"
            1011 -> "THREAD_PLACEHOLDER"
            1012 -> "GIPHY_ATTACHMENT"
            1013 -> "MEDIA_ATTACHMENT"
            1014 -> "FILE_ATTACHMENTS"
            1015 -> "LINK_ATTACHMENTS"
            1016 -> "UNREAD_SEPARATOR"
            1017 -> "START_OF_THE_CHANNEL"
            else -> "UNKNOWN"
        }
    }

    fun TextView.getAllLineBounds(withSpacing: Boolean, withAlignment: Boolean): ArrayList<Rect> {
        // Returns one Rect per laid-out line, in line order; a TextView with no lines returns an
        // empty list.
        val rectList = ArrayList<Rect>()
        val rectCount = lineCount
            // avoid bounds overlap from line spacing
            for (i in 0 until rectCount) {
                val linesCount = lineCount
                val spacingExtra = lineSpacingExtra
                val spacingMultiplier = lineSpacingMultiplier
                val spacingAddition = spacingExtra * spacingMultiplier

                val lineBounds = Rect()
                getLineBounds(i, lineBounds)
                // Every line except the last loses lineSpacingExtra * lineSpacingMultiplier from
                // its bottom, so consecutive rects do not overlap; the last line keeps its full
                // height.
                if (withSpacing && i != linesCount - 1) {
                    lineBounds.bottom -= spacingAddition.toInt()
                }
                if (withAlignment) {
                    // deviationFromLine is the empty width beside the text: a 300 px bound holding
                    // 200 px of text gives 100. Each case trims this from the side where no text
                    // sits, and centred cases trim half from each side (left +50, right -50).
                    val deviationFromLine = lineBounds.width() - layout.getLineWidth(i)
                    val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
                    // Any alignment value not listed trims only the right edge, as for
                    // left-to-right start-aligned text.
                    when (textAlignment) {
                        View.TEXT_ALIGNMENT_GRAVITY -> {
                            when (layout?.alignment) {
                                Layout.Alignment.ALIGN_NORMAL -> {
                                    // In RTL, normal alignment puts the text at the right, so the
                                    // left edge moves in; in LTR the right edge moves in.
                                    if (isRtl) lineBounds.left += deviationFromLine.toInt() else lineBounds.right -= deviationFromLine.toInt()
                                }
                                Layout.Alignment.ALIGN_CENTER -> {
                                    lineBounds.left += (deviationFromLine / 2).toInt()
                                    lineBounds.right -= (deviationFromLine / 2).toInt()
                                }
                                Layout.Alignment.ALIGN_OPPOSITE -> {
                                    if (isRtl) lineBounds.right -= deviationFromLine.toInt() else lineBounds.left += deviationFromLine.toInt()
                                }
                                else -> {}
                            }
                        }
                        View.TEXT_ALIGNMENT_TEXT_START -> {
                            if (isRtl) lineBounds.left += deviationFromLine.toInt() else lineBounds.right -= deviationFromLine.toInt()
                        }
                        View.TEXT_ALIGNMENT_TEXT_END -> {
                            if (isRtl) lineBounds.right -= deviationFromLine.toInt() else lineBounds.left += deviationFromLine.toInt()
                        }
                        View.TEXT_ALIGNMENT_CENTER -> {
                            lineBounds.left += (deviationFromLine / 2).toInt()
                            lineBounds.right -= (deviationFromLine / 2).toInt()
                        }
                        View.TEXT_ALIGNMENT_VIEW_START -> {
                            if (isRtl) lineBounds.left += deviationFromLine.toInt() else lineBounds.right -= deviationFromLine.toInt()
                        }
                        View.TEXT_ALIGNMENT_VIEW_END -> {
                            if (isRtl) lineBounds.right -= deviationFromLine.toInt() else lineBounds.left += deviationFromLine.toInt()
                        }
                        else -> lineBounds.right -= deviationFromLine.toInt()
                    }
                }
                rectList.add(lineBounds)
            }
        return rectList
    }

    fun fiveBitsAt(value: Int, shift: Int): Int {
        // Takes five bits starting at shift, giving 0..31; e.g. value 224 with shift 5 gives 7.
        return (value shr shift) and 0x1f
    }

    fun floatSpec(value: Float): FloatSpec {
        val defaults = SpecDefaults.DEFAULT
        return FloatSpec(value)
    }

    fun buildOptions(optionsBuilder: OptionsBuilder.() -> Unit): BuiltOptions {
        val builder = OptionsBuilder()
        // The caller's block runs on the builder before any field is read, so the values it sets
        // are the ones captured.
        optionsBuilder.invoke(builder)
        val settings = builder.settings
        // The fourth argument is always false, whatever the block sets; the four settings fields
        // fill the last four positions.
        return BuiltOptions(
            builder.primaryFlag,
            builder.secondaryFlag,
            builder.count,
            false,
            builder.finalFlag,
            settings.first,
            settings.second,
            settings.third,
            settings.fourth
        )
    }

    fun uriToFile(uri: Uri): File {
        // Both checks throw IllegalArgumentException: the first for any scheme other than file,
        // the second for a file URI with no path.
        require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }
        val path = requireNotNull(uri.path) { "Uri path is null: $uri" }
        return File(path)
    }

    /**
     * Recursively turns an org.json tree into plain Kotlin values: objects become
     * insertion-ordered maps, arrays become ArrayLists, BigDecimal becomes Double and
     * JSONObject.NULL becomes null; all other values pass through unchanged.
     */
    fun jsonToKotlin(element: Any?): Any? = when (element) {
        is JSONObject -> jsonToMap(element)
        is JSONArray -> ArrayList<Any?>().apply {
            for (i in 0 until element.length()) {
                add(jsonToKotlin(element.get(i)))
            }
        }
        is java.math.BigDecimal -> element.toDouble()
        // This branch compares by equality with the NULL sentinel, not by type.
        JSONObject.NULL -> null
        else -> element
    }

    fun jsonToMap(obj: JSONObject): LinkedHashMap<String, Any?> {
        val keysIterator = obj.keys()
        // LinkedHashMap keeps the keys in the order the JSONObject iterator yields them.
        return LinkedHashMap<String, Any?>().apply {
            keysIterator.forEach { key ->
                put(key, jsonToKotlin(obj.get(key)))
            }
        }
    }

    /**
     * Works in the opposite direction to jsonToKotlin: maps, collections and arrays are rebuilt
     * recursively as JSONObject and JSONArray, and anything else, including null, is stored as it
     * is.
     */
    fun toJsonValue(value: Any?): Any? = when (value) {
        is Map<*, *> -> mapToJson(value)
        is Collection<*> -> JSONArray().apply { value.forEach { put(toJsonValue(it)) } }
        is Array<*> -> JSONArray().apply { value.forEach { put(toJsonValue(it)) } }
        else -> value
    }

    fun mapToJson(map: Map<*, *>?): JSONObject? {
        if (map == null) return null
        return JSONObject().apply {
            map.forEach { (k, v) ->
                val key = (k as? String) ?: return@forEach
                put(key, toJsonValue(v))
            }
        }
    }

    fun equalTo(value: Int, other: Int): Int {
        val diff = value xor other
        // diff is 0 only for equal inputs, and then inv() and diff - 1 both have the sign bit set;
        // any nonzero diff clears the sign bit in one of them. For Int, Kotlin uses only the low
        // five bits of a shift distance, so ushr 63 acts as ushr 31 and returns 1 or 0.
        return (diff.inv() and (diff - 1)) ushr 63
    }

    fun greaterThan(value: Int, bound: Int): Int {
        // Subtracting as Long avoids Int overflow, so the sign bit of bound - value is 1 exactly
        // when value > bound; e.g. greaterThan(26, 25) = 1 and greaterThan(25, 25) = 0.
        return ((bound.toLong() - value) ushr 63).toInt()
    }

    fun lessThan(value: Int, bound: Int): Int {
        // The same method with the operands swapped: 1 when value < bound, e.g. lessThan(25, 26) =
        // 1.
        return ((value.toLong() - bound) ushr 63).toInt()
    }

    // returns value when flag is 1 and otherwise when flag is 0
    fun select(flag: Int, value: Int, otherwise: Int): Int {
        // flag must be 0 or 1. A flag of 1 makes the mask 0 and leaves value; a flag of 0 makes
        // the mask all ones, so value cancels out and otherwise remains.
        return ((flag - 1) and (otherwise xor value)) xor value
    }

    fun Collection<Member>.withUserData(userMap: Map<String, User>): ArrayList<Member> {
        // The result keeps the input order and is sized up front. A member whose userId is a key
        // in userMap is copied with that user; every other member is kept unchanged.
        return this.mapTo(ArrayList(size)) {
            if (it.userId in userMap) {
                it.copy(user = userMap[it.userId] ?: it.user)
            } else {
                it
            }
        }
    }

    fun <T> joinToStringFast(
        list: ArrayList<T>,
        separator: String = ", ",
        prefix: String = "",
        postfix: String = "",
        transform: ((T) -> String)? = null
    ): String {
        return buildString {
            append(prefix)
            // count places the separator before each element after the first, so [1, 2] gives "1,
            // 2" and an empty list gives just prefix + postfix.
            var count = 0
            for (element in list) {
                if (++count > 1) append(separator)
                if (transform != null) {
                    append(transform(element))
                } else {
                    // With no transform, each element is appended in its string form, and null as
                    // "null".
                    append(element)
                }
            }
            append(postfix)
        }
    }

    /**
     * Every action is accepted and ignored.
     */
    override fun handle(action: Action) {}
}
