/*
 * Produces one interned string on demand by running a pair-wise table cipher over encoded
 * characters. The object is a zero-argument function whose invoke delegates to decodedValue, which
 * picks a length and offset, calls decode and interns the result. decode first remaps the
 * character table and the marker through a reflectively resolved method, then walks the input two
 * characters at a time, using further reflective calls and a shared TokenState to choose output
 * characters, and finally XORs every character with 0x359a. Resolved Method objects are kept in
 * PayloadLoader.methodCache, so each lookup is done once per cache key.
 */
package com.visa.mobileEnablement.service

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.TokenState
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.lang.reflect.Method
import IntMath
import LambdaBase

/**
 * As a Kotlin object, all fields are shared by every caller, and the init block must finish before
 * decode runs, since it fills keyBytes, charTable and marker.
 */
internal object EnvironmentsGetVdcaDev4VpnEnvConfigClosure : LambdaBase(0), Function0<String> {
    /**
     * Supplies the byte deltas that decodeName adds one at a time; set by initKeyBytes.
     */
    var keyBytes: ByteArray? = null
    var keyOffset: Int = 0
    /**
     * Remapped in decode into the lookup table, indexed as row * keyChar + column.
     */
    private var charTable: CharArray? = null
    /**
     * Passed through the same reflective mapper as the table to yield keyChar, the row width used
     * in every index computation.
     */
    private var marker: Char = '\u0000'

    /**
     * Each cursor is only ever assigned as (other + constant) % 128, so all four stay within
     * 0..127.
     */
    private var cursorA = 0
    private var cursorB = 1
    private var cursorC = 0
    private var cursorD = 1

    init {
        initKeyBytes()
        cursorA = 0
        cursorB = 1
        cursorC = 0
        cursorD = 1
        initCharTable()
        // With cursorC reset to 0 the probe is 121, so cursorD becomes 121 and the odd probe skips
        // the throw.
        val probe = cursorC + 121
        cursorD = probe % 128
        if (probe % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Writes the result to out[0]; length is the output char count and offset is subtracted from
     * characters that bypass the table.
     */
    private fun decode(length: Int, offset: Byte, encoded: String, out: Array<Any?>) {
        val input = encoded.toCharArray()
        val state = TokenState()
        var table = charTable
        if (table != null) {
            // Translate every table entry through the reflectively resolved char mapper.
            val size = table.size
            val mapped = CharArray(size)
            for (k in 0 until size) {
                val ch = table[k]
                val mappedChar: Char = try {
                    val args = arrayOf<Any?>(ch.code)
                    val cache = PayloadLoader.methodCache
                    // The same cache key is used by the marker lookup below, so whichever block
                    // resolves the method first stores it and the other reuses it.
                    var o = cache[1723265026]
                    if (o == null) {
                        val classSeed = TextUtils.lastIndexOf("", '0') + 335
                        val classKey = (4067 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        val now = SystemClock.elapsedRealtime()
                        val holder = PayloadLoader.loadClass(
                            classSeed, classKey,
                            55 - (if (now < 0L) -1 else if (now == 0L) 0 else 1)
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b1.toShort(), b2.toShort(), b2, name)
                        o = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[1723265026] = o
                    }
                    (o as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a failure of the target in an exception whose cause is
                    // the real error, so the cause is rethrown to surface the target's own
                    // exception; otherwise the original is rethrown.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                mapped[k] = mappedChar
            }
            table = mapped
        }
        val markerChar = marker
        // keyChar is the mapped marker and serves as the table's row width in all index arithmetic
        // below.
        val keyChar: Char = try {
            val args = arrayOf<Any?>(markerChar.code)
            val cache = PayloadLoader.methodCache
            var o = cache[1723265026]
            if (o == null) {
                val classSeed = View.MeasureSpec.getMode(0) + 334
                val now = SystemClock.elapsedRealtime()
                val holder = PayloadLoader.loadClass(
                    classSeed,
                    (4068 - (if (now < 0L) -1 else if (now == 0L) 0 else 1)).toChar(),
                    54 - ExpandableListView.getPackedPositionGroup(0L)
                ) as Class<*>
                val b1: Byte = 0
                val b2: Byte = b1
                val name = arrayOfNulls<Any>(1)
                decodeName(b1.toShort(), b2.toShort(), b2, name)
                o = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache[1723265026] = o
            }
            (o as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val output = CharArray(length)
        val limit: Int
        // For an odd length the last character is decoded alone by subtracting offset and the
        // pairs stop before it; for length 7, limit is 6, output[6] comes from input[6], and pairs
        // start at 0, 2 and 4.
        if (length % 2 != 0) {
            limit = length - 1
            output[limit] = (input[limit].code - offset).toChar()
        } else {
            limit = length
        }
        if (limit > 1) {
            cursorB = (cursorA + 19) % 128
            state.position = 0
            // Characters are decoded in pairs, table-based like a digraph cipher.
            while (true) {
                var pos = state.position
                if (pos >= limit) {
                    break
                }
                var counter = cursorA
                cursorB = (counter + 33) % 128
                val first = input[pos]
                state.first = first
                val second = input[pos + 1]
                state.second = second
                // Identical characters in a pair skip the table entirely and are each shifted by
                // offset.
                if (first == second) {
                    output[pos] = (first.code - offset).toChar()
                    // This increments only the local copy; state.position still advances by
                    // exactly 2 at the end of the loop.
                    pos++
                    output[pos] = (second.code - offset).toChar()
                    counter += 45
                    cursorB = counter % 128
                } else {
                    val cache = PayloadLoader.methodCache
                    // The 13-argument method receives the shared state and keyChar; after it
                    // returns, the code reads row and column fields from state that nothing in
                    // this method sets.
                    val lookup: Int = try {
                        val args = arrayOfNulls<Any>(13)
                        args[12] = state
                        args[11] = keyChar.code
                        args[10] = state
                        args[9] = state
                        args[8] = keyChar.code
                        args[7] = state
                        args[6] = state
                        args[5] = keyChar.code
                        args[4] = state
                        args[3] = state
                        args[2] = keyChar.code
                        args[1] = state
                        args[0] = state
                        var o = cache[-1071501503]
                        if (o == null) {
                            val holder = PayloadLoader.loadClass(
                                441 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (2027 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 54
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = (b1 + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b1.toShort(), b2.toShort(), (b2 - 1).toByte(), name)
                            val methodName = name[0] as String
                            val types = arrayOfNulls<Class<*>>(13)
                            types[0] = Any::class.java
                            types[1] = Any::class.java
                            val intType = Int::class.javaPrimitiveType
                            types[2] = intType
                            types[3] = Any::class.java
                            types[4] = Any::class.java
                            types[5] = intType
                            types[6] = Any::class.java
                            types[7] = Any::class.java
                            types[8] = intType
                            types[9] = Any::class.java
                            types[10] = Any::class.java
                            types[11] = intType
                            types[12] = Any::class.java
                            o = holder.getMethod(methodName, *types)
                            cache[-1071501503] = o
                        }
                        (o as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val secondColumnBefore = state.secondColumn
                    // Three cases follow: a match with the second column uses another reflective
                    // call for the first index, equal rows step both columns with IntMath.step,
                    // and otherwise the columns are swapped between the two characters.
                    if (lookup == secondColumnBefore) {
                        val firstIndex: Int = try {
                            val args = arrayOfNulls<Any>(11)
                            args[10] = state
                            args[9] = keyChar.code
                            args[8] = state
                            args[7] = keyChar.code
                            args[6] = keyChar.code
                            args[5] = state
                            args[4] = state
                            args[3] = keyChar.code
                            args[2] = keyChar.code
                            args[1] = state
                            args[0] = state
                            var o = cache[350750103]
                            if (o == null) {
                                val classSeed = 984 - View.MeasureSpec.getMode(0)
                                val distance = PointF.length(0.0f, 0.0f)
                                val holder = PayloadLoader.loadClass(
                                    classSeed,
                                    (57993 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)).toChar(),
                                    47 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = (b1 + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b1.toShort(), b2.toShort(), (b2 - 3).toByte(), name)
                                val methodName = name[0] as String
                                val types = arrayOfNulls<Class<*>>(11)
                                types[0] = Any::class.java
                                types[1] = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                types[2] = intType
                                types[3] = intType
                                types[4] = Any::class.java
                                types[5] = Any::class.java
                                types[6] = intType
                                types[7] = intType
                                types[8] = Any::class.java
                                types[9] = intType
                                types[10] = Any::class.java
                                o = holder.getMethod(methodName, *types)
                                cache[350750103] = o
                            }
                            (o as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The second output character comes straight from the second character's
                        // row and column in the table.
                        val nextIndex = state.secondRow * keyChar.code + state.secondColumn
                        val at = state.position
                        output[at] = table!![firstIndex]
                        output[at + 1] = table[nextIndex]
                        cursorB = (cursorA + 121) % 128
                    } else {
                        val firstRow = state.firstRow
                        val secondRow = state.secondRow
                        if (firstRow == secondRow) {
                            cursorB = (cursorA + 79) % 128
                            // The stepped columns are written back into state before indexing, so
                            // later reads of firstColumn and secondColumn see the new values.
                            val firstColumn = IntMath.step(state.firstColumn, keyChar, 1, keyChar)
                            state.firstColumn = firstColumn
                            val secondColumn = IntMath.step(secondColumnBefore, keyChar, 1, keyChar)
                            state.secondColumn = secondColumn
                            val at = state.position
                            output[at] = table!![firstRow * keyChar.code + firstColumn]
                            output[at + 1] = table[secondRow * keyChar.code + secondColumn]
                        } else {
                            // Columns cross over here: with keyChar width 5, first at row 1 column
                            // 3 and second at row 2 column 0, the indices are 1*5+0=5 and
                            // 2*5+3=13.
                            val nextIndex = secondRow * keyChar.code + state.firstColumn
                            val at = state.position
                            output[at] = table!![firstRow * keyChar.code + secondColumnBefore]
                            output[at + 1] = table[nextIndex]
                        }
                    }
                }
                // Runs after every pair, including identical pairs, so each iteration consumes
                // exactly two input characters.
                state.position += 2
            }
        }
        // Applied to every position, including the odd trailing character, after all table work is
        // done.
        for (k in 0 until length) {
            output[k] = (output[k].code xor 0x359a).toChar()
        }
        out[0] = String(output)
    }

    override fun invoke(): String {
        // The cursors are advanced around the call; decodedValue reads cursorD to choose its
        // parameters.
        cursorC = (cursorD + 57) % 128
        val s = decodedValue()
        cursorD = (cursorC + 73) % 128
        return s
    }

    fun decodedValue(): String {
        // Parity of the probe picks the parameter set; after init cursorD is 121, so the first
        // probe is 214, even, and the second set is used.
        val probe = cursorD + 93
        cursorC = probe % 128
        val o: Any?
        if (probe % 2 != 0) {
            val length = 97 shl Gravity.getAbsoluteGravity(1, 1)
            val offset = (62 shr (ViewConfiguration.getLongPressTimeout() shr 105)).toByte()
            val out = arrayOfNulls<Any>(1)
            decode(length, offset, "", out)
            o = out[0]
        } else {
            // Gravity.getAbsoluteGravity(0, 0) yields 0 here, giving a length of 7; a long-press
            // timeout below 65536 ms shifts to 0, giving offset 29.
            val length = Gravity.getAbsoluteGravity(0, 0) + 7
            val offset = (29 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte()
            val out = arrayOfNulls<Any>(1)
            decode(length, offset, "", out)
            o = out[0]
        }
        // Interning returns the pooled canonical instance, so equal results from repeated calls
        // are the same object.
        return (o as String).intern()
    }

    /**
     * Called from init after initKeyBytes; both the table and marker are consumed only through the
     * reflective mapper in decode.
     */
    fun initCharTable() {
        charTable = charArrayOf()
        marker = '\u8d8b'
    }

    /**
     * Builds 1 - 3 * first bytes: the first is second + 113, and each later one adds
     * keyBytes[index], with index starting at third * 4 + 4 and rising by one per byte.
     */
    private fun decodeName(first: Short, second: Short, third: Byte, out: Array<Any?>) {
        val source = keyBytes
        val count = first * 3
        var value = second + 113
        var index = third * 4 + 4
        val bytes = ByteArray(1 - count)
        // last is the final write position; with first equal to 0 it is 0, so the loop stores one
        // byte and returns without reading keyBytes.
        val last = 0 - count
        var pos: Int
        if (source == null) {
            // Without key bytes the starting value comes from last + index instead of second +
            // 113.
            value = last + index
            index++
            pos = 0
        } else {
            pos = 0
        }
        while (true) {
            bytes[pos] = value.toByte()
            if (pos == last) {
                // Each byte becomes the char with the same low 8 bits.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            pos++
            value += source!![index]
            index++
        }
    }

    /**
     * Runs first in init, so keyBytes is assigned before any decodeName call.
     */
    fun initKeyBytes() {
        keyBytes = byteArrayOf()
        keyOffset = 134
    }
}
