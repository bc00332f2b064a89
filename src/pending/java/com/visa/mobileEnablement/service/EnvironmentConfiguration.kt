/*
 * Holds the settings a service client needs for one environment and fills most optional ones with
 * texts decoded at run time. The data class's default arguments call the companion's decodeChars
 * and decodeBlocks, which write their result into a one-slot array that the caller casts and
 * interns. The top-level constants are decoded by decodeStringWithOffsets and decodeString, which
 * read shared key state (keyBytes, keyChars1, keyChars2, seed and two flags). initKeyBytes and
 * initKeys set that state inside the initializer of possible, so possible has to be initialized
 * before the others. All decoders look up helper routines reflectively and cache them in
 * PayloadLoader.methodCache, while counterA, counterB, sequenceA and sequenceB are computed only
 * from one another and pick a branch by parity in two places.
 */
package com.visa.mobileEnablement.service

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.IndexCursor
import com.visa.mobileEnablement.displayCard.crypto.IntTriple
import com.visa.mobileEnablement.displayCard.crypto.LengthRecord
import com.visa.mobileEnablement.displayCard.crypto.SboxMixer
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.lang.reflect.Method
import java.security.SecureRandom
import java.util.Locale
import java.util.UUID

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
                                                    /**
                                                     * Like every decoded default here, the text is
                                                     * decoded anew on each construction that omits the
                                                     * argument, then interned.
                                                     */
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
                                                    // decodeBlocks takes packed 32-bit words, two per
                                                    // block, plus a length that trims the decoded
                                                    // result.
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
                                                    // The postfix is decoded and passed to
                                                    // generateCorrelationId, so each construction
                                                    // without an explicit id gets a fresh random one.
                                                    decodeChars(CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 89, 4 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), "", 50 - AndroidCharacter.getMirror('0').code, true, it)
                                                }[0] as String).intern()),
                                                val dfpSessionProvider: () -> String = EnvironmentConfigurationClosure,
                                                val cryptoClientId: String = (arrayOfNulls<Any>(1).also {
                                                    decodeChars(85 - View.MeasureSpec.getMode(0), ExpandableListView.getPackedPositionType(0L) + 9, "", 7 - ExpandableListView.getPackedPositionType(0L), false, it)
                                                }[0] as String).intern(),
                                                val contextPath: String? = null,
                                                val testHeaderInterceptor: (() -> Map<String, String>)? = null
) {

    // Returns null when externalAppId equals the text that isExternalAppIdNotDefined decodes,
    // otherwise the stored id.
    fun getAppId(): String? = if (isExternalAppIdNotDefined()) null else externalAppId

    // Calls the provider on every access, so successive calls can return different ids.
    fun getDfpSessionId(): String = dfpSessionProvider()

    // True when the provider's current id equals a text decoded by decodeChars, which is decoded
    // again on each call.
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

    // Compares every property in declaration order and stops at the first difference. The two
    // function-typed properties use their own equals, so two configurations built with separately
    // created lambdas differ even when the lambdas behave the same.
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

        /**
         * Table of running differences read by the companion's decodeName, exposed as a JVM field.
         */
        @JvmField
        val methodNameBytes: ByteArray? = byteArrayOf()

        private val charKey = -1325317141

        /**
         * Masked subkeys for decodeBlocks. After unmasking, at least 18 are needed: indexes 0..15
         * for the rounds and 16 and 17 for the final step.
         */
        private val blockKeys: IntArray? = intArrayOf()

        // Decodes a character string by shifting, reflective unmasking, rotation and optional reversal.
        private fun decodeChars(offset: Int, length: Int, data: String?, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            // data must hold at least length chars. A null data with a positive length fails at
            // the non-null assertion.
            val source = data?.toCharArray()
            val state = IntTriple()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // Each char is first shifted by offset, then replaced by the reflective routine's
                // result for that shifted code and charKey.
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
                        // Cache keys are fixed per routine, so both loops of this method share the
                        // Method stored under one key, whichever loop looks it up first.
                        cache[938603976] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = unmasked
                // This routine receives the same state twice. Nothing else in the loop advances
                // state.index, so the loop ends only through it.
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
            // Rotates left by rotation: for "abcde" with rotation 2, copy[0..1] move to the end
            // and copy[2..4] to the front, giving "cdeab". rotation must not exceed length, or the
            // copies go out of bounds.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reverses the whole result. As in the first loop, the index advances only through the
            // reflective call.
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
            // The caller reads out[0] and casts it to String.
            out[0] = String(result)
        }

        // Decodes a string packed as 32-bit words with a 16-round Feistel network.
        private fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            // result has two chars per input word, because each block of two words yields four
            // chars.
            val state = SboxMixer()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            // blockKeys is unmasked twice: the first copy fixes how many round keys there are, and
            // the second supplies their values.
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
            // A null blockKeys makes this assertion throw. Otherwise the round-key count equals
            // the key count.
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
            // Each iteration consumes data[index] and data[index + 1], so data needs an even size.
            // Nothing here changes state.index, so the loop ends only through a reflective call
            // that receives state.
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
                // Rebuilds the two 32-bit halves from their 16-bit chars, so left equals the first
                // word itself.
                state.left = (high.code shl 16) + low.code
                state.right = (nextHigh.code shl 16) + nextLow.code
                // mixKeys runs on roundKeys before the rounds and again after the block, so each
                // block sees the keys as the previous block left them.
                SboxMixer.mixKeys(roundKeys)
                for (round in 0 until 16) {
                    // One Feistel round. The left half is XORed with the round key and passed
                    // through SboxMixer.round. The reflective routine combines that output with
                    // state to give the new right half, while the old right half becomes the new
                    // left.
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
                // After 16 rounds the last swap is undone, the halves are XORed with keys 16 and
                // 17, and the result is split back into four 16-bit chars.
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
                // Writes result[index * 2] through result[index * 2 + 3]. These four slots follow
                // on from the previous block's only when index advances by two per block.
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
            // Keeps only the first length chars, so length must not exceed data.size * 2.
            out[0] = String(result, 0, length)
        }

        // Builds the name of a reflectively looked up method.
        private fun decodeName(seed: Short, start: Short, span: Short, out: Array<Any?>) {
            // The first byte is seed + 67, and each further byte adds the next table entry,
            // starting at position 4 - start * 2. The size is 1 - span * 4, so span 0, which every
            // call here passes, gives one byte and returns without reading the table.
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
                    // Bytes are masked with 0xFF so negative bytes map to chars 128..255 instead
                    // of negative codes.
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

/**
 * Key table for the top-level decodeName and decodeStringWithOffsets, reset by initKeyBytes
 * together with keyOffset.
 */
@JvmField
var keyBytes: ByteArray? = null

@JvmField
var keyOffset = 0

/**
 * Input of the reflective routine that yields decodeString's shift.
 */
private var seed = 0

/**
 * Read only when useOriginalBytes is false: true sends decodeString to its char path, false to its
 * codes path.
 */
private var useSecondary = false

/**
 * Masked key chars for decodeString. keyChars2 plays the same role for decodeStringWithOffsets.
 */
private var keyChars1: CharArray? = null

/**
 * True sends decodeString to its byte path, which returns before useSecondary is read.
 */
private var useOriginalBytes = false

private var keyChars2: CharArray? = null

/**
 * These counters are computed only from each other, and their parity picks a branch in the two
 * top-level decoders.
 */
private var counterA = 0
private var counterB = 1
private var sequenceA = 0
private var sequenceB = 1

@JvmField
val possible: String = run {
    // The key material has to be in place before the first constant is decoded.
    initKeyBytes()
    // The counters are reset so the parity checks start from fixed values.
    counterA = 0
    counterB = 1
    sequenceA = 0
    sequenceB = 1
    initKeys()
    val os = arrayOfNulls<Any>(1)
    decodeStringWithOffsets("", false, intArrayOf(), os)
    internedOf(os)
}

/**
 * Decoded after possible, so the key state is already set.
 */
private val UNDEFINED: String = run {
    val os = arrayOfNulls<Any>(1)
    decodeStringWithOffsets("", false, intArrayOf(), os)
    internedOf(os)
}

@JvmField
val SOFTWARE_VERSION_VDCA: String = run {
    val os = arrayOfNulls<Any>(1)
    decodeStringWithOffsets("", false, intArrayOf(), os)
    internedOf(os)
}

@JvmField
val SOFTWARE_ID_VDCA: String = run {
    val os = arrayOfNulls<Any>(1)
    // Passing true reverses the slice after rotation and before the adjust step.
    decodeStringWithOffsets("", true, intArrayOf(), os)
    internedOf(os)
}

@JvmField
val CR_POSTFIX_VDCA: String = run {
    val length = PointF.length(0f, 0f)
    // The three-way comparison of PointF.length with zero yields 1, 0 or -1, which is added to 127
    // to form the base.
    val base = (if (length > 0f) 1 else if (length == 0f) 0 else -1) + 127
    val os = arrayOfNulls<Any>(1)
    // A non-null byteSource sends decodeString to its byte path while useOriginalBytes is set.
    decodeString(base, null, null, "", os)
    internedOf(os)
}

@JvmField
val API_AUTH_PATH_VDCA_CWS: String = run {
    val os = arrayOfNulls<Any>(1)
    decodeString(AndroidCharacter.getMirror('0').code + 79, null, null,
        "", os)
    internedOf(os)
}

@JvmField
val API_AUTH_PATH_VDCA: String = run {
    val os = arrayOfNulls<Any>(1)
    decodeStringWithOffsets("", false, intArrayOf(), os)
    internedOf(os)
}

@JvmField
val API_PRODUCT_PATH_VDCA: String = run {
    val os = arrayOfNulls<Any>(1)
    decodeString(127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
        null, null, "", os)
    internedOf(os)
}

@JvmField
val PRODUCT_CODE_DPS: String = run {
    val os = arrayOfNulls<Any>(1)
    decodeString((ViewConfiguration.getLongPressTimeout() shr 16) + 127,
        null, null, "", os)
    // The interned value is kept while sequenceB is updated from sequenceA.
    val value = internedOf(os)
    sequenceB = (sequenceA + 77) % 128
    value
}

/**
 * Upper-cases a random UUID in the default locale, deletes every case-sensitive occurrence of a
 * decoded text and appends postFix.
 */
fun generateCorrelationId(postFix: String): String {
    val upperCaseId = UUID.randomUUID().toString().uppercase(Locale.getDefault())
    val os = arrayOfNulls<Any>(1)
    decodeString(127 - (ViewConfiguration.getScrollDefaultDelay() shr 16), null, null, "", os)
    val correlationId = upperCaseId.replace(internedOf(os), "", false) + "" + postFix
    sequenceA = (sequenceB + 113) % 128
    return correlationId
}

/**
 * Builds a 100-char id. Each pass of 1 until 101 draws a uniform double in [0, 1) from
 * SecureRandom and takes the char at floor(random * n) of a decoded alphabet of n chars, so the
 * index stays within 0..n-1. For example, n 62 with random 0.5 picks index 31.
 */
fun generateDfpSessionId(): String {
    sequenceA = (sequenceB + 67) % 128
    var sessionId = ""
    val secureRandom = SecureRandom()
    for (i in 1 until 101) {
        val random = secureRandom.nextDouble()
        val os = arrayOfNulls<Any>(1)
        // Both texts are decoded anew on each pass. The length comes from the first and the char
        // from the second, so the second must be at least as long as the first.
        decodeStringWithOffsets("", false, intArrayOf(), os)
        val index = Math.floor(random * internedOf(os).length).toInt()
        val os1 = arrayOfNulls<Any>(1)
        decodeStringWithOffsets("", false, intArrayOf(), os1)
        sessionId += internedOf(os1)[index]
    }
    return sessionId
}

/**
 * Sets the flags and seed that decodeString reads and the masked key chars of both top-level
 * decoders. The initializer of possible calls it.
 */
fun initKeys() {
    useOriginalBytes = true
    useSecondary = true
    seed = -818025373
    keyChars1 = charArrayOf()
    keyChars2 = charArrayOf()
}

/**
 * Sets the table read by the top-level decodeName and decodeStringWithOffsets, plus the public
 * keyOffset field.
 */
fun initKeyBytes() {
    keyBytes = byteArrayOf()
    keyOffset = 92
}

/**
 * Callers store a String in slot 0 before calling this. Any other content makes the cast throw.
 */
private fun internedOf(os: Array<Any?>): String {
    return (os[0] as String).intern()
}

/**
 * Decodes a slice of the unmasked keyChars2, with layout holding start, count, adjust and rotation
 * in that order. When source bytes are present, each one chooses which of two reflective routines
 * combines the key char with the previous output char. The slice is then rotated, reversed and
 * shifted down by adjust, each step only when enabled.
 */
private fun decodeStringWithOffsets(source: String?, reverse: Boolean, layout: IntArray, result: Array<Any?>) {
    var encoded: Any? = source
    val step = counterB + 107
    counterA = step % 128
    if (step % 2 != 0) {
        val divisor = 26 / 0
        if (source != null) {
            encoded = (source as java.lang.String).getBytes("")
        }
    } else if (source != null) {
        encoded = (source as java.lang.String).getBytes("")
    }
    // A null source leaves bytes null, and the key slice is then used without the combining step.
    val bytes = encoded as ByteArray?
    val lengthRecord = LengthRecord()
    val start = layout[0]
    val count = layout[1]
    val adjust = layout[2]
    val rotation = layout[3]
    var keyChars = keyChars2
    if (keyChars != null) {
        val length = keyChars.size
        val decoded = CharArray(length)
        for (index in 0 until length) {
            val keyChar = keyChars[index]
            val charValue: Char
            try {
                val args = arrayOf<Any?>(keyChar.code)
                val cache = PayloadLoader.methodCache
                var method = cache[483157040]
                if (method == null) {
                    val uptime = SystemClock.uptimeMillis()
                    method = (PayloadLoader.invokeEngine((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 2157,
                        (KeyEvent.normalizeMetaState(0) + 29287).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 46) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    cache[483157040] = method
                }
                charValue = (method as Method).invoke(null, *args) as Char
            } catch (th: Throwable) {
                val cause = th.cause
                if (cause != null) {
                    throw cause
                }
                throw th
            }
            decoded[index] = charValue
        }
        keyChars = decoded
    }
    var buffer = CharArray(count)
    // keyChars2 must already be set by initKeys, and start + count must fit inside it.
    System.arraycopy(keyChars!!, start, buffer, 0, count)
    if (bytes != null) {
        val mixed = CharArray(count)
        lengthRecord.length = 0
        var previous = '\u0000'
        while (lengthRecord.length < count) {
            val index = lengthRecord.length
            // A flag byte of 1 selects one routine; any other value selects the second.
            if (bytes[index].toInt() == 1) {
                val current = buffer[index]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(current.code, previous.code)
                    val cache = PayloadLoader.methodCache
                    var method = cache[-1850527581]
                    if (method == null) {
                        val loaded = PayloadLoader.invokeEngine(441 - TextUtils.getCapsMode("", 0, 0),
                            (2027 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            53 - android.os.Process.getGidForName("")) as Class<*>
                        val b: Byte = 0
                        val b1 = keyBytes!![1]
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), (b - 1).toByte(), b1.toInt(), nameHolder)
                        method = loaded.getMethod(nameHolder[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[-1850527581] = method
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
                mixed[index] = charValue
                counterA = (counterB + 85) % 128
            } else {
                val current = buffer[index]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(current.code, previous.code)
                    val cache = PayloadLoader.methodCache
                    var method = cache[1398093311]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val loaded = PayloadLoader.invokeEngine((ViewConfiguration.getTapTimeout() shr 16) + 843,
                            ((if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 36386).toChar(),
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 46) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1, (b1.toInt() and 0xc).toByte().toInt(), nameHolder)
                        method = loaded.getMethod(nameHolder[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[1398093311] = method
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
                mixed[index] = charValue
            }
            // Chaining: each output char becomes the previous value for the next one.
            previous = mixed[lengthRecord.length]
            // This routine advances lengthRecord.length, and the loop ends only through it.
            try {
                val args = arrayOf<Any?>(lengthRecord, lengthRecord)
                val cache = PayloadLoader.methodCache
                var method = cache[-21365627]
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val loaded = PayloadLoader.invokeEngine(1734
                            - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1),
                        (MotionEvent.axisFromString("") + 10183).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 46) as Class<*>
                    val b: Byte = 0
                    val b1 = (b - 1).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1, (b1.toInt() and 7).toByte().toInt(), nameHolder)
                    method = loaded.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    cache[-21365627] = method
                }
                (method as Method).invoke(null, *args)
            } catch (th: Throwable) {
                val cause = th.cause
                if (cause != null) {
                    throw cause
                }
                throw th
            }
        }
        buffer = mixed
    }
    // Same left rotation as in decodeChars: "wxyz" with rotation 1 becomes "xyzw".
    if (rotation > 0) {
        counterB = (counterA + 53) % 128
        val copy = CharArray(count)
        System.arraycopy(buffer, 0, copy, 0, count)
        val split = count - rotation
        System.arraycopy(copy, 0, buffer, split, rotation)
        System.arraycopy(copy, rotation, buffer, 0, split)
    }
    if (reverse) {
        val reversed = CharArray(count)

        lengthRecord.length = 0
        while (lengthRecord.length < count) {
            reversed[lengthRecord.length] = buffer[count - (lengthRecord.length) - 1]

            lengthRecord.length = (lengthRecord.length) + 1
        }
        buffer = reversed
    }
    // Subtracts adjust, read again as layout[2], from every code: 'e' (101) with adjust 3 becomes
    // 'b' (98).
    if (adjust > 0) {

        lengthRecord.length = 0
        while (lengthRecord.length < count) {
            buffer[lengthRecord.length] = ((buffer[lengthRecord.length]).code - (layout[2])).toChar()

            lengthRecord.length = (lengthRecord.length) + 1
        }
    }
    result[0] = String(buffer)
}

/**
 * Looks each input value up in the unmasked keyChars1 and subtracts a shift derived from seed.
 * Input is read from its last element to its first. The flags choose the source: bytes of
 * byteSource plus base, codes minus base, or chars of charSource minus base.
 */
private fun decodeString(base: Int, charSource: String?, codes: IntArray?, byteSource: String?, result: Array<Any?>) {
    var encoded: Any? = byteSource
    if (byteSource != null) {
        counterB = (counterA + 83) % 128
        encoded = (byteSource as java.lang.String).getBytes("")
    }
    val bytes = encoded as ByteArray?
    val chars = charSource?.toCharArray()
    val record = IndexCursor()
    var keyChars = keyChars1
    if (keyChars != null) {
        val step = counterA + 31
        counterB = step % 128
        val length = keyChars.size
        val decoded = CharArray(length)
        // When the counter step is even, unmasking starts at index 1 and decoded[0] keeps its
        // default char.
        var index = if (step % 2 == 0) 1 else 0
        while (index < length) {
            counterA = (counterB + 99) % 128
            val keyChar = keyChars[index]
            val charValue: Char
            try {
                val args = arrayOf<Any?>(keyChar.code)
                val cache = PayloadLoader.methodCache
                var method = cache[1206387600]
                if (method == null) {
                    val loaded = PayloadLoader.invokeEngine(Color.green(0) + 1272,
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 47) as Class<*>
                    val b: Byte = 0
                    val b1 = keyBytes!!.size.toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), (b - 1).toByte(), b1.toInt(), nameHolder)
                    method = loaded.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    cache[1206387600] = method
                }
                charValue = (method as Method).invoke(null, *args) as Char
            } catch (th: Throwable) {
                val cause = th.cause
                if (cause != null) {
                    throw cause
                }
                throw th
            }
            decoded[index] = charValue
            index++
        }
        keyChars = decoded
    }
    val seedValue = seed
    val shift: Int
    try {
        val args = arrayOf<Any?>(seedValue)
        val cache = PayloadLoader.methodCache
        var method = cache[1313072508]
        if (method == null) {
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val loaded = PayloadLoader.invokeEngine(441 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 2028).toChar(),
                53 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
            val b: Byte = 0
            val b1 = (b - 1).toByte()
            val nameHolder = arrayOfNulls<Any>(1)
            decodeName(b.toInt(), b1, (b1 + 4).toByte().toInt(), nameHolder)
            method = loaded.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
            cache[1313072508] = method
        }
        // shift comes from a reflective routine applied to seed and is subtracted from every
        // looked-up char.
        shift = (method as Method).invoke(null, *args) as Int
    } catch (th: Throwable) {
        val cause = th.cause
        if (cause != null) {
            throw cause
        }
        throw th
    }
    if (useOriginalBytes) {
        counterB = (counterA + 67) % 128
        record.length = bytes!!.size
        val decodedChars = CharArray(record.length)
        record.position = 0
        while (record.position < record.length) {
            val position = record.position
            val last = record.length - 1
            // Position 0 takes the last byte. Bytes are signed, so base lifts negative values into
            // index range: byte -100 with base 127 gives key index 27.
            decodedChars[position] = (keyChars!![bytes[last - position] + base].code - shift).toChar()
            // The routine advances record.position, and the byte loop ends only through it.
            try {
                val args = arrayOf<Any?>(record, record)
                val cache = PayloadLoader.methodCache
                var method = cache[1390514453]
                if (method == null) {
                    val loaded = PayloadLoader.invokeEngine(1548 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (KeyEvent.getDeadChar(0, 0) + 1898).toChar(),
                        46 - View.combineMeasuredStates(0, 0)) as Class<*>
                    val b: Byte = 0
                    val b1 = (b - 1).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1, (b1 + 1).toByte().toInt(), nameHolder)
                    method = loaded.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    cache[1390514453] = method
                }
                (method as Method).invoke(null, *args)
            } catch (th: Throwable) {
                val cause = th.cause
                if (cause != null) {
                    throw cause
                }
                throw th
            }
        }
        result[0] = String(decodedChars)
        return
    }
    // With useSecondary false, the codes array is the input and this loop advances its own
    // position.
    if (!useSecondary) {
        record.length = codes!!.size
        val decodedChars = CharArray(record.length)
        record.position = 0
        while (record.position < record.length) {
            val position = record.position
            val last = record.length - 1
            decodedChars[position] = (keyChars!![codes[last - position] - base].code - shift).toChar()
            record.position = position + 1
            counterB = (counterA + 81) % 128
        }
        result[0] = String(decodedChars)
        return
    }
    // Otherwise charSource is the input, read backwards with base subtracted from each char code.
    record.length = chars!!.size
    val decodedChars = CharArray(record.length)
    record.position = 0
    while (record.position < record.length) {
        val position = record.position
        val last = record.length - 1
        decodedChars[position] = (keyChars!![chars[last - position].code - base].code - shift).toChar()
        try {
            val args = arrayOf<Any?>(record, record)
            val cache = PayloadLoader.methodCache
            var method = cache[1390514453]
            if (method == null) {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val loaded = PayloadLoader.invokeEngine(1548 - TextUtils.getOffsetBefore("", 0),
                    (1898 - KeyEvent.normalizeMetaState(0)).toChar(),
                    47 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)) as Class<*>
                val b: Byte = 0
                val b1 = (b - 1).toByte()
                val nameHolder = arrayOfNulls<Any>(1)
                decodeName(b.toInt(), b1, (b1 + 1).toByte().toInt(), nameHolder)
                method = loaded.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                cache[1390514453] = method
            }
            (method as Method).invoke(null, *args)
        } catch (th: Throwable) {
            val cause = th.cause
            if (cause != null) {
                throw cause
            }
            throw th
        }
    }
    result[0] = String(decodedChars)
}

// Builds a reflective method name from the running differences stored in keyBytes.
private fun decodeName(sizeSeed: Int, indexSeed: Byte, valueSeed: Int, result: Array<Any?>) {
    // Every call in this file passes 0 as sizeSeed, so the name has one byte, 109 - valueSeed, and
    // the loop returns before reading keyBytes. For example, valueSeed 3 gives byte 106.
    val scaled = sizeSeed * 4
    var value = 109 - valueSeed
    var index = indexSeed + 4
    val table = keyBytes
    val name = ByteArray(1 - scaled)
    val last = 0 - scaled
    var position = -1
    if (table == null) {
        // Without a table, the first byte becomes indexSeed + 4 - value instead.
        value = index + -value
    }
    while (true) {
        position++
        name[position] = value.toByte()
        if (position == last) {
            // ISO-8859-1 maps each byte to the char with the same unsigned value.
            result[0] = String(name, Charsets.ISO_8859_1)
            return
        }
        index++
        value += -table!![index]
    }
}
