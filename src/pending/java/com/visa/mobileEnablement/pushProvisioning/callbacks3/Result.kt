/*
 * Holds the outcome of an operation as an optional code, message, item list, Bundle extras, single
 * item and a mutable error, and exposes the first five through read-only getters. equals and
 * hashCode both cover all six fields in the same order. toString builds its text by placing each
 * field value after a label string produced by the private decodeString routine, which writes its
 * result into a one-slot array. decodeString looks up helper methods by reflection through
 * MethodLoader and caches each Method under an integer key, so each lookup runs at most once per
 * key. The companion counters are static, so every Result instance shares them, and the getters
 * and the other members update them as they run.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks3

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.pushProvisioning.MethodLoader
import com.visa.mobileEnablement.pushProvisioning.codec.LayoutState
import java.lang.reflect.Method
import unnamed.IntMath
import unnamed.ResultItem

/**
 * Result holder with a code, message, items, extras, data and error.
 */
class Result(
    private val storedCode: Int? = -1,
    private val storedMessage: String? = null,
    private val storedItems: List<ResultItem>? = arrayListOf(),
    private val storedExtras: Bundle? = null,
    private val storedData: ResultItem? = null,
    @JvmField var error: Exception? = null
) {
    /**
     * These fields live in the companion object, so all instances share them. Every write to the
     * four counters reduces the value modulo 128, which keeps them in 0..127.
     */
    companion object {
        private var cursorA = 0
        private var stateHigh = 0
        private var cursorB = 1
        private var stateLow = 1
        private var keyTable: CharArray? = charArrayOf()
        private var keyChar = '\u0a09'

        /**
         * Decodes an encoded string of the given length into out[0].
         */
        private fun decodeString(s: String?, count: Int, shift: Byte, out: Array<Any?>) {
            var seed = cursorA
            val next = seed + 1
            cursorB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // A null s leaves source null. A count of zero then yields an empty string, and any
            // count above zero fails with a NullPointerException at the first source!! access.
            val source = if (s != null) {
                seed += 47
                cursorB = seed % 128
                s.toCharArray()
            } else {
                null
            }
            val state = LayoutState()
            var table = keyTable
            // A non-null table is replaced by a copy of the same size in which each char is mapped
            // through the one-int reflective helper.
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    val entry = table[index]
                    val decoded: Char = try {
                        val args = arrayOf<Any?>(entry.code)
                        val cache = MethodLoader.cache
                        // The same cache key is used by the keyChar lookup below, so whichever
                        // site runs first stores the Method for both.
                        var method = cache[-1905003604]
                        if (method == null) {
                            val deadChar = KeyEvent.getDeadChar(0, 0)
                            val keyBase = (ExpandableListView.getPackedPositionType(0L) + 11827).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (MethodLoader.find(deadChar, keyBase, 50 - zoomControlsTimeout.compareTo(0L)) as Class<*>).getMethod("", *arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                            cache[-1905003604] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the helper in
                        // InvocationTargetException. Rethrowing the cause surfaces the helper's
                        // own exception, and an exception without a cause, such as a failed
                        // lookup, is rethrown unchanged.
                        if (e.cause != null) {
                            throw e.cause as Throwable
                        }
                        throw e
                    }
                    decodedTable[index] = decoded
                }
                table = decodedTable
            }
            val keyValue = try {
                val args = arrayOf<Any?>(keyChar.code)
                val cache = MethodLoader.cache
                var method = cache[-1905003604]
                if (method == null) {
                    val lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0)
                    method = (MethodLoader.find(lastIndexOf + 1, (11827 - Color.alpha(0)).toChar(), ImageFormat.getBitsPerPixel(0) + 50) as Class<*>).getMethod("", *arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                    cache[-1905003604] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                if (e.cause != null) {
                    throw e.cause as Throwable
                }
                throw e
            }
            // key is used as the row width whenever table is indexed as a grid, in the form row *
            // key + column.
            val key = keyValue.code
            val result = CharArray(count)
            val end: Int
            // With an odd count, the last char is handled alone by subtracting shift, so the pair
            // loop covers exactly end chars. For example, count 5 gives end 4: result[4] comes
            // from source[4], and the pairs are (0,1) and (2,3).
            if (count % 2 != 0) {
                end = count - 1
                result[end] = (source!![end].code - shift).toChar()
                cursorB = (cursorA + 85) % 128
            } else {
                end = count
            }
            // state.length serves as the loop cursor. It is reset here and advanced by two at the
            // end of each iteration.
            if (end > 1) {
                cursorB = (cursorA + 89) % 128
                state.length = 0
                while (true) {
                    var pos = state.length
                    if (pos >= end) {
                        break
                    }
                    val first = source!![pos]
                    state.fill = first
                    val second = source[pos + 1]
                    state.marker = second
                    // When both chars of a pair are equal, each one is only shifted down by shift,
                    // with no table lookup.
                    if (first == second) {
                        result[pos] = (first.code - shift).toChar()
                        pos++
                        result[pos] = (second.code - shift).toChar()
                        cursorA = (cursorB + 91) % 128
                    } else {
                        val cache = MethodLoader.cache
                        // The helper receives state itself along with key, and the branches below
                        // read state.limit, offset, depth and index after it returns.
                        val row: Int = try {
                            val args = arrayOf<Any?>(state, state, key, state, state, key, state, state, key, state, state, key, state)
                            var method = cache[-1039876345]
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val loaded = MethodLoader.find(packedPositionForChild.compareTo(0L) + 1, (11827 - (android.os.Process.myTid() shr 22)).toChar(), 49 - View.getDefaultSize(0, 0)) as Class<*>
                                val parameterTypes = arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java)
                                method = loaded.getMethod("", *parameterTypes)
                                cache[-1039876345] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            if (e.cause != null) {
                                throw e.cause as Throwable
                            }
                            throw e
                        }
                        val limit = state.limit
                        // When the returned row equals state.limit, a second helper supplies the
                        // column for the first char. The second char comes from row depth at
                        // column limit.
                        if (row == limit) {
                            val column: Int = try {
                                val args = arrayOf<Any?>(state, state, key, key, state, state, key, key, state, key, state)
                                var method = cache[-1000580721]
                                if (method == null) {
                                    val normalizeMetaState = KeyEvent.normalizeMetaState(0)
                                    val loaded = MethodLoader.find(normalizeMetaState, (11827 - KeyEvent.normalizeMetaState(0)).toChar(), 49 - View.resolveSize(0, 0)) as Class<*>
                                    val parameterTypes = arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java)
                                    method = loaded.getMethod("", *parameterTypes)
                                    cache[-1000580721] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                if (e.cause != null) {
                                    throw e.cause as Throwable
                                }
                                throw e
                            }
                            val secondIndex = state.depth * key + state.limit
                            val at = state.length
                            result[at] = table!![column]
                            result[at + 1] = table[secondIndex]
                        } else {
                            val offset = state.offset
                            val depth = state.depth
                            // When both chars share a row, both column values pass through
                            // IntMath.mix and are written back into state before the two table
                            // lookups.
                            if (offset == depth) {
                                state.index = IntMath.mix(state.index, key, 1, key)
                                val firstColumn = state.index
                                state.limit = IntMath.mix(limit, key, 1, key)
                                val secondColumn = state.limit
                                val at = state.length
                                result[at] = table!![offset * key + firstColumn]
                                result[at + 1] = table[depth * key + secondColumn]
                            } else {
                                val secondIndex = depth * key + state.index
                                val at = state.length
                                result[at] = table!![offset * key + limit]
                                result[at + 1] = table[secondIndex]
                            }
                        }
                    }
                    state.length += 2
                }
            }
            // cursorB does not change inside this loop, so turn stays the same on every pass and
            // one branch applies throughout. For example, cursorB 7 gives turn 128, which is even,
            // so every char is XORed with 0x359a. An odd turn instead ORs every eighteenth char,
            // starting at index 0.
            var i = 0
            while (i < count) {
                val turn = cursorB + 121
                cursorA = turn % 128
                if (turn % 2 != 0) {
                    result[i] = (result[i].code or 0x7074).toChar()
                    i += 18
                } else {
                    result[i] = (result[i].code xor 0x359a).toChar()
                    i++
                }
            }
            // The caller reads the value back from out[0] and casts it to String.
            out[0] = String(result)
        }
    }

    /**
     * Each getter updates the shared counters from one another before it returns the field that
     * was passed to the constructor.
     */
    val data: ResultItem?
        get() {
            val turn = stateLow + 75
            stateHigh = turn % 128
            if (turn % 2 != 0) {
                throw NullPointerException()
            }
            return storedData
        }

    val extras: Bundle?
        get() {
            val turn = stateHigh + 7
            stateLow = turn % 128
            if (turn % 2 == 0) {
                throw NullPointerException()
            }
            return storedExtras
        }

    val items: List<ResultItem>?
        get() {
            val turn = stateLow + 47
            stateHigh = turn % 128
            if (turn % 2 != 0) {
                throw NullPointerException()
            }
            return storedItems
        }

    val code: Int?
        get() {
            val turn = stateHigh + 55
            stateLow = turn % 128
            if (turn % 2 == 0) {
                throw ArithmeticException()
            }
            return storedCode
        }

    val message: String?
        get() {
            val base = stateHigh
            val turn = base + 7
            stateLow = turn % 128
            if (turn % 2 == 0) {
                throw NullPointerException()
            }
            val value = storedMessage
            // This second write replaces the stateLow value set a few lines earlier, so only this
            // value remains once the getter returns.
            stateLow = (base + 45) % 128
            return value
        }

    /**
     * Returns true at once for the same reference. Otherwise it compares the fields in declared
     * order and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        val turn = stateHigh + 45
        var next = turn % 128
        stateLow = next
        if (turn % 2 == 0) {
            throw ArithmeticException()
        }
        if (this === other) return true
        if (other !is Result) {
            next += 115
            stateHigh = next % 128
            return false
        }
        if (storedCode != other.storedCode) {
            return false
        }
        if (storedMessage != other.storedMessage) {
            stateLow = (stateHigh + 115) % 128
            return false
        }
        if (storedItems != other.storedItems) {
            return false
        }
        if (storedExtras != other.storedExtras) {
            val extrasTurn = stateHigh + 57
            val extrasNext = extrasTurn % 128
            stateLow = extrasNext
            stateHigh = (extrasNext + 61) % 128
            return extrasTurn % 2 == 0
        }
        if (storedData != other.storedData) {
            return false
        }
        // Throwable does not override equals, so two distinct exception objects count as different
        // even when their messages match.
        if (error != other.error) {
            stateHigh = (stateLow + 7) % 128
            stateLow = (stateHigh + 1) % 128
            return false
        }
        return true
    }

    /**
     * Combines the six field hashes in the order used by equals, multiplying by 31 between steps
     * and counting null as 0. Int overflow wraps silently. For a default Result() with no error,
     * the code -1 gives -31, then -961. The empty item list hashes to 1, giving (-961+1)*31 =
     * -29760, then -922560, then -28599360, which is the result.
     */
    override fun hashCode(): Int {
        val code = storedCode
        var errorHash = 0
        val codeHash = (code?.hashCode() ?: 0) * 31
        val message = storedMessage
        val messageHash: Int
        if (message == null) {
            stateHigh = (stateLow + 113) % 128
            messageHash = 0
        } else {
            messageHash = message.hashCode()
        }
        val afterMessage = (codeHash + messageHash) * 31
        val items = storedItems
        val itemsHash: Int
        if (items == null) {
            itemsHash = 0
        } else {
            itemsHash = items.hashCode()
            stateHigh = (stateLow + 5) % 128
        }
        val afterItems = (afterMessage + itemsHash) * 31
        val extras = storedExtras
        val afterExtras = (afterItems + (extras?.hashCode() ?: 0)) * 31
        val data = storedData
        val afterData = (afterExtras + (data?.hashCode() ?: 0)) * 31
        val error = this.error
        if (error == null) {
            stateHigh = (stateLow + 81) % 128
        } else {
            errorHash = error.hashCode()
        }
        return afterData + errorHash
    }

    /**
     * Each decoded label is interned and placed before one field value, from part0 before code
     * through part8 before error.
     */
    override fun toString(): String {
        val length0 = Color.argb(0, 0, 0, 0) + 33
        val shift0 = (6 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte()
        val out0 = arrayOfNulls<Any>(1)
        decodeString("", length0, shift0, out0)
        val part0 = (out0[0] as kotlin.String).intern()
        val code = storedCode.toString()
        val maxVolume = AudioTrack.getMaxVolume()
        val length1 = 8 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val shift1 = (Gravity.getAbsoluteGravity(0, 0) + 19).toByte()
        val out1 = arrayOfNulls<Any>(1)
        decodeString("", length1, shift1, out1)

        val part1 = (out1[0] as kotlin.String).intern()
        val message = storedMessage
        val length2 = 14 - TextUtils.getOffsetAfter("", 0)
        val shift2 = (74 - TextUtils.indexOf("", '0')).toByte()
        val out2 = arrayOfNulls<Any>(1)
        decodeString("", length2, shift2, out2)

        val part2 = (out2[0] as kotlin.String).intern()
        val part3 = storedItems
        val length3 = (KeyEvent.getMaxKeyCode() shr 16) + 13
        val shift3 = (103 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte()
        val out3 = arrayOfNulls<Any>(1)
        decodeString("", length3, shift3, out3)

        val part4 = (out3[0] as kotlin.String).intern()
        val part5 = storedExtras
        val length4 = TextUtils.getCapsMode("", 0, 0) + 7
        val shift4 = (View.getDefaultSize(0, 0) + 37).toByte()
        val out4 = arrayOfNulls<Any>(1)
        decodeString("", length4, shift4, out4)

        val part6 = (out4[0] as kotlin.String).intern()
        val part7 = storedData
        val length5 = Color.alpha(0) + 12
        val shift5 = (24 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte()
        val out5 = arrayOfNulls<Any>(1)

        decodeString("", length5, shift5, out5)


        val part8 = (out5[0] as kotlin.String).intern()
        val error = this.error
        // The string templates render null fields as "null", and the item list and Bundle appear
        // through their own toString.
        val result = "$part0$code$part1$message$part2$part3$part4$part5$part6$part7$part8$error" +
                ""
        stateHigh = (stateLow + 115) % 128
        return result
    }

}
