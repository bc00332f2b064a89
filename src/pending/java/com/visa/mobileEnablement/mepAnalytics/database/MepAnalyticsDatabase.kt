/*
 * Holds one process-wide Room database exposing event and property DAOs, built lazily by
 * getDatabase under a lock. Its file name is computed at runtime: buildDatabase derives a key, a
 * length and a start offset, and decrypt maps charTable entries through static methods found by
 * reflection via PayloadLoader. Each reflected method is stored in PayloadLoader.methodCache under
 * a fixed integer key, so repeated calls skip the lookup.
 */
package com.visa.mobileEnablement.mepAnalytics.database

import android.content.Context
import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.room.Room
import androidx.room.RoomDatabase
import com.visa.mobileEnablement.displayCard.crypto.CounterHolder
import com.visa.mobileEnablement.displayCard.dao.ItemDao
import com.visa.mobileEnablement.displayCard.dao.RecordDao
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.lang.reflect.Method

abstract class MepAnalyticsDatabase : RoomDatabase() {
    abstract val eventDao: RecordDao
    abstract val propertyDao: ItemDao

    companion object {
        /**
         * Volatile so a thread that skips the lock in getDatabase still sees a fully published
         * instance.
         */
        @Volatile
        private var INSTANCE: MepAnalyticsDatabase? = null
        private val lock = Any()

        /**
         * Read by unpackString from index c + 5 upward, one entry for each output byte after the
         * first.
         */
        var keyBytes: ByteArray = byteArrayOf()
        val keyOffset = 166
        private var cursorA = 0
        private var cursorB = 1
        private var seedA = 0
        private var seedD = 1
        private var charTable = charArrayOf()
        /**
         * Passed unchanged as the seed argument for every character that decrypt mixes.
         */
        private var seedLong: Long = -5992458886954961414

        private fun buildDatabase(context: Context): MepAnalyticsDatabase {
            seedA = (seedD + 61) % 128
            val key = ((ViewConfiguration.getScrollBarSize() shr 8) + 16308).toChar()
            val length = 22 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            // With an argument of 0 this yields 0.0, so offset becomes 0 and decrypt starts at the
            // first entry of charTable.
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val offset = if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1
            val strings = arrayOfNulls<Any>(1)
            // decrypt writes its result into strings[0], which the cast below requires to be a
            // String.
            decrypt(key, length, offset, strings)
            val database = Room.databaseBuilder(
                context,
                MepAnalyticsDatabase::class.java,
                (strings[0] as String).intern(),
            ).build()
            seedA = (seedD + 117) % 128
            return database
        }

        // Decodes an obfuscated string into strings[0].
        private fun decrypt(key: Char, length: Int, offset: Int, strings: Array<Any?>) {
            val counter = CounterHolder()
            val longs = LongArray(length)
            counter.count = 0
            // Nothing in this loop body increments counter.count directly; the loop ends only if
            // the third reflected call advances it.
            while (counter.count < length) {
                val index = counter.count
                cursorB = (cursorA + 57) % 128
                val symbol = charTable[offset + index]
                val cache = PayloadLoader.methodCache
                val loaded: Long
                try {
                    // Looks in the shared cache first, resolving and storing the method only on a
                    // miss.
                    var method = cache[715478038]
                    if (method == null) {
                        val owner = PayloadLoader.invokeEngine(
                            Color.green(0) + 1734,
                            (10182 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                            46 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackString(0, 0, -1, name)
                        // The method takes one primitive int, matching symbol.code passed below;
                        // getMethod throws if no such public method exists.
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[715478038] = method
                    }
                    loaded = (method as Method).invoke(null, symbol.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original error,
                    // and an exception without a cause is rethrown as it is.
                    throw e.cause ?: e
                }
                val position = counter.count.toLong()
                val seed = seedLong
                val mixed: Long
                try {
                    var method = cache[-822956943]
                    if (method == null) {
                        val owner = PayloadLoader.invokeEngine(
                            140 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (Color.green(0) + 36972).toChar(),
                            47 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = owner.getMethod("", longType, longType, longType, Int::class.javaPrimitiveType)
                        cache[-822956943] = method
                    }
                    // Combines the loaded value with the position, seedLong and the key's code
                    // into the long stored for this index.
                    mixed = (method as Method).invoke(null, loaded, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                longs[index] = mixed
                try {
                    var method = cache[-1157675660]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = PayloadLoader.invokeEngine(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1031,
                            (28157 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            47 - View.combineMeasuredStates(0, 0),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackString(0, 1, -1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1157675660] = method
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cursorA = (cursorB + 97) % 128
            }
            // Second pass turns each mixed long into a char; going through Int then Char keeps
            // only the low 16 bits, so higher bits are dropped.
            val c = CharArray(length)
            counter.count = 0
            while (counter.count < length) {
                val index = counter.count
                c[index] = longs[index].toInt().toChar()
                try {
                    val cache = PayloadLoader.methodCache
                    // Normally a hit, because the first pass stores this entry whenever length is
                    // positive.
                    var method = cache[-1157675660]
                    if (method == null) {
                        val owner = PayloadLoader.invokeEngine(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1031,
                            (KeyEvent.getModifierMetaStateMask().toByte() + 28158).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 47,
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackString(0, 1, -1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1157675660] = method
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cursorA = (cursorB + 17) % 128
            }
            strings[0] = String(c)
        }

        /**
         * Returns the cached instance without locking when present; otherwise it rechecks under
         * the lock so concurrent first calls build the database only once.
         */
        fun getDatabase(context: Context): MepAnalyticsDatabase {
            return INSTANCE ?: synchronized(lock) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        /**
         * Builds a byte array of size b * 2 + 1 that starts from s * 9 + 112 and adds successive
         * keyBytes entries, then decodes it as ISO-8859-1 into strings[0].
         */
        private fun unpackString(b: Byte, s: Int, c: Short, strings: Array<Any?>) {
            var keyIndex = c + 4
            // With b = 0 the size is 1, so one byte is stored and the loop returns before reading
            // keyBytes.
            val size = b * 2 + 1
            val bytes = keyBytes
            var value = s * 9 + 112
            val result = ByteArray(size)
            var pos = 0
            if (bytes == null) {
                value += keyIndex
            }
            while (true) {
                keyIndex++
                val next = pos + 1
                result[pos] = value.toByte()
                // Returning right after the last write avoids reading a keyBytes entry that the
                // result does not need.
                if (next == size) {
                    strings[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes[keyIndex]
                pos = next
            }
        }
    }
}
