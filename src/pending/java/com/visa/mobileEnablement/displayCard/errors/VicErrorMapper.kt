/*
 * Converts session error cards and network errors into VICError values tagged with a shared error
 * source string, and builds the server error message by decrypting packed int blocks.
 * decryptBlocks takes its round keys from blockData0, passed entry by entry through a transform
 * found by reflection. Reflected methods are stored in PayloadLoader.methodCache under a numeric
 * key and reused when present, with method names built by decodeString from stringData.
 * setErrorSource must run before buildError or toVICError, because errorSource is lateinit.
 */
package com.visa.mobileEnablement.displayCard.errors

import com.visa.mobileEnablement.displayCard.crypto.SboxMixer
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.displayCard.session.ErrorCard
import com.visa.mobileEnablement.inAppCore.VICError
import com.visa.mobileEnablement.inAppCore.VICErrorType
import com.visa.mobileFoundation.dataProvider.Headers
import com.visa.mobileFoundation.dataProvider.NetworkError
import java.lang.reflect.Method

internal object VicErrorMapper {
    /**
     * Raw key input: decryptBlocks reads encoded[16] and encoded[17], so a decrypt needs at least
     * 18 entries here.
     */
    private var blockData0: IntArray = intArrayOf()

    /**
     * Reading this before setErrorSource throws UninitializedPropertyAccessException.
     */
    private lateinit var errorSource: String

    fun resetBlockData() {
        blockData0 = intArrayOf()
    }

    fun buildError(errorType: VICErrorType, error: NetworkError? = null): VICError {
        return VICError(errorType, errorSource, error)
    }

    // Looks up (and caches) a method by key and invokes it statically, rethrowing the underlying cause.
    private fun invokeStatic(key: Int, vararg args: Any?, resolve: () -> Method): Any? {
        try {
            val cache = PayloadLoader.methodCache
            var method = cache[key]
            // On a cache miss the resolver runs and its Method is stored, so later calls with the
            // same key skip the lookup.
            if (method == null) {
                method = resolve()
                cache[key] = method
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps thrown exceptions, so rethrowing the cause lets callers see the
            // original exception; the null receiver in invoke means a static method.
            throw e.cause ?: e
        }
    }

    // Passes every entry of the block data through the looked-up transform.
    private fun transformBlockData(): IntArray {
        val source = blockData0
        val transformed = IntArray(source.size)
        for (i in source.indices) {
            // Each entry is boxed for the reflective call and the result is cast back to Int.
            transformed[i] = invokeStatic(838880005, source[i]) {
                (PayloadLoader.loadClass(1780, 0.toChar(), 48) as Class<*>)
                    .getMethod(decodeString(1.toShort(), 0, 0.toByte()), Int::class.javaPrimitiveType)
            } as Int
        }
        return transformed
    }

    // Decrypts the packed blocks into a string of the given length (16 Feistel-style rounds per block).
    private fun decryptBlocks(chars: IntArray, length: Int): String {
        val sboxMixer = SboxMixer()

        val buffer = CharArray(4)
        val output = CharArray(chars.size * 2)

        // The transform runs twice: once only for the size, then again for the key contents.
        val keyLength = transformBlockData().size
        val encoded = IntArray(keyLength)
        val table1 = transformBlockData()

        System.arraycopy(table1, 0, encoded, 0, keyLength)

        sboxMixer.colIndex = 0

        while (sboxMixer.colIndex < chars.size) {
            val value = chars[sboxMixer.colIndex]
            // Each int is split into high and low 16-bit chars and rejoined, e.g. 0x12345678 gives
            // 0x1234 and 0x5678, which rebuild 0x12345678.
            buffer[0] = (value shr 16).toChar()
            buffer[1] = value.toChar()
            buffer[2] = (chars[sboxMixer.colIndex + 1] shr 16).toChar()
            buffer[3] = chars[sboxMixer.colIndex + 1].toChar()
            sboxMixer.rowIndex = (buffer[0].toInt() shl 16) + buffer[1].toInt()
            sboxMixer.byteIndex = (buffer[2].toInt() shl 16) + buffer[3].toInt()

            // Reversing the keys before the rounds and again after them restores their order for
            // the next block.
            SboxMixer.reverseArray(encoded)

            // Each round XORs the left half with key i, mixes it, combines it through the
            // reflected method and swaps the halves.
            for (i in 0..15) {
                sboxMixer.rowIndex = sboxMixer.rowIndex xor encoded[i]
                val reversed = SboxMixer.sboxMix(sboxMixer.rowIndex)

                val temp = invokeStatic(35675064, sboxMixer, reversed, sboxMixer, sboxMixer) {
                    (PayloadLoader.loadClass(1548, 1898.toChar(), 46) as Class<*>)
                        .getMethod(
                            decodeString(0.toShort(), 0, 0.toByte()),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                } as Int

                sboxMixer.rowIndex = sboxMixer.byteIndex
                sboxMixer.byteIndex = temp
            }

            // The halves are swapped back and then XORed with keys 16 and 17.
            val mixed0 = sboxMixer.rowIndex
            val mixed1 = sboxMixer.byteIndex
            sboxMixer.byteIndex = mixed0 xor encoded[16]
            sboxMixer.rowIndex = mixed1 xor encoded[17]

            buffer[0] = (sboxMixer.rowIndex ushr 16).toChar()
            buffer[1] = sboxMixer.rowIndex.toChar()
            buffer[2] = (sboxMixer.byteIndex ushr 16).toChar()
            buffer[3] = sboxMixer.byteIndex.toChar()

            SboxMixer.reverseArray(encoded)

            // Output holds two chars per input int, so each two-int block fills four slots.
            output[sboxMixer.colIndex * 2] = buffer[0]
            output[(sboxMixer.colIndex * 2) + 1] = buffer[1]
            output[(sboxMixer.colIndex * 2) + 2] = buffer[2]
            output[(sboxMixer.colIndex * 2) + 3] = buffer[3]

            // advances the block position
            invokeStatic(1973532041, sboxMixer, sboxMixer) {
                (PayloadLoader.loadClass(2251, 0.toChar(), 46) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
        }
        // Only the first length chars are kept; a length beyond the output size makes the String
        // constructor throw.
        val result = String(output, 0, length)
        return result
    }

    private var stateSlot0 = 0
    private var stateSlot1 = 1

    fun toVICError(errorType: VICErrorType, error: ErrorCard) = VICError(errorType, errorSource, error.toNetworkError())

    fun setErrorSource(source: String) { errorSource = source }

    /**
     * NoNetworkCard maps to NoNetwork and TimeoutCard maps to Timeout. Every other card becomes a
     * 500 Server error with empty headers and a 19-char decrypted, interned message.
     */
    private fun ErrorCard.toNetworkError(): NetworkError {
        val empty = if (this is ErrorCard.NoNetworkCard) {
            NetworkError.NoNetwork()
        } else if (this is ErrorCard.TimeoutCard) {
            NetworkError.Timeout()
        } else {
            NetworkError.Server(
                500,
                Headers.Builder().build(),
                (decryptBlocks(intArrayOf(), 19) as java.lang.String).intern()
            )
        }
        return empty
    }

    var stringSeed = 0
    var stringData = byteArrayOf()

    private var stateSlot2 = 0
    private var stateSlot3 = 1

    init {
        initStringData()
        stateSlot0 = 0
        stateSlot1 = 1
        stateSlot2 = 0
        stateSlot3 = 1
        resetBlockData()
        // With slot 3 at 1 this gives (1 + 3) % 128 = 4, which is even, so the throw is not
        // reached.
        stateSlot2 = (stateSlot3 + 3) % 128
        if (stateSlot2 % 2 != 0) throw NullPointerException()
    }

    /**
     * The first byte is byte * 3 + 117, and each later byte adds stringData[offset] to the running
     * value. The offset starts at 3 - codePoint * 3 and is incremented before each read, and the
     * length is 1 - char * 2, so char = -1 gives 3 bytes.
     */
    private fun decodeString(byte: Short, char: Int, codePoint: Byte): String {
        var index = 0
        var buffer = byte * 3 + 117
        var offset = 3 - codePoint * 3
        val limit = 1 - char * 2
        val result = ByteArray(limit)
        val data = stringData
        if (data == null) buffer += offset
        while (true) {
            val next = index + 1
            result[index] = buffer.toByte()
            offset++
            if (next == limit) break
            buffer += data[offset]
            index = next
        }
        // The hibyte constructor turns each byte into a char with a zero high byte.
        return java.lang.String(result, 0).toString()
    }

    /**
     * Called from init before anything reads stringData.
     */
    fun initStringData() {
        stringData = byteArrayOf()
        stringSeed = 40
    }
}
