/*
 * Wraps one request string in data-class style members (request, component1, copy, equals,
 * hashCode, toString) whose results come from that string, while each call also moves the
 * companion counters nextCursor and lastCursor, kept modulo 128. Several members throw
 * NullPointerException depending on the parity of a counter sum, so a call's outcome depends on
 * the calls made before it on any instance. toString gets its prefix text from decryptInts, which
 * runs 16 rounds over pairs of ints using SboxMixer and helper methods looked up reflectively
 * through PayloadLoader. The names of those helpers come from decodeName, which reads cipherBytes,
 * filled by initCipher when the companion loads.
 */
package com.visa.mobileEnablement.dms.model

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.SboxMixer
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import unnamed.TextFormatter
import java.lang.reflect.Method

/**
 * Immutable data model for encrypted ARM request data.
 */
class BaseEncARMDataModel(private val requestValue: String) {
    /**
     * Stores (lastCursor + 1) % 128 in nextCursor and checks the unreduced sum: with the starting
     * lastCursor of 1 the sum is 2, even, so the string is returned, while an odd sum raises
     * NullPointerException instead.
     */
    val request: String
        get() {
            val i = lastCursor + 1
            nextCursor = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return requestValue
        }

    /**
     * Decrypts a prefix into out[0], interns it, and passes the builder, the stored string and ')'
     * to TextFormatter.finish; afterwards lastCursor becomes (nextCursor + 47) % 128, and an even
     * unreduced sum raises NullPointerException.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        val fillEmpty = intArrayOf()
        val codes = 28 - TextUtils.getOffsetAfter("", 0)
        val out = arrayOfNulls<Any>(1)
        decryptInts(fillEmpty, codes, out)
        return TextFormatter.finish(sb.append((out[0] as String).intern()), requestValue, ')')
                .also {
                    val i1 = nextCursor + 47
                    lastCursor = i1 % 128
                    if (i1 % 2 == 0) {
                        throw NullPointerException()
                    }
                }
    }

    /**
     * Destructuring accessor for the stored string; lastCursor becomes (nextCursor + 45) % 128,
     * and an even sum throws, e.g. nextCursor 2 gives 47, odd, so the string is returned.
     */
    operator fun component1(): String {
        val i = nextCursor + 45
        lastCursor = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return requestValue
    }

    /**
     * Builds a new model around the given string, defaulting to this one, and moves nextCursor to
     * lastCursor + 105; unlike the other members it has no parity check.
     */
    fun copy(request: String = requestValue): BaseEncARMDataModel {
        val model = BaseEncARMDataModel(request)
        nextCursor = (lastCursor + 105) % 128
        return model
    }

    /**
     * The counter moves before the identity check, so even comparing a model with itself changes
     * nextCursor; models of this type compare by their stored strings.
     */
    override fun equals(other: Any?): Boolean {
        nextCursor = (lastCursor + 3) % 128
        if (this === other) return true
        if (other !is BaseEncARMDataModel) {
            nextCursor = (lastCursor + 27) % 128
            return false
        }

        val otherARM = other

        // On a mismatch the parity of nextCursor + 89 decides between returning false and throwing
        // NullPointerException; matching strings return true with no further counter change.
        if (requestValue != otherARM.requestValue) {
            val i = nextCursor + 89
            lastCursor = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return false
        } else {
            return true
        }
    }

    /**
     * Uses the string's own hash, so models with equal strings hash alike, as equals needs; it
     * throws when lastCursor + 33 is odd, after lastCursor has been set from nextCursor + 119.
     */
    override fun hashCode(): Int {
        lastCursor = (nextCursor + 119) % 128
        return requestValue.hashCode().also {
            val i = lastCursor + 33
            nextCursor = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * State shared by every instance: all members of the class read and write these counters, and
     * the two crypto helpers read keyTable and cipherBytes.
     */
    companion object {
        /**
         * Bytes that decodeName walks to build helper method names; declared lateinit and assigned
         * by initCipher, which the init block calls first.
         */
        lateinit var cipherBytes: ByteArray
        var seed: Int = 0

        private var cursorA = 0
        private var cursorB = 1
        private var nextCursor = 0
        private var lastCursor = 1
        private var keyTable: IntArray = intArrayOf()

        /**
         * Runs once when the companion loads: initCipher sets cipherBytes and seed, then the
         * counters return to 0, 1, 0, 1 and keyTable to an empty array.
         */
        init {
            initCipher()
            cursorA = 0
            cursorB = 1
            nextCursor = 0
            lastCursor = 1
            keyTable = intArrayOf()
        }

        /**
         * Reads ints as 32-bit words two at a time, each pair forming the two halves of a block;
         * every block runs 16 rounds, is whitened with roundKeys[16] and roundKeys[17], and is
         * written back as four chars. The first numChars chars of result become out[0]; reading
         * ints[col + 1] needs an even number of ints.
         */
        private fun decryptInts(ints: IntArray, numChars: Int, out: Array<Any?>) {
            try {
                val mixer = SboxMixer()
                val chunk = CharArray(4)
                val result = CharArray(2 * ints.size)
                var nonce = keyTable
                // Helper methods are resolved lazily and cached by key.
                val nonceList = IntArray(nonce.size)
                // Each keyTable entry is mapped through a static int-to-int helper; afterwards
                // only the size of the converted array is used, to size roundKeys and as the copy
                // length.
                for (index in nonce.indices) {
                    val value = nonce[index]
                    val converted = try {
                        val args = arrayOf<Any?>(value)
                        val cache = PayloadLoader.methodCache
                        // The same cache key is used by all three lookups of this helper in the
                        // method, so whichever lookup runs first fills the cache for the others
                        // even though each builds its loadClass arguments differently.
                        var method: Any? = cache[838880005]
                        if (method == null) {
                            val owner = PayloadLoader.loadClass(1779 - Process.getGidForName(""),
                                (-16777216 - Color.rgb(0, 0, 0)).toChar(), AndroidCharacter.getMirror('0').code) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            cache[838880005] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        // Method.invoke wraps anything the helper throws, so rethrowing the cause
                        // surfaces the helper's own exception rather than the wrapper.
                        throw t.cause ?: t
                    }
                    nonceList[index] = converted
                }
                nonce = nonceList
                val roundKeys = IntArray(nonce.size)
                var keys = keyTable
                cursorA = (cursorB + 117) % 128
                val convertedKeys = IntArray(keys.size)
                var keyIndex = 0
                // Converts keyTable entry by entry with the same helper; cursorB is only ever
                // assigned 1 in this class, so step is always 14, even, and the else branch, which
                // advances keyIndex by one, is the one taken.
                while (keyIndex < keys.size) {
                    val step = cursorB + 13
                    cursorA = step % 128
                    if (step % 2 != 0) {
                        val value = keys[keyIndex]
                        val converted = try {
                            val args = arrayOf<Any?>(value)
                            val cache = PayloadLoader.methodCache
                            var method: Any? = cache[838880005]
                            if (method == null) {
                                val owner = PayloadLoader.loadClass(1780 - Drawable.resolveOpacity(0, 0),
                                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 48) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, names)
                                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                cache[838880005] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        convertedKeys[keyIndex] = converted
                        keyIndex = keyIndex shr 1
                    } else {
                        val value = keys[keyIndex]
                        val converted = try {
                            val args = arrayOf<Any?>(value)
                            val cache = PayloadLoader.methodCache
                            var method: Any? = cache[838880005]
                            if (method == null) {
                                val classId = 1779 - TextUtils.indexOf("", '0', 0)
                                val marker = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                                val length2 = PointF.length(0.0f, 0.0f)
                                val owner = PayloadLoader.loadClass(classId, marker,
                                    (if (length2 > 0.0f) 1 else if (length2 == 0.0f) 0 else -1) + 48) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, names)
                                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                cache[838880005] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        convertedKeys[keyIndex] = converted
                        keyIndex++
                    }
                }
                keys = convertedKeys
                // nonce and keys both come from keyTable, so they have the same length; since the
                // rounds index roundKeys up to 17, keyTable needs at least 18 entries.
                System.arraycopy(keys, 0, roundKeys, 0, nonce.size)
                mixer.colIndex = 0
                while (mixer.colIndex < ints.size) {
                    // Splits the two ints at colIndex into four 16-bit chars and joins them back
                    // into rowIndex (first int) and byteIndex (second int).
                    var col = mixer.colIndex
                    val first = ints[col]
                    chunk[0] = (first shr 16).toChar()
                    chunk[1] = first.toChar()
                    chunk[2] = (ints[col + 1] shr 16).toChar()
                    col++
                    chunk[3] = ints[col].toChar()
                    mixer.apply {
                        rowIndex = (chunk[0].code shl 16) + chunk[1].code
                        byteIndex = (chunk[2].code shl 16) + chunk[3].code
                    }

                    // Key order is reversed before the rounds and reversed again after them, so
                    // roundKeys is back in its original order for the next block.
                    SboxMixer.reverseArray(roundKeys)
                    var roundIndex = 0
                    // Each round xors the left half with a round key, passes it through sboxMix
                    // and a reflected helper, then moves the right half left and the helper's
                    // result right.
                    while (roundIndex < 16) {
                        mixer.rowIndex = mixer.rowIndex xor roundKeys[roundIndex]
                        val sboxValue: Int = SboxMixer.sboxMix(mixer.rowIndex)
                        val newRow = try {
                            val args = arrayOf<Any?>(mixer, sboxValue, mixer, mixer)
                            val cache = PayloadLoader.methodCache
                            var method: Any? = cache[35675064]
                            if (method == null) {
                                val classId = 1548 - View.combineMeasuredStates(0, 0)
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val owner = PayloadLoader.loadClass(classId,
                                    (1899 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                    46 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 1, 0, names)
                                method = owner.getMethod(names[0] as String, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                cache[35675064] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        mixer.rowIndex = mixer.byteIndex
                        mixer.byteIndex = newRow
                        ++roundIndex
                        cursorA = (cursorB + 87) % 128
                    }
                    // After the last round the halves swap and are whitened: byteIndex becomes the
                    // old rowIndex xor roundKeys[16], and rowIndex becomes the old byteIndex xor
                    // roundKeys[17].
                    val rowBefore = mixer.rowIndex
                    val byteBefore = mixer.byteIndex
                    val lastCol = rowBefore xor roundKeys[16]
                    mixer.byteIndex = lastCol
                    val lastRow = byteBefore xor roundKeys[17]
                    mixer.rowIndex = lastRow
                    // ushr keeps the split unsigned, so the high 16 bits land in one char and the
                    // low 16 bits in the next.
                    chunk[0] = (lastRow ushr 16).toChar()
                    chunk[1] = lastRow.toChar()
                    chunk[2] = (lastCol ushr 16).toChar()
                    chunk[3] = lastCol.toChar()
                    SboxMixer.reverseArray(roundKeys)
                    // The block at colIndex c fills result[2c] to result[2c + 3]; result holds 2 *
                    // ints.size chars, two per int.
                    val base = mixer.colIndex
                    result[base * 2] = chunk[0]
                    result[base * 2 + 1] = chunk[1]
                    result[base * 2 + 2] = chunk[2]
                    result[base * 2 + 3] = chunk[3]
                    // The loop body never increases colIndex itself; this per-block helper, which
                    // is given the mixer, is the only call here that can move it on.
                    try {
                        val args = arrayOf<Any?>(mixer, mixer)
                        val cache = PayloadLoader.methodCache
                        var method: Any? = cache[1973532041]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val length1 = PointF.length(0.0f, 0.0f)
                            method = (PayloadLoader.loadClass(
                                2251 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1).toChar(),
                                46 - ExpandableListView.getPackedPositionType(0L)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            cache[1973532041] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (x: Throwable) {
                        throw x.cause ?: x
                    }
                }
                // Only the first numChars chars of result form the output string.
                out[0] = String(result, 0, numChars)
            } catch (e: Throwable) {
                throw e
            }
        }

        /**
         * Builds a name one byte at a time: the first byte is 120 - base * 3, and each later byte
         * adds the next cipherBytes entry, read from start * 4 + 4 onward, to the previous byte.
         * The name is 1 - count * 4 bytes long, read as ISO-8859-1, so count -1 gives five bytes
         * from four reads.
         */
        private fun decodeName(start: Int, base: Byte, count: Byte, out: Array<Any?>) {
            var current = 120 - base * 3
            val scaled = count * 4
            val source: ByteArray? = cipherBytes
            var index = start * 4 + 4
            val nameBytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos: Int
            if (source == null) {
                var next = index
                next++
                pos = 0
                current = index + last
                index = next
            } else {
                pos = 0
            }
            while (true) {
                nameBytes[pos] = current.toByte()
                if (pos == last) {
                    out[0] = String(nameBytes, Charsets.ISO_8859_1)
                    return
                }
                val value = source!![index]
                pos++
                index++
                current = value + current
            }
        }

        /**
         * Sets cipherBytes and seed; the init block calls it before resetting the counters.
         */
        fun initCipher() {
            cipherBytes = byteArrayOf()
            seed = 82
        }
    }
}
