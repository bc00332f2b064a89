/*
 * Bootstraps the in-app card SDK. It sets up analytics, runs a root check and a hook check, and
 * then follows the session state flow, either handing a card session to InAppInitializer or
 * reporting a failure to the listener. Analytics keys and log lines are produced at runtime by the
 * companion helpers. decodeString runs 64-bit blocks through 16 Feistel-style rounds, and
 * decodeLogString runs char pairs through 16 sum-and-shift rounds. Both reach their round
 * functions by reflection, caching each Method in PayloadLoader.methodCache under a fixed number.
 * The companion init must fill encodedBytes, xorKey and encodedTable before the instance init
 * calls decodeString.
 */
package com.visa.mobileEnablement.displayCard.bootstrap

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.visa.mobileEnablement.displayCard.crypto.SboxMixer
import com.visa.mobileEnablement.displayCard.crypto.SizeHolder
import com.visa.mobileEnablement.displayCard.config.EnvironmentSettings
import com.visa.mobileEnablement.displayCard.device.DeviceInfo
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.displayCard.errors.VicErrorMapper
import com.visa.mobileEnablement.displayCard.config2.EnvironmentResolver
import com.visa.mobileEnablement.inAppCore.VICErrorType
import com.visa.mobileEnablement.inAppCore.VisaInAppCoreInterface
import com.visa.mobileEnablement.inAppCore.VisaInAppCoreListener
import com.visa.mobileEnablement.mepAnalytics.MepAnalyticsGateway
import com.visa.mobileEnablement.module.inAppCore.ApplicationContextProvider
import com.visa.mobileEnablement.module.inAppCore.InAppSessionManager
import com.visa.mobileEnablement.module.inAppCore.InAppState
import com.visa.mobileEnablement.module.inAppCore.InAppInitializer
import com.visa.mobileFoundation.dataProvider.Logger

import java.lang.reflect.Method

/**
 * Every failure found here is reported to the listener passed in the constructor, always with this
 * initializer as the source.
 */
class InAppSdkInitializer(
    override val listener: VisaInAppCoreListener,
) : VisaInAppCoreInterface {
    private val tagName: String
    private val appIdKey: String
    private val sdkVersionKey: String

    /**
     * Assigned only when the state flow reaches DismissedState, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var config: DeviceInfo

    /**
     * Runs after the companion init, so the decoder tables and xorKey are already set. Each length
     * argument folds a platform call into a constant: for example, complexToFloat(0) is 0f and its
     * compareTo(0f) is 0, so the first length is 29. Each result is cast to String and interned,
     * so equal keys share one instance.
     */
    init {
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 29 - TypedValue.complexToFloat(0).compareTo(0.0f), tagOut)
        tagName = (tagOut[0] as String).intern()
        val appIdOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), ViewConfiguration.getScrollFriction().compareTo(0.0f) + 14, appIdOut)
        appIdKey = (appIdOut[0] as String).intern()
        val sdkVersionOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 15, sdkVersionOut)
        sdkVersionKey = (sdkVersionOut[0] as String).intern()
    }

    /**
     * Reads the environment, appId and environmentName from InAppSessionManager, so the session
     * settings must be populated before initialize runs. The property written under sdkVersionKey
     * carries environmentName.
     */
    private suspend fun initAnalytics() {
        val context = ApplicationContextProvider.getContext()
        val configuration = InAppSessionManager.httpConfiguration
        // The session environment is converted into the analytics form before the gateway is built
        // with it.
        val analyticsEnvironment =
            EnvironmentResolver.toAnalyticsEnvironment(InAppSessionManager.settings.environment)
        MepAnalyticsGateway.init(context, configuration, EnvironmentSettings(analyticsEnvironment))
        MepAnalyticsGateway.setUserProperty(appIdKey, InAppSessionManager.settings.appId)
        MepAnalyticsGateway.setUserProperty(sdkVersionKey, InAppSessionManager.environmentName)
    }

    /**
     * Runs its steps in a fixed order. Analytics come first, then errorSource, then the root check
     * and the hook check. Each check ends the call with a failure callback and an early return, so
     * only a device that passes both reaches the state collection. The call does not return while
     * the collection of stateFlow is still running.
     */
    override suspend fun initialize() {
        initAnalytics()
        val startOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), TextUtils.indexOf("", '0', 0) + 26, startOut)
        Logger.log((startOut[0] as String).intern())
        // Set before any buildError call below, so every error built afterwards carries the
        // environment name.
        VicErrorMapper.errorSource = InAppSessionManager.environmentName
        // A true result sends DeviceRootDetection to the listener, and nothing further in
        // initialize runs.
        if (ReflectiveChecker.isSupported(ApplicationContextProvider.getContext())) {
            listener.initializationFailure(
                this,
                VicErrorMapper.buildError(VICErrorType.DeviceRootDetection)
            )
            return
        }
        val rootOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 30 - TextUtils.lastIndexOf("", '0', 0, 0), rootOut)
        Logger.log((rootOut[0] as String).intern())
        // Second check on the same context; a true result reports HookDetection and stops here.
        if (ReflectiveChecker.isAvailable(ApplicationContextProvider.getContext())) {
            listener.initializationFailure(
                this,
                VicErrorMapper.buildError(VICErrorType.HookDetection)
            )
            return
        }
        val hookOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), ImageFormat.getBitsPerPixel(0) + 32, hookOut)
        Logger.log((hookOut[0] as String).intern())

        // Handles each emitted state in turn. DismissedState starts the card flow, ShownState and
        // SelectedState report failures, and every other state is only logged.
        InAppSessionManager.stateFlow.collect { state ->
            when (state) {
                InAppState.DismissedState -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeLogString("", TextUtils.indexOf("", "", 0, 0) + 52, out)
                    Logger.log((out[0] as String).intern())
                    // Requires a card session at this point, because the !! throws
                    // NullPointerException if getCardSession returns null. The session is kept in
                    // config and passed, with this initializer and the listener, to
                    // InAppInitializer.
                    config = InAppSessionManager.getCardSession()!!
                    InAppInitializer.initialize(this, config, listener)
                }

                is InAppState.ShownState -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeLogString("", 20 - (ViewConfiguration.getScrollDefaultDelay() shr 16), out)
                    Logger.log((out[0] as String).intern())
                    // ShownState maps to the EmptyAppId error.
                    listener.initializationFailure(
                        this,
                        VicErrorMapper.buildError(VICErrorType.EmptyAppId)
                    )
                }

                is InAppState.SelectedState -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeLogString("", 51 - ImageFormat.getBitsPerPixel(0), out)
                    Logger.log((out[0] as String).intern())
                    // The info carried by SelectedState is passed to toVICError together with
                    // DeviceRegistrationFailed.
                    listener.initializationFailure(
                        this,
                        VicErrorMapper.toVICError(
                            VICErrorType.DeviceRegistrationFailed,
                            state.info
                        )
                    )
                }

                else -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeLogString("", 12 - TextUtils.getTrimmedLength(""), out)
                    Logger.log((out[0] as String).intern())
                }
            }
        }
    }

    /**
     * Holds the static data the decoders read. It is initialized before any instance exists, so
     * the instance initializer can decode its keys.
     */
    companion object {
        @JvmField
        var encodedBytes: ByteArray? = null

        @JvmField
        var xorKey: Int = 0

        private var encodedTable: IntArray? = null
        private var logEncodedBytes: ByteArray? = byteArrayOf()
        /**
         * Four 16-bit constants for decodeLogString. logKey0 and logKey2 feed the shift mixing,
         * and logKey1 and logKey3 go to the reflective round function.
         */
        private val logKey0: Char = '\ubaf9'
        private val logKey1: Char = '\uc01e'
        private val logKey2: Char = '\u80b6'
        private val logKey3: Char = '\uca02'

        init {
            initEncodedData()
            encodedTable = intArrayOf()
        }

        @JvmStatic
        fun initEncodedData() {
            encodedBytes = byteArrayOf()
            xorKey = 107
        }

        // Builds a method name from the encoded byte table and stores it in out[0].
        private fun decodeBytes(seed: Byte, offset: Byte, count: Short, out: Array<Any?>) {
            val source = encodedBytes
            // Builds the name as a running sum: the first byte is seed * 3 + 117, and each later
            // byte adds the next table entry, starting at offset * 3 + 4. For example, seed 2,
            // offset 1, count 1 gives three bytes: 123, then 123 plus entry 7, then that plus
            // entry 8.
            var index = offset * 3 + 4
            var value = seed * 3 + 117
            // Produces count * 2 + 1 bytes; a count of 0 yields a single byte and never reads the
            // table.
            val last = count * 2
            val result = ByteArray(last + 1)
            var position = 0
            // With no table, the start value is raised by last and the index by one before the
            // loop.
            if (source == null) {
                value += last
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same value, so no byte is
                    // lost or merged.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += source!![index]
                index++
            }
        }

        // Deciphers an encoded block array with reflectively loaded round functions; the result goes to out[0].
        private fun decodeString(encoded: IntArray, length: Int, out: Array<Any?>) {
            // The mixer holds the working state: rowIndex and byteIndex are the two 32-bit halves
            // of the current block, and colIndex is the read position in encoded.
            val mixer = SboxMixer()
            val block = CharArray(4)
            // Each Int carries two 16-bit chars, so the output has room for twice as many chars as
            // encoded has entries.
            val outChars = CharArray(encoded.size * 2)
            var table = encodedTable
            // Passes each table entry through a reflective int-to-int method. The Method is
            // resolved once and then read from methodCache under 838880005.
            if (table != null) {
                val converted = IntArray(table.size)
                for (index in table.indices) {
                    converted[index] = try {
                        val cache = PayloadLoader.methodCache
                        var method: Any? = cache[838880005]
                        if (method == null) {
                            val loaded = PayloadLoader.invokeEngine(
                                Process.getGidForName("") + 1781,
                                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
                                48 - AudioTrack.getMinVolume().compareTo(0.0f)
                            ) as Class<*>
                            // With xorKey at 107, first is 1 and second is 0, so the method name
                            // built here is one byte long.
                            val first = (xorKey and 5).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(first, second, second.toShort(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[838880005] = method
                        }
                        (method as Method).invoke(null, table[index]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions in InvocationTargetException, so rethrowing
                        // the cause lets callers see the original error.
                        throw e.cause ?: e
                    }
                }
                table = converted
            }
            // keys is sized to the converted table. The rounds read keys 0 to 17, so at least 18
            // entries are needed.
            val keyCount = table!!.size
            val keys = IntArray(keyCount)
            // Runs the same conversion on encodedTable with the shared cached Method, and the
            // converted values are copied into keys.
            var source = encodedTable
            if (source != null) {
                val converted = IntArray(source.size)
                for (index in source.indices) {
                    converted[index] = try {
                        val cache = PayloadLoader.methodCache
                        var method: Any? = cache[838880005]
                        if (method == null) {
                            val loaded = PayloadLoader.invokeEngine(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1780,
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                49 - AudioTrack.getMaxVolume().compareTo(0.0f)
                            ) as Class<*>
                            val first = (xorKey and 5).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(first, second, second.toShort(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[838880005] = method
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = converted
            }
            System.arraycopy(source!!, 0, keys, 0, keyCount)
            mixer.colIndex = 0
            // Each pass consumes two Ints, one 64-bit block, and writes four chars, so encoded
            // needs an even size. For four Ints, blocks start at colIndex 0 and 2 and fill
            // outChars 0 to 3 and 4 to 7.
            while (mixer.colIndex < encoded.size) {
                val position = mixer.colIndex
                val word = encoded[position]
                // Shifting right by 16 keeps the high half, and toChar keeps the low 16 bits.
                block[0] = (word shr 16).toChar()
                block[1] = word.toChar()
                block[2] = (encoded[position + 1] shr 16).toChar()
                block[3] = encoded[position + 1].toChar()
                // The four chars are rejoined into the left and right 32-bit halves.
                mixer.rowIndex = (block[0].code shl 16) + block[1].code
                mixer.byteIndex = (block[2].code shl 16) + block[3].code
                // Paired with the second reverseArray call after the rounds, so the two calls
                // bracket each block's use of keys.
                SboxMixer.reverseArray(keys)
                for (round in 0 until 16) {
                    // Each round XORs the left half with its round key, mixes it with sboxMix, and
                    // combines it through the reflective function. It then swaps, so the old right
                    // half becomes the left and the result becomes the right.
                    mixer.rowIndex = mixer.rowIndex xor keys[round]
                    val mixed = SboxMixer.sboxMix(mixer.rowIndex)
                    val result = try {
                        val cache = PayloadLoader.methodCache
                        var method: Any? = cache[35675064]
                        if (method == null) {
                            val loaded = PayloadLoader.invokeEngine(
                                (ViewConfiguration.getEdgeSlop() shr 16) + 1548,
                                (1897 - MotionEvent.axisFromString("")).toChar(),
                                Color.red(0) + 46
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = loaded.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                            cache[35675064] = method
                        }
                        (method as Method).invoke(null, mixer, mixed, mixer, mixer) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // byteIndex must be copied into rowIndex before result overwrites it, or the
                    // right half would be lost.
                    mixer.rowIndex = mixer.byteIndex
                    mixer.byteIndex = result
                }
                // Applies keys 16 and 17 after the last round, with the halves exchanged so the
                // old left becomes the new right.
                val left = mixer.rowIndex
                val right = mixer.byteIndex
                val newRight = left xor keys[16]
                mixer.byteIndex = newRight
                val newLeft = right xor keys[17]
                mixer.rowIndex = newLeft
                // ushr avoids sign extension when the high 16 bits are taken.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                SboxMixer.reverseArray(keys)
                // Multiplying the Int position by two gives the char position, since each Int
                // yields two chars.
                val offset = mixer.colIndex
                outChars[offset * 2] = block[0]
                outChars[(offset * 2) + 1] = block[1]
                outChars[(offset * 2) + 2] = block[2]
                outChars[(offset * 2) + 3] = block[3]
                // Nothing else here changes colIndex, so the loop advances only through this
                // reflective call on mixer, cached under 1973532041.
                try {
                    val cache = PayloadLoader.methodCache
                    var method: Any? = cache[1973532041]
                    if (method == null) {
                        method = (PayloadLoader.invokeEngine(
                            2251 - Gravity.getAbsoluteGravity(0, 0),
                            (Process.myTid() shr 22).toChar(),
                            AudioTrack.getMaxVolume().compareTo(0.0f) + 45
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[1973532041] = method
                    }
                    (method as Method).invoke(null, mixer, mixer)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length keeps only the leading decoded chars, dropping any trailing chars of the last
            // block. It must not exceed outChars.size.
            out[0] = String(outChars, 0, length)
        }

        // Builds a method name from the log byte table and stores it in out[0].
        private fun decodeLogBytes(count: Int, offset: Int, seed: Byte, out: Array<Any?>) {
            // Uses the same running-sum scheme as decodeBytes, starting from seed * 3 + 98 at
            // table index 4 - offset * 4. Every call shown passes count 0, so the name is one byte
            // and logEncodedBytes is not read.
            var value = seed * 3 + 98
            val last = count * 2
            var index = 4 - offset * 4
            val source = logEncodedBytes
            val result = ByteArray(last + 1)
            var position = 0
            if (source == null) {
                val start = index
                index++
                value = start + last
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = source!![index]
                index++
                value += next
            }
        }

        // Deciphers an encoded log message in character pairs over 16 rounds; the result goes to out[0].
        private fun decodeLogString(encoded: String, length: Int, out: Array<Any?>) {
            // Decodes char pairs in place, with holder.index marking the current pair, so encoded
            // must have even length.
            val chars = encoded.toCharArray()
            val holder = SizeHolder()
            val outChars = CharArray(chars.size)
            holder.index = 0
            val pair = CharArray(2)
            while (holder.index < chars.size) {
                val position = holder.index
                pair[0] = chars[position]
                pair[1] = chars[position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so the
                // second round uses 17721 and the loop ends with sum at -589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val high = pair[1]
                    val low = pair[0]
                    // The long constant is cut to Int and then to Char, so only its low 16 bits
                    // affect the result.
                    val mixedLow = (low.code + sum) xor
                        ((low.code shl 4) + (logKey0.code.toLong() xor 0x1b490974d01c68b5L).toInt().toChar().code)
                    val shiftedLow = low.code ushr 5
                    val cache = PayloadLoader.methodCache
                    // Both halves of a round use one reflective four-int function cached under
                    // 1877248522; whichever lookup runs first fills the cache for the other.
                    val first = try {
                        var method: Any? = cache[1877248522]
                        if (method == null) {
                            val loaded = PayloadLoader.invokeEngine(
                                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 1227,
                                (27469 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 45
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLogBytes(0, 0, 1, name)
                            val intType = Int::class.javaPrimitiveType
                            method = loaded.getMethod(name[0] as String, intType, intType, intType, intType)
                            cache[1877248522] = method
                        }
                        (method as Method).invoke(null, high.code, mixedLow, shiftedLow, logKey1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // pair[1] is updated before mixedHigh is computed, so the second half of each
                    // round depends on the new value; reversing the order would change every
                    // output.
                    pair[1] = first
                    val lowAgain = pair[0]
                    val mixedHigh = (first.code + sum) xor
                        ((first.code shl 4) + (logKey2.code.toLong() xor 0x1b490974d01c68b5L).toInt().toChar().code)
                    val shiftedHigh = first.code ushr 5
                    val second = try {
                        var method: Any? = cache[1877248522]
                        if (method == null) {
                            val loaded = PayloadLoader.invokeEngine(
                                1227 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (27469 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                Color.green(0) + 45
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLogBytes(0, 0, 1, name)
                            val intType = Int::class.javaPrimitiveType
                            method = loaded.getMethod(name[0] as String, intType, intType, intType, intType)
                            cache[1877248522] = method
                        }
                        (method as Method).invoke(null, lowAgain.code, mixedHigh, shiftedHigh, logKey3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = second
                    sum -= 40503
                }
                // Each decoded pair is written back at the position it was read from.
                val target = holder.index
                outChars[target] = pair[0]
                outChars[target + 1] = pair[1]
                // holder.index changes only inside this reflective call, cached under 280807649,
                // so the loop depends on it to step forward.
                try {
                    val cache = PayloadLoader.methodCache
                    var method: Any? = cache[280807649]
                    if (method == null) {
                        val loaded = PayloadLoader.invokeEngine(
                            441 - Color.blue(0),
                            (TextUtils.indexOf("", "", 0, 0) + 2027).toChar(),
                            TypedValue.complexToFloat(0).compareTo(0.0f) + 54
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLogBytes(0, 0, 0, name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[280807649] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length keeps only the leading chars of the decoded text.
            out[0] = String(outChars, 0, length)
        }
    }
}
