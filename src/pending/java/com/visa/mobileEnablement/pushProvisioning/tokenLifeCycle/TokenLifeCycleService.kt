/*
 * Sends a token life cycle request to the configured backend and adds one extra header built from
 * strings produced at run time. postTokenLifeCycle forms the resource path from the environment
 * configuration and gets a header name and a scheme string from the companion's decode. It then
 * attaches the header returned by createAuthHeader, encrypts the body and posts it through the
 * data provider. decode finds helper methods by reflection and keeps them in
 * ReflectionCache.methodCache under fixed integer keys, so only the first call pays for the
 * lookup. The only shared state is the companion's table and width fields, which decode reads but
 * never writes.
 */
package com.visa.mobileEnablement.pushProvisioning.tokenLifeCycle

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.visa.mobileEnablement.dms.security.createAuthHeader
import com.visa.mobileEnablement.dms.security.encryptBody
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache
import com.visa.mobileEnablement.pushProvisioning.codec.LayoutState
import com.visa.mobileEnablement.service.BaseService
import com.visa.mobileEnablement.service.EnvironmentConfiguration
import com.visa.mobileEnablement.tlcmService.remote.data.ApplyTokenLifeCycleRequest
import com.visa.mobileFoundation.dataProvider.Endpoint
import com.visa.mobileFoundation.dataProvider.HttpConfiguration
import com.visa.mobileFoundation.dataProvider.NetworkResult

import java.lang.reflect.Method

import okhttp3.Response

import unnamed.IntMath
import unnamed.TypeCapture

/**
 * Both constructor arguments go straight to BaseService; this class keeps no state of its own
 * apart from its companion.
 */
internal class TokenLifeCycleService(environmentConfig: EnvironmentConfiguration, httpConfiguration: HttpConfiguration) :
    BaseService(environmentConfig, httpConfiguration) {

    companion object {
        /**
         * Source grid of characters; decode maps it into a copy on each call, so this array itself
         * is never modified.
         */
        private var encodedTable: CharArray? = charArrayOf()
        /**
         * Encoded form of the grid width; decode passes it through the same reflective helper as
         * the table chars to get the row length used in every row*gridWidth+column index.
         */
        private var encodedGridWidth: Char = '\u0a0b'

        // Decodes an encoded string of the given length into out[0].
        private fun decode(encoded: String?, length: Int, offset: Byte, out: Array<Any?>) {
            // input is only indexed below length, so length must not exceed the string's size; a
            // null string fails at the first input!! access once length is above zero.
            val input = encoded?.toCharArray()
            // Scratch object for the current pair: its position, its two chars and their rows and
            // columns; it is passed to the reflective helpers together with gridWidth.
            val state = LayoutState()
            var table = encodedTable
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                var index = 0
                // Each table char is mapped one at a time, and the mapped copy replaces the local
                // table reference, leaving encodedTable as it was.
                while (index < size) {
                    val tableChar = table[index]
                    val decodedChar: Char
                    try {
                        val args = arrayOf<Any?>(tableChar.code)
                        val cache = ReflectionCache.methodCache
                        // The width lookup below uses the same key, so whichever path runs first
                        // stores the Method and the other reuses it.
                        var method = cache[-1905003604]
                        if (method == null) {
                            // On a cache miss, resolveClass receives three arguments built from
                            // platform calls with fixed inputs; a long is first reduced to its
                            // sign (-1, 0 or 1) and then added to the char base.
                            val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.resolveClass(
                                resolveSizeAndState,
                                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                        + 11828).toChar(),
                                49 - View.getDefaultSize(0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[-1905003604] = method
                        }
                        // The helper is static, takes one int and returns a Char, so it is invoked
                        // with a null receiver.
                        decodedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown inside the helper, so the cause is
                        // rethrown when there is one and the caller sees the original error.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decodedChar
                    index++
                }
                table = decodedTable
            }
            val gridWidth: Int
            try {
                val args = arrayOf<Any?>(encodedGridWidth.code)
                val cache = ReflectionCache.methodCache
                var method = cache[-1905003604]
                if (method == null) {
                    val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                    // The double tap timeout shifted right by 16 is added to the char base; any
                    // timeout below 65536 adds nothing.
                    val classSeed = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 11827).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    // Only the thread time's position relative to -1 (below, equal or above)
                    // affects the third argument.
                    method = (ReflectionCache.resolveClass(
                        packedPositionGroup,
                        classSeed,
                        50 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    cache[-1905003604] = method
                }
                // gridWidth is the code of the returned char and serves as the row length for
                // every grid index below.
                gridWidth = ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairEnd: Int
            // With an odd length the last char has no partner, so it is decoded alone by
            // subtracting offset and pairing stops before it. Example: length 13 gives pairEnd 12,
            // pairs at 0-1 through 10-11, and index 12 handled by subtraction.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (input!![pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            // A pairEnd of 0 or 1 skips pair handling, so only the final XOR pass runs.
            if (pairEnd > 1) {
                state.position = 0
                while (true) {
                    val position = state.position
                    if (position >= pairEnd) {
                        break
                    }
                    val first = input!![position]
                    state.firstChar = first
                    val second = input[position + 1]
                    state.secondChar = second
                    // A pair of identical chars skips the grid, and each char is shifted down by
                    // offset, the same way as the odd tail.
                    if (first == second) {
                        decoded[position] = (first.code - offset).toChar()
                        decoded[position + 1] = (second.code - offset).toChar()
                    } else {
                        val cache = ReflectionCache.methodCache
                        val firstColumnResult: Int
                        try {
                            // args and paramTypes must line up index by index: the ints sit at
                            // positions 2, 5, 8 and 11 and every other slot holds state, or
                            // getMethod or invoke fails.
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = gridWidth
                            args[10] = state
                            args[9] = state
                            args[8] = gridWidth
                            args[7] = state
                            args[6] = state
                            args[5] = gridWidth
                            args[4] = state
                            args[3] = state
                            args[2] = gridWidth
                            args[1] = state
                            args[0] = state
                            var method = cache[-1039876345]
                            if (method == null) {
                                val indexOf = TextUtils.indexOf("", "", 0)
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val helperClass = ReflectionCache.resolveClass(
                                    indexOf,
                                    ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                                            + 11827).toChar(),
                                    TextUtils.getTrimmedLength("") + 49
                                ) as Class<*>
                                val paramTypes = arrayOfNulls<Class<*>>(13)
                                paramTypes[0] = Any::class.java
                                paramTypes[1] = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                paramTypes[2] = intType
                                paramTypes[3] = Any::class.java
                                paramTypes[4] = Any::class.java
                                paramTypes[5] = intType
                                paramTypes[6] = Any::class.java
                                paramTypes[7] = Any::class.java
                                paramTypes[8] = intType
                                paramTypes[9] = Any::class.java
                                paramTypes[10] = Any::class.java
                                paramTypes[11] = intType
                                paramTypes[12] = Any::class.java
                                method = helperClass.getMethod("", *paramTypes)
                                cache[-1039876345] = method
                            }
                            // This result is compared with state.secondColumn read after the call,
                            // so the branch chosen depends on both the result and state as it is
                            // after the call.
                            firstColumnResult = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        // Equal values select the column case: the first output char comes from
                        // the index the second helper returns, the second from
                        // secondRow*gridWidth+secondColumn.
                        if (firstColumnResult == secondColumn) {
                            val sameColumnIndex: Int
                            try {
                                // Eleven arguments, with ints at positions 2, 3, 6, 7 and 9;
                                // paramTypes below must keep the same order.
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = gridWidth
                                args[8] = state
                                args[7] = gridWidth
                                args[6] = gridWidth
                                args[5] = state
                                args[4] = state
                                args[3] = gridWidth
                                args[2] = gridWidth
                                args[1] = state
                                args[0] = state
                                var method = cache[-1000580721]
                                if (method == null) {
                                    // Process CPU time changes between calls, but only its sign
                                    // reaches resolveClass; the pressed-state duration shifted
                                    // right by 16 supplies the first argument.
                                    val pressedSeed = ViewConfiguration.getPressedStateDuration() shr 16
                                    val elapsedCpuTime = Process.getElapsedCpuTime()
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val helperClass = ReflectionCache.resolveClass(
                                        pressedSeed,
                                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 11826).toChar(),
                                        50 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                    ) as Class<*>
                                    val paramTypes = arrayOfNulls<Class<*>>(11)
                                    paramTypes[0] = Any::class.java
                                    paramTypes[1] = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    paramTypes[2] = intType
                                    paramTypes[3] = intType
                                    paramTypes[4] = Any::class.java
                                    paramTypes[5] = Any::class.java
                                    paramTypes[6] = intType
                                    paramTypes[7] = intType
                                    paramTypes[8] = Any::class.java
                                    paramTypes[9] = intType
                                    paramTypes[10] = Any::class.java
                                    method = helperClass.getMethod("", *paramTypes)
                                    cache[-1000580721] = method
                                }
                                sameColumnIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Example with gridWidth 5: secondRow 2 and secondColumn 3 give index
                            // 2*5+3=13.
                            val secondIndex = state.secondRow * gridWidth + state.secondColumn
                            val current = state.position
                            decoded[current] = table!![sameColumnIndex]
                            decoded[current + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // For a pair in the same row, IntMath.advance is called on each column
                            // with gridWidth passed twice and a step of 1. The new columns are
                            // written back into state and looked up in that same row.
                            if (firstRow == secondRow) {
                                state.firstColumn = IntMath.advance(state.firstColumn, gridWidth, 1, gridWidth)
                                val firstColumn = state.firstColumn
                                state.secondColumn = IntMath.advance(secondColumn, gridWidth, 1, gridWidth)
                                val newSecondColumn = state.secondColumn
                                val current = state.position
                                decoded[current] = table!![firstRow * gridWidth + firstColumn]
                                decoded[current + 1] = table[secondRow * gridWidth + newSecondColumn]
                            } else {
                                // For a pair in different rows and columns, each char takes the
                                // other's column within its own row. Example with gridWidth 5:
                                // (1,0) and (3,4) read indexes 1*5+4=9 and 3*5+0=15.
                                val secondIndex = secondRow * gridWidth + state.firstColumn
                                val current = state.position
                                decoded[current] = table!![firstRow * gridWidth + secondColumn]
                                decoded[current + 1] = table[secondIndex]
                            }
                        }
                    }
                    // pairEnd is always even, so stepping by 2 from 0 lands exactly on it and the
                    // loop exits there.
                    state.position += 2
                }
            }
            // Every char, the odd tail included, is XORed with the same mask after the grid step,
            // so the table lookups work on values before masking.
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            // The result goes out through the single-slot array instead of a return value, and
            // callers cast out[0] to String.
            out[0] = String(decoded)
        }
    }

    /**
     * Public entry point; it suspends until the post completes and returns the provider's
     * NetworkResult unchanged.
     */
    suspend fun applyTokenLifeCycle(requestBody: ApplyTokenLifeCycleRequest): NetworkResult<Response> {
        return postTokenLifeCycle(requestBody)
    }

    private suspend fun postTokenLifeCycle(requestBody: ApplyTokenLifeCycleRequest): NetworkResult<Response> {
        // The same path string forms the URL suffix and is passed to createAuthHeader, so the URL
        // and the header both refer to the same resource.
        val resourcePath =
            "${environmentConfig.apiProductPath}/apps/${environmentConfig.externalAppId}/tokenLifeCycle"
        val endpointURL = Endpoint(environmentConfig.baseUrl + resourcePath)
        val builder = defaultHeaders.newBuilder()
        // The header name's length and offset come from platform calls with fixed arguments; the
        // fading edge length shifted right by 16 is added to 13.
        val nameLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 13
        val nameOffset = (TextUtils.lastIndexOf("", '0', 0, 0) + 120).toByte()
        val nameOut = arrayOfNulls<Any>(1)
        decode("", nameLength, nameOffset, nameOut)
        // The cast holds because decode fills slot 0 on every path that does not throw; intern
        // returns the canonical instance of that text.
        val headerName = (nameOut[0] as String).intern()
        val complexToFloat = TypedValue.complexToFloat(0)
        // complexToFloat(0) is reduced to its sign and added to 4 to give the scheme string's
        // length.
        val schemeLength = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 4
        val schemeOffset = (13 - TextUtils.getTrimmedLength("")).toByte()
        val schemeOut = arrayOfNulls<Any>(1)
        decode("", schemeLength, schemeOffset, schemeOut)
        val headers = builder
            .add(headerName, createAuthHeader((schemeOut[0] as String).intern(), resourcePath)).build()
        val dataProvider = dataProvider
        // post receives the output of encryptBody, not the request object itself.
        val body = encryptBody(requestBody)
        // An instance is created only to read its captured type, which post receives as the type
        // to produce.
        val typeToken = TokenLifeCycleResponseType().type
        return dataProvider.post(endpointURL, headers, body, typeToken)
    }

    /**
     * A named subclass that fixes Response as TypeCapture's type argument; its type property is
     * read in postTokenLifeCycle.
     */
    class TokenLifeCycleResponseType : TypeCapture<Response>()
}
