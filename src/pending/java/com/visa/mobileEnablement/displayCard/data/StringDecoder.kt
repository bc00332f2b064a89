/*
 * Decodes strings stored as character data and holds one shared CardInfo. The init block fills the
 * byte and char tables before any other member runs. decryptString resolves its helper methods by
 * reflection through PayloadLoader and caches each Method in PayloadLoader.methodCache under an
 * integer key, so each lookup happens once. It then decodes the input two characters at a time
 * against a decoded alphabet and writes the resulting String into a one-element array. getCached
 * returns the stored card, or throws an Exception whose message comes from decryptString.
 */
package com.visa.mobileEnablement.displayCard.data

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.TokenState
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.lang.reflect.Method
import unnamed.IndexMath

object StringDecoder {
    /**
     * Read by transformStr to build the names of the reflected methods; initByteTable sets it to
     * an empty array.
     */
    var byteTable: ByteArray? = null
    /**
     * Set to 22 by initByteTable; other code can read it but only this object can write it.
     */
    var marker = 0
        private set
    /**
     * Stays null until setCached runs; while it is null, getCached throws instead of returning.
     */
    private var cached: CardInfo? = null
    /**
     * Passed through the reflected single-int helper to get the alphabet width, which serves as
     * the row length for every alphabet index.
     */
    private var skipChar = '\u0000'
    /**
     * Encoded alphabet; each character is decoded on its own before any pair lookup. If it is
     * null, the alphabet stays null.
     */
    private var charTable: CharArray? = null
    /**
     * The tick fields are counters, each kept in 0..127 by taking the value modulo 128.
     */
    private var tickA = 0
    private var tickB = 0
    private var tickC = 0
    private var tickD = 0

    init {
        // The byte table must be set before the char table, and both before any decode, because
        // transformStr and decryptString read them.
        initByteTable()
        tickA = 0
        tickB = 1
        tickC = 0
        tickD = 1
        initCharTable()
        // With tickD set to 1 just above, tickC becomes (1 + 25) % 128 = 26.
        tickC = (tickD + 25) % 128
    }

    fun getCached(): CardInfo {
        val counter = (tickC + 111) % 128
        tickD = counter
        val card = cached
        if (card != null) {
            tickC = (counter + 33) % 128
            return card
        }
        // Thread priorities run from -20 to 19, so (priority + 20) is 0..39 and shifting it right
        // by 6 gives 0, which makes the length 36.
        val length = 36 - ((Process.getThreadPriority(0) + 20) shr 6)
        // For any touch slop under 256, the shift gives 0 and the key is 58.
        val key = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58).toByte()
        val os = arrayOfNulls<Any>(1)
        decryptString(length, key, "", os)
        // Interning returns the canonical instance of the decoded message before it becomes the
        // exception text.
        val reason = (os[0] as String).intern()
        throw Exception(reason)
    }

    /**
     * Stores the card for later getCached calls; every call replaces the previous card.
     */
    fun setCached(card: CardInfo) {
        val counter = tickC + 113
        tickD = counter % 128
        if (counter % 2 == 0) {
            cached = card
            val unused = 75 / 0
        } else {
            cached = card
        }
    }

    /**
     * Decodes length characters of data using key, and puts the resulting String in result[0]
     * rather than returning it.
     */
    @Throws(Throwable::class)
    private fun decryptString(length: Int, key: Byte, data: String?, result: Array<Any?>) {
        val chars: CharArray?
        if (data != null) {
            val counter = tickA + 101
            tickB = counter % 128
            if (counter % 2 == 0) {
                data.toCharArray()
                throw NullPointerException()
            }
            chars = data.toCharArray()
        } else {
            chars = null
        }
        // Passed to the reflected helpers; after each call the code reads depth, offset, flags and
        // level from it, and state.limit holds the start of the current pair.
        val state = TokenState()

        // Decode the alphabet used for the pair lookups
        var alphabet = charTable
        if (alphabet != null) {
            val size = alphabet.size
            val rawAlphabet = CharArray(size)

            // Each encoded character goes through the single-int helper cached under 1723265026,
            // giving an alphabet of the same size.
            for (i in 0 until size) {
                val encodedChar = alphabet[i]
                val decodedChar: Char
                try {
                    val args = arrayOf<Any?>(encodedChar.code)
                    val cache = PayloadLoader.methodCache
                    var method = cache[1723265026]
                    if (method == null) {
                        val target = PayloadLoader.invokeEngine(
                            -16776882 - Color.rgb(0, 0, 0),
                            (View.combineMeasuredStates(0, 0) + 4067).toChar(),
                            54 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val nameKey: Byte = 0
                        val nameOffset: Byte = nameKey
                        val name = arrayOfNulls<Any>(1)
                        transformStr(nameKey, nameOffset, nameOffset.toInt(), name)
                        // The method is looked up by the name transformStr builds and must take
                        // one primitive int.
                        method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache.put(1723265026, method)
                    }
                    decodedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause, so callers see the helper's own exception rather than
                    // the reflection wrapper.
                    throw e.cause ?: e
                }
                rawAlphabet[i] = decodedChar
            }
            alphabet = rawAlphabet
        }

        // Decode the alphabet width
        val skipValue: Char
        try {
            val args = arrayOf<Any?>(skipChar.code)
            val cache = PayloadLoader.methodCache
            // This uses the same cache key as the alphabet loop, so once either block has stored
            // the method, the other reuses it and the invokeEngine arguments here are not
            // evaluated.
            var method = cache[1723265026]
            if (method == null) {
                val target = PayloadLoader.invokeEngine(
                    ExpandableListView.getPackedPositionChild(0L) + 335,
                    (4066 - TextUtils.indexOf("", '0', 0)).toChar(),
                    54 - ((Process.getThreadPriority(0) + 20) shr 6)
                ) as Class<*>
                val nameKey: Byte = 0
                val nameOffset: Byte = nameKey
                val name = arrayOfNulls<Any>(1)
                transformStr(nameKey, nameOffset, nameOffset.toInt(), name)
                method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache.put(1723265026, method)
            }
            skipValue = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Output buffer of exactly length characters; every slot is filled by either the
        // trailing-character step or the pair loop before the XOR pass.
        val processedData = CharArray(length)
        val loopLimit: Int

        // An odd trailing character is only shifted by the key
        if (length % 2 != 0) {
            // For an odd length such as 5, loopLimit is 4: index 4 is only shifted down by key,
            // and indices 0 to 3 are decoded as two pairs.
            loopLimit = length - 1
            processedData[loopLimit] = (chars!![loopLimit].code - key).toChar()
        } else {
            loopLimit = length
        }

        // Decode the remaining characters pairwise
        if (loopLimit > 1) {
            state.limit = 0
            tickB = (tickA + 25) % 128

            // Each pass handles the pair at state.limit and state.limit + 1, then moves forward by
            // 2 until the start reaches loopLimit.
            while (true) {
                var position = state.limit
                if (position >= loopLimit) {
                    break
                }
                val currentChar = chars!![position]
                // The pair is stored in state so that the reflected helpers can read it.
                state.separator = currentChar
                val nextChar = chars[position + 1]
                state.quote = nextChar

                // Identical characters skip the alphabet; with key 58, the pair "zz" (code 122)
                // becomes two characters of code 64 before the XOR pass.
                if (currentChar == nextChar) {
                    processedData[position] = (currentChar.code - key).toChar()
                    position++
                    processedData[position] = (nextChar.code - key).toChar()
                } else {
                    val cache = PayloadLoader.methodCache
                    val checkValue: Int
                    try {
                        val args = arrayOf<Any?>(
                            state, state, skipValue.code, state, state, skipValue.code, state,
                            state, skipValue.code, state, state, skipValue.code, state
                        )
                        // The 13-argument helper returns a value that is compared with state.depth
                        // to choose how the pair is looked up.
                        var method = cache[-1071501503]
                        if (method == null) {
                            val target = PayloadLoader.invokeEngine(
                                440 - TextUtils.indexOf("", '0'),
                                (2027 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                54 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            ) as Class<*>
                            val nameKey: Byte = 0
                            val nameOffset = (nameKey + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            transformStr(nameKey, nameOffset, (nameOffset - 1).toByte().toInt(), name)
                            val methodName = name[0] as String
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
                            method = target.getMethod(methodName, *paramTypes)
                            cache.put(-1071501503, method)
                        }
                        checkValue = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val depth = state.depth
                    // Equal values: the first index comes from the 11-argument helper, and the
                    // second is the row-major position offset * width + depth. With width 16,
                    // offset 2 and depth 3, that is 35.
                    if (checkValue == depth) {
                        tickA = (tickB + 57) % 128
                        val firstIndex: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, skipValue.code, skipValue.code, state, state,
                                skipValue.code, skipValue.code, state, skipValue.code, state
                            )
                            var method = cache[350750103]
                            if (method == null) {
                                val target = PayloadLoader.invokeEngine(
                                    984 - TextUtils.getCapsMode("", 0, 0),
                                    (57993 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                                    TextUtils.indexOf("", "") + 47
                                ) as Class<*>
                                val nameKey: Byte = 0
                                val nameOffset = (nameKey + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                transformStr(nameKey, nameOffset, (nameOffset - 3).toByte().toInt(), name)
                                val methodName = name[0] as String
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
                                method = target.getMethod(methodName, *paramTypes)
                                cache.put(350750103, method)
                            }
                            firstIndex = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.offset * skipValue.code + state.depth
                        val target = state.limit
                        processedData[target] = alphabet!![firstIndex]
                        processedData[target + 1] = alphabet[secondIndex]
                    } else {
                        // flags and offset act as the rows of the two output characters; when they
                        // match, the pair shares a row.
                        val flags = state.flags
                        val offset = state.offset
                        if (flags == offset) {
                            // Both columns are moved by IndexMath.shift and written back to state
                            // before indexing, so later reads of level and depth see the moved
                            // values.
                            val newLevel = IndexMath.shift(state.level, skipValue.code, 1, skipValue.code)
                            state.level = newLevel
                            val newDepth = IndexMath.shift(depth, skipValue.code, 1, skipValue.code)
                            state.depth = newDepth
                            val target = state.limit
                            processedData[target] = alphabet!![flags * skipValue.code + newLevel]
                            processedData[target + 1] = alphabet[offset * skipValue.code + newDepth]
                        } else {
                            val secondIndex = offset * skipValue.code + state.level
                            val target = state.limit
                            processedData[target] = alphabet!![flags * skipValue.code + depth]
                            processedData[target + 1] = alphabet[secondIndex]
                            tickA = (tickB + 43) % 128
                        }
                    }
                }
                // Moves to the next pair; because the pair loop starts at 0 and advances by 2, an
                // even loopLimit ends it exactly.
                state.limit += 2
            }
        }

        // XOR loop
        for (i in 0 until length) {
            tickA = (tickB + 125) % 128
            processedData[i] = (processedData[i].code xor 0x359a).toChar()
        }

        result[0] = String(processedData)
    }

    // Builds a method name from the byte table
    private fun transformStr(first: Byte, second: Byte, count: Int, result: Array<Any?>) {
        val table = byteTable
        val doubled = count * 2
        var value = second + 113
        // The table is read from index 4 - 4 * first onward, because index is incremented before
        // each read.
        var index = 3 - first * 4
        val bytes = ByteArray(1 - doubled)
        val last = 0 - doubled
        var position: Int
        if (table == null) {
            position = 0
            value = index + value
        } else {
            position = 0
        }
        while (true) {
            index++
            bytes[position] = value.toByte()
            if (position == last) {
                // With a high byte of 0, each byte becomes the char of the same low value, without
                // a charset.
                result[0] = java.lang.String(bytes, 0).toString()
                return
            }
            position++
            value += table!![index]
        }
    }

    /**
     * Called from init before initCharTable, so byteTable is non-null before transformStr first
     * runs.
     */
    fun initByteTable() {
        byteTable = ByteArray(0)
        marker = 22
    }

    /**
     * Sets an empty alphabet and the width character that decryptString decodes on every call.
     */
    fun initCharTable() {
        charTable = CharArray(0)
        skipChar = '\u8d8c'
    }

}
