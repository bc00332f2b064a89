/*
 * Builds the strings that pick a payment environment's endpoints and settings, and maps the
 * session's environment name to an EnvironmentConfiguration. The companion object fills a
 * character table, a seed and key bytes in its initializer. resolveEndpoint and
 * createConfiguration get every string they need from decodeInto, passing a char, a length and a
 * start offset into that table. decodeInto runs each table char through reflective static methods
 * cached in PayloadLoader.methodCache, and decodeString builds some of their method names from
 * keyBytes. The modulo-128 counters are shared companion state: they are rewritten during calls,
 * and an odd value makes several paths throw NullPointerException.
 */
package com.visa.mobileEnablement.displayCard.config2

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
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.visa.mobileEnablement.displayCard.crypto.CounterHolder
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.inAppCore.VisaInAppEnvironment
import com.visa.mobileEnablement.module.inAppCore.InAppConfig
import com.visa.mobileEnablement.module.inAppCore.InAppSessionManager
import com.visa.mobileEnablement.service.EnvironmentConfiguration

import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.Locale

/**
 * Has no instance members, so every piece of state lives in the companion and is shared across the
 * whole process, with no synchronization.
 */
class EnvironmentFactory {
    /**
     * The companion initializer runs once, on first access to any member. Callers reach the
     * members as EnvironmentFactory.resolveEndpoint(...) and so on, with no instance.
     */
    companion object EnvironmentResolver {
        /**
         * Read by decodeInto at index 1 and by decodeString from index 4 on when its tag is 0.
         * Both are public and mutable, so anything that reassigns them changes the method names
         * that are looked up afterward.
         */
        var keyBytes: ByteArray? = null
        var keyVersion = 0

        /**
         * The four counters are kept in 0..127 by % 128 at each update. stepB and indexB feed
         * parity checks: an odd sum sends execution to a branch that throws NullPointerException.
         */
        private var stepA = 0
        private var stepB = 0
        private var indexA = 0
        private var indexB = 0
        /**
         * Holds the encoded characters that decodeInto reads at positions tag + index. It is
         * lateinit, so any decodeInto call before init finishes fails with
         * UninitializedPropertyAccessException.
         */
        private lateinit var charTable: CharArray
        /**
         * Passed unchanged as the third argument to the second reflective method for every
         * character decodeInto processes.
         */
        private var seed = 0L

        /**
         * Read only in init, where together with slot it drives the parity check that ends the
         * initializer.
         */
        private var cursor = 1

        private var slot = 0

        /**
         * Order matters here: initKeys has to finish before any decodeInto call, and charTable and
         * seed must be set before either public method runs. The return values of the platform
         * calls below are all discarded.
         */
        init {
            warmUp()
            TextUtils.indexOf("", '0', 0)
            Color.green(0)
            KeyEvent.getMaxKeyCode()
            ViewConfiguration.getFadingEdgeLength()
            View.MeasureSpec.getMode(0)
            TextUtils.indexOf("", "", 0, 0)
            AndroidCharacter.getMirror('0')
            View.resolveSizeAndState(0, 0, 0)
            ViewConfiguration.getZoomControlsTimeout()
            Color.rgb(0, 0, 0)
            Process.myPid()
            Process.getElapsedCpuTime()
            TypedValue.complexToFloat(0)
            ViewConfiguration.getScrollBarSize()
            Color.green(0)
            TextUtils.indexOf("", '0')
            TypedValue.complexToFloat(0)
            ExpandableListView.getPackedPositionType(0L)
            ViewConfiguration.getScrollBarFadeDuration()
            ViewConfiguration.getTouchSlop()
            TextUtils.indexOf("", '0', 0, 0)
            Process.getGidForName("")
            TextUtils.getTrimmedLength("")
            ViewConfiguration.getPressedStateDuration()
            Color.argb(0, 0, 0, 0)
            PointF.length(0.0f, 0.0f)
            ViewConfiguration.getDoubleTapTimeout()
            View.resolveSize(0, 0)
            ViewConfiguration.getScrollFriction()
            ViewConfiguration.getMinimumFlingVelocity()
            ViewConfiguration.getMaximumDrawingCacheSize()
            Process.myPid()

            // Sets keyBytes before anything can reach decodeInto, which dereferences keyBytes!![1]
            // while resolving method names.
            initKeys()

            // Starting values. With stepB = 1, the later sums stepB + 13 and stepB + 49 come to 14
            // and 50, and both are even.
            stepA = 0
            stepB = 1
            indexA = 0
            indexB = 1

            val raw1 = ("".toByteArray(Charsets.ISO_8859_1))
            val buf = ByteBuffer.wrap(raw1)
            // Each pair of bytes becomes one char in ByteBuffer's default big-endian order.
            // Filling all 1538 slots takes 3076 bytes, and get throws BufferUnderflowException if
            // fewer remain.
            charTable = CharArray(1538)
            buf.asCharBuffer().get(charTable, 0, charTable.size)

            // Fixed for the life of the process and never reassigned after init.
            seed = -3467570114652008675L

            // Worked trace: cursor is 1, so step = 54, slot = 54 % 128 = 54, and 54 is even, so
            // the initializer ends normally without throwing.
            val step = cursor + 53
            slot = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        fun warmUp() {}

        /**
         * Replaces keyBytes and keyVersion outright. Calling it again after init resets both to
         * these values, and later reflective lookups read the new array.
         */
        fun initKeys() {
            keyBytes = byteArrayOf()
            keyVersion = 88
        }

        /**
         * Returns a ResourceKey built from one of two decoded strings, chosen by an exact,
         * case-sensitive match of endpoint against the Production enum name. Any other input,
         * including differently cased text, gets the second key.
         */
        fun resolveEndpoint(endpoint: String): ResourceKey {
            // Worked trace: with indexB at its initial 1, step = 124, indexA = 124, and the even
            // step skips the throwing branch. indexB can later be changed by createConfiguration,
            // which alters this parity.
            val step = indexB + 123
            indexA = step % 128
            if (step % 2 != 0) {
                endpoint == VisaInAppEnvironment.Production.name
                throw NullPointerException()
            }
            // Each decodeInto result is interned, so equal decoded strings share one instance.
            // This does not change the == comparison, which in Kotlin compares contents.
            if (endpoint == VisaInAppEnvironment.Production.name) {
                val decoded = decodeInto(
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                    8 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    1523 - Process.getElapsedCpuTime().compareTo(0L)
                ).intern()
                return ResourceKey(decoded)
            }
            // Fallback for every endpoint that is not exactly the Production name.
            val decoded = decodeInto(
                (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                9 - SystemClock.uptimeMillis().compareTo(0L),
                TextUtils.getCapsMode("", 0, 0) + 1530
            ).intern()
            val resourceKey = ResourceKey(decoded)
            // Updated only on this non-Production path. With indexB = 1, indexA becomes 6.
            indexA = (indexB + 5) % 128
            return resourceKey
        }

        /**
         * The configuration is chosen from InAppSessionManager's current environment, not from
         * envName. envName is only forwarded in the final call. Every string used here is decoded
         * fresh on each call, with no caching between calls.
         */
        fun createConfiguration(envName: String): EnvironmentConfiguration {
            // These three values are decoded before any branch is chosen. sharedValue is the
            // second argument of every configuration built below. The other two are the seventh
            // and eighth arguments of the earlier branches only.
            val sharedValue = decodeInto(
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                4 - MotionEvent.axisFromString(""),
                41 - View.combineMeasuredStates(0, 0)
            ).intern()
            val defaultSeventhValue = decodeInto(
                (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 166,
                45 - Process.getGidForName("")
            ).intern()
            val defaultEighthValue = decodeInto(
                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                166 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 212
            ).intern()

            // Reads the current session config, so the result depends on whatever
            // InAppSessionManager holds at the moment of the call.
            val inAppConfig: InAppConfig = InAppSessionManager.getConfig()
            val locale = Locale.US
            // Lowercasing with Locale.US keeps the comparisons independent of the device locale,
            // so that for example a Turkish locale does not change how 'I' is lowercased.
            val environment = inAppConfig.environment.lowercase(locale)

            val configuration: EnvironmentConfiguration
            // The branches below form one chain, tried in order, and the first matching name
            // decides the configuration. Each candidate is decoded only when the branch before it
            // fails. The early candidates are compared as decoded, without lowercasing, so they
            // only match if they decode to lowercase.
            if (environment == decodeInto(
                    (60038 - TextUtils.getTrimmedLength("")).toChar(),
                    6 - (ViewConfiguration.getTapTimeout() shr 16),
                    Color.rgb(0, 0, 0) + 16777216
                ).intern()
            ) {
                val firstValue = decodeInto(
                    (Process.getElapsedCpuTime().compareTo(0L) + 27362).toChar(),
                    35 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    6 - (ViewConfiguration.getPressedStateDuration() shr 16)
                ).intern()
                val appId = inAppConfig.appId
                // The argument layout is shared by every branch: a branch-specific first value,
                // sharedValue, an empty third, the session appId fourth, empty fifth and sixth,
                // then the seventh and eighth values.
                configuration = EnvironmentConfiguration(
                    firstValue, sharedValue, "", appId, "", "", defaultSeventhValue, defaultEighthValue
                )
            } else {
                val maxVolume = AudioTrack.getMaxVolume()
                if (environment == decodeInto(
                        (48865 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 6,
                        ((Process.getThreadPriority(0) + 20) shr 6) + 378
                    ).intern()
                ) {
                    val firstValue = decodeInto(
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58589).toChar(),
                        39 - ((Process.getThreadPriority(0) + 20) shr 6),
                        TextUtils.indexOf("", "") + 385
                    ).intern()
                    val appId = inAppConfig.appId
                    configuration = EnvironmentConfiguration(
                        firstValue, sharedValue, "", appId, "", "", defaultSeventhValue, defaultEighthValue
                    )
                    // The only write to indexB after init. It changes the parity that
                    // resolveEndpoint checks later: for example, with indexA = 124 it sets indexB
                    // to 21, so resolveEndpoint's next step is 144.
                    indexB = (indexA + 25) % 128
                } else {
                    val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    if (environment == decodeInto(
                            ((ViewConfiguration.getTouchSlop() shr 8) + 50400).toChar(),
                            TextUtils.getTrimmedLength("") + 7,
                            (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 424
                        ).intern()
                    ) {
                        val firstValue = decodeInto(
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 32,
                            431 - ExpandableListView.getPackedPositionType(0L)
                        ).intern()
                        val appId = inAppConfig.appId
                        configuration = EnvironmentConfiguration(
                            firstValue, sharedValue, "", appId, "", "", defaultSeventhValue, defaultEighthValue
                        )
                    } else if (environment == decodeInto(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 7,
                            TextUtils.lastIndexOf("", '0') + 464
                        ).intern()
                    ) {
                        val firstValue = decodeInto(
                            (20362 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            32 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            469 - Process.getGidForName("")
                        ).intern()
                        val appId = inAppConfig.appId
                        configuration = EnvironmentConfiguration(
                            firstValue, sharedValue, "", appId, "", "", defaultSeventhValue, defaultEighthValue
                        )
                    } else if (environment == decodeInto(
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 8,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 502
                        ).intern()
                    ) {
                        val firstValue = decodeInto(
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            Process.getGidForName("") + 30,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 510
                        ).intern()
                        val appId = inAppConfig.appId
                        configuration = EnvironmentConfiguration(
                            firstValue, sharedValue, "", appId, "", "", defaultSeventhValue, defaultEighthValue
                        )
                    } else if (environment == decodeInto(
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            8 - (ViewConfiguration.getEdgeSlop() shr 16),
                            538 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
                        ).intern()
                    ) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val firstValue = decodeInto(
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 28,
                            548 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                        ).intern()
                        val appId = inAppConfig.appId
                        configuration = EnvironmentConfiguration(
                            firstValue, sharedValue, "", appId, "", "", defaultSeventhValue, defaultEighthValue
                        )
                    } else {
                        val quartSecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        if (environment == decodeInto(
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                (if (quartSecDegrees1 > 0.0) 1 else if (quartSecDegrees1 == 0.0) 0 else -1) + 7,
                                576 - TextUtils.getCapsMode("", 0, 0)
                            ).intern()
                        ) {
                            val firstValue = decodeInto(
                                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
                                28 - (ViewConfiguration.getTouchSlop() shr 8),
                                583 - (Process.myPid() shr 22)
                            ).intern()
                            val appId = inAppConfig.appId
                            configuration = EnvironmentConfiguration(
                                firstValue, sharedValue, "", appId, "", "", defaultSeventhValue, defaultEighthValue
                            )
                        } else if (environment == decodeInto(
                                (27838 - TextUtils.indexOf("", "")).toChar(),
                                SystemClock.elapsedRealtimeNanos().compareTo(0L) + 5,
                                611 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ).intern()
                        ) {
                            val firstValue = decodeInto(
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                MotionEvent.axisFromString("") + 28,
                                TextUtils.indexOf("", '0', 0, 0) + 618
                            ).intern()
                            val appId = inAppConfig.appId
                            configuration = EnvironmentConfiguration(
                                firstValue, sharedValue, "", appId, "", "", defaultSeventhValue, defaultEighthValue
                            )
                            // This branch also moves indexA, based on the current indexB.
                            indexA = (indexB + 57) % 128
                        } else if (environment == decodeInto(
                                (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                6 - ExpandableListView.getPackedPositionChild(0L),
                                644 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ).intern()
                        ) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val firstValue = decodeInto(
                                (Color.alpha(0) + 34118).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 21,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 651
                            ).intern()
                            val appId = inAppConfig.appId
                            configuration = EnvironmentConfiguration(
                                firstValue, sharedValue, "", appId, "", "", defaultSeventhValue, defaultEighthValue
                            )
                        } else {
                            // From here on, each decoded candidate is lowercased with Locale.ROOT
                            // before the comparison, so these matches work even if the decoded
                            // text has uppercase letters.
                            val candidate = decodeInto(
                                (29387 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                13 - TextUtils.lastIndexOf("", '0', 0, 0),
                                671 - ImageFormat.getBitsPerPixel(0)
                            ).intern()
                            val rootLocale = Locale.ROOT
                            val loweredCandidate = candidate.lowercase(rootLocale)
                            if (environment == loweredCandidate) {
                                val firstValue = decodeInto(
                                    Color.green(0).toChar(),
                                    41 - TextUtils.getOffsetBefore("", 0),
                                    686 - View.MeasureSpec.getMode(0)
                                ).intern()
                                val appId = inAppConfig.appId
                                val seventhValue = decodeInto(
                                    (AndroidCharacter.getMirror('0').code - 48).toChar(),
                                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 165,
                                    727 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                ).intern()
                                val eighthValue = decodeInto(
                                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 167,
                                    892 - TextUtils.lastIndexOf("", '0')
                                ).intern()
                                // In this branch and the ones below, the seventh and eighth
                                // arguments are decoded per branch instead of reusing the defaults
                                // from the top of the method.
                                configuration = EnvironmentConfiguration(
                                    firstValue, sharedValue, "", appId, "", "", seventhValue, eighthValue
                                )
                            } else {
                                val otherCandidate = decodeInto(
                                    (ExpandableListView.getPackedPositionGroup(0L) + 61102).toChar(),
                                    SystemClock.uptimeMillis().compareTo(0L) + 16,
                                    1059 - Drawable.resolveOpacity(0, 0)
                                ).intern().lowercase(rootLocale)
                                if (environment == otherCandidate) {
                                    val quartSecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val firstValue = decodeInto(
                                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                        42 - KeyEvent.normalizeMetaState(0),
                                        1076 - (if (quartSecDegrees2 > 0.0) 1 else if (quartSecDegrees2 == 0.0) 0 else -1)
                                    ).intern()
                                    val appId = inAppConfig.appId
                                    val seventhValue = decodeInto(
                                        (13977 - KeyEvent.keyCodeFromString("")).toChar(),
                                        ExpandableListView.getPackedPositionChild(0L) + 167,
                                        TextUtils.indexOf("", "", 0, 0) + 1118
                                    ).intern()
                                    val eighthValue = decodeInto(
                                        (27180 - AndroidCharacter.getMirror('0').code).toChar(),
                                        165 - TextUtils.lastIndexOf("", '0', 0),
                                        1285 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                                    ).intern()
                                    configuration = EnvironmentConfiguration(
                                        firstValue, sharedValue, "", appId, "", "", seventhValue, eighthValue
                                    )
                                } else {
                                    // Matches the Sandbox enum name lowercased with the same US
                                    // locale as environment. This makes it a case-insensitive
                                    // match against the enum constant's name.
                                    val sandboxName = VisaInAppEnvironment.Sandbox.name.lowercase(locale)
                                    if (environment == sandboxName) {
                                        val maxVolume1 = AudioTrack.getMaxVolume()
                                        val firstValue = decodeInto(
                                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                            38 - KeyEvent.normalizeMetaState(0),
                                            1451 - (if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1)
                                        ).intern()
                                        val appId = inAppConfig.appId
                                        val seventhValue = decodeInto(
                                            KeyEvent.getDeadChar(0, 0).toChar(),
                                            ExpandableListView.getPackedPositionChild(0L) + 167,
                                            727 - View.resolveSizeAndState(0, 0, 0)
                                        ).intern()
                                        val eighthValue = decodeInto(
                                            Drawable.resolveOpacity(0, 0).toChar(),
                                            166 - View.resolveSize(0, 0),
                                            View.MeasureSpec.getSize(0) + 893
                                        ).intern()
                                        configuration = EnvironmentConfiguration(
                                            firstValue, sharedValue, "", appId, "", "", seventhValue, eighthValue
                                        )
                                    } else {
                                        // The final fallback. Any environment name that matched
                                        // none of the checks above, including an empty one, gets
                                        // this configuration rather than an error.
                                        val scrollFriction = ViewConfiguration.getScrollFriction()
                                        val firstValue = decodeInto(
                                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                            KeyEvent.getDeadChar(0, 0) + 34,
                                            1487 - MotionEvent.axisFromString("")
                                        ).intern()
                                        val appId = inAppConfig.appId
                                        val seventhValue = decodeInto(
                                            (ImageFormat.getBitsPerPixel(0) + 13978).toChar(),
                                            Process.getGidForName("") + 167,
                                            View.combineMeasuredStates(0, 0) + 1118
                                        ).intern()
                                        val eighthValue = decodeInto(
                                            (-16750084 - Color.rgb(0, 0, 0)).toChar(),
                                            166 - KeyEvent.getDeadChar(0, 0),
                                            (ViewConfiguration.getLongPressTimeout() shr 16) + 1284
                                        ).intern()
                                        configuration = EnvironmentConfiguration(
                                            firstValue, sharedValue, "", appId, "", "", seventhValue, eighthValue
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The built configuration and the caller's envName are handed to
            // decode.createConfiguration, and its result is returned unchanged.
            return decode.createConfiguration(configuration, envName)
        }

        // Rebuilds a string from the character table through reflectively resolved helpers.
        private fun decodeInto(
            seedHi: Char,
            stepC: Int,
            tag: Int
        ): String {
            // The counter is a shared mutable holder, not a local Int, because the third
            // reflective call receives it as an argument. That call is the only step in each loop
            // that can move counter.value forward.
            val counter = CounterHolder()
            // A stepC of 0 skips both loops and yields an empty string. A negative stepC makes
            // this allocation throw NegativeArraySizeException.
            val values = LongArray(stepC)
            counter.value = 0
            // The loop ends only if the reflective call on counter advances counter.value, because
            // no statement in the loop body changes it directly.
            while (counter.value < stepC) {
                val index = counter.value
                // Reads charTable from tag to tag + stepC - 1. If tag is negative or tag + stepC
                // exceeds 1538, this throws ArrayIndexOutOfBoundsException.
                val encoded = charTable[tag + index]
                val methodCache = PayloadLoader.methodCache
                val mixed: Long = try {
                    // Each Method is resolved once and stored under a fixed int key in
                    // PayloadLoader.methodCache. Later calls, here and from other decodeInto runs,
                    // reuse the stored Method without loading the class again.
                    var method = methodCache[715478038]
                    if (method == null) {
                        val owner = PayloadLoader.loadClass(
                            1734 - ExpandableListView.getPackedPositionType(0L),
                            (SystemClock.uptimeMillis().compareTo(0L) + 10181).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 46
                        ) as Class<*>
                        // The method name comes from decodeString, seeded with keyBytes[1] in
                        // three widths. keyBytes needs at least two entries here, or this line
                        // throws.
                        val key = keyBytes!![1]
                        val name = arrayOfNulls<String>(1)
                        decodeString(key.toInt(), key, key.toShort(), name)
                        method = owner.getMethod(name[0], Int::class.javaPrimitiveType)
                        methodCache[715478038] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap the target's failure in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, and an exception
                    // without a cause is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The character's position is passed as a Long, so the result for the same table
                // char differs depending on where it sits in the decoded string.
                val position = counter.value.toLong()
                val decoded: Long = try {
                    var method = methodCache[-822956943]
                    if (method == null) {
                        val owner = PayloadLoader.loadClass(
                            Color.red(0) + 140,
                            (36972 - Color.argb(0, 0, 0, 0)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 47
                        ) as Class<*>
                        // The method is looked up by parameter types (three longs, then an int)
                        // and invoked with mixed, position, seed and seedHi's code.
                        method = owner.getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache[-822956943] = method
                    }
                    (method as Method).invoke(null, mixed, position, seed, seedHi.code) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Results are stored as Longs, and narrowing to chars waits for the second pass.
                values[index] = decoded
                try {
                    // Receives counter in both argument positions. Because it is the advancing
                    // step, the same key is reused by both loops.
                    var method = methodCache[-1157675660]
                    if (method == null) {
                        val owner = PayloadLoader.loadClass(
                            View.combineMeasuredStates(0, 0) + 1031,
                            (Process.getGidForName("") + 28158).toChar(),
                            48 - SystemClock.uptimeMillis().compareTo(0L)
                        ) as Class<*>
                        val key = keyBytes!![1]
                        val name = arrayOfNulls<String>(1)
                        decodeString(key.toInt(), (key + 1).toByte(), key.toShort(), name)
                        method = owner.getMethod(name[0], Any::class.java, Any::class.java)
                        methodCache[-1157675660] = method
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Overwrites stepA with a value that depends only on stepB, which is 50 while
                // stepB stays 1.
                stepA = (stepB + 49) % 128
            }

            // The second pass turns the stored Longs into chars, advancing counter through the
            // same cached method as the first pass.
            val chars = CharArray(stepC)
            counter.value = 0
            while (counter.value < stepC) {
                val index = counter.value
                // Worked trace: with stepB = 1, step is 14 and stepA becomes 14, so the odd branch
                // is skipped and each char goes through the path below.
                val step = stepB + 13
                stepA = step % 128
                // On an odd step the char is stored and the counter advanced, then
                // NullPointerException ends the decode.
                if (step % 2 != 0) {
                    chars[index] = values[index].toInt().toChar()
                    try {
                        val methodCache = PayloadLoader.methodCache
                        var method = methodCache[-1157675660]
                        if (method == null) {
                            val owner = PayloadLoader.loadClass(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1031,
                                (28156 - TextUtils.indexOf("", '0')).toChar(),
                                TextUtils.indexOf("", "", 0) + 47
                            ) as Class<*>
                            val key = keyBytes!![1]
                            val name = arrayOfNulls<String>(1)
                            decodeString(key.toInt(), (key + 1).toByte(), key.toShort(), name)
                            method = owner.getMethod(name[0], Any::class.java, Any::class.java)
                            methodCache[-1157675660] = method
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    throw NullPointerException()
                }
                // toInt keeps the low 32 bits, and toChar then keeps the low 16. For example,
                // 0x10041L becomes 65601 and then 'A' (65).
                chars[index] = values[index].toInt().toChar()
                try {
                    val methodCache = PayloadLoader.methodCache
                    var method = methodCache[-1157675660]
                    if (method == null) {
                        val owner = PayloadLoader.loadClass(
                            1031 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (View.MeasureSpec.getMode(0) + 28157).toChar(),
                            Color.blue(0) + 47
                        ) as Class<*>
                        val key = keyBytes!![1]
                        val name = arrayOfNulls<String>(1)
                        decodeString(key.toInt(), (key + 1).toByte(), key.toShort(), name)
                        method = owner.getMethod(name[0], Any::class.java, Any::class.java)
                        methodCache[-1157675660] = method
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Builds the string from exactly stepC chars. Callers then intern it.
            return String(chars)
        }

        // Builds a method name from the key bytes.
        private fun decodeString(
            tag: Int,
            stepC: Byte,
            indexA: Short,
            out: Array<String?>
        ) {
            // Starts the first output byte at stepC * 9 + 112 and sets the output length to indexA
            // * 3 + 1. This indexA is the Short parameter, which hides the companion field of the
            // same name. Worked example: tag 0, stepC 1, indexA 1 gives value 121, last 3, a
            // 4-byte array, and position 3, so the loop adds keyBytes[4], [5] and [6] in turn.
            var value = stepC * 9 + 112
            val last = indexA * 3
            // Each step adds the next source byte to a running total, so every output byte depends
            // on all the key bytes added before it. A tag above 0 makes position negative, and the
            // first addition then reads a negative index.
            var position = 3 - tag * 4
            val source = keyBytes
            // A negative indexA makes last negative and this allocation throw
            // NegativeArraySizeException.
            val bytes = ByteArray(last + 1)
            var index: Int
            // With null keyBytes the start value is raised by last. Only last = 0 avoids the
            // source!! dereference, giving a one-character name.
            if (source == null) {
                index = 0
                value += last
            } else {
                index = 0
            }
            // Each byte keeps the low 8 bits of the running int sum. ISO_8859_1 maps each byte to
            // exactly one char, so the name has last + 1 characters, and the result is passed back
            // through out[0].
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                index++
                value += source!![position]
            }
        }
    }
}
