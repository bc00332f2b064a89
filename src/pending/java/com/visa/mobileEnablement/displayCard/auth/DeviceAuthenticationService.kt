/*
 * Posts a form-encoded device authentication request and returns the parsed
 * DeviceAuthenticationDetails result. requestDeviceAuthentication gets each string it needs (path
 * prefix and suffix, form key and value, content type, access token) from the companion's
 * decodeString, which writes its result into a one-element holder array. It then assembles the
 * body, endpoint and auth headers and posts them through the inherited dataProvider. decodeString
 * maps a char table through reflectively loaded per-character functions cached in
 * PayloadLoader.methodCache, then optionally rotates, reverses and shifts the chars.
 * decodeMethodName builds those reflective method names from keyBytes, which the companion init
 * sets before any decoding runs, and all calls share and update the companion's counters.
 */
package com.visa.mobileEnablement.displayCard.auth

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.reflect.TypeToken
import com.visa.mobileEnablement.displayCard.crypto.LengthRecord
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.dms.model.DeviceAuthenticationDetails
import com.visa.mobileEnablement.dms.security.defaultWithAuthHeaders
import com.visa.mobileEnablement.service.BaseService
import com.visa.mobileEnablement.service.buildEndpoint
import com.visa.mobileEnablement.service.EnvironmentConfiguration
import com.visa.mobileFoundation.dataProvider.Content
import com.visa.mobileFoundation.dataProvider.DataProvider
import com.visa.mobileFoundation.dataProvider.encodeFormUrl
import com.visa.mobileFoundation.dataProvider.Endpoint
import com.visa.mobileFoundation.dataProvider.Headers
import com.visa.mobileFoundation.dataProvider.HttpConfiguration
import com.visa.mobileFoundation.dataProvider.NetworkResult
import java.lang.reflect.Method
import java.lang.reflect.Type

class DeviceAuthenticationService(
    configuration: EnvironmentConfiguration,
    httpConfiguration: HttpConfiguration
) : BaseService(configuration, httpConfiguration) {

    /**
     * Each piece is read from holder index 0 after decodeString fills it, cast to String and
     * interned. The same path string goes to buildEndpoint and to the headers' uriPath, so the
     * headers describe the path actually requested.
     */
    suspend fun requestDeviceAuthentication(): NetworkResult<DeviceAuthenticationDetails> {
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        val apiAuthPath = environmentConfig.apiAuthPath
        val suffixHolder = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), suffixHolder)
        // The path is the decoded prefix, then environmentConfig.apiAuthPath, then the decoded
        // suffix, joined in that order.
        val path = prefix + apiAuthPath + (suffixHolder[0] as String).intern()
        val formKeyHolder = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), formKeyHolder)
        val formKey = (formKeyHolder[0] as String).intern()
        val formValueHolder = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), formValueHolder)
        val formValue = (formValueHolder[0] as String).intern()
        // The body is a single key/value pair, URL-encoded by encodeFormUrl.
        val formBody = encodeFormUrl(mapOf(formKey to formValue))
        val contentTypeHolder = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), contentTypeHolder)
        val contentType = (contentTypeHolder[0] as String).intern()
        val content = Content(
            formBody,
            contentType
        )
        val endpoint: Endpoint = buildEndpoint(environmentConfig.baseUrl, environmentConfig.contextPath, path)
        val provider: DataProvider = dataProvider
        val tokenHolder = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), tokenHolder)
        // The headers are built after content so that payload is exactly the encoded body being
        // posted.
        val headers: Headers = defaultWithAuthHeaders(
            accessToken = (tokenHolder[0] as String).intern(),
            uriPath = path,
            payload = content.body
        )
        // The TypeToken subclass keeps the generic response type at runtime so the provider can
        // deserialize into DeviceAuthenticationDetails.
        val type: Type = DeviceAuthenticationTypeToken().type
        val result = provider.post(
            endpoint,
            headers,
            content,
            type
        )
        // The companion init sets stateC to 0 and no shown code changes it, so next is 9 and
        // lastSlot becomes 9. Because 9 is odd, the result is returned.
        val next = stateC + 9
        lastSlot = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Anonymous generic information is captured by subclassing TypeToken; type yields
     * DeviceAuthenticationDetails as a reflective Type.
     */
    class DeviceAuthenticationTypeToken : TypeToken<DeviceAuthenticationDetails>()

    companion object {
        /**
         * decodeMethodName reads this array as a sequence of additive steps; initKeyBytes assigns
         * it.
         */
        var keyBytes: ByteArray? = null

        var keyOffset: Int = 0

        /**
         * These counters are rewritten as (other + constant) % 128, which keeps them in 0..127.
         * Their parity picks branches inside decodeString, so the path taken depends on earlier
         * calls.
         */
        private var stateA = 0
        private var stateB = 0
        private var stateC = 0
        private var lastSlot = 0
        private var charTable2: CharArray? = null

        /**
         * This runs once, when the companion is first used, so keyBytes, the counters and
         * charTable2 are set before decodeString or decodeMethodName can run.
         */
        init {
            initKeyBytes()
            stateA = 0
            stateB = 1
            stateC = 0
            lastSlot = 1
            charTable2 = charArrayOf()
        }

        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keyOffset = 18
        }

        // Decodes a string from the char table; params hold offset, length, shift and rotation.
        private fun decodeString(str: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            var bytes: ByteArray? = null
            // When a string is given, its bytes later act as a per-position selector between two
            // char functions.
            if (str != null) {
                bytes = str.toByteArray(charset(""))
                stateA = (stateB + 57) % 128
            }
            val record = LengthRecord()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable2
            // Every table char goes through a reflective single-int function into a new array, so
            // charTable2 itself is left unchanged.
            if (table != null) {
                stateB = (stateA + 83) % 128
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val original = table[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(original.code)
                        val cache = PayloadLoader.methodCache
                        // The method is cached under a fixed key. Only the first call loads the
                        // class and resolves the method; later calls reuse the cached Method.
                        var method: Any? = cache[483157040]
                        if (method == null) {
                            method = (PayloadLoader.loadClass(
                                2158 - KeyEvent.normalizeMetaState(0),
                                ((Process.myTid() shr 22) + 29287).toChar(),
                                46 - TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[483157040] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // error.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            var chars = CharArray(length)
            // This copies length chars starting at offset. If offset + length exceeds the table
            // size, arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length)
            if (bytes != null) {
                stateA = (stateB + 71) % 128
                val decoded = CharArray(length)
                record.length = 0
                var previous = '\u0000'
                // The loop index lives in record.length and is changed only by the reflective call
                // that receives record, so the loop ends only once that call raises it to length.
                while (record.length < length) {
                    val position = record.length
                    val parity = stateB + 29
                    stateA = parity % 128
                    // The parity of stateB + 29 decides whether a byte of 0 or a byte of 1 selects
                    // the first function. For example, with stateB at 1 the sum is 30, which is
                    // even, so a byte equal to 1 takes the first branch.
                    if (if (parity % 2 != 0) bytes[position].toInt() == 0 else bytes[position].toInt() == 1) {
                        val current = chars[position]
                        val decodedChar = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = PayloadLoader.methodCache
                            var method: Any? = cache[-1850527581]
                            if (method == null) {
                                val owner = PayloadLoader.loadClass(
                                    ImageFormat.getBitsPerPixel(0) + 442,
                                    (2027 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 54
                                ) as Class<*>
                                val base: Byte = 0
                                val upper = (base + 3).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                // The three seeds fix the length, starting index and starting
                                // value of the name that decodeMethodName builds.
                                decodeMethodName(base.toInt(), upper.toInt(), (upper - 3).toByte().toShort(), nameHolder)
                                val name = nameHolder[0] as String
                                method = owner.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-1850527581] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedChar
                    } else {
                        val current = chars[position]
                        val decodedChar = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = PayloadLoader.methodCache
                            var method: Any? = cache[1398093311]
                            if (method == null) {
                                val owner = PayloadLoader.loadClass(
                                    843 - View.MeasureSpec.getSize(0),
                                    (36385 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                    47 - TextUtils.indexOf("", "")
                                ) as Class<*>
                                val base: Byte = 0
                                val same = base
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeMethodName(base.toInt(), same.toInt(), same.toShort(), nameHolder)
                                val name = nameHolder[0] as String
                                method = owner.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[1398093311] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedChar
                    }
                    // Each decoded char becomes the second argument for the next position, so
                    // every output char depends on the one decoded before it.
                    previous = decoded[record.length]
                    try {
                        val args = arrayOf<Any?>(record, record)
                        val cache = PayloadLoader.methodCache
                        var method: Any? = cache[-21365627]
                        if (method == null) {
                            val first = 1734 - Color.red(0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = PayloadLoader.loadClass(
                                first,
                                ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 10182).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 46
                            ) as Class<*>
                            val base: Byte = 0
                            val upper = (base + 5).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(base.toInt(), upper.toInt(), (upper - 5).toByte().toShort(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            cache[-21365627] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                stateA = (stateB + 87) % 128
                chars = decoded
            }
            var index = 0
            // This rotates left by rotation and needs rotation <= length. For example, with length
            // 5 and rotation 2, "abcde" becomes "cdeab": copy[2..4] moves to the front and
            // copy[0..1] to the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    record.length = index
                    index = record.length
                    if (index >= length) {
                        break
                    }
                    val parity = stateA + 21
                    stateB = parity % 128
                    if (parity % 2 == 0) {
                        reversed[index] = chars[length shr index shl 1]
                        continue
                    }
                    // On this path each position takes its mirror. For example, with length 4,
                    // index 0 takes chars[3] and index 3 takes chars[0].
                    reversed[index] = chars[length - index - 1]
                    index++
                }
                stateA = (stateB + 111) % 128
                chars = reversed
            }
            // Every char code is lowered by params[2]; for example, a shift of 3 turns 'd' (100)
            // into 'a' (97). A shift of zero or less leaves the chars unchanged.
            if (shift > 0) {
                stateB = (stateA + 83) % 128
                var position = 0
                while (true) {
                    record.length = position
                    position = record.length
                    if (position >= length) {
                        break
                    }
                    chars[position] = (chars[position].code - params[2]).toChar()
                    position++
                }
            }
            // The result goes out through the holder array because the function returns Unit.
            out[0] = String(chars)
        }

        // Builds a reflective method name from the key bytes.
        private fun decodeMethodName(lengthSeed: Int, valueSeed: Int, indexSeed: Short, out: Array<Any?>) {
            // The name length is 1 - 4 * lengthSeed, so a lengthSeed of 0 gives one byte. Reading
            // starts at keyBytes index 4 * indexSeed + 4, and the running value starts at
            // valueSeed + 97.
            val size = 1 - lengthSeed * 4
            var index = indexSeed * 4 + 4
            val source = keyBytes
            var value = valueSeed + 97
            val result = ByteArray(size)
            var position: Int
            if (source == null) {
                val previous = index
                index++
                value += previous
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // toByte keeps only the low 8 bits of the running value, so a sum above 255 wraps.
                result[position] = value.toByte()
                // The loop stops after writing size bytes. When size is 1, it returns before
                // reading any keyBytes entry.
                if (next == size) {
                    // Each byte maps to the char with the same low 8 bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value plus the next keyBytes entry, so the name
                // bytes are running sums over consecutive entries.
                val step = source!![index]
                index++
                value += step
                position = next
            }
        }
    }
}
