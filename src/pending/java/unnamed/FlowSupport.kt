/*
 * Gathers standalone helpers: flow operators built from channel-flow pieces, a blocking loop that
 * drains an observable into an observer, descriptor lookups that choose how a collection is
 * encoded, a UTF-8 validity scan, small formatting helpers and a binder-to-interface converter.
 * The object keeps no state, so its calls need no order. Some helpers build on others: collectEach
 * chains newTransformFlow, buffer and collectAll; launchIn also ends in collectAll;
 * getCollectionKind resolves map keys through resolveDescriptor and getClassId; subscribe
 * delegates to blockingConsume; and findInvalidUtf8 hands cut-off sequences to
 * getIncompleteSequenceCode and combineUtf8Pair.
 */
package unnamed

import android.os.IBinder
import android.os.IInterface
import java.io.Closeable
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

object FlowSupport : ServiceBinder.BinderConverter {

    @JvmStatic
    fun subscribe(dk: ObservableSource<Any>, c1: Notifiable, c2: Notifiable, k: Action) {
        // All three callbacks are checked before anything is subscribed, so a null one fails
        // without starting the source.
        MessageFormat.requireNonNull(c1, "onNext is null")
        MessageFormat.requireNonNull(c2, "onError is null")
        MessageFormat.requireNonNull(k, "onComplete is null")
        dk.blockingConsume(LambdaObserver(c1, c2, k, ObserverDefaults.FUNCTION_FOR_MISSING))
    }

    @JvmStatic
    fun ObservableSource<Any>.blockingConsume(ml: Observer2) {
        // The queue carries notifications across: QueueObserver is given it to fill, and this
        // thread drains it into ml until NotificationLite.accept returns true or the subscription
        // is disposed.
        val queue = LinkedBlockingQueue<Any?>()
        val ul = QueueObserver(queue)
        // ml receives the queue observer before the source is subscribed, so it can dispose the
        // subscription before any item is delivered.
        ml.onSubscribe(ul)
        subscribe(ul)
        while (!ul.isDisposed) {
            // A non-blocking poll is tried first and take blocks only when the queue is empty; an
            // interrupt while waiting disposes the subscription and reports the
            // InterruptedException to ml instead of throwing it.
            var poll = queue.poll()
            if (poll == null) {
                try {
                    poll = queue.take()
                } catch (e: InterruptedException) {
                    ul.dispose()
                    ml.onError(e)
                    return
                }
            }
            if (ul.isDisposed || this == QueueObserver.EMPTY || NotificationLite.accept(ml, poll)) {
                break
            }
        }
    }

    @JvmStatic
    internal fun getCollectionKind(sc: JsonFormat, desc: TypeDescriptor): Int {
        // Contextual kinds give 4, lists give 2, and any kind that is neither a list nor a map
        // gives 1.
        when (desc.kind) {
            is ContextualKind -> return 4
            StructureKind.LIST -> return 2
            StructureKind.MAP -> {
                val keyDescriptor = resolveDescriptor(desc.getElementDescriptor(0), sc.module)
                val keyKind = keyDescriptor.kind
                // The map's key descriptor (element 0) is resolved first, so contextual or inline
                // keys are judged by what they resolve to; enum or string keys give 3, and any
                // other key throws unless allowStructuredMapKeys is set, in which case the map
                // gets 2, the same as a list.
                if (keyKind is EnumKind || keyKind == PrimitiveKind.String) return 3
                else if (!sc.config.allowStructuredMapKeys) throw JsonExceptions.invalidKeyKind(keyDescriptor)
                return 2
            }
            else -> return 1
        }
    }

    /**
     * Builds the flow without collecting anything; the receiver becomes the upstream, and function
     * runs for each value with the downstream collector as its receiver.
     */
    @JvmStatic
    fun <T, R> Flow<T>.newTransformFlow(
        function: suspend FlowCollector<R>.(value: T) -> Unit
    ): ChannelFlowTransformLatest<T, R> = ChannelFlowTransformLatest(function, this)

    @JvmStatic
    fun Long.unsignedLongToDouble(): Double {
        // Reads the receiver as unsigned 64 bits: the top 53 bits convert to a double exactly, are
        // scaled back up by 2048, and the low 11 bits are added. For 4097 this gives 2 * 2048 + 1
        // = 4097.0, and for -1 it gives about 1.8446744073709552E19 rather than -1.0.
        return (this ushr 11).toDouble() * 2048 + (this and 2047)
    }

    //将ms时间转换成 min 和s ，返回 00:00 格式
    @JvmStatic
    internal fun formatMinutesSeconds(mills: Int): String {
        // Integer division drops leftover milliseconds, and minutes are never folded into hours:
        // 125500 gives 125 seconds, so "02:05", while 6000000 gives "100:00".
        val totalSeconds = mills / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }


    @JvmStatic
    internal fun appendPlaceholders(count: Int, builder: StringBuilder) {
        // Writes count question marks separated by commas, so 3 gives "?,?,?"; a count of zero or
        // less appends nothing.
        for (i in 0 until count) {
            builder.append("?")
            if (i < count - 1) builder.append(",")
        }
    }


    @JvmStatic
    fun wrapValue(l: MutableStateValue) = StateFlowImpl(l, null)

    // -2 stands for BUFFERED and -1 for CONFLATED
    @JvmStatic
    fun <T> buffer(k: ChannelFlow<T>, capacity: Int): Flow<T> {
        var size = capacity
        var overflow = BufferOverflow.SUSPEND
        // The check runs on the caller's value, before CONFLATED is rewritten. CONFLATED (-1)
        // becomes capacity 0 with DROP_OLDEST, while BUFFERED (-2) and non-negative sizes pass
        // through with SUSPEND, so buffer(k, -1) calls k.fuse(0, DROP_OLDEST).
        require(size >= 0 || size == -2 || size == -1) {
            "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $size"
        }
        if (size == -1) {
            overflow = BufferOverflow.DROP_OLDEST
            size = 0
        }
        return k.fuse(capacity = size, onBufferOverflow = overflow)
    }

    @JvmStatic
    fun Flow<Any?>.debounce(l: Long): Flow<Any?> {
        // A negative timeout throws IllegalArgumentException; a zero timeout returns the receiver
        // itself, so no debounce stage is added.
        require(l >= 0L) { "Debounce timeout should not be negative".toString() }
        return when {
            l == 0L -> this
            else -> DebounceFlow(DebounceTimeout(l), this, null)
                .run { DebounceChannelFlow(this) }
        }
    }

    /**
     * A StateFlowView is returned as it is; any other flow is wrapped using the default key
     * selector and the default equivalence.
     */
    @JvmStatic
    fun Flow<Any?>.distinctUntilChanged(): Flow<Any?> =
        if (this is StateFlowView) this
        else DistinctFlowKey.distinctUntilChangedBy(
            this,
            DistinctFlowKey.defaultKeySelector,
            DistinctFlowKey.defaultAreEquivalent
        )


    // A [ThrowingFlowCollector] rethrows its error instead of collecting.
    @JvmStatic
    internal suspend fun <T> Flow<T>.collectOrThrow(sink: FlowCollector<T>) {
        // The check runs before collect, so for such a sink the upstream is never started.
        if (sink is ThrowingFlowCollector) throw sink.error
        collect(sink)
    }

    @JvmStatic
    internal fun Int.isZero() = this == 0


    @JvmStatic
    suspend fun Flow<Any?>.first(): Any? {
        // NONE is a sentinel apart from every emitted value, so a flow that emits null still
        // returns null, while a flow that completes without emitting throws
        // NoSuchElementException.
        val result = ObjectRef<Any?>()
        result.element = EmptyValues.NONE // nothing yet
        val collector = FirstValueCollector(result)
        // An AbortFlowException is swallowed only when this collector owns it, so an abort raised
        // for another collector in the same chain keeps propagating.
        try {
            collect(collector)
        } catch (e: AbortFlowException) {
            if (e.owner !== collector) throw e
        }
        // Return the result (if the upstream flow emitted a value)
        val value = result.element
        if (value === EmptyValues.NONE) throw NoSuchElementException("Expected at least one element")
        return value
    }

    @JvmStatic
    suspend fun Flow<Any?>.first(predicate: suspend (Any?) -> Boolean): Any? {
        val result = ObjectRef<Any?>()
        result.element = EmptyValues.NONE // nothing yet
        // Uses the same sentinel and abort-owner handling as first(), with FirstMatchCollector
        // filling the result; the error message names the predicate.
        val collector = FirstMatchCollector(predicate, result)
        try {
            collect(collector)
        } catch (e: AbortFlowException) {
            if (e.owner !== collector) throw e
        }
        val value = result.element
        if (value === EmptyValues.NONE) {
            throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
        }
        return value
    }

    /**
     * Each upstream value is passed to function inside a transform stage that emits its Unit
     * result. buffer is asked for capacity 0 with the SUSPEND policy, and collectAll drives the
     * chain and discards the Units.
     */
    @JvmStatic
    suspend fun Flow<Any?>.collectEach(function: suspend (Any?) -> Unit) =
        buffer(newTransformFlow<Any?, Unit> { emit(function(it)) }, 0).collectAll()

    @JvmStatic
    fun asCoroutineDispatcher(executor: Executor): ExecutorDispatcher {
        if (executor is DispatcherExecutor) {
            val dispatcherExecutor = executor
        }
        return ExecutorDispatcher(executor)
    }

    /**
     * Nullable wrappers are unwrapped recursively until a SerialDescriptorImpl supplies the id;
     * any other descriptor type yields null.
     */
    @JvmStatic
    fun getClassId(bo: TypeDescriptor): ClassId? = when (bo) {
        is SerialDescriptorImpl -> bo.classId
        is NullableSerialDescriptor -> getClassId(bo.delegate)
        else -> null
    }

    @JvmStatic
    fun resolveDescriptor(
        bo: TypeDescriptor,
        module: InstanceCreator
    ): TypeDescriptor = when (bo.kind) {
        // A Default-kind descriptor is looked up by class id among the module's contextual
        // registrations, with no type arguments. A hit is resolved again in case it is itself
        // contextual, and a miss or a missing id returns bo unchanged. Other kinds only unwrap an
        // inline descriptor, one level, to its element 0.
        PrimitiveKind.Default -> {
            val id = getClassId(bo)
            val contextual = id?.let { module.getContextual(it, emptyList()) }
            contextual?.descriptor?.let { resolveDescriptor(it, module) } ?: bo
        }

        else -> if (bo.isInline) bo.getElementDescriptor(0) else bo
    }

    @JvmStatic
    fun digestFor(s: String): Digest = when {
        // Only these four exact, case-sensitive names are accepted; anything else, "sha-256" for
        // example, throws IllegalArgumentException.
        s == "SHA-256" -> DigestId.SHA256
        s == "SHA-512" -> DigestId.SHA512
        s == "SHAKE128" -> DigestId.SHAKE128
        s == "SHAKE256" -> DigestId.SHAKE256
        else -> throw IllegalArgumentException("unrecognized digest: $s")
    }

    @JvmStatic
    fun isBuiltinType(jm: PlainRow): Boolean {
        // True only for a row that SortItemUtils accepts as a candidate and whose id's parent is
        // in BuiltinTypes.IDS; a row without an id passes null to containsElement.
        if (SortItemUtils.isCandidate(jm)) {
            if (containsElement(BuiltinTypes.IDS, PlainRowUtils.idOf(jm)?.parentId())) {
                return true
            }
        }
        return false
    }

    /**
     * Values go to the no-op collector, so the flow runs only for its side effects; the result of
     * b1.launch is returned.
     */
    @JvmStatic
    fun Flow<Any>.launchIn(b1: CoroutineScopeProvider) = b1.launch { this@launchIn.collectAll() }

    @JvmStatic
    @OptIn(InternalCoroutinesApi::class)
    suspend fun collectWithCancellation(flow: Flow<Any>, collector: FlowCollector<Any>): Throwable? {
        // originalJob holds whatever throwable CollectorWrapper records while forwarding to
        // collector, which lets the catch tell that throwable apart from one that arose elsewhere.
        val originalJob = ObjectRef<Throwable?>()
        try {
            flow.collect(CollectorWrapper(collector, originalJob))
        } catch (e: Throwable) {
            val originalJobCapture = originalJob.element
            // A throwable equal to the recorded one, or to the parent job's own cancellation
            // exception, is rethrown unchanged. Otherwise, with nothing recorded, the throwable is
            // returned rather than thrown. With something recorded, a CancellationException is
            // added as suppressed to the recorded throwable, which is then thrown; any other
            // exception is thrown with the recorded one suppressed into it.
            if (originalJobCapture == null || originalJobCapture != e) {
                val parentJob = coroutineContext[Job]
                val cancellation =
                    if (parentJob != null && parentJob.isCancelled) parentJob.getCancellationException() else null
                if (cancellation == null || cancellation != e) {
                    if (originalJobCapture == null) return e
                    else when (e) {
                        is CancellationException -> {
                            originalJobCapture.addSuppressed(e)
                            throw originalJobCapture
                        }

                        else -> {
                            e.addSuppressed(originalJobCapture)
                            throw e
                        }
                    }
                }
            }
            throw e
        }
        // Normal completion of the flow returns null.
        return null
    }

    @JvmStatic
    suspend fun Flow<*>.collectAll() {
        collect(NoOpCollector)
    }

    @JvmStatic
    fun Closeable?.closeFinally(e: Throwable?) = when {
        // A null receiver does nothing. With no pending exception, close failures propagate; with
        // one, they are added to e as suppressed and swallowed, so e stays the primary error for
        // the caller to throw.
        this == null -> {}
        e == null -> close()
        else -> try {
            close()
        } catch (closeException: Throwable) {
            e.addSuppressed(closeException)
        }
    }

    /**
     * Packs a lead byte and one following byte into an Int, the trailing byte shifted 8 bits up,
     * or gives -1 when either fails its range check; both arguments are signed byte values widened
     * to Int.
     */
    @JvmStatic
    internal fun combineUtf8Pair(leadByte: Int, trailByte1: Int) =
        if (leadByte <= -12 && trailByte1 <= -65) leadByte xor (trailByte1 shl 8) else -1

    // Packs the bytes of an unfinished UTF-8 sequence at the end of the range, or -1 if they are malformed
    @JvmStatic
    internal fun getIncompleteSequenceCode(bs: ByteArray, position: Int, current: Int): Int {
        // position is the index just after the lead byte, so b1 is the lead and current - position
        // counts the bytes present after it. The callers in findInvalidUtf8 pass only 0 to 2, and
        // any larger count raises AssertionError.
        val b1 = bs[position - 1]
        return when (current - position) {
            0 ->
                if (b1 > -12) -1
                else b1.toInt()

            1 -> combineUtf8Pair(b1.toInt(), bs[position].toInt())

            2 -> {
                val b2: Byte = bs[position]
                val b3: Byte = bs[position + 1]
                // With two trailing bytes each one is shifted a further 8 bits, so the code holds
                // up to three bytes, starting from the lead.
                if (b1 <= -12 && b2 <= -65 && b3 <= -65) b1.toInt() xor
                        (b2.toInt() shl 8) xor
                        (b3.toInt() shl 16)
                else -1
            }

            else -> throw AssertionError()
        }
    }

    /**
     * Returns 0 if the range holds complete UTF-8, -1 if it is malformed, or a code of the
     * unfinished sequence at its end.
     */
    @JvmStatic
    fun findInvalidUtf8(bs: ByteArray, startIndex: Int, endIndex: Int): Int {
        var index = startIndex
        // Skip to the first non-ascii byte (byte < 0)
        while (index < endIndex && bs[index] >= 0) index++
        if (index >= endIndex) return 0
        // From the first non-ASCII byte on, each lead byte decides the length of its sequence. A
        // sequence cut off by endIndex returns its packed bytes, or -1 if they already fail,
        // instead of scanning on.
        while (index < endIndex) {
            val next = index + 1
            val byte1 = bs[index]
            if (byte1 >= 0) {
                index = next
                continue
            }
            if (byte1 < -32) {
                // A two-byte character, in the form 110xxxxx 10xxxxxx
                if (next >= endIndex) return byte1.toInt()
                // Bytes below -62 on this branch, which include stray continuation bytes and the
                // two overlong two-byte leads, fall through to -1. For "é", bytes -61 and -87: -61
                // passes, and -87 is at most -65, so it counts as a continuation byte and the scan
                // skips both bytes.
                if (byte1 >= -62) {
                    index += 2
                    if (bs[next] <= -65) continue
                }
            } else if (byte1 < -16) {
                // A three-byte character, in the form 1110xxxx 10xxxxxx 10xxxxxx
                if (next >= endIndex - 1) return getIncompleteSequenceCode(bs, next, endIndex)
                val byte2 = bs[next]
                if (byte2 <= -65 &&
                    (byte1.toInt() != -32 || byte2 >= -96) && // Overlong encoding
                    (byte1.toInt() != -19 || byte2 < -96) // Surrogate codepoint
                ) {
                    // index moves past all three bytes before the third is checked, which is why
                    // it reads bs[index - 1]; a bad second or third byte falls through to -1.
                    index += 3
                    if (bs[index - 1] <= -65) continue
                }
            } else {
                // A four-byte character, in the form 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
                if (next >= endIndex - 2) return getIncompleteSequenceCode(bs, next, endIndex)
                val byte2 = bs[next]
                // The four-byte lead and the second byte are validated together by the shifted
                // sum. The third byte is checked next, and the fourth is checked after index has
                // moved past the sequence.
                if (byte2 <= -65 && ((byte1.toInt() shl 28) + (byte2 + 112)) shr 30 == 0) {
                    if (bs[index + 2] <= -65) {
                        index += 4
                        if (bs[index - 1] <= -65) continue
                    }
                }
            }
            // Every check that fails to continue lands here, so one bad sequence ends the scan
            // with -1.
            return -1
        }
        // Reaching endIndex with every sequence complete gives 0, the same result as an all-ASCII
        // range.
        return 0
    }

    @JvmStatic
    fun resolveEnumValue(
        set: Set<Any?>, actual: Enum<*>?, defaultValue: Enum<*>?,
        actualWithoutNull: Any?, checkFromClass: Boolean
    ): Any? {
        // With checkFromClass, the pick is actual if the set holds it, else defaultValue if the
        // set holds that, else null. The result is null when the pick equals actual and
        // actualWithoutNull equals defaultValue; otherwise actualWithoutNull is used, falling back
        // to the pick when it is null.
        if (checkFromClass) {
            val actualFromClass: Enum<*>? = when {
                set.contains(actual) -> actual
                set.contains(defaultValue) -> defaultValue
                else -> null
            }

            return when {
                actualFromClass == actual && actualWithoutNull == defaultValue -> null
                actualWithoutNull == null -> actualFromClass
                else -> actualWithoutNull
            }
        }


        // Without the class check, a non-null actualWithoutNull is added to the set and duplicates
        // are removed before singleElementOrNull picks the result; a null one leaves the set as it
        // is.
        val candidates = actualWithoutNull?.let {
            toDistinctSet(withElement(actualWithoutNull, set))
        } ?: set
        return singleElementOrNull(candidates)
    }

    @JvmStatic
    fun stateIn(
        flow: Flow<Any?>,
        scope: CoroutineScopeProvider,
        started: SharingStarted,
        initialValue: Any?,
    ): StateFlowImpl<Any?> {
        // config supplies the upstream and the context that is added to the scope's context. The
        // state flow holds initialValue before any upstream value arrives, and the returned
        // StateFlowImpl pairs that state with the started coroutine, unlike the one wrapValue
        // returns.
        val config = configureSharing(flow)
        val state = MutableStateFlow(initialValue)
        // Eager sharing starts dispatched, every other strategy starts undispatched
        val start = if (started == SharingStarted.Eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
        val block = SharingBlock(started, config.upstream, state, initialValue, null)
        val context = scope.newCoroutineContext(config.context)
        val coroutine: AbstractCoroutine<Unit> = if (start == CoroutineStart.LAZY) {
            LazyStandaloneCoroutine(context, block)
        } else {
            StandaloneCoroutine(context, true)
        }
        coroutine.start(start, coroutine, block)
        return StateFlowImpl(state, coroutine)
    }

    override fun asInterface(e: IBinder?): IInterface? {
        // A null binder gives null. A local object of ISCardManager type is returned directly;
        // otherwise a new Stub.Proxy is created with the binder as its remote.
        if (e == null) return null
        val ii = e.queryLocalInterface("com.samsung.android.sdk.samsungpay.v2.card.ISCardManager")
        return if (ii != null && ii is ISCardManager) {
            ii
        } else {
            ISCardManager.Stub.Proxy().apply { remote = e }
        }
    }
}
