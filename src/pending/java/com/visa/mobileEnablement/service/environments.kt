/*
 * Decodes environment settings on demand from a packed character table read from a classpath
 * resource, and assembles them into EnvironmentConfiguration objects. The object's initializer
 * calls loadTable and then decodes five private strings that live as long as the object; each
 * public getter decodes its own values again on every call. Every string passes through
 * decodeString, which reads a span of the table and runs each char through three static helpers
 * found by reflection on classes from PayloadLoader. It caches those Method objects in
 * PayloadLoader.methodCache and has buildName rebuild some of their names from nameBytes. The
 * getters and the getMockoonConfig defaults also step the shared counters parityState and
 * paritySeed modulo 128.
 */
package com.visa.mobileEnablement.service

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.CounterHolder
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.channels.Channels
import java.nio.channels.ReadableByteChannel

/**
 * Builds the [EnvironmentConfiguration] of each supported service environment.
 *
 * All values are kept encoded in a bundled resource and decoded on demand.
 */
object environments {
    @JvmField
    var nameBytes: ByteArray? = byteArrayOf()

    @JvmField
    var nameSeed: Int = 173

    /**
     * Passed to the second helper for every decoded character. It stays 0 until loadTable assigns
     * it, which is one reason init calls loadTable before any decodeString.
     */
    private var decodeKey: Long = 0L
    /**
     * Filled only by loadTable. Reading it earlier throws UninitializedPropertyAccessException, so
     * every decodeString call depends on loadTable having run.
     */
    private lateinit var encodedTable: CharArray
    /**
     * decodeParity and decodeSeed are stepped from each other by every decodeString call and stay
     * in 0..127. decodeSeed becomes decodeParity + 23, then decodeParity becomes decodeSeed + 1,
     * so from 0 they run 23 and 24 on the first call, then 47 and 48.
     */
    private var decodeParity = 0
    private var decodeSeed = 1
    /**
     * parityState and paritySeed are updated from each other modulo 128 by the getters and by the
     * getMockoonConfig default blocks. Several getters test the parity of the unreduced sum before
     * storing it.
     */
    private var parityState = 0
    private var paritySeed = 1
    /**
     * The five values are decoded once during initialisation, interned, and kept for the object's
     * lifetime.
     */
    private val appVersion: String
    private val keyAuthenticityJson: String
    private val keyAgreementJson: String
    private val externalAppId: String
    private val packageName: String

    /**
     * Runs once, on first access to the object. loadTable must come first because every
     * decodeString call reads encodedTable and decodeKey. A failure anywhere here surfaces as
     * ExceptionInInitializerError on that first access.
     */
    init {
        loadTable()

        // decodeString returns its result through a one-element array, so each value gets a fresh
        // array and is read back from slot 0 with a cast to String.
        val appVersionOut = arrayOfNulls<Any>(1)
        // Seed 0, since getOffsetBefore on an empty string returns 0. Length 16 - 0 = 16, since
        // getDefaultSize returns the given size 0 for an unspecified spec. Offset 80418 + 0, since
        // 0.0 compared with 0.0 is 0.
        decodeString(
            TextUtils.getOffsetBefore("", 0).toChar(),
            16 - View.getDefaultSize(0, 0),
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 80418,
            appVersionOut
        )
        // intern returns the pooled instance, so equal decoded texts share one String object.
        appVersion = (appVersionOut[0] as String).intern()

        val keyAuthenticityJsonOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
            TextUtils.getTrimmedLength("") + 166,
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 39305,
            keyAuthenticityJsonOut
        )
        keyAuthenticityJson = (keyAuthenticityJsonOut[0] as String).intern()

        val keyAgreementJsonOut = arrayOfNulls<Any>(1)
        decodeString(
            (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
            TextUtils.lastIndexOf("", '0', 0, 0) + 167,
            (ViewConfiguration.getScrollBarSize() shr 8) + 39140,
            keyAgreementJsonOut
        )
        keyAgreementJson = (keyAgreementJsonOut[0] as String).intern()

        val externalAppIdOut = arrayOfNulls<Any>(1)
        // Length example: Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so
        // -16777180 - (-16777216) gives 36 characters, read from offset 13976 + 0.
        decodeString(
            KeyEvent.getDeadChar(0, 0).toChar(),
            -16777180 - Color.rgb(0, 0, 0),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 13976,
            externalAppIdOut
        )
        externalAppId = (externalAppIdOut[0] as String).intern()

        val packageNameOut = arrayOfNulls<Any>(1)
        // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so the offset is
        // 125 - (-1) = 126, read for 12 - 0 = 12 characters.
        decodeString(
            View.MeasureSpec.getMode(0).toChar(),
            12 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
            125 - TextUtils.lastIndexOf("", '0', 0, 0),
            packageNameOut
        )
        packageName = (packageNameOut[0] as String).intern()

        // Final step of init: with paritySeed still at its initial 1, parityState becomes (1 + 7)
        // % 128 = 8.
        parityState = (paritySeed + 7) % 128
    }

    /**
     * Decodes [length] characters of the packed table starting at [offset] into [out],
     * using helper methods that are resolved by reflection and cached.
     */
    private fun decodeString(seed: Char, length: Int, offset: Int, out: Array<Any?>) {
        // The counter is shared with the third reflected helper. That helper receives it in both
        // argument slots and is the only thing in either loop that moves counter.index forward;
        // the loop bodies never change it themselves.
        val counter = CounterHolder()
        // One long per output character. With length 0 both loops are skipped, no reflection
        // happens, and out receives a zero-length String.
        val decoded = LongArray(length)
        counter.index = 0
        // decodeSeed is derived from the previous call's decodeParity before any character is
        // processed, so the counters advance even when length is 0.
        decodeSeed = (decodeParity + 23) % 128
        while (counter.index < length) {
            val position = counter.index
            // offset + position must stay below the table's 136143 chars, or the array read throws
            // ArrayIndexOutOfBoundsException before any helper runs.
            val encoded = encodedTable[offset + position]
            // Method objects are kept in PayloadLoader.methodCache under fixed integer keys. Only
            // the first miss for a key pays for loadClass, buildName and getMethod; later
            // characters and calls reuse the stored Method.
            val cache = PayloadLoader.methodCache
            // Step one passes the char's code, as an Int, to a static helper that returns a Long.
            val widened: Long = try {
                val args = arrayOf<Any?>(encoded.code)
                var method = cache[715478038]
                // On a cache miss, the code loads the helper class through
                // PayloadLoader.loadClass, rebuilds the method name, looks up a static method
                // taking a primitive int, and stores it for every later character.
                if (method == null) {
                    val loaded = PayloadLoader.loadClass(
                        Color.green(0) + 1734,
                        (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 10181).toChar(),
                        TextUtils.lastIndexOf("", '0') + 47
                    ) as Class<*>
                    // Both seeds are 0, so buildName gets positionSeed 0, valueSeed 0 and
                    // lengthSeed 0, and builds a one-character name starting from the value 112.
                    val positionSeed: Byte = 0
                    val valueSeed: Byte = positionSeed
                    val name = arrayOfNulls<Any>(1)
                    buildName(positionSeed.toShort(), valueSeed.toShort(), valueSeed, name)
                    // Int::class.javaPrimitiveType is the primitive int class, so it matches a
                    // parameter declared as int and not Integer.
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[715478038] = method
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the helper in
                // InvocationTargetException. Rethrowing the cause lets callers see the original
                // exception. Lookup failures, which have no cause, are rethrown as they are.
                throw e.cause ?: e
            }
            // Step two combines the widened value with the character's index, decodeKey and the
            // seed char's code. Its Long result is the decoded value for this position.
            val mixed: Long = try {
                // counter.index still equals position here, because the counter only moves in step
                // three.
                val args = arrayOf<Any?>(widened, counter.index.toLong(), decodeKey, seed.code)
                var method = cache[-822956943]
                if (method == null) {
                    val loaded = PayloadLoader.loadClass(
                        (ViewConfiguration.getTapTimeout() shr 16) + 140,
                        (TextUtils.getOffsetAfter("", 0) + 36972).toChar(),
                        47 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)
                    ) as Class<*>
                    // Looked up by the signature (long, long, long, int), in the same order as the
                    // arguments built above.
                    method = loaded.getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    // Stored so the later characters of this string, and every later string, skip
                    // the lookup.
                    cache[-822956943] = method
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Stored under the position captured before step three, so the counter's advance below
            // cannot shift where this value lands.
            decoded[position] = mixed
            try {
                // Step three hands the same CounterHolder in both slots. Its return value is
                // ignored; only its effect on counter.index matters to the loop.
                val args = arrayOf<Any?>(counter, counter)
                var method = cache[-1157675660]
                if (method == null) {
                    val loaded = PayloadLoader.loadClass(
                        KeyEvent.normalizeMetaState(0) + 1031,
                        (AudioTrack.getMinVolume().compareTo(0.0f) + 28157).toChar(),
                        47 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)
                    ) as Class<*>
                    // valueSeed is 1 and lengthSeed is 1 - 1 = 0, so buildName starts from 1 * 9 +
                    // 112 = 121 and again produces a one-character name.
                    val positionSeed: Byte = 0
                    val valueSeed = (positionSeed + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(positionSeed.toShort(), valueSeed.toShort(), (valueSeed - 1).toByte(), name)
                    // Both parameters are declared as Object, so the CounterHolder arguments match
                    // without any conversion.
                    method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[-1157675660] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass narrows each long to a char. toInt keeps the low 32 bits and toChar
        // keeps the low 16, so 65601 (0x10041) becomes the char with code 65.
        val chars = CharArray(length)
        // The counter is reset and advanced again through the same helper, so the second pass
        // walks the positions in the same order as the first.
        counter.index = 0
        // Continuing the worked counters, a decodeSeed of 23 stores 24 here.
        decodeParity = (decodeSeed + 1) % 128
        while (counter.index < length) {
            val position = counter.index
            chars[position] = decoded[position].toInt().toChar()
            try {
                val args = arrayOf<Any?>(counter, counter)
                val cache = PayloadLoader.methodCache
                // Uses the same cache key as step three. The second pass runs only when length >
                // 0, and in that case the first pass has already filled this entry, so the lookup
                // branch normally finds it present.
                var method = cache[-1157675660]
                if (method == null) {
                    val loaded = PayloadLoader.loadClass(
                        1031 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        (ExpandableListView.getPackedPositionGroup(0L) + 28157).toChar(),
                        47 - Color.argb(0, 0, 0, 0)
                    ) as Class<*>
                    val positionSeed: Byte = 0
                    val valueSeed = (positionSeed + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(positionSeed.toShort(), valueSeed.toShort(), (valueSeed - 1).toByte(), name)
                    method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[-1157675660] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The chars become a new String, which the caller reads back as out[0] and interns.
        out[0] = String(chars)
    }

    /**
     * Decodes eight values in a fixed order and passes them by position to the eight-argument
     * EnvironmentConfiguration constructor. Nothing is kept between calls, so every call repeats
     * all eight decodings, including the per-character reflection calls.
     */
    fun getAacertEnvConfig(): EnvironmentConfiguration {
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(
            (59272 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
            35 - TextUtils.getTrimmedLength(""),
            122083 - TextUtils.indexOf("", "", 0, 0),
            firstOut
        )
        val first = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        // Uses the same offset and length as appVersion in init. getPackedPositionChild(0L)
        // returns -1 for a group position, giving 17 - 1 = 16 characters from 80418 - 0.
        decodeString(
            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
            ExpandableListView.getPackedPositionChild(0L) + 17,
            80418 - (ViewConfiguration.getTapTimeout() shr 16),
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(
            (Process.getGidForName("") + 27108).toChar(),
            36 - View.resolveSizeAndState(0, 0, 0),
            122118 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()
        val fourthOut = arrayOfNulls<Any>(1)
        // Uses the same offset and length as externalAppId in init. The mask's low byte is 0xFF,
        // which is -1 as a Byte, so 35 - (-1) = 36 characters are read from 13976 + 0.
        decodeString(
            KeyEvent.getDeadChar(0, 0).toChar(),
            35 - KeyEvent.getModifierMetaStateMask().toByte(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 13976,
            fourthOut
        )
        val fourth = (fourthOut[0] as String).intern()
        val fifthOut = arrayOfNulls<Any>(1)
        decodeString(
            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
            12 - View.resolveSizeAndState(0, 0, 0),
            127 - Process.getElapsedCpuTime().compareTo(0L),
            fifthOut
        )
        val fifth = (fifthOut[0] as String).intern()
        val sixthOut = arrayOfNulls<Any>(1)
        decodeString(
            View.resolveSize(0, 0).toChar(),
            (Process.myPid() shr 22) + 13793,
            (ViewConfiguration.getTouchSlop() shr 8) + 122154,
            sixthOut
        )
        val sixth = (sixthOut[0] as String).intern()
        val seventhOut = arrayOfNulls<Any>(1)
        // The seventh and eighth values read the same spans that init uses for keyAgreementJson
        // and keyAuthenticityJson. Here TextUtils.indexOf finds no '0' and returns -1, so the
        // offset is 39141 - 1 = 39140 for 166 characters.
        decodeString(
            TextUtils.getCapsMode("", 0, 0).toChar(),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 166,
            TextUtils.indexOf("", '0', 0, 0) + 39141,
            seventhOut
        )
        val seventh = (seventhOut[0] as String).intern()
        val eighthOut = arrayOfNulls<Any>(1)
        // lastIndexOf returns -1, so the seed is 0 and the offset is 39305 - (-1) = 39306, the
        // span that follows 39140 + 166.
        decodeString(
            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 166,
            39305 - ExpandableListView.getPackedPositionChild(0L),
            eighthOut
        )
        val eighth = (eighthOut[0] as String).intern()
        // Arguments are matched by position. Swapping two of these strings still compiles, but it
        // puts the values into the wrong parameters.
        val configuration = EnvironmentConfiguration(first, second, third, fourth, fifth, sixth, seventh, eighth)
        val branch = paritySeed + 109
        parityState = branch % 128
        if (branch % 2 != 0) {
            throw NullPointerException()
        }
        return configuration
    }

    /**
     * Decodes six values and passes empty strings in the seventh and eighth constructor positions.
     */
    fun getAcsSbxEnvConfig(): EnvironmentConfiguration {
        val firstOut = arrayOfNulls<Any>(1)
        // TextUtils.lastIndexOf returns -1, so the first value starts at table offset 0 and is 38
        // + 0 characters long, since the fade duration shifted right by 16 is 0.
        decodeString(
            (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 38,
            TextUtils.lastIndexOf("", '0') + 1,
            firstOut
        )
        val first = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        // complexToFraction(0, 0, 0) is 0, so its comparison is 0 and the second value starts at
        // 38, right where the first one ends.
        decodeString(
            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
            16 - TextUtils.getOffsetBefore("", 0),
            TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 38,
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        // getMirror leaves '0' unchanged, code 48, so the offset is 48 + 6 = 54.
        decodeString(
            (KeyEvent.keyCodeFromString("") + 63082).toChar(),
            ExpandableListView.getPackedPositionType(0L) + 36,
            AndroidCharacter.getMirror('0').code + 6,
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()
        val fourthOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
            36 - View.MeasureSpec.getSize(0),
            90 - KeyEvent.getDeadChar(0, 0),
            fourthOut
        )
        val fourth = (fourthOut[0] as String).intern()
        val fifthOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", "", 0, 0).toChar(),
            11 - MotionEvent.axisFromString(""),
            126 - KeyEvent.normalizeMetaState(0),
            fifthOut
        )
        val fifth = (fifthOut[0] as String).intern()
        val sixthOut = arrayOfNulls<Any>(1)
        decodeString(
            View.MeasureSpec.getSize(0).toChar(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 13749,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 138,
            sixthOut
        )
        val sixth = (sixthOut[0] as String).intern()
        // The seventh and eighth positions take empty strings, not decoded values.
        val configuration = EnvironmentConfiguration(first, second, third, fourth, fifth, sixth, "", "")
        parityState = (paritySeed + 67) % 128
        return configuration
    }

    /**
     * Builds a configuration for a local mock server from a host and a port. Each argument the
     * caller omits is computed by its run block, which also updates paritySeed. Explicit nulls do
     * not trigger the defaults: a null mockoonUrl or port is concatenated into the first value as
     * the text null.
     */
    fun getMockoonConfig(
        fromEmulator: Boolean? = run {
            // Defaults to false, so without an explicit true the host replacement below never
            // happens.
            paritySeed = (parityState + 15) % 128
            false
        },
        mockoonUrl: String? = run {
            // Evaluated only when the caller omits mockoonUrl. The default is 9 + 0 characters
            // from offset 108122 + 0, the same span the localHost value below reads.
            paritySeed = (parityState + 75) % 128
            val out = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 9,
                AudioTrack.getMinVolume().compareTo(0.0f) + 108122,
                out
            )
            (out[0] as String).intern()
        },
        port: String? = run {
            // Default port: 4 - 0 = 4 characters, since PointF.length(0, 0) is 0, read from offset
            // 108146 - (-1) = 108147.
            val out = arrayOfNulls<Any>(1)
            decodeString(
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                4 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                108146 - TextUtils.lastIndexOf("", '0', 0, 0),
                out
            )
            (out[0] as String).intern()
        }
    ): EnvironmentConfiguration {
        // Runs on every call, after any default blocks, so it overwrites the paritySeed those
        // blocks set.
        paritySeed = (parityState + 27) % 128
        val localHostOut = arrayOfNulls<Any>(1)
        // The length is 10 - 1 = 9, since uptimeMillis is positive, and the offset is 108122 - 0.
        // This matches the mockoonUrl default, so a call that takes the default URL passes the
        // equality check below.
        decodeString(
            (Process.myTid() shr 22).toChar(),
            10 - SystemClock.uptimeMillis().compareTo(0L),
            108122 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
            localHostOut
        )
        val localHost = (localHostOut[0] as String).intern()
        // host starts as the caller's value and is replaced only in the emulator case. Kotlin ==
        // compares string contents, and fromEmulator == true treats a null flag as false.
        var host = mockoonUrl
        // The emulator reaches the host machine under a different address
        if (mockoonUrl == localHost && fromEmulator == true) {
            // The parity of branch picks one of two decodeString calls for the replacement host.
            // Both read from offset 108131, since Color.green(0) is 0, but they pass different
            // length arguments.
            val branch = paritySeed + 59
            parityState = branch % 128
            val decoded: Any? = if (branch % 2 != 0) {
                val hostOut = arrayOfNulls<Any>(1)
                decodeString(
                    (55737 shr (ViewConfiguration.getDoubleTapTimeout() % 50)).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 104,
                    108131 - Color.green(0),
                    hostOut
                )
                hostOut[0]
            } else {
                val hostOut = arrayOfNulls<Any>(1)
                decodeString(
                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 55737).toChar(),
                    7 - ExpandableListView.getPackedPositionChild(0L),
                    Color.green(0) + 108131,
                    hostOut
                )
                hostOut[0]
            }
            // The replacement is interned like every other decoded value and then takes the place
            // of the caller's mockoonUrl in the first value.
            host = (decoded as String).intern()
        }
        val prefixOut = arrayOfNulls<Any>(1)
        // The prefix is 7 - (-1) = 8 characters from offset 108139 + 0, which is right after the
        // 8-character span at 108131.
        decodeString(
            KeyEvent.getDeadChar(0, 0).toChar(),
            7 - ExpandableListView.getPackedPositionChild(0L),
            Color.red(0) + 108139,
            prefixOut
        )
        // The result is prefix, host, a colon and port, with no separator between prefix and host.
        // A port of 3000, for example, ends the value with :3000.
        val first = (prefixOut[0] as String).intern() + host + ":" + port
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(
            ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
            TextUtils.indexOf("", "", 0) + 16,
            80418 - View.MeasureSpec.getMode(0),
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(
            (50526 - Color.argb(0, 0, 0, 0)).toChar(),
            Color.blue(0) + 36,
            Process.getElapsedCpuTime().compareTo(0L) + 94286,
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()
        val fourthOut = arrayOfNulls<Any>(1)
        decodeString(
            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
            TextUtils.indexOf("", "") + 36,
            TextUtils.indexOf("", '0', 0, 0) + 13977,
            fourthOut
        )
        val fourth = (fourthOut[0] as String).intern()
        val fifthOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
            ViewConfiguration.getScrollFriction().compareTo(0.0f) + 11,
            126 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            fifthOut
        )
        val fifth = (fifthOut[0] as String).intern()
        val seventhOut = arrayOfNulls<Any>(1)
        decodeString(
            Color.argb(0, 0, 0, 0).toChar(),
            View.resolveSizeAndState(0, 0, 0) + 166,
            TextUtils.lastIndexOf("", '0', 0, 0) + 39141,
            seventhOut
        )
        val seventh = (seventhOut[0] as String).intern()
        val eighthOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", "", 0).toChar(),
            TextUtils.indexOf("", '0') + 167,
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 39306,
            eighthOut
        )
        val eighth = (eighthOut[0] as String).intern()
        // The sixth position is an empty string; the other seven are the values decoded above.
        return EnvironmentConfiguration(first, second, third, fourth, fifth, "", seventh, eighth)
    }

    /**
     * Builds a mock configuration whose first value is one decoded string, so it takes no host or
     * port. That value's length is 29 + ((getThreadPriority(0) + 20) shr 6). Thread priorities run
     * from -20 to 19, so the shifted sum is 0 and the length is 29.
     */
    fun getRemoteEnrollMockoonConfig(): EnvironmentConfiguration {
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(
            ((ViewConfiguration.getEdgeSlop() shr 16) + 22974).toChar(),
            ((Process.getThreadPriority(0) + 20) shr 6) + 29,
            Color.argb(0, 0, 0, 0) + 108180,
            firstOut
        )
        val first = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        // The comparison with 0 is 1 for the positive timeout, giving 16 characters from 80418 +
        // 0, the appVersion span.
        decodeString(
            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 15,
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 80418,
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
            35 - Process.getGidForName(""),
            39573 - Gravity.getAbsoluteGravity(0, 0),
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()
        val fourthOut = arrayOfNulls<Any>(1)
        decodeString(
            TypedValue.complexToFloat(0).compareTo(0.0f).toChar(),
            36 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            13976 - View.MeasureSpec.makeMeasureSpec(0, 0),
            fourthOut
        )
        val fourth = (fourthOut[0] as String).intern()
        val fifthOut = arrayOfNulls<Any>(1)
        decodeString(
            Color.argb(0, 0, 0, 0).toChar(),
            View.resolveSize(0, 0) + 12,
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 126,
            fifthOut
        )
        val fifth = (fifthOut[0] as String).intern()
        val seventhOut = arrayOfNulls<Any>(1)
        decodeString(
            Gravity.getAbsoluteGravity(0, 0).toChar(),
            View.resolveSizeAndState(0, 0, 0) + 166,
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 39140,
            seventhOut
        )
        val seventh = (seventhOut[0] as String).intern()
        val eighthOut = arrayOfNulls<Any>(1)
        decodeString(
            ExpandableListView.getPackedPositionGroup(0L).toChar(),
            166 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            39306 - View.resolveSize(0, 0),
            eighthOut
        )
        val eighth = (eighthOut[0] as String).intern()
        // The sixth position is empty, as in the other mock configurations, and the other seven
        // are the decoded values.
        val configuration = EnvironmentConfiguration(first, second, third, fourth, fifth, "", seventh, eighth)
        val branch = paritySeed + 87
        parityState = branch % 128
        if (branch % 2 != 0) {
            throw NullPointerException()
        }
        return configuration
    }

    /**
     * Builds a mock sign-in configuration in the same eight-position shape, with the sixth
     * position empty and every value decoded afresh on each call.
     */
    fun getRemoteSignInMockoonConfig(): EnvironmentConfiguration {
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
            (Process.myPid() shr 22) + 29,
            108151 - (ViewConfiguration.getEdgeSlop() shr 16),
            firstOut
        )
        val first = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        // resolveOpacity(0, 0) returns 0 when both inputs are equal, so the second value reads 16
        // characters from 80418.
        decodeString(
            (-1 - MotionEvent.axisFromString("")).toChar(),
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 15,
            Drawable.resolveOpacity(0, 0) + 80418,
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        // The offset is 94286 + 1, since the thread CPU time is never below -1, and the length is
        // 35 - (-1) = 36.
        decodeString(
            ((ViewConfiguration.getEdgeSlop() shr 16) + 50526).toChar(),
            35 - TextUtils.indexOf("", '0', 0, 0),
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 94286,
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()
        val fourthOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
            TextUtils.indexOf("", '0', 0) + 37,
            13976 - View.combineMeasuredStates(0, 0),
            fourthOut
        )
        val fourth = (fourthOut[0] as String).intern()
        val fifthOut = arrayOfNulls<Any>(1)
        decodeString(
            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
            12 - View.resolveSize(0, 0),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 126,
            fifthOut
        )
        val fifth = (fifthOut[0] as String).intern()
        val seventhOut = arrayOfNulls<Any>(1)
        decodeString(
            (1 - AudioTrack.getMaxVolume().compareTo(0.0f)).toChar(),
            165 - TextUtils.lastIndexOf("", '0'),
            TextUtils.getOffsetAfter("", 0) + 39140,
            seventhOut
        )
        val seventh = (seventhOut[0] as String).intern()
        val eighthOut = arrayOfNulls<Any>(1)
        decodeString(
            (MotionEvent.axisFromString("") + 1).toChar(),
            (ViewConfiguration.getLongPressTimeout() shr 16) + 166,
            39306 - TextUtils.indexOf("", "", 0, 0),
            eighthOut
        )
        val eighth = (eighthOut[0] as String).intern()
        // The sixth argument is an empty string; the last two reuse the spans starting at 39140
        // and 39306.
        val configuration = EnvironmentConfiguration(first, second, third, fourth, fifth, "", seventh, eighth)
        paritySeed = (parityState + 37) % 128
        return configuration
    }

    /**
     * Fills all eight constructor positions. The sixth value is 25128 + 0 characters long, far
     * longer than the others, and each character costs three reflective calls, so that decoding
     * accounts for most of this call's work.
     */
    fun getVbox10EnvConfig(): EnvironmentConfiguration {
        val firstOut = arrayOfNulls<Any>(1)
        // Process.myPid() shr 22 is 0 for any PID below 4194304, leaving a length of 31.
        decodeString(
            ExpandableListView.getPackedPositionType(0L).toChar(),
            (Process.myPid() shr 22) + 31,
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 13887,
            firstOut
        )
        val first = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(
            (KeyEvent.getModifierMetaStateMask().toByte() + 30588).toChar(),
            23 - SystemClock.uptimeMillis().compareTo(0L),
            13917 - MotionEvent.axisFromString(""),
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(
            KeyEvent.keyCodeFromString("").toChar(),
            35 - TextUtils.lastIndexOf("", '0', 0, 0),
            13940 - (ViewConfiguration.getLongPressTimeout() shr 16),
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()
        val fourthOut = arrayOfNulls<Any>(1)
        decodeString(
            View.MeasureSpec.getSize(0).toChar(),
            36 - Color.blue(0),
            13976 - (Process.myPid() shr 22),
            fourthOut
        )
        val fourth = (fourthOut[0] as String).intern()
        val fifthOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.getTrimmedLength("").toChar(),
            11 - Process.getGidForName(""),
            127 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
            fifthOut
        )
        val fifth = (fifthOut[0] as String).intern()
        val sixthOut = arrayOfNulls<Any>(1)
        // The window touch slop shifted right by 8 is 0, so 25128 characters are read from offset
        // 14012 + 0.
        decodeString(
            (3699 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 25128,
            (ViewConfiguration.getTouchSlop() shr 8) + 14012,
            sixthOut
        )
        val sixth = (sixthOut[0] as String).intern()
        val seventhOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
            Process.getGidForName("") + 167,
            39140 - TextUtils.getTrimmedLength(""),
            seventhOut
        )
        val seventh = (seventhOut[0] as String).intern()
        val eighthOut = arrayOfNulls<Any>(1)
        decodeString(
            (Process.myTid() shr 22).toChar(),
            166 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            Color.red(0) + 39306,
            eighthOut
        )
        val eighth = (eighthOut[0] as String).intern()
        // All eight positions are filled from decoded values.
        val configuration = EnvironmentConfiguration(first, second, third, fourth, fifth, sixth, seventh, eighth)
        val branch = parityState + 125
        paritySeed = branch % 128
        if (branch % 2 == 0) {
            throw NullPointerException()
        }
        return configuration
    }

    /**
     * Decodes eight values. The sixth is 15399 - (-1) = 15400 characters long, because
     * TextUtils.lastIndexOf returns -1 on an empty string.
     */
    fun getVbox460EnvConfig(): EnvironmentConfiguration {
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(
            (14120 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
            TextUtils.indexOf("", "") + 32,
            39691 - TextUtils.lastIndexOf("", '0', 0, 0),
            firstOut
        )
        val first = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(
            (ExpandableListView.getPackedPositionType(0L) + 38756).toChar(),
            ExpandableListView.getPackedPositionChild(0L) + 23,
            (KeyEvent.getMaxKeyCode() shr 16) + 39641,
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        // getScrollFriction is positive, so its comparison adds 1 to the seed.
        decodeString(
            (ViewConfiguration.getScrollFriction().compareTo(0.0f) + 4723).toChar(),
            36 - TextUtils.getTrimmedLength(""),
            MotionEvent.axisFromString("") + 39725,
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()
        val fourthOut = arrayOfNulls<Any>(1)
        decodeString(
            (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(),
            35 - MotionEvent.axisFromString(""),
            13976 - Color.alpha(0),
            fourthOut
        )
        val fourth = (fourthOut[0] as String).intern()
        val fifthOut = arrayOfNulls<Any>(1)
        decodeString(
            View.MeasureSpec.getMode(0).toChar(),
            12 - TextUtils.indexOf("", ""),
            TextUtils.indexOf("", "", 0, 0) + 126,
            fifthOut
        )
        val fifth = (fifthOut[0] as String).intern()
        val sixthOut = arrayOfNulls<Any>(1)
        decodeString(
            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
            15399 - TextUtils.lastIndexOf("", '0', 0),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 39760,
            sixthOut
        )
        val sixth = (sixthOut[0] as String).intern()
        val seventhOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.getTrimmedLength("").toChar(),
            165 - ExpandableListView.getPackedPositionChild(0L),
            TextUtils.getOffsetAfter("", 0) + 39140,
            seventhOut
        )
        val seventh = (seventhOut[0] as String).intern()
        val eighthOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.getOffsetBefore("", 0).toChar(),
            165 - TextUtils.lastIndexOf("", '0', 0),
            39306 - ((Process.getThreadPriority(0) + 20) shr 6),
            eighthOut
        )
        val eighth = (eighthOut[0] as String).intern()
        val configuration = EnvironmentConfiguration(first, second, third, fourth, fifth, sixth, seventh, eighth)
        paritySeed = (parityState + 7) % 128
        return configuration
    }

    /**
     * Decodes eight values. The sixth length is 25176 - 48 = 25128, because getMirror leaves '0'
     * unchanged and its code is 48.
     */
    fun getVbox538EnvConfig(): EnvironmentConfiguration {
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(
            ExpandableListView.getPackedPositionType(0L).toChar(),
            32 - TextUtils.getOffsetBefore("", 0),
            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 39608,
            firstOut
        )
        val first = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        // uptimeMillis is positive, so the seed is 38757 - 1 = 38756; the length is 1 + 21 = 22.
        decodeString(
            (38757 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 21,
            39641 - View.MeasureSpec.getMode(0),
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(
            (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toChar(),
            36 - TextUtils.indexOf("", "", 0, 0),
            39573 - TextUtils.getOffsetBefore("", 0),
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()
        val fourthOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.getTrimmedLength("").toChar(),
            Color.green(0) + 36,
            13976 - Drawable.resolveOpacity(0, 0),
            fourthOut
        )
        val fourth = (fourthOut[0] as String).intern()
        val fifthOut = arrayOfNulls<Any>(1)
        decodeString(
            KeyEvent.normalizeMetaState(0).toChar(),
            ((Process.getThreadPriority(0) + 20) shr 6) + 12,
            127 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
            fifthOut
        )
        val fifth = (fifthOut[0] as String).intern()
        val sixthOut = arrayOfNulls<Any>(1)
        decodeString(
            (3698 - Process.getGidForName("")).toChar(),
            25176 - AndroidCharacter.getMirror('0').code,
            14011 - TextUtils.lastIndexOf("", '0', 0),
            sixthOut
        )
        val sixth = (sixthOut[0] as String).intern()
        val seventhOut = arrayOfNulls<Any>(1)
        decodeString(
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
            166 - TextUtils.getOffsetBefore("", 0),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 39140,
            seventhOut
        )
        val seventh = (seventhOut[0] as String).intern()
        val eighthOut = arrayOfNulls<Any>(1)
        decodeString(
            (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
            Process.getElapsedCpuTime().compareTo(0L) + 165,
            39306 - View.MeasureSpec.makeMeasureSpec(0, 0),
            eighthOut
        )
        val eighth = (eighthOut[0] as String).intern()
        val configuration = EnvironmentConfiguration(first, second, third, fourth, fifth, sixth, seventh, eighth)
        val branch = parityState + 91
        paritySeed = branch % 128
        if (branch % 2 == 0) {
            throw NullPointerException()
        }
        return configuration
    }

    /**
     * Decodes eight values. The third is getMirror('0').code - 12 = 48 - 12 = 36 characters long,
     * read from 94287 + 0.
     */
    fun getVdcaCert1EnvConfig(): EnvironmentConfiguration {
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(
            (Color.green(0) + 42590).toChar(),
            30 - KeyEvent.keyCodeFromString(""),
            TextUtils.indexOf("", '0', 0) + 94258,
            firstOut
        )
        val first = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(
            Color.green(0).toChar(),
            16 - Color.red(0),
            TextUtils.lastIndexOf("", '0', 0) + 80419,
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(
            ((ViewConfiguration.getLongPressTimeout() shr 16) + 50526).toChar(),
            AndroidCharacter.getMirror('0').code - 12,
            KeyEvent.getDeadChar(0, 0) + 94287,
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()
        val fourthOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
            MotionEvent.axisFromString("") + 37,
            13976 - (KeyEvent.getMaxKeyCode() shr 16),
            fourthOut
        )
        val fourth = (fourthOut[0] as String).intern()
        val fifthOut = arrayOfNulls<Any>(1)
        decodeString(
            Gravity.getAbsoluteGravity(0, 0).toChar(),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 12,
            (Process.myTid() shr 22) + 126,
            fifthOut
        )
        val fifth = (fifthOut[0] as String).intern()
        val sixthOut = arrayOfNulls<Any>(1)
        // convertQuartSecToDecDegrees(0) is 0.0, so its comparison with 0.0 is 0 and the offset is
        // exactly 94323.
        decodeString(
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
            13799 - TextUtils.getOffsetBefore("", 0),
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 94323,
            sixthOut
        )
        val sixth = (sixthOut[0] as String).intern()
        val seventhOut = arrayOfNulls<Any>(1)
        decodeString(
            (Process.getGidForName("") + 1).toChar(),
            KeyEvent.normalizeMetaState(0) + 166,
            TextUtils.lastIndexOf("", '0') + 39141,
            seventhOut
        )
        val seventh = (seventhOut[0] as String).intern()
        val eighthOut = arrayOfNulls<Any>(1)
        decodeString(
            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
            166 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            TextUtils.getOffsetAfter("", 0) + 39306,
            eighthOut
        )
        val eighth = (eighthOut[0] as String).intern()
        val configuration = EnvironmentConfiguration(first, second, third, fourth, fifth, sixth, seventh, eighth)
        paritySeed = (parityState + 121) % 128
        return configuration
    }

    /**
     * Decodes eight values. The sixth is 15399 - getBitsPerPixel(0) characters long;
     * ImageFormat.UNKNOWN reports -1 bits, giving 15400.
     */
    fun getVdcaDev3EnvConfig(): EnvironmentConfiguration {
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 29,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 55160,
            firstOut
        )
        val first = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(
            (KeyEvent.normalizeMetaState(0) + 38756).toChar(),
            23 - SystemClock.uptimeMillis().compareTo(0L),
            TextUtils.lastIndexOf("", '0') + 39642,
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        // normalizeMetaState(0) is 0, so the seed is 4724; elapsedRealtime is positive, so the
        // offset is 39725 - 1 = 39724.
        decodeString(
            (4724 - KeyEvent.normalizeMetaState(0)).toChar(),
            36 - View.combineMeasuredStates(0, 0),
            39725 - SystemClock.elapsedRealtime().compareTo(0L),
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()
        val fourthOut = arrayOfNulls<Any>(1)
        decodeString(
            View.MeasureSpec.getMode(0).toChar(),
            (ViewConfiguration.getScrollBarSize() shr 8) + 36,
            (ViewConfiguration.getPressedStateDuration() shr 16) + 13976,
            fourthOut
        )
        val fourth = (fourthOut[0] as String).intern()
        val fifthOut = arrayOfNulls<Any>(1)
        decodeString(
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
            TextUtils.getOffsetBefore("", 0) + 12,
            (Process.myPid() shr 22) + 126,
            fifthOut
        )
        val fifth = (fifthOut[0] as String).intern()
        val sixthOut = arrayOfNulls<Any>(1)
        decodeString(
            (-1 - Process.getGidForName("")).toChar(),
            15399 - ImageFormat.getBitsPerPixel(0),
            39760 - View.getDefaultSize(0, 0),
            sixthOut
        )
        val sixth = (sixthOut[0] as String).intern()
        val seventhOut = arrayOfNulls<Any>(1)
        decodeString(
            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
            166 - Color.alpha(0),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 39140,
            seventhOut
        )
        val seventh = (seventhOut[0] as String).intern()
        val eighthOut = arrayOfNulls<Any>(1)
        decodeString(
            ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
            (ViewConfiguration.getTapTimeout() shr 16) + 166,
            39305 - TextUtils.indexOf("", '0', 0),
            eighthOut
        )
        val eighth = (eighthOut[0] as String).intern()
        val configuration = EnvironmentConfiguration(first, second, third, fourth, fifth, sixth, seventh, eighth)
        parityState = (paritySeed + 43) % 128
        return configuration
    }

    /**
     * Decodes eight values. The sixth length is View.combineMeasuredStates(0, 0) + 25128, where
     * OR-ing two zero states gives 0.
     */
    fun getVdcaDev4EnvConfig(): EnvironmentConfiguration {
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(
            (4805 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
            29 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
            39663 - Color.blue(0),
            firstOut
        )
        val first = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        // The long-press timeout shifted right by 16 is 0, giving 22 characters.
        decodeString(
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 38756).toChar(),
            22 - (ViewConfiguration.getLongPressTimeout() shr 16),
            39641 - (Process.myPid() shr 22),
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(
            KeyEvent.getDeadChar(0, 0).toChar(),
            Color.red(0) + 36,
            KeyEvent.getDeadChar(0, 0) + 39573,
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()
        val fourthOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            37 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            TextUtils.indexOf("", '0', 0, 0) + 13977,
            fourthOut
        )
        val fourth = (fourthOut[0] as String).intern()
        val fifthOut = arrayOfNulls<Any>(1)
        decodeString(
            TypedValue.complexToFloat(0).compareTo(0.0f).toChar(),
            12 - (Process.myTid() shr 22),
            125 - TextUtils.indexOf("", '0', 0),
            fifthOut
        )
        val fifth = (fifthOut[0] as String).intern()
        val sixthOut = arrayOfNulls<Any>(1)
        decodeString(
            (SystemClock.elapsedRealtime().compareTo(0L) + 3698).toChar(),
            View.combineMeasuredStates(0, 0) + 25128,
            TextUtils.indexOf("", '0', 0) + 14013,
            sixthOut
        )
        val sixth = (sixthOut[0] as String).intern()
        val seventhOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.getOffsetAfter("", 0).toChar(),
            167 - SystemClock.uptimeMillis().compareTo(0L),
            39140 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
            seventhOut
        )
        val seventh = (seventhOut[0] as String).intern()
        val eighthOut = arrayOfNulls<Any>(1)
        decodeString(
            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
            AudioTrack.getMinVolume().compareTo(0.0f) + 166,
            (Process.myTid() shr 22) + 39306,
            eighthOut
        )
        val eighth = (eighthOut[0] as String).intern()
        val configuration = EnvironmentConfiguration(first, second, third, fourth, fifth, sixth, seventh, eighth)
        val branch = paritySeed + 17
        parityState = branch % 128
        if (branch % 2 != 0) {
            val quotient = 97 / 0
        }
        return configuration
    }

    /**
     * Builds an eight-value configuration with additional constructor arguments. The second value
     * is 8 - 0 = 8 characters from 39564 + 1, because the positive scroll friction compares as 1.
     */
    fun getVdcaDev4VpnEnvConfig(): EnvironmentConfiguration {
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(
            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
            64 - MotionEvent.axisFromString(""),
            View.MeasureSpec.getSize(0) + 39500,
            firstOut
        )
        val first = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(
            (48015 - ImageFormat.getBitsPerPixel(0)).toChar(),
            8 - View.getDefaultSize(0, 0),
            ViewConfiguration.getScrollFriction().compareTo(0.0f) + 39564,
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(
            (AudioTrack.getMaxVolume().compareTo(0.0f) - 1).toChar(),
            36 - KeyEvent.normalizeMetaState(0),
            39573 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()
        val fourthOut = arrayOfNulls<Any>(1)
        decodeString(
            Color.blue(0).toChar(),
            36 - (ViewConfiguration.getTapTimeout() shr 16),
            13976 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            fourthOut
        )
        val fourth = (fourthOut[0] as String).intern()
        val fifthOut = arrayOfNulls<Any>(1)
        decodeString(
            (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
            11 - MotionEvent.axisFromString(""),
            View.resolveSizeAndState(0, 0, 0) + 126,
            fifthOut
        )
        val fifth = (fifthOut[0] as String).intern()
        val sixthOut = arrayOfNulls<Any>(1)
        decodeString(
            (3699 - (Process.myTid() shr 22)).toChar(),
            25127 - TextUtils.lastIndexOf("", '0', 0, 0),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 14012,
            sixthOut
        )
        val sixth = (sixthOut[0] as String).intern()
        val seventhOut = arrayOfNulls<Any>(1)
        decodeString(
            Color.green(0).toChar(),
            Color.blue(0) + 166,
            39140 - Color.green(0),
            seventhOut
        )
        val seventh = (seventhOut[0] as String).intern()
        val eighthOut = arrayOfNulls<Any>(1)
        decodeString(
            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
            166 - AudioTrack.getMinVolume().compareTo(0.0f),
            39306 - (ViewConfiguration.getTapTimeout() shr 16),
            eighthOut
        )
        val eighth = (eighthOut[0] as String).intern()
        // Positions nine to fourteen are passed as null and the fifteenth as a lambda that does
        // nothing; what these parameters mean is defined by EnvironmentConfiguration.
        val configuration = EnvironmentConfiguration(
            first,
            second,
            third,
            fourth,
            fifth,
            sixth,
            seventh,
            eighth,
            null,
            null,
            null,
            null,
            null,
            null,
            { }
        )
        paritySeed = (parityState + 97) % 128
        return configuration
    }

    /**
     * Decodes eight values and passes them with the sixth position left empty, plus an extra value
     * in the thirteenth position after four nulls.
     */
    fun getVdcaDev5SIMEnvConfig(): EnvironmentConfiguration {
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(
            (KeyEvent.keyCodeFromString("") + 60107).toChar(),
            30 - SystemClock.elapsedRealtime().compareTo(0L),
            135947 - TextUtils.indexOf("", "", 0, 0),
            firstOut
        )
        val first = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(
            (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 1485).toChar(),
            8 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            135976 - KeyEvent.normalizeMetaState(0),
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(
            ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
            36 - KeyEvent.getDeadChar(0, 0),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 135984,
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()
        val fourthOut = arrayOfNulls<Any>(1)
        decodeString(
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 36,
            PointF.length(0.0f, 0.0f).compareTo(0.0f) + 136020,
            fourthOut
        )
        val fourth = (fourthOut[0] as String).intern()
        val fifthOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            11 - Process.getGidForName(""),
            126 - ExpandableListView.getPackedPositionType(0L),
            fifthOut
        )
        val fifth = (fifthOut[0] as String).intern()
        val seventhOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
            ImageFormat.getBitsPerPixel(0) + 167,
            (Process.myTid() shr 22) + 39140,
            seventhOut
        )
        val seventh = (seventhOut[0] as String).intern()
        val eighthOut = arrayOfNulls<Any>(1)
        decodeString(
            Color.argb(0, 0, 0, 0).toChar(),
            TextUtils.getTrimmedLength("") + 166,
            View.combineMeasuredStates(0, 0) + 39306,
            eighthOut
        )
        val eighth = (eighthOut[0] as String).intern()
        val thirteenthOut = arrayOfNulls<Any>(1)
        // The extra value is 15 - 0 = 15 characters from 136056 - 0.
        decodeString(
            View.MeasureSpec.getSize(0).toChar(),
            15 - KeyEvent.normalizeMetaState(0),
            136056 - (ViewConfiguration.getTouchSlop() shr 8),
            thirteenthOut
        )
        val thirteenth = (thirteenthOut[0] as String).intern()
        // The extra value takes the thirteenth position; positions nine to twelve are null.
        val configuration = EnvironmentConfiguration(
            first,
            second,
            third,
            fourth,
            fifth,
            "",
            seventh,
            eighth,
            null,
            null,
            null,
            null,
            thirteenth
        )
        parityState = (paritySeed + 35) % 128
        return configuration
    }

    /**
     * Same shape as getVdcaDev5SIMEnvConfig: seven decoded values with the sixth position empty,
     * four nulls, and a decoded thirteenth value.
     */
    fun getVdcaDev5SIMFlow3EnvConfig(): EnvironmentConfiguration {
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(
            (60107 - TextUtils.indexOf("", "")).toChar(),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 29,
            TextUtils.getOffsetBefore("", 0) + 135947,
            firstOut
        )
        val first = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(
            (1487 - AudioTrack.getMaxVolume().compareTo(0.0f)).toChar(),
            8 - AudioTrack.getMinVolume().compareTo(0.0f),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 135976,
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        // resolveSize(0, 0) returns 0 for an unspecified spec, so the third value covers 136071 to
        // 136106.
        decodeString(
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            36 - ExpandableListView.getPackedPositionType(0L),
            View.resolveSize(0, 0) + 136071,
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()
        val fourthOut = arrayOfNulls<Any>(1)
        // The fourth span starts at 136107 + 0 and runs 36 characters, ending at 136143, the exact
        // length of the table. Any larger offset or length here would read past the end.
        decodeString(
            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 40607).toChar(),
            36 - Color.red(0),
            View.combineMeasuredStates(0, 0) + 136107,
            fourthOut
        )
        val fourth = (fourthOut[0] as String).intern()
        val fifthOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.getCapsMode("", 0, 0).toChar(),
            12 - (ViewConfiguration.getTouchSlop() shr 8),
            (Process.myTid() shr 22) + 126,
            fifthOut
        )
        val fifth = (fifthOut[0] as String).intern()
        val seventhOut = arrayOfNulls<Any>(1)
        decodeString(
            KeyEvent.normalizeMetaState(0).toChar(),
            TextUtils.indexOf("", '0', 0) + 167,
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 39139,
            seventhOut
        )
        val seventh = (seventhOut[0] as String).intern()
        val eighthOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
            View.combineMeasuredStates(0, 0) + 166,
            39306 - Color.alpha(0),
            eighthOut
        )
        val eighth = (eighthOut[0] as String).intern()
        val thirteenthOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 15,
            TypedValue.complexToFloat(0).compareTo(0.0f) + 136056,
            thirteenthOut
        )
        val thirteenth = (thirteenthOut[0] as String).intern()
        val configuration = EnvironmentConfiguration(
            first,
            second,
            third,
            fourth,
            fifth,
            "",
            seventh,
            eighth,
            null,
            null,
            null,
            null,
            thirteenth
        )
        parityState = (paritySeed + 101) % 128
        return configuration
    }

    /**
     * Decodes eight values. Its fifth value uses the packageName span, 12 - 0 characters from 127
     * - 1 = 126, because the zoom timeout compares as 1.
     */
    fun getVdcaDevEnvConfig(): EnvironmentConfiguration {
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(
            Color.green(0).toChar(),
            TextUtils.indexOf("", '0') + 29,
            39472 - Color.blue(0),
            firstOut
        )
        val first = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(
            (30587 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
            22 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 13918,
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
            36 - TextUtils.getCapsMode("", 0, 0),
            13940 - View.resolveSizeAndState(0, 0, 0),
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()
        val fourthOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
            36 - (Process.myPid() shr 22),
            13976 - Gravity.getAbsoluteGravity(0, 0),
            fourthOut
        )
        val fourth = (fourthOut[0] as String).intern()
        val fifthOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
            12 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
            127 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
            fifthOut
        )
        val fifth = (fifthOut[0] as String).intern()
        val sixthOut = arrayOfNulls<Any>(1)
        // elapsedRealtime is positive, so the seed is 3700 - 1 = 3699, and the length is 0 +
        // 25128.
        decodeString(
            (3700 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
            TextUtils.getCapsMode("", 0, 0) + 25128,
            14012 - TextUtils.getOffsetBefore("", 0),
            sixthOut
        )
        val sixth = (sixthOut[0] as String).intern()
        val seventhOut = arrayOfNulls<Any>(1)
        decodeString(
            Color.red(0).toChar(),
            166 - (ViewConfiguration.getLongPressTimeout() shr 16),
            TextUtils.getOffsetAfter("", 0) + 39140,
            seventhOut
        )
        val seventh = (seventhOut[0] as String).intern()
        val eighthOut = arrayOfNulls<Any>(1)
        decodeString(
            (1 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
            166 - View.resolveSizeAndState(0, 0, 0),
            39306 - (ViewConfiguration.getScrollBarSize() shr 8),
            eighthOut
        )
        val eighth = (eighthOut[0] as String).intern()
        val configuration = EnvironmentConfiguration(first, second, third, fourth, fifth, sixth, seventh, eighth)
        parityState = (paritySeed + 45) % 128
        return configuration
    }

    /**
     * Decodes eight values whose first three spans sit back to back in the table, as the
     * arithmetic on each call shows.
     */
    fun getVdcaQaEnvConfig(): EnvironmentConfiguration {
        val firstOut = arrayOfNulls<Any>(1)
        // 27 - 0 characters from 55189 - 0, so the span ends just before 55216.
        decodeString(
            (Process.getGidForName("") + 45074).toChar(),
            27 - View.getDefaultSize(0, 0),
            55189 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            firstOut
        )
        val first = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        // A packed child position has its top bit set, so it is negative and compares as -1. That
        // gives offset 55215 + 1 = 55216, right after the first value, and 7 + 1 = 8 characters.
        decodeString(
            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
            7 - ExpandableListView.getPackedPositionChild(0L),
            55215 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        // The edge slop shifted right by 16 is 0, so the offset is 55224, which is 55216 + 8,
        // again directly after the previous value.
        decodeString(
            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
            36 - TextUtils.getOffsetAfter("", 0),
            (ViewConfiguration.getEdgeSlop() shr 16) + 55224,
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()
        val fourthOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
            37 - Process.getElapsedCpuTime().compareTo(0L),
            13976 - TextUtils.indexOf("", "", 0, 0),
            fourthOut
        )
        val fourth = (fourthOut[0] as String).intern()
        val fifthOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            12 - TextUtils.indexOf("", "", 0),
            125 - TextUtils.lastIndexOf("", '0'),
            fifthOut
        )
        val fifth = (fifthOut[0] as String).intern()
        val sixthOut = arrayOfNulls<Any>(1)
        decodeString(
            (869 - (Process.myPid() shr 22)).toChar(),
            25127 - KeyEvent.keyCodeFromString(""),
            TextUtils.lastIndexOf("", '0', 0) + 55261,
            sixthOut
        )
        val sixth = (sixthOut[0] as String).intern()
        val seventhOut = arrayOfNulls<Any>(1)
        decodeString(
            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
            166 - (KeyEvent.getMaxKeyCode() shr 16),
            (ViewConfiguration.getScrollBarSize() shr 8) + 39140,
            seventhOut
        )
        val seventh = (seventhOut[0] as String).intern()
        val eighthOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
            Drawable.resolveOpacity(0, 0) + 166,
            39306 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            eighthOut
        )
        val eighth = (eighthOut[0] as String).intern()
        val configuration = EnvironmentConfiguration(first, second, third, fourth, fifth, sixth, seventh, eighth)
        val branch = paritySeed + 57
        parityState = branch % 128
        if (branch % 2 != 0) {
            throw NullPointerException()
        }
        return configuration
    }

    /**
     * Decodes eight values. The first is 31 characters from 80387, so it ends exactly where the
     * 16-character span at 80418 begins.
     */
    fun getVdcaQaIntEnvConfig(): EnvironmentConfiguration {
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(
            (TextUtils.lastIndexOf("", '0', 0, 0) + 1173).toChar(),
            31 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
            Gravity.getAbsoluteGravity(0, 0) + 80387,
            firstOut
        )
        val first = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        // The positive global-action timeout compares as 1, so the offset is 80418 and the length
        // is 0 + 16.
        decodeString(
            (TextUtils.indexOf("", '0') + 1).toChar(),
            View.combineMeasuredStates(0, 0) + 16,
            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 80417,
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 36,
            80434 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()
        val fourthOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
            PointF.length(0.0f, 0.0f).compareTo(0.0f) + 36,
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 13976,
            fourthOut
        )
        val fourth = (fourthOut[0] as String).intern()
        val fifthOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", "").toChar(),
            KeyEvent.getModifierMetaStateMask().toByte() + 13,
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 126,
            fifthOut
        )
        val fifth = (fifthOut[0] as String).intern()
        val sixthOut = arrayOfNulls<Any>(1)
        decodeString(
            (4338 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
            13787 - (Process.myPid() shr 22),
            80469 - KeyEvent.getModifierMetaStateMask().toByte(),
            sixthOut
        )
        val sixth = (sixthOut[0] as String).intern()
        val seventhOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", "").toChar(),
            166 - ((Process.getThreadPriority(0) + 20) shr 6),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 39140,
            seventhOut
        )
        val seventh = (seventhOut[0] as String).intern()
        val eighthOut = arrayOfNulls<Any>(1)
        decodeString(
            (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
            TextUtils.getTrimmedLength("") + 166,
            39305 - ImageFormat.getBitsPerPixel(0),
            eighthOut
        )
        val eighth = (eighthOut[0] as String).intern()
        val configuration = EnvironmentConfiguration(first, second, third, fourth, fifth, sixth, seventh, eighth)
        val branch = paritySeed + 33
        parityState = branch % 128
        if (branch % 2 != 0) {
            val quotient = 65 / 0
        }
        return configuration
    }

    /**
     * Decodes eight values. The first is 38 characters from 108209, and the third starts at
     * 108247, right after it.
     */
    fun getVdcaSandboxEnvConfig(): EnvironmentConfiguration {
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(
            View.MeasureSpec.getMode(0).toChar(),
            38 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            108209 - Drawable.resolveOpacity(0, 0),
            firstOut
        )
        val first = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(
            (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar(),
            KeyEvent.normalizeMetaState(0) + 16,
            80417 - ExpandableListView.getPackedPositionChild(0L),
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        // The mask's low byte is -1 as a Byte, so the length is 35 + 1 = 36; the seed is 0 +
        // 21777.
        decodeString(
            (View.combineMeasuredStates(0, 0) + 21777).toChar(),
            35 - KeyEvent.getModifierMetaStateMask().toByte(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 108247,
            thirdOut
        )
        val third = (thirdOut[0] as String).intern()
        val fourthOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            36 - ExpandableListView.getPackedPositionGroup(0L),
            108283 - (ViewConfiguration.getScrollBarSize() shr 8),
            fourthOut
        )
        val fourth = (fourthOut[0] as String).intern()
        val fifthOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", "").toChar(),
            12 - Drawable.resolveOpacity(0, 0),
            125 - TextUtils.lastIndexOf("", '0', 0),
            fifthOut
        )
        val fifth = (fifthOut[0] as String).intern()
        val sixthOut = arrayOfNulls<Any>(1)
        decodeString(
            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 20921).toChar(),
            13764 - ExpandableListView.getPackedPositionGroup(0L),
            108319 - KeyEvent.keyCodeFromString(""),
            sixthOut
        )
        val sixth = (sixthOut[0] as String).intern()
        val seventhOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", "", 0, 0).toChar(),
            166 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
            39141 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
            seventhOut
        )
        val seventh = (seventhOut[0] as String).intern()
        val eighthOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
            166 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 39306,
            eighthOut
        )
        val eighth = (eighthOut[0] as String).intern()
        val configuration = EnvironmentConfiguration(first, second, third, fourth, fifth, sixth, seventh, eighth)
        val branch = parityState + 9
        paritySeed = branch % 128
        if (branch % 2 == 0) {
            val quotient = 32 / 0
        }
        return configuration
    }

    /**
     * Reads the packed character table from the bundled resource.
     */
    @JvmStatic
    fun loadTable() {
        // getResourceAsStream resolves the absolute path through this class's loader, and
        // Channels.newChannel wraps the stream so it can fill a ByteBuffer. Called from Java, this
        // static method first initialises the object, whose init already runs loadTable, so the
        // table is read once more by the call itself.
        val channel: ReadableByteChannel = Channels.newChannel(
            environments::class.java.getResourceAsStream("/com/visa/mobileEnablement/service/a-")
        )
        // 272286 bytes hold exactly 136143 two-byte chars, the size of the table array below.
        val buffer = ByteBuffer.allocate(272286)
        // A single read may return fewer bytes than requested, so it is repeated until the buffer
        // has no space left.
        while (buffer.hasRemaining()) {
            channel.read(buffer)
        }
        channel.close()
        // rewind sets the position back to 0, so the char view starts at the first byte read.
        buffer.rewind()
        // A newly allocated ByteBuffer is big-endian, so each pair of bytes forms one char with
        // the first byte as its high half.
        val charBuffer: CharBuffer = buffer.asCharBuffer()
        // 136143 chars cover every span the getters read; the last span used ends exactly at this
        // length.
        val table = CharArray(136143)
        charBuffer.get(table)
        // The whole array is swapped in at once, so a repeated call replaces the table with a
        // freshly read copy.
        encodedTable = table
        // This is the only place decodeKey is set; decodeString passes it to the second helper for
        // every character.
        decodeKey = 3354509400910726947L
    }

    /**
     * Builds the name of a reflected helper method from [nameBytes].
     */
    private fun buildName(positionSeed: Short, valueSeed: Short, lengthSeed: Byte, out: Array<Any?>) {
        // last is the final index, so the name has lengthSeed * 3 + 1 bytes, and lengthSeed 0
        // gives a single byte.
        val last = lengthSeed * 3
        // The running value starts at valueSeed * 9 + 112, which is 112 for valueSeed 0 and 121
        // for valueSeed 1.
        var value = valueSeed * 9 + 112
        val source = nameBytes
        // position indexes nameBytes and starts at positionSeed * 2 + 4, which is 4 for both
        // callers.
        var position = positionSeed * 2 + 4
        val result = ByteArray(last + 1)
        var index: Int
        // With nameBytes null, the start position itself is subtracted once and reading moves to
        // position 5. For example, from 112 at position 4 the first byte becomes 108.
        if (source == null) {
            val previous = position
            index = 0
            position++
            value += -previous
        } else {
            index = 0
        }
        // Each pass writes the current value, then either finishes or subtracts the next source
        // byte. Byte k is therefore the start value minus the sum of the first k source bytes
        // read.
        while (true) {
            // toByte keeps the low 8 bits of the running Int, so values outside -128..127 wrap
            // around.
            result[index] = value.toByte()
            if (index == last) {
                // java.lang.String(byte[], int hibyte) builds each char from the hibyte 0 and the
                // byte's low 8 bits, so every byte maps to one char in 0..255.
                out[0] = java.lang.String(result, 0)
                return
            }
            index++
            val next = source!![position]
            position++
            value += -next
        }
    }
}
