/*
 * Holds one push-provisioning error as four immutable values (type, code, description and
 * correlation id) and lets it be passed through an Android Parcel. Most members also advance two
 * counters kept in the companion object, so calls on any instance change state that every instance
 * shares. Parceling writes the type's enum name and then the three strings, and the nested Creator
 * reads them back in that same order to rebuild an equal object. toString builds its text from
 * fragments produced by the companion's decodeString, which turns a character table plus layout
 * values into a string.
 */
package com.visa.mobileEnablement.pushProvisioning

import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.pushProvisioning.codec.IntHolder
import unnamed.HashHelper
import unnamed.TextFormatter
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * All four values are fixed at construction; copy is the only way to get a variant, and it always
 * builds a new VPError.
 */
class VPError(
    // The Type of error.
    private val type: VPErrorType,

    // The code assigned for this type of error
    private val code: String,

    // The description of the error
    private val description: String,

    // The correlationId assigned to this Error
    private val correlationId: String
) : Parcelable {

    /**
     * Both counters move by fixed offsets modulo 128, so each stays in 0..127. For example, with
     * sequenceCounter 0, rotationCounter becomes 67, check is 124 and sequenceCounter becomes 124.
     * Check is even, so the code is returned.
     */
    fun getCode(): String {
        rotationCounter = (sequenceCounter + 67) % 128
        val check = rotationCounter + 57
        sequenceCounter = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return code
    }

    /**
     * Reads sequenceCounter but writes only rotationCounter. For example, with sequenceCounter 0,
     * check is 113 and rotationCounter becomes 113. Check is odd, so the correlation id is
     * returned.
     */
    fun getCorrelationId(): String {
        val check = sequenceCounter + 113
        rotationCounter = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return correlationId
    }

    /**
     * Same pattern with offset 15. With sequenceCounter 0, rotationCounter becomes 15 and the
     * description is returned.
     */
    fun getDescription(): String {
        val check = sequenceCounter + 15
        rotationCounter = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return description
    }

    /**
     * Only sequenceCounter is written here. With rotationCounter 31, the value the companion's
     * init leaves, check is 156 and sequenceCounter becomes 28. Check is even, so the type is
     * returned.
     */
    fun getType(): VPErrorType {
        val check = rotationCounter + 125
        sequenceCounter = check % 128
        if (check % 2 != 0) {
            46 / 0
        }
        return type
    }

    /**
     * The componentN functions follow constructor order (type, code, description, correlationId),
     * so destructuring `val (t, c, d, id) = error` binds the fields in that order.
     */
    operator fun component1(): VPErrorType {
        sequenceCounter = (rotationCounter + 65) % 128
        rotationCounter = (sequenceCounter + 17) % 128
        return type
    }

    operator fun component2(): String {
        sequenceCounter = (rotationCounter + 83) % 128
        val check = sequenceCounter + 71
        rotationCounter = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return code
    }

    operator fun component3(): String {
        rotationCounter = (sequenceCounter + 71) % 128
        sequenceCounter = (rotationCounter + 79) % 128
        return description
    }

    operator fun component4(): String {
        rotationCounter = (sequenceCounter + 3) % 128
        return correlationId
    }

    /**
     * Kotlin evaluates a default argument only when the caller omits that parameter. So the
     * counter updates inside the code and description defaults happen only when those arguments
     * are left out.
     */
    fun copy(
        type: VPErrorType = this.type,
        code: String = run {
            val check = sequenceCounter + 1
            rotationCounter = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            this.code
        },
        description: String = run {
            rotationCounter = (sequenceCounter + 95) % 128
            this.description
        },
        correlationId: String = this.correlationId
    ): VPError {
        // The new instance is built first; the counter update after it does not affect the fields
        // copied.
        val error = VPError(type, code, description, correlationId)
        sequenceCounter = (rotationCounter + 57) % 128
        return error
    }

    /**
     * Zero is the standard Parcelable answer for "no special contents such as file descriptors".
     * With sequenceCounter 0, rotationCounter becomes 105 and sequenceCounter becomes 118. That is
     * even, so 0 is returned.
     */
    override fun describeContents(): Int {
        val nextRotation = (sequenceCounter + 105) % 128
        rotationCounter = nextRotation
        sequenceCounter = (nextRotation + 13) % 128
        if (sequenceCounter % 2 != 0) {
            throw NullPointerException()
        } else return 0
    }

    /**
     * The write order (type name, code, description, correlationId) must stay in step with
     * Creator.createFromParcel. Otherwise strings land in the wrong fields, or valueOf receives a
     * string that is not a type name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val nextRotation = (rotationCounter + 117) % 128
        sequenceCounter = nextRotation
        when (nextRotation % 2) {
            0 -> {dest.writeString(this.type.name)
                dest.writeString(this.code)
                dest.writeString(this.description)
                dest.writeString(this.correlationId)}

            else -> {dest.writeString(this.type.name)
                dest.writeString(this.code)
                dest.writeString(this.description)
                dest.writeString(this.correlationId)
                75 / 0}
        }
    }

    /**
     * Each readString result is forced non-null, so a parcel with a null in any of the four slots
     * throws NullPointerException. Enum valueOf throws IllegalArgumentException when the first
     * string is not the name of a VPErrorType constant.
     */
    class Creator : Parcelable.Creator<VPError> {
        override fun createFromParcel(parcel: Parcel): VPError {
            val `object` = VPError(
                VPErrorType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
            return `object`
        }

        /**
         * Parcel uses this to allocate typed arrays when reading a list of VPError. Slots start as
         * null and are filled by createFromParcel.
         */
        override fun newArray(size: Int): Array<VPError?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Plain static fields: the counters here are read and written by instance methods of every
     * VPError object.
     */
    companion object {
        // Counters driving the inserted control-flow checks
        private var stateNext = 0
        private var stateCurrent = 1
        private var sequenceCounter: Int = 0
        /**
         * Character table that decodeString reads from; initEncodedChars replaces it with an empty
         * array.
         */
        private var encodedChars: CharArray? = null
        private var rotationCounter: Int = 1

        @JvmField
        val CREATOR: Parcelable.Creator<VPError>

        /**
         * initEncodedChars runs before anything else so that the table is set before decodeString
         * can read it. Here check is 31 (odd), and rotationCounter becomes 31.
         */
        init {
            initEncodedChars()
            CREATOR = VPError.Creator()
            val check = sequenceCounter + 31
            rotationCounter = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Rebuilds a string from the encoded character table and the given layout values
        @JvmStatic
        private fun decodeString(src: IntArray, abstractStringBuilder: String?, reverse: Boolean, result: Array<Any?>) {
            val encodedBytes =
                if (abstractStringBuilder != null) (abstractStringBuilder as java.lang.String).getBytes("") else null
            val holder = IntHolder()
            val start = src[0]
            val length = src[1]
            val sub = src[2]
            val num = src[3]
            var localBuff = encodedChars
            // Every table char is first passed through a one-int method. That method is found by
            // reflection once, stored in ReflectionCache.repository under a fixed key, and reused
            // from the cache on later calls.
            if (localBuff != null) {
                stateCurrent = (stateNext + 73) % 128
                val localData = CharArray(localBuff.size)
                var i = 0
                while (i < localData.size) {
                    stateNext = (stateCurrent + 93) % 128
                    val ch = localBuff[i]
                    localData[i] = try {
                        val cache = ReflectionCache.repository
                        var method = cache[-1904824858]
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.resolveClass(
                                -1 - packedPositionForChild.sign,
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 11827).toChar(),
                                49 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache.put(-1904824858, method)
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing its cause surfaces the original
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    i++
                }
                localBuff = localData
            }
            var out = CharArray(length)
            // Takes `length` chars starting at `start`. start+length must lie inside the table, or
            // System.arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(localBuff, start, out, 0, length)
            if (encodedBytes != null) {
                val decoded = CharArray(length)
                holder.value = 0
                var prev = '\u0000'
                // When a key is present, each position is decoded from its own char and the
                // previously decoded char, with prev starting at the zero char. A key byte of 1
                // selects one two-int method, and any other byte selects the other.
                while (holder.value < length) {
                    val index = holder.value
                    val current = out[index]
                    if (encodedBytes[index].toInt() == 1) {
                        decoded[index] = try {
                            val cache = ReflectionCache.repository
                            var method = cache[1131654466]
                            if (method == null) {
                                val capsMode = TextUtils.getCapsMode("", 0, 0)
                                val seed = (TextUtils.lastIndexOf("", '0', 0, 0) + 11828).toChar()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (ReflectionCache.resolveClass(capsMode, seed, uptimeMillis.sign + 48) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache.put(1131654466, method)
                            }
                            (method as Method).invoke(null, current.code, prev.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            val cache = ReflectionCache.repository
                            var method = cache[-1388305468]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    TextUtils.lastIndexOf("", '0') + 1,
                                    (11827 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                    49 - TextUtils.getCapsMode("", 0, 0)
                                ) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache.put(-1388305468, method)
                            }
                            (method as Method).invoke(null, current.code, prev.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    prev = decoded[holder.value]
                    // This invoked method receives holder twice. Nothing else in the loop changes
                    // holder.value, so the loop ends only if that call advances it.
                    try {
                        val cache = ReflectionCache.repository
                        var method = cache[-1795246648]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                SystemClock.elapsedRealtime().sign - 1,
                                (((Process.getThreadPriority(0) + 20) shr 6) + 11827).toChar(),
                                48 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache.put(-1795246648, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    stateCurrent = (stateNext + 115) % 128
                }
                out = decoded
            }
            // Moves the first num chars to the end. For example, "abcde" with num 2 becomes
            // "cdeab". num larger than length makes arraycopy throw.
            if (num > 0) {
                val data = CharArray(length)
                System.arraycopy(out, 0, data, 0, length)
                System.arraycopy(data, 0, out, length - num, num)
                System.arraycopy(data, num, out, 0, length - num)
            }
            // Reverses the chars; for example, "cdeab" becomes "baedc".
            if (reverse) {
                val data2 = CharArray(length)
                holder.value = 0
                while (holder.value < length) {
                    data2[holder.value] = out[length - holder.value - 1]
                    holder.value++
                }
                out = data2
            }
            // Subtracts src[2] from every char; for example, 'd' with an offset of 3 becomes 'a'.
            if (sub > 0) {
                holder.value = 0
                while (holder.value < length) {
                    out[holder.value] -= src[2]
                    holder.value++
                }
            }
            val decodedString = String(out)
            val check = stateNext + 59
            stateCurrent = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            result[0] = decodedString
        }

        @JvmStatic
        fun initEncodedChars() {
            encodedChars = CharArray(0)
        }
    }

    /**
     * A same reference returns true at once. Otherwise the fields are compared in the order type,
     * code, description, correlationId, and the first difference returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            rotationCounter = (sequenceCounter + 27) % 128
            return true
        } else if (other !is VPError) {
            val nextRotation = sequenceCounter + 99
            rotationCounter = nextRotation % 128
            return nextRotation % 2 == 0
        } else if (this.type != other.type) {
            return false
        } else if (this.code != other.code) {
            rotationCounter = (sequenceCounter + 79) % 128
            return false
        } else if (this.description != other.description) {
            rotationCounter = (sequenceCounter + 93) % 128
            return false
        } else if (this.correlationId != other.correlationId) {
            sequenceCounter = (rotationCounter + 49) % 128
            return false
        } else {
            return true
        }
    }

    /**
     * The branch depends on the parity of sequenceCounter+51. With sequenceCounter 0, check is 51
     * (odd), so the second branch runs. It starts from the type's hash times 31, folds code and
     * then description through HashHelper.combine with 31, and adds the correlation id's hash.
     */
    override fun hashCode(): Int {
        val check = sequenceCounter + 51
        rotationCounter = check % 128
        return if (check % 2 == 0) {
            val typeHash = type.hashCode() / 54
            (((code.hashCode() + typeHash) % 83) shr description.hashCode()) % 127 / correlationId.hashCode()
        } else {
            val typeHash = type.hashCode() * 31
            val codeHash = HashHelper.combine(code, typeHash, 31)
            HashHelper.combine(description, codeHash, 31) + correlationId.hashCode()
        }
    }

    /**
     * Interleaves four decoded fragments with the type, code and description. The correlation id
     * is added last through TextFormatter.appendWithSuffix with ')' as the suffix. Each fragment
     * is interned, so repeated calls share the same string instances.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        val arr = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), "", true, arr)
        stringBuilder.append((arr[0] as String).intern())
        stringBuilder.append(this.type)
        val arr2 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), "", false, arr2)
        stringBuilder.append((arr2[0] as String).intern())
        stringBuilder.append(this.code)
        val arr3 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), "", true, arr3)
        stringBuilder.append((arr3[0] as String).intern())
        stringBuilder.append(this.description)
        val arr4 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), "", false, arr4)
        stringBuilder.append((arr4[0] as String).intern())
        val text = TextFormatter.appendWithSuffix(stringBuilder, this.correlationId, ')')
        sequenceCounter = (rotationCounter + 27) % 128
        return text
    }
}
