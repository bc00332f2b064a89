/*
 * Declares HTTP content-type and header string constants, builds each one at class initialization
 * from encoded characters run through reflectively loaded helper methods, and adds request helpers
 * to DataProvider. The verb extensions pass their arguments to DataProvider.request, along with
 * the reified response type captured by a TypeReference subclass. encodeFormUrl builds a form body
 * from a map, using strings decoded the same way. Decoding reads shared top-level state, so
 * initDecodeKeys and initDecodeTable must run before decodeString or decodeName; the first
 * constant's initializer makes sure of this.
 */
package com.visa.mobileFoundation.dataProvider

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.CounterHolder
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.net.URLEncoder

//region Declarations

@JvmField
var decodeKeys: ByteArray? = null

@JvmField
var decodeOffset: Int = 0

/**
 * Passed unchanged as the seed argument to the per-character mixing method, so every decoded
 * string depends on it.
 */
private var decodeSeed: Long = 0L
/**
 * Indexed at offset plus position in decodeString; because it is lateinit, decoding before
 * initDecodeTable throws UninitializedPropertyAccessException.
 */
private lateinit var decodeChars: CharArray

//endregion

//region Constants

// The decode tables are filled before the first constant is decoded.
@JvmField
val APPLICATION_FORM_URLENCODED: String = run {
    // Keys are set before the table, and both are set before decodeString runs. The later
    // constants never call these initializers and rely on top-level properties initializing in
    // declaration order, so this property must stay first.
    initDecodeKeys()
    initDecodeTable()
    decodeString(
        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
        AndroidCharacter.getMirror('0').code - 15,
        Color.red(0) + 10
    ).intern()
}

/**
 * The arguments are key, length and offset: length characters are read from the table starting at
 * offset. intern() returns the pooled instance, so equal strings share one object.
 */
@JvmField
val APPLICATION_VISA_MOBILE_JSON: String = decodeString(
    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
    TextUtils.getOffsetAfter("", 0) + 74,
    91 - AndroidCharacter.getMirror('0').code
).intern()

@JvmField
val APPLICATION_JSON: String = decodeString(
    View.MeasureSpec.getSize(0).toChar(),
    64 - AndroidCharacter.getMirror('0').code,
    117 - TextUtils.indexOf("", "", 0)
).intern()

@JvmField
val CONTENT_TYPE_HEADER: String = decodeString(
    (-16716289 - Color.rgb(0, 0, 0)).toChar(),
    12 - (ViewConfiguration.getTapTimeout() shr 16),
    133 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
).intern()

@JvmField
val ACCEPT_HEADER: String = run {
    val length = PointF.length(0.0f, 0.0f)
    decodeString(
        (6693 - length.compareTo(0.0f)).toChar(),
        TextUtils.indexOf("", '0', 0, 0) + 7,
        144 - TextUtils.indexOf("", '0', 0)
    ).intern()
}

//endregion

//region Extensions

suspend inline fun <reified T> DataProvider.post(endpoint: Endpoint, headers: Headers, content: Content): NetworkResult<T> = request(endpoint, headers, content, null, DataProviderPostInlinedGetTypeClosure<T>().type)

/**
 * Each verb helper is inline with a reified T, so a fresh TypeReference subclass at the call site
 * captures the full generic response type; content is sent as the body and queries as null.
 */
suspend inline fun <reified T> DataProvider.put(endpoint: Endpoint, headers: Headers, content: Content): NetworkResult<T> = request(endpoint, headers, content, null, DataProviderPutInlinedGetTypeClosure<T>().type)

/**
 * Kotlin picks this overload when only endpoint and headers are given, because it needs no default
 * argument.
 */
suspend inline fun <reified T> DataProvider.get(endpoint: Endpoint, headers: Headers): NetworkResult<T> = request(endpoint, headers, null, null, DataProviderGetInlinedGetTypeClosure<T>().type)

suspend inline fun <reified T> DataProvider.get(endpoint: Endpoint, headers: Headers, queries: Map<String, Any> = emptyMap()): NetworkResult<T> = request(endpoint, headers, null, queries, DataProviderGetInlinedGetTypeClosure2<T>().type)

suspend inline fun <reified T> DataProvider.delete(endpoint: Endpoint, headers: Headers, content: Content): NetworkResult<T> = request(endpoint, headers, content, null, DataProviderDeleteInlinedGetTypeClosure<T>().type)

suspend inline fun <reified T> DataProvider.patch(endpoint: Endpoint, headers: Headers, content: Content): NetworkResult<T> = request(endpoint, headers, content, null, DataProviderPatchInlinedGetTypeClosure<T>().type)

/**
 * Returns T's type with its generic arguments, read from a TypeReference subclass created at the
 * call site.
 */
inline fun <reified T> getType(): Type = DataProviderGetTypeClosure<T>().type

/**
 * Only Server and CustomError carry an HTTP status; every other NetworkError variant gives null.
 */
fun NetworkError.getStatusCode(): Int? =
    when (this) {
        is NetworkError.Server -> httpStatusCode
        is NetworkError.CustomError -> httpStatusCode
        else -> null
    }

/**
 * Values are URL-encoded but keys are inserted as given; an empty map gives an empty string
 * because joining no items yields nothing.
 */
fun encodeFormUrl(payload: Map<String, String>): String {
    val pairs = ArrayList<String>(payload.size)
    for ((key, value) in payload) {
        // The charset name given to URLEncoder.encode is itself decoded again for every entry.
        val encoded = URLEncoder.encode(
            value,
            decodeString(
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                4 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                Color.alpha(0)
            ).intern()
        )
        // The target and replacement are decoded on each iteration; replace is case-sensitive and
        // substitutes every occurrence.
        val target = decodeString(
            (46385 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
            (ViewConfiguration.getPressedStateDuration() shr 16) + 1,
            5 - View.resolveSizeAndState(0, 0, 0)
        ).intern()
        val replacement = decodeString(
            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 28288).toChar(),
            3 - Color.alpha(0),
            6 - AudioTrack.getMinVolume().compareTo(0.0f)
        ).intern()
        pairs.add("$key=${encoded.replace(target, replacement, false)}")
    }
    // Pairs are joined with a decoded separator in the map's iteration order.
    val separator = decodeString(
        (11515 - (Process.myPid() shr 22)).toChar(),
        SystemClock.currentThreadTimeMillis().compareTo(-1L),
        8 - KeyEvent.getModifierMetaStateMask().toByte()
    ).intern()
    return pairs.joinToString(separator)
}

//endregion

//region Private Utils

fun initDecodeTable() {
    // Assigns the character table that decodeString indexes and the seed used when mixing.
    decodeChars = charArrayOf()
    decodeSeed = -879006711705129233L
}

fun initDecodeKeys() {
    // Assigns the key bytes that decodeName walks.
    decodeKeys = byteArrayOf()
    decodeOffset = 109
}

// Decodes a string from the character table; each character is mixed by reflectively loaded helpers.
private fun decodeString(key: Char, length: Int, offset: Int): String {
    // The index advances only through the reflected step method, which receives the counter as
    // both arguments; neither loop increments it directly.
    val counter = CounterHolder()
    val mixed = LongArray(length)
    counter.index = 0
    while (counter.index < length) {
        // Captured before the step call so the result is stored at the position that was just
        // mixed.
        val position = counter.index
        val source = decodeChars[offset + position]
        val methods: MutableMap<Int, Any>
        val scrambled: Long
        try {
            // Resolved methods are cached by integer id in PayloadLoader.methodCache, so each
            // class load and getMethod lookup happens only on the first miss.
            methods = PayloadLoader.methodCache
            var method = methods[715478038]
            if (method == null) {
                val type = PayloadLoader.load(
                    1734 - View.getDefaultSize(0, 0),
                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 10182).toChar(),
                    46 - TextUtils.indexOf("", "", 0)
                ) as Class<*>
                method = type.getMethod(decodeName(0, -1, 0), Int::class.javaPrimitiveType)
                methods.put(715478038, method)
            }
            // A static call with a null receiver that turns the character code into a Long for the
            // next method to mix.
            scrambled = (method as Method).invoke(null, source.code) as Long
        } catch (e: Throwable) {
            // Reflection wraps thrown errors in InvocationTargetException; rethrowing the cause
            // surfaces the helper's own exception.
            throw e.cause ?: e
        }
        val value: Long
        try {
            var method = methods[-822956943]
            if (method == null) {
                val type = PayloadLoader.load(
                    140 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (36973 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                    View.resolveSize(0, 0) + 47
                ) as Class<*>
                method = type.getMethod(
                    "",
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                methods.put(-822956943, method)
            }
            // Mixes the intermediate value with the character index, the shared seed and the key
            // character's code.
            value = (method as Method).invoke(null, scrambled, counter.index.toLong(), decodeSeed, key.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        mixed[position] = value
        try {
            var method = methods[-1157675660]
            if (method == null) {
                val type = PayloadLoader.load(
                    SystemClock.uptimeMillis().compareTo(0L) + 1030,
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 28157).toChar(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 47
                ) as Class<*>
                method = type.getMethod(decodeName(0, -1, 1), Any::class.java, Any::class.java)
                methods.put(-1157675660, method)
            }
            (method as Method).invoke(null, counter, counter)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The second pass narrows each mixed Long to Int and then to Char, keeping only the low 16
    // bits; it restarts the counter at zero.
    val chars = CharArray(length)
    counter.index = 0
    while (counter.index < length) {
        val position = counter.index
        chars[position] = mixed[position].toInt().toChar()
        try {
            val methods: MutableMap<Int, Any> = PayloadLoader.methodCache
            var method = methods[-1157675660]
            if (method == null) {
                val type = PayloadLoader.load(
                    1030 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                    (28156 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                    AndroidCharacter.getMirror('0').code - 1
                ) as Class<*>
                method = type.getMethod(decodeName(0, -1, 1), Any::class.java, Any::class.java)
                methods.put(-1157675660, method)
            }
            (method as Method).invoke(null, counter, counter)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    return String(chars)
}

// Rebuilds a reflective member name from the key bytes.
private fun decodeName(seed: Byte, start: Int, base: Int): String {
    // The first output byte comes from base; each later byte subtracts the next key byte from the
    // previous value.
    var current = base * 9 + 112
    val scaled = seed * 3
    val keys = decodeKeys
    var keyIndex = start + 4
    // The output length is 1 - 3*seed, and the loop returns after writing index 0 - 3*seed, so a
    // seed of 0 gives one byte and never reads keys.
    val out = ByteArray(1 - scaled)
    val last = 0 - scaled
    var outIndex = 0
    if (keys == null) {
        current = keyIndex + -last
    }
    while (true) {
        keyIndex++
        out[outIndex] = current.toByte()
        val next = outIndex + 1
        if (outIndex == last) {
            // ISO_8859_1 maps each byte to exactly one char, so the name has one character per
            // byte written.
            return String(out, Charsets.ISO_8859_1)
        }
        val step = keys!![keyIndex]
        outIndex = next
        current += -step
    }
}

//endregion
