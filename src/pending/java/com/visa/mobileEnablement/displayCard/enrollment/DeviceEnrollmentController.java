/*
 * Coordinates device enrollment and authentication for a card session, implementing CardSource
 * with suspend methods written out as explicit continuation state machines. fetchCard, updateCard
 * and authenticate first ask hasCryptoClient whether a lease is already stored in EntryRegistry
 * under the environment's crypto client id; if one is, they log a message and return without
 * calling a service. Otherwise fetchCard hands its strings to the DeviceEnrollment callback,
 * updateCard enrolls through DeviceEnrollService, and authenticate calls DeviceAuthService and
 * saves a response header plus the returned details. clearAll requests device authentication and
 * stores the token as a lease through registerListener, which writes to the same registry entry
 * that prefix reads. Log messages and one header name are built at runtime by decodeString, whose
 * per-character step runs through reflective methods cached in PayloadLoader.methodCache.
 */
package com.visa.mobileEnablement.displayCard.enrollment;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.displayCard.crypto.IntTriple;
import com.visa.mobileEnablement.displayCard.session.CardSource;
import com.visa.mobileEnablement.displayCard.session.CardSession;
import com.visa.mobileEnablement.displayCard.data.StringDecoder;
import com.visa.mobileEnablement.displayCard.provider.EntryRegistry;
import com.visa.mobileEnablement.displayCard.provider.Lease;
import com.visa.mobileEnablement.displayCard.token.LeaseType;
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader;
import com.visa.mobileEnablement.displayCard.auth.DeviceAuthService;
import com.visa.mobileEnablement.displayCard.auth.DeviceAuthenticationService;
import com.visa.mobileEnablement.displayCard.auth.DeviceEnrollService;
import com.visa.mobileEnablement.dms.model.DeviceAuthenticationDetails;
import com.visa.mobileEnablement.dms.model.DeviceAuthenticationRequest;
import com.visa.mobileEnablement.dms.model.DeviceEnrollRequest;
import com.visa.mobileEnablement.dms.model.DeviceEnrollResponse;
import com.visa.mobileEnablement.service.EnvironmentConfiguration;
import com.visa.mobileEnablement.service.utils.ResultUtilsKt;
import com.visa.mobileFoundation.dataProvider.Headers;
import com.visa.mobileFoundation.dataProvider.Logger;
import com.visa.mobileFoundation.dataProvider.NetworkResult;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.Unit;

import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.ContinuationImpl;
import unnamed.Intrinsics;
import unnamed.ResultKt;

public final class DeviceEnrollmentController implements CardSource {
    /**
     * Key bytes read by decodeName, which subtracts them one by one to build method names;
     * assigned by initKeys from the static initializer.
     */
    public static byte[] nameKey;
    public static int nameKeyBase;
    /**
     * Shared static counters, each reassigned as another counter plus a constant modulo 128, so
     * starting from 0 and 1 they stay in 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int rotorStateA;
    private static int rotorStateB;
    /**
     * Passed as the second int argument to the reflective per-character method in decodeString on
     * every character.
     */
    private static int rotorSeed;
    /**
     * Supplies the crypto client id that keys the EntryRegistry lookup in both prefix and
     * registerListener, so loading and saving a lease hit the same entry.
     */
    private final EnvironmentConfiguration environmentConfiguration;
    private final DeviceEnrollService enrollmentService;
    /**
     * Builds the enroll and authentication requests and receives every result this controller
     * produces: saved enrollment strings, the enroll response, restored or saved authentication.
     */
    private final DeviceEnrollment enrollmentCallback;
    private final DeviceAuthService authService;
    /**
     * May be null; when present, updateCard returns without enrolling and authenticate restores
     * the session's authentication instead of calling the service.
     */
    private final CardSession deviceParams;
    /**
     * Used only by clearAll to obtain the access token and expiry that become a DEVICE lease.
     */
    private final DeviceAuthenticationService tokenService;

    static {
        // initKeys must run before any decodeString call, because decodeName reads nameKey while
        // resolving the reflective methods.
        initKeys();
        decodeCounterA = 0;
        decodeCounterB = 1;
        rotorStateA = 0;
        rotorStateB = 1;
        rotorSeed = -1325317192;
    }

    /**
     * Five of the six arguments are checked non-null; deviceParams alone may be null, and its
     * presence changes the paths taken by updateCard and authenticate.
     */
    public DeviceEnrollmentController(EnvironmentConfiguration environmentConfiguration, DeviceEnrollment deviceEnrollment, DeviceEnrollService deviceEnrollService, DeviceAuthService deviceAuthService, DeviceAuthenticationService deviceAuthenticationService, CardSession deviceParams) {
        Intrinsics.checkNotNullParameter(environmentConfiguration, "");
        Intrinsics.checkNotNullParameter(deviceEnrollment, "");
        Intrinsics.checkNotNullParameter(deviceEnrollService, "");
        Intrinsics.checkNotNullParameter(deviceAuthService, "");
        Intrinsics.checkNotNullParameter(deviceAuthenticationService, "");
        this.environmentConfiguration = environmentConfiguration;
        this.enrollmentCallback = deviceEnrollment;
        this.enrollmentService = deviceEnrollService;
        this.authService = deviceAuthService;
        this.tokenService = deviceAuthenticationService;
        this.deviceParams = deviceParams;
        // The session's payment card is pushed into the StringDecoder singleton at construction,
        // before any of this controller's methods run.
        if (deviceParams != null) {
            StringDecoder.INSTANCE.setPaymentCard(deviceParams.getPaymentCard());
        }
    }

    /**
     * Returns true exactly when prefix yields a non-null lease, that is, when a lease is already
     * stored for the configured crypto client.
     */
    private final boolean hasCryptoClient() {
        int step = rotorStateB + 11;
        rotorStateA = step % 128;
        if (step % 2 != 0) {
            prefix();
            throw null;
        }
        if (prefix() != null) {
            int next = (rotorStateB = (rotorStateA + 23) % 128) + 77;
            rotorStateA = next % 128;
            if (next % 2 != 0) {
                int unused = 27 / 0;
            }
            return true;
        }
        return false;
    }

    /**
     * Loads the stored lease for the crypto client id; null means none is stored or the lookup
     * failed.
     */
    private final Lease prefix() {
        rotorStateA = (rotorStateB + 13) % 128;
        Lease lease = null;
        // Any exception from lookup or loadLease is swallowed, so a failing registry is treated
        // the same as an empty one and callers go on to the service calls.
        try {
            lease = EntryRegistry.INSTANCE.lookup(environmentConfiguration.getCryptoClientId()).loadLease();
        } catch (Exception ignored) {
            // no stored lease available
        }
        int step = rotorStateA + 23;
        rotorStateB = step % 128;
        if (step % 2 == 0) {
            int unused = 1 / 0;
        }
        return lease;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int charOffset, int length, String encoded, int rotation, boolean reverse, Object[] out) {
        // Each position i first becomes source[i] plus charOffset, then is replaced by what the
        // cached (int, int) method returns for that value and rotorSeed; the optional rotation and
        // reversal are applied afterwards to the whole array.
        try {
            decodeCounterA = (decodeCounterB + 79) % 128;
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // state carries the loop index; the shown loop never increments it itself, so progress
            // depends on the (state, state) call made after each character.
            IntTriple state = new IntTriple();
            char[] result = new char[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index < length) {
                    decodeCounterB = (decodeCounterA + 109) % 128;
                    char shifted = result[index] = (char) (charOffset + (state.current = source[index]));
                    int seed = rotorSeed;
                    Map<Integer, Object> cache;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) shifted;
                        cache = PayloadLoader.methodCache;
                        // Reflective methods are resolved once per fixed cache key through
                        // PayloadLoader.loadClass and a name from decodeName, then reused from
                        // methodCache on later characters and later calls.
                        Object method = cache.get(938603976);
                        if (method == null) {
                            int classBase = 1125 - View.resolveSizeAndState(0, 0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float minVolume = AudioTrack.getMinVolume();
                            // Each loadClass argument is a literal shifted by the sign of a
                            // platform value, a comparison that yields -1, 0 or +1.
                            Class<?> type = (Class<?>) PayloadLoader.loadClass(classBase,
                                    (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            cache.put(938603976, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    result[index] = charValue;
                    try {
                        // Called with the same state object twice after each character; the loop
                        // re-reads state.index on continue, which is how it moves to the next
                        // position.
                        Object[] args = {state, state};
                        Object method = cache.get(1646242369);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int classBase = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 742;
                            char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> type = (Class<?>) PayloadLoader.loadClass(classBase, classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 53);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, (byte) (zero + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1646242369, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // Rotates left by rotation: the first shift chars move to the tail and the rest
                // move to the front, for example "abcde" with rotation 2 becomes "cdeab"; a
                // rotation of zero or less leaves the array as it is, and one larger than length
                // makes arraycopy throw.
                if (rotation > 0) {
                    state.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int shift = state.shift;
                    System.arraycopy(copy, 0, result, length - shift, shift);
                    int remaining = state.shift;
                    System.arraycopy(copy, remaining, result, 0, length - remaining);
                }
                // Reverses the rotated array into a new one, so "cdeab" becomes "baedc"; the index
                // again advances only through the reflective (state, state) call.
                if (reverse) {
                    decodeCounterA = (decodeCounterB + 49) % 128;
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position < length) {
                            reversed[position] = result[length - position - 1];
                            try {
                                Object[] args = {state, state};
                                Map<Integer, Object> cache = PayloadLoader.methodCache;
                                Object method = cache.get(1646242369);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class<?> type = (Class<?>) PayloadLoader.loadClass(742
                                            - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            (char) (-1 - TextUtils.indexOf("", '0')),
                                            54 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zero, (byte) (zero + 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(1646242369, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        result = reversed;
                        break;
                    }
                }
                out[0] = new String(result);
                return;
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked ones included, leaves decodeString unwrapped through
            // sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Object fetchCard(String first, String second, String third, String fourth, String fifth, Continuation<? super Unit> completion) {
        Logger logger = Logger.INSTANCE;
        int base = 195 - TextUtils.indexOf("", "", 0);
        int length = TextUtils.indexOf("", "") + 24;
        int rotation = 20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] decoded = new Object[1];
        decodeString(base, length, "", rotation, false, decoded);
        logger.log(((String) decoded[0]).intern() + first + " " + second);
        // With a stored lease, a second message is logged and the enrollment data is not saved.
        if (hasCryptoClient()) {
            rotorStateA = (rotorStateB + 83) % 128;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int skipBase = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 190;
            float minVolume = AudioTrack.getMinVolume();
            int skipLength = 56 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int skipRotation = View.MeasureSpec.getSize(0) + 11;
            Object[] skipMessage = new Object[1];
            decodeString(skipBase, skipLength, "", skipRotation, true, skipMessage);
            logger.log(((String) skipMessage[0]).intern());
            Unit unit = Unit.INSTANCE;
            rotorStateA = (rotorStateB + 5) % 128;
            return unit;
        }
        enrollmentCallback.saveEnrollmentData(first, second, third, fourth, fifth);
        return Unit.INSTANCE;
    }

    @Override
    public Object updateCard(String first, String second, Continuation<? super Unit> completion) {
        UpdateCardContinuation continuation;
        resume: {
            // A continuation is reused only if it is this method's own type with the sign bit set,
            // which invokeSuspend sets just before re-entering; clearing the bit restores the
            // plain label 0 or 1, and any other completion is wrapped in a new continuation.
            if (completion instanceof UpdateCardContinuation) {
                continuation = (UpdateCardContinuation) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    rotorStateB = (rotorStateA + 47) % 128;
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new UpdateCardContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        DeviceEnrollmentController owner;
        // Label 1 means resumed after enroll; any other nonzero label is not a state this machine
        // produces and raises IllegalStateException with a decoded message.
        if (label != 0) {
            if (label != 1) {
                int base = 187 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float maxVolume = AudioTrack.getMaxVolume();
                int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int rotation = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14;
                Object[] decoded = new Object[1];
                decodeString(base, length, "", rotation, false, decoded);
                String message = ((String) decoded[0]).intern();
                throw new IllegalStateException(message);
            }
            owner = (DeviceEnrollmentController) continuation.owner;
            // throwOnFailure rethrows if the resumed result carries a failure instead of a value.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Logger logger = Logger.INSTANCE;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int base = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 199;
            int length = TextUtils.lastIndexOf("", '0', 0) + 15;
            int rotation = 4 - android.os.Process.getGidForName("");
            Object[] decoded = new Object[1];
            decodeString(base, length, "", rotation, false, decoded);
            logger.log(((String) decoded[0]).intern());
            // A stored lease ends the call after logging, before deviceParams is examined or any
            // request is built.
            if (hasCryptoClient()) {
                int skipBase = 190 - (ViewConfiguration.getEdgeSlop() >> 16);
                int skipLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47;
                int skipRotation = Gravity.getAbsoluteGravity(0, 0) + 4;
                Object[] skipMessage = new Object[1];
                decodeString(skipBase, skipLength, "", skipRotation, true, skipMessage);
                logger.log(((String) skipMessage[0]).intern());
                return Unit.INSTANCE;
            }
            // When deviceParams was supplied, no enrollment request is made.
            if (deviceParams != null) {
                int step = rotorStateB + 45;
                rotorStateA = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return Unit.INSTANCE;
            }
            DeviceEnrollRequest request = enrollmentCallback.createEnrollRequest(first, second);
            DeviceEnrollService enrollmentService = this.enrollmentService;
            // owner and label are stored before calling enroll so that, if it suspends, re-entry
            // through invokeSuspend jumps straight to the label-1 branch with the right instance.
            continuation.owner = this;
            continuation.label = 1;
            result = enrollmentService.enroll(request, continuation);
            // COROUTINE_SUSPENDED is returned upward unchanged; the actual result arrives later
            // through invokeSuspend.
            if (result == suspended) {
                return suspended;
            }
            owner = this;
        }
        // Both the direct-return path and the resumed path meet here, unwrapping the NetworkResult
        // through getOrThrow and passing the enroll response to onEnrolled.
        DeviceEnrollResponse response = (DeviceEnrollResponse) ResultUtilsKt.getOrThrow((NetworkResult) result);
        owner.enrollmentCallback.onEnrolled(response);
        return Unit.INSTANCE;
    }

    @Override
    public Object clearAll(Continuation<? super Unit> completion) {
        rotorStateB = (rotorStateA + 1) % 128;
        FetchTokenContinuation continuation;
        resume: {
            if (completion instanceof FetchTokenContinuation) {
                continuation = (FetchTokenContinuation) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new FetchTokenContinuation(completion);
            rotorStateA = (rotorStateB + 109) % 128;
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        DeviceEnrollmentController owner;
        if (label != 0) {
            // Any label other than 0 or 1 is rejected with IllegalStateException, as in
            // updateCard.
            if (label != 1) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int base = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 188;
                int length = android.os.Process.getGidForName("") + 48;
                int rotation = 15 - TextUtils.getTrimmedLength("");
                Object[] decoded = new Object[1];
                decodeString(base, length, "", rotation, false, decoded);
                String message = ((String) decoded[0]).intern();
                throw new IllegalStateException(message);
            }
            owner = (DeviceEnrollmentController) continuation.owner;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            DeviceAuthenticationService tokenService = this.tokenService;
            continuation.owner = this;
            continuation.label = 1;
            // No stored-lease check precedes this call, so a lease saved here replaces whatever
            // prefix would have returned.
            result = tokenService.requestDeviceAuthentication(continuation);
            if (result == suspended) {
                rotorStateB = (rotorStateA + 23) % 128;
                return suspended;
            }
            owner = this;
        }
        DeviceAuthenticationDetails details = (DeviceAuthenticationDetails) ResultUtilsKt.getOrThrow((NetworkResult) result);
        String accessToken = details.getAccessToken();
        long expiresIn = details.getExpiresIn();
        LeaseType type = LeaseType.DEVICE;
        // The lease is stored through owner, which on resumption is the instance saved in the
        // continuation, not necessarily reached through this.
        owner.registerListener(new Lease(accessToken, expiresIn, type, 0L, 0L, 24, null));
        return Unit.INSTANCE;
    }

    @Override
    public Object authenticate(boolean enabled, Continuation<? super Unit> completion) {
        AuthenticateContinuation continuation;
        resume: {
            if (completion instanceof AuthenticateContinuation) {
                int step = rotorStateA + 115;
                rotorStateB = step % 128;
                if (step % 2 == 0) {
                    continuation = (AuthenticateContinuation) completion;
                    if ((continuation.label ^ 0x80000000) != 0) {
                        continuation.label -= Integer.MIN_VALUE;
                        break resume;
                    }
                } else {
                    continuation = (AuthenticateContinuation) completion;
                    if ((continuation.label & 0x80000000) != 0) {
                        continuation.label -= Integer.MIN_VALUE;
                        break resume;
                    }
                }
            }
            continuation = new AuthenticateContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        DeviceEnrollmentController owner;
        if (label != 0) {
            if (label != 1) {
                int base = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 187;
                int length = TextUtils.indexOf("", '0', 0, 0) + 48;
                int rotation = View.combineMeasuredStates(0, 0) + 15;
                Object[] decoded = new Object[1];
                decodeString(base, length, "", rotation, false, decoded);
                String message = ((String) decoded[0]).intern();
                throw new IllegalStateException(message);
            }
            owner = (DeviceEnrollmentController) continuation.owner;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // A supplied session takes priority over the stored-lease check: its authentication is
            // restored into the callback and no request is sent.
            CardSession session = deviceParams;
            if (session != null) {
                this.enrollmentCallback.restoreAuthentication(session.getAuthentication());
                return Unit.INSTANCE;
            }
            // Without a session, a stored lease ends the call after logging a decoded message.
            if (hasCryptoClient()) {
                Logger logger = Logger.INSTANCE;
                int skipBase = 191 - KeyEvent.keyCodeFromString("");
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int skipLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 50;
                int skipRotation = 13 - MotionEvent.axisFromString("");
                Object[] skipMessage = new Object[1];
                decodeString(skipBase, skipLength, "", skipRotation, true, skipMessage);
                logger.log(((String) skipMessage[0]).intern());
                return Unit.INSTANCE;
            }
            DeviceAuthenticationRequest request = this.enrollmentCallback.createAuthenticationRequest(false, System.currentTimeMillis());
            DeviceAuthService authService = this.authService;
            continuation.owner = this;
            continuation.label = 1;
            // authenticate$default is the Kotlin default-argument bridge; mask 2 sets bit 1, so
            // the second parameter, passed here as null, takes its declared default.
            result = DeviceAuthService.authenticate$default(authService, request, null, continuation, 2, null);
            if (result == suspended) {
                rotorStateA = (rotorStateB + 47) % 128;
                return suspended;
            }
            owner = this;
        }
        // requireSuccess yields the Success wrapper, whose headers and result are both needed: one
        // header, looked up by a name built by decodeString, is saved together with the
        // authentication details.
        NetworkResult.Success success = ResultUtilsKt.requireSuccess((NetworkResult) result);
        DeviceEnrollment callback = owner.enrollmentCallback;
        Headers headers = success.getHeaders();
        int headerBase = TextUtils.indexOf("", '0') + 199;
        float complexToFloat = TypedValue.complexToFloat(0);
        int headerLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20;
        int headerRotation = 6 - (android.os.Process.myPid() >> 22);
        Object[] headerName = new Object[1];
        decodeString(headerBase, headerLength, "", headerRotation, true, headerName);
        callback.saveAuthentication(headers.get(((String) headerName[0]).intern()), (DeviceAuthenticationDetails) success.getResult());
        Logger logger = Logger.INSTANCE;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int logBase = 184 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int logLength = (android.os.Process.myTid() >> 22) + 9;
        int logRotation = 8 - TextUtils.indexOf("", "", 0);
        Object[] logPrefix = new Object[1];
        decodeString(logBase, logLength, "", logRotation, true, logPrefix);
        // The HTTP-style status code from the success result is logged after a decoded prefix.
        logger.log(((String) logPrefix[0]).intern() + success.getStatusCode());
        return Unit.INSTANCE;
    }

    @Override
    public void registerListener(Lease lease) {
        int step = rotorStateB + 11;
        rotorStateA = step % 128;
        if (step % 2 != 0) {
            EntryRegistry.INSTANCE.lookup(environmentConfiguration.getCryptoClientId()).saveLease(lease);
            int unused = 60 / 0;
        } else {
            EntryRegistry.INSTANCE.lookup(environmentConfiguration.getCryptoClientId()).saveLease(lease);
        }
        int next = rotorStateB + 101;
        rotorStateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Public and static, so calling it again simply reassigns the same key array and base.
     */
    public static void initKeys() {
        nameKey = new byte[]{};
        nameKeyBase = 188;
    }

    // Builds a reflective method name from nameKey into out[0].
    private static void decodeName(int offset, byte length, byte seed, Object[] out) {
        // Reading starts at index 4 - 3*offset and produces length*4 + 1 bytes: the first byte is
        // seed*3 + 67, and each later byte is the previous value minus the next key byte.
        int keyIndex = 4 - offset * 3;
        int last = length * 4;
        byte[] key = nameKey;
        int value = seed * 3 + 67;
        byte[] bytes = new byte[last + 1];
        int position;
        // With a null key the starting value becomes last minus the start index, and the index
        // moves forward one.
        if (key == null) {
            int next = keyIndex;
            next++;
            position = 0;
            value = -keyIndex + last;
            keyIndex = next;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            // With length 0 the single stored byte is emitted at once and no key byte is read.
            if (position == last) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte b to the char
                // (b & 0xff).
                out[0] = new String(bytes, 0);
                return;
            }
            byte keyByte = key[keyIndex];
            keyIndex++;
            position = next;
            value = -keyByte + value;
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so any Throwable is thrown as if unchecked; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...), since the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds updateCard's resume state: the result delivered on resume, the controller that owns
     * the call, and the label.
     */
    private final class UpdateCardContinuation extends ContinuationImpl {
        Object result;
        Object owner;
        /**
         * 0 on the first pass, 1 while waiting for enroll; the sign bit is set only between
         * invokeSuspend and the re-entry that clears it.
         */
        int label;

        UpdateCardContinuation(Continuation<? super Unit> completion) {
            super((Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the sign bit tells updateCard to reuse this object rather than wrap it in a
            // new continuation.
            label |= 0x80000000;
            return DeviceEnrollmentController.this.updateCard(null, null, this);
        }
    }

    /**
     * Resume state for clearAll, re-entering it through invokeSuspend with the sign bit set in the
     * same way.
     */
    private final class FetchTokenContinuation extends ContinuationImpl {
        Object owner;
        Object result;
        int label;

        FetchTokenContinuation(Continuation<? super Unit> completion) {
            super((Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            label |= 0x80000000;
            return DeviceEnrollmentController.this.clearAll(this);
        }
    }

    /**
     * Resume state for authenticate; invokeSuspend re-enters with enabled set to false, which the
     * label-1 path does not read.
     */
    private final class AuthenticateContinuation extends ContinuationImpl {
        int label;
        Object owner;
        Object result;

        AuthenticateContinuation(Continuation<? super Unit> completion) {
            super((Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            label |= 0x80000000;
            return DeviceEnrollmentController.this.authenticate(false, this);
        }
    }
}
