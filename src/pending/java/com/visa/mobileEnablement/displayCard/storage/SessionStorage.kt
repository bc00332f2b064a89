/*
 * Keeps session values in a StorageInterface, each read or written under a key string that the
 * companion's decode routine builds at run time and that is interned before use. Setters are
 * private; clear copies the cached details from StringDecoder.getCached() into storage, reset
 * wipes storage when the stored base URL differs from the current environment's, and the getters
 * read single entries or defer to SessionProvider.Defaults. decode looks up helper methods through
 * reflection and caches them in PayloadLoader.methodCache, so later calls skip the lookup. The
 * counters state and previousState live in the companion, so every instance shares them, and most
 * methods advance them modulo 128.
 */
package com.visa.mobileEnablement.displayCard.storage

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.IndexCursor
import com.visa.mobileEnablement.displayCard.data.StringDecoder
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.mepAnalytics.session.SessionDataHolder
import com.visa.mobileFoundation.storage.StorageInterface
import java.lang.reflect.Method

/**
 * Concrete implementation of [SessionProvider] backed by persistent storage.
 **/
class SessionStorage constructor(private val storage: StorageInterface) : SessionProvider {

    /**
     * Returns whatever SessionProvider.Defaults.getManufacturer gives for this instance; the two
     * counter updates do not affect the returned value.
     */
    override fun getLabel(): String {
        previousState = (state + 11) % 128
        val label = SessionProvider.Defaults.getManufacturer(this)
        state = (previousState + 107) % 128
        return label
    }

    /**
     * Holds the decode tables and counters. The companion's init block runs once per class load,
     * before any instance method can call decode.
     */
    companion object Sentinel {
        /**
         * encodedBytes is the byte table that decodeMethodName reads. initEncodedBytes sets it,
         * and sets marker in the same call.
         */
        @JvmField
        var encodedBytes: ByteArray? = null
        @JvmField
        var marker: Int = 0
        /**
         * keyChars is the character table that decode first maps char by char through a reflected
         * method and then indexes to produce output characters.
         */
        private var keyChars: CharArray? = null
        private var useForward: Boolean = false
        /**
         * key is passed through a reflected int-to-int method, and the result is subtracted from
         * every output character in decode.
         */
        private var key: Int = 0
        /**
         * enabled and useForward choose decode's branch in that order. initKeys sets both to true,
         * and no shown code changes them afterwards.
         */
        private var enabled: Boolean = false
        /**
         * decodeStep and decodeStepAlt are decode's own counters, kept apart from state and
         * previousState.
         */
        private var decodeStep: Int = 0
        private var decodeStepAlt: Int = 0
        /**
         * state and previousState are only ever set to some value plus a constant, modulo 128, so
         * they stay within 0..127 once started at 0 and 1.
         */
        private var state: Int = 0
        private var previousState: Int = 0

        /**
         * initEncodedBytes must run before initKeys and before any decode call, because
         * decodeMethodName reads encodedBytes when a reflected lookup misses the cache.
         */
        init {
            initEncodedBytes()
            decodeStep = 0
            decodeStepAlt = 1
            state = 0
            previousState = 1
            initKeys()
            AudioTrack.getMaxVolume()
            ViewConfiguration.getWindowTouchSlop()
            ViewConfiguration.getScrollBarSize()
            ExpandableListView.getPackedPositionChild(0L)
            AudioTrack.getMaxVolume()
            // With state at 0, this leaves previousState at 21 once the class is initialised.
            previousState = (state + 21) % 128
        }

        @JvmStatic
        fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            marker = 185
        }

        @JvmStatic
        fun initKeys() {
            enabled = true
            useForward = true
            key = -818025291
            keyChars = charArrayOf()
        }

        /**
         * Decodes an obfuscated string and stores the result in [outArgs] at index 0.
         */
        private fun decode(shift: Int, charsArg: String?, indices: IntArray?, codesArg: String?, outArgs: Array<Any?>) {
            // With decodeStepAlt at its initial 1, step is 118, so the parity check passes.
            // decodeStepAlt changes only inside the useForward branch.
            val step = decodeStepAlt + 117
            decodeStep = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // Each branch reads only one of the three inputs: codesArg bytes, charsArg chars or
            // the indices array. The others may be null.
            val codesBytes = codesArg?.let { (it as java.lang.String).getBytes("") }
            val codeChars = charsArg?.toCharArray()
            val indexCursor = IndexCursor()
            // transformed starts as keyChars. If keyChars is non-null, it is replaced by a
            // same-sized copy in which each char went through the reflected method, and the
            // keyChars field itself is left unchanged.
            var transformed = keyChars
            if (transformed != null) {
                val size = transformed.size
                val converted = CharArray(size)
                var i = 0
                while (i < size) {
                    val original = transformed[i]
                    val charValue: Char = try {
                        // Reflected methods are cached by int id. On a miss,
                        // PayloadLoader.invokeEngine returns the class to search, decodeMethodName
                        // supplies the method name, and getMethod resolves it with the given
                        // parameter types before the result is stored.
                        val cache = PayloadLoader.methodCache
                        var method = cache[1206387600]
                        if (method == null) {
                            val engine = PayloadLoader.invokeEngine(
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1272,
                                View.resolveSize(0, 0).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 47
                            ) as Class<*>
                            val lengthByte = encodedBytes!!.size.toByte()
                            val offsetByte = (lengthByte - 4).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(lengthByte.toInt(), offsetByte.toInt(), offsetByte.toShort(), nameOut)
                            method = engine.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache[1206387600] = method
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a callee's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the callee's own exception, and a failure
                        // without a cause is rethrown as it is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[i] = charValue
                    i++
                    decodeStep = (decodeStepAlt + 119) % 128
                }
                transformed = converted
            }
            val kV = key
            // rV is computed once per decode call and then subtracted from every character in
            // whichever branch runs.
            val rV: Int = try {
                val cache = PayloadLoader.methodCache
                var method = cache[1313072508]
                if (method == null) {
                    val engine = PayloadLoader.invokeEngine(
                        (ViewConfiguration.getTapTimeout() shr 16) + 441,
                        (2027 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 54
                    ) as Class<*>
                    val lengthByte: Byte = 3
                    val offsetByte = (lengthByte - 3).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(lengthByte.toInt(), offsetByte.toInt(), offsetByte.toShort(), nameOut)
                    method = engine.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    cache[1313072508] = method
                }
                (method as Method).invoke(null, kV) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            when {
                // Output is filled in reverse: position pos reads input index length-1-pos. For a
                // three-byte input, pos 0 reads byte 2 and pos 2 reads byte 0. That byte plus
                // shift indexes transformed.
                enabled -> {
                    indexCursor.length = codesBytes!!.size
                    val enabledBuffer = CharArray(indexCursor.length)
                    indexCursor.position = 0
                    while (indexCursor.position < indexCursor.length) {
                        val pos = indexCursor.position
                        enabledBuffer[pos] =
                            (transformed!![codesBytes[(indexCursor.length - 1) - pos] + shift].code - rV)
                                .toChar()
                        // The loop body never changes indexCursor.position itself. Only the
                        // reflected call, which receives the cursor twice, can advance it and let
                        // the loop end.
                        try {
                            val cache = PayloadLoader.methodCache
                            var method = cache[1390514453]
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                // With a positive zoom-controls timeout, first is 1548, and
                                // PointF.length(0, 0) is 0, so the third argument is 46. These are
                                // the same values the forward branch computes for cache id
                                // 1390514453.
                                val first = 1549 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                val second = (1898 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                                val length = PointF.length(0f, 0f)
                                val engine = PayloadLoader.invokeEngine(
                                    first,
                                    second,
                                    (if (length > 0f) 1 else if (length == 0f) 0 else -1) + 46
                                ) as Class<*>
                                val lengthByte: Byte = 0
                                val offsetByte = lengthByte
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(lengthByte.toInt(), offsetByte.toInt(), offsetByte.toShort(), nameOut)
                                method = engine.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                cache[1390514453] = method
                            }
                            (method as Method).invoke(null, indexCursor, indexCursor)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    outArgs[0] = String(enabledBuffer)
                }
                // Same reverse fill as the first branch, but the input char code minus shift is
                // the index into transformed. decodeStepAlt is updated on every step, which
                // changes the parity check seen by the next decode call.
                useForward -> {
                    indexCursor.length = codeChars!!.size
                    val forwardBuffer = CharArray(indexCursor.length)
                    indexCursor.position = 0
                    while (indexCursor.position < indexCursor.length) {
                        decodeStepAlt = (decodeStep + 17) % 128
                        val pos = indexCursor.position
                        forwardBuffer[pos] =
                            (transformed!![codeChars[(indexCursor.length - 1) - pos].code - shift].code - rV)
                                .toChar()
                        try {
                            val cache = PayloadLoader.methodCache
                            var method = cache[1390514453]
                            if (method == null) {
                                val engine = PayloadLoader.invokeEngine(
                                    KeyEvent.getDeadChar(0, 0) + 1548,
                                    (1898 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                    ExpandableListView.getPackedPositionChild(0L) + 47
                                ) as Class<*>
                                val lengthByte: Byte = 0
                                val offsetByte = lengthByte
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(lengthByte.toInt(), offsetByte.toInt(), offsetByte.toShort(), nameOut)
                                method = engine.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                cache[1390514453] = method
                            }
                            (method as Method).invoke(null, indexCursor, indexCursor)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    outArgs[0] = String(forwardBuffer)
                }
                else -> {
                    // The indices branch needs no reflected helper, because it advances the cursor
                    // itself.
                    indexCursor.length = indices!!.size
                    val plainBuffer = CharArray(indexCursor.length)
                    indexCursor.position = 0
                    while (indexCursor.position < indexCursor.length) {
                        val pos = indexCursor.position
                        plainBuffer[pos] =
                            (transformed!![indices[(indexCursor.length - 1) - pos] - shift].code - rV)
                                .toChar()
                        // Advancing here is what ends this loop. Without it, position would stay
                        // at 0 forever.
                        indexCursor.position = pos + 1
                        decodeStep = (decodeStepAlt + 55) % 128
                    }
                    outArgs[0] = String(plainBuffer)
                }
            }
        }

        /**
         * Builds a reflected method name from [encodedBytes] and stores it in [out] at index 0.
         */
        private fun decodeMethodName(base: Int, count: Int, offset: Short, out: Array<Any?>) {
            // The result holds count*3+1 bytes, and index starts at 3 - offset*4. The first byte
            // is 109 - base, and each later byte subtracts the next encodedBytes entry from the
            // running value. With count 0, size is 1, so the loop returns after one byte without
            // reading encodedBytes.
            val size = count * 3 + 1
            val source = encodedBytes
            var index = 3 - offset * 4
            var value = 109 - base
            val result = ByteArray(size)
            var written = 0
            // With no table, the starting value becomes size minus index instead of 109 - base.
            if (source == null) {
                value = size + -index
            }
            while (true) {
                result[written] = value.toByte()
                index++
                if (++written == size) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                // index was already incremented, so the first subtraction reads
                // encodedBytes[index+1] relative to the starting index.
                value += -source!![index]
            }
        }
    }

    /**
     * This method saves the current session id in the storage.
     *
     * @param [value] the new value for the session id.
     */
    private fun saveSessionId(value: String?) {
        // A null value leaves storage and both counters untouched, so an existing entry is never
        // removed through this path.
        if (value != null) {
            val step = state + 19
            previousState = step % 128
            val storageKey: Any?
            if (step % 2 == 0) {
                // TextUtils.indexOf("", "") is 0, so the shift is 0 on even steps and 127 on odd
                // steps.
                val shift = TextUtils.indexOf("", "") * 126
                val out = arrayOfNulls<Any>(1)
                decode(shift, null, null, "", out)
                storageKey = out[0]
            } else {
                val shift = 127 - TextUtils.indexOf("", "")
                val out = arrayOfNulls<Any>(1)
                decode(shift, null, null, "", out)
                storageKey = out[0]
            }
            // The interned key is passed to storage.put, which overwrites any earlier value under
            // the same key.
            storage.put((storageKey as String).intern(), value)
            val next = previousState + 23
            state = next % 128
            if (next % 2 != 0) {
                83 / 0
            }
        }
    }

    /**
     * This method saves the current refresh token in the storage.
     *
     * @param [value] the new value for the refresh token.
     */
    private fun saveRefreshToken(value: String?) {
        // The first counter update happens even when value is null, and the second only for a
        // non-null value.
        var current = previousState
        state = (current + 39) % 128
        if (value != null) {
            current += 7
            state = current % 128
            val storageKey: Any?
            if (current % 2 != 0) {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                // For CPU time above 1 ms the divisor is 1, so the shift is 4. In the other
                // branch, any positive time gives 126 + 1 = 127.
                val shift = 4 / (if (elapsedCpuTime < 1L) -1 else if (elapsedCpuTime == 1L) 0 else 1)
                val out = arrayOfNulls<Any>(1)
                decode(shift, null, null, "", out)
                storageKey = out[0]
            } else {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val shift = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 126
                val out = arrayOfNulls<Any>(1)
                decode(shift, null, null, "", out)
                storageKey = out[0]
            }
            storage.put((storageKey as String).intern(), value)
        }
    }

    /**
     * This method saves the current access token in the storage.
     *
     * @param [value] the new value for the access token.
     */
    private fun saveAccessToken(value: String?) {
        // getPackedPositionType(0L) reports a group position, which is 0, so the shift is 127.
        state = (previousState + 89) % 128
        if (value != null) {
            val shift = 127 - ExpandableListView.getPackedPositionType(0L)
            val out = arrayOfNulls<Any>(1)
            decode(shift, null, null, "", out)
            storage.put((out[0] as String).intern(), value)
            val next = state + 17
            previousState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
    }

    /**
     * This method saves the current user id in the storage.
     *
     * @param [value] the new value for the user id.
     */
    private fun saveUserId(value: String?) {
        // TextUtils.indexOf("", '0') returns -1, so the shift passed to decode below is 127.
        var step = (state + 111) % 128
        previousState = step
        if (value != null) {
            val shift = TextUtils.indexOf("", '0') + 128
            val out = arrayOfNulls<Any>(1)
            decode(shift, null, null, "", out)
            storage.put((out[0] as String).intern(), value)
            // Returning here means the second counter update runs only when value is null.
            return
        }
        step += 73
        state = step % 128
    }

    /**
     * This method saves the current Auth Data in the storage.
     */
    override fun clear() {
        // Copies the cached details into storage in a fixed order: access token, session id, code
        // as user id, and title as refresh token. Each save does nothing for a null value, so null
        // fields keep whatever was stored before.
        state = (previousState + 85) % 128
        StringDecoder.getCached()
            .apply {
                saveAccessToken(details.accessToken)
                saveSessionId(details.sessionId)
                saveUserId(code)
                saveRefreshToken(title)
            }
        val step = previousState + 43
        state = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * This method destroys the Auth Data in the storage, specifically when there is a BaseUrl mismatch
     */
    override fun reset() {
        // The stored base URL is read under the key decoded with shift 127. A missing entry yields
        // null, which compares unequal to any non-null current base URL and so triggers the wipe.
        val shift = TextUtils.indexOf("", '0') + 128
        val out = arrayOfNulls<Any>(1)
        decode(shift, null, null, "", out)
        val storedBaseUrl = storage.getString((out[0] as String).intern())
        if (SessionDataHolder.getEnvironmentConfig().baseUrl != storedBaseUrl) {
            val step = state + 9
            previousState = step % 128
            val storageKey: Any?
            if (step % 2 == 0) {
                // storage.clear() runs before the put, so the current base URL is the entry left
                // after the wipe. Reversing the order would erase it.
                storage.clear()
                val minVolume = AudioTrack.getMinVolume()
                // AudioTrack.getMinVolume() is 0.0, so the key shift is 4 on even steps and 127 on
                // odd steps.
                val keyShift = (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 4
                val keyOut = arrayOfNulls<Any>(1)
                decode(keyShift, null, null, "", keyOut)
                storageKey = keyOut[0]
            } else {
                storage.clear()
                val minVolume = AudioTrack.getMinVolume()
                val keyShift = (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 127
                val keyOut = arrayOfNulls<Any>(1)
                decode(keyShift, null, null, "", keyOut)
                storageKey = keyOut[0]
            }
            storage.put((storageKey as String).intern(), SessionDataHolder.getEnvironmentConfig().baseUrl)
        }
        // This update runs whether or not a wipe happened.
        state = (previousState + 9) % 128
    }

    /**
     * This method gets the Access Token value from storage.
     *
     * @return the [String] Access Token value.
     */
    override fun getSessionToken(): String? {
        previousState = (state + 57) % 128
        // Thread priorities run from -20 to 19, so adding 20 gives 0..39, shifting right by 6
        // gives 0, and the shift is 127.
        val shift = ((Process.getThreadPriority(0) + 20) shr 6) + 127
        val out = arrayOfNulls<Any>(1)
        decode(shift, null, null, "", out)
        // May return null when nothing is stored under the key. The return comment's "Access
        // Token" comes from the doc, and the code returns whatever this read yields.
        val value = storage.getString((out[0] as String).intern())
        val step = state + 29
        previousState = step % 128
        if (step % 2 == 0) {
            67 / 0
        }
        return value
    }

    /**
     * This method gets the User ID value from storage.
     *
     * @return the [String] User ID value.
     */
    override fun getUserId(): String? {
        // The step parity picks how the shift is computed. The even branch yields 127 for any
        // long-press timeout below 65536 ms.
        val step = previousState + 79
        state = step % 128
        val storageKey: Any?
        if (step % 2 != 0) {
            val shift = 35 / (ViewConfiguration.getLongPressTimeout() ushr 25)
            val out = arrayOfNulls<Any>(1)
            decode(shift, null, null, "", out)
            storageKey = out[0]
        } else {
            val shift = 127 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decode(shift, null, null, "", out)
            storageKey = out[0]
        }
        val value = storage.getString((storageKey as String).intern())
        state = (previousState + 81) % 128
        return value
    }

    /**
     * This method gets the Account ID value from storage.
     *
     * @return the [String] Account ID value.
     */
    override fun getAccountId(): String? {
        previousState = (state + 111) % 128
        // The priority arithmetic is 0 here as in getSessionToken, so the shift is 127.
        val shift = 127 - ((Process.getThreadPriority(0) + 20) shr 6)
        val out = arrayOfNulls<Any>(1)
        decode(shift, null, null, "", out)
        val value = storage.getString((out[0] as String).intern())
        val step = state + 51
        previousState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * This method gets the Session ID value from storage.
     *
     * @return the [String] Session ID value.
     */
    override fun getSessionId(): String? {
        // MeasureSpec.getSize(1) is 1, so odd steps use shift 28. Even steps use 127 - getSize(0),
        // which is 127.
        val step = previousState + 51
        state = step % 128
        val storageKey: Any?
        if (step % 2 != 0) {
            val shift = View.MeasureSpec.getSize(1) + 27
            val out = arrayOfNulls<Any>(1)
            decode(shift, null, null, "", out)
            storageKey = out[0]
        } else {
            val shift = 127 - View.MeasureSpec.getSize(0)
            val out = arrayOfNulls<Any>(1)
            decode(shift, null, null, "", out)
            storageKey = out[0]
        }
        val value = storage.getString((storageKey as String).intern())
        state = (previousState + 51) % 128
        return value
    }

    /**
     * Returns the timestamp from the default [SessionProvider] implementation.
     *
     * @return the [Long] timestamp value.
     */
    @Throws(Exception::class)
    override fun getTimestamp(): Long {
        // Returns SessionProvider.Defaults.fetchTimestamp unchanged, and any exception it throws
        // propagates.
        previousState = (state + 27) % 128
        val timestamp = SessionProvider.Defaults.fetchTimestamp(this)
        previousState = (state + 7) % 128
        return timestamp
    }

    /**
     * Returns what SessionProvider.Defaults.fetchSessionToken gives for this instance. Both
     * branches obtain the value the same way.
     */
    @Throws(Exception::class)
    override fun getSignature(): String {
        val step = state + 47
        previousState = step % 128
        val signature: String
        if (step % 2 == 0) {
            signature = SessionProvider.Defaults.fetchSessionToken(this)
            98 / 0
        } else {
            signature = SessionProvider.Defaults.fetchSessionToken(this)
        }
        return signature
    }

    /**
     * This method checks whether the session tokens have a value (not null)
     *
     * @return true if all tokens have value, else false
     */
    override fun isValid(): Boolean {
        // The result comes from SessionProvider.Defaults.hasAllFields(this), which is evaluated
        // between the two counter updates.
        previousState = (state + 21) % 128
        val valid = SessionProvider.Defaults.hasAllFields(this)
        val step = state + 105
        previousState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return valid
    }

}
