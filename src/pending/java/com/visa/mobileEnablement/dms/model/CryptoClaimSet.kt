/*
 * CryptoClaimSet is a serializable claim set: an issuer kind, an optional subject, an audience
 * array, three Long time values, an id, an issuer and three nested parameter objects, some of them
 * tagged with no9. Its toString builds a label for each field through two private routines in the
 * companion, decryptString and decryptChars, and joins each label with its field value. Both
 * routines read character tables and cursor counters shared in the companion, and they reach their
 * per-character transforms through invokeCached, which keeps reflective Method objects in
 * PayloadLoader.methodCache under integer keys. The companion's init block must fill the tables
 * and seedValue before the first string is produced, so every later call depends on that order.
 */
package com.visa.mobileEnablement.dms.model

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.CounterHolder
import com.visa.mobileEnablement.displayCard.crypto.LengthRecord
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.io.Serializable
import java.lang.reflect.Method
import unnamed.no9

/**
 * As a data class it gets equals and hashCode from every constructor property, and for aud those
 * compare the array reference, not its elements; toString is written out by hand below.
 */
data class CryptoClaimSet(
    @no9("iss_knd")
    val issKnd: String,
    val sub: String? = null,
    val aud: Array<String>,
    val iat: Long,
    val exp: Long,
    val nbf: Long,
    val jti: String,
    val iss: String,
    @no9("key_agr")
    val keyEstablishmentParameters: KeyEstablishmentParameters,
    @no9("key_dm")
    val derivationKeyMethod: DerivationKeyMethod,
    @no9("software_statement_claimset")
    val softwareStatementClaimset: SoftwareStatementClaimset
) : Serializable {

    /**
     * Each label comes back through a one-element out array, is cast to String and interned, and
     * the labels are built in the same order that they appear in the concatenation.
     */
    override fun toString(): String {
        val issKndOut = arrayOfNulls<Any>(1)
        decryptString("", false, intArrayOf(), issKndOut)
        val issKndLabel = (issKndOut[0] as String).intern()
        val subOut = arrayOfNulls<Any>(1)
        decryptString("", false, intArrayOf(), subOut)
        val subLabel = (subOut[0] as String).intern()
        val audOut = arrayOfNulls<Any>(1)
        decryptString("", true, intArrayOf(), audOut)
        val audLabel = (audOut[0] as String).intern()
        val iatOut = arrayOfNulls<Any>(1)
        decryptString("", true, intArrayOf(), iatOut)
        val iatLabel = (iatOut[0] as String).intern()
        val expOut = arrayOfNulls<Any>(1)
        decryptString("", false, intArrayOf(), expOut)
        val expLabel = (expOut[0] as String).intern()
        val nbfOut = arrayOfNulls<Any>(1)
        decryptString(null, true, intArrayOf(), nbfOut)
        val nbfLabel = (nbfOut[0] as String).intern()
        val jtiOut = arrayOfNulls<Any>(1)
        decryptString("", true, intArrayOf(), jtiOut)
        val jtiLabel = (jtiOut[0] as String).intern()
        val issOut = arrayOfNulls<Any>(1)
        decryptString("", false, intArrayOf(), issOut)
        val issLabel = (issOut[0] as String).intern()
        val keyOut = arrayOfNulls<Any>(1)
        // Color.argb(0, 0, 0, 0) is 0, so the key char has code 53654, and MeasureSpec.getSize(0)
        // is 0, so the length is 29.
        decryptChars(
            (Color.argb(0, 0, 0, 0) + 53654).toChar(),
            29 - View.MeasureSpec.getSize(0),
            ViewConfiguration.getWindowTouchSlop() shr 8,
            keyOut
        )
        val keyLabel = (keyOut[0] as String).intern()
        val methodOut = arrayOfNulls<Any>(1)
        decryptString("", true, intArrayOf(), methodOut)
        val methodLabel = (methodOut[0] as String).intern()
        val statementOut = arrayOfNulls<Any>(1)
        // TextUtils.indexOf("", "") is 0, giving a key char of code 0; a packed position of 0L has
        // type 0, so the length is 28, and MeasureSpec.getMode(0) is 0, so the offset is 29.
        decryptChars(
            TextUtils.indexOf("", "").toChar(),
            28 - ExpandableListView.getPackedPositionType(0L),
            29 - View.MeasureSpec.getMode(0),
            statementOut
        )
        val statementLabel = (statementOut[0] as String).intern()
        // A null sub is printed as "null" by string concatenation, and aud is printed element by
        // element in brackets through contentToString.
        val text = issKndLabel + issKnd + subLabel + sub + audLabel + aud.contentToString() + iatLabel + iat +
            expLabel + exp + nbfLabel + nbf + jtiLabel + jti + issLabel + iss + keyLabel +
            keyEstablishmentParameters + methodLabel + derivationKeyMethod + statementLabel +
            softwareStatementClaimset + ""
        // The counter stays in 0..127 because of the modulo; for example, nextState 1 gives
        // lastState 74.
        lastState = (nextState + 73) % 128
        return text
    }

    /**
     * All of this state is shared by every instance, and each decode call changes the cursor
     * fields, so their values depend on the order in which calls happen.
     */
    companion object {
        /**
         * decodeMethodName reads this array; a null value sends that method down its separate
         * start-up adjustment.
         */
        @JvmField
        var encodedBytes: ByteArray? = null
        @JvmField
        var keyOffset: Int = 0
        /**
         * This value is passed as the third argument to every per-character mixing call in
         * decryptChars.
         */
        private var seedValue: Long = 0L
        /**
         * decryptChars indexes this table directly, so it must be set before the first call.
         */
        private var charTableA: CharArray? = null
        /**
         * decryptString copies its characters from a transformed local copy of this table.
         */
        private var charTableB: CharArray? = null
        /**
         * These counters and lastState/nextState below are always reduced modulo 128, which keeps
         * them in 0..127.
         */
        private var cursorOne = 0
        private var cursorTwo = 1
        private var lastState = 0
        private var nextState = 1

        /**
         * The init block assigns this exactly once, so its value is fixed after the class loads.
         */
        @JvmField
        val ISSUER_KIND_APP_INSTANCE_ID: String

        /**
         * The order matters here: decryptChars reads charTableA and seedValue, so both init
         * routines have to run first. Gravity.getAbsoluteGravity(0, 0) is 0, which makes the
         * length 15, and makeMeasureSpec(0, 0) is 0, which makes the offset 57.
         */
        init {
            initEncodedBytes()
            initTables()
            val out = arrayOfNulls<Any>(1)
            decryptChars(
                (android.os.Process.getGidForName("") + 62842).toChar(),
                Gravity.getAbsoluteGravity(0, 0) + 15,
                57 - View.MeasureSpec.makeMeasureSpec(0, 0),
                out
            )
            ISSUER_KIND_APP_INSTANCE_ID = (out[0] as String).intern()
            // nextState is seeded from lastState; with lastState 0 it becomes 25.
            nextState = (lastState + 25) % 128
        }

        // Looks up a reflective helper once, caches it under the given key and calls it statically.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // On a cache miss the lookup lambda runs and its Method is stored, so later calls with
            // the same key reuse it and skip the lookup.
            try {
                val cache = PayloadLoader.methodCache
                var method = cache[key]
                if (method == null) {
                    method = lookup()
                    cache[key] = method
                }
                // invoke is called with a null receiver, so each cached Method has to be static.
                return (method as Method).invoke(null, *args)
            } catch (throwable: Throwable) {
                // Method.invoke wraps exceptions thrown inside the callee in
                // InvocationTargetException; rethrowing the cause lets callers see the original
                // error.
                throw throwable.cause ?: throwable
            }
        }

        // Decodes a string from charTableB: params are start, length, shift and rotation.
        private fun decryptString(data: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // A non-null data string is turned into a byte array of per-position flags, and null
            // skips the flag pass entirely.
            val flags = if (data != null) (data as java.lang.String).getBytes("") else null
            val record = LengthRecord()
            // params has to hold at least four entries in this order: start, length, shift,
            // rotation.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTableB
            // Each table char is passed through a reflective one-int method; only the local table
            // is replaced, and the charTableB field is left unchanged.
            if (table != null) {
                cursorOne = (cursorTwo + 87) % 128
                val converted = CharArray(table.size)
                for (index in 0 until table.size) {
                    val source = table[index]
                    converted[index] = invokeCached(483157040, {
                        (PayloadLoader.invokeEngine(
                            ExpandableListView.getPackedPositionGroup(0L) + 2158,
                            (29287 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 46
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    }, source.code) as Char
                }
                table = converted
            }

            // This takes length chars from position start, so start + length must fit within the
            // table.
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)

            // In the flag pass, a flag byte of 1 selects one two-int method and any other byte
            // selects a different one. Each method receives the current char and the char produced
            // just before it, so every output depends on the one before; the first position gets
            // code 0 as its previous value.
            if (flags != null) {
                val result = CharArray(length)
                record.length = 0
                cursorOne = (cursorTwo + 45) % 128
                var previous = '\u0000'
                while (record.length < length) {
                    val index = record.length
                    cursorOne = (cursorTwo + 55) % 128
                    if (flags[index].toInt() == 1) {
                        result[index] = invokeCached(-1850527581, {
                            val engine = PayloadLoader.invokeEngine(
                                TextUtils.indexOf("", '0') + 442,
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2027).toChar(),
                                54 - TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0x15, 0, names)
                            engine.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, chars[index].code, previous.code) as Char
                    } else {
                        result[index] = invokeCached(1398093311, {
                            val engine = PayloadLoader.invokeEngine(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 843,
                                (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 36386).toChar(),
                                47 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0x18, 0, names)
                            engine.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, chars[index].code, previous.code) as Char
                    }
                    // The loop body never increments record.length itself, so the loop relies on
                    // this reflective call, given record twice, to advance it and end.
                    previous = result[record.length]
                    invokeCached(-21365627, {
                        val minVolume = AudioTrack.getMinVolume()
                        val engine = PayloadLoader.invokeEngine(
                            1734 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (10182 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            46 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0x13, 0, names)
                        engine.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    }, record, record)
                }
                chars = result
            }

            // Which rotation branch runs depends on whether cursorTwo + 99 is odd. In the even
            // branch, length 5 with rotation 2 turns "abcde" into "cdeab": the first two chars
            // move to the end and the remaining three shift to the front.
            if (rotation > 0) {
                val step = cursorTwo + 99
                cursorOne = step % 128
                if (step % 2 != 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 1, copy, 1, length)
                    System.arraycopy(copy, 1, chars, length shl rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length - rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val tail = length - rotation
                    System.arraycopy(copy, 0, chars, tail, rotation)
                    System.arraycopy(copy, rotation, chars, 0, tail)
                }
            }

            // The reverse pass mirrors positions, so "abc" becomes "cba"; the index makes a round
            // trip through record.length on each step.
            if (reverse) {
                cursorOne = (cursorTwo + 123) % 128
                val reversed = CharArray(length)
                var index = 0
                while (true) {
                    record.length = index
                    index = record.length
                    if (index >= length) {
                        break
                    }
                    cursorTwo = (cursorOne + 87) % 128
                    reversed[index] = chars[length - index - 1]
                    index++
                }
                chars = reversed
            }

            // The shift pass subtracts shift from every char code; for example, 'd' with a shift
            // of 3 becomes 'a'.
            if (shift > 0) {
                record.length = 0
                while (true) {
                    var index = record.length
                    if (index >= length) {
                        break
                    }
                    chars[index] = chars[index] - shift
                    index++
                    record.length = index
                    cursorOne = (cursorTwo + 73) % 128
                }
            }

            // The final String is built from whichever passes ran, in the order table copy, flags,
            // rotation, reversal, shift.
            out[0] = String(chars)
        }

        // Decodes a string from charTableA, mixing each entry with the key and seedValue.
        private fun decryptChars(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // values holds one Long per output position, and counter.count is the position cursor
            // for both loops.
            val counter = CounterHolder()
            val values = LongArray(length)
            counter.count = 0

            // The branch is chosen by the parity of cursorOne + 65. The two branches read
            // charTableA at different positions and build their engine lookups from different
            // expressions, but they share the same cache keys, so whichever branch misses the
            // cache first fixes the Method that both of them use afterwards.
            while (counter.count < length) {
                val index = counter.count
                val step = cursorOne + 65
                cursorTwo = step % 128
                if (step % 2 == 0) {
                    val encoded = charTableA!![offset / index]
                    // The table char code goes through a one-int method that returns the Long seed
                    // for this position.
                    val seed = invokeCached(715478038, {
                        val engineId = -16775482 - Color.rgb(0, 0, 0)
                        val engineKey = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10182).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val engine = PayloadLoader.invokeEngine(
                            engineId,
                            engineKey,
                            45 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 9, 0, names)
                        engine.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    }, encoded.code) as Long
                    // The mixing call takes the seed, the position, seedValue and the key's char
                    // code, so the same table entry gives different results at different positions
                    // or with different keys.
                    values[index] = invokeCached(-822956943, {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val engineId = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 140
                        val engineKey = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 36972).toChar()
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        (PayloadLoader.invokeEngine(
                            engineId,
                            engineKey,
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 46
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }, seed, counter.count.toLong(), seedValue, key.code) as Long
                    // counter is passed twice and the loop never increments it locally, so this
                    // call has to advance counter.count or the loop will not end.
                    invokeCached(-1157675660, {
                        val engineId = Drawable.resolveOpacity(0, 0) + 1031
                        val engineKey = (TextUtils.lastIndexOf("", '0') + 28158).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val engine = PayloadLoader.invokeEngine(
                            engineId,
                            engineKey,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 47
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, names)
                        engine.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    }, counter, counter)
                } else {
                    val encoded = charTableA!![offset + index]
                    val seed = invokeCached(715478038, {
                        val complexValue = TypedValue.complexToFloat(0)
                        val engine = PayloadLoader.invokeEngine(
                            1734 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
                            (10182 - Drawable.resolveOpacity(0, 0)).toChar(),
                            46 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 9, 0, names)
                        engine.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    }, encoded.code) as Long
                    values[index] = invokeCached(-822956943, {
                        (PayloadLoader.invokeEngine(
                            View.MeasureSpec.getMode(0) + 140,
                            (Color.blue(0) + 36972).toChar(),
                            47 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }, seed, counter.count.toLong(), seedValue, key.code) as Long
                    invokeCached(-1157675660, {
                        val engineId = 1031 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val engine = PayloadLoader.invokeEngine(
                            engineId,
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 28156).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 47
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, names)
                        engine.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    }, counter, counter)
                }
            }

            // The second pass turns each Long into a char: toInt keeps the low 32 bits and toChar
            // keeps the low 16, so 0x10041 becomes 'A'.
            val decryptedArray = CharArray(length)
            counter.count = 0

            while (counter.count < length) {
                val index = counter.count
                cursorOne = (cursorTwo + 95) % 128
                decryptedArray[index] = values[index].toInt().toChar()
                // As in the first loop, this reflective call with counter is the only thing that
                // advances counter.count.
                invokeCached(-1157675660, {
                    val engine = PayloadLoader.invokeEngine(
                        1031 - Color.blue(0),
                        (TextUtils.indexOf("", '0') + 28158).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 47
                    ) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, names)
                    engine.getMethod(names[0] as String, Any::class.java, Any::class.java)
                }, counter, counter)
            }
            out[0] = String(decryptedArray)
        }

        // Builds a reflective method name from encodedBytes.
        private fun decodeMethodName(start: Byte, base: Byte, lengthSeed: Int, out: Array<Any?>) {
            // Every call in this class passes lengthSeed 0, which gives a length of 1: the loop
            // stores value (121 minus base) and returns before it reads encodedBytes.
            val length = 1 - lengthSeed * 2
            val bytes = encodedBytes
            var index = start * 3 + 4
            var value = 121 - base
            val result = ByteArray(length)
            var position = 0
            // When encodedBytes is null, the starting value and index are each moved forward once
            // before the loop begins.
            if (bytes == null) {
                value += length
                index++
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // The method exits as soon as the next position would equal length, so it writes
                // exactly length bytes.
                if (next == length) {
                    // Each byte becomes one char in the range 0..255.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value plus the next encoded byte, so a value of
                // 10 followed by bytes 3 and -1 produces 10, 13, 12.
                value += bytes!![index]
                index++
                position = next
            }
        }

        @JvmStatic
        fun initTables() {
            charTableB = CharArray(0)
            charTableA = CharArray(0)
            seedValue = -598344929942899330L
        }

        @JvmStatic
        fun initEncodedBytes() {
            encodedBytes = ByteArray(0)
            keyOffset = 72
        }
    }
}
