/*
 * Produces one shared error-description string by running an encoded character sequence through a
 * table-driven pair substitution when the companion object initialises. The
 * GENERIC_ERROR_DESCRIPTION initialiser calls decodeGenericErrorDescription. That method first has
 * initTables reset the alphabet and key fields, then passes length and offset values derived from
 * platform calls into decode. decode rebuilds the alphabet through a reflectively resolved
 * character mapping, maps the key to a table width, converts the input two characters at a time by
 * row and column positions, and XORs each output character. It then stores the text in the
 * caller's one-slot array. The counters phase, stateA and stateB are shared mutable state
 * rewritten along the way.
 */
package com.visa.mobileEnablement.pushProvisioning

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.pushProvisioning.codec.LayoutState
import java.lang.reflect.Method
import unnamed.IntMath

internal class VPConstants {
    companion object {

        private var seed = 0
        private var phase = 1

        /**
         * Key character whose mapped value becomes the table width in decode; initTables sets it
         * before decoding.
         */
        private var key = '\u0000'
        private var stateA = 0
        private var stateB = 1
        /**
         * Alphabet table read by decode; initTables sets it to an empty array, so the rebuild loop
         * in decode runs zero times.
         */
        private var encodedChars: CharArray? = null

        @JvmField
        val GENERIC_ERROR_DESCRIPTION = decodeGenericErrorDescription()

        private fun decodeGenericErrorDescription(): String {
            // initTables must run first because decode reads encodedChars and key as soon as it
            // starts.
            initTables()
            val length = 130 - AndroidCharacter.getMirror('0').code
            // The offset is the platform call's result plus 43, truncated to a byte; decode
            // subtracts it from characters that are copied without substitution.
            val offset = (TextUtils.getOffsetAfter("", 0) + 43).toByte()
            // decode hands back its text through this one-element array instead of a return value.
            val args = arrayOfNulls<Any>(1)
            decode("", length, offset, args)
            // intern returns the pooled canonical instance, so equal strings elsewhere share this
            // reference.
            val result = (args[0] as String).intern()
            phase = (seed + 21) % 128
            return result
        }

        // Decodes the encoded pairs of characters against the alphabet table and stores the text in out[0].
        private fun decode(encoded: String?, length: Int, offset: Byte, out: Array<Any?>) {
            try {
                // A null encoded string gives a null source, and the later source!! reads throw
                // only if length requires reading characters.
                val source = encoded?.toCharArray()
                // The same LayoutState is handed to both reflective helpers, and the code then
                // reads its index, row and column fields to place each pair.
                val state = LayoutState()
                var alphabet = encodedChars
                // When an alphabet exists, each of its characters is passed through the reflective
                // single-int method, and the mapped copy becomes the local table while the field
                // itself stays unchanged.
                if (alphabet != null) {
                    val size = alphabet.size
                    val decoded = CharArray(size)
                    var position = 0
                    while (position < size) {
                        val next = stateA + 73
                        stateB = next % 128
                        if (next % 2 == 0) {
                            val current = alphabet[position]
                            val charValue: Char
                            try {
                                val args = arrayOf<Any?>(current.code)
                                val cache = ReflectionCache.methodCache
                                // The method is looked up once and stored in
                                // ReflectionCache.methodCache under this fixed integer key. Later
                                // calls reuse it, and the other lookups under the same key share
                                // that entry.
                                var method: Any? = cache[-1905003604]
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass(
                                        -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                                        (11826 - Process.getGidForName("")).toChar(),
                                        -16777167 - Color.rgb(0, 0, 0)
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    cache[-1905003604] = method
                                }
                                charValue = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                // Reflection wraps exceptions from the target in
                                // InvocationTargetException, so the cause is rethrown to surface
                                // the original failure.
                                throw e.cause ?: e
                            }
                            decoded[position] = charValue
                            continue
                        }
                        val current = alphabet[position]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(current.code)
                            val cache = ReflectionCache.methodCache
                            var method: Any? = cache[-1905003604]
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.resolveClass(
                                    complexToFloat.compareTo(0.0f),
                                    (scrollFriction.compareTo(0.0f) + 11826).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 49
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache[-1905003604] = method
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                        position++
                    }
                    alphabet = decoded
                }
                // The key character goes through the same cached method, and its numeric code
                // becomes the row width that turns a row and column into a table index.
                val currentKey = key
                val width: Char
                try {
                    val args = arrayOf<Any?>(currentKey.code)
                    val cache = ReflectionCache.methodCache
                    var method: Any? = cache[-1905003604]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.resolveClass(
                            currentThreadTimeMillis.compareTo(-1L) - 1,
                            (11827 - View.MeasureSpec.getSize(0)).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 50
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache[-1905003604] = method
                    }
                    width = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The output buffer holds exactly length characters, and an odd length leaves the
                // final character unpaired.
                val cArr = CharArray(length)
                val limit: Int
                // For an odd length, the last source character is kept out of pairing and only
                // shifted down by offset; for example, length 5 pairs indices 0-1 and 2-3 and
                // shifts index 4.
                if (length % 2 != 0) {
                    stateA = (stateB + 91) % 128
                    limit = length - 1
                    cArr[limit] = (source!![limit].code - offset).toChar()
                } else {
                    limit = length
                }
                // Pairs are processed only when at least two characters take part, with
                // state.index moving forward by two each pass.
                if (limit > 1) {
                    state.index = 0
                    while (true) {
                        var index = state.index
                        if (index >= limit) {
                            break
                        }
                        val first = source!![index]
                        state.firstChar = first
                        val second = source[index + 1]
                        state.secondChar = second
                        // Two identical characters are not substituted; both are shifted by
                        // offset, like the odd trailing character.
                        if (first == second) {
                            cArr[index] = (first.code - offset).toChar()
                            index++
                            cArr[index] = (second.code - offset).toChar()
                        } else {
                            val cache = ReflectionCache.methodCache
                            val intValue: Int
                            try {
                                // The same LayoutState fills every object slot and the width fills
                                // every int slot, matching the thirteen parameter types declared
                                // below.
                                val args = arrayOf<Any?>(
                                    state, state, width.code,
                                    state, state, width.code,
                                    state, state, width.code,
                                    state, state, width.code,
                                    state
                                )
                                var method: Any? = cache[-1039876345]
                                if (method == null) {
                                    val drawingCacheShift = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val resolved = ReflectionCache.resolveClass(
                                        drawingCacheShift,
                                        (11826 - packedPositionForChild.compareTo(0L)).toChar(),
                                        49 - TextUtils.getTrimmedLength("")
                                    ) as Class<*>
                                    val intType = Int::class.javaPrimitiveType
                                    val parameterTypes = arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType,
                                        Any::class.java
                                    )
                                    method = resolved.getMethod("", *parameterTypes)
                                    cache[-1039876345] = method
                                }
                                // The returned int is compared with state.secondColumn to choose
                                // among the three placement rules.
                                intValue = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondColumn = state.secondColumn
                            // In the matching case, the first output character comes from the
                            // index returned by the second helper, and the second comes from
                            // secondRow times width plus secondColumn; width 5, row 2, column 3
                            // gives index 13.
                            if (intValue == secondColumn) {
                                val intValue1: Int
                                try {
                                    val args = arrayOf<Any?>(
                                        state, state, width.code, width.code,
                                        state, state, width.code, width.code,
                                        state, width.code, state
                                    )
                                    var method: Any? = cache[-1000580721]
                                    if (method == null) {
                                        val resolved = ReflectionCache.resolveClass(
                                            ViewConfiguration.getTapTimeout() shr 16,
                                            (11827 - TextUtils.getTrimmedLength("")).toChar(),
                                            48 - TextUtils.lastIndexOf("", '0')
                                        ) as Class<*>
                                        val intType = Int::class.javaPrimitiveType
                                        val parameterTypes = arrayOf<Class<*>?>(
                                            Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, intType, Any::class.java
                                        )
                                        method = resolved.getMethod("", *parameterTypes)
                                        cache[-1000580721] = method
                                    }
                                    intValue1 = (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                val pos = state.index
                                cArr[pos] = alphabet!![intValue1]
                                cArr[pos + 1] = alphabet[secondIndex]
                            } else {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
                                // On the same row, both columns move by IntMath.advance with the
                                // width, and each character is read at row times width plus its
                                // new column; width 5, row 1, new column 4 gives index 9.
                                if (firstRow == secondRow) {
                                    stateA = (stateB + 49) % 128
                                    state.firstColumn = IntMath.advance(state.firstColumn, width.code, 1, width.code)
                                    val firstColumn = state.firstColumn
                                    state.secondColumn = IntMath.advance(secondColumn, width.code, 1, width.code)
                                    val nextSecondColumn = state.secondColumn
                                    val pos = state.index
                                    cArr[pos] = alphabet!![firstRow * width.code + firstColumn]
                                    cArr[pos + 1] = alphabet[secondRow * width.code + nextSecondColumn]
                                } else {
                                    // On different rows, each character keeps its own row but
                                    // takes the other's column; with width 5, row 0 column 1 and
                                    // row 2 column 3 give indices 3 and 11.
                                    val secondIndex = secondRow * width.code + state.firstColumn
                                    val pos = state.index
                                    cArr[pos] = alphabet!![firstRow * width.code + secondColumn]
                                    cArr[pos + 1] = alphabet[secondIndex]
                                }
                            }
                        }
                        // Stepping by two keeps pairs aligned, and for an odd length the limit is
                        // even, so the loop stops before the shifted trailing character.
                        state.index += 2
                        stateA = (stateB + 95) % 128
                    }
                }

                var i6 = 0
                // Every output character, whether substituted, shifted or trailing, is XORed with
                // the same constant as the last step.
                while (i6 < length) {
                    val c = cArr[i6].code xor 13722
                    cArr[i6] = c.toChar()
                    i6++
                }
                // String(cArr) copies the buffer into a new string placed in out[0] for the
                // caller.
                out[0] = String(cArr)
            } catch (t: Throwable) {
                throw t
            }
        }

        @JvmStatic
        fun initTables() {
            encodedChars = charArrayOf()
            key = '\u0a0a'
        }
    }
}
