/*
 * Builds an encrypted POST to a path made from the environment configuration and turns the
 * encrypted reply into a PaymentResponse. postTokenDetails puts together the path, adds an auth
 * header computed over that same path, encrypts the PaymentRequest, posts it through the inherited
 * data provider and decodes the result. Every string piece comes from the private decodeString.
 * That function shares companion counters and a seed with every instance and caches the helper
 * methods it finds by reflection in ReflectionCache.
 */
package com.visa.mobileEnablement.pushProvisioning.api

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.dms.security.createAuthHeader
import com.visa.mobileEnablement.dms.security.decode
import com.visa.mobileEnablement.dms.security.encryptBody
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache
import com.visa.mobileEnablement.pushProvisioning.codec.Permutation
import com.visa.mobileEnablement.pushProvisioningService.model.payment.PaymentRequest
import com.visa.mobileEnablement.pushProvisioningService.model.payment.PaymentResponse
import com.visa.mobileEnablement.service.EnvironmentConfiguration
import com.visa.mobileFoundation.dataProvider.Endpoint
import com.visa.mobileFoundation.dataProvider.HttpConfiguration
import com.visa.mobileFoundation.dataProvider.NetworkResult
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Posts encrypted requests through the data provider of [HeaderedService]
 * and decodes the encrypted responses.
 */
class ProvisioningRequester(configuration : EnvironmentConfiguration,
                          httpConfiguration: HttpConfiguration) : HeaderedService(configuration, httpConfiguration) {

    /**
     * Posts the encrypted request and decodes the response
     */
    suspend fun postTokenDetails(request: PaymentRequest): NetworkResult<PaymentResponse> {
        // The external app id sits between two decoded pieces, and each seed comes from a platform
        // call rather than a literal.
        val path: String = environmentConfig.apiProductPath +
                decodeString("", TextUtils.indexOf("", "")) +
                environmentConfig.externalAppId +
                decodeString("", ViewConfiguration.getTouchSlop() shr 8)
        val dataProvider = dataProvider
        // The endpoint is built from the same path string that the auth header below is computed
        // over.
        val endpoint = Endpoint(environmentConfig.baseUrl + path)
        val minVolume = AudioTrack.getMinVolume()
        // Keeps the service's base headers and appends one header whose value createAuthHeader
        // derives from a decoded key and the path.
        val headers = getHeaders().newBuilder()
                .add(decodeString("", SystemClock.uptimeMillis().sign - 1),
                    createAuthHeader(
                        decodeString("", if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        path
                    ))
                .build()
        // The request is encrypted before posting, and EncDataTypeToken supplies the type argument
        // passed to post.
        val postBody = encryptBody(request)
        val result = dataProvider.post(
            endpoint,
            headers,
            postBody,
            EncDataTypeToken().type
        )
        // decode turns the encrypted NetworkResult into one that carries a PaymentResponse.
        val decoded = result.decode(PaymentResponse::class.java)
        // callState starts at 1 and nothing here writes it, so check is 112, callParity becomes
        // 112 and the branch is not taken.
        val check = callState + 111
        callParity = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return decoded
    }

    /**
     * This state is shared by every instance and by every decodeString call.
     */
    private companion object {
        // Bookkeeping counters updated alongside the decoder and the request path
        private var decodeState = 0
        private var decodeSeed = 1
        private var callState = 1
        private var callParity = 0

        /**
         * It is only read here: it is XORed with a constant to seed Permutation.transform, and it
         * is passed to the mixer for each character.
         */
        private var cipherSeed = 8638161321470524703L

        /**
         * Decodes an obfuscated string constant.
         */
        private fun decodeString(encoded: String?, seed: Int): String {
            // decodeSeed stays 1, so next is 44, decodeState becomes 44 and the throw is skipped.
            val next = decodeSeed + 43
            decodeState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val chars: CharArray? = if (encoded != null) {
                decodeState = (decodeSeed + 109) % 128
                encoded.toCharArray()
            } else {
                null
            }
            val codec = Permutation()
            val decoded: CharArray = Permutation.transform(cipherSeed xor 0xc613118d20986561uL.toLong(), chars, seed)
            codec.index = 4
            // The loop never advances codec.index itself, so the step method invoked below must
            // move it past decoded.size or the loop never ends.
            while (codec.index < decoded.size) {
                decodeState = (decodeSeed + 115) % 128
                val index = codec.index
                codec.offset = index - 4
                // The first four characters act as a repeating key: index 4 mixes with decoded[0],
                // index 5 with decoded[1], and index 8 with decoded[0] again.
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val offset = (index - 4).toLong()
                val seedValue = cipherSeed
                val methods = ReflectionCache.methods
                decoded[index] = try {
                    // The mixer Method is found by reflection once and cached under a fixed key,
                    // so later characters and later calls skip the lookup.
                    var mixer = methods[-436256253]
                    if (mixer == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.resolveClass(
                            1 - zoomTimeout.sign,
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 11827).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 49
                        ) as Class<*>
                        mixer = owner.getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        methods[-436256253] = mixer
                    }
                    (mixer as Method).invoke(null, mixed, offset, seedValue) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws in an
                    // InvocationTargetException, so rethrowing its cause surfaces the original
                    // error.
                    throw e.cause ?: e
                }
                try {
                    var step = methods[-706879805]
                    if (step == null) {
                        step = (ReflectionCache.resolveClass(
                            -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (Color.alpha(0) + 11827).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 49
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        methods[-706879805] = step
                    }
                    (step as Method).invoke(null, codec, codec)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key characters are dropped from the result, and interning makes equal
            // results share one String instance.
            return String(decoded, 4, decoded.size - 4).intern()
        }
    }

}
