/*
 * Holds key-establishment settings as a serializable value: an optional alg string and two lists
 * of AgreementPartyKey, bound to their JSON names by SerializedName on the backing fields. The
 * constant ALG_ECDH_ES and the label text in toString are built at runtime by decryptString.
 * decryptString remaps characters through charTable and keyChar, using helper methods that it
 * finds by reflection through PayloadLoader and keeps in PayloadLoader.methodCache. The companion
 * init must fill encodedBytes, charTable and keyChar before the first decryptString call. The
 * static counters stateB, stateE, decodeCounterA and decodeCounterB are shared by every instance;
 * each method moves them on modulo 128, and their parity picks branches.
 */
package com.visa.mobileEnablement.dms.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.TokenState
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.io.Serializable
import java.lang.reflect.Method
import unnamed.IntMath
import unnamed.MessagingHelpers
import unnamed.SerializedName

/**
 * equals, hashCode and toString are written by hand below, so they replace the generated ones and
 * also move the shared counters.
 */
data class KeyEstablishmentParameters(
    @field:SerializedName("alg") val alg: String? = null,
    @field:SerializedName("apu_keys") val agreementPartyUKeys: List<AgreementPartyKey>,
    @field:SerializedName("apv_keys") val agreementPartyVKeys: List<AgreementPartyKey>,
): Serializable {
    companion object {
        /**
         * Source bytes for decodeBytes; initEncodedBytes sets this to an empty array, and
         * decodeBytes reads it only after its first output byte.
         */
        @JvmField
        var encodedBytes: ByteArray? = null
        @JvmField
        var encodedLength = 0
        /**
         * decryptString maps this through the reflective char helper, and the mapped char's code
         * becomes keyCode, the row width used to index the table.
         */
        private var keyChar: Char = '\u0000'
        /**
         * decryptString remaps this table into a local copy and then reads it as rows of keyCode
         * cells; when it is null the remapping pass is skipped.
         */
        private var charTable: CharArray? = null
        /**
         * Counters like this one are moved on by adding a constant and reducing modulo 128, so
         * they stay in 0..127, and their parity picks branches.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 0
        private var stateB = 0
        private var stateE = 0

        @JvmField
        val ALG_ECDH_ES: String

        /**
         * Order matters: initEncodedBytes and initCharTable must run before decryptString, which
         * reads charTable and keyChar, and ALG_ECDH_ES can only be read from objArr[0] after that
         * call has filled it.
         */
        init {
            initEncodedBytes()
            decodeCounterA = 0
            decodeCounterB = 1
            stateB = 0
            stateE = 1
            initCharTable()
            val objArr = arrayOfNulls<Any>(1)
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an Int, so allocLen is 7;
            // for any pid below 2^22 the shift gives 0, so keyLen is 86.
            decryptString(
                -16777209 - Color.rgb(0, 0, 0),
                (86 - (android.os.Process.myPid() shr 22)).toByte(),
                "",
                objArr
            )
            // intern returns the JVM's canonical instance of the decoded text, so every reader of
            // the constant shares one String object.
            ALG_ECDH_ES = (objArr[0] as String).intern()
            stateB = (stateE + 43) % 128
        }

        // Builds a reflective method name from encodedBytes into objArr[0]
        private fun decodeBytes(count: Int, start: Int, offset: Byte, objArr: Array<Any?>) {
            // Worked example: with encodedBytes non-null, decodeBytes(0, 0, 0, …) starts with
            // index 4, value 113 and length 1. It writes one byte and returns before reading
            // encodedBytes. Each shown caller passes count 0, so start alone (0, 1 or 3) sets that
            // byte.
            var index = offset * 3 + 4
            var value = start + 113
            val length = count * 2 + 1
            val bytes = encodedBytes
            val out = ByteArray(length)
            val pos0: Int
            if (bytes == null) {
                // When encodedBytes is null, value first gains the index (4 for offset 0), and the
                // read index moves one step ahead.
                value += index
                index++
                pos0 = 0
            } else {
                pos0 = 0
            }
            var pos = pos0
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // name holds exactly length chars.
                    objArr[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is a running sum: the next encodedBytes byte is added to value,
                // and toByte keeps only the low 8 bits.
                value += bytes!![index]
                index++
                pos = next
            }
        }

        @JvmStatic
        fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            encodedLength = 14
        }

        // Decodes an obfuscated string of allocLen chars into objArr[0]
        private fun decryptString(allocLen: Int, keyLen: Byte, data: String?, objArr: Array<Any?>) {
            try {
                val encoded = data?.toCharArray()
                // dState carries the current pair: limit is where the pair starts, separator and
                // quote are its two chars, and depth, flags, offset and mode are rows and columns
                // that the reflective helpers read and set.
                val dState = TokenState()
                var cArr = charTable
                if (cArr != null) {
                    val length = cArr.size
                    val cArr2 = CharArray(length)
                    var i3 = 0
                    while (i3 < length) {
                        val counter = decodeCounterA + 85
                        decodeCounterB = counter % 128
                        if (counter % 2 == 0) {
                            val tableChar = try {
                                val args = arrayOf<Any?>(cArr[i3].code)
                                val cache = PayloadLoader.methodCache
                                // Each helper is looked up only once: the Method found by
                                // getMethod is stored under this int key and reused by later
                                // calls.
                                var method = cache[1723265026]
                                if (method == null) {
                                    val holder = PayloadLoader.loadClass(
                                        View.getDefaultSize(0, 0) + 334,
                                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 4067).toChar(),
                                        54 - KeyEvent.normalizeMetaState(0)
                                    ) as Class<*>
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 0, 0, nameHolder)
                                    // The helper takes one int and is invoked with a null
                                    // receiver, so it must be a static method of the loaded class.
                                    method = holder.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                    cache[1723265026] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (t: Throwable) {
                                // Reflection wraps a helper's exception in
                                // InvocationTargetException; throwing the cause passes on the
                                // helper's own exception instead.
                                throw t.cause ?: t
                            }
                            cArr2[i3] = tableChar
                            i3 %= 0
                            continue
                        }
                        val tableChar = try {
                            val args = arrayOf<Any?>(cArr[i3].code)
                            val cache = PayloadLoader.methodCache
                            var method = cache[1723265026]
                            if (method == null) {
                                val holder = PayloadLoader.loadClass(
                                    TextUtils.getTrimmedLength("") + 334,
                                    ((ViewConfiguration.getScrollBarSize() shr 8) + 4067).toChar(),
                                    53 - TextUtils.indexOf("", '0', 0)
                                ) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, nameHolder)
                                method = holder.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                cache[1723265026] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        cArr2[i3] = tableChar
                        i3++
                    }
                    decodeCounterB = (decodeCounterA + 93) % 128
                    // Only the local copy is replaced; the static charTable stays as it was, so
                    // every call remaps the table again.
                    cArr = cArr2
                }

                val keyValue = try {
                    val args = arrayOf<Any?>(keyChar.code)
                    val cache = PayloadLoader.methodCache
                    var method = cache[1723265026]
                    if (method == null) {
                        val holder = PayloadLoader.loadClass(
                            333 - ExpandableListView.getPackedPositionChild(0L),
                            ((android.os.Process.myPid() shr 22) + 4067).toChar(),
                            Color.red(0) + 54
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, nameHolder)
                        method = holder.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        cache[1723265026] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val keyCode = keyValue.code

                val decrypted = CharArray(allocLen)
                val evenLen: Int
                // With an odd allocLen the last char is shifted down by keyLen on its own, and the
                // pair loop covers only the even prefix; for allocLen 7 that is index 6 alone,
                // then pairs 0–1, 2–3 and 4–5.
                if (allocLen % 2 != 0) {
                    evenLen = allocLen - 1
                    decrypted[evenLen] = (encoded!![evenLen].code - keyLen).toChar()
                } else {
                    evenLen = allocLen
                }

                if (evenLen > 1) {
                    var i6 = 0

                    while (true) {
                        // The pair start goes through dState.limit, so if a helper changes limit,
                        // the next pair begins two chars after the new value.
                        dState.limit = i6
                        var pos = dState.limit
                        if (pos >= evenLen) break

                        val v1 = encoded!![pos]
                        dState.separator = v1
                        val v1p1 = encoded[pos + 1]
                        dState.quote = v1p1

                        if (v1 == v1p1) {
                            val counter = decodeCounterB + 99
                            decodeCounterA = counter % 128
                            if (counter % 2 != 0) {
                                decrypted[pos] = (v1.code ushr keyLen.toInt()).toChar()
                                decrypted[pos] = (v1p1.code + keyLen).toChar()
                            } else {
                                // Equal pair: each char is moved down by keyLen, and pos is moved
                                // on so that the second write lands in the pair's second slot.
                                decrypted[pos] = (v1.code - keyLen).toChar()
                                pos++
                                decrypted[pos] = (v1p1.code - keyLen).toChar()
                            }
                        } else {
                            // Unequal pair: the first helper returns an index, and the branch
                            // depends on whether it equals dState.depth.
                            val cache = PayloadLoader.methodCache
                            val matchIdx = try {
                                val args = arrayOf<Any?>(
                                    dState, dState, keyCode, dState, dState, keyCode, dState,
                                    dState, keyCode, dState, dState, keyCode, dState
                                )
                                var method = cache[-1071501503]
                                if (method == null) {
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val holder = PayloadLoader.loadClass(
                                        441 - View.resolveSizeAndState(0, 0, 0),
                                        ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 2027).toChar(),
                                        54 - Color.alpha(0)
                                    ) as Class<*>
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 1, 0, nameHolder)
                                    val intType = Int::class.javaPrimitiveType
                                    method = holder.getMethod(
                                        nameHolder[0] as String,
                                        Any::class.java, Any::class.java, intType, Any::class.java,
                                        Any::class.java, intType, Any::class.java, Any::class.java,
                                        intType, Any::class.java, Any::class.java, intType, Any::class.java
                                    )
                                    cache[-1071501503] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }

                            val depth = dState.depth
                            if (matchIdx == depth) {
                                decodeCounterA = (decodeCounterB + 79) % 128
                                val r2 = try {
                                    val args = arrayOf<Any?>(
                                        dState, dState, keyCode, keyCode, dState, dState,
                                        keyCode, keyCode, dState, keyCode, dState
                                    )
                                    var method = cache[350750103]
                                    if (method == null) {
                                        val complexFloat = TypedValue.complexToFloat(0)
                                        val holder = PayloadLoader.loadClass(
                                            983 - KeyEvent.getModifierMetaStateMask().toByte(),
                                            (57993 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1)).toChar(),
                                            47 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                        ) as Class<*>
                                        val nameHolder = arrayOfNulls<Any>(1)
                                        decodeBytes(0, 3, 0, nameHolder)
                                        val intType = Int::class.javaPrimitiveType
                                        method = holder.getMethod(
                                            nameHolder[0] as String,
                                            Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, intType, Any::class.java
                                        )
                                        cache[350750103] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (t: Throwable) {
                                    throw t.cause ?: t
                                }
                                // The second char comes from row flags, column depth; with keyCode
                                // 5, flags 2 and depth 3 that is cell 13.
                                val r1 = dState.flags * keyCode + dState.depth
                                val lim = dState.limit
                                decrypted[lim] = cArr!![r2]
                                decrypted[lim + 1] = cArr[r1]
                            } else {
                                val offset = dState.offset
                                val flags = dState.flags
                                // Both chars are in the same row: the two columns are replaced by
                                // IntMath.wrapIndex results, written back into mode and depth, and
                                // the chars are read from rows offset and flags at those new
                                // columns.
                                if (offset == flags) {
                                    val r2 = IntMath.wrapIndex(dState.mode, keyCode, 1, keyCode)
                                    dState.mode = r2
                                    val r1 = IntMath.wrapIndex(depth, keyCode, 1, keyCode)
                                    dState.depth = r1
                                    val lim = dState.limit
                                    decrypted[lim] = cArr!![offset * keyCode + r2]
                                    decrypted[lim + 1] = cArr[flags * keyCode + r1]
                                } else {
                                    // Different rows: the pair is read crosswise, the first char
                                    // from row offset at column depth and the second from row
                                    // flags at column mode.
                                    val r1 = flags * keyCode + dState.mode
                                    val lim = dState.limit
                                    decrypted[lim] = cArr!![offset * keyCode + depth]
                                    decrypted[lim + 1] = cArr[r1]
                                }
                            }
                        }
                        // The walk moves two chars past dState.limit, so the loop ends once limit
                        // reaches evenLen.
                        i6 = dState.limit + 2
                    }
                }

                decodeCounterB = (decodeCounterA + 123) % 128
                for (i7 in 0 until allocLen) {
                    // The XOR is applied to every output char, the odd tail included; a second XOR
                    // with the same value would undo it.
                    decrypted[i7] = (decrypted[i7].code xor 0x359a).toChar()
                }

                // The result goes back through objArr[0] because the method returns nothing.
                objArr[0] = String(decrypted)
            } catch (t: Throwable) {
                throw t
            }
        }

        @JvmStatic
        fun initCharTable() {
            // An empty table makes the remapping loop in decryptString run zero times.
            charTable = charArrayOf()

            keyChar = '\u8d8e'
        }

    }


    /**
     * Hash is algHash * 31, fed with agreementPartyUKeys into MessagingHelpers.combineListHash,
     * plus agreementPartyVKeys.hashCode(); the same fields are the ones equals compares.
     */
    override fun hashCode(): Int {
        val counter = stateE + 57
        var next = counter % 128
        stateB = next
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        val alg = this.alg
        val algHash: Int
        // A null alg hashes to 0, so two instances with null alg and equal lists get the same
        // hash.
        if (alg == null) {
            next += 25
            stateE = next % 128
            algHash = 0
        } else {
            algHash = alg.hashCode()
            stateE = (stateB + 23) % 128
        }
        val result = MessagingHelpers.combineListHash(agreementPartyUKeys, algHash * 31, 31)
        return agreementPartyVKeys.hashCode() + result
    }

    override fun toString(): String  {
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // currentThreadTimeMillis is never negative, so the comparison yields 1 and the first
        // label is 31 chars long.
        val length = 32 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
        val b = (ImageFormat.getBitsPerPixel(0) + 125).toByte()
        val objArr = arrayOfNulls<Any>(1)
        decryptString(length, b, "", objArr)
        val str = (objArr[0] as String).intern()
        val alg = this.alg
        val objArr2 = arrayOfNulls<Any>(1)
        // getPackedPositionType(0L) gives 0, so b2 is 19; TextUtils.lastIndexOf on an empty string
        // gives -1, so that label is 22 chars long.
        val b2 = (19 - ExpandableListView.getPackedPositionType(0L)).toByte()
        decryptString(
            21 - TextUtils.lastIndexOf("", '0', 0),
            b2,
            "",
            objArr2
        )
        val str2 = (objArr2[0] as String).intern()
        val uKeys = agreementPartyUKeys.toString()
        val objArr3 = arrayOfNulls<Any>(1)
        // resolveOpacity(0, 0) gives 0 because both arguments are the same, so the third label is
        // 22 chars long; its keyLen is -1 + 113, which is 112.
        val length9 = 22 - Drawable.resolveOpacity(0, 0)

        decryptString(
            length9,
            (TextUtils.indexOf("", '0', 0) + 113).toByte(),
            "",
            objArr3
        )

        // The result reads label, alg, label, the U-key list, label, the V-key list; a null alg
        // shows as "null" through string concatenation.
        val str3 = str + alg + str2 + uKeys + (objArr3[0] as String).intern() + agreementPartyVKeys + ""
        val counter = stateB + 29
        stateE = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return str3
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val i = stateB + 57
            stateE = i % 128
            return i % 2 != 0
        }
        // The is check also rejects null, so equals(null) returns false.
        if (other !is KeyEstablishmentParameters) {
            return false
        }
        // Fields are compared in order alg, agreementPartyUKeys, agreementPartyVKeys, and the
        // first difference returns false; the lists are compared with List equality, one element
        // at a time.
        if (alg != other.alg) {
            stateE = (stateB + 97) % 128
            return false
        }
        if (agreementPartyUKeys == other.agreementPartyUKeys) {
            if (agreementPartyVKeys != other.agreementPartyVKeys) {
                val i = stateE + 51
                stateB = i % 128
                return i % 2 != 0
            }
            return true
        }
        stateE = (stateB + 53) % 128
        return false
    }



}
