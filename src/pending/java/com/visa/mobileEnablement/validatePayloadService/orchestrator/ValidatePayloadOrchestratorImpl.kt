/*
 * Forwards a validation request to ValidatePayloadApiClient and maps each NetworkResult case onto
 * the matching ValidatePayloadState. Success and failure are logged with a prefix that
 * decodeString assembles at run time. The companion holds mutable counters and key data that every
 * instance and every call share. decodeString slices a character table, passes each character
 * through methods found by reflection and cached in PayloadLoader.methodCache, then rotates,
 * reverses and adjusts the result. buildKeyString produces the names of those methods from
 * keyBytes, which the companion's init block assigns before any lookup runs.
 */
package com.visa.mobileEnablement.validatePayloadService.orchestrator

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.visa.mobileEnablement.displayCard.crypto.LengthRecord
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.displayCard.validatePayload.ValidatePayloadApiClient
import com.visa.mobileEnablement.service.EnvironmentConfiguration
import com.visa.mobileEnablement.validatePayloadService.data.ValidatePayloadState
import com.visa.mobileEnablement.validatePayloadService.model.ValidatePayloadRequest
import com.visa.mobileEnablement.validatePayloadService.model.ValidatePayloadResponse
import com.visa.mobileFoundation.dataProvider.HttpConfiguration
import com.visa.mobileFoundation.dataProvider.Logger
import com.visa.mobileFoundation.dataProvider.NetworkResult

import java.lang.reflect.Method
import java.nio.charset.Charset
import kotlin.math.sign
import kotlin.properties.Delegates

/**
 * Both constructor parameters are used only to build the API client below and are not kept as
 * properties.
 */
class ValidatePayloadOrchestratorImpl(environmentConfiguration: EnvironmentConfiguration, httpConfiguration: HttpConfiguration) :
    ValidatePayloadOrchestrator {

        /**
         * Created once per orchestrator and reused for every validatePayload call on that
         * instance.
         */
        private val validatePayloadService = ValidatePayloadApiClient(environmentConfiguration,httpConfiguration)
    /**
     * Suspends on the API client, then turns the result into a state object; only the Success and
     * Failure branches build a log line.
     */
    override suspend fun validatePayload(request: ValidatePayloadRequest): ValidatePayloadState<ValidatePayloadResponse> {
        // callState lives in the companion, so this write is shared by all instances. With
        // callSeed at 0 it becomes 25.
        callState = (callSeed + 25) % 128
        val serviceResponse = validatePayloadService.validatePayload(request)

        // Each branch ends with the ValidatePayloadState that becomes the return value of the when
        // expression.
        return when (serviceResponse) {
            is NetworkResult.Success<ValidatePayloadResponse> -> {
                // decodeString returns its string through slot 0 of this one-element array, and
                // the cast below depends on that slot having been filled.
                val logPrefix = arrayOfNulls<Any>(1)
                // Passing true makes decodeString reverse the characters before the final
                // adjustment; the Failure branch passes false.
                decodeString("", true, intArrayOf(), logPrefix)
                Logger.log((logPrefix[0] as String).intern() + serviceResponse.result)
                // The response payload is handed to the state unchanged.
                ValidatePayloadState.success(serviceResponse.result)
            }
            is NetworkResult.Failure -> {
                val logPrefix = arrayOfNulls<Any>(1)
                decodeString("", false, intArrayOf(), logPrefix)
                Logger.log((logPrefix[0] as String).intern() + serviceResponse.error)
                // The error from the network layer is carried into the failed state as-is.
                ValidatePayloadState.failed(serviceResponse.error)
            }
            is NetworkResult.SuccessEmpty -> {
                // callSeed is not reassigned anywhere in this class. With callSeed at 0, next is
                // 53, callState becomes 53, and because 53 is odd the empty state is returned.
                val next = callSeed + 53
                callState = next % 128
                val state: ValidatePayloadState<ValidatePayloadResponse> = ValidatePayloadState.empty()
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                state
            }
        }
    }

    companion object{

        /**
         * Read by buildKeyString. Reading a lateinit property before it is assigned throws, so
         * initKeys must run first, which the init block below ensures.
         */
        lateinit var keyBytes: ByteArray
        /**
         * Delegates.notNull makes any read before assignment throw IllegalStateException; initKeys
         * assigns the value.
         */
        var keySeed by Delegates.notNull<Int>()
        /**
         * These counters are companion-wide, so every instance and every call update the same
         * values without any locking.
         */
        private var decodeSeed = 0
        private var decodeState = 1
        private var callSeed = 0
        private var callState = 1

        /**
         * Runs once, when the companion is first initialised, which happens before buildKeyString
         * or decodeString can read keyBytes or keySeed.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            keyBytes = byteArrayOf()
            keySeed = 197
        }



        /**
         * Source table for decodeString; each call copies a slice of it, selected by option[0] and
         * option[1].
         */
        private var encodedChars = charArrayOf()

        /**
         * Writes offset * 3 + 1 bytes, each converted to one character, into result[0]. The first
         * byte is 102 minus baseKey. Each later byte is the previous one minus the next entry of
         * keyBytes, read from index 4 - keyCount * 4 onward. Example: offset 1 and keyCount 0 give
         * lastIndex 3, so four bytes are written and keyBytes entries 4, 5 and 6 are subtracted in
         * turn. With offset 0, one byte is written and keyBytes is never read.
         */
        private fun buildKeyString(keyCount: Int, offset: Byte, baseKey: Byte, result: Array<Any?>
        ) {
            val bytes = keyBytes
            val lastIndex = offset * 3
            val builder = ByteArray(lastIndex + 1)
            var key = 102 - baseKey
            var idx = 3 - keyCount * 4
            if (bytes == null) {
                key = -key + lastIndex
            }
            var i = 0

            while (true) {
                builder[i] = key.toByte()
                // The break comes before the index increments, so the final key is stored without
                // reading past the last keyBytes entry needed.
                if (i == lastIndex) {
                    break
                }
                i++
                idx++

                key = -bytes[idx] + key
            }

            // each byte becomes one char with a zero high byte
            result[0] = String(CharArray(builder.size) { (builder[it].toInt() and 0xff).toChar() })
        }

        /**
         * The result goes to result[0]. option must hold at least six entries: 0 is the start, 1
         * the length, 2 the subtract amount, 3 the rotation, and 5 the shift width.
         */
        private fun decodeString(
            input: String?,
            switchCase: Boolean,
            option: IntArray,
            result: Array<Any?>
        ) {
            var byteArray: ByteArray? = null

            val lengthRecord = LengthRecord()
            // byteArray stays null when input is null, and then the per-character chained step
            // further down is skipped entirely.
            if (input != null) {
                decodeState = (decodeSeed + 33 + 34) % 128
                byteArray = input.toByteArray(Charset.forName(""))
                decodeSeed = (decodeState + 18 + 73) % 128
            }

            val start = option[0]    // 0 Offset
            val length = option[1] // 1 Length
            val euther = option[2] // 2 Switch
            val func = option[3] // 3 Func

            var sourceChars = encodedChars
            if (sourceChars != null) {

                    decodeState = (decodeSeed + 73) % 128
                val decChars = CharArray(sourceChars.size)

                // Every character of the table is mapped through a one-int reflected method before
                // any slicing happens.
                for (i in decChars.indices) {
                    decChars[i] = try {

                        val paramTypes =
                            arrayOf<Class<*>>(
                                Int::class.javaPrimitiveType!!)
                        val args = arrayOf(sourceChars[i].toInt())
                        val keyHashCode =483157040
                        val hashCode = keyHashCode
                        // The method is looked up once and cached under this fixed key, so later
                        // calls skip both invokeEngine and getMethod.
                        var m = PayloadLoader.methodCache[hashCode]

                        if (m == null) {

                            val cls = PayloadLoader.invokeEngine(2158 - Color.alpha(0),
                                (29287 - ((0 + android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),46 - TextUtils.indexOf("", ""))as Class<*>
                            val method = cls.getMethod(
                                "",
                                *paramTypes
                            )
                            PayloadLoader.methodCache[hashCode] = method
                            m = method
                        }
                        (m as Method).invoke(
                           null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception to the caller.
                        throw (e.cause ?: e)
                    }
                }

                sourceChars = decChars
            }

            var charArray = CharArray(length)
            // Requires start + length to be no more than the table size, otherwise
            // System.arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(sourceChars, start, charArray, 0, length)

            val decBuilder: CharArray?
            if (byteArray != null) {
                decBuilder = CharArray(length)
                lengthRecord.length = 0
                var decByteA = 0.toChar()

                // The loop body never increments lengthRecord.length itself; it advances only if
                // the reflected call at the end of each pass updates the LengthRecord it is given.
                while (lengthRecord.length < length) {

                        // The input byte at each position picks which of the two cached two-int
                        // methods produces that output character. This needs byteArray to be at
                        // least length long.
                        if (byteArray[lengthRecord.length].toInt() == 1) {


                            decBuilder[lengthRecord.length] = try {
                                val paramTypes = arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!
                                )
                                val args = arrayOfNulls<Any>(2)
                                args[0] = charArray[lengthRecord.length].toInt()
                                // The second argument is the previous output character (0 for the
                                // first), so each result depends on the one before it.
                                args[1] = decByteA.toInt()
                                val keyHashCode = -1850527581
                                val hashCode = keyHashCode
                                var m =
                                    PayloadLoader.methodCache[hashCode]
                                if (m == null) {

                                        val cls = PayloadLoader.invokeEngine(
                                            441 - (0 + ViewConfiguration.getPressedStateDuration() shr 16),
                                            (2027 + ExpandableListView.getPackedPositionForGroup(0).sign).toChar(),
                                            53 - ImageFormat.getBitsPerPixel(0)

                                        ) as Class<*>

                                    val arrayOfObjects = arrayOfNulls<Any>(1)
                                    // The method name is built at run time by buildKeyString; the
                                    // baseKey argument (2 here, 5 and 0 in the other lookups) is
                                    // what makes each name different.
                                    buildKeyString(0, 0.toByte(), 2.toByte(), arrayOfObjects)
                                    val methodName = arrayOfObjects[0] as String
                                    val method = cls.getMethod(methodName, *paramTypes)
                                    PayloadLoader.methodCache[hashCode] = method
                                    m = method
                                }
                                (m as Method).invoke(
                                        null, *args) as Char
                            } catch (e: Throwable) {

                                throw (e.cause ?: e)
                            }
                        } else {



                            decBuilder[lengthRecord.length] = try {
                               val keyHashCode = 1398093311
                                val hashCode = keyHashCode
                                var m =
                                    PayloadLoader.methodCache[hashCode]
                                if (m == null) {


                                        val cls = PayloadLoader.invokeEngine(
                                            843 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            (Color.red(0) + 36386).toChar(),
                                            47 - View.resolveSizeAndState(0, 0, 0)
                                        ) as Class<*>
                                        val arrayOfObjects = arrayOfNulls<Any>(1)
                                        buildKeyString (0, 0.toByte(), 5.toByte(), arrayOfObjects)
                                        val methodName = arrayOfObjects[0] as String
                                        val paramTypes =
                                            arrayOf(
                                                Int::class.javaPrimitiveType!!,
                                                Int::class.javaPrimitiveType!!
                                            )
                                        val method = cls.getMethod(methodName, *paramTypes)
                                        PayloadLoader.methodCache[hashCode] = method
                                        m = method
                                    }
                                (m as Method).invoke(
                                        null, charArray[lengthRecord.length].toInt(), decByteA.toInt()
                                    ) as Char
                                }catch (e: Throwable) {
                                throw (e.cause ?: e)
                            }
                        }

                    // Saved so that the next position's method call receives this output character
                    // as its second argument.
                    decByteA = decBuilder[lengthRecord.length]
                    try {
                        // The same LengthRecord is passed as both arguments, which is what lets
                        // the loop counter change between iterations.
                        val args = arrayOf(lengthRecord, lengthRecord)
                        val keyHashCode = -21365627
                        val hashCode = keyHashCode
                        var m =
                            PayloadLoader.methodCache[hashCode]
                        if (m == null) {


                            val cls = PayloadLoader.invokeEngine(1734 - (0 + ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (10181 -  TextUtils.indexOf("", '0', 0)).toChar(),46 + (0 + ViewConfiguration.getEdgeSlop() shr 16)

                            ) as Class<*>

                            val arrayOfObjects = arrayOfNulls<Any>(1)
                            buildKeyString(0, 0.toByte(), 0.toByte(), arrayOfObjects)
                            val methodName = arrayOfObjects[0] as String
                            val method = cls.getMethod(
                                methodName,  Any::class.java, Any::class.java)
                            PayloadLoader.methodCache[hashCode] = method
                            m = method
                        }
                        (m as Method).invoke(
                            null, *args)
                    } catch (e: Throwable) {
                        throw (e.cause ?: e)
                    }
                }

                charArray = decBuilder
            }

            // Rotates left by func. Example: for length 5 and func 2, "abcde" becomes "cdeab",
            // because tmp[0..2) lands at positions 3 and 4 and tmp[2..5) lands at positions 0 to
            // 2.
            if (func > 0) { // 3 FUNC
                val tmp = CharArray(length)
                System.arraycopy(charArray, 0, tmp, 0, length)
                System.arraycopy(tmp, 0, charArray, length - func, func)
                System.arraycopy(tmp, func, charArray, 0, length - func)

                    decodeState = (decodeSeed + 69 + 20) % 128

            }

            // The reversal runs after the rotation, so for the same input, true and false give
            // different character orders.
            if (switchCase) {
                val tmp = CharArray(length)
                for (i in 0 until length) tmp[i] = charArray[length - i - 1] // reverse
                charArray = tmp
            }

            if (euther > 0) { // 2 SWITCH

                for (i in 0 until length) {

                        decodeState = (decodeSeed + 1) % 128

                    // Only decodeState is written inside this loop, so decodeSeed, and with it the
                    // choice of branch, is the same for every character in one call. With
                    // decodeSeed 30, 31 is odd, so each character code is reduced by option[2];
                    // for example, 70 with option[2] = 3 becomes 67.
                    if ((decodeSeed+1) % 2 == 0) {
                        // Shift
                        charArray[i] = (charArray[i].code shl option[5]).toChar()
                    } else {
                        // Subtract
                        charArray[i] = (charArray[i].code - euther).toChar() // 2 switch
                    }
                }
            }

            // The caller reads this slot and casts it to String.
            result[0] = String(charArray)
        }
    }

}
