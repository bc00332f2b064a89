/*
 * Adapts IMepAnalytics to MepAnalyticsEngine by combining each pushed event with a per-instance
 * map of user properties before tracking it. The constructor adds appID to that map under a key
 * produced by decodeString. decodeString resolves two helper methods reflectively through
 * PayloadLoader.invokeEngine, caches them in PayloadLoader.methodCache and walks its input with
 * one shared Offset state. It gets the helper's method name from decodeBytes, which reads
 * cipherBytes, so the companion's init must run initializeBytes before any instance is built. The
 * companion's counters are static and shared by all instances.
 */
package com.visa.mobileEnablement.displayCard.analytics

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.Offset
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.mepAnalytics.AnalyticsEvent
import com.visa.mobileEnablement.mepAnalytics.IMepAnalytics
import com.visa.mobileEnablement.mepAnalytics.build
import com.visa.mobileEnablement.mepAnalytics.engines.MepAnalyticsEngine
import com.visa.mobileEnablement.mepAnalytics.utils.Utils
import java.lang.reflect.Method

class MepAnalyticsAdapter(appID: String? = null): IMepAnalytics {

    /**
     * Attached to each tracked event; setUserProperty overwrites by key, and pushEvent reads the
     * whole map at call time.
     */
    private val userProperties: MutableMap<String, Any> = mutableMapOf()

    init {
        // decodeString hands its text back through this one-slot array; the interned result is the
        // key under which appID goes to Utils.putIfNotNull.
        val array = arrayOfNulls<Any>(1)
        decodeString("", TextUtils.lastIndexOf("", '0', 0, 0) + 47382, array)
        Utils.putIfNotNull(userProperties, (array[0] as String).intern(), appID)
    }

    /**
     * Both paths pass the event and the current userProperties to build and send the combined
     * result to MepAnalyticsEngine.track.
     */
    override fun pushEvent(event: AnalyticsEvent) {
        val i = stateToken + 117
        eventCounter = i % 128
        if (i % 2 != 0) {
            MepAnalyticsEngine.track(build(event, userProperties))
            55 / 0
        } else {
            MepAnalyticsEngine.track(build(event, userProperties))
        }
        stateToken = (eventCounter + 75) % 128
    }

    /**
     * Replaces any earlier value under key; later pushEvent calls pick up the new value.
     */
    override fun setUserProperty(key: String, value: Any) {
        val i = stateToken + 95
        eventCounter = i % 128
        if (i % 2 != 0) {
            userProperties[key] = value
            throw NullPointerException()
        }
        userProperties[key] = value
        val i1 = eventCounter + 123
        stateToken = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Plain static fields for Java callers; initializeBytes sets both.
         */
        @JvmField
        var cipherVersion = 0
        @JvmField
        var cipherBytes: ByteArray? = null

        private var decodeCounter = 0
        private var decodeToken = 1

        private var eventCounter = 0
        private var stateToken = 1

        /**
         * Mixed into each character's value in decodeString; init resets it to the same literal.
         */
        private var seedValue: Long = 7032790930725859472

        /**
         * initializeBytes runs first so that cipherBytes is non-null before decodeBytes can be
         * reached; the other lines restore the starting counters and seed.
         */
        init {
            initializeBytes()
            decodeCounter = 0
            decodeToken = 1
            eventCounter = 0
            stateToken = 1
            seedValue= 7032790930725859472
        }

        // Decodes an obfuscated string; the helper methods are resolved reflectively and cached in PayloadLoader.
        private fun decodeString(input: String?, key: Int, result: Array<Any?>) {
            val chars: CharArray?
            if (input != null) {
                chars = input.toCharArray()
                decodeCounter = (decodeToken + 59) % 128
            } else {
                chars = null
            }
            // offsetX carries the key and offsetY serves as the cursor; the same Offset object
            // goes to every reflective call, so any change a helper makes to it is seen by the
            // loop.
            val state = Offset().apply {
                offsetX = key
            }
            // Holds one Long per input character; both loops are bounded by chars.size.
            val values = LongArray(chars!!.size)
            state.offsetY = 0
            // Neither loop increments offsetY itself, so progress depends on the helper cached
            // under -760800439 changing state.offsetY after each character.
            while (true) {
                val index = state.offsetY
                if (index < chars.size) {
                    val i = decodeToken + 1
                    decodeCounter = i % 128
                    if (i % 2 != 0) {
                        try {
                            // Lookup is by a fixed int key. On a miss, the class comes from
                            // PayloadLoader.invokeEngine and the method name from decodeBytes, and
                            // the method, which takes an int and two objects, is stored for later
                            // calls.
                            val methodCache = PayloadLoader.methodCache
                            val method = methodCache[1117257377] ?: run {
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val engineClass = PayloadLoader.invokeEngine(
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 796,
                                    (Process.myTid() shr 22).toChar(),
                                    47 - Drawable.resolveOpacity(0, 0)
                                ) as Class<*>
                                val m = engineClass.getMethod(
                                    run {
                                        val array = arrayOfNulls<Any>(1)
                                        decodeBytes(0, 0, 0, array)
                                        array[0] as String
                                    },
                                    Integer.TYPE,
                                    Any::class.java,
                                    Any::class.java
                                )
                                methodCache[1117257377] = m
                                m
                            }
                            values[index] = ((method as Method).invoke(null, chars[index].code, state, state) as Long) / (seedValue % 569394765896275453)
                        } catch (e: Throwable) {
                            // Method.invoke wraps failures in InvocationTargetException;
                            // rethrowing the cause surfaces the helper's own exception, or the
                            // original one if there is no cause.
                            throw e.cause ?: e
                        }
                        try {
                            val methodCache = PayloadLoader.methodCache
                            val method = methodCache[-760800439] ?: run {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val m = (PayloadLoader.invokeEngine(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2484,
                                    (-1 - TextUtils.indexOf("", '0')).toChar(),
                                    48 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                methodCache[-760800439] = m
                                m
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        continue
                    }
                    // Taken when i is even; with decodeToken at its initial 1, i is 2.
                    try {
                        val methodCache = PayloadLoader.methodCache
                        val method = methodCache[1117257377] ?: run {
                            val engineClass = PayloadLoader.invokeEngine(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 796,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                View.MeasureSpec.getMode(0) + 47
                            ) as Class<*>
                            val m = engineClass.getMethod(
                                run {
                                    val array = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 0, 0, array)
                                    array[0] as String
                                },
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java
                            )
                            methodCache[1117257377] = m
                            m
                        }
                        // The xor mask is derived from seedValue; only the low 16 bits survive the
                        // later toInt().toChar() conversion.
                        values[index] = ((method as Method).invoke(null, chars[index].code, state, state) as Long) xor (seedValue xor 0x7E6E585D636D5FD)
                    } catch (e2: Throwable) {
                        throw e2.cause ?: e2
                    }
                    try {
                        val methodCache = PayloadLoader.methodCache
                        // Same cached lookup pattern with its own key; the method takes two
                        // objects and receives state for both.
                        val method = methodCache[-760800439] ?: run {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val m = (PayloadLoader.invokeEngine(
                                2483 - MotionEvent.axisFromString(""),
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 46
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            methodCache[-760800439] = m
                            m
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e2: Throwable) {
                        throw e2.cause ?: e2
                    }
                    continue
                }
                // The second pass turns each stored Long into a char, again relying on the helper
                // to move offsetY.
                val decoded = CharArray(values.size)
                state.offsetY = 0
                decodeCounter = (decodeToken + 11) % 128
                while (true) {
                    val position = state.offsetY
                    if (position < chars.size) {
                        decodeCounter = (decodeToken + 107) % 128
                        // toInt() keeps the low 32 bits and toChar() the low 16, so 0x10041L
                        // becomes the char with code 0x41.
                        decoded[position] = values[position].toInt().toChar()
                        try {
                            val methodCache = PayloadLoader.methodCache
                            val method = methodCache[-760800439] ?: run {
                                val m = (PayloadLoader.invokeEngine(
                                    2484 - TextUtils.indexOf("", "", 0, 0),
                                    (Process.myPid() shr 22).toChar(),
                                    46 - TextUtils.indexOf("", '0', 0, 0)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                methodCache[-760800439] = m
                                m
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e3: Throwable) {
                            throw e3.cause ?: e3
                        }
                        continue
                    }
                    // The text leaves through result[0] rather than a return value; callers cast
                    // it to String.
                    result[0] = String(decoded)
                    return
                }
            }
        }

        // Builds a short string from cipherBytes; each byte maps to the char with the same unsigned value.
        private fun decodeBytes(base: Byte, count: Byte, start: Byte, payload: Array<Any?>) {
            // index starts at 4 - start*4 and value at base*2 + 103. keyBytes has 1 - 2*count
            // slots, and last is its final index. With all arguments 0, as both callers pass,
            // there is one slot, last is 0, and the loop returns after one write without reading
            // copyBytes.
            var index = 4 - start * 4
            var value = base * 2 + 103
            val copyBytes = cipherBytes
            val doubled = count * 2
            val keyBytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var i = 0
            // Only when cipherBytes is null does the start value become index - value, with index
            // moving on by one.
            if (copyBytes == null) {
                value = -value + index
                index++
            }
            while (true) {
                keyBytes[i] = value.toByte()
                if (i == last) {
                    payload[0] = String(keyBytes, Charsets.ISO_8859_1)
                    return
                }
                i++
                val next = copyBytes!![index]
                index++
                value = -next + value
            }
        }

        @JvmStatic
        fun initializeBytes() {
            cipherBytes = ByteArray(0)
            cipherVersion = 87
        }
    }

}
