package com.pelvinex.mobileEnablement.service

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.pelvinex.mobileEnablement.displayCard.crypto.IntTriple
import com.pelvinex.mobileEnablement.displayCard.crypto.SboxMixer
import com.pelvinex.mobileEnablement.displayCard.lookup.PayloadLoader
import java.lang.reflect.Method

/**
 * @property baseUrl Environment specific base URL
 * @property appVersion Application version
 * @property vAppId Application ID
 * @property externalAppId Optional external application ID
 * @property packageName Application package name
 * @property apiProductPath API product URL path
 * @property apiAuthPath API auth URL path
 * @property correlationId Correlation ID
 * @property dfpSessionProvider Provides the DFP session ID
 * @property contextPath Context path (optional)
 * @property testHeaderInterceptor Supplies additional test headers (optional)
 */
data class EnvironmentConfiguration constructor(val baseUrl: String,
                                                val appVersion: String,
                                                val vAppId: String,
                                                val externalAppId: String = (arrayOfNulls<Any>(1).also {
                                                    decodeChars(85 - (ViewConfiguration.getJumpTapTimeout() shr 16), Color.red(0) + 9, "", View.resolveSize(0, 0) + 7, false, it)
                                                }[0] as String).intern(),
                                                val packageName: String,
                                                val sbox: String,
                                                val keyAgreementJson: String,
                                                val keyAuthenticityJson: String,
                                                val softwareId: String = (arrayOfNulls<Any>(1).also {
                                                    decodeChars(TextUtils.indexOf("", '0', 0, 0) + 84, 4 - TextUtils.getCapsMode("", 0, 0), "", 1 - (ViewConfiguration.getJumpTapTimeout() shr 16), false, it)
                                                }[0] as String).intern(),
                                                val softwareVersion: String = (arrayOfNulls<Any>(1).also {
                                                    decodeBlocks(intArrayOf(), 7 - ImageFormat.getBitsPerPixel(0), it)
                                                }[0] as String).intern(),
                                                val productCode: String = (arrayOfNulls<Any>(1).also {
                                                    decodeChars(90 - ViewConfiguration.getScrollFriction().compareTo(0f), ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 2, "", -ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), false, it)
                                                }[0] as String).intern(),
                                                val apiProductPath: String = (arrayOfNulls<Any>(1).also {
                                                    decodeBlocks(intArrayOf(188886140, -1460896549), 4 - SystemClock.elapsedRealtime().compareTo(0L), it)
                                                }[0] as String).intern(),
                                                var apiAuthPath: String = (arrayOfNulls<Any>(1).also {
                                                    decodeBlocks(intArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 11, it)
                                                }[0] as String).intern(),
                                                val correlationId: String = generateCorrelationId((arrayOfNulls<Any>(1).also {
                                                    decodeChars(CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 89, 4 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), "", 50 - AndroidCharacter.getMirror('0').code, true, it)
                                                }[0] as String).intern()),
                                                val dfpSessionProvider: () -> String = EnvironmentConfigurationClosure,
                                                val cryptoClientId: String = (arrayOfNulls<Any>(1).also {
                                                    decodeChars(85 - View.MeasureSpec.getMode(0), ExpandableListView.getPackedPositionType(0L) + 9, "", 7 - ExpandableListView.getPackedPositionType(0L), false, it)
                                                }[0] as String).intern(),
                                                val contextPath: String? = null,
                                                val testHeaderInterceptor: (() -> Map<String, String>)? = null
) {

    fun getAppId(): String? = if (isExternalAppIdNotDefined()) null else externalAppId

    fun getDfpSessionId(): String = dfpSessionProvider()

    fun isDfpSessionIdNotDefined(): Boolean {
        val dfpSessionId = getDfpSessionId()
        val threadTime = SystemClock.currentThreadTimeMillis()
        val out = arrayOfNulls<Any>(1)
        decodeChars(Color.argb(0, 0, 0, 0) + 85, 10 - threadTime.compareTo(-1L), "", 7 - TextUtils.indexOf("", "", 0), false, out)
        return dfpSessionId == (out[0] as String).intern()
    }

    fun isExternalAppIdNotDefined(): Boolean {
        val out = arrayOfNulls<Any>(1)
        decodeChars(85 - View.MeasureSpec.getSize(0), 9 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), "", 7 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), false, out)
        return externalAppId == (out[0] as String).intern()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnvironmentConfiguration) return false
        val obj: EnvironmentConfiguration = other
        if (baseUrl != obj.baseUrl) return false
        else if (appVersion != obj.appVersion) return false
        else if (vAppId != obj.vAppId) return false
        else if (externalAppId != obj.externalAppId) return false
        else if (packageName != obj.packageName) return false
        else if (sbox != obj.sbox) return false
        else if (keyAgreementJson != obj.keyAgreementJson) return false
        else if (keyAuthenticityJson != obj.keyAuthenticityJson) return false
        else if (softwareId != obj.softwareId) return false
        else if (softwareVersion != obj.softwareVersion) return false
        else if (productCode != obj.productCode) return false
        else if (apiProductPath != obj.apiProductPath) return false
        else if (apiAuthPath != obj.apiAuthPath) return false
        else if (correlationId != obj.correlationId) return false
        else if (dfpSessionProvider != obj.dfpSessionProvider) return false
        else if (cryptoClientId != obj.cryptoClientId) return false
        else if (contextPath != obj.contextPath) return false
        else if (testHeaderInterceptor != obj.testHeaderInterceptor) return false

        return true
    }

    companion object {

        @JvmField
        val methodNameBytes: ByteArray? = byteArrayOf()

        private val charKey = -1325317141

        private val blockKeys: IntArray? = intArrayOf()

        // Decodes a character string by shifting, reflective unmasking, rotation and optional reversal.
        private fun decodeChars(offset: Int, length: Int, data: String?, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            val source = data?.toCharArray()
            val state = IntTriple()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                state.current = source!![position].code
                val shifted = (offset + state.current).toChar()
                result[position] = shifted
                val key = charKey
                val cache = PayloadLoader.methodCache
                val unmasked = try {
                    val args = arrayOf<Any?>(shifted.code, key)
                    var method = cache[938603976]
                    if (method == null) {
                        val owner = PayloadLoader.loadClass(Color.blue(0) + 1125, Color.green(0).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 47) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[938603976] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = unmasked
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = cache[1646242369]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val first = 741 - packedPosition.compareTo(0L)
                        val second = KeyEvent.getDeadChar(0, 0).toChar()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = PayloadLoader.loadClass(first, second, zoomTimeout.compareTo(0L) + 53) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(3, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1646242369] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    reversed[position] = result[length - position - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = PayloadLoader.methodCache
                        var method = cache[1646242369]
                        if (method == null) {
                            val first = TextUtils.indexOf("", "") + 742
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val complex = TypedValue.complexToFloat(0)
                            val owner = PayloadLoader.loadClass(first, (scrollFriction.compareTo(0f) - 1).toChar(),
                                    complex.compareTo(0f) + 54) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(3, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1646242369] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Decodes a string packed as 32-bit words with a 16-round Feistel network.
        private fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            val state = SboxMixer()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            var keys = blockKeys
            if (keys != null) {
                val count = keys.size
                val unmasked = IntArray(count)
                for (position in 0 until count) {
                    val key = keys[position]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        val cache = PayloadLoader.methodCache
                        var method = cache[838880005]
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val nanosAgain = SystemClock.elapsedRealtimeNanos()
                            val owner = PayloadLoader.loadClass(1781 - nanos.compareTo(0L),
                                    (1 - nanosAgain.compareTo(0L)).toChar(),
                                    View.MeasureSpec.getSize(0) + 48) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(53, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[838880005] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    unmasked[position] = value
                }
                keys = unmasked
            }
            val count = keys!!.size
            val roundKeys = IntArray(count)
            var copied = blockKeys
            if (copied != null) {
                val copiedCount = copied.size
                val unmasked = IntArray(copiedCount)
                for (position in 0 until copiedCount) {
                    val key = copied[position]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        val cache = PayloadLoader.methodCache
                        var method = cache[838880005]
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val first = 1781 - nanos.compareTo(0L)
                            val second = TextUtils.indexOf("", "", 0).toChar()
                            val elapsed = SystemClock.elapsedRealtime()
                            val owner = PayloadLoader.loadClass(first, second, 49 - elapsed.compareTo(0L)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(53, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[838880005] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    unmasked[position] = value
                }
                copied = unmasked
            }
            System.arraycopy(copied!!, 0, roundKeys, 0, count)
            state.index = 0
            while (state.index < data.size) {
                var position = state.index
                val word = data[position]
                val high = (word shr 16).toChar()
                block[0] = high
                val low = word.toChar()
                block[1] = low
                val nextHigh = (data[position + 1] shr 16).toChar()
                block[2] = nextHigh
                position++
                val nextLow = data[position].toChar()
                block[3] = nextLow
                state.left = (high.code shl 16) + low.code
                state.right = (nextHigh.code shl 16) + nextLow.code
                SboxMixer.mixKeys(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = SboxMixer.round(state.left)
                    val next = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        val cache = PayloadLoader.methodCache
                        var method = cache[35675064]
                        if (method == null) {
                            val owner = PayloadLoader.loadClass(1548 - TextUtils.getOffsetBefore("", 0),
                                    (1898 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 46) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(50, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            cache[35675064] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                SboxMixer.mixKeys(roundKeys)
                val offset = state.index
                result[offset * 2] = block[0]
                result[offset * 2 + 1] = block[1]
                result[offset * 2 + 2] = block[2]
                result[offset * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = PayloadLoader.methodCache
                    var method = cache[1973532041]
                    if (method == null) {
                        method = (PayloadLoader.loadClass(2250 - TextUtils.lastIndexOf("", '0', 0),
                                (Process.myTid() shr 22).toChar(), 46 - TextUtils.getOffsetBefore("", 0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        cache[1973532041] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, length)
        }

        // Builds the name of a reflectively looked up method.
        private fun decodeName(seed: Short, start: Short, span: Short, out: Array<Any?>) {
            val table = methodNameBytes
            var value = seed + 67
            var position = 4 - start * 2
            val scaled = span * 4
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            if (table == null) {
                value = last + position
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                index++
                value += table!![position]
                position++
            }
        }
    }
}
