/*
 * Turns a raw environment name into an Environment2 by comparing it, lowercased, first with the
 * Production and Sandbox names of VisaInAppEnvironment and then with strings that decodeString
 * builds at run time; anything unmatched falls through to QAEnvironment. decodeString takes the
 * shared table, maps each char through a reflectively loaded static method, slices it, and can
 * chain, rotate, reverse and shift the result. decodeName builds the method names for those
 * lookups from the key bytes. All of them share the companion's fields, and the companion's init,
 * which runs initKeys, completes before resolve or either decoder can run.
 */
package com.visa.mobileEnablement.displayCard.config2

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.visa.mobileEnablement.displayCard.crypto.LengthRecord
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.inAppCore.VisaInAppEnvironment
import com.visa.mobileEnablement.mepAnalytics.environment.AAcertEnvironment
import com.visa.mobileEnablement.mepAnalytics.environment.Environment2
import com.visa.mobileEnablement.mepAnalytics.environment.EnvironmentInfo
import com.visa.mobileEnablement.mepAnalytics.environment.ProductionEnvironment
import com.visa.mobileEnablement.mepAnalytics.environment.QAEnvironment
import com.visa.mobileEnablement.mepAnalytics.environment.SandboxEnvironment
import java.lang.reflect.Method
import java.util.Locale
import kotlin.math.sign

class EnvironmentResolver {

    /**
     * Every field below belongs to the process-wide companion, so every caller on every thread
     * reads and writes the same values.
     */
    companion object EnvironmentSelector {
        private var counter: Int = 0

        private var state: Int = 0

        /**
         * Source characters that decodeString maps and then slices; init sets it after initKeys
         * has run.
         */
        private var table: CharArray? = null

        private var offsetA: Int = 0

        private var seqD: Int = 0

        private var offsetB: Int = 0

        private var seqE: Int = 0

        /**
         * Bytes that decodeName subtracts in turn from its running value; initKeys sets it.
         */
        var key: ByteArray? = null

        var mask: Int = 0

        /**
         * Runs once, on first use of the companion, so key is set before any decodeString or
         * decodeName call can reach decodeName.
         */
        init {
            offsetA = 1
            warmUp()
            Color.rgb(0, 0, 0)
            PointF.length(0F,0F)
            TypedValue.complexToFraction(0, 0F, 0F)
            initKeys()
            offsetB = 0
            state = 1
            seqD = 0
            seqE = 1
            table = charArrayOf()
            // With counter still 0, round is 7 and offsetA becomes 7.
            val round = counter + 7
            offsetA = round % 128
            if (round % 2 == 0) {
                val unused = 24 / 0
            }
        }

        fun warmUp() {
        }

        /**
         * Must run before decodeName reads key; the init block calls it, so callers need not.
         */
        fun initKeys(){
            key = byteArrayOf()
            mask = 252

        }

        /**
         * Leaves its result in holder[0], not in a return value. indices is read as [off, len,
         * idx, rot] and needs at least four entries, or an ArrayIndexOutOfBoundsException is
         * thrown. The steps run in a fixed order: map table, slice, chain, rotate, reverse, shift.
         */
        private fun decodeString(fragment: String?, reverse: Boolean, indices: IntArray, holder: Array<Any?>) {
            val round = offsetB + 39
            state = round % 128
            val env: ByteArray?
            if (round % 2 == 0) {
                val unused = 18 / 0
                env = fragment?.toByteArray(charset(""))
            } else {
                env = fragment?.toByteArray(charset(""))
            }
            // Only the length field of s is used here; it serves as the loop cursor for the
            // chaining, reversing and shifting loops.
            val s = LengthRecord()
            val off = indices[0]
            val len = indices[1]
            val idx = indices[2]
            val rot = indices[3]

            // each table char is passed through a reflectively loaded transform
            var tab = table
            if (tab != null) {
                val length = tab.size
                val mapped = CharArray(length)
                var i = 0
                while (i < length) {
                    val c = tab[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = PayloadLoader.methodCache
                        // The method is looked up once, then cached in PayloadLoader.methodCache
                        // under a fixed key so later calls and later chars reuse it.
                        var method = cache[483157040]
                        if (method == null) {
                            method = (PayloadLoader.loadClass(
                                2158 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                (29287 - (Process.myTid() shr 22)).toChar(),
                                47 - SystemClock.uptimeMillis().sign
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[483157040] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Rethrows the cause, which for Method.invoke is the exception thrown
                        // inside the called method; t itself is rethrown when it has no cause.
                        throw t.cause ?: t
                    }
                    mapped[i] = charValue
                    i++
                    state = (offsetB + 31) % 128
                }
                tab = mapped
            }

            var res = CharArray(len)
            // Takes len chars starting at off; off + len must not exceed the table size, or
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(tab, off, res, 0, len)

            if (env != null) {
                val cleared = CharArray(len)
                s.length = 0
                var previous = '\u0000'
                while (s.length < len) {
                    val step = offsetB + 23
                    state = step % 128
                    val pos = s.length
                    if (env[pos].toInt() == 1){
                        val current = res[pos]
                        cleared[pos] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = PayloadLoader.methodCache
                            var method = cache[-1850527581]
                            if (method == null) {
                                val owner = PayloadLoader.loadClass(
                                    441 - (Process.myTid() shr 22),
                                    (Gravity.getAbsoluteGravity(0, 0) + 2027).toChar(),
                                    53 - ImageFormat.getBitsPerPixel(0)
                                ) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, nameHolder)
                                method = owner.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[-1850527581] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    else{
                        val current = res[pos]
                        cleared[pos] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = PayloadLoader.methodCache
                            var method = cache[1398093311]
                            if (method == null) {
                                val owner = PayloadLoader.loadClass(
                                    ImageFormat.getBitsPerPixel(0) + 844,
                                    (SystemClock.uptimeMillis().sign + 36385).toChar(),
                                    47 - KeyEvent.getDeadChar(0, 0)
                                ) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, nameHolder)
                                method = owner.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[1398093311] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    // Reads the output at the current cursor before the call below moves s.length
                    // on; the next position uses this value as its previous char.
                    previous = cleared[s.length]
                    // the loaded call moves s.length forward
                    try {
                        // s is passed as both arguments; the loop ends only when this call
                        // advances s.length to len.
                        val args = arrayOf<Any?>(s, s)
                        val cache = PayloadLoader.methodCache
                        var method = cache[-21365627]
                        if (method == null) {
                            val owner = PayloadLoader.loadClass(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1735,
                                (SystemClock.uptimeMillis().sign + 10181).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 46
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 5, nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            cache[-21365627] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                res = cleared
            }

            // Moves the first rot chars to the end. For len 5 and rot 2, splitPos is 3 and "abcde"
            // becomes "cdeab". rot must not exceed len.
            if (rot > 0) {
                val rotated = CharArray(len)
                System.arraycopy(res, 0, rotated, 0, len)
                val splitPos = len - rot
                System.arraycopy(rotated, 0, res, splitPos, rot)
                System.arraycopy(rotated, rot, res, 0, splitPos)
            }

            // Reverses in place by position, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(len)
                s.length = 0
                while (s.length < len) {
                    reversed[s.length] = res[len - s.length - 1]
                    s.length = s.length + 1
                }
                res = reversed
            }

            // Lowers each char code by idx (indices[2]). With idx 3, 'd' (100) becomes 'a' (97).
            if (idx > 0) {
                s.length = 0
                while (s.length < len) {
                    res[s.length] = (res[s.length].minus(indices[2])).toChar()
                    s.length = s.length + 1
                }
            }
            holder[0] = String(res)
        }

        /**
         * Lowercasing with Locale.US keeps the comparison the same under any default locale, for
         * example one where 'I' lowercases to a dotless i. The branches are tested in order and
         * the first match wins, so the Production and Sandbox names take precedence over any
         * decoded string that equals them.
         */
        fun resolve(raw: String): Environment2 {
            seqE = (seqD + 39) % 128
            val lcRaw: String = raw.lowercase(Locale.US)

            when {
                lcRaw == VisaInAppEnvironment.Production.name.lowercase(Locale.US) -> {
                    return ProductionEnvironment
                }
                lcRaw == VisaInAppEnvironment.Sandbox.name.lowercase(Locale.US) -> {
                    seqE = (seqD + 115) % 128
                    val environment = SandboxEnvironment
                    val round = seqE + 83
                    seqD = round % 128
                    if (round % 2 != 0) {
                        throw NullPointerException()
                    }
                    return environment
                }

                // Each decoded comparison runs decodeString again on every call that reaches this
                // branch; interning makes equal results share one String instance.
                lcRaw == (arrayOfNulls<Any>(1).also { decodeString("", true, intArrayOf(), it) }[0] as String).intern() -> {
                    val round = seqD + 23
                    seqE = round % 128
                    if (round % 2 == 0) {
                        throw NullPointerException()
                    }
                    return AAcertEnvironment
                }
                lcRaw == (arrayOfNulls<Any>(1).also { decodeString("", true, intArrayOf(), it) }[0] as String).intern() -> {

                    val eintern = (arrayOfNulls<Any>(1).also {
                        decodeString("", true, intArrayOf(), it)
                    }[0] as String).intern()
                    val pintern = (arrayOfNulls<Any>(1).also { decodeString("", false, intArrayOf(), it) }[0] as String).intern()
                    // The EnvironmentInfo for this branch is built from two more decoded strings.
                    // The first argument is decoded with reverse true and the second with reverse
                    // false.
                    return EnvironmentInfo(eintern, pintern)
                }
                lcRaw == (arrayOfNulls<Any>(1).also { decodeString("", false, intArrayOf(), it) }[0] as String).intern() -> {
                    val pintern = (arrayOfNulls<Any>(1).also { decodeString("", false, intArrayOf(), it) }[0] as String).intern()
                    val eintern = (arrayOfNulls<Any>(1).also { decodeString("", false, intArrayOf(), it) }[0] as String).intern()
                    // In this branch both arguments are decoded with reverse false, and they are
                    // passed in the order pintern, eintern.
                    return EnvironmentInfo(pintern, eintern)
                }
                else -> {
                    // Any name that matches none of the branches above resolves to QAEnvironment.
                    return QAEnvironment
                }

            }
        }

        // builds a method name from the key bytes, one char per byte
        private fun decodeName(seed: Int, offset: Short, base: Byte, holder: Array<Any?>) {
            // The output holds 1 - 2 * seed bytes, and last is the index of the final byte. With
            // seed 0 there is one byte and last is 0, so the loop stores base + 97 and returns
            // before reading key.
            val doubled = seed * 2
            val bytes = key
            var value = base + 97
            var pos = offset * 2 + 4
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var n = -1
            // When key is null, value becomes last minus pos and pos moves on by one. With seed 0
            // and offset 0 that is 0 - 4 = -4, and pos becomes 5.
            if (bytes == null) {
                value = last + -pos++
            }
            while (true) {
                n++
                out[n] = value.toByte()
                if (n == last) {
                    // Each byte is masked with 0xff so that a negative byte maps to a char from
                    // 128 to 255 instead of being sign-extended.
                    holder[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                // Reached only when last is above 0, that is, when seed is negative. Each further
                // char is the running value minus the next key byte, read from index offset * 2 +
                // 4 onward.
                val step = bytes!![pos]
                pos++
                value += -step
            }
        }
    }
}
