/*
 * Holds process-wide state for an in-app card session: configuration, environment and HTTP
 * settings, an API key and region, a card session object, and a state flow that callers read
 * through a read-only view. initialize rejects a repeat call that changes the environment or app
 * id of a non-default configuration. It then stores the context, derives the environment name and
 * configuration from the otherInfo map, builds the HTTP configuration and registers a config
 * provider. Finally it either publishes ShownState or hands a card setup coroutine to ss0.b.
 * checkSession suspends until a state is supplied, and the string constants used as keys and
 * messages are produced at run time by decodeIndexed and decodeMixed, which read the tables and
 * keys set in the init block.
 */
package com.visa.mobileEnablement.module.inAppCore

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.visa.mobileEnablement.displayCard.crypto.CharRange
import com.visa.mobileEnablement.displayCard.crypto.IndexCursor
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.displayCard.device.DeviceInfo
import com.visa.mobileEnablement.displayCard.bootstrap.ConfigProvider
import com.visa.mobileEnablement.displayCard.config2.EnvironmentFactory
import com.visa.mobileEnablement.displayCard.session.CardFactory
import com.visa.mobileEnablement.inAppCore.VisaInAppConfig
import com.visa.mobileEnablement.inAppCore.VisaInAppConfigException
import com.visa.mobileEnablement.inAppCore.VisaInAppCoreInterfaceFactory
import com.visa.mobileEnablement.service.EnvironmentConfiguration
import com.visa.mobileFoundation.dataProvider.HttpConfiguration
import java.lang.reflect.Method
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.a11
import unnamed.a4a
import unnamed.d33
import unnamed.l17
import unnamed.n41
import unnamed.rca
import unnamed.ss0
import unnamed.y3a

/**
 * Being a Kotlin object, one instance holds every field below, and its init block runs before any
 * member is reached, so the decode helpers always see decodeKey and the tables already assigned.
 */
object InAppSessionManager {
    // 0xb0ad3b55b29543fc as a signed long
    private const val XOR_MASK = -0x4f52c4aa4d6abc04L

    /**
     * Byte key read by decodeName: after the first byte, each further byte adds the key byte at
     * the advancing position to the running value.
     */
    @JvmField
    var decodeKey: ByteArray? = null

    @JvmField
    var decodeKeyBase = 0

    /**
     * lateinit, so reading it before initialize or resetConfig throws; initialize tests
     * isInitialized first for that reason.
     */
    lateinit var config: InAppConfig
        private set
    /**
     * Assigned only by setEnvironment; checkSession passes it to CardFactory, so setEnvironment
     * has to run before checkSession.
     */
    lateinit var environmentConfig: EnvironmentConfiguration
        private set
    /**
     * Assigned in initialize and read by checkSession, so initialize has to run before
     * checkSession.
     */
    lateinit var httpConfig: HttpConfiguration
        private set
    private var cardSession: DeviceInfo? = null
    /**
     * Result of hasMatchingOtherInfo at the last initialize, exposed as isEnabled.
     */
    private var strictMode: Boolean = false
    /**
     * useByteInput and useCharTable select which input decodeIndexed reads; the byte path is
     * tested first, so with both true, as initDecodeTables sets them, byte input wins.
     */
    private var useCharTable = false
    private var charTable: CharArray? = null
    /**
     * Passed to a reflected call whose result is the shift subtracted from every char
     * decodeIndexed produces.
     */
    private var charKey = 0
    /**
     * keyQ goes with the seed to compute a length in decodeMixed, keyS with the start to compute a
     * table index, and keyP into the per-string call that yields the first char.
     */
    private var keyP = 0
    private var keyQ = 0
    private var useByteInput = false
    private var keyS = 0
    /**
     * When non-null, decodeMixed reads lengths and deltas from byteTable; otherwise it uses
     * shortTable.
     */
    private var byteTable: ByteArray? = null
    private var shortTable: ShortArray? = null
    /**
     * Empty until loadEnvironment first fills it; once non-empty, later calls replace it only with
     * a non-empty otherInfo value.
     */
    private var environmentName = ""
    private var apiKey = ""
    private var region = ""
    /**
     * Marker installed by resetConfig; initialize treats a config equal to it as unset, so
     * re-initializing after resetConfig skips the conflict check.
     */
    private var defaultConfig: InAppConfig = InAppConfig("", "")
    /**
     * Starts at IdleState; internal so module code can set it, while outside code receives
     * readonlyState from getStateFlow.
     */
    internal val stateFlow: l17<InAppState> = a4a.a(InAppState.IdleState)
    private val readonlyState: y3a<InAppState> = a11.d(stateFlow)

    /**
     * initDecodeKey runs first, then initDecodeTables, so both key and tables are set before
     * loadEnvironment or initialize can decode anything.
     */
    init {
        initDecodeKey()
        initDecodeTables()
    }

    val isEnabled: Boolean
        get() = strictMode

    fun getEnvironmentName(): String {
        return environmentName
    }

    fun getStateFlow(): y3a<InAppState> {
        return readonlyState
    }

    fun getCardSession(): DeviceInfo? {
        return cardSession
    }

    fun setCardSession(cardSession: DeviceInfo?) {
        this.cardSession = cardSession
    }

    /**
     * Synchronized like initialize and resetConfig, so environmentConfig is not replaced while
     * another synchronized call runs.
     */
    @Synchronized
    fun setEnvironment(name: String) {
        environmentConfig = EnvironmentFactory.getEnvironment(name)
    }

    /**
     * Derives environmentName from config.otherInfo under a decoded key. If a name is already set,
     * only a non-empty otherInfo value replaces it and the method returns early. Otherwise it
     * takes the stored value, or a decoded default passed through normalizeKey when the key is
     * absent; if that text is empty, a second decoded default is normalized and used. With no
     * otherInfo map at all, a decoded default is normalized and stored.
     */
    private fun loadEnvironment(config: VisaInAppConfig) {
        // decodeMixed writes its result into out[0] instead of returning it, hence the one-element
        // array read right after.
        val keyOut = arrayOfNulls<Any>(1)
        decodeMixed(
            TextUtils.indexOf("", '0') - 79,
            (114 - KeyEvent.normalizeMetaState(0)).toShort(),
            (ViewConfiguration.getPressedStateDuration() shr 16) + 817284390,
            TextUtils.getOffsetAfter("", 0).toByte(),
            -1158756549 + TextUtils.lastIndexOf("", '0', 0),
            keyOut
        )
        val key = (keyOut[0] as java.lang.String).intern()
        // Repeat-call branch: the existing name survives unless the map carries a non-empty value
        // under the key.
        if (environmentName.isNotEmpty()) {
            val otherInfo = config.otherInfo
            // The null check matters because toString on a missing entry would yield the literal
            // text null instead of skipping.
            if (otherInfo != null && otherInfo[key] != null) {
                val value = otherInfo[key].toString()
                if (value.isNotEmpty()) {
                    environmentName = value
                }
            }
            return
        }
        val otherInfo = config.otherInfo
        if (otherInfo != null) {
            var name = otherInfo[key]
            if (name == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val nameOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    -80 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                    (View.MeasureSpec.makeMeasureSpec(0, 0) - 55).toShort(),
                    Drawable.resolveOpacity(0, 0) + 817284403,
                    TextUtils.indexOf("", "", 0).toByte(),
                    -1158756563 - TextUtils.getOffsetBefore("", 0),
                    nameOut
                )
                name = normalizeKey((nameOut[0] as java.lang.String).intern())
            }
            // toString turns any stored value type into text; an empty result sends control to the
            // second fallback below.
            environmentName = name.toString()
            if (environmentName.isEmpty()) {
                val maxVolume = AudioTrack.getMaxVolume()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val nameOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    TextUtils.lastIndexOf("", '0', 0) - 79,
                    (-54 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toShort(),
                    elapsedCpuTime.compareTo(0L) + 817284402,
                    KeyEvent.getDeadChar(0, 0).toByte(),
                    -1158756563 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    nameOut
                )
                environmentName = normalizeKey((nameOut[0] as java.lang.String).intern())
            }
        } else {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val nameOut = arrayOfNulls<Any>(1)
            decodeMixed(
                -79 - zoomControlsTimeout.compareTo(0L),
                (-55 - (ViewConfiguration.getTouchSlop() shr 8)).toShort(),
                817284403 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                (ViewConfiguration.getJumpTapTimeout() shr 16).toByte(),
                -1158756563 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                nameOut
            )
            environmentName = normalizeKey((nameOut[0] as java.lang.String).intern())
        }
    }

    /**
     * Synchronized so the conflict check and the writes to config, strictMode and httpConfig
     * cannot interleave with another initialize or resetConfig.
     */
    @Synchronized
    fun initialize(context: Context, config: VisaInAppConfig) {
        // Throws only when a real configuration exists and the new call resolves a different
        // environment or a different appId. Example: a first call resolving environment A with
        // appId X, then a second resolving B with X, throws; a second resolving A with X proceeds.
        // The throw happens before any state changes.
        if (this::config.isInitialized && this.config != defaultConfig &&
            (resolveEnvironment(config) != this.config.environment ||
                    config.appId != this.config.appId)
        ) {
            val messageOut = arrayOfNulls<Any>(1)
            decodeIndexed(126 - TextUtils.lastIndexOf("", '0', 0), null, null, "", messageOut)
            throw VisaInAppConfigException((messageOut[0] as java.lang.String).intern())
        }
        // Context is provided before loadEnvironment and launchInit, which run afterwards.
        ApplicationContextProvider.provideContext(context)
        // Runs before this.config is replaced, so it still sees the environmentName left by any
        // earlier call.
        loadEnvironment(config)
        // The stored environment comes from resolveEnvironment, so an otherInfo entry can override
        // the enum name from the passed config.
        this.config = InAppConfig(
            resolveEnvironment(config),
            config.appId,
            config.otherInfo
        )
        strictMode = hasMatchingOtherInfo(config.otherInfo)
        val environment = this.config.environment
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val complexToFloat = TypedValue.complexToFloat(0)
        val environmentOut = arrayOfNulls<Any>(1)
        decodeMixed(
            -80 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
            (TextUtils.lastIndexOf("", '0', 0) + 16).toShort(),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 817284383,
            Drawable.resolveOpacity(0, 0).toByte(),
            -1158756566 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
            environmentOut
        )
        // Computes rca.j of the environment against the first decoded string; only when that is
        // false is the second string decoded and tried, and the Boolean outcome becomes the first
        // HttpConfiguration argument.
        val environmentMatches = if (!rca.j(environment, (environmentOut[0] as java.lang.String).intern(), true)) {
            val otherEnvironment = this.config.environment
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val otherOut = arrayOfNulls<Any>(1)
            decodeIndexed(
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 126,
                null,
                null,
                "",
                otherOut
            )
            rca.j(otherEnvironment, (otherOut[0] as java.lang.String).intern(), true)
        } else {
            true
        }
        httpConfig = HttpConfiguration(environmentMatches, false, null, false)
        // A new ConfigProvider is registered on every initialize, including repeat calls that pass
        // the conflict check.
        VisaInAppCoreInterfaceFactory.registerVisaInAppSdkConfigInterface(
            ConfigProvider()
        )
        // An empty appId publishes ShownState and starts no setup; otherwise launchInit hands
        // CardSetupCoroutine to ss0.b and initialize returns after that call.
        if (this.config.appId.isEmpty()) {
            stateFlow.setValue(InAppState.ShownState)
        } else {
            launchInit(context)
        }
    }

    /**
     * Returns the otherInfo value under a decoded key as text, falling back to
     * config.environment.name when the map is null, the key is missing, or the value's text is
     * empty. Example: a map holding a non-empty value under the key yields that value's toString,
     * not the enum name.
     */
    private fun resolveEnvironment(config: VisaInAppConfig): String {
        val keyOut = arrayOfNulls<Any>(1)
        decodeIndexed((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127, null, null, "", keyOut)
        val key = (keyOut[0] as java.lang.String).intern()
        val otherInfo = config.otherInfo
        return if (otherInfo != null) {
            (otherInfo[key] ?: config.environment.name).toString().ifEmpty {
                config.environment.name
            }
        } else {
            config.environment.name
        }
    }

    /**
     * True only when otherInfo is non-null and its value under one decoded key, or a decoded
     * default when the key is absent, equals a third decoded string; a null map gives false.
     */
    private fun hasMatchingOtherInfo(otherInfo: Map<String, Any>?): Boolean {
        val keyOut = arrayOfNulls<Any>(1)
        decodeIndexed(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 127, null, null, "", keyOut)
        val key = (keyOut[0] as java.lang.String).intern()
        if (otherInfo != null) {
            val defaultOut = arrayOfNulls<Any>(1)
            decodeIndexed((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127, null, null, "", defaultOut)
            val value = otherInfo.getOrDefault(key, (defaultOut[0] as java.lang.String).intern())
            val expectedOut = arrayOfNulls<Any>(1)
            decodeIndexed(View.MeasureSpec.getSize(0) + 127, null, null, "", expectedOut)
            return value == (expectedOut[0] as java.lang.String).intern()
        }
        return false
    }

    /**
     * Suspends until one resume: DismissedState at once when the security module is not loaded or
     * the card reports rooted. Otherwise the continuation goes to InAppCallback, which is given to
     * CardFactory, and InAppSuspendLambda with the new session and card is handed to ss0.b.
     * suspendCoroutine throws if resumed twice, so each branch here resumes at most once.
     */
    internal suspend fun checkSession(card: DeviceInfo): InAppState =
        suspendCoroutine { continuation ->
            if (InAppCoreHolder.isSecurityModuleLoaded()) {
                if (!card.isRooted()) {
                    val session = CardFactory.createCardForSession(
                        environmentConfig,
                        httpConfig,
                        InAppCallback(card, continuation)
                    )
                    ss0.b(
                        kotlinx.coroutines.e.a(d33.c),
                        null,
                        null,
                        InAppSuspendLambda(session, card),
                        3
                    )
                } else {
                    continuation.resume(InAppState.DismissedState)
                }
            } else {
                continuation.resume(InAppState.DismissedState)
            }
        }

    /**
     * After this, config equals defaultConfig, so the next initialize skips the conflict check.
     */
    @Synchronized
    fun resetConfig() {
        config = defaultConfig
    }

    @Synchronized
    fun clearApiKey() {
        apiKey = ""
    }

    fun getApiKey(): String {
        return apiKey
    }

    fun setApiKey(key: String) {
        apiKey = key
    }

    fun getRegion(): String {
        return region
    }

    fun clearRegion() {
        region = ""
    }

    fun setRegion(value: String) {
        region = value
    }

    /**
     * Builds a fresh CardSetupCoroutine around the context on each call and hands it to ss0.b with
     * the same arguments checkSession uses.
     */
    private fun launchInit(context: Context) {
        ss0.b(
            kotlinx.coroutines.e.a(d33.c),
            null,
            null,
            CardSetupCoroutine(context),
            3
        )
    }

    /**
     * Uppercases n41.h("") with Locale.US so the result does not vary with the device locale,
     * passes it with a decoded string to rca.n, and appends value to what that returns.
     */
    private fun normalizeKey(value: String): String {
        val upper = n41.h("").uppercase(Locale.US)
        val removeOut = arrayOfNulls<Any>(1)
        decodeIndexed(127 - Color.alpha(0), null, null, "", removeOut)
        return rca.n(upper, (removeOut[0] as java.lang.String).intern(), "", false) + "" + value
    }

    /**
     * JvmStatic so Java callers can invoke it as a static method; the init block also calls it.
     */
    @JvmStatic
    fun initDecodeKey() {
        decodeKey = byteArrayOf()
        decodeKeyBase = 92
    }

    /**
     * Sets both input flags to true, so decodeIndexed takes its byte-input path.
     */
    @JvmStatic
    fun initDecodeTables() {
        useByteInput = true
        useCharTable = true
        charKey = -818025232
        charTable = charArrayOf()
        keyQ = -1298840653
        keyS = 2111600925
        keyP = -142312747
        byteTable = byteArrayOf()
    }

    // Decodes a string from the char table, reading the positions from one of the three inputs.
    private fun decodeIndexed(offset: Int, charInput: String?, indexInput: IntArray?, byteInput: String?, out: Array<Any?>) {
        val bytes = byteInput?.toByteArray(charset(""))
        val chars = charInput?.toCharArray()
        val cursor = IndexCursor()
        var table = charTable
        // When a table exists, each char is mapped through a reflected single-int method into a
        // new array used only for this call; the charTable field itself stays unchanged.
        if (table != null) {
            val length = table.size
            val converted = CharArray(length)
            for (index in 0 until length) {
                val raw = table[index]
                val value = try {
                    val args = arrayOf<Any?>(raw.code)
                    val cache = PayloadLoader.methodCache
                    // Reflected methods are looked up once and cached in PayloadLoader.methodCache
                    // under a fixed int id; ids are shared across call sites, so 1390514453 serves
                    // both loops below and -436525179 both lookups in decodeMixed.
                    var method = cache[1206387600]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = PayloadLoader.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 1272,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            android.os.Process.getGidForName("") + 48
                        ) as Class<*>
                        val first: Byte = 0
                        val third = (-decodeKey!![3]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), (first - 1).toByte().toInt(), third.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache.put(1206387600, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions in InvocationTargetException; rethrowing
                    // the cause surfaces the original exception, or the caught one when it has no
                    // cause.
                    throw e.cause ?: e
                }
                converted[index] = value
            }
            table = converted
        }
        val key = charKey
        // shift comes from a reflected call on charKey and is subtracted from every output char on
        // all three paths.
        val shift = try {
            val args = arrayOf<Any?>(key)
            val cache = PayloadLoader.methodCache
            var method = cache[1313072508]
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val type = PayloadLoader.loadClass(
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 440,
                    (2026 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    54 - View.MeasureSpec.getMode(0)
                ) as Class<*>
                val first: Byte = 0
                val second = (first - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), second.toInt(), (second.toInt() and 0x29).toByte().toInt(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache.put(1313072508, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // One output char per input byte, filled from the input's end: for a 3-byte input,
        // position 0 reads bytes[2] and position 2 reads bytes[0]. Each byte plus offset indexes
        // the table, and shift is subtracted from the char found.
        if (useByteInput) {
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                val position = cursor.position
                var length = cursor.length
                length--
                result[position] = (table!![bytes[length - position] + offset].code - shift).toChar()
                // The reflected call gets the cursor twice; the loop never advances
                // cursor.position itself, so leaving the loop depends on that call changing it.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val cache = PayloadLoader.methodCache
                    var method = cache[1390514453]
                    if (method == null) {
                        val type = PayloadLoader.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1548,
                            (1898 - Color.red(0)).toChar(),
                            Color.green(0) + 46
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), (second.toInt() and 0x2c).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(1390514453, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        // Same reverse walk over the chars of charInput, except that offset is subtracted from
        // each char code before indexing the table.
        if (useCharTable) {
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                val position = cursor.position
                var length = cursor.length
                length--
                result[position] = (table!![chars[length - position].code - offset].code - shift).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val cache = PayloadLoader.methodCache
                    var method = cache[1390514453]
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val type = PayloadLoader.loadClass(
                            KeyEvent.keyCodeFromString("") + 1548,
                            (elapsedCpuTime.compareTo(0L) + 1897).toChar(),
                            KeyEvent.normalizeMetaState(0) + 46
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), (second.toInt() and 0x2c).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(1390514453, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        // Array path advances position itself; writing it back into cursor.position each round
        // keeps the cursor and the local counter equal.
        var position = 0
        cursor.length = indexInput!!.size
        val result = CharArray(cursor.length)
        while (true) {
            cursor.position = position
            position = cursor.position
            var length = cursor.length
            if (position >= length) {
                break
            }
            length--
            result[position] = (table!![indexInput[length - position] - offset].code - shift).toChar()
            position++
        }
        out[0] = String(result)
    }

    // Decodes a string by walking the byte or short table backwards from a computed start index.
    private fun decodeMixed(seed: Int, salt: Short, start: Int, mask: Byte, tableKey: Int, out: Array<Any?>) {
        val state = CharRange()
        val builder = StringBuilder()
        val qKey = keyQ
        // count comes from a reflected two-int call on seed and keyQ; a result of -1 means the
        // length has to be read from a table, and flag records that case because it shifts the
        // start index by one.
        var count = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = qKey
            args[0] = seed
            val cache = PayloadLoader.methodCache
            var method = cache[-436525179]
            if (method == null) {
                val type = PayloadLoader.loadClass(
                    548 - View.MeasureSpec.getMode(0),
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    TextUtils.indexOf("", '0') + 55
                ) as Class<*>
                val first: Byte = 0
                val second = (first - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), second.toInt(), (second + 4).toByte().toInt(), name)
                val types = arrayOfNulls<Class<*>>(2)
                types[0] = Int::class.javaPrimitiveType
                types[1] = types[0]
                method = type.getMethod(name[0] as String, *types)
                cache.put(-436525179, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val flag = if (count == -1) 1 else 0
        if (flag != 0) {
            // Table bytes are mapped through a reflected single-int method into a copy; only that
            // copy's nullness decides the branch below.
            var bytes = byteTable
            if (bytes != null) {
                val length = bytes.size
                val converted = ByteArray(length)
                for (index in 0 until length) {
                    val raw = bytes[index]
                    val value = try {
                        val args = arrayOf<Any?>(raw.toInt())
                        val cache = PayloadLoader.methodCache
                        var method = cache[-447902096]
                        if (method == null) {
                            val type = PayloadLoader.loadClass(
                                1594 - Gravity.getAbsoluteGravity(0, 0),
                                (Color.rgb(0, 0, 0) + 16784255).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 47
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), (second + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(-447902096, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = value
                }
                bytes = converted
            }
            if (bytes != null) {
                val table = byteTable
                val sKey = keyS
                // With a byte table, a reflected call on start and keyS gives the index whose
                // byte, unmasked with XOR_MASK, plus unmasked keyQ, truncated to a byte, becomes
                // count; without one, shortTable at start plus unmasked keyS is used the same way,
                // truncated to a short.
                val index = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = sKey
                    args[0] = start
                    val cache = PayloadLoader.methodCache
                    var method = cache[-436525179]
                    if (method == null) {
                        val type = PayloadLoader.loadClass(
                            MotionEvent.axisFromString("") + 549,
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            54 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), (second + 4).toByte().toInt(), name)
                        val types = arrayOfNulls<Class<*>>(2)
                        types[0] = Int::class.javaPrimitiveType
                        types[1] = types[0]
                        method = type.getMethod(name[0] as String, *types)
                        cache.put(-436525179, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                count = ((table!![index].toLong() xor XOR_MASK).toInt().toByte() +
                        (keyQ.toLong() xor XOR_MASK).toInt()).toByte().toInt()
            } else {
                count = ((shortTable!![start + (keyS.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort() +
                        (keyQ.toLong() xor XOR_MASK).toInt()).toShort().toInt()
            }
        }
        // A count of zero or below skips all appending, so out[0] receives an empty string.
        if (count > 0) {
            // Start index is start + count - 2 + unmasked keyS + flag. Example: start 10, count 5,
            // unmasked keyS 0 and flag 0 give index 13, and the loop reads 13, 12, 11 and 10 for
            // the four further chars.
            state.index = start + count - 2 + (keyS.toLong() xor XOR_MASK).toInt() + flag
            val pKey = keyP
            // The four-argument reflected call receives state, tableKey, keyP and the builder; its
            // result is cast to StringBuilder, and the first char appended is state.current as it
            // stands after the call.
            val appended = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = pKey
                args[1] = tableKey
                args[0] = state
                val cache = PayloadLoader.methodCache
                var method = cache[-1999458868]
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val type = PayloadLoader.loadClass(
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2110,
                        View.MeasureSpec.getMode(0).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 47
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toInt(), (-second).toByte().toInt(), name)
                    val types = arrayOfNulls<Class<*>>(4)
                    types[0] = Any::class.java
                    types[1] = Int::class.javaPrimitiveType
                    types[2] = types[1]
                    types[3] = Any::class.java
                    method = type.getMethod(name[0] as String, *types)
                    cache.put(-1999458868, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.current)
            state.previous = state.current
            var bytes = byteTable
            if (bytes != null) {
                val length = bytes.size
                val converted = ByteArray(length)
                for (index in 0 until length) {
                    converted[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                }
                bytes = converted
            }
            // useBytes picks byteTable when one exists and shortTable otherwise for every char
            // after the first.
            val useBytes = if (bytes != null) 1 else 0
            state.count = 1
            // Each further char is the previous char plus the unmasked entry plus salt, truncated
            // to the table's width and XORed with mask, while the index walks downward. Example:
            // previous 'A' (65), entry 3, salt 0 and mask 0 give 'D' (68).
            while (state.count < count) {
                if (useBytes != 0) {
                    val value = (byteTable!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                    state.current = (state.previous.code + ((value + salt).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                    state.current = (state.previous.code + ((value + salt).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        out[0] = builder.toString()
    }

    // Builds a reflection member name from the decode key.
    private fun decodeName(seed: Short, start: Int, base: Int, out: Array<Any?>) {
        // Output holds 1 - 4*seed bytes; every call site passes seed 0, so one byte is produced
        // and the loop returns on its first pass, with value base + 65 when decodeKey is set.
        var position = start + 4
        val length = seed * 4
        var value = base + 65
        val key = decodeKey
        val result = ByteArray(1 - length)
        val last = 0 - length
        var index: Int
        // With no key, the first byte comes from start + 4 - 4*seed instead of base + 65.
        if (key == null) {
            value = position + last
            index = 0
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                // Each byte becomes the char with the same low 8 bits and a zero high byte.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            // For longer names, each next byte adds decodeKey at the advancing position to the
            // running value, so each byte depends on all key bytes read so far.
            position++
            value += key!![position]
            index = next
        }
    }
}
