/*
 * Answers two yes/no questions about a Context by calling static methods that are found at runtime
 * through PayloadLoader. Each query first looks in PayloadLoader.methodCache under its own fixed
 * key. On a miss it loads a class from three computed values, builds the method name with
 * decodeName, resolves the method by parameter types and caches it. A failure is rethrown as its
 * cause when it has one.
 */
package com.visa.mobileEnablement.displayCard.bootstrap

import android.content.Context
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.lang.reflect.Method

object ReflectiveChecker {

    /**
     * Byte source for decodeName; initKeys, run from init, sets it to an empty array.
     */
    @JvmField
    var keyBytes: ByteArray? = null

    @JvmField
    var keySeed: Int = 0

    init {
        initKeys()
    }

    fun isSupported(context: Context): Boolean {
        val result: Int = try {
            val args = arrayOfNulls<Any>(2)
            // This 999 is also the sentinel checked at the end: the context counts as supported
            // unless the target returns exactly 999.
            args[1] = 999
            args[0] = context
            val cache = PayloadLoader.methodCache
            var method = cache[724938205]
            if (method == null) {
                val classId = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 234
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val minVolume = AudioTrack.getMinVolume()
                val cls = PayloadLoader.loadClass(
                    classId,
                    (elapsedRealtime.compareTo(0L) - 1).toChar(),
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 46
                ) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(0, -1, 0, nameOut)
                // Int::class.java is primitive int, so the target must be public and declare
                // (Context, int); otherwise getMethod throws, and that exception has no cause, so
                // it propagates as is.
                method = cls.getMethod(nameOut[0] as String, Context::class.java, Int::class.java)
                // Because the method is cached after the first lookup, later calls skip the class
                // load and name building.
                cache[724938205] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Unwrap reflection wrappers so the original failure propagates
            throw e.cause ?: e
        }
        return result != 999
    }

    fun isAvailable(context: Context): Boolean {
        val result: Int = try {
            val args = arrayOf<Any?>(context)
            val cache = PayloadLoader.methodCache
            var method = cache[-1220374142]
            if (method == null) {
                val cls = PayloadLoader.loadClass(
                    TextUtils.getCapsMode("", 0, 0) + 187,
                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                    MotionEvent.axisFromString("") + 48
                ) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(0, -1, 0, nameOut)
                method = cls.getMethod(nameOut[0] as String, Context::class.java)
                cache[-1220374142] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Any nonzero result counts as available.
        return result != 0
    }

    // Rebuilds a method name from the key bytes
    private fun decodeName(length: Short, offset: Int, seed: Byte, out: Array<Any?>) {
        // With length 0, last is 0 and the buffer holds one byte, so the loop stores the start
        // value and returns on its first pass without reading source; larger lengths add source
        // bytes from offset + 5 onward to a running value.
        val source = keyBytes
        var index = offset + 4
        val last = length * 2
        var value = 101 - seed * 4
        val bytes = ByteArray(last + 1)
        var pos: Int
        if (source == null) {
            pos = 0
            value = index + last
        } else {
            pos = 0
        }
        while (true) {
            index++
            bytes[pos] = value.toByte()
            if (pos == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            pos++
            value += source!![index]
        }
    }

    @JvmStatic
    fun initKeys() {
        keyBytes = byteArrayOf()
        keySeed = 207
    }
}
