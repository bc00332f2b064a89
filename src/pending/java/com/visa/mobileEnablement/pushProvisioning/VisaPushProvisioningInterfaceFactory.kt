/*
 * Builds the push provisioning interface for a host app. It logs a start-up message, may swap the
 * host's listener for a wrapped one, and passes the result to
 * VisaVCEHPushProvisioningInterfaceImpl. The log text is rebuilt at run time by decodeString from
 * the encoded data and integer keys that initKeys stores when the object is first used.
 * decodeString reaches the helper methods u, v and x through MethodLoader by reflection, caching
 * each Method under a fixed integer key so the lookup runs only once. Counters kept in the object
 * change on each call and decide which branches run.
 */
package com.visa.mobileEnablement.pushProvisioning

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.visa.mobileEnablement.featureModuleCore.pushProvisioning.interfaces.VisaVCEHPushProvisioningInterfaceImpl
import com.visa.mobileEnablement.inAppCore.VisaInAppCoreInterfaceFactory
import com.visa.mobileEnablement.inAppCore.VisaInAppEnvironment
import com.visa.mobileEnablement.pushProvisioning.codec.CharState
import com.visa.mobileEnablement.pushProvisioning.wallet.DelegatingListener
import com.visa.mobileFoundation.dataProvider.Logger

import java.lang.reflect.Method

object VisaPushProvisioningInterfaceFactory {

    /**
     * Mask XORed with every stored key and encoded element before use; toLong() then toInt() keeps
     * the low 32 bits, and toByte() keeps only the low 8.
     */
    private val XOR_KEY = 0xbaf967ff26a5ec42uL.toLong()

    /**
     * Branch counters: decodeTurn and decodeStep are used by decodeString, flowTurn and flowStep
     * by isEnhancedTesting and createPushProvisioningInterface; each update is a sum of
     * non-negative values taken modulo 128, so they stay within 0..127.
     */
    private var decodeTurn = 0
    private var decodeStep = 1
    private var lengthKey = 0
    /**
     * Filled by initKeys; when it is null, decodeString reads from encodedShorts instead.
     */
    private var encodedBytes: ByteArray? = null
    private var indexKey = 0
    private var charKey = 0
    private var encodedShorts: ShortArray? = null
    private var flowTurn = 1
    private var flowStep = 0

    /**
     * Runs once when the object is first accessed, so the keys and encoded data are set before any
     * call to decodeString.
     */
    init {
        initKeys()
        flowStep = (flowTurn + 83) % 128
    }

    // Decodes an obfuscated string and stores it in out[0]
    private fun decodeString(seed: Int, mask: Byte, offset: Int, keyIndex: Int, shift: Short, out: Array<Any?>) {
        // CharState carries the read position, the running count and the current and previous
        // characters between helper x and the loop below.
        val state = CharState()
        val builder = StringBuilder()
        // Helper u gives the length from seed and lengthKey. Method.invoke wraps exceptions thrown
        // by the target, so the catch rethrows the underlying cause when there is one.
        var length: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = lengthKey
            args[0] = seed
            val cache = MethodLoader.methodCache
            var method = cache[-1245754359]
            if (method == null) {
                val loaderClass = MethodLoader.resolveClass(
                    KeyEvent.getDeadChar(0, 0),
                    (11827 - Color.argb(0, 0, 0, 0)).toChar(),
                    48 - TextUtils.indexOf("", '0', 0)
                ) as Class<*>
                method = loaderClass.getMethod("u", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                cache[-1245754359] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val keyed: Int
        // A result of -1 means the length is not given directly and must be read from the encoded
        // data below.
        if (length == -1) {
            decodeStep = (decodeTurn + 11) % 128
            keyed = 1
        } else {
            keyed = 0
        }
        if (keyed != 0) {
            var bytes = encodedBytes
            if (bytes != null) {
                val size = bytes.size
                val decodedBytes = ByteArray(size)
                decodeStep = (decodeTurn + 83) % 128
                for (position in 0 until size) {
                    val source = bytes[position]
                    val byteValue: Byte = try {
                        val args = arrayOf<Any?>(source.toInt())
                        val cache = MethodLoader.methodCache
                        var method = cache[-1904497157]
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (MethodLoader.resolveClass(
                                1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                ((android.os.Process.myTid() shr 22) + 11827).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 49
                            ) as Class<*>).getMethod("v", Int::class.javaPrimitiveType)
                            cache[-1904497157] = method
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedBytes[position] = byteValue
                }
                bytes = decodedBytes
            }
            // The length is stored at the position that helper u returns for offset and indexKey.
            // That element and lengthKey are each unmasked with XOR_KEY, added, and truncated to a
            // byte, or to a short for the short array.
            if (bytes != null) {
                val source = encodedBytes!!
                val currentIndexKey = indexKey
                val index: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = currentIndexKey
                    args[0] = offset
                    val cache = MethodLoader.methodCache
                    var method = cache[-1245754359]
                    if (method == null) {
                        val loaderClass = MethodLoader.resolveClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            (TextUtils.indexOf("", '0', 0) + 11828).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 49
                        ) as Class<*>
                        method = loaderClass.getMethod("u", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[-1245754359] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                length = ((source[index].toLong() xor XOR_KEY).toInt().toByte()
                        + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                length = ((encodedShorts!![offset + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                    .toInt().toShort()
                        + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A zero or negative length skips decoding entirely, so out[0] receives an empty string.
        if (length > 0) {
            // Characters are read from the end backwards. The start position is offset plus length
            // minus 2 plus the unmasked indexKey, moved up by one when the length came from the
            // data.
            val start = offset + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt()
            val adjustment: Int
            if (keyed != 0) {
                decodeStep = (decodeTurn + 3) % 128
                adjustment = 1
            } else {
                adjustment = 0
            }
            state.index = start + adjustment
            val currentCharKey = charKey
            // Helper x is called with the state, keyIndex, charKey and the builder; its result is
            // cast to StringBuilder, and state.current is appended as the first character.
            val result: Any? = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = currentCharKey
                args[1] = keyIndex
                args[0] = state
                val cache = MethodLoader.methodCache
                var method = cache[-1204932948]
                if (method == null) {
                    val resolveOpacity = Drawable.resolveOpacity(0, 0)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val loaderClass = MethodLoader.resolveClass(
                        resolveOpacity,
                        (11827 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                        View.resolveSize(0, 0) + 49
                    ) as Class<*>
                    method = loaderClass.getMethod(
                        "x",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    cache[-1204932948] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            (result as StringBuilder).append(state.current)
            state.previous = state.current
            var bytes = encodedBytes
            if (bytes != null) {
                val sourceBytes = bytes
                val size = sourceBytes.size
                val decodedBytes = ByteArray(size)
                restart@ while (true) {
                    for (position in 0 until size) {
                        val turn = decodeStep + 11
                        decodeTurn = turn % 128
                        if (turn % 2 != 0) {
                            decodedBytes[position] = (sourceBytes[position] + -4973829967891272638L).toInt().toByte()
                            continue@restart
                        }
                        decodedBytes[position] = (sourceBytes[position].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decodedBytes
                    break
                }
            }
            // Picks the source for the remaining characters: the byte array if there is one,
            // otherwise encodedShorts.
            val useBytes = if (bytes != null) 1 else 0
            state.count = 1
            // count starts at 1 because the first character is already appended, so the loop adds
            // length minus 1 more, for length characters in total.
            while (state.count < length) {
                decodeStep = (decodeTurn + 95) % 128
                if (useBytes != 1) {
                    val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                    // Each character is the previous character's code plus the unmasked element
                    // shifted by shift and XORed with mask. For example, previous 'A' (65) with
                    // value plus shift equal to 3 and mask 0 gives 68, 'D'. Because each step
                    // builds on the last, one wrong element changes every later character.
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // The result goes into out[0] rather than being returned; callers pass a one-element array
        // and cast the entry back to String.
        out[0] = builder.toString()
    }

    /**
     * Returns true only when test scenarios are supplied and the SDK's configured environment
     * string equals the Sandbox name; a null argument always gives false.
     */
    private fun isEnhancedTesting(testScenarios: VPTestScenario?): Boolean {
        if (testScenarios != null) {
            val next = flowStep + 107
            flowTurn = next % 128
            if (next % 2 == 0) {
                VisaInAppCoreInterfaceFactory.getVisaInAppSdkConfigInterface().environment == VisaInAppEnvironment.Sandbox.name
                throw NullPointerException()
            }
            // Do we actually support production or sandbox environment for this feature?
            if (VisaInAppCoreInterfaceFactory.getVisaInAppSdkConfigInterface().environment == VisaInAppEnvironment.Sandbox.name) {
                flowStep = (flowTurn + 91) % 128
                return true
            }
        }
        return false
    }

    /**
     * Each call returns a new implementation instance; with the default null testScenarios, the
     * host listener is passed through unchanged.
     */
    fun createPushProvisioningInterface(
        pushProvisioningListener: VisaPushProvisioningListener,
        testScenarios: VPTestScenario? = null
    ): VisaPushProvisioningInterface {

        // Log a message on init
        val decoded = arrayOfNulls<Any>(1)
        // The arguments are built from platform calls combined with constants; the decoded text
        // lands in decoded[0].
        decodeString(
            -37 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            ExpandableListView.getPackedPositionGroup(0L).toByte(),
            472563880 - TextUtils.lastIndexOf("", '0', 0),
            124228186 - MotionEvent.axisFromString(""),
            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) - 39).toShort(),
            decoded
        )
        // String concatenation turns a null testScenarios into the text null, so a log line is
        // written on every call.
        Logger.log((decoded[0] as String).intern() + testScenarios)

        // Do we need to support enhanced testing scenarios?
        var pushProvisioningListenerHolder = pushProvisioningListener

        // Check if we need to dynamically create the listener
        if (isEnhancedTesting(testScenarios)) {
            val next = flowTurn + 121
            flowStep = next % 128
            if (next % 2 != 0) {
                DelegatingListener.wrap(testScenarios, pushProvisioningListener)
                throw NullPointerException()
            }
            // With scenarios in sandbox, the implementation receives the object returned by
            // DelegatingListener.wrap, built from the scenarios and the host listener, instead of
            // the host listener itself.
            pushProvisioningListenerHolder = DelegatingListener.wrap(
                testScenarios,
                pushProvisioningListener
            )
        } else {
            flowStep = (flowTurn + 117) % 128
        }

        // Create a new instance of the interface implementation
        return VisaVCEHPushProvisioningInterfaceImpl(pushProvisioningListenerHolder)
    }

    /**
     * Exposed as a static method for Java callers; calling it again resets lengthKey, indexKey,
     * charKey and encodedBytes to these values, which decodeString reads.
     */
    @JvmStatic
    fun initKeys() {
        lengthKey = 648408166
        indexKey = -982461675
        charKey = -566394283
        encodedBytes = byteArrayOf(-91, -106, 115, 50, -111, 106, 119, 85, 105, 113, 88)
    }

}
