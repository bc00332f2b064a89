/*
 * Sends a POST request and decodes the reply into a NonceHolder. The URL path and most header
 * values are built at run time by two string helpers, decryptText and decryptKeyed. Each helper
 * writes its result into slot 0 of a one-element array, and the caller casts that to String and
 * interns it. Both helpers share the companion's cursor fields, charKeys and longKey. They find
 * methods by reflection through PayloadLoader and store each one in PayloadLoader.methodCache
 * under a fixed integer key, so only the first call per key loads a class. buildTableString builds
 * those method names from keyTable, which the companion's init fills before any helper runs.
 */
package com.visa.mobileEnablement.displayCard.network2

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.LengthRecord
import com.visa.mobileEnablement.displayCard.crypto.Offset
import com.visa.mobileEnablement.displayCard.info.AppInfo
import com.visa.mobileEnablement.displayCard.info.NonceHolder
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.dms.model.BaseEncDataModel
import com.visa.mobileEnablement.dms.security.createAuthHeader
import com.visa.mobileEnablement.dms.security.decode
import com.visa.mobileEnablement.dms.security.encryptBody
import com.visa.mobileEnablement.service.BaseService
import com.visa.mobileEnablement.service.EnvironmentConfiguration
import com.visa.mobileFoundation.dataProvider.Endpoint
import com.visa.mobileFoundation.dataProvider.Headers
import com.visa.mobileFoundation.dataProvider.HttpConfiguration
import com.visa.mobileFoundation.dataProvider.NetworkResult
import java.lang.reflect.Method
import java.lang.reflect.Type
import unnamed.o4b

class CardDisplayService(configuration: EnvironmentConfiguration, httpConfiguration: HttpConfiguration) : BaseService(configuration, httpConfiguration) {

    /**
     * Posts the encrypted request body with signed headers and decodes the encrypted response.
     */
    suspend fun sendRequest(appInfo: AppInfo): NetworkResult<NonceHolder> {
        // Twelve slots are filled in order and then passed as varargs to Headers.of. Every index
        // from 0 to 11 must be assigned before that call, or an empty string is sent in its place.
        val headerValues = Array(12) { "" }
        val apiProductPath = environmentConfig.apiProductPath
        // The helpers return nothing directly. The result sits in element 0 of this out array, and
        // each caller casts it to String and interns it.
        val pathSegmentOut = arrayOfNulls<Any>(1)
        decryptText("", true, intArrayOf(), pathSegmentOut)
        val pathSegment = (pathSegmentOut[0] as String).intern()
        val externalAppId = environmentConfig.externalAppId
        val pathSuffixOut = arrayOfNulls<Any>(1)
        // The shift argument is a platform call result plus a constant. decryptKeyed stores it in
        // Offset.offsetX, where the reflective methods can read it.
        decryptKeyed("", TextUtils.lastIndexOf("", '0', 0) + 38274, pathSuffixOut)
        // The path is the product path, a segment, the external app id and a suffix, in that
        // order. The same string goes to createAuthHeader and to the endpoint URL, so both always
        // see the same path.
        val path = "$apiProductPath$pathSegment$externalAppId${(pathSuffixOut[0] as String).intern()}"

        val header0Out = arrayOfNulls<Any>(1)
        decryptText("", true, intArrayOf(), header0Out)
        headerValues[0] = (header0Out[0] as String).intern()
        val header1Out = arrayOfNulls<Any>(1)
        decryptText("", true, intArrayOf(), header1Out)
        headerValues[1] = (header1Out[0] as String).intern()
        val header2Out = arrayOfNulls<Any>(1)
        decryptText("", false, intArrayOf(), header2Out)
        headerValues[2] = (header2Out[0] as String).intern()
        val header3Out = arrayOfNulls<Any>(1)
        decryptKeyed("", 11551 - ExpandableListView.getPackedPositionGroup(0L), header3Out)
        headerValues[3] = (header3Out[0] as String).intern()
        val header4Out = arrayOfNulls<Any>(1)
        decryptKeyed("", 39659 - (ViewConfiguration.getDoubleTapTimeout() shr 16), header4Out)
        headerValues[4] = (header4Out[0] as String).intern()
        // Slots 5, 7 and 9 are copied from environmentConfig rather than produced by a helper.
        headerValues[5] = environmentConfig.appVersion
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val header6Out = arrayOfNulls<Any>(1)
        // The sign of the CPU time reading, as -1, 0 or 1, is added to 30. A positive reading
        // gives 31, and a reading of zero gives 30.
        decryptKeyed("", (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 30, header6Out)
        headerValues[6] = (header6Out[0] as String).intern()
        headerValues[7] = environmentConfig.externalAppId
        val maxVolume = AudioTrack.getMaxVolume()
        val header8Out = arrayOfNulls<Any>(1)
        // The same sign idea applies here: a positive maximum volume adds 1 to the constant, zero
        // adds nothing, and a negative value subtracts 1.
        decryptKeyed("", (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 62476, header8Out)
        headerValues[8] = (header8Out[0] as String).intern()
        headerValues[9] = environmentConfig.correlationId
        val header10Out = arrayOfNulls<Any>(1)
        decryptText("", true, intArrayOf(), header10Out)
        headerValues[10] = (header10Out[0] as String).intern()
        val authArgOut = arrayOfNulls<Any>(1)
        decryptKeyed("", 58049 - Color.green(0), authArgOut)
        // The last slot is the auth header, built from a helper string and the request path. It
        // must be built after the path is final.
        headerValues[11] = createAuthHeader((authArgOut[0] as String).intern(), path)
        val headers = Headers.of(*headerValues)

        val provider = dataProvider
        val endpoint = Endpoint("${environmentConfig.baseUrl}$path")
        // AppInfo is encrypted by encryptBody before posting. The response is read as
        // BaseEncDataModel using the type below, and decode then turns it into NonceHolder.
        val content = encryptBody(appInfo)
        val type: Type = EncDataModelTypeToken().type
        val result = provider.post(endpoint, headers, content, type)
        return result.decode(NonceHolder::class.java)
    }

    class EncDataModelTypeToken : o4b<BaseEncDataModel>()

    companion object {
        /**
         * JvmField exposes the field as a plain static field, and initKeyTable resets both it and
         * seed.
         */
        @JvmField
        var keyTable: ByteArray? = null
        @JvmField
        var seed: Int = 0x00f8

        /**
         * These four counters are shared by every helper call on any instance. Each update takes a
         * sum modulo 0x80, which keeps the value in 0..127.
         */
        private var cursorA: Int
        private var cursorB: Int
        private var cursorC: Int
        private var cursorD: Int
        private var charKeys: CharArray?
        private var longKey: Long

        /**
         * Runs when the companion is first loaded, so keyTable is set before buildTableString
         * reads it.
         */
        init {
            initKeyTable()

            cursorA = 0
            cursorB = 1
            cursorC = 0
            cursorD = 1
            charKeys = charArrayOf()
            // Fixed for the life of the process. decryptKeyed xors it with a constant to make its
            // per-character mask.
            longKey = 623440993432104802L
        }

        @JvmStatic
        fun initKeyTable() {
            this.keyTable = byteArrayOf()
            this.seed = 0x00f8
        }

        /**
         * Builds a string from the char table using the given offsets; method handles are cached in [PayloadLoader].
         */
        @JvmStatic
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decryptText(
            text: String?,
            reverse: Boolean,
            offsets: IntArray,
            out: Array<Any?>
        ) {
            // With a null text the key bytes stay null, and the whole chained pass below is
            // skipped.
            var encryptKeyBytes: ByteArray? = null
            if (text != null) {
                encryptKeyBytes = (text as java.lang.String).getBytes("")
                cursorB = (cursorA + 0x43) % 0x80
            }

            // Used as a mutable position counter that is also handed to a reflective method, so
            // the method can move it.
            val currentDecryptedBytesPosition = LengthRecord()

            // Four entries of offsets are read here, so the array must hold at least four. Their
            // roles are start index, length, a value to subtract and a rotation count.
            val textStart = offsets[0]
            val textLength = offsets[1]
            val charKeyStart = offsets[2]
            val charKeysShift = offsets[3]

            var decryptedBytes = charKeys

            // charKeys starts as an empty array, not null. The mapping loop then runs zero times
            // and leaves an empty key array.
            if (decryptedBytes != null) {
                val length = decryptedBytes.size
                val mappedKeys = CharArray(length)
                for (i in 0 until length) {
                    cursorA = (cursorB + 0x67) % 0x80
                    val keyChar = decryptedBytes[i]
                    val mapped = try {
                        val cache = PayloadLoader.methodCache
                        // First use loads a class from PayloadLoader, gets the method and caches
                        // it under this key. Later calls on any instance skip the loading.
                        var method = cache[483157040]
                        if (method == null) {
                            method = (PayloadLoader.loadClass(
                                2158 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (29287 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                45 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[483157040] = method
                        }
                        (method as Method).invoke(null, keyChar.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException. Rethrowing the cause gives callers the
                        // original exception.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mappedKeys[i] = mapped
                }
                decryptedBytes = mappedKeys
            }

            var finalString = CharArray(textLength)
            // Copies textLength characters starting at textStart. This throws if that range runs
            // past the end of the key array.
            System.arraycopy(decryptedBytes, textStart, finalString, 0, textLength)

            if (encryptKeyBytes != null) {
                val encryptedBytes = CharArray(textLength)
                currentDecryptedBytesPosition.length = 0
                var previousChar = '\u0000'

                // Each output character depends on the current input character and the previous
                // output character. The pass must therefore go front to back, starting from the
                // NUL character.
                while (true) {
                    val position = currentDecryptedBytesPosition.length
                    if (position < textLength) {
                        // A key byte of 1 selects the two-argument method cached under
                        // -1850527581. Any other byte selects the one cached under 1398093311.
                        if (encryptKeyBytes[position].toInt() == 1) {
                            val counter = cursorA + 113
                            cursorB = counter % 128
                            if (counter % 2 == 0) {
                                val current = finalString[position]
                                val mapped = try {
                                    val cache = PayloadLoader.methodCache
                                    var method = cache[-1850527581]
                                    if (method == null) {
                                        val classId = 440 - TextUtils.indexOf("", '0')
                                        val minVolume = AudioTrack.getMinVolume()
                                        val mapClass = PayloadLoader.loadClass(
                                            classId,
                                            (2027 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                            54 - (ViewConfiguration.getScrollBarSize() shr 8)
                                        ) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        buildTableString(3, 0, 0, name)
                                        method = mapClass.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        cache[-1850527581] = method
                                    }
                                    (method as Method).invoke(null, current.code, previousChar.code) as Char
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                encryptedBytes[position] = mapped
                                throw NullPointerException()
                            }
                            // The method is called with the current character code and the
                            // previous output's code, and the returned Char is stored at the same
                            // position.
                            val current = finalString[position]
                            val mapped = try {
                                val cache = PayloadLoader.methodCache
                                var method = cache[-1850527581]
                                if (method == null) {
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val mapClass = PayloadLoader.loadClass(
                                        441 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                        (2027 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                        54 - Color.alpha(0)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    buildTableString(3, 0, 0, name)
                                    method = mapClass.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    cache[-1850527581] = method
                                }
                                (method as Method).invoke(null, current.code, previousChar.code) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            encryptedBytes[position] = mapped
                        } else {
                            val current = finalString[position]
                            val mapped = try {
                                val cache = PayloadLoader.methodCache
                                var method = cache[1398093311]
                                if (method == null) {
                                    val mapClass = PayloadLoader.loadClass(
                                        842 - TextUtils.indexOf("", '0'),
                                        ((KeyEvent.getMaxKeyCode() shr 16) + 36386).toChar(),
                                        46 - MotionEvent.axisFromString("")
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    buildTableString(6, 0, 0, name)
                                    method = mapClass.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    cache[1398093311] = method
                                }
                                (method as Method).invoke(null, current.code, previousChar.code) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            encryptedBytes[position] = mapped
                        }

                        // Remembers the character just produced, which is the second argument for
                        // the next position and forms the chain.
                        previousChar = encryptedBytes[currentDecryptedBytesPosition.length]

                        // Nothing else in this loop changes currentDecryptedBytesPosition.length.
                        // The loop ends only if this reflective call moves it forward.
                        try {
                            val cache = PayloadLoader.methodCache
                            var method = cache[-21365627]
                            if (method == null) {
                                val classId = 1782 - AndroidCharacter.getMirror('0').code
                                val maxVolume = AudioTrack.getMaxVolume()
                                val advanceClass = PayloadLoader.loadClass(
                                    classId,
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 10181).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 46
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildTableString(1, 0, 0, name)
                                method = advanceClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[-21365627] = method
                            }
                            (method as Method).invoke(null, currentDecryptedBytesPosition, currentDecryptedBytesPosition)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        continue
                    }
                    // Once every position is processed, the chained output replaces finalString.
                    finalString = encryptedBytes
                    break
                }
            }

            // In the even branch the text rotates left by charKeysShift. For example, with length
            // 5 and shift 2, "abcde" becomes "cdeab": characters 0..1 move to 3..4 and characters
            // 2..4 move to 0..2.
            if (charKeysShift > 0) {
                val counter = cursorB + 107
                cursorA = counter % 128
                if (counter % 2 != 0) {
                    val rotated = CharArray(textLength)
                    System.arraycopy(finalString, 1, rotated, 1, textLength)
                    System.arraycopy(rotated, 0, finalString, textLength * charKeysShift, charKeysShift)
                    System.arraycopy(rotated, charKeysShift, finalString, 1, textLength ushr charKeysShift)
                } else {
                    val rotated = CharArray(textLength)
                    System.arraycopy(finalString, 0, rotated, 0, textLength)
                    val split = textLength - charKeysShift
                    System.arraycopy(rotated, 0, finalString, split, charKeysShift)
                    System.arraycopy(rotated, charKeysShift, finalString, 0, split)
                }
            }

            // Reverses the characters in place of the old array, so "abc" becomes "cba". The
            // LengthRecord counter is reused as the loop index.
            if (reverse) {
                val reversed = CharArray(textLength)
                currentDecryptedBytesPosition.length = 0

                while (true) {
                    var position = currentDecryptedBytesPosition.length
                    if (position >= textLength) {
                        break
                    }
                    reversed[position] = finalString[textLength - position - 1]
                    position++
                    currentDecryptedBytesPosition.length = position
                }
                finalString = reversed
            }

            // In the even branch each character code is lowered by charKeyStart. For example, code
            // 100 with charKeyStart 3 becomes 97.
            if (charKeyStart > 0) {
                var position = 0

                while (true) {
                    currentDecryptedBytesPosition.length = position
                    position = currentDecryptedBytesPosition.length
                    if (position >= textLength) {
                        break
                    }
                    val counter = cursorB + 121
                    cursorA = counter % 128
                    if (counter % 2 != 0) {
                        finalString[position] = (finalString[position].code shl offsets[4]).toChar()
                        position /= 0
                        continue
                    }
                    finalString[position] = (finalString[position].code - charKeyStart).toChar()
                    position++
                }
            }

            // The result is returned through out[0] as a new String.
            out[0] = String(finalString)
        }

        /**
         * Start index for both loops in decryptKeyed, written into Offset.offsetY before each
         * pass.
         */
        private val UNITS_OFFSET = 0

        /**
         * Builds a string by mapping each character through a keyed method and xoring with [longKey].
         */
        private fun decryptKeyed(
            text: String?,
            shift: Int,
            reversedText: Array<Any?>
        ) {
            // A null text leaves characters null. The characters!! below then throws
            // NullPointerException.
            val characters: CharArray?
            if (text != null) {
                cursorA = (cursorB + 0x49) % 0x80
                characters = text.toCharArray()
                cursorB = (cursorA + 0x15) % 0x80
            } else {
                characters = null
            }

            // The Offset carries the shift in offsetX and the loop index in offsetY. It is the
            // only state the reflective methods receive besides the character code.
            val offset = Offset().apply {
                this.offsetX = shift
            }
            val length = characters!!.size
            // Holds one masked long per input character until the second pass narrows it.
            val private = LongArray(length)

            offset.offsetY = UNITS_OFFSET

            cursorA = (cursorB + 0x35) % 0x80

            while (true) {
                val position = offset.offsetY
                if (position < characters.size) {
                    cursorB = (cursorA + 0x49) % 0x80
                    val character = characters[position]
                    val cache = PayloadLoader.methodCache
                    // The keyed method takes the character code and the Offset twice, and returns
                    // a Long. Its Method object is cached under 1117257377.
                    val keyedCharacter = try {
                        var method = cache[1117257377]
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val keyClass = PayloadLoader.loadClass(
                                797 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                47 - ((Process.getThreadPriority(0) + 20) shr 6)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildTableString(0, 0, 0, name)
                            method = keyClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[1117257377] = method
                        }
                        (method as Method).invoke(null, character.code, offset, offset) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The mask is the same on every call because longKey never changes after init.
                    // Since xor undoes itself, applying the same mask twice gives back the
                    // original value.
                    private[position] = keyedCharacter xor (longKey xor 0x7e6e585d636d5fdL)
                    // Only this call can change offsetY in the loop, so the loop depends on it to
                    // advance. The cache key -760800439 is shared with the second pass, so
                    // whichever loop runs first fills the cache for both.
                    try {
                        var method = cache[-760800439]
                        if (method == null) {
                            method = (PayloadLoader.loadClass(
                                2484 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                47 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[-760800439] = method
                        }
                        (method as Method).invoke(null, offset, offset)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    continue
                }
                break
            }

            // Second pass narrows each long to a char. toInt keeps the low 32 bits and toChar the
            // low 16, so 0x100000041 becomes 0x41.
            val decryptedCharacter = CharArray(length)
            offset.offsetY = UNITS_OFFSET

            while (true) {
                val position = offset.offsetY
                if (position < characters.size) {
                    decryptedCharacter[position] = private[position].toInt().toChar()
                    // Advances offsetY through the same cached method as the first pass. This loop
                    // also ends only when that call moves the index.
                    try {
                        val cache = PayloadLoader.methodCache
                        var method = cache[-760800439]
                        if (method == null) {
                            method = (PayloadLoader.loadClass(
                                View.resolveSizeAndState(0, 0, 0) + 2484,
                                (Process.myTid() shr 22).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 47
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[-760800439] = method
                        }
                        (method as Method).invoke(null, offset, offset)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    continue
                }
                // The finished string goes to slot 0 of the out array, and the method returns.
                reversedText[0] = String(decryptedCharacter)
                return
            }
        }

        /**
         * Builds a short string from [keyTable], starting at a value derived from [offsetByte].
         */
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun buildTableString(
            offsetByte: Short,
            blockCount: Int,
            lengthByte: Short,
            s: Array<Any?>
        ) {
            // The table cursor starts at 4 minus three times lengthByte, so lengthByte 0 gives
            // index 4. The first output value is 103 minus offsetByte.
            var keyIndex = 4 - lengthByte * 3

            var nextValue = 103 - offsetByte

            val keyTable = this.keyTable
            // The output holds blockCount*4 + 1 bytes, so blockCount 2 gives 9 bytes. With
            // blockCount 0 a single byte is written, and the method returns before reading
            // keyTable.
            val lastIndex = blockCount * 4
            val decryptedCharacter = ByteArray(lastIndex + 1)

            // With no table, the first value and the start index are taken from keyIndex and
            // lastIndex instead.
            if (keyTable == null) {
                nextValue = keyIndex + lastIndex
                keyIndex++
            }
            var outputIndex = 0
            while (true) {
                // Each byte is the running sum truncated by toByte, which keeps the low 8 bits.
                decryptedCharacter[outputIndex] = nextValue.toByte()
                if (outputIndex == lastIndex) {
                    // The deprecated String(byte[], hibyte) constructor with hibyte 0 turns each
                    // byte into a char whose high byte is zero.
                    s[0] = java.lang.String(decryptedCharacter, 0).toString()
                    return
                }
                outputIndex++
                nextValue += keyTable!![keyIndex]
                keyIndex++
            }
        }
    }
}
