/*
 * Turns network failures and server error bodies into VTLError values, each carrying the
 * correlation id read from the in-app core config at the time of mapping. mapToVtlError branches
 * on the NetworkError subtype. A server response whose status matches the session check clears
 * session data and yields SessionExpired. Other server responses go to mapReasonToError, which
 * parses the body with Gson as APIErrorDetail and matches its reason against strings produced by
 * decode. The static counters flowState and longValue are rewritten mod 128 along many paths, and
 * their parity picks branches in several places. decode relies on the key in counter, which
 * initKey sets in the static initializer before INSTANCE exists.
 */
package com.visa.mobileEnablement.pushProvisioning.error2;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.visa.mobileEnablement.inAppCore.VisaInAppCoreInterfaceFactory;
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache;
import com.visa.mobileEnablement.pushProvisioning.codec.Dimensions;
import com.visa.mobileEnablement.tlcmFeature.model.APIErrorDetail;
import com.visa.mobileEnablement.tlcmFeature.model.VTLError;
import com.visa.mobileEnablement.tlcmFeature.model.VTLErrorType;
import com.visa.mobileFoundation.dataProvider.Logger;
import com.visa.mobileFoundation.dataProvider.NetworkError;

import java.lang.reflect.Method;
import java.util.Map;

import com.google.gson.Gson;
import unnamed.Intrinsics;

@Instrumented
public final class ErrorMapper {
    /**
     * Step counter and parity source used only inside decode, kept in the range 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeParity = 1;
    /**
     * 64-bit key XORed into every value decode produces; it stays zero until initKey runs.
     */
    private static long counter;
    /**
     * Starts at 1; its parity, after an offset is added, chooses the status code checked for
     * session expiry in mapToVtlError.
     */
    private static int flowState = 1;
    public static final ErrorMapper INSTANCE;
    /**
     * Companion of flowState, also kept mod 128; its parity decides the Timeout outcome in
     * mapToVtlError.
     */
    private static int longValue;

    private ErrorMapper() {
    }

    static {
        // Must come first so that counter holds the key before anything can reach decode.
        initKey();
        // The return values of these platform queries are discarded; nothing below reads them.
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getJumpTapTimeout();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getScrollBarSize();
        android.os.Process.myPid();
        TextUtils.lastIndexOf("", '0');
        View.getDefaultSize(0, 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getKeyRepeatDelay();
        INSTANCE = new ErrorMapper();
        // With flowState at its initial 1, this leaves longValue at 2 once class initialisation
        // ends.
        longValue = (flowState + 1) % 128;
    }

    /**
     * Default-argument entry point: bit value 2 in the mask i means the caller left out
     * networkError, so null is passed on and mapToVtlError falls through to the caller's own error
     * type. For example, mask 2 with any networkError yields an error built from vTLErrorType
     * alone. The obj parameter is never read.
     */
    public static VTLError mapToVtlErrorDefault(ErrorMapper errorMapper, VTLErrorType vTLErrorType, NetworkError networkError, int i, Object obj) {
        int i2 = flowState;
        longValue = (i2 + 59) % 128;
        if ((i & 2) != 0) {
            i2 += 33;
            longValue = i2 % 128;
            networkError = null;
        }
        return errorMapper.mapToVtlError(vTLErrorType, networkError);
    }

    public final VTLError mapToVtlError(VTLErrorType vTLErrorType, NetworkError networkError) {
        Intrinsics.f(vTLErrorType, "");
        VisaInAppCoreInterfaceFactory visaInAppCoreInterfaceFactory = VisaInAppCoreInterfaceFactory.INSTANCE;
        // Read once per call and attached to every VTLError built in this method, except the
        // server-message path, where mapReasonToError reads it again itself.
        String correlationId = visaInAppCoreInterfaceFactory.getVisaInAppSdkConfigInterface().getCorrelationId();
        // A missing network always maps to NetworkFailure and ignores the vTLErrorType argument.
        if (networkError instanceof NetworkError.NoNetwork) {
            return new VTLError(VTLErrorType.NetworkFailure.getCode(), VTLErrorType.NetworkFailure.getDescription(), VTLErrorType.NetworkFailure, correlationId);
        }
        if (networkError instanceof NetworkError.Server) {
            // The parity of flowState plus 55 picks the status code to compare. With flowState at
            // 1, i is 56, which is even, so the check is against 401. An odd i compares against
            // 538 instead.
            int i = flowState + 55;
            longValue = i % 128;
            if (i % 2 != 0 ? ((NetworkError.Server) networkError).getHttpStatusCode() == 538 : ((NetworkError.Server) networkError).getHttpStatusCode() == 401) {
                // Clearing the stored session is a side effect of mapping, so calling this method
                // for a matching server error changes SDK state before SessionExpired is returned.
                visaInAppCoreInterfaceFactory.getVisaInAppSdkConfigInterface().clearSessionData();
                VTLError vTLError = new VTLError(VTLErrorType.SessionExpired.getCode(), VTLErrorType.SessionExpired.getDescription(), VTLErrorType.SessionExpired, correlationId);
                flowState = (longValue + 113) % 128;
                return vTLError;
            }
            // Any other server status is classified only by its message body; a null message
            // becomes ApiError in mapReasonToError.
            return mapReasonToError(((NetworkError.Server) networkError).getMessage());
        }
        if (networkError instanceof NetworkError.Timeout) {
            // The parity of longValue plus 31 decides the Timeout result. With longValue at 2 the
            // sum is 33, which is odd, so ApiError is returned. An even sum falls through to the
            // caller's vTLErrorType at the end.
            int i = longValue + 31;
            flowState = i % 128;
            if (i % 2 != 0) {
                return new VTLError(VTLErrorType.ApiError.getCode(), VTLErrorType.ApiError.getDescription(), VTLErrorType.ApiError, correlationId);
            }
        } else if (networkError instanceof NetworkError.Unknown) {
            // Unknown failures always map to ApiError, whatever type the caller asked for.
            return new VTLError(VTLErrorType.ApiError.getCode(), VTLErrorType.ApiError.getDescription(), VTLErrorType.ApiError, correlationId);
        }
        // Reached for a null networkError, an unlisted subtype, or a Timeout on the even branch.
        return new VTLError(vTLErrorType.getCode(), vTLErrorType.getDescription(), vTLErrorType, correlationId);
    }

    /**
     * Parses the server message and maps a recognised reason to a specific VTLErrorType. A null
     * message, a body that parses to null, a null reason, an unmatched reason or malformed JSON
     * all give ApiError with the current correlation id.
     */
    private final VTLError mapReasonToError(String str) {
        String correlationId = VisaInAppCoreInterfaceFactory.INSTANCE.getVisaInAppSdkConfigInterface().getCorrelationId();
        VTLErrorType vTLErrorType = VTLErrorType.ApiError;
        if (str == null) {
            return new VTLError(vTLErrorType.getCode(), vTLErrorType.getDescription(), vTLErrorType, correlationId);
        }
        try {
            // A JsonSyntaxException from malformed input is caught below and turned into ApiError
            // rather than passed to the caller.
            APIErrorDetail aPIErrorDetail = GsonInstrumentation.fromJson(new Gson(), str, APIErrorDetail.class);
            if (aPIErrorDetail != null) {
                // Updates flowState from longValue; the parity of i also gates the next branch.
                int i = longValue + 19;
                flowState = i % 128;
                String reason = aPIErrorDetail.getReason();
                if (i % 2 == 0) {
                    int i2 = 63 / 0;
                }
                // A null reason skips the switch and reaches the ApiError fallback after the if
                // block.
                if (reason != null) {
                    // Each reason is compared against its decoded constant before being mapped.
                    switch (reason.hashCode()) {
                        // Each case computes a seed from a platform call plus a constant, decodes
                        // the comparison string, and still checks equals because distinct strings
                        // can share a hashCode. A hash match whose text differs breaks out to the
                        // ApiError fallback.
                        case -1536510080: {
                            Object[] decoded = new Object[1];
                            decode("", View.MeasureSpec.getMode(0) + 6967, decoded);
                            if (reason.equals(((String) decoded[0]).intern())) {
                                VTLErrorType vTLErrorType2 = VTLErrorType.PayloadDecryptionFailed;
                                return new VTLError(vTLErrorType2.getCode(), vTLErrorType2.getDescription(), vTLErrorType2, correlationId);
                            }
                            break;
                        }
                        case -1536510079: {
                            Object[] decoded = new Object[1];
                            decode("", TextUtils.getTrimmedLength("") + 28349, decoded);
                            if (reason.equals(((String) decoded[0]).intern())) {
                                VTLErrorType vTLErrorType3 = VTLErrorType.SDKLockout;
                                return new VTLError(vTLErrorType3.getCode(), vTLErrorType3.getDescription(), vTLErrorType3, correlationId);
                            }
                            break;
                        }
                        case -1296669606: {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Object[] decoded = new Object[1];
                            decode("", 36374 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), decoded);
                            if (reason.equals(((String) decoded[0]).intern())) {
                                VTLErrorType vTLErrorType4 = VTLErrorType.InvalidNonce;
                                return new VTLError(vTLErrorType4.getCode(), vTLErrorType4.getDescription(), vTLErrorType4, correlationId);
                            }
                            break;
                        }
                        case -557100040: {
                            Object[] decoded = new Object[1];
                            decode("", 43691 - KeyEvent.getDeadChar(0, 0), decoded);
                            if (reason.equals(((String) decoded[0]).intern())) {
                                VTLErrorType vTLErrorType5 = VTLErrorType.TokenNotFound;
                                VTLError vTLError = new VTLError(vTLErrorType5.getCode(), vTLErrorType5.getDescription(), vTLErrorType5, correlationId);
                                longValue = (flowState + 89) % 128;
                                return vTLError;
                            }
                            break;
                        }
                        case -557100039: {
                            Object[] decoded = new Object[1];
                            decode("", 44399 - AndroidCharacter.getMirror('0'), decoded);
                            if (reason.equals(((String) decoded[0]).intern())) {
                                VTLErrorType vTLErrorType6 = VTLErrorType.InvalidRequest;
                                return new VTLError(vTLErrorType6.getCode(), vTLErrorType6.getDescription(), vTLErrorType6, correlationId);
                            }
                            break;
                        }
                        // This case and the next one lead to the same FeatureNotSupported type
                        // through two different reason strings.
                        case -557100036: {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Object[] decoded = new Object[1];
                            decode("", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8376, decoded);
                            if (reason.equals(((String) decoded[0]).intern())) {
                                VTLErrorType vTLErrorType7 = VTLErrorType.FeatureNotSupported;
                                return new VTLError(vTLErrorType7.getCode(), vTLErrorType7.getDescription(), vTLErrorType7, correlationId);
                            }
                            break;
                        }
                        case -557100035: {
                            Object[] decoded = new Object[1];
                            decode("", 32260 - TextUtils.lastIndexOf("", '0', 0), decoded);
                            if (reason.equals(((String) decoded[0]).intern())) {
                                VTLErrorType vTLErrorType8 = VTLErrorType.FeatureNotSupported;
                                return new VTLError(vTLErrorType8.getCode(), vTLErrorType8.getDescription(), vTLErrorType8, correlationId);
                            }
                            break;
                        }
                        case -557100034: {
                            Object[] decoded = new Object[1];
                            decode("", 2389 - View.resolveSize(0, 0), decoded);
                            if (reason.equals(((String) decoded[0]).intern())) {
                                VTLErrorType vTLErrorType9 = VTLErrorType.TokenStatusExists;
                                return new VTLError(vTLErrorType9.getCode(), vTLErrorType9.getDescription(), vTLErrorType9, correlationId);
                            }
                            break;
                        }
                        case 106734111: {
                            Object[] decoded = new Object[1];
                            decode("", 31891 - (ViewConfiguration.getJumpTapTimeout() >> 16), decoded);
                            if (reason.equals(((String) decoded[0]).intern())) {
                                VTLErrorType vTLErrorType10 = VTLErrorType.InvalidCardId;
                                return new VTLError(vTLErrorType10.getCode(), vTLErrorType10.getDescription(), vTLErrorType10, correlationId);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    // A non-null reason that matches no case ends here as a generic ApiError.
                    return new VTLError(vTLErrorType.getCode(), vTLErrorType.getDescription(), vTLErrorType, correlationId);
                }
            }
            // Reached when Gson returns null for the body or the reason is null; it also advances
            // flowState.
            flowState = (longValue + 33) % 128;
            return new VTLError(vTLErrorType.getCode(), vTLErrorType.getDescription(), vTLErrorType, correlationId);
        } catch (JsonSyntaxException e2) {
            // The log receives the string form of the stack-trace array, and ApiError is returned
            // so parse failures never escape this method.
            Logger.INSTANCE.log("" + e2.getStackTrace());
            return new VTLError(vTLErrorType.getCode(), vTLErrorType.getDescription(), vTLErrorType, correlationId);
        }
    }

    // Decodes an obfuscated string constant by mixing each char through a resolved helper and the key.
    private static void decode(String encoded, int seed, Object[] out) {
        // Builds a string from encoded and seed in two passes over a shared Dimensions state. The
        // first pass turns each char into a long through a reflected helper and XORs it with the
        // key. The second pass narrows those longs to chars, and the result goes into out[0].
        try {
            Object source;
            if (encoded != null) {
                int i = decodeParity + 101;
                decodeCounter = i % 128;
                if (i % 2 != 0) {
                    encoded.toCharArray();
                    throw null;
                }
                source = encoded.toCharArray();
                decodeCounter = (decodeParity + 31) % 128;
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            // Holds the seed and the running index; the reflected helpers read and update it, so
            // it carries all per-call decoding state.
            Dimensions state = new Dimensions();
            state.seed = seed;
            int length = input.length;
            // One mixed value for each input char, filled in the first pass and read in the
            // second.
            long[] mixed = new long[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index < input.length) {
                    char ch = input[index];
                    Map<Integer, Object> cache;
                    long decodedValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        cache = ReflectionCache.cache;
                        // Resolved methods are memoised in ReflectionCache.cache under fixed
                        // integer keys, so the class lookup and getMethod call run only on the
                        // first miss.
                        Object method = cache.get(1113046829);
                        if (method == null) {
                            int pidShift = android.os.Process.myPid() >> 22;
                            float maxVolume = AudioTrack.getMaxVolume();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.resolveClass(pidShift, (char) (11828 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 48))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(1113046829, method);
                        }
                        // The helper receives the char code and the state twice and must return a
                        // Long; that result is unboxed here.
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps exceptions thrown by the helper, so the underlying
                        // cause is rethrown when there is one, and the reflective failure itself
                        // otherwise.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Each value is XORed with the key in counter combined with a fixed constant,
                    // so decode output depends on initKey having run.
                    mixed[index] = decodedValue ^ (counter ^ 0x55001e2cade9d65cL);
                    try {
                        // Nothing in this loop increments state.index, so this helper must advance
                        // it; the loop leaves only when the index reaches the input length.
                        Object[] args = {state, state};
                        Object method = cache.get(622560437);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(-1 - MotionEvent.axisFromString(""),
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11827),
                                    TextUtils.getCapsMode("", 0, 0) + 49)).getMethod("", Object.class, Object.class);
                            cache.put(622560437, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // Second pass: each long keeps only its low 16 bits when cast to char.
                char[] result = new char[length];
                state.index = 0;
                while (true) {
                    int outIndex = state.index;
                    if (outIndex < input.length) {
                        decodeCounter = (decodeParity + 111) % 128;
                        result[outIndex] = (char) (int) mixed[outIndex];
                        try {
                            Object[] args = {state, state};
                            Map<Integer, Object> cache = ReflectionCache.cache;
                            Object method = cache.get(622560437);
                            if (method == null) {
                                // Uses the same cache key 622560437 as the first pass, so when the
                                // first pass has already cached the method this resolution is
                                // skipped.
                                method = ((Class) ReflectionCache.resolveClass(Gravity.getAbsoluteGravity(0, 0),
                                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11827),
                                        android.os.Process.getGidForName("") + 50))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(622560437, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    // Callers intern this string before comparing it to the parsed reason.
                    out[0] = new String(result);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves decode unchanged and undeclared by way of
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Initialises the cipher key.
     */
    public static void initKey() {
        // Sets the fixed key that decode mixes into every value; calling it again only restores
        // the same value.
        counter = -4526314683641159734L;
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as is. The
     * RuntimeException return type lets callers write throw sneakyThrow(x) even though the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
