/*
 * Holds a login request whose six nullable fields carry JsonKey names, and renders it as text
 * through a reflective character decoder. toString asks decode for each label and appends the
 * matching field. decode turns characters into longs through a transform method, masks them, then
 * narrows them back to chars. An Offset object carries the seed and the position between calls.
 * The transform and the advance step are looked up by reflection once and then kept in
 * PayloadLoader.cache under fixed integer keys.
 */
package com.visa.mobileEnablement.dms.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.Offset
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.io.Serializable
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.math.sign
import unnamed.JsonKey

/**
 * Data class equality and hashCode compare the two array fields by reference, so copies with equal
 * array contents are not equal.
 */
data class LoginDeviceRequest(
    @field:JsonKey("grant_type")
    val grantType: String? = null,
    @field:JsonKey("assertion")
    val assertion: String? = null,
    @field:JsonKey("response_types")
    val responseTypes: Array<String>? = null,
    @field:JsonKey("response_type")
    val responseType: String? = null,
    @field:JsonKey("response_mode")
    val responseMode: Array<String>? = null,
    @field:JsonKey("software_statement")
    val softwareStatement: String? = null
):
    Serializable
{
    override fun toString(): String
    {
        // Each label comes from decode with its own seed and is interned; the field follows it.
        // Array fields go through Arrays.toString, which prints "null" when the array is null.
        val builder = StringBuilder()
        builder.append(decode("", Process.getElapsedCpuTime().sign + 5880).intern()).append(grantType)
        builder.append(decode("", View.combineMeasuredStates(0, 0) + 17609).intern()).append(assertion)
        builder.append(decode("", AndroidCharacter.getMirror('0').code + 37481).intern())
            .append(Arrays.toString(responseTypes))
        builder.append(decode("", 40178 - Process.getElapsedCpuTime().sign).intern()).append(responseType)
        builder.append(decode("", 23718 - ImageFormat.getBitsPerPixel(0)).intern())
            .append(Arrays.toString(responseMode))
        builder.append(decode("", 41389 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())
            .append(softwareStatement)
            .append(')')
        return builder.toString()
    }

    companion object
    {
        // Combined with a second constant at the masking step; only that combined value reaches
        // the decoded longs.
        private const val DECODE_KEY = 6294616457960155572L

        // Source of the byte deltas that decodeName reads.
        private val nameBytes = byteArrayOf()

        // Decodes an obfuscated string; each character is transformed by a reflectively resolved routine.
        private fun decode(encoded: String, seed: Int): String
        {
            val chars = encoded.toCharArray()
            // Offset is shared state: key holds the seed for the transform, and index is both the
            // loop cursor and the slot being written.
            val offset = Offset()
            offset.key = seed
            val values = LongArray(chars.size)
            offset.index = 0
            // The loop body never increments index itself; advance is the only thing that moves
            // it, so the loop ends only because of that call.
            while (offset.index < chars.size)
            {
                val index = offset.index
                val value: Long = try
                {
                    val cache = PayloadLoader.cache
                    // The first call resolves the transform and caches it, so later characters and
                    // later decode calls skip the reflective lookup.
                    var transform = cache[1117257377]
                    if (transform == null)
                    {
                        val owner = PayloadLoader.resolve(
                            796 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            TextUtils.indexOf("", "", 0).toChar(),
                            47 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>
                        transform = owner.getMethod(
                            decodeName(0, 0, -1),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        cache[1117257377] = transform
                    }
                    (transform as Method).invoke(null, chars[index].code, offset, offset) as Long
                }
                catch (e: Throwable)
                {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to surface the original error.
                    throw e.cause ?: e
                }
                // The mask is the same for every character, so each value is the transform output
                // under one fixed xor.
                values[index] = value xor (DECODE_KEY xor 0x7e6e585d636d5fdL)
                advance(
                    offset,
                    Color.argb(0, 0, 0, 0) + 2484,
                    View.MeasureSpec.getSize(0).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 48
                )
            }
            val result = CharArray(chars.size)
            // The first pass left index at the end, so it is reset before the values are narrowed.
            offset.index = 0
            while (offset.index < chars.size)
            {
                // toInt().toChar() keeps only the low 16 bits of each masked long.
                result[offset.index] = values[offset.index].toInt().toChar()
                advance(
                    offset,
                    2484 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    (Color.rgb(0, 0, 0) + 16777216).toChar(),
                    47 - Color.argb(0, 0, 0, 0)
                )
            }
            return String(result)
        }

        // Moves the offset to the next character through the reflectively resolved routine.
        private fun advance(offset: Offset, classId: Int, classKey: Char, classSize: Int)
        {
            try
            {
                val cache = PayloadLoader.cache
                // Uses a different cache key from the transform, so the two cached methods never
                // overwrite each other.
                var step = cache[-760800439]
                if (step == null)
                {
                    step = (PayloadLoader.resolve(classId, classKey, classSize) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    cache[-760800439] = step
                }
                (step as Method).invoke(null, offset, offset)
            }
            catch (e: Throwable)
            {
                throw e.cause ?: e
            }
        }

        // Builds the name of the reflectively resolved method from the stored byte deltas.
        private fun decodeName(first: Short, second: Short, third: Short): String
        {
            // The output holds first*4+1 bytes. For first = 1 that makes five bytes. It starts at
            // second*4+103, and each next byte is the previous one minus the next source byte.
            val last = first * 4
            var current = second * 4 + 103
            val source = nameBytes
            var position = third + 4
            val out = ByteArray(last + 1)
            var index = 0
            while (true)
            {
                // position is incremented before each read, so the first delta read is at third+5.
                position++
                out[index] = current.toByte()
                if (index == last)
                {
                    // Each byte is widened unsigned with and 0xff, so values above 127 map to
                    // chars 128 to 255, not negative codes.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                current = -source[position] + current
            }
        }
    }
}
