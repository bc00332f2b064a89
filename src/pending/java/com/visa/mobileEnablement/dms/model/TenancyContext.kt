/*
 * Holds three tenancy identifiers, each tagged with a no9 key, and prints them in toString between
 * label strings built at runtime by decodeString. decodeString makes each character by adding an
 * offset to a source char. It then passes that through a static method, found by reflection on a
 * class from PayloadLoader.load, and moves a shared IntTriple counter forward through a second
 * reflected method. Both methods are cached in PayloadLoader.methods under fixed keys, so only the
 * first call loads them. methodName supplies their names from nameBytes.
 */
package com.visa.mobileEnablement.dms.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.visa.mobileEnablement.displayCard.crypto.IntTriple
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.lang.reflect.Method
import unnamed.no9

/**
 * productCode falls back to defaultProductCode whenever no code is passed. A null clientId or
 * appId shows up as the text null in toString.
 */
data class TenancyContext(
    @field:no9("product_code")
    val productCode: String = defaultProductCode(),
    @field:no9("client_id")
    val clientId: String? = null,
    @field:no9("app_id")
    val appId: String? = null
) {

    /**
     * Each label comes from decodeString and is interned, so repeated calls reuse one String
     * instance per label.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        return builder.append(
            decodeString(
                TextUtils.getOffsetBefore("", 0) + 276,
                (ViewConfiguration.getPressedStateDuration() shr 16) + 27,
                "",
                10 - TextUtils.getOffsetBefore("", 0),
                true
            ).intern()
        )
            .append(productCode)
            .append(
                decodeString(
                    262 - Color.alpha(0),
                    11 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    "",
                    11 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    false
                ).intern()
            )
            .append(clientId)
            .append(
                decodeString(
                    254 - View.MeasureSpec.getSize(0),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 8,
                    "",
                    7 - MotionEvent.axisFromString(""),
                    false
                ).intern()
            )
            .append(appId)
            .append(')')
            .toString()
    }

    companion object {
        // Seed bytes used to build the names of the reflectively loaded methods
        private val nameBytes: ByteArray? = byteArrayOf()
        private var nameBase: Int = 18
        /**
         * Passed as the second argument to the transform method for every character.
         */
        private const val DECODE_KEY = -1325317289

        /**
         * Runs again each time a TenancyContext is built without a productCode.
         */
        private fun defaultProductCode(): String {
            return decodeString(
                (ViewConfiguration.getTapTimeout() shr 16) + 253,
                TextUtils.indexOf("", "", 0) + 3,
                "",
                View.MeasureSpec.getSize(0) + 3,
                true
            ).intern()
        }

        // Decodes an obfuscated string: shifts each char, maps it through a loaded method,
        // then optionally rotates and reverses the result
        private fun decodeString(offset: Int, length: Int, encoded: String?, rotation: Int, reverse: Boolean): String {
            val source = encoded?.toCharArray()
            val state = IntTriple()
            // Fixed at the requested length. The shift and reverse steps below assume this exact
            // size.
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                state.current = source!![position].code
                // The sum is cut to 16 bits by toChar. For example, offset 253 plus char code 3
                // stores code 256.
                result[position] = (offset + state.current).toChar()
                val methods = PayloadLoader.methods
                val transformed: Char
                try {
                    // The lookup happens on every character, but the class is loaded and the
                    // method is resolved only while the cache slot is empty.
                    var transform = methods[938603976]
                    if (transform == null) {
                        val loaded = PayloadLoader.load(
                            1125 - View.resolveSize(0, 0),
                            Color.alpha(0).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 48
                        ) as Class<*>
                        transform = loaded.getMethod(
                            methodName(0, 0, 1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methods[938603976] = transform
                    }
                    // The static method gets the shifted char code and DECODE_KEY, and its Char
                    // result replaces that char.
                    transformed = (transform as Method).invoke(null, result[position].code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper, so callers see the exception the target
                    // threw rather than InvocationTargetException.
                    throw e.cause ?: e
                }
                result[position] = transformed
                try {
                    // The while loop never increments state.index itself. It ends only because
                    // this reflected call moves the index forward.
                    var advance = methods[1646242369]
                    if (advance == null) {
                        val base = (Process.myPid() shr 22) + 742
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val loaded = PayloadLoader.load(
                            base,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            53 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        advance = loaded.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        methods[1646242369] = advance
                    }
                    // Advances state.index
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, using a copy so the source and target ranges never
            // overlap. For example, abcde with rotation 2 becomes cdeab. A rotation larger than
            // length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Builds the reversed array front to back, taking chars from the end of result, so abc
            // yields cba.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    reversed[position] = result[length - position - 1]
                    try {
                        val methods = PayloadLoader.methods
                        // Shares cache key 1646242369 with the main loop, so after the first
                        // decode this branch reuses the method already found there.
                        var advance = methods[1646242369]
                        if (advance == null) {
                            val base = TextUtils.getOffsetBefore("", 0) + 742
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val loaded = PayloadLoader.load(
                                base,
                                ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                                Color.green(0) + 54
                            ) as Class<*>
                            advance = loaded.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                            methods[1646242369] = advance
                        }
                        // Advances state.index
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Swaps in the reversed buffer. The array returned is the reversed one, not the
                // rotated one.
                result = reversed
            }
            return String(result)
        }

        // Builds a method name from the seed bytes
        private fun methodName(seed: Short, count: Byte, start: Short): String {
            val last = count * 3
            val source = nameBytes
            var position = 4 - seed * 2
            var value = 70 - start * 3
            val decoded = ByteArray(last + 1)
            run {
                var step: Int
                var written: Int
                // With no seed bytes, the first step reuses the start index instead of reading a
                // byte.
                if (source == null) {
                    step = position
                    written = 0
                } else {
                    val current = 0
                    decoded[current] = value.toByte()
                    written = current + 1
                    // Returns right after the first byte when count is 0, so no seed byte is ever
                    // read.
                    if (current == last) {
                        return@run
                    }
                    step = source[position].toInt()
                }
                while (true) {
                    position++
                    value += -step
                    val current = written
                    decoded[current] = value.toByte()
                    written = current + 1
                    if (current == last) {
                        break
                    }
                    step = source!![position].toInt()
                }
            }
            // This constructor takes each byte as the low eight bits of a char with a zero high
            // byte. The name therefore doesn't depend on the platform charset.
            return java.lang.String(decoded, 0).toString()
        }
    }
}
