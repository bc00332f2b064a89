/*
 * Holds one request string and exposes it through data-class style members (getRequest,
 * component1, copy, equals, hashCode, toString), most of which also update the shared parity
 * counters in the companion object. toString builds its text prefix at run time through
 * decryptString. decryptString maps a character table and a key character through static methods
 * found by reflection via PayloadLoader, caches those Method objects, turns input characters pair
 * by pair into table lookups, and finally applies an XOR. decodeKeyString builds the reflected
 * method names from keyBytes, so initKeys must run first, which the companion's init block
 * ensures.
 */
package com.visa.mobileEnablement.dms.model

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.TokenState
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.lang.reflect.Method
import unnamed.IntMath
import unnamed.TextFormatter

/**
 * Wraps a single immutable request string; all counter state lives in the companion and is shared
 * by every instance, so a call on one model changes what later calls on another model observe.
 */
class BaseRequestModel(private val request: String) {

    fun getRequest(): String {
        // With accessParityOdd at its start value 1, step is 120, which is even, so 120 is stored
        // in accessParityEven and the request is returned; an odd step takes the throwing branch
        // instead.
        val step = accessParityOdd + 119
        accessParityEven = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return request
    }

    /**
     * toString() method to print model
     */
    override fun toString(): String {
        val sb = StringBuilder()
        // kSize for decryptString is 25 minus the scroll delay shifted right by 16 bits, so it
        // stays 25 while that delay is below 65536 ms.
        val length = 25 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val shift = (61 - TextUtils.getOffsetBefore("", 0)).toByte()
        // decryptString hands back its string through this one-slot array rather than a return
        // value.
        val decoded = arrayOfNulls<Any>(1)
        decryptString(length, shift, "", decoded)
        // The decoded text is interned and appended to the builder, then combined with request and
        // ')' by TextFormatter.appendWithSuffix, whose result is returned.
        val result = TextFormatter.appendWithSuffix(sb.append((decoded[0] as String).intern()), request, ')')
        // Only the counter changes here; unlike getRequest, no parity test follows.
        accessParityEven = (accessParityOdd + 113) % 128
        return result
    }

    /**
     * From accessParityOdd = 1, step is 10, which is even, so the same field getRequest returns is
     * handed back.
     */
    fun component1(): String {
        val parity = accessParityOdd
        val value = this.request
        val step = parity + 9
        accessParityEven = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The new model is built before the parity test. From accessParityEven = 0, step is 97, which
     * is odd, so the copy is returned. After a getRequest call has left 120, step is 217, stored
     * modulo 128 as 89, and is also odd.
     */
    fun copy(request: String = this.request): BaseRequestModel {
        val model = BaseRequestModel(request)
        val step = accessParityEven + 97
        accessParityOdd = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return model
    }

    /**
     * equals() method to compare data
     */
    override fun equals(other: Any?): Boolean {
        // For the same reference with accessParityOdd = 1, step is 84, which is even, so true is
        // returned.
        if (this === other) {
            val step = accessParityOdd + 83
            accessParityEven = step % 128
            return step % 2 == 0
        }
        // For a non-model argument with the start value, step is 102, and 102 % 2 != 0 is false,
        // so false is returned.
        if (other !is BaseRequestModel) {
            val step = accessParityOdd + 101
            accessParityEven = step % 128
            return step % 2 != 0
        }
        // Equal requests return true without touching the counters; only the mismatch path updates
        // accessParityEven.
        if (request != other.request) {
            accessParityEven = (accessParityOdd + 59) % 128
            return false
        }
        return true
    }

    /**
     * From accessParityEven = 0, step is 29, which is odd, so 29 goes into accessParityOdd and the
     * hash of request is returned.
     */
    override fun hashCode(): Int {
        val step = accessParityEven + 29
        accessParityOdd = step % 128
        if (step % 2 == 0) {
            request.hashCode()
            throw NullPointerException()
        }
        return request.hashCode()
    }

    companion object {
        @JvmField
        var keyBytes: ByteArray? = null
        @JvmField
        var keySeed = 0
        // Parity counters: the "Even" ones always hold even values, the "Odd" ones odd values
        private var decryptParityEven = 0
        private var decryptParityOdd = 1
        private var accessParityEven = 0
        private var accessParityOdd = 1
        /**
         * Table that decryptString maps entry by entry and then indexes as rows of width
         * separator.code; the mapped copy is kept locally, so this field keeps its contents.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed through the same reflected char mapping to produce the row width used for table
         * indexing.
         */
        private var cipherKey = '\u8d8c'

        /**
         * Runs after the property initializers above, so initKeys fills keyBytes first, and the
         * counters, table and key are then set again to their declared starting values.
         */
        init {
            initKeys()
            decryptParityEven = 0
            decryptParityOdd = 1
            accessParityEven = 0
            accessParityOdd = 1
            charTable = charArrayOf()
            cipherKey = '\u8d8c'
        }

        /**
         * Logic for decrypting string tokens.
         */
        @Throws(Throwable::class)
        private fun decryptString(kSize: Int, sSize: Byte, encrypted: String, raw: Array<Any?>) {
            val input = encrypted.toCharArray()
            // Carries the working fields limit, separator, quote, depth, offset, aValue and mode,
            // which the pair loop reads and which are passed to the reflected methods.
            val tokenState = TokenState()
            var table = charTable
            if (table != null) {
                val n = table.size
                val converted = CharArray(n)
                for (i in 0 until n) {
                    val entry = table[i]
                    // Each table entry is mapped through a method resolved by reflection and cached
                    val mapped = try {
                        val args = arrayOf<Any?>(entry.code)
                        val cache = PayloadLoader.methodCache
                        // Cache slot 1723265026 is shared with the cipherKey lookup below, so
                        // whichever lookup runs first fills it and the other reuses that Method.
                        var method = cache[1723265026]
                        if (method == null) {
                            val classIndex = 333 - TextUtils.indexOf("", '0', 0)
                            val classKey = (AndroidCharacter.getMirror('0').code + 4019).toChar()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val cls = PayloadLoader.resolveClass(
                                classIndex, classKey,
                                55 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                            ) as Class<*>
                            // second is first + 3, and second - 3 gives first back after byte
                            // wraparound, so decodeKeyString receives (first, first + 3, first).
                            val first = (keyBytes!![0] - 1).toByte()
                            val second = (first + 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyString(first.toShort(), second, (second - 3).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[1723265026] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause passes the underlying
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    converted[i] = mapped
                }
                decryptParityOdd = (decryptParityEven + 121) % 128
                table = converted
            }
            val key = cipherKey
            // separator is cipherKey mapped through the same int-to-char method; its code serves
            // below as the row width in every table index.
            val separator = try {
                val args = arrayOf<Any?>(key.code)
                val cache = PayloadLoader.methodCache
                var method = cache[1723265026]
                if (method == null) {
                    val cls = PayloadLoader.resolveClass(
                        334 - KeyEvent.keyCodeFromString(""),
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 4067).toChar(),
                        Color.blue(0) + 54
                    ) as Class<*>
                    val first = (keyBytes!![0] - 1).toByte()
                    val second = (first + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeKeyString(first.toShort(), second, (second - 3).toByte().toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[1723265026] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val buffer = CharArray(kSize)
            var size = kSize
            // For an odd kSize the last character is handled alone by subtracting sSize, which
            // leaves an even count for the pair loop; with kSize 25, index 24 is done here and the
            // loop covers indices 0 to 23.
            if (kSize % 2 != 0) {
                size -= 1
                buffer[size] = (input[size].code - sSize).toChar()
            }

            if (size > 1) {
                tokenState.limit = 0
                // Characters are taken two at a time, with limit advancing by 2; since size is
                // even, limit + 1 stays below size.
                while (tokenState.limit < size) {
                    decryptParityEven = (decryptParityOdd + 65) % 128
                    tokenState.separator = input[tokenState.limit]
                    tokenState.quote = input[tokenState.limit + 1]
                    // Two equal characters are each shifted down by sSize, with no table lookup.
                    if (tokenState.separator == tokenState.quote) {
                        buffer[tokenState.limit] = (tokenState.separator.code - sSize).toChar()
                        buffer[tokenState.limit + 1] = (tokenState.quote.code - sSize).toChar()
                    } else {
                        // For differing characters, a reflected method receives the state object
                        // and the separator code in a fixed 13-argument pattern and returns an
                        // int. That int is compared with tokenState.depth to choose among three
                        // table lookups.
                        val order = try {
                            val args = arrayOf<Any?>(
                                tokenState, tokenState, separator.code,
                                tokenState, tokenState, separator.code,
                                tokenState, tokenState, separator.code,
                                tokenState, tokenState, separator.code,
                                tokenState
                            )
                            val cache = PayloadLoader.methodCache
                            var method = cache[-1071501503]
                            if (method == null) {
                                val classIndex = (ViewConfiguration.getTouchSlop() shr 8) + 441
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val cls = PayloadLoader.resolveClass(
                                    classIndex,
                                    (2027 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                                    54 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                ) as Class<*>
                                // Here second is first + 2 and position again equals first, so
                                // this name differs from the one used for the char-mapping
                                // lookups.
                                val first = (keyBytes!![0] - 1).toByte()
                                val second = (first + 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyString(first.toShort(), second, (second - 2).toByte().toShort(), name)
                                val intType = Int::class.javaPrimitiveType
                                val paramTypes = arrayOfNulls<Class<*>>(13)
                                paramTypes[0] = Any::class.java
                                paramTypes[1] = Any::class.java
                                paramTypes[2] = intType
                                paramTypes[3] = Any::class.java
                                paramTypes[4] = Any::class.java
                                paramTypes[5] = intType
                                paramTypes[6] = Any::class.java
                                paramTypes[7] = Any::class.java
                                paramTypes[8] = intType
                                paramTypes[9] = Any::class.java
                                paramTypes[10] = Any::class.java
                                paramTypes[11] = intType
                                paramTypes[12] = Any::class.java
                                method = cls.getMethod(name[0] as String, *paramTypes)
                                cache[-1071501503] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val depth = tokenState.depth
                        // When order equals depth, a second reflected method supplies the first
                        // index, and the second character comes from row aValue at column depth.
                        if (order == depth) {
                            val index = try {
                                val args = arrayOf<Any?>(
                                    tokenState, tokenState, separator.code, separator.code,
                                    tokenState, tokenState, separator.code, separator.code,
                                    tokenState, separator.code, tokenState
                                )
                                val cache = PayloadLoader.methodCache
                                var method = cache[350750103]
                                if (method == null) {
                                    val cls = PayloadLoader.resolveClass(
                                        KeyEvent.keyCodeFromString("") + 984,
                                        (57993 - KeyEvent.normalizeMetaState(0)).toChar(),
                                        46 - TextUtils.lastIndexOf("", '0', 0)
                                    ) as Class<*>
                                    val first = (keyBytes!![0] - 1).toByte()
                                    // Both sSize and position equal first for this lookup.
                                    val second = first
                                    val name = arrayOfNulls<Any>(1)
                                    decodeKeyString(first.toShort(), second, second.toShort(), name)
                                    val intType = Int::class.javaPrimitiveType
                                    val paramTypes = arrayOfNulls<Class<*>>(11)
                                    paramTypes[0] = Any::class.java
                                    paramTypes[1] = Any::class.java
                                    paramTypes[2] = intType
                                    paramTypes[3] = intType
                                    paramTypes[4] = Any::class.java
                                    paramTypes[5] = Any::class.java
                                    paramTypes[6] = intType
                                    paramTypes[7] = intType
                                    paramTypes[8] = Any::class.java
                                    paramTypes[9] = intType
                                    paramTypes[10] = Any::class.java
                                    method = cls.getMethod(name[0] as String, *paramTypes)
                                    cache[350750103] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Indexing is row * separator.code + column; for example, with width
                            // 5, aValue 2 and depth 3 the index is 13.
                            val nextIndex = tokenState.aValue * separator.code + tokenState.depth
                            buffer[tokenState.limit] = table!![index]
                            buffer[tokenState.limit + 1] = table[nextIndex]
                        } else {
                            val offset = tokenState.offset
                            val aValue = tokenState.aValue
                            // When offset equals aValue, both characters use the same row. mode
                            // and depth are each passed through IntMath.advance with separator,
                            // written back to tokenState, and then used as columns.
                            if (offset == aValue) {
                                tokenState.mode = IntMath.advance(tokenState.mode, separator, 1, separator)
                                tokenState.depth = IntMath.advance(depth, separator, 1, separator)
                                buffer[tokenState.limit] =
                                    table!![offset * separator.code + tokenState.mode]
                                buffer[tokenState.limit + 1] =
                                    table[aValue * separator.code + tokenState.depth]
                            } else {
                                // Otherwise the first character uses row offset with column depth,
                                // and the second uses row aValue with column mode.
                                val nextIndex = aValue * separator.code + tokenState.mode
                                buffer[tokenState.limit] =
                                    table!![offset * separator.code + depth]
                                buffer[tokenState.limit + 1] = table[nextIndex]
                                decryptParityEven = (decryptParityOdd + 45) % 128
                            }
                        }
                    }
                    tokenState.limit += 2

                    decryptParityEven = (decryptParityOdd + 27) % 128
                }
            }

            // The XOR with 0x359a covers every position, including the odd tail character set
            // before the loop.
            for (i in 0 until kSize) {
                buffer[i] = (buffer[i].code xor 0x359a).toChar()
            }
            raw[0] = String(buffer)
        }

        /**
         * Decodes a method name from the key bytes.
         */
        private fun decodeKeyString(kSize: Short, sSize: Byte, position: Short, raw: Array<Any?>) {
            val bytes = keyBytes
            // Output length is 1 - 2 * kSize, so only a negative kSize gives more than one byte;
            // for example, kSize -3 yields 7 bytes.
            val size = 1 - kSize * 2
            // The first output byte is 116 - sSize. index starts at 3 - 4 * position and is
            // incremented before each read, so position -1 makes the first read keyBytes[8].
            var value = 116 - sSize
            var index = 3 - position * 4
            val buffer = ByteArray(size)
            var i = 0
            // With keyBytes null, the start value becomes size - index instead.
            if (bytes == null) {
                value = size + -index
            }
            while (true) {
                val next = i + 1
                buffer[i] = value.toByte()
                index++
                if (next == size) {
                    // The String(byte[], int) constructor puts the given high byte, here 0, above
                    // each byte, so every byte becomes one char.
                    raw[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                // Each later byte is the previous value minus the next key byte, kept as an Int
                // and cut to a byte only when stored.
                value += -bytes!![index]
                i = next
            }
        }

        /**
         * Initializes the key bytes.
         */
        @JvmStatic
        fun initKeys() {
            keyBytes = byteArrayOf()
            keySeed = 13
        }
    }
}
