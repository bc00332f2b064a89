/*
 * Holds two fixed strings and a changeable, nullable detail, compares and hashes them on all
 * three, and renders them by interleaving them with text built by the companion's decode routine.
 * Decode walks an encoded character array with a SymbolRecord as its cursor. It calls helper
 * methods that it looks up by reflection through PayloadLoader and caches in
 * PayloadLoader.methodCache under fixed integer keys. Two of those lookups take their method name
 * from methodName, which reads the shared nameBytes table. The companion init fills that table
 * before decode can run.
 */
package com.visa.mobileEnablement.displayCard.data

import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.SymbolRecord
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.lang.reflect.Method

/**
 * left and right are set only at construction. detail is a public field that callers can reassign,
 * and doing so changes the results of hashCode and equals for this instance afterwards.
 */
class ObfuscatedLabel(private val left: String, private val right: String, @JvmField var detail: String?) {
    companion object {
        /**
         * This is the table that methodName reads for names longer than one character. In the
         * shown code only initNameTable assigns it.
         */
        @JvmField
        var nameBytes: ByteArray? = null

        @JvmField
        var nameByteMask: Int = 0

        /**
         * Before it is folded into every output character in decode, each constant is XORed with
         * the same 64-bit value.
         */
        private const val SYM_KEY_A: Long = 5829560895177557812L
        private const val SYM_KEY_C: Int = 1905329972
        private const val SYM_KEY_D: Char = '\u19f4'

        /**
         * This runs when the companion is first loaded, so nameBytes is non-null before toString
         * can reach decode or methodName.
         */
        init {
            initNameTable()
        }

        /**
         * Resets the table to an empty array and the mask to 255. JvmStatic lets Java callers use
         * it as a plain static method.
         */
        @JvmStatic
        fun initNameTable() {
            nameBytes = byteArrayOf()
            nameByteMask = 255
        }

        // Decodes an obfuscated string into out[0]; the helper methods used per character are
        // resolved reflectively through PayloadLoader and cached.
        private fun decode(
            firstKey: String,
            firstKeyMask: Char,
            encoded: String,
            secondKeyOffset: Int,
            secondKey: String,
            out: Array<Any?>
        ) {
            val secondKeyChars = secondKey.toCharArray()
            val encodedChars = encoded.toCharArray()
            val firstKeyChars = firstKey.toCharArray()
            val record = SymbolRecord()
            val firstLength = firstKeyChars.size
            val mixKey = CharArray(firstLength)
            val secondLength = secondKeyChars.size
            val stepKey = CharArray(secondLength)
            // mixKey and stepKey are working copies that each round overwrites. mixKey has the
            // length of firstKey and stepKey the length of secondKey.
            System.arraycopy(firstKeyChars, 0, mixKey, 0, firstLength)
            System.arraycopy(secondKeyChars, 0, stepKey, 0, secondLength)
            // This needs firstKey to have at least one character and secondKey at least three,
            // otherwise an index error is thrown.
            mixKey[0] = (mixKey[0].code xor firstKeyMask.code).toChar()
            // toChar keeps only the low 16 bits of the offset. For example, an offset of -1
            // becomes 65535, and 'a' (97) plus 65535 wraps to 96.
            stepKey[2] = (stepKey[2].code + secondKeyOffset.toChar().code).toChar()
            val encodedLength = encodedChars.size
            val result = CharArray(encodedLength)
            // record.index is the loop cursor. Each helper receives record, and record.symbol is
            // read back once the helpers have run.
            record.index = 0
            while (record.index < encodedLength) {
                val cache = PayloadLoader.methodCache
                val firstIndex = try {
                    // The Method is resolved and stored only when this cache slot is empty, so
                    // later calls with the same key reuse it.
                    var method = cache[-1913742052]
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        method = (PayloadLoader.resolveClass(
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 2204,
                            (KeyEvent.getModifierMetaStateMask().toByte() + 55989).toChar(),
                            47 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>).getMethod("", Any::class.java)
                        cache[-1913742052] = method
                    }
                    (method as Method).invoke(null, record) as Int
                } catch (e: Throwable) {
                    // This unwraps the helper's own exception from the reflection wrapper. If
                    // there is no cause, it rethrows the reflection error itself.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method = cache[1527833594]
                    if (method == null) {
                        val owner = PayloadLoader.resolveClass(
                            ImageFormat.getBitsPerPixel(0) + 1032,
                            (28157 - View.getDefaultSize(0, 0)).toChar(),
                            47 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With low -1 the arguments are offset -1, half 0 and seed 1. A half of 0
                        // makes the name one character long, so nameBytes is never indexed.
                        methodName(low.toInt(), high, (high + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        cache[1527833594] = method
                    }
                    (method as Method).invoke(null, record) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 cycles through 0 to 3, so index 5 reads mixKey[1]. Inputs of four or
                // more characters therefore need firstKey to be at least four characters long.
                val scaled = mixKey[record.index % 4].code * 32718
                val stepChar = stepKey[firstIndex]
                try {
                    var method = cache[1842918870]
                    if (method == null) {
                        val owner = PayloadLoader.resolveClass(
                            TextUtils.indexOf("", "", 0) + 696,
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            AndroidCharacter.getMirror('0').code - 2
                        ) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(low.toInt(), high, high, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[1842918870] = method
                    }
                    (method as Method).invoke(null, record, scaled, stepChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // stepKey is local and this helper was not passed it, so stepChar2 always equals
                // stepChar.
                val scaled2 = mixKey[secondIndex].code * 32718
                val stepChar2 = stepKey[firstIndex]
                val mixed = try {
                    var method = cache[-952092488]
                    if (method == null) {
                        val classId = (android.os.Process.myPid() shr 22) + 2297
                        val classMask = ((ViewConfiguration.getEdgeSlop() shr 16) + 7931).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = PayloadLoader.resolveClass(
                            classId,
                            classMask,
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 46
                        ) as Class<*>
                        method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[-952092488] = method
                    }
                    (method as Method).invoke(null, scaled2, stepChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both keys are overwritten at secondIndex, which must therefore be in range for
                // both arrays. Each round's output feeds the next round.
                stepKey[secondIndex] = mixed
                val symbol = record.symbol
                mixKey[secondIndex] = symbol
                val position = record.index
                // Only the low 16 bits survive the final toChar. Because XOR undoes itself,
                // applying the same symbol and constants to an output character gives back the
                // input character.
                result[position] = (symbol.code.toLong()
                        xor encodedChars[position].code.toLong()
                        xor (SYM_KEY_A xor 0x50e6c2bf71910734L)
                        xor (SYM_KEY_C.toLong() xor 0x50e6c2bf71910734L).toInt().toLong()
                        xor (SYM_KEY_D.code.toLong() xor 0x50e6c2bf71910734L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // The next round starts one past the position just written.
                record.index = position + 1
            }
            // The result goes back through the out array instead of a return value.
            out[0] = String(result)
        }

        // Builds a reflective method name from nameBytes into out[0].
        private fun methodName(offset: Int, half: Byte, seed: Byte, out: Array<Any?>) {
            // The name length is 1 - 2 × half: 0 gives 1, -1 gives 3, and 1 gives -1, which makes
            // ByteArray throw.
            var value = seed + 110
            var position = offset + 4
            val table = nameBytes
            val length = 1 - half * 2
            val bytes = ByteArray(length)
            var count = 0
            // If there is no table, the first byte becomes position minus the seeded value.
            if (table == null) {
                value = position + -value
            }
            while (true) {
                // Each stored byte keeps only the low 8 bits of the running value.
                bytes[count] = value.toByte()
                count++
                position++
                if (count == length) {
                    // Masking with 0xff reads the bytes as unsigned, so every character is in the
                    // range 0 to 255.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte subtracts the next table entry from the running value. The table
                // is read from index offset + 5 onward.
                value += -table!![position]
            }
        }
    }

    fun left(): String = left

    fun right(): String = right

    /**
     * The hash folds in all three fields that equals compares, and a null detail counts as 0. For
     * example, a null detail gives (left × 31 + right) × 31.
     */
    override fun hashCode(): Int {
        return ((left.hashCode() * 31 + right.hashCode()) * 31)
            .plus(detail?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val firstMask = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 32664).toChar()
        val elapsed = SystemClock.elapsedRealtime()
        // For any positive uptime the sign term is 1, so the offset is 0.
        val firstOffset = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1
        val first = arrayOfNulls<Any>(1)
        decode("", firstMask,
            "",
            firstOffset, "\u0000\u0000\u0000\u0000", first)
        builder.append((first[0] as String).intern()).append(left)
        val secondMask = ExpandableListView.getPackedPositionGroup(0L).toChar()
        // For the usual Android thread priorities of -20 to 19, the sum is 0 to 39, so shifting by
        // 6 gives 0.
        val secondOffset = (android.os.Process.getThreadPriority(0) + 20) shr 6
        val second = arrayOfNulls<Any>(1)
        decode("", secondMask,
            "",
            secondOffset, "\u0000\u0000\u0000\u0000", second)
        builder.append((second[0] as String).intern()).append(right)
        val thirdMask = ExpandableListView.getPackedPositionType(0L).toChar()
        val length = PointF.length(0.0f, 0.0f)
        // The sign of the length adds -1, 0 or 1 to the constant. For zero-length input, toChar
        // then keeps only the constant's low 16 bits.
        val thirdOffset = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) - 1978085078
        val third = arrayOfNulls<Any>(1)
        decode("", thirdMask, "", thirdOffset,
            "\u0000\u0000\u0000\u0000", third)
        // A null detail is appended as the text "null". intern returns the pooled copy of each
        // decoded piece.
        return builder.append((third[0] as String).intern())
            .append(detail)
            .append(')')
            .toString()
    }

    /**
     * Kotlin classes are final by default, so the type check cannot match a subclass, and equality
     * rests on the three fields alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObfuscatedLabel) return false
        if ((left != other.left) || (right != other.right)) return false

        return detail == other.detail
    }
}
