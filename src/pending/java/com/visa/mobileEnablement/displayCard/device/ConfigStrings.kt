/*
 * Implements DeviceInfo with a process-wide string map that caches the device's OS version, model,
 * device id and serial. refresh copies these values from DeviceDataStore into the map, and the
 * getters read them back. Every map key is built at run time by decode, which shifts characters,
 * passes them through a reflectively loaded transform keyed by cipherKey, then rotates and
 * optionally reverses them. clear empties the map when the session's environment plus app id
 * differs from the marker stored there. Other overrides delegate to DeviceInfo, and every call
 * steps the mod-128 counters callCount and callStep.
 */
package com.visa.mobileEnablement.displayCard.device

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.decode.DecodeState
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.displayCard.store.DeviceDataStore
import com.visa.mobileEnablement.module.inAppCore.InAppSessionManager
import java.lang.reflect.Method

/**
 * All state sits in the companion object, so every ConfigStrings instance shares one cache and one
 * set of counters.
 */
class ConfigStrings : DeviceInfo {

    /**
     * Steps callCount from callStep, then returns DeviceInfo's label; for example callStep 1 gives
     * step 2, which is even, so super's value is returned.
     */
    override fun getAppLabel(context: Context): String {
        val step = callStep + 1
        callCount = step % 128
        if (step % 2 != 0) {
            super.getAppLabel(context)
            throw NullPointerException()
        }
        return super.getAppLabel(context)
    }

    /**
     * Fills the shared cache with four values from DeviceDataStore, each stored under a key string
     * that decode produces; the getters below read these entries.
     */
    override fun refresh() {
        callCount = (callStep + 85) % 128
        // The device data is fetched once and reused for all four entries, so they come from the
        // same snapshot.
        val deviceData = DeviceDataStore.getDeviceData()
        val osVersion = deviceData.getDetails().getOsVersion()
        val values = cache
        val osVersionKey = arrayOfNulls<Any>(1)
        decode(
            ExpandableListView.getPackedPositionChild(0L) + 195,
            ExpandableListView.getPackedPositionType(0L) + 13,
            "",
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 7, true, osVersionKey
        )
        // The decoded key is interned before use; map lookup still goes by string equality, so any
        // equal key string finds the entry.
        values[(osVersionKey[0] as String).intern()] = osVersion
        val model = deviceData.getDetails().getModel()
        val modelKey = arrayOfNulls<Any>(1)
        decode(
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 194,
            17 - (ViewConfiguration.getTapTimeout() shr 16),
            "",
            17 - TextUtils.indexOf("", "", 0, 0), false, modelKey
        )
        values[(modelKey[0] as String).intern()] = model
        val deviceId = deviceData.getDeviceId()
        val deviceIdKey = arrayOfNulls<Any>(1)
        decode(
            197 - AudioTrack.getMinVolume().compareTo(0.0f),
            10 - (ViewConfiguration.getPressedStateDuration() shr 16),
            "",
            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 6, true, deviceIdKey
        )
        values[(deviceIdKey[0] as String).intern()] = deviceId
        val serial = deviceData.getSerial()
        val serialKey = arrayOfNulls<Any>(1)
        decode(
            AndroidCharacter.getMirror('0').code + 150,
            11 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            "",
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4, true, serialKey
        )
        values[(serialKey[0] as String).intern()] = serial
        val next = callStep + 115
        callCount = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Decodes the key for the serial entry, picking one of two sets of decode arguments by the
     * parity of callCount + 59, and returns the cached value. It returns null if refresh has not
     * stored the entry or clear has emptied the map.
     */
    override fun getSerial(): String? {
        val step = callCount + 59
        callStep = step % 128
        val values: MutableMap<String, String?>
        val key: Any?
        if (step % 2 == 0) {
            values = cache
            val keyOut = arrayOfNulls<Any>(1)
            decode(
                24673 shl ViewConfiguration.getZoomControlsTimeout().compareTo(1L),
                67 ushr ExpandableListView.getPackedPositionChild(0L),
                "",
                3 shl Color.alpha(0), true, keyOut
            )
            key = keyOut[0]
        } else {
            values = cache
            val keyOut = arrayOfNulls<Any>(1)
            decode(
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 197,
                10 - ExpandableListView.getPackedPositionChild(0L),
                "",
                Color.alpha(0) + 4, true, keyOut
            )
            key = keyOut[0]
        }
        // The cast assumes decode has written a String into keyOut[0], which it does on every path
        // that returns normally.
        val value = values[(key as String).intern()]
        val next = callStep + 99
        callCount = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Reads the OS version from the cache under a decoded key, in the same way as getSerial; the
     * value is null until refresh has run.
     */
    override fun getOsVersion(): String? {
        val step = callCount + 111
        callStep = step % 128
        val values: MutableMap<String, String?>
        val key: Any?
        if (step % 2 == 0) {
            values = cache
            val keyOut = arrayOfNulls<Any>(1)
            decode(
                31573 / (ViewConfiguration.getMinimumFlingVelocity() * 89),
                13 / View.resolveSizeAndState(1, 1, 0),
                "",
                View.MeasureSpec.makeMeasureSpec(1, 0) * 50, true, keyOut
            )
            key = keyOut[0]
        } else {
            values = cache
            val keyOut = arrayOfNulls<Any>(1)
            decode(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 194,
                View.resolveSizeAndState(0, 0, 0) + 13,
                "",
                View.MeasureSpec.makeMeasureSpec(0, 0) + 7, true, keyOut
            )
            key = keyOut[0]
        }
        val value = values[(key as String).intern()]
        val next = callStep + 93
        callCount = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Reads the cached model under a decoded key; unlike the other getters it asks decode not to
     * reverse the key.
     */
    override fun getModel(): String? {
        callCount = (callStep + 71) % 128
        val values = cache
        val keyOut = arrayOfNulls<Any>(1)
        decode(
            195 - Gravity.getAbsoluteGravity(0, 0),
            16 - TextUtils.indexOf("", '0', 0, 0),
            "",
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 17, false, keyOut
        )
        val value = values[(keyOut[0] as String).intern()]
        val next = callStep + 45
        callCount = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    // Drops every cached value once the session's environment or app id no longer matches the stored one.
    override fun clear() {
        val values = cache
        val storedKey = arrayOfNulls<Any>(1)
        decode(
            196 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            13 - View.combineMeasuredStates(0, 0),
            "",
            3 - TextUtils.lastIndexOf("", '0'), true, storedKey
        )
        // The marker holds the environment and app id concatenated from the last time the map was
        // rebuilt; it is null on first use, so the first call always clears.
        val stored = values[(storedKey[0] as String).intern()]
        val a = InAppSessionManager
        if (a.getConfig().getEnvironment() + a.getConfig().getAppId() != stored) {
            // Clearing removes the four device entries as well as the marker, so the getters
            // return null until refresh runs again.
            values.clear()
            val newKey = arrayOfNulls<Any>(1)
            decode(
                TextUtils.indexOf("", "") + 196,
                13 - (KeyEvent.getMaxKeyCode() shr 16),
                "",
                View.MeasureSpec.makeMeasureSpec(0, 0) + 4, true, newKey
            )
            // The marker is written back under a key decoded from the same shift, length and
            // rotation as the lookup above, so the next call finds it and skips clearing while the
            // config is unchanged.
            values[(newKey[0] as String).intern()] = a.getConfig().getEnvironment() + a.getConfig().getAppId()
            callStep = (callCount + 31) % 128
        }
        callStep = (callCount + 25) % 128
    }

    /**
     * Delegates to DeviceInfo and steps both counters around the call.
     */
    override fun getCarrier(): String {
        callStep = (callCount + 123) % 128
        val decryptString = super.getCarrier()
        callCount = (callStep + 79) % 128
        return decryptString
    }

    /**
     * Returns DeviceInfo's device key; callCount + 91 picks the branch taken.
     */
    override fun getDeviceKey(): Long {
        val step = callCount + 91
        callStep = step % 128
        val deviceKey: Long
        if (step % 2 == 0) {
            deviceKey = super.getDeviceKey()
            throw ArithmeticException("/ by zero")
        } else {
            deviceKey = super.getDeviceKey()
        }
        return deviceKey
    }

    /**
     * Delegates to DeviceInfo for the locale, advancing callCount before the call and callStep
     * after it.
     */
    override fun getLocale(): String {
        callCount = (callStep + 13) % 128
        val locale = super.getLocale()
        callStep = (callCount + 43) % 128
        return locale
    }

    /**
     * Returns DeviceInfo's support flag after two parity checks on callCount + 75 and callCount +
     * 77.
     */
    override fun isSupported(): Boolean {
        val step = callCount + 75
        callStep = step % 128
        if (step % 2 == 0) {
            super.isSupported()
            throw NullPointerException()
        }
        val supported = super.isSupported()
        val next = callCount + 77
        callStep = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return supported
    }

    /**
     * Reads the cached device id under a key from decode; the branch is chosen by the parity of
     * callCount + 91, and unlike the other getters this one does not step the counters again
     * before returning.
     */
    override fun getDeviceId(): String? {
        val step = callCount + 91
        callStep = step % 128
        val values: MutableMap<String, String?>
        val key: Any?
        if (step % 2 == 0) {
            values = cache
            val keyOut = arrayOfNulls<Any>(1)
            decode(
                6011 / ImageFormat.getBitsPerPixel(1),
                58 ushr (ViewConfiguration.getMinimumFlingVelocity() % 86),
                "",
                4 % (ViewConfiguration.getEdgeSlop() + 100), false, keyOut
            )
            key = keyOut[0]
        } else {
            values = cache
            val keyOut = arrayOfNulls<Any>(1)
            decode(
                ImageFormat.getBitsPerPixel(0) + 198,
                10 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                "",
                (ViewConfiguration.getEdgeSlop() shr 16) + 5, true, keyOut
            )
            key = keyOut[0]
        }
        return values[(key as String).intern()]
    }

    companion object {
        @JvmField
        val lookupBytes: ByteArray? = byteArrayOf()

        @JvmField
        val lookupSeed: Int = 66

        /**
         * Passed as the second argument of the reflective transform in decode; initKey sets it
         * during class initialization.
         */
        private var cipherKey = 0
        private var decodeCount = 0
        private var decodeStep = 1
        /**
         * callCount and callStep are stepped in turn by each override, always reduced mod 128, and
         * their parity picks branches in those methods.
         */
        private var callCount = 0
        private var callStep = 1
        /**
         * LinkedHashMap keeps insertion order; it lives in the companion, so it is shared by all
         * instances and survives for the life of the class.
         */
        private val cache: MutableMap<String, String?> = LinkedHashMap()

        init {
            // initKey runs first so cipherKey is set before any decode call can read it.
            initKey()
            TextUtils.lastIndexOf("", '0', 0)
            Process.getElapsedCpuTime()
            TextUtils.getTrimmedLength("")
            ImageFormat.getBitsPerPixel(0)
            ViewConfiguration.getMaximumFlingVelocity()
            ViewConfiguration.getGlobalActionKeyTimeout()
            TextUtils.indexOf("", '0', 0, 0)
            ViewConfiguration.getJumpTapTimeout()
            ViewConfiguration.getDoubleTapTimeout()
            TextUtils.indexOf("", '0', 0)
            TextUtils.indexOf("", "")
            ViewConfiguration.getWindowTouchSlop()
            SystemClock.elapsedRealtimeNanos()
            ViewConfiguration.getLongPressTimeout()
            View.resolveSizeAndState(0, 0, 0)
            callStep = (callCount + 111) % 128
        }

        @JvmStatic
        fun initKey() {
            cipherKey = -1325317188
        }

        // Shifts each char, passes it through a reflectively loaded transform, then rotates and optionally reverses the result.
        private fun decode(shift: Int, length: Int, source: String?, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            // decodeStep starts at 1, so the first call computes 20, an even step, and goes on to
            // decode.
            val step = decodeStep + 19
            decodeCount = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // source may be null, but the loop below dereferences chars whenever length is above
            // zero.
            val chars = source?.toCharArray()
            val state = DecodeState()
            // The output is sized by length rather than by the source, so length sets how many
            // characters are read and produced.
            var result = CharArray(length)
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= length) {
                    break
                }
                decodeCount = (decodeStep + 95) % 128
                // DecodeState carries the current index and character between this loop and the
                // reflectively invoked methods.
                state.value = chars!![index]
                // The shift is added to the character code and the sum is truncated to a 16-bit
                // char, so the addition wraps around.
                val shifted = (shift + state.value.code).toChar()
                result[index] = shifted
                val methods = PayloadLoader.methodCache
                val transformed = try {
                    // Resolved Method objects are cached in PayloadLoader.methodCache under fixed
                    // integer keys, so the class load and reflective lookup happen once per key;
                    // the reverse pass below reuses this same entry.
                    var transform = methods[938603976]
                    if (transform == null) {
                        val owner = PayloadLoader.loadClass(
                            ((Process.getThreadPriority(0) + 20) shr 6) + 1125,
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            47 - AudioTrack.getMinVolume().compareTo(0.0f)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        lookupName(0, 0, 0, nameOut)
                        transform = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methods[938603976] = transform
                    }
                    (transform as Method).invoke(null, shifted.code, cipherKey) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException, so the
                    // underlying cause is rethrown to keep the original exception type for
                    // callers.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result[index] = transformed
                try {
                    // The loop ends only when this invoked method moves state.index up to length,
                    // because nothing else in the loop changes it.
                    var advance = methods[1646242369]
                    if (advance == null) {
                        val owner = PayloadLoader.loadClass(
                            741 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 54
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        lookupName(0, 0, 1, nameOut)
                        advance = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        methods[1646242369] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Left rotation by rotation places: with length 5, rotation 2 and "abcde", the first
            // copy puts "ab" at positions 3 to 4 and the second puts "cde" at 0 to 2, giving
            // "cdeab". A rotation larger than length would make the copy bounds negative.
            if (rotation > 0) {
                decodeStep = (decodeCount + 35) % 128
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val tail = state.offset
                // Both copies read from the snapshot in copy, so writing result does not disturb
                // the characters still to be moved.
                System.arraycopy(copy, 0, result, length - tail, tail)
                val head = state.offset
                System.arraycopy(copy, head, result, 0, length - head)
            }
            // Reversal runs after rotation, so the two steps combine in that order; for example
            // "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (true) {
                    val index = state.index
                    if (index >= length) {
                        break
                    }
                    // Each slot takes its mirror, so index 0 gets the last character; the index is
                    // again advanced by the reflective method.
                    reversed[index] = result[length - index - 1]
                    try {
                        val methods = PayloadLoader.methodCache
                        var advance = methods[1646242369]
                        if (advance == null) {
                            val owner = PayloadLoader.loadClass(
                                -16776474 - Color.rgb(0, 0, 0),
                                (1 - Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                                53 - TextUtils.indexOf("", '0')
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            lookupName(0, 0, 1, nameOut)
                            advance = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            methods[1646242369] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The reversed array replaces result, so the string written below reflects every
                // step that ran.
                result = reversed
            }
            // The key is returned through out[0] rather than as a return value; callers read and
            // cast that slot.
            out[0] = String(result)
        }

        // Builds a method name from lookupBytes as a running sum of byte deltas.
        private fun lookupName(seed: Byte, count: Short, base: Short, out: Array<Any?>) {
            // The first byte of the name is base * 3 + 67, so base 0 gives 67 and base 1 gives 70,
            // which is how the two callers get different method names.
            var value = base * 3 + 67
            val last = count * 4
            val bytes = lookupBytes
            var position = 3 - seed * 2
            val name = ByteArray(last + 1)
            var index: Int
            // With no table, the starting value becomes position + last instead and the loop then
            // dereferences the null table once count is above zero.
            if (bytes == null) {
                index = 0
                value = position + last
            } else {
                index = 0
            }
            while (true) {
                // Each value is truncated to a byte, so sums above 127 wrap.
                name[index] = value.toByte()
                if (index == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char with the same low 8 bits, so negative bytes become chars 128 to 255.
                    out[0] = java.lang.String(name, 0).toString()
                    return
                }
                // The table is read from position 4 onward when seed is 0; with count 0, as both
                // callers pass, the loop returns after one byte and never reads lookupBytes.
                position++
                val delta = bytes!![position]
                index++
                value += delta
            }
        }
    }
}
