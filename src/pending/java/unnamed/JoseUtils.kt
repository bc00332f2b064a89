/*
 * Collects stateless helpers that the rest of the program calls statically. It builds JSON path
 * strings, finds the last element of an integer progression, picks serializers for a type and
 * decodes polymorphic JSON, merges maps and activity requests, checks Android permissions and
 * app-op modes, and runs suspend functions in place. It also binary-searches paragraph lists for
 * text layout, adjusts packed text ranges after a removal, builds JWE/JWS error messages and looks
 * up key templates. getCursorHorizontal relies on findParagraphByCharOffset, the three
 * "Unsupported" message builders share joinAlternatives, and serializerFor and decodePolymorphic
 * each call themselves on nested types or decoders. The only state is the two fields at the top,
 * created once and shared; the object also serves as its own Logger, h42 and oga.c implementation
 * through the overrides at the end.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Process
import com.seldevel.data.remote.seldevel.request.ActivityRequest
import com.seldevel.data.remote.seldevel.request.EventRequest
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A single instance serves both the static helpers and the three interface implementations, so
 * every caller shares the two fields below.
 */
object JoseUtils : Logger, h42, oga.c {
    @JvmField
    val EMPTY_SERIALIZERS: Array<vh5<*>> = emptyArray()

    @JvmField
    val pool: im = im(1008)

    @JvmStatic
    fun buildPath(
        bound: Int,
        kind: IntArray,
        interval: IntArray,
        names: Array<String?>
    ): String {
        // Reads only the first bound entries of each array, so every array must hold at least
        // bound elements. Example: kind [1, 3], interval [4, 0], names [null, "id"] with bound 2
        // gives "$[4].id".
        val elem = StringBuilder("\$")
        for (i in 0..<bound) {
            val scope = kind[i]
            // Kinds 1 and 2 emit a bracketed index taken from interval, kinds 3 to 5 emit a dotted
            // name, and any other kind adds nothing to the path.
            if (scope != 1 && scope != 2) {
                if (scope == 3 || scope == 4 || scope == 5) {
                    elem.append('.')
                    val name = names[i]
                    // A null name still leaves the dot in place, so the segment becomes "$." and
                    // not an empty one.
                    if (name != null) {
                        elem.append(name)
                    }
                }
            } else {
                elem.append('[')
                elem.append(interval[i])
                elem.append(']')
            }
        }
        return elem.toString()
    }

    @JvmStatic
    fun progressionLastElement(start: Int, end: Int, step: Int): Int {
        // An empty range (start past end for this direction) returns end unchanged, and a zero
        // step throws. Example: start 0, end 10, step 3 gives endRem 1, startRem 0 and diff 1, so
        // the result is 9, the last value of 0, 3, 6, 9.
        if (step > 0) {
            if (start >= end) {
                return end
            }
            // Kotlin's % keeps the sign of the dividend, so a negative remainder is moved into [0,
            // step). For example, -1 % 3 is -1, which becomes 2.
            val endRem = (end % step).let { if (it < 0) it + step else it }
            val startRem = (start % step).let { if (it < 0) it + step else it }
            // The difference of two remainders lies in (-step, step), so it is normalized once
            // more before being subtracted from end.
            val diff = (endRem - startRem) % step
            return end - (if (diff < 0) diff + step else diff)
        } else if (step < 0) {
            if (start <= end) {
                return end
            }
            // Mirrors the positive case with the step negated. Example: start 10, end 0, step -3
            // gives startRem 1, endRem 0 and diff 1, so the result is 1, the last value of 10, 7,
            // 4, 1.
            val positiveStep = -step
            val startRem = (start % positiveStep).let { if (it < 0) it + positiveStep else it }
            val endRem = (end % positiveStep).let { if (it < 0) it + positiveStep else it }
            val diff = (startRem - endRem) % positiveStep
            return end + (if (diff < 0) diff + positiveStep else diff)
        } else {
            throw IllegalArgumentException("Step is zero.")
        }
    }

    @JvmStatic
    fun computeRadius(targetBounds: ru8, addDp: Float): Float {
        // Half the diagonal of the c() by b() box plus addDp, never below zero. Example: c 6 and b
        // 8 give sqrt(100) / 2 = 5, so addDp 2 yields 7 and addDp -7 yields 0.
        return max(
            (
                sqrt(
                    (targetBounds.c().toDouble().pow(2.0).toFloat() + targetBounds.b().toDouble().pow(2.0).toFloat())
                ) / 2
            ) + addDp, 0.0f
        )
    }

    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        // Handlers run in list order. A handler that throws ExceptionSuccessfullyProcessed ends
        // all handling at once, while any other throw is reported and the loop moves on to the
        // next handler.
        for (handler in x62.a) {
            try {
                handler.f0(context, exception)
            } catch (processed: ExceptionSuccessfullyProcessed) {
                return
            } catch (inserted: Throwable) {
                val handlerException: Throwable
                // When a handler rethrows the very exception it was given, it is reported as is
                // rather than wrapped in a second layer.
                if (inserted === exception) {
                    handlerException = exception
                } else {
                    handlerException = RuntimeException(
                        "Exception while trying to handle coroutine exception",
                        inserted
                    )
                    // Passes the original exception along to nn3.a with the wrapper, so both
                    // failures travel in one report.
                    nn3.a(handlerException, exception)
                }
                val thread: Thread = Thread.currentThread()
                thread.uncaughtExceptionHandler.uncaughtException(thread, handlerException)
            }
        }
        try {
            // Runs only when no handler claimed the exception. A failure while attaching the
            // diagnostic context is swallowed, so the original exception still reaches the
            // thread's handler below.
            nn3.a(exception, DiagnosticCoroutineContextException(context))
        } catch (throwable: Throwable) {
        }
        val thread2: Thread = Thread.currentThread()
        thread2.uncaughtExceptionHandler
            .uncaughtException(thread2, exception)
    }

    @JvmStatic
    fun isInlineType(pl: pl5): Boolean {
        // Returns false for any descriptor that is not a p3b. Otherwise it asks
        // isSerializableInline about the type produced by x93.I, and isSerializableInline can call
        // back into this method.
        val descriptor = pl.F0().b()
        val kt = descriptor as? p3b
        if (kt == null) {
            return false
        }
        return isSerializableInline(x93.I(kt))
    }

    @JvmStatic
    fun joinAlternatives(items: Set<*>): String {
        // Separators follow the set's iteration order. For {A, B, C} the result is "A, B or C", a
        // single item gives "A" and an empty set gives "".
        val list = items.toTypedArray()
        val joinedNames = StringBuilder()
        for (i in list.indices) {
            if (i != 0) {
                if (i < list.size - 1) {
                    joinedNames.append(", ")
                } else if (i == list.size - 1) {
                    joinedNames.append(" or ")
                }
            }
            joinedNames.append(list[i].toString())
        }
        return joinedNames.toString()
    }

    @JvmStatic
    fun defaultOf(target: wy2): mg5 {
        // Ignores target and returns the same mg5.g value for every input.
        return mg5.g
    }

    @JvmStatic
    fun isSerializableInline(type: pl5): Boolean {
        // Because && binds tighter than ||, isInlineType is still consulted when the descriptor is
        // null or both descriptor checks fail.
        val descriptor = type.F0().b()
        return descriptor != null &&
            (a15.b(descriptor) && a15.e(descriptor) && py2.g(descriptor as jm1) != f3a.h ||
                a15.g(type)) ||
            isInlineType(type)
    }

    @JvmStatic
    fun serializerFor(userCode: sm, wh: wh5, morphemes: Boolean): vh5<*>? {
        // The root class and nullability are read here. Type arguments are first collected into a
        // list, and a star projection among them fails with IllegalArgumentException.
        val rootClass = o78.w(wh)
        val nullable = wh.isMarkedNullable
        val arguments = wh.arguments
        val destinationkotlinlistone = ArrayList<wh5>(xp1.o(arguments, 10))
        for (typeProjection in arguments) {
            val argumentType = typeProjection.b_3
                ?: throw IllegalArgumentException(g65.k(wh, "Star projections in type arguments are not allowed, but had "))
            destinationkotlinlistone.add(argumentType)
        }
        val result: vh5<*>?
        if (destinationkotlinlistone.isEmpty()) {
            // With no type arguments, the lookup tries o78.p, then the qc8.a table, then
            // userCode.g, and stops at the first non-null result.
            result = o78.p(rootClass)
                ?: qc8.a.get(rootClass)
                ?: userCode.g(rootClass, jg3.a)
        } else {
            val serializers = ArrayList<vh5<*>>(xp1.o(destinationkotlinlistone, 10))
            // Without morphemes, one argument that has no serializer makes the whole lookup return
            // null. With morphemes, every argument goes through rv5.J instead of through this
            // method.
            if (!morphemes) {
                for (wh1 in destinationkotlinlistone) {
                    val contextualSerializerOrNull = serializerFor(userCode, wh1, false) ?: return null
                    serializers.add(contextualSerializerOrNull)
                }
            } else {
                for (wh2 in destinationkotlinlistone) {
                    serializers.add(rv5.J(userCode, wh2))
                }
            }
            val factory = dx8.a
            // The branches index serializers by the arity of the matched class: one serializer for
            // collections and sets, two for maps, entries and Pair, and three for o1b. The first
            // matching branch wins, so HashSet and HashMap are tested before the broader Set and
            // Map checks.
            result = if (rootClass == factory.getOrCreateKotlinClass(Collection::class.java) ||
                rootClass == factory.getOrCreateKotlinClass(List::class.java) ||
                rootClass == factory.getOrCreateKotlinClass(List::class.java) ||
                rootClass == factory.getOrCreateKotlinClass(ArrayList::class.java)
            ) {
                nz(serializers[0])
            } else if (rootClass == factory.getOrCreateKotlinClass(HashSet::class.java)) {
                zo4(serializers[0])
            } else if (rootClass == factory.getOrCreateKotlinClass(Set::class.java) ||
                rootClass == factory.getOrCreateKotlinClass(Set::class.java) ||
                rootClass == factory.getOrCreateKotlinClass(LinkedHashSet::class.java)
            ) {
                ux5(serializers[0])
            } else if (rootClass == factory.getOrCreateKotlinClass(HashMap::class.java)) {
                wo4(serializers[0], serializers[1])
            } else if (rootClass == factory.getOrCreateKotlinClass(Map::class.java) ||
                rootClass == factory.getOrCreateKotlinClass(Map::class.java) ||
                rootClass == factory.getOrCreateKotlinClass(LinkedHashMap::class.java)
            ) {
                sx5(serializers[0], serializers[1])
            } else if (rootClass == factory.getOrCreateKotlinClass(Map.Entry::class.java)) {
                j56(serializers[0], serializers[1])
            } else if (rootClass == factory.getOrCreateKotlinClass(Pair::class.java)) {
                jz7(serializers[0], serializers[1])
            } else if (rootClass == factory.getOrCreateKotlinClass(o1b::class.java)) {
                p1b(serializers[0], serializers[1], serializers[2])
            } else if (pi5.j(rootClass).isArray) {
                // Element class of an array comes from its single type argument
                val elementClass = destinationkotlinlistone[0].classifier as ah5<Any>
                ov8(elementClass, serializers[0])
            } else {
                // Other generic classes try o78.p with the argument serializers, then o78.p
                // without them, then the qc8.a table, and finally userCode.g with the full
                // argument list.
                val serializerArray = serializers.toTypedArray()
                o78.p(rootClass, *serializerArray)
                    ?: o78.p(rootClass)
                    ?: qc8.a.get(rootClass)
                    ?: userCode.g(rootClass, serializers)
            }
        }
        if (result == null) {
            return null
        }
        // The nullable wrapper is applied last, so it covers every branch above, including plain
        // classes with no arguments.
        return if (nullable) g3.g(result) else result
    }

    @JvmStatic
    fun runUndispatched(
        completion: ng9,
        receiver: ng9,
        function: Function2<Any?, Any?, Any?>
    ): Any? {
        // The function runs on the caller's thread. cf0 instances are invoked directly and others
        // go through l65.c, and a throw becomes a qt1 result instead of propagating.
        val result: Any? = try {
            if (function !is cf0) {
                l65.c(receiver, completion, function)
            } else {
                function.invoke(receiver, completion)
            }
        } catch (throwable: Throwable) {
            qt1(throwable, false)
        }
        if (result === d72.COROUTINE_SUSPENDED) {
            return d72.COROUTINE_SUSPENDED
        }
        // completion.k0 folds the result into its state. pc5.b means it is still waiting, so the
        // caller is told to suspend, a qt1 state rethrows its stored exception, and any other
        // state is unwrapped by pc5.a.
        val state = completion.k0(result)
        if (state === pc5.b) {
            return d72.COROUTINE_SUSPENDED
        }
        if (state is qt1) {
            throw state.a
        }
        return pc5.a(state)
    }

    @JvmStatic
    fun writeIntBigEndian(value: Int, outputStream: o13) {
        // Writes the most significant byte first, and toByte keeps only the low 8 bits of each
        // shift. For example, 0x01020304 is written as 01, 02, 03, 04.
        outputStream.a((value ushr 24).toByte())
        outputStream.a((value ushr 16).toByte())
        outputStream.a((value ushr 8).toByte())
        outputStream.a((value).toByte())
    }

    @JvmStatic
    fun unsupportedEncryptionMethodMessage(
        algo: ph3,
        supported: Set<*>
    ): String {
        // Example: algorithm X with supported {A, B, C} gives "Unsupported JWE encryption method
        // X, must be A, B or C".
        return "Unsupported JWE encryption method " +
            algo +
            ", must be " +
            joinAlternatives(supported)
    }

    @JvmStatic
    fun unsupportedAlgorithmMessage(
        algo: y85,
        supported: Set<*>
    ): String {
        // Same layout as the encryption-method message, with the algorithm named instead.
        return "Unsupported JWE algorithm " +
            algo +
            ", must be " +
            joinAlternatives(supported)
    }

    @JvmStatic
    fun unsupportedSigningAlgorithmMessage(
        algo: g95,
        supported: Set<*>
    ): String {
        // Same layout again, worded for JWS algorithms.
        return "Unsupported JWS algorithm " +
            algo +
            ", must be " +
            joinAlternatives(supported)
    }

    // Shifts range1 so that it stays valid after the text in range2 has been removed
    @JvmStatic
    fun intersectRanges(range1: Long, range2: Long): Long {
        var d0 = bra.d(range1)
        var d1 = bra.c(range1)
        // The ranges overlap only when each one starts before the other ends, so ranges that
        // merely touch fall to the shift or no-change branch.
        if (bra.d(range2) < bra.c(range1) && bra.d(range1) < bra.c(range2)) {
            // When range2 covers all of range1, range1 collapses to an empty range at range2's
            // start.
            if (bra.d(range2) <= bra.d(range1) && bra.c(range1) <= bra.c(range2)) {
                d0 = bra.d(range2)
                d1 = d0
            } else if (bra.d(range1) <= bra.d(range2) && bra.c(range2) <= bra.c(range1)) {
                d1 -= bra.c(range2) - bra.d(range2)
            } else {
                val removedStart = bra.d(range2)
                // Partial overlap on the tail cuts range1 at range2's start, so [10, 20] minus
                // [15, 25] gives [10, 15]. Overlap on the head moves the start and shrinks the
                // end, so [10, 20] minus [5, 12] gives [5, 13].
                if (d0 >= bra.c(range2) || removedStart > d0) {
                    d1 = bra.d(range2)
                } else {
                    d0 = bra.d(range2)
                    d1 -= bra.c(range2) - bra.d(range2)
                }
            }
        } else if (d1 > bra.d(range2)) {
            d0 -= bra.c(range2) - bra.d(range2)
            d1 -= bra.c(range2) - bra.d(range2)
        }
        return xy6.a(d0, d1)
    }

    @JvmStatic
    fun withContextUndispatched(
        context: CoroutineContext,
        oldValue: Any?,
        newValue: Any?,
        function: Function2<Any?, Any?, Any?>,
        b1: b32
    ): Any? {
        // The value installed by zra.c is restored in the finally block, so the context is reset
        // even when the function throws.
        val state = zra.c(context, newValue)
        return try {
            val completion = w2a(b1, context)
            if (function !is cf0) {
                l65.c(oldValue, completion, function)
            } else {
                function.invoke(oldValue, completion)
            }
        } finally {
            zra.a(context, state)
        }
    }

    @JvmStatic
    fun densityOf(context: Context): nw2 {
        // Both values come from the context's current resources, so a configuration change needs a
        // fresh call.
        val density = context
            .getResources()
            .getDisplayMetrics()
            .density
        val fontScale = context.getResources().getConfiguration().fontScale
        return nw2(density, fontScale)
    }

    @JvmStatic
    fun createDefault(): ega {
        // Every call returns a new ega built with a null argument.
        return ega(null)
    }

    @JvmStatic
    fun mergeActivityRequests(requests: ArrayList<ActivityRequest>): ActivityRequest? {
        // An empty list yields null. Otherwise the result is a copy of the request chosen by
        // fq1.M, with its fields replaced by the merged ones.
        return if (requests.isEmpty()) {
            null
        } else {
            val lastActivityRequest = fq1.M(requests) as ActivityRequest
            val arrayList = ArrayList<EventRequest>()
            val hashMap = HashMap<String, Any?>()
            val map = HashMap<String, Any?>()
            var context: String? = null
            // Event lists are concatenated in request order. In the two maps, a later request
            // overwrites an earlier one on a duplicate key through putAll.
            for (request in requests) {
                val request1 = request.b
                if (request1 != null) {
                    arrayList.addAll(request1)
                }
                val request2 = request.c
                if (request2 != null) {
                    hashMap.putAll(request2)
                }
                val request3 = request.h
                if (request3 != null) {
                    map.putAll(request3)
                }
                // Reassigned on every pass, so the merged value is the g of the final request,
                // even when that value is null.
                context = request.g
            }
            // Merged collections that end up empty are passed as null, not as empty containers.
            ActivityRequest.a(
                lastActivityRequest,
                if (arrayList.isEmpty()) null else arrayList,
                if (hashMap.isEmpty()) null else hashMap,
                context,
                if (map.isEmpty()) null else map,
                825
            )
        }
    }

    @JvmStatic
    fun hasBluetoothPermissions(context: Context): Boolean {
        // Each check compares against 0, the granted value. From SDK 31, scanning and fine
        // location suffice; below it, the legacy BLUETOOTH and BLUETOOTH_ADMIN permissions are
        // also required.
        return if (Build.VERSION.SDK_INT >= 31) {
            o22.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") == 0 &&
                o22.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
        } else {
            o22.checkSelfPermission(context, "android.permission.BLUETOOTH") == 0 &&
                o22.checkSelfPermission(context, "android.permission.BLUETOOTH_ADMIN") == 0 &&
                o22.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
        }
    }

    @JvmStatic
    fun checkOpPermission(context: Context, permission: String): Int {
        // Returns -1 when the permission itself is denied, -2 when it is granted but its app op
        // mode is not 0, and 0 otherwise. A permission that vv.d maps to no op is granted on the
        // plain check alone.
        val pid = Process.myPid()
        val uid0 = Process.myUid()
        var packageName: String? = context.packageName
        val permissionCheck = context.checkPermission(permission, pid, uid0)
        if (permissionCheck == -1) {
            return -1
        } else {
            val op0 = vv.d(permission)
            if (op0 != null) {
                // Without a package name, the first package registered for the uid is used, and a
                // uid with no packages counts as denied.
                if (packageName == null) {
                    val packages = context.packageManager.getPackagesForUid(uid0)
                    if (packages == null || packages.size <= 0) {
                        return -1
                    }
                    packageName = packages[0]
                }
                val myUid = Process.myUid()
                val packageName2 = context.packageName
                val mode =
                    if (myUid == uid0 && ye7.a(packageName2, packageName)) {
                        // On SDK 29 and later, the op is checked first for the Binder calling uid.
                        // Only if that gives 0 is it checked again for this uid with the package
                        // from wv.b.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val appOpsManager = wv.c(context)
                            val tmpModeAllowed = wv.a(
                                appOpsManager,
                                op0,
                                Binder.getCallingUid(),
                                packageName
                            )
                            if (tmpModeAllowed == 0) {
                                wv.a(appOpsManager, op0, uid0, wv.b(context))
                            } else {
                                tmpModeAllowed
                            }
                        } else {
                            vv.c(vv.a(context, AppOpsManager::class.java), op0, packageName)
                        }
                    } else {
                        vv.c(vv.a(context, AppOpsManager::class.java), op0, packageName)
                    }
                if (mode != 0) {
                    return -2
                }
                return 0
            } else {
                return 0
            }
        }
    }

    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float {
        // min is tested before max, so when min exceeds max, a small value returns min and a large
        // one returns max. A NaN value fails both comparisons and is returned unchanged.
        if (value < min) {
            return min
        }
        if (value > max) {
            return max
        }
        return value
    }

    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int {
        // Example: clampInt(5, 0, 3) gives 3, and clampInt(-2, 0, 3) gives 0.
        if (value < min) {
            return min
        }
        if (value > max) {
            return max
        }
        return value
    }

    @JvmStatic
    fun rememberDefaultColors(
        containerColor: Long,
        contentColor: Long,
        composer: ow1,
        defaultMask: Int
    ): bs2 {
        // The two u calls are matched by the two J calls at the end, and the inner pair encloses
        // the cached-value lookup.
        composer.u(1370708026)
        val resolvedContainerColor: Long =
            if ((defaultMask and 1) != 0) (composer.H(fs1.a_4) as es1).e() else containerColor
        val resolvedContentColor: Long =
            if ((defaultMask and 2) != 0) hq1.b((composer.H(fs1.a_4) as es1).c(), 0.6f) else contentColor
        val disabledContentColor: Long = hq1.b((composer.H(fs1.a_4) as es1).c(), bw0.f(composer, 6))
        val containerKey = hq1(resolvedContainerColor)
        val contentKey = hq1(resolvedContentColor)
        val disabledContentKey = hq1(disabledContentColor)
        composer.u(1618982084)
        val changed = composer.K(containerKey) or composer.K(contentKey) or composer.K(disabledContentKey)
        var cached = composer.v()
        // A new bs2 is built only when one of the three colors changed or the slot holds ow1.a.a.
        // Otherwise the previously stored instance is returned.
        if (changed || cached === ow1.a.a) {
            cached = bs2(resolvedContainerColor, resolvedContentColor, disabledContentColor)
            composer.o(cached)
        }
        composer.J()
        val colors = cached as bs2
        composer.J()
        return colors
    }

    @JvmStatic
    fun concat(
        first: `as`,
        second: `as`
    ): `as` {
        // An empty side returns the other one directly, so zw1 only ever wraps two non-empty
        // values. When both are empty, second is returned.
        return if (first.isEmpty()) {
            second
        } else if (second.isEmpty()) {
            first
        } else {
            zw1(first, second)
        }
    }

    @JvmStatic
    fun dateToMillis(date: Date?): Long? {
        // Null passes through, and toDate performs the reverse conversion.
        return if (date == null) null else date.getTime()
    }

    @JvmStatic
    fun decodePolymorphic(fd: fd5, deserializer: yy2<*>): Any? {
        // Only y2 deserializers take this path, and only while the flag fd.Z().a.h is false. Every
        // other case deserializes directly.
        if (deserializer is y2<*> && !fd.Z().a.h) {
            val jsonElement = fd.j()
            val descriptor = deserializer.descriptor
            if (jsonElement !is JsonObject) {
                val factory = dx8.a
                throw o78.f(
                    -1, "Expected " +
                        factory.getOrCreateKotlinClass(JsonObject::class.java) +
                        " as the serialized body of " + descriptor.h() + ", but had " +
                        factory.getOrCreateKotlinClass(jsonElement.javaClass)
                )
            }
            val jsonObject = jsonElement
            // The discriminator's key name comes from the configuration. If the key is missing,
            // type stays null and deserializer.a may still supply a default serializer.
            val baseClassDiscriminator = fd.Z().a.i
            val discriminatorElement = jsonObject[baseClassDiscriminator]
            var type: String? = null
            if (discriminatorElement != null) {
                val primitive = discriminatorElement as? JsonPrimitive
                    ?: throw IllegalArgumentException(
                        "Element " + dx8.a.getOrCreateKotlinClass(discriminatorElement.javaClass) + " is not a JsonPrimitive"
                    )
                type = primitive.b()
            }
            val actualSerializer = deserializer.a(fd, type)
                ?: throw o78.g(
                    -1,
                    g65.k(
                        if (type == null) "missing class discriminator ('null')" else "class discriminator '$type'",
                        "Polymorphic serializer was not found for "
                    ),
                    jsonObject.toString()
                )
            // Recurses with a new le5 decoder over the same object and the resolved serializer.
            // The recursion stops once a serializer is no longer a y2.
            return decodePolymorphic(
                le5(fd.Z(), jsonObject, baseClassDiscriminator, actualSerializer.descriptor),
                actualSerializer
            )
        }
        return deserializer.deserialize(fd)
    }

    @JvmStatic
    fun deepMerge(
        map: HashMap<String, Any?>,
        source: Map<String, Any?>,
        policy: sz
    ): Map<String, Any?> {
        // Mutates map in place and returns it. Nested maps are merged into a copy made by a66.r,
        // which is cast to HashMap before recursing, and values that are neither two maps nor two
        // ArrayLists simply overwrite.
        for ((key, value) in source) {
            if (value is Map<*, *> && map[key] is Map<*, *>) {
                val merged = a66.r(map[key] as Map<*, *>)
                deepMerge(merged as HashMap<String, Any?>, value as Map<String, Any?>, policy)
                map.put(key, merged)
            } else if (value is ArrayList<*> && map[key] is ArrayList<*>) {
                var mergedValue: Any? = value
                val targetValue = map[key] as ArrayList<Any?>
                val ordinal = policy.ordinal
                // The first policy replaces the list, the second merges it item by item
                if (ordinal != 0) {
                    // An ordinal other than 0 or 1 throws. With ordinal 0, the source list
                    // replaces the target list, while ordinal 1 updates the target list in place.
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                    var index = 0
                    for (item in value) {
                        // Example: if fq1.P finds a map at index 0 of the target, a source of
                        // [{b=2}, 3] merges {b=2} into a copy of that map and then appends 3.
                        if (item is Map<*, *> && fq1.P(index, targetValue) is Map<*, *>) {
                            val merged = a66.r(targetValue[index] as Map<*, *>)
                            deepMerge(merged as HashMap<String, Any?>, item as Map<String, Any?>, policy)
                            targetValue.set(index, merged)
                        } else if (item is Map<*, *>) {
                            // A map item with no map to merge into overwrites the slot at that
                            // index. If the set throws, for example past the end of the list, the
                            // item is appended instead.
                            try {
                                targetValue[index] = item
                            } catch (err: Exception) {
                                targetValue.add(item)
                            }
                        } else if (item != null || index > wp1.h(targetValue)) {
                            targetValue.add(item)
                        }
                        index++
                    }
                    mergedValue = targetValue
                }
                map.put(key, mergedValue)
            } else {
                map.put(key, value)
            }
        }
        return map
    }

    @JvmStatic
    fun findParagraphByCharOffset(
        charOffset: Int,
        paragraphInfoList: ArrayList<mz7>
    ): Int {
        // The list must be ordered by non-overlapping half-open [b, c) ranges. Example: for [0, 5)
        // and [5, 9), offset 7 returns 1, offset 12 returns -3, and an empty list returns -1.
        var high = paragraphInfoList.size - 1
        var low = 0
        while (low <= high) {
            // Using ushr keeps mid non-negative even if low + high overflows Int.
            val mid = (low + high) ushr 1
            val paragraphInfo = paragraphInfoList[mid]
            val comparison = if (paragraphInfo.b > charOffset) {
                1
            } else if (paragraphInfo.c <= charOffset) {
                -1
            } else {
                0
            }
            if (comparison < 0) {
                low = mid + 1
                continue
            }
            if (comparison <= 0) {
                return mid
            }
            high = mid - 1
        }
        return -(low + 1)
    }

    @JvmStatic
    fun findParagraphByLineOffset(
        lineOffset: Int,
        paragraphInfoList: ArrayList<mz7>
    ): Int {
        // Same search as findParagraphByCharOffset, over the [d_3, e) line ranges, with a miss
        // encoded as -(insertion point + 1).
        var high = paragraphInfoList.size - 1
        var low = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            val paragraphInfo = paragraphInfoList[mid]
            val comparison = if (paragraphInfo.d_3 > lineOffset) {
                1
            } else if (paragraphInfo.e <= lineOffset) {
                -1
            } else {
                0
            }
            if (comparison < 0) {
                low = mid + 1
                continue
            }
            if (comparison <= 0) {
                return mid
            }
            high = mid - 1
        }
        return -(low + 1)
    }

    @JvmStatic
    fun findParagraphByVerticalPosition(
        paragraphInfoList: ArrayList<mz7>,
        verticalPosition: Float
    ): Int {
        // Same search again, over the [f, g) vertical ranges compared as floats.
        var high = paragraphInfoList.size - 1
        var low = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            val paragraphInfo = paragraphInfoList[mid]
            val comparison = if (paragraphInfo.f > verticalPosition) {
                1
            } else if (paragraphInfo.g <= verticalPosition) {
                -1
            } else {
                0
            }
            if (comparison < 0) {
                low = mid + 1
                continue
            }
            if (comparison <= 0) {
                return mid
            }
            high = mid - 1
        }
        return -(low + 1)
    }

    @JvmStatic
    fun toDate(millis: Long?): Date? {
        // Null passes through, the reverse of dateToMillis.
        return if (millis == null) null else Date(millis)
    }

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun getKeyTemplate(keyTemplateName: String): mj5 {
        val registryReference = qx8.a
        // The map is wrapped while holding the qx8 class lock. A missing name throws
        // GeneralSecurityException instead of returning null.
        val templates = synchronized(qx8::class.java) {
            Collections.unmodifiableMap(qx8.d)
        }
        val mj = templates[keyTemplateName] as mj5?
            ?: throw GeneralSecurityException(ii5.e("cannot find key template: ", keyTemplateName))
        return mj
    }

    @JvmStatic
    fun getElementCount(container: hy0): Int {
        // Counts the elements of whatever collection container.a() returns.
        return container.a().size
    }

    @JvmStatic
    fun primitiveToBoolean(primitive: JsonPrimitive): Boolean? {
        val content = primitive.b()
        val escapeTable = dca.a
        // Only content that rca.j matches against "true" or "false" is converted. Any other
        // content yields null rather than an exception.
        return if (rca.j(content, "true", true)) {
            true
        } else if (rca.j(content, "false", true)) {
            false
        } else {
            null
        }
    }

    @JvmStatic
    fun getCursorHorizontal(layoutResult: sqa, offset: Int, usePrimaryDirection: Boolean, isStart: Boolean): Float {
        // Uses offset itself when usePrimaryDirection and isStart differ, and otherwise offset -
        // 1, floored at 0. For example, offset 4 with both flags true reads the character at 3.
        val directionOffset = if (usePrimaryDirection && !isStart || !usePrimaryDirection && isStart) {
            offset
        } else {
            max(offset - 1, 0)
        }
        val isLtr = layoutResult.a(directionOffset) == layoutResult.k(offset)
        val multiParagraph = layoutResult.b
        multiParagraph.c(offset)
        val length = multiParagraph.a.a.a.length
        val paragraphInfoList = multiParagraph.h
        // At the text end, the offset lies past every half-open [b, c) range and the search would
        // return a negative index, so the paragraph index comes from wp1.h(paragraphInfoList)
        // instead.
        val paragraph = paragraphInfoList[
            if (offset == length) wp1.h(paragraphInfoList) else
                findParagraphByCharOffset(
                    offset, paragraphInfoList
                )]
        return paragraph.a.l(paragraph.a(offset), isLtr)
    }

    override fun checkLevel() {
        val level = Logger.Level.INFO
        level.compareTo(level)
    }

    override fun b(): t36 {
        val dispatchers = d33.a
        return v36.b
    }

    /**
     * Copies the five configuration fields into a new fg4 in the order a through e.
     */
    override fun c(configuration: oga.b): oga {
        return fg4(
            configuration.a,
            configuration.b,
            configuration.c,
            configuration.d,
            configuration.e
        )
    }

    /**
     * Returns the same shared d33.b value on every call, with no allocation.
     */
    override fun d(): hs2 {
        return d33.b
    }

    /**
     * Returns the same shared d33.c value on every call.
     */
    override fun e(): tq2 {
        return d33.c
    }

    override fun error(message: String) {
        Logger.Level.INFO
            .compareTo(Logger.Level.ERROR)
    }

    override fun warn(message: String) {
        Logger.Level.INFO
            .compareTo(Logger.Level.WARN)
    }
}
