/*
 * Sends a push-provisioning Request as an encrypted POST and returns the decoded Response.
 * sendEncryptedRequest builds the URL path from environment settings and two strings made by
 * decodeString, adds one header whose name and auth input also come from decodeString, encrypts
 * the body, posts it expecting a BaseEncDataModel, and decodes the reply. decodeString reads the
 * companion's tables and keys, calls helper methods found by reflection and cached in
 * ReflectionCache, and writes its string into a one-element array. The companion's seedIndex and
 * seedOffset are shared by every instance and rewritten on each decodeString call, with no locking
 * shown.
 */
package com.visa.mobileEnablement.pushProvisioning.api

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.visa.mobileEnablement.dms.model.BaseEncDataModel
import com.visa.mobileEnablement.dms.security.createAuthHeader
import com.visa.mobileEnablement.dms.security.decode
import com.visa.mobileEnablement.dms.security.encryptBody
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache
import com.visa.mobileEnablement.pushProvisioning.codec.CharState
import com.visa.mobileEnablement.pushProvisioningService.model.paymentModel.Request
import com.visa.mobileEnablement.pushProvisioningService.model.paymentModel.Response
import com.visa.mobileEnablement.service.EnvironmentConfiguration
import com.visa.mobileFoundation.dataProvider.Endpoint
import com.visa.mobileFoundation.dataProvider.HttpConfiguration
import com.visa.mobileFoundation.dataProvider.NetworkResult
import java.lang.reflect.Method
import unnamed.o4b

class EncryptedPushClient(
    environmentConfiguration: EnvironmentConfiguration,
    httpConfiguration: HttpConfiguration
) : HeaderedService(environmentConfiguration, httpConfiguration) {

    /**
     * The `type` of a fresh instance is handed to post as the expected response type, so the reply
     * body is read as a BaseEncDataModel before decode turns it into a Response.
     */
    private class EncDataModelType : o4b<BaseEncDataModel>()

    suspend fun sendEncryptedRequest(
        request: Request
    ): NetworkResult<Response> {

        // Endpoint
        val apiProductPath = environmentConfig.apiProductPath
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        /**
         * decodeString returns nothing and puts its result in slot 0 of this array. The cast to
         * String below relies on decodeString storing a string at its end, which it does unless a
         * reflected helper throws.
         */
        val pathMiddle = arrayOfNulls<Any>(1)
        decodeString(
            View.combineMeasuredStates(0, 0) - 70,
            (Drawable.resolveOpacity(0, 0) + 103).toByte(),
            -965136333 - TextUtils.getOffsetBefore("", 0),
            1884034099 - globalActionKeyTimeout.compareTo(0L),
            (Process.getGidForName("") - 37).toShort(),
            pathMiddle,
        )
        val externalAppId = environmentConfig.externalAppId
        val pathEnd = arrayOfNulls<Any>(1)
        decodeString(
            KeyEvent.getModifierMetaStateMask().toByte() - 60,
            (41 - TextUtils.indexOf("", '0')).toByte(),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) - 965136328,
            Color.alpha(0) + 1884034098,
            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 55).toShort(),
            pathEnd,
        )
        /**
         * Segment order matters: "/" + apiProductPath + first decoded part + externalAppId +
         * second decoded part. The same path string is also signed into the auth header below, so
         * both uses must stay identical.
         */
        val path =
            "/" +
                    apiProductPath +
                    (pathMiddle[0] as String).intern() +
                    externalAppId +
                    (pathEnd[0] as String).intern()

        val dataProvider = getDataProvider()
        /**
         * baseUrl is joined directly to a path that already starts with "/", so the URL has no
         * separator logic of its own.
         */
        val endpoint = Endpoint(environmentConfig.baseUrl + path)

        // Set headers
        val headersBuilder = headers.newBuilder()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        /**
         * Turns the float into -1, 0 or 1, matching what compareTo gives for the Long arguments of
         * the other calls.
         */
        val fractionSign = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
        val headerName = arrayOfNulls<Any>(1)
        decodeString(
            -62 - elapsedCpuTime.compareTo(0L),
            (5 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(),
            (Process.myTid() shr 22) - 965136314,
            1884034116 - fractionSign,
            (30 - TextUtils.lastIndexOf("", '0', 0)).toShort(),
            headerName,
        )
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val authData = arrayOfNulls<Any>(1)
        decodeString(
            -72 - KeyEvent.keyCodeFromString(""),
            (85 - KeyEvent.normalizeMetaState(0)).toByte(),
            -965136302 - Drawable.resolveOpacity(0, 0),
            actionKeyTimeout.compareTo(0L) + 1884034130,
            ((ViewConfiguration.getTapTimeout() shr 16) + 28).toShort(),
            authData,
        )
        /**
         * Adds exactly one header to a builder seeded from the inherited headers: its name is the
         * decoded headerName, and its value comes from createAuthHeader applied to the decoded
         * authData and the request path.
         */
        val requestHeaders = headersBuilder
            .add(
                (headerName[0] as String).intern(),
                createAuthHeader(
                    (authData[0] as String).intern(),
                    path,
                ),
            )
            .build()

        // Encrypt request data
        val pspDataModel = encryptBody(
            this,
            request
        )

        val encMessage = dataProvider.post(
            endpoint,
            requestHeaders,
            pspDataModel,
            EncDataModelType().type
        )

        /**
         * decode receives the NetworkResult from post, not a bare model, and is responsible for
         * producing the NetworkResult<Response>.
         */
        return decode(encMessage, Response::class.java)
    }

    private companion object {
        /**
         * Each table entry and key is XORed with this Long and then truncated to Int, Byte or
         * Short before use, so raw stored values are never used directly.
         */
        const val MASK = -0x45069800D95A13BEL

        /**
         * decodeString reads this table by index, walking downward from charState.index, and also
         * passes each entry through the reflected "v" helper.
         */
        var byteTable: ByteArray? = byteArrayOf(
            67,
            -56,
            -49,
            -52,
            57,
            -36,
            -84,
            -34,
            -79,
            -88,
            -85,
            -32,
            -40,
            -37,
            -30,
            -81,
            -25,
            -78,
            -93,
            -103,
            -90,
            -109,
            -75,
            -127,
            -73,
            -111,
            -91,
            -95,
            -112,
            -103,
            80,
            122,
            119,
            -52,
            112,
            34,
            114,
            120,
            33,
            122,
            28,
            43,
            -36,
            -73,
            115,
            36,
            109,
            -48,
            118,
            93,
            117,
            123,
            118,
            39,
            34,
            -35,
            32,
            -76,
            108,
            28,
            38,
            30,
            28,
            -35,
            118,
            93,
            119,
            119,
            29,
            41,
            108,
            -28,
            32,
            -82,
            116,
            -45,
            -77,
            31,
            36,
            121,
            66,
            66,
            66,
            66,
            66
        )

        /**
         * Consulted only on the branches taken when byteTable is null.
         */
        var shortTable: ShortArray? = null
        /**
         * The three keys are passed to the reflected helpers or XORed with MASK to get index
         * offsets.
         */
        var keyOne = 522396559
        var keyTwo = 648408078
        var keyThree = -1458174017
        /**
         * Every update reduces these values modulo 128 from non-negative inputs, so they stay in
         * 0..127.
         */
        var seedIndex = 1
        var seedOffset = 0
    }

    // Decodes an obfuscated string from the static tables and stores it in out[0].
    private fun decodeString(
        lengthSeed: Int,
        xorKey: Byte,
        offset: Int,
        stateSeed: Int,
        shift: Short,
        out: Array<Any?>
    ) {
        // charState carries the read position (index), the current and previous characters, and
        // the loop counter across the reflected call and the loop below.
        val charState = CharState()
        val sb = StringBuilder()
        val secretKey = keyTwo
        var length: Int
        try {
            // Each helper Method is resolved once through ReflectionCache.resolveClass and
            // getMethod, then stored under a fixed key. It is static, so it is invoked with a null
            // receiver.
            var method = ReflectionCache.methods[-1245754359]
            if (method == null) {
                val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                val helper = ReflectionCache.resolveClass(
                    1 - elapsedNanos.compareTo(0L),
                    ((ViewConfiguration.getScrollBarSize() shr 8) + 11827).toChar(),
                    KeyEvent.getModifierMetaStateMask().toByte() + 50,
                ) as Class<*>
                method = helper.getMethod("u", Integer.TYPE, Integer.TYPE)
                ReflectionCache.methods[-1245754359] = method
            }
            // The "u" helper maps lengthSeed and keyTwo to the output length. A result of -1 means
            // the length must instead be read from a table.
            length = (method as Method).invoke(null, lengthSeed, secretKey) as Int
        } catch (e: Throwable) {
            // Reflection wraps helper exceptions in InvocationTargetException. Rethrowing the
            // cause lets callers see the helper's own exception.
            throw e.cause ?: e
        }

        val useTable: Int
        if (length == -1) {
            seedIndex = (seedOffset + 35) % 128
            useTable = 1
        } else {
            useTable = 0
        }

        if (useTable != 0) {
            var localBytes = byteTable
            if (localBytes != null) {
                val size = localBytes.size
                val decoded = ByteArray(size)
                for (i in 0 until size) {
                    val raw = localBytes[i]
                    val value: Byte
                    try {
                        var method = ReflectionCache.methods[-1904497157]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                -1 - Process.getGidForName(""),
                                (View.MeasureSpec.getSize(0) + 11827).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 49,
                            ) as Class<*>).getMethod("v", Integer.TYPE)
                            ReflectionCache.methods[-1904497157] = method
                        }
                        value = (method as Method).invoke(null, raw.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                localBytes = decoded
            }
            if (localBytes != null) {
                val source = byteTable
                val firstKey = keyOne
                val index: Int
                try {
                    var method = ReflectionCache.methods[-1245754359]
                    if (method == null) {
                        val helper = ReflectionCache.resolveClass(
                            Process.getGidForName("") + 1,
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 11827).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 49,
                        ) as Class<*>
                        method = helper.getMethod("u", Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods[-1245754359] = method
                    }
                    // The table index is the "u" helper's result for offset and keyOne.
                    index = (method as Method).invoke(null, offset, firstKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The length is the table byte XOR MASK plus keyTwo XOR MASK, truncated to a
                // signed byte. A sum above 127 wraps negative, which skips decoding and leaves an
                // empty string.
                length = ((source!![index].toLong() xor MASK).toInt().toByte() +
                        (keyTwo.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
                length = ((shortTable!![offset + (keyOne.toLong() xor MASK).toInt()].toLong() xor MASK)
                    .toInt().toShort() + (keyTwo.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }

        // When length is zero or negative, nothing is appended and out[0] receives an empty
        // string.
        if (length > 0) {
            // Characters are read from offset + length - 2 + (keyOne XOR MASK), plus one more when
            // extra is 1.
            val start = offset + length - 2 + (keyOne.toLong() xor MASK).toInt()
            val extra: Int
            if (useTable != 0) {
                val next = seedOffset + 11
                seedIndex = next % 128
                // extra tracks seedOffset's parity. seedOffset starts at 0, and each pass through
                // the byteTable block adds 88 mod 128 (+47, then +41), so it stays even: 0, 88,
                // 48, 8… That makes next odd and extra 1 whenever the table path runs.
                extra = if (next % 2 != 0) 1 else 0
            } else {
                extra = 0
            }
            charState.index = start + extra
            val thirdKey = keyThree
            val result: Any?
            try {
                var method = ReflectionCache.methods[-1204932948]
                if (method == null) {
                    val mirrorOffset = 48 - AndroidCharacter.getMirror('0').code
                    val minVolume = AudioTrack.getMinVolume()
                    val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                    val helper = ReflectionCache.resolveClass(
                        mirrorOffset,
                        (11827 - volumeSign).toChar(),
                        49 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    ) as Class<*>
                    method = helper.getMethod(
                        "x",
                        Any::class.java,
                        Integer.TYPE,
                        Integer.TYPE,
                        Any::class.java,
                    )
                    ReflectionCache.methods[-1204932948] = method
                }
                // The "x" helper gets charState, stateSeed, keyThree and sb. Its return value must
                // be a StringBuilder or the cast throws, and the first character appended is
                // whatever charState.current holds afterwards.
                result = (method as Method).invoke(null, charState, stateSeed, thirdKey, sb)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(charState.current)
            charState.prev = charState.current

            var localBytes = byteTable
            if (localBytes != null) {
                val size = localBytes.size
                val decoded = ByteArray(size)
                for (i in 0 until size) {
                    decoded[i] = (localBytes[i].toLong() xor MASK).toInt().toByte()
                }
                seedIndex = (seedOffset + 47) % 128
                localBytes = decoded
            }
            val useBytes: Int
            // useBytes picks which table the loop reads. Only the byteTable branch advances
            // seedOffset, which in turn changes extra on later calls.
            if (localBytes != null) {
                seedOffset = (seedIndex + 41) % 128
                useBytes = 1
            } else {
                useBytes = 0
            }

            // The loop adds length - 1 characters, each delta-coded on the previous one. For
            // example, if prev has code 100, the truncated (value + shift) is 3 and xorKey is 1,
            // then 3 xor 1 = 2 and the next character has code 102.
            charState.count = 1
            while (charState.count < length) {
                if (useBytes != 0) {
                    // The post-decrement reads the current index and then moves one entry lower,
                    // so the table is consumed backward.
                    val value = (byteTable!![charState.index--].toLong() xor MASK).toInt().toByte()
                    charState.current =
                        (charState.prev.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                } else {
                    val value = (shortTable!![charState.index--].toLong() xor MASK).toInt().toShort()
                    charState.current =
                        (charState.prev.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                }
                sb.append(charState.current)
                charState.prev = charState.current
                charState.count++
            }
        }
        // The whole of sb is published. If the "x" helper returned a builder other than sb, the
        // first character appended to it is not part of this string.
        out[0] = sb.toString()
    }
}
