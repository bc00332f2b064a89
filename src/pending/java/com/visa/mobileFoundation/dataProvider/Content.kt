/*
 * Holds a text body with a type label and renders both through strings that are rebuilt at run
 * time rather than stored as literals. decryptString turns a length, a shift and source characters
 * into a string, after mapping its key table and key character through methods found by reflection
 * from PayloadLoader and cached in its methodCache; decryptLiteral yields the names of those
 * methods. The companion shares mutable counters (stateA, stateB, rotorD, rotorE) that
 * decryptString and toString update on each call, plus encodedBytes, which init0 fills before
 * decryptLiteral reads it. The type default and toString both receive their decoded strings
 * through a one-slot array.
 */
package com.visa.mobileFoundation.dataProvider

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.visa.mobileEnablement.displayCard.crypto.TokenState
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.lang.reflect.Method
import unnamed.IntMath
import unnamed.TextFormatter

/**
 * As a data class, equality, hashing and copy use both body and type; only toString is replaced
 * here.
 */
data class Content(
    val body: String,
    val type: String = (arrayOfNulls<Any?>(1).also {
        /**
         * The default for type is computed only when a caller omits it: decryptString writes its
         * string into slot 0 of a fresh one-element array, which is then cast and interned, so
         * equal defaults share one String instance.
         */
        decryptString(
            KeyEvent.normalizeMetaState(0) + 16,
            (98 - TextUtils.getOffsetAfter("", 0)).toByte(),
            "",
            it
        )
    }[0] as String).intern()
) {

    override fun toString(): String {
        val builder = StringBuilder()
        // The prefix, separator and type default each come from decryptString with a length and
        // shift built from platform calls; the helper allocates exactly length chars, so these
        // arguments fix each piece's size.
        val prefixLength = KeyEvent.getDeadChar(0, 0) + 13
        val prefixShift = (58 - View.resolveSize(0, 0)).toByte()
        val prefix = arrayOfNulls<Any?>(1)
        decryptString(prefixLength, prefixShift, "", prefix)
        val withBody = builder.append((prefix[0] as String).intern()).append(body)
        val separatorLength = 7 - (ViewConfiguration.getTapTimeout() shr 16)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // The elapsed CPU time enters only by its sign (-1, 0 or 1), so separatorShift is 17, 16
        // or 15.
        val separatorShift = (16 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toByte()
        val separator = arrayOfNulls<Any?>(1)
        decryptString(separatorLength, separatorShift, "", separator)
        // Output order is prefix, body, separator, then whatever TextFormatter.appendAndClose adds
        // from type and ')'; its return value, not builder, is what toString returns.
        val text = TextFormatter.appendAndClose(
            withBody.append((separator[0] as String).intern()),
            type,
            ')'
        )
        // The modulo keeps rotorE in 0..127; for example rotorD 100 gives (100 + 59) % 128 = 31.
        // It has no effect on the returned text.
        rotorE = (rotorD + 59) % 128
        return text
    }

    companion object {
        /**
         * encodedBytes is the byte stream decryptLiteral subtracts from; it is null until init0
         * runs, and decryptLiteral picks a different starting position and seed when it is null.
         */
        var encodedBytes: ByteArray? = null
        var encodedSeed: Int = 0

        /**
         * This init block sits after the two properties it sets, and companion initializers run in
         * textual order, so init0's values stick; placed above them, the declarations' own
         * initializers would overwrite them with null and 0.
         */
        init {
            init0()
        }

        /**
         * Counters stepped modulo 128 during decoding, with stateB reassigned from stateA; they
         * take no part in the character arithmetic.
         */
        private var stateA = 0
        private var stateB = 1
        private var rotorD = 0
        private var rotorE = 1
        /**
         * keyTable starts as an empty array, so the mapping loop in decryptString then runs zero
         * times and table is an empty copy.
         */
        private var keyTable: CharArray? = charArrayOf()
        /**
         * keyValue, the grid width used in every table index in decryptString, is derived from
         * this char through the reflective mapping rather than used directly.
         */
        private var keyChar = '\u8d8d'

        // Decodes an obfuscated string of the given length into out[0], using the key table.
        private fun decryptString(
            length: Int,
            shift: Byte,
            source: String?,
            out: Array<Any?>
        ) {
            // sourceChars is null when source is null, and the odd-tail step and pair loop
            // dereference it with !!, so any nonzero length needs a non-null source with at least
            // length chars.
            val sourceChars: CharArray?
            if (source != null) {
                // Each non-null source sets stateA to (stateB + 75) % 128; with stateB at 1 that
                // gives 76.
                val counter = stateB + 75
                stateA = counter % 128
                if (counter % 2 != 0) {
                    source.toCharArray()
                    throw NullPointerException()
                }
                sourceChars = source.toCharArray()
            } else {
                sourceChars = null
            }
            // tokenState carries the pair being decoded (separator, quote) and the cursor (limit);
            // it is passed to the reflective calls below, after which offset, mode, flags and
            // depth are read from it.
            val tokenState = TokenState()
            var table: CharArray? = keyTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val entry = table[index]
                    val value: Char = try {
                        val args = arrayOf<Any?>(entry.code)
                        // The Method is cached in PayloadLoader.methodCache under a fixed key, so
                        // invokeEngine, decryptLiteral and getMethod run only while that entry is
                        // absent; each table entry goes in as its Int code and the result is cast
                        // to Char.
                        val cache = PayloadLoader.methodCache
                        var method = cache[1723265026]
                        if (method == null) {
                            val loaded = PayloadLoader.invokeEngine(
                                334 - Color.argb(0, 0, 0, 0),
                                (4067 - Color.alpha(0)).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 54
                            ) as Class<*>
                            val name = arrayOfNulls<Any?>(1)
                            decryptLiteral(0, 0, 0, name)
                            // getMethod with Integer.TYPE matches a public method taking a
                            // primitive int, and invoke(null, ...) requires that method to be
                            // static.
                            method = loaded.getMethod(name[0] as String, Integer.TYPE)
                            cache.put(1723265026, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (throwable: Throwable) {
                        // Rethrowing the cause surfaces the invoked method's own exception instead
                        // of reflection's wrapper; a throwable without a cause is rethrown as is.
                        throw (throwable.cause ?: throwable)
                    }
                    decoded[index] = value
                }
                // From here on table is the mapped copy; keyTable itself is left unchanged.
                table = decoded
            }
            val key = keyChar
            // Same cache key and method as the table loop; only the invokeEngine arguments used on
            // a cache miss come from different platform calls.
            val keyValue: Char = try {
                val args = arrayOf<Any?>(key.code)
                val cache = PayloadLoader.methodCache
                var method = cache[1723265026]
                if (method == null) {
                    val first = 334 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val second = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 4067).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val loaded = PayloadLoader.invokeEngine(
                        first,
                        second,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 53
                    ) as Class<*>
                    val name = arrayOfNulls<Any?>(1)
                    decryptLiteral(0, 0, 0, name)
                    method = loaded.getMethod(name[0] as String, Integer.TYPE)
                    cache.put(1723265026, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (throwable: Throwable) {
                throw (throwable.cause ?: throwable)
            }
            // An odd length decodes the last source char alone by subtracting shift; length 5
            // gives evenLength 4, result[4] from sourceChars[4], and pairs cover indices 0..3.
            val result = CharArray(length)
            val evenLength: Int
            if (length % 2 != 0) {
                evenLength = length - 1
                result[evenLength] = (sourceChars!![evenLength].code - shift).toChar()
            } else {
                evenLength = length
            }
            // Pairs are handled two chars at a time with tokenState.limit as cursor; limit
            // advances by 2 after every pair, whichever branch ran.
            if (evenLength > 1) {
                tokenState.limit = 0
                while (true) {
                    val position = tokenState.limit
                    if (position >= evenLength) {
                        break
                    }
                    val c0 = sourceChars!![position]
                    tokenState.separator = c0
                    val c1 = sourceChars[position + 1]
                    tokenState.quote = c1
                    // A pair of identical chars skips the table and is shifted like the odd tail.
                    if (c0 == c1) {
                        result[position] = (c0.code - shift).toChar()
                        result[position + 1] = (c1.code - shift).toChar()
                    } else {
                        // For unequal chars, a reflective method given tokenState and keyValue
                        // returns an int that is compared with tokenState.offset to choose one of
                        // three table lookups.
                        val intValue: Int = try {
                            val args = arrayOf<Any?>(
                                tokenState,
                                tokenState,
                                keyValue.code,
                                tokenState,
                                tokenState,
                                keyValue.code,
                                tokenState,
                                tokenState,
                                keyValue.code,
                                tokenState,
                                tokenState,
                                keyValue.code,
                                tokenState
                            )
                            val cache = PayloadLoader.methodCache
                            var method = cache[-1071501503]
                            if (method == null) {
                                val first = TextUtils.indexOf("", "") + 441
                                val maxVolume = AudioTrack.getMaxVolume()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val loaded = PayloadLoader.invokeEngine(
                                    first,
                                    (2028 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                    55 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                                ) as Class<*>
                                val name = arrayOfNulls<Any?>(1)
                                decryptLiteral(0, 1, 0, name)
                                method = loaded.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                    Integer.TYPE,
                                    Any::class.java,
                                    Any::class.java,
                                    Integer.TYPE,
                                    Any::class.java,
                                    Any::class.java,
                                    Integer.TYPE,
                                    Any::class.java,
                                    Any::class.java,
                                    Integer.TYPE,
                                    Any::class.java
                                )
                                cache.put(-1071501503, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (throwable: Throwable) {
                            throw (throwable.cause ?: throwable)
                        }
                        val offset = tokenState.offset
                        if (intValue == offset) {
                            stateB = (stateA + 1) % 128
                            val intValue1: Int = try {
                                val args = arrayOf<Any?>(
                                    tokenState,
                                    tokenState,
                                    keyValue.code,
                                    keyValue.code,
                                    tokenState,
                                    tokenState,
                                    keyValue.code,
                                    keyValue.code,
                                    tokenState,
                                    keyValue.code,
                                    tokenState
                                )
                                val cache = PayloadLoader.methodCache
                                var method = cache[350750103]
                                if (method == null) {
                                    val first = 984 - TextUtils.indexOf("", "", 0)
                                    val second = (57993 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val loaded = PayloadLoader.invokeEngine(
                                        first,
                                        second,
                                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 46
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any?>(1)
                                    decryptLiteral(0, 3, 0, name)
                                    method = loaded.getMethod(
                                        name[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Integer.TYPE,
                                        Integer.TYPE,
                                        Any::class.java,
                                        Any::class.java,
                                        Integer.TYPE,
                                        Integer.TYPE,
                                        Any::class.java,
                                        Integer.TYPE,
                                        Any::class.java
                                    )
                                    cache.put(350750103, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (throwable: Throwable) {
                                throw (throwable.cause ?: throwable)
                            }
                            // Every branch indexes table as a grid keyValue wide, index = row *
                            // keyValue + column; here the first char uses the returned intValue1
                            // directly and the second uses row flags, column offset.
                            val secondIndex = tokenState.flags * keyValue.code + tokenState.offset
                            val n = tokenState.limit
                            result[n] = table!![intValue1]
                            result[n + 1] = table[secondIndex]
                        } else {
                            val mode = tokenState.mode
                            val flags = tokenState.flags
                            // When mode equals flags, depth and offset are each replaced by
                            // IntMath.addMod of their old value with keyValue before indexing, and
                            // both new values stay stored in tokenState.
                            if (mode == flags) {
                                tokenState.depth = IntMath.addMod(tokenState.depth, keyValue.code, 1, keyValue.code)
                                val depth = tokenState.depth
                                tokenState.offset = IntMath.addMod(offset, keyValue.code, 1, keyValue.code)
                                val newOffset = tokenState.offset
                                val n = tokenState.limit
                                result[n] = table!![mode * keyValue.code + depth]
                                result[n + 1] = table[flags * keyValue.code + newOffset]
                            } else {
                                // Otherwise the pair swaps columns: the first char uses row mode
                                // with column offset, the second row flags with column depth.
                                val secondIndex = flags * keyValue.code + tokenState.depth
                                val n = tokenState.limit
                                result[n] = table!![mode * keyValue.code + offset]
                                result[n + 1] = table[secondIndex]
                            }
                        }
                    }
                    tokenState.limit += 2
                    // stateB is reset from stateA after each pair, regardless of the decoded
                    // chars.
                    stateB = (stateA + 29) % 128
                }
            }
            // After all pairs, every char of result, the odd tail included, is XORed with one
            // fixed mask; XOR with the same mask undoes itself.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The decoded text reaches the caller only through out[0], which callers cast to
            // String.
            out[0] = String(result)
        }

        /**
         * Builds a short string from encodedBytes: the first byte comes from seedOffset, and each
         * later byte is the previous value minus the next entry, read from position index * 3 + 4.
         */
        private fun decryptLiteral(
            index: Int,
            seedOffset: Byte,
            lengthOffset: Byte,
            out: Array<Any?>
        ) {
            // Every call in this file passes lengthOffset 0, so bytes has one slot, the loop stops
            // on its first check and encodedBytes is never indexed; the one char depends on
            // seedOffset and whether encodedBytes is null.
            var value = seedOffset + 113
            val scaledLength = lengthOffset * 4
            val enc = encodedBytes
            var pos = index * 3 + 4
            // The output length is 1 - 4 * lengthOffset, so negative values lengthen it: -1 gives
            // 5 bytes, ending when count reaches last = 4.
            val bytes = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            var count: Int
            if (enc == null) {
                pos++
                value = -value + last
                count = 0
            } else {
                count = 0
            }
            while (true) {
                bytes[count] = value.toByte()
                val next = count + 1
                // Bytes are widened as unsigned, so each char lies in 0..255; value.toByte() kept
                // only the low 8 bits, so 113 - 200 = -87 is stored as byte -87 and yields char
                // 169.
                if (count == last) {
                    // Same result as the String(bytes, hibyte = 0) constructor
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // pos moves one entry per byte after the first, so a call reads bytes.size - 1
                // entries of encodedBytes.
                val step = enc!![pos]
                pos++
                value = -step + value
                count = next
            }
        }

        /**
         * An empty array leaves nothing to read, which the one-byte calls in this file never need;
         * encodedSeed is set alongside it.
         */
        fun init0() {
            encodedBytes = byteArrayOf()
            encodedSeed = 251
        }
    }

}
