/*
 * Hashes strings with a MessageDigest whose algorithm name is produced by decryptChars, and
 * renders byte arrays as lowercase hex. decryptChars runs 16 rounds over each pair of chars. It
 * calls a round function and a cursor-step function that it looks up by reflection through
 * PayloadLoader and stores in PayloadLoader.methodCache. decodeInts builds the names of those
 * methods from encodedData. The mask chars read in every round are assigned by initMasks, which
 * the object's init block runs when the object is loaded.
 */
package com.visa.mobileEnablement.displayCard.jose

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.SizeHolder
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.service.utils.Base64Codec
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object HexDigester {
    /**
     * Byte table that decodeInts walks from a computed offset; its first byte also seeds the
     * method-name decoding inside decryptChars.
     */
    val encodedData = byteArrayOf()
    val encodedOffset = 9
    /**
     * Round keys for decryptChars: maskH and maskC go into the shift terms, and maskF and maskE
     * are passed to the reflected round function.
     */
    private var maskC: Char = '\u0000'
    private var maskE: Char = '\u0000'
    private var maskF: Char = '\u0000'
    private var maskH: Char = '\u0000'

    /**
     * Runs in textual order with the property initializers, so the masks hold their values before
     * any method of the object runs.
     */
    init {
        initMasks()
    }

    /**
     * Keeps only the low eight bits, so a negative byte converts to 0..255 instead of a
     * sign-extended int.
     */
    private val byteMask = 0xFF.toInt()
    /**
     * Character code 48, placed in front of single-digit hex values in toHex.
     */
    var zeroChar: Char = run {
        48.toChar()
    }

    /**
     * Digests the UTF-8 bytes of input and returns the result through Base64Codec.encode with flag
     * value 0xB; the algorithm name is decoded into a one-slot array on every call.
     */
    @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class)
    fun hash(input: String): String {
        val algorithm = arrayOfNulls<Any>(1)
        decryptChars("", 7 - ExpandableListView.getPackedPositionType(0L), algorithm)
        // getInstance throws NoSuchAlgorithmException if no provider offers the decoded name.
        val messageDigest = MessageDigest.getInstance((algorithm[0] as String).intern())
        messageDigest.update(input.toByteArray(StandardCharsets.UTF_8))
        return Base64Codec.encode(messageDigest.digest(), 0xB)
    }

    /**
     * Emits two hex digits per byte, so the output is twice the array size and an empty array
     * gives an empty string. For example, byte -1 masks to 255 and gives "ff", while byte 10 gives
     * the single digit "a", which gets zeroChar in front.
     */
    fun toHex(value: ByteArray): String {
        val tmp = StringBuilder()

        for (b in value) {
            val s = Integer.toHexString(byteMask and b.toInt())
            if (s.length == 1) {
                tmp.append(zeroChar)
            }
            tmp.append(s)
        }

        return tmp.toString()
    }

    /**
     * Builds 1 - 3*charCount bytes. The first byte is acc, derived from startChar, and each later
     * byte adds the next encodedData byte, read from index 3*stepMultiplier + 4 onward. The size
     * is positive only for a charCount of zero or below; with 0, one byte is written and the loop
     * stops because idx already equals end.
     */
    private fun decodeInts(
        startChar: Short,
        stepMultiplier: Byte,
        charCount: Int,
        output: Array<Any?>
    ) {
        val len = charCount * 3
        var shift = 3 * stepMultiplier + 4
        var acc = -3 * startChar + 101
        val blocks = encodedData
        val bytes = ByteArray(1 - len)
        val end = 0 - len
        var idx = -1
        while (true) {
            idx++
            bytes[idx] = acc.toByte()
            if (idx == end) break
            acc += blocks[shift++]
        }
        // ISO_8859_1 maps each byte to the char with the same unsigned value, so no byte is
        // dropped or replaced.
        output[0] = String(bytes, Charsets.ISO_8859_1)
    }

    /**
     * Decodes an obfuscated string into [output] in 16-round passes over char pairs;
     * the round function and the cursor step are resolved reflectively through [PayloadLoader].
     */
    private fun decryptChars(data: String, length: Int, output: Array<Any?>) {
        val chars = data.toCharArray()
        val holder = SizeHolder()
        val result = CharArray(chars.size)
        // The cursor lives in a SizeHolder because the reflected step call at the end of each pass
        // is what moves it; the while loop ends only once that call has advanced position past the
        // last pair.
        holder.position = 0
        val block = CharArray(2)
        while (holder.position < chars.size) {
            var pos = holder.position
            // Each pass reads chars[pos] and chars[pos + 1], so data must hold an even number of
            // chars from the cursor on.
            block[0] = chars[pos]
            pos++
            block[1] = chars[pos]
            // sum starts at 58224 and drops by 40503 after each round, so it is 17721 in the
            // second round.
            var sum = 58224
            for (round in 0 until 16) {
                val right = block[1]
                val left = block[0]
                // Left plus sum is XORed with left shifted up four bits plus a key char. The key
                // char is maskH XORed with a 64-bit constant and cut down to its low 16 bits.
                val mixed = (left.code + sum) xor
                    ((left.code shl 4) + (maskH.code.toLong() xor 0x1b490974d01c68b5L).toInt().toChar().code)
                val shifted = left.code ushr 5
                val keyF = maskF
                val first = try {
                    val cache = PayloadLoader.methodCache
                    // Both half-rounds look up key 1877248522, so the class load and name decoding
                    // run only while the cache holds no entry for it.
                    var method = cache[1877248522]
                    if (method == null) {
                        val type = PayloadLoader.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1227,
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27469).toChar(),
                            45 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        val startByte = (encodedData[0] - 1).toByte()
                        val indexByte = startByte
                        val name = arrayOfNulls<Any>(1)
                        decodeInts(startByte.toShort(), indexByte, indexByte.toInt(), name)
                        // Resolves a public method with four primitive int parameters; it is
                        // invoked with a null receiver and its result is cast to Char.
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[1877248522] = method
                    }
                    (method as Method).invoke(null, right.code, mixed, shifted, keyF.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when present and other
                    // errors propagate unchanged.
                    throw e.cause ?: e
                }
                // The new right half feeds the second half-round, which updates block[0] from the
                // old left half using maskC and maskE.
                block[1] = first
                val previous = block[0]
                val mixed2 = (first.code + sum) xor
                    ((first.code shl 4) + (maskC.code.toLong() xor 0x1b490974d01c68b5L).toInt().toChar().code)
                val shifted2 = first.code ushr 5
                val keyE = maskE
                val second = try {
                    val cache = PayloadLoader.methodCache
                    var method = cache[1877248522]
                    if (method == null) {
                        val type = PayloadLoader.loadClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1227,
                            (27469 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            45 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        val startByte = (encodedData[0] - 1).toByte()
                        val indexByte = startByte
                        val name = arrayOfNulls<Any>(1)
                        decodeInts(startByte.toShort(), indexByte, indexByte.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[1877248522] = method
                    }
                    (method as Method).invoke(null, previous.code, mixed2, shifted2, keyE.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = second
                sum -= 40503
            }
            val at = holder.position
            // The pair is stored at the position read before the step call, because that call
            // moves the cursor to the next pair.
            result[at] = block[0]
            result[at + 1] = block[1]
            try {
                val cache = PayloadLoader.methodCache
                var method = cache[280807649]
                if (method == null) {
                    val type = PayloadLoader.loadClass(
                        441 - TextUtils.indexOf("", "", 0),
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 2027).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 55
                    ) as Class<*>
                    val startByte = encodedData[0]
                    val indexByte = (startByte - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeInts(startByte.toShort(), indexByte, indexByte.toInt(), name)
                    // The step method takes two Object parameters and is given the holder for
                    // both.
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[280807649] = method
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept; length must not exceed the decoded size or the
        // String constructor throws.
        output[0] = String(result, 0, length)
    }

    /**
     * Public and static, so the masks can be assigned again; it always sets the same four values.
     */
    @JvmStatic
    fun initMasks() {
        maskE = '\u06ad'
        maskH = '\u112c'
        maskF = '\u55fb'
        maskC = '\u5c2a'
    }
}
