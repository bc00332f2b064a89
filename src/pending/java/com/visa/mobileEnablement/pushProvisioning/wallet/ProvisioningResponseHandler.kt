/*
 * Turns wallet provisioning callbacks into log lines and replacement callbacks on a wrapped
 * listener, for one wallet code. Each handler method switches on walletCode and builds log text
 * from string constants. The private codec object decodes those constants at call time into a
 * one-slot out array, and the text is printed through ConsoleLogger. The listener then receives a
 * synthesized error or a synthesized supported-wallet list instead of the values the method was
 * given. File-level integer counters are advanced modulo 128 by both the codec and the handler
 * methods, so every call changes this shared state.
 */
package com.visa.mobileEnablement.pushProvisioning.wallet

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.visa.mobileEnablement.pushProvisioning.ReflectionCache
import com.visa.mobileEnablement.pushProvisioning.VPCardProvisioningResponse
import com.visa.mobileEnablement.pushProvisioning.VPError
import com.visa.mobileEnablement.pushProvisioning.VPErrorType
import com.visa.mobileEnablement.pushProvisioning.VPProvisionStatus
import com.visa.mobileEnablement.pushProvisioning.VPReason
import com.visa.mobileEnablement.pushProvisioning.VPSupportedWallet
import com.visa.mobileEnablement.pushProvisioning.VPSupportedWalletCode
import com.visa.mobileEnablement.pushProvisioning.VPSupportedWalletResponse
import com.visa.mobileEnablement.pushProvisioning.VisaPushProvisioningInterface
import com.visa.mobileEnablement.pushProvisioning.VisaPushProvisioningListener
import com.visa.mobileEnablement.pushProvisioning.codec.Permutation
import com.visa.mobileEnablement.pushProvisioning.codec.Range
import com.visa.mobileEnablement.pushProvisioning.logging.ConsoleLogger

import java.lang.reflect.Method

/**
 * Counter pair rewritten by the codec on each call. Each update takes the other counter plus a
 * constant modulo 128, which keeps both values in 0..127.
 */
private var flowStateA: Int = 0
private var flowStateB: Int = 1
/**
 * Xored with a fixed constant to form the key passed to Permutation.permute in decryptString. It
 * is also passed unchanged as the third argument of the per-character helper there.
 */
private var decodeKey: Long = -8250280910874396277L
/**
 * Given to a reflectively loaded helper in decryptStringFromTable; that helper's Int result is
 * subtracted from every looked-up table character.
 */
private var decodeSalt = 1580234569
/**
 * Together with useSecondDecoder, chooses which of the three branches of decryptStringFromTable
 * runs. useSecondDecoder is checked first, so it wins when both are true.
 */
private var useFirstDecoder = true
private var useSecondDecoder = true
/**
 * Counter pair advanced by the handler methods below, each set to the other plus a constant modulo
 * 128; for example, flowCounter 100 with +89 gives 189 % 128 = 61.
 */
private var flowState = 1
private var flowCounter = 0
/**
 * Lookup table for decryptStringFromTable. That method reads it but never modifies it, because the
 * translated copy goes into a local array.
 */
private var keyChars: CharArray? = charArrayOf()

// Decodes the encoded string constants; helper methods are resolved reflectively and cached by key.
private object codec {
    // Decodes input into out[0]. Permutation.permute first reorders the characters using the
    // derived key and pos. A reflective helper then replaces each character from index 4 onward,
    // and the first four characters are dropped from the returned text.
    fun decryptString(input: String?, pos: Int, out: Array<Any?>) {
        val i = pos
        val origChars: CharArray?
        if (input != null) {
            origChars = input.toCharArray()
            flowStateB = (flowStateA + 105) % 128
        } else {
            origChars = null
        }
        // The y field is the loop cursor and x is the zero-based output index. Starting y at 4
        // leaves indices 0..3 untouched as the mixing seed.
        val permutation = Permutation()
        val decoded = Permutation.permute(decodeKey xor 0xC613118D20986561UL.toLong(), origChars, i)
        permutation.y = 4
        while (true) {
            val current = permutation.y
            if (!(current < decoded.size)) break
            flowStateA = (flowStateB + 9) % 128
            permutation.x = current - 4
            val idx1 = permutation.x
            // Mixes the current character with one of the four seed characters; for y = 5 the
            // partner is decoded[1], and for y = 8 it is decoded[0].
            val xor = (decoded[current].code xor decoded[current % 4].code).toLong()
            val idx2 = idx1.toLong()
            val magic = decodeKey
            val cache = ReflectionCache.methodCache
            val charValue = try {
                // Each helper is looked up once per cache key. On a miss, the class is loaded from
                // computed arguments and the method is stored, so later characters and later calls
                // reuse it.
                var method = cache[-436256253]
                if (method == null) {
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    // The first argument is sign(nanos) - 1: 0 for a positive elapsed time, -1 for
                    // zero and -2 for a negative value.
                    method = (ReflectionCache.loadClass(
                        (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1,
                        (11827 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                        49 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java)
                    cache[-436256253] = method
                }
                (method as Method).invoke(null, xor, idx2, magic) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's exception in InvocationTargetException;
                // rethrowing the cause passes the original error to the caller.
                throw e.cause ?: e
            }
            decoded[current] = charValue
            // This second helper receives the Permutation as both arguments. Nothing else in the
            // loop changes y, so the loop ends only if this call advances it.
            try {
                var method = cache[-706879805]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getPressedStateDuration() shr 16,
                        (11827 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                        49 - KeyEvent.normalizeMetaState(0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    cache[-706879805] = method
                }
                (method as Method).invoke(null, permutation, permutation)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Skips the four seed characters; a decoded array of 10 yields a 6-character string.
        val result = String(decoded, 4, decoded.size - 4)
        val counter = flowStateA + 31
        flowStateB = counter % 128
        if (counter % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 30 / 0
        }
        // Callers read the result from slot 0 of the one-element array they pass in.
        out[0] = result
    }

    // Decodes into out[0] by looking up characters in a translated copy of keyChars and
    // subtracting an offset. The flags decide whether the lookup indices come from key bytes,
    // inRaw chars or codeRaw ints, and inLen shifts each index. Every branch writes output
    // position low from source position length - 1 - low, so the result is reversed relative to
    // its source.
    fun decryptStringFromTable(codeRaw: IntArray?, key: String?, inRaw: String?, inLen: Int, out: Array<Any?>) {
        val chars = inRaw?.toCharArray()
        val codeBytes = key?.toByteArray(charset(""))
        // Holds the loop bounds: low is the output cursor and high is the source length.
        val prefix = Range()
        var table = keyChars
        // Translates each table character through a reflective helper into a fresh array. keyChars
        // stays unchanged, so this translation is repeated on every call.
        if (table != null) {
            flowStateB = (flowStateA + 1) % 128
            val kf = table.size
            val newTable = CharArray(kf)
            var idx = 0
            while (idx < kf) {
                val prevCode = table[idx].code
                val char = try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[-1904377993]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            KeyEvent.keyCodeFromString(""),
                            (11827 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 49
                        ) as Class<*>).getMethod("", Int::class.java)
                        cache[-1904377993] = method
                    }
                    (method as Method).invoke(null, prevCode) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                newTable[idx] = char
                idx++
            }
            table = newTable
        }
        val staticKey = decodeSalt
        // Offset derived from decodeSalt. It is computed once per call and applied to every output
        // character.
        val iterCount = try {
            val cache = ReflectionCache.methodCache
            var method = cache[-1905986707]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    AndroidCharacter.getMirror('0').code - 48,
                    (TextUtils.indexOf("", "") + 11827).toChar(),
                    49 - (ViewConfiguration.getLongPressTimeout() shr 16)
                ) as Class<*>).getMethod("", Int::class.java)
                cache[-1905986707] = method
            }
            (method as Method).invoke(null, staticKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Byte branch: the index is byte + inLen, and the output is that table character minus
        // iterCount. With a length of 5 and low 0, the byte read is codeBytes[4].
        if (useSecondDecoder) {
            prefix.high = codeBytes!!.size
            val outArr = CharArray(prefix.high)
            prefix.low = 0
            while (true) {
                val low = prefix.low
                var high = prefix.high
                if (low >= high) break
                flowStateA = (flowStateB + 81) % 128
                // Only the local copy of high is decremented, so prefix.high stays the full length
                // and the read position is length - 1 - low.
                high--
                outArr[low] = (table!![codeBytes[high - low] + inLen].code - iterCount).toChar()
                // The Range is passed to the helper as both arguments. Nothing else here changes
                // low, so the loop ends only if this call advances it.
                try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[-1437173097]
                    if (method == null) {
                        val indexOf = TextUtils.indexOf("", "")
                        val friction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            indexOf,
                            ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 11826).toChar(),
                            49 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[-1437173097] = method
                    }
                    (method as Method).invoke(null, prefix, prefix)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(outArr)
        } else if (useFirstDecoder) {
            prefix.high = chars!!.size
            val outArr = CharArray(prefix.high)
            prefix.low = 0
            while (true) {
                val low = prefix.low
                var high = prefix.high
                if (low >= high) break
                high--
                outArr[low] = (table!![chars[high - low].code - inLen].code - iterCount).toChar()
                try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[-1437173097]
                    if (method == null) {
                        val first = ViewConfiguration.getDoubleTapTimeout() shr 16
                        val second = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 11827).toChar()
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            first,
                            second,
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 48
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[-1437173097] = method
                    }
                    (method as Method).invoke(null, prefix, prefix)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(outArr)
        } else {
            // Int branch over codeRaw, with lowIdx kept in a local and copied into prefix.low at
            // the start of each pass.
            var lowIdx = 0
            prefix.high = codeRaw!!.size
            val outArr = CharArray(prefix.high)
            while (true) {
                prefix.low = lowIdx
                lowIdx = prefix.low
                var high = prefix.high
                if (lowIdx >= high) break
                val counter = flowStateA + 59
                flowStateB = counter % 128
                if (counter % 2 == 0) {
                    val shuffleIndex = codeRaw[high / 0 - lowIdx]
                    outArr[lowIdx] = (table!![shuffleIndex % inLen].code + iterCount).toChar()
                    lowIdx = lowIdx ushr 1
                    continue
                }
                // Odd-counter path: reads codeRaw from the end, subtracts inLen before the table
                // lookup, and advances lowIdx itself instead of through a helper.
                high--
                outArr[lowIdx] = (table!![codeRaw[high - lowIdx] - inLen].code - iterCount).toChar()
                lowIdx++
            }
            out[0] = String(outArr)
        }
    }

}

/**
 * Base for wallet-specific listeners. Subclasses supply only the log prefix, and the walletCode
 * passed to the constructor picks the branch in every override.
 */
abstract class ProvisioningResponseHandler(
    listener: VisaPushProvisioningListener,
    walletCode: VPSupportedWalletCode
) : DelegatingListener(listener, walletCode) {

    /**
     * Text placed before every line this class logs.
     */
    abstract fun getLogPrefix(): String

    /**
     * Logs the incoming error's code and description together with UnknownErrorOccured, then
     * forwards a synthesized error instead of the received one. VCEHPushProvision gets
     * WalletProvisioningError; every other code, including codes with no log branch, gets
     * UnknownErrorOccured.
     */
    override fun cardProvisioningFailure(interfaceObj: VisaPushProvisioningInterface, error: VPError) {
        when (walletCode) {
            VPSupportedWalletCode.GooglePayPushProvision -> {
                val loggerPrefix = getLogPrefix()
                val os = arrayOfNulls<Any?>(1)
                codec.decryptStringFromTable(null, "", null, 127 - (ViewConfiguration.getLongPressTimeout() shr 16), os)
                // Interning makes equal decoded text share one String instance across calls.
                val s1 = (os[0] as String).intern()
                val code = error.code
                val description = error.description
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                val os1 = arrayOfNulls<Any?>(1)
                // inLen here is sign(packed) + 128: 128 for a packed position of 0 and 129 for a
                // positive one.
                codec.decryptStringFromTable(null, "", null, (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 128, os1)
                val s2 = (os1[0] as String).intern()
                val type = VPErrorType.UnknownErrorOccured
                ConsoleLogger.print("${loggerPrefix}${s1}${code} ${description}${s2}${type.code} ${type.description}")
            }
            VPSupportedWalletCode.SamsungPayPushProvision -> {
                val loggerPrefix = getLogPrefix()
                val os = arrayOfNulls<Any?>(1)
                // MeasureSpec.getMode(0) is 0, so inLen is 127.
                codec.decryptStringFromTable(null, "", null, View.MeasureSpec.getMode(0) + 127, os)
                val s1 = (os[0] as String).intern()
                val code = error.code
                val description = error.description
                val os1 = arrayOfNulls<Any?>(1)
                codec.decryptString("", -1 - TextUtils.indexOf("", '0', 0), os1)
                val s2 = (os1[0] as String).intern()
                val type = VPErrorType.UnknownErrorOccured
                ConsoleLogger.print("${loggerPrefix}${s1}${code} ${description}${s2}${type.code} ${type.description}")
                flowCounter = (flowState + 85) % 128
            }
            VPSupportedWalletCode.VCEHPushProvision -> {
                val loggerPrefix = getLogPrefix()
                val maxVolume = AudioTrack.getMaxVolume()
                val os = arrayOfNulls<Any?>(1)
                codec.decryptString("", (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1, os)
                val s1 = (os[0] as String).intern()
                val code = error.code
                val description = error.description
                val os1 = arrayOfNulls<Any?>(1)
                codec.decryptString("", ExpandableListView.getPackedPositionType(0L), os1)
                val s2 = (os1[0] as String).intern()
                val type = VPErrorType.UnknownErrorOccured
                ConsoleLogger.print("${loggerPrefix}${s1}${code} ${description}${s2}${type.code} ${type.description}")
                // Returns early, so the VCEHPushProvision path sends only the wallet error and not
                // the unknown error below as well.
                reportWalletError(interfaceObj)
                return
            }
            else -> {}
        }
        // Reached by GooglePayPushProvision, SamsungPayPushProvision and any other code.
        reportUnknownError(interfaceObj)
        flowState = (flowCounter + 89) % 128
    }

    /**
     * Even on success, the wrapped listener receives cardProvisioningFailure:
     * WalletProvisioningError for VCEHPushProvision and UnknownErrorOccured otherwise. The
     * response argument is never read.
     */
    override fun cardProvisioningSuccess(interfaceObj: VisaPushProvisioningInterface, response: VPCardProvisioningResponse) {
        flowCounter = (flowState + 51) % 128
        when (walletCode) {
            VPSupportedWalletCode.GooglePayPushProvision -> {
                val loggerPrefix = getLogPrefix()
                val os = arrayOfNulls<Any?>(1)
                codec.decryptStringFromTable(null, "", null, 127 - TextUtils.indexOf("", ""), os)
                val s1 = (os[0] as String).intern()
                val type = VPErrorType.UnknownErrorOccured
                ConsoleLogger.print("${loggerPrefix}${s1}${type.code} ${type.description}")
            }
            VPSupportedWalletCode.SamsungPayPushProvision -> {
                val loggerPrefix = getLogPrefix()
                val friction = ViewConfiguration.getScrollFriction()
                val os = arrayOfNulls<Any?>(1)
                codec.decryptString("", 1 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1), os)
                val s1 = (os[0] as String).intern()
                val type = VPErrorType.UnknownErrorOccured
                ConsoleLogger.print("${loggerPrefix}${s1}${type.code} ${type.description}")
            }
            VPSupportedWalletCode.VCEHPushProvision -> {
                val loggerPrefix = getLogPrefix()
                val os = arrayOfNulls<Any?>(1)
                codec.decryptStringFromTable(null, "", null, 127 - (ViewConfiguration.getTouchSlop() shr 8), os)
                val s1 = (os[0] as String).intern()
                val type = VPErrorType.UnknownErrorOccured
                ConsoleLogger.print("${loggerPrefix}${s1}${type.code} ${type.description}")
                reportWalletError(interfaceObj)
                val counter = flowCounter + 75
                flowState = counter % 128
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
            else -> {}
        }
        reportUnknownError(interfaceObj)
        flowCounter = (flowState + 119) % 128
    }

    /**
     * Logs the error next to the ReadyToProvision status name, then sends the listener a
     * synthesized supported-wallet list. A failure therefore reaches the listener as
     * supportedWalletSuccess.
     */
    override fun supportedWalletFailure(interfaceObj: VisaPushProvisioningInterface, error: VPError) {
        flowState = (flowCounter + 79) % 128
        when (walletCode) {
            VPSupportedWalletCode.GooglePayPushProvision -> {
                val loggerPrefix = getLogPrefix()
                val os = arrayOfNulls<Any?>(1)
                codec.decryptString("", View.MeasureSpec.getSize(0), os)
                val s1 = (os[0] as String).intern()
                val code = error.code
                val description = error.description
                val os1 = arrayOfNulls<Any?>(1)
                codec.decryptString("", KeyEvent.getModifierMetaStateMask().toByte() + 1, os1)
                ConsoleLogger.print("${loggerPrefix}${s1}${code} ${description}${(os1[0] as String).intern()}${VPProvisionStatus.ReadyToProvision.name}")
            }
            VPSupportedWalletCode.SamsungPayPushProvision -> {
                val loggerPrefix = getLogPrefix()
                val os = arrayOfNulls<Any?>(1)
                codec.decryptString("", ViewConfiguration.getEdgeSlop() shr 16, os)
                val s1 = (os[0] as String).intern()
                val code = error.code
                val description = error.description
                val os1 = arrayOfNulls<Any?>(1)
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an Int, so inLen is
                // -16777216 + 16777343 = 127.
                codec.decryptStringFromTable(null, "", null, Color.rgb(0, 0, 0) + 16777343, os1)
                ConsoleLogger.print("${loggerPrefix}${s1}${code} ${description}${(os1[0] as String).intern()}${VPProvisionStatus.ReadyToProvision.name}")
            }
            VPSupportedWalletCode.VCEHPushProvision -> {
                val loggerPrefix = getLogPrefix()
                val os = arrayOfNulls<Any?>(1)
                // Color.green(0) takes bits 8..15 of 0, so pos is 0.
                codec.decryptString("", Color.green(0), os)
                val s1 = (os[0] as String).intern()
                val code = error.code
                val description = error.description
                val os1 = arrayOfNulls<Any?>(1)
                codec.decryptStringFromTable(null, "", null, (ViewConfiguration.getWindowTouchSlop() shr 8) + 127, os1)
                ConsoleLogger.print("${loggerPrefix}${s1}${code} ${description}${(os1[0] as String).intern()}${VPProvisionStatus.ReadyToProvision.name}")
                flowCounter = (flowState + 45) % 128
            }
            else -> {}
        }
        sendSupportedWallets(interfaceObj)
    }

    /**
     * Scans the reported wallets for the first one whose code equals walletCode. If that wallet's
     * status is not ReadyToProvision, it logs the reported status against ReadyToProvision. In
     * every case, including no match or an empty list, the listener gets the synthesized list from
     * sendSupportedWallets instead of the received response.
     */
    override fun supportedWalletSuccess(interfaceObj: VisaPushProvisioningInterface, response: VPSupportedWalletResponse) {
        flowState = (flowCounter + 95) % 128
        val iterator = response.wallets.iterator()
        while (iterator.hasNext()) {
            val counter = flowCounter + 113
            flowState = counter % 128
            if (counter % 2 == 0) {
                iterator.next().code
                walletCode
                throw NullPointerException()
            }
            val w = iterator.next()
            // Wallets with other codes are skipped. The break below stops at the first match, so
            // later entries with the same code are ignored.
            if (w.code != walletCode) continue
            val readyStatus = VPProvisionStatus.ReadyToProvision
            // A matching wallet that is already ReadyToProvision logs nothing.
            if (w.status != readyStatus) {
                flowState = (flowCounter + 1) % 128
                when (walletCode) {
                    VPSupportedWalletCode.GooglePayPushProvision -> {
                        val loggerPrefix = getLogPrefix()
                        val os = arrayOfNulls<Any?>(1)
                        codec.decryptString("", -1 - ImageFormat.getBitsPerPixel(0), os)
                        val s1 = (os[0] as String).intern()
                        val statusName = w.status.name
                        val os1 = arrayOfNulls<Any?>(1)
                        codec.decryptString("", View.resolveSize(0, 0), os1)
                        ConsoleLogger.print("${loggerPrefix}${s1}${statusName}${(os1[0] as String).intern()}${readyStatus.name}")
                    }
                    VPSupportedWalletCode.SamsungPayPushProvision -> {
                        val loggerPrefix = getLogPrefix()
                        val os = arrayOfNulls<Any?>(1)
                        // Thread priorities range from -20 to 19; adding 20 gives 0..39, and
                        // shifting right by 6 gives 0, so inLen is 127.
                        codec.decryptStringFromTable(null, "", null, ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 127, os)
                        val s1 = (os[0] as String).intern()
                        val statusName = w.status.name
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val os1 = arrayOfNulls<Any?>(1)
                        codec.decryptStringFromTable(null, "", null, (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 127, os1)
                        ConsoleLogger.print("${loggerPrefix}${s1}${statusName}${(os1[0] as String).intern()}${readyStatus.name}")
                    }
                    VPSupportedWalletCode.VCEHPushProvision -> {
                        val loggerPrefix = getLogPrefix()
                        val os = arrayOfNulls<Any?>(1)
                        codec.decryptStringFromTable(null, "", null, 127 - View.getDefaultSize(0, 0), os)
                        val s1 = (os[0] as String).intern()
                        val statusName = w.status.name
                        val os1 = arrayOfNulls<Any?>(1)
                        codec.decryptStringFromTable(null, "", null, (ViewConfiguration.getWindowTouchSlop() shr 8) + 127, os1)
                        ConsoleLogger.print("${loggerPrefix}${s1}${statusName}${(os1[0] as String).intern()}${readyStatus.name}")
                    }
                    else -> {}
                }
            }
            // Stops after the first matching wallet, whatever its status.
            break
        }
        sendSupportedWallets(interfaceObj)
    }

    /**
     * Sends UnknownErrorOccured with its own code and description and an empty fourth argument.
     */
    private fun reportUnknownError(interfaceObj: VisaPushProvisioningInterface) {
        val e = VPErrorType.UnknownErrorOccured
        listener.cardProvisioningFailure(interfaceObj, VPError(e, e.code, e.description, ""))
        flowCounter = (flowState + 63) % 128
    }

    /**
     * Same shape as reportUnknownError, but with WalletProvisioningError.
     */
    private fun reportWalletError(interfaceObj: VisaPushProvisioningInterface) {
        val e = VPErrorType.WalletProvisioningError
        listener.cardProvisioningFailure(interfaceObj, VPError(e, e.code, e.description, ""))
        flowState = (flowCounter + 107) % 128
    }

    /**
     * Builds a list with one ReadyToProvision entry for this handler's wallet code, using decoded
     * text for the name, the reason and the last argument. Any other code produces an empty list.
     * The list is delivered as supportedWalletSuccess whatever the platform reported.
     */
    private fun sendSupportedWallets(interfaceObj: VisaPushProvisioningInterface) {
        val wallets = mutableListOf<VPSupportedWallet>()
        when (walletCode) {
            VPSupportedWalletCode.GooglePayPushProvision -> {
                val code = walletCode
                val status = VPProvisionStatus.ReadyToProvision
                val os = arrayOfNulls<Any?>(1)
                codec.decryptString("", ViewConfiguration.getFadingEdgeLength() shr 16, os)
                val name = (os[0] as String).intern()
                val os1 = arrayOfNulls<Any?>(1)
                codec.decryptString("", -1 - TextUtils.indexOf("", '0', 0), os1)
                val reason = VPReason((os1[0] as String).intern())
                val os2 = arrayOfNulls<Any?>(1)
                codec.decryptStringFromTable(null, "", null, ExpandableListView.getPackedPositionGroup(0L) + 127, os2)
                val extra = (os2[0] as String).intern()
                wallets.add(VPSupportedWallet(code, status, name, reason, extra))
                flowState = (flowCounter + 93) % 128
            }
            VPSupportedWalletCode.SamsungPayPushProvision -> {
                val code = walletCode
                val status = VPProvisionStatus.ReadyToProvision
                val complexValue = TypedValue.complexToFloat(0)
                val os = arrayOfNulls<Any?>(1)
                codec.decryptString("", if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1, os)
                val name = (os[0] as String).intern()
                val os1 = arrayOfNulls<Any?>(1)
                codec.decryptString("", View.resolveSizeAndState(0, 0, 0), os1)
                val reason = VPReason((os1[0] as String).intern())
                val uptime = SystemClock.uptimeMillis()
                val os2 = arrayOfNulls<Any?>(1)
                // sign(uptime) + 126 gives inLen 127 for any positive uptime.
                codec.decryptStringFromTable(null, "", null, (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 126, os2)
                val extra = (os2[0] as String).intern()
                wallets.add(VPSupportedWallet(code, status, name, reason, extra))
            }
            VPSupportedWalletCode.VCEHPushProvision -> {
                val code = walletCode
                val status = VPProvisionStatus.ReadyToProvision
                val os = arrayOfNulls<Any?>(1)
                codec.decryptStringFromTable(null, "", null, TextUtils.getTrimmedLength("") + 127, os)
                val name = (os[0] as String).intern()
                val os1 = arrayOfNulls<Any?>(1)
                codec.decryptString("", ExpandableListView.getPackedPositionType(0L), os1)
                val reason = VPReason((os1[0] as String).intern())
                val os2 = arrayOfNulls<Any?>(1)
                codec.decryptStringFromTable(null, "", null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), os2)
                val extra = (os2[0] as String).intern()
                wallets.add(VPSupportedWallet(code, status, name, reason, extra))
            }
            else -> {}
        }
        // Built and delivered after the switch, so an empty list still reaches the listener.
        val resp = VPSupportedWalletResponse(wallets)
        listener.supportedWalletSuccess(interfaceObj, resp)
        val counter = flowCounter + 39
        flowState = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }
}
