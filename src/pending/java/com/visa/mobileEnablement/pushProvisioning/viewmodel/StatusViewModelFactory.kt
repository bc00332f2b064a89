/*
 * Builds a SamsungPayViewModel from the application, a ProvisionFlow and an optional StatusConfig
 * whenever the requested class accepts that type. Any other class leads to an
 * IllegalArgumentException whose message comes from the companion's decode routine. decode first
 * gets a character count from a reflective call on lengthSeed and cipher. If that count is -1, it
 * recomputes the count from byteData or shortData. It then takes the first character from another
 * reflective call, and builds each further character by adding a table value, adjusted by shift
 * and mask, to the previous one while reading the table backwards. The companion's keys, tables
 * and seed counters are shared by every instance.
 */
package com.visa.mobileEnablement.pushProvisioning.viewmodel

import android.app.Application
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache
import com.visa.mobileEnablement.pushProvisioning.codec.CharState
import com.visa.mobileEnablement.pushProvisioning.markers.StatusConfig
import com.visa.mobileEnablement.pushProvisioning.callbacks3.ProvisionFlow
import com.visa.mobileEnablement.pushProvisioning.samsungPay.SamsungPayViewModel
import java.lang.reflect.Method

/**
 * Holds the three values passed unchanged into each SamsungPayViewModel it creates; handler may be
 * null and is passed on as null.
 */
class StatusViewModelFactory(
    private val application: Application,
    private val provider: ProvisionFlow,
    private val handler: StatusConfig?
) : ViewModelProvider.AndroidViewModelFactory(application) {

    /**
     * createSeed starts at 1, so the first call gives 68, which is even. After the view model is
     * built, next is 68 + 113 = 181, createSeed becomes 181 % 128 = 53, and 181 is odd, so the
     * view model is returned. On a second call, 53 + 67 = 120 is even, and 120 + 113 = 233 is odd,
     * so creation succeeds again.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val seed = createSeed + 67
        createSeedNext = seed % 128
        if (seed % 2 != 0) {
            modelClass.isAssignableFrom(SamsungPayViewModel::class.java)
            throw NullPointerException()
        }
        // The test passes for ViewModel itself and for SamsungPayViewModel, and fails for any
        // other class.
        if (modelClass.isAssignableFrom(SamsungPayViewModel::class.java)) {
            val viewModel = SamsungPayViewModel(application, provider, handler)
            val next = createSeedNext + 113
            createSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }

        val lengthSeed = 7 - View.resolveSizeAndState(0, 0, 0)
        val mask = (-1 - TextUtils.lastIndexOf("", '0')).toByte()
        val indexSeed = 1976453231 - TextUtils.getCapsMode("", 0, 0)
        val charSeed = TextUtils.indexOf("", '0', 0, 0) - 733919836
        val shift = (ViewConfiguration.getPressedStateDuration() shr 16).toShort()
        // decode reports through this one-element array, so result[0] holds the message after the
        // call.
        val result = arrayOfNulls<Any>(1)
        decode(
            lengthSeed,
            mask,
            indexSeed,
            charSeed,
            shift,
            result
        )
        val message: String = (result[0] as String).intern()
        throw IllegalArgumentException(message)
    }

    companion object {
        // Same value as 0xbaf967ff26a5ec42 read as a signed long
        private const val XOR_KEY = -0x45069800d95a13beL

        private var decodeSeed = 0
        private var decodeSeedNext = 1
        /**
         * cipher is used twice: as the key for the first count lookup, and XORed with XOR_KEY as
         * an additive term when the count is rebuilt from a table.
         */
        private var cipher = 648408146
        private var indexKey = -1399563309
        private var createSeed = 1
        private var createSeedNext = 0
        /**
         * decode reads shortData only when byteData is null; in that path a null shortData fails
         * with NullPointerException at the !!.
         */
        private var shortData: ShortArray? = null
        private var charKey = 219895536
        private var byteData: ByteArray? = byteArrayOf()

        // Rebuilds an obfuscated message from the encoded byte or short table,
        // each character being derived from the previous one.
        private fun decode(
            lengthSeed: Int,
            mask: Byte,
            indexSeed: Int,
            charSeed: Int,
            shift: Short,
            out: Array<Any?>
        ) {
            // state carries the table position (pos), the loop count (count) and the previous and
            // current characters (prev, current) between the reflective helpers and the loop
            // below.
            val state = CharState()
            val builder = StringBuilder()
            val lengthKey = cipher
            // The count comes from the reflective call on lengthSeed and cipher. A reflective
            // failure is rethrown as its underlying cause.
            var total = try {
                val cache = ReflectionCache.methodCache
                var method = cache[-1245754359]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        KeyEvent.keyCodeFromString(""),
                        (View.resolveSizeAndState(0, 0, 0) + 11827).toChar(),
                        View.MeasureSpec.getMode(0) + 49
                    ) as Class<*>
                    method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[-1245754359] = method
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val negative: Int
            // A count of -1 sets negative to 1. That flag both triggers the table-based recount
            // below and adds one to the starting position later on.
            if (total == -1) {
                decodeSeed = (decodeSeedNext + 7) % 128
                negative = 1
            } else {
                negative = 0
            }
            // negative xor 1 is zero only when negative is 1, so this block runs only after the
            // first lookup returned -1.
            if ((negative xor 1) == 0) {
                var data = byteData
                if (data != null) {
                    val length = data.size
                    val bytes = ByteArray(length)
                    // Each byte is passed through a reflective single-int method. The result is
                    // kept in a local copy, and byteData itself is left as it was.
                    for (index in 0 until length) {
                        val value = data[index]
                        bytes[index] = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[-1904497157]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getMinimumFlingVelocity() shr 16,
                                    (11827 - KeyEvent.normalizeMetaState(0)).toChar(),
                                    49 - KeyEvent.getDeadChar(0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache[-1904497157] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    data = bytes
                }
                // A non-null byte table selects the byte path; otherwise the count is taken from
                // shortData.
                if (data != null) {
                    val raw = byteData
                    val indexKeyValue = indexKey
                    val position = try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[-1245754359]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                -1 - TextUtils.lastIndexOf("", '0', 0),
                                (View.resolveSizeAndState(0, 0, 0) + 11827).toChar(),
                                View.MeasureSpec.getSize(0) + 49
                            ) as Class<*>
                            method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[-1245754359] = method
                        }
                        (method as Method).invoke(null, indexSeed, indexKeyValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table entry is XORed with XOR_KEY and truncated to a byte. The XORed
                    // cipher is added, and the sum is truncated to a byte again, so the count lies
                    // between -128 and 127.
                    total = ((raw!![position].toLong() xor XOR_KEY).toInt().toByte().toInt()
                            + (cipher.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The short path reads index indexSeed + (indexKey xor XOR_KEY) and keeps the
                    // sum as a short, giving a range up to 32767.
                    total = ((shortData!![indexSeed + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort().toInt()
                            + (cipher.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A count of zero or less skips the whole build, and out[0] receives an empty string.
            if (total > 0) {
                decodeSeed = (decodeSeedNext + 57) % 128
                // The starting position combines indexSeed, the count and the XORed indexKey, plus
                // the -1 flag. The loop reads the table from this index downwards.
                state.pos = indexSeed + total - 2 + (indexKey.toLong() xor XOR_KEY).toInt() + negative
                val key = charKey
                val appended = try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[-1204932948]
                    if (method == null) {
                        val gid = android.os.Process.getGidForName("") + 1
                        val marker = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 11827).toChar()
                        val friction = ViewConfiguration.getScrollFriction()
                        val cls = ReflectionCache.loadClass(
                            gid,
                            marker,
                            50 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
                        ) as Class<*>
                        method = cls.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        cache[-1204932948] = method
                    }
                    (method as Method).invoke(null, state, charSeed, key, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.prev = state.current

                var data = byteData
                if (data != null) {
                    decodeSeed = (decodeSeedNext + 45) % 128
                    val length = data.size
                    val bytes = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        val step = decodeSeedNext + 49
                        decodeSeed = step % 128
                        if (step % 2 != 0) {
                            bytes[index] = (data[index].toLong() * -4973829967891272638L).toInt().toByte()
                            index--
                            continue
                        }
                        bytes[index] = (data[index].toLong() xor XOR_KEY).toInt().toByte()
                        index++
                    }
                    data = bytes
                }
                val fromBytes: Int
                // fromBytes depends only on whether byteData is non-null. The loop below reads
                // byteData directly rather than the copy built above.
                if (data != null) {
                    decodeSeed = (decodeSeedNext + 27) % 128
                    decodeSeedNext = (decodeSeed + 49) % 128
                    fromBytes = 1
                } else {
                    fromBytes = 0
                }

                // count starts at 1 because the first character is already appended, so total
                // characters are produced in all.
                state.count = 1
                while (state.count < total) {
                    decodeSeed = (decodeSeedNext + 1) % 128
                    if (fromBytes != 0) {
                        val value = (byteData!![state.pos--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is the previous one plus ((value + shift) as a byte) xor
                        // mask. For example, with prev 'A' (65), value + shift equal to 3 and mask
                        // 0, the next character is 68, which is 'D'.
                        state.current = (state.prev.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortData!![state.pos--].toLong() xor XOR_KEY).toInt().toShort()
                        // The short path follows the same rule, but it keeps value + shift as a
                        // 16-bit short before the XOR, so larger steps are possible.
                        state.current = (state.prev.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.prev = state.current
                    state.count++
                }
            }
            // The built text is handed back through out[0]; an empty builder yields an empty
            // message.
            out[0] = builder.toString()
        }
    }

}
