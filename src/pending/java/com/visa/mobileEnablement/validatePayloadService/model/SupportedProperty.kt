/*
 * Holds a nullable name and value pair with data-class style accessors, destructuring, copy,
 * equality and hashing, and each of these also steps two counters kept in the companion object and
 * shared by every instance. toString builds its text from two fragments produced by decodeString.
 * decodeString maps key characters and its input through methods found by reflection via
 * PayloadLoader and cached in PayloadLoader.methodCache. decodeName rebuilds those methods' names
 * from encodedBytes, so the companion init block must have run initEncodedBytes before any
 * decoding.
 */
package com.visa.mobileEnablement.validatePayloadService.model

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.IndexCursor
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.lang.reflect.Method
import unnamed.TextFormatter

class SupportedProperty(propertyTypeName: String? = "", propertyTypeValue: String? = "") {
    /**
     * Holds the name behind its getter. equals, hashCode, copy$default and toString read this
     * field directly, so the getter's counter updates do not happen in them.
     */
    private val nameValue: String? = propertyTypeName
    private val valueValue: String? = propertyTypeValue

    val propertyTypeName: String?
        get() {
            // Steps the shared counters without affecting the returned value. lastIndex becomes
            // stateIndex+1 mod 128, then stateIndex becomes lastIndex+123 mod 128; from stateIndex
            // 1 this gives lastIndex 2 and stateIndex 125.
            lastIndex = (stateIndex + 1) % 128
            val index = lastIndex
            val value = nameValue
            stateIndex = (index + 123) % 128
            return value
        }
    val propertyTypeValue: String?
        get() {
            // Uses the same counter pattern with offsets 101 and 21. From stateIndex 1, lastIndex
            // becomes 102 and stateIndex becomes 123.
            lastIndex = (stateIndex + 101) % 128
            val index = lastIndex
            val value = valueValue
            val next = index + 21
            stateIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    override fun toString(): String {
        val builder = StringBuilder()
        // The offset is 127 plus what getCapsMode returns for an empty string. decodeString adds
        // it to each input byte to index the key table, and writes its result into prefix[0].
        val prefixOffset = TextUtils.getCapsMode("", 0, 0) + 127
        val prefix = arrayOfNulls<Any>(1)
        decodeString(prefixOffset, null, null,
            "",
            prefix)
        // intern returns the canonical String for the decoded prefix. The raw name, which may be
        // null, is then appended after it.
        val withName = builder.append((prefix[0] as String).intern()).append(nameValue)
        // getMode(0) extracts the mode bits of 0, which are 0, so this offset is also 127.
        val separatorOffset = View.MeasureSpec.getMode(0) + 127
        val separator = arrayOfNulls<Any>(1)
        decodeString(separatorOffset, null, null,
            "",
            separator)
        // Passes the builder, now holding prefix, name and separator, to
        // TextFormatter.appendWithSuffix along with the raw value and ')'. That call's result is
        // what toString returns.
        val result = TextFormatter.appendWithSuffix(withName.append((separator[0] as String).intern()), valueValue, ')')
        stateIndex = (lastIndex + 43) % 128
        return result
    }

    /**
     * Supports destructuring: val (name, value) = property calls component1 and then component2.
     * Each one advances stateIndex from lastIndex before returning its field.
     */
    operator fun component1(): String? {
        val next = lastIndex + 21
        stateIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return nameValue
    }

    operator fun component2(): String? {
        val index = lastIndex
        val value = valueValue
        val next = index + 45
        stateIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Builds the new instance only from the arguments, not from this instance's fields.
     * copy$default is what substitutes this instance's fields for omitted arguments.
     */
    fun copy(propertyTypeName: String?, propertyTypeValue: String?): SupportedProperty {
        val property = SupportedProperty(propertyTypeName, propertyTypeValue)
        val next = stateIndex + 3
        lastIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return property
    }

    /**
     * Fields are compared with Kotlin ==, which is null-safe structural equality, so two instances
     * whose names are both null and whose values are equal count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SupportedProperty) {
            val next = stateIndex + 77
            lastIndex = next % 128
            return next % 2 != 0
        }
        // A name mismatch returns false without touching either counter.
        if (nameValue != other.nameValue) {
            return false
        }
        if (valueValue != other.valueValue) {
            stateIndex = (lastIndex + 103) % 128
            return false
        }
        val next = lastIndex + 113
        stateIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * Combines the hashes as 31*nameHash + valueHash, with null counting as 0; for example, a null
     * name and a null value give 0. The counter updates never feed into the result, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var index = (stateIndex + 35) % 128
        lastIndex = index
        val name = nameValue
        val nameHash: Int
        if (name == null) {
            index += 89
            stateIndex = index % 128
            nameHash = 0
        } else {
            nameHash = name.hashCode()
        }
        val value = valueValue
        return nameHash * 31 + (value?.hashCode() ?: 0)
    }

    companion object {
        @JvmField
        var encodedBytes: ByteArray? = null
        @JvmField
        var encodedSeed: Int = 0

        /**
         * Runs when the companion is first initialized, so encodedBytes is set before decodeName
         * or the size check in decodeString reads it.
         */
        init {
            initEncodedBytes()
        }

        // Rolling counters updated on every access
        private var rollingIndexA = 0
        private var rollingIndexB = 1

        /**
         * These are the counters that instance members step. Every write is a non-negative sum mod
         * 128, so both stay within 0..127.
         */
        private var lastIndex = 0
        private var stateIndex = 1

        /**
         * Selects decodeString's input: byte data when useTextPrimary is set, otherwise char data
         * when useTextSecondary is set, otherwise the int codes.
         */
        private var useTextPrimary: Boolean = true
        private var useTextSecondary: Boolean = true
        /**
         * Is passed to a reflected method whose Int result becomes keyShift, which is subtracted
         * from every decoded char.
         */
        private var intKey: Int = -818025301
        /**
         * Is the source key table. When it is non-null, decodeString maps each char through a
         * reflected method before indexing into the mapped copy.
         */
        private var keyChars: CharArray? = charArrayOf()

        /**
         * Sets encodedBytes and encodedSeed together. decodeName reads encodedBytes by index, and
         * the first reflection lookup derives a name seed from its size.
         */
        @JvmStatic
        fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            encodedSeed = 177
        }

        @JvmStatic
        fun `copy$default`(property: SupportedProperty, propertyTypeName: String?, propertyTypeValue: String?, mask: Int, marker: Any?): SupportedProperty {
            var name = propertyTypeName
            var value = propertyTypeValue
            var index = (stateIndex + 95) % 128
            lastIndex = index
            if ((mask and 1) != 0) {
                val next = index + 99
                stateIndex = next % 128
                if (next % 2 == 0) {
                    name = property.nameValue
                    98 / 0
                } else {
                    name = property.nameValue
                }
            }
            // When bit 1 is set, stateIndex is written twice, and only the second write (index+63
            // mod 128) remains.
            if ((mask and 2) != 0) {
                stateIndex = (index + 69) % 128
                value = property.valueValue
                index += 63
                stateIndex = index % 128
            }
            return property.copy(name, value)
        }

        // Decodes an obfuscated string and stores it in out[0]
        private fun decodeString(offset: Int, chars: String?, codes: IntArray?, bytes: String?, out: Array<Any?>) {
            rollingIndexA = (rollingIndexB + 65) % 128
            val byteData = if (bytes != null) (bytes as java.lang.String).getBytes("") else null
            val charData = chars?.toCharArray()
            val cursor = IndexCursor()
            var key: CharArray? = keyChars
            // Builds a mapped copy of the key char by char. Both branches of the step%2 test
            // allocate the same size array.
            if (key != null) {
                val step = rollingIndexB + 65
                rollingIndexA = step % 128
                val length: Int
                val mapped: CharArray
                if (step % 2 != 0) {
                    length = key.size
                    mapped = CharArray(length)
                } else {
                    length = key.size
                    mapped = CharArray(length)
                }
                for (index in 0 until length) {
                    val source = key[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(source.code)
                        val cache = PayloadLoader.methodCache
                        // Reflected Methods are cached under a fixed int key, so class resolution
                        // and name decoding run only when the cache misses.
                        var method = cache[1206387600]
                        if (method == null) {
                            val classId = Color.argb(0, 0, 0, 0) + 1272
                            val classKey = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val loaded = PayloadLoader.resolveClass(classId, classKey,
                                48 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>
                            // Derives the member name's seed from the size of encodedBytes, then
                            // rebuilds the name with decodeName.
                            val nameSeed = encodedBytes!!.size.toByte()
                            val nameStart = (nameSeed - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toInt(), nameStart, (nameStart + 1).toByte().toInt(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[1206387600] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target, so the underlying
                        // cause is rethrown when there is one; otherwise the caught throwable
                        // itself is rethrown.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = mappedChar
                }
                rollingIndexA = (rollingIndexB + 51) % 128
                key = mapped
            }

            // Computes keyShift once per call from intKey. All three decoding branches subtract it
            // from each output char.
            val keyShift = try {
                val args = arrayOf<Any?>(intKey)
                val cache = PayloadLoader.methodCache
                var method = cache[1313072508]
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val loaded = PayloadLoader.resolveClass((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 441,
                        (2026 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                        TextUtils.lastIndexOf("", '0') + 55) as Class<*>
                    val nameSeed: Byte = 3
                    val nameStart = (nameSeed - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameSeed.toInt(), nameStart, (nameStart + 1).toByte().toInt(), name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[1313072508] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            if (useTextPrimary) {
                val source = byteData!!
                cursor.length = source.size
                // Fills text in reverse: position p reads source[length-1-p], so a length of 3
                // reads indices 2, 1, 0. Each byte plus offset indexes the key, and keyShift is
                // then subtracted.
                val text = CharArray(cursor.length)
                cursor.current = 0
                // The loop body never changes cursor.current itself, so progress rests on the
                // reflected call that receives the cursor twice.
                while (true) {
                    val position = cursor.current
                    var end = cursor.length
                    if (position >= end) {
                        break
                    }
                    rollingIndexB = (rollingIndexA + 115) % 128
                    end--
                    text[position] = (key!![source[end - position] + offset].code - keyShift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val cache = PayloadLoader.methodCache
                        var method = cache[1390514453]
                        if (method == null) {
                            val classId = View.resolveSize(0, 0) + 1548
                            val classKey = (TextUtils.getOffsetAfter("", 0) + 1898).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val loaded = PayloadLoader.resolveClass(classId, classKey,
                                46 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>
                            val nameSeed: Byte = 0
                            val nameStart = (nameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toInt(), nameStart, (nameStart + 1).toByte().toInt(), name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1390514453] = method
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
                // Delivers the result through out[0] instead of a return value, and callers cast
                // it to String.
                out[0] = String(text)
                return
            }

            if (useTextSecondary) {
                rollingIndexB = (rollingIndexA + 23) % 128
                // Uses the same reversed walk over char data, except that each char's code minus
                // offset indexes the key.
                val source = charData!!
                cursor.length = source.size
                val text = CharArray(cursor.length)
                cursor.current = 0
                while (true) {
                    val position = cursor.current
                    var end = cursor.length
                    if (position >= end) {
                        break
                    }
                    end--
                    text[position] = (key!![source[end - position].code - offset].code - keyShift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val cache = PayloadLoader.methodCache
                        var method = cache[1390514453]
                        if (method == null) {
                            val complexValue = TypedValue.complexToFloat(0)
                            val loaded = PayloadLoader.resolveClass(1548
                                    - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
                                (View.getDefaultSize(0, 0) + 1898).toChar(),
                                45 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                            val nameSeed: Byte = 0
                            val nameStart = (nameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toInt(), nameStart, (nameStart + 1).toByte().toInt(), name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1390514453] = method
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
                out[0] = String(text)
                return
            }

            // Is reached only when both flags are false, and codes must then be non-null. Here
            // position is advanced locally rather than through a reflected call.
            var position = 0
            val source = codes!!
            cursor.length = source.size
            val text = CharArray(cursor.length)
            // cursor.current is set from the local position on each pass, so the bound check
            // against cursor.length follows the local counter. Each code minus offset indexes the
            // key in the same reversed order.
            while (true) {
                cursor.current = position
                position = cursor.current
                var end = cursor.length
                if (position >= end) {
                    break
                }
                end--
                text[position] = (key!![source[end - position] - offset].code - keyShift).toChar()
                position++
            }
            out[0] = String(text)
        }

        // Decodes a reflection member name from encodedBytes and stores it in out[0]
        private fun decodeName(seed: Int, start: Byte, count: Int, out: Array<Any?>) {
            // index is pre-incremented before each read, so the first byte read is
            // encodedBytes[start+5].
            var index = start + 4
            val source = encodedBytes
            val doubled = count * 2
            // value begins at 109 - seed. Each byte read is subtracted from it, and every
            // intermediate value is written as one output byte.
            var value = 109 - seed
            // The output holds 1 - 2*count bytes and ends at position last = -2*count. For
            // example, count 0 writes one byte and returns, and count -2 writes five bytes.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            // When encodedBytes is null, value is increased by -last before the first write.
            if (source == null) {
                position = 0
                value += -last
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                // Stops right after writing position last. ISO-8859-1 maps each byte to exactly
                // one char.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = source!![index]
                position++
                value += -next
            }
        }
    }
}
