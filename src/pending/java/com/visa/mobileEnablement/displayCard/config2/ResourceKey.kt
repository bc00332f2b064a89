/*
 * Holds a name, a label and an optional priority, and gives hashCode, equals and toString methods
 * over them. The label default and the fixed pieces of toString come from the companion's decode.
 * Decode runs a 16-round cipher on pairs of characters. Its per-round step is a static method
 * found through PayloadLoader and kept in the method cache. The three getters, hashCode and
 * toString each advance the companion counters stateG and stateI, and equals does so on most of
 * its paths. These counters are shared by all instances.
 */
package com.visa.mobileEnablement.displayCard.config2

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.SizeHolder
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.lang.reflect.Method

class ResourceKey(
    name: String,
    label: String = run {
        val out = arrayOfNulls<Any>(1)
        decode("", View.getDefaultSize(0, 0) + 14, out)
        (out[0] as String).intern()
    },
    priority: Int? = 10
) {

    private val nameValue: String = name
    private val labelValue: String = label
    private val priorityValue: Int? = priority

    val name: String
        get() {
            // Advances stateI and then stateG, each kept in 0..127 by the modulo, before returning
            // the stored name.
            stateI = (stateG + 119) % 128
            val next = stateI + 77
            stateG = next % 128
            if (next % 2 != 0) {
                val unused = 50 / 0
            }
            return nameValue
        }

    val priority: Int?
        get() {
            // Like the other getters, this writes a shared counter on each read, so reads are not
            // free of side effects.
            val next = stateG + 57
            stateI = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return priorityValue
        }

    val label: String
        get() {
            val next = stateG + 113
            stateI = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return labelValue
        }

    override fun hashCode(): Int {
        stateI = (stateG + 31) % 128
        // Combines the fields as ((name * 31) + label) * 31 + priority. For example, name hash 1,
        // label hash 2 and priority 10 give (31 + 2) * 31 + 10 = 1033.
        val result = (nameValue.hashCode() * 31 + labelValue.hashCode()) * 31
        val priorityHash: Int
        // A null priority adds 0, and each branch moves stateG by a different step.
        if (priorityValue == null) {
            stateG = (stateI + 13) % 128
            priorityHash = 0
        } else {
            priorityHash = priorityValue.hashCode()
            stateG = (stateI + 3) % 128
        }
        return result + priorityHash
    }

    override fun equals(other: Any?): Boolean {
        // Identity short-circuits before any field is compared.
        if (this === other) {
            val next = stateG + 123
            stateI = next % 128
            if (next % 2 == 0) {
                val unused = 37 / 0
            }
            return true
        }
        // Null and every non-ResourceKey value compare unequal.
        if (other !is ResourceKey) {
            stateI = (stateG + 21) % 128
            return false
        }
        if (nameValue != other.nameValue) {
            val next = stateI + 35
            stateG = next % 128
            return next % 2 != 0
        }
        // Once names match, a different label always gives false.
        if (labelValue != other.labelValue) {
            stateG = (stateI + 105) % 128
            return false
        }
        // Int? equality is structural, so two null priorities match and a null never matches a
        // number.
        if (priorityValue == other.priorityValue) {
            return true
        }
        stateI = (stateG + 63) % 128
        return false
    }

    override fun toString(): String {
        val prefixOut = arrayOfNulls<Any>(1)
        decode("", 21 - KeyEvent.keyCodeFromString(""), prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val labelOut = arrayOfNulls<Any>(1)
        decode("", View.resolveSizeAndState(0, 0, 0) + 12, labelOut)
        val labelPart = (labelOut[0] as String).intern()
        val priorityOut = arrayOfNulls<Any>(1)
        decode("", TextUtils.lastIndexOf("", '0', 0, 0) + 18, priorityOut)
        // The result is prefix, name, a second decoded piece, label, a third decoded piece and
        // then priority; string concatenation writes a null priority as null.
        val text = prefix + nameValue + labelPart + labelValue + (priorityOut[0] as String).intern() + priorityValue + ""
        val next = stateG + 5
        stateI = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    companion object {

        /**
         * Byte source read by decodeName; initKeys sets it during companion initialization.
         */
        @JvmField
        var keyBytes: ByteArray? = null

        @JvmField
        var keySeed: Int = 0

        /**
         * Used only by decode, where counterB is recomputed from counterA and counterA itself is
         * never written.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * These are advanced by the getters, hashCode, equals and toString. Every update is taken
         * modulo 128, so both stay in 0..127.
         */
        private var stateG: Int = 0
        private var stateI: Int = 1
        /**
         * Round inputs for decode: maskH and maskA are passed straight to the round method, while
         * maskF and maskD are first xored with a 64-bit constant and cut to 16 bits.
         */
        private var maskA: Char = 17301.toChar()
        private var maskF: Char = 34648.toChar()
        private var maskH: Char = 51636.toChar()
        private var maskD: Char = 64304.toChar()

        init {
            initKeys()
        }

        // Decrypts a string two characters at a time with a 16-round cipher whose round function is resolved at runtime
        private fun decode(s: String?, length: Int, out: Array<Any?>) {
            val charArray: CharArray?
            if (s != null) {
                charArray = s.toCharArray()
                counterB = (counterA + 51) % 128
            } else {
                charArray = null
            }
            val aVar = SizeHolder()
            // The output buffer matches the input length. Input is read two characters per step,
            // so an odd length makes the second read run past the end.
            val charArray2 = CharArray(charArray!!.size)
            aVar.size = 0
            val charArray3 = CharArray(2)
            counterB = (counterA + 121) % 128
            while (aVar.size < charArray.size) {
                var index = aVar.size
                charArray3[0] = charArray[index]
                index++
                charArray3[1] = charArray[index]
                // sum starts at 58224 and drops by 40503 each round as a plain Int, giving 17721
                // after the first round and -22782 after the second.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = charArray3[1]
                    val left = charArray3[0]
                    // Left plus sum, xored with left shifted four bits plus the masked constant.
                    // This value, the right half, left >>> 5 and maskH are the four ints given to
                    // the round method, and its char result becomes the new right half.
                    val mixed = (left.code + sum) xor ((left.code shl 4) + (maskF.code.toLong() xor 0x1b490974d01c68b5L).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val roundKey = maskH
                    val cache = PayloadLoader.methodCache
                    val first: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // Both half-steps use this cache key, so whichever runs first loads and
                        // stores the method and the other finds it cached.
                        var method = cache[1877248522]
                        if (method == null) {
                            val cls = PayloadLoader.loadClass(
                                1227 - Color.blue(0),
                                (TextUtils.indexOf("", '0', 0, 0) + 27470).toChar(),
                                Drawable.resolveOpacity(0, 0) + 45
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            // It takes four primitive ints, and because invoke passes a null
                            // receiver, the method must be static.
                            method = cls.getMethod(nameOut[0] as String, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            cache[1877248522] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charArray3[1] = first
                    val leftChar = charArray3[0]
                    // The second half-step mirrors the first with the roles swapped. The new right
                    // half feeds the mix, maskD replaces maskF, maskA is the round input, and the
                    // result becomes the new left half.
                    val mixed2 = (first.code + sum) xor ((first.code shl 4) + (maskD.code.toLong() xor 0x1b490974d01c68b5L).toInt().toChar().code)
                    val shifted2 = first.code ushr 5
                    val roundKey2 = maskA
                    val second: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey2.code
                        args[2] = shifted2
                        args[1] = mixed2
                        args[0] = leftChar.code
                        var method = cache[1877248522]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = PayloadLoader.loadClass(
                                1227 - packedPosition.compareTo(0L),
                                (27469 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                45 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            cache[1877248522] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charArray3[0] = second
                    sum -= 40503
                }
                val b = aVar.size
                // The finished pair is written at the current read position, so every output
                // character sits where its input character was.
                charArray2[b] = charArray3[0]
                charArray2[b + 1] = charArray3[1]
                // Advances the read position to the next character pair
                try {
                    val args = arrayOf<Any?>(aVar, aVar)
                    val cache = PayloadLoader.methodCache
                    var method = cache[280807649]
                    if (method == null) {
                        val cls = PayloadLoader.loadClass(
                            441 - View.resolveSize(0, 0),
                            (2027 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            54 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[280807649] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept; a length above the input size makes the
            // String constructor throw.
            out[0] = String(charArray2, 0, length)
        }

        // Rebuilds a method name from the key bytes
        private fun decodeName(seed: Byte, offset: Int, shift: Int, out: Array<Any?>) {
            var index = 4 - seed * 4
            val source = keyBytes
            val scaled = offset * 4
            var value = 101 - shift * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos: Int
            if (source == null) {
                pos = 0
                value = index + -value
                index++
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = source!![index]
                pos++
                value += -next
                index++
            }
        }

        @JvmStatic
        fun initKeys() {
            keyBytes = byteArrayOf()
            keySeed = 8
        }
    }
}
