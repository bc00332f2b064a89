/*
 * Wraps a push provisioning listener so that each initialization result, success or failure, is
 * logged to the console and then reported to the wrapped listener as an EmptyAppId failure. The
 * companion builds the log text at run time through decodeString, which takes a slice of a shared
 * character table and passes its characters through methods found by reflection and cached in
 * ReflectionCache.methodCache. It then rotates, reverses and shifts the slice. The shared table
 * must be set before any decoding, which the companion init block does ahead of computing
 * emptyAppIdTag.
 */
package com.visa.mobileEnablement.pushProvisioning.wallet

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache
import com.visa.mobileEnablement.pushProvisioning.VPError
import com.visa.mobileEnablement.pushProvisioning.VPErrorType
import com.visa.mobileEnablement.pushProvisioning.VPInitResponse
import com.visa.mobileEnablement.pushProvisioning.VPTestScenario
import com.visa.mobileEnablement.pushProvisioning.VisaPushProvisioningInterface
import com.visa.mobileEnablement.pushProvisioning.VisaPushProvisioningListener
import com.visa.mobileEnablement.pushProvisioning.codec.IntHolder
import com.visa.mobileEnablement.pushProvisioning.logging.ConsoleLogger
import java.lang.reflect.Method

/**
 * Only the two initialization callbacks are overridden here; both end in reportEmptyAppId.
 */
class PushProvisioningLogger(listener: VisaPushProvisioningListener) : DelegatingListener(listener) {

    companion object {
        /**
         * Shared source table for every decode; when null, the whole-table character pass is
         * skipped and the slice copy is left without a source.
         */
        private var encodedChars: CharArray? = null

        /**
         * Must stay above emptyAppIdTag, because companion initializers run in textual order and
         * that property's decode reads this table.
         */
        init {
            initEncodedChars()
        }

        /**
         * Computed once when the companion initializes, and used as the prefix of every log line:
         * decoded text followed by the test scenario name.
         */
        private val emptyAppIdTag: String = run {
            val result = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), "", false, result)
            (result[0] as String).intern() + VPTestScenario.EmptyAppId.name
        }

        /**
         * Resets the table that all later decodes read.
         */
        fun initEncodedChars() {
            encodedChars = charArrayOf()
        }

        /**
         * Decodes an obfuscated string into result[0]. The parameters hold the start, length,
         * character offset and rotation; the mask picks the decoder used for each character,
         * and the flag reverses the output.
         */
        private fun decodeString(params: IntArray, mask: String?, reverse: Boolean, result: Array<Any?>) {
            // One mask byte per output character: a byte equal to 1 picks the first two-argument
            // decoder, and any other value picks the second.
            val maskBytes = mask?.toByteArray(charset(""))
            val index = IntHolder()
            // params must hold at least four values, read in this order as start, length, offset
            // and rotation.
            val start = params[0]
            val length = params[1]
            val offset = params[2]
            val rotation = params[3]

            var source = encodedChars
            // The first pass maps every character of the whole table through a one-argument method
            // before the slice is taken.
            if (source != null) {
                val decoded = CharArray(source.size)
                for (i in source.indices) {
                    val current = source[i]
                    decoded[i] = try {
                        val cache = ReflectionCache.methodCache
                        // Each reflective class load and getMethod runs only on a cache miss, and
                        // the result is stored under the same fixed key for reuse.
                        var method = cache[-1904824858]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getJumpTapTimeout() shr 16,
                                (11827 - View.getDefaultSize(0, 0)).toChar(),
                                View.combineMeasuredStates(0, 0) + 49
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[-1904824858] = method
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so that callers see the exception thrown
                        // by the invoked method itself.
                        throw e.cause ?: e
                    }
                }
                source = decoded
            }

            var chars = CharArray(length)
            // Copies length characters from position start; if start plus length runs past the
            // table, arraycopy throws.
            System.arraycopy(source, start, chars, 0, length)

            if (maskBytes != null) {
                val decoded = CharArray(length)
                index.value = 0
                // Each decoded character depends on the one decoded before it, and the chain
                // starts from the zero character.
                var previous = '\u0000'
                while (index.value < length) {
                    val i = index.value
                    val current = chars[i]
                    if (maskBytes[i].toInt() == 1) {
                        decoded[i] = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[1131654466]
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val holderClass = ReflectionCache.loadClass(
                                    if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                    (11826 - MotionEvent.axisFromString("")).toChar(),
                                    TextUtils.indexOf("", '0') + 50
                                ) as Class<*>
                                method = holderClass.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[1131654466] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[i] = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[-1388305468]
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val holderClass = ReflectionCache.loadClass(
                                    1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 11827).toChar(),
                                    49 - View.resolveSize(0, 0)
                                ) as Class<*>
                                method = holderClass.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-1388305468] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The next step is fed the decoded output, not the raw input character.
                    previous = decoded[index.value]
                    // advances the shared index
                    try {
                        // The loop relies on this reflective call to change index.value, since the
                        // loop body never increments it directly.
                        val cache = ReflectionCache.methodCache
                        var method = cache[-1795246648]
                        if (method == null) {
                            val indexOf = TextUtils.indexOf("", "")
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                indexOf,
                                ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 11827).toChar(),
                                Color.argb(0, 0, 0, 0) + 49
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[-1795246648] = method
                        }
                        (method as Method).invoke(null, index, index)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }

            // Rotates left by rotation: for length 5 and rotation 2, split is 3, so abcde becomes
            // cdeab. If rotation exceeds length, split is negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Builds a reversed copy, so abc becomes cba.
            if (reverse) {
                val reversed = CharArray(length)
                index.value = 0
                while (index.value < length) {
                    reversed[index.value] = chars[length - index.value - 1]
                    index.value++
                }
                chars = reversed
            }

            // Subtracts offset from each character code; with offset 3, 'd' becomes 'a'.
            if (offset > 0) {
                index.value = 0
                while (index.value < length) {
                    chars[index.value] = chars[index.value] - offset
                    index.value++
                }
            }

            // The result goes into the caller's one-element array; every caller reads index 0 and
            // casts it to String.
            result[0] = String(chars)
        }
    }

    /**
     * Builds the error from EmptyAppId's own code and description and sends it straight to the
     * wrapped listener, bypassing this class's overrides.
     */
    private fun reportEmptyAppId(vpiInterface: VisaPushProvisioningInterface) {
        val type = VPErrorType.EmptyAppId
        listener.initializationFailure(vpiInterface, VPError(type, type.code, type.description, ""))
    }

    /**
     * Logs the incoming error's code and description next to EmptyAppId's, then notifies the
     * wrapped listener with EmptyAppId instead of the incoming error.
     */
    override fun initializationFailure(vpiInterface: VisaPushProvisioningInterface, error: VPError) {
        val firstResult = arrayOfNulls<Any>(1)
        // No mask is given, so the per-character chain is skipped; the reverse flag is on for this
        // fragment only.
        decodeString(intArrayOf(), null, true, firstResult)
        // intern lets equal decoded strings share one instance across calls.
        val firstText = (firstResult[0] as String).intern()
        val code = error.code
        val description = error.description
        val secondResult = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), "", false, secondResult)
        val secondText = (secondResult[0] as String).intern()
        val type = VPErrorType.EmptyAppId
        // The log line reads: tag, first fragment, incoming code and description, second fragment,
        // then EmptyAppId's code and description.
        ConsoleLogger.print(emptyAppIdTag + firstText + code + " " + description + secondText + type.code + " " + type.description)
        reportEmptyAppId(vpiInterface)
    }

    /**
     * A success is turned into an EmptyAppId failure for the wrapped listener after it is logged.
     */
    override fun initializationSuccess(vpiInterface: VisaPushProvisioningInterface, response: VPInitResponse) {
        val result = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), "", false, result)
        val text = (result[0] as String).intern()
        val type = VPErrorType.EmptyAppId
        // Unlike the failure path, only one decoded fragment is used and only EmptyAppId's code
        // and description are logged.
        ConsoleLogger.print(emptyAppIdTag + text + type.code + " " + type.description)
        reportEmptyAppId(vpiInterface)
    }
}
