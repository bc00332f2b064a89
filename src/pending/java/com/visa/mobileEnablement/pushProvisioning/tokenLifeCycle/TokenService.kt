/*
 * Sends an encrypted list-tokens request to the TLCM API and returns the decoded
 * ListTokenResponse. listTokens delegates to fetchTokens, which builds a relative path with rq.d
 * and an Endpoint with b3.c. It then recovers a header name and an auth scheme through
 * decryptString, adds a header that createAuthHeader computes from that scheme and path, encrypts
 * the body and posts it. decryptString lives in the companion object and keeps per-character
 * running state in a CharPair. It drives that state through helper methods that it looks up by
 * reflection and caches in ReflectionCache.methodCache.
 */
package com.visa.mobileEnablement.pushProvisioning.tokenLifeCycle

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.dms.model.BaseEncDataModel
import com.visa.mobileEnablement.dms.security.createAuthHeader
import com.visa.mobileEnablement.dms.security.decode
import com.visa.mobileEnablement.dms.security.encryptBody
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache
import com.visa.mobileEnablement.pushProvisioning.codec.CharPair
import com.visa.mobileEnablement.service.BaseService
import com.visa.mobileEnablement.service.EnvironmentConfiguration
import com.visa.mobileEnablement.tlcmService.remote.data.ListTokenResponse
import com.visa.mobileEnablement.tlcmService.remote.data.ListTokensRequest
import com.visa.mobileFoundation.dataProvider.Endpoint
import com.visa.mobileFoundation.dataProvider.HttpConfiguration
import com.visa.mobileFoundation.dataProvider.NetworkResult
import java.lang.reflect.Method
import unnamed.b3
import unnamed.o4b
import unnamed.rq

/**
 * Calls the Token Life Cycle Management (TLCM) API to list the tokens on the device.
 *
 * The request body is encrypted before it is sent and the response is decoded into
 * a [ListTokenResponse].
 *
 * Provides the [listTokens] operation as the entry point for token retrieval.
 */
class TokenService(
    configuration: EnvironmentConfiguration,
    httpConfiguration: HttpConfiguration
) : BaseService(configuration, httpConfiguration) {

    /**
     * Lists the tokens on the device.
     *
     * @param requestBody the [ListTokensRequest] payload to encrypt and send.
     * @return a [NetworkResult] containing the decoded [ListTokenResponse],
     *         or a failure with the underlying error.
     */
    suspend fun listTokens(requestBody: ListTokensRequest): NetworkResult<ListTokenResponse> {
        return fetchTokens(requestBody)
    }

    private suspend fun fetchTokens(
        requestBody: ListTokensRequest
    ): NetworkResult<ListTokenResponse> {

        // apiProductPath and externalAppId are the second and fourth arguments to rq.d. The same
        // relativePath is later passed to createAuthHeader, so the header is computed over exactly
        // the path that the Endpoint is built from.
        val relativePath = rq.d(
            "",
            environmentConfig.apiProductPath,
            "",
            environmentConfig.externalAppId,
            ""
        )
        val endpoint = Endpoint(b3.c(environmentConfig.baseUrl, relativePath))

        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val headerNameOut = arrayOfNulls<Any>(1)
        // Writes the header name into headerNameOut[0]. The shift argument depends on CPU time,
        // because compareTo gives 1 once the process has used any CPU time and 0 before that.
        decryptString(
            "", 1302713794 - elapsedCpuTime.compareTo(0L),
            "", "\u0000\u0000\u0000\u0000", (TextUtils.indexOf("", "") + 49909).toChar(), headerNameOut
        )
        // The cast assumes decryptString stored a String in out[0]; intern returns the pooled
        // instance of that text.
        val headerName = (headerNameOut[0] as String).intern()

        val uptimeMillis = SystemClock.uptimeMillis()
        val authSchemeOut = arrayOfNulls<Any>(1)
        // Same pattern for the auth scheme. uptimeMillis.compareTo(0L) - 1 is 0 for any positive
        // uptime, and Color.blue(0) is 0, so the mask char has code 22087.
        decryptString(
            "", uptimeMillis.compareTo(0L) - 1,
            "", "\u0000\u0000\u0000\u0000", (22087 - Color.blue(0)).toChar(), authSchemeOut
        )

        // Adds one header to the default headers. Its value comes from createAuthHeader, which
        // takes the decoded scheme and relativePath.
        val headers = defaultHeaders.newBuilder()
            .add(headerName, this.createAuthHeader(
                (authSchemeOut[0] as String).intern(), relativePath))
            .build()

        val encBody = encryptBody(requestBody)

        // decode receives the post result together with ListTokenResponse::class.java, and its
        // NetworkResult is returned to listTokens unchanged.
        return decode(
            dataProvider.post(
                endpoint = endpoint,
                headers = headers,
                body = encBody,
                contentType = EncDataTypeToken().type
            ),
            ListTokenResponse::class.java
        )
    }

    /**
     * Only its type property is used, as the contentType of the post; it subclasses o4b typed with
     * BaseEncDataModel.
     */
    class EncDataTypeToken : o4b<BaseEncDataModel>()

    companion object {
        /**
         * These three vars feed the final XOR in decryptString, each first XORed with the same
         * 64-bit constant, so changing any of them changes every string decryptString produces.
         */
        private var longKey = 6049624579518907695L
        private var intKey = -1229830865
        private var charKey = '\ued19'

        /** Decodes an obfuscated string literal and stores the result in `out[0]`. */
        private fun decryptString(
            key: String,
            shift: Int,
            data: String,
            seed: String,
            mask: Char,
            out: Array<Any?>
        ) {
            // The loop overwrites the key and seed arrays each round, so it works on copies of
            // them. The shared state object carries index and value between the reflected helpers.
            val seedChars = seed.toCharArray()
            val dataChars = data.toCharArray()
            val keyChars = key.toCharArray()
            val state = CharPair()
            val keyCopy = CharArray(keyChars.size)
            val seedCopy = CharArray(seedChars.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            System.arraycopy(seedChars, 0, seedCopy, 0, seedChars.size)
            // Only the first key char is mixed with mask and only the third seed char is moved by
            // shift. The key therefore needs at least one char and the seed at least three, or
            // these lines throw ArrayIndexOutOfBoundsException.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + shift).toChar()
            val result = CharArray(dataChars.size)
            state.index = 0
            // Each round handles one data char, and the rewritten key and seed chars carry over to
            // the next round. Chars must therefore be processed in order from index 0.
            while (state.index < dataChars.size) {
                // Each helper Method is resolved once through ReflectionCache.resolveClass and
                // getMethod. It is then stored in methodCache under a fixed int key and reused on
                // later rounds and later calls.
                val methods = ReflectionCache.methodCache
                val seedIndex = try {
                    var method = methods[1986818646]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (android.os.Process.getThreadPriority(0) + 20) shr 6,
                            (11827 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 50
                        ) as Class<*>).getMethod("", Any::class.java)
                        methods[1986818646] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // invoke wraps an exception thrown inside the helper in
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception, while a throwable without a cause is rethrown as it is.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = methods[-2096797737]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            TextUtils.indexOf("", '0', 0) + 1,
                            (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 11827).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 50
                        ) as Class<*>).getMethod("", Any::class.java)
                        methods[-2096797737] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through the first four key chars, so the key needs at
                // least four chars. For example, index 5 reads keyCopy[1].
                val keyTerm = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[seedIndex]
                // No return value is used from this helper; its effect on the state object is read
                // later through state.value.
                try {
                    var method = methods[578337525]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val methodClass = ReflectionCache.resolveClass(
                            1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (packedPositionForGroup.compareTo(0L) + 11827).toChar(),
                            49 - (android.os.Process.myPid() shr 22)
                        ) as Class<*>
                        method = methodClass.getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        methods[578337525] = method
                    }
                    (method as Method).invoke(null, state, keyTerm, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextKeyTerm = keyCopy[keyIndex].code * 32718
                val nextSeedInput = seedCopy[seedIndex]
                // Computes the replacement seed char from the key char at keyIndex and the seed
                // char at seedIndex.
                val nextSeedChar = try {
                    var method = methods[529253003]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val methodClass = ReflectionCache.resolveClass(
                            elapsedRealtime.compareTo(0L) - 1,
                            (11826 - TextUtils.lastIndexOf("", '0')).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 50
                        ) as Class<*>
                        method = methodClass.getMethod(
                            "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        methods[529253003] = method
                    }
                    (method as Method).invoke(null, nextKeyTerm, nextSeedInput.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both writes go to keyIndex, so this round changes the key and seed chars that
                // later rounds read.
                seedCopy[keyIndex] = nextSeedChar
                val current = state.value
                keyCopy[keyIndex] = current
                val position = state.index
                // The output char is state.value XOR the data char XOR three terms derived from
                // the companion fields. These are combined as Long values, and toInt().toChar()
                // keeps only the low 16 bits.
                result[position] = (
                    (current.code xor dataChars[position].code).toLong()
                        xor (longKey xor 0x53f49580b6b2452fL)
                        xor (intKey.toLong() xor 0x53f49580b6b2452fL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x53f49580b6b2452fL).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                // Advancing index here is what ends the loop, and the helpers read this new index
                // in the next round.
                state.index = position + 1
            }
            // The decoded string has exactly one char per data char.
            out[0] = String(result)
        }
    }
}
