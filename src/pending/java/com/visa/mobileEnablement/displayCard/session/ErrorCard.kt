/*
 * Defines the error cards the UI can show for a failed request, and a companion that maps
 * NetworkError values onto them. When the companion is first initialized it fills its byte table,
 * char table and seed, then builds one string with decryptString. decryptString makes each
 * character by passing a table char through two static methods found by reflection and cached in
 * PayloadLoader.methodCache under fixed integer keys. A third cached method steps a shared
 * CounterHolder, and decodeName supplies some of the method names from encodedBytes. initEncoded
 * and initCipherTable must run before the decoders read the fields they set.
 */
package com.visa.mobileEnablement.displayCard.session

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.CounterHolder
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileFoundation.dataProvider.NetworkError
import java.lang.reflect.Method

/**
 * Sealed, so every subclass is declared here and a when over ErrorCard in this module can list
 * them without an else.
 */
public sealed class ErrorCard {

    public class NoNetworkCard(@JvmField public var message: String? = null) : ErrorCard()

    public class TimeoutCard(@JvmField public var message: String? = null) : ErrorCard()

    public class ServerErrorCard(@JvmField public var message: String? = null) : ErrorCard()

    /**
     * Unlike the other cards, the message here is private and required, with no accessor.
     */
    public class CustomErrorCard(private val message: String) : ErrorCard()

    /**
     * Named companion, so Java code reaches these members through ErrorCard.ErrorCardMapper.
     */
    public companion object ErrorCardMapper {
        private var encodedBytes: ByteArray? = null
        private var encodedSeed: Int = 0
        private var cipherSeed: Long = 0L
        private lateinit var encodedTable: CharArray
        private var stateA: Int = 0
        private var stateB: Int = 0

        /**
         * Runs once, on first use of the companion; the table setters come before decryptString
         * because it reads encodedTable and cipherSeed.
         */
        init {
            initEncoded()
            stateA = 0
            stateB = 1
            initCipherTable()
            val messageHolder = arrayOfNulls<Any>(1)
            decryptString(
                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                33 - (android.os.Process.myTid() shr 22),
                ViewConfiguration.getKeyRepeatDelay() shr 16,
                messageHolder
            )
            // The decoded value is cast to String and interned, so equal strings elsewhere share
            // this instance.
            val message = (messageHolder[0] as String).intern()
            ServerErrorCard(message)
        }

        /**
         * Each branch builds a fresh card whose message is left null; Server and Unknown both
         * produce a ServerErrorCard.
         */
        public fun toErrorCard(error: NetworkError): ErrorCard {
            return when (error) {
                is NetworkError.NoNetwork -> NoNetworkCard()
                is NetworkError.Timeout -> TimeoutCard()
                is NetworkError.Server, is NetworkError.Unknown -> ServerErrorCard()
                is NetworkError.CustomError -> {
                    ServerErrorCard()
                }
            }
        }

        // Decodes a slice of the char table through reflectively loaded helpers.
        private fun decryptString(key: Char, length: Int, offset: Int, output: Array<Any?>) {
            // Neither loop below increments counter itself; each pass depends on the reflected
            // call that receives counterHolder to move it forward.
            val counterHolder = CounterHolder()
            // Holds one long per output character, filled in the first pass and narrowed in the
            // second.
            val values = LongArray(length)
            counterHolder.counter = 0
            while (counterHolder.counter < length) {
                val position = counterHolder.counter
                stateA = (stateB + 123) % 128
                // offset plus length must stay within encodedTable, or this read throws
                // ArrayIndexOutOfBoundsException.
                val encodedChar = encodedTable[offset + position]
                val charCode: Long = try {
                    // Only the first call resolves the class through invokeEngine and getMethod;
                    // after that the cached Method is reused.
                    var method = PayloadLoader.methodCache[715478038]
                    if (method == null) {
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val ownerClass = PayloadLoader.invokeEngine(
                            (android.os.Process.myTid() shr 22) + 1734,
                            (10182 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            46 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameHolder)
                        // Resolves a public method taking one int; it is invoked with a null
                        // receiver, so it must be static.
                        method = ownerClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        PayloadLoader.methodCache[715478038] = method
                    }
                    (method as Method).invoke(null, encodedChar.code) as Long
                } catch (error: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown when present
                    // and the throwable itself when not.
                    throw error.cause ?: error
                }
                val currentPosition = counterHolder.counter.toLong()
                val seed = cipherSeed
                // Each stored value depends on the decoded char, its position, cipherSeed and the
                // key's char code.
                val mixed: Long = try {
                    var method = PayloadLoader.methodCache[-822956943]
                    if (method == null) {
                        val ownerClass = PayloadLoader.invokeEngine(
                            140 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (Gravity.getAbsoluteGravity(0, 0) + 36972).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 47
                        ) as Class<*>
                        method = ownerClass.getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        PayloadLoader.methodCache[-822956943] = method
                    }
                    (method as Method).invoke(null, charCode, currentPosition, seed, key.code) as Long
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                values[position] = mixed
                try {
                    var method = PayloadLoader.methodCache[-1157675660]
                    if (method == null) {
                        val floatValue = TypedValue.complexToFloat(0)
                        val ownerClass = PayloadLoader.invokeEngine(
                            Color.argb(0, 0, 0, 0) + 1031,
                            ((if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1) + 28157).toChar(),
                            AndroidCharacter.getMirror('0').code - 1
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, nameHolder)
                        method = ownerClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        PayloadLoader.methodCache[-1157675660] = method
                    }
                    (method as Method).invoke(null, counterHolder, counterHolder)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            // Narrowing keeps the low 16 bits: a value of 0x10041 becomes int 65601 and then char
            // 0x0041.
            val chars = CharArray(length)
            // Reset so the second pass starts again at position 0.
            counterHolder.counter = 0
            while (counterHolder.counter < length) {
                val position = counterHolder.counter
                chars[position] = values[position].toInt().toChar()
                try {
                    // Uses the same cache key as the first pass, so the method resolved there is
                    // reused and this lookup branch normally does not run.
                    var method = PayloadLoader.methodCache[-1157675660]
                    if (method == null) {
                        val ownerClass = PayloadLoader.invokeEngine(
                            ExpandableListView.getPackedPositionGroup(0L) + 1031,
                            ((ViewConfiguration.getTouchSlop() shr 8) + 28157).toChar(),
                            TextUtils.indexOf("", '0') + 48
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, nameHolder)
                        method = ownerClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        PayloadLoader.methodCache[-1157675660] = method
                    }
                    (method as Method).invoke(null, counterHolder, counterHolder)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                stateA = (stateB + 33) % 128
            }
            // The result goes into the caller's one-slot array because the function returns Unit.
            output[0] = String(chars)
        }

        private fun initCipherTable() {
            encodedTable = charArrayOf()
            cipherSeed = 4626969587415248963L
        }

        /**
         * Produces a byte array of 1 - lengthParam*3 bytes; with lengthParam 0 there is one slot,
         * lastIndex is 0, and the loop stores the start value and stops without reading source.
         */
        private fun decodeName(seedParam: Int, lengthParam: Int, startParam: Byte, output: Array<Any?>) {
            val lengthStep = lengthParam * 3
            val source = encodedBytes
            var sourceIndex = seedParam * 3 + 4
            var value = startParam * 9 + 112
            val results = ByteArray(1 - lengthStep)
            val lastIndex = 0 - lengthStep
            if (source == null) {
                // Used only when encodedBytes was never set; initEncoded assigns an empty array,
                // so after init this branch is skipped.
                value = sourceIndex++ + -value
            }
            var idx = 0
            while (true) {
                results[idx] = value.toByte()
                val next = idx + 1
                if (idx == lastIndex) break
                // Each extra byte subtracts the next source byte from the running value; a null
                // source would throw here.
                val sourceByte = source!![sourceIndex]
                sourceIndex++
                value += -sourceByte
                idx = next
            }
            // This String constructor uses the byte as the low 8 bits of each char with high byte
            // 0, so negative bytes map to chars 0x80 to 0xFF.
            output[0] = java.lang.String(results, 0)
        }

        private fun initEncoded() {
            // Must run before decodeName, which reads encodedBytes.
            encodedBytes = byteArrayOf()
            encodedSeed = 33
        }
    }
}
