/*
 * Turns failures from the in-app core layer, the network layer and the plug layer into VPError
 * values, each built with a VPErrorType, its code, a description and the correlation id read once
 * when the class loads. toVPError checks for a no-network cause first and then maps the core error
 * type. fromErrorType routes by NetworkError subtype: it clears session data on HTTP 401 and
 * otherwise hands the server message to fromJsonReason. fromJsonReason parses that message as an
 * ErrorResponse and matches its reason against strings produced by decode, while fromErrorResponse
 * builds an InvalidInfo error from the listed messages. All methods share the static flowKey and
 * flowIndex counters, and decode relies on the keys and byte table that initialize sets before the
 * single instance exists.
 */
package com.visa.mobileEnablement.pushProvisioning.error;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.visa.mobileEnablement.inAppCore.VICError;
import com.visa.mobileEnablement.inAppCore.VICErrorType;
import com.visa.mobileEnablement.inAppCore.VisaInAppCoreInterfaceFactory;
import com.visa.mobileEnablement.pushProvisioning.VPError;
import com.visa.mobileEnablement.pushProvisioning.VPErrorType;
import com.visa.mobileEnablement.pushProvisioning.codec.CharState;
import com.visa.mobileEnablement.pushProvisioning.MethodLoader;
import com.visa.mobileEnablement.pushProvisioning.model.ErrorCategory;
import com.visa.mobileEnablement.pushProvisioning.model.PlugError;
import com.visa.mobileEnablement.pushProvisioningService.model.ErrorResponse;
import com.visa.mobileEnablement.pushProvisioningService.model.ProvisioningErrorDetail;
import com.visa.mobileFoundation.dataProvider.Logger;
import com.visa.mobileFoundation.dataProvider.NetworkError;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ParameterChecks;
import unnamed.JsonMapper;
import unnamed.StringBuilders;

/**
 * Maps core, network and plug errors to {@link VPError} values.
 */
@Instrumented
public final class ErrorMapper {
    // Counters used by the string decoder.
    private static int decodeIndex;
    /**
     * Starts at 1. decodeIndex is derived from it modulo 128 at several points inside decode, but
     * decode never writes decodeKey itself.
     */
    private static int decodeKey = 1;
    /**
     * Set by initialize. In decode it is passed to method "u" as the second argument and, XORed
     * with the long constant, shifts the table index used to fetch the length and the start
     * position.
     */
    private static int indexOffset;
    /**
     * Set by initialize and passed unchanged as the third argument to method "x", which decode
     * calls once per string before its character loop.
     */
    private static int blockKey;
    /**
     * Set by initialize. decode passes it to method "u" together with the start argument to get
     * the first length, and also uses it to adjust the length read from the byte table.
     */
    private static int charShift;
    // Counters used by the obfuscated control flow.
    private static int flowKey = 1;
    /**
     * Read only by decode, and only on the paths where byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Assigned by initialize. In decode it supplies both the string length and the per-character
     * values, so editing any entry changes every string that decode produces.
     */
    private static byte[] byteTable;
    /**
     * This is the only instance, because the constructor is private. fromJsonReason calls
     * fromErrorResponse through this field.
     */
    public static final ErrorMapper INSTANCE;
    /**
     * Read once at class load and attached to every VPError this class builds. A correlation id
     * that changes later in the SDK config does not reach errors mapped here.
     */
    private static final String correlationId;
    private static int flowIndex;

    static {
        // initialize runs before INSTANCE and correlationId are assigned, so the keys and the byte
        // table are in place before any instance method can reach decode.
        initialize();
        // Each of these platform calls discards its result, and none of them feeds a field of this
        // class.
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        Gravity.getAbsoluteGravity(0, 0);
        SystemClock.uptimeMillis();
        View.combineMeasuredStates(0, 0);
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getMaximumFlingVelocity();
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getTapTimeout();
        KeyEvent.getMaxKeyCode();
        Color.argb(0, 0, 0, 0);
        Color.green(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getGlobalActionKeyTimeout();
        Color.argb(0, 0, 0, 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.getTrimmedLength("");
        Color.argb(0, 0, 0, 0);
        Drawable.resolveOpacity(0, 0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getKeyRepeatDelay();
        ImageFormat.getBitsPerPixel(0);
        AudioTrack.getMaxVolume();
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.indexOf("", "");
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        INSTANCE = new ErrorMapper();
        // This runs during class loading, so the in-app core config interface must already be
        // available the first time ErrorMapper is touched. If this call fails, the class fails to
        // initialize.
        correlationId = VisaInAppCoreInterfaceFactory.INSTANCE.getVisaInAppSdkConfigInterface().getCorrelationId();
        // This seeds flowIndex from flowKey. With flowKey at its initial value of 1, counter is
        // 32, flowIndex becomes 32, and because 32 is even, initialization reaches its end.
        int counter = flowKey + 31;
        flowIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * This is the bridge for a default argument. Bit value 2 in mask means the caller left out
     * networkError, so it is replaced with null, and the unused Object is ignored. For example,
     * mask 2 passes null to fromErrorType, none of the subtype checks match, and the result is a
     * VPError of the given type with its own code and description.
     */
    public static VPError fromErrorType$default(ErrorMapper mapper, VPErrorType type, NetworkError networkError,
            int mask, Object unused) {
        int counter = (flowIndex + 11) % 128;
        flowKey = counter;
        // Only bit value 2 is tested. Other bits in mask leave the supplied networkError
        // untouched.
        if ((mask & 2) != 0) {
            counter += 17;
            flowIndex = counter % 128;
            int parity = counter % 2;
            networkError = null;
            if (parity != 0) {
                throw null;
            }
        }
        return mapper.fromErrorType(type, networkError);
    }

    /**
     * Decodes an obfuscated string and stores it in {@code out[0]}.
     */
    private static void decode(int start, byte mask, int offset, int blockParam, short shift, Object[] out) {
        // Every throwable raised here, including the checked exceptions from reflection, ends in
        // the outer catch and leaves through sneakyThrow, so callers see the original exception
        // without a throws clause.
        try {
            CharState state = new CharState();
            StringBuilder builder = new StringBuilder();
            int key = charShift;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = start;
                Map<Integer, Object> cache = MethodLoader.methodCache;
                // The Method is looked up in the shared MethodLoader.methodCache by integer key.
                // On a miss, the class from MethodLoader.loadClass is asked for "u"(int, int) and
                // the result is stored, so later calls skip the reflective lookup. The same key is
                // used at the two other "u" lookups below, so all three share one cached Method.
                Object method = cache.get(-1245754359);
                if (method == null) {
                    Class loaded = (Class) MethodLoader.loadClass(KeyEvent.keyCodeFromString(""),
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 11827),
                            View.resolveSize(0, 0) + 49);
                    Class[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    method = loaded.getMethod("u", types);
                    cache.put(-1245754359, method);
                }
                // The result of u(start, charShift) becomes the working length. Any value other
                // than -1 is used directly as the character count.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                // Method.invoke wraps whatever the target throws, so the cause is rethrown when
                // there is one. This way the real exception reaches the outer catch instead of the
                // reflection wrapper.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int adjust;
            // Only a length of -1 switches to reading the length from the byte table. That path
            // also sets adjust to 1, which is added into the starting position later.
            if (length == -1) {
                adjust = 1;
            } else {
                adjust = 0;
            }
            if (adjust != 0) {
                decodeIndex = (decodeKey + 119) % 128;
                // Each byte of byteTable is mapped through the static method "v"(int). The mapped
                // copy serves only the null check that follows, and the reads after it index
                // byteTable directly.
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        byte value = table[k];
                        byte converted;
                        try {
                            Object[] args = {(int) value};
                            Map<Integer, Object> cache = MethodLoader.methodCache;
                            Object method = cache.get(-1904497157);
                            if (method == null) {
                                int first = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                char second = (char) (11875 - AndroidCharacter.getMirror('0'));
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) MethodLoader.loadClass(first, second,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 49))
                                        .getMethod("v", int.class);
                                cache.put(-1904497157, method);
                            }
                            converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decoded[k] = converted;
                    }
                    table = decoded;
                }
                if (table != null) {
                    int step = decodeKey + 31;
                    decodeIndex = step % 128;
                    byte head;
                    long extra;
                    // The parity of decodeKey + 31 picks one of two ways to compute head and
                    // extra. Both read byteTable at the index returned by u(offset, indexOffset)
                    // and XOR the byte with the long constant, truncating the result to a byte.
                    if (step % 2 != 0) {
                        byte[] source = byteTable;
                        int indexKey = ErrorMapper.indexOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = offset;
                            Map<Integer, Object> cache = MethodLoader.methodCache;
                            Object method = cache.get(-1245754359);
                            if (method == null) {
                                Class loaded = (Class) MethodLoader.loadClass(TextUtils.getCapsMode("", 0, 0),
                                        (char) (TextUtils.getCapsMode("", 0, 0) + 11827),
                                        49 - (KeyEvent.getMaxKeyCode() >> 16));
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = loaded.getMethod("u", types);
                                cache.put(-1245754359, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        head = (byte) (int) (source[position] ^ 0xbaf967ff26a5ec42L);
                        extra = charShift % -4973829967891272638L;
                    } else {
                        byte[] source = byteTable;
                        int indexKey = ErrorMapper.indexOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = offset;
                            Map<Integer, Object> cache = MethodLoader.methodCache;
                            Object method = cache.get(-1245754359);
                            if (method == null) {
                                Class loaded = (Class) MethodLoader.loadClass(AndroidCharacter.getMirror('0') - 48,
                                        (char) (-16765389 - Color.rgb(0, 0, 0)),
                                        49 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = loaded.getMethod("u", types);
                                cache.put(-1245754359, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        head = (byte) (int) (source[position] ^ 0xbaf967ff26a5ec42L);
                        extra = charShift ^ 0xbaf967ff26a5ec42L;
                    }
                    // The sum is cast to byte, so the length read from the table lies between -128
                    // and 127. A result of zero or below skips the character steps below.
                    length = (byte) (head + (int) extra);
                } else {
                    length = (short) ((short) (int) (shortTable[offset + (int) (ErrorMapper.indexOffset ^ 0xbaf967ff26a5ec42L)]
                            ^ 0xbaf967ff26a5ec42L) + (int) (charShift ^ 0xbaf967ff26a5ec42L));
                }
            }
            // When length is zero or negative, nothing is appended, and out[0] receives the empty
            // builder's string.
            if (length > 0) {
                // The start position combines offset, length and adjust with indexOffset XORed by
                // the long constant. Characters are then read downward from this position in the
                // even-parity and short-table branches.
                state.position = offset + length - 2 + (int) (ErrorMapper.indexOffset ^ 0xbaf967ff26a5ec42L) + adjust;
                int param = ErrorMapper.blockKey;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = param;
                    args[1] = blockParam;
                    args[0] = state;
                    Map<Integer, Object> cache = MethodLoader.methodCache;
                    Object method = cache.get(-1204932948);
                    if (method == null) {
                        int first = TextUtils.indexOf("", "", 0, 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class loaded = (Class) MethodLoader.loadClass(first,
                                (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 11827),
                                50 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        Class[] types = new Class[4];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        types[3] = Object.class;
                        method = loaded.getMethod("x", types);
                        cache.put(-1204932948, method);
                    }
                    // The reflective x(state, blockParam, blockKey, builder) is invoked, its
                    // result is treated as a StringBuilder, and state.current is appended to it.
                    // state.previous then holds that character as the base for the next one.
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                ((StringBuilder) result).append(state.current);
                state.previous = state.current;
                // The XORed copy only decides whether the loop reads bytes (useBytes 1) or shorts
                // (useBytes 0). Because byteTable is non-null after initialize, bytes are used.
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        decodeIndex = (decodeKey + 73) % 128;
                        decoded[k] = (byte) (int) (table[k] ^ 0xbaf967ff26a5ec42L);
                    }
                    table = decoded;
                }
                int count;
                int useBytes;
                if (table != null) {
                    count = 1;
                    useBytes = 1;
                } else {
                    count = 1;
                    useBytes = 0;
                }
                // state.count runs from 1 up to length - 1, so the loop appends length - 1 further
                // characters to builder.
                while (true) {
                    state.count = count;
                    if (state.count >= length) {
                        break;
                    }
                    // Each character is the previous character plus a transformed table entry, so
                    // every character depends on all the ones before it. For example, with shift 0
                    // and mask 0 in the even branch, a previous 'a' (97) and a table value of 1
                    // give 'b' (98).
                    if (useBytes != 0) {
                        int step = decodeKey + 111;
                        decodeIndex = step % 128;
                        int next;
                        if (step % 2 != 0) {
                            byte[] source = byteTable;
                            int position = state.position;
                            // In the odd-parity branch the position doubles instead of moving down
                            // one entry, and the previous character is divided rather than added
                            // to.
                            state.position = position << 1;
                            byte value = (byte) (int) (source[position] - -4973829967891272638L);
                            next = state.previous / ((byte) (value >>> shift) | mask);
                        } else {
                            // The post-decrement reads the current entry and then moves down one,
                            // so consecutive characters come from consecutive entries going
                            // backward.
                            byte value = (byte) (int) (byteTable[state.position--] ^ 0xbaf967ff26a5ec42L);
                            next = state.previous + ((byte) (value + shift) ^ mask);
                        }
                        state.current = (char) next;
                    } else {
                        short value = (short) (int) (shortTable[state.position--] ^ 0xbaf967ff26a5ec42L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    count = state.count + 1;
                }
            }
            // The string comes back through the one-element array because decode returns void.
            // Every caller reads out[0] and interns it.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps each ErrorCategory to the VPErrorType of the same name. The exceptions are
     * InvalidOperationInput, FeatureNotSupported, TokenStatusExists, TokenNotFound and
     * InvalidRequest, which map to the TLCM-prefixed types. A category not listed here throws
     * NoWhenBranchMatchedException.
     */
    public final VPError fromPlugError(PlugError plugError) {
        VPErrorType vpError;
        String str = "";
        // This rejects a null plugError before getCategory is called. The empty string is passed
        // as the check's message argument.
        ParameterChecks.checkNotNull(plugError, str);
        ErrorCategory category = plugError.getCategory();
        // Every branch builds a new VPError from the type's own code and description, so the
        // PlugError carries nothing into the result except its category.
        switch (category) {
            case EmptyAppId:
                vpError = VPErrorType.EmptyAppId;
                return new VPError(vpError, vpError.getCode(), vpError.getDescription(),
                        correlationId);
            case DeviceAuthenticationFailed:
                vpError = VPErrorType.DeviceAuthenticationFailed;
                return new VPError(vpError, vpError.getCode(), vpError.getDescription(),
                        correlationId);
            case DeviceRootDetection:
                vpError = VPErrorType.DeviceRootDetection;
                return new VPError(vpError, vpError.getCode(), vpError.getDescription(),
                        correlationId);
            case HookDetection:
                vpError = VPErrorType.HookDetection;
                return new VPError(vpError, vpError.getCode(), vpError.getDescription(),
                        correlationId);
            case PlayIntegrityCheckFailed:
                vpError = VPErrorType.PlayIntegrityCheckFailed;
                return new VPError(vpError, vpError.getCode(), vpError.getDescription(),
                        correlationId);
            case SessionExpired:
                vpError = VPErrorType.SessionExpired;
                return new VPError(vpError, vpError.getCode(), vpError.getDescription(),
                        correlationId);
            case ApiError:
                vpError = VPErrorType.ApiError;
                VPError apiError = new VPError(vpError, vpError.getCode(), vpError.getDescription(),
                        correlationId);
                flowKey = (flowIndex + 29) % 128;
                return apiError;
            case PayloadDecryptionFailed:
                vpError = VPErrorType.PayloadDecryptionFailed;
                return new VPError(vpError, vpError.getCode(), vpError.getDescription(),
                        correlationId);
            case InvalidCardId:
                vpError = VPErrorType.InvalidCardId;
                return new VPError(vpError, vpError.getCode(), vpError.getDescription(),
                        correlationId);
            case InvalidNonce:
                vpError = VPErrorType.InvalidNonce;
                return new VPError(vpError, vpError.getCode(), vpError.getDescription(),
                        correlationId);
            case SDKLockout:
                vpError = VPErrorType.SDKLockout;
                return new VPError(vpError, vpError.getCode(), vpError.getDescription(),
                        correlationId);
            case InvalidOperationInput:
                vpError = VPErrorType.TLCMInvalidOperationInput;
                return new VPError(vpError, vpError.getCode(), vpError.getDescription(),
                        correlationId);
            case FeatureNotSupported:
                vpError = VPErrorType.TLCMFeatureNotSupported;
                return new VPError(vpError, vpError.getCode(), vpError.getDescription(),
                        correlationId);
            case TokenStatusExists:
                vpError = VPErrorType.TLCMTokenStatusExists;
                return new VPError(vpError, vpError.getCode(), vpError.getDescription(),
                        correlationId);
            case TokenNotFound:
                vpError = VPErrorType.TLCMTokenNotFound;
                return new VPError(vpError, vpError.getCode(), vpError.getDescription(),
                        correlationId);
            case InvalidRequest:
                vpError = VPErrorType.TLCMInvalidRequest;
                return new VPError(vpError, vpError.getCode(), vpError.getDescription(),
                        correlationId);
            case EmptyEncryptedPayload:
                vpError = VPErrorType.EmptyEncryptedPayload;
                VPError payloadError = new VPError(vpError, vpError.getCode(), vpError.getDescription(),
                        correlationId);
                int payloadCounter = flowKey + 13;
                flowIndex = payloadCounter % 128;
                if (payloadCounter % 2 != 0) {
                    int unused = 98 / 0;
                }
                return payloadError;
            case NetworkFailure:
                vpError = VPErrorType.NetworkFailure;
                VPError networkError = new VPError(vpError, vpError.getCode(), vpError.getDescription(),
                        correlationId);
                flowIndex = (flowKey + 53) % 128;
                return networkError;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A no-network NetworkError takes priority over the error type. For example, a VICError of
     * type HookDetection whose network error is NoNetwork maps to NetworkFailure. Any other
     * network error is ignored here, except by the DeviceAuthorizationFailed branch.
     */
    public final VPError toVPError(VICError vicError) {
        // Null vicError is rejected before any getter runs.
        ParameterChecks.checkNotNull(vicError, "");
        NetworkError networkError = vicError.getNetworkError();
        if (networkError != null) {
            int counter = flowKey + 103;
            flowIndex = counter % 128;
            boolean noNetwork;
            if (counter % 2 != 0) {
                noNetwork = networkError instanceof NetworkError.NoNetwork;
                int unused = 36 / 0;
            } else {
                noNetwork = networkError instanceof NetworkError.NoNetwork;
            }
            // Only the NoNetwork subtype short-circuits. Server, Timeout and Unknown errors fall
            // through to the error-type switch.
            if (noNetwork) {
                VPErrorType nerror = VPErrorType.NetworkFailure;
                return new VPError(nerror, nerror.getCode(),
                        nerror.getDescription(), correlationId);
            }
        }
        switch (vicError.getErrorType()) {
            case EmptyAppId:
                VPErrorType emptyError = VPErrorType.EmptyAppId;
                return new VPError(emptyError, emptyError.getCode(),
                        emptyError.getDescription(), correlationId);
            // Registration failures and authentication failures both map to
            // DeviceAuthenticationFailed, so callers cannot tell them apart.
            case DeviceRegistrationFailed:
            case DeviceAuthenticationFailed:
                VPErrorType authfailError = VPErrorType.DeviceAuthenticationFailed;
                return new VPError(authfailError, authfailError.getCode(),
                        authfailError.getDescription(), correlationId);
            case DeviceAuthorizationFailed:
                // This branch is delegated so that the network error still decides the result. A
                // Server 401 becomes SessionExpired and clears session data, and without a network
                // error the result is ApiError.
                return fromErrorType(VPErrorType.ApiError, vicError.getNetworkError());
            case DeviceRootDetection:
                VPErrorType rootDetectionError = VPErrorType.DeviceRootDetection;
                VPError rootError = new VPError(rootDetectionError,
                        rootDetectionError.getCode(),
                        rootDetectionError.getDescription(), correlationId);
                int rootCounter = flowKey + 3;
                flowIndex = rootCounter % 128;
                if (rootCounter % 2 != 0) {
                    throw null;
                }
                return rootError;
            case HookDetection:
                VPErrorType hookDetectionError = VPErrorType.HookDetection;
                return new VPError(hookDetectionError,
                        hookDetectionError.getCode(),
                        hookDetectionError.getDescription(), correlationId);
            case PlayIntegrityCheckFailed:
                VPErrorType pIError = VPErrorType.PlayIntegrityCheckFailed;
                return new VPError(pIError, pIError.getCode(),
                        pIError.getDescription(), correlationId);
            // VICErrorType values not listed above, such as types the core adds, throw
            // NoWhenBranchMatchedException instead of mapping to a default.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Checks the network error in a fixed order: NoNetwork, then Server, then Timeout or Unknown.
     * Only when none of these match, including when networkError is null, does the caller's type
     * pass through with its own code and description.
     */
    public final VPError fromErrorType(VPErrorType nerror, NetworkError networkError) {
        ParameterChecks.checkNotNull(nerror, "");
        // NoNetwork always becomes NetworkFailure, whatever nerror was passed.
        if (networkError instanceof NetworkError.NoNetwork)
            return new VPError(VPErrorType.NetworkFailure,
                    VPErrorType.NetworkFailure.getCode(),
                    VPErrorType.NetworkFailure.getDescription(), correlationId);
        else if (networkError instanceof NetworkError.Server) {
            NetworkError.Server server = (NetworkError.Server) networkError;
            // HTTP 401 (Unauthorized) clears the stored SDK session data before SessionExpired is
            // returned, so the caller must establish a new session before retrying.
            if (server.getHttpStatusCode() == 401) {
                VisaInAppCoreInterfaceFactory.INSTANCE.getVisaInAppSdkConfigInterface().clearSessionData();
                VPError expired = new VPError(VPErrorType.SessionExpired,
                        VPErrorType.SessionExpired.getCode(),
                        VPErrorType.SessionExpired.getDescription(), correlationId);
                int counter = flowIndex + 119;
                flowKey = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                return expired;
            }
            // Any other server status is decided by the response body. A null or unparsable
            // message ends as ApiError in fromJsonReason.
            return fromJsonReason(server.getMessage());
        }
        // Tracing the cases: Timeout skips this block and reaches ApiError; Unknown sets unknown
        // and also reaches ApiError; null or another subtype returns nerror unchanged.
        if (!(networkError instanceof NetworkError.Timeout)) {
            boolean unknown = networkError instanceof NetworkError.Unknown;
            flowIndex = (flowKey + 83) % 128;
            if (!unknown) {
                return new VPError(nerror, nerror.getCode(),
                        nerror.getDescription(), correlationId);
            }
        }
        VPError apiError = new VPError(VPErrorType.ApiError,
                VPErrorType.ApiError.getCode(),
                VPErrorType.ApiError.getDescription(), correlationId);
        flowIndex = (flowKey + 25) % 128;
        return apiError;
    }

    /**
     * Builds an InvalidInfo error whose description comes from the response's messages, or from a
     * decoded fixed text when there are none. Only fromJsonReason calls it, and only after the
     * reason has matched one decoded string.
     */
    private final VPError fromErrorResponse(ErrorResponse errorResponse) {
        int counter = flowIndex + 83;
        flowKey = counter % 128;
        List<ProvisioningErrorDetail> errorMessages;
        if (counter % 2 == 0) {
            errorMessages = errorResponse.getErrorMessages();
            int unused = 94 / 0;
        } else {
            errorMessages = errorResponse.getErrorMessages();
        }
        boolean isNull;
        // A null list and an empty list are treated alike, and both take the fixed-text path at
        // the end.
        if (errorMessages == null) {
            isNull = true;
        } else {
            flowKey = (flowIndex + 71) % 128;
            isNull = errorMessages.isEmpty();
        }
        if (!isNull) {
            int next = flowKey + 75;
            flowIndex = next % 128;
            int size = errorMessages.size();
            String str = "";
            // The loop joins the messages, skipping null ones. A decoded separator is placed
            // before every non-null message except at index 0. For example, messages "A", null,
            // "B" give "A", then the separator, then "B". Messages null and "B" give the separator
            // followed by "B", because the separator depends on the index and not on whether text
            // already precedes it.
            for (int i = 0; i < size; i++) {
                int step = flowKey + 69;
                flowIndex = step % 128;
                if (step % 2 != 0) {
                    errorMessages.get(i).getMessage();
                    throw null;
                }
                if (errorMessages.get(i).getMessage() != null) {
                    if (i == 0) {
                        str = StringBuilders.of(str).append(errorMessages.get(i).getMessage()).toString();
                    } else {
                        StringBuilder sb2 = StringBuilders.of(str);
                        int start = -44 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte mask = (byte) View.MeasureSpec.getMode(0);
                        int offset = TextUtils.indexOf("", "", 0) - 439949538;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int param = 1285750981 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        short shift = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                        Object[] objArr = new Object[1];
                        decode(start, mask, offset, param, shift, objArr);
                        // The separator is decoded again on each pass through the loop.
                        str = sb2.append(((String) objArr[0]).intern()).append(errorMessages.get(i).getMessage())
                                .toString();
                    }
                }
            }
            // The joined text replaces the type's default description. If every message is null,
            // the description is the empty string.
            VPError infoError = new VPError(VPErrorType.InvalidInfo,
                    VPErrorType.InvalidInfo.getCode(),
                    str, correlationId);
            flowKey = (flowIndex + 123) % 128;
            return infoError;
        }
        // With no messages, the description is a decoded constant instead of the type's own
        // description, while the code still comes from InvalidInfo.
        VPErrorType type = VPErrorType.InvalidInfo;
        String code = type.getCode();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int start = 36 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        byte mask = (byte) (TextUtils.indexOf("", '0', 0, 0) + 1);
        int offset = -439949536 - (ViewConfiguration.getTapTimeout() >> 16);
        int param = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1285751032;
        short shift = (short) (Color.rgb(0, 0, 0) + 16777216);
        Object[] objArr1 = new Object[1];
        decode(start, mask, offset, param, shift, objArr1);
        return new VPError(type, code,
                ((String) objArr1[0]).intern(), correlationId);
    }

    /**
     * A null str, a body that parses to null, a null reason and a reason that matches none of the
     * decoded strings all end as ApiError. A JsonSyntaxException is logged first and then also
     * ends as ApiError. Other exceptions from parsing propagate to the caller.
     */
    private final VPError fromJsonReason(String str) {
        if (str != null) {
            try {
                // The body is parsed with Gson through the New Relic instrumentation wrapper,
                // which routes the same fromJson call through its agent.
                ErrorResponse errorResponse = GsonInstrumentation.fromJson(new JsonMapper(), str, ErrorResponse.class);
                String reason = errorResponse != null ? errorResponse.getReason() : null;
                if (reason != null) {
                    flowIndex = (flowKey + 93) % 128;
                    // The switch narrows the candidates by hash code, and each case then checks
                    // the reason with equals against its decoded string. A different string with
                    // the same hash breaks out of the switch and becomes ApiError.
                    switch (reason.hashCode()) {
                        case -1536510080: {
                            int start = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 38;
                            byte mask = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
                            int offset = -439949446 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            int param = 1285751017 - View.resolveSizeAndState(0, 0, 0);
                            short shift = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
                            Object[] objArr = new Object[1];
                            decode(start, mask, offset, param, shift, objArr);
                            if (!reason.equals(((String) objArr[0]).intern())) {
                                break;
                            }
                            // An exact match on this reason yields PayloadDecryptionFailed, with
                            // the type's own code and description.
                            return new VPError(VPErrorType.PayloadDecryptionFailed,
                                    VPErrorType.PayloadDecryptionFailed.getCode(),
                                    VPErrorType.PayloadDecryptionFailed.getDescription(),
                                    correlationId);
                        }
                        case -1536510079: {
                            int start = ExpandableListView.getPackedPositionType(0L) - 38;
                            byte mask = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                            int offset = -439949438 - (KeyEvent.getMaxKeyCode() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int param = (currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 1285751016;
                            short shift = (short) TextUtils.indexOf("", "", 0, 0);
                            Object[] objArr2 = new Object[1];
                            decode(start, mask, offset, param, shift, objArr2);
                            if (!reason.equals(((String) objArr2[0]).intern())) {
                                break;
                            }
                            // An exact match here yields SDKLockout.
                            VPError lockout = new VPError(VPErrorType.SDKLockout,
                                    VPErrorType.SDKLockout.getCode(),
                                    VPErrorType.SDKLockout.getDescription(),
                                    correlationId);
                            flowKey = (flowIndex + 63) % 128;
                            return lockout;
                        }
                        case -1296699399: {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 40;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            byte mask = (byte) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            int offset = -439949424 - TextUtils.indexOf("", '0');
                            long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                            int param = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 1285751016;
                            short shift = (short) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            Object[] objArr3 = new Object[1];
                            decode(start, mask, offset, param, shift, objArr3);
                            if (!reason.equals(((String) objArr3[0]).intern())) {
                                break;
                            }
                            // This reason hands the whole ErrorResponse to fromErrorResponse, so
                            // its error messages become the description of an InvalidInfo error.
                            return INSTANCE.fromErrorResponse(errorResponse);
                        }
                        case -1296669606: {
                            float minVolume = AudioTrack.getMinVolume();
                            int start = -39 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            byte mask = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
                            int offset = -439949430 - TextUtils.getTrimmedLength("");
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int param = 1285751016 - (packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1);
                            short shift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            Object[] objArr4 = new Object[1];
                            decode(start, mask, offset, param, shift, objArr4);
                            if (!reason.equals(((String) objArr4[0]).intern())) {
                                break;
                            }
                            // An exact match here yields InvalidNonce.
                            return new VPError(VPErrorType.InvalidNonce,
                                    VPErrorType.InvalidNonce.getCode(),
                                    VPErrorType.InvalidNonce.getDescription(),
                                    correlationId);
                        }
                        case 106734111: {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 38;
                            byte mask = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
                            int offset = -439949455 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int param = 1285751036 + (packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            short shift = (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                            Object[] objArr5 = new Object[1];
                            decode(start, mask, offset, param, shift, objArr5);
                            if (!reason.equals(((String) objArr5[0]).intern())) {
                                break;
                            }
                            // An exact match here yields InvalidCardId.
                            VPError cardError = new VPError(VPErrorType.InvalidCardId,
                                    VPErrorType.InvalidCardId.getCode(),
                                    VPErrorType.InvalidCardId.getDescription(),
                                    correlationId);
                            int counter = flowKey + 103;
                            flowIndex = counter % 128;
                            if (counter % 2 != 0) {
                                throw null;
                            }
                            return cardError;
                        }
                        default:
                            break;
                    }
                    // This is reached when the reason hash is unknown or the exact string check
                    // fails, so any unrecognized reason maps to ApiError.
                    VPError fallback = new VPError(VPErrorType.ApiError,
                            VPErrorType.ApiError.getCode(),
                            VPErrorType.ApiError.getDescription(), correlationId);
                    int counter = flowIndex + 99;
                    flowKey = counter % 128;
                    if (counter % 2 == 0) {
                        int unused = 81 / 0;
                    }
                    return fallback;
                }
            }
            catch (JsonSyntaxException e5) {
                // A malformed body is logged with a decoded prefix, and control then drops to the
                // ApiError return below instead of rethrowing.
                Logger logger = Logger.INSTANCE;
                int start = TextUtils.getTrimmedLength("") - 27;
                byte mask = (byte) Gravity.getAbsoluteGravity(0, 0);
                int offset = -439949416 - Drawable.resolveOpacity(0, 0);
                int param = 1285751022 - ExpandableListView.getPackedPositionChild(0L);
                short shift = (short) TextUtils.getTrimmedLength("");
                Object[] objArr7 = new Object[1];
                decode(start, mask, offset, param, shift, objArr7);
                logger.log(((String) objArr7[0]).intern() + e5.getStackTrace());
            }
        }
        return new VPError(VPErrorType.ApiError,
                VPErrorType.ApiError.getCode(),
                VPErrorType.ApiError.getDescription(), correlationId);
    }

    /**
     * The only caller is the static initializer, which keeps INSTANCE as the single object.
     */
    private ErrorMapper() {}

    /**
     * Sets the three integer keys and replaces byteTable with a fresh array. Calling it again
     * restores the same values, so it can safely run more than once, and decode produces its
     * expected strings only after it has run.
     */
    public static void initialize() {
        charShift = 648408173;
        indexOffset = 1016919200;
        blockKey = -1778838759;
        byteTable = new byte[]{-72, 68, -2, 79, -77, 81, -73, 14, -16, 71, 74, -72, 68, 3, -27, 69, -68, 22, -7, -80, 80, -66,
                -69, 94, 114, -80, -117, -70, 70, -73, 22, -17, 72, 67, -74, 22, -18, 81, 3, -18, 67, 76, -78, 70, 78,
                -79, 16, -20, -65, 68, -76, 27, -17, 66, 76, 64, -74, -65, 64, 18, -13, -71, 22, -7, -69, 72, 67, -79,
                -69, 23, -7, -79, 83, 3, -7, -84, 21, -74, -15, 69, 66, 65, 94, 65, 66, 66, -69, -102, 77, 79, -76, -75,
                66, -67, 67, -69, -102, 78, 65, 78, 67, -67, 67, -69, -102, 78, 65, 78, 65, 66, -67, -112, 78, 65, 78,
                67, 66, 66, -109, 78, 65, 78, -16, -67, 68, -73, 70, 73, 64, -87, 113, -113, 85, -81, 68, -73, 100, -89,
                -67, -66, 107, 66, 66, 66, 66, 66, 66, 66, 66};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type never materializes; it only lets callers write "throw
        // sneakyThrow(...)" so that the compiler sees the branch end.
        throw (T) thrown;
    }
}
