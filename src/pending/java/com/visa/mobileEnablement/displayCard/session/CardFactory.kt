/*
 * Wires the card enrollment objects for one environment and HTTP setup, and defines a session
 * value type with its own string decoding. createCard builds a DeviceEnrollment and a
 * DeviceEnrollmentController that receives it together with three services, all given the same
 * configuration; createCardForSession wraps that controller with a listener in CardServiceImpl.
 * Each call builds a new object graph, so no two cards share services. CardSession.toString gets
 * its fixed text from decryptString, a sixteen-round two-char transform whose round function and
 * counter helper are found by reflection and cached in PayloadLoader.methodCache.
 */
package com.visa.mobileEnablement.displayCard.session

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.visa.mobileEnablement.displayCard.auth.DeviceAuthService
import com.visa.mobileEnablement.displayCard.auth.DeviceAuthenticationService
import com.visa.mobileEnablement.displayCard.auth.DeviceEnrollService
import com.visa.mobileEnablement.displayCard.crypto.SizeHolder
import com.visa.mobileEnablement.displayCard.data.CardInfo
import com.visa.mobileEnablement.displayCard.enrollment.CardServiceImpl
import com.visa.mobileEnablement.displayCard.enrollment.DeviceEnrollment
import com.visa.mobileEnablement.displayCard.enrollment.DeviceEnrollmentController
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.dms.security.DefaultMessageCipher
import com.visa.mobileEnablement.service.EnvironmentConfiguration
import com.visa.mobileFoundation.dataProvider.HttpConfiguration
import java.lang.reflect.Method

/**
 * A singleton with no state, so its factory methods do not depend on earlier calls.
 */
internal object CardFactory {

    /**
     * config reaches every object built here and httpConfig only the three services; the
     * controller is handed out under the CardSource type.
     */
    fun createCard(config: EnvironmentConfiguration, httpConfig: HttpConfiguration): CardSource {
        val deviceEnrollment = DeviceEnrollment(environmentConfiguration = config)

        // The deviceEnrollment built above goes only to this controller, which becomes its sole
        // holder once this method returns.
        val deviceEnrollmentController = DeviceEnrollmentController(
            environmentConfiguration = config,
            deviceEnrollment = deviceEnrollment,
            deviceEnrollService = DeviceEnrollService(environmentConfiguration = config, httpConfiguration = httpConfig),
            deviceAuthService = DeviceAuthService(environmentConfiguration = config, httpConfiguration = httpConfig),
            deviceAuthenticationService = DeviceAuthenticationService(environmentConfiguration = config, httpConfiguration = httpConfig)
        )

        return deviceEnrollmentController
    }

    /**
     * createCard runs afresh on each call, so two sessions never share a controller or enrollment.
     */
    fun createCardForSession(
        config: EnvironmentConfiguration,
        httpConfig: HttpConfiguration,
        callbackListener: CardListener
    ): CardStore {
        return CardServiceImpl(
            card = createCard(config = config, httpConfig = httpConfig),
            listener = callbackListener
        )

    }

    /**
     * Pairs a card with a cipher; both start as null, and equals and hashCode cover both.
     */
    class CardSession {

        private var paymentCardBacking: CardInfo? = null

        private var securityKeyBacking: DefaultMessageCipher? = null

        /**
         * Both getters may return null, so callers must handle that case.
         */
        fun getPaymentCard(): CardInfo? = paymentCardBacking

        fun getSecurityKey(): DefaultMessageCipher? = securityKeyBacking

        /**
         * == on the nullable fields is null-safe, so two sessions with both fields null are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardSession) return false
            return (paymentCardBacking == other.paymentCardBacking &&
                    securityKeyBacking == other.securityKeyBacking)
        }

        /**
         * Nulls count as 0: both null gives 0, and a card hash of 5 with no key gives 31*5 = 155.
         */
        override fun hashCode(): Int = 31 * (paymentCardBacking?.hashCode() ?: 0) + (securityKeyBacking?.hashCode() ?: 0)

        /**
         * A missing card or key is written as the text "null", because toString on a nullable
         * value and string concatenation both accept null.
         */
        override fun toString(): String {
            val prefixHolder = arrayOfNulls<Any>(1)
            // The second argument is the length of the returned text, computed from a framework
            // value shifted right plus a constant.
            decryptString("", (ViewConfiguration.getScrollBarSize() shr 8) + 46, prefixHolder)
            val prefix = (prefixHolder[0] as String).intern()
            val cardText = paymentCardBacking.toString()
            val separatorHolder = arrayOfNulls<Any>(1)
            decryptString("", 26 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), separatorHolder)
            return (prefix + cardText + (separatorHolder[0] as String).intern() + securityKeyBacking + "")
        }

        companion object {
            /**
             * Source bytes for decryptBytes, set by initEncoded during companion initialisation.
             */
            private var encodedBytes: ByteArray? = null
            /**
             * Masked with 5 to pick the decryptBytes arguments for the counter helper's name.
             */
            private var encodedSeed: Int = 0
            /**
             * decryptString rewrites stateA as (stateB + k) % 128, keeping it in 0..127.
             */
            private var stateA: Int
            private var stateB: Int
            private var cursor: Int
            private var lastCursor: Int
            /**
             * Round constants: keyE and keyC are mixed into the shifted half, and keyG and keyD go
             * to the round function as its fourth argument.
             */
            private var keyD: Char
            private var keyE: Char
            private var keyG: Char
            private var keyC: Char
            /**
             * encodedSeed is set to 0 and then to 43 inside initEncoded, so the later value wins;
             * initEncoded must run before any decryptBytes call reads encodedBytes.
             */
            init {
                encodedSeed = 0
                initEncoded()
                stateA = 0
                stateB = 1
                cursor = 0
                lastCursor = 1
                keyD = '\u7ca2'
                keyE = '\u6a79'
                keyG = '\uac44'
                keyC = '\ub354'
            }

            // Decodes a string two chars at a time with 16 rounds of a reflectively loaded round function.
            private fun decryptString(firstKey: String?, length: Int, output: Array<Any?>) {
                // Works on the input two chars at a time. Each pair gets 16 rounds: the second
                // half is replaced by the round function of itself and a mix of the first half,
                // then the first half from a mix of the new second half. The results overwrite the
                // pair's positions, and the first length chars become output[0]. The input must be
                // non-null, since !! throws NullPointerException, and of even length, since each
                // step reads index size+1.
                try {
                    stateA = (stateB + 33) % 128
                    val rawChars: CharArray = firstKey!!.toCharArray()
                    val counterHolder = SizeHolder()
                    val outputChars = CharArray(rawChars.size)
                    counterHolder.size = 0
                    val pairOffset = CharArray(2)
                    // Each step reads and writes positions size and size+1, so the pairs line up
                    // only if the helper moves size forward by two.
                    while (counterHolder.size < rawChars.size) {
                        stateA = (stateB + 123) % 128
                        pairOffset[0] = rawChars[counterHolder.size]
                        pairOffset[1] = rawChars[counterHolder.size + 1]
                        var round = 0
                        var constantAlt = 58224
                        val rounds = 16
                        while (round < rounds) {
                            stateA = (stateB + 123) % 128
                            val firstChar: Char = pairOffset[1]
                            val secondChar: Char = pairOffset[0]
                            var xorLeft = constantAlt + secondChar.code
                            // toLong, xor, then toInt().toChar() keeps the low 16 bits, so the
                            // added char is keyE xor 0x68b5, the low 16 bits of the long constant.
                            val xorRight = ((secondChar.code shl 4) + ((keyE.code.toLong() xor 0x1b490974d01c68b5L).toInt().toChar()).code)
                            // The round function gets four ints: the half being replaced,
                            // (constantAlt + other) xor ((other shl 4) + key char), other ushr 5,
                            // and keyG.
                            val xorResult = xorLeft xor xorRight
                            xorLeft = secondChar.code ushr 5
                            val shiftMask = keyG.code
                            val firstDerived: Char = try {
                                // Both calls in a round share cache key 1877248522, so after the
                                // first resolution every later lookup hits the cache.
                                var method = PayloadLoader.methodCache[1877248522]
                                if (method == null) {
                                    val ownerClass = PayloadLoader.invokeEngine(
                                        1227 - Gravity.getAbsoluteGravity(0, 0),
                                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 27469).toChar(),
                                        45 - (android.os.Process.myPid() shr 22)
                                    ) as Class<*>
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    // decryptBytes(0, 0, 0) gives length 0*2+1 = 1, so the name is
                                    // one char and encodedBytes is never read.
                                    decryptBytes(0, 0, 0, nameHolder)
                                    method = ownerClass.getMethod(
                                        nameHolder[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    PayloadLoader.methodCache[1877248522] = method
                                }
                                (method as Method).invoke(null, firstChar.code, xorResult, xorLeft, shiftMask) as Char
                            } catch (error: Throwable) {
                                // Unwraps the exception that Method.invoke wraps around the
                                // helper's own failure; one with no cause is rethrown as is.
                                throw error.cause ?: error
                            }
                            // The second half is replaced before the first is computed, so the
                            // second call uses the new value.
                            pairOffset[1] = firstDerived
                            val leftChar: Char = pairOffset[0]
                            var xorLeft2 = firstDerived.code + constantAlt
                            val xorRight2 = ((firstDerived.code shl 4) + ((keyC.code.toLong() xor 0x1b490974d01c68b5L).toInt().toChar()).code)
                            val xorResult2 = xorLeft2 xor xorRight2
                            xorLeft2 = firstDerived.code ushr 5
                            val shift2Mask = keyD.code
                            val secondDerived: Char = try {
                                var method = PayloadLoader.methodCache[1877248522]
                                if (method == null) {
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val ownerClass = PayloadLoader.invokeEngine(
                                        1227 - TextUtils.indexOf("", "", 0),
                                        (android.os.Process.getGidForName("") + 27470).toChar(),
                                        45 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                                    ) as Class<*>
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decryptBytes(0, 0, 0, nameHolder)
                                    method = ownerClass.getMethod(
                                        nameHolder[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    PayloadLoader.methodCache[1877248522] = method
                                }
                                (method as Method).invoke(null, leftChar.code, xorResult2, xorLeft2, shift2Mask) as Char
                            } catch (error: Throwable) {
                                throw error.cause ?: error
                            }
                            pairOffset[0] = secondDerived
                            // The constant falls 40503 per round: 58224, then 17721, then -22782.
                            constantAlt -= 40503
                            round++
                        }
                        outputChars[counterHolder.size] = pairOffset[0]

                        outputChars[counterHolder.size + 1] = pairOffset[1]

                        // Advances the holder's position through a reflectively loaded helper.
                        try {
                            var method = PayloadLoader.methodCache[280807649]
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val ownerClass = PayloadLoader.invokeEngine(
                                    KeyEvent.keyCodeFromString("") + 441,
                                    (2027 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 54
                                ) as Class<*>
                                // With encodedSeed 43, seedByte is 43 and 5 = 1 and offsetByte is
                                // 0, so decryptBytes(1, 0, 0) again yields a one-char name.
                                val seedByte = (encodedSeed and 5).toByte()
                                val offsetByte = (seedByte - 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decryptBytes(seedByte.toInt(), offsetByte.toShort(), offsetByte.toShort(), nameHolder)
                                method = ownerClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                                PayloadLoader.methodCache[280807649] = method
                            }
                            (method as Method).invoke(null, counterHolder, counterHolder)
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                    }
                    // length must not exceed the input size, or the String constructor throws
                    // IndexOutOfBoundsException.
                    output[0] = String(outputChars, 0, length)
                } catch (exception: Throwable) {
                   throw exception
                }
            }
            /**
             * Produces lengthParam*2+1 bytes. The first is 101 - seedParam*3, and each next one is
             * the previous minus a source entry, starting at index 4 - offsetParam*4 because
             * sourceIndex is incremented before each read. With lengthParam 0 only the first byte
             * is written and source is never read.
             */
            private fun decryptBytes(seedParam: Int, offsetParam: Short, lengthParam: Short, output: Array<Any?>) {
                val length = lengthParam * 2 + 1
                var sourceIndex = 3 - offsetParam * 4
                val source = encodedBytes
                var seedValue = 101 - seedParam * 3
                val results = ByteArray(length)
                // Without source bytes, the start becomes sourceIndex minus the seed, and only
                // length 1 avoids the !! on source.
                if (source == null) {
                    seedValue = -seedValue + sourceIndex
                }
                var idx = 0
                while (true) {
                    val next = idx + 1
                    results[idx] = seedValue.toByte()
                    if (next == length) break
                    sourceIndex++
                    seedValue = -source!![sourceIndex] + seedValue
                    idx = next
                }
                // The high-byte constructor with 0 maps each byte to a char in 0..255.
                output[0] = java.lang.String(results, 0)
            }

            /**
             * Sets encodedBytes and encodedSeed 43 from the companion init, before any decoding
             * runs.
             */
            private fun initEncoded() {
                encodedBytes = byteArrayOf()
                encodedSeed = 43
            }

        }
    }
}
