/*
 * Builds an Endpoint from string segments: null and empty segments are dropped, each kept one is
 * rewritten by two RegexReplacer instances in turn, and the results are joined with a separator.
 * The two patterns and the separator are produced at run time by decodeChars from numeric seeds.
 * decodeChars makes two passes over its input, sharing one Offset. The first pass gets a long per
 * character from a method loaded reflectively through PayloadLoader and stored in its methodCache.
 * The second pass turns those longs into characters, and a second cached method advances the
 * shared index after every character. decodeBytes builds the first method's name from
 * encodedBytes.
 */
package com.visa.mobileEnablement.service

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.Offset
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileFoundation.dataProvider.Endpoint
import java.lang.reflect.Method
import unnamed.RegexReplacer

/**
 * Byte table that decodeBytes walks, subtracting one entry per output byte after the first;
 * initEncodedBytes replaces it.
 */
@JvmField
var encodedBytes: ByteArray? = byteArrayOf()

@JvmField
var encodedLength: Int = 0x000b

/**
 * stateFlagA and stateFlagB are counters rewritten by decodeChars; every assignment reduces the
 * new value modulo 0x80, keeping it in 0..127.
 */
private var stateFlagA: Int = 0x0000
private var stateFlagB: Int = 0x0001
/**
 * cursorA and cursorB are likewise kept in 0..127 and are updated by buildEndpoint as it walks the
 * segments.
 */
private var cursorA: Int = 0x0000
private var cursorB: Int = 0x0001
/**
 * XORed with a fixed constant to form the mask decodeChars applies to each per-character value;
 * the mask is identical for every character.
 */
private var seedKey: Long = 7819723764295117113L

/**
 * Example: segments ("a", null, "", "b") keep only "a" and "b", each passed through the first then
 * the second replacer, and the two results are joined by the decoded separator.
 */
fun buildEndpoint(vararg segments: String?): Endpoint {
    // The shift by 16 is 0 for any key repeat delay under 65536 ms, so the seed is then 49177;
    // decodeChars receives it through Offset.offsetX.
    val firstSeed = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 49177
    val firstOut = arrayOfNulls<Any>(1)
    decodeChars("", firstSeed, firstOut)
    // The cast assumes decodeChars stored a String in out[0]; intern() lets equal decoded texts
    // share one instance.
    val first = RegexReplacer((firstOut[0] as String).intern())
    // getOffsetBefore returns 0 for offset 0, so this seed is 64997.
    val secondSeed = TextUtils.getOffsetBefore("", 0) + 64997
    val secondOut = arrayOfNulls<Any>(1)
    decodeChars("", secondSeed, secondOut)
    val second = RegexReplacer((secondOut[0] as String).intern())

    // Collects only non-null, non-empty segments, in argument order.
    val tmpList = ArrayList<String?>()
    for (segment in segments) {
        if (segment != null) {
            val check = cursorA + 27
            cursorB = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            // Dropping empty segments keeps the join from placing two separators in a row, as "a",
            // "", "b" would otherwise.
            if (segment.length != 0) {
                val nextCheck = cursorB + 55
                cursorA = nextCheck % 128
                if (nextCheck % 2 != 0) {
                    tmpList.add(segment)
                    throw NullPointerException()
                }
                tmpList.add(segment)
            }
        }
    }

    // The second replacer receives the first one's output, not the raw segment, so swapping the
    // calls changes the result.
    val mapped = tmpList.map { part ->
        if (part != null) {
            val once = first.replace(part)
            cursorA = (cursorB + 105) % 128
            second.replace(once)
        } else {
            null
        }
    }

    // Color.blue(0) is 0, so the separator seed is 31547.
    val separatorSeed = 31547 - Color.blue(0)
    val separatorOut = arrayOfNulls<Any>(1)
    decodeChars("", separatorSeed, separatorOut)
    // With a single part no separator appears; the joined text becomes the new Endpoint.
    return Endpoint(mapped.joinToString((separatorOut[0] as String).intern()))
}

/**
 * Restores both values to their declared initial contents, so decodeBytes sees the starting table
 * again.
 */
fun initEncodedBytes() {
    encodedBytes = byteArrayOf()
    encodedLength = 0x000b
}

// Decodes an obfuscated string; per-character keys come from reflectively loaded helpers,
// the second of which advances the index held in the Offset.
private fun decodeChars(input: String?, seed: Int, out: Array<Any?>) {
    // Null input is rejected before any state changes; the output has the input's length and is
    // handed back through out[0].
    val tmpChars: CharArray = if (input == null) {
        throw NullPointerException()
    } else {
        stateFlagA = (stateFlagB + 0x77) % 0x0080
        input.toCharArray()
    }
    // offsetX carries the seed and offsetY the current index; both reflected helpers get this one
    // Offset as both object arguments, so they read and change the same fields.
    val state = Offset()
    state.offsetX = seed
    val length = tmpChars.size
    val slotKeys = LongArray(length)
    state.offsetY = 0x0000
    stateFlagA = (stateFlagB + 0x41) % 0x0080
    // offsetY is read afresh each round, so the loop ends only once the helper called at the end
    // of each round has moved it to the input's size.
    while (true) {
        val outerIdx = state.offsetY
        if (outerIdx >= tmpChars.size) {
            break
        }
        val nextChar = tmpChars[outerIdx]
        val cache = PayloadLoader.methodCache
        val value = try {
            // Looked up once and kept in PayloadLoader.methodCache under a fixed key, so later
            // characters and calls skip class loading and getMethod.
            var nextMethod = cache[1117257377]
            if (nextMethod == null) {
                val loaded = PayloadLoader.loadClass(
                    ExpandableListView.getPackedPositionGroup(0L) + 796,
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    47 - Gravity.getAbsoluteGravity(0, 0)
                ) as Class<*>
                val zero: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                // The name comes from decodeBytes; getMethod then needs a static method taking
                // (int, Object, Object) whose result casts to Long.
                decodeBytes(zero, zero.toInt(), zero.toShort(), nameOut)
                nextMethod = loaded.getMethod(
                    nameOut[0] as String,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java
                )
                cache[1117257377] = nextMethod
            }
            (nextMethod as Method).invoke(null, nextChar.code, state, state) as Long
        } catch (throwable: Throwable) {
            // Reflection wraps a helper's exception in InvocationTargetException; rethrowing the
            // cause shows callers the original, while failures without a cause pass through
            // unchanged.
            throw (throwable.cause ?: throwable)
        }
        // Each raw value is XORed with the per-call mask and stored at its input index.
        slotKeys[outerIdx] = value xor (seedKey xor 0x7e6e585d636d5fdL)
        try {
            var nextMethod = cache[-760800439]
            if (nextMethod == null) {
                nextMethod = (PayloadLoader.loadClass(
                    2484 - (ViewConfiguration.getTouchSlop() shr 8),
                    View.resolveSize(0, 0).toChar(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 47
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                cache[-760800439] = nextMethod
            }
            (nextMethod as Method).invoke(null, state, state)
        } catch (throwable: Throwable) {
            throw (throwable.cause ?: throwable)
        }
    }

    // Second pass: toInt keeps each long's low 32 bits and toChar the low 16, one UTF-16 unit per
    // slot.
    val nextChars = CharArray(length)
    state.offsetY = 0x0000
    while (true) {
        val outerIdx = state.offsetY
        if (outerIdx >= tmpChars.size) {
            break
        }
        // stateFlagB is never assigned in this file, so with its initial 1 the check is 24, even,
        // which selects the else branch.
        val check = stateFlagB + 0x17
        stateFlagA = check % 0x0080
        if (check % 0x0002 != 0) {
            nextChars[outerIdx] = slotKeys[outerIdx].toInt().toChar()
            try {
                val cache = PayloadLoader.methodCache
                var nextMethod = cache[-760800439]
                if (nextMethod == null) {
                    val classId = 2484 - View.resolveSizeAndState(0, 0, 0)
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    nextMethod = (PayloadLoader.loadClass(
                        classId,
                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 47
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    cache[-760800439] = nextMethod
                }
                (nextMethod as Method).invoke(null, state, state)
            } catch (throwable: Throwable) {
                throw (throwable.cause ?: throwable)
            }
            // always throws ArithmeticException
            val trap = 69 / 0
        } else {
            // Stores the character, then calls the advancing helper, reusing the cache entry the
            // first pass filled.
            nextChars[outerIdx] = slotKeys[outerIdx].toInt().toChar()
            try {
                val cache = PayloadLoader.methodCache
                var nextMethod = cache[-760800439]
                if (nextMethod == null) {
                    nextMethod = (PayloadLoader.loadClass(
                        2484 - TextUtils.getOffsetAfter("", 0),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        46 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    cache[-760800439] = nextMethod
                }
                (nextMethod as Method).invoke(null, state, state)
            } catch (throwable: Throwable) {
                throw (throwable.cause ?: throwable)
            }
        }
    }

    val str = String(nextChars)
    stateFlagA = (stateFlagB + 0x59) % 0x0080
    out[0x0000] = str
}

// Builds a short method name from encodedBytes, one byte per character.
private fun decodeBytes(first: Byte, count: Int, base: Short, out: Array<Any?>) {
    // mask starts at base * 3 + 0x67, the table index at 4 - first * 2, and the output holds count
    // * 2 + 1 bytes.
    var mask: Int = base * 0x0003 + 0x0067
    val table = encodedBytes
    var state: Int = 0x0004 - first * 0x0002
    val accumulator: Int = count * 0x0002
    val decoded = ByteArray(accumulator + 1)
    var outIdx = 0x0000

    // A null table shifts the start index and negates the mask around accumulator; the table is
    // read only when accumulator is above 0, so count 0 succeeds even then.
    if (table == null) {
        state++
        mask = -mask + accumulator
    }

    while (true) {
        // Stored before the end test, so the last position is filled; each later byte is the
        // previous mask minus the next table entry. Count 0 gives one byte and no table read.
        decoded[outIdx] = mask.toByte()
        if (outIdx == accumulator) {
            break
        }
        val next = table!![state]
        state++
        mask = -next + mask
        outIdx++
    }

    // and 0xff maps each byte to a char from 0 to 255 without sign extension.
    out[0x0000] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
}
