/*
 * Builds an EnvironmentConfiguration whose five initial values are strings decoded at run time
 * from the shared encodedChars table. createConfiguration calls buildConfiguration, which calls
 * decodeString once per value and copies the other fields from the given config. decodeString runs
 * each source char through static methods found by reflection and caches each Method in
 * PayloadLoader.methodCache under a fixed key. On a first lookup, decodeBytes rebuilds the method
 * name from encodedBytes. The file-level arrays and counters are shared mutable state with no
 * locking, and both arrays must be filled before any decoding call.
 */
package com.visa.mobileEnablement.displayCard.config2

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.CounterHolder
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import com.visa.mobileEnablement.module.inAppCore.InAppSessionManager
import com.visa.mobileEnablement.service.EnvironmentConfiguration
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Source table for decodeBytes. Its first byte also supplies the delimiter and offset arguments,
 * so it must be non-empty before the first uncached lookup, or indexing throws.
 */
var encodedBytes = byteArrayOf()

val blockSize = 64
private var stateOne = 0
private var stateTwo = 1
private var stateThree = 0
private var stateFour = 1

/**
 * Source chars for decodeString. Each call reads captionId entries starting at dataSourceId, so it
 * needs dataSourceId + captionId to be at most the array size.
 */
private var encodedChars = charArrayOf()
/**
 * Passed unchanged as the third argument of the second reflective call for every char.
 */
private var seedKey = -2751526765314157743

private fun buildConfiguration(
    config: EnvironmentConfiguration,
    decodedString: String
): EnvironmentConfiguration {
    // Each decodeString call takes a key char, a length and a start offset, all computed from
    // platform calls on constant inputs. intern makes equal decoded strings share one instance.
    val alpha =
        decodeString(
            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
            3 - TextUtils.indexOf("", '0'),
            Color.argb(0, 0, 0, 0),
        ).intern()

    val beta =
        decodeString(
            (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 45680).toChar(),
            View.getDefaultSize(0, 0) + 5,
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 4,
        ).intern()

    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    val gamma =
        decodeString(
            Gravity.getAbsoluteGravity(0, 0).toChar(),
            3 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
            10 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
        ).intern()

    val delta =
        decodeString(
            (SystemClock.uptimeMillis().sign + 43034).toChar(),
            3 - Color.blue(0),
            12 - View.resolveSize(0, 0),
        ).intern()

    val epsilon =
        decodeString(
            TextUtils.indexOf("", "", 0).toChar(),
            AndroidCharacter.getMirror('0').code - 37,
            View.getDefaultSize(0, 0) + 15,
        ).intern()

    // Only the five initial fields, environmentName and getSboxUrl differ from config.
    // environmentName is read from InAppSessionManager at build time, and the lambda captures
    // decodedString, so every later call returns that same value.
    val configuration = EnvironmentConfiguration(
        baseUrl = config.baseUrl,
        appVersion = config.appVersion,
        vAppId = config.vAppId,
        externalAppId = config.externalAppId,
        packageName = config.packageName,
        sbox = config.sbox,
        keyAgreementJson = config.keyAgreementJson,
        keyAuthenticityJson = config.keyAuthenticityJson,
        initialAndro = alpha,
        initialVca = beta,
        initialVci = gamma,
        initialTopLV6 = delta,
        initialTopLV7 = epsilon,
        environmentName = InAppSessionManager.environmentName,
        getSboxUrl = { decodedString }
    )
    val next = stateThree + 25
    stateFour = next % 128
    if (next % 2 == 0) {
        throw NullPointerException()
    }
    return configuration
}

/**
 * Public entry point. Both of its paths call buildConfiguration, and it is the only caller of
 * buildConfiguration here.
 */
fun createConfiguration(
    config: EnvironmentConfiguration,
    decodedString: String
): EnvironmentConfiguration {
    val next = stateFour + 117
    stateThree = next % 128
    if (next % 2 != 0) {
        buildConfiguration(config, decodedString)
        throw NullPointerException()
    }
    return buildConfiguration(config, decodedString)
}

private fun  decodeString(identifier: Char, captionId: Int, dataSourceId: Int): String {
    val currentIndex = CounterHolder()
    // Holds one Long per output char. The first loop fills it and the second narrows each entry to
    // a char.
    val longResults = LongArray(captionId)
    currentIndex.count = 0
    stateTwo = (stateOne + 65) % 128

    // Nothing in this loop body writes count directly, so it advances only through the third
    // reflective call, which receives currentIndex. If that call left count unchanged, the loop
    // would not end.
    while (currentIndex.count < captionId) {
        val centralResultFinalized = encodedChars[dataSourceId + currentIndex.count]

        // each step calls a method that is looked up reflectively and cached by key
        val dataResultsSecondary = try {
            // The first pass resolves the owner class, rebuilds the method name with decodeBytes
            // and stores the Method. Later passes and later decodeString calls reuse the cached
            // one.
            var method = PayloadLoader.methodCache[715478038]
            if (method == null) {
                val owner = PayloadLoader.resolveClass(
                    TextUtils.lastIndexOf("", '0', 0, 0) + 1735,
                    (ViewConfiguration.getGlobalActionKeyTimeout().sign + 10181).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 46
                ) as Class<*>
                val first = encodedBytes[0]
                val nameHolder = arrayOfNulls<Any>(1)
                // Unlike the lookups below, the offset here is the raw first byte rather than the
                // reduced one.
                decodeBytes((first - 1).toByte(), first.toInt(), (first - 1).toByte().toShort(), nameHolder)
                method = owner.getMethod(nameHolder[0] as String, Int::class.java)
                PayloadLoader.methodCache[715478038] = method
            }
            (method as Method).invoke(null, centralResultFinalized.code) as Long
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown to keep the original type. Errors from the lookup itself have
            // no cause and are rethrown unchanged.
            throw e.cause ?: e
        }

        // Receives the first result, the current position as a Long, seedKey and the code of
        // identifier.
        val functionResult = try {
            var method = PayloadLoader.methodCache[-822956943]
            if (method == null) {
                val owner = PayloadLoader.resolveClass(
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 140,
                    (36972 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                    47 - TextUtils.indexOf("", "")
                ) as Class<*>
                method = owner.getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                PayloadLoader.methodCache[-822956943] = method
            }
            (method as Method).invoke(
                null, dataResultsSecondary, currentIndex.count.toLong(), seedKey, identifier.code
            ) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // collect processed values in the array
        longResults[currentIndex.count] = functionResult

        try {
            var method = PayloadLoader.methodCache[-1157675660]
            if (method == null) {
                val owner = PayloadLoader.resolveClass(
                    SystemClock.elapsedRealtime().sign + 1030,
                    (android.os.Process.getElapsedCpuTime().sign + 28156).toChar(),
                    KeyEvent.normalizeMetaState(0) + 47
                ) as Class<*>
                // The delimiter, offset and length passed to decodeBytes here all come from the
                // same reduced first byte.
                val reduced = (encodedBytes[0] - 1).toByte()
                val nameHolder = arrayOfNulls<Any>(1)
                decodeBytes(reduced, reduced.toInt(), reduced.toShort(), nameHolder)
                method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                PayloadLoader.methodCache[-1157675660] = method
            }
            (method as Method).invoke(null, currentIndex, currentIndex)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        stateOne = (stateTwo + 67) % 128
    }

    val resultArray = CharArray(captionId)
    currentIndex.count = 0

    while (currentIndex.count < captionId) {
        stateTwo = (stateOne + 83) % 128
        // toInt then toChar keeps only the low 16 bits of each Long. For example, 65601 (0x10041)
        // becomes 65, which is 'A'.
        val result3 = longResults[currentIndex.count].toInt().toChar()
        resultArray[currentIndex.count] = result3

        try {
            // Shares cache key -1157675660 with the first loop, so the Method is normally already
            // cached here. It again receives currentIndex twice, and that call is how this loop
            // advances as well.
            var method = PayloadLoader.methodCache[-1157675660]
            if (method == null) {
                val owner = PayloadLoader.resolveClass(
                    1031 - TextUtils.getOffsetAfter("", 0),
                    (28157 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 47
                ) as Class<*>
                val reduced = (encodedBytes[0] - 1).toByte()
                val nameHolder = arrayOfNulls<Any>(1)
                decodeBytes(reduced, reduced.toInt(), reduced.toShort(), nameHolder)
                method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                PayloadLoader.methodCache[-1157675660] = method
            }
            (method as Method).invoke(null, currentIndex, currentIndex)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    return String(resultArray).toString()
}

private fun decodeBytes(
    delimiter: Byte,
    offset: Int,
    length: Short, decodedString: Array<Any?>) {
    // Output byte 0 is 121 - offset * 9 truncated to a byte. Each later byte adds the next source
    // byte to the running total and wraps on overflow.
    var current = 121 - offset * 9
    val source = encodedBytes
    val scaled = delimiter * 4
    // sourceIndex is incremented before each read. With length -1 it starts at 6, so the first
    // byte added is source[7].
    var sourceIndex = 3 - length * 3
    // The size is 1 - 4 * delimiter, so delimiter must be 0 or negative; a positive value gives a
    // negative size and throws NegativeArraySizeException. For delimiter -1 the array holds 5
    // bytes and lastIndex is 4.
    val output = ByteArray(1 - scaled)
    val lastIndex = 0 - scaled
    var index = 0

    // each output byte is the running sum of the source bytes
    while (true) {
        output[index] = current.toByte()
        if (index == lastIndex) {
            // ISO-8859-1 maps each byte to one char, so the string length equals the array length.
            // The result is returned through slot 0 of the holder.
            decodedString[0] = output.toString(Charsets.ISO_8859_1)
            return
        }
        index++
        sourceIndex++
        current += source[sourceIndex]
    }
}
