/*
 * Picks a session storage for a context: an in-memory SessionConfig when the app runs as an
 * instant app, and otherwise a SessionStorage wrapping the secure storage that StorageProvider
 * opens under a name built at run time. decodeString builds that name. It maps input through a
 * character table and shifts each character by a key that a reflectively loaded method returns.
 * The reflected methods are looked up once and kept in PayloadLoader.methodCache under fixed
 * integer keys. decodeBytes assembles their names from encodedData. The companion's counters are
 * shared mutable state that every call reads and rewrites.
 */
package com.visa.mobileEnablement.displayCard.storage

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.gms.instantapps.InstantApps
import com.visa.mobileEnablement.displayCard.crypto.IndexCursor
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileFoundation.storage.StorageInterface
import com.visa.mobileFoundation.storage.StorageProvider
import java.lang.reflect.Method

/**
 * Has no instance members; callers reach getStorage through the SecureStorageResolver companion.
 */
class StorageFactory {

    companion object SecureStorageResolver {

        /**
         * Read by decodeBytes as a list of deltas added to a running byte value; its size also
         * sets the start and length of one reflected method name.
         */
        var encodedData: ByteArray? = byteArrayOf()
        val dataKey = 66
        /**
         * These counters are rewritten modulo 128 as the methods run. getStorage writes stateTag3
         * and stateTag4, while decodeString reads and writes stateTag1 and stateTag2 and branches
         * on the parity of their sums.
         */
        private var stateTag1 = 0
        private var stateTag2 = 1
        private var stateTag3 = 0
        private var stateTag4 = 1
        /**
         * useForward makes decodeString read input's bytes; otherwise useBackward selects str's
         * characters; with both cleared, the extra IntArray is read.
         */
        private var useForward = true
        private var useBackward = true
        /**
         * Passed to a reflected method whose Int result becomes the per-character shift storedNum
         * in decodeString.
         */
        private var intKey = -818025359
        /**
         * Character table indexed by decodeString; when non-null, each entry is first passed
         * through a reflected method to build the table actually used.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /** Returns the in-memory storage for instant apps, otherwise one backed by secure storage. */
        fun getStorage(context: Context): SessionProvider {
            // Counter update with no effect on the result; for example, stateTag4 = 1 gives
            // stateTag3 = 28.
            stateTag3 = (stateTag4 + 27) % 128
            if (InstantApps.getPackageManagerCompat(context).isInstantApp()) {
                val instantStorage = SessionConfig()
                stateTag4 = (stateTag3 + 125) % 128
                return instantStorage
            }
            SessionStorage.encodedBytes
            // Color.alpha takes the top 8 bits of the colour, so alpha(0) is 0 and nameOffset is
            // 127; decodeString adds this to each input byte before indexing the table.
            val nameOffset = 127 - Color.alpha(0)
            val storageName = arrayOfNulls<Any>(1)
            // Writes the name into storageName[0], and the name is interned before being handed to
            // StorageProvider.
            decodeString(nameOffset, null, null, "", storageName)
            val secureStorage: StorageInterface =
                StorageProvider.getSecureStorage(context, (storageName[0] as String).intern())
            val storage = SessionStorage(secureStorage)
            stateTag3 = (stateTag4 + 39) % 128
            return storage
        }

        /** Builds a string from the byte table and stores it in destination[0]. */
        private fun decodeBytes(start: Short, len: Short, totalLen: Int, destination: Array<Any?>) {
            // The first output byte is 109 - start; each later byte is the previous one plus the
            // next table entry, so start 3 begins at 106.
            var counter = 109 - start
            val dataBytes = encodedData
            // Table reading begins at len * 2 + 4, so len 0 starts at index 4.
            var positionCounter = len * 2 + 4
            // The buffer holds totalLen * 4 + 1 bytes; totalLen 0 yields a single byte and reads
            // no table entry.
            val last = totalLen * 4
            val buffer = ByteArray(last + 1)
            var index = 0

            // With no table, the start value and read position are shifted before the loop.
            if (dataBytes == null) {
                counter += last
                positionCounter++
            }

            while (true) {
                buffer[index] = counter.toByte()
                if (index == last) {
                    // This String constructor takes a high byte; with 0, each byte becomes the
                    // character 0..255 matching its unsigned value.
                    destination[0] = java.lang.String(buffer, 0)
                    return
                }
                index++
                counter += dataBytes!![positionCounter]
                positionCounter++
            }
        }

        /** Decodes one of the encoded inputs through the character table and stores the result in output[0]. */
        private fun decodeString(off: Int, str: String?, extra: IntArray?, input: String?, output: Array<Any?>) {
            // Parity check on the shared counter: an even sum throws NullPointerException before
            // any decoding, while the initial stateTag1 of 0 gives 9, which passes.
            val seed = stateTag1 + 9
            stateTag2 = seed % 128
            if (seed % 2 == 0) {
                throw NullPointerException()
            }

            var inputBytes: ByteArray? = null
            if (input != null) {
                stateTag2 = (stateTag1 + 99) % 128
                // ISO-8859-1 gives exactly one byte per character, and Kotlin bytes are signed, so
                // values above 127 read as negative indices before off is added.
                inputBytes = input.toByteArray(Charsets.ISO_8859_1)
            }
            val charsFromStr: CharArray? = str?.toCharArray()

            // Carries position and length through each decode loop. The forward and backward loops
            // never advance position themselves, so they end only through the reflected call that
            // receives cnt as both arguments.
            val cnt = IndexCursor()

            var finalSet: CharArray? = encodedChars
            if (finalSet != null) {
                val length = finalSet.size
                val mapped = CharArray(length)
                stateTag2 = (stateTag1 + 99) % 128
                for (index in 0 until length) {
                    val source = finalSet[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(source.code)
                        val cache = PayloadLoader.methodCache
                        // Looks up the cached method under a fixed key; on a miss it loads the
                        // class, builds the method name and stores the method back, so the lookup
                        // runs once.
                        var method: Any? = cache[1206387600]
                        if (method == null) {
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            // Only the sign of the CPU time is used, adding -1, 0 or 1 to 1271.
                            val classId = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 1271
                            val classKey = Drawable.resolveOpacity(0, 0).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val loaded = PayloadLoader.loadClass(
                                classId, classKey,
                                47 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            ) as Class<*>
                            // The table size is truncated to a Byte, so only its low 8 bits count;
                            // the name start is 4 less than that.
                            val nameLength = encodedData!!.size.toByte()
                            val nameStart = (nameLength - 4).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(nameLength.toShort(), nameStart.toShort(), nameStart.toInt(), methodName)
                            // Resolves a method taking one primitive int; invoking it with a null
                            // receiver requires it to be static.
                            method = loaded.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            cache[1206387600] = method
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (thrown: Throwable) {
                        // Rethrows the cause when there is one, so callers see the exception the
                        // reflected method raised rather than the reflection wrapper.
                        val cause = thrown.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw thrown
                    }
                    mapped[index] = charValue
                }
                finalSet = mapped
            }

            val keySource = intKey
            val storedNum: Int
            try {
                val args = arrayOf<Any?>(keySource)
                val cache = PayloadLoader.methodCache
                var method: Any? = cache[1313072508]
                if (method == null) {
                    val loaded = PayloadLoader.loadClass(
                        440 - ExpandableListView.getPackedPositionChild(0L),
                        (2027 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        54 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    ) as Class<*>
                    // With nameStart 0, decodeBytes stops after its first byte, so this method
                    // name is a single character built without reading the table.
                    val nameLength: Byte = 3
                    val nameStart = (nameLength - 3).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(nameLength.toShort(), nameStart.toShort(), nameStart.toInt(), methodName)
                    method = loaded.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    cache[1313072508] = method
                }
                storedNum = (method as Method).invoke(null, *args) as Int
            } catch (thrown: Throwable) {
                val cause = thrown.cause
                if (cause != null) {
                    throw cause
                }
                throw thrown
            }

            // Walks the input bytes from last to first: for length 3, position 0 reads bytes[2],
            // then each byte plus off indexes the table and storedNum is subtracted.
            if (useForward) {
                val bytes = inputBytes!!
                cnt.length = bytes.size
                val strChars = CharArray(cnt.length)
                cnt.position = 0
                while (cnt.position < cnt.length) {
                    val e = cnt.position
                    val d = cnt.length - 1
                    strChars[e] = (finalSet!![bytes[d - e] + off].code - storedNum).toChar()
                    try {
                        val args = arrayOf<Any?>(cnt, cnt)
                        val cache = PayloadLoader.methodCache
                        var method: Any? = cache[1390514453]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val loaded = PayloadLoader.loadClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1548,
                                (1898 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 46
                            ) as Class<*>
                            val nameLength: Byte = 0
                            val nameStart = nameLength
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(nameLength.toShort(), nameStart.toShort(), nameStart.toInt(), methodName)
                            // This method takes two Object parameters; it is shared with the
                            // backward branch under the same cache key.
                            method = loaded.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            cache[1390514453] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (thrown: Throwable) {
                        val cause = thrown.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw thrown
                    }
                }
                // Only the forward branch returns here, leaving the backward and IntArray branches
                // unused while useForward is set.
                output[0] = String(strChars)
                return
            }

            if (useBackward) {
                val chars = charsFromStr!!
                cnt.length = chars.size
                val strChars = CharArray(cnt.length)
                cnt.position = 0
                while (cnt.position < cnt.length) {
                    val e = cnt.position
                    val d = cnt.length
                    // The parity of stateTag2 + 13 picks how each character is read, and the sum
                    // is also written to stateTag1.
                    val toggle = stateTag2 + 13
                    stateTag1 = toggle % 128
                    if (toggle % 2 != 0) {
                        // Odd parity reads index (length / 2) * position, adds off and adds
                        // storedNum; for length 4 at position 1 it reads chars[2].
                        strChars[e] = (finalSet!![chars[(d ushr 1) * e].code + off].code + storedNum).toChar()
                        try {
                            val args = arrayOf<Any?>(cnt, cnt)
                            val cache = PayloadLoader.methodCache
                            var method: Any? = cache[1390514453]
                            if (method == null) {
                                val classId = 1548 - View.combineMeasuredStates(0, 0)
                                val classKey = ((ViewConfiguration.getTapTimeout() shr 16) + 1898).toChar()
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val loaded = PayloadLoader.loadClass(
                                    classId, classKey,
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 46
                                ) as Class<*>
                                val nameLength: Byte = 0
                                val nameStart = nameLength
                                val methodName = arrayOfNulls<Any>(1)
                                decodeBytes(nameLength.toShort(), nameStart.toShort(), nameStart.toInt(), methodName)
                                method = loaded.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                cache[1390514453] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (thrown: Throwable) {
                            val cause = thrown.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw thrown
                        }
                        // Skips the even-parity step, so each position is decoded once.
                        continue
                    }
                    // Even parity reads from the end, as the forward branch does, but subtracts
                    // off from the character code before indexing the table.
                    strChars[e] = (finalSet!![chars[(d - 1) - e].code - off].code - storedNum).toChar()
                    try {
                        val args = arrayOf<Any?>(cnt, cnt)
                        val cache = PayloadLoader.methodCache
                        var method: Any? = cache[1390514453]
                        if (method == null) {
                            val classId = 1548 - ExpandableListView.getPackedPositionType(0L)
                            val classKey = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 1898).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val loaded = PayloadLoader.loadClass(
                                classId, classKey,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 45
                            ) as Class<*>
                            val nameLength: Byte = 0
                            val nameStart = nameLength
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(nameLength.toShort(), nameStart.toShort(), nameStart.toInt(), methodName)
                            method = loaded.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            cache[1390514453] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (thrown: Throwable) {
                        val cause = thrown.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw thrown
                    }
                }
                output[0] = String(strChars)
                return
            }

            // The last fallback reads the IntArray from the end; extra must be non-null when both
            // flags are cleared.
            val sources = extra!!
            cnt.length = sources.size
            val strChars = CharArray(cnt.length)
            cnt.position = 0
            while (cnt.position < cnt.length) {
                val e = cnt.position
                val d = cnt.length - 1
                strChars[e] = (finalSet!![sources[d - e] - off].code - storedNum).toChar()
                // Unlike the other loops, this one advances position itself and makes no reflected
                // call.
                cnt.position = e + 1
                // Each step rewrites stateTag1 from stateTag2, feeding the parity check at the
                // next decodeString call.
                stateTag1 = (stateTag2 + 87) % 128
            }
            output[0] = String(strChars)
        }
    }
}
