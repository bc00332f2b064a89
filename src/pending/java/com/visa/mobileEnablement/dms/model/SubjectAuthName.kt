/*
 * SubjectAuthName holds an auth name, its type and a token as a serializable value. Its getters,
 * hashCode, equals and toString each advance two shared counters in the companion, and the parity
 * of those counters picks which branch runs. toString builds its text from labels produced by the
 * private invoke routine. invoke maps input through a character table, subtracts a shift obtained
 * reflectively, and writes the result in reverse order. Reflective targets are resolved once
 * through PayloadLoader, named via decryptString from nameBytes, and kept in
 * PayloadLoader.methodCache under fixed integer keys so later calls skip the lookup.
 */
package com.visa.mobileEnablement.dms.model

import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.IndexCursor
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import unnamed.JsonName
import java.io.Serializable
import java.lang.reflect.Method

data class SubjectAuthName(
        @JsonName("auth_name") private val authName: String,
        @JsonName("auth_name_type") private val authNameType: String,
        @JsonName("auth_token") private val authToken: String
) : Serializable {

    // The parity counters keep accessOdd odd and accessEven even, so the odd-parity branches are never taken.
    fun getAuthName(): String {
        // With accessOdd at 1, step is 80, so the throw is skipped and accessEven becomes 80.
        val step = accessOdd + 79
        var next = step % 128
        accessEven = next
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val authName = this.authName
        // Adding 31 to the even value gives an odd accessOdd (80 + 31 = 111), which the next
        // call's parity check depends on.
        next += 31
        accessOdd = next % 128
        if (next % 2 == 0) {
            19 / 0
        }
        return authName
    }

    fun getAuthNameType(): String {
        // Here the modulo is applied before storing. From accessOdd 111, step is 190 % 128 = 62
        // and next is 73, which is odd, so the throw is skipped.
        val step = (accessOdd + 79) % 128
        accessEven = step
        val authNameType = this.authNameType
        val next = step + 11
        accessOdd = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return authNameType
    }

    fun getAuthToken(): String {
        // From accessOdd 73, step is 84, so the else branch reads the token. Then next becomes 84
        // + 13 = 97 for accessOdd.
        val step = accessOdd + 11
        var next = step % 128
        accessEven = next
        val authToken: String
        if (step % 2 != 0) {
            authToken = this.authToken
            97 / 0
        } else {
            authToken = this.authToken
        }
        next += 13
        accessOdd = next % 128
        return authToken
    }

    /**
     * These counters are shared by every instance and updated without synchronization. The decode
     * pair changes only in invoke, and the access pair only in the instance methods.
     */
    companion object {
        @JvmField
        var nameBytes: ByteArray? = null
        @JvmField
        var nameSeed: Int = 0
        private var decodeEven: Int = 0
        private var decodeOdd: Int = 1
        private var accessEven: Int = 0
        private var accessOdd: Int = 1
        private var useByteInput: Boolean = true
        private var useCharInput: Boolean = true
        private var shiftSeed: Int = -818025338
        private var charTable: CharArray

        /**
         * initKeys runs first so nameBytes is set before any decode. charTable gets its only value
         * here, an empty array, and the other assignments set the same values as their
         * declarations.
         */
        init {
            initKeys()
            decodeEven = 0
            decodeOdd = 1
            accessEven = 0
            accessOdd = 1
            useByteInput = true
            useCharInput = true
            shiftSeed = -818025338
            charTable = CharArray(0)
        }

        @JvmStatic
        fun initKeys() {
            nameBytes = byteArrayOf()
            nameSeed = 18
        }

        // Decodes an obfuscated string from one of the three inputs into out[0].
        @JvmStatic
        private fun invoke(offset: Int, text: String?, codes: IntArray?, encoded: String?, out: Array<Any?>) {
            // bytes stays null unless encoded is given. The byte path later dereferences it with
            // !!, so callers that reach that path must pass encoded.
            var bytes: ByteArray? = null
            if (encoded != null) {
                val step = decodeOdd + 43
                decodeEven = step % 128
                if (step % 2 != 0) {
                    // For chars below 256, ISO-8859-1 maps each char to one byte of the same
                    // value, so the byte count matches the string length.
                    bytes = encoded.toByteArray(Charsets.ISO_8859_1)
                    73 / 0
                } else {
                    bytes = encoded.toByteArray(Charsets.ISO_8859_1)
                }
            }
            val chars = text?.toCharArray()
            val cursor = IndexCursor()
            // When the table is non-null, each entry passes through a reflectively resolved
            // Int-to-Char method. This fills a remapped copy that is used for lookups in this call
            // only.
            var table: CharArray? = charTable
            if (table != null) {
                val step = decodeEven + 29
                decodeOdd = step % 128
                val length: Int
                val mapped: CharArray
                var index: Int
                if (step % 2 == 0) {
                    length = table.size
                    mapped = CharArray(length)
                    index = 1
                } else {
                    length = table.size
                    mapped = CharArray(length)
                    index = 0
                }
                // index advances only in the second branch. With decodeEven even, loopStep is odd
                // (0 + 17 = 17), so that branch is the one that runs.
                while (index < length) {
                    val loopStep = decodeEven + 17
                    decodeOdd = loopStep % 128
                    if (loopStep % 2 == 0) {
                        val source = table[index]
                        val value = try {
                            val args = arrayOf<Any?>(source.code)
                            val cache = PayloadLoader.methodCache
                            // Key 1206387600 caches the Method. The first call resolves the owner
                            // class through PayloadLoader.invokeEngine and the name through
                            // decryptString, and later calls reuse the cached entry.
                            var method = cache[1206387600]
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val owner = PayloadLoader.invokeEngine(
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1272,
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                        47 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decryptString(0, 0, nameBytes!!.size.toByte(), name)
                                // The method is looked up with one primitive int parameter and
                                // invoked with a null receiver, so it has to be static.
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[1206387600] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException.
                            // Rethrowing the cause lets callers see the target's own exception
                            // instead of the wrapper.
                            if (e.cause != null) {
                                throw e.cause!!
                            }
                            throw e
                        }
                        mapped[index] = value
                    } else {
                        val source = table[index]
                        val value = try {
                            val args = arrayOf<Any?>(source.code)
                            val cache = PayloadLoader.methodCache
                            var method = cache[1206387600]
                            if (method == null) {
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                val owner = PayloadLoader.invokeEngine(
                                        1271 - ExpandableListView.getPackedPositionChild(0L),
                                        (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar(),
                                        47 - TextUtils.indexOf("", "", 0)) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decryptString(0, 0, nameBytes!!.size.toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[1206387600] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            if (e.cause != null) {
                                throw e.cause!!
                            }
                            throw e
                        }
                        mapped[index] = value
                        index++
                    }
                }
                // Only the local table is replaced, so charTable keeps its original contents
                // across calls.
                table = mapped
            }
            // shift is computed once per call from shiftSeed by another cached reflective method
            // under key 1313072508. It is then subtracted from every output char.
            val seed = shiftSeed
            val shift = try {
                val args = arrayOf<Any?>(seed)
                val cache = PayloadLoader.methodCache
                var method = cache[1313072508]
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val owner = PayloadLoader.invokeEngine(
                            441 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (2026 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 54) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decryptString(0, 0, 3, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[1313072508] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                if (e.cause != null) {
                    throw e.cause!!
                }
                throw e
            }

            // Byte input is checked first. After that, useCharInput chooses between the int codes
            // path and the char path.
            if (useByteInput) {
                val step = decodeOdd + 97
                decodeEven = step % 128
                val result: CharArray
                if (step % 2 != 0) {
                    cursor.length = bytes!!.size
                    result = CharArray(cursor.length)
                    cursor.position = 1
                } else {
                    cursor.length = bytes!!.size
                    result = CharArray(cursor.length)
                    cursor.position = 0
                }
                while (true) {
                    val position = cursor.position
                    var end = cursor.length
                    if (position < end) {
                        // Input is read from its end. With length 3, position 0 reads index 2 and
                        // position 2 reads index 0, so the output comes out reversed after the
                        // offset lookup and shift.
                        end--
                        result[position] = (table!![bytes[end - position] + offset].code - shift).toChar()
                        // position is not incremented locally. The loop moves forward only through
                        // the cached method called with the cursor twice (key 1390514453), so that
                        // call has to advance cursor.position for the loop to end.
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            val cache = PayloadLoader.methodCache
                            var method = cache[1390514453]
                            if (method == null) {
                                val owner = PayloadLoader.invokeEngine(
                                        1548 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 1898).toChar(),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 46) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decryptString(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[1390514453] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            if (e.cause != null) {
                                throw e.cause!!
                            }
                            throw e
                        }
                        continue
                    }
                    // Once position reaches length, the collected chars become the string in
                    // out[0].
                    out[0] = String(result)
                    return
                }
            }
            // In the codes path the offset is subtracted, not added, before lookup. Position also
            // advances locally here, without the reflective step.
            if (!useCharInput) {
                cursor.length = codes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                // An even decodeEven plus 9 is odd, so decodeOdd keeps its odd parity.
                decodeOdd = (decodeEven + 9) % 128
                while (true) {
                    var position = cursor.position
                    var end = cursor.length
                    if (position >= end) {
                        break
                    }
                    end--
                    result[position] = (table!![codes[end - position] - offset].code - shift).toChar()
                    position++
                    cursor.position = position
                }
                out[0] = String(result)
                return
            }
            // The char path subtracts offset from each char code as the codes path does, but it
            // advances the cursor through the same reflective step as the byte path.
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (true) {
                val position = cursor.position
                var end = cursor.length
                if (position < end) {
                    end--
                    result[position] = (table!![chars[end - position].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val cache = PayloadLoader.methodCache
                        var method = cache[1390514453]
                        if (method == null) {
                            val friction = ViewConfiguration.getScrollFriction()
                            val owner = PayloadLoader.invokeEngine(
                                    1547 - TextUtils.lastIndexOf("", '0'),
                                    (1898 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                    (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 45) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decryptString(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1390514453] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        if (e.cause != null) {
                            throw e.cause!!
                        }
                        throw e
                    }
                    continue
                }
                out[0] = String(result)
                return
            }
        }

        // Builds a reflective method name from nameBytes into out[0].
        private fun decryptString(count: Byte, start: Int, base: Byte, out: Array<Any?>) {
            // value starts at 109 - base, and each later byte adds the next nameBytes entry to the
            // running value. nameBytes therefore holds deltas, not the bytes themselves.
            var value = 109 - base
            val source = nameBytes
            // The output has count * 3 + 1 bytes. With count 0, the loop writes one byte and
            // returns before reading source, so an empty nameBytes is never indexed.
            val last = count * 3
            // The read index starts at 4 and moves back two entries for each unit of start.
            var index = 4 - start * 2
            val result = ByteArray(last + 1)
            var position: Int
            // When nameBytes is null, index moves forward by one and the first value grows by the
            // old index.
            if (source == null) {
                var next = index
                next++
                position = 0
                value = index + value
                index = next
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into the
                    // char with the same low eight bits.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                val delta = source!![index]
                index++
                value = delta + value
            }
        }
    }

    override fun hashCode(): Int {
        // From accessOdd 97, step is 106, which is even. The 31-multiplier branch therefore runs,
        // computing (h(authName) * 31 + h(authNameType)) * 31 + h(authToken).
        val step = accessOdd + 9
        accessEven = step % 128
        return if (step % 2 != 0) {
            (authName.hashCode() - 107 - authNameType.hashCode() + 56) / authToken.hashCode()
        } else {
            (authName.hashCode() * 31 + authNameType.hashCode()) * 31 + authToken.hashCode()
        }
    }

    /**
     * Equality compares all three strings field by field. The identity and type checks also set
     * accessOdd from accessEven plus an odd amount, so it stays odd.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            accessOdd = (accessEven + 119) % 128
            return true
        }
        if (other !is SubjectAuthName) {
            accessOdd = (accessEven + 43) % 128
            return false
        }
        if (authName != other.authName) {
            return false
        }
        if (authNameType != other.authNameType) {
            return false
        }
        if (authToken != other.authToken) {
            return false
        }
        return true
    }

    /**
     * The result is a label, authName, a label, authNameType, a label, authToken and a closing
     * parenthesis. invoke decodes each label from the encoded argument, and the label is then
     * interned.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        val first = arrayOfNulls<Any>(1)
        // Each label gets its own offset, computed at call time from platform values and added to
        // every input byte before the table lookup.
        invoke((ViewConfiguration.getTapTimeout() shr 16) + 127, null, null, "", first)
        var sb = stringBuilder.append((first[0] as String).intern()).append(authName)
        val minVolume = AudioTrack.getMinVolume()
        val second = arrayOfNulls<Any>(1)
        invoke(127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), null, null, "", second)
        sb = sb.append((second[0] as String).intern()).append(authNameType)
        val third = arrayOfNulls<Any>(1)
        invoke((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127, null, null, "", third)
        val stringBuilder1 = sb.append((third[0] as String).intern()).append(authToken).append(')').toString()
        // accessEven is even, so step is odd (for example 106 + 5 = 111) and accessOdd stays odd.
        val step = accessEven + 5
        accessOdd = step % 128
        if (step % 2 == 0) {
            1 / 0
        }
        return stringBuilder1
    }
}
