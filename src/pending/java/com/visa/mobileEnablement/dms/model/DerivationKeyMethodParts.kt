/*
 * Holds one serializable record of three JSON-keyed values (a key function, a kid and a length),
 * with data-class style getters, destructuring, copy, equality, hashing and text output. When the
 * class loads, its companion object builds eight string constants and interns them, each produced
 * by one of two decoders. decryptKeyString runs packed int words through a 16-round Feistel-style
 * network keyed by an unmasked schedule. decodeWithTable maps char pairs back through a grid
 * alphabet and then xors each char with 0x359a. Both decoders reach helper methods by reflection,
 * resolved through PayloadLoader.invokeEngine and memoized in PayloadLoader.methodCache under
 * fixed int keys, and each getter and override also updates the companion's shared counters.
 */
package com.visa.mobileEnablement.dms.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.SboxMixer
import com.visa.mobileEnablement.displayCard.crypto.TokenState
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.io.Serializable
import java.lang.reflect.Method
import unnamed.JsonKey
import unnamed.WrapMath

/**
 * The three constructor values are private fields mapped to the JSON names key_fun, kid and
 * length. keyFun and kid default to null, while length has no default and must be passed, even if
 * as null. Java serialization writes these fields, but the companion's static state is not part of
 * a serialized instance.
 */
class DerivationKeyMethodParts(
    @field:JsonKey("key_fun") private val keyFun: String? = null,
    @field:JsonKey("kid") private val kid: String? = null,
    @field:JsonKey("length") private val length: Int?
) : Serializable {
    /**
     * The companion holds the tables, seed and counters that every instance and both decoders
     * share; none of it is per-object state.
     */
    companion object {
        const val KEY_SIZE_128: Int = 128
        const val KEY_SIZE_256: Int = 256

        /**
         * seedBytes is the byte table that decodeLookupName walks when it builds reflective method
         * names, so initSeed must have filled it before any name longer than one char is built.
         */
        @JvmField
        var seedBytes: ByteArray? = null
        @JvmField
        var seedOffset: Int = 0

        /**
         * keySchedule holds masked words that decryptKeyString unmasks into round keys. The rounds
         * read indexes 0 to 15 and the output step reads 16 and 17, so a usable schedule needs at
         * least 18 entries.
         */
        private var keySchedule: IntArray? = null
        /**
         * alphabet is the masked grid that decodeWithTable unmasks before its lookups; alphabetKey
         * is unmasked by the same reflective method to give the grid's row width.
         */
        private var alphabet: CharArray? = null
        private var alphabetKey: Char = '\u0000'

        // Counters threaded through the decoders and accessors
        private var decodeCounter: Int = 0
        /**
         * Every update adds a non-negative amount to a value in range and takes the result modulo
         * 128, so all four counters stay within 0 to 127.
         */
        private var decodeCursor: Int = 0
        private var accessCounter: Int = 0
        private var accessCursor: Int = 0

        /**
         * Each of these vals has no initializer and gets its single assignment in the init block
         * below, before the companion finishes loading.
         */
        @JvmField
        val KID_FOR_IDENTITY_CONFIDENTIALITY: String
        @JvmField
        val KID_FOR_FIELD_CONFIDENTIALITY: String
        @JvmField
        val KID_FOR_AUTHENTICITY: String
        @JvmField
        val KID_FOR_PAYLOAD_CONFIDENTIALITY: String
        @JvmField
        val KEY_FUNC_IDENTITY_CONFIDENTIALITY: String
        @JvmField
        val KEY_FUNC_FIELD_CONFIDENTIALITY: String
        @JvmField
        val KEY_FUNC_AUTHENTICITY: String
        @JvmField
        val KEY_FUNC_PAYLOAD_CONFIDENTIALITY: String

        /**
         * Kotlin runs the property initializers above first, in textual order, so this block must
         * stay after them; otherwise their defaults would overwrite what initSeed and initTables
         * store. The seed and tables are set up before any of the eight constants is decoded,
         * since both decoders read them on each call.
         */
        init {
            initSeed()
            decodeCounter = 0
            decodeCursor = 1
            accessCounter = 0
            accessCursor = 1
            initTables()
            // Constants built by decryptKeyString pass packed words and a char count. Constants
            // built by decodeWithTable pass a char count, a subtraction key and the encrypted
            // text. Each count and key mixes a literal with an Android call on fixed inputs, and
            // intern() returns the pooled instance for the resulting text.
            KID_FOR_IDENTITY_CONFIDENTIALITY = decryptKeyString(
                intArrayOf(1265004308, 222973942),
                -TextUtils.lastIndexOf("", '0', 0)
            ).intern()
            KID_FOR_FIELD_CONFIDENTIALITY = decodeWithTable(
                (KeyEvent.getMaxKeyCode() shr 16) + 1,
                (118 - Color.red(0)).toByte(),
                ""
            ).intern()
            KID_FOR_AUTHENTICITY = decodeWithTable(
                1 - KeyEvent.getDeadChar(0, 0),
                (Gravity.getAbsoluteGravity(0, 0) + 26).toByte(),
                ""
            ).intern()
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            KID_FOR_PAYLOAD_CONFIDENTIALITY = decryptKeyString(
                intArrayOf(-1366790643, 2017663642),
                -(if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
            ).intern()
            val minVolume = AudioTrack.getMinVolume()
            KEY_FUNC_IDENTITY_CONFIDENTIALITY = decryptKeyString(
                intArrayOf(),
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 24
            ).intern()
            val maxVolume = AudioTrack.getMaxVolume()
            KEY_FUNC_FIELD_CONFIDENTIALITY = decodeWithTable(
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 20,
                (118 - KeyEvent.normalizeMetaState(0)).toByte(),
                ""
            ).intern()
            val packedPositionAgain = ExpandableListView.getPackedPositionForChild(0, 0)
            KEY_FUNC_AUTHENTICITY = decodeWithTable(
                11 - (if (packedPositionAgain < 0L) -1 else if (packedPositionAgain == 0L) 0 else 1),
                (TextUtils.indexOf("", "", 0, 0) + 11).toByte(),
                ""
            ).intern()
            KEY_FUNC_PAYLOAD_CONFIDENTIALITY = decryptKeyString(
                intArrayOf(),
                KeyEvent.getDeadChar(0, 0) + 23
            ).intern()
            val step = accessCounter + 13
            accessCursor = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Replaces seedBytes with a fresh array and sets seedOffset, so calling it again discards
         * any table stored earlier.
         */
        @JvmStatic
        fun initSeed() {
            seedBytes = byteArrayOf()
            seedOffset = 140
        }

        /**
         * Replaces keySchedule, alphabet and alphabetKey together. Both decoders read these on
         * every call, so changing them changes the output of every later decode.
         */
        @JvmStatic
        fun initTables() {
            keySchedule = intArrayOf()
            alphabet = charArrayOf()
            alphabetKey = '\u8d8e'
        }

        // Decrypts packed key words in 16-round blocks, two chars per word
        private fun decryptKeyString(keyWords: IntArray, length: Int): String {
            // The result is built in three stages: unmask keySchedule into round keys, decrypt
            // keyWords two at a time into output, and cut output down to length chars. Each pair
            // of int words yields four chars, so two words give an output array of four.
            val box = SboxMixer()
            val block = CharArray(4)
            val output = CharArray(keyWords.size * 2)
            // schedule starts as the shared masked array and is then replaced by a fresh unmasked
            // copy, so keySchedule itself is never written here.
            var schedule = keySchedule
            if (schedule != null) {
                val size = schedule.size
                val unmasked = IntArray(size)
                var index = 0
                while (index < size) {
                    val step = decodeCursor + 89
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        // this branch does not advance the index
                        val word = schedule[index]
                        // On a cache miss, the owner class comes from PayloadLoader.invokeEngine
                        // and the method name from decodeLookupName(0, 0, 0). The Method is stored
                        // under 838880005, so later words and later calls skip the lookup.
                        val plain = try {
                            val args = arrayOf<Any?>(word)
                            val cache = PayloadLoader.methodCache
                            var method = cache[838880005]
                            if (method == null) {
                                val owner = PayloadLoader.invokeEngine(
                                    1780 - Color.red(0),
                                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                    48 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                ) as Class<*>
                                method = owner.getMethod(decodeLookupName(0, 0, 0), Int::class.javaPrimitiveType)
                                cache.put(838880005, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException; rethrowing its cause surfaces the
                            // target's own exception, and a failure with no cause is rethrown as
                            // it is.
                            throw e.cause ?: e
                        }
                        unmasked[index] = plain
                    } else {
                        val word = schedule[index]
                        val plain = try {
                            val args = arrayOf<Any?>(word)
                            val cache = PayloadLoader.methodCache
                            var method = cache[838880005]
                            if (method == null) {
                                val owner = PayloadLoader.invokeEngine(
                                    -16775436 - Color.rgb(0, 0, 0),
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    48 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                ) as Class<*>
                                method = owner.getMethod(decodeLookupName(0, 0, 0), Int::class.javaPrimitiveType)
                                cache.put(838880005, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unmasked[index] = plain
                        index++
                    }
                }
                decodeCursor = (decodeCounter + 29) % 128
                schedule = unmasked
            }
            // If keySchedule is null, schedule!! throws NullPointerException here, so the code
            // below runs only with a non-null schedule.
            val scheduleSize = schedule!!.size
            val rawKey = IntArray(scheduleSize)
            // rawKey is filled from a second, independent unmasking of keySchedule, so source and
            // schedule have the same size and the copy below fits exactly.
            var source = keySchedule
            if (source != null) {
                val step = decodeCounter + 115
                decodeCursor = step % 128
                val unmasked: IntArray
                val size: Int
                if (step % 2 == 0) {
                    size = source.size
                    unmasked = IntArray(size)
                } else {
                    size = source.size
                    unmasked = IntArray(size)
                }
                for (index in 0 until size) {
                    val word = source[index]
                    val plain = try {
                        val args = arrayOf<Any?>(word)
                        val cache = PayloadLoader.methodCache
                        var method = cache[838880005]
                        if (method == null) {
                            val owner = PayloadLoader.invokeEngine(
                                TextUtils.getTrimmedLength("") + 1780,
                                View.MeasureSpec.getSize(0).toChar(),
                                48 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>
                            method = owner.getMethod(decodeLookupName(0, 0, 0), Int::class.javaPrimitiveType)
                            cache.put(838880005, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    unmasked[index] = plain
                }
                source = unmasked
            }
            // Copies scheduleSize words, so rawKey holds the unmasked schedule in stored order
            // before the first block.
            System.arraycopy(source, 0, rawKey, 0, scheduleSize)
            // box.position indexes keyWords and also picks the output slot. The local position++
            // below does not change it, so the loop ends only once box.position reaches
            // keyWords.size.
            box.position = 0
            while (true) {
                var position = box.position
                if (position < keyWords.size) {
                    decodeCursor = (decodeCounter + 123) % 128
                    val word = keyWords[position]
                    // Each word splits into a high and a low 16-bit char; for example, 0x00410042
                    // gives 0x0041 then 0x0042.
                    val highFirst = (word shr 16).toChar()
                    block[0] = highFirst
                    val lowFirst = word.toChar()
                    block[1] = lowFirst
                    // The second word is read at position + 1, so each block needs two words
                    // starting at box.position.
                    val highSecond = (keyWords[position + 1] shr 16).toChar()
                    block[2] = highSecond
                    position++
                    val lowSecond = keyWords[position].toChar()
                    block[3] = lowSecond
                    // The halves are rebuilt from the four chars, giving back the two original
                    // 32-bit words as left and right.
                    box.left = (highFirst.code shl 16) + lowFirst.code
                    box.right = (highSecond.code shl 16) + lowSecond.code
                    // Reversing rawKey before the rounds applies the round keys in the opposite
                    // order. The matching reverse after the block restores it, so the two calls
                    // must stay paired or the next block would use a reversed schedule.
                    SboxMixer.reverseArray(rawKey)
                    // Each round xors the left half with one round key and mixes it with
                    // SboxMixer.roundFunction. It then combines the result through the method
                    // cached under 35675064, moves the old right half to the left and puts the new
                    // value on the right.
                    for (round in 0 until 16) {
                        box.left = box.left xor rawKey[round]
                        val mixed = SboxMixer.roundFunction(box.left)
                        val next = try {
                            val args = arrayOf<Any?>(box, mixed, box, box)
                            val cache = PayloadLoader.methodCache
                            var method = cache[35675064]
                            if (method == null) {
                                val owner = PayloadLoader.invokeEngine(
                                    (android.os.Process.myTid() shr 22) + 1548,
                                    (Gravity.getAbsoluteGravity(0, 0) + 1898).toChar(),
                                    46 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                ) as Class<*>
                                method = owner.getMethod(
                                    decodeLookupName(3, 0, 0),
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                                )
                                cache.put(35675064, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        box.left = box.right
                        box.right = next
                    }
                    val left = box.left
                    val right = box.right
                    // After the rounds, the halves are swapped back and whitened: the new right is
                    // left xor rawKey[16] and the new left is right xor rawKey[17].
                    val outRight = left xor rawKey[16]
                    box.right = outRight
                    val outLeft = right xor rawKey[17]
                    box.left = outLeft
                    block[0] = (outLeft ushr 16).toChar()
                    block[1] = outLeft.toChar()
                    block[2] = (outRight ushr 16).toChar()
                    block[3] = outRight.toChar()
                    SboxMixer.reverseArray(rawKey)
                    // The four chars land at offset * 2 through offset * 2 + 3. For box.position 0
                    // that is output[0] to output[3], which fills the whole array when keyWords
                    // has two words.
                    val offset = box.position
                    output[offset * 2] = block[0]
                    output[offset * 2 + 1] = block[1]
                    output[offset * 2 + 2] = block[2]
                    output[offset * 2 + 3] = block[3]
                    // The method under cache key 1973532041 receives the box twice and its return
                    // value is discarded. The loop then continues with whatever box.position holds
                    // afterwards.
                    try {
                        val args = arrayOf<Any?>(box, box)
                        val cache = PayloadLoader.methodCache
                        var method = cache[1973532041]
                        if (method == null) {
                            method = (PayloadLoader.invokeEngine(
                                2251 - View.resolveSize(0, 0),
                                Drawable.resolveOpacity(0, 0).toChar(),
                                45 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache.put(1973532041, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    continue
                }
                // A length shorter than output drops trailing chars of the last block; a length
                // larger than output makes the String constructor throw IndexOutOfBoundsException.
                val result = String(output, 0, length)
                decodeCounter = (decodeCursor + 21) % 128
                return result
            }
        }

        // Builds a reflective method name from seedBytes
        private fun decodeLookupName(offset: Short, startIndex: Int, lengthFactor: Byte): String {
            // The name is built byte by byte: the first byte is 120 - offset, and each later byte
            // adds the next seedBytes entry to the previous value, reading from index startIndex *
            // 2 + 4. A lengthFactor of n gives 3n + 1 chars. With lengthFactor 0, last is 0, so
            // the loop stores one byte and returns before touching seedBytes.
            val last = lengthFactor * 3
            var value = 120 - offset
            var cursor = startIndex * 2 + 4
            val table = seedBytes
            val bytes = ByteArray(last + 1)
            var index: Int
            // With no table, the start value becomes startIndex * 2 + 4 + last; only a
            // lengthFactor of 0 then returns without reaching table!!, which would throw
            // NullPointerException.
            if (table == null) {
                val previous = cursor
                cursor++
                value = previous + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps the low 8 bits, so a sum of 200 is stored as -56, and the & 0xff on
                // return turns it back into char 200.
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val delta = table!![cursor]
                cursor++
                value += delta
                index = next
            }
        }

        // Decodes char pairs against the unmasked alphabet grid
        private fun decodeWithTable(length: Int, key: Byte, encrypted: String?): String {
            // Decodes length chars from encrypted. An odd trailing char and each char of an equal
            // pair are shifted down by key, while unequal pairs are mapped through the unmasked
            // grid by row and column rules. Every char is then xored with 0x359a.
            decodeCursor = (decodeCounter + 49) % 128
            // A null encrypted leaves source null, and the source!! reads below then throw
            // NullPointerException once length is at least 1.
            val source = encrypted?.toCharArray()
            val state = TokenState()
            // The masked alphabet is unmasked entry by entry, through the method cached under
            // 1723265026, into a fresh array, leaving the shared alphabet unchanged.
            var table = alphabet
            if (table != null) {
                val step = decodeCounter + 47
                decodeCursor = step % 128
                val size: Int
                val unmasked: CharArray
                var index: Int
                if (step % 2 == 0) {
                    size = table.size
                    unmasked = CharArray(size)
                    index = 1
                } else {
                    size = table.size
                    unmasked = CharArray(size)
                    index = 0
                }
                while (index < size) {
                    val masked = table[index]
                    val plain = try {
                        val args = arrayOf<Any?>(masked.code)
                        val cache = PayloadLoader.methodCache
                        var method = cache[1723265026]
                        if (method == null) {
                            val owner = PayloadLoader.invokeEngine(
                                334 - View.combineMeasuredStates(0, 0),
                                (AndroidCharacter.getMirror('0').code + 4019).toChar(),
                                54 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>
                            method = owner.getMethod(
                                decodeLookupName((seedBytes!![1] - 1).toByte().toShort(), 0, 0),
                                Int::class.javaPrimitiveType
                            )
                            cache.put(1723265026, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    unmasked[index] = plain
                    index++
                }
                table = unmasked
            }
            // width is alphabetKey passed through the same unmasking method. It is the grid's row
            // width, so an entry at row r and column c sits at table[r * width + c].
            val tableKey = alphabetKey
            val width = try {
                val args = arrayOf<Any?>(tableKey.code)
                val cache = PayloadLoader.methodCache
                var method = cache[1723265026]
                if (method == null) {
                    val owner = PayloadLoader.invokeEngine(
                        (ViewConfiguration.getTapTimeout() shr 16) + 334,
                        (4067 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 54
                    ) as Class<*>
                    method = owner.getMethod(
                        decodeLookupName((seedBytes!![1] - 1).toByte().toShort(), 0, 0),
                        Int::class.javaPrimitiveType
                    )
                    cache.put(1723265026, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // chars holds exactly length entries, and pairedLength is the largest even count not
            // above length. For example, length 7 decodes chars 0 to 5 in pairs and char 6 alone.
            val chars = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                // key is a signed byte, so a key of 26 turns code 100 into 74 before the final
                // xor, while a negative key adds to the code instead.
                chars[pairedLength] = (source!![pairedLength].code - key).toChar()
                decodeCounter = (decodeCursor + 107) % 128
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                val step = decodeCursor + 63
                decodeCounter = step % 128
                state.position = 0
                while (true) {
                    var position = state.position
                    if (position >= pairedLength) {
                        break
                    }
                    val first = source!![position]
                    state.firstChar = first
                    val second = source[position + 1]
                    state.secondChar = second
                    // A pair of equal chars skips the grid, and each char is only shifted by key,
                    // the same rule used for an odd trailing char.
                    if (first == second) {
                        chars[position] = (first.code - key).toChar()
                        position++
                        chars[position] = (second.code - key).toChar()
                    } else {
                        // The method under -1071501503 receives state and width, and its result is
                        // compared with state.secondColumn below. The row and column fields read
                        // from state afterwards are whatever that call left in them.
                        val cache = PayloadLoader.methodCache
                        val firstColumnFound = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state
                            )
                            var method = cache[-1071501503]
                            if (method == null) {
                                val owner = PayloadLoader.invokeEngine(
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 441,
                                    (TextUtils.lastIndexOf("", '0') + 2028).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 54
                                ) as Class<*>
                                val intType = Int::class.javaPrimitiveType
                                val objectType = Any::class.java
                                method = owner.getMethod(
                                    decodeLookupName(6, 0, 0),
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                                cache.put(-1071501503, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // An unequal pair falls into one of three cases: both chars in one column,
                        // both in one row, or neither, which uses the rectangle rule.
                        val secondColumn = state.secondColumn
                        if (firstColumnFound == secondColumn) {
                            // same column
                            val shiftedIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = cache[350750103]
                                if (method == null) {
                                    val owner = PayloadLoader.invokeEngine(
                                        Gravity.getAbsoluteGravity(0, 0) + 984,
                                        ((android.os.Process.myTid() shr 22) + 57993).toChar(),
                                        View.MeasureSpec.getMode(0) + 47
                                    ) as Class<*>
                                    val nameBase = seedBytes!!.size.toByte()
                                    val nameShift = (nameBase - 4).toByte()
                                    val intType = Int::class.javaPrimitiveType
                                    val objectType = Any::class.java
                                    method = owner.getMethod(
                                        decodeLookupName(nameBase.toShort(), nameShift.toInt(), nameShift),
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    cache.put(350750103, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The first char comes from the index the reflective call returned;
                            // the second comes from the row and column that state holds after that
                            // call.
                            val target = state.secondRow * width.code + state.secondColumn
                            val at = state.position
                            chars[at] = table!![shiftedIndex]
                            chars[at + 1] = table[target]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                // same row
                                decodeCounter = (decodeCursor + 35) % 128
                                // Both columns move through WrapMath.wrapAdd with step 1 and the
                                // grid width, while each char keeps its own row.
                                val shiftedFirst = WrapMath.wrapAdd(state.firstColumn, width.code, 1, width.code)
                                state.firstColumn = shiftedFirst
                                val shiftedSecond = WrapMath.wrapAdd(secondColumn, width.code, 1, width.code)
                                state.secondColumn = shiftedSecond
                                val at = state.position
                                chars[at] = table!![firstRow * width.code + shiftedFirst]
                                chars[at + 1] = table[secondRow * width.code + shiftedSecond]
                            } else {
                                // rectangle: swap columns
                                val target = secondRow * width.code + state.firstColumn
                                val at = state.position
                                // Each char takes its own row and the other char's column. With
                                // width 5, a first char at row 1 column 0 and a second at row 3
                                // column 4 give table[9] then table[15].
                                chars[at] = table!![firstRow * width.code + secondColumn]
                                chars[at + 1] = table[target]
                            }
                        }
                    }
                    // Stepping by 2 moves state.position to the first char of the next pair. The
                    // loop stops at pairedLength, so an odd trailing char already written is not
                    // overwritten.
                    state.position += 2
                }
            }
            // The xor covers all length chars, including those only shifted by key; for example,
            // 0x359b becomes 0x0001.
            for (index in 0 until length) {
                chars[index] = (chars[index].code xor 0x359a).toChar()
            }
            return String(chars)
        }
    }

    /**
     * Returns the stored keyFun, which may be null, after updating accessCounter from
     * accessCursor.
     */
    fun getKeyFun(): String? {
        val cursor = accessCursor
        val value = keyFun
        val step = cursor + 15
        accessCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Unlike the other getters, this moves both counters with no branch before returning kid.
     */
    fun getKid(): String? {
        val step = (accessCursor + 43) % 128
        accessCounter = step
        val value = kid
        accessCursor = (step + 119) % 128
        return value
    }

    /**
     * Returns the stored length, which may be null, after stepping accessCounter and accessCursor
     * by 109 each.
     */
    fun getLength(): Int? {
        val step = accessCursor + 109
        var next = step % 128
        accessCounter = next
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = length
        next += 109
        accessCursor = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * component1 to component3 return keyFun, kid and length in constructor order, which lets a
     * destructuring declaration of three names take them in that order.
     */
    operator fun component1(): String? {
        val cursor = accessCursor
        val value = keyFun
        accessCounter = (cursor + 41) % 128
        return value
    }

    operator fun component2(): String? {
        val step = accessCounter + 121
        var next = step % 128
        accessCursor = next
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val value = kid
        next += 119
        accessCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    operator fun component3(): Int? {
        val cursor = accessCursor
        val value = length
        accessCounter = (cursor + 81) % 128
        return value
    }

    /**
     * Each argument defaults to this instance's value, so passing only kid keeps keyFun and length
     * and changes kid alone. The result is a new instance and the receiver is not modified.
     */
    fun copy(
        keyFun: String? = this.keyFun,
        kid: String? = this.kid,
        length: Int? = this.length
    ): DerivationKeyMethodParts {
        val parts = DerivationKeyMethodParts(keyFun, kid, length)
        accessCursor = (accessCounter + 41) % 128
        return parts
    }

    /**
     * Two instances match when keyFun, kid and length are each equal under ==, which treats two
     * nulls as equal. The identity check comes first, so an object compared with itself skips the
     * field comparisons.
     */
    override fun equals(other: Any?): Boolean {
        var counter = accessCounter
        val step = counter + 75
        accessCursor = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val same = true
        if (this === other) {
            counter += 27
            accessCursor = counter % 128
            return if (counter % 2 == 0) false else same
        }
        // Any other type, and null, returns false here, since null is never an instance of
        // DerivationKeyMethodParts.
        if (other !is DerivationKeyMethodParts) return false

        if (keyFun != other.keyFun) return false
        if (kid != other.kid) return false
        if (length != other.length) {
            val next = accessCursor + 31
            accessCounter = next % 128
            return next % 2 != 0
        }

        return true
    }

    /**
     * Combines the three field hashes in the usual 31-multiplier order; for example, field hashes
     * 2, 3 and 4 give (2 * 31 + 3) * 31 + 4 = 2019. A null kid or length contributes 0.
     */
    override fun hashCode(): Int {
        var cursor = accessCursor
        accessCounter = (cursor + 71) % 128
        val keyFun = this.keyFun
        val keyFunHash: Int
        if (keyFun == null) {
            cursor += 91
            accessCounter = cursor % 128
            keyFunHash = if (cursor % 2 != 0) 1 else 0
        } else {
            keyFunHash = keyFun.hashCode()
        }
        val partial = keyFunHash * 31
        val kid = this.kid
        val kidHash: Int
        if (kid == null) {
            accessCursor = (accessCounter + 21) % 128
            kidHash = 0
        } else {
            kidHash = kid.hashCode()
            accessCursor = (accessCounter + 27) % 128
        }
        val combined = (partial + kidHash) * 31
        val length = this.length
        return combined + (length?.hashCode() ?: 0)
    }

    /**
     * Builds the text as a decoded prefix, keyFun, a decoded kid label, kid, a decoded length
     * label and length, in that order. The three pieces are decoded again on every call, and
     * intern() returns their pooled instances.
     */
    override fun toString(): String {
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val prefix = decryptKeyString(
            intArrayOf(),
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 31
        ).intern()
        val keyFun = this.keyFun
        val kidLabel = decodeWithTable(
            TextUtils.getOffsetBefore("", 0) + 6,
            (Gravity.getAbsoluteGravity(0, 0) + 42).toByte(),
            ""
        ).intern()
        val kid = this.kid
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val lengthLabelSize = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 9
        val lengthLabelKey = (27 - android.os.Process.getGidForName("")).toByte()
        // String concatenation renders a null keyFun, kid or length as the text null, so the
        // result is built even when fields are unset.
        val result = prefix + keyFun + kidLabel + kid +
                decodeWithTable(lengthLabelSize, lengthLabelKey, "").intern() + length
        val step = accessCounter + 39
        accessCursor = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }
}
