/*
 * Schedules periodic analytics work by starting an Android service that counts down an interval
 * and then runs MepAnalyticsEngine.execute on the main thread, repeating until the service is
 * destroyed. schedule delegates to startSchedulerService, which skips the start while the shared
 * paused flag is set and otherwise passes the configured time interval to SchedulerService as an
 * intent extra. The service sets paused in onCreate and clears it in onDestroy, so later schedule
 * calls do not start it again while it is alive. Log messages and the intent extra name are
 * produced at run time by two string decoders that call methods resolved through reflection and
 * cached in ClassResolver.methodCache. Both companions keep modulo-128 counters that many methods
 * advance, and some branches throw depending on a counter's parity.
 */
package com.visa.mobileEnablement.mepAnalytics.scheduler

import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.SboxMixer
import com.visa.mobileEnablement.displayCard.crypto.TokenState
import com.visa.mobileEnablement.displayCard.loader.ClassResolver
import com.visa.mobileEnablement.mepAnalytics.MepAnalyticsGateway
import com.visa.mobileEnablement.mepAnalytics.engines.MepAnalyticsEngine
import com.visa.mobileFoundation.dataProvider.Logger
import java.lang.reflect.Method
import unnamed.IntMath

/**
 * This class is used to schedule on Analytics event to run at a time
 * the service is present in this class
 */

internal class AnalyticsEventScheduler : ScheduledTask {

    /**
     * Captured once when the scheduler is constructed; the service start below reads the Android
     * context and the configuration from it.
     */
    private var runtimeContext = MepAnalyticsGateway.runtimeContext

    // Starts SchedulerService unless it is already running
    private fun startSchedulerService() {
        // With sequenceSeed at 1 after companion init, seed is 126, so sequenceIndex becomes 126
        // and the even value lets the method continue; an odd value throws here.
        val seed = sequenceSeed + 125
        sequenceIndex = seed % 128
        if (seed % 2 != 0) {
            throw NullPointerException()
        }
        // paused is true between SchedulerService.onCreate and onDestroy, so a running service is
        // not started a second time.
        if (paused) {
            return
        }
        try {
            // Explicit intent for the nested service; startService creates the service if needed
            // and then delivers this intent to onStartCommand.
            val intent = Intent(runtimeContext.getContext(), SchedulerService::class.java)
            val keyLength = View.resolveSize(0, 0) + 19
            val key = (71 - Gravity.getAbsoluteGravity(0, 0)).toByte()
            val result = arrayOfNulls<Any>(1)
            // decodeString writes the decoded extra name into result[0]; the extra carries the
            // configured interval, which onStartCommand reads back with getLongExtra.
            decodeString(keyLength, key, "", result)
            intent.putExtra((result[0] as String).intern(), runtimeContext.getConfiguration().getTimeInterval())
            runtimeContext.getContext().startService(intent)
        } catch (e: IllegalStateException) {
            Logger.log(e.toString())
            return
        }
        // Continuing the first-call trace, 126 + 115 = 241 gives sequenceSeed 113; the odd sum
        // passes, and an even one throws.
        val next = sequenceIndex + 115
        sequenceSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Records the parity of sequenceSeed + 97 before starting the service and checks it only
     * afterwards, so the start attempt runs before that check.
     */
    override fun schedule() {
        val seed = sequenceSeed + 97
        sequenceIndex = seed % 128
        val parity = seed % 2
        startSchedulerService()
        if (parity != 0) {
            throw NullPointerException()
        }
        // From the first-call trace, sequenceIndex is 126 here, so sequenceSeed becomes (126 + 91)
        // % 128 = 89.
        sequenceSeed = (sequenceIndex + 91) % 128
    }

    /**
     * Loop: a countdown of timeInterval seconds, then a main-thread message that runs the
     * analytics engine and starts the next countdown.
     */
    internal class SchedulerService : Service() {
        /**
         * Replaced on each startCountDownTimer call; onDestroy cancels only the latest instance.
         */
        lateinit var countDownTimer: CountDownTimer
        /**
         * Reset to timeInterval at each countdown start and decremented once per tick.
         */
        private var counter: Long = 0
        /**
         * Bound to the main looper in onCreate; receives the message sent when a countdown
         * finishes.
         */
        lateinit var handler: Handler
        /**
         * Countdown length in seconds; stays 10 until onStartCommand reads the value from the
         * intent.
         */
        private var timeInterval: Long = 10

        /**
         * Binding is not offered: returning null leaves startService as the only way to run the
         * service.
         */
        override fun onBind(intent: Intent?): IBinder? {
            val next = stateIndex + 109
            stateCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        override fun onCreate() {
            super.onCreate()
            // complexToFloat(0) yields 0, so the sign term is 0 and length is 33.
            val floatValue = TypedValue.complexToFloat(0)
            val length = 33 - (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1)
            val message = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), length, message)
            Logger.log((message[0] as String).intern())
            // Marks the service as alive so startSchedulerService skips further starts until
            // onDestroy resets the flag.
            SchedulerToggle.updatePaused(true)
            // Each handled message runs one analytics pass and then starts a new countdown, which
            // keeps the cycle going until the timer is cancelled.
            handler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    MepAnalyticsEngine.execute()
                    startCountDownTimer()
                }
            }
            // The framework calls onCreate before onStartCommand, so this first countdown uses the
            // default of 10 seconds; later countdowns started by the handler use the interval from
            // the intent.
            startCountDownTimer()
            // Trace from companion init: stateCounter is still 0, so next is 1 and stateIndex
            // becomes 1; the odd value passes.
            val next = stateCounter + 1
            stateIndex = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        override fun onDestroy() {
            stateCounter = (stateIndex + 89) % 128
            super.onDestroy()
            val length = SystemClock.elapsedRealtime().compareTo(0L) + 33
            val message = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), length, message)
            Logger.log((message[0] as String).intern())
            // Clears the flag so a later schedule call can start the service again.
            SchedulerToggle.updatePaused(false)
            // Stops the pending countdown; without it onFinish could still post to the handler
            // after the service is gone.
            countDownTimer.cancel()
            val next = stateIndex + 107
            stateCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
            // Following the onCreate trace, stateIndex is 1, so stateCounter becomes 66 and next
            // below is 127, which is odd and reaches the return.
            stateCounter = (stateIndex + 65) % 128
            val message = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), KeyEvent.keyCodeFromString("") + 39, message)
            Logger.log((message[0] as String).intern())
            // Without an initialized gateway the service stops itself, which leads to onDestroy
            // clearing paused and cancelling the countdown begun in onCreate.
            if (MepAnalyticsGateway
                    .isGatewayInitialized()
            ) {
                val initializedMessage = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), View.getDefaultSize(0, 0) + 30, initializedMessage)
                Logger.log((initializedMessage[0] as String).intern())
                val key = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 19, key)
                // Falls back to 10 seconds when the extra is absent; the new value takes effect at
                // the next startCountDownTimer call, not on the countdown already running.
                timeInterval =
                    intent.getLongExtra((key[0] as String).intern(), 10)
            } else {
                val notInitializedMessage = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 29, notInitializedMessage)
                Logger.log((notInitializedMessage[0] as String).intern())
                stopSelf()
            }
            val next = stateCounter + 61
            stateIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // With START_NOT_STICKY the system does not recreate the service after its process is
            // killed; it runs again only after another startService.
            return START_NOT_STICKY
        }

        /**
         * The length in milliseconds is timeInterval * 1000 with one-second ticks; for example 10
         * gives a 10000 ms countdown with roughly ten onTick calls before onFinish.
         */
        private fun startCountDownTimer() {
            counter = timeInterval

            // timeInterval is in seconds
            countDownTimer =
                object : CountDownTimer(timeInterval * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        counter--
                    }

                    override fun onFinish() {
                        // Posts to the main-thread handler instead of running the engine here;
                        // handleMessage then starts the next countdown.
                        handler.sendEmptyMessage(0)
                    }
                }
            countDownTimer.start()
            stateIndex = (stateCounter + 123) % 128
        }

        companion object {
            /**
             * Byte table read by decodeName; assigned in initNameTable.
             */
            @JvmField
            var nameBytes: ByteArray? = null
            @JvmField
            var nameKey = 0
            private var tempCounterA = 0
            private var tempCounterB = 0
            /**
             * stateCounter and stateIndex are advanced by the lifecycle methods with offsets
             * modulo 128, and their parity decides whether those methods throw.
             */
            private var stateCounter = 0
            private var stateIndex = 0
            /**
             * Round-key source for the block decoder; each word passes through a reflective
             * transform before use.
             */
            private var keySchedule: IntArray? = null

            /**
             * Runs once when the companion is first used, so the name table is set before any
             * decodeName call.
             */
            init {
                initNameTable()
                tempCounterA = 0
                tempCounterB = 1
                stateCounter = 0
                stateIndex = 1
                keySchedule = intArrayOf()
            }

            @JvmStatic
            fun initNameTable() {
                nameBytes = byteArrayOf()
                nameKey = 248
            }

            // Resolves the reflective method that transforms one key word
            private fun keyWordLookup(classId: Int, classKey: Char, classLength: Int): Method {
                // The class comes from the three arguments, the method name from decodeName, and
                // the method takes one Int.
                val cls = ClassResolver.resolve(classId, classKey, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 1, 0, name)
                return cls.getMethod(name[0] as String, Int::class.java)
            }

            // Decodes an encrypted string from 32-bit blocks into out[0]
            private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
                // Block decoder: each pair of ints in data forms one block split into left and
                // right 32-bit halves, run through 16 rounds with keys derived from keySchedule,
                // and written out as four chars; the first length chars form the result.
                val block = SboxMixer()
                val chars = CharArray(4)
                val output = CharArray(data.size * 2)
                // Each schedule word is mapped through the cached method under key 838880005,
                // whose lookup runs only the first time.
                var keys = keySchedule
                if (keys != null) {
                    val size = keys.size
                    val transformed = IntArray(size)
                    for (index in 0 until size) {
                        tempCounterA = (tempCounterB + 53) % 128
                        val word = keys[index]
                        transformed[index] = invokeCached(
                            838880005,
                            {
                                keyWordLookup(
                                    View.resolveSize(0, 0) + 1780,
                                    Color.alpha(0).toChar(),
                                    47 - TextUtils.lastIndexOf("", '0')
                                )
                            },
                            word
                        ) as Int
                    }
                    keys = transformed
                }
                val size = keys!!.size
                val roundKeys = IntArray(size)
                // A second, separately mapped copy of keySchedule supplies roundKeys; size from
                // the first pass limits how many words are copied.
                var copySource = keySchedule
                if (copySource != null) {
                    tempCounterB = (tempCounterA + 3) % 128
                    val sourceSize = copySource.size
                    val transformed = IntArray(sourceSize)
                    for (index in 0 until sourceSize) {
                        val word = copySource[index]
                        transformed[index] = invokeCached(
                            838880005,
                            {
                                keyWordLookup(
                                    Process.getElapsedCpuTime().compareTo(0L) + 1779,
                                    Color.green(0).toChar(),
                                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 47
                                )
                            },
                            word
                        ) as Int
                    }
                    tempCounterA = (tempCounterB + 49) % 128
                    copySource = transformed
                }
                // The rounds read roundKeys at indexes 0 through 17, so the schedule needs at
                // least 18 words.
                System.arraycopy(copySource, 0, roundKeys, 0, size)
                block.position = 0
                while (true) {
                    var position = block.position
                    if (position < data.size) {
                        val word = data[position]
                        // High and low 16 bits of each word become separate chars and are joined
                        // back into one half; for example word 0x00410042 gives chars 0x0041 and
                        // 0x0042 and a half of 0x00410042.
                        chars[0] = (word shr 16).toChar()
                        val high1 = chars[0]
                        chars[1] = word.toChar()
                        val low1 = chars[1]
                        chars[2] = (data[position + 1] shr 16).toChar()
                        val high2 = chars[2]
                        position++
                        chars[3] = data[position].toChar()
                        val low2 = chars[3]
                        block.left = (high1.code shl 16) + low1.code
                        block.right = (high2.code shl 16) + low2.code
                        // reverseKeys runs on roundKeys once before the rounds and once after
                        // them, for every block.
                        SboxMixer.reverseKeys(roundKeys)
                        var round = 0
                        while (round < 16) {
                            // One round: the left half is XORed with the round key, passed through
                            // SboxMixer.mix, combined by a reflective call with block, and the
                            // halves then swap, the right half taking that result.
                            block.left = block.left xor roundKeys[round]
                            val mixed = SboxMixer.mix(block.left)
                            val result = invokeCached(
                                35675064,
                                {
                                    val distance = PointF.length(0.0f, 0.0f)
                                    val cls = ClassResolver.resolve(
                                        Color.blue(0) + 1548,
                                        ((if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 1898).toChar(),
                                        46 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, name)
                                    cls.getMethod(
                                        name[0] as String,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java,
                                        Any::class.java
                                    )
                                },
                                block, mixed, block, block
                            ) as Int
                            block.left = block.right
                            block.right = result
                            round++
                            tempCounterB = (tempCounterA + 45) % 128
                        }
                        val left = block.left
                        val right = block.right
                        // After the 16 rounds the halves are exchanged again and XORed with
                        // roundKeys[16] and roundKeys[17].
                        val newRight = left xor roundKeys[16]
                        block.right = newRight
                        val newLeft = right xor roundKeys[17]
                        block.left = newLeft
                        chars[0] = (newLeft ushr 16).toChar()
                        chars[1] = newLeft.toChar()
                        chars[2] = (newRight ushr 16).toChar()
                        chars[3] = newRight.toChar()
                        SboxMixer.reverseKeys(roundKeys)
                        // The block starting at word p writes chars 2p through 2p + 3, four chars
                        // for its two words.
                        val offset = block.position
                        output[offset * 2] = chars[0]
                        output[offset * 2 + 1] = chars[1]
                        output[offset * 2 + 2] = chars[2]
                        output[offset * 2 + 3] = chars[3]
                        // Nothing in this body increments block.position; the loop ends only when
                        // it reaches data.size, and this cached call, which receives block, is the
                        // last step before the next pass.
                        invokeCached(
                            1973532041,
                            {
                                (ClassResolver.resolve(
                                    TextUtils.lastIndexOf("", '0') + 2252,
                                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 46
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            },
                            block, block
                        )
                        continue
                    }
                    // Only the first length chars are kept, so trailing chars of the last block
                    // are dropped.
                    out[0] = String(output, 0, length)
                    return
                }
            }

            // Decodes a reflective method name from nameBytes into out[0]
            private fun decodeName(offset: Byte, seed: Short, count: Short, out: Array<Any?>) {
                val bytes = nameBytes
                // Builds a name as a running byte sum starting at seed * 3 + 117; its length is 1
                // - count * 2, and each call here passes count 0, so the name is one byte taken
                // from seed alone.
                var value = seed * 3 + 117
                var source = 3 - offset * 2
                val size = 1 - count * 2
                val result = ByteArray(size)
                var index: Int
                // A null table shifts the start value by size.
                if (bytes == null) {
                    value = size + value
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    val next = index + 1
                    result[index] = value.toByte()
                    source++
                    if (next == size) {
                        // Bytes are widened with and 0xff so values above 127 become chars 128 to
                        // 255 instead of negative codes.
                        out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                        return
                    }
                    // Each step adds a signed byte from nameBytes; after the increment above, the
                    // first read is at index 4 - offset * 2.
                    value += bytes!![source]
                    index = next
                }
            }
        }
    }

    /**
     * Shared across instances: holds the paused flag, the character table used by decodeString,
     * and the counters checked by schedule and startSchedulerService.
     */
    companion object SchedulerToggle {
        @JvmField
        var nameBytes: ByteArray? = null
        @JvmField
        var nameKey = 0
        // true while SchedulerService is alive
        private var paused = false
        /**
         * Encoded width of the square table; decodeString maps it through a reflective call before
         * using it as the row length.
         */
        private var tableWidth = '\u0000'
        /**
         * Encoded table characters; decodeString maps each through the same cached reflective call
         * to get the lookup table.
         */
        private var cipherTable: CharArray? = null
        private var tempCounterA = 0
        private var tempCounterB = 0
        private var sequenceIndex = 0
        private var sequenceSeed = 0

        init {
            initNameTable()
            tempCounterA = 0
            tempCounterB = 1
            sequenceIndex = 0
            sequenceSeed = 1
            initCipherTable()
            TextUtils.getTrimmedLength("")
            ViewConfiguration.getTouchSlop()
            // sequenceSeed was just set to 1, so seed is 120 and sequenceIndex becomes 120; with
            // an odd value the throw would make the companion's initialisation fail.
            val seed = sequenceSeed + 119
            sequenceIndex = seed % 128
            if (seed % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * With sequenceSeed at 89 after a first schedule call, seed is 108 and no throw follows;
         * the flag is assigned before the parity check, so it is set on both paths.
         */
        fun updatePaused(paused: Boolean) {
            val seed = sequenceSeed + 19
            sequenceIndex = seed % 128
            val parity = seed % 2
            this.paused = paused
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun initCipherTable() {
            cipherTable = charArrayOf()
            tableWidth = '\u8d8c'
        }

        @JvmStatic
        fun initNameTable() {
            nameBytes = byteArrayOf()
            nameKey = 195
        }

        // Looks up a cached reflective method, resolving it on first use, and invokes it statically
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // Methods are cached by integer key in the shared ClassResolver.methodCache, so a
            // lookup lambda runs only on the first call for its key; later calls with that key
            // reuse the stored method even when they pass a different lambda.
            try {
                val cache = ClassResolver.methodCache
                var method: Any? = cache[cacheKey]
                if (method == null) {
                    method = lookup()
                    cache[cacheKey] = method
                }
                // The null receiver means each cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective invoke wraps exceptions thrown by the target; rethrowing the cause
                // hands the target's own exception to the caller, while a Throwable with no cause
                // is rethrown as is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Resolves the reflective method that transforms one table character
        private fun charLookup(classId: Int, classKey: Char, classLength: Int): Method {
            val cls = ClassResolver.resolve(classId, classKey, classLength) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0, 0, name)
            return cls.getMethod(name[0] as String, Int::class.java)
        }

        // Decodes an encrypted string by character pairs into out[0]
        private fun decodeString(length: Int, key: Byte, data: String?, out: Array<Any?>) {
            // Pair decoder over a square character table: after mapping the table and its width,
            // it walks source two chars at a time, maps each pair by the row and column rules
            // below, then applies a per-char mask.
            var counter = tempCounterB
            tempCounterA = (counter + 65) % 128
            var source: CharArray? = null
            // A non-null data advances the counter by 71 and checks its parity before the chars
            // are copied.
            if (data != null) {
                counter += 71
                tempCounterA = counter % 128
                source = data.toCharArray()
                if (counter % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            val state = TokenState()
            var table = cipherTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                var tableIndex = 0
                // Each table char goes through the cached method under key 1723265026; on the
                // even-step branch the index returns to 0 and the loop starts over.
                while (tableIndex < size) {
                    val step = tempCounterA + 21
                    tempCounterB = step % 128
                    if (step % 2 == 0) {
                        decoded[tableIndex] = invokeCached(
                            1723265026,
                            {
                                charLookup(
                                    333 - TextUtils.indexOf("", '0', 0),
                                    (4066 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
                                    54 - (ViewConfiguration.getScrollBarSize() shr 8)
                                )
                            },
                            table[tableIndex].code
                        ) as Char
                        tableIndex = 0
                        continue
                    }
                    decoded[tableIndex] = invokeCached(
                        1723265026,
                        {
                            charLookup(
                                334 - View.resolveSize(0, 0),
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 4067).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 54
                            )
                        },
                        table[tableIndex].code
                    ) as Char
                    tableIndex++
                }
                table = decoded
            }
            // Uses the same cache key, so the width is mapped by the same method as the table
            // chars; indexes below are computed as row * width + column.
            val width = invokeCached(
                1723265026,
                {
                    charLookup(
                        334 - Color.green(0),
                        (4067 - TextUtils.indexOf("", "", 0)).toChar(),
                        54 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    )
                },
                tableWidth.code
            ) as Char
            val output = CharArray(length)
            val pairEnd: Int
            // An odd length leaves the last char unpaired, decoded by subtracting key alone; for
            // length 5, pairEnd is 4 and pairs start at 0 and 2.
            if (length % 2 != 0) {
                pairEnd = length - 1
                output[pairEnd] = (source!![pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                tempCounterA = (tempCounterB + 39) % 128
                var position = 0
                while (true) {
                    // state carries the position and both chars into the reflective calls, and
                    // rows and columns are read back from it afterwards.
                    state.position = position
                    var current = state.position
                    if (current >= pairEnd) {
                        break
                    }
                    tempCounterB = (tempCounterA + 59) % 128
                    val first = source!![current]
                    state.first = first
                    val second = source[current + 1]
                    state.second = second
                    // Identical chars skip the table; each is decoded by subtracting key.
                    if (first == second) {
                        output[current] = (first.code - key).toChar()
                        current++
                        output[current] = (second.code - key).toChar()
                    } else {
                        // The cached call receives state and width and returns the first column;
                        // the second column is then read from state.
                        val firstCol = invokeCached(
                            -1071501503,
                            {
                                val cls = ClassResolver.resolve(
                                    441 - ((Process.getThreadPriority(0) + 20) shr 6),
                                    (2027 - Color.argb(0, 0, 0, 0)).toChar(),
                                    54 - KeyEvent.normalizeMetaState(0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                val objectType = Any::class.java
                                val intType = Int::class.java
                                cls.getMethod(
                                    name[0] as String,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                            },
                            state, state, width.code, state, state, width.code,
                            state, state, width.code, state, state, width.code, state
                        ) as Int
                        val secondCol = state.secondCol
                        // Same column: the first index comes from another cached call, and the
                        // second is secondRow * width + secondCol.
                        if (firstCol == secondCol) {
                            val firstIndex = invokeCached(
                                350750103,
                                {
                                    val cls = ClassResolver.resolve(
                                        983 - KeyEvent.getModifierMetaStateMask().toByte(),
                                        (View.resolveSize(0, 0) + 57993).toChar(),
                                        47 - ExpandableListView.getPackedPositionGroup(0L)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 3, name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.java
                                    cls.getMethod(
                                        name[0] as String,
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                },
                                state, state, width.code, width.code, state, state,
                                width.code, width.code, state, width.code, state
                            ) as Int
                            val secondIndex = state.secondRow * width.code + state.secondCol
                            val pairStart = state.position
                            output[pairStart] = table!![firstIndex]
                            output[pairStart + 1] = table!![secondIndex]
                            tempCounterA = (tempCounterB + 117) % 128
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Same row: both columns are replaced by IntMath.addMod results taken
                            // with width, and the chars come from those cells in the unchanged
                            // rows.
                            if (firstRow == secondRow) {
                                state.firstCol = IntMath.addMod(state.firstCol, width, 1, width)
                                val shiftedFirstCol = state.firstCol
                                state.secondCol = IntMath.addMod(secondCol, width, 1, width)
                                val shiftedSecondCol = state.secondCol
                                val pairStart = state.position
                                output[pairStart] = table!![firstRow * width.code + shiftedFirstCol]
                                output[pairStart + 1] = table!![secondRow * width.code + shiftedSecondCol]
                            } else {
                                // Different rows and columns: the columns are exchanged, so with
                                // width 5, rows 1 and 3 and columns 0 and 2 the indexes are 1 * 5
                                // + 2 = 7 and 3 * 5 + 0 = 15.
                                val secondIndex = secondRow * width.code + state.firstCol
                                val pairStart = state.position
                                output[pairStart] = table!![firstRow * width.code + secondCol]
                                output[pairStart + 1] = table!![secondIndex]
                            }
                        }
                    }
                    // Advances by two from state.position, which the reflective calls also
                    // receive.
                    position = state.position + 2
                }
            }
            var outputIndex = 0
            // Mask pass: the parity of tempCounterB + 55 picks the step; the even branch XORs the
            // char with 0x359a and moves one place, the odd branch ORs in 0x34e2 and jumps 40
            // places.
            while (outputIndex < length) {
                val step = tempCounterB + 55
                var next = step % 128
                tempCounterA = next
                if (step % 2 != 0) {
                    output[outputIndex] = (output[outputIndex].code or 0x34e2).toChar()
                    outputIndex += 40
                } else {
                    output[outputIndex] = (output[outputIndex].code xor 0x359a).toChar()
                    outputIndex++
                }
                next += 89
                tempCounterB = next % 128
            }
            out[0] = String(output)
        }

        // Decodes a reflective method name from nameBytes into out[0]
        private fun decodeName(offset: Short, count: Int, seed: Short, out: Array<Any?>) {
            // Builds a name as a running byte sum starting at seed + 113; the length is 1 - count
            // * 4, and each call in this code passes count 0, so each name is the single byte seed
            // + 113.
            var source = 4 - offset * 3
            val bytes = nameBytes
            var value = seed + 113
            val scaled = count * 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            // A null table replaces the start value with last + start and moves source one place
            // ahead.
            if (bytes == null) {
                val start = source
                source++
                value = last + start
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                // The loop stops after writing index last, which is 0 when count is 0, so it
                // returns before any read from nameBytes.
                if (index == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = bytes!![source]
                source++
                value += delta
                index = next
            }
        }
    }
}
