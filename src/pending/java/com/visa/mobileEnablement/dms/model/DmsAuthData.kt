/*
 * Holds a three-string authentication payload that can be serialized, compared by value and
 * printed with a label before each field. Each label in toString comes from decodeString, which
 * resolves static helper methods by reflection through PayloadLoader and keeps them in its
 * methodCache under fixed int keys. decodeMethodName supplies the names of those helpers. The
 * companion keeps mutable tables, keys and two counters that every decodeString call reads and
 * rewrites, so all instances and all threads share that state. The companion's init runs
 * initTables before any of this code can run.
 */
package com.visa.mobileEnablement.dms.model

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.visa.mobileEnablement.displayCard.decode.DecodeState
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.io.Serializable
import java.lang.reflect.Method
import unnamed.SerializedName

/**
 * The annotation on each backing field gives that field its external key, so the Kotlin property
 * names can differ from the serialized keys.
 */
data class DmsAuthData(
    @field:SerializedName("nonce")
    val nonce: String,
    @field:SerializedName("server_nonce")
    val serverNonce: String,
    @field:SerializedName("mac_tag")
    val macTag: String
) : Serializable {

    /**
     * These overrides keep the data-class contract: equality is identity first, then a type check,
     * then each of the three strings in turn.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is DmsAuthData) return false

        if (nonce != other.nonce) return false
        if (serverNonce != other.serverNonce) return false
        if (macTag != other.macTag) return false

        return true
    }

    /**
     * Combines the same three fields, in the same order as equals, so equal objects always hash
     * alike. For example, field hashes of 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
     */
    override fun hashCode(): Int {
        var result = nonce.hashCode()
        result = 31 * result + serverNonce.hashCode()
        result = 31 * result + macTag.hashCode()
        return result
    }

    /**
     * Appends label and value pairs for the three fields and closes with ')'. Each label argument
     * comes from a platform call with fixed inputs, such as Color.alpha(0), which returns 0.
     */
    override fun toString(): String = buildString() {
        // This one-slot array is the out parameter. decodeString always stores a String there,
        // even an empty one, so the cast below never sees null.
        val nonceLabel = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.lastIndexOf("", '0', 0, 0) - 96,
            (View.MeasureSpec.getMode(0) - 26).toShort(),
            1951051205 - Color.alpha(0),
            (TextUtils.lastIndexOf("", '0', 0, 0) - 47).toByte(),
            723631248 + (ViewConfiguration.getJumpTapTimeout() shr 16),
            nonceLabel
        )
        // intern returns the pooled instance, so repeated toString calls share one label object.
        append((nonceLabel[0] as String).intern())
            .append(nonce)

        val serverNonceLabel = arrayOfNulls<Any>(1)
        decodeString(
            (android.os.Process.myPid() shr 22) - 101,
            (-94 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toShort(),
            1951051222 - TextUtils.getOffsetBefore("", 0),
            (TextUtils.getTrimmedLength("") + 65).toByte(),
            723631224 - KeyEvent.normalizeMetaState(0),
            serverNonceLabel
        )
        append((serverNonceLabel[0] as String).intern())
            .append(serverNonce)

        // Each sign test below folds this reading to -1, 0 or 1 before it shifts a decodeString
        // argument. The conversion of 0 yields 0.0, so that term adds nothing.
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val macTagLabel = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", '0') - 105,
            ((KeyEvent.getMaxKeyCode() shr 16) - 46).toShort(),
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1951051235,
            (-48 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)).toByte(),
            723631225 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
            macTagLabel
        )
        append((macTagLabel[0] as String).intern())
            .append(macTag)
            .append(')')
    }

    companion object {
        /**
         * Keys and table entries are XORed with this long and then narrowed, so only its low 32,
         * 16 or 8 bits affect a result.
         */
        private const val XOR_KEY = -5715847112808905732L

        @JvmField
        var methodNameBytes: ByteArray? = null

        @JvmField
        var methodNameSeed = 0

        private var shortTable: ShortArray? = null
        /**
         * These counters advance modulo 128 at each step of decodeString. The parity of each step
         * picks which branch runs.
         */
        private var flowCounterA = 0
        private var flowCounterB = 1
        /**
         * These seeds go to the reflected helpers, directly or after an XOR with XOR_KEY.
         */
        private var keyA = -1298840689
        private var keyB = 958403015
        private var keyC = 1716191304
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Runs on first use of the companion, so the name bytes exist before any decode call reads
         * them.
         */
        init {
            initTables()
        }

        @JvmStatic
        fun initTables() {
            // Replaces the name bytes with an empty array. Later name lookups then add no
            // increments.
            methodNameBytes = byteArrayOf()
            methodNameSeed = 174
        }

        // Builds an encoded string through reflectively resolved helpers and stores it in out[0].
        private fun decodeString(
            lengthSeed: Int,
            charOffset: Short,
            tableIndex: Int,
            charMask: Byte,
            stateSeed: Int,
            out: Array<Any?>
        ) {
            // state carries index, count, currentChar and previousChar between the reflected
            // helper and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val seedA = keyA
            var length: Int
            try {
                // The cache is checked first, so the class load and name lookup happen only on the
                // first call for key -436525179.
                val cache = PayloadLoader.methodCache
                var method = cache.get(-436525179)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val owner = PayloadLoader.loadClass(
                        (ViewConfiguration.getTapTimeout() shr 16) + 548,
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 53
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 3, name)
                    // Looks up a public method taking two ints. The receiver passed to invoke is
                    // null, so it must be static.
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache.put(-436525179, method)
                }
                // The helper maps lengthSeed and keyA to the output length. A result of -1
                // switches to the table path below.
                length = (method as Method).invoke(null, lengthSeed, seedA) as Int
            } catch (e: Throwable) {
                // Throws the helper's own exception rather than the reflective wrapper whenever a
                // cause exists.
                throw e.cause ?: e
            }

            // fromTable is 1 on the table path, and it later moves the starting index forward by
            // one.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                val step = flowCounterB + 59
                flowCounterA = step % 128
                var table: ByteArray?
                if (step % 2 != 0) {
                    table = byteTable
                    74 / 0
                } else {
                    table = byteTable
                }
                // Each byte is passed through a reflected int-to-byte helper stored under key
                // -447902096 and written to a fresh array.
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val check = flowCounterA + 99
                        flowCounterB = check % 128
                        if (check % 2 == 0) {
                            val value = table[index]
                            val decodedByte: Byte
                            try {
                                val cache = PayloadLoader.methodCache
                                var method = cache.get(-447902096)
                                if (method == null) {
                                    val minVolume = AudioTrack.getMinVolume()
                                    val owner = PayloadLoader.loadClass(
                                        Color.rgb(0, 0, 0) + 16778810,
                                        (KeyEvent.keyCodeFromString("") + 7039).toChar(),
                                        47 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, 0, name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    cache.put(-447902096, method)
                                }
                                decodedByte = (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = decodedByte
                            continue
                        }
                        val value = table[index]
                        val decodedByte: Byte
                        try {
                            val cache = PayloadLoader.methodCache
                            var method = cache.get(-447902096)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val owner = PayloadLoader.loadClass(
                                    (ViewConfiguration.getTapTimeout() shr 16) + 1594,
                                    (7038 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 46
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache.put(-447902096, method)
                            }
                            decodedByte = (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                        index++
                    }
                    table = decoded
                }
                if (table != null) {
                    val bytes = byteTable
                    val seedB = keyB
                    val position: Int
                    try {
                        val cache = PayloadLoader.methodCache
                        var method = cache.get(-436525179)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val owner = PayloadLoader.loadClass(
                                548 - View.getDefaultSize(0, 0),
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                53 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 3, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache.put(-436525179, method)
                        }
                        // The same two-int helper as above maps tableIndex and keyB to a position
                        // in byteTable.
                        position = (method as Method).invoke(null, tableIndex, seedB) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the table byte XORed with the key, plus the XORed keyA,
                    // narrowed back to a byte. It always lands in -128..127.
                    length = ((bytes!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (keyA.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // When there is no byte table, a short entry is used instead, so the length
                    // falls in the short range.
                    length = ((shortTable!![tableIndex + (keyB.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (keyA.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips decoding, and out[0] then gets an empty string.
            if (length > 0) {
                val step = flowCounterB + 101
                flowCounterA = step % 128
                val start: Int
                if (step % 2 != 0) {
                    start = (tableIndex - length) shr 2 shr (keyB / XOR_KEY).toInt()
                } else {
                    // The parity of the step picks between the two formulas for the starting
                    // index. The loop below walks down from this index.
                    start = tableIndex + length - 2 + (keyB.toLong() xor XOR_KEY).toInt()
                }
                state.index = start + fromTable
                val seedC = keyC
                val result: Any?
                try {
                    val cache = PayloadLoader.methodCache
                    var method = cache.get(-1999458868)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val owner = PayloadLoader.loadClass(
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 2110,
                            Color.green(0).toChar(),
                            KeyEvent.normalizeMetaState(0) + 47
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        cache.put(-1999458868, method)
                    }
                    // The helper takes the state, stateSeed, keyC and the builder and returns a
                    // StringBuilder. The first character is then taken from state.currentChar.
                    result = (method as Method).invoke(null, state, stateSeed, seedC, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.currentChar)
                // previousChar seeds the running sum, so each later character depends on all the
                // characters before it.
                state.previousChar = state.currentChar

                // Builds an XOR-transformed copy of byteTable. Only whether that copy is null
                // decides the source, because the loop reads byteTable itself.
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val check = flowCounterA + 13
                        flowCounterB = check % 128
                        if (check % 2 == 0) {
                            decoded[index] = (table[index] % XOR_KEY).toInt().toByte()
                        } else {
                            decoded[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                        }
                    }
                    table = decoded
                }
                val useBytes: Int
                if (table != null) {
                    flowCounterB = (flowCounterA + 69) % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }

                // count starts at 1 because the first character is already appended, so the loop
                // adds length - 1 more.
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        // state.index-- reads the current entry and then steps backward through
                        // the table.
                        val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is the previous code plus ((entry + charOffset) narrowed,
                        // XOR charMask). For example, a previous code of 65, a narrowed sum of 3
                        // and a mask of 0 give code 68.
                        state.currentChar =
                            (state.previousChar.code + ((value + charOffset).toByte().toInt() xor charMask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.currentChar =
                            (state.previousChar.code + ((value + charOffset).toShort().toInt() xor charMask.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.count++
                }
            }
            // Always writes the builder's text, so callers can cast out[0] to String without a
            // null check.
            out[0] = builder.toString()
        }

        // Produces the name of a reflectively invoked helper method and stores it in out[0].
        private fun decodeMethodName(seed: Byte, offset: Short, base: Byte, out: Array<Any?>) {
            val source = methodNameBytes
            // The first byte is base + 65. When source is null, the position 4 is added once and
            // the position moves to 5.
            var value = base + 65
            var position = 4 - offset * 3
            val doubled = seed * 2
            // The array has 1 - 2 * seed slots. Seed 0 gives one slot, so the loop returns after
            // writing only the first value.
            val chars = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            if (source == null) {
                value += position++
            }
            while (true) {
                index++
                chars[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 turns each byte into exactly one character in 0..255, so
                    // value.toByte() wraps the running sum modulo 256.
                    out[0] = String(chars, Charsets.ISO_8859_1)
                    return
                }
                // Each later character adds the next source byte to the running value, so
                // methodNameBytes holds differences between codes, not the codes themselves.
                val next = source!![position]
                position++
                value += next
            }
        }
    }
}
