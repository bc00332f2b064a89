/*
 * Uploads the latest stored batch of analytics events and then clears or requeues it based on the
 * server's answer. It does so only when the invoked coroutine finds no active device session and
 * an expired session; an active session returns at once, and a live one calls registerSession
 * instead. Once the batch is loaded, its extras go through JsonPostService. Success deletes the
 * batch records by timestamp, and failures either delete them or set them back to READY, depending
 * on the status code. Every log message comes from decodeString, which rebuilds text from the
 * companion's tables and from helper methods it finds by reflection and caches in
 * PayloadLoader.methodCache.
 */
package com.visa.mobileEnablement.mepAnalytics.engines

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.visa.mobileEnablement.displayCard.crypto.CharRange
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.displayCard.sync.JsonPostService
import com.visa.mobileEnablement.mepAnalytics.MepAnalyticsGateway
import com.visa.mobileEnablement.mepAnalytics.database.UploadStatus
import com.visa.mobileEnablement.mepAnalytics.session.DeviceSessionManager
import com.visa.mobileFoundation.dataProvider.Logger
import com.visa.mobileFoundation.dataProvider.NetworkResult
import com.visa.mobileFoundation.dataProvider.getStatusCode
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope

internal class UploadEventsCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An active session ends this call after the log line, before the database or network is
        // touched.
        if (DeviceSessionManager.isActive()) {
            Logger.log(
                decodeString(
                    31 - View.MeasureSpec.getSize(0),
                    KeyEvent.keyCodeFromString("").toShort(),
                    SystemClock.elapsedRealtime().compareTo(0L) - 2134119286,
                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4).toByte(),
                    -307967605 - KeyEvent.keyCodeFromString("")
                ).intern()
            )
            return
        }

        // This point is reached only with no active session. A session that has not expired leads
        // to registerSession and no upload, so an upload happens only after expiry.
        if (!DeviceSessionManager.isSessionExpired()) {
            Logger.log(
                decodeString(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 56,
                    Drawable.resolveOpacity(0, 0).toShort(),
                    -2134119255 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    (-15 - View.getDefaultSize(0, 0)).toByte(),
                    -307967605 - View.combineMeasuredStates(0, 0)
                ).intern()
            )
            MepAnalyticsEngine.registerSession()
            return
        }

        val db = MepAnalyticsEngine.database
        // If loadLatest returns null there is nothing to send, and the call ends before a post
        // service is built.
        val batchToUpload = db.loadLatest() ?: return

        // The endpoint and client config are read from the runtime context on every invocation,
        // not kept between runs.
        val postService = JsonPostService(
            MepAnalyticsGateway.getRuntimeContext().serviceEndpoint(),
            MepAnalyticsGateway.getRuntimeContext().clientConfig()
        )

        // The log line is a decoded prefix followed by the same extras value that is then sent as
        // the request body.
        Logger.log(
            decodeString(
                SystemClock.uptimeMillis().compareTo(0L) + 24,
                KeyEvent.getDeadChar(0, 0).toShort(),
                -2134119200 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                (PointF.length(0.0f, 0.0f).compareTo(0.0f) + 40).toByte(),
                -307967605 - (android.os.Process.myTid() shr 22)
            ).intern() + batchToUpload.getExtras()
        )
        val result = postService.post(batchToUpload.getExtras())

        when (result) {
            is NetworkResult.Success -> {
                result.statusCode
                result.headers
                result.result
                val storageEngine = MepAnalyticsEngine.database
                // The batch's timestamps act as the record ids, so a successful post removes
                // exactly the events that were sent.
                storageEngine.deleteByIds(batchToUpload.getTimestamps())
            }

            is NetworkResult.Failure -> {
                // Only 400, 413 and 422 drop the batch. Any other value getStatusCode yields goes
                // to the else branch.
                val statusCode = result.error.getStatusCode()
                val engine = MepAnalyticsEngine.database

                when (statusCode) {
                    // Discard batches the server rejected
                    400, 413, 422 -> engine.deleteByIds(batchToUpload.getTimestamps())
                    else -> engine.deleteByIdsAndFilter(
                        batchToUpload.getTimestamps(),
                        UploadStatus.READY
                    ) // Return the events to the READY state
                }
            }
        }
    }

    companion object {
        /**
         * Every table entry and key field is XORed with this constant before use. Converting to
         * Int keeps the low 32 bits, and toByte or toShort then keeps the low 8 or 16.
         */
        private const val XOR_KEY = -0x4f52c4aa4d6abc04L

        /**
         * keyBytes holds the values decodeName subtracts while building a name. The companion init
         * fills it before any decode can run.
         */
        var keyBytes: ByteArray? = null
        var keyBase = 0

        init {
            initKeys()
        }

        /**
         * The two tables are alternative sources, chosen by whether cipherBytes is null.
         * decodeRound and decodeStep are a small state kept mod 128 that also steers that choice.
         */
        private var cipherShorts: ShortArray? = null
        private var decodeRound = 0
        private var decodeStep = 1
        /**
         * These keys either go as arguments to the reflective helpers or are XORed with XOR_KEY to
         * offset indices and lengths.
         */
        private var lengthKey = -1298840580
        private var offsetKey = -845066103
        private var charKey = -1597082338
        private var cipherBytes: ByteArray? = byteArrayOf()

        fun initKeys() {
            keyBytes = byteArrayOf()
            keyBase = 86
        }

        // Rebuilds an obfuscated string from the cipher tables, resolving the helpers by reflection.
        private fun decodeString(lengthSeed: Int, shift: Short, offset: Int, mask: Byte, charSeed: Int): String {
            // state carries index, count, currentChar and lastChar across the helper calls and the
            // character loop.
            val state = CharRange()
            val builder = StringBuilder()
            // The helper is looked up once and cached under a fixed key, so later calls skip the
            // reflection. It turns lengthSeed and lengthKey into the character count.
            var length: Int = try {
                var method = PayloadLoader.methodCache[-436525179]
                if (method == null) {
                    val type = PayloadLoader.resolveClass(
                        548 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        AndroidCharacter.getMirror('0') - 48,
                        54 - TextUtils.getTrimmedLength("")
                    ) as Class<*>
                    method = type.getMethod(
                        decodeName(0, 3, -1),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    PayloadLoader.methodCache[-436525179] = method
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (t: Throwable) {
                // Method.invoke wraps the target's exceptions in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception.
                throw t.cause ?: t
            }

            // A length of -1 means the real length must be read from a table. adjust then also
            // moves the start index by one.
            val adjust = if (length == -1) 1 else 0
            if (adjust != 0) {
                decodeRound = (decodeStep + 113) % 128
                var bytes = cipherBytes
                if (bytes != null) {
                    // Each byte passes through a second reflective helper into a new local array.
                    // The cipherBytes field itself is left unchanged.
                    val converted = ByteArray(bytes.size)
                    for (index in converted.indices) {
                        converted[index] = try {
                            var method = PayloadLoader.methodCache[-447902096]
                            if (method == null) {
                                val type = PayloadLoader.resolveClass(
                                    View.MeasureSpec.getSize(0) + 1594,
                                    (7039 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                    TextUtils.indexOf("", "", 0) + 47
                                ) as Class<*>
                                method = type.getMethod(decodeName(0, 0, -1), Int::class.javaPrimitiveType)
                                PayloadLoader.methodCache[-447902096] = method
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    bytes = converted
                }
                // With the byte table, a helper computes the position from offset and offsetKey,
                // and the entry plus the decoded lengthKey is truncated to a byte. Otherwise the
                // short table is read at offset plus the decoded offsetKey and truncated to a
                // short.
                length = if (bytes != null) {
                    val position: Int = try {
                        var method = PayloadLoader.methodCache[-436525179]
                        if (method == null) {
                            val type = PayloadLoader.resolveClass(
                                TextUtils.indexOf("", '0', 0, 0) + 549,
                                (android.os.Process.myTid() shr 22).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 54
                            ) as Class<*>
                            method = type.getMethod(
                                decodeName(0, 3, -1),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            PayloadLoader.methodCache[-436525179] = method
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    ((cipherBytes!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((cipherShorts!![offset + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A length of zero or below skips the loop entirely, so an empty string is returned.
            if (length > 0) {
                // The index starts at the far end of the range, and the loop reads the table
                // downward from it.
                state.index = offset + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt() + adjust
                val seed = charKey
                // A third helper receives state, charSeed, charKey and the builder. The first
                // character appended is whatever state.currentChar holds after that call.
                val output = try {
                    var method = PayloadLoader.methodCache[-1999458868]
                    if (method == null) {
                        val type = PayloadLoader.resolveClass(
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 2110,
                            (android.os.Process.myTid() shr 22).toChar(),
                            46 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                        method = type.getMethod(
                            decodeName(0, 1, -1),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        PayloadLoader.methodCache[-1999458868] = method
                    }
                    (method as Method).invoke(null, state, charSeed, seed, builder)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (output as StringBuilder).append(state.currentChar)
                state.lastChar = state.currentChar

                var bytes = cipherBytes
                if (bytes != null) {
                    val converted = ByteArray(bytes.size)
                    // For example, with decodeStep 1 this sets decodeRound to 114. Below, step
                    // becomes 203 and decodeStep becomes 75, and since 203 is odd the byte table
                    // is chosen.
                    decodeRound = (decodeStep + 113) % 128
                    for (index in converted.indices) {
                        converted[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = converted
                }
                val fromBytes = if (bytes != null) {
                    val step = decodeRound + 89
                    decodeStep = step % 128
                    step % 2 != 0
                } else {
                    false
                }

                // count starts at 1 because the helper already produced the first character. The
                // loop adds length minus one more.
                state.count = 1
                while (state.count < length) {
                    if (fromBytes) {
                        val value = (cipherBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is the previous one plus the truncated table value with
                        // shift added, XORed with mask. Because it is a running sum, one changed
                        // entry shifts every later character. mask.toInt() sign-extends negative
                        // bytes.
                        state.currentChar = state.lastChar + ((value + shift).toByte().toInt() xor mask.toInt())
                    } else {
                        val value = (cipherShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.currentChar = state.lastChar + ((value + shift).toShort().toInt() xor mask.toInt())
                    }
                    builder.append(state.currentChar)
                    state.lastChar = state.currentChar
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds a reflective method name from the key bytes.
        private fun decodeName(first: Int, second: Int, third: Int): String {
            // With first 0 the result holds one byte and the loop never runs, because index and
            // last are both 0. The name is then a single character with code second plus 65, and
            // keyBytes is not read.
            val key = keyBytes
            val count = first * 4
            var value = second + 65
            var position = third + 4
            val result = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            // A null keyBytes replaces the start value with position minus last before the first
            // byte is stored.
            if (key == null) {
                value = position + -last
            }
            position++
            result[index] = value.toByte()
            // Each further byte is the running value minus the next key byte, with position
            // advancing in step with index.
            while (index != last) {
                value += -key!![position]
                index++
                position++
                result[index] = value.toByte()
            }
            // ISO_8859_1 maps each byte to the character with the same code from 0 to 255, so no
            // byte is rejected or altered.
            return String(result, Charsets.ISO_8859_1)
        }
    }
}
