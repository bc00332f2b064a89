/*
 * Holds a device identifier, a key identifier and a Base64-encoded public and private key, and
 * gives them the accessors, equality, hashing, copying and destructuring of a data class. Most
 * methods also step two shared companion counters, stateA and stateB, modulo 128, so calls on any
 * instance change state that all instances see. toString builds its text from four labels made at
 * run time by decodeString. decodeString maps each character through methods that PayloadLoader
 * finds by reflection and that are kept in PayloadLoader.methodCache. The companion's init blocks
 * set the seeds and the decode table that the decoding helpers read.
 */
package com.visa.mobileEnablement.dms.model

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.visa.mobileEnablement.displayCard.crypto.IntTriple
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.io.Serializable
import java.lang.reflect.Method

/**
 * Serializable, so Java serialization of an instance carries the four strings, including the
 * private key; the companion counters are static and so are not part of that serialized state.
 */
class DmsDeviceInfo(
    private val deviceId: String,
    private val deviceKeyId: String,
    private val base64EncodedPublicKey: String,
    private val base64EncodedPrivateKey: String
) : Serializable {

    /**
     * Returns the private key string; around the read, stateB is set from stateA plus 119, and
     * stateA is then set from that value plus 35, each reduced modulo 128.
     */
    fun getBase64EncodedPrivateKey(): String {
        val i = stateA + 119
        var next = i % 128
        stateB = next
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val base64EncodedPrivateKey = this.base64EncodedPrivateKey
        next += 35
        stateA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return base64EncodedPrivateKey
    }

    /**
     * Works like the private key getter, with steps of 77 and 35.
     */
    fun getBase64EncodedPublicKey(): String {
        val i = stateA + 77
        var next = i % 128
        stateB = next
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val base64EncodedPublicKey = this.base64EncodedPublicKey
        next += 35
        stateA = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return base64EncodedPublicKey
    }

    /**
     * With stateA at 1, stateB becomes 66 and stateA then becomes 61, since 189 mod 128 is 61.
     */
    fun getDeviceId(): String {
        stateB = (stateA + 65) % 128
        val i = stateB
        val deviceId = this.deviceId
        stateA = (i + 123) % 128
        return deviceId
    }

    /**
     * Steps stateB from stateA by 59 modulo 128; the parity of the unreduced sum picks the branch.
     */
    fun getDeviceKeyId(): String {
        val i = stateA + 59
        stateB = i % 128
        val deviceKeyId: String
        if (i % 2 != 0) {
            deviceKeyId = this.deviceKeyId
            throw ArithmeticException("/ by zero")
        } else {
            deviceKeyId = this.deviceKeyId
        }
        return deviceKeyId
    }

    /**
     * The branch depends on the parity of stateB plus 11, not on the fields; odd sums fold the
     * four field hashes with the usual multiplier 31, starting from deviceId.
     */
    override fun hashCode(): Int {
        val i = stateB + 11
        stateA = i % 128
        return if (i % 2 == 0) {
            val shifted = deviceId.hashCode() ushr 48
            ((deviceKeyId.hashCode() + shifted - 104) / base64EncodedPublicKey.hashCode() + 65) ushr
                base64EncodedPrivateKey.hashCode()
        } else {
            (((deviceId.hashCode() * 31) + deviceKeyId.hashCode()) * 31 + base64EncodedPublicKey.hashCode()) * 31 +
                base64EncodedPrivateKey.hashCode()
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()

        // Each label's offset, length and rotation are constants adjusted by platform calls; here
        // a positive scroll friction turns the sign term into 1, which gives a rotation of 18.
        val idLabelOffset = 226 - View.combineMeasuredStates(0, 0)
        val idLabelLength = 23 - Color.blue(0)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val idLabelRotation = 19 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val idLabel = arrayOfNulls<Any>(1)
        // The decoded label comes back in idLabel[0] and is interned before deviceId is appended
        // after it.
        decodeString(idLabelOffset, idLabelLength, "", idLabelRotation, true, idLabel)
        builder.append((idLabel[0] as String).intern()).append(deviceId)

        val keyIdLabelOffset = (android.os.Process.myTid() shr 22) + 219
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // A positive global action key timeout adds 1 and a zero timeout adds nothing, so the
        // length is 14 or 13.
        val keyIdLabelLength =
            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 13
        val keyIdLabelRotation = (ViewConfiguration.getTouchSlop() shr 8) + 8
        val keyIdLabel = arrayOfNulls<Any>(1)
        decodeString(keyIdLabelOffset, keyIdLabelLength, "", keyIdLabelRotation, false, keyIdLabel)
        builder.append((keyIdLabel[0] as String).intern()).append(deviceKeyId)

        val scrollFriction1 = ViewConfiguration.getScrollFriction()
        val publicKeyLabelOffset =
            (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1) + 220
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // complexToFraction on a zero value feeds a sign term that is subtracted from 25.
        val publicKeyLabelLength =
            25 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val publicKeyLabelRotation = 24 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val publicKeyLabel = arrayOfNulls<Any>(1)
        decodeString(publicKeyLabelOffset, publicKeyLabelLength, "", publicKeyLabelRotation, true, publicKeyLabel)
        builder.append((publicKeyLabel[0] as String).intern()).append(base64EncodedPublicKey)

        val privateKeyLabelOffset = 223 - TextUtils.indexOf("", "", 0, 0)
        val privateKeyLabelLength = 26 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val privateKeyLabelRotation = (ViewConfiguration.getEdgeSlop() shr 16) + 16
        val privateKeyLabel = arrayOfNulls<Any>(1)
        decodeString(privateKeyLabelOffset, privateKeyLabelLength, "", privateKeyLabelRotation, false, privateKeyLabel)
        // The private key label and value come last, and the text closes with ')'.
        val text = builder.append((privateKeyLabel[0] as String).intern())
            .append(base64EncodedPrivateKey)
            .append(')')
            .toString()
        // The counter is stepped only after the text is complete, so a failure while decoding
        // leaves stateB unchanged.
        stateB = (stateA + 51) % 128
        return text
    }

    /**
     * The destructuring operators return the fields in constructor order, deviceId first;
     * component1 reads stateB and writes stateA.
     */
    operator fun component1(): String {
        val b = stateB
        val deviceId = this.deviceId
        stateA = (b + 39) % 128
        return deviceId
    }

    operator fun component2(): String {
        val i = stateA + 61
        var next = i % 128
        stateB = next
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val deviceKeyId = this.deviceKeyId
        next += 85
        stateA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return deviceKeyId
    }

    /**
     * Unlike component2, this operator starts from stateB and writes stateA first.
     */
    operator fun component3(): String {
        val i = stateB + 63
        var next = i % 128
        stateA = next
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val base64EncodedPublicKey = this.base64EncodedPublicKey
        next += 113
        stateB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return base64EncodedPublicKey
    }

    operator fun component4(): String {
        val i = stateB + 29
        stateA = i % 128
        val base64EncodedPrivateKey: String
        if (i % 2 == 0) {
            base64EncodedPrivateKey = this.base64EncodedPrivateKey
            throw ArithmeticException("/ by zero")
        } else {
            base64EncodedPrivateKey = this.base64EncodedPrivateKey
        }
        return base64EncodedPrivateKey
    }

    /**
     * Default arguments let callers replace any subset of fields; the new instance is built first,
     * and then stateB is stepped from stateA.
     */
    fun copy(
        deviceId: String = this.deviceId,
        deviceKeyId: String = this.deviceKeyId,
        base64EncodedPublicKey: String = this.base64EncodedPublicKey,
        base64EncodedPrivateKey: String = this.base64EncodedPrivateKey
    ): DmsDeviceInfo {
        val info = DmsDeviceInfo(deviceId, deviceKeyId, base64EncodedPublicKey, base64EncodedPrivateKey)
        val i = stateA + 123
        stateB = i % 128
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return info
    }

    /**
     * Identity returns true at once; otherwise the fields are compared in constructor order with
     * String equality, and most mismatch paths also step a counter before they return.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DmsDeviceInfo) {
            stateA = (stateB + 99) % 128
            return false
        }

        if (deviceId != other.deviceId) return false
        if (deviceKeyId != other.deviceKeyId) {
            stateA = (stateB + 85) % 128
            return false
        }
        if (base64EncodedPublicKey != other.base64EncodedPublicKey) {
            val i = stateB + 57
            stateA = i % 128
            return i % 2 == 0
        }
        if (base64EncodedPrivateKey != other.base64EncodedPrivateKey) {
            stateB = (stateA + 33) % 128
            return false
        }

        return true
    }

    companion object {
        /**
         * Byte table read by decodeSegment; it is declared null here, but initDecodeTable replaces
         * it because the later init block runs after this initializer in textual order.
         */
        @JvmField
        var decodeTable: ByteArray? = null

        @JvmField
        var decodeSeed = 0

        /**
         * lastState and nextState are touched only inside decodeString, where nextState is derived
         * from lastState.
         */
        private var lastState = 0
        private var nextState = 0
        /**
         * stateB and stateA are the counters the instance methods step; every write reduces modulo
         * 128, so they stay between 0 and 127.
         */
        private var stateB = 0
        private var stateA = 0
        /**
         * hashSeed is read fresh on each pass and passed as the second argument to the first
         * reflected method in decodeString.
         */
        private var hashSeed = 0

        init {
            hashSeed = -1325317277
            lastState = 0
            nextState = 1
            stateB = 0
            stateA = 1
        }

        /**
         * Builds a string of the given length into out[0]. Each character of encoded is shifted by
         * offset and then passed through a reflected method. The result is rotated left by
         * rotation places and, if reverse is set, reversed. The triple carries the loop index in
         * third and the rotation in second.
         */
        private fun decodeString(
            offset: Int,
            length: Int,
            encoded: String?,
            rotation: Int,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            val buffer = encoded?.toCharArray()
            val triple = IntTriple()
            var result = CharArray(length)
            triple.third = 0
            // The reflected helper advances triple.third on each pass.
            while (triple.third < length) {
                nextState = (lastState + 29) % 128
                val index = triple.third
                triple.first = buffer!![index].code
                // The shifted char is stored at once, then overwritten by what the reflected
                // method returns for its code and hashSeed.
                val decoded = (offset + triple.first).toChar()
                result[index] = decoded
                val seed = hashSeed
                val methodCache = PayloadLoader.methodCache
                try {
                    // The method is looked up once through PayloadLoader.invokeEngine and
                    // getMethod with two int parameters, and is then reused from the shared cache
                    // under this key.
                    var method = methodCache[938603976]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val engineClass = PayloadLoader.invokeEngine(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1125,
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            47 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeSegment(0, 0, 0, name)
                        method = engineClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache[938603976] = method
                    }
                    result[index] = (method as Method).invoke(null, decoded.code, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the underlying error.
                    throw e.cause ?: e
                }
                try {
                    // This cached method takes the triple twice; the cache key is shared with the
                    // reverse loop, so whichever path runs first fills it.
                    var method = methodCache[1646242369]
                    if (method == null) {
                        val engineClass = PayloadLoader.invokeEngine(
                            741 - TextUtils.lastIndexOf("", '0', 0, 0),
                            View.resolveSize(0, 0).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 54
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeSegment(0, 1, 0, name)
                        method = engineClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[1646242369] = method
                    }
                    (method as Method).invoke(null, triple, triple)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A rotation of zero or less leaves result as decoded; for example, "abcde" with
            // rotation 2 becomes "cdeab".
            if (rotation > 0) {
                nextState = (lastState + 117) % 128
                triple.second = rotation
                val bufferz = CharArray(length)
                run {
                    System.arraycopy(result, 0, bufferz, 0, length)
                }

                val startPos = triple.second
                // Moves the first rotation chars to the tail; the next copy fills the head with
                // the rest.
                System.arraycopy(bufferz, 0, result, length - startPos, startPos)
                run {
                    val destPos = triple.second
                    System.arraycopy(bufferz, destPos, result, 0, length - destPos)
                }
            }
            // Fills bufferz from the end of result, so "cdeab" becomes "baedc"; here too the index
            // advances only through the reflected call.
            if (reverse) {
                val bufferz = CharArray(length)
                triple.third = 0
                while (triple.third < length) {
                    bufferz[triple.third] = result[length - triple.third - 1]
                    try {
                        val methodCache = PayloadLoader.methodCache
                        var method = methodCache[1646242369]
                        if (method == null) {
                            val engineClass = PayloadLoader.invokeEngine(
                                TextUtils.indexOf("", '0', 0) + 743,
                                TextUtils.getTrimmedLength("").toChar(),
                                53 - MotionEvent.axisFromString("")
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeSegment(0, 1, 0, name)
                            method = engineClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache[1646242369] = method
                        }
                        (method as Method).invoke(null, triple, triple)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = bufferz
            }
            // Only the final array is turned into a String, after rotation and reversal.
            out[0] = String(result)
        }

        /**
         * Builds a short string from a running byte value: it starts at start times 3 plus 67, and
         * each later byte adds the next entry of decodeTable.
         */
        private fun decodeSegment(
            index: Int,
            start: Short,
            length: Byte,
            out: Array<Any?>
        ) {
            // size is index times 4, so the output holds index*4+1 bytes; pos is where reading of
            // decodeTable starts.
            var pos = 4 - length * 4
            val size = index * 4
            var value = start * 3 + 67
            val decodedArray = decodeTable
            val newArray = ByteArray(size + 1)
            var i = 0
            if (decodedArray == null) {
                value = pos + size
                pos++
            }
            while (true) {
                newArray[i] = value.toByte()
                // With index 0, size is 0, so only the first byte is written and the method
                // returns before it reads decodeTable.
                if (i == size) {
                    // Each byte becomes a char with a zero high byte.
                    out[0] = String(CharArray(newArray.size) { (newArray[it].toInt() and 0xff).toChar() })
                    return
                }
                i++
                value += decodedArray!![pos]
                pos++
            }
        }

        /**
         * This must follow the other companion declarations, because textual order decides which
         * value of decodeTable and decodeSeed wins.
         */
        init {
            initDecodeTable()
        }

        @JvmStatic
        fun initDecodeTable() {
            decodeTable = ByteArray(0)
            decodeSeed = 177
        }
    }
}
