package com.visa.mobileEnablement.module.inAppCore

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.callback2.CardCallback
import com.visa.mobileEnablement.displayCard.callback2.CardListener
import com.visa.mobileEnablement.displayCard.crypto.IndexCursor
import com.visa.mobileEnablement.displayCard.errors.VicErrorMapper
import com.visa.mobileEnablement.displayCard.info.NonceHolder
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.inAppCore.VICErrorType
import com.visa.mobileEnablement.inAppCore.VICInitResponse
import com.visa.mobileEnablement.inAppCore.VisaInAppCoreInterface
import com.visa.mobileEnablement.inAppCore.VisaInAppCoreListener
import com.visa.mobileFoundation.dataProvider.Logger
import com.visa.mobileFoundation.dataProvider.NetworkError
import java.lang.reflect.Method

/**
 * Passes card-layer results on to the application's listener. onSuccess stores the returned
 * encrypted nonce as the card session and reports that initialization succeeded. onFailure maps
 * the network error into a device-authorization error. Both callbacks first build a log prefix
 * through the companion's decoder, log it with the event data, and then advance a pair of shared
 * modulo-128 counters. The companion sets its key material when the class loads. decodeString maps
 * its input through a character table and an integer it gets by reflection, and decodeLookupString
 * builds the method names used for those reflective calls.
 */
class InAppInitCallback(
    private val listener: VisaInAppCoreListener,
    private val visaInterface: VisaInAppCoreInterface
) : CardListener {

    /**
     * Rethrow a success event to the listener provided by the application
     */
    override fun onSuccess(callback: CardCallback, booleanHolder: NonceHolder) {
        // The offset is 127 plus the top byte of the platform's maximum drawing-cache size.
        // decodeString adds it to each input code before indexing the character table.
        val offset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127
        val message = arrayOfNulls<Any>(1)
        // Text and codes are null, so the result comes from the key bytes when forwardDecode is
        // set. The decoded text is placed in message[0] and cast to String below.
        decodeString(offset, null, null, "", message)
        Logger.log((message[0] as String).intern() + booleanHolder)
        // The session is set before the application listener is notified.
        InAppSessionManager.setCardSession(booleanHolder.encNonce)
        // The same encNonce reaches the application wrapped in VICInitResponse, together with the
        // interface this callback was built with.
        listener.initializationSuccess(visaInterface, VICInitResponse(booleanHolder.encNonce))
        // Advances the shared counters: branchIndex becomes (branchSeed + 107) mod 128, so a seed
        // of 1 gives 108.
        val next = branchSeed + 107
        branchIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Rethrow a failure event to the listener provided by the application
     */
    override fun onFailure(callback: CardCallback, networkError: NetworkError) {
        // With size 0 and a zero (unspecified) measure spec, resolveSize returns 0, so the offset
        // here is 127.
        val offset = View.resolveSize(0, 0) + 127
        val message = arrayOfNulls<Any>(1)
        decodeString(offset, null, null, "", message)
        // Logs the decoded prefix followed by the network error's string form.
        Logger.log((message[0] as String).intern() + networkError)
        // Create app error object from network error
        listener.initializationFailure(
            visaInterface,
            VicErrorMapper.buildError(VICErrorType.DeviceAuthorizationFailed, networkError)
        )
        // Mirrors onSuccess in the other direction: branchSeed becomes (branchIndex + 89) mod 128,
        // so 108 gives 197 mod 128 = 69.
        val next = branchIndex + 89
        branchSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        @JvmField
        var keyBytes: ByteArray? = null

        @JvmField
        var keySeed: Int = 0

        /**
         * Runs when the class is first loaded, so keyBytes and keySeed are set before any decode
         * call reads them.
         */
        init {
            initKeys()
        }

        // Control-flow counters
        private var stepCounter: Int = 0
        private var stepState: Int = 1
        private var branchIndex: Int = 0
        private var branchSeed: Int = 1

        /**
         * decodeString checks these flags in order, and the first one that is true picks the input
         * source: key bytes, then text, then codes.
         */
        private var forwardDecode: Boolean = true
        private var reverseDecode: Boolean = true
        /**
         * Not applied directly: it is passed to a reflectively found method, and that method's Int
         * result is subtracted from each mapped char.
         */
        private var xorKey: Int = -818025357
        /**
         * When this table is non-null, each char is first replaced through a reflective
         * Int-to-Char method, and the replaced copy is what the decode loops index.
         */
        private var charTable: CharArray? = charArrayOf()

        @JvmStatic
        fun initKeys() {
            keyBytes = byteArrayOf()
            keySeed = 72
        }

        // Decodes an obfuscated string into out[0]
        @JvmStatic
        private fun decodeString(
            offset: Int,
            text: String?,
            codes: IntArray?,
            key: String?,
            out: Array<Any?>
        ) {
            val bytes = key?.toByteArray(charset(""))
            val chars: CharArray?
            if (text != null) {
                stepState = (stepCounter + 61) % 128
                chars = text.toCharArray()
            } else {
                chars = null
            }
            // Holds position and length. The loops read it, and the reflective step method
            // receives it as both arguments to move it forward.
            val cursor = IndexCursor()
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (idx in 0 until length) {
                    val current = table[idx]
                    val value = try {
                        val args = arrayOf<Any?>(current.code)
                        val cache = PayloadLoader.methodCache
                        // Methods found by reflection are cached in PayloadLoader.methodCache
                        // under fixed keys, so loadClass and decodeLookupString run only on the
                        // first miss.
                        var method = cache[1206387600]
                        if (method == null) {
                            val cls = PayloadLoader.loadClass(
                                1272 - ExpandableListView.getPackedPositionType(0L),
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                47 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>
                            val seed: Byte = 0
                            val start = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupString(seed, start.toShort(), (start + 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[1206387600] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Reflective invoke wraps thrown errors, so rethrowing the cause surfaces
                        // the original exception; the wrapper itself is thrown when there is no
                        // cause.
                        throw t.cause ?: t
                    }
                    mapped[idx] = value
                }
                // Later lookups use the mapped copy, and charTable itself stays unchanged.
                table = mapped
            }
            val keyValue = xorKey
            val xorValue = try {
                val args = arrayOf<Any?>(keyValue)
                val cache = PayloadLoader.methodCache
                var method = cache[1313072508]
                if (method == null) {
                    val cls = PayloadLoader.loadClass(
                        441 - Color.blue(0),
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2027).toChar(),
                        54 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>
                    val seed: Byte = 1
                    val start = (-seed).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupString(seed, start.toShort(), (start + 1).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[1313072508] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            // Forward mode reads input from the end. With three bytes, pos 0 takes bytes[2], pos 1
            // takes bytes[1] and pos 2 takes bytes[0], so the output is reversed. Each char is
            // table[byte + offset] minus xorValue.
            if (forwardDecode) {
                cursor.length = bytes!!.size
                val cs1 = CharArray(cursor.length)
                cursor.position = 0
                while (true) {
                    val pos = cursor.position
                    var end = cursor.length
                    if (pos < end) {
                        // end is a local copy of cursor.length decremented once, so end - pos
                        // picks the element at length - 1 - pos.
                        end--
                        cs1[pos] = (table!![bytes[end - pos] + offset].code - xorValue).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            val cache = PayloadLoader.methodCache
                            var method = cache[1390514453]
                            if (method == null) {
                                val cls = PayloadLoader.loadClass(
                                    1548 - ExpandableListView.getPackedPositionGroup(0L),
                                    (1898 - Color.green(0)).toChar(),
                                    46 - (ViewConfiguration.getTouchSlop() shr 8)
                                ) as Class<*>
                                val seed = keyBytes!!.size.toByte()
                                val start = (seed - 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupString(seed, start.toShort(), (start + 1).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[1390514453] = method
                            }
                            (method as Method).invoke(null, *args)
                            // The loop rereads cursor.position after continue, so it only ends if
                            // the reflective step advances the cursor.
                            continue
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    // Once the cursor reaches the end, the buffer becomes the result in out[0],
                    // and the method returns without trying the other modes.
                    val result = String(cs1)
                    stepState = (stepCounter + 61) % 128
                    out[0] = result
                    return
                }
            }
            // Text mode does the same reversal over the chars of text, but subtracts offset from
            // each code instead of adding it.
            if (reverseDecode) {
                cursor.length = chars!!.size
                val cs1 = CharArray(cursor.length)
                cursor.position = 0
                while (true) {
                    val pos = cursor.position
                    var end = cursor.length
                    if (pos < end) {
                        end--
                        cs1[pos] = (table!![chars[end - pos].code - offset].code - xorValue).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            val cache = PayloadLoader.methodCache
                            var method = cache[1390514453]
                            if (method == null) {
                                val cls = PayloadLoader.loadClass(
                                    1548 - KeyEvent.normalizeMetaState(0),
                                    (TextUtils.indexOf("", '0', 0) + 1899).toChar(),
                                    Color.alpha(0) + 46
                                ) as Class<*>
                                val seed = keyBytes!!.size.toByte()
                                val start = (seed - 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupString(seed, start.toShort(), (start + 1).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[1390514453] = method
                            }
                            (method as Method).invoke(null, *args)
                            continue
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    out[0] = String(cs1)
                    return
                }
            }

            // Reached only when both mode flags are false, and codes must then be non-null.
            cursor.length = codes!!.size
            val cs1 = CharArray(cursor.length)
            cursor.position = 0
            while (true) {
                var pos = cursor.position
                var end = cursor.length
                if (pos >= end) {
                    break
                }
                var state = stepState
                val next = state + 65
                stepCounter = next % 128
                if (next % 2 != 0) {
                    cs1[pos] = (table!![codes[end / pos] / offset].code shl xorValue).toChar()
                } else {
                    // This branch reads codes backwards like the other modes and advances pos by
                    // one itself instead of calling the step method.
                    end--
                    cs1[pos] = (table!![codes[end - pos] - offset].code - xorValue).toChar()
                    pos++
                }
                // Storing pos back into the cursor is what moves the loop forward.
                cursor.position = pos
                state += 63
                stepCounter = state % 128
            }
            out[0] = String(cs1)
        }

        // Builds a reflective method name from keyBytes into result[0]
        @JvmStatic
        private fun decodeLookupString(seed: Byte, start: Short, count: Int, result: Array<Any?>) {
            // Produces len + 1 bytes. The first is seed + 0x69, and each later one subtracts the
            // next key byte, read from index start + 5 onward. With count 1, len is 3, four bytes
            // are written and keyBytes[start + 5] through keyBytes[start + 7] are read.
            val len = count * 3
            var acc = seed + 0x69
            var idx = start + 4
            val kb = keyBytes
            val buffer = ByteArray(len + 1)
            if (kb == null) acc = len + -acc
            var p = 0
            while (true) {
                idx = idx + 1
                buffer[p] = acc.toByte()
                val here = p
                p = p + 1
                // Stops right after writing index len, so the buffer is full and no key byte
                // beyond the last needed one is read.
                if (here == len) break
                acc = -kb!![idx] + acc
            }
            // Masking with 0xFF turns each signed byte into a char from 0 to 255, so byte -1
            // becomes char 255.
            result[0] = String(CharArray(buffer.size) { idx -> (buffer[idx].toInt() and 0xFF).toChar() })
        }
    }
}
