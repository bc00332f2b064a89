/*
 * Logs a message carrying the delay in milliseconds and the current time, suspends for
 * intervalSeconds, logs the time again, then calls startCore on the controller. The log texts are
 * built at run time by decodeChars. It first maps a character table through a static method that
 * is found by reflection and cached in PayloadLoader.methodCache, then decodes its input in pairs
 * against that table. decodeName supplies the reflected method names from encodedData. The
 * companion counters are shared by every instance and stay within 0..127, and some parity checks
 * on them end the call with NullPointerException.
 */
package com.visa.mobileEnablement.module.inAppCore

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.TokenState
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileFoundation.dataProvider.Logger
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.sign
import unnamed.IndexMath

/**
 * Waits the given interval (in seconds), logging before and after, then starts the core.
 */
internal class PeriodicLogTask(private val intervalSeconds: Long, private val refresher: InAppCoreController) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Perform periodic log task
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The slot counters live in the companion, so every invocation of any instance advances
        // them, and % 128 keeps each value in 0..127. Starting from previousSlot 0, invokeStep is
        // 83 and currentSlot becomes 83.
        val invokeStep = previousSlot + 83
        currentSlot = invokeStep % 128
        val startStep = currentSlot + 89
        previousSlot = startStep % 128
        // Replaces the value stored just above, so previousSlot ends as currentSlot + 1 mod 128;
        // with currentSlot 83 that is 84.
        previousSlot = (currentSlot + 1) % 128
        val entryStep = previousSlot + 79
        currentSlot = entryStep % 128
        // An even entryStep ends the call before any logging or delay. Continuing the trace,
        // previousSlot 84 gives 163, which is odd, so execution goes on with currentSlot 35.
        if (entryStep % 2 == 0) {
            throw NullPointerException()
        }

        // A one-element array serves as the out parameter that receives the decoded String.
        val beforeParts = arrayOfNulls<Any>(1)
        decodeChars(
            26 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 124).toByte(),
            "",
            beforeParts
        )
        // The cast succeeds because decodeChars stores a String in out[0] whenever it returns
        // normally; intern yields the pooled instance.
        val before = (beforeParts[0] as String).intern()
        // Converting 0 quarter-seconds gives 0.0, so the sign expression adds 0 and the key passed
        // below is 34.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val middleParts = arrayOfNulls<Any>(1)
        decodeChars(
            (ViewConfiguration.getTapTimeout() shr 16) + 17,
            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 34).toByte(),
            "",
            middleParts
        )
        // The message joins the first text, the delay in milliseconds, the second text and the
        // wall-clock time in milliseconds. For intervalSeconds 5 the middle number is 5000; the
        // product is computed as Long.
        Logger.log(before + intervalSeconds * 1000L + (middleParts[0] as String).intern() + System.currentTimeMillis())
        // delay suspends without blocking a thread and returns at once for zero or negative
        // values. If the coroutine is cancelled, CancellationException is thrown here, and the
        // second log and startCore are skipped.
        delay(intervalSeconds * 1000L)

        // previousSlot is read again after the suspension, so another invocation running during
        // the delay can change the outcome. Without one, 84 + 79 = 163 is odd and currentSlot
        // becomes 35.
        val resumeStep = previousSlot + 79
        currentSlot = resumeStep % 128
        if (resumeStep % 2 == 0) {
            throw NullPointerException()
        }

        val afterParts = arrayOfNulls<Any>(1)
        // Process.myPid() shr 22 is 0 for any pid below 4194304, which makes the length argument
        // 17.
        decodeChars(
            17 - (Process.myPid() shr 22),
            (ExpandableListView.getPackedPositionForChild(0, 0).sign + 17).toByte(),
            "",
            afterParts
        )
        // The second log records only the text and the time after the delay, so the gap between
        // the two timestamps shows the real wait.
        Logger.log((afterParts[0] as String).intern() + System.currentTimeMillis())
        // startCore runs only after the delay has finished and both decodes and logs have
        // succeeded.
        refresher.startCore()

        // This check comes after startCore, so an odd exitStep throws even though the core has
        // already been started. In the trace, 35 + 49 = 84 is even, and previousSlot is left at
        // 84.
        val exitStep = currentSlot + 49
        previousSlot = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private const val dataOffset = 52

        /**
         * decodeState and decodeStep are advanced mod 128 throughout decodeChars; their parity
         * picks between the branches there, and they persist between calls.
         */
        private var decodeState: Int = 0

        private var decodeStep: Int = 1

        private var previousSlot: Int = 0

        private var currentSlot: Int = 1

        /**
         * Source table for the decoding alphabet. decodeChars maps a copy of it on each call and
         * never writes back to this field.
         */
        private var encodedChars: CharArray? = CharArray(0)

        /**
         * Passed through the same reflected method as the table entries to produce the row width
         * used for every table position.
         */
        private var keyChar: Char = '\u8d8e'

        /**
         * Byte table read by decodeName; its first byte seeds the name used for the single-int
         * method lookup.
         */
        private var encodedData: ByteArray? = ByteArray(0)

        /**
         * Decodes [encoded] pairwise against the alphabet table and stores the resulting string in out[0].
         */
        private fun decodeChars(length: Int, key: Byte, encoded: String?, out: Array<Any?>) {
            // source is null when encoded is null, and the later non-null assertions on it then
            // throw NullPointerException.
            val source = encoded?.toCharArray()
            // One TokenState carries the pair cursor, the two current characters and their row and
            // column fields. It is handed to the reflected helpers, so values they store in it are
            // what the comparisons below read.
            val state = TokenState()
            // When the table exists, each entry's code goes through the reflected single-int
            // method, and the mapped copy replaces only this local reference.
            var alphabet = encodedChars
            if (alphabet != null) {
                decodeStep = (decodeState + 25) % 128
                val size = alphabet.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val entry = alphabet[index]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(entry.code)
                        val cache = PayloadLoader.methodCache
                        // The Method is cached under a fixed key. The first use resolves the owner
                        // class through PayloadLoader.invokeEngine and the name through
                        // decodeName, and later uses skip both. The width lookup below uses the
                        // same key, so both share one Method.
                        var method = cache[1723265026]
                        if (method == null) {
                            val owner = PayloadLoader.invokeEngine(
                                ExpandableListView.getPackedPositionGroup(0L) + 334,
                                (4067 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                View.combineMeasuredStates(0, 0) + 54
                            ) as Class<*>
                            val seed = encodedData!![0]
                            val nameParts = arrayOfNulls<Any>(1)
                            decodeName(0, seed.toInt(), (seed - 3).toByte().toInt(), nameParts)
                            method = owner.getMethod(nameParts[0] as String, Int::class.javaPrimitiveType)
                            cache[1723265026] = method
                        }
                        // invoke with a null receiver calls a static method; the boxed Character
                        // it returns is unboxed to Char.
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwrapping the cause makes callers see the exception thrown by the
                        // target itself rather than InvocationTargetException; a throwable without
                        // a cause is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                alphabet = mapped
            }

            // width is the table's row length, and every lookup below takes row * width + column.
            val key0 = keyChar
            val width: Char
            try {
                val args = arrayOf<Any?>(key0.code)
                val cache = PayloadLoader.methodCache
                var method = cache[1723265026]
                if (method == null) {
                    val classId = 334 - View.getDefaultSize(0, 0)
                    val classKey = (Color.red(0) + 4067).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val owner = PayloadLoader.invokeEngine(
                        classId,
                        classKey,
                        packedPositionForGroup.sign + 54
                    ) as Class<*>
                    val seed = encodedData!![0]
                    val nameParts = arrayOfNulls<Any>(1)
                    decodeName(0, seed.toInt(), (seed - 3).toByte().toInt(), nameParts)
                    method = owner.getMethod(nameParts[0] as String, Int::class.javaPrimitiveType)
                    cache[1723265026] = method
                }
                width = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // For an odd length, the last character is handled on its own so that the pair loop
            // covers an even count. In the subtracting branch, length 5 gives pairEnd 4 and
            // result[4] = source[4] - key.
            val result = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                val step = decodeStep + 89
                decodeState = step % 128
                if (step % 2 != 0) {
                    pairEnd = length + 118
                    result[pairEnd] = (source!![pairEnd].code % key).toChar()
                } else {
                    pairEnd = length - 1
                    result[pairEnd] = (source!![pairEnd].code - key).toChar()
                }
            } else {
                pairEnd = length
            }

            // Pairs are decoded only when at least two characters remain, and the parity of step
            // sets the starting index to 0 or 1.
            if (pairEnd > 1) {
                val step = decodeStep + 67
                decodeState = step % 128
                if (step % 2 != 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (true) {
                    val index = state.index
                    if (index >= pairEnd) {
                        break
                    }
                    decodeStep = (decodeState + 57) % 128
                    val first = source!![index]
                    state.first = first
                    val second = source[index + 1]
                    state.second = second
                    // Two equal characters skip the table, and each has key subtracted from its
                    // code; with key 34, code 100 becomes 66.
                    if (first == second) {
                        result[index] = (first.code - key).toChar()
                        result[index + 1] = (second.code - key).toChar()
                    } else {
                        // The first helper receives the shared state and width several times and
                        // returns an int, which is compared with the firstColumn read from state
                        // after the call.
                        val firstLookup: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            val cache = PayloadLoader.methodCache
                            var method = cache[-1071501503]
                            if (method == null) {
                                val owner = PayloadLoader.invokeEngine(
                                    441 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    (2027 - TextUtils.indexOf("", "", 0)).toChar(),
                                    54 - (Process.myPid() shr 22)
                                ) as Class<*>
                                val nameParts = arrayOfNulls<Any>(1)
                                decodeName(0, 2, 0, nameParts)
                                val intType = Int::class.javaPrimitiveType
                                val parameterTypes = arrayOf<Class<*>?>(
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java
                                )
                                method = owner.getMethod(nameParts[0] as String, *parameterTypes)
                                cache[-1071501503] = method
                            }
                            firstLookup = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val firstColumn = state.firstColumn
                        // When the helper's result matches firstColumn, a second helper supplies
                        // the table index for the first output character. The second character
                        // comes from secondRow * width + firstColumn; with width 5, row 2 and
                        // column 3 that is 13.
                        if (firstLookup == firstColumn) {
                            val secondLookup: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                val cache = PayloadLoader.methodCache
                                var method = cache[350750103]
                                if (method == null) {
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val classId = 983 - packedPositionForChild.sign
                                    val classKey = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 57993).toChar()
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val owner = PayloadLoader.invokeEngine(
                                        classId,
                                        classKey,
                                        globalActionKeyTimeout.sign + 46
                                    ) as Class<*>
                                    val nameParts = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, nameParts)
                                    val intType = Int::class.javaPrimitiveType
                                    val parameterTypes = arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    method = owner.getMethod(nameParts[0] as String, *parameterTypes)
                                    cache[350750103] = method
                                }
                                secondLookup = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = state.secondRow * width.code + state.firstColumn
                            val position = state.index
                            result[position] = alphabet!![secondLookup]
                            result[position + 1] = alphabet[secondPosition]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // For two characters in the same row, both columns are replaced in
                            // state by IndexMath.shift with step 1 and width as the bound. Both
                            // outputs are then read from that row at the shifted columns.
                            if (firstRow == secondRow) {
                                state.secondColumn = IndexMath.shift(state.secondColumn, width.code, 1, width.code)
                                val shiftedSecond = state.secondColumn
                                state.firstColumn = IndexMath.shift(firstColumn, width.code, 1, width.code)
                                val shiftedFirst = state.firstColumn
                                val position = state.index
                                result[position] = alphabet!![firstRow * width.code + shiftedSecond]
                                result[position + 1] = alphabet[secondRow * width.code + shiftedFirst]
                                decodeStep = (decodeState + 123) % 128
                            } else {
                                // For different rows, each character is read at its own row and
                                // column; with width 5, row 1 and column 2 give index 7.
                                val secondPosition = secondRow * width.code + state.secondColumn
                                val position = state.index
                                result[position] = alphabet!![firstRow * width.code + firstColumn]
                                result[position + 1] = alphabet[secondPosition]
                            }
                        }
                    }
                    // The cursor moves two characters per pair, and the loop stops once index
                    // reaches pairEnd.
                    state.index += 2
                    decodeStep = (decodeState + 15) % 128
                }
            }

            // A final pass goes over every character. An even step XORs it with 0x359a and moves
            // on by one; an odd step ORs it with 0x227e and jumps 92 positions ahead.
            var position = 0
            while (position < length) {
                val step = decodeStep + 21
                decodeState = step % 128
                if (step % 2 != 0) {
                    result[position] = (result[position].code or 0x227e).toChar()
                    position += 92
                    continue
                }
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            out[0] = String(result)
        }

        /**
         * Builds a reflective member name from the encoded byte table and stores it in out[0].
         */
        private fun decodeName(offset: Byte, start: Int, position: Int, out: Array<Any?>) {
            // Every call shown passes offset 0, which makes the output one byte long and last 0.
            // The loop therefore writes value once and returns before it reads data.
            val scaled = offset * 4
            // The first byte is 116 - start; start 2, as passed for the pair helper, gives 114.
            var value = 116 - start
            val data = encodedData
            var cursor = 3 - position * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            val written0: Int
            // Without a byte table, value becomes last - cursor; with offset 0 and position 0 that
            // is -3.
            if (data == null) {
                value = last + -cursor
                written0 = 0
            } else {
                written0 = 0
            }
            var written = written0
            while (true) {
                cursor++
                bytes[written] = value.toByte()
                if (written == last) {
                    // ISO-8859-1 maps each byte to one char, so a negative byte becomes a char in
                    // 0x80..0xFF.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                written++
                value += -data!![cursor]
            }
        }
    }
}
