/*
 * Produces a string by decoding: invoke updates two counters and calls decodeValue, which picks a
 * length and shift from platform values, runs decodeString and interns the result. decodeString
 * remaps charTable and xorKey through a method found by reflection, walks the payload two chars at
 * a time filling a buffer from the remapped table, and xors every char with 0x359a. Each
 * reflective method is loaded through PayloadLoader.loadClass, named by buildKeyString and cached
 * in PayloadLoader.methodCache under an int key. The fields are plain object state, so every call
 * changes the counters seen by the next one.
 */
package com.visa.mobileEnablement.service

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.TokenState
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.lang.reflect.Method
import unnamed.IntMath
import unnamed.LambdaBase

internal object EnvironmentConfigurationClosure : LambdaBase(0), () -> String {
    @JvmField
    var decodeKeyBytes: ByteArray? = null
    @JvmField
    var decodeOffset: Int = 0
    /**
     * Passed through the reflective char mapping to give scale, the multiplier in every table
     * index computed in decodeString.
     */
    private var xorKey: Char = '\u0000'
    /**
     * Table the payload pairs are looked up in; when non-null, a remapped copy is used and indices
     * take the form x * scale + y.
     */
    private var charTable: CharArray? = null
    private var decodeCounter: Int = 0
    private var decodeParity: Int = 1
    /**
     * decodeValue uses the parity of invokeCounter + 105 to choose its length and shift.
     */
    private var invokeCounter: Int = 0
    private var invokeParity: Int = 1

    /**
     * Both initialisers run before any decode, because decodeString and buildKeyString read the
     * fields they set.
     */
    init {
        initKeyBytes()
        initTables()
        // With invokeCounter still 0 the seed is 101, so invokeParity becomes 101 and the seed is
        // odd.
        val seed = invokeCounter + 101
        invokeParity = seed % 128
        if (seed % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(): String {
        // Worked: after init invokeParity is 101, so invokeCounter becomes 28 and decodeValue sees
        // seed 133, which is odd.
        invokeCounter = (invokeParity + 55) % 128
        val value = decodeValue()
        // decodeValue has just set invokeParity to 133 % 128 = 5, so this leaves invokeCounter at
        // 20.
        invokeCounter = (invokeParity + 15) % 128
        return value
    }

    // Decodes the payload pairwise through the resolved char table, then xors every char.
    private fun decodeString(
        length: Int,
        shift: Byte,
        payload: String?,
        out: Array<Any?>,
    ) {
        // A null payload only works with length 0; any other length reaches chars!! and throws
        // NullPointerException, and a non-null payload needs at least length chars.
        val chars: CharArray?
        if (payload != null) {
            decodeParity = (decodeCounter + 43) % 128
            chars = payload.toCharArray()
        } else {
            chars = null
        }
        val state: TokenState = TokenState()
        val source = charTable
        var table: CharArray? = source
        if (source != null) {
            // The remapped chars go into a fresh array, so charTable itself is not changed.
            val decoded = CharArray(source.size)
            for (index in source.indices) {
                decodeCounter = (decodeParity + 71) % 128
                val original = source[index]
                val converted: Char = try {
                    val args = arrayOf<Any?>(original.code)
                    // Method.invoke returns a boxed value, hence the cast to Char below; the
                    // method is resolved once and then read from the cache.
                    val cache = PayloadLoader.methodCache
                    var method: Any? = cache[1723265026]
                    if (method == null) {
                        val owner = PayloadLoader.loadClass(
                            Color.blue(0) + 334,
                            (MotionEvent.axisFromString("") + 4068).toChar(),
                            -16777162 - Color.rgb(0, 0, 0),
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        buildKeyString(0, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        cache.put(1723265026, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original;
                    // lookup or cast failures have no cause and are rethrown as is.
                    throw e.cause ?: e
                }
                decoded[index] = converted
            }
            table = decoded
        }
        val key: Char = xorKey
        // Shares cache key 1723265026 with the table loop, so once that loop has run this lookup
        // hits the cache and the loading branch is skipped.
        val scale: Char = try {
            val args = arrayOf<Any?>(key.code)
            val cache = PayloadLoader.methodCache
            var method: Any? = cache[1723265026]
            if (method == null) {
                val kind = (ViewConfiguration.getScrollBarSize() shr 8) + 334
                val pointLength = PointF.length(0.0f, 0.0f)
                val threadTime = SystemClock.currentThreadTimeMillis()
                val owner = PayloadLoader.loadClass(
                    kind,
                    (4067 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                    55 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                ) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                buildKeyString(0, 0, 0, nameOut)
                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                cache.put(1723265026, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val buffer: CharArray = CharArray(length)
        val pairCount: Int
        // For an odd length the last char has no partner and is only shifted; e.g. length 9 gives
        // pairCount 8 and buffer[8] = chars[8] - shift.
        if (length % 2 != 0) {
            pairCount = length - 1
            buffer[pairCount] = (chars!![pairCount].code - shift).toChar()
        } else {
            pairCount = length
        }
        // state.limit serves as the pair position, starting at 0 and stepping by 2 until it
        // reaches pairCount.
        if (pairCount > 1) {
            state.limit = 0
            decodeCounter = (decodeParity + 25) % 128
            while (true) {
                val position = state.limit
                if (position >= pairCount) {
                    break
                }
                val first: Char = chars!![position]
                // The pair is stored in state before the reflective calls, which receive state as
                // arguments.
                state.separator = first
                val second: Char = chars[position + 1]
                state.quote = second
                // Equal chars skip the table and are just shifted, like the odd tail.
                if (first == second) {
                    decodeCounter = (decodeParity + 79) % 128
                    buffer[position] = (first.code - shift).toChar()
                    buffer[position + 1] = (second.code - shift).toChar()
                } else {
                    val cache = PayloadLoader.methodCache
                    // The returned int is compared with state.depth below to choose among three
                    // ways of filling the pair.
                    val leftScale: Int = try {
                        val args = arrayOf<Any?>(
                            state, state, scale.code, state, state, scale.code, state,
                            state, scale.code, state, state, scale.code, state,
                        )
                        var method: Any? = cache[-1071501503]
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = PayloadLoader.loadClass(
                                441 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                (2026 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                54 - KeyEvent.getDeadChar(0, 0),
                            ) as Class<*>
                            // With decodeOffset 61 this gives high 1 and low 0, so buildKeyString
                            // gets size 0.
                            val high = (decodeOffset and 3).toByte()
                            val low = (high - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildKeyString(high.toShort(), low, low.toInt(), nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.javaPrimitiveType
                            val objectType = Any::class.java
                            val parameterTypes = arrayOf<Class<*>?>(
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType,
                            )
                            method = owner.getMethod(name, *parameterTypes)
                            cache.put(-1071501503, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Read after the reflective call returns and used as the column in both other
                    // branches.
                    val depth = state.depth
                    if (leftScale == depth) {
                        val rightOffset: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, scale.code, scale.code, state, state,
                                scale.code, scale.code, state, scale.code, state,
                            )
                            var method: Any? = cache[350750103]
                            if (method == null) {
                                val owner = PayloadLoader.loadClass(
                                    (ViewConfiguration.getTapTimeout() shr 16) + 984,
                                    (57993 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                    47 - View.getDefaultSize(0, 0),
                                ) as Class<*>
                                val high = 3.toByte()
                                val low = (high - 3).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildKeyString(high.toShort(), low, low.toInt(), nameOut)
                                val name = nameOut[0] as String
                                val intType = Int::class.javaPrimitiveType
                                val objectType = Any::class.java
                                val parameterTypes = arrayOf<Class<*>?>(
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType,
                                )
                                method = owner.getMethod(name, *parameterTypes)
                                cache.put(350750103, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Worked: flags 1, scale 5, depth 3 gives index 8.
                        val secondIndex = state.flags * scale.code + state.depth
                        val destIndex = state.limit
                        buffer[destIndex] = table!![rightOffset]
                        buffer[destIndex + 1] = table[secondIndex]
                    } else {
                        val offset = state.offset
                        val flags = state.flags
                        // When offset equals flags, mode and depth are both advanced through
                        // IntMath.advance first; the first output uses the new mode and the second
                        // the new depth.
                        if (offset == flags) {
                            decodeCounter = (decodeParity + 61) % 128
                            state.mode = IntMath.advance(state.mode, scale.code, 1, scale.code)
                            val modeValue = state.mode
                            state.depth = IntMath.advance(depth, scale.code, 1, scale.code)
                            val depthValue = state.depth
                            val destIndex = state.limit
                            buffer[destIndex] = table!![offset * scale.code + modeValue]
                            buffer[destIndex + 1] = table[flags * scale.code + depthValue]
                        } else {
                            // Otherwise the columns cross over: the first char pairs offset with
                            // depth, the second pairs flags with mode.
                            val offsetValue = flags * scale.code + state.mode
                            val destIndex = state.limit
                            buffer[destIndex] = table!![offset * scale.code + depth]
                            buffer[destIndex + 1] = table[offsetValue]
                        }
                    }
                }
                state.limit += 2
            }
        }
        var idx = 0
        while (idx < length) {
            // The xor covers every slot, including the shifted tail and equal pairs, so it always
            // comes after the pair loop.
            buffer[idx] = (buffer[idx].code xor 0x359a).toChar()
            idx++
        }
        // Written to out[0], which is how decodeValue receives the result.
        out[0] = String(buffer)
    }

    fun decodeValue(): String {
        // Also reachable directly; called without invoke, it uses whatever invokeCounter currently
        // holds.
        val seed = invokeCounter + 105
        invokeParity = seed % 128
        val buffer = arrayOfNulls<Any>(1)
        if (seed % 2 == 0) {
            // Both length and shift are computed from platform calls, so they follow the device's
            // return values.
            val length = KeyEvent.getMaxKeyCode() / 77 + 39
            val shift = (32 shr (ViewConfiguration.getScrollBarSize() / 97)).toByte()
            decodeString(length, shift, "", buffer)
        } else {
            val length = (KeyEvent.getMaxKeyCode() shr 16) + 9
            val shift = (114 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte()
            decodeString(length, shift, "", buffer)
        }
        // intern makes equal results share one String instance.
        return (buffer[0] as String).intern()
    }

    // Builds a reflective method name from the key bytes.
    private fun buildKeyString(seed: Short, start: Byte, size: Int, out: Array<Any?>) {
        // The result holds 1 - 3 * size bytes: the first is seed + 113, each next adds the
        // following key byte after index 3 - 2 * start; with size 0 one byte is written and no key
        // byte is read.
        var value = seed + 113
        val bytes = decodeKeyBytes
        var index = 3 - start * 2
        val scaled = size * 3
        val result = ByteArray(1 - scaled)
        val last = 0 - scaled
        var position: Int
        if (bytes == null) {
            // When key bytes are null, 0 - 3 * size is added to the starting value.
            value = last + value
            position = 0
        } else {
            position = 0
        }
        while (true) {
            result[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                // ISO_8859_1 maps each byte to one char, so the name has exactly as many chars as
                // result has bytes.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            index++
            value += bytes!![index]
            position = next
        }
    }

    fun initKeyBytes() {
        // Set here and read later by buildKeyString and the name seed in decodeString.
        decodeKeyBytes = byteArrayOf()
        decodeOffset = 61
    }

    fun initTables() {
        // An empty table makes the remapping loop in decodeString run zero times.
        charTable = charArrayOf()
        xorKey = '\u8d8b'
    }
}
