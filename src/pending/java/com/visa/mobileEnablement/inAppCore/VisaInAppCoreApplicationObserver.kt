/*
 * Logs a message when the observed lifecycle owner stops or starts, and tells InAppInitializer to
 * mark itself paused or resumed. Each message, and TAG, is built at run time by decodeString. It
 * turns a slice of encodedChars into text by calling helper methods that PayloadLoader loads and
 * keeps in its method cache. The companion init block must fill decodeBytes, encodedChars and
 * cipherKey before the first decodeString call. The lifecycleToggle and lifecycleParity counters
 * are shared by both callbacks, and each is kept in 0..127 by modulo 128.
 */
package com.visa.mobileEnablement.inAppCore

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.visa.mobileEnablement.displayCard.crypto.CounterHolder
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.module.inAppCore.InAppInitializer
import com.visa.mobileFoundation.dataProvider.Logger
import java.lang.reflect.Method

class VisaInAppCoreApplicationObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        // With the starting parity of 1, this gives (1 + 63) % 128 = 64.
        lifecycleToggle = (lifecycleParity + 63) % 128
        // The sign of the friction sets the length to 22, 23 or 24, so a positive friction gives 1
        // + 23 = 24 characters.
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val message = arrayOfNulls<Any>(1)
        // Shifting a timeout right by 16 gives 0 for any value below 65536, so the offset is then
        // 0.
        decodeString(
            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 23,
            ViewConfiguration.getDoubleTapTimeout() shr 16,
            message
        )
        // decodeString leaves its text in message[0], so the cast to String relies on that call
        // having completed.
        Logger.log((message[0] as String).intern())
        // The pause is marked only after the message has been logged.
        InAppInitializer.markPaused()
        val next = lifecycleToggle + 31
        lifecycleParity = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        lifecycleParity = (lifecycleToggle + 9) % 128
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val message = arrayOfNulls<Any>(1)
        // A positive friction gives a length of 25 - 1 = 24, read from offset 24 when the fade
        // duration is below 65536.
        decodeString(
            (12718 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
            25 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            24 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            message
        )
        Logger.log((message[0] as String).intern())
        // The resume is marked only after the message has been logged.
        InAppInitializer.markResumed()
        lifecycleToggle = (lifecycleParity + 21) % 128
    }

    companion object {
        @JvmField
        var decodeBytes: ByteArray? = null

        @JvmField
        var decodeSeed = 0

        /**
         * decodeString reads indexes offset through offset + length - 1, so each call's range must
         * fit inside this array.
         */
        private lateinit var encodedChars: CharArray
        private var cipherKey = 0L
        private var decodeSteps = 0
        private var decodeRounds = 1
        private var lifecycleToggle = 0
        private var lifecycleParity = 1
        private val TAG: String

        init {
            // This must come before decodeString, which reads the fields these two calls set.
            initDecodeTable()
            initCipherState()
            val tag = arrayOfNulls<Any>(1)
            decodeString(
                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                KeyEvent.getDeadChar(0, 0) + 32,
                View.MeasureSpec.makeMeasureSpec(0, 0) + 48,
                tag
            )
            TAG = (tag[0] as String).intern()
            lifecycleToggle = (lifecycleParity + 27) % 128
        }

        /**
         * Decodes [length] characters of [encodedChars] starting at [offset],
         * using helpers looked up by reflection, and stores the result in out[0].
         */
        private fun decodeString(seed: Char, length: Int, offset: Int, out: Array<Any?>) {
            // Neither loop increments counter.position itself; it moves only through the cached
            // helper that receives the counter.
            val counter = CounterHolder()
            val values = LongArray(length)
            counter.position = 0
            while (counter.position < length) {
                val index = counter.position
                val encoded = encodedChars[offset + index]
                val cache = PayloadLoader.methodCache
                val mixed = try {
                    // On the first call the helper class is loaded and the method resolved, and
                    // later characters reuse the cached Method under the same key.
                    var method = cache[715478038]
                    if (method == null) {
                        val cls = PayloadLoader.loadClass(
                            TextUtils.indexOf("", "", 0) + 1734,
                            (10182 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 47
                        ) as Class<*>
                        val nameShift = (decodeSeed and 3).toByte()
                        val nameOffset = (nameShift - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameShift.toShort(), nameOffset.toShort(), nameOffset.toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache.put(715478038, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Rethrowing the cause passes on the helper's own exception instead of the
                    // reflective wrapper around it.
                    throw e.cause ?: e
                }
                val position = counter.position.toLong()
                val key = cipherKey
                // Each character's value depends on the mixed value, its position, cipherKey and
                // the seed.
                val result = try {
                    var method = cache[-822956943]
                    if (method == null) {
                        val cls = PayloadLoader.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 140,
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 36972).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 47
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = cls.getMethod("", longType, longType, longType, Int::class.javaPrimitiveType)
                        cache.put(-822956943, method)
                    }
                    (method as Method).invoke(null, mixed, position, key, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = result
                try {
                    var method = cache[-1157675660]
                    if (method == null) {
                        val cls = PayloadLoader.loadClass(
                            ExpandableListView.getPackedPositionChild(0L) + 1032,
                            (28157 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            47 - Color.red(0)
                        ) as Class<*>
                        val nameKey: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameKey.toShort(), nameKey.toShort(), nameKey.toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1157675660, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each stored Long into a character.
            val chars = CharArray(length)
            counter.position = 0
            decodeRounds = (decodeSteps + 101) % 128
            while (counter.position < length) {
                val index = counter.position
                // Only the low 16 bits survive, so a value of 0x10041 becomes the character
                // 0x0041.
                chars[index] = values[index].toInt().toChar()
                try {
                    val cache = PayloadLoader.methodCache
                    var method = cache[-1157675660]
                    if (method == null) {
                        val cls = PayloadLoader.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1031,
                            (28157 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            47 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>
                        val nameKey: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameKey.toShort(), nameKey.toShort(), nameKey.toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1157675660, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeSteps = (decodeRounds + 119) % 128
            }
            // The result is returned through out[0], matching how both callbacks and the init
            // block read it.
            out[0] = String(chars)
        }

        @JvmStatic
        fun initCipherState() {
            // Sets the array and key that decodeString reads, so it must run before any decoding.
            encodedChars = charArrayOf()
            cipherKey = 995250980120999922L
        }

        /** Decodes a reflective method name from [decodeBytes] and stores it in out[0]. */
        private fun decodeName(shift: Short, offset: Short, length: Int, out: Array<Any?>) {
            // The table is read from offset * 2 + 4, and the output holds length * 3 + 1 bytes.
            var position = offset * 2 + 4
            val table = decodeBytes
            // With a length of 0 the size is 1, so the loop stores only the starting value and
            // returns before reading the table.
            val size = length * 3 + 1
            var value = 121 - shift * 9
            val bytes = ByteArray(size)
            var index = 0
            if (table == null) {
                value = position + -value
                position++
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each further byte is the previous value minus the next table entry, which is
                // read one position at a time.
                value += -table!![position]
                position++
                index = next
            }
        }

        @JvmStatic
        fun initDecodeTable() {
            // Sets decodeBytes and decodeSeed, which decodeName and decodeString read.
            decodeBytes = byteArrayOf()
            decodeSeed = 45
        }
    }
}
