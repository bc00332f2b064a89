/*
 * Declares a device-information contract and a helper object whose extension functions add derived
 * queries. These queries are the manufacturer, a timeout taken from EntryRegistry, a completeness
 * check over the interface's own getters, the package name, and a string rebuilt from encoded
 * tables. Each public helper advances the shared counters outerTick and outerTock modulo 128, and
 * some throw or not depending on the parity of those values. getDecodedValue derives five
 * arguments from platform calls and passes them to decode. decode resolves static helper methods
 * through PayloadLoader, caches them in PayloadLoader.registry, and spells their names with
 * decodeName from nameTable. All decoder state lives in mutable fields of the object, so every
 * call reads and changes the same counters.
 */
package com.visa.mobileEnablement.displayCard.device

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.CharRange
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.displayCard.provider.EntryRegistry
import java.lang.reflect.Method

/**
 * Implementations supply the raw device values. The extensions in DeviceInfoHelper call getModel,
 * getSerial, getDeviceId and getCarrier and never store their results.
 */
interface DeviceInfo {
    fun getDeviceId(): String
    fun getPackageName(context: Context): String
    fun clear()
    fun getCarrier(): String
    fun getModel(): String
    fun getSerial(): String
    fun refresh()
    fun getLocale(): String
    fun getTimestamp(): Long
    fun getOsVersion(): String
    fun isRooted(): Boolean

    /**
     * Shared implementations for [DeviceInfo] and the decoder for the encoded string tables.
     */
    object DeviceInfoHelper {

        // Equal to 0xb0ad3b55b29543fc read as a signed long.
        private const val MASK = -0x4F52C4AA4D6ABC04L

        /**
         * decodeName reads this table. Entry 1 is negated to form the base of some method names,
         * and each entry read after the start is subtracted from a running character value.
         */
        @JvmField
        val nameTable: ByteArray? = byteArrayOf()

        @JvmField
        val nameSeed: Int = 122

        /**
         * decode falls back to this table when byteData is null. Its entries are XORed with MASK
         * and truncated to Short before use.
         */
        private var shortData: ShortArray? = null
        /**
         * innerTick and innerTock are changed only inside decode, and their parity chooses between
         * branches there.
         */
        private var innerTick: Int = 0
        private var innerTock: Int = 1
        /**
         * outerTick and outerTock are changed only by the public extension functions. Each
         * function writes one counter from the other plus a constant, modulo 128.
         */
        private var outerTick: Int = 0
        private var outerTock: Int = 1
        /**
         * decode passes seedKey as the second argument of the count lookup and also uses it
         * unmasked with MASK when it recomputes the count.
         */
        private var seedKey: Int = -1298840653
        /**
         * After XOR with MASK, offsetKey shifts every table index that decode computes. It is also
         * the second argument of the reflective index lookup.
         */
        private var offsetKey: Int = -1760986029
        /**
         * decode passes lengthKey unchanged as the third argument of the helper that produces the
         * first character.
         */
        private var lengthKey: Int = -722236832
        /**
         * This is the primary encoded table. When it is non-null, decode reads from it instead of
         * from shortData.
         */
        private var byteData: ByteArray? = byteArrayOf()

        /**
         * Returns Build.MANUFACTURER, but only when outerTick + 105 is odd. When the sum is even,
         * the division by zero throws ArithmeticException before the value is returned.
         */
        @JvmStatic
        fun DeviceInfo.getManufacturer(): String {
            outerTock = (outerTick + 103) % 128
            val manufacturer: String = Build.MANUFACTURER
            val step = outerTick + 105
            outerTock = step % 128
            if (step % 2 == 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 22 / 0
            }
            return manufacturer
        }

        @JvmStatic
        fun DeviceInfo.getCacheTimeout(): Long {
            outerTick = (outerTock + 91) % 128
            // The value comes from the timestamp of the current EntryRegistry entry, not from the
            // device.
            val result = EntryRegistry.current().timestamp()
            outerTock = (outerTick + 99) % 128
            return result
        }

        /** Returns true only if model, serial, device id and carrier are all non-empty. */
        @JvmStatic
        fun DeviceInfo.hasRequiredFields(): Boolean {
            outerTick = (outerTock + 55) % 128
            if (getModel().isNullOrEmpty()) {
                return false
            }
            if (getSerial().isNullOrEmpty()) {
                return false
            }
            outerTick = (outerTock + 47) % 128
            if (getDeviceId().isNullOrEmpty()) {
                return false
            }
            val step = outerTock + 31
            outerTick = step % 128
            // When outerTock + 31 is odd, getCarrier is called and a NullPointerException is
            // thrown in place of a result. For example, outerTock 0 gives 31 and throws, while
            // outerTock 1 gives 32 and reaches the carrier check.
            if (step % 2 != 0) {
                getCarrier()
                throw NullPointerException()
            }
            return !getCarrier().isNullOrEmpty()
        }

        @JvmStatic
        fun DeviceInfo.getDecodedValue(): String {
            outerTock = (outerTick + 119) % 128
            // Thread ids below 2^22 shift to 0, which makes start equal to -74.
            val start = (android.os.Process.myTid() shr 22) - 74
            // PointF.length of (0, 0) is 0, so the sign test below sets shift to 0.
            val length = PointF.length(0.0f, 0.0f)
            val shift = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toShort()
            // The group of packed position 0 is 0, so offset keeps the constant unchanged.
            val offset = -630996911 + ExpandableListView.getPackedPositionGroup(0L)
            val mask = Color.red(0).toByte()
            // seed subtracts whatever KeyEvent.getDeadChar returns for the arguments 0 and 0.
            val seed = -1718012265 - KeyEvent.getDeadChar(0, 0)
            val out = arrayOfNulls<Any>(1)
            decode(start, shift, offset, mask, seed, out)
            // decode leaves a String in out[0]. intern returns the canonical instance of that
            // string.
            val result = (out[0] as String).intern()
            val step = outerTick + 95
            outerTock = step % 128
            // When outerTick + 95 is even, a NullPointerException is thrown and the decoded value
            // is discarded.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Returns the context's package name, not a display label.
         */
        @JvmStatic
        fun DeviceInfo.getAppLabel(context: Context): String {
            outerTock = (outerTick + 55) % 128
            val packageName: String = context.packageName
            outerTock = (outerTick + 19) % 128
            return packageName
        }

        // Rebuilds a string from the encoded tables, using helpers resolved by reflection.
        private fun decode(
            start: Int,
            shift: Short,
            offset: Int,
            mask: Byte,
            seed: Int,
            out: Array<Any?>
        ) {
            // holder carries the position, the count and the current and previous characters
            // between the reflective first-character helper and the local loop.
            val holder = CharRange()
            val builder = StringBuilder()
            // count comes from a static two-int method called with start and seedKey. The first
            // call loads its class and builds its name. The Method is then cached in
            // PayloadLoader.registry under a fixed key, so later calls skip loadClass and
            // decodeName.
            var count: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seedKey
                args[0] = start
                val registry = PayloadLoader.registry
                var method: Any? = registry[-436525179]
                if (method == null) {
                    val type = PayloadLoader.loadClass(
                        Color.blue(0) + 548,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        (android.os.Process.myTid() shr 22) + 54
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (-nameTable!![1]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(first, (first - 1).toByte().toInt(), second, nameOut)
                    val name = nameOut[0] as String
                    method = type.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    registry[-436525179] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Rethrows the cause of a failed reflective call when there is one, so the
                // helper's own exception reaches the caller. Otherwise the failure itself is
                // rethrown.
                throw e.cause ?: e
            }
            val flag: Int
            // flag becomes 1 only when count is -1 and innerTick + 111 is odd. Only then is count
            // recomputed from the tables below.
            if (count == -1) {
                val step = innerTick + 111
                innerTock = step % 128
                flag = if (step % 2 != 0) 1 else 0
            } else {
                flag = 0
            }
            if (flag != 0) {
                val step = innerTick + 41
                innerTock = step % 128
                // On the recompute path, an even innerTick + 41 throws a NullPointerException
                // before any table is read.
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                var data: ByteArray? = byteData
                if (data != null) {
                    val size = data.size
                    val decoded = ByteArray(size)
                    var index = 0
                    // Each byte goes through the cached single-int helper. On the even-parity
                    // branch, index is reset to 0 after the write, so the pass restarts from the
                    // front. On the odd branch, index advances by one.
                    while (index < size) {
                        val parity = innerTick + 89
                        innerTock = parity % 128
                        if (parity % 2 == 0) {
                            val value = data[index]
                            val byteValue: Byte = try {
                                val args = arrayOf<Any?>(value.toInt())
                                val registry = PayloadLoader.registry
                                var method: Any? = registry[-447902096]
                                if (method == null) {
                                    val minVolume = AudioTrack.getMinVolume()
                                    val classId = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1594
                                    val classKey = (7039 - KeyEvent.keyCodeFromString("")).toChar()
                                    val length = PointF.length(0.0f, 0.0f)
                                    val type = PayloadLoader.loadClass(
                                        classId,
                                        classKey,
                                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 47
                                    ) as Class<*>
                                    val first: Byte = 0
                                    val second = (first - 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(first, second.toInt(), (second + 1).toByte(), nameOut)
                                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    registry[-447902096] = method
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = byteValue
                            index = 0
                            continue
                        }
                        val value = data[index]
                        val byteValue: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            val registry = PayloadLoader.registry
                            var method: Any? = registry[-447902096]
                            if (method == null) {
                                val classId = 1594 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                val classKey = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 7039).toChar()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val type = PayloadLoader.loadClass(
                                    classId,
                                    classKey,
                                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 46
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(first, second.toInt(), (second + 1).toByte(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                registry[-447902096] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = byteValue
                        index++
                    }
                    // data now refers to the transformed copy. byteData itself is left unchanged.
                    data = decoded
                }
                if (data != null) {
                    val parity = innerTick + 113
                    innerTock = parity % 128
                    val shifted: Int
                    // Both branches read byteData at an index returned by the two-int helper,
                    // called with offset and offsetKey. The even branch shifts by seedKey / MASK,
                    // which is 0 because seedKey is far smaller in magnitude than MASK. The odd
                    // branch adds seedKey XOR MASK instead.
                    if (parity % 2 == 0) {
                        val table = byteData
                        val tableIndex: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offsetKey
                            args[0] = offset
                            val registry = PayloadLoader.registry
                            var method: Any? = registry[-436525179]
                            if (method == null) {
                                val type = PayloadLoader.loadClass(
                                    MotionEvent.axisFromString("") + 549,
                                    View.MeasureSpec.getMode(0).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 54
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (-nameTable!![1]).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(first, (first - 1).toByte().toInt(), second, nameOut)
                                val name = nameOut[0] as String
                                method = type.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                registry[-436525179] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // XOR with MASK followed by toByte keeps only the low 8 bits, which equal
                        // the table byte XORed with the low byte of MASK.
                        shifted = (table!![tableIndex].toLong() xor MASK).toInt().toByte().toInt() shl
                                (seedKey / MASK).toInt()
                    } else {
                        val table = byteData
                        val tableIndex: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offsetKey
                            args[0] = offset
                            val registry = PayloadLoader.registry
                            var method: Any? = registry[-436525179]
                            if (method == null) {
                                val type = PayloadLoader.loadClass(
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 548,
                                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 54
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (-nameTable!![1]).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(first, (first - 1).toByte().toInt(), second, nameOut)
                                val name = nameOut[0] as String
                                method = type.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                registry[-436525179] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        shifted = (table!![tableIndex].toLong() xor MASK).toInt().toByte().toInt() +
                                (seedKey.toLong() xor MASK).toInt()
                    }
                    // Only the low byte of the result is kept, so a count recomputed here lies in
                    // -128..127.
                    count = shifted.toByte().toInt()
                } else {
                    // When byteData is null, count is taken from shortData at offset plus the
                    // unmasked offsetKey, and the sum is truncated to Short.
                    count = ((shortData!![offset + (offsetKey.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort().toInt() + (seedKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips all decoding, and out[0] becomes an empty string.
            if (count > 0) {
                var tick = innerTick
                innerTock = (tick + 29) % 128
                // The start index is offset + count - 2 plus the unmasked offsetKey. The
                // decrementing reads in the loop below then move downward from it.
                val position = offset + count - 2 + (offsetKey.toLong() xor MASK).toInt()
                val extra: Int
                // (flag xor 1) != 1 holds only when flag is 1. The extra index step is therefore
                // possible only when count was recomputed from the tables.
                if ((flag xor 1) != 1) {
                    tick += 117
                    innerTock = tick % 128
                    extra = if (tick % 2 != 0) 1 else 0
                } else {
                    extra = 0
                }
                holder.position = position + extra
                // The four-argument helper receives holder, seed, lengthKey and builder. The
                // character appended next is whatever holder.current holds after this call.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = lengthKey
                    args[1] = seed
                    args[0] = holder
                    val registry = PayloadLoader.registry
                    var method: Any? = registry[-1999458868]
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = PayloadLoader.loadClass(
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 2110,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 47
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first, second.toInt(), (-second).toByte(), nameOut)
                        val name = nameOut[0] as String
                        method = type.getMethod(
                            name,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        registry[-1999458868] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(holder.current)
                // previous is the base for the next character, because each later character is
                // computed as a delta from the one before it.
                holder.previous = holder.current
                var data: ByteArray? = byteData
                // This unmasked copy only decides hasData. The loop below reads byteData directly
                // and unmasks each byte on its own.
                if (data != null) {
                    val size = data.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (data[index].toLong() xor MASK).toInt().toByte()
                    }
                    data = decoded
                }
                val hasData: Int
                if (data != null) {
                    innerTick = (innerTock + 79) % 128
                    hasData = 1
                } else {
                    hasData = 0
                }
                // Characters after the first are produced here until holder.count reaches count.
                // For example, count 3 appends two more characters, for three in total.
                holder.count = 1
                while (holder.count < count) {
                    if (hasData != 0) {
                        val parity = innerTock + 113
                        innerTick = parity % 128
                        val next: Int
                        // On odd parity, the byte is combined with MASK by addition, shifted, and
                        // subtracted from the previous character, without moving position. On even
                        // parity, the byte is XOR-unmasked, position steps down, and the result is
                        // added.
                        if (parity % 2 != 0) {
                            val value = (byteData!![holder.position] + MASK).toInt().toByte()
                            next = holder.previous.code -
                                    ((value.toInt() shl shift.toInt()).toByte().toInt() xor mask.toInt())
                        } else {
                            val value = (byteData!![holder.position--].toLong() xor MASK).toInt().toByte()
                            next = holder.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())
                        }
                        holder.current = next.toChar()
                    } else {
                        // The shortData path works like the even branch but reads 16-bit entries.
                        // position steps down after each read.
                        val value = (shortData!![holder.position--].toLong() xor MASK).toInt().toShort()
                        holder.current = (holder.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(holder.current)
                    holder.previous = holder.current
                    holder.count++
                }
            }
            // out always receives the content of the local builder, whatever object the reflective
            // helper returned.
            out[0] = builder.toString()
        }

        // Builds a method name from nameTable.
        private fun decodeName(length: Byte, start: Int, base: Byte, out: Array<Any?>) {
            // The name has last + 1 = length * 3 + 1 characters. Every caller here passes length
            // 0, which yields a single character taken from base + 65.
            val last = length * 3
            var index = start + 4
            val table = nameTable
            var value = base + 65
            val bytes = ByteArray(last + 1)
            var position: Int
            // When the table is null, the first value is index - last instead of base + 65.
            if (table == null) {
                position = 0
                value = index + -last
            } else {
                position = 0
            }
            // Each pass stores the running value. The loop stops once position equals last;
            // otherwise it moves to the next table entry and subtracts that entry from the value.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                position++
                value += -table!![index]
            }
        }
    }
}
