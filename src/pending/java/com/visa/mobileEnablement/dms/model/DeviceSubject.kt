/*
 * Holds one subject's id, entity, alias and auth-status array as a value object with
 * data-class-style accessors, componentN, copy, equals, hashCode and toString. Most members also
 * advance two counters, state and mirror, that live in the companion and so are shared by every
 * instance; each write keeps them in 0..127 through modulo 128. toString gets its field labels
 * from decode, which takes slices of the encoded char array and sends each char through three
 * static methods found by reflection through PayloadLoader and kept in its method cache.
 * decodeName builds the names for two of those lookups from nameBytes, which the companion init
 * fills before any decode can run.
 */
package com.visa.mobileEnablement.dms.model

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.CounterHolder
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import unnamed.FieldName
import unnamed.HashHelper
import unnamed.TextFormatter
import java.lang.reflect.Method
import java.util.Arrays

/**
 * Each constructor property has a FieldName annotation on its backing field that gives a
 * snake_case key. All four are vals, so only the contents of the auth-status array can change
 * after construction.
 */
class DeviceSubject(

    @field:FieldName("subject_id")
    private val subjectId: String,

    @field:FieldName("subject_entity")
    private val subjectEntity: String,

    @field:FieldName("subject_alias")
    private val subjectAlias: String,

    @field:FieldName("subject_auth_status")
    private val subjectAuthStatus: Array<String>
) {

    /**
     * Returns the alias. Reads the shared state and sets mirror to (state + 83) % 128, so a state
     * of 0 gives mirror 83.
     */
    fun getSubjectAlias(): String {
        val current = state
        val alias = this.subjectAlias
        val step = current + 83
        mirror = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return alias
    }

    /**
     * Returns the same array instance the subject holds, not a copy, so a caller that changes its
     * elements changes this subject too. Sets state from mirror and then mirror from state: with
     * mirror 1, state becomes 60 and mirror becomes 79.
     */
    fun getSubjectAuthStatus(): Array<String> {
        val current = (mirror + 59) % 128
        state = current
        val authStatus = this.subjectAuthStatus
        val step = current + 19
        mirror = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return authStatus
    }

    /**
     * Writes only state, from mirror: with mirror 1, state becomes 104.
     */
    fun getSubjectEntity(): String {
        val current = mirror
        val entity = this.subjectEntity
        state = (current + 103) % 128
        return entity
    }

    /**
     * Moves both counters: from state 0, mirror becomes 121 and state becomes (121 + 9) % 128 = 2.
     */
    fun getSubjectId(): String {
        val step = state + 121
        var next = step % 128
        mirror = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val id = this.subjectId
        next += 9
        state = next % 128
        return id
    }

    /**
     * The formula depends on the parity of mirror + 75. When it is even, the id hash times 31 is
     * folded with the entity and then the alias through HashHelper.combine with factor 31, and the
     * array is hashed by its contents.
     */
    override fun hashCode(): Int {
        val step: Int = mirror + 75
        state = step % 128
        val result: Int
        if (step % 2 != 0) {
            val idPart: Int = subjectId.hashCode() ushr 30
            result = ((((subjectEntity.hashCode() + idPart) ushr 62) ushr subjectAlias.hashCode()) % 85) ushr
                    Arrays.hashCode(subjectAuthStatus)
        } else {
            val idPart: Int = subjectId.hashCode() * 31
            val entityPart: Int = HashHelper.combine(subjectEntity, idPart, 31)
            result = HashHelper.combine(subjectAlias, entityPart, 31) + Arrays.hashCode(subjectAuthStatus)
        }
        // Each call also sets the shared counters, so hashing moves state and mirror just as the
        // getters do.
        mirror = (state + 59) % 128
        return result
    }

    override fun toString(): String {
        // The field labels are decoded at runtime.
        val builder = StringBuilder()
        // Each of the four labels follows the same pattern: decode reads length chars of encoded
        // starting at offset, writes the text into a one-slot array, and the text is interned and
        // appended in front of its field value.
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val idSeed = (42393 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
        val idLength = android.os.Process.getGidForName("") + 25
        val idOffset = Color.rgb(0, 0, 0) + 16777216
        val idLabel = arrayOfNulls<Any>(1)
        decode(idSeed, idLength, idOffset, idLabel)
        val withId = builder.append((idLabel[0] as String).intern()).append(subjectId)

        val entitySeed = (AndroidCharacter.getMirror('0').code - 48).toChar()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val entityLength = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15
        val entityOffset = 24 - (ViewConfiguration.getScrollBarSize() shr 8)
        val entityLabel = arrayOfNulls<Any>(1)
        decode(entitySeed, entityLength, entityOffset, entityLabel)
        val withEntity = withId.append((entityLabel[0] as String).intern()).append(subjectEntity)

        val complexToFloat = TypedValue.complexToFloat(0)
        val aliasSeed = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
        val aliasLength = 15 - KeyEvent.normalizeMetaState(0)
        val aliasOffset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 40
        val aliasLabel = arrayOfNulls<Any>(1)
        decode(aliasSeed, aliasLength, aliasOffset, aliasLabel)
        val withAlias = withEntity.append((aliasLabel[0] as String).intern()).append(subjectAlias)

        val statusSeed = (MotionEvent.axisFromString("") + 1).toChar()
        val statusLength = Color.argb(0, 0, 0, 0) + 20
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val statusOffset = 54 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val statusLabel = arrayOfNulls<Any>(1)
        decode(statusSeed, statusLength, statusOffset, statusLabel)
        // Arrays.toString lists the array's contents, so ["a", "b"] shows as "[a, b]".
        // TextFormatter then gets that text together with the ')' char.
        val text = TextFormatter.appendWithSuffix(
            withAlias.append((statusLabel[0] as String).intern()),
            Arrays.toString(subjectAuthStatus),
            ')'
        )
        // The counter is only written after all four decode calls succeed. An exception from
        // decode leaves state unchanged.
        state = (mirror + 125) % 128
        return text
    }

    /**
     * component1 to component4 follow constructor order, so val (id, entity, alias, status) =
     * subject destructures in that order. Here mirror becomes (state + 1) % 128.
     */
    operator fun component1(): String {
        val current = state
        val id = this.subjectId
        val step = current + 1
        mirror = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return id
    }

    /**
     * Like getSubjectAuthStatus, this sets state from mirror first and then mirror from the new
     * state.
     */
    operator fun component2(): String {
        val current = (mirror + 69) % 128
        state = current
        val entity = this.subjectEntity
        val step = current + 49
        mirror = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return entity
    }

    /**
     * Only mirror changes: from state 0 it becomes 65.
     */
    operator fun component3(): String {
        val current = state
        val alias = this.subjectAlias
        mirror = (current + 65) % 128
        return alias
    }

    /**
     * mirror is written twice. The second write overwrites the first, so afterwards mirror is
     * (state + 75) % 128 and state itself is unchanged.
     */
    operator fun component4(): Array<String> {
        var current = state
        val step = current + 9
        mirror = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // The array is returned by reference, the same as getSubjectAuthStatus.
        val authStatus = this.subjectAuthStatus
        current += 75
        mirror = current % 128
        if (current % 2 == 0) {
            throw NullPointerException()
        }
        return authStatus
    }

    /**
     * The defaults take this subject's own values, so copy() with no arguments shares the same
     * array instance. Such a copy equals the original, but a copy given a new array with the same
     * contents does not.
     */
    fun copy(
        subjectId: String = this.subjectId,
        subjectEntity: String = this.subjectEntity,
        subjectAlias: String = this.subjectAlias,
        subjectAuthStatus: Array<String> = this.subjectAuthStatus
    ): DeviceSubject {
        val subject = DeviceSubject(subjectId, subjectEntity, subjectAlias, subjectAuthStatus)
        mirror = (state + 65) % 128
        return subject
    }

    /**
     * Fields are compared in the order id, entity, alias, auth status, and the first mismatch
     * returns false. A null or a non-DeviceSubject argument skips all of them and returns false.
     */
    override fun equals(other: Any?): Boolean {
        var next = (state + 85) % 128
        mirror = next
        // The identity shortcut returns true before any field is read. It still moves state by
        // 125.
        if (this === other) {
            next += 125
            state = next % 128
            return true
        }
        if (other is DeviceSubject) {
            if (subjectId != other.subjectId) {
                state = (mirror + 75) % 128
                return false
            }
            if (subjectEntity != other.subjectEntity) {
                mirror = (state + 29) % 128
                return false
            }
            if (subjectAlias != other.subjectAlias) {
                return false
            }
            // Arrays are compared by reference here.
            if (subjectAuthStatus != other.subjectAuthStatus) {
                mirror = (state + 111) % 128
                val step = mirror + 75
                state = step % 128
                if (step % 2 != 0) {
                    72 / 0
                }
                return false
            }
            return true
        }
        return false
    }

    /**
     * Shared static state: the decode inputs and the two counters that every instance moves.
     */
    companion object {
        /**
         * JvmField makes nameBytes and nameBase plain public static fields, so code outside this
         * class can read and replace them directly.
         */
        @JvmField
        var nameBytes: ByteArray? = null

        @JvmField
        var nameBase: Int = 0

        /**
         * loopSeed is never written after init, so the loops in decode set loopState to 121 in the
         * first pass and to 3 in the second.
         */
        private var loopSeed: Int
        private var loopState: Int

        // Rolling state updated by the accessors and helpers.
        private var state: Int
        private var mirror: Int

        /**
         * decode reads encoded[offset + index], so every call needs offset + length to be no more
         * than encoded.size.
         */
        private var encoded: CharArray
        /**
         * mask is passed unchanged to the second reflected method for every char, together with
         * that char's index and the call's seed.
         */
        private var mask: Long

        /**
         * initNameBytes runs first, so nameBytes is set before any decode call can reach
         * decodeName.
         */
        init {
            initNameBytes()
            loopSeed = 0
            loopState = 1
            state = 0
            mirror = 1
            encoded = charArrayOf()
            mask = 5845620190261225695L
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameBase = 112
        }

        /**
         * Runs in two passes over 0 until length. The first pass turns each encoded char into a
         * Long through one reflected method, then mixes that value with its index, mask and seed
         * through a second one and stores the result. The second pass narrows each stored Long to
         * a char and builds the string in out[0].
         */
        private fun decode(seed: Char, length: Int, offset: Int, out: Array<Any?>) {
            val holder = CounterHolder()
            val values = LongArray(length)
            holder.counter = 0
            // holder.counter is never raised in this loop body itself. The loop ends only because
            // the third reflected method advances it.
            while (holder.counter < length) {
                val index = holder.counter
                loopState = (loopSeed + 121) % 128
                val ch = encoded[offset + index]
                val cache = PayloadLoader.methodCache
                val charValue: Long = try {
                    val args = arrayOf<Any?>(ch.code)
                    // The lookup happens lazily. The first char pays for loadClass and getMethod,
                    // then the Method is stored under this key, so later chars and later calls
                    // reuse it.
                    var method = cache[715478038]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = PayloadLoader.loadClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1733,
                            ((ViewConfiguration.getTouchSlop() shr 8) + 10182).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 46
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameHalf: Byte = nameSeed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameSeed, nameHalf.toInt(), (nameHalf - 1).toByte(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Integer.TYPE)
                        cache[715478038] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Invoke wraps an exception thrown by the target, so its cause is rethrown to
                    // surface the callee's own exception. Failures in loadClass or getMethod are
                    // caught here too and rethrown as they are when they have no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = holder.counter.toLong()
                val currentMask = mask
                val mixed: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = seed.code
                    args[2] = currentMask
                    args[1] = step
                    args[0] = charValue
                    var method = cache[-822956943]
                    if (method == null) {
                        // The class for the mixing method is chosen by three arguments worked out
                        // from ViewConfiguration values, as with the other lookups.
                        val classId = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 140
                        val classKey = (36972 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = PayloadLoader.loadClass(
                            classId,
                            classKey,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 46
                        ) as Class<*>
                        val types = arrayOfNulls<Class<*>>(4)
                        val longType = java.lang.Long.TYPE
                        types[0] = longType
                        types[1] = longType
                        types[2] = longType
                        types[3] = Integer.TYPE
                        method = owner.getMethod("", *types)
                        cache[-822956943] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // values is indexed by the position taken before the reflected call advances the
                // counter, so each slot is written once.
                values[index] = mixed
                // The looked-up method advances the holder's counter.
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = cache[-1157675660]
                    if (method == null) {
                        val owner = PayloadLoader.loadClass(
                            (android.os.Process.myTid() shr 22) + 1031,
                            (28157 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            47 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val nameSeed: Byte = 1
                        val nameHalf = (nameSeed - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameSeed, nameHalf.toInt(), (nameHalf - 1).toByte(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[-1157675660] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second pass keeps only the low 16 bits: a stored 0x10041L becomes 65601 as an
            // Int and char 65 after toChar.
            val result = CharArray(length)
            // The counter is reset because the first pass left it at length. The same advancing
            // method drives this loop.
            holder.counter = 0
            while (holder.counter < length) {
                val index = holder.counter
                loopState = (loopSeed + 3) % 128
                result[index] = values[index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    val cache = PayloadLoader.methodCache
                    // This uses the same cache key as the first pass, so after a first pass with
                    // length above 0 the Method is normally found and the load branch is skipped.
                    var method = cache[-1157675660]
                    if (method == null) {
                        val owner = PayloadLoader.loadClass(
                            TextUtils.lastIndexOf("", '0', 0) + 1032,
                            (28157 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            47 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        val nameSeed: Byte = 1
                        val nameHalf = (nameSeed - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameSeed, nameHalf.toInt(), (nameHalf - 1).toByte(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[-1157675660] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Callers read out[0] and cast it to String. For length 0 both passes are skipped and
            // the result is an empty string.
            out[0] = String(result)
        }

        /**
         * Builds a string of 1 - 2 * half bytes. The callers pass half = 0, so one byte is
         * produced, and the loop returns after writing the starting value without reading table.
         */
        private fun decodeName(seed: Byte, half: Int, start: Byte, out: Array<Any?>) {
            val table = nameBytes
            var index = start + 4
            val length = 1 - half * 2
            var value = seed * 9 + 112
            val bytes = ByteArray(length)
            var position: Int
            // When nameBytes is null, the starting value becomes length + start + 4 instead of the
            // value computed from seed.
            if (table == null) {
                value = length + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // For longer names, each later byte is the previous value plus the next table
                // entry, reading table from start + 5 onward. The sum is truncated to a byte on
                // each store.
                index++
                value += table!![index]
                position = next
            }
        }
    }
}
