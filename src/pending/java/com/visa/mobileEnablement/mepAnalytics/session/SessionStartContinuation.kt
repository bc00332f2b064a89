package com.visa.mobileEnablement.mepAnalytics.session

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.visa.mobileEnablement.displayCard.crypto.IndexCursor
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.displayCard.session.CardStore
import com.visa.mobileEnablement.displayCard.storage.SessionProvider
import com.visa.mobileFoundation.dataProvider.Logger

import java.lang.reflect.Method
import java.nio.charset.Charset

import kotlin.Unit
import kotlin.jvm.functions.Function2

import unnamed.Continuation
import unnamed.CoroutineScopeProvider
import unnamed.CoroutineSingletons
import unnamed.SuspendLambda
import unnamed.ResultKt2

/**
 * A coroutine run when a session starts.
 *
 * It clears the [SessionProvider], writes a log entry and then suspends on the [CardStore].
 */
internal class SessionStartContinuation(
    private val callback: SessionProvider,
    private val repository: CardStore,
    completion: Continuation<in SessionStartContinuation>,
) : SuspendLambda(2, completion), Function2<CoroutineScopeProvider, Continuation<in Unit>, Any?> {
    /**
     * Resume point of the state machine: 0 means the body has not started, 1 means it is resuming
     * after the suspension on repository.isReady, and any other value reaches the else branch of
     * invokeSuspend.
     */
    private var label = 0

    /**
     * Builds a fresh instance through create and runs its first step with Unit, so the caller gets
     * either COROUTINE_SUSPENDED or Unit. It also rewrites the shared companion counter index;
     * with offset at its initial 1, index becomes (1 + 9) % 128 = 10, which is even, so the else
     * branch runs.
     */
    fun runSuspend(p1: CoroutineScopeProvider, p2: Continuation<in Unit>): Any? {
        index = (offset + 9) % 128
        return if (index % 2 != 0) {
            (create(p1, p2) as SessionStartContinuation).invokeSuspend(Unit)
            throw NullPointerException()
        } else {
            (create(p1, p2) as SessionStartContinuation).invokeSuspend(Unit).also {
                index = (offset + 97) % 128
            }
        }
    }

    /**
     * The new instance shares callback and repository but has its own label starting at 0, so each
     * invocation runs the state machine from the start; the value argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SessionStartContinuation(
            callback,
            repository,
            completion as Continuation<in SessionStartContinuation>
        ).also {
            index = (offset + 65) % 128
        } as Continuation<Unit>
    }

    /**
     * Entry point for Function2 callers; it delegates to runSuspend and then derives offset from
     * the updated index, for example index 10 gives offset (10 + 83) % 128 = 93.
     */
    override fun invoke(p1: CoroutineScopeProvider, p2: Continuation<in Unit>): Any? {
        index = (offset + 75) % 128
        val result = runSuspend(p1, p2)
        offset = (index + 83) % 128
        return result
    }

    /**
     * Label 0 does all the work up to the suspension, label 1 only checks the resumed result, and
     * any other label throws IllegalStateException with a message produced by getString.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // A suspending callee returns this marker when it has not finished yet, and identity
        // comparison with === detects it.
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        index = (offset + 45) % 128
        if (index % 2 != 0) {
            throw NullPointerException()
        }
        when (label) {
            0 -> {
                // Rethrows a failure carried in result before any side effect runs.
                ResultKt2.throwOnFailure(result)
                // Clearing comes before logging and before the wait, so the provider is already
                // cleared even if isReady later suspends or fails.
                callback.clear()
                val tag = arrayOfNulls<Any>(1)
                // The shift is 127 minus a platform delay shifted right by 16 bits, which is 127
                // for any delay below 65536; getString writes its text into tag[0].
                getString(127 - (ViewConfiguration.getScrollDefaultDelay() shr 16), null, null, "", tag)
                Logger.log((tag[0] as String).intern())
                // The label is set before calling isReady so that, if the call suspends, the next
                // invokeSuspend call resumes in branch 1 instead of repeating the clear and the
                // log.
                label = 1
                // The coroutine passes itself as the continuation; on suspension the marker is
                // returned so the caller stops, otherwise execution falls through to return Unit.
                if (repository.isReady(this) === coroutineSuspended) {
                    offset = (index + 29) % 128
                    return coroutineSuspended
                }
            }
            // Reached when isReady completed later; only failure is checked and the value itself
            // is not used.
            1 -> ResultKt2.throwOnFailure(result)
            else -> {
                val prefix = arrayOfNulls<Any>(1)
                getString((ViewConfiguration.getEdgeSlop() shr 16) + 127, null, null, "", prefix)
                throw IllegalStateException((prefix[0] as String).intern())
            }
        }
        return Unit
    }

    /**
     * Holds state shared by every instance: counters rewritten on each call, the pass flags that
     * pick a branch in getString, and the character table.
     */
    private companion object {
        /**
         * Called first from init, so encodedBytes is non-null before any reflective name lookup
         * reads its size.
         */
        fun initIfNeeded() {
            encodedBytes = ByteArray(0)
            KEY_SEED = 133
        }

        private var encodedBytes: ByteArray? = null
        private var KEY_SEED = 0
        private var cursorA = 0
        private var cursorB = 1
        private var index = 0
        private var offset = 1
        /**
         * The init block at the end of the companion runs after these initializers, so
         * useFirstPass ends up true and getString takes the first pass.
         */
        private var useFirstPass = false
        private var useSecondPass = true
        private var seed = -818025428
        /**
         * Every entry is remapped through a reflected method before use; while the table is empty
         * the remapping loop does nothing.
         */
        private var charTable: CharArray? = CharArray(0)

        /**
         * Decodes an obfuscated string and stores it in result[0].
         * The helper methods used for decoding are resolved by reflection and cached.
         */
        private fun getString(
            shift: Int,
            input: String?,
            codes: IntArray?,
            key: String?,
            result: Array<Any?>
        ) {
            // Only the first pass reads the key bytes; cursorB is updated only when a key is
            // given.
            val keyBytes = key?.also {
                cursorB = (cursorA + 23) % 128
            }?.toByteArray(Charset.forName(""))

            // Only the second pass reads these characters.
            val inputChars = input?.toCharArray()

            // Carries position and length for the decoding loops; each loop ends only because a
            // reflected step method advances position.
            val cursor = IndexCursor()

            // The remapped copy replaces the table for this call only; charTable itself is left
            // unchanged.
            var table = charTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (pos in table.indices) {
                    val mappedChar = try {
                        val cache = PayloadLoader.methodCache
                        // Reflected methods are cached in PayloadLoader.methodCache under fixed
                        // keys, so the class load and name decoding happen only on the first
                        // lookup for each key.
                        var method = cache[1206387600]
                        if (method == null) {
                            val loaded = PayloadLoader.loadClass(
                                1272 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                47 - Color.alpha(0)
                            ) as Class<*>
                            // The method name is decoded from encodedBytes with its length as the
                            // base byte, so encodedBytes must be non-null here.
                            val lengthByte = encodedBytes!!.size.toByte()
                            val offsetByte = (lengthByte - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(lengthByte, offsetByte.toInt(), offsetByte.toInt(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[1206387600] = method
                        }
                        (method as Method).invoke(null, table[pos].code) as Char
                    } catch (thrown: Throwable) {
                        // Reflection wraps a callee's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original exception, and a throwable
                        // without a cause is rethrown unchanged.
                        val cause = thrown.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw thrown
                    }
                    mapped[pos] = mappedChar
                }
                table = mapped
            }

            // Derived from seed through another reflected static method, then subtracted from
            // every looked-up character in all three passes.
            val keyOffset = try {
                val cache = PayloadLoader.methodCache
                var method = cache[1313072508]
                if (method == null) {
                    // The sign of the timeout moves the class id: 441 for a positive value, 442
                    // for zero, 443 for a negative one.
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val loaded = PayloadLoader.loadClass(
                        442 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                        (2027 - View.getDefaultSize(0, 0)).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 54
                    ) as Class<*>
                    // A base of 3 with offsets of 0 gives decodeBytes an output size of 1, so the
                    // name is a single character taken from the base alone without reading
                    // encodedBytes.
                    val lengthByte: Byte = 3
                    val offsetByte = (lengthByte - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(lengthByte, offsetByte.toInt(), offsetByte.toInt(), name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[1313072508] = method
                }
                (method as Method).invoke(null, seed) as Int
            } catch (thrown: Throwable) {
                val cause = thrown.cause
                if (cause != null) {
                    throw cause
                }
                throw thrown
            }

            // Parity of cursorB + 105 picks the starting position: with cursorB at 1 the step is
            // 106, which is even, so the output is filled from position 0.
            if (useFirstPass) {
                val step = cursorB + 105
                cursorA = step % 128
                val output: CharArray
                if (step % 2 != 0) {
                    cursor.length = keyBytes!!.size
                    output = CharArray(cursor.length)
                    cursor.position = 1
                } else {
                    cursor.length = keyBytes!!.size
                    output = CharArray(cursor.length)
                    cursor.position = 0
                }
                while (cursor.position < cursor.length) {
                    val position = cursor.position
                    val last = cursor.length - 1
                    // Reads the key from its end, adds shift to each byte to index the table, and
                    // subtracts keyOffset; for a key of length 4, position 0 reads keyBytes[3], so
                    // the output comes out reversed.
                    output[position] = (table!![keyBytes[last - position] + shift].code - keyOffset).toChar()
                    try {
                        val cache = PayloadLoader.methodCache
                        var method = cache[1390514453]
                        if (method == null) {
                            val complex = TypedValue.complexToFloat(0)
                            val loaded = PayloadLoader.loadClass(
                                (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 1548,
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1898).toChar(),
                                KeyEvent.keyCodeFromString("") + 46
                            ) as Class<*>
                            // A zero base likewise yields a one-character method name.
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zero.toInt(), zero.toInt(), name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1390514453] = method
                        }
                        // Advances the cursor
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (thrown: Throwable) {
                        val cause = thrown.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw thrown
                    }
                }
                result[0] = String(output)
                return
            }

            // Runs only when useFirstPass is false and mirrors the first pass, but it reads input
            // characters from the end and subtracts shift from each code to index the table.
            if (useSecondPass) {
                cursorA = (cursorB + 49) % 128
                cursor.length = inputChars!!.size
                val output = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    val position = cursor.position
                    val last = cursor.length - 1
                    output[position] = (table!![inputChars[last - position].code - shift].code - keyOffset).toChar()
                    try {
                        val cache = PayloadLoader.methodCache
                        var method = cache[1390514453]
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val loaded = PayloadLoader.loadClass(
                                1548 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                                (TextUtils.indexOf("", '0', 0) + 1899).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 46
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zero.toInt(), zero.toInt(), name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1390514453] = method
                        }
                        // Advances the cursor
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (thrown: Throwable) {
                        val cause = thrown.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw thrown
                    }
                }
                result[0] = String(output)
                return
            }

            // Reached only when both pass flags are false; codes must then be non-null.
            cursor.length = codes!!.size
            val output = CharArray(cursor.length)
            cursor.position = 0
            while (true) {
                var position = cursor.position
                var length = cursor.length
                if (position >= length) {
                    break
                }
                // cursorB is advanced on every iteration, so the branch can change between
                // characters: from cursorB 1 the step is 38, which is even, and cursorB becomes
                // (38 + 29) % 128 = 67.
                val step = cursorB + 37
                var next = step % 128
                cursorA = next
                if (step % 2 != 0) {
                    output[position] = (table!![codes[length - position] * shift].code % keyOffset).toChar()
                } else {
                    // The even branch reads from the end, so for three codes position 0 reads
                    // codes[2] before the position advances.
                    length--
                    output[position] = (table!![codes[length - position] - shift].code - keyOffset).toChar()
                    position++
                }
                cursor.position = position
                next += 29
                cursorB = next % 128
            }
            result[0] = String(output)
        }

        /**
         * Decodes a name from [encodedBytes] and stores it in result[0].
         */
        private fun decodeBytes(base: Byte, sv0: Int, sv1: Int, result: Array<Any?>) {

            // The output holds 1 - 3 * sv1 bytes, so sv1 = -1 gives 4 bytes; the first byte is 109
            // - base, and each later byte subtracts the next source byte from the running value,
            // starting at source index 2 * sv0 + 4.
            val size = 1 - (sv1 * 3)
            var value = 109 - base
            var index = (sv0 * 2) + 4
            val source = encodedBytes
            val bytes = ByteArray(size)
            var bytesPosition: Int
            var energy: Int

            // Without a source, the loop's first step subtracts size from the starting value to
            // produce byte 0.
            if (source == null) {
                energy = size
                bytesPosition = 0
            } else {
                bytes[0] = value.toByte()
                bytesPosition = 1
                if (bytesPosition == size) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals size.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                energy = source[index].toInt()
            }

            while (true) {
                value -= energy
                index++
                bytes[bytesPosition++] = value.toByte()
                if (bytesPosition == size) {
                    break
                }
                energy = source!![index].toInt()
            }

            result[0] = String(bytes, Charsets.ISO_8859_1)
        }

        /**
         * Runs after the property initializers above, so the values set here are the ones in
         * effect; initIfNeeded runs first so encodedBytes is ready before any decoding.
         */
        init {
            initIfNeeded()
            cursorA = 0
            cursorB = 1
            index = 0
            offset = 1
            useFirstPass = true
            useSecondPass = true
            seed = -818025428
            charTable = CharArray(0)
        }
    }
}
