/*
 * Returns a string for the in-app session and keeps it in InAppSessionManager.region, trying in
 * turn the stored region, one entry of the configuration's other info, and a DisplayCardFetcher
 * request built from the configured environment's ResourceKey. The other-info key is not written
 * in the code: decodeString rebuilds it at run time from cipherChars and cipherKey. It passes each
 * character through static methods that it finds by reflection on classes returned by
 * PayloadLoader.invokeEngine, and caches them in PayloadLoader.methodCache. decodeMethodName
 * builds those method names from keyBytes and keySeed, which the companion's init sets before
 * first use. The round and step counters are shared by all methods, and the fetch methods throw
 * NullPointerException when a counter check comes out even.
 */
package com.visa.mobileEnablement.displayCard.device

import android.content.Context
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.graphics.Color
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.config2.EnvironmentFactory
import com.visa.mobileEnablement.displayCard.config2.ResourceKey
import com.visa.mobileEnablement.displayCard.crypto.CounterHolder
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.displayCard.profiling.DisplayCardFetcher
import com.visa.mobileEnablement.displayCard.profiling.DisplayRequest
import com.visa.mobileEnablement.displayCard.profiling.ProfilingResult
import com.visa.mobileEnablement.module.inAppCore.InAppSessionManager
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Retrieves the environment ID.
 */
class EnvironmentIdFetcher {
    /**
     * All state lives in the companion, so it is shared by every caller in the process and is set
     * by the init block when the companion is first used.
     */
    companion object Companion {

        /**
         * Read by decodeMethodName only when a name is longer than one byte; when it is null, the
         * first byte's value is shifted by the start index instead.
         */
        var keyBytes: ByteArray? = null
        /**
         * Only the low three bits are used, as a seed for method names; after init, 113 and 7
         * gives 1.
         */
        var keySeed = 0

        // Round counters updated by the decoding routines and the fetch.
        private var decodeRound = 0
        private var decodeStep = 0
        /**
         * Its parity decides whether fetchEnvironmentId and createRequestData throw; it is only
         * changed when an other-info entry is found.
         */
        private var fetchRound = 0
        private var fetchStep = 0

        /**
         * Characters read by decodeString: at offset + index in one branch and offset / index in
         * the other, so every index reached must lie inside the array.
         */
        private var cipherChars: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third argument of the mixing method for every character.
         */
        private var cipherKey = 0L

        /**
         * Returns the environment ID: the stored one, else the one from the configuration's
         * other info, else the one fetched from the service. The found value is stored.
         *
         * @param[context] The current app context.
         * @return An environment ID.
         */
        suspend fun fetchEnvironmentId(context: Context): String
        {
            // With fetchRound 0 after init, round is 17, which is odd, so the call goes on and
            // fetchStep becomes 17.
            val round = fetchRound + 17
            fetchStep = round % 128
            if (round % 2 == 0) {
                throw NullPointerException()
            }
            // Every later path stores its result here, so after one non-empty result, later calls
            // return at once without decoding or a request.
            if (InAppSessionManager.region.length > 0) {
                return InAppSessionManager.region
            }
            // CPU time is never negative, so its sign is 0 or 1. A pid below 2^22 shifts to 0,
            // giving a length of 12. elapsedRealtime is positive after boot, giving an offset of
            // 0.
            val cpuTime = android.os.Process.getElapsedCpuTime()
            val keyChar = (cpuTime.sign + 9264).toChar()
            val keyLength = (android.os.Process.myPid() shr 22) + 12
            val realtime = SystemClock.elapsedRealtime()
            val keyOffset = 1 - realtime.sign
            val decoded = arrayOfNulls<Any>(1)
            decodeString(keyChar, keyLength, keyOffset, decoded)
            // The decoded text is the key looked up in the configuration's other info.
            val envConfig = (decoded[0] as String).intern()
            val cleansedConfig =
                InAppSessionManager.config.getOtherInfo()
            // A null map or a missing key falls through to the service request.
            if (cleansedConfig != null && cleansedConfig.containsKey(envConfig)) {
                fetchRound = (fetchStep + 27) % 128
                // Any?.toString() turns a null value into the four-character text "null", which
                // passes this test and is stored. An empty value falls through to the service.
                if ((cleansedConfig[envConfig] as Any?).toString().length > 0) {
                    fetchStep = (fetchRound + 49) % 128
                    InAppSessionManager.region =
                        (cleansedConfig[envConfig] as Any?).toString()
                    return (cleansedConfig[envConfig] as Any?).toString()
                }
                fetchStep = (fetchRound + 91) % 128
            }

            val dataService = DisplayCardFetcher()
            // createRequestData can throw before DisplayCardFetcher is used, so no request is made
            // in that case.
            val resJson = createRequestData(EnvironmentFactory.resolver.forEnvironment(InAppSessionManager.config.getEnvironment()), context)

            val serviceResponseData: ProfilingResult = dataService.fetchCard(resJson)
            InAppSessionManager.region = serviceResponseData.resultValue
            return serviceResponseData.resultValue
        }

        /**
         * Copies the ResourceKey's name, label and priority into a DisplayRequest with the
         * context, then makes the same parity check as the fetch, this time on fetchRound + 1.
         */
        private fun createRequestData(config: ResourceKey, mContext: Context): DisplayRequest
        {
            val request = DisplayRequest(
                mContext,
                config.name,
                config.label,
                config.priority
            )
            // The request is built before the check, so when round is even it is discarded and
            // NullPointerException reaches the caller.
            val round = fetchRound + 1
            fetchStep = round % 128
            if (round % 2 == 0) {
                throw NullPointerException()
            }
            return request
        }

        /**
         * Decodes [length] characters of the cipher text starting at [offset] with [key]
         * and stores the result in out[0]. Each step runs through methods looked up by reflection.
         */
        private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // counter.count is the loop index. Neither loop increments it itself, so each loop
            // ends only because the reflective call that receives counter twice advances it.
            val counter = CounterHolder()
            // Holds one mixed Long per output character until the second loop turns them into
            // chars.
            val values = LongArray(length)
            counter.count = 0
            decodeStep = (decodeRound + 33) % 128
            while (counter.count < length) {
                val index = counter.count
                val round = decodeStep + 15
                decodeRound = round % 128
                val cache = PayloadLoader.methodCache
                // decodeStep is not changed inside the loop, so every character of one call takes
                // the same branch. With decodeRound 0, decodeStep is 33 and round is 48, which is
                // even, so the else branch runs.
                if (round % 2 != 0) {
                    val encoded = cipherChars[offset / index]
                    val charValue = try {
                        // A method is looked up only on a cache miss and stored under a fixed int
                        // key. Both branches and the second loop share these keys, so whichever
                        // fills a key first is reused.
                        var method = cache[715478038]
                        if (method == null) {
                            val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            // The three lookup arguments come from platform calls; the result must
                            // be a Class, or the cast throws.
                            val engine = PayloadLoader.invokeEngine(
                                1735 - realtimeNanos.sign,
                                (10183 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)).toChar(),
                                cpuTime.sign + 45
                            ) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // Seed 0, length 0 and offset -1 ask for a one-byte name, so keyBytes
                            // is never read.
                            decodeMethodName(seed, seed.toShort(), (seed - 1).toByte().toShort(), name)
                            method = engine.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[715478038] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (t: Throwable) {
                        // Reflection wraps errors thrown by the target in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // target's own exception, or the original throwable when it has no cause.
                        throw t.cause ?: t
                    }
                    val position = counter.count.toLong()
                    val mixed = try {
                        var method = cache[-822956943]
                        if (method == null) {
                            val engine = PayloadLoader.invokeEngine(
                                140 - ExpandableListView.getPackedPositionType(0L),
                                (MotionEvent.axisFromString("") + 36973).toChar(),
                                47 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>
                            val longType = Long::class.javaPrimitiveType
                            method = engine.getMethod("", longType, longType, longType, Int::class.javaPrimitiveType)
                            cache[-822956943] = method
                        }
                        (method as Method).invoke(null, charValue, position, cipherKey, key.code) as Long
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    values[index] = mixed
                    try {
                        var method = cache[-1157675660]
                        if (method == null) {
                            val engine = PayloadLoader.invokeEngine(
                                1031 - ExpandableListView.getPackedPositionGroup(0L),
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 28157).toChar(),
                                (android.os.Process.myTid() shr 22) + 47
                            ) as Class<*>
                            // With keySeed 113, seed is 1, previous is 0 and offset is -1, again a
                            // one-byte name, now starting from 1 * 9 + 112 = 121.
                            val seed = (keySeed and 7).toByte()
                            val previous = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, previous.toShort(), (previous - 1).toByte().toShort(), name)
                            // The method takes two Object parameters and is given the same counter
                            // for both.
                            method = engine.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1157675660] = method
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                } else {
                    // This branch reads cipherChars[offset] through cipherChars[offset + length -
                    // 1]; with offset 0 and length 12 it needs at least 12 characters.
                    val encoded = cipherChars[offset + index]
                    val charValue = try {
                        var method = cache[715478038]
                        if (method == null) {
                            val engine = PayloadLoader.invokeEngine(
                                TextUtils.getTrimmedLength("") + 1734,
                                (Color.argb(0, 0, 0, 0) + 10182).toChar(),
                                TextUtils.indexOf("", "", 0) + 46
                            ) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, seed.toShort(), (seed - 1).toByte().toShort(), name)
                            method = engine.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[715478038] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    val position = counter.count.toLong()
                    val mixed = try {
                        var method = cache[-822956943]
                        if (method == null) {
                            val engine = PayloadLoader.invokeEngine(
                                140 - TextUtils.getOffsetAfter("", 0),
                                (-16740244 - Color.rgb(0, 0, 0)).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 47
                            ) as Class<*>
                            val longType = Long::class.javaPrimitiveType
                            method = engine.getMethod("", longType, longType, longType, Int::class.javaPrimitiveType)
                            cache[-822956943] = method
                        }
                        (method as Method).invoke(null, charValue, position, cipherKey, key.code) as Long
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    values[index] = mixed
                    try {
                        var method = cache[-1157675660]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val minVolumeAgain = AudioTrack.getMinVolume()
                            val engine = PayloadLoader.invokeEngine(
                                (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 1031,
                                (28157 - (if (minVolumeAgain > 0f) 1 else if (minVolumeAgain == 0f) 0 else -1)).toChar(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 47
                            ) as Class<*>
                            val seed = (keySeed and 7).toByte()
                            val previous = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, previous.toShort(), (previous - 1).toByte().toShort(), name)
                            method = engine.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1157675660] = method
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
            }
            // toInt().toChar() keeps the low 16 bits of each Long; for example 65601 becomes 65,
            // the char 'A'.
            val n = CharArray(length)
            // Reset before reuse, because the first loop left it at length.
            counter.count = 0
            while (counter.count < length) {
                val index = counter.count
                n[index] = values[index].toInt().toChar()
                try {
                    val cache = PayloadLoader.methodCache
                    // Uses the same key as the first loop, so after that loop the method is
                    // normally already cached.
                    var method = cache[-1157675660]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val engine = PayloadLoader.invokeEngine(
                            (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 1030,
                            (28156 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            47 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val seed = (keySeed and 7).toByte()
                        val previous = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, previous.toShort(), (previous - 1).toByte().toShort(), name)
                        method = engine.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1157675660] = method
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            val s = String(n)
            decodeRound = (decodeStep + 31) % 128
            // Written only after both loops finish; if any reflective call throws, out[0] is left
            // unset.
            out[0] = s
        }

        /**
         * Builds a method name from [keyBytes] and stores it in out[0].
         *
         * @param seed Start value of the first character
         * @param length Length argument used in decoding
         * @param offset Start position in [keyBytes]
         * @param out Array to store the decoded string
         */
        private fun decodeMethodName(seed: Byte, length: Short, offset: Short, out: Array<Any?>) {
            // For offset -1, index starts at 3, and the start value is seed * 9 + 112, e.g. 112
            // for seed 0.
            var index = offset + 4
            val key = keyBytes
            var value = seed * 9 + 112
            val doubled = length * 2
            // The buffer holds 1 - 2 * length bytes, so length must be zero or negative: -2 gives
            // 5 bytes and a last index of 4, while a positive length throws
            // NegativeArraySizeException.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            // Either way the write starts at position 0; only the start value differs.
            if (key == null) {
                value += index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The deprecated hibyte constructor with hibyte 0 makes each char the unsigned
                    // value of its byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                position++
                value += key!![index]
            }
        }

        /**
         * Initializes the key bytes and seed used in [decodeMethodName]
         */
        fun initDecodeKeys() {
            // Public, so it can reset the keys at any time; the next cache miss uses the new
            // values.
            keyBytes = byteArrayOf()
            keySeed = 113
        }

        init {
            // initDecodeKeys runs after this line, so keySeed ends up 113, not 0.
            keySeed = 0
            initDecodeKeys()
            decodeRound = 0
            decodeStep = 1
            // fetchRound 0 makes the first fetch pass its parity check; fetchStep and decodeStep
            // are overwritten before they are first read.
            fetchRound = 0
            fetchStep = 1
            cipherChars = charArrayOf()
            cipherKey = -5846980885822351216L
        }
    }
}
