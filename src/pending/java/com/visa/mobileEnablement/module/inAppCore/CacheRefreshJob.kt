/*
 * Runs as a suspend block: it starts a periodic logging task, logs a timestamped start message,
 * waits a fixed delay, logs a timestamped stop message and calls the owner's stopCore. Both log
 * texts come from decodeString. It turns encoded char pairs into a string using a char table, a
 * key char and helper methods found by reflection through PayloadLoader, caching them in its
 * methodCache under integer ids. decodeName builds those method names from stringKeys, which the
 * companion init fills first. The companion counters are static, unsynchronized state that both
 * invoke and decodeString rewrite as they run.
 */
package com.visa.mobileEnablement.module.inAppCore

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.TokenState
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileFoundation.dataProvider.Logger
import unnamed.CoroutineScopeProvider
import unnamed.IntMath
import unnamed.delay
import unnamed.launch
import java.lang.reflect.Method

/**
 * Implements a suspend function type, so an instance can be handed over directly as a coroutine
 * block; owner is shared with the periodic task and later receives stopCore.
 */
internal class CacheRefreshJob(
    private val owner: InAppCoreController,
    private val intervalMillis: Long
) : suspend (CoroutineScopeProvider) -> Unit {

    /**
     * Steps run in a fixed order: launch task, start log, 440000 ms wait (7 min 20 s), stop log,
     * stopCore; an exception from decoding or from delay means stopCore is never reached.
     */
    override suspend fun invoke(scope: CoroutineScopeProvider) {
        tickCounter = (tickOffset + 93) % 128
        // Passes the same interval and owner to PeriodicLogTask, which becomes the launched block.
        scope.launch(block = PeriodicLogTask(intervalMillis, owner))
        // Length and key are computed from platform static values; decodeString reads source chars
        // up to this length.
        val startLength = ExpandableListView.getPackedPositionChild(0L) + 58
        val startKey = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 81).toByte()
        val startOut = arrayOfNulls<Any>(1)
        decodeString(startLength, startKey, "", startOut)
        // decodeString stores a String in out[0] whenever it returns normally, so the cast holds;
        // the current epoch millis are appended to the text.
        Logger.log((startOut[0] as String).intern() + System.currentTimeMillis())
        // Waits before stopping the core
        delay(440000L)
        tickCounter = (tickOffset + 23) % 128
        val stopLength = View.MeasureSpec.getMode(0) + 27
        val stopKey = (42 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte()
        val stopOut = arrayOfNulls<Any>(1)
        decodeString(stopLength, stopKey, "", stopOut)
        Logger.log((stopOut[0] as String).intern() + System.currentTimeMillis())
        // Called only after both log lines have been written.
        owner.stopCore()
    }

    companion object {
        @JvmStatic
        var stringKeys: ByteArray? = null
        @JvmStatic
        var stringKeyOffset: Int = 0
        @JvmStatic
        private var scrambleStateA: Int = 0
        @JvmStatic
        private var scrambleStateB: Int = 1
        @JvmStatic
        private var tickCounter: Int = 0
        @JvmStatic
        private var tickOffset: Int = 1
        @JvmStatic
        private var encodedChars: CharArray? = charArrayOf()
        @JvmStatic
        private var keyChar: Char = '\u8d8e'

        /**
         * initStringKeys runs first so decodeName has a table, then every counter and table is
         * reset to its declared starting value.
         */
        init {
            initStringKeys()
            scrambleStateA = 0
            scrambleStateB = 1
            tickCounter = 0
            tickOffset = 1
            encodedChars = charArrayOf()
            keyChar = '\u8d8e'
        }

        @JvmStatic
        fun initStringKeys() {
            stringKeys = byteArrayOf()
            stringKeyOffset = 139
        }

        // Rebuilds a string from pairs of encoded chars; the lookup helpers are resolved by reflection and cached by id.
        @JvmStatic
        private fun decodeString(length: Int, key: Byte, encoded: String?, out: Array<Any?>) {
            // source stays null for a null input, so any later pair or tail read fails on the !!
            // operator.
            val source: CharArray?
            if (encoded != null) {
                source = encoded.toCharArray()
                scrambleStateB = (scrambleStateA + 109) % 128
            } else {
                source = null
            }

            // Passed as arguments to the reflective pair methods; the loop stores the position and
            // chars in it and reads depth, offset, flags and mode back from it.
            val state = TokenState()
            var table = encodedChars
            // Every char of a non-null table is replaced by a reflective int-to-Char result in a
            // new array; table then points at that copy and encodedChars itself is untouched.
            if (table != null) {
                scrambleStateA = (scrambleStateB + 115) % 128
                val tableSize = table.size
                val mappedTable = CharArray(tableSize)
                var index = 0
                while (index < tableSize) {
                    val tick = scrambleStateA + 77
                    scrambleStateB = tick % 128
                    if (tick % 2 == 0) {
                        val original = table[index]
                        val mapped: Char = try {
                            val args = arrayOf<Any?>(original.code)
                            val cache = PayloadLoader.methodCache
                            // The first lookup loads the class, builds the method name through
                            // decodeName and stores the Method under this id; later calls reuse
                            // the cached Method.
                            var method: Any? = cache[1723265026]
                            if (method == null) {
                                val loaded = PayloadLoader.loadClass(
                                    (ViewConfiguration.getTouchSlop() shr 8) + 334,
                                    (4067 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                    54 - TextUtils.getOffsetAfter("", 0)
                                ) as Class<*>
                                val nameSeed: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameSeed, nameSeed.toShort(), nameSeed.toShort(), nameOut)
                                method = loaded.getMethod(nameOut[0] as String, Integer.TYPE)
                                cache[1723265026] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (error: Throwable) {
                            // Method.invoke wraps errors from the target in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // original error.
                            throw error.cause ?: error
                        }
                        mappedTable[index] = mapped
                        continue
                    }

                    // Same lookup as the branch above, but with the class arguments computed
                    // differently; the index advances on this path.
                    val original = table[index]
                    val mapped: Char = try {
                        val args = arrayOf<Any?>(original.code)
                        val cache = PayloadLoader.methodCache
                        var method: Any? = cache[1723265026]
                        if (method == null) {
                            val classId = 333 - TextUtils.indexOf("", '0')
                            val classKey = (4066 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val loaded = PayloadLoader.loadClass(
                                classId,
                                classKey,
                                (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 54
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameSeed, nameSeed.toShort(), nameSeed.toShort(), nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Integer.TYPE)
                            cache[1723265026] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    mappedTable[index] = mapped
                    index++
                }
                table = mappedTable
            }

            // pairKey is keyChar passed through the same mapping; its code is the grid width used
            // in every table index below.
            val pairKey: Char = try {
                val args = arrayOf<Any?>(keyChar.code)
                val cache = PayloadLoader.methodCache
                var method: Any? = cache[1723265026]
                if (method == null) {
                    val loaded = PayloadLoader.loadClass(
                        334 - (KeyEvent.getMaxKeyCode() shr 16),
                        (4067 - TextUtils.getOffsetBefore("", 0)).toChar(),
                        54 - View.resolveSize(0, 0)
                    ) as Class<*>
                    val nameSeed: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameSeed, nameSeed.toShort(), nameSeed.toShort(), nameOut)
                    method = loaded.getMethod(nameOut[0] as String, Integer.TYPE)
                    cache[1723265026] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (error: Throwable) {
                throw error.cause ?: error
            }

            // An odd length leaves the last char outside the pairs and decodes it by subtracting
            // key: length 5 gives pairLimit 4, so pairs start at 0 and 2 and index 4 is the tail.
            val result = CharArray(length)
            val pairLimit: Int
            if (length % 2 != 0) {
                pairLimit = length - 1
                result[pairLimit] = (source!![pairLimit].code - key).toChar()
            } else {
                pairLimit = length
            }

            // With a pairLimit of 0 or 1 no pairs are read.
            if (pairLimit > 1) {
                var position = 0
                while (true) {
                    // The position lives in state.limit and every write targets state.limit, so
                    // the pair methods see the current position.
                    state.limit = position
                    val at = state.limit
                    if (at >= pairLimit) {
                        break
                    }
                    val first = source!![at]
                    state.separator = first
                    val second = source[at + 1]
                    state.quote = second
                    // Equal chars skip the table and are each shifted down by key.
                    if (first == second) {
                        result[at] = (first.code - key).toChar()
                        result[at + 1] = (second.code - key).toChar()
                    } else {
                        val cache = PayloadLoader.methodCache
                        // The returned code is compared with state.depth to pick one of three
                        // table lookups.
                        val pairCode: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, pairKey.code, state, state, pairKey.code, state,
                                state, pairKey.code, state, state, pairKey.code, state
                            )
                            var method: Any? = cache[-1071501503]
                            if (method == null) {
                                val loaded = PayloadLoader.loadClass(
                                    441 - View.MeasureSpec.getSize(0),
                                    (2027 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                    54 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                ) as Class<*>
                                val nameSeed: Byte = 0
                                val nameVariant = (nameSeed + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameSeed, nameVariant.toShort(), (nameVariant - 1).toShort(), nameOut)
                                val objectType = Any::class.java
                                val intType = Integer.TYPE
                                method = loaded.getMethod(
                                    nameOut[0] as String,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType, objectType, intType, objectType
                                )
                                cache[-1071501503] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }

                        val depth = state.depth
                        // On a match, the first char comes from table at cellIndex and the second
                        // from row offset, column depth.
                        if (pairCode == depth) {
                            val cellIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, pairKey.code, pairKey.code, state, state,
                                    pairKey.code, pairKey.code, state, pairKey.code, state
                                )
                                var method: Any? = cache[350750103]
                                if (method == null) {
                                    val classId = 983 - Process.getGidForName("")
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    val loaded = PayloadLoader.loadClass(
                                        classId,
                                        (57994 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                        47 - Color.blue(0)
                                    ) as Class<*>
                                    val nameSeed: Byte = 0
                                    val nameVariant = (nameSeed + 3).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(nameSeed, nameVariant.toShort(), (nameVariant - 3).toShort(), nameOut)
                                    val objectType = Any::class.java
                                    val intType = Integer.TYPE
                                    method = loaded.getMethod(
                                        nameOut[0] as String,
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    cache[350750103] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (error: Throwable) {
                                throw error.cause ?: error
                            }
                            // Rows and columns map to a flat index as row times width plus column:
                            // with a pairKey code of 8, offset 2 and depth 3 this gives table[19].
                            val secondIndex = state.offset * pairKey.code + state.depth
                            val target = state.limit
                            result[target] = table!![cellIndex]
                            result[target + 1] = table[secondIndex]
                        } else {
                            val flags = state.flags
                            val offset = state.offset
                            // Same row: IntMath.wrapIndex moves mode and depth within the pairKey
                            // width and writes them back to state before the table is read.
                            if (flags == offset) {
                                scrambleStateB = (scrambleStateA + 37) % 128
                                val mode = IntMath.wrapIndex(state.mode, pairKey.code, 1, pairKey.code)
                                state.mode = mode
                                val newDepth = IntMath.wrapIndex(depth, pairKey.code, 1, pairKey.code)
                                state.depth = newDepth
                                val target = state.limit
                                result[target] = table!![flags * pairKey.code + mode]
                                result[target + 1] = table[offset * pairKey.code + newDepth]
                            } else {
                                // Different rows: the first char uses row flags with column depth,
                                // the second uses row offset with column mode.
                                val secondIndex = offset * pairKey.code + state.mode
                                val target = state.limit
                                result[target] = table!![flags * pairKey.code + depth]
                                result[target + 1] = table[secondIndex]
                            }
                        }
                    }
                    // Advances from state.limit rather than from position, so a pair method that
                    // changes limit also moves the loop.
                    position = state.limit + 2
                }
            }

            // As a final step, every char is XORed with the same constant, including the odd tail
            // and the equal pairs.
            for (n in 0 until length) {
                result[n] = (result[n].code xor 0x359a).toChar()
            }
            val decoded = String(result)
            // out[0] is set only after the whole string is built; on any exception it keeps its
            // prior value.
            scrambleStateA = (scrambleStateB + 83) % 128
            out[0] = decoded
        }

        // Builds a reflective member name from the key table; each byte becomes one char.
        @JvmStatic
        private fun decodeName(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
            // b sets the output to b*4+1 bytes, s shifts the starting value and s1 sets the
            // starting table index.
            val bs = stringKeys
            var i = s + 113
            var i2 = 3 - s1 * 2
            val length = b * 4
            val resultChars = ByteArray(length + 1)
            var i3 = 0
            // With a null table the starting value is lowered by the length; the table is then
            // read only when another byte is needed.
            if (bs == null) {
                i += -length
                i3 = 0
            }
            // Each pass stores the running value as a byte and stops after writing index length,
            // otherwise it subtracts the next table byte; with b of 0 the first pass writes one
            // byte and returns before reading the table.
            while (true) {
                resultChars[i3] = i.toByte()
                val i4 = i3 + 1
                if (i3 == length) {
                    // ISO-8859-1 turns each byte into the char with the same unsigned code, 0 to
                    // 255.
                    out[0] = String(resultChars, Charsets.ISO_8859_1)
                    return
                }
                i2++
                i += -bs!![i2]
                i3 = i4
            }
        }
    }
}
