/*
 * Extension functions on BaseService and NetworkResult build auth headers, software statement
 * claimsets and encrypted request bodies, and they decrypt encrypted responses. Each of them
 * delegates to a crypto client that EntryRegistry.lookup returns, chosen by
 * environmentConfig.cryptoClientId where an id is passed. The header builders call
 * createAuthHeader and add its value under a name that decryptString produces at run time into a
 * one-slot array. decryptString steps through the source chars, driving a SymbolRecord through
 * four methods loaded by reflection and cached in PayloadLoader.methodCache; decodeName rebuilds
 * some of those method names from dataBytes. flipState and flipCounter are rewritten modulo 128 by
 * most of these functions, while decryptString keeps its own pair, stepIndexA and stepIndexB.
 */
package com.visa.mobileEnablement.dms.security

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.visa.mobileEnablement.displayCard.crypto.SymbolRecord
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.displayCard.provider.EntryRegistry
import com.visa.mobileEnablement.dms.model.BaseEncARMDataModel
import com.visa.mobileEnablement.dms.model.BaseEncDataModel
import com.visa.mobileEnablement.dms.model.SoftwareStatementClaimset
import com.visa.mobileEnablement.dms.model.TenancyContext
import com.visa.mobileEnablement.dms.model.Ueba
import com.visa.mobileEnablement.dms.model.UebaSource
import com.visa.mobileEnablement.service.BaseService
import com.visa.mobileFoundation.dataProvider.Content
import com.visa.mobileFoundation.dataProvider.Headers
import com.visa.mobileFoundation.dataProvider.NetworkResult
import java.lang.reflect.Method

/**
 * Byte table that decodeName reads from, one entry for each char after the first.
 */
@JvmField
internal var dataBytes: ByteArray? = byteArrayOf()

@JvmField
internal var dataOffset: Int = 95
private var stepIndexA: Int = 0
private var stepIndexB: Int = 1
private var flipState: Int = 1
private var flipCounter: Int = 0
/**
 * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant and folded into every
 * char that decryptString outputs, so changing any of them changes every decoded string.
 */
private var keyLong: Long = 5829560895177557812L
private var keyInt: Int = 1905329972
private var keyChar: Char = '\ue206'

/**
 * Looks up the crypto client for environmentConfig.cryptoClientId and returns its buildAuthHeader
 * result. queryUrl defaults to empty, and body and token default to null; all of them are passed
 * through unchanged.
 */
fun BaseService.createAuthHeader(
    requestMethod: String,
    uri: String,
    queryUrl: String = "",
    body: String? = null,
    scopedAccessToken: String? = null
): String {
    flipCounter = (flipState + 73) % 128
    return EntryRegistry.lookup(environmentConfig.cryptoClientId)
        .buildAuthHeader(requestMethod, uri, queryUrl, body, scopedAccessToken)
        .also {
            flipState = (flipCounter + 85) % 128
        }
}

/**
 * Builds the claimset from environmentConfig. The tenancy context pairs productCode, the given
 * clientId (which may be null) and appId.
 */
fun BaseService.createSoftwareStatementClaimset(
    clientId: String? = null
): SoftwareStatementClaimset {
    val tenancyContext = TenancyContext(
        environmentConfig.productCode,
        clientId,
        environmentConfig.appId
    )

    var ueba: List<Ueba>? = null
    // ueba stays null when no DFP session id is defined; otherwise it holds exactly one Ueba entry
    // built from dfpSessionId.
    if (environmentConfig.isDfpSessionIdNotDefined) {
        flipCounter = (flipState + 77) % 128
    } else {
        ueba = listOf(
            Ueba(
                UebaSource.THREAT_METRIX,
                environmentConfig.dfpSessionId
            )
        )
    }

    val softwareStatementClaimset = SoftwareStatementClaimset(
        softwareId = environmentConfig.softwareId,
        softwareVersion = environmentConfig.softwareVersion,
        contextData = tenancyContext,
        ueba = ueba
    )
    val step: Int = flipState + 87
    flipCounter = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    return softwareStatementClaimset
}

/**
 * Maps each NetworkResult case to the same case typed as T. Success keeps its status and headers
 * but replaces the body with result.encryptedData, decrypted as responseType by the client from
 * lookup() with no id. SuccessEmpty and Failure carry their data over as it is.
 */
fun <T> NetworkResult<BaseEncDataModel>.decode(
    responseType: Class<T>
): NetworkResult<T> {
    flipCounter = (flipState + 91) % 128
    return when (this) {
        is NetworkResult.Success -> {
            NetworkResult.Success(
                statusCode,
                headers,
                EntryRegistry.lookup().decryptAs(result.encryptedData, responseType)
            )
        }
        is NetworkResult.SuccessEmpty -> {
            val successEmpty = NetworkResult.SuccessEmpty<T>(
                statusCode,
                headers
            )
            val step: Int = flipState + 13
            flipCounter = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            successEmpty
        }
        is NetworkResult.Failure -> {
            NetworkResult.Failure(error)
        }
    }
}

/**
 * Reified counterpart of decode that takes the target class from T and leaves the shared counters
 * alone. Because it is a public inline function, it may only call declarations that are visible to
 * its callers.
 */
inline fun <reified T> NetworkResult<BaseEncDataModel>.decrypt(): NetworkResult<T> {
    return when (this) {
        is NetworkResult.Success -> {
            NetworkResult.Success(
                statusCode,
                headers,
                EntryRegistry.lookup().decryptAs(result.encryptedData, T::class.java)
            )
        }
        is NetworkResult.SuccessEmpty -> {
            NetworkResult.SuccessEmpty(
                statusCode,
                headers
            )
        }
        is NetworkResult.Failure -> {
            NetworkResult.Failure(error)
        }
    }
}

/**
 * Copies defaultHeaders into a builder and adds one header to it. The header's value is the result
 * of createAuthHeader, and its name is decoded by decryptString.
 */
fun BaseService.defaultWithAuthHeaders(
    requestMethod: String,
    uri: String,
    queryUrl: String = "",
    body: String? = null,
    scopedAccessToken: String? = null
): Headers {
    flipState = (flipCounter + 27) % 128
    val builder: Headers.Builder = defaultHeaders.newBuilder()
    // mask and shift are built from framework calls and passed to decryptString; any change to
    // either of them changes the decoded header name.
    val mask = (TextUtils.getOffsetAfter("", 0) + 58749).toChar()
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    // The sign of the zoom controls timeout (-1, 0 or 1) is subtracted, so a positive timeout
    // makes shift one less than the base value.
    val shift = 630783147 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
    val headerName = arrayOfNulls<Any>(1)
    // decryptString writes its result into headerName[0], and the String cast below reads it from
    // there.
    decryptString("", mask, "", shift, "\u0000\u0000\u0000\u0000", headerName)
    // intern returns the canonical String instance for the decoded name before it is added.
    val headers = builder
        .add(
            (headerName[0] as String).intern(),
            createAuthHeader(requestMethod, uri, queryUrl, body, scopedAccessToken)
        )
        .build()
    flipState = (flipCounter + 111) % 128
    return headers
}

/**
 * Builds the same auth header as defaultWithAuthHeaders, then adds every pair from
 * environmentConfig.testHeaderInterceptor when one is set.
 */
fun BaseService.defaultWithAuthHeadersAndEnvTestInterceptor(
    requestMethod: String,
    uri: String,
    queryUrl: String = "",
    body: String? = null,
    scopedAccessToken: String? = null
): Headers {
    val r3: Headers.Builder = defaultHeaders.newBuilder()
    val mask = (58749 - Gravity.getAbsoluteGravity(0, 0)).toChar()
    val shift = 630783146 - Drawable.resolveOpacity(0, 0)
    val headerName = arrayOfNulls<Any>(1)
    decryptString("", mask, "", shift, "\u0000\u0000\u0000\u0000", headerName)
    val authBuilder: Headers.Builder = r3.add(
        (headerName[0] as String).intern(),
        createAuthHeader(requestMethod, uri, queryUrl, body, scopedAccessToken)
    )
    // Adds any extra headers supplied by the environment's test header interceptor
    val testHeaderInterceptor = environmentConfig.testHeaderInterceptor
    var extraHeaders: Map<String, String>? = null
    if (testHeaderInterceptor != null) {
        val step: Int = flipState + 91
        flipCounter = step % 128
        if (step % 2 != 0) {
            testHeaderInterceptor.invoke()
            throw NullPointerException()
        }
        extraHeaders = testHeaderInterceptor.invoke()
    }
    // A missing interceptor or a null map from it becomes emptyMap, so the loop below adds
    // nothing.
    if (extraHeaders == null) {
        extraHeaders = emptyMap()
        flipState = (flipCounter + 13) % 128
    }
    for ((k, v) in extraHeaders) {
        authBuilder.add(k, v)
    }
    return authBuilder.build()
}

/**
 * Returns the encryptContent result of the client chosen by environmentConfig.cryptoClientId.
 */
fun BaseService.encryptBody(requestObject: Any): Content {
    val step: Int = flipState + 51
    flipCounter = step % 128
    return if (step % 2 != 0) {
        EntryRegistry.lookup(environmentConfig.cryptoClientId).encryptContent(requestObject)
        throw ArithmeticException("/ by zero")
    } else {
        EntryRegistry.lookup(environmentConfig.cryptoClientId).encryptContent(requestObject)
    }
}

/**
 * Unlike encryptBody, this uses the client from lookup() with no id and calls
 * encryptRequestContent on it.
 */
fun BaseService.encryptRequestBody(requestObject: Any): Content = run {
    val step: Int = flipCounter + 47
    flipState = step % 128

    val lookupResult = EntryRegistry.lookup().encryptRequestContent(requestObject)

    val nextStep: Int = flipState + 81
    flipCounter = nextStep % 128
    if (nextStep % 2 != 0) {
        throw NullPointerException()
    }

    lookupResult
}

/**
 * Wraps the encryptIdentityData output of the client selected by cryptoClientId in a
 * BaseEncARMDataModel.
 */
fun BaseService.encryptIdentity(requestObject: Any): BaseEncARMDataModel {
    val baseEncARMDataModel = BaseEncARMDataModel(
        EntryRegistry.lookup(environmentConfig.cryptoClientId).encryptIdentityData(requestObject)
    )
    val step: Int = flipState + 87
    flipCounter = step % 128
    if (step % 2 != 0) {
        throw ArithmeticException("/ by zero")
    }
    return baseEncARMDataModel
}

/**
 * Same client choice as encryptBody, but this calls encryptContentForArm.
 */
fun BaseService.encryptBodyForArm(requestObject: Any): Content {
    val step: Int = flipState + 11
    flipCounter = step % 128
    return if (step % 2 != 0) {
        EntryRegistry.lookup(environmentConfig.cryptoClientId).encryptContentForArm(requestObject)
        throw ArithmeticException("/ by zero")
    } else {
        EntryRegistry.lookup(environmentConfig.cryptoClientId).encryptContentForArm(requestObject)
    }
}

/**
 * Decodes an obfuscated string with the help of reflectively loaded routines; the result is stored in out[0].
 */
private fun decryptString(seed: String?, mask: Char, source: String?, shift: Int, key: String?, out: Array<Any?>) {
    // key, source and seed are copied into char arrays; none of them may be null, because the !!
    // checks below throw on a null.
    val keyChars: CharArray? = if (key != null) {
        val step = stepIndexB + 37
        stepIndexA = step % 128
        if (step % 2 != 0) {
            key.toCharArray()
            throw NullPointerException()
        }
        key.toCharArray()
    } else {
        null
    }
    val sourceChars: CharArray? = if (source != null) {
        stepIndexA = (stepIndexB + 23) % 128
        source.toCharArray()
    } else {
        null
    }
    val seedChars: CharArray? = if (seed != null) {
        seed.toCharArray().also {
            stepIndexA = (stepIndexB + 7) % 128
        }
    } else {
        null
    }
    // Only the working copies are altered, never the inputs. key must hold at least three chars
    // and seed at least one, or the two writes below throw.
    val record = SymbolRecord()
    val workChars = CharArray(seedChars!!.size)
    val keyCopy = CharArray(keyChars!!.size)
    System.arraycopy(seedChars, 0, workChars, 0, seedChars.size)
    System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
    // workChars[0] is XORed with mask, and keyCopy[2] gains the low 16 bits of shift.
    workChars[0] = (workChars[0].code xor mask.code).toChar()
    keyCopy[2] = (keyCopy[2].code + shift.toChar().code).toChar()
    // One output char is produced per source char, with record.index running from 0 up to the
    // source length.
    val resultChars = CharArray(sourceChars!!.size)
    record.index = 0
    while (record.index < resultChars.size) {
        stepIndexB = (stepIndexA + 29) % 128
        val firstIndex = try {
            // Each reflective method is loaded once through PayloadLoader.invokeEngine and cached
            // under a fixed key, so later steps and later calls skip the lookup; the key used to
            // read must match the key used to store.
            var method = PayloadLoader.methodCache[-1913742052]
            if (method == null) {
                method = (PayloadLoader.invokeEngine(
                    TextUtils.indexOf("", '0', 0) + 2205,
                    (55988 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                    47 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                ) as Class<*>).getMethod("", Any::class.java)
                PayloadLoader.methodCache[-1913742052] = method
            }
            (method as Method).invoke(null, record) as Int
        } catch (thrown: Throwable) {
            // Method.invoke wraps whatever the target throws in an InvocationTargetException, so
            // the cause is rethrown to surface the original exception; other failures are rethrown
            // unchanged.
            throw thrown.cause ?: thrown
        }
        val secondIndex = try {
            var method = PayloadLoader.methodCache[1527833594]
            if (method == null) {
                val engineClass = PayloadLoader.invokeEngine(
                    1030 - ImageFormat.getBitsPerPixel(0),
                    (28157 - View.getDefaultSize(0, 0)).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 47
                ) as Class<*>
                val seedByte: Byte = 0
                val seedCopy: Byte = seedByte
                val methodName = arrayOfNulls<Any>(1)
                // With length 0, decodeName produces a one-byte name and never reads dataBytes.
                decodeName(seedByte.toInt(), seedCopy.toShort(), seedCopy.toInt(), methodName)
                method = engineClass.getMethod(methodName[0] as String, Any::class.java)
                PayloadLoader.methodCache[1527833594] = method
            }
            (method as Method).invoke(null, record) as Int
        } catch (thrown: Throwable) {
            throw thrown.cause ?: thrown
        }
        // The work char at index mod 4 is multiplied by 32718 and passed, together with the key
        // char at firstIndex, to a method that acts only through record.
        val scaledWork = workChars[record.index % 4].code * 32718
        val firstKeyChar = keyCopy[firstIndex]
        try {
            var method = PayloadLoader.methodCache[1842918870]
            if (method == null) {
                val engineClass = PayloadLoader.invokeEngine(
                    696 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    TextUtils.indexOf("", "").toChar(),
                    45 - TextUtils.indexOf("", '0', 0, 0)
                ) as Class<*>
                val seedByte: Byte = 0
                val seedCopy: Byte = seedByte
                val methodName = arrayOfNulls<Any>(1)
                // Base 1 instead of 0 makes this one-char name differ from the previous one by
                // exactly one.
                decodeName(seedByte.toInt(), seedCopy.toShort(), (seedCopy + 1).toByte().toInt(), methodName)
                method = engineClass.getMethod(
                    methodName[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                PayloadLoader.methodCache[1842918870] = method
            }
            (method as Method).invoke(null, record, scaledWork, firstKeyChar.code)
        } catch (thrown: Throwable) {
            throw thrown.cause ?: thrown
        }
        val scaledSecond = workChars[secondIndex].code * 32718
        val secondKeyChar = keyCopy[firstIndex]
        val mixedChar = try {
            var method = PayloadLoader.methodCache[-952092488]
            if (method == null) {
                val engineId = Color.rgb(0, 0, 0) + 16779513
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val engineClass = PayloadLoader.invokeEngine(
                    engineId,
                    (7932 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 47
                ) as Class<*>
                method = engineClass.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                PayloadLoader.methodCache[-952092488] = method
            }
            (method as Method).invoke(null, scaledSecond, secondKeyChar.code) as Char
        } catch (thrown: Throwable) {
            throw thrown.cause ?: thrown
        }
        // The mixed char replaces keyCopy[secondIndex], and record.nextChar replaces
        // workChars[secondIndex], so each step's state carries into the next.
        keyCopy[secondIndex] = mixedChar
        val current = record.nextChar
        workChars[secondIndex] = current
        val position = record.index
        // The output char is the source char XORed with nextChar and with the three module keys,
        // each unmasked by the same constant. keyInt is truncated to Int, keyChar to 16 bits, and
        // the final value to a Char.
        resultChars[position] = ((current.code xor sourceChars[position].code).toLong()
            xor (keyLong xor 0x50e6c2bf71910734L)
            xor (keyInt.toLong() xor 0x50e6c2bf71910734L).toInt().toLong()
            xor (keyChar.code.toLong() xor 0x50e6c2bf71910734L).toInt().toChar().code.toLong()).toInt().toChar()
        record.index = position + 1
    }
    // The decoded string goes into out[0], where callers read it back.
    out[0] = String(resultChars)
}

/**
 * Rebuilds a method name from [dataBytes]; the result is stored in out[0].
 */
private fun decodeName(length: Int, offset: Short, base: Int, out: Array<Any?>) {
    // position starts at offset*4+4, so offset 0 starts at index 4. The output holds length*3+1
    // bytes, so a length of 2 gives 7 bytes.
    var position = offset * 4 + 4
    // The first byte is 111 minus base; each later byte is the previous value minus the next
    // dataBytes entry.
    var current = 111 - base
    val source = dataBytes
    val size = length * 3 + 1
    val bytes = ByteArray(size)
    var written = 0
    if (source == null) {
        current = -current + size
        position++
    }
    while (true) {
        bytes[written] = current.toByte()
        if (++written == size) {
            // The bytes are read as ISO-8859-1, so each byte maps to exactly one char in the range
            // U+0000 to U+00FF.
            out[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        current = -source!![position] + current
        position++
    }
}
