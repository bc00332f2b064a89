/*
 * Exposes two public string constants whose text is rebuilt when the class loads rather than
 * written out in the source. The companion's init sets the character table first, then runs
 * decodeString once per constant and interns each result, so both fields are ready before any
 * caller can read them. decodeString takes the same steps as VPError's: map the table through a
 * cached reflective method, take a slice, decode it against a key, rotate, reverse and subtract.
 * Here the string is returned directly.
 */
package com.visa.mobileEnablement.pushProvisioning

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.pushProvisioning.codec.IntHolder
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * The class has no instance members; callers use only the companion's static fields.
 */
class VPInitExtras {


    companion object {

        // Counters driving the inserted control-flow checks
        private var stateNext = 0
        private var stateCurrent = 1
        private var initFlag: Int = 1
        private var encodedChars: CharArray? = null
        private var initCounter: Int = 0

        @JvmField
        val SAMSUNG_PAY_TSP_ISSUER_NAME: String

        @JvmField
        val SAMSUNG_PAY_SERVICE_ID: String

        /**
         * initEncodedChars must come before the two decodeString calls, because decodeString reads
         * encodedChars. The last step sets initCounter to (1 + 33) % 128 = 34.
         */
        init {
            initEncodedChars()
            SAMSUNG_PAY_TSP_ISSUER_NAME = decodeString(intArrayOf(), "", true).intern()
            SAMSUNG_PAY_SERVICE_ID = decodeString(intArrayOf(), "", false).intern()
            initCounter = (initFlag + 33) % 128
        }


        // Rebuilds a string from the encoded character table and the given layout values
        @JvmStatic
        private fun decodeString(src: IntArray, abstractStringBuilder: String?, reverse: Boolean): String {
            val encodedBytes =
                if (abstractStringBuilder != null) (abstractStringBuilder as java.lang.String).getBytes("") else null
            val holder = IntHolder()
            val start = src[0]
            val length = src[1]
            val sub = src[2]
            val num = src[3]
            var localBuff = encodedChars
            if (localBuff != null) {
                val localData = CharArray(localBuff.size)
                var i = 0
                // Each table char is mapped through a one-int method that is resolved reflectively
                // on first use and then taken from ReflectionCache.repository.
                while (i < localData.size) {
                    stateNext = (stateCurrent + 101) % 128
                    val ch = localBuff[i]
                    localData[i] = try {
                        val cache = ReflectionCache.repository
                        var method = cache[-1904824858]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val complexToFloat1 = TypedValue.complexToFloat(0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.resolveClass(
                                if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                                (11827 - (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1)).toChar(),
                                globalActionKeyTimeout.sign + 48
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache.put(-1904824858, method)
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException from Method.invoke, so the caller
                        // sees the target method's own exception.
                        throw e.cause ?: e
                    }
                    i++
                    stateNext = (stateCurrent + 45) % 128
                }
                localBuff = localData
            }
            var out = CharArray(length)
            // Copies `length` chars starting at `start`; the range must fit inside the mapped
            // table.
            System.arraycopy(localBuff, start, out, 0, length)
            if (encodedBytes != null) {
                val decoded = CharArray(length)
                holder.value = 0
                var prev = '\u0000'
                while (holder.value < length) {
                    val index = holder.value
                    val check = stateCurrent + 105
                    stateNext = check % 128
                    val current = out[index]
                    // Which key byte selects the first method depends on the parity of
                    // stateCurrent+105. With stateCurrent 1, check is 106 (even), so a key byte of
                    // 1 selects it. When check is odd, a byte of 0 selects it instead.
                    if (if (check % 2 != 0) encodedBytes[index].toInt() == 0 else encodedBytes[index].toInt() == 1) {
                        decoded[index] = try {
                            val cache = ReflectionCache.repository
                            var method = cache[1131654466]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    (Process.getThreadPriority(0) + 20) shr 6,
                                    ((ViewConfiguration.getScrollBarSize() shr 8) + 11827).toChar(),
                                    49 - TextUtils.getOffsetBefore("", 0)
                                ) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache.put(1131654466, method)
                            }
                            (method as Method).invoke(null, current.code, prev.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            val cache = ReflectionCache.repository
                            var method = cache[-1388305468]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    SystemClock.elapsedRealtime().sign - 1,
                                    (Color.argb(0, 0, 0, 0) + 11827).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 49
                                ) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache.put(-1388305468, method)
                            }
                            (method as Method).invoke(null, current.code, prev.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        stateNext = (stateCurrent + 25) % 128
                    }
                    // Each decoded char becomes prev for the next position, so output chars form a
                    // chain. holder.value advances only through the reflective call that receives
                    // holder.
                    prev = decoded[holder.value]
                    try {
                        val cache = ReflectionCache.repository
                        var method = cache[-1795246648]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (11826 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                ExpandableListView.getPackedPositionForGroup(0).sign + 49
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache.put(-1795246648, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out = decoded
            }
            // Moves the first num chars to the end; for example, "abcde" with num 2 becomes
            // "cdeab". num must not exceed length.
            if (num > 0) {
                val data = CharArray(length)
                System.arraycopy(out, 0, data, 0, length)
                System.arraycopy(data, 0, out, length - num, num)
                System.arraycopy(data, num, out, 0, length - num)
                stateCurrent = (stateNext + 81) % 128
            }
            // Reverses the buffer; for example, "cdeab" becomes "baedc".
            if (reverse) {
                val data = CharArray(length)
                holder.value = 0
                while (holder.value < length) {
                    data[holder.value] = out[length - holder.value - 1]
                    holder.value++
                }
                out = data
            }
            // When src[2] is positive, the usual step subtracts it from each char; for example,
            // 'f' with 2 becomes 'd'.
            if (sub > 0) {
                holder.value = 0
                while (holder.value < length) {
                    val check = stateNext + 105
                    stateCurrent = check % 128
                    if (check % 2 == 0) {
                        out[holder.value] = (out[holder.value].code % src[4]).toChar()
                        holder.value = holder.value ushr 1
                        continue
                    }
                    out[holder.value] -= src[2]
                    holder.value++
                }
            }
            // Builds a new String from the buffer; the init block interns it before storing it.
            return String(out)
        }

        @JvmStatic
        fun initEncodedChars() {
            encodedChars = CharArray(0)
        }
    }
}
