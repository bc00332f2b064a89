/*
 * Sends an encrypted push-provisioning request and returns the decoded response.
 * requestProvisioning hands off to postProvisioningRequest, which builds the endpoint path and
 * adds two headers to the inherited base headers. It then encrypts the request, posts it through
 * dataProvider and decodes the reply into a ProvisioningResponse. Path segments, header names and
 * the auth input come from decodeString, which rebuilds each string character by character through
 * methods found by reflection and kept in ReflectionCache.methodCache. The companion counters
 * persist across calls, so each decodeString call starts from the state left by the one before.
 */
package com.visa.mobileEnablement.pushProvisioning.api

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.visa.mobileEnablement.dms.model.BaseEncDataModel
import com.visa.mobileEnablement.dms.security.createAuthHeader
import com.visa.mobileEnablement.dms.security.decode
import com.visa.mobileEnablement.dms.security.encryptBody
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache
import com.visa.mobileEnablement.pushProvisioning.codec.IndexTriple
import com.visa.mobileEnablement.pushProvisioningService.model.provisioning.ProvisioningRequest
import com.visa.mobileEnablement.pushProvisioningService.model.provisioning.ProvisioningResponse
import com.visa.mobileEnablement.service.EnvironmentConfiguration
import com.visa.mobileFoundation.dataProvider.Endpoint
import com.visa.mobileFoundation.dataProvider.HttpConfiguration
import com.visa.mobileFoundation.dataProvider.NetworkResult
import java.lang.reflect.Method
import unnamed.o4b

/**
 * Gets environmentConfig, headers() and dataProvider from HeaderedService; both constructor
 * arguments go straight to it.
 */
class PushProvisioningClient(environmentConfig: EnvironmentConfiguration, httpConfig: HttpConfiguration) :
    HeaderedService(environmentConfig, httpConfig) {

    /**
     * Public entry point: it adds nothing to the request and returns whatever
     * postProvisioningRequest yields, letting its exceptions propagate.
     */
    suspend fun requestProvisioning(
        provisioningRequest: ProvisioningRequest
    ): NetworkResult<ProvisioningResponse> {
        // phase is never written in this class, so counter is 10 and stateIndex becomes 10; being
        // even, the branch below is skipped and exactly one post is made.
        val counter = phase + 9
        stateIndex = counter % 128
        if (counter % 2 != 0) {
            postProvisioningRequest(provisioningRequest)
            throw NullPointerException()
        }
        return postProvisioningRequest(provisioningRequest)
    }

    private suspend fun postProvisioningRequest(
        provisioningRequest: ProvisioningRequest
    ): NetworkResult<ProvisioningResponse> {
        // The path is apiProductPath, a decoded segment, externalAppId and a second decoded
        // segment, joined with no separators added here. Each decodeString argument mixes a
        // constant with a platform call that returns a fixed value on a running device; for
        // example, Color.blue(0) is 0, so the first offset is 146.
        val endpointPath =
            "${environmentConfig.apiProductPath}${
                decodeString(
                    146 - Color.blue(0),
                    5 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    "",
                    false,
                    7 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
                ).intern()
            }${environmentConfig.externalAppId}${
                decodeString(
                    KeyEvent.keyCodeFromString("") + 159,
                    2 - Process.getGidForName(""),
                    "",
                    true,
                    SystemClock.elapsedRealtime().compareTo(0L) + 20
                ).intern()
            }"

        // This is built after endpointPath because createAuthHeader receives that path, so the
        // auth value and the URL posted to below use the same string. The second header carries
        // dfpSessionId unchanged.
        val requestHeaders = headers().newBuilder()
            .add(
                decodeString(
                    166 - Process.getElapsedCpuTime().compareTo(0L),
                    10 - TextUtils.lastIndexOf("", '0', 0, 0),
                    "",
                    false,
                    SystemClock.uptimeMillis().compareTo(0L) + 12
                ).intern(),
                createAuthHeader(
                    decodeString(
                        139 - ((Process.getThreadPriority(0) + 20) shr 6),
                        -KeyEvent.getModifierMetaStateMask().toByte(),
                        "",
                        false,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4
                    ).intern(),
                    endpointPath
                )
            )
            .add(
                decodeString(
                    158 - SystemClock.uptimeMillis().compareTo(0L),
                    4 - TextUtils.getOffsetAfter("", 0),
                    "",
                    true,
                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 11
                ).intern(),
                environmentConfig.dfpSessionId
            )
            .build()

        // encryptBody turns the request into the String body; the post is typed String in and
        // BaseEncDataModel out.
        val encPayload = encryptBody(provisioningRequest)

        val response = dataProvider.post<String, BaseEncDataModel>(
            Endpoint("${environmentConfig.baseUrl}$endpointPath"),
            requestHeaders,
            encPayload,
            EncDataTypeToken().type
        )
        // decode turns the BaseEncDataModel result into the NetworkResult<ProvisioningResponse>
        // returned to requestProvisioning.
        return decode(response, ProvisioningResponse::class.java)
    }

    /**
     * Supplies, through its type property, the response type handed to the post in
     * postProvisioningRequest.
     */
    class EncDataTypeToken : o4b<BaseEncDataModel>()

    companion object {
        // Bookkeeping counters; their parity keeps the division-by-zero branches from being taken.
        private var stateIndex: Int = 0
        /**
         * Read but never written in this class, so it stays 1.
         */
        private var phase: Int = 1
        /**
         * Both switch indices are rewritten on every decodeString call and kept in 0..127 by the %
         * 128 steps, so one call's values feed the next.
         */
        private var previousSwitchIndex: Int = 0
        private var nextSwitchIndex: Int = 1
        /**
         * Passed unchanged as the second int to the character-mapping method for every character.
         */
        private var seedKey: Int = 1804813834

        /**
         * Decodes an encoded string: each char is shifted by [offset] and mapped through a
         * reflectively loaded method, then the result is optionally rotated and reversed.
         */
        private fun decodeString(
            offset: Int,
            rotation: Int,
            input: String,
            reverse: Boolean,
            length: Int,
        ): String {
            // With previousSwitchIndex at 0 on the first call, switchCounter is 107 and
            // nextSwitchIndex becomes 107.
            val switchCounter = previousSwitchIndex + 107
            nextSwitchIndex = switchCounter % 128
            val inputChars = input.toCharArray()
            if (switchCounter % 2 == 0) {
                54 / 0
            }

            var result = CharArray(length)
            val helper = IndexTriple()
            helper.start = 0
            // Each pass shifts one input char by offset and then maps it through method().
            // helper.start changes only through the reflective call at the end of the pass, so the
            // loop ends only if that call raises it to length.
            while (helper.start < length) {
                val index = helper.start
                helper.mid = inputChars[index].code
                result[index] = (offset + helper.mid).toChar()
                val key = seedKey
                val methodCache = ReflectionCache.methodCache
                // Method.invoke with a null receiver requires a static method; the boxed Char it
                // returns replaces the shifted value.
                result[index] = try {
                    method().invoke(null, result[index].code, key) as Char
                } catch (e: Throwable) {
                    // Reflective failures arrive wrapped, so the cause is rethrown when present to
                    // surface the original exception; otherwise the wrapper itself propagates.
                    val cause = e.cause
                    cause?.let {
                        throw it
                    }
                    throw e
                }
                try {
                    // The Method is looked up once and stored under this key, so later characters
                    // and later calls reuse it; the reverse loop below reads the same slot.
                    var advanceMethod = methodCache[498487190]
                    if (advanceMethod == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        advanceMethod = (ReflectionCache.loadClass(
                            1 - elapsedCpuTime.compareTo(0L),
                            (11828 - elapsedRealtimeNanos.compareTo(0L)).toChar(),
                            48 - MotionEvent.axisFromString("")
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        methodCache[498487190] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, helper, helper)
                } catch (e: Throwable) {
                    val cause = e.cause
                    cause?.let {
                        throw it
                    }
                    throw e
                }
            }

            // This rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
            // "cdeab" as temp[2..4] moves to the front and temp[0..1] to the back. A rotation
            // above length gives arraycopy a negative length, which throws.
            if (rotation > 0) {
                helper.end = rotation
                val temp = CharArray(length)
                System.arraycopy(result, 0, temp, 0, length)
                System.arraycopy(temp, 0, result, length - helper.end, helper.end)
                System.arraycopy(temp, helper.end, result, 0, length - helper.end)
            }

            // The array is mirrored into temp, so "cdeab" becomes "baedc"; as in the first loop,
            // progress depends on the reflective call advancing helper.start.
            if (reverse) {
                val temp = CharArray(length)
                helper.start = 0
                // With previousSwitchIndex at 0, this sets nextSwitchIndex to 51, and each pass
                // then sets previousSwitchIndex to 108.
                nextSwitchIndex = (previousSwitchIndex + 51) % 128
                while (helper.start < length) {
                    previousSwitchIndex = (nextSwitchIndex + 57) % 128
                    temp[helper.start] = result[length - helper.start - 1]
                    try {
                        val methodCache = ReflectionCache.methodCache
                        var advanceMethod = methodCache[498487190]
                        // Shares key 498487190 with the first loop, so whichever loop runs first
                        // loads the class and the other reuses the cached Method.
                        if (advanceMethod == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            advanceMethod = (ReflectionCache.loadClass(
                                1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (TextUtils.getOffsetAfter("", 0) + 11827).toChar(),
                                49 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            methodCache[498487190] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, helper, helper)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        cause?.let {
                            throw it
                        }
                        throw e
                    }
                }
                result = temp
            }

            val resultStr = String(result)

            // Without reverse on a first call, endCounter is 107 + 57 = 164, which leaves
            // previousSwitchIndex at 36 for the next call; with reverse it is 51 + 57 = 108.
            val endCounter = nextSwitchIndex + 57
            previousSwitchIndex = endCounter % 128
            if (endCounter % 2 != 0) {
                76 / 0
            }

            return resultStr
        }

        /**
         * Returns the static method that maps one character, loading its class through
         * ReflectionCache.loadClass only while key -1990706931 is empty.
         */
        private fun method(): Method {
            val methodCache = ReflectionCache.methodCache

            var method = methodCache[-1990706931]
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = ReflectionCache.loadClass(
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                    (11827 - TextUtils.getOffsetBefore("", 0)).toChar(),
                    Process.getElapsedCpuTime().compareTo(0L) + 48
                ) as Class<*>
                // Using the int primitive types selects the (int, int) overload, which matches
                // decodeString passing a char code and seedKey.
                val paramTypes =
                    arrayOf<Class<*>>(
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    )
                method = (method as Class<*>).getMethod("", *paramTypes)
                methodCache[-1990706931] = method
            }
            return method as Method
        }
    }
}
