/*
 * Holds a token status string in an immutable value type whose equality and hash rest only on that
 * status. Its toString puts a header text, rebuilt on each call by the companion's decode, in
 * front of the status. decode maps the alphabet table and the key char through a reflectively
 * loaded helper, then walks the input two chars at a time. It shares one LayoutState with further
 * reflective helpers, and the row and column fields it reads come from that object. Finally every
 * output char is XORed with a fixed mask, and the text is handed back through a one-element out
 * array.
 */
package com.visa.mobileEnablement.pushProvisioning

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.visa.mobileEnablement.pushProvisioning.codec.LayoutState

import java.lang.reflect.Method

import unnamed.IntMath
import unnamed.TextFormatter

data class VPTokenDetailsResponse(
    /**
     * @return a String, the current token status.
     */
    val tokenStatus: String
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // The shr 16 term is zero for any tap timeout under 65536 ms, so length is then 35.
        val length = (ViewConfiguration.getTapTimeout() shr 16) + 35
        // By the same shift, a jump tap timeout under 65536 ms gives a shift of 65, which is
        // subtracted from unpaired and equal-pair chars.
        val shift = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 65).toByte()
        // decode returns Unit, so its string comes back through slot 0 of this array.
        val result = arrayOfNulls<Any>(1)
        decode("", length, shift, result)
        // The decoded header is interned and appended, and then the builder, the status and ')' go
        // to TextFormatter.appendAndClose, whose result is returned.
        return TextFormatter.appendAndClose(builder.append((result[0] as String).intern()), tokenStatus, ')')
    }

    /**
     * Only tokenStatus is compared, which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is VPTokenDetailsResponse -> false
        else -> tokenStatus == other.tokenStatus
    }

    override fun hashCode(): Int = tokenStatus.hashCode()

    companion object {

        // Nullable substitution table; when it is null the mapping loop in decode is skipped and
        // table stays null.
        private var alphabet: CharArray? = charArrayOf()

        // Mapped through the same helper as the table; the code of the mapped char becomes k, the
        // row width in every row * k + column lookup.
        private var key: Char = '\u0a0a'

        // Pair-wise table substitution; the table and key are first mapped through a reflectively loaded helper.
        private fun decode(
            encoded: String,
            length: Int,
            shift: Byte,
            out: Array<Any?>
        ) {
            val input = encoded.toCharArray()
            // Scratch state passed by reference to the reflective helpers, carrying index, the
            // current pair and the row and column fields between them and this loop.
            val state = LayoutState()
            var table = alphabet
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    // Each table char is replaced by the helper's result for its code, building a
                    // mapped copy of the table.
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = ReflectionCache.cache
                        var method = cache[-1905003604]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.red(0),
                                (TextUtils.getTrimmedLength("") + 11827).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 49
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[-1905003604] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so that the helper's own exception
                        // reaches the caller.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                // Only the local table is replaced; the alphabet field keeps its unmapped chars.
                table = mapped
            }

            val keyChar = try {
                val args = arrayOf<Any?>(key.code)
                val cache = ReflectionCache.cache
                var method = cache[-1905003604]
                if (method == null) {
                    // These arguments only matter on a cache miss; a scroll bar size under 256
                    // makes this term zero.
                    val scrollBarSize = ViewConfiguration.getScrollBarSize() shr 8
                    val seed = (11827 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ReflectionCache.loadClass(
                        scrollBarSize,
                        seed,
                        50 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    cache[-1905003604] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val k = keyChar.code

            // The output is sized by length rather than by the input, so input needs at least
            // length chars.
            val output = CharArray(length)
            val pairLength: Int
            // With an odd length the last char has no partner and is only shifted. For example,
            // length 35 gives pairLength 34 and output[34] = input[34] − shift.
            if (length % 2 != 0) {
                pairLength = length - 1
                output[pairLength] = (input[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }

            // When pairLength is 0 no pairs are processed, and only the tail shift and the final
            // XOR apply.
            if (pairLength > 1) {
                state.index = 0
                while (true) {
                    val index = state.index
                    if (index >= pairLength) {
                        break
                    }

                    val first = input[index]
                    state.firstChar = first
                    val second = input[index + 1]
                    state.secondChar = second
                    // A pair of equal chars skips the table entirely and both chars are just
                    // shifted.
                    if (first == second) {
                        output[index] = (first.code - shift).toChar()
                        output[index + 1] = (second.code - shift).toChar()
                    } else {
                        val cache = ReflectionCache.cache
                        // The helper gets state and k and returns an int that is compared with
                        // secondColumn below; this method sets none of the row or column fields it
                        // later reads.
                        val position = try {
                            val args = arrayOf<Any?>(
                                state, state, k, state, state, k, state, state, k, state, state, k, state
                            )
                            var method = cache[-1039876345]
                            if (method == null) {
                                val group = ExpandableListView.getPackedPositionChild(0L) + 1
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val type = ReflectionCache.loadClass(
                                    group,
                                    (11827 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 49
                                ) as Class<*>
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = type.getMethod(
                                    "",
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                                cache[-1039876345] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // Captured before the branches, so the same-row branch shifts this value
                        // even though state.secondColumn is overwritten.
                        val secondColumn = state.secondColumn
                        // On a match a second helper yields the first char's table index, and the
                        // second index is secondRow * k + secondColumn; with k = 5, row 2 and
                        // column 3 that is 13.
                        if (position == secondColumn) {
                            val firstPosition = try {
                                val args = arrayOf<Any?>(
                                    state, state, k, k, state, state, k, k, state, k, state
                                )
                                var method = cache[-1000580721]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        Gravity.getAbsoluteGravity(0, 0),
                                        (11827 - Color.blue(0)).toChar(),
                                        (KeyEvent.getMaxKeyCode() shr 16) + 49
                                    ) as Class<*>
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = type.getMethod(
                                        "",
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    cache[-1000580721] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = state.secondRow * k + state.secondColumn
                            val current = state.index
                            output[current] = table!![firstPosition]
                            output[current + 1] = table[secondPosition]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                // In the same-row case both columns pass through IntMath.addModulo
                                // with k and 1 and are stored back into state before indexing.
                                state.firstColumn = IntMath.addModulo(state.firstColumn, k, 1, k)
                                val firstColumn = state.firstColumn
                                state.secondColumn = IntMath.addModulo(secondColumn, k, 1, k)
                                val shiftedSecondColumn = state.secondColumn
                                val current = state.index
                                output[current] = table!![firstRow * k + firstColumn]
                                output[current + 1] = table[secondRow * k + shiftedSecondColumn]
                            } else {
                                // Different rows swap the columns. With k = 5, first (1,4) and
                                // second (3,0), the output takes table[1*5+0] = table[5] and
                                // table[3*5+4] = table[19].
                                val secondPosition = secondRow * k + state.firstColumn
                                val current = state.index
                                output[current] = table!![firstRow * k + secondColumn]
                                output[current + 1] = table[secondPosition]
                            }
                        }
                    }

                    // Steps by two; pairLength is even, so index + 1 never passes the paired
                    // range.
                    state.index += 2
                }
            }

            for (index in 0 until length) {
                // The mask is applied to every char, including the odd tail and equal pairs, after
                // all substitution is done.
                output[index] = (output[index].code xor 0x359a).toChar()
            }

            out[0] = String(output)
        }
    }
}
