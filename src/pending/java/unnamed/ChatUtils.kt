/*
 * Collects unrelated top-level helpers: color math that linearises sRGB channels and turns an L*
 * value into XYZ scaled by the D65 white point, a recursive mapper from pl5 types to vg5
 * descriptors, override resolution guarded by reportNull, converters from chat and conversation
 * DTOs to model objects, unsigned decimal parsers, and system-property and view helpers.
 * mapTypeToDescriptor calls itself for function types, arrays, type parameters and expanded types,
 * and passes class and primitive results to the caller's writeGenericType callback before
 * returning them. The override-resolution entry points check their arguments, call reportNull
 * (which always throws) on the first null, and then hand off to resolveOverridesInternal. The only
 * top-level var is logLevel, which logObject reads.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.text.SpannableString
import android.widget.ImageView
import android.widget.TextView

import io.getstream.chat.android.client.api2.model.dto.DownstreamMemberDto
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.ReactionGroup

import java.io.IOException
import java.io.Serializable
import java.security.AccessController
import java.util.AbstractCollection
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import kotlin.math.pow

import zendesk.conversationkit.android.internal.rest.model.ConversationDto
import zendesk.conversationkit.android.internal.rest.model.ConversationResponseDto
import zendesk.conversationkit.android.internal.rest.model.MessageDto
import zendesk.conversationkit.android.internal.rest.model.ParticipantDto
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Participant
import zendesk.core.android.internal.toLocalDateTime

/**
 * Index 0 of the trace is this function's own frame and index 1 is its caller, so index 2 is the
 * frame that called the caller; a stack fewer than three frames deep would throw
 * ArrayIndexOutOfBoundsException.
 */
fun logCallerLocation() {
    val stackTraceElements = Throwable().stackTrace
    val methodName = stackTraceElements[2].methodName
    val caller = stackTraceElements[2].className
    val lineNumber = stackTraceElements[2].lineNumber
    // Everything up to the last '.' is dropped, so "a.b.Outer" becomes "Outer"; a name without a
    // dot is kept whole because lastIndexOf returns -1 and the substring then starts at 0.
    val simpleCaller = caller.substring(caller.lastIndexOf('.') + 1)
}

@JvmField
var logLevel = 5

/**
 * Accepts null, because toString on a null receiver yields the text "null" rather than throwing.
 */
fun logObject(obj: Serializable?) {
    if (logLevel > 0) {
        logCallerLocation()
        obj.toString()
        logCallerLocation()
        obj.toString()
    }
}

/**
 * Three rows of three coefficients; cat16InverseMatrix holds its inverse.
 */
@JvmField
val cat16Matrix = arrayOf(
    floatArrayOf(0.401288f, 0.650173f, -0.051461f),
    floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
    floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
)

/**
 * Multiplying this by cat16Matrix gives the identity up to rounding: the first row times the first
 * column is 1.8620678 × 0.401288 + (−1.0112547) × (−0.250268) + 0.14918678 × (−0.002079) ≈ 1.0000.
 */
@JvmField
val cat16InverseMatrix = arrayOf(
    floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
    floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
    floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
)

/**
 * X, Y and Z with Y normalised to 100; labToArgb scales its relative x, y and z by these values
 * before building the color.
 */
@JvmField
val d65WhitePoint = floatArrayOf(95.047f, 100f, 108.883f)

/**
 * Each row sums to the matching white-point entry divided by 100: 0.2126 + 0.7152 + 0.0722 = 1,
 * and the first row gives 0.95047. A linear white of 100 in every channel (see
 * srgbChannelToLinear) therefore maps to d65WhitePoint.
 */
@JvmField
val srgbToXyzMatrix = arrayOf(
    floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
    floatArrayOf(0.2126f, 0.7152f, 0.0722f),
    floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
)

fun wrapArray(array: Array<Any?>): kz<*> =
    kz(array)

fun newLazy(initializer: () -> Any?): hv5<*> =
    hv5(initializer)

/**
 * Returns the linear channel on a 0 to 100 scale, with no clamping of input outside 0..255. Codes
 * up to 10 fall in the linear segment (10 / 255 ≈ 0.0392 ≤ 0.04045) and are divided by 12.92. From
 * 11 on the power curve applies, so 255 gives ((1 + 0.055) / 1.055)^2.4 × 100 = 100, and 0 gives
 * 0.
 */
fun srgbChannelToLinear(i: Int): Float {
    val c = i / 255.0f

    return if (c <= 0.04045f) {
        c / 12.92f
    } else {
        ((c + 0.055f) / 1.055f).pow(2.4f)
    } * 100.0f
}

/**
 * Resolves the name through the loader that loaded dq0. When that loader is null, the lookup
 * instead runs inside AccessController.doPrivileged with a cn1 action built from the name. Only
 * ClassNotFoundException is turned into null; other exceptions are not caught here.
 */
fun loadClassByName(className: String): Class<*>? {
    return try {
        val loader = dq0::class.java.classLoader

        if (loader != null) {
            loader.loadClass(className)
        } else {
            AccessController.doPrivileged(cn1(className)) as Class<*>?
        }
    } catch (e: ClassNotFoundException) {
        null
    }
}

/**
 * For a vy3, the lower bound is its b field and upperBoundOf returns its c field; a tt9 serves as
 * its own lower and upper bound. Any other result of I0() throws NoWhenBranchMatchedException.
 */
val pl5.lowerBoundOf: tt9
    get() = when (val unwrapped = I0()) {
        is vy3 -> unwrapped.b
        is tt9 -> unwrapped
        else -> throw NoWhenBranchMatchedException()
    }

val pl5.upperBoundOf: tt9
    get() = when (val unwrapped = I0()) {
        is vy3 -> unwrapped.c
        is tt9 -> unwrapped
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Branches are tried in this order: function types are rebuilt, then primitives, primitive arrays
 * and listed class ids are handled, then g55 constructors, error classes, arrays, classes, type
 * parameters and finally n2b descriptors. Anything else throws UnsupportedOperationException.
 * Every recursive call keeps the caller's callback except the one for type parameters.
 */
fun mapTypeToDescriptor(
    kotlinType: pl5,
    typeMappingMode: o3b,
    writeGenericType: (pl5, Any, o3b) -> Unit,
): Any {
    val factory = wg5.a
    val configuration = zz1.c
    if (zi4.i(kotlinType)) {
        // Rebuild the function type with an extra trailing parameter type and map that instead
        zi4.i(kotlinType)
        val builtIns = x93.E(kotlinType)
        val annotations = kotlinType.annotations
        val receiverType = zi4.f(kotlinType)
        val contextReceiverTypes = zi4.d(kotlinType)
        val parameterTypes = (zi4.g(kotlinType) as Iterable<z3b>).map { it.type }
        val attributes = w2b.c
        val extraConstructor = hha.a.f()
        zi4.h(kotlinType)
        val lastArgumentType = fq1.W(kotlinType.D0()).type
        val allParameterTypes = fq1.e0(
            parameterTypes,
            rl5.e(attributes, extraConstructor, vp1.c(x93.g(lastArgumentType)), false, null)
        )
        val nullableAnyType = x93.E(kotlinType).o()
        // The recursive call runs with the same callback, so writeGenericType receives the rebuilt
        // type rather than kotlinType.
        return mapTypeToDescriptor(
            zi4.b(builtIns, annotations, receiverType, contextReceiverTypes, allParameterTypes, nullableAnyType, false)
                .M0_2(kotlinType.G0()),
            typeMappingMode,
            writeGenericType
        )
    }

    // The third fallback repeats the first lookup with a non-null assertion, so when h and g both
    // yield null a NullPointerException is thrown here.
    val simpleType = gn1.a.h(kotlinType)
        ?: gn1.a.g(kotlinType)?.let { gn1.a.V(it) }
        ?: gn1.a.h(kotlinType)!!
    val constructor = gn1.a.f0(simpleType)
    var mapped: vg5? = null
    if (gn1.a.F(constructor)) {
        val primitiveType = gn1.a.s(constructor)
        if (primitiveType != null) {
            val primitive = factory.c(primitiveType)
            mapped = primitive
            if (gn1.a.O(kotlinType) || gn1.a.B(kotlinType, lf5.p)) {
                // Nullable primitives are mapped to their wrapper class
                val jvmPrimitiveType = primitive.i
                // A primitive whose i is null keeps its plain primitive mapping.
                if (jvmPrimitiveType != null) {
                    mapped = vg5.b(ig5.c(jvmPrimitiveType.f()).e())
                }
            }
        } else {
            val primitiveArrayType = gn1.a.r(constructor)
            if (primitiveArrayType != null) {
                // A missing entry in rg5.o ends in a NullPointerException after rg5.a(4). Array
                // descriptors put '[' in front of the element descriptor, as in the JVM format
                // where an int array is "[I".
                val elementType = rg5.o[primitiveArrayType] as rg5?
                if (elementType == null) {
                    rg5.a(4)
                    throw NullPointerException()
                }
                mapped = wg5.a("[" + elementType.d())
            } else if (gn1.a.U(constructor)) {
                val classId = mb5.f(gn1.a.o(constructor))
                if (classId != null) {
                    // Unless mode.g is set, a class id listed in mb5.n is left unmapped here, so
                    // the type falls through to the descriptor-based branches below instead of
                    // using ig5.b.
                    val skipped = !typeMappingMode.g && (mb5.n as Iterable<mb5.a>).any { it.a == classId }
                    if (!skipped) {
                        mapped = factory.b(ig5.b(classId).e())
                    }
                }
            }
        }
    }
    if (mapped != null) {
        var result: vg5 = mapped
        // With mode.a set, a vg5.c result whose i is non-null is replaced by the same ig5.c-based
        // type used for nullable primitives above. The callback then receives that final result.
        if (typeMappingMode.a && result is vg5.c) {
            val jvmPrimitiveType = result.i
            if (jvmPrimitiveType != null) {
                result = vg5.b(ig5.c(jvmPrimitiveType.f()).e())
            }
        }
        writeGenericType(kotlinType, result, typeMappingMode)
        return result
    }

    val typeConstructor = kotlinType.F0()
    if (typeConstructor is g55) {
        val alternative = typeConstructor.a_4
        // When a_4 is missing, the configuration's h is called with b and a NullPointerException
        // follows. Otherwise the alternative is wrapped by x93.e0 and mapped in place of this
        // type.
        if (alternative == null) {
            configuration.h(typeConstructor.b)
            throw NullPointerException()
        }
        return mapTypeToDescriptor(x93.e0(alternative), typeMappingMode, writeGenericType)
    }

    val descriptor = typeConstructor.b()
        ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")
    // Descriptors flagged by bl3.f map to the fixed "error/NonExistentClass" name without calling
    // the callback. The cast to jm1 throws ClassCastException if the descriptor is not a jm1.
    if (bl3.f(descriptor)) {
        val errorType = factory.b("error/NonExistentClass")
        descriptor as jm1
        return errorType
    }
    val isClass = descriptor is jm1
    // An array needs exactly one type argument. An in-projected argument maps its element to
    // java/lang/Object. Otherwise the element is mapped recursively; unless mode.c is set, it uses
    // the mode's i, h or f submode for variance ordinals 0, 1 and above, falling back to the mode
    // itself when that submode is null. If the element maps to "Ljava/lang/String;", the result is
    // "[Ljava/lang/String;". The array result itself is not passed to the callback.
    if (isClass && zk5.y(kotlinType)) {
        if (kotlinType.D0().size != 1) {
            throw UnsupportedOperationException("arrays must have one type argument")
        }
        val argument = kotlinType.D0()[0] as z3b
        val elementType = argument.type
        val elementMapped: Any = if (argument.c() == tib.IN_VARIANCE) {
            factory.b("java/lang/Object")
        } else {
            val variance = argument.c()
            val elementMode = if (!typeMappingMode.c) {
                when (variance.ordinal) {
                    0 -> typeMappingMode.i ?: typeMappingMode
                    1 -> typeMappingMode.h ?: typeMappingMode
                    else -> typeMappingMode.f ?: typeMappingMode
                }
            } else {
                typeMappingMode
            }
            mapTypeToDescriptor(elementType, elementMode, writeGenericType)
        }
        return wg5.a("[" + wg5.e(elementMapped as vg5))
    }
    if (isClass) {
        // Expansion happens only while mode.b is false. The copy keeps a and c through i in order
        // and passes true in the second position, where b sits in that order, which keeps the
        // expanded type from being expanded again when it comes back through here.
        if (a15.b(descriptor) && !typeMappingMode.b) {
            val expandedType = pi5.g(kotlinType, HashSet()) as pl5?
            if (expandedType != null) {
                val copiedMode = o3b(
                    typeMappingMode.a, true, typeMappingMode.c, typeMappingMode.d, typeMappingMode.e,
                    typeMappingMode.f, typeMappingMode.g, typeMappingMode.h, typeMappingMode.i, false, 512
                )
                return mapTypeToDescriptor(expandedType, copiedMode, writeGenericType)
            }
        }
        var classDescriptor = descriptor as jm1
        // In mode.c, a class matching f3a.a.P maps to factory.d() instead of its own name.
        if (typeMappingMode.c && zk5.b(classDescriptor, f3a.a.P)) {
            val classType = factory.d()
            writeGenericType(kotlinType, classType, typeMappingMode)
            return classType
        }
        // An enum entry maps to the class that contains it (d_4), so every entry shares its enum's
        // internal name.
        if (classDescriptor.kind == um1.ENUM_ENTRY) {
            classDescriptor = classDescriptor.d_4() as jm1
        }
        val objectType = factory.b(getJvmInternalName(classDescriptor.a(), configuration))
        writeGenericType(kotlinType, objectType, typeMappingMode)
        return objectType
    }
    // A type parameter maps to its x93.I bound. When the use's G0() is true, the bound first goes
    // through q4b.j, and bj4.b_3 replaces the caller's callback for this recursion.
    if (descriptor is p3b) {
        val upperBound = x93.I(descriptor)
        return mapTypeToDescriptor(
            if (kotlinType.G0()) q4b.j(upperBound, true) else upperBound,
            typeMappingMode,
            bj4.b_3
        )
    }
    // n2b descriptors are followed through z() only when mode.j is set.
    if (descriptor !is n2b || !typeMappingMode.j) {
        throw UnsupportedOperationException("Unknown type $kotlinType")
    }
    return mapTypeToDescriptor(descriptor.z(), typeMappingMode, writeGenericType)
}

/**
 * Each slot gets its own new jm5; size 0 gives an empty array, and a negative size throws
 * NegativeArraySizeException.
 */
fun createJm5Array(size: Int): Array<jm5> {
    return Array(size) { jm5() }
}

/**
 * Returns a fresh list, filled by collectPackageFragmentsInto.
 */
fun collectPackageFragments(
    jw: jw7,
    fqName: w64
): ArrayList<hw7> {
    val result = ArrayList<hw7>()

    collectPackageFragmentsInto(jw, fqName, result)

    return result
}

fun resolveOverridesInternal(
    name: j27?,
    membersFromSupertypes: Collection<*>?,
    membersFromCurrent: Collection<*>?,
    classDescriptor: jm1?,
    errorReporter: mk3?,
    overridingUtil: hv7?,
    isStatic: Boolean,
): LinkedHashSet<Any?> {
    if (name == null) {
        reportNull(12)
        throw NullPointerException()
    }
    if (membersFromSupertypes == null) {
        reportNull(13)
        throw NullPointerException()
    }
    if (membersFromCurrent == null) {
        reportNull(14)
        throw NullPointerException()
    }
    if (classDescriptor == null) {
        reportNull(15)
        throw NullPointerException()
    }
    if (errorReporter == null) {
        reportNull(16)
        throw NullPointerException()
    }
    if (overridingUtil == null) {
        reportNull(17)
        throw NullPointerException()
    }
    // Whatever the ly2 callback (built from errorReporter, result and isStatic) adds to result
    // comes back in insertion order, with duplicates dropped as LinkedHashSet does.
    val result = LinkedHashSet<Any?>()
    overridingUtil.h(name, membersFromSupertypes, membersFromCurrent, classDescriptor, ly2(errorReporter, result, isStatic))
    return result
}

/**
 * Checks indexes 0 and 2 to 5 here. membersFromSupertypes is not checked at this level, so a null
 * value is caught by resolveOverridesInternal with index 13, and that message names
 * resolveOverrides rather than this function. isStatic is passed as false.
 */
fun resolveOverridesForNonStaticMembers(
    name: j27?,
    membersFromSupertypes: AbstractCollection<*>?,
    membersFromCurrent: Collection<*>?,
    classDescriptor: jm1?,
    errorReporter: mk3?,
    overridingUtil: hv7?,
): LinkedHashSet<Any?> {
    if (name == null) {
        reportNull(0)
        throw NullPointerException()
    }
    if (membersFromCurrent == null) {
        reportNull(2)
        throw NullPointerException()
    }
    if (classDescriptor == null) {
        reportNull(3)
        throw NullPointerException()
    }
    if (errorReporter == null) {
        reportNull(4)
        throw NullPointerException()
    }
    if (overridingUtil == null) {
        reportNull(5)
        throw NullPointerException()
    }
    return resolveOverridesInternal(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false)
}

/**
 * The static counterpart checks indexes 6, 7, 9, 10 and 11 here. A null membersFromCurrent is
 * reported by resolveOverridesInternal with index 14, and isStatic is passed as true. The ba5
 * descriptor is passed where a jm1 is expected, so ba5 is a jm1.
 */
fun resolveOverridesForStaticMembers(
    name: j27?,
    membersFromSupertypes: Collection<*>?,
    membersFromCurrent: AbstractCollection<*>?,
    classDescriptor: ba5?,
    errorReporter: mk3?,
    overridingUtil: hv7?
): LinkedHashSet<Any?> {
    if (name == null) {
        reportNull(6)
        throw NullPointerException()
    }
    if (membersFromSupertypes == null) {
        reportNull(7)
        throw NullPointerException()
    }
    if (classDescriptor == null) {
        reportNull(9)
        throw NullPointerException()
    }
    if (errorReporter == null) {
        reportNull(10)
        throw NullPointerException()
    }
    if (overridingUtil == null) {
        reportNull(11)
        throw NullPointerException()
    }
    return resolveOverridesInternal(
        name,
        membersFromSupertypes,
        membersFromCurrent,
        classDescriptor,
        errorReporter,
        overridingUtil,
        true
    )
}

/**
 * A null color sets the background to null, dropping any previous drawable. Otherwise the current
 * background becomes the ripple's content with no mask, so calling this twice nests one ripple
 * inside another.
 */
fun ImageView.setRippleColor(integer: Int?) {
    background = integer?.let {
        RippleDrawable(ColorStateList.valueOf(it), null, background)
    }
}

fun TextView.applyTextStyle(textStyle: gra) {
    textStyle.a(this)
}

/**
 * Bit 2 picks tu8.a as the shape, bit 4 makes clip follow elevation > 0, and bits 8 and 0x10 set
 * the ambient and spot colors to sm4.a; bit 1 is never read. With elevation 0 and clip false, the
 * modifier is returned unchanged. Otherwise a dq9 built from the resolved values is chained on
 * through b35.a.
 */
fun shadow(
    modifier: androidx.compose.ui.e,
    elevation: Float,
    shape: hq9?,
    clip: Boolean,
    ambientColor: Long,
    spotColor: Long,
    defaultsMask: Int,
): androidx.compose.ui.e {
    // Bits of defaultsMask mark the arguments that take their default value
    val resolvedShape = if ((defaultsMask and 2) != 0) tu8.a else shape
    val resolvedClip = if ((defaultsMask and 4) != 0) elevation.compareTo(0f) > 0 else clip
    val resolvedAmbientColor = if ((defaultsMask and 8) != 0) sm4.a else ambientColor
    val resolvedSpotColor = if ((defaultsMask and 0x10) != 0) sm4.a else spotColor
    return if (elevation.compareTo(0f) > 0 || resolvedClip) {
        b35.a(
            modifier,
            b35.a_4,
            androidx.compose.ui.graphics.a.a(
                androidx.compose.ui.e.a.c,
                dq9(elevation, resolvedShape, resolvedClip, resolvedAmbientColor, resolvedSpotColor)
            )
        )
    } else {
        modifier
    }
}

/**
 * A property that cannot be read (SecurityException) counts as absent and yields defaultValue,
 * which is never range-checked. A value that is set must parse through qca.h and lie within
 * minValue..maxValue inclusive, or IllegalStateException is thrown. For example, with range 1..10,
 * "0" throws and "10" returns 10.
 */
fun getLongSystemProperty(defaultValue: Long, minValue: Long, maxValue: Long, propertyName: String): Long {
    val property = try {
        System.getProperty(propertyName)
    } catch (unused: SecurityException) {
        null
    }
    var result = defaultValue

    if (property != null) {
        val parsed = qca.h(property)
            ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$property'")

        result = parsed
        if (minValue > result || result > maxValue) {
            throw IllegalStateException("System property '$propertyName' should be in range $minValue..$maxValue, but is '$result'")
        }
    }

    return result
}

/**
 * Bit 4 of defaultsMask replaces minValue with 1, and bit 8 replaces maxValue with Int.MAX_VALUE;
 * defaultValue is always used as given. Both bounds are Int values, so the final toInt() cannot
 * truncate a value that passed the range check.
 */
fun getIntSystemProperty(propertyName: String, defaultValue: Int, minValue: Int, maxValue: Int, defaultsMask: Int): Int {
    return getLongSystemProperty(
        defaultValue.toLong(),
        (if ((defaultsMask and 4) != 0) 1 else minValue).toLong(),
        (if ((defaultsMask and 8) != 0) Int.MAX_VALUE else maxValue).toLong(),
        propertyName
    ).toInt()
}

/**
 * Bits 1, 2 and 4 reset firstOption, secondOption and typeParameter to false, false and null. qb5
 * receives secondOption before firstOption, and a non-null type parameter is passed after being
 * wrapped by rp9.b.
 */
fun createTypeAttributes(
    usage: p4b,
    firstOption: Boolean,
    secondOption: Boolean,
    typeParameter: c4?,
    defaultsMask: Int,
): qb5 {
    val resolvedFirstOption = if ((defaultsMask and 1) != 0) false else firstOption
    val resolvedSecondOption = if ((defaultsMask and 2) != 0) false else secondOption
    val resolvedTypeParameter = if ((defaultsMask and 4) != 0) null else typeParameter
    val typeParameters = if (resolvedTypeParameter != null) rp9.b(resolvedTypeParameter) else null
    return qb5(usage, resolvedSecondOption, resolvedFirstOption, typeParameters, 34)
}

/**
 * Type "personal" gives PERSONAL and any other value gives GROUP; the desktop status is ACTIVE
 * only when l is "active". A missing g, participant list or message list becomes an empty list.
 * currentParticipant is the first participant whose b equals currentUserId; it is converted
 * separately, so it is a different instance from the matching entry in the participant list.
 */
fun ConversationDto.toConversation(
    currentUserId: String,
    messages: List<MessageDto>?,
    isConversationModified: Boolean,
    unreadMessagesIds: Map<String, Any>?,
): Conversation {
    val conversationType =
        if (this.e == "personal") e52.PERSONAL else e52.GROUP

    val stringList = this.g ?: emptyList()
    val createdAt = this.h.toLocalDateTime()

    val participantDtoList = this.j
    val currentParticipant = participantDtoList?.find { it.b == currentUserId }?.toParticipant()

    val participantList = (participantDtoList ?: emptyList()).map { it.toParticipant() }
    val messageList = messages?.map { zendesk.conversationkit.android.model.MessageHelpers.d(it) } ?: emptyList()

    val desktopStatus = if (this.l == "active") d52.ACTIVE else d52.IDLE

    return Conversation(
        this.a,
        this.b,
        this.c,
        this.d,
        conversationType,
        this.f,
        stringList,
        createdAt,
        this.i,
        currentParticipant,
        participantList,
        messageList,
        isConversationModified,
        desktopStatus,
        unreadMessagesIds
    )
}

/**
 * A missing c counts as not modified. Messages come from b, and unread ids come from the
 * conversation's own m.
 */
fun ConversationResponseDto.toConversationFromResponse(
    currentUserId: String,
): Conversation {
    val appUser = this.d
    val creatorAppUser = Pair(appUser.a, appUser)
    a66.m(this.e, creatorAppUser)

    val isConversationModified = this.c ?: false

    val conversationDto = this.a
    return conversationDto.toConversation(
        currentUserId = currentUserId,
        messages = this.b,
        isConversationModified = isConversationModified,
        unreadMessagesIds = conversationDto.m
    )
}

/**
 * The map argument is never read; the conversation always gets dto.k as its messages, false for
 * modified and null unread ids.
 */
fun toConversationWithDefaults(
    dto: ConversationDto,
    currentUserId: String,
    map: Map<String, Any>?,
    defaultsMask: Int,
): Conversation {
    if ((defaultsMask and 2) != 0) {
        a66.d()
    }
    return dto.toConversation(currentUserId, dto.k, false, null)
}

/**
 * Every message in l is passed through MessageHelpers.a together with this conversation, and the
 * result is a copy made by Conversation.a that holds the new list.
 */
fun Conversation.withConvertedMessages(): Conversation {
    val messages = l.map {
        zendesk.conversationkit.android.model.MessageHelpers.a(it, this)
    }
    return Conversation.a(this, null, null, null, messages, false, 30719)
}

// Converters
fun DownstreamMemberDto.toMember(): Member = Member(
    rv5.O(user),
    created_at,
    updated_at,
    invited,
    invite_accepted_at,
    invite_rejected_at,
    shadow_banned,
    banned,
    channel_role,
    notifications_muted,
    status,
)

/**
 * A missing c becomes 0.
 */
fun ParticipantDto.toParticipant() = Participant(
    a,
    b,
    c ?: 0,
    d.toLocalDateTime()
)

/**
 * Codes 0 to 3 have names; any other Int, including negative ones, gives "Invalid".
 */
val Int.describeTextUnit: String
    get() = when (this) {
        0 -> "None"
        1 -> "Characters"
        2 -> "Words"
        3 -> "Sentences"
        else -> "Invalid"
    }

fun capitalizationEquals(value: Int, other: Int): Boolean = value == other

fun valuesEqual(value: Int, other: Int): Boolean = value == other

/**
 * Accepts only unsigned decimal text. Empty input, a lone "+", any leading sign other than "+",
 * and any character that Character.digit does not read as a decimal digit all give null.
 * Character.digit also accepts non-ASCII Unicode digits.
 */
fun parseUIntOrNull(value: String): z6b? {
    rb1.a(10)
    val length = value.length
    if (length == 0) return null

    var result = 0
    val firstChar = value[0]
    var index: Int
    if (firstChar < '0') {
        index = 1
        if (length == 1 || firstChar != '+') return null
    } else {
        index = 0
    }

    // Flipping the sign bit lets signed comparisons act as unsigned ones
    var limitBeforeMultiply = 119304647
    while (index < length) {
        val digit = Character.digit(value[index].code, 10)
        if (digit < 0) return null
        val unsignedResult = result xor Int.MIN_VALUE
        // The starting limit is lower than the real one. When result first exceeds it, the limit
        // is raised a single time to 0xFFFFFFFF / 10 = 429496729, and a result still above that
        // value cannot take another digit.
        if (unsignedResult > (limitBeforeMultiply xor Int.MIN_VALUE)) {
            if (limitBeforeMultiply != 119304647) return null
            limitBeforeMultiply = (0xFFFFFFFFL / 10L).toInt()
            if (unsignedResult > (limitBeforeMultiply xor Int.MIN_VALUE)) return null
        }
        val shifted = result * 10
        result = shifted + digit
        // Catches wrap-around on the last digit. "4294967295" reaches 429496729, which is not
        // above the limit, and 4294967290 + 5 stays in range. For "4294967296", the sum wraps to
        // 0, which is below 4294967290, so null is returned.
        if ((result xor Int.MIN_VALUE) < (shifted xor Int.MIN_VALUE)) return null
        index++
    }
    return z6b(result)
}

/**
 * Uses the same scheme with 64-bit values; every failure breaks out of the loop and reaches the
 * final return null.
 */
fun parseULongOrNull(value: String): c7b? {
    rb1.a(10)
    val length = value.length
    if (length != 0) {
        val firstChar = value[0]
        var index: Int
        if (firstChar < '0') {
            if (length == 1 || firstChar != '+') return null
            index = 1
        } else {
            index = 0
        }

        // Flipping the sign bit lets signed comparisons act as unsigned ones
        val radix = 10L
        var result = 0L
        var limitBeforeMultiply = 512409557603043100L
        while (true) {
            if (index >= length) {
                return c7b(result)
            }
            val digit = Character.digit(value[index].code, 10)
            if (digit < 0) break
            val unsignedResult = result xor Long.MIN_VALUE
            if (unsignedResult > (limitBeforeMultiply xor Long.MIN_VALUE)) {
                if (limitBeforeMultiply != 512409557603043100L) break
                if (radix < 0L) {
                    limitBeforeMultiply = if (Long.MAX_VALUE < (radix xor Long.MIN_VALUE)) 0L else 1L
                } else {
                    // The limit is computed at run time: quotient = (Long.MAX_VALUE / 10) shl 1 =
                    // 1844674407370955160. The unsigned remainder of 2^64 − 1 minus quotient × 10
                    // is 15, which is not below 10, so the limit becomes 1844674407370955161, the
                    // largest value that can still be multiplied by 10. "18446744073709551615"
                    // parses, while "18446744073709551616" wraps on the last digit and gives null.
                    val quotient = (Long.MAX_VALUE / radix) shl 1
                    val remainder = -1L - quotient * radix
                    val adjustment = if ((remainder xor Long.MIN_VALUE) < (radix xor Long.MIN_VALUE)) 0 else 1
                    limitBeforeMultiply = quotient + adjustment
                }
                if (unsignedResult > (limitBeforeMultiply xor Long.MIN_VALUE)) break
            }
            val shifted = result * radix
            result = (digit.toLong() and 0xFFFFFFFFL) + shifted
            if ((result xor Long.MIN_VALUE) < (shifted xor Long.MIN_VALUE)) break
            index++
        }
    }
    return null
}

// Throws the error for a null argument or return value, selected by index
fun reportNull(index: Int) {
    // Never returns normally. Index 18 selects the return-value message with two arguments and
    // throws IllegalStateException; every other index builds a three-argument parameter message
    // and throws IllegalArgumentException. For example, 20 gives parameter "annotationClass" of
    // getAnnotationParameterByName, 19 gives "name" of the same method, and 0 gives "name" of
    // resolveOverridesForNonStaticMembers.
    val format = if (index != 18) {
        "Argument for @NotNull parameter '%s' of %s.%s must not be null"
    } else {
        "@NotNull method %s.%s must not return null"
    }
    val args = arrayOfNulls<Any>(if (index != 18) 3 else 2)
    args[0] = when (index) {
        1, 7, 13 -> "membersFromSupertypes"
        2, 8, 14 -> "membersFromCurrent"
        3, 9, 15 -> "classDescriptor"
        4, 10, 16 -> "errorReporter"
        5, 11, 17 -> "overridingUtil"
        18 -> "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
        20 -> "annotationClass"
        else -> "name"
    }
    args[1] = if (index != 18) {
        "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
    } else {
        "resolveOverrides"
    }
    when (index) {
        in 6..11 -> args[2] = "resolveOverridesForStaticMembers"
        in 12..17 -> args[2] = "resolveOverrides"
        18 -> {}
        19, 20 -> args[2] = "getAnnotationParameterByName"
        else -> args[2] = "resolveOverridesForNonStaticMembers"
    }
    val message = String.format(format, *args)
    throw if (index != 18) IllegalArgumentException(message) else IllegalStateException(message)
}

/**
 * (50 + 16) / 116 ≈ 0.5690, cubed ≈ 0.1842, times 100 ≈ 18.42. This equals the y that labToArgb
 * derives for L* 50 before scaling by the white point's 100.
 */
fun midGrayLuminance(): Float =
    Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f

/**
 * changed holds a 3-bit slot per argument: 0xe for itemProvider, 0x70 for saveableStateHolder,
 * 0x380 for index and 0x1c00 for key. An empty slot is filled from the composer: 4, 32, 256 or
 * 2048 when K (d for index) returns true, and 2, 16, 128 or 1024 otherwise.
 */
fun renderWithContent(
    itemProvider: es5,
    saveableStateHolder: Any?,
    index: Int,
    key: Any?,
    composer: ow1,
    changed: Int,
) {
    val restartGroup = composer.h(1439843069)
    var dirty = changed
    if ((changed and 0xe) == 0) {
        dirty = (if (restartGroup.K(itemProvider)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (restartGroup.K(saveableStateHolder)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (restartGroup.d(index)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (restartGroup.K(key)) 2048 else 1024
    }
    // The mask keeps bit 0 plus the low and high bit of each slot, and 1170 is 2 + 16 + 128 +
    // 1024. E() is therefore called only when every slot holds its false value and i() is true.
    // Otherwise saveableStateHolder must be a zd9 (any other type throws ClassCastException), and
    // the content lambda is built from cs5 with dirty.
    if ((dirty and 0x16db) == 1170 && restartGroup.i()) {
        restartGroup.E()
    } else {
        (saveableStateHolder as zd9).b(
            key,
            mv1.b(restartGroup, 980966366, cs5(itemProvider, index, key, dirty)),
            restartGroup,
            568
        )
    }
    // The stored ds5 receives the original changed rather than dirty; nothing is stored when a0()
    // returns null.
    restartGroup.a0()?.d = ds5(itemProvider, saveableStateHolder, index, key, changed)
}

// 184 is the INVOKESTATIC opcode
fun emitBoxing(methodVisitor: hv6, type: a2b) {
    // Codes 1 to 8 each emit a static valueOf call whose descriptor takes the JVM primitive (Z, C,
    // B, S, I, F, J, D) and returns its wrapper; any other code emits no instruction.
    when (type.a) {
        1 -> methodVisitor.a(184, "java/lang/Boolean", "valueOf", "(Z)Ljava/lang/Boolean;")
        2 -> methodVisitor.a(184, "java/lang/Character", "valueOf", "(C)Ljava/lang/Character;")
        3 -> methodVisitor.a(184, "java/lang/Byte", "valueOf", "(B)Ljava/lang/Byte;")
        4 -> methodVisitor.a(184, "java/lang/Short", "valueOf", "(S)Ljava/lang/Short;")
        5 -> methodVisitor.a(184, "java/lang/Integer", "valueOf", "(I)Ljava/lang/Integer;")
        6 -> methodVisitor.a(184, "java/lang/Float", "valueOf", "(F)Ljava/lang/Float;")
        7 -> methodVisitor.a(184, "java/lang/Long", "valueOf", "(J)Ljava/lang/Long;")
        8 -> methodVisitor.a(184, "java/lang/Double", "valueOf", "(D)Ljava/lang/Double;")
        else -> {}
    }
}

/**
 * An lw7 fills the list itself through c; for any other jw7, the fragments returned by b are
 * appended.
 */
fun collectPackageFragmentsInto(
    jw: jw7,
    fqName: w64,
    collection: ArrayList<hw7>
) {
    if (jw is lw7) {
        jw.c(fqName, collection)
    } else {
        collection.addAll(jw.b(fqName) as Collection<hw7>)
    }
}

/**
 * Builds a slash-separated internal name. For a class Inner inside Outer, in a package whose
 * fqName.b() text is "a.b", the result is "a/b/Outer$Inner". A missing name, or one whose b is
 * set, is first replaced by q1a.c.
 */
fun getJvmInternalName(klass: jm1, typeMappingConfiguration: n3b<*>): String {
    typeMappingConfiguration.b(klass)

    val container = klass.d_4()
    var name = klass.name
    if (name == null || name.b) {
        name = q1a.c
    }
    val identifier = name.d()

    if (container is hw7) {
        val fqName = container.c()

        // When fqName.d() is true, only the identifier is returned, with no package prefix or
        // slash.
        return if (!fqName.d()) {
            rca.o(fqName.b(), '.', '/') + "/" + identifier
        } else {
            identifier
        }
    }
    // A container that is neither hw7 nor jm1 throws IllegalArgumentException. Nested classes
    // recurse outward one level per call, each level adding "$" and its identifier, and the
    // configuration's e is called for every enclosing class.
    val containerClass = container as? jm1
        ?: throw IllegalArgumentException("Unexpected container: $container for $klass")
    typeMappingConfiguration.e(containerClass)
    return getJvmInternalName(containerClass, typeMappingConfiguration) + "\$" + identifier
}

/**
 * Pairs new types with old parameters by position; zip stops at the shorter list, so extra entries
 * on either side are dropped. Each copy keeps the old index, annotations, name, s0, k0 and i0
 * values and source, and takes newOwner and the new type. It gets a vararg element type (derived
 * from newType through py2.j(newOwner)) only if the old parameter had one.
 */
fun copyValueParameters(
    newValueParameterTypes: ArrayList<pl5>,
    oldValueParameters: Collection<nib>,
    newOwner: rx0,
): ArrayList<pib> {
    newValueParameterTypes.size
    oldValueParameters.size
    val pairs = newValueParameterTypes.zip(oldValueParameters)
    val result = ArrayList<pib>(pairs.size)

    for ((newType, oldParameter) in pairs) {
        val index = oldParameter.index
        val annotations = oldParameter.annotations
        val name = oldParameter.name
        val s0 = oldParameter.s0()
        val k0 = oldParameter.k0()
        val i0 = oldParameter.i0()
        val varargElementType = if (oldParameter.n0() != null) py2.j(newOwner).h().f(newType) else null
        val source = oldParameter.source
        result.add(pib(newOwner, null, index, annotations, name, newType, s0, k0, i0, varargElementType, source))
    }
    return result
}

/**
 * Chooses the output by the runtime type of keyParameters, checked in the order fj8, lc9, h27,
 * em5, vn4, n1c, g1c, z86; anything else throws IOException. Each branch returns an lea that pairs
 * an hg value, some with extra parameters, with key data.
 */
@Throws(IOException::class)
fun asymmetricKeyInfo(keyParameters: lda): lea {
    if (keyParameters is fj8) {
        val algorithm = yfb.d(keyParameters.b)
        val keyBytes = zz.a(keyParameters.c)
        return lea(algorithm, keyBytes)
    }
    if (keyParameters is lc9) {
        val oid = gw7.d
        val algorithm = hg(oid, ic9(yfb.e(keyParameters.b)))
        val keyBytes = zz.a(keyParameters.c)
        return lea(algorithm, keyBytes)
    }
    if (keyParameters is h27) {
        val algorithm = hg(gw7.e)
        val keyBytes = zz.a(keyParameters.b)
        return lea(algorithm, keyBytes)
    }
    if (keyParameters is em5) {
        val encoder = jk0.h()
        encoder.k(1)
        encoder.f(keyParameters)
        val encoded = encoder.e()
        return lea(hg(fw7.a), ca2(encoded))
    }
    if (keyParameters is vn4) {
        val encoder = jk0.h()
        encoder.k(keyParameters.b)
        encoder.f(keyParameters.c)
        val encoded = encoder.e()
        return lea(hg(fw7.a), ca2(encoded))
    }
    if (keyParameters is n1c) {
        val first = o1c.b(keyParameters.f)
        val second = o1c.b(keyParameters.e)
        val encoded = keyParameters.encoded
        // When the full encoding is longer than the two o1c.b parts combined, that encoding is
        // returned whole under a85.a. Otherwise height and digest go into y0c, and the two parts
        // go into m1c.
        if (encoded.size > first.size + second.size) {
            return lea(hg(a85.a), ca2(encoded))
        }
        val oid = gw7.f
        val height = keyParameters.c.b
        val digest = yfb.g(keyParameters.b as String)
        val algorithm = hg(oid, y0c(height, digest))
        return lea(algorithm, m1c(first, second))
    }
    if (keyParameters is g1c) {
        val first = o1c.b(keyParameters.f)
        val secondSource = keyParameters.e
        val second = o1c.b(secondSource)
        val encoded = keyParameters.i()
        // Applies the same length test as the n1c branch, using a85.b. The fallback pairs b1c
        // (height, layers and digest) with f1c, which is built from fresh o1c.b calls on f and e.
        if (encoded.size > first.size + second.size) {
            return lea(hg(a85.b), ca2(encoded))
        }
        val oid = gw7.g
        val parameters = keyParameters.c
        val height = parameters.c
        val digest = yfb.g(keyParameters.b)
        val layers = parameters.d
        val algorithm = hg(oid, b1c(height, layers, digest))
        return lea(algorithm, f1c(o1c.b(keyParameters.f), o1c.b(secondSource)))
    }
    if (keyParameters !is z86) {
        throw IOException("key parameters not recognized")
    }
    val c = keyParameters.c
    val digest = yfb.a(keyParameters.b)
    val d = keyParameters.d
    val e = keyParameters.e
    val publicKey = y86(c, d, e, digest)
    return lea(hg(gw7.c), publicKey)
}

/**
 * Null checks use reportNull indexes 19 and 20. Returns null unless annotationClass has exactly
 * one constructor; otherwise returns the first value parameter of that constructor whose name
 * equals name, or null if none matches.
 */
fun findParameterByName(name: j27?, annotationClass: jm1?): nib? {
    if (name == null) {
        reportNull(19)
        throw NullPointerException()
    }
    if (annotationClass == null) {
        reportNull(20)
        throw NullPointerException()
    }
    val constructors: Collection<em1> = annotationClass.g()

    if (constructors.size != 1) return null

    for (parameter in constructors.iterator().next().e()) {
        if (parameter.name == name) {
            return parameter
        }
    }

    return null
}

/**
 * Returns null for a message with no attachments. Each attachment contributes its title (passed
 * through hx0.f with "/giphy" and a space when the type is "giphy"), otherwise its name, otherwise
 * its fallback; attachments with none of these are dropped. The rest are joined with ", ", so a
 * name-only "report.pdf" and a title "Photo" give "report.pdf, Photo". If every attachment is
 * dropped, the empty string still goes to aca.a.
 */
fun Message.formatAttachmentsText(): SpannableString? =
    attachments
        .takeIf { it.isNotEmpty() }
        ?.mapNotNull { attachment ->
            attachment.title
                ?.let { title ->
                    if (attachment.type == "giphy") hx0.f("/giphy", " ", title) else title
                }
                ?: attachment.name
                ?: attachment.fallback
        }
        ?.joinToString()
        ?.let { text -> aca.a(2, text, aca.b(null, text, false)) }

fun k27.getClassIdAt(index: Int): tm1 =
    tm1.e(this.b(index), this.a(index))

/**
 * createdAt wins when both are set; when neither is set, error() throws IllegalStateException.
 */
fun Message.getMessageDate(): Date = createdAt
    ?: createdLocallyAt
    ?: error("a message needs to have a non null value for either createdAt or createdLocallyAt")

/**
 * Only ASCII 'a' to 'z' (codes 97 to 122) are uppercased, by subtracting 32. "name" gives
 * "getName", "URL" gives "getURL", and "éclair" keeps its first letter as it is. An empty string
 * throws because there is no index 0.
 */
fun String.toGetterName(): String {
    var first = this[0].code
    if (first in 97..122) {
        first -= 32
    }
    return "get" + first.toChar() + this.substring(1)
}

fun k27.getNameAt(index: Int): j27 =
    j27.e(getString(index))

/**
 * Walks the supertypes of jm's k() constructor, skipping those zk5.x accepts, and takes the first
 * whose descriptor ny2.n reports as CLASS or ENUM_CLASS. If that class's e0() is a kr5, it is
 * returned; otherwise the search repeats from that class, ending with null when no qualifying
 * supertype remains.
 */
fun findSupertypeScope(jm: jm1): kr5? {
    var superClass: jm1? = null

    for (pl in jm.k().F0().supertypes) {
        if (zk5.x(pl)) {
            continue
        }

        val jn = pl.F0().b()

        if (ny2.n(jn, um1.CLASS) || ny2.n(jn, um1.ENUM_CLASS)) {
            superClass = jn as jm1
            break
        }
    }

    if (superClass == null) return null
    val scope = superClass.e0() as? kr5
    return scope ?: findSupertypeScope(superClass)
}

/**
 * An empty list is returned as is, without reading rj1. Otherwise only reactions whose type is a
 * key of rj1.d().a_4 remain, in their original order.
 */
fun Message.filterSupportedLatestReactions(): List<Reaction> =
    when {
        latestReactions.isEmpty() -> latestReactions
        else -> {
            latestReactions
                .filter {
                    rj1.d().a_4.keys.contains(it.type)
                }
        }
    }

/**
 * Keeps only groups whose key appears in rj1.d().a_4, in the order reactionGroups yields them. The
 * result is a new map, so adding or removing entries does not change the message's map.
 */
fun Message.filterSupportedReactionGroups(): LinkedHashMap<String, ReactionGroup> {
    val result = LinkedHashMap<String, ReactionGroup>()
    for ((key, value) in reactionGroups) {
        if (rj1.d().a_4.keys.contains(key)) {
            result[key] = value
        }
    }
    return result
}

fun Message.getMessageText(): String {
    return text
}

/**
 * The property argument is ignored; each access returns whatever invoke() yields, with no caching
 * here.
 */
fun ha7.getDelegatedValue(property: rh5): Any? = invoke()

/**
 * For L* 50, fy = 66 / 116 ≈ 0.5690 and cube ≈ 0.1842, which is above 0.008856452. x, y and z
 * therefore all equal 0.1842, and scaling by the white point gives about 17.51, 18.42 and 20.06
 * before as1.a. In the other branch, (116·fy − 16) / 903.2963 equals lstar / 903.2963, so the x, y
 * and z formulas agree.
 */
fun labToArgb(lstar: Float): Int {
    // Black below L* 1, white above L* 99
    if (lstar < 1.0f) {
        return -16777216
    }
    if (lstar > 99.0f) {
        return -1
    }

    val fy = (lstar + 16.0f) / 116.0f
    val y = if (lstar > 8.0f) fy * fy * fy else lstar / 903.2963f
    val cube = fy * fy * fy
    val aboveEpsilon = cube > 0.008856452f
    val x = if (aboveEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
    val z = if (!aboveEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else cube

    return as1.a(
        x * d65WhitePoint[0],
        y * d65WhitePoint[1],
        z * d65WhitePoint[2],
    )
}

/**
 * An lw7 answers through its own a; any other jw7 has its fragments collected into a new list only
 * to test emptiness.
 */
fun hasNoPackageFragments(jw: jw7, fqName: w64): Boolean {
    return if (jw is lw7) {
        jw.a(fqName)
    } else {
        collectPackageFragments(jw, fqName).isEmpty()
    }
}

/**
 * True exactly when lowerBoundOf and upperBoundOf read b and c instead of returning the type
 * itself.
 */
val pl5.isFlexibleType: Boolean
    get() = I0() is vy3
