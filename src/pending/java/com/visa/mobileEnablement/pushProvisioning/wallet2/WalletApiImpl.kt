/*
 * WalletApiImpl implements WalletApi by building request, session and manager objects and by
 * keeping provisioning values in issuerNames, a map that lives in the companion and is shared by
 * every instance. Every key used with that map is a string that decodeString produces at runtime
 * from an offset argument. The Bundle keys in buildRequestData come from decodeStringShort and
 * decodeString. Both decoders resolve helper methods by reflection through MethodLoader and cache
 * them in MethodLoader.methodCache under fixed integer keys. The companion counters seed and
 * prevSeed are updated mod 128 by most calls, and their parity picks branches in several methods.
 * createSession and createManager both call buildRequestData, which reads back
 * getProvisioningInfo, so values stored with setProvisioningInfo or setIssuerName beforehand are
 * what end up in the request data.
 */
package com.visa.mobileEnablement.pushProvisioning.wallet2

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.visa.mobileEnablement.pushProvisioning.MethodLoader
import com.visa.mobileEnablement.pushProvisioning.codec.IntBox
import com.visa.mobileEnablement.pushProvisioning.codec.Permutation
import com.visa.mobileEnablement.pushProvisioningService.model.PaymentModel
import unnamed.PendingRequest
import unnamed.ProvisionRequest
import unnamed.RequestParams
import unnamed.ServiceParams
import unnamed.SessionCache
import unnamed.SessionConfig
import unnamed.WalletManager
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.LinkedHashMap

/**
 * Implementation of the Wallet interface for Samsung Pay.
 */

class WalletApiImpl : WalletApi {
    /**
     * Creates a session object that is used to query SPay for tokens.
     *
     * @return The session object that is used to query tokens
     */
    override fun createSession(context: Context): RequestParams {
        // Request data is built from the currently stored provisioning info, so the service id and
        // issuer name present here depend on earlier setProvisioningInfo or setIssuerName calls.
        val tmp = RequestParams(context, buildRequestData())
        // The callback handler is tied to the main looper and to this same RequestParams instance.
        tmp.callbackHandler = RequestParams.CallbackHandler(tmp, Looper.getMainLooper())
        RequestParams.MainHandler(Looper.getMainLooper())
        val config = SessionConfig.DEFAULT
        // SessionCache.instances holds weak references, so one cache instance is shared between
        // sessions while any of them still holds it.
        val component1 = SessionCache.instances

        // The safe cast yields null when no entry exists. An entry of another type would throw
        // ClassCastException.
        val reference = component1[""] as WeakReference<*>?
        val componentX = if (reference != null && reference.get() != null) {
            reference.get() as SessionCache<*>
        }            else {
                val tmpX = SessionCache(context, "", config)
                // The new instance replaces the stale entry. Only a weak reference is stored, so
                // the cache can be collected once no session keeps it.
                component1[""] = WeakReference(tmpX)
                tmpX
            }

        tmp.sessionCache = componentX
        prevSeed = (seed + 23) % 128

        return tmp
    }

    /**
     * Gets network name for get token info.
     */
    override fun getNetworkName(name: String): String {
        // The branch is chosen by comparing name with enum constant names, so the match is exact
        // and case-sensitive. For example, "VISA" matches the first branch, while "visa" falls
        // through to the default decoded name at the end.
        seed = (prevSeed + 7) % 128
        if (name == PaymentModel.CardBrand.VISA.name) {
            seed = (prevSeed + 43) % 128
            // The offset is computed from a platform call with fixed arguments. The offset alone
            // decides which string decodeString yields.
            val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
            val out = arrayOfNulls<Any>(1)
            decodeString("", resolveSizeAndState, out)
            return (out[0] as String).intern()
        }
        if (name == PaymentModel.CardBrand.MASTER_CARD.name) {
            val counter = seed + 29
            prevSeed = counter % 128
            // counter is seed + 29 before reduction, so its parity is the opposite of seed's. For
            // example, seed 1 gives counter 30, which is even, so the decoded name is returned and
            // prevSeed becomes 30.
            if (counter % 2 == 0) {
                val keyCodeFromString = KeyEvent.keyCodeFromString("")
                val out = arrayOfNulls<Any>(1)
                decodeString("", keyCodeFromString, out)
                val result = (out[0] as String).intern()
                seed = (prevSeed + 7) % 128
                return result
            }
            val keyCodeFromString = KeyEvent.keyCodeFromString("")
            val out = arrayOfNulls<Any>(1)
            decodeString("", keyCodeFromString, out)
            (out[0] as String).intern()
            throw NullPointerException()
        }
        // Any name other than the two matched brands gets this default decoded name.
        val capsMode = TextUtils.getCapsMode("", 0, 0)
        val out = arrayOfNulls<Any>(1)
        decodeString("", capsMode, out)
        return (out[0] as String).intern()
    }


    /**
     * Gets card type for get token info
     */
    override fun getCardTypeName(name: String): String {
        // Like getNetworkName, this matches exact enum names. Each branch decodes a different
        // offset, and unmatched input takes the else branch.
        prevSeed = (seed + 105) % 128
        return when (name) {
            PaymentModel.CardType.CREDIT.name -> {
                // The offset is derived from a ViewConfiguration value shifted right by 16 bits.
                val offset = ViewConfiguration.getMaximumFlingVelocity() shr 16
                val out = arrayOfNulls<Any>(1)
                decodeString("", offset, out)
                (out[0] as String).intern()
            }
            PaymentModel.CardType.DEBIT.name -> {
                val offset = ViewConfiguration.getKeyRepeatTimeout() shr 16
                val out = arrayOfNulls<Any>(1)
                decodeString("", offset, out)
                (out[0] as String).intern()
            }
            PaymentModel.CardType.PREPAID.name -> {
                // counter is seed + 117 before reduction. For example, seed 1 gives 118, which is
                // even, so the else branch runs. Color.alpha returns only the top byte, so both
                // alpha(1) and alpha(0) give offset 0, and either branch decodes the same string.
                val counter = seed + 117
                prevSeed = counter % 128
                if (counter % 2 != 0) {
                    val alpha = Color.alpha(1)
                    val out = arrayOfNulls<Any>(1)
                    decodeString("", alpha, out)
                    (out[0] as String).intern()
                } else {
                    val alpha = Color.alpha(0)
                    val out = arrayOfNulls<Any>(1)
                    decodeString("", alpha, out)
                    (out[0] as String).intern()
                }
            }
            else -> {
                // Only this fallback branch updates prevSeed again after decoding.
                val offset = ViewConfiguration.getScrollBarFadeDuration() shr 16
                val out = arrayOfNulls<Any>(1)
                decodeString("", offset, out)
                val result = (out[0] as String).intern()
                prevSeed = (seed + 61) % 128
                result
            }
        }
    }

    /**
     * Creates a manager object that is used to make provsioning calls to SPay.
     *
     * @return The manager object that is used to provision payment methods
     */
    override fun createManager(context:Context): ProvisionRequest {
        // buildRequestData reads the stored provisioning info, so the serviceId checked below is
        // whatever was stored before this call.
        val data = buildRequestData()
        val component2 = ProvisionRequest(context, data)
        component2.responseHandler = WalletManager.ResponseHandler(Looper.getMainLooper())
        PendingRequest.nextId()
        // This is a precondition: the context must still be reachable through contextRef, and the
        // stored service id must be neither null nor empty. Otherwise a NullPointerException is
        // thrown before any connection is created.
        if (component2.contextRef.get() == null ||
            (data.serviceId == null || data.serviceId == "")) {
            throw NullPointerException("")
            }
        // The Bundle is created lazily so that the putString below always has a target.
        if (component2.serviceParams.data == null) {
            component2.serviceParams.data = Bundle()
        }
        // Each manager gets a freshly generated PendingRequest id in its service data.
        component2.serviceParams.data!!.putString("", PendingRequest.nextId())
        // The connection is created only after the service data is complete.
        component2.connection = component2.createConnection(context)
        component2.requestTag = ""
        prevSeed = (seed + 81) % 128
        return component2
    }

    /**
     * Each of the two fields follows the same rule. A non-null value is stored under its decoded
     * key, and a null value removes that key. Passing null therefore clears an earlier value
     * instead of keeping it.
     */
    override fun setProvisioningInfo(provisioningInfo: PaymentModel.ProvisioningInfo) {
        prevSeed = (seed + 77) % 128
        val serviceId = provisioningInfo.samsungPayServiceId
        if (serviceId != null) {
            seed = (prevSeed + 89) % 128
            val capsMode = TextUtils.getCapsMode("", 0, 0)
            val out = arrayOfNulls<Any>(1)
            decodeString("", capsMode, out)
            // set is the map's indexed assignment, so it overwrites any previous value under the
            // same key.
            issuerNames.set((out[0] as String).intern(), serviceId)
        } else {
            val touchSlop = ViewConfiguration.getTouchSlop() shr 8
            val out = arrayOfNulls<Any>(1)
            decodeString("", touchSlop, out)
            issuerNames.remove((out[0] as String).intern())
            seed = (prevSeed + 103) % 128
        }
        // The issuer name uses a second decoded key, independent of the service id branch above.
        val issuerName = provisioningInfo.samsungPayTspIssuerName
        if (issuerName != null) {
            val blue = Color.blue(0)
            val out = arrayOfNulls<Any>(1)
            decodeString("", blue, out)
            issuerNames.set((out[0] as String).intern(), issuerName)
        } else {
            val indexOf = TextUtils.indexOf("", "")
            val out = arrayOfNulls<Any>(1)
            decodeString("", indexOf, out)
            issuerNames.remove((out[0] as String).intern())
        }
    }

    override fun getServiceIssuer(): String {
        // The parity of seed + 1 picks the offset. For example, seed 2 gives 3, which is odd, so
        // the first branch runs.
        val counter = seed + 1
        prevSeed = counter % 128
        val out = arrayOfNulls<Any>(1)
        if (counter % 2 != 0) {
            // For Int, Kotlin uses only the low five bits of the shift count, so ushr 42 shifts by
            // 10 (42 and 31 gives 10).
            val offset = ViewConfiguration.getJumpTapTimeout() ushr 42
            decodeString("", offset, out)
        }
        else {
            val offset = ViewConfiguration.getJumpTapTimeout() shr 16
            decodeString("", offset, out)
        }
        // When nothing is stored under the decoded key, an empty string is returned instead of
        // null.
        return issuerNames.getOrDefault((out[0] as String).intern(), "")

    }

    override fun getProvisioningInfo(): PaymentModel.ProvisioningInfo {
        // Two separate keys are read, one for the service id and one for the issuer name. Either
        // value may be null when it was never set or was removed.
        val drawingCacheOffset = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
        val out = arrayOfNulls<Any>(1)
        decodeString("", drawingCacheOffset, out)
        val serviceId = issuerNames.get((out[0] as String).intern())
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The sign of the converted value, as 1, 0 or -1, becomes the decode offset.
        val degreesOffset = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
        val out1 = arrayOfNulls<Any>(1)
        decodeString("", degreesOffset, out1)
        val issuerName = issuerNames.get((out1[0] as String).intern())
        val info = PaymentModel.ProvisioningInfo(serviceId, issuerName)
        val counter = seed + 23
        prevSeed = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return info
    }

    override fun setIssuerName(id: String) {
        seed = (prevSeed + 69) % 128
        // The decoded key comes from an offset computed from a platform call. Writing here
        // overwrites any value already stored under that key.
        val gidOffset = -1 - android.os.Process.getGidForName("")
        val out = arrayOfNulls<Any>(1)
        decodeString("", gidOffset, out)
        issuerNames.set((out[0] as String).intern(), id)
        seed = (prevSeed + 63) % 128
    }

    ////////////////////////////////////////////
    private fun buildRequestData(): ServiceParams {
        // getProvisioningInfo is called twice in this method, and each call advances prevSeed.
        val issuerId: String? = getProvisioningInfo().samsungPayServiceId

        val extraData = Bundle()
        val indexOf = TextUtils.indexOf("", "")
        // The key character and the length for decodeStringShort are derived from fixed platform
        // values. Since the long-press timeout is non-negative, length is at least 18.
        val key = (55090 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
        val length = (ViewConfiguration.getLongPressTimeout() shr 16) + 18
        val out = arrayOfNulls<Any>(1)
        decodeStringShort(indexOf, key, length, out)
        extraData.putString((out[0] as String).intern(), "")
        val blue = Color.blue(0)
        val out1 = arrayOfNulls<Any>(1)
        decodeString("", blue, out1)
        // The issuer name may be null, in which case the Bundle entry holds null.
        extraData.putString((out1[0] as String).intern(), this.getProvisioningInfo().samsungPayTspIssuerName)

        // serviceId may be null here. createManager checks for that case, while createSession does
        // not.
        val service = ServiceParams()
        service.serviceId = issuerId
        service.data = extraData

        seed = (prevSeed + 117) % 128
        return service
    }

    companion object {
        /**
         * seedA and seedB are advanced only inside the two decoders, alongside seed and prevSeed.
         */
        private var seedB: Int = 0
        private var seedA: Int = 1
        private var lookupChars: CharArray = charArrayOf()
        // keyB is used by the short-string decoder
        private var keyB: Long = 0L
        private var keyA: Long = 0L
        var seed: Int = 1
        /**
         * LinkedHashMap keeps insertion order. The map is shared by all instances and has no
         * synchronization.
         */
        private val issuerNames: MutableMap<String, String>
        private var prevSeed: Int = 0

        init {
            // The keys must be set before any decode runs, so initKeys comes first in class
            // initialization.
            initKeys()
            ImageFormat.getBitsPerPixel(0)
            ViewConfiguration.getLongPressTimeout()
            ViewConfiguration.getMaximumFlingVelocity()
            // issuerNames is declared without an initializer and gets its only assignment here.
            issuerNames = LinkedHashMap()
            prevSeed = (seed + 53) % 128
        }

        @JvmStatic
        fun initKeys() {
            keyA = 7523356663501138355
            lookupChars = charArrayOf()
            keyB = -637692856377870711
        }

        /**
         * Decodes the provided string with keyA, starting at the provided offset,
         * and stores the result in the first slot of [out].
         *
         * @param stringToDecode the string to decode
         * @param offset the location within the key of where the key starts
         * @param out receives the decoded string
         */
        private fun decodeString(stringToDecode: String?, offset: Int, out: Array<Any?>) {
            val counter = seedB + 1
            seedA = counter % 128
            if (counter % 2 == 0) {
                // Always throws ArithmeticException.
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 77 / 0
            }
            // When stringToDecode is null, a null array is passed on to Permutation.permute.
            var dataChars: CharArray? = null
            if (stringToDecode != null) {
                dataChars = stringToDecode.toCharArray()
                seedA = (seedB + 73) % 128
            }

            val keyChars = Permutation()
            val tempChars = Permutation.permute(keyA xor 0xc613118d20986561UL.toLong(), dataChars, offset)
            keyChars.position = 4 // The first four characters hold the key; decoding starts after them
            // Each position from 4 onward is XORed with one of the first four chars, cycling
            // through index position % 4. For example, position 6 mixes with tempChars[2]. The
            // resolved method then turns that value, the index position - 4 and keyA into the
            // output char.
            while (keyChars.position < tempChars.size) {
                val position = keyChars.position
                seedA = (seedB + 57) % 128
                keyChars.offset = position - 4
                val keyIndex: Int = keyChars.offset
                val mixed = (tempChars[position].code xor tempChars[position % 4].code).toLong()
                val obfudateKeyPart: Char = try {
                    val args = arrayOf<Any?>(mixed, keyIndex.toLong(), keyA)
                    val cache = MethodLoader.methodCache
                    // The reflective method is looked up once and cached under a fixed key, and
                    // later calls reuse it.
                    var method = cache[-436256253]
                    if (method == null) {
                        val alpha = Color.alpha(0)
                        val marker = (11827 - (android.os.Process.myPid() shr 22)).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val decoderClass = MethodLoader.resolveClass(alpha, marker, uptimeMillis.compareTo(0L) + 48) as Class<*>
                        method = decoderClass.getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        cache[-436256253] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (error: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to surface the original exception. Throwables without a cause are
                    // rethrown as is. The same handling applies to every reflective call below.
                    val cause = error.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw error
                }
                // Only positions 4 and above are overwritten, so the four leading key chars stay
                // intact for position % 4.
                tempChars[position] = obfudateKeyPart
                try {
                    // Nothing else in the loop changes keyChars.position, so this call is what
                    // moves the loop forward.
                    val args = arrayOf<Any?>(keyChars, keyChars)
                    val cache = MethodLoader.methodCache
                    var method = cache[-706879805]
                    if (method == null) {
                        val mirrorOffset = AndroidCharacter.getMirror('0').code - 48
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val fractionSign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                        method = (MethodLoader.resolveClass(mirrorOffset, (11827 - fractionSign).toChar(),
                            Color.argb(0, 0, 0, 0) + 49) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[-706879805] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    val cause = error.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw error
                }
            }
            // The four leading key chars are dropped. A 10-char array yields a 6-char string, and
            // a 4-char array yields an empty string.
            out[0] = String(tempChars, 4, tempChars.size - 4)
        }

        /**
         * Decodes [length] characters of the lookup table, starting at the provided offset,
         * with the provided key and stores the result in the first slot of [out].
         *
         * @param offset the location within the lookup table where the string starts
         * @param key the key used for this string
         * @param length the number of characters to decode
         * @param out receives the decoded string
         */
        private fun decodeStringShort(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            // IntBox serves as the loop index. The reflective call at the end of each pass is the
            // only thing that advances it.
            val intBox = IntBox()
            val keyChars = LongArray(length)

            intBox.value = 0
            seedA = (seedB + 121) % 128
            while (intBox.value < length) {
                val keyIndex: Int = intBox.value
                // Requires offset + length to stay within lookupChars. Otherwise an
                // ArrayIndexOutOfBoundsException is thrown.
                val lookupChar = lookupChars[offset + keyIndex]
                val charCode: Long = try {
                    // The first reflective call turns the char code into a Long. The second
                    // combines that Long with the index, keyB and the key char's code.
                    val args = arrayOf<Any?>(lookupChar.code)
                    val cache = MethodLoader.methodCache
                    var method = cache[-1904944022]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val lengthSign = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
                        method = (MethodLoader.resolveClass(lengthSign,
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 11827).toChar(),
                            49 - View.MeasureSpec.getSize(0)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache[-1904944022] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (error: Throwable) {
                    val cause = error.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw error
                }
                val obfudateKeyPart: Long = try {
                    val args = arrayOf<Any?>(charCode, intBox.value.toLong(), keyB, key.code)
                    val cache = MethodLoader.methodCache
                    var method = cache[1526592957]
                    if (method == null) {
                        val decoderClass = MethodLoader.resolveClass(TextUtils.getOffsetBefore("", 0),
                            (11827 - View.MeasureSpec.getSize(0)).toChar(), View.MeasureSpec.getMode(0) + 49) as Class<*>
                        method = decoderClass.getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[1526592957] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (error: Throwable) {
                    val cause = error.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw error
                }
                // Results are kept as Longs and are converted to chars only in the second pass.
                keyChars[keyIndex] = obfudateKeyPart
                try {
                    val args = arrayOf<Any?>(intBox, intBox)
                    val cache = MethodLoader.methodCache
                    var method = cache[-1977819971]
                    if (method == null) {
                        method = (MethodLoader.resolveClass(View.combineMeasuredStates(0, 0),
                            (KeyEvent.keyCodeFromString("") + 11827).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 49) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        cache[-1977819971] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    val cause = error.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw error
                }
                }
            // The second pass resets the index and narrows each Long to a Char.
            val tempChars = CharArray(length)
            intBox.value = 0
            
            while (intBox.value < length) {
                val keyIndex: Int = intBox.value
                // toInt().toChar() keeps only the low 16 bits. For example, 0x10041 becomes 'A'
                // (0x41).
                tempChars[keyIndex] = keyChars[keyIndex].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(intBox, intBox)
                    val cache = MethodLoader.methodCache
                    // This uses the same cache key as the first loop, so when length is above zero
                    // the method found there is reused and this lookup is skipped.
                    var method = cache[-1977819971]
                    if (method == null) {
                        method = (MethodLoader.resolveClass(-1 - ImageFormat.getBitsPerPixel(0),
                            (11827 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            View.combineMeasuredStates(0, 0) + 49) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        cache[-1977819971] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    val cause = error.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw error
                }
            }
            val retVal: String =  String(tempChars)
            // seedB advances only here, at the end of a short decode, and it feeds the seedA
            // updates in both decoders.
            seedB = (seedA + 9) % 128
            out[0] = retVal
        }
    }
}
