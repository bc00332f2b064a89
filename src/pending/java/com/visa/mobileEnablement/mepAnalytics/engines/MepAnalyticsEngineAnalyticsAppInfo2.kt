/*
 * Builds a CardInfo for the host application from its label, two string fields read by reflection
 * from a package-information object, and the name of its installing package. The object is
 * callable, so invoke() runs collectAppInfo(). collectAppInfo gets that object from the
 * PackageManager through reflection and reads fields from it; every class, method and field name
 * used there is produced at run time by decryptString. decryptString resolves helper methods
 * through PayloadLoader, caches them in PayloadLoader.methodCache, and names them with
 * decodeBytes, which reads decodeTable. The initializer must set decodeTable and xorKey before any
 * of these helpers run, and the integer state fields change modulo 128 on each call.
 */
package com.visa.mobileEnablement.mepAnalytics.engines

import android.content.Context
import android.content.pm.PackageItemInfo
import android.content.pm.PackageManager
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.config.CardInfo
import com.visa.mobileEnablement.displayCard.crypto.IntTriple
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.mepAnalytics.MepAnalyticsGateway
import java.lang.reflect.Method

/**
 * Acts as a function with no arguments that returns a CardInfo, so callers can pass the object
 * itself wherever such a supplier is expected.
 */
internal object MepAnalyticsEngineAnalyticsAppInfo2 : () -> CardInfo {
    /**
     * Byte table that decodeBytes reads. It is assigned by initDecodeTable during initialization.
     */
    @JvmField
    var decodeTable: ByteArray? = null

    @JvmField
    var tableSize = 0

    /**
     * Passed as the second int argument to the character-mapping method on every character that
     * decryptString produces.
     */
    private var xorKey = 0
    /**
     * These counters and state fields are always reduced modulo 128, so they stay in 0..127 after
     * their first update.
     */
    private var decryptCounterA = 0
    private var decryptCounterB = 0
    private var stateE = 0
    private var stateA = 0

    /**
     * Sets up the table and the key first, because decodeBytes and decryptString read them on
     * every later call.
     */
    init {
        initDecodeTable()
        decryptCounterA = 0
        decryptCounterB = 1
        stateE = 0
        stateA = 1
        initXorKey()
        // At this point stateA is 1, so next is 36 and stateE becomes 36. Because 36 is even, the
        // branch is not taken.
        val next = stateA + 35
        stateE = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * On the first call stateA becomes (36 + 63) % 128 = 99, and after collection stateE becomes
     * (99 + 117) % 128 = 88.
     */
    override fun invoke(): CardInfo {
        stateA = (stateE + 63) % 128
        val appInfo: CardInfo = collectAppInfo()
        stateE = (stateA + 117) % 128
        return appInfo
    }

    /**
     * Runs in a fixed order. It fetches the package-information object first, then tries to find
     * the installer, then reads the label and two fields. Errors in the first and last steps
     * propagate, while errors during the installer lookup are swallowed.
     */
    fun collectAppInfo(): CardInfo {
        // Returned as the installer whenever the lookup yields null, an empty name, or an
        // exception.
        val fallbackInstaller = ""
        val context: Context = MepAnalyticsGateway.runtimeContext.appContext()
        val applicationInfo: PackageItemInfo = context.applicationInfo
        val packageManager: PackageManager = context.packageManager
        val packageName: String = context.packageName
        // Calls a method named at run time on the PackageManager, passing the package name and 0.
        // The result is kept as Any? and is only ever read through reflective field access.
        val packageInfo: Any? = try {
            val args = arrayOf<Any?>(packageName, 0)
            val managerClass = Class.forName(
                decryptString(
                    109 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 33,
                    "",
                    KeyEvent.getModifierMetaStateMask().toByte() + 16,
                    false
                ).concatToString().intern()
            )
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val methodName = decryptString(
                111 - (ViewConfiguration.getTouchSlop() shr 8),
                13 - TextUtils.lastIndexOf("", '0', 0, 0),
                "",
                -packedPositionForChild.compareTo(0L),
                false
            ).concatToString().intern()
            managerClass.getMethod(methodName, String::class.java, Int::class.javaPrimitiveType)
                .invoke(packageManager, *args)
        } catch (e: Throwable) {
            // Reflection wraps a callee's exception in InvocationTargetException. Rethrowing the
            // cause lets callers see the underlying error, and the original is rethrown when there
            // is no cause.
            throw e.cause ?: e
        }
        // Stays null if any step below throws an Exception, because the catch block leaves it
        // untouched.
        var installerPackageName: String? = null
        try {
            // From API 30, getInstallerPackageName is deprecated in favour of
            // getInstallSourceInfo, so each branch uses the call suited to the running platform.
            if (Build.VERSION.SDK_INT >= 30) {
                val packageManager3: PackageManager = context.packageManager
                val infoClass = Class.forName(
                    decryptString(
                        TextUtils.indexOf("", '0', 0, 0) + 109,
                        30 - TextUtils.indexOf("", "", 0, 0),
                        "",
                        ((Process.getThreadPriority(0) + 20) shr 6) + 7,
                        false
                    ).concatToString().intern()
                )
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val fieldName = decryptString(
                    111 - View.resolveSize(0, 0),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 10,
                    "",
                    9 - globalActionKeyTimeout.compareTo(0L),
                    true
                ).concatToString().intern()
                // The field value read from packageInfo is cast to String and used as the package
                // name for the install-source query. A failed cast lands in the swallowed catch.
                installerPackageName = packageManager3.getInstallSourceInfo(
                    infoClass.getField(fieldName).get(packageInfo) as String
                ).installingPackageName
            } else {
                val packageManager4: PackageManager = context.packageManager
                val minVolume = AudioTrack.getMinVolume()
                val infoClass = Class.forName(
                    decryptString(
                        TextUtils.lastIndexOf("", '0', 0) + 109,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 30,
                        "",
                        View.resolveSizeAndState(0, 0, 0) + 7,
                        false
                    ).concatToString().intern()
                )
                val fieldName = decryptString(
                    111 - View.resolveSize(0, 0),
                    10 - Process.getGidForName(""),
                    "",
                    8 - View.getDefaultSize(0, 0),
                    true
                ).concatToString().intern()
                installerPackageName = packageManager4.getInstallerPackageName(
                    infoClass.getField(fieldName).get(packageInfo) as String
                )
            }
        } catch (ignored: Exception) {
        }
        // A labelRes of 0 means the label has no resource, so the literal nonLocalizedLabel is
        // used instead of a resource lookup.
        val labelRes: Int = applicationInfo.labelRes
        val appLabel: String = if (labelRes == 0) {
            applicationInfo.nonLocalizedLabel.toString()
        } else {
            context.getString(labelRes)
        }
        val maxVolume = AudioTrack.getMaxVolume()
        val detailClass = Class.forName(
            decryptString(
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 107,
                (ViewConfiguration.getTapTimeout() shr 16) + 30,
                "",
                KeyEvent.getModifierMetaStateMask().toByte() + 8,
                false
            ).concatToString().intern()
        )
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val detailFieldName = decryptString(
            (ViewConfiguration.getEdgeSlop() shr 16) + 116,
            11 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            "",
            zoomControlsTimeout.compareTo(0L) + 1,
            true
        ).concatToString().intern()
        // A null field value becomes an empty string here. The second field read below is passed
        // on as nullable.
        val rawDetail = detailClass.getField(detailFieldName).get(packageInfo) as String?
        val detail: String = rawDetail ?: ""
        val extraDetailClass = Class.forName(
            decryptString(
                TextUtils.indexOf("", "") + 108,
                30 - View.resolveSizeAndState(0, 0, 0),
                "",
                6 - TextUtils.lastIndexOf("", '0', 0, 0),
                false
            ).concatToString().intern()
        )
        val extraDetailFieldName = decryptString(
            KeyEvent.getDeadChar(0, 0) + 111,
            View.combineMeasuredStates(0, 0) + 11,
            "",
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 8,
            true
        ).concatToString().intern()
        val extraDetail = extraDetailClass.getField(extraDetailFieldName).get(packageInfo) as String?
        val installer = if (installerPackageName != null && installerPackageName.length != 0) {
            installerPackageName
        } else {
            fallbackInstaller
        }
        // The arguments go in the order label, first field, second field, installer.
        return CardInfo(appLabel, detail, extraDetail, installer)
    }

    // Shifts each char by the offset, maps it through a reflectively loaded method,
    // then optionally rotates the result and reverses it.
    private fun decryptString(
        offset: Int,
        length: Int,
        source: String,
        rotation: Int,
        reverse: Boolean
    ): CharArray {
        val chars: CharArray = source.toCharArray()
        // In the loop, third is the index and first holds the current source char code. The loop
        // itself never increments third, so it advances only through the reflective step method
        // that receives the triple as both arguments.
        val intTriple = IntTriple()
        var result = CharArray(length)
        intTriple.third = 0
        while (intTriple.third < length) {
            decryptCounterB = (decryptCounterA + 61) % 128
            val index = intTriple.third
            intTriple.first = chars[index].code
            val shifted = (offset + intTriple.first).toChar()
            // The shifted char is stored only briefly and is overwritten at this index once the
            // mapping method returns.
            result[index] = shifted
            val cache = PayloadLoader.methodCache
            val mapped: Char = try {
                // The mapping method is looked up once and stored under a fixed key in the shared
                // cache. Later characters and later calls reuse it without reflection.
                var charMethod = cache[938603976]
                if (charMethod == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val owner = PayloadLoader.loadClass(
                        1126 - uptimeMillis.compareTo(0L),
                        TextUtils.indexOf("", "", 0).toChar(),
                        46 - Process.getGidForName("")
                    ) as Class<*>
                    val seed: Byte = 0
                    val sameSeed: Byte = seed
                    val name = decodeBytes(seed.toInt(), sameSeed, sameSeed.toShort())
                    charMethod = owner.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[938603976] = charMethod
                }
                (charMethod as Method).invoke(null, shifted.code, xorKey) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            result[index] = mapped
            try {
                val args = arrayOf<Any?>(intTriple, intTriple)
                var stepMethod = cache[1646242369]
                if (stepMethod == null) {
                    val classId = TextUtils.getOffsetAfter("", 0) + 742
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val owner = PayloadLoader.loadClass(
                        classId,
                        (currentThreadTimeMillis.compareTo(-1L) - 1).toChar(),
                        54 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>
                    val start: Byte = 0
                    val next: Byte = (start + 1).toByte()
                    val name = decodeBytes(start.toInt(), next, (next - 1).toByte().toShort())
                    stepMethod = owner.getMethod(name, Any::class.java, Any::class.java)
                    cache[1646242369] = stepMethod
                }
                (stepMethod as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rotation positions. For example, with length 5, rotation 2 and "abcde",
        // rotated[0..1] goes to result[3..4] and rotated[2..4] goes to result[0..2], giving
        // "cdeab". A rotation larger than length makes arraycopy throw.
        if (rotation > 0) {
            intTriple.second = rotation
            val rotated = CharArray(length)
            System.arraycopy(result, 0, rotated, 0, length)
            System.arraycopy(rotated, 0, result, length - intTriple.second, intTriple.second)
            System.arraycopy(rotated, intTriple.second, result, 0, length - intTriple.second)
        }
        // Copies the chars back to front into a new array, so "cdeab" becomes "baedc". The loop
        // advances through the same cached step method as above.
        if (reverse) {
            val reversed = CharArray(length)
            intTriple.third = 0
            while (intTriple.third < length) {
                decryptCounterA = (decryptCounterB + 33) % 128
                reversed[intTriple.third] = result[length - intTriple.third - 1]
                try {
                    val args = arrayOf<Any?>(intTriple, intTriple)
                    val cache = PayloadLoader.methodCache
                    var stepMethod = cache[1646242369]
                    if (stepMethod == null) {
                        val owner = PayloadLoader.loadClass(
                            742 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            TextUtils.indexOf("", "", 0).toChar(),
                            54 - (Process.myPid() shr 22)
                        ) as Class<*>
                        val start: Byte = 0
                        val next: Byte = (start + 1).toByte()
                        val name = decodeBytes(start.toInt(), next, (next - 1).toByte().toShort())
                        stepMethod = owner.getMethod(name, Any::class.java, Any::class.java)
                        cache[1646242369] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Updates the counter once more after the reversal and before the reversed array
            // replaces the result.
            decryptCounterA = (decryptCounterB + 117) % 128
            result = reversed
        }
        return result
    }

    // Builds a name from the decode table; each byte is the previous value minus the next table entry.
    private fun decodeBytes(start: Int, seed: Byte, size: Short): String {
        // Every caller in this object passes size 0, which gives a one-byte output.
        val length = size * 4 + 1
        val out = ByteArray(length)
        run fill@{
            // The first output byte is seed * 3 + 67, truncated to a byte. With a one-byte output,
            // the non-null branch returns before any table entry is read.
            var value = seed * 3 + 67
            val table = decodeTable
            var index = start * 4 + 4
            var step: Int
            var pos: Int
            // With no table, the first step is the output length, so the first byte is the start
            // value minus that length.
            if (table == null) {
                step = length
                pos = 0
            } else {
                pos = 1
                out[0] = value.toByte()
                if (pos == length) {
                    return@fill
                }
                step = table[index].toInt()
            }
            while (true) {
                value += -step
                index++
                out[pos++] = value.toByte()
                if (pos == length) {
                    break
                }
                step = table!![index].toInt()
            }
        }
        // ISO_8859_1 maps each byte to the char with the same unsigned value, so the name has
        // exactly one char per output byte.
        return String(out, Charsets.ISO_8859_1)
    }

    /**
     * Called first in the initializer and sets both decodeTable and tableSize. tableSize is not
     * read anywhere in this object.
     */
    fun initDecodeTable() {
        decodeTable = byteArrayOf()
        tableSize = 253
    }

    /**
     * Sets the fixed key that decryptString passes to the mapping method.
     */
    fun initXorKey() {
        xorKey = -1325317140
    }
}
