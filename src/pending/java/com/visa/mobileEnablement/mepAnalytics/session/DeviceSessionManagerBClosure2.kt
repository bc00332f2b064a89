/*
 * A suspend closure that, once invoked with a scope, logs a message with sessionId and the current
 * time, suspends via delay(sessionId), logs again and then calls onTimeout on the SessionHandler.
 * Every log text is produced at run time by the companion's decodeString, which writes its result
 * into slot 0 of a one-element array. decodeString copies a slice of encodedChars and maps each
 * char through static methods that are loaded by reflection and cached in
 * PayloadLoader.methodCache. It then may rotate, reverse and shift the result. decodeBytes builds
 * the method names for those lookups from lookupTable, and the companion's rotation counters are
 * mutable state shared by every instance and call.
 */
package com.visa.mobileEnablement.mepAnalytics.session

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.LengthRecord
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileFoundation.dataProvider.Logger
import java.lang.reflect.Method
import unnamed.CoroutineScopeProvider
import unnamed.delay

internal class DeviceSessionManagerBClosure2(
    private val sessionId: Long,
    private val sessionTask: SessionHandler
) : suspend (CoroutineScopeProvider) -> Unit {

    /**
     * The counters are kept in 0..127 by the modulo, and the parity of step picks the branch.
     * Example: with rotationD = 1, rotationC becomes 4, then step = 124, which is even, so execute
     * runs and rotationD becomes (124 + 33) % 128 = 29.
     */
    override suspend fun invoke(scope: CoroutineScopeProvider) {
        rotationC = (rotationD + 3) % 128
        val step = rotationD + 123
        rotationC = step % 128
        // On the odd branch execute has already finished, including onTimeout, before the
        // NullPointerException reaches the caller.
        if (step % 2 != 0) {
            execute()
            throw NullPointerException()
        }
        execute()
        rotationD = (rotationC + 33) % 128
    }

    // Logs, waits for the given time, logs again and then hands over to the session task.
    private suspend fun execute() {
        // decodeString returns nothing directly; its text is read back from element 0 of this
        // one-slot array after the call.
        val prefix = arrayOfNulls<Any>(1)
        decodeString("", true, intArrayOf(), prefix)
        val prefixText = (prefix[0] as String).intern()
        // The local copy shadows the field, so the same value goes into the log and into delay
        // below.
        val sessionId = this.sessionId
        val suffix = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), suffix)
        Logger.log(prefixText + sessionId + (suffix[0] as String).intern() + System.currentTimeMillis())
        // sessionId serves as the wait length, so the second log and onTimeout run only after this
        // suspension resumes.
        delay(this.sessionId)
        val message = arrayOfNulls<Any>(1)
        decodeString("", true, intArrayOf(), message)
        Logger.log((message[0] as String).intern() + System.currentTimeMillis())
        sessionTask.onTimeout()
    }

    companion object {
        /**
         * decodeBytes reads this table as a sequence of byte increments.
         */
        var lookupTable: ByteArray? = null
        var seed: Int = 0
        /**
         * The four counters are only read and written by the modulo-128 arithmetic in invoke and
         * decodeString.
         */
        private var rotationA: Int
        private var rotationB: Int
        private var rotationC: Int
        private var rotationD: Int
        /**
         * This is the source table that decodeString slices and maps on every call.
         */
        private var encodedChars: CharArray?

        fun initLookup() {
            lookupTable = byteArrayOf()
            seed = 0xA7
        }

        init {
            initLookup()
            rotationA = 0
            rotationB = 1
            rotationC = 0
            rotationD = 1
            encodedChars = charArrayOf()
        }

        // Decodes an obfuscated string and stores it in output[0].
        private fun decodeString(str: String?, flag: Boolean, parts: IntArray, output: Array<Any?>) {
            var bArr: ByteArray? = null
            if (str != null) {
                bArr = str.toByteArray(charset(""))
                rotationB = (rotationA + 123) % 128
            }
            // This record acts as the loop index for the chaining pass and for the reversal and
            // subtraction loops.
            val length = LengthRecord()
            val start = parts[0]
            val length2 = parts[1]
            val offset = parts[2]
            val code = parts[3]
            var charArray = encodedChars
            // Each table char is mapped through a one-argument static method. The Method is looked
            // up once, stored in methodCache under a fixed key, and reused on later calls.
            if (charArray != null) {
                val length3 = charArray.size
                val cArr5 = CharArray(length3)
                rotationA = (rotationB + 113) % 128
                for (i2 in 0 until length3) {
                    val current = charArray[i2]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(current.code)
                        val cache = PayloadLoader.methodCache
                        var method = cache[483157040]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            // The class is identified by three values computed from platform calls
                            // combined with constants.
                            method = (PayloadLoader.loadClass(
                                2158 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 29287).toChar(),
                                Color.alpha(0) + 46
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[483157040] = method
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        val cause = error.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw error
                    }
                    cArr5[i2] = charValue
                }
                charArray = cArr5
            }
            var charArray2 = CharArray(length2)
            // The slice runs from start to start + length2, and System.arraycopy throws if it runs
            // past the end of the table.
            System.arraycopy(charArray, start, charArray2, 0, length2)
            if (bArr != null) {
                val carr2 = CharArray(length2)
                length.length = 0
                var previous = '\u0000'
                while (length.length < length2) {
                    val index = length.length
                    // A byte of 1 selects one mapping method, and any other byte value selects the
                    // second one.
                    if (bArr[index] == 1.toByte()) {
                        val current = charArray2[index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = PayloadLoader.methodCache
                            var method = cache[-1850527581]
                            if (method == null) {
                                val owner = PayloadLoader.loadClass(
                                    441 - ExpandableListView.getPackedPositionGroup(0L),
                                    (Color.blue(0) + 2027).toChar(),
                                    54 - Color.blue(0)
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // A shift argument of zero asks decodeBytes for a one-character
                                // method name.
                                decodeBytes(first, second.toInt(), (second - 3).toByte().toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[-1850527581] = method
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (error: Throwable) {
                            val cause = error.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw error
                        }
                        carr2[index] = charValue
                        rotationA = (rotationB + 67) % 128
                    } else {
                        val current = charArray2[index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = PayloadLoader.methodCache
                            var method = cache[1398093311]
                            if (method == null) {
                                val owner = PayloadLoader.loadClass(
                                    843 - (ViewConfiguration.getEdgeSlop() shr 16),
                                    (TextUtils.indexOf("", "", 0) + 36386).toChar(),
                                    47 - TextUtils.indexOf("", "")
                                ) as Class<*>
                                val first: Byte = 0
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(first, second.toInt(), second.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[1398093311] = method
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (error: Throwable) {
                            val cause = error.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw error
                        }
                        carr2[index] = charValue
                    }
                    // The char just produced becomes the chaining input for the next position.
                    previous = carr2[length.length]
                    // Advances the shared index record.
                    try {
                        // The same record is passed as both arguments, so the reflective call
                        // updates the index that the while condition reads.
                        val args = arrayOf<Any?>(length, length)
                        val cache = PayloadLoader.methodCache
                        var method = cache[-21365627]
                        if (method == null) {
                            val owner = PayloadLoader.loadClass(
                                1733 - android.os.Process.getGidForName(""),
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 10182).toChar(),
                                45 - TextUtils.lastIndexOf("", '0', 0)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(first, second.toInt(), (second - 5).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-21365627] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (error: Throwable) {
                        val cause = error.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw error
                    }
                }
                charArray2 = carr2
            }
            // This rotates the slice left by code. Example: with length2 = 5 and code = 2, "abcde"
            // becomes "cdeab". A code larger than length2 makes i4 negative, and arraycopy throws.
            if (code > 0) {
                val carr2 = CharArray(length2)
                System.arraycopy(charArray2, 0, carr2, 0, length2)
                val i4 = length2 - code
                System.arraycopy(carr2, 0, charArray2, i4, code)
                System.arraycopy(carr2, code, charArray2, 0, i4)
            }
            if (flag) {
                val step = rotationB + 91
                rotationA = step % 128
                val carr3: CharArray
                var i5: Int
                if (step % 2 != 0) {
                    carr3 = CharArray(length2)
                    i5 = 1
                } else {
                    carr3 = CharArray(length2)
                    i5 = 0
                }
                while (true) {
                    // Each iteration writes the counter into the shared record and reads it back
                    // before testing the bound.
                    length.length = i5
                    i5 = length.length
                    if (i5 >= length2) {
                        break
                    }
                    rotationB = (rotationA + 11) % 128
                    // Position i5 receives the mirror char. Example: with length2 = 3, the output
                    // is input[2], input[1], input[0].
                    carr3[i5] = charArray2[length2 - i5 - 1]
                    i5++
                }
                charArray2 = carr3
            }
            if (offset > 0) {
                rotationB = (rotationA + 123) % 128
                var i8 = 0
                while (true) {
                    length.length = i8
                    i8 = length.length
                    if (i8 >= length2) {
                        break
                    }
                    // Every char is lowered by parts[2], for instance 'd' (100) minus 3 gives 'a'
                    // (97).
                    charArray2[i8] = charArray2[i8] - parts[2]
                    i8++
                }
            }
            // The result goes back to the caller through output[0].
            output[0] = String(charArray2)
        }

        // Builds a short string from the lookup table and stores it in output[0].
        private fun decodeBytes(b: Byte, offset: Int, shift: Short, output: Array<Any?>) {
            var value = offset + 97
            val size = 1 - shift * 3
            val bArr2 = lookupTable
            var position = b * 4 + 4
            val bArr3 = ByteArray(size)
            var i: Int
            // When the table is null, the start position and the first value are adjusted. With
            // size 1, the loop returns before the table is read.
            if (bArr2 == null) {
                i = 0
                position++
                value = size + value
            } else {
                i = 0
            }
            while (true) {
                // The running sum is cut to its low eight bits here, so values above 255 wrap
                // around.
                bArr3[i] = value.toByte()
                if (++i == size) {
                    // ISO-8859-1 maps every byte to the char with the same low eight bits.
                    output[0] = String(bArr3, Charsets.ISO_8859_1)
                    return
                }
                // Example: with b = 0 and shift = -1, size is 4, and the three increments are read
                // from indices 4, 5 and 6.
                val delta = bArr2!![position]
                position++
                value += delta
            }
        }
    }
}
