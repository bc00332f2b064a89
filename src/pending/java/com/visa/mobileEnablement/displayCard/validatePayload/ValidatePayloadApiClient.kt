/*
 * Sends a payload-validation request and decodes the service's reply. validatePayload builds the
 * request path from environment configuration values mixed with strings from decodeString. It adds
 * one header whose name and value also come from decodeString, with the value produced by
 * createAuthHeader. It then encrypts the request, posts it through dataProvider and decodes the
 * result. decodeString and decodeName read the companion's stringTable, which the companion's init
 * block assigns, and they look up helper methods by reflection through ClassResolver, caching each
 * one in methodCache under a fixed key.
 */
package com.visa.mobileEnablement.displayCard.validatePayload

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.IntTriple
import com.visa.mobileEnablement.displayCard.runtime.ClassResolver
import com.visa.mobileEnablement.dms.model.BaseEncDataModel
import com.visa.mobileEnablement.dms.security.createAuthHeader
import com.visa.mobileEnablement.dms.security.decode
import com.visa.mobileEnablement.dms.security.encryptBody
import com.visa.mobileEnablement.service.BaseService
import com.visa.mobileEnablement.service.EnvironmentConfiguration
import com.visa.mobileEnablement.validatePayloadService.model.ValidatePayloadRequest
import com.visa.mobileEnablement.validatePayloadService.model.ValidatePayloadResponse
import com.visa.mobileFoundation.dataProvider.Content
import com.visa.mobileFoundation.dataProvider.Endpoint
import com.visa.mobileFoundation.dataProvider.HttpConfiguration
import com.visa.mobileFoundation.dataProvider.NetworkResult
import java.lang.reflect.Method
import java.lang.reflect.Type
import unnamed.o4b

/**
 * Extends BaseService, which supplies the environmentConfig, defaultHeaders and dataProvider
 * members used below.
 */
internal class ValidatePayloadApiClient(
    environmentConfiguration: EnvironmentConfiguration,
    httpConfiguration: HttpConfiguration
) :
    BaseService(
        environmentConfiguration,
        httpConfiguration
    ) {
    /**
     * Suspends while the post runs, and returns whatever NetworkResult decode builds from the raw
     * result, including any failure it carries.
     */
    suspend fun validatePayload(request: ValidatePayloadRequest): NetworkResult<ValidatePayloadResponse> {
        val apiProductPath = environmentConfig.apiProductPath
        // decodeString returns nothing and writes its string into slot 0 of the array it is given,
        // so each call is followed by a cast and intern of that slot.
        val productSegment = arrayOfNulls<Any>(1)
        decodeString(
            View.MeasureSpec.makeMeasureSpec(0, 0) + 101,
            6 - (ViewConfiguration.getEdgeSlop() shr 16),
            "",
            3 - TextUtils.indexOf("", '0', 0, 0),
            false,
            productSegment
        )
        val productPart = (productSegment[0] as String).intern()
        val externalAppId = environmentConfig.externalAppId
        val suffixSegment = arrayOfNulls<Any>(1)
        decodeString(
            113 - KeyEvent.keyCodeFromString(""),
            View.resolveSize(0, 0) + 16,
            "",
            1 - TextUtils.getOffsetAfter("", 0),
            false,
            suffixSegment
        )
        // Parts are joined in this order: product path, first decoded segment, external app id,
        // decoded suffix. The same path, without the base URL, is passed to createAuthHeader
        // below, so the URL and the auth value are built from one string.
        val path = "" + apiProductPath + productPart + externalAppId + (suffixSegment[0] as String).intern()
        // No separator is inserted, so any slash between base URL and path must come from the
        // parts themselves.
        val url = environmentConfig.baseUrl + path
        val endPoint = Endpoint(url)

        // Starting from defaultHeaders keeps the service-wide headers, and the auth header is
        // added to them.
        val builder = defaultHeaders.newBuilder()
        val headerNameResult = arrayOfNulls<Any>(1)
        decodeString(
            120 - ExpandableListView.getPackedPositionGroup(0L),
            13 - Color.alpha(0),
            "",
            10 - TextUtils.indexOf("", "", 0),
            false,
            headerNameResult
        )
        val headerName = (headerNameResult[0] as String).intern()
        // These two values are reduced to their sign (-1, 0 or 1) before use. For example, a
        // positive timeout adds 1 to the length argument, giving 4, and a positive max volume
        // gives rotation 1.
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val maxVolume = AudioTrack.getMaxVolume()
        val methodResult = arrayOfNulls<Any>(1)
        decodeString(
            94 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 3,
            "",
            if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1,
            false,
            methodResult
        )
        val defaultHeader = builder.add(
            headerName,
            createAuthHeader((methodResult[0] as String).intern(), path)
        ).build()

        // The body is encrypted before posting, and the expected raw reply type is
        // BaseEncDataModel. decode then turns that reply into ValidatePayloadResponse.
        val reqModel: Content = encryptBody(request)
        val type: Type = object : o4b<BaseEncDataModel>() {}.type
        val result = dataProvider.post(endPoint, defaultHeader, reqModel, type)
        return decode(
            result,
            ValidatePayloadResponse::class.java
        )
    }

    companion object {
        // Initialize string table
        lateinit var stringTable: ByteArray
        var stringTableSeed: Int = 0

        /**
         * Runs initTables when the companion is first initialized, so stringTable is assigned
         * before decodeString or decodeName can read it.
         */
        init {
            initTables()
        }
        fun initTables() {

            stringTable = byteArrayOf()
            stringTableSeed = 220
        }

        /**
         * ds0 and ds1 are rewritten during decodeString and always stay in 0..127 while ds0 is
         * non-negative. dsX is passed as the second argument to the per-character transform.
         */
        private var ds0 = 0
        private var ds1 = 1
        private var dsX = -1325317142

        // Shifts each char, maps it through a reflectively resolved transform, then optionally rotates and reverses
        private fun decodeString(charOffset: Int, length: Int, input: String, rotation: Int, reverseFlag: Boolean, result: Array<Any?>) {
            // The loop reads chars[index] for every index below length, so input must hold at
            // least length characters or an index exception is thrown.
            val chars = input.toCharArray()
            val decoded = CharArray(length)
            val tempInt = IntTriple()
            tempInt.third = 0
            ds1 = (ds0 + 37) % 128
            while (tempInt.third < length) {
                val index = tempInt.third
                // tempInt.first holds the current character code and tempInt.third is the loop
                // index. The index is advanced only by the reflected call below.
                tempInt.first = chars[index].code
                // For example, charOffset 101 with a character code of 10 gives the character with
                // code 111.
                val shifted = (charOffset + tempInt.first).toChar()
                decoded[index] = shifted
                val cache = ClassResolver.methodCache
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(shifted.code, dsX)
                    // On a cache miss, the class is loaded and its two-int method is resolved by
                    // name. The result is stored under this key, so later characters and later
                    // calls skip the lookup.
                    var method = cache[938603976]
                    if (method == null) {
                        val holder = ClassResolver.loadClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1125,
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            46 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                        val nameBase: Byte = 0
                        val nameHalf: Byte = nameBase
                        val nameResult = arrayOfNulls<Any>(1)
                        decodeName(nameBase.toInt(), nameHalf.toInt(), (nameHalf - 1).toByte(), nameResult)
                        val methodName = nameResult[0] as String
                        method = holder.getMethod(methodName, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(938603976, method)
                    }
                    // Invoked as a static method with a null receiver, passing the shifted code
                    // and dsX. The boxed result is cast to Char and replaces the shifted value
                    // stored just above.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps a thrown exception, so rethrowing its cause exposes
                    // the target's own exception. Anything without a cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[index] = charValue
                try {
                    // The loop ends only because this call changes tempInt.third; if it left the
                    // index unchanged, the while loop would never stop.
                    val args = arrayOf<Any?>(tempInt, tempInt)
                    var method = cache[1646242369]
                    if (method == null) {
                        val holder = ClassResolver.loadClass(
                            KeyEvent.normalizeMetaState(0) + 742,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            54 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>
                        val nameBase = (stringTable[1] - 1).toByte()
                        val nameHalf = (nameBase - 1).toByte()
                        val nameResult = arrayOfNulls<Any>(1)
                        decodeName(nameBase.toInt(), nameHalf.toInt(), (nameHalf - 1).toByte(), nameResult)
                        method = holder.getMethod(nameResult[0] as String, Any::class.java, Any::class.java)
                        cache.put(1646242369, method)
                    }
                    // Advances the index held in tempInt
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }

            // Rotates left by rotation. For example, length 5 and rotation 2 turn "abcde" into
            // "cdeab": the first two characters move to positions 3 and 4. A rotation larger than
            // length makes arraycopy throw.
            if (rotation > 0) {
                tempInt.second = rotation
                val temp = CharArray(length)
                System.arraycopy(decoded, 0, temp, 0, length)
                System.arraycopy(temp, 0, decoded, length - tempInt.second, tempInt.second)
                System.arraycopy(temp, tempInt.second, decoded, 0, length - tempInt.second)
            }

            // Reverses the result. For example, "cdeab" becomes "baedc". The index is again
            // advanced by the method under key 1646242369, the same entry the forward loop caches,
            // so a lookup done in either loop serves the other.
            if (reverseFlag) {
                val reversed = CharArray(length)
                tempInt.third = 0
                while (tempInt.third < length) {
                    reversed[tempInt.third] = decoded[length - tempInt.third - 1]
                    try {
                        val args = arrayOf<Any?>(tempInt, tempInt)
                        val cache = ClassResolver.methodCache
                        var method = cache[1646242369]
                        if (method == null) {
                            val classId = View.combineMeasuredStates(0, 0) + 742
                            val minVolume = AudioTrack.getMinVolume()
                            val holder = ClassResolver.loadClass(
                                classId,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                Color.red(0) + 54
                            ) as Class<*>
                            val nameBase = (stringTable[1] - 1).toByte()
                            val nameHalf = (nameBase - 1).toByte()
                            val nameResult = arrayOfNulls<Any>(1)
                            decodeName(nameBase.toInt(), nameHalf.toInt(), (nameHalf - 1).toByte(), nameResult)
                            method = holder.getMethod(nameResult[0] as String, Any::class.java, Any::class.java)
                            cache.put(1646242369, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    ds0 = (ds1 + 85) % 128
                }
                // Copying back into decoded means the rotation and the reversal both act on one
                // buffer, in that order.
                System.arraycopy(reversed, 0, decoded, 0, length)
            }

            result[0] = String(decoded)
        }

        // Builds a reflective method name from the string table
        private fun decodeName(base: Int, half: Int, seed: Byte, result: Array<Any?>) {
            // Produces 1 - 2*half bytes, stopping when index reaches -2*half, so half must be zero
            // or negative. For example, half -1 gives 3 bytes. The first byte comes from
            // base*3+67, and each next byte subtracts table[position], with position starting at
            // seed+5. With half 0, as in the first call site, one byte is written and table is
            // never read.
            var position = seed + 4
            val table = stringTable
            val doubled = half * 2
            var current = base * 3 + 67
            val resultBytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (table == null) {
                current += -last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits of current, so the running value may grow past
                // byte range without affecting the stored byte.
                resultBytes[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character of the same code, so the
                    // name has one character per byte.
                    result[0] = String(resultBytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                current += -table[position]
                index = next
            }
        }

    }

}
