/*
 * Runs a card-setup sequence as a suspending function object. It logs progress messages, requests
 * a session token, creates and prepares a card session in InAppSessionManager, hands it the token,
 * and then publishes either an error state or the loaded card state on
 * InAppSessionManager.cardStateFlow. Each logged or published text comes from the companion's
 * decode routine, which rebuilds characters through a pair-substitution table. The table
 * transforms are static methods looked up by reflection via ClassResolver and cached in its
 * methodCache, with method names built by decodeName from encodedBytes. The companion's counters
 * are shared mutable state, advanced modulo 128 on each call, and their parity picks between
 * branches.
 */
package com.visa.mobileEnablement.module.inAppCore

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.crypto.TokenState
import com.visa.mobileEnablement.displayCard.session.ErrorCard
import com.visa.mobileEnablement.displayCard.loader.ClassResolver
import com.visa.mobileEnablement.displayCard.session.SessionTokenSource
import com.visa.mobileEnablement.displayCard.session.factory.CardSessionFactory
import com.visa.mobileFoundation.dataProvider.Logger
import java.lang.reflect.Method
import unnamed.CoroutineScopeProvider
import unnamed.IntMath

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspending lambda
 * taking a CoroutineScopeProvider is expected; the stored context is what the token source and the
 * session factory receive.
 */
internal class CardSetupCoroutine(private val context: Context) : suspend (CoroutineScopeProvider) -> Unit {

    /**
     * Advances flowStep from flowCounter and hands control to dispatch, which in turn runs
     * runSetup, so every setup run passes through both counter updates first.
     */
    override suspend fun invoke(scope: CoroutineScopeProvider) {
        // Worked example from the initial counters: flowCounter 0 gives step 67, flowStep becomes
        // 67, and the odd step takes the second dispatch call.
        val step = flowCounter + 67
        flowStep = step % 128
        if (step % 2 == 0) {
            dispatch()
            throw NullPointerException()
        }
        dispatch()
        flowStep = (flowCounter + 65) % 128
    }

    private suspend fun dispatch() {
        // From the initial flowStep of 1: step 68, flowCounter 68, then flowStep (68 + 81) % 128 =
        // 21; the even step reaches the plain runSetup call.
        val step = flowStep + 67
        flowCounter = step % 128
        flowStep = (flowCounter + 81) % 128
        if (step % 2 != 0) {
            runSetup()
            throw NullPointerException()
        }
        runSetup()
    }

    /**
     * The order matters: the token is fetched before any session exists, the new session is
     * created and prepared, and only then is the token stored. After that the current session is
     * read again to decide which state is published.
     */
    private suspend fun runSetup() {
        val logger = Logger.INSTANCE
        val startMessage = arrayOfNulls<Any>(1)
        // decode writes its text into slot 0 of the one-element array; the cast to String throws
        // if that slot is still null, so logging depends on decode completing.
        decode(View.resolveSize(0, 0) + 18, (Color.red(0) + 45).toByte(), "", startMessage)
        logger.log((startMessage[0] as String).intern())
        // The token is held in a local until setToken below, so a failure here stops setup before
        // any session is created.
        val token = SessionTokenSource.requestValue(context)

        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val tokenMessage = arrayOfNulls<Any>(1)
        decode(
            23 - Color.argb(0, 0, 0, 0),
            (29 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toByte(),
            "",
            tokenMessage
        )
        logger.log((tokenMessage[0] as String).intern())

        val manager = InAppSessionManager
        // Replaces whatever session the manager held with a fresh one built from the same context.
        manager.setCardSession(CardSessionFactory.create(context))
        val sessionMessage = arrayOfNulls<Any>(1)
        decode(21 - Color.green(0), (TextUtils.lastIndexOf("", '0', 0) + 54).toByte(), "", sessionMessage)
        logger.log((sessionMessage[0] as String).intern())
        // The ?. call skips prepare when the manager reports no current session, without raising
        // an error.
        manager.currentSession()?.prepare()

        val tokenSetMessage = arrayOfNulls<Any>(1)
        decode(
            ExpandableListView.getPackedPositionType(0L) + 22,
            (12 - KeyEvent.keyCodeFromString("")).toByte(),
            "",
            tokenSetMessage
        )
        logger.log((tokenSetMessage[0] as String).intern())
        manager.setToken(token)

        // Read after setToken so the branch below reflects the session as it stands once the token
        // is applied; null leads to the error state instead of a load.
        val session = manager.currentSession()
        if (session == null) {
            val stateFlow = InAppSessionManager.cardStateFlow
            val errorMessage = arrayOfNulls<Any>(1)
            decode(
                15 - ImageFormat.getBitsPerPixel(0),
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 88).toByte(),
                "",
                errorMessage
            )
            val message = (errorMessage[0] as String).intern()
            // Collectors of cardStateFlow receive a SelectedState wrapping a ServerErrorCard that
            // carries the decoded message.
            stateFlow.value = InAppState.SelectedState(ErrorCard.ServerErrorCard(message))
        } else {
            flowCounter = (flowStep + 7) % 128
            val stateFlow = InAppSessionManager.cardStateFlow
            // Whatever loadCardState returns for the session becomes the new flow value; the
            // counter updates around it do not affect the result.
            stateFlow.value = manager.loadCardState(session)
            flowCounter = (flowStep + 51) % 128
        }
    }

    companion object {
        @JvmField
        var encodedBytes: ByteArray? = null

        @JvmField
        var tableSeed = 0

        /**
         * These four counters stay in 0..127 because every update is taken modulo 128. Their
         * parity, not their size, selects branches in invoke, dispatch and decode. They are plain
         * statics with no synchronization, shared by all instances.
         */
        private var decodeCounter = 0
        private var decodeStep = 1
        private var flowCounter = 0
        private var flowStep = 1
        /**
         * Source table for the pair substitution. decode builds a transformed copy on each call
         * and never writes back, so this array keeps its original entries.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed through the same reflective transform as the table entries; the resulting
         * character's code is the row width for every row*width+column index in decode.
         */
        private var tableKey = '\u8d8e'

        /**
         * Runs once when the companion is first loaded, so decodeName sees the assigned
         * encodedBytes before any decode call.
         */
        init {
            initTables()
        }

        @JvmStatic
        fun initTables() {
            encodedBytes = byteArrayOf()
            tableSeed = 202
        }

        // Decodes an obfuscated string through a pair-substitution table and stores it in output[0].
        private fun decode(length: Int, shift: Byte, encoded: String?, output: Array<Any?>) {
            // The steps run in a fixed order: split the encoded text into chars, map every table
            // entry through a reflected method, derive keyChar from tableKey, set a trailing odd
            // character on its own, translate the remaining characters two at a time, XOR every
            // result character with 0x359a, and store the text in output[0].
            val counter = decodeCounter
            decodeStep = (counter + 121) % 128
            // A null encoded string leaves chars null; any later chars!! access then throws, so a
            // null input works only when length leaves nothing to read.
            val chars: CharArray?
            if (encoded != null) {
                val step = counter + 7
                decodeStep = step % 128
                if (step % 2 == 0) {
                    chars = encoded.toCharArray()
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val trap = 4 / 0
                } else {
                    chars = encoded.toCharArray()
                }
            } else {
                chars = null
            }
            // One TokenState is shared by all lookups in this call. It carries the pair index and
            // characters and is passed to the reflected methods in several argument slots;
            // afterwards decode reads its row and column fields.
            val state = TokenState()
            // When charTable is null, the mapping loop is skipped and table stays null.
            var table = charTable
            if (table != null) {
                val step = decodeStep + 11
                decodeCounter = step % 128
                val tableLength: Int
                val decodedTable: CharArray
                if (step % 2 != 0) {
                    tableLength = table.size
                    decodedTable = CharArray(tableLength)
                } else {
                    tableLength = table.size
                    decodedTable = CharArray(tableLength)
                }
                var index = 0
                while (index < tableLength) {
                    val loopStep = decodeStep + 15
                    decodeCounter = loopStep % 128
                    if (loopStep % 2 != 0) {
                        val source = table[index]
                        val mapped: Char
                        try {
                            val args = arrayOf<Any?>(source.code)
                            val cache = ClassResolver.methodCache
                            // The method is resolved once and stored under this fixed key, so
                            // later entries, later calls and the keyChar lookup below all reuse
                            // the same Method.
                            var method = cache[1723265026]
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val resolved = ClassResolver.resolve(
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 333,
                                    (KeyEvent.keyCodeFromString("") + 4067).toChar(),
                                    TextUtils.indexOf("", "") + 54
                                ) as Class<*>
                                val nameSeed: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameSeed.toShort(), nameSeed.toShort(), nameSeed.toInt(), nameOut)
                                // The single int parameter must match exactly for getMethod to
                                // succeed; the call passes a null receiver, so the method is
                                // static.
                                method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                cache[1723265026] = method
                            }
                            mapped = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decodedTable[index] = mapped
                        continue
                    }
                    val source = table[index]
                    val mapped: Char
                    try {
                        val args = arrayOf<Any?>(source.code)
                        val cache = ClassResolver.methodCache
                        var method = cache[1723265026]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val classId = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 333
                            val classKey = (TextUtils.getCapsMode("", 0, 0) + 4067).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val resolved = ClassResolver.resolve(
                                classId,
                                classKey,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 53
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toShort(), nameSeed.toShort(), nameSeed.toInt(), nameOut)
                            method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache[1723265026] = method
                        }
                        mapped = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[index] = mapped
                    index++
                }
                // From here on the transformed copy, not charTable, is what the pair lookups index
                // into.
                table = decodedTable
            }
            // keyChar comes from the same cached one-int method as the table entries, so the row
            // width is derived the same way as the table contents.
            val key = tableKey
            val keyChar: Char
            try {
                val args = arrayOf<Any?>(key.code)
                val cache = ClassResolver.methodCache
                var method = cache[1723265026]
                if (method == null) {
                    val classId = 333 - TextUtils.indexOf("", '0', 0, 0)
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val resolved = ClassResolver.resolve(
                        classId,
                        (4067 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 54
                    ) as Class<*>
                    val nameSeed: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameSeed.toShort(), nameSeed.toShort(), nameSeed.toInt(), nameOut)
                    method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    cache[1723265026] = method
                }
                keyChar = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // result is sized to length, so every index the pair loop writes must stay below it.
            val result = CharArray(length)
            val limit: Int
            // An odd length sets the last character apart from the pairs. In the else branch,
            // length 5 gives limit 4 and result[4] = chars[4] minus shift, leaving pairs 0..1 and
            // 2..3.
            if (length % 2 != 0) {
                val step = decodeCounter + 59
                decodeStep = step % 128
                if (step % 2 == 0) {
                    limit = length + 67
                    result[limit] = (chars!![limit].code shl shift.toInt()).toChar()
                } else {
                    limit = length - 1
                    result[limit] = (chars!![limit].code - shift).toChar()
                }
            } else {
                limit = length
            }
            // A limit of 0 or 1 skips pair translation entirely, so for length 1 only the
            // single-character step and the XOR apply.
            if (limit > 1) {
                state.index = 0
                while (true) {
                    val pos = state.index
                    if (pos >= limit) {
                        break
                    }
                    val firstChar = chars!![pos]
                    state.first = firstChar
                    val secondChar = chars[pos + 1]
                    state.second = secondChar
                    // Identical characters skip the table. Each is lowered by shift, so 'c','c'
                    // with shift 2 become 'a','a'.
                    if (firstChar == secondChar) {
                        val step = (decodeCounter + 57) % 128
                        decodeStep = step
                        result[pos] = (firstChar.code - shift).toChar()
                        result[pos + 1] = (secondChar.code - shift).toChar()
                        decodeCounter = (step + 111) % 128
                    } else {
                        val cache = ClassResolver.methodCache
                        val firstLookup: Int
                        try {
                            // The argument order must line up with the types array below: the
                            // state object fills the reference slots and keyChar.code fills slots
                            // 2, 5, 8 and 11.
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = keyChar.code
                            args[10] = state
                            args[9] = state
                            args[8] = keyChar.code
                            args[7] = state
                            args[6] = state
                            args[5] = keyChar.code
                            args[4] = state
                            args[3] = state
                            args[2] = keyChar.code
                            args[1] = state
                            args[0] = state
                            var method = cache[-1071501503]
                            if (method == null) {
                                val classId = Color.green(0) + 441
                                val minVolume = AudioTrack.getMinVolume()
                                val resolved = ClassResolver.resolve(
                                    classId,
                                    ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2027).toChar(),
                                    Color.red(0) + 54
                                ) as Class<*>
                                val nameSeed: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameSeed.toShort(), nameSeed.toShort(), (nameSeed + 1).toByte().toInt(), nameOut)
                                val methodName = nameOut[0] as String
                                val types = arrayOfNulls<Class<*>>(13)
                                types[0] = Any::class.java
                                types[1] = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                types[2] = intType
                                types[3] = Any::class.java
                                types[4] = Any::class.java
                                types[5] = intType
                                types[6] = Any::class.java
                                types[7] = Any::class.java
                                types[8] = intType
                                types[9] = Any::class.java
                                types[10] = Any::class.java
                                types[11] = intType
                                types[12] = Any::class.java
                                // getMethod needs the exact 13-entry signature; on success the
                                // method is cached under its own key, separate from the one-int
                                // transform.
                                method = resolved.getMethod(methodName, *types)
                                cache[-1071501503] = method
                            }
                            firstLookup = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val firstColumn = state.firstColumn
                        // The first lookup is compared with the pair's firstColumn. A match takes
                        // the second-lookup path; otherwise the rows decide between the same-row
                        // and different-row cases.
                        if (firstLookup == firstColumn) {
                            val secondLookup: Int
                            try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = keyChar.code
                                args[8] = state
                                args[7] = keyChar.code
                                args[6] = keyChar.code
                                args[5] = state
                                args[4] = state
                                args[3] = keyChar.code
                                args[2] = keyChar.code
                                args[1] = state
                                args[0] = state
                                var method = cache[350750103]
                                if (method == null) {
                                    val resolved = ClassResolver.resolve(
                                        TextUtils.getTrimmedLength("") + 984,
                                        (AndroidCharacter.getMirror('0').code + 57945).toChar(),
                                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 47
                                    ) as Class<*>
                                    val nameSeed: Byte = 0
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(nameSeed.toShort(), nameSeed.toShort(), (nameSeed + 3).toByte().toInt(), nameOut)
                                    val methodName = nameOut[0] as String
                                    val types = arrayOfNulls<Class<*>>(11)
                                    types[0] = Any::class.java
                                    types[1] = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    types[2] = intType
                                    types[3] = intType
                                    types[4] = Any::class.java
                                    types[5] = Any::class.java
                                    types[6] = intType
                                    types[7] = intType
                                    types[8] = Any::class.java
                                    types[9] = intType
                                    types[10] = Any::class.java
                                    method = resolved.getMethod(methodName, *types)
                                    cache[350750103] = method
                                }
                                secondLookup = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // With width 5, secondRow 2 and firstColumn 3, this index is 2*5+3 =
                            // 13; the first output character instead comes straight from the
                            // second lookup's result.
                            val secondIndex = state.secondRow * keyChar.code + state.firstColumn
                            val index = state.index
                            result[index] = table!![secondLookup]
                            result[index + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Same row: both columns are replaced by IntMath.wrapIndex results,
                            // computed from the column, the width and 1, and the updated values
                            // are then used as indexes within that row.
                            if (firstRow == secondRow) {
                                decodeCounter = (decodeStep + 51) % 128
                                state.secondColumn = IntMath.wrapIndex(state.secondColumn, keyChar.code, 1, keyChar.code)
                                val secondColumn = state.secondColumn
                                state.firstColumn = IntMath.wrapIndex(firstColumn, keyChar.code, 1, keyChar.code)
                                val shiftedColumn = state.firstColumn
                                val index = state.index
                                result[index] = table!![firstRow * keyChar.code + secondColumn]
                                result[index + 1] = table[secondRow * keyChar.code + shiftedColumn]
                            } else {
                                // Different rows: each character is read at its own row and
                                // column. With width 5 and positions (1,2) and (3,4), the indexes
                                // are 7 and 19.
                                val secondIndex = secondRow * keyChar.code + state.secondColumn
                                val index = state.index
                                result[index] = table!![firstRow * keyChar.code + firstColumn]
                                result[index + 1] = table[secondIndex]
                            }
                        }
                    }
                    // Pairs advance two at a time, so the loop ends once index reaches the even
                    // limit.
                    state.index += 2
                }
            }
            // The XOR covers every position up to length, including the trailing odd character set
            // before the loop.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            val text = String(result)
            val step = decodeStep + 117
            decodeCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // output[0] is written only on this even-step path, after the text is complete.
            output[0] = text
        }

        // Builds a reflective method name from the encoded byte table and stores it in output[0].
        private fun decodeName(count: Short, offset: Short, start: Int, output: Array<Any?>) {
            // Produces last + 1 bytes: the first is start + 113, and each later byte adds the next
            // delta from encodedBytes, starting at offset*3 + 4. With count 0, as every call here
            // passes, last is 0, so one byte is stored and the method returns before reading
            // encodedBytes.
            val last = count * 4
            var value = start + 113
            val bytes = encodedBytes
            var position = offset * 3 + 4
            val result = ByteArray(last + 1)
            var index: Int
            // With no byte table, start is discarded: value becomes position + last and position
            // moves one ahead. Reading bytes!! would then throw if more than one byte were needed.
            if (bytes == null) {
                var next = position
                next++
                index = 0
                value = position + last
                position = next
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits of value, so the running sum wraps within a
                // byte range.
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has last + 1
                    // characters.
                    output[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = bytes!![position]
                position++
                value = delta + value
            }
        }
    }
}
