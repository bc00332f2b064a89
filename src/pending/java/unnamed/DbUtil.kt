/*
 * Gathers unrelated helpers on one singleton that also implements three interfaces, mostly with
 * bodies that do nothing or return empty results. The helpers fall into groups. One turns payment
 * input into masked field-state objects. Others handle Room cursors and triggers, substitute or
 * rewrap type descriptors, and build missing-field serialization errors. Others compute a Poly1305
 * tag from little-endian int helpers, read optional TypedArray attributes, and handle URLs and
 * coroutines. The only shared state is three nullable mutable fields that nothing here sets. Some
 * helpers rely on others: poly1305 on readIntLe and writeIntLe, withOrigin on getAbbreviation and
 * withAbbreviationIfNeeded, and substituteOrFail on substituteTypeParameters.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.drawable.Drawable

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation

import io.getstream.chat.android.models.User

import java.io.Reader
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Arrays

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.yield
import kotlinx.coroutines.awaitAll
import kotlinx.serialization.MissingFieldException

import org.json.JSONObject

@Instrumented
object DbUtil : ChatDataSource, LifecycleObserver, TaskListener {
    /**
     * Exposed as a plain mutable Java field and left null here, so readers must handle null until
     * some other code assigns it.
     */
    @JvmField
    var store: ChatConfig? = null

    @JvmField
    var logger: ChatLogger3? = null

    @JvmField
    var cache: CacheStore? = null

    /**
     * The interface callbacks below are no-ops or return fixed empty results: Unit, an empty list,
     * or null for every key.
     */
    override suspend fun clear(): Any = Unit

    /**
     * Returns a new empty insertion-ordered map on each call, so callers never share the instance.
     */
    override fun construct(): Any = LinkedHashMap<Any?, Any?>()

    /**
     * Calls onStart on the listener at once, during attach, and never calls any later lifecycle
     * callback; detach does nothing.
     */
    override fun attach(listener: LifecycleListener) {
        listener.onStart()
    }

    override fun detach(listener: LifecycleListener) {}

    @JvmStatic
    fun fpWrap(input: InputState): FormFieldState {
        val state: FormFieldState = when (input.fieldType.ordinal) {
            0 -> {
                // Bin, last and the other values derived from the digits are set only when the
                // input is valid; otherwise they keep the defaults of CardFieldState.
                val isValid = input.isValid
                val card = input.paymentDetails as? PaymentDetails.CardDetails
                CardFieldState().apply {
                    if (isValid) {
                        bin = card?.getBin()
                        last = if (card == null) {
                            null
                        } else {
                            val cardNumber = card.number
                            if (cardNumber != null) {
                                // Strips every non-digit, so "4242 4242 4242 4242" becomes the
                                // 16-digit string that the last four are taken from.
                                val digits = Regex("\\D").replace(cardNumber, "")
                                // With a known card type the last four digits are kept at any
                                // length; with CardType.NONE they are kept only when there are
                                // more than 12 digits, else an empty string is used.
                                if (card.cardType != CardType.NONE) {
                                    digits.substring(digits.length - 4, digits.length)
                                } else if (digits.length > 12) {
                                    digits.substring(digits.length - 4, digits.length)
                                } else {
                                    ""
                                }
                            } else {
                                ""
                            }
                        }
                    }
                    // keeps the visible prefix and the tail, replaces the other digits with '#'
                    number = if (card == null) {
                        null
                    } else {
                        val cardNumber = card.number
                        // Unlike last, the masked number is built whether or not the input is
                        // valid, and it works on the raw number, separators included.
                        if (cardNumber != null && cardNumber.length != 0) {
                            // The prefix and tail limits depend on isShortNumber: 6 and 12 when it
                            // is true, 7 and 15 otherwise.
                            val prefixLength = if (isShortNumber(cardNumber)) 6 else 7
                            val tailStart = if (isShortNumber(cardNumber)) 12 else 15
                            // A number no longer than the prefix limit is shown unmasked.
                            if (cardNumber.length <= prefixLength) {
                                cardNumber
                            } else if (cardNumber.length < tailStart) {
                                val prefix = card.getVisiblePrefix()
                                if (cardNumber.length - prefix.length > 0) {
                                    val rest = cardNumber.substring(prefix.length, cardNumber.length)
                                    prefix + Regex("\\d").replace(rest, "#")
                                } else {
                                    prefix
                                }
                            } else {
                                val prefix = card.getVisiblePrefix()
                                // Only characters at or beyond this index stay visible, so with
                                // the long limit a 16-character number keeps its last character
                                // and a 15-character one keeps none.
                                val suffixStart = if (!isShortNumber(cardNumber)) 15 else 12
                                val suffix = if (cardNumber.length > suffixStart) {
                                    cardNumber.substring(suffixStart, cardNumber.length)
                                } else {
                                    ""
                                }
                                // The middle runs from the end of the visible prefix to the start
                                // of the visible tail; only its digits are masked, so spaces or
                                // dashes survive.
                                val middle = cardNumber.substring(prefix.length, cardNumber.length - suffix.length)
                                StringBuilder().append(prefix).append(Regex("\\d").replace(middle, "#")).append(suffix).toString()
                            }
                        } else {
                            ""
                        }
                    }
                    // An empty brand is stored when there is no card detail or the card has no
                    // brand.
                    brand = card?.brand ?: ""
                }
            }
            1 -> CvcFieldState()
            2 -> ExpiryDateFieldState()
            3 -> EmailFieldState()
            4 -> PhoneFieldState()
            // Ordinals 1 to 4 give bare state objects with only the shared fields filled in below.
            5 -> {
                val isValid = input.isValid
                val details = input.paymentDetails as? PaymentDetails.NumberDetails
                ChannelTypingFilter().apply {
                    if (isValid) {
                        lastName = if (details != null) {
                            val detailsNumber = details.number
                            if (detailsNumber == null) {
                                ""
                            } else {
                                val digits = Regex("\\D").replace(detailsNumber, "")
                                // Keeps the digits after the first five, for example "123456789"
                                // gives "6789", and five or fewer digits give an empty string.
                                if (digits.length > 5) digits.substring(5, digits.length) else ""
                            }
                        } else {
                            null
                        }
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // These shared fields are copied for every field type, whether valid or not.
        state.fieldType = input.fieldType
        state.isValid = input.isValid
        // Counts the raw characters of the number, separators included, so a missing number gives
        // 0 and marks the state as empty.
        state.contentLength = input.paymentDetails?.number?.length ?: 0
        state.isEmpty = state.contentLength == 0
        state.isRequired = input.isRequired
        state.fieldName = input.fieldName ?: ""
        state.hasFocus = input.hasFocus
        return state
    }

    /**
     * Creates a new scope on each call, from the context that MapMerger.defaultContext() returns.
     */
    override fun createScope(): CoroutineScope3 = CoroutineScopeFactory.create(MapMerger.defaultContext())

    override suspend fun fetchItems(items: List<ExpressType>): Any = emptyList<Any?>()

    override suspend fun findByKey(key: String): Any? = null

    override suspend fun onCollectionUpdated(updates: Collection<ExpressType>): Any = Unit

    override suspend fun onUserUpdated(user: User): Any = Unit

    override suspend fun saveUser(user: User): Any = Unit

    @JvmStatic
    fun appendValue(current: Any?, value: Any?): Any? {
        return when {
            current == null -> value
            // An existing ArrayList is changed in place and returned, so the caller must store the
            // result and must not share that list elsewhere.
            current is ArrayList<*> -> {
                @Suppress("UNCHECKED_CAST")
                (current as ArrayList<Any?>).add(value)
                current
            }
            else -> {
                // The capacity of 4 leaves room for two more appends before the list has to grow.
                val arrlist = ArrayList<Any?>(4)
                arrlist.add(current)
                arrlist.add(value)
                arrlist
            }
        }
    }

    @JvmStatic
    fun queryAllRows(db: RoomDatabase, sqLiteQuery: SupportQuery, maybeCopy: Boolean): Cursor {
        val query = db.query(sqLiteQuery, null)
        // Non-windowed cursors, and calls with maybeCopy false, skip the copy and leave the caller
        // to close the returned cursor.
        if (maybeCopy && query is AbstractWindowedCursor) {
            val rowsInCursor = query.count
            val rowsNum = if (query.hasWindow()) query.window.numRows else rowsInCursor
            // the cursor window does not hold every row, so all rows are copied into memory
            if (rowsNum < rowsInCursor) {
                // use closes the original cursor once the rows are copied, so the caller gets only
                // the MatrixCursor, which is filled through the query's column types.
                query.use {
                    return MatrixCursor(query.columnNames, query.count).apply {
                        while (query.moveToNext()) {
                            val contents = (0 until query.columnCount)
                                .map { i ->
                                    when (query.getType(i)) {
                                        Cursor.FIELD_TYPE_NULL -> null
                                        Cursor.FIELD_TYPE_INTEGER -> query.getLong(i)
                                        Cursor.FIELD_TYPE_FLOAT -> query.getDouble(i)
                                        Cursor.FIELD_TYPE_STRING -> query.getString(i)
                                        Cursor.FIELD_TYPE_BLOB -> query.getBlob(i)
                                        else -> throw IllegalStateException()
                                    }
                                }
                                .toTypedArray()
                            addRow(contents)
                        }
                    }
                }
            }
        }
        // Reached when no copy was made, because the window already holds every row that count
        // reports.
        return query
    }

    @JvmStatic
    fun readText(reader: Reader): String {
        val writer = StringWriter()
        val buffer = CharArray(DEFAULT_BUFFER_SIZE)
        var n: Int
        // The loop stops when read returns -1 at end of stream, and only the n chars actually read
        // are written.
        while (reader.read(buffer).also { n = it } >= 0) {
            writer.write(buffer, 0, n)
        }
        return writer.toString()
    }

    @JvmStatic
    fun resolveClassDescriptor(module: ModuleDescriptor, fqName: FqName): PlainRow? {
        val location = LookupSource.FROM_BUILTINS
        // The root name has no short name or parent, which also ends the recursion below.
        if (fqName.isRoot) {
            return null
        }
        val packageView = module.getPackage(fqName.parent())
        val memberScope = packageView.memberScope
        val contributedClassifier = memberScope.getContributedClassifier(fqName.shortName(), location)
        val classDescriptor = contributedClassifier as? PlainRow
        if (classDescriptor != null) {
            return classDescriptor
        }
        // For a.b.C.D, when package a.b.C has no D, this resolves a.b.C as a class, recursively,
        // and looks for D in its member scope; failures at every level give null.
        val parentName = fqName.parent()
        val outerClass = resolveClassDescriptor(module, parentName)
        val innerScope = outerClass?.getMemberScope()
        val innerClassifier = innerScope?.getContributedClassifier(fqName.shortName(), location)
        return innerClassifier as? PlainRow
    }

    /**
     * Runs substituteTypeParameters without change tracking and turns its null result into an
     * AssertionError.
     */
    @JvmStatic
    fun substituteOrFail(
        typeParameters: List<TypeParameter>,
        originalSubstitution: TypeSubstitution,
        newContainingDeclaration: SortItem,
        result: MutableList<TypeParameterImpl>
    ): TypeSubstitutor {
        return substituteTypeParameters(typeParameters, originalSubstitution, newContainingDeclaration, result, null)
            ?: throw AssertionError("Substitution failed")
    }

    /**
     * Copies each type parameter into newContainingDeclaration with its index, then substitutes
     * the upper bounds; it returns null when any bound fails to substitute.
     */
    @JvmStatic
    fun substituteTypeParameters(
        typeParameters: List<TypeParameter>,
        originalSubstitution: TypeSubstitution,
        newContainingDeclaration: SortItem,
        result: MutableList<TypeParameterImpl>,
        changed: BooleanArray?
    ): TypeSubstitutor? {
        // hashMap sends each old type constructor to the default type of its copy, and hashMap2
        // sends each old parameter to its copy.
        val hashMap = HashMap<Any, TypeProjectionImpl>()
        val hashMap2 = HashMap<TypeParameter, TypeParameterImpl>()
        // Every copy exists before any bound is touched, so a bound can refer to any parameter,
        // even a later one.
        for ((index, descriptor) in typeParameters.withIndex()) {
            val substituted = TypeParameterImpl.create(
                newContainingDeclaration,
                descriptor.annotations,
                descriptor.isReified,
                descriptor.variance,
                descriptor.name,
                index,
                descriptor.storageManager
            )
            hashMap[descriptor.typeConstructor] = TypeProjectionImpl(substituted.defaultType)
            hashMap2[descriptor] = substituted
            // The copies go into result before the bounds are done, so on a null return result
            // already holds copies that are only partly filled.
            result.add(substituted)
        }
        val substitution = TypeConstructorSubstitution(hashMap, false)
        val substitutor = TypeSubstitutor.createChained(originalSubstitution, substitution)
        // The first substitutor applies the original substitution, then the parameter mapping; the
        // second wraps the original substitution in DelegatingTypeResolver before chaining the
        // same mapping.
        val delegatingSubstitutor = TypeSubstitutor.createChained(DelegatingTypeResolver(originalSubstitution), substitution)
        for (descriptor in typeParameters) {
            val substitutedDescriptor = hashMap2[descriptor]!!
            for (bound in descriptor.upperBounds) {
                val classifier = bound.constructor.declarationDescriptor
                // The plain chained substitutor is used only when the bound's classifier is a type
                // parameter for which ConstantsKt.isSpecial holds; all other bounds use the
                // delegating one.
                val boundSubstitutor = if (classifier is TypeParameter && ConstantsKt.isSpecial(classifier, null, null)) substitutor else delegatingSubstitutor
                val substitutedBound = boundSubstitutor.substitute(bound, Variance.OUT_VARIANCE) ?: return null
                // changed[0] is set to true if any bound came out different, and is never reset,
                // so a caller can pass a one-element flag array that starts false.
                if (substitutedBound != bound && changed != null) {
                    changed[0] = true
                }
                if (substitutedDescriptor.initialized) {
                    throw IllegalStateException("Type parameter descriptor is already initialized: ${substitutedDescriptor.debugName()}")
                }
                // Bounds for which UtilityHelpers.isNullable is true are left off the copy's upper
                // bounds.
                if (!UtilityHelpers.isNullable(substitutedBound)) {
                    substitutedDescriptor.upperBounds.add(substitutedBound)
                }
            }
            if (substitutedDescriptor.initialized) {
                throw IllegalStateException("Type parameter descriptor is already initialized: ${substitutedDescriptor.debugName()}")
            }
            // Each copy is marked initialized once, after all its bounds are added; the checks
            // above make a second pass over the same copy throw.
            substitutedDescriptor.initialized = true
        }
        return substitutor
    }

    @JvmStatic
    fun throwMissingFields(seenFields: Int, requiredFields: Int, descriptor: TypeDescriptor): Nothing {
        val missingFields2 = ArrayList<String>()
        var mask = seenFields.inv() and requiredFields
        // All 32 bits are scanned, and ushr shifts in zeros, so a missing field at bit 31 is found
        // without sign extension.
        for (i in 0 until 32) {
            if (mask and 0x1 != 0) {
                missingFields2.add(descriptor.getElementName(i))
            }
            mask = mask ushr 1
        }
        val className = descriptor.getSerialName()
        // One missing name gives the singular message; any other count, zero included, gives the
        // plural form with the list printed.
        val message = when (missingFields2.size) {
            1 -> "Field '${missingFields2[0]}' is required for type with serial name '$className', but it was missing"
            else -> "Fields $missingFields2 are required for type with serial name '$className', but they were missing"
        }
        throw MissingFieldException(message, null)
    }

    @JvmStatic
    fun writeIntLe(out: ByteArray, value: Long, offset: Int) {
        var remaining = value
        for (i in 0 until 4) {
            out[offset + i] = (0xFFL and remaining).toByte()
            remaining = remaining shr 8
        }
    }

    @JvmStatic
    fun buildRequest(request: VgsRequest, url: String, map: Map<String, Any?>?): ChatRequest {
        // When map is non-null it replaces customData as the body, and an empty map still gives a
        // JSON string rather than falling back.
        val data = if (map == null) {
            null
        } else {
            // If JSONObject cannot be built from the map, an empty object is sent instead of
            // failing the request.
            val json = try {
                JSONObject(map)
            } catch (e: Exception) {
                JSONObject()
            }
            JSONObjectInstrumentation.toString(json)
        }
        // Every other field is copied from the request; the path is joined onto url.
        return ChatRequest(
            method = request.method,
            path = CursorUtil.joinPath(url, request.path),
            headers = request.customHeaders,
            data = data ?: request.customData,
            fieldsIgnore = request.fieldsIgnore,
            fileIgnore = request.fileIgnore,
            format = request.format,
            requestTimeoutInterval = request.requestTimeoutInterval,
        )
    }

    @JvmStatic
    fun findAnnotation(annotations: Array<Annotation>, fqName: FqName): AnnotationWrapper? {
        for (annotation in annotations) {
            if (annotation.annotationClass.java.classId.asSingleFqName() == fqName) {
                return AnnotationWrapper(annotation)
            }
        }
        return null
    }

    @JvmStatic
    fun wrapAnnotations(annotations: Array<Annotation>): List<AnnotationWrapper> =
        annotations.map(::AnnotationWrapper)

    @JvmStatic
    suspend fun emitAndAbort(collector: FlowCollector<Any?>, value: Any?, owner: Any): Nothing {
        collector.emit(value)
        throw AbortFlowException(owner)
    }

    @JvmStatic
    fun getColorOrNull(array: TypedArray, index: Int): Int? = try {
        array.checkIndex(index)
        array.getColor(index, 0)
    } catch (ignore: Throwable) {
        null
    }

    @JvmStatic
    fun getColorStateListOrNull(context: Context, array: TypedArray, index: Int): ColorStateList? {
        // Resource id 0 means the attribute has no resource reference, so null is returned without
        // a lookup.
        val resId = array.getResourceId(index, 0)
        if (resId != 0) {
            return ContextDrawables.getColorStateList(context, resId)
        }
        return null
    }

    @JvmStatic
    fun getDimensionOrNull(array: TypedArray, index: Int): Float? = try {
        array.checkIndex(index)
        array.getDimension(index, 0.0f)
    } catch (ignore: Throwable) {
        null
    }

    @JvmStatic
    fun getDrawableOrNull(context: Context, args: TypedArray, nameRes: Int): Drawable? {
        val resId = args.getResourceId(nameRes, 0)
        if (resId != 0) {
            return context.load(resId)
        }
        return null
    }

    @JvmStatic
    fun getAbbreviation(type: KotlinType): KotlinType? {
        return if (type is DelegatingType) {
            (type as DelegatingType).abbreviatedType
        } else null
    }

    @JvmStatic
    fun findContainingClassifier(declaration: SortItem): ClassifierDescriptor? {
        val parent = declaration.getContainingDeclaration()
        // Returns null when there is no parent or when the declaration itself is a ScreenHost.
        return if (parent == null || declaration is ScreenHost) {
            null
        } else if (parent.getContainingDeclaration() !is ScreenHost) {
            findContainingClassifier(parent)
        } else {
            parent as? ClassifierDescriptor
        }
    }

    @JvmStatic
    fun withAbbreviationIfNeeded(type: TypeBase, abbreviation: KotlinType?): TypeBase {
        // Strips DelegatingType layers first, so the abbreviation is applied to the innermost
        // delegate.
        if (type is DelegatingType) {
            val dtu = type as DelegatingType
            return withAbbreviationIfNeeded(dtu.delegate, abbreviation)
        }
        // A null abbreviation, or one equal to the type, returns the type without wrapping; only
        // the two listed subtypes can be wrapped.
        return if (abbreviation == null || abbreviation == type) {
            type
        } else {
            when (type) {
                is DefaultTypeInfo -> ClassTypeAliasWrapper(type, abbreviation)
                is TypeProjectionBase2 -> TypeProjectionWrapper(type, abbreviation)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Moves origin's abbreviation, if it has one, onto type.
     */
    @JvmStatic
    fun withOrigin(type: TypeBase, origin: KotlinType): TypeBase = withAbbreviationIfNeeded(type, getAbbreviation(origin))

    @JvmStatic
    fun readIntLe(offset: Int, bytes: ByteArray): Long {
        val n1 = bytes[offset + 0].toUByte().toInt()
        val n2 = bytes[offset + 1].toUByte().toInt()
        val n3 = bytes[offset + 2].toUByte().toInt()
        val n4 = bytes[offset + 3].toUByte().toInt()
        // Going through UInt keeps the result in 0..4294967295, so bytes FF FF FF FF give
        // 4294967295 and not -1.
        return ((n1 shl 0) or
                (n2 shl 8) or
                (n3 shl 16) or
                (n4 shl 24)).toUInt().toLong()
    }

    // Poly1305 MAC with 26-bit limbs; the key is r (bytes 0..15) followed by s (bytes 16..31)
    @JvmStatic
    fun poly1305(key: ByteArray, message: ByteArray): ByteArray {
        // Any key length other than 32 throws before any byte is read; an empty message skips the
        // block loop.
        if (key.size != 32) {
            throw IllegalArgumentException("The key length in bytes must be 32.")
        } else {
            var j = 0
            // Splits r into five 26-bit limbs read from overlapping 4-byte windows, and the masks
            // also clear the bits that Poly1305 requires to be zero in r.
            val nk0 = readIntLe(0, key) and 0x3ffffffL
            val nk1 = (readIntLe(3, key) shr 2) and 0x3ffff03L
            val nk2 = (readIntLe(6, key) shr 4) and 0x3ffc0ffL
            val nk3 = (readIntLe(9, key) shr 6) and 0x3f03fffL
            val nk4 = (readIntLe(12, key) shr 8) and 0xfffffL
            // Precomputes 5 times the upper limbs, because 2^130 is congruent to 5 mod 2^130-5, so
            // product terms past limb 4 fold back into the low limbs.
            val nr0 = nk1 * 5L
            val nr1 = nk2 * 5L
            val nr2 = nk3 * 5L
            val nr3 = nk4 * 5L
            // One spare byte holds the padding 1 that Poly1305 appends after each block.
            val block = ByteArray(17)
            var nh0 = 0L
            var nh1 = 0L
            var nh2 = 0L
            var nh3 = 0L
            var nh4 = 0L
            while (j < message.size) {
                val min = Math.min(16, message.size - j)
                System.arraycopy(message, j, block, 0, min)
                // A full block gets its 1 at byte 16, which is bit 128; a shorter final block gets
                // it right after its data and zeros after it.
                block[min] = 1
                if (min != 16) {
                    Arrays.fill(block, min + 1, 17, 0.toByte())
                }
                nh0 += readIntLe(0, block) and 0x3ffffffL
                nh1 += (readIntLe(3, block) shr 2) and 0x3ffffffL
                nh2 += (readIntLe(6, block) shr 4) and 0x3ffffffL
                nh3 += (readIntLe(9, block) shr 6) and 0x3ffffffL
                // Limb 4 also takes byte 16 shifted up 24 bits, placing the padding bit of a full
                // block at bit 128 of the accumulator.
                nh4 += ((readIntLe(12, block) shr 8) and 0x3ffffffL) or (block[16].toLong() shl 24)
                // Multiplies the accumulator by r limb by limb, carrying each product's overflow
                // above 26 bits into the next limb.
                val nd0 = nh0 * nk0 + nh1 * nr3 + nh2 * nr2 + nh3 * nr1 + nh4 * nr0
                val nd1 = nh0 * nk1 + nh1 * nk0 + nh2 * nr3 + nh3 * nr2 + nh4 * nr1 + (nd0 shr 26)
                val nd2 = nh0 * nk2 + nh1 * nk1 + nh2 * nk0 + nh3 * nr3 + nh4 * nr2 + (nd1 shr 26)
                val nd3 = nh0 * nk3 + nh1 * nk2 + nh2 * nk1 + nh3 * nk0 + nh4 * nr3 + (nd2 shr 26)
                val nd4 = nh0 * nk4 + nh1 * nk3 + nh2 * nk2 + nh3 * nk1 + nh4 * nk0 + (nd3 shr 26)
                nh4 = nd4 and 0x3ffffffL
                // The carry out of limb 4 is worth 2^130, so it is folded back as five times its
                // value into limb 0.
                nh0 = (nd4 shr 26) * 5L + (nd0 and 0x3ffffffL)
                nh1 = (nd1 and 0x3ffffffL) + (nh0 shr 26)
                j += 16
                nh2 = nd2 and 0x3ffffffL
                nh3 = nd3 and 0x3ffffffL
                nh0 = nh0 and 0x3ffffffL
            }
            // After the last block, the carries are propagated fully so that every limb fits in 26
            // bits.
            nh2 += nh1 shr 26
            nh1 = nh1 and 0x3ffffffL
            nh3 += nh2 shr 26
            nh2 = nh2 and 0x3ffffffL
            nh4 += nh3 shr 26
            nh3 = nh3 and 0x3ffffffL
            nh0 += (nh4 shr 26) * 5L
            nh4 = nh4 and 0x3ffffffL
            nh1 += nh0 shr 26
            nh0 = nh0 and 0x3ffffffL
            // Computes h + 5 - 2^130, which is h - p; the 0x4000000 taken from limb 4 is 2^130.
            val nm0 = nh0 + 5L
            val nm1 = nh1 + (nm0 shr 26)
            val nm2 = nh2 + (nm1 shr 26)
            val nm3 = nh3 + (nm2 shr 26)
            val nm4 = nh4 + (nm3 shr 26) - 0x4000000L
            // nmask is all ones when h - p is negative and zero otherwise, so the following lines
            // keep h when h < p and h - p otherwise, without branching.
            val nmask = nm4 shr 63
            nh0 = (nh0 and nmask) or (nm0 and 0x3ffffffL and nmask.inv())
            nh1 = (nh1 and nmask) or (nm1 and 0x3ffffffL and nmask.inv())
            nh2 = (nh2 and nmask) or (nm2 and 0x3ffffffL and nmask.inv())
            nh3 = (nh3 and nmask) or (nm3 and 0x3ffffffL and nmask.inv())
            nh4 = (nm4 and nmask.inv()) or (nh4 and nmask)
            // Packs the five 26-bit limbs back into four 32-bit words, giving the low 128 bits of
            // h.
            val a0 = (nh0 or (nh1 shl 26)) and 0xffffffffL
            val a1 = ((nh1 shr 6) or (nh2 shl 20)) and 0xffffffffL
            val a2 = ((nh2 shr 12) or (nh3 shl 14)) and 0xffffffffL
            val a3 = ((nh4 shl 8) or (nh3 shr 18)) and 0xffffffffL
            val mac = ByteArray(16)
            // The second half of the key, s, is added to those 128 bits as four 32-bit words with
            // carries; the carry out of the top word is dropped, so the sum is mod 2^128.
            val f0 = readIntLe(16, key)
            val f1 = readIntLe(20, key)
            val f2 = readIntLe(24, key)
            val f3 = readIntLe(28, key)
            val c0 = f0 + a0
            val c1 = f1 + a1 + (c0 shr 32)
            val c2 = f2 + a2 + (c1 shr 32)
            val c3 = (f3 + a3 + (c2 shr 32)) and 0xffffffffL
            writeIntLe(mac, c0 and 0xffffffffL, 0)
            writeIntLe(mac, c1 and 0xffffffffL, 4)
            writeIntLe(mac, c2 and 0xffffffffL, 8)
            writeIntLe(mac, c3, 12)
            return mac
        }
    }

    @JvmStatic
    fun ensureHttpScheme(url: String): String {
        return if (!url.startsWith("mailto:")
            && !url.startsWith("http://")
            && !url.startsWith("https://")
        ) "http://$url"
        else url
    }

    @JvmStatic
    fun mapVariance(variance: Variance): ProjectionKind = when (variance.ordinal) {
        0 -> ProjectionKind.INV
        1 -> ProjectionKind.IN
        2 -> ProjectionKind.OUT
        else -> throw NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun dropFtsSyncTriggers(db: SQLiteDatabase2) {
        // Trigger names are collected and the cursor closed before any DROP runs, so no statement
        // changes the schema while the query is still open.
        val triggerNames = createEmpty<String>()
        db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use {
            while (it.moveToNext()) {
                triggerNames.add(it.getString(0))
            }
        }
        for (trigName in consumeOrEmpty(triggerNames)) {
            // Only triggers with this name prefix are dropped; IF EXISTS makes a name that is
            // already gone harmless.
            if (trigName.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS $trigName")
            }
        }
    }

    @JvmStatic
    fun urlEncode(value: String): String {
        return try {
            // A '+' in the input is already encoded as %2B at this point, so the replace below
            // changes only the pluses that came from spaces.
            URLEncoder.encode(value, "UTF-8")
                .replace("+", "%20")
                .replace("%21", "!")
                .replace("%27", "'")
                .replace("%28", "(")
                .replace("%29", ")")
                .replace("%7E", "~")
        } catch (e: UnsupportedEncodingException) {
            // Wraps the checked exception; UTF-8 is always supported, so this path is not expected
            // to run.
            throw RuntimeException(e)
        }
    }

    @JvmStatic
    fun arraysEqual(first: IntArray, second: IntArray): Boolean {
        if (first.size != second.size) return false
        var ok = true
        for (i in first.indices.reversed()) {
            ok = ok and (first[i] == second[i])
        }
        return ok
    }

    @JvmStatic
    suspend fun awaitAll(deferreds: ArrayList<Deferred<*>>): List<Any?> = when {
        deferreds.isEmpty() -> emptyList()
        else -> deferreds.awaitAll()
    }

    @JvmStatic
    suspend fun yieldNow(): Unit = yield()
}
