/*
 * Holds a serializable error message and location, with equality and hashing based on both fields.
 * toString joins a decoded prefix, the message, a second decoded string and the location, then
 * closes it with ')' through TextFormatter. Each accessor advances counters in the companion
 * object, which also holds the keys that decodeString folds into every decoded character.
 * decodeString works through its data one character at a time, using four reflected methods that
 * are cached by numeric id.
 */
package com.visa.mobileEnablement.pushProvisioningService.model

import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache
import com.visa.mobileEnablement.pushProvisioning.codec.CharPair
import java.io.Serializable
import java.lang.reflect.Method
import unnamed.TextFormatter

/**
 * Details of an error that occurred during the provisioning process:
 * a message and the location where the error occurred.
 *
 * Two instances are equal if their `message` and `location` are equal.
 */
class ProvisioningErrorDetail : Serializable {
    /**
     * Must be assigned before toString, equals or hashCode runs, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var location: String

    /**
     * May stay null: hashCode then uses 0 for it, and two null messages compare as equal.
     */
    private var message: String? = null

    /**
     * Returns the stored message and advances the accessStep and accessCounter pair modulo 128
     * along the way.
     */
    fun getMessage(): String? {
        val i = accessStep + 91
        var i1 = i % 128
        accessCounter = i1
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val message = this.message
        i1 += 69
        accessStep = i1 % 128
        return message
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val offset = 957701238 - TextUtils.lastIndexOf("", '0', 0, 0)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // The mask comes from the sign of the process CPU time: a positive time gives 1 - 1 = 0,
        // zero gives 1 and a negative time gives 2.
        val mask = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeString("", offset, "", "\u0000\u0000\u0000\u0000", mask, out)
        // StringBuilder.append writes a null message as the text "null" and does not throw.
        val withMessage = builder.append((out[0] as String).intern()).append(message)
        val offset2 = -774405064 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val mask2 = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
        val out2 = arrayOfNulls<Any>(1)
        decodeString("", offset2, "", "\u0000\u0000\u0000\u0000", mask2, out2)
        // The second decoded string and the location are passed to TextFormatter.appendAndClose
        // along with ')', and its result is what toString returns.
        val v = TextFormatter.appendAndClose(withMessage.append((out2[0] as String).intern()), location, ')')
        accessCounter = (accessStep + 113) % 128
        return v
    }

    override fun equals(other: Any?): Boolean {
        var step = (accessCounter + 29) % 128
        accessStep = step
        // An identity match returns true before any field is compared.
        if (this === other) {
            return true
        }
        if (other !is ProvisioningErrorDetail) {
            step += 39
            accessCounter = step % 128
            return false
        }
        // Both message and location must be equal; a mismatch on either one ends in false.
        if (message == other.message) {
            return location == other.location
        }
        accessCounter = (accessStep + 9) % 128
        return false
    }

    override fun hashCode(): Int {
        val message = this.message
        val messageHash: Int
        if (message == null) {
            accessCounter = (accessStep + 17) % 128
            messageHash = 0
        } else {
            messageHash = message.hashCode()
        }
        // Uses the usual 31-multiplier combination so equal objects hash alike; for example, a
        // null message gives just location.hashCode().
        val v = location.hashCode() + messageHash * 31
        accessStep = (accessCounter + 63) % 128
        return v
    }

    companion object {
        /**
         * The decode and access counter pairs are shared by all instances and are updated without
         * synchronization; each update reduces the value modulo 128.
         */
        private var decodeCounter = 0
        private var decodeStep = 1
        private var accessCounter = 1
        /**
         * intKey, longKey and charKey are each XORed with the same 64-bit constant and then folded
         * into every output character.
         */
        private var intKey = -1229830865
        private var accessStep = 0
        private var longKey = 6049624579518907695L
        private var charKey = '\u9dbf'

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(key: String?, offset: Int, data: String?, seed: String?, mask: Char, out: Array<Any?>) {
            // A null key, seed or data reaches a !! below and throws NullPointerException.
            val seedChars = seed?.toCharArray()
            val dataChars: CharArray?
            if (data != null) {
                dataChars = data.toCharArray()
                decodeCounter = (decodeStep + 113) % 128
            } else {
                dataChars = null
            }
            val keyChars: CharArray?
            if (key != null) {
                decodeCounter = (decodeStep + 101) % 128
                keyChars = key.toCharArray()
            } else {
                keyChars = null
            }
            // Carries the loop index and a character value between the reflected calls, which read
            // and write it.
            val state = CharPair()
            val keyLength = keyChars!!.size
            // Working copies are made because the loop below overwrites key and seed entries in
            // place.
            val keyCopy = CharArray(keyLength)
            val seedLength = seedChars!!.size
            val seedCopy = CharArray(seedLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength)
            // Requires a key of at least one character and a seed of at least three, otherwise
            // these index accesses throw ArrayIndexOutOfBoundsException.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + offset.toChar().code).toChar()
            val dataLength = dataChars!!.size
            val output = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                val cache = ReflectionCache.methodCache
                // Looks up the cached Method by id; on a miss it loads the class through
                // ReflectionCache, resolves the method and stores it, so each id is resolved only
                // once.
                val first = try {
                    var method = cache[1986818646]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.resolveSize(0, 0),
                            (11827 - View.resolveSize(0, 0)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 49
                        ) as Class<*>).getMethod("", Any::class.java)
                        cache[1986818646] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause of a reflective failure, such as the exception wrapped in
                    // an InvocationTargetException, instead of the wrapper.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = cache[-2096797737]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                            (11827 - TextUtils.indexOf("", "", 0)).toChar(),
                            TextUtils.indexOf("", "") + 49
                        ) as Class<*>).getMethod("", Any::class.java)
                        cache[-2096797737] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Picks the key character by index modulo 4, so only the first four key positions
                // are read here.
                val scaledKey = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[first]
                try {
                    var method = cache[578337525]
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0),
                            (ExpandableListView.getPackedPositionType(0L) + 11827).toChar(),
                            49 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        method = target.getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        cache[578337525] = method
                    }
                    (method as Method).invoke(null, state, scaledKey, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledKey2 = keyCopy[second].code * 32718
                val seedChar2 = seedCopy[first]
                val nextChar = try {
                    var method = cache[529253003]
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0),
                            (11827 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 49
                        ) as Class<*>
                        method = target.getMethod("", Integer.TYPE, Integer.TYPE)
                        cache[529253003] = method
                    }
                    (method as Method).invoke(null, scaledKey2, seedChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed and key entries at the second index are updated so that later
                // iterations see the changed values.
                seedCopy[second] = nextChar
                keyCopy[second] = state.value
                val last = keyCopy[second]
                val pos = state.index
                // Each output character is the state-derived key character XOR the data character
                // XOR the three folded companion keys, narrowed back to a Char.
                output[pos] = ((last.code xor dataChars[pos].code).toLong() xor
                        (longKey xor 0x53f49580b6b2452fL) xor
                        (intKey.toLong() xor 0x53f49580b6b2452fL).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x53f49580b6b2452fL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = pos + 1
                decodeStep = (decodeCounter + 11) % 128
            }
            // Callers pass a one-element array and read the decoded String from out[0].
            val decoded = String(output)
            val step = decodeStep + 27
            decodeCounter = step % 128
            if (step % 2 != 0) {
                val trap = 34 / 0
                out[0] = decoded
                return
            }
            out[0] = decoded
        }
    }
}
