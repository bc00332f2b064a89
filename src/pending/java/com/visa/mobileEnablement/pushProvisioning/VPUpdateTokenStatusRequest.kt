/*
 * Holds an operation type and a reason code as an immutable pair that is compared field by field.
 * toString prints both between header texts that decode rebuilds on each call. decode permutes the
 * encoded chars using a key derived from cipherKey and treats the first four chars as a header.
 * Each later char is rewritten by a reflectively loaded helper, which gets that char XORed with a
 * header char, its offset past the header and cipherKey. A second helper then advances a shared
 * Permutation state, and only the chars after the header are returned.
 */
package com.visa.mobileEnablement.pushProvisioning

import android.graphics.Color
import android.media.AudioTrack
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.visa.mobileEnablement.pushProvisioning.codec.Permutation

import java.lang.reflect.Method

import unnamed.NumberFormatter

data class VPUpdateTokenStatusRequest(
    /**
     * @return an Integer, the requested operation on the token.
     */
    val operationType: Int,
    /**
     * @return an Integer, the reason why the operation is executed.
     */
    val operationReason: Int
) {
    /**
     * Combines both fields, matching equals. For example, type 1 and reason 2 give 31 * 1 + 2 =
     * 33.
     */
    override fun hashCode(): Int = 31 * operationType.hashCode() + operationReason

    override fun toString(): String {
        val builder = StringBuilder()
        // Color.green(0) is 0, so the first header is decoded with a length argument of 0.
        val green = Color.green(0)
        val result = arrayOfNulls<Any>(1)
        decode("", green, result)
        val builder1 = builder.append((result[0] as String).intern()).append(operationType)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // For a positive scroll friction this is 1 − 1 = 0, the same length as the first header.
        val length = 1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val result1 = arrayOfNulls<Any>(1)
        decode("", length, result1)
        // The builder, the reason and ')' go to NumberFormatter.appendAndClose, whose result is
        // returned.
        return NumberFormatter.appendAndClose(builder1.append((result1[0] as String).intern()), operationReason, ')')
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is VPUpdateTokenStatusRequest -> false
        operationType != other.operationType -> false
        else -> operationReason == other.operationReason
    }

    companion object {

        /**
         * Used twice: XORed with a constant to key the permutation, and passed unchanged to each
         * per-char helper call.
         */
        private var cipherKey: Long = 5475682304818375509L

        // Each char after the 4-char header is mapped by a reflectively loaded helper; the state advances the position.
        private fun decode(encoded: String, length: Int, out: Array<Any?>) {
            val input = encoded.toCharArray()
            val state = Permutation()
            val output = Permutation.permute(cipherKey xor 0xC613118D20986561uL.toLong(), input, length)
            // Positions 0–3 hold the header, so decoding starts at 4.
            state.position = 4
            while (state.position < output.size) {
                val position = state.position
                // The first decoded char gets offset 0.
                state.offset = position - 4
                // The header char is chosen by position % 4; for example, position 9 pairs with
                // header char 1.
                val value = (output[position].code xor output[position % 4].code).toLong()
                val offset = state.offset.toLong()
                val cache = ReflectionCache.cache
                val decoded = try {
                    val args = arrayOf<Any?>(value, offset, cipherKey)
                    var method = cache[-436256253]
                    if (method == null) {
                        val combineMeasuredStates = View.combineMeasuredStates(0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.loadClass(
                            combineMeasuredStates,
                            (11828 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 49
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = type.getMethod("", longType, longType, longType)
                        cache[-436256253] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                output[position] = decoded
                // Nothing else in the loop changes state.position, so the loop depends on this
                // helper to advance it.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = cache[-706879805]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L),
                            (View.resolveSizeAndState(0, 0, 0) + 11827).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 50
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[-706879805] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The four header chars are dropped from the returned text.
            out[0] = String(output, 4, output.size - 4)
        }
    }
}
