/*
 * Maps raw provisioning codes and strings to status values, wallet categories and display text,
 * comparing inputs against strings built at run time by two private decoders instead of literals.
 * decodeString prepares a char array with Permutation.prepare and rewrites each character through
 * reflective methods cached in ReflectionCache.methodCache. decodeChars derives a length, a start
 * position and then characters from the key fields and the constants or table1 tables. initKeys
 * runs from init, so the keys are set before either decoder runs. Both decoders and most public
 * methods step shared modulo-128 counter pairs, and the parity of each step picks a branch.
 */
package com.visa.mobileEnablement.pushProvisioning.analytics

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache
import com.visa.mobileEnablement.pushProvisioning.VPProvisionStatus
import com.visa.mobileEnablement.pushProvisioning.VPSupportedWalletCode
import com.visa.mobileEnablement.pushProvisioning.callbacks3.ProvisionData
import com.visa.mobileEnablement.pushProvisioning.codec.CharState
import com.visa.mobileEnablement.pushProvisioning.codec.Permutation
import com.visa.mobileEnablement.pushProvisioningService.model.wallet.WalletCategory
import java.lang.reflect.Method

object ProvisionStatusResolver {
    /**
     * Mixing mask for decodeChars: key11, key12 and every table entry are XORed with it and then
     * narrowed to Int, Byte or Short, so only its low bits reach each result.
     */
    private val MASK: Long = 0xbaf967ff26a5ec42uL.toLong()

    /**
     * decodeCounter and decodeCounterSeed are stepped modulo 128 by the two decoders; branches
     * depend on the parity of each step, so the order of decode calls changes later branch
     * choices.
     */
    private var decodeCounter = 0
    private var decodeCounterSeed = 1
    private var key11: Int = 0
    private var key12: Int = 0
    private var key3: Long = 0L
    private var key13: Int = 0
    /**
     * decodeChars reads lengths and characters from constants when it is non-null and from table1,
     * a Short table, otherwise.
     */
    private var constants: ByteArray? = null
    /**
     * stateCounter and stateCounterB are the same kind of pair for the public methods: each method
     * adds a constant to one and stores the result in the other. For example, from stateCounter 1,
     * init sets stateCounterB to (1 + 63) % 128 = 64.
     */
    private var stateCounter = 1
    private var table1: ShortArray? = null
    private var stateCounterB = 0

    init {
        // Both decoders read key3, key11, key12 and key13 without checking them, so the keys have
        // to be in place before any decode.
        initKeys()
        stateCounterB = (stateCounter + 63) % 128
    }

    /**
     * Resets every key field and replaces constants with an empty table; because it is public and
     * static, calling it again discards any table set in between.
     */
    @JvmStatic
    fun initKeys() {
        key3 = 883650485433933745L
        key11 = 648408159
        key12 = -1850485438
        key13 = -557046630
        constants = byteArrayOf()
    }

    /**
     * Decodes an obfuscated string; the result is written to out[0].
     */
    private fun decodeString(encoded: String?, seed: Int, out: Array<Any?>) {
        // decodeCounter is stepped from decodeCounterSeed before anything else, so each call
        // advances the shared state even when encoded is null.
        var counter = decodeCounterSeed
        decodeCounter = (counter + 7) % 128
        val chars: CharArray?
        if (encoded != null) {
            counter += 15
            decodeCounter = counter % 128
            if (counter % 2 != 0) {
                encoded.toCharArray()
                throw NullPointerException()
            }
            chars = encoded.toCharArray()
        } else {
            chars = null
        }
        val state = Permutation()
        // prepare gets key3 XORed with a fixed value, not key3 itself. The first four slots of the
        // returned array act as a prefix: each later character is mixed with one of them and the
        // prefix is dropped from the output.
        val decoded = Permutation.prepare(key3 xor 0xc613118d20986561uL.toLong(), chars, seed)
        state.position = 4
        // Nothing in this loop body increments state.position directly; the loop ends only because
        // the second reflective call updates state, so changing that call can keep the loop from
        // ending.
        while (state.position < decoded.size) {
            decodeCounter = (decodeCounterSeed + 119) % 128
            val position = state.position
            val offset = position - 4
            state.offset = offset
            // Worked example: at position 6, mixed is decoded[6] XOR decoded[2] and offset is 2,
            // the character's index within the output string.
            val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
            val cache = ReflectionCache.methodCache
            decoded[position] = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = key3
                args[1] = offset.toLong()
                args[0] = mixed
                // Each method is looked up once by integer key: on a cache miss, the class is
                // loaded, getMethod resolves the method and it is stored, so later characters skip
                // the lookup. The loadClass arguments come from platform calls on fixed inputs.
                var method = cache[-436256253]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        ViewConfiguration.getScrollBarFadeDuration() shr 16,
                        (View.combineMeasuredStates(0, 0) + 11827).toChar(),
                        49 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>
                    val longType = Long::class.javaPrimitiveType
                    method = cls.getMethod("", longType, longType, longType)
                    cache[-436256253] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException;
                // rethrowing the cause hands callers the original exception.
                throw e.cause ?: e
            }
            // moves the state on to the next character
            try {
                val args = arrayOf<Any?>(state, state)
                var method = cache[-706879805]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        Color.green(0),
                        (11827 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 50
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    cache[-706879805] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The four-character prefix is skipped, so an array of n characters yields a string of n -
        // 4.
        out[0] = String(decoded, 4, decoded.size - 4)
    }

    /**
     * Decodes an obfuscated string from the key tables; the result is written to out[0].
     */
    private fun decodeChars(
        lengthSeed: Int,
        xorKey: Byte,
        startIndex: Int,
        charSeed: Int,
        offset: Short,
        out: Array<Any?>
    ) {
        // state carries pos, count, prev and current between the reflective first-character call
        // and the loop below.
        val state = CharState()
        val builder = StringBuilder()
        val lengthKey = key11
        // The length comes from a cached two-Int method applied to lengthSeed and key11; the same
        // cache key is used below to turn startIndex into a table index, so both lookups share one
        // Method once cached.
        var length = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = lengthKey
            args[0] = lengthSeed
            val cache = ReflectionCache.methodCache
            var method = cache[-1245754359]
            if (method == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                val cls = ReflectionCache.loadClass(
                    uptimeMillis.compareTo(0L) - 1,
                    (KeyEvent.normalizeMetaState(0) + 11827).toChar(),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 49
                ) as Class<*>
                val intType = Int::class.javaPrimitiveType
                method = cls.getMethod("", intType, intType)
                cache[-1245754359] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // -1 means the length has to be read from the key tables
        val fromTables = if (length == -1) 1 else 0
        if (fromTables != 0) {
            var table = constants
            if (table != null) {
                val size = table.size
                val decodedBytes = ByteArray(size)
                // Each byte of constants goes through a cached one-Int method. The resulting copy
                // decides only which branch below runs, because the length is then read from
                // constants itself.
                for (index in 0 until size) {
                    val raw = table[index]
                    decodedBytes[index] = try {
                        val args = arrayOf<Any?>(raw.toInt())
                        val cache = ReflectionCache.methodCache
                        var method = cache[-1904497157]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                                (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 11827).toChar(),
                                49 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[-1904497157] = method
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decodeCounterSeed = (decodeCounter + 69) % 128
                table = decodedBytes
            }
            if (table != null) {
                val source = constants
                val indexKey = key12
                val index = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = indexKey
                    args[0] = startIndex
                    val cache = ReflectionCache.methodCache
                    var method = cache[-1245754359]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            ViewConfiguration.getMaximumFlingVelocity() shr 16,
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 11827).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 49
                        ) as Class<*>
                        val intType = Int::class.javaPrimitiveType
                        method = cls.getMethod("", intType, intType)
                        cache[-1245754359] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The entry from constants is XORed with MASK and narrowed to a Byte, added to the
                // narrowed key11 XOR MASK, and the sum is narrowed to a Byte again, so the length
                // stays within -128..127.
                length = ((source!![index].toLong() xor MASK).toInt().toByte() +
                        (key11.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
                // With constants null, the length comes from table1 at startIndex plus the masked
                // key12, masked the same way but narrowed to Short.
                length = ((table1!![startIndex + (key12.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                        (key11.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less skips all character work, and out[0] receives an empty string.
        if (length > 0) {
            val step = decodeCounter + 43
            var counter = step % 128
            decodeCounterSeed = counter
            val basePosition: Int
            val adjustment: Int
            // Worked example: with decodeCounter at 0, step is 43, which is odd, so basePosition
            // is startIndex + length - 2 plus the masked key12, that is startIndex + 3 plus the
            // key part for length 5. adjustment is 1 only when the length came from the tables,
            // which moves the start one slot further.
            if (step % 2 == 0) {
                basePosition = startIndex / length % 3 shr (key12.toLong() xor MASK).toInt()
                if (fromTables == 0) {
                    counter += 7
                    decodeCounter = counter % 128
                    adjustment = 0
                } else {
                    adjustment = 1
                }
            } else {
                basePosition = startIndex + length - 2 + (key12.toLong() xor MASK).toInt()
                // (fromTables xor 1) == 1 holds exactly when fromTables is 0, the same test the
                // even branch makes.
                if ((fromTables xor 1) == 1) {
                    counter += 7
                    decodeCounter = counter % 128
                    adjustment = 0
                } else {
                    adjustment = 1
                }
            }
            state.pos = basePosition + adjustment
            val seedKey = key13
            // The first character comes from a cached four-argument method that receives state,
            // charSeed, key13 and the builder; it leaves the character in state.current, which is
            // appended to the builder the method returns.
            val appended = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = seedKey
                args[1] = charSeed
                args[0] = state
                val cache = ReflectionCache.methodCache
                var method = cache[-1204932948]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        ViewConfiguration.getScrollBarFadeDuration() shr 16,
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 11827).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 49
                    ) as Class<*>
                    val intType = Int::class.javaPrimitiveType
                    method = cls.getMethod("", Any::class.java, intType, intType, Any::class.java)
                    cache[-1204932948] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.current)
            state.prev = state.current
            var table = constants
            if (table != null) {
                val size = table.size
                val decodedBytes = ByteArray(size)
                for (index in 0 until size) {
                    decodedBytes[index] = (table[index].toLong() xor MASK).toInt().toByte()
                }
                table = decodedBytes
            }
            // Whether constants is set chooses the branch; the loop reads raw entries from
            // constants or table1 directly and applies the mask itself.
            val useBytes = table != null
            state.count = 1
            // The first character counts as one, so the loop adds length - 1 more and the result
            // has exactly length characters.
            while (state.count < length) {
                if (useBytes) {
                    // state.pos is read and then decremented, so characters come from descending
                    // table positions starting at the computed start.
                    val encoded = (constants!![state.pos--].toLong() xor MASK).toInt().toByte()
                    // Each character is the previous one plus a delta. For example, prev 'A' (65)
                    // with encoded + offset narrowed to 2 and xorKey 0 gives 65 + 2 = 67, 'C'.
                    // toChar narrows the sum, so it wraps at 65536.
                    state.current = (state.prev.code + ((encoded + offset).toByte().toInt() xor xorKey.toInt())).toChar()
                } else {
                    val encoded = (table1!![state.pos--].toLong() xor MASK).toInt().toShort()
                    state.current = (state.prev.code + ((encoded + offset).toShort().toInt() xor xorKey.toInt())).toChar()
                }
                builder.append(state.current)
                state.prev = state.current
                state.count++
            }
        }
        out[0] = builder.toString()
    }

    /**
     * Compares input with two strings built by decodeChars: a match with the first gives
     * ReadyToProvision, a match with the second gives AlreadyProvisioned, and anything else gives
     * NotAvailable.
     */
    fun parseProvisionStatus(input: String): VPProvisionStatus {
        val lengthSeed = TextUtils.indexOf("", '0', 0) - 20
        val maxVolume = AudioTrack.getMaxVolume()
        val xorKey = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toByte()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val startIndex = 1223280385 + packedPositionForChild.compareTo(0L)
        val charSeed = 127285101 - (android.os.Process.myPid() shr 22)
        val offset = (ViewConfiguration.getLongPressTimeout() shr 16).toShort()
        val out = arrayOfNulls<Any>(1)
        decodeChars(lengthSeed, xorKey, startIndex, charSeed, offset, out)
        // Kotlin == on strings compares content, so intern() does not change which input matches.
        if (input == (out[0] as String).intern()) {
            return VPProvisionStatus.ReadyToProvision
        }
        val lengthSeed2 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 18
        val xorKey2 = KeyEvent.normalizeMetaState(0).toByte()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val startIndex2 = 1223280391 + (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val charSeed2 = 127285112 - (KeyEvent.getMaxKeyCode() shr 16)
        val offset2 = (TextUtils.lastIndexOf("", '0') + 1).toShort()
        val out2 = arrayOfNulls<Any>(1)
        decodeChars(lengthSeed2, xorKey2, startIndex2, charSeed2, offset2, out2)
        if (input == (out2[0] as String).intern()) {
            // Worked example: with stateCounterB at 64 from init, step is 141, stateCounter
            // becomes 13, and the odd step returns AlreadyProvisioned.
            val step = stateCounterB + 77
            stateCounter = step % 128
            if (step % 2 == 0) {
                val creator: Parcelable.Creator<VPProvisionStatus> = VPProvisionStatus.CREATOR
                throw NullPointerException()
            }
            return VPProvisionStatus.AlreadyProvisioned
        }
        val status = VPProvisionStatus.NotAvailable
        // Only the NotAvailable path writes stateCounterB here, so the counters seen by the next
        // call depend on which status was returned.
        stateCounterB = (stateCounter + 57) % 128
        return status
    }

    /**
     * Returns the first category whose category string equals input, checking pays, sync flow and
     * async flow in that order, otherwise DEFAULT_CATEGORY; a null input reaches the default
     * unless one of those strings is null.
     */
    fun parseWalletCategory(input: String?): WalletCategory {
        val pays = WalletCategory.WALLET_CATEGORY_PAYS
        if (input == pays.category) {
            return pays
        }
        val syncFlow = WalletCategory.WALLET_CATEGORY_SYNC_FLOW
        if (input == syncFlow.category) {
            // Worked example: stateCounter 1 gives step 66, so stateCounterB becomes 66 and, since
            // 66 is even, the sync-flow category is returned.
            val step = stateCounter + 65
            stateCounterB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return syncFlow
        }
        val asyncFlow = WalletCategory.WALLET_CATEGORY_ASYNC_FLOW
        if (input == asyncFlow.category) {
            val step = stateCounterB + 69
            stateCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return asyncFlow
        }
        val fallback = WalletCategory.DEFAULT_CATEGORY
        stateCounter = (stateCounterB + 113) % 128
        return fallback
    }

    /**
     * Decodes one comparison string with decodeString, choosing the seed by the parity of
     * stateCounter + 59, and reports whether code has the same content.
     */
    fun isRecognisedCode(code: String): Boolean {
        val step = stateCounter + 59
        stateCounterB = step % 128
        val decoded: Any?
        if (step % 2 != 0) {
            val complexToFloat = TypedValue.complexToFloat(1)
            val seed = if (complexToFloat > 1.0f) 1 else if (complexToFloat == 1.0f) 0 else -1
            val out = arrayOfNulls<Any>(1)
            decodeString("", seed, out)
            decoded = out[0]
        } else {
            val complexToFloat = TypedValue.complexToFloat(0)
            val seed = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
            val out = arrayOfNulls<Any>(1)
            decodeString("", seed, out)
            decoded = out[0]
        }
        return code == (decoded as String).intern()
    }

    /**
     * Chooses a name by wallet code; each branch decodes with decodeString and returns the
     * interned result.
     */
    fun getWalletCodeName(code: VPSupportedWalletCode): String {
        val step = stateCounter + 71
        stateCounterB = step % 128
        if (step % 2 != 0) {
            val ordinal = code.ordinal
            val crash = 67 / 0
            when (ordinal) {
                0 -> {
                    val packedPositionType = ExpandableListView.getPackedPositionType(0L)
                    val out = arrayOfNulls<Any>(1)
                    decodeString("", packedPositionType, out)
                    return (out[0] as String).intern()
                }
                1 -> {
                }
                else -> {
                    val packedPositionType = ExpandableListView.getPackedPositionType(0L)
                    val out = arrayOfNulls<Any>(1)
                    decodeString("", packedPositionType, out)
                    return (out[0] as String).intern()
                }
            }
        } else {
            // In this branch the first listed constant and the else case return at once, while the
            // second listed constant falls through to the shared decode after the when.
            when (code) {
                VPSupportedWalletCode.GooglePayPushProvision -> {
                    val packedPositionType = ExpandableListView.getPackedPositionType(0L)
                    val out = arrayOfNulls<Any>(1)
                    decodeString("", packedPositionType, out)
                    return (out[0] as String).intern()
                }
                VPSupportedWalletCode.SamsungPayPushProvision -> {
                }
                else -> {
                    val packedPositionType = ExpandableListView.getPackedPositionType(0L)
                    val out = arrayOfNulls<Any>(1)
                    decodeString("", packedPositionType, out)
                    return (out[0] as String).intern()
                }
            }
        }
        // The shared decode is reached only from the empty case; it also steps stateCounter from
        // stateCounterB before returning.
        val offsetBefore = TextUtils.getOffsetBefore("", 0)
        val out = arrayOfNulls<Any>(1)
        decodeString("", offsetBefore, out)
        val name = (out[0] as String).intern()
        val step2 = stateCounterB + 69
        stateCounter = step2 % 128
        if (step2 % 2 == 0) {
            val crash = 51 / 0
        }
        return name
    }

    /**
     * Returns true only when pd is non-null, tokenRef is non-null and non-empty, and deviceId is
     * non-null and non-empty; every other combination returns false.
     */
    fun isValidPair(pd: ProvisionData?): Boolean {
        return if (pd != null) {
            val tokenReference = pd.tokenRef
            if (tokenReference != null && tokenReference.isNotEmpty()) {
                val deviceId = pd.deviceId
                if (deviceId != null) {
                    // stateCounterB is written once deviceId is known to be non-null and written
                    // again if it is empty, so every false result that gets past the token check
                    // leaves it at (stateCounter + 125) % 128.
                    stateCounterB = (stateCounter + 63) % 128
                    if (deviceId.isNotEmpty()) {
                        true
                    } else {
                        stateCounterB = (stateCounter + 125) % 128
                        false
                    }
                } else {
                    stateCounterB = (stateCounter + 125) % 128
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Maps status codes 1, 2 and 3 to names, and any other value to a fallback; code 2 uses
     * decodeChars with its own table start index, while the other cases use decodeString seeds.
     */
    fun getStatusName(status: Int): String {
        return when (status) {
            1 -> {
                val seed = ViewConfiguration.getTapTimeout() shr 16
                val out = arrayOfNulls<Any>(1)
                decodeString("", seed, out)
                val name = (out[0] as String).intern()
                stateCounter = (stateCounterB + 5) % 128
                name
            }
            2 -> {
                val lengthSeed = (ViewConfiguration.getScrollBarSize() shr 8) - 19
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val xorKey = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toByte()
                val startIndex = 1223280483 + TextUtils.indexOf("", '0', 0)
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val charSeed = elapsedCpuTime.compareTo(0L) + 127285145
                val offset = View.MeasureSpec.getSize(0).toShort()
                val out = arrayOfNulls<Any>(1)
                decodeChars(lengthSeed, xorKey, startIndex, charSeed, offset, out)
                val name = (out[0] as String).intern()
                stateCounterB = (stateCounter + 7) % 128
                name
            }
            3 -> {
                val red = Color.red(0)
                val out = arrayOfNulls<Any>(1)
                decodeString("", red, out)
                val name = (out[0] as String).intern()
                val step = stateCounterB + 23
                stateCounter = step % 128
                if (step % 2 == 0) {
                    val crash = 15 / 0
                }
                name
            }
            else -> {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val seed = globalActionKeyTimeout.compareTo(0L) - 1
                val out = arrayOfNulls<Any>(1)
                decodeString("", seed, out)
                (out[0] as String).intern()
            }
        }
    }

    /**
     * Maps error codes 1, 2, 3, 11, 12, 21, 22 and 23 to messages and every other code to one
     * fallback; codes 1, 2, 3 and 23 go through decodeChars and the rest through decodeString.
     */
    fun getErrorMessage(code: Int): String {
        val step = stateCounter + 79
        stateCounterB = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return when (code) {
            1 -> {
                val lengthSeed = Color.green(0) - 5
                val xorKey = View.MeasureSpec.getMode(0).toByte()
                // Table-backed messages differ mainly in startIndex, which sets where their
                // characters are read, and charSeed, which goes to the first-character method;
                // lengthSeed determines their length.
                val startIndex = 1223280401 - TextUtils.indexOf("", "")
                val charSeed = 127285115 - View.resolveSize(0, 0)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val offset = (elapsedRealtime.compareTo(0L) - 1).toShort()
                val out = arrayOfNulls<Any>(1)
                decodeChars(lengthSeed, xorKey, startIndex, charSeed, offset, out)
                (out[0] as String).intern()
            }
            2 -> {
                val lengthSeed = -9 - KeyEvent.getModifierMetaStateMask().toByte()
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val xorKey = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toByte()
                val startIndex = ExpandableListView.getPackedPositionChild(0L) + 1223280425
                val charSeed = 127285115 - View.MeasureSpec.getMode(0)
                val offset = (ViewConfiguration.getJumpTapTimeout() shr 16).toShort()
                val out = arrayOfNulls<Any>(1)
                decodeChars(lengthSeed, xorKey, startIndex, charSeed, offset, out)
                (out[0] as String).intern()
            }
            3 -> {
                val lengthSeed = Color.argb(0, 0, 0, 0) - 9
                val xorKey = View.resolveSizeAndState(0, 0, 0).toByte()
                val startIndex = 1223280444 - Color.alpha(0)
                val charSeed = 127285115 - (ViewConfiguration.getTouchSlop() shr 8)
                val offset = TextUtils.indexOf("", "", 0).toShort()
                val out = arrayOfNulls<Any>(1)
                decodeChars(lengthSeed, xorKey, startIndex, charSeed, offset, out)
                val message = (out[0] as String).intern()
                val step2 = stateCounterB + 55
                stateCounter = step2 % 128
                if (step2 % 2 == 0) {
                    throw NullPointerException()
                }
                message
            }
            11 -> {
                val indexOf = TextUtils.indexOf("", "", 0, 0)
                val out = arrayOfNulls<Any>(1)
                decodeString("", indexOf, out)
                (out[0] as String).intern()
            }
            12 -> {
                val seed = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                val out = arrayOfNulls<Any>(1)
                decodeString("", seed, out)
                (out[0] as String).intern()
            }
            21 -> {
                val seed = ViewConfiguration.getTapTimeout() shr 16
                val out = arrayOfNulls<Any>(1)
                decodeString("", seed, out)
                (out[0] as String).intern()
            }
            22 -> {
                val indexOf = TextUtils.indexOf("", "", 0)
                val out = arrayOfNulls<Any>(1)
                decodeString("", indexOf, out)
                (out[0] as String).intern()
            }
            23 -> {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val lengthSeed = -8 - globalActionKeyTimeout.compareTo(0L)
                val xorKey = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toByte()
                val minVolume = AudioTrack.getMinVolume()
                val startIndex = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1223280463
                val length = PointF.length(0.0f, 0.0f)
                val charSeed = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 127285100
                val minVolume1 = AudioTrack.getMinVolume()
                val offset = (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1).toShort()
                val out = arrayOfNulls<Any>(1)
                decodeChars(lengthSeed, xorKey, startIndex, charSeed, offset, out)
                (out[0] as String).intern()
            }
            else -> {
                // Every unlisted code, including zero and negative values, takes this branch.
                val seed = ViewConfiguration.getEdgeSlop() shr 16
                val out = arrayOfNulls<Any>(1)
                decodeString("", seed, out)
                (out[0] as String).intern()
            }
        }
    }
}
