/*
 * Holds a card record of six values, with equals and hashCode over all of them and a toString
 * whose labels are decoded on each call. The companion's decodeString permutes its input with
 * CharPermuter. It then passes each char from index 4 on through a transform looked up by
 * reflection via PayloadLoader, and a second reflected call moves the permuter's cursor.
 * decodeBytes produces both method names from encodedData, and both Methods are stored in
 * PayloadLoader.methodCache under fixed keys.
 */
package com.visa.mobileEnablement.displayCard.model2

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.CharPermuter
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.lang.reflect.Method

class CardRecord(
    val recordId: Long,
    val title: String,
    var subtitle: String,
    val timestamp: Long,
    val count: Int,
    val expiry: Long,
) {
    companion object {
        /**
         * Used twice: XORed with another constant to form the permutation key, and passed
         * unchanged as the third argument of the per-char transform.
         */
        private const val seedKey = 3177537352718325492L
        val encodedData = byteArrayOf()
        val encodedOffset = 153

        /**
         * Decodes an obfuscated string into [output]; the per-character transform
         * and the cursor step are resolved reflectively through [PayloadLoader].
         */
        private fun decodeString(data: String?, offset: Int, output: Array<Any?>) {
            val source = data?.toCharArray()
            val permuter = CharPermuter()
            val chars = CharPermuter.permute(seedKey xor 0x8c7c22df53ece73L, source, offset)
            // The first four permuted chars are never decoded; they act as a repeating key, and
            // each later char is XORed with the one at pos % 4 before the transform.
            permuter.cursor = 4
            while (permuter.cursor < chars.size) {
                val pos = permuter.cursor
                // index counts decoded chars from zero, so position 4 gets index 0 and position 7
                // gets index 3.
                permuter.index = pos - 4
                val mixed = (chars[pos].code xor chars[pos % 4].code).toLong()
                val index = permuter.index.toLong()
                val decoded = try {
                    val cache = PayloadLoader.methodCache
                    var method = cache[-1159755874]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = PayloadLoader.loadClass(
                            495 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (android.os.Process.myPid() shr 22).toChar(),
                            53 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        ) as Class<*>
                        val lengthByte: Byte = 0
                        val indexByte: Byte = lengthByte
                        val name = arrayOfNulls<Any>(1)
                        // decodeBytes with lengthByte 0 returns a one-char name; the seed here is
                        // 1, while the cursor-step lookup uses 0.
                        decodeBytes(lengthByte, indexByte, (indexByte + 1).toByte().toShort(), name)
                        // Resolves a public method with three primitive long parameters; it is
                        // invoked statically and its result is cast to Char.
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        cache[-1159755874] = method
                    }
                    (method as Method).invoke(null, mixed, index, seedKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Decoded chars overwrite the array in place, while pos % 4 only ever reads the
                // untouched first four.
                chars[pos] = decoded
                try {
                    val cache = PayloadLoader.methodCache
                    var method = cache[-320835046]
                    if (method == null) {
                        val type = PayloadLoader.loadClass(
                            2016 - ExpandableListView.getPackedPositionGroup(0L),
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            Color.blue(0) + 48,
                        ) as Class<*>
                        val lengthByte: Byte = 0
                        val indexByte: Byte = lengthByte
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(lengthByte, indexByte, indexByte.toShort(), name)
                        // The cursor step takes two Object parameters and receives the permuter
                        // for both; the while loop depends on it to move cursor forward.
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-320835046] = method
                    }
                    (method as Method).invoke(null, permuter, permuter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key chars are dropped, so n permuted chars yield n - 4 output chars, and
            // fewer than four would make the count negative.
            output[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Works like HexDigester.decodeInts but subtracts. The first byte is seed + 118, and each
         * next byte is the previous one minus the encodedData byte read from index 3*indexByte + 4
         * onward. The count is 1 - 4*lengthByte, so only a lengthByte of 0 or below gives a valid
         * size.
         */
        private fun decodeBytes(
            lengthByte: Byte,
            indexByte: Byte,
            seed: Short,
            output: Array<Any?>,
        ) {
            var value = seed + 118
            var shift = indexByte * 3 + 4
            val len = lengthByte * 4
            val blocks = encodedData
            val bytes = ByteArray(1 - len)
            val end = 0 - len
            var idx = 0
            while (true) {
                // idx is advanced after the end check, so with lengthByte 0 exactly one byte is
                // written.
                bytes[idx] = value.toByte()
                if (idx == end) break
                idx++
                value -= blocks[shift++]
            }
            output[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }

    /**
     * Interleaves six decoded labels with the fields in the order recordId, title, subtitle,
     * timestamp, count, expiry; every label is decoded again on each call, with offsets computed
     * from Android framework calls.
     */
    override fun toString(): String {
        val part0 = arrayOfNulls<Any>(1)
        decodeString("", -TextUtils.indexOf("", '0', 0, 0), part0)
        val prefix = (part0[0] as String).intern()
        val part1 = arrayOfNulls<Any>(1)
        decodeString("", 1 - Color.alpha(0), part1)
        val titleLabel = (part1[0] as String).intern()
        val part2 = arrayOfNulls<Any>(1)
        decodeString("", -ExpandableListView.getPackedPositionChild(0L), part2)
        val subtitleLabel = (part2[0] as String).intern()
        val part3 = arrayOfNulls<Any>(1)
        decodeString("", 1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), part3)
        val timestampLabel = (part3[0] as String).intern()
        val part4 = arrayOfNulls<Any>(1)
        decodeString("", 1 - TextUtils.indexOf("", ""), part4)
        val countLabel = (part4[0] as String).intern()
        val part5 = arrayOfNulls<Any>(1)
        decodeString("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1, part5)
        // The trailing empty literal leaves the result unchanged.
        return prefix + recordId + titleLabel + title + subtitleLabel + subtitle + timestampLabel + timestamp +
            countLabel + count + (part5[0] as String).intern() + expiry + ""
    }

    /**
     * Folds the same six fields as equals with multiplier 31, so equal records hash alike; because
     * subtitle is mutable, changing it while the record sits in a hash-based collection leaves it
     * under its old hash.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + recordId.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + subtitle.hashCode()
        result = result * 31 + timestamp.hashCode()
        result = result * 31 + count.hashCode()
        result = result * 31 + expiry.hashCode()
        return result
    }

    /**
     * After an identity shortcut, compares all six fields in declaration order; strings compare by
     * content, and null or any non-CardRecord is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardRecord) return false
        if (!(recordId == other.recordId)) return false
        if (!(title == other.title)) return false
        if (!(subtitle == other.subtitle)) return false
        if (!(timestamp == other.timestamp)) return false
        if (!(count == other.count)) return false
        if (!(expiry == other.expiry)) return false
        return true
    }
}
