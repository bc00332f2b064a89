/*
 * Holds one encrypted-data string behind data-class style members whose results come from that
 * string, while each call also moves the companion counters nextCursor and lastCursor modulo 128,
 * and some members throw NullPointerException or ArithmeticException depending on the parity of a
 * counter sum. toString prefixes the string with text from decryptChars. That method maps each
 * char through a reflected helper to a long, xors it with a mask built from keyMask, and narrows
 * it back to a char. Helpers are found through PayloadLoader and kept in its methodCache, with
 * names built by decodeName from cipherBytes.
 */
package com.visa.mobileEnablement.dms.model

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.visa.mobileEnablement.displayCard.crypto.Offset
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import unnamed.TextFormatter
import java.lang.reflect.Method

/**
 * Immutable data model holding encrypted data.
 */
class BaseEncDataModel(private val encryptedDataValue: String) {
    /**
     * Counters move by 109 and then 101 with no parity check, so this getter never throws; e.g.
     * lastCursor 1 gives nextCursor 110 and then lastCursor 83.
     */
    val encryptedData: String
        get() {
            nextCursor = (lastCursor + 109) % 128
            return encryptedDataValue.also {
                lastCursor = (nextCursor + 101) % 128
            }
        }

    /**
     * Interns the prefix produced by decryptChars and combines it with the stored string and ')'
     * through TextFormatter.finish; lastCursor then becomes (nextCursor + 57) % 128, and an even
     * sum raises NullPointerException.
     */
    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        decryptChars("", Color.red(0) + 32909, out)
        return TextFormatter.finish(StringBuilder()
            .append((out[0] as String).intern()),
            encryptedDataValue, ')').also {
                val i1 = nextCursor + 57
                lastCursor = i1 % 128
                if (i1 % 2 == 0) {
                    throw NullPointerException()
                }
        }
    }

    /**
     * Destructuring accessor with no parity check: lastCursor 1 moves nextCursor to 38 and then
     * lastCursor to 47.
     */
    operator fun component1(): String {
        nextCursor = (lastCursor + 37) % 128
        return encryptedDataValue.also {
            lastCursor = (nextCursor + 9) % 128
        }
    }

    /**
     * Builds a new model around the given string, defaulting to this one, and moves lastCursor to
     * nextCursor + 15.
     */
    fun copy(encryptedData: String = encryptedDataValue): BaseEncDataModel {
        val model = BaseEncDataModel(encryptedData)
        lastCursor = (nextCursor + 15) % 128
        return model
    }

    override fun equals(other: Any?): Boolean {
        nextCursor = (lastCursor + 25) % 128
        if (this === other) return true
        if (other !is BaseEncDataModel) {
            return false
        }

        val otherDecEnc = other
        if (encryptedDataValue != otherDecEnc.encryptedDataValue) {
            val i = nextCursor + 89
            lastCursor = i % 128
            // the parity of the counter decides the result here
            return if (i % 2 != 0) false else true
        }
        // Matching strings return true only when nextCursor + 81 is odd; an even sum raises
        // ArithmeticException.
        val i = nextCursor + 81
        lastCursor = i % 128
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return true
    }

    /**
     * Uses the string's hash; the check reads lastCursor, not the nextCursor it just wrote, and
     * throws ArithmeticException when lastCursor + 39 is odd.
     */
    override fun hashCode(): Int {
        nextCursor = (lastCursor + 45) % 128
        return encryptedDataValue.hashCode().also {
            val i = lastCursor + 39
            nextCursor = i % 128
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }
    /**
     * keyMask is private and only ever holds its starting value, so the mask that decryptChars
     * derives from it is the same on every call.
     */
    companion object {
        lateinit var cipherBytes: ByteArray
        var seed: Int = 0

        private var cursorA = 0
        private var cursorB = 1
        private var nextCursor = 0
        private var lastCursor = 1
        private var keyMask = 1419447553510479429L

        init {
            initCipher()
            cursorA = 0
            cursorB = 1
            nextCursor = 0
            lastCursor = 1
            keyMask = 1419447553510479429L
        }

        /**
         * An Offset carries shared state into the helpers: offsetX holds c1 and offsetY holds the
         * current position. Neither loop increases offsetY itself, so progress depends on the
         * helper called with the Offset at the end of each step.
         */
        private fun decryptChars(s1: String, c1: Int, out: Array<Any?>) {
            try {
                val array = s1.toCharArray()
                val nx = Offset()

                nx.offsetX = c1
                val length = array.size
                val longs = LongArray(length)
                nx.offsetY = 0
                while (nx.offsetY < array.size) {
                    val position = nx.offsetY
                    val current = array[position]
                    // Helper methods are resolved lazily and cached by key.
                    val cache = PayloadLoader.methodCache
                    val longValue = try {
                        val args = arrayOf<Any?>(current.code, nx, nx)
                        var method: Any? = cache[1117257377]
                        if (method == null) {
                            val classId = 796 - TextUtils.getCapsMode("", 0, 0)
                            val length1 = PointF.length(0.0f, 0.0f)
                            val owner = PayloadLoader.loadClass(classId,
                                (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1).toChar(),
                                47 - TextUtils.getTrimmedLength("")) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java)
                            cache[1117257377] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // Xors the helper's long with keyMask xor a fixed constant, a mask that stays
                    // the same for every char.
                    longs[position] = longValue xor (keyMask xor 0x7e6e585d636d5fdL)
                    try {
                        val args = arrayOf<Any?>(nx, nx)
                        // This key is shared with both lookups in the second loop, so the first
                        // lookup to run fills the cache for all three.
                        var method: Any? = cache[-760800439]
                        if (method == null) {
                            method = (PayloadLoader.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 2485,
                                Color.blue(0).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 47) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            cache[-760800439] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                val stringChars = CharArray(length)
                nx.offsetY = 0
                while (nx.offsetY < array.size) {
                    val position = nx.offsetY
                    // cursorB starts at 1 and is only reassigned to cursorA + 33, where cursorA is
                    // either its starting 0 or an even step, so cursorB stays odd and step stays
                    // even. On the first call step is 2, cursorA becomes 2, and cursorB ends at
                    // 35, so the branch below is not entered.
                    val step = cursorB + 1
                    cursorA = step % 128
                    if (step % 2 != 0) {
                        stringChars[position] = longs[position].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(nx, nx)
                            val cache = PayloadLoader.methodCache
                            var method: Any? = cache[-760800439]
                            if (method == null) {
                                method = (PayloadLoader.loadClass(2484 - TextUtils.indexOf("", ""),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    47 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                cache[-760800439] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        throw NullPointerException()
                    }
                    // toInt().toChar() keeps the low 16 bits of each long as the output char.
                    stringChars[position] = longs[position].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(nx, nx)
                        val cache = PayloadLoader.methodCache
                        var method: Any? = cache[-760800439]
                        if (method == null) {
                            val classId = (ViewConfiguration.getJumpTapTimeout() shr 16) + 2484
                            val length1 = PointF.length(0.0f, 0.0f)
                            method = (PayloadLoader.loadClass(classId,
                                (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 47) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            cache[-760800439] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                val text = String(stringChars)
                // Updating cursorB here keeps it odd for the next call, since cursorA is even.
                cursorB = (cursorA + 33) % 128
                out[0] = text
            } catch (e: Throwable) {
                throw e
            }
        }

        /**
         * The first byte is start * 3 + 103, and each later byte subtracts the next cipherBytes
         * entry, read from index 4 - base * 2 onward, from the previous byte. The name is 1 -
         * count * 2 bytes long, read as ISO-8859-1, so count -1 gives three bytes from two reads.
         */
        private fun decodeName(base: Byte, start: Short, count: Byte, out: Array<Any?>) {
            val scaled = count * 2
            var index = 3 - base * 2
            val source: ByteArray? = cipherBytes
            var current = start * 3 + 103
            val nameBytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos = -1
            if (source == null) {
                current = -current + last
                pos = -1
            }
            while (true) {
                pos++
                index++
                nameBytes[pos] = current.toByte()
                if (pos == last) {
                    out[0] = String(nameBytes, Charsets.ISO_8859_1)
                    return
                }
                current = -source!![index] + current
            }
        }

        /**
         * Sets cipherBytes and seed; the init block calls it before resetting the counters and
         * keyMask.
         */
        fun initCipher() {
            cipherBytes = byteArrayOf()
            seed = 120
        }
    }
}
