/*
 * Logs NetworkError values through Logger, with a message prefix chosen by the error's subtype and
 * produced at run time by decodeChars from a per-case seed. decodeChars makes two passes over the
 * input, sharing one Offset. The first pass gets a long per character from a reflectively loaded
 * method held in PayloadLoader.methodCache. It unmasks that long with keySeed, either by division
 * or by XOR depending on the parity of a counter. The second pass turns each long into a
 * character, and a second cached method advances the shared index after every character. keySeed
 * must be set by initKeySeed, which the init block does, before any decoding happens.
 */
package com.visa.mobileEnablement.service

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.Offset
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileFoundation.dataProvider.Logger
import com.visa.mobileFoundation.dataProvider.NetworkError
import java.lang.reflect.Method

object DataProviderUtil {
    /**
     * Byte table walked by decodeBytes; initEncodedBytes resets it.
     */
    @JvmField
    var encodedBytes: ByteArray? = byteArrayOf()

    @JvmField
    var encodedLength: Int = 0x0080

    /**
     * Used by decodeChars both in a XOR mask and, as keySeed % 569394765896275453L, as a divisor.
     */
    private var keySeed: Long = 0L
    /**
     * All four counters are reduced modulo 0x80 on each write, keeping them in 0..127.
     */
    private var stateFlagA: Int = 0x0000
    private var stateFlagB: Int = 0x0001
    private var cursorA: Int = 0x0000
    private var cursorB: Int = 0x0001

    /**
     * initKeySeed runs first so keySeed is non-zero before any decodeChars call; left at 0, the
     * divisor in decodeChars would be 0 and the division would throw ArithmeticException.
     */
    init {
        initKeySeed()
        cursorA = (cursorB + 0x0f) % 0x0080
    }

    /**
     * Writes one log line per call; the cases are checked in order, and any NetworkError other
     * than NoNetwork, Timeout or Server falls to else.
     */
    fun logNetworkError(tag: String, networkError: NetworkError) {
        cursorA = (cursorB + 0x43) % 0x0080
        when (networkError) {
            is NetworkError.NoNetwork -> {
                val out = arrayOfNulls<Any>(1)
                // getOffsetAfter on an empty string returns 0, so the seed is 61583; the decoded
                // text follows tag.
                decodeChars("", TextUtils.getOffsetAfter("", 0) + 61583, out)
                Logger.log(tag + (out[0] as String).intern())
            }
            is NetworkError.Timeout -> {
                val out = arrayOfNulls<Any>(1)
                // Color.argb(0, 0, 0, 0) is 0, giving seed 40949.
                decodeChars("", Color.argb(0, 0, 0, 0) + 40949, out)
                Logger.log(tag + (out[0] as String).intern())
            }
            is NetworkError.Server -> {
                val out = arrayOfNulls<Any>(1)
                // A measure spec of 0 is UNSPECIFIED with size 0, so resolveSize returns 0 and the
                // seed is 9511.
                decodeChars("", View.resolveSize(0, 0) + 9511, out)
                // Only Server adds detail: the HTTP status code, a space, then the error's
                // message, after the decoded prefix.
                Logger.log(
                    tag + (out[0] as String).intern() + networkError.httpStatusCode + ' ' + networkError.message
                )
            }
            else -> {
                val out = arrayOfNulls<Any>(1)
                // Fade durations under 65536 ms shift to 0, giving seed 51071; unlike the other
                // cases, this message omits tag.
                decodeChars("", 51071 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), out)
                Logger.log((out[0] as String).intern())
                cursorB = (cursorA + 0x3b) % 0x0080
            }
        }
    }

    @JvmStatic
    fun initKeySeed() {
        // A fixed value, so repeated calls restore the same seed.
        keySeed = 4110402700614439173L
    }

    @JvmStatic
    fun initEncodedBytes() {
        encodedBytes = byteArrayOf()
        encodedLength = 0x0080
    }

    // Decodes an obfuscated string; per-character keys come from reflectively loaded helpers,
    // the second of which advances the index held in the Offset.
    private fun decodeChars(input: String?, seed: Int, out: Array<Any?>) {
        // Null input throws before any state changes; the output has the input's length and is
        // returned through out[0].
        val tmpChars: CharArray = if (input == null) {
            throw NullPointerException()
        } else {
            val chars = input.toCharArray()
            stateFlagA = (stateFlagB + 0x47) % 0x0080
            chars
        }
        val state = Offset()
        state.offsetX = seed
        val length = tmpChars.size
        val slotKeys = LongArray(length)
        state.offsetY = 0x0000
        // offsetY is read afresh each round, so only the advancing helper called at the end of
        // either branch moves the loop forward.
        while (true) {
            val outerIdx = state.offsetY
            if (outerIdx >= tmpChars.size) {
                break
            }
            // Example: stateFlagB starts at 1, so the first check is 78, even, and the XOR branch
            // runs; stateFlagB then becomes (78 + 0x25) % 0x80 = 115.
            val check = stateFlagB + 0x4d
            stateFlagA = check % 0x0080
            val nextChar = tmpChars[outerIdx]
            val cache = PayloadLoader.methodCache
            if (check % 0x0002 != 0) {
                val value = try {
                    var nextMethod = cache[1117257377]
                    if (nextMethod == null) {
                        val loaded = PayloadLoader.loadClass(
                            795 - ImageFormat.getBitsPerPixel(0),
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            47 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // decodeBytes gets count 0, start -1 and base 0; with count 0 the name is
                        // one byte long and no table entry is read.
                        decodeBytes(zero, minusOne.toShort(), (minusOne + 1).toByte().toShort(), nameOut)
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
                    // Rethrows the cause so callers see the helper's own exception rather than the
                    // reflection wrapper.
                    throw (throwable.cause ?: throwable)
                }
                // This branch divides instead of XORing; the divisor stays fixed for the whole
                // call.
                slotKeys[outerIdx] = value / (keySeed % 569394765896275453L)
                try {
                    var nextMethod = cache[-760800439]
                    if (nextMethod == null) {
                        nextMethod = (PayloadLoader.loadClass(
                            TextUtils.getCapsMode("", 0, 0) + 2484,
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            TextUtils.indexOf("", "", 0) + 47
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[-760800439] = nextMethod
                    }
                    (nextMethod as Method).invoke(null, state, state)
                } catch (throwable: Throwable) {
                    throw (throwable.cause ?: throwable)
                }
            } else {
                val value = try {
                    var nextMethod = cache[1117257377]
                    if (nextMethod == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        val loaded = PayloadLoader.loadClass(
                            795 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            ((if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1) - 1).toChar(),
                            46 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero, minusOne.toShort(), (minusOne + 1).toByte().toShort(), nameOut)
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
                    throw (throwable.cause ?: throwable)
                }
                // Same XOR mask for every character of the call.
                slotKeys[outerIdx] = value xor (keySeed xor 0x7e6e585d636d5fdL)
                try {
                    var nextMethod = cache[-760800439]
                    if (nextMethod == null) {
                        val classId = 2484 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val uptime = SystemClock.uptimeMillis()
                        nextMethod = (PayloadLoader.loadClass(
                            classId,
                            (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                            47 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[-760800439] = nextMethod
                    }
                    (nextMethod as Method).invoke(null, state, state)
                } catch (throwable: Throwable) {
                    throw (throwable.cause ?: throwable)
                }
            }
            // Recomputed from this round's stateFlagA after either branch, so each character's
            // branch depends on the previous round.
            stateFlagB = (stateFlagA + 0x25) % 0x0080
        }

        // Second pass: each long keeps its low 16 bits as a char; the parity counters play no part
        // here.
        val nextChars = CharArray(length)
        state.offsetY = 0x0000
        while (true) {
            val outerIdx = state.offsetY
            if (outerIdx >= tmpChars.size) {
                break
            }
            nextChars[outerIdx] = slotKeys[outerIdx].toInt().toChar()
            try {
                val cache = PayloadLoader.methodCache
                var nextMethod = cache[-760800439]
                if (nextMethod == null) {
                    val classId = Color.argb(0, 0, 0, 0) + 2484
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    nextMethod = (PayloadLoader.loadClass(
                        classId,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                        47 - TextUtils.indexOf("", "", 0, 0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    cache[-760800439] = nextMethod
                }
                (nextMethod as Method).invoke(null, state, state)
            } catch (throwable: Throwable) {
                throw (throwable.cause ?: throwable)
            }
        }

        // Built after every slot is written; stateFlagB moves on once more before the next call.
        val str = String(nextChars)
        stateFlagB = (stateFlagA + 0x63) % 0x0080
        out[0x0000] = str
    }

    // Builds a short method name from encodedBytes, one byte per character.
    private fun decodeBytes(count: Byte, start: Short, base: Short, out: Array<Any?>) {
        // The output holds count * 3 + 1 bytes; state is incremented before each read, so the
        // first entry read is at start + 5.
        val table = encodedBytes
        var state: Int = start + 0x0004
        val lastIdx: Int = count * 0x0003
        var mask: Int = 0x0067 - base * 0x0004
        val decoded = ByteArray(lastIdx + 1)
        var outIdx = 0x0000

        if (table == null) {
            // A null table only negates the mask around lastIdx; with count 0 the loop never reads
            // the table.
            mask = -mask + lastIdx
        }

        while (true) {
            // Stored before the end test, so the final slot is filled; each following byte is the
            // previous mask minus the next table entry.
            decoded[outIdx] = mask.toByte()
            if (outIdx == lastIdx) {
                break
            }
            state++
            val next = table!![state]
            outIdx++
            mask = -next + mask
        }

        // and 0xff turns each byte into a char from 0 to 255 without sign extension.
        out[0x0000] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
    }
}
