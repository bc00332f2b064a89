/*
 * Keeps one process-wide device session. refreshSession stores the environment and HTTP
 * configuration in SessionDataHolder, keeps the SessionProvider, builds a CardStore through
 * CardFactory, and then either saves a card label or loads cards. startSession first has
 * stopSession cancel any earlier job that is still active, then launches a SessionTimeoutJob
 * coroutine, which isJobRunning reports on. isSessionExpired and checkSession measure time against
 * the provider's timestamp, so refreshSession must run before either is read. Log texts come from
 * decodeString and decodeLongString, which find helper methods by reflection once and keep them in
 * MethodCache.methods under fixed integer keys.
 */
package com.visa.mobileEnablement.mepAnalytics.session

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.CharPermuter
import com.visa.mobileEnablement.displayCard.crypto.Offset
import com.visa.mobileEnablement.displayCard.lookup.MethodCache
import com.visa.mobileEnablement.displayCard.session.CardFactory
import com.visa.mobileEnablement.displayCard.session.CardListener
import com.visa.mobileEnablement.displayCard.session.CardStore
import com.visa.mobileEnablement.displayCard.storage.SessionProvider
import com.visa.mobileEnablement.service.EnvironmentConfiguration
import com.visa.mobileFoundation.dataProvider.HttpConfiguration
import com.visa.mobileFoundation.dataProvider.Logger
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DispatcherProvider

object DeviceSessionManager : SessionObserver {
    // Table and seed used to build the names of the string decoding helpers.
    @JvmField
    var decodeTable: ByteArray? = null
    @JvmField
    var decodeSeed: Int = 0

    // Keys used by the string decoding routines.
    private var charDecodeKey: Long = 0
    private var longDecodeKey: Long = 0

    // Counters stepped alongside the string protection scheme.
    private var decodeIndexB: Int = 0
    private var decodeIndexA: Int = 1
    private var stateIndex2: Int = 0
    private var stateIndexAlt: Int = 1

    /**
     * Kotlin runs property initializers and init blocks in the order they appear, so this block
     * must stay below the key and table declarations. If it moved above them, their null and 0
     * initializers would overwrite the values set here.
     */
    init {
        initDecodeTable()
        initKeys()
    }

    /**
     * Null until refreshSession assigns it; sessionClient1 returns it.
     */
    private var sessionClient: CardStore? = null
    /**
     * Only refreshSession sets this. isSessionExpired and checkSession read it, so using either of
     * them before the first refresh reaches an uninitialized lateinit property.
     */
    private lateinit var sessionInfo2: SessionProvider
    private lateinit var sessionListener: CardListener
    /**
     * Holds the most recently launched job and is never reset to null, so isJobRunning uses the
     * job's isActive flag to tell whether a session has ended.
     */
    private var sessionJob: Job? = null

    /**
     * Volatile, so a write made by refreshSession or setActive on one thread is seen by readers on
     * other threads; outside code can change it only through setActive.
     */
    @Volatile
    var sessionActive: Boolean = false
        get() {
            stateIndex2 = (stateIndexAlt + 19) % 128
            val active = field
            stateIndex2 = (stateIndexAlt + 37) % 128
            return active
        }
        private set

    val isReady: Boolean = true
        get() {
            val index = stateIndex2 + 79
            stateIndexAlt = index % 128
            if (index % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    init {
        val index = stateIndex2 + 49
        stateIndexAlt = index % 128
        if (index % 2 == 0) {
            val crash = 38 / 0
        }
    }

    /**
     * Millisecond baseline for isSessionExpired. It stays 0 until updateLastRefreshTime is called,
     * and until then the elapsed span equals the whole current epoch time.
     */
    private var lastRefreshTime: Long = 0

    val sessionClient1: CardStore?
        @JvmStatic
        get() {
            val index = stateIndexAlt + 103
            stateIndex2 = index % 128
            val client: CardStore?
            if (index % 2 != 0) {
                client = sessionClient
                val crash = 33 / 0
            } else {
                client = sessionClient
            }
            return client
        }

    /**
     * Returns true only when the time since lastRefreshTime is not greater than
     * sessionInfo2.timestamp, which it treats as a span in milliseconds. It returns false when the
     * span is exceeded or when any exception is thrown, including an unset sessionInfo2. Example:
     * with lastRefreshTime 5000 and timestamp 1000, the time 5800 gives 800 and so true, while
     * 6200 gives 1200 and so false.
     */
    val isSessionExpired: Boolean
        get() {
            var isExpired = false
            try {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastRefreshTime > sessionInfo2.timestamp) {
                    Logger.log(decodeLongString("", (ViewConfiguration.getLongPressTimeout() shr 16) + 3271).intern())
                } else {
                    stateIndex2 = (stateIndexAlt + 95) % 128
                    Logger.log(decodeString("", TextUtils.getCapsMode("", 0, 0)).intern())
                    stateIndexAlt = (stateIndex2 + 107) % 128
                    isExpired = true
                }
            } catch (e: Exception) {
                Logger.log(decodeLongString("", 47497 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())
            }
            return isExpired
        }

    /**
     * Expects a value on the System.currentTimeMillis clock, because isSessionExpired subtracts it
     * from that clock.
     */
    @JvmStatic
    fun updateLastRefreshTime(value: Long) {
        stateIndex2 = (stateIndexAlt + 41) % 128
        lastRefreshTime = value
        stateIndexAlt = (stateIndex2 + 117) % 128
    }

    /**
     * Reads the configurations from SessionDataHolder and also sessionListener, so refreshSession
     * must set both first; if sessionListener is unset, this throws
     * UninitializedPropertyAccessException.
     */
    private fun createSessionClient(): CardStore {
        stateIndexAlt = (stateIndex2 + 83) % 128
        val cardFactory: CardFactory = CardFactory
        val configuration = SessionDataHolder.environmentConfig
        val httpConfig = SessionDataHolder.httpConfig
        val sessionConfig2 = sessionListener
        return cardFactory.createCardForSession(configuration, httpConfig, sessionConfig2)
    }

    /**
     * Returns false when no job has ever been launched. Otherwise it logs and returns the job's
     * isActive flag, which turns false once the job completes or is cancelled.
     */
    override fun isJobRunning(): Boolean {
        stateIndexAlt = (stateIndex2 + 25) % 128
        val length = PointF.length(0.0f, 0.0f)
        Logger.log(decodeLongString("", 65053 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).intern())
        // Copied into a local so that the null check and both isActive reads use one reference
        // even if sessionJob is reassigned in the meantime.
        val currentJob: Job? = sessionJob
        if (currentJob != null) {
            Logger.log(
                decodeLongString("", 24103 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern() + currentJob.isActive
            )
            val isActive: Boolean = currentJob.isActive
            stateIndex2 = (stateIndexAlt + 97) % 128
            return isActive
        }
        return false
    }

    @JvmStatic
    fun setActive(active: Boolean) {
        stateIndex2 = (stateIndexAlt + 15) % 128
        sessionActive = active
        stateIndex2 = (stateIndexAlt + 15) % 128
    }

    /**
     * The new job runs in a fresh CoroutineScope on DispatcherProvider.dispatcher, and that scope
     * is not kept. Cancelling sessionJob is therefore the only handle on the job, and
     * timeoutSeconds and the provider go straight to SessionTimeoutJob.
     */
    override fun startSession(timeoutSeconds: Long, sessionDeviceFactory: IDeviceIdentifierProvider) {
        Logger.log(decodeString("", KeyEvent.keyCodeFromString("")).intern())
        stopSession()
        sessionJob = CoroutineScope(DispatcherProvider.dispatcher).launch(
            block = SessionTimeoutJob(timeoutSeconds, sessionDeviceFactory)
        )
        stateIndexAlt = (stateIndex2 + 93) % 128
    }

    /**
     * Passes id as the timeout and a new SessionDeviceFactory as the identifier provider.
     */
    fun startSession3(id: Long) {
        startSession(id, SessionDeviceFactory())
        stateIndex2 = (stateIndexAlt + 17) % 128
    }

    /**
     * Does nothing when no job exists or the job is no longer active.
     */
    override fun stopSession() {
        stateIndexAlt = (stateIndex2 + 5) % 128
        if (isJobRunning()) {
            stateIndexAlt = (stateIndex2 + 89) % 128
            Logger.log(decodeString("", ExpandableListView.getPackedPositionGroup(0L)).intern())
            val job = sessionJob
            if (job != null) {
                // Cancellation is cooperative: this call requests it and returns without waiting,
                // and sessionJob still points at the cancelled job afterwards.
                job.cancel(null)
                val index = stateIndexAlt + 75
                stateIndex2 = index % 128
                if (index % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
        }
    }

    @Synchronized
    suspend fun refreshSession(
        environmentConfiguration: EnvironmentConfiguration,
        httpConfiguration: HttpConfiguration,
        sessionProvider: SessionProvider
    ) {
        stateIndexAlt = (stateIndex2 + 13) % 128
        // Stored first because createSessionClient reads these values back from SessionDataHolder.
        SessionDataHolder.setConfigurations(environmentConfiguration, httpConfiguration)
        sessionInfo2 = sessionProvider
        sessionProvider.reset()
        // Must be assigned before the client is built, because createSessionClient passes it to
        // CardFactory.
        sessionListener = SessionEventHandler(sessionProvider)
        sessionClient = createSessionClient()
        // Set before either branch runs, so it stays true even if saveCard or loadCards throws.
        sessionActive = true
        // An invalid provider only has its label saved through the new client, and the method
        // returns before the final log. A valid provider has its cards loaded using its stored
        // identifiers.
        if (!sessionProvider.isValid) {
            Logger.log(
                decodeString("", TextUtils.getTrimmedLength("")).intern() + SessionDataHolder.environmentConfig.getBaseUrl()
            )
            val client = sessionClient
                ?: throw UninitializedPropertyAccessException("lateinit property sessionClient has not been initialized")
            client.saveCard(sessionProvider.label)
            return
        }
        val client = sessionClient
            ?: throw UninitializedPropertyAccessException("lateinit property sessionClient has not been initialized")
        // All four identifiers are asserted non-null, so a valid provider that lacks any one of
        // them throws NullPointerException here.
        client.loadCards(
            sessionProvider.sessionId!!,
            sessionProvider.accountId!!,
            sessionProvider.sessionToken!!,
            sessionProvider.userId!!
        )
        Logger.log(decodeString("", TextUtils.getOffsetBefore("", 0)).intern())
    }

    /**
     * Unlike isSessionExpired, this compares the current time with sessionInfo2.timestamp as an
     * absolute point in milliseconds. It throws if sessionInfo2 has not been set yet.
     */
    fun checkSession(): Boolean {
        Logger.log(
            decodeLongString("", View.getDefaultSize(0, 0) + 51407).intern() + 0L +
                decodeLongString("", 55147 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern() +
                System.currentTimeMillis() +
                decodeString("", TextUtils.getOffsetAfter("", 0)).intern() + System.currentTimeMillis() +
                decodeString("", ViewConfiguration.getMaximumFlingVelocity() shr 16).intern() +
                sessionInfo2.timestamp
        )
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a timestamp of 10000 gives true at 9999 and at 10000, and false from 10001 on.
        val isWithinSession = currentTimeMillis <= sessionInfo2.timestamp
        return if (isWithinSession) {
            Logger.log(decodeLongString("", (ViewConfiguration.getWindowTouchSlop() shr 8) + 12967).intern())
            stateIndex2 = (stateIndexAlt + 87) % 128
            true
        } else {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            Logger.log(
                decodeLongString(
                    "",
                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 27510
                ).intern()
            )
            false
        }
    }

    @JvmStatic
    fun initDecodeTable() {
        decodeTable = byteArrayOf()
        decodeSeed = 85
    }

    /**
     * Both keys are read on every call to the two string decoders.
     */
    @JvmStatic
    fun initKeys() {
        charDecodeKey = 5805928731657120741L
        longDecodeKey = 1340005340125692068L
    }

    // Decodes an encrypted string literal through reflectively resolved helpers.
    private fun decodeString(key: String?, result: Int): String {
        decodeIndexA = (decodeIndexB + 75) % 128
        val bytes: CharArray?
        if (key != null) {
            bytes = key.toCharArray()
            decodeIndexB = (decodeIndexA + 61) % 128
        } else {
            bytes = null
        }
        val permuter = CharPermuter()
        // The key's characters, or null when the key is null, are permuted with a key derived from
        // charDecodeKey and with result.
        val permuteChars: CharArray = CharPermuter.permuteChars(charDecodeKey xor 0x8c7c22df53ece73L, bytes, result)
        permuter.high = 4
        // Starting at index 4, each character is XORed with one of the first four characters,
        // chosen by its position modulo 4, and passed to the first helper along with permuter.low.
        // Example: at index 9 the partner is index 1 and permuter.low is 5. This method never
        // increments permuter.high itself.
        while (permuter.high < permuteChars.size) {
            val high = permuter.high
            permuter.low = high - 4
            val mixed = (permuteChars[high].code xor permuteChars[high % 4].code).toLong()
            val low = permuter.low.toLong()
            val methods = MethodCache.methods
            val decoded = try {
                // Looked up once under a fixed key and then reused, so only the first call pays
                // for loadClass and getMethod.
                var method = methods[-1159755874]
                if (method == null) {
                    val type = MethodCache.loadClass(
                        Color.red(0) + 495,
                        TextUtils.indexOf("", "", 0).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 53
                    ) as Class<*>
                    val nameByte: Byte = -1
                    val name = arrayOfNulls<Any>(1)
                    buildMethodName(nameByte, (nameByte.toInt() and 0x10).toShort(), 0, name)
                    method = type.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    methods[-1159755874] = method
                }
                (method as Method).invoke(null, mixed, low, charDecodeKey) as Char
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception, so its cause is rethrown when there is
                // one, and the wrapper itself otherwise.
                throw e.cause ?: e
            }
            permuteChars[high] = decoded
            // The second helper receives the permuter and is the only step in the loop that can
            // move permuter.high, so the loop ends only through it.
            try {
                var method = methods[-320835046]
                if (method == null) {
                    val type = MethodCache.loadClass(
                        2016 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 48
                    ) as Class<*>
                    val nameByte: Byte = -1
                    val name = arrayOfNulls<Any>(1)
                    buildMethodName(nameByte, (nameByte.toInt() and 0xf).toShort(), 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    methods[-320835046] = method
                }
                (method as Method).invoke(null, permuter, permuter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The first four characters only serve as XOR partners and are dropped, so a permuted
        // array of 10 characters yields a string of 6.
        return String(permuteChars, 4, permuteChars.size - 4)
    }

    // Decodes an encrypted string literal stored as per-character long values.
    private fun decodeLongString(key: String?, result: Int): String {
        var index = (decodeIndexA + 9) % 128
        decodeIndexB = index
        val bytes: CharArray?
        if (key != null) {
            index += 79
            decodeIndexA = index % 128
            if (index % 2 == 0) {
                key.toCharArray()
                throw NullPointerException()
            }
            bytes = key.toCharArray()
        } else {
            bytes = null
        }
        // A null key fails here with NullPointerException, so callers must pass a non-null key.
        val chars = bytes!!
        // offset carries the seed and the current position, and both helpers receive it. Neither
        // loop increments position itself, so each loop advances only through the second helper.
        val offset = Offset()
        offset.seed = result
        val length = chars.size
        val permutedLong = LongArray(length)
        offset.position = 0
        while (offset.position < chars.size) {
            val position = offset.position
            val current = chars[position]
            val methods = MethodCache.methods
            val value = try {
                var method = methods[1117257377]
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val minVolume = AudioTrack.getMinVolume()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val type = MethodCache.loadClass(
                        797 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 46
                    ) as Class<*>
                    val nameByte: Byte = -1
                    val nameShift = (nameByte + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildMethodName(nameByte, nameShift.toShort(), nameShift.toInt(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    methods[1117257377] = method
                }
                (method as Method).invoke(null, current.code, offset, offset) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Each input character yields one long: the helper's result XORed with longDecodeKey
            // mixed with a fixed constant.
            permutedLong[position] = value xor (longDecodeKey xor 0x7e6e585d636d5fdL)
            try {
                var method = methods[-760800439]
                if (method == null) {
                    val classId = KeyEvent.keyCodeFromString("") + 2484
                    val classKey = View.combineMeasuredStates(0, 0).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (MethodCache.loadClass(
                        classId,
                        classKey,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 47
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    methods[-760800439] = method
                }
                (method as Method).invoke(null, offset, offset)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val decoded = CharArray(length)
        // The second pass restarts at position zero and turns each long back into a character.
        offset.position = 0
        while (offset.position < chars.size) {
            val position = offset.position
            val counter = decodeIndexA + 1
            decodeIndexB = counter % 128
            if (counter % 2 != 0) {
                decoded[position] = permutedLong[position].toInt().toChar()
                try {
                    val methods = MethodCache.methods
                    var method = methods[-760800439]
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            KeyEvent.getDeadChar(0, 0) + 2484,
                            View.MeasureSpec.getSize(0).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 47
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        methods[-760800439] = method
                    }
                    (method as Method).invoke(null, offset, offset)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw NullPointerException()
            }
            // toInt keeps the low 32 bits and toChar keeps the low 16. For example, 0x100410041L
            // becomes 0x00410041 and then 'A' (0x0041).
            decoded[position] = permutedLong[position].toInt().toChar()
            try {
                val methods = MethodCache.methods
                var method = methods[-760800439]
                if (method == null) {
                    method = (MethodCache.loadClass(
                        ExpandableListView.getPackedPositionChild(0L) + 2485,
                        Color.green(0).toChar(),
                        TextUtils.indexOf("", "") + 47
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    methods[-760800439] = method
                }
                (method as Method).invoke(null, offset, offset)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(decoded)
    }

    // Builds the name of a decoding helper from the decode table.
    private fun buildMethodName(base: Byte, shift: Short, count: Int, out: Array<Any?>) {
        // A count of 0 gives size 1, so the loop writes a single byte and returns before reading
        // the table; each additional count adds four bytes.
        val size = count * 4 + 1
        val table = decodeTable
        // value starts at shift plus 103, and each later byte is the previous value plus the next
        // table byte, so every output byte depends on all the bytes before it.
        var tableIndex = base + 4
        var value = shift + 103
        val nameBytes = ByteArray(size)
        var written: Int
        if (table == null) {
            written = 0
            value = tableIndex + size
        } else {
            written = 0
        }
        while (true) {
            tableIndex++
            val next = written + 1
            // toByte keeps only the low 8 bits of the running Int sum, so a sum of 300 is stored
            // as 44.
            nameBytes[written] = value.toByte()
            if (next == size) {
                // This String constructor uses 0 as the high byte of every char, so each char
                // equals its byte's unsigned value, from 0 to 255.
                out[0] = java.lang.String(nameBytes, 0).toString()
                return
            }
            val tableByte = table!![tableIndex]
            written = next
            value = tableByte + value
        }
    }
}
