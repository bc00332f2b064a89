/*
 * Abstract Android view model base that keeps a flagged boolean, a LiveData for flag state and a
 * single-fire action event, while its accessors step two shared static counters, seed and counter,
 * modulo 128. Each accessor sets one counter from the other, and setFlagged and getFlagState throw
 * depending on the parity of those sums. Because the counters live in the companion, the order of
 * calls across all instances decides which calls return normally. Subclasses supply initialize and
 * may override start and onResult.
 */
package com.visa.mobileEnablement.pushProvisioning.samsungPay

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.visa.mobileEnablement.pushProvisioning.MethodLoader
import com.visa.mobileEnablement.pushProvisioning.codec.LayoutState
import com.visa.mobileEnablement.pushProvisioning.livedata.SingleLiveEvent
import unnamed.IntMath
import java.lang.reflect.Method

abstract class BaseViewModel (application: Application): AndroidViewModel(application) {

    private var flagged: Boolean = false
    private val flagState = MutableLiveData<Boolean>()
    private val actionEvent = SingleLiveEvent<Void>()

    companion object{
        // Rolling counters that drive the parity checks of the methods below
        private var decodeSeed: Int = 0
        private var decodeCounter: Int = 1
        private var seed: Int = 1
        private var counter: Int = 0

        // Starts empty, so decode's table translation loop runs zero times until something fills
        // it.
        private var alphabet: CharArray = charArrayOf()
        private var baseKey: Char = '\u0a09'

        // Default for the last parameter of onResult, chosen from the counter parity
        private fun defaultFlag(): Boolean {
            // Worked example: counter starts at 0, so the first call gives 109, sets seed to 109
            // and returns false because 109 is odd.
            val next = counter + 109
            seed = next % 128
            return next % 2 == 0
        }

        // Decodes an obfuscated string through the reflectively loaded table and key helpers
        private fun decode(input: String, length: Int, key: Byte, out: Array<Any?>) {
            // A string of zero length skips every loop below and yields an empty string in out[0].
            val source = input.toCharArray()
            val state = LayoutState()
            var table = alphabet
            val decodedTable = CharArray(table.size)
            // Each table char is passed through a static one-int method, found by reflection
            // through MethodLoader.resolveClass and cached in MethodLoader.methodCache, so the
            // lookup runs only on the first use of that cache key.
            for (index in table.indices) {
                val entry = table[index]
                val value = try {
                    val cache = MethodLoader.methodCache
                    var method = cache[-1905003604]
                    if (method == null) {
                        method = (MethodLoader.resolveClass(ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                            (11827 - (Process.myPid() shr 22)).toChar(),
                            48 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>).getMethod("", Int::class.java)
                        cache[-1905003604] = method
                    }
                    (method as Method).invoke(null, entry.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's own exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the original error, falling back to the
                    // wrapper when there is no cause.
                    throw e.cause ?: e
                }
                decodedTable[index] = value
            }
            table = decodedTable

            // keyChar comes from the same cached method applied to baseKey, and its code serves
            // below as the row width of the table.
            val keyChar = try {
                val cache = MethodLoader.methodCache
                var method = cache[-1905003604]
                if (method == null) {
                    method = (MethodLoader.resolveClass(Color.alpha(0),
                        ((ViewConfiguration.getTouchSlop() shr 8) + 11827).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 49) as Class<*>).getMethod("", Int::class.java)
                    cache[-1905003604] = method
                }
                (method as Method).invoke(null, baseKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val end: Int
            // With an odd length the last char is decoded alone by subtracting key, leaving an
            // even count for the pair loop; for length 5, pairs start at 0 and 2 and index 4 is
            // handled here.
            if (length % 2 != 0) {
                decodeCounter = (decodeSeed + 27) % 128
                end = length - 1
                result[end] = (source[end].code - key).toChar()
            } else {
                end = length
            }

            if (end > 1) {
                state.position = 0
                while (true) {
                    var position = state.position
                    if (position >= end) {
                        break
                    }
                    val step = decodeCounter + 9
                    decodeSeed = step % 128
                    state.fill = source[position].code
                    // When step is odd, marker is read from the same char as fill, so the pair
                    // always takes the subtraction branch.
                    state.marker = if (step % 2 != 0) source[position].code else source[position + 1].code
                    if (state.fill == state.marker) {
                        result[position] = (state.fill - key).toChar()
                        position++
                        result[position] = (state.marker - key).toChar()
                    } else {
                        val cache = MethodLoader.methodCache
                        // Otherwise a reflected helper reads and fills fields of state, and its
                        // int result is compared with state.index to choose how the pair maps into
                        // the table.
                        val first = try {
                            var method = cache[-1039876345]
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val helperClass = MethodLoader.resolveClass(
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                                    (11827 - TextUtils.indexOf("", "", 0)).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 49) as Class<*>
                                val intType = Int::class.java
                                method = helperClass.getMethod("",
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java)
                                cache[-1039876345] = method
                            }
                            (method as Method).invoke(null,
                                state, state, keyChar.code,
                                state, state, keyChar.code,
                                state, state, keyChar.code,
                                state, state, keyChar.code,
                                state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val column = state.index
                        if (first == column) {
                            decodeCounter = (decodeSeed + 81) % 128
                            val second = try {
                                var method = cache[-1000580721]
                                if (method == null) {
                                    val slop = ViewConfiguration.getTouchSlop() shr 8
                                    val keyBase = (TextUtils.getCapsMode("", 0, 0) + 11827).toChar()
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val helperClass = MethodLoader.resolveClass(slop, keyBase,
                                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 49) as Class<*>
                                    val intType = Int::class.java
                                    method = helperClass.getMethod("",
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java)
                                    cache[-1000580721] = method
                                }
                                (method as Method).invoke(null,
                                    state, state, keyChar.code, keyChar.code,
                                    state, state, keyChar.code, keyChar.code,
                                    state, keyChar.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The table is read as rows of keyChar.code entries, so an entry sits
                            // at row times width plus column.
                            val secondIndex = state.depth * keyChar.code + state.index
                            val target = state.position
                            result[target] = table[second]
                            result[target + 1] = table[secondIndex]
                        } else {
                            val offset = state.offset
                            val depth = state.depth
                            // When both chars share a row, both columns are recomputed through
                            // IntMath.advance before the lookup; otherwise each char takes its own
                            // row with the other's column.
                            if (offset == depth) {
                                state.column = IntMath.advance(state.column, keyChar.code, 1, keyChar.code)
                                val firstColumn = state.column
                                state.index = IntMath.advance(column, keyChar.code, 1, keyChar.code)
                                val secondColumn = state.index
                                val target = state.position
                                result[target] = table[offset * keyChar.code + firstColumn]
                                result[target + 1] = table[depth * keyChar.code + secondColumn]
                                decodeCounter = (decodeSeed + 75) % 128
                            } else {
                                val secondIndex = depth * keyChar.code + state.column
                                val target = state.position
                                result[target] = table[offset * keyChar.code + column]
                                result[target + 1] = table[secondIndex]
                            }
                        }
                    }
                    // Pairs are consumed two chars at a time; position is stored in state because
                    // the helpers read it.
                    state.position += 2
                }
            }

            // On an odd step the final pass ORs the char with a constant and jumps ahead 53
            // positions, skipping those in between; on an even step it XORs and moves one
            // position.
            var index = 0
            while (index < length) {
                val step = decodeCounter + 91
                decodeSeed = step % 128
                if (step % 2 != 0) {
                    result[index] = (result[index].code or 0x340a).toChar()
                    index += 53
                    continue
                }
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
            }

            out[0] = String(result)
        }
    }

    fun setFlagged(flagged: Boolean) {
        // Worked example: with seed 1, next is 58, so counter becomes 58 and no
        // NullPointerException follows; step then becomes 179 and seed 51, and 179 is odd, so the
        // call returns.
        val next = seed + 57
        var step = next % 128
        counter = step
        val parity = next % 2
        // The field is assigned before the parity check, so the new value is kept even when the
        // call then throws.
        this.flagged = flagged
        if (parity != 0) {
            throw NullPointerException()
        }
        step += 121
        seed = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun getActionEvent(): SingleLiveEvent<Void> {
        // Both counters advance, but no parity check follows, so this accessor never throws.
        val next = (seed + 57) % 128
        counter = next
        val event = this.actionEvent
        seed = (next + 121) % 128
        return event
    }

    /**
     * The default is evaluated only when a caller omits flag, and that evaluation itself rewrites
     * seed; the body ignores every parameter and only updates counter.
     */
    open fun onResult(requestCode: Int, resultCode: Int, data: Intent?, flag: Boolean = defaultFlag()) {
        counter = (seed + 93) % 128
    }

    fun isFlagged(): Boolean {
        val current = seed
        val value = this.flagged
        // Only counter changes here, and the stored value is returned regardless of parity.
        counter = (current + 105) % 128
        return value
    }

    fun getFlagState(): MutableLiveData<Boolean> {
        val current = seed
        val liveData = this.flagState
        val next = current + 87
        counter = next % 128
        // Since 87 is odd, this throws exactly when seed is even; with seed 1 or 51, next is 88 or
        // 138 and the LiveData is returned.
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return liveData
    }

    open fun start() {
        // Only seed is updated, so this changes the outcome of the next parity-checked call.
        seed = (counter + 19) % 128
    }

    abstract fun initialize()
}
