/*
 * Implements CardStore by passing card operations (listener registration, clearing, loading,
 * updating and enabling) to a CardSource and reporting each outcome to a CardListener. Each
 * suspending operation is a hand-written state machine: a per-operation continuation stores a
 * label, the resumed result and the owning service, so a suspended call can be re-entered and
 * continue at the step after the call that suspended. Any exception raised by the source or by a
 * success callback is logged through Logger and converted by mapError into an ErrorCard for that
 * operation's error callback. loadCards runs fetchCard and then fetchStatus, and isReady runs
 * fetchStatus alone, so the enable step and its notifications are shared.
 */
package com.visa.mobileEnablement.displayCard.enrollment;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.visa.mobileEnablement.displayCard.crypto.Offset;
import com.visa.mobileEnablement.displayCard.engine.Engine;
import com.visa.mobileEnablement.displayCard.provider.Lease;
import com.visa.mobileEnablement.displayCard.session.CardListener;
import com.visa.mobileEnablement.displayCard.session.CardSource;
import com.visa.mobileEnablement.displayCard.session.CardStore;
import com.visa.mobileEnablement.displayCard.session.ErrorCard;
import com.visa.mobileEnablement.service.utils.NetworkFailureException;
import com.visa.mobileFoundation.dataProvider.Logger;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.Unit;

import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.ContinuationImpl;
import unnamed.Intrinsics;
import unnamed.ResultKt;

/**
 * Every suspending method returns either its value (Unit or Boolean) or COROUTINE_SUSPENDED, and
 * catches failures itself, so callers see errors only through the listener callbacks.
 */
public final class CardServiceImpl implements CardStore {

    /**
     * Performs every card operation; assigned once in the constructor and never replaced.
     */
    private final CardSource dataSource;
    /**
     * Receives success and error callbacks; callbacks reach it through getEventSink.
     */
    private final CardListener eventSink;

    /**
     * Both collaborators are checked before being stored, because every operation dereferences
     * them without further checks.
     */
    public CardServiceImpl(CardSource dataSource, CardListener eventSink) {
        Intrinsics.checkNotNullParameter(dataSource, "");
        Intrinsics.checkNotNullParameter(eventSink, "");
        this.dataSource = dataSource;
        this.eventSink = eventSink;
    }

    /**
     * Only forwards the lease to the data source; no listener callback is fired and errors are not
     * caught here.
     */
    @Override
    public void setListener(final Lease lease) {
        offset = (phase + 105) % 128;
        dataSource.registerListener(lease);
        int i = offset + 23;
        phase = i % 128;
        if (i % 2 == 0) {
            int i1 = 75 / 0;
        }
    }

    /**
     * Runs the enable step with false and returns its Boolean (true when setEnabled and
     * onCardCleared both completed) or the suspension marker. The caller's continuation is not a
     * FetchStatusContinuation, so fetchStatus wraps it in a new one.
     */
    @Override
    public Object isReady(final Continuation<? super Boolean> $completion) {
        offset = (phase + 111) % 128;
        Object status = fetchStatus(false, $completion);
        offset = (phase + 59) % 128;
        return status;
    }


    /**
     * Two steps: clearAll on the source, then onCardStarted. An exception from either step goes to
     * onCardLoaded with the mapped error, and the method still completes with Unit.
     */
    @Override
    public Object clearCards(final Continuation<? super Unit> $completion) {
        int i = phase + 119;
        offset = i % 128;
        if (i % 2 != 0) {
            boolean pending = $completion instanceof ClearCardsContinuation;
            throw null;
        }
        ClearCardsContinuation continuation;
        resume:
        {
            // A continuation of this type with its high bit set was passed back by invokeSuspend,
            // so it is reused. Subtracting MIN_VALUE clears that bit and restores the stored
            // label, for example 0x80000001 becomes 1.
            if ($completion instanceof ClearCardsContinuation) {
                continuation = (ClearCardsContinuation) $completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // First entry: a fresh continuation wraps the caller's completion and starts at label
            // 0.
            continuation = new ClearCardsContinuation($completion);
            offset = (phase + 85) % 128;
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        handled:
        {
            CardServiceImpl service;
            Exception error;
            failure:
            {
                resumeFailure:
                {
                    // Label 0 is the first entry, label 1 resumes after clearAll suspended, and
                    // any other label is an illegal state.
                    if (label != 0) {
                        if (label != 1) {
                            // Builds the message for the IllegalStateException raised on an
                            // unknown label.
                            int i1 = 54941 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            Object[] os = new Object[1];
                            decryptString("", i1, os);
                            String message = ((String) os[0]).intern();
                            throw new IllegalStateException(message);
                        }
                        // On resume the service is read back from the continuation, because the
                        // resumed call runs with its own parameters unset. A failure carried in
                        // the result is thrown here and sent to the error path.
                        service = (CardServiceImpl) continuation.owner;
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Exception e) {
                            error = e;
                            break resumeFailure;
                        }
                        phase = (offset + 23) % 128;
                    } else {
                        ResultKt.throwOnFailure(result);
                        try {
                            CardSource source = dataSource;
                            // Owner and label are stored before the call so that, if clearAll
                            // suspends, re-entry goes to label 1 with the right service.
                            continuation.owner = this;
                            continuation.label = 1;
                            // Returning the marker hands control back; invokeSuspend re-enters
                            // this method when clearAll finishes.
                            if (source.clearAll(continuation) == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            service = this;
                            break failure;
                        }
                        service = this;
                    }
                    try {
                        // Success callback; if the listener itself throws, that exception is
                        // reported through onCardLoaded like a source failure.
                        service.getEventSink().onCardStarted(service);
                        break handled;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // A null message is logged as an empty string, and the mapped error goes to
            // onCardLoaded.
            Logger logger = Logger.INSTANCE;
            String message = error.getMessage();
            logger.log(message == null ? "" : message);
            service.getEventSink().onCardLoaded(service, service.mapError(error));
        }
        return Unit.INSTANCE;
    }

    /**
     * Two suspending steps: fetchCard (label 1 on resume), then fetchStatus with the inverted
     * manual flag (label 2 on resume). Errors are reported through onCardChanged. A failure inside
     * fetchStatus is handled there and produces a false result rather than an exception, so it is
     * not reported twice.
     */
    @Override
    public Object loadCards(
            final String activeCardId,
            final String base64Key,
            final String publicKeyId,
            final String hostUrl, final String businessUserRefId, boolean isLoadManually,
            final Continuation<? super Unit> $completion
    ) {
        LoadCardsContinuation continuation;
        resume:
        {
            // Same reuse test as clearCards: the high bit marks a continuation coming back through
            // invokeSuspend.
            if ($completion instanceof LoadCardsContinuation) {
                continuation = (LoadCardsContinuation) $completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    offset = (phase + 3) % 128;
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new LoadCardsContinuation($completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        handled:
        {
            CardServiceImpl service;
            Exception error;
            failure:
            {
                resumeFailure:
                {
                    if (label != 0) {
                        if (label != 1) {
                            // Label 2: fetchStatus has finished. Its Boolean is discarded and no
                            // success callback fires here, because fetchStatus already notified
                            // the listener.
                            if (label == 2) {
                                service = (CardServiceImpl) continuation.owner;
                                try {
                                    ResultKt.throwOnFailure(result);
                                    break handled;
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                            }
                            int i = 54941 - Gravity.getAbsoluteGravity(0, 0);
                            Object[] os = new Object[1];
                            decryptString("", i, os);
                            String message = ((String) os[0]).intern();
                            throw new IllegalStateException(message);
                        }
                        // invokeSuspend calls back with false for isLoadManually, so the caller's
                        // flag is restored from the continuation before it decides the enable
                        // value.
                        isLoadManually = continuation.loadManually;
                        service = (CardServiceImpl) continuation.owner;
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Exception e) {
                            error = e;
                            break resumeFailure;
                        }
                        phase = (offset + 39) % 128;
                    } else {
                        ResultKt.throwOnFailure(result);
                        Object outcome;
                        try {
                            CardSource source = dataSource;
                            continuation.owner = this;
                            // Saved so the value survives a suspension in fetchCard.
                            continuation.loadManually = isLoadManually;
                            continuation.label = 1;
                            // The five identifiers are passed as received; this method does not
                            // check them for null or empty values.
                            outcome = source.fetchCard(activeCardId, base64Key, publicKeyId, hostUrl, businessUserRefId, continuation);
                        } catch (Exception e) {
                            error = e;
                            service = this;
                            break failure;
                        }
                        // Suspension in fetchCard: the label is already 1, so re-entry resumes
                        // after the fetch.
                        if (outcome == suspended) {
                            int i = phase + 33;
                            offset = i % 128;
                            if (i % 2 != 0) {
                                throw null;
                            }
                            return suspended;
                        }
                        service = this;
                    }
                    // The enable flag is the inverse of the manual flag: a manual load (true)
                    // calls setEnabled(false), and an automatic load (false) calls
                    // setEnabled(true).
                    boolean enable = !isLoadManually;
                    try {
                        continuation.owner = service;
                        continuation.label = 2;
                        // This continuation is passed down, and fetchStatus wraps it in its own
                        // continuation. When the status step completes after suspending, this
                        // method is resumed at label 2.
                        if (service.fetchStatus(enable, continuation) != suspended) {
                            break handled;
                        }
                    } catch (Exception e) {
                        error = e;
                        break resumeFailure;
                    }
                    int i = phase + 83;
                    offset = i % 128;
                    if (i % 2 != 0) {
                        throw null;
                    }
                    return suspended;
                }
            }
            // Failures from fetchCard, or a throw from fetchStatus itself, are logged and reported
            // through onCardChanged.
            Logger logger = Logger.INSTANCE;
            String message = error.getMessage();
            logger.log(message == null ? "" : message);
            service.getEventSink().onCardChanged(service, service.mapError(error));
        }
        return Unit.INSTANCE;
    }


    /**
     * updateCard with the card id and client setting, then onCardStopped. A failure in either step
     * goes to onCardUpdated and the method still returns Unit.
     */
    @Override
    public Object saveCard(
            final String activeCardId, final String clientSetting,
            final Continuation<? super Unit> $completion) {
        int current = offset;
        int i = current + 53;
        phase = i % 128;
        if (i % 2 == 0) {
            boolean pending = $completion instanceof SaveCardContinuation;
            throw null;
        }
        SaveCardContinuation continuation;
        resume:
        {
            // Reuses a continuation coming back through invokeSuspend and restores its stored
            // label.
            if ($completion instanceof SaveCardContinuation) {
                continuation = (SaveCardContinuation) $completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    current += 71;
                    phase = current % 128;
                    if (current % 2 == 0) {
                        continuation.label = label / Integer.MIN_VALUE;
                        break resume;
                    }
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // First entry: a new continuation at label 0 wraps the caller's completion.
            continuation = new SaveCardContinuation($completion);
            phase = (offset + 105) % 128;
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        handled:
        {
            CardServiceImpl service;
            Exception error;
            failure:
            {
                resumeFailure:
                {
                    // Only labels 0 and 1 are valid; label 1 means updateCard suspended earlier.
                    if (label != 0) {
                        if (label != 1) {
                            // Builds the message for the IllegalStateException raised on an
                            // unknown label.
                            int i1 = 54941 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            Object[] os = new Object[1];
                            decryptString("", i1, os);
                            String message = ((String) os[0]).intern();
                            throw new IllegalStateException(message);
                        }
                        // The resumed call receives null arguments, so only the stored owner is
                        // used after resumption.
                        service = (CardServiceImpl) continuation.owner;
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Exception e) {
                            error = e;
                            break resumeFailure;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        Object outcome;
                        try {
                            CardSource source = dataSource;
                            // Stored before the call so a suspended updateCard can resume at label
                            // 1.
                            continuation.owner = this;
                            continuation.label = 1;
                            outcome = source.updateCard(activeCardId, clientSetting, continuation);
                        } catch (Exception e) {
                            error = e;
                            service = this;
                            break failure;
                        }
                        if (outcome == suspended) {
                            int i1 = offset + 101;
                            phase = i1 % 128;
                            if (i1 % 2 == 0) {
                                throw null;
                            }
                            return suspended;
                        }
                        service = this;
                    }
                    try {
                        // A throw from the listener here is routed to onCardUpdated as well.
                        service.getEventSink().onCardStopped(service);
                        break handled;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // The log line uses an empty string when the exception has no message.
            Logger logger = Logger.INSTANCE;
            String message = error.getMessage();
            logger.log(message == null ? "" : message);
            service.getEventSink().onCardUpdated(service, service.mapError(error));
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls setEnabled with the flag, then onCardCleared, and returns true. Any exception from
     * either step is logged, reported through onCardChanged, and turned into a false return, so
     * callers never receive the exception itself.
     */
    private final Object fetchStatus(final boolean isActive, final Continuation<? super Boolean> $completion) {
        FetchStatusContinuation continuation;
        resume:
        {
            // Reuses a FetchStatusContinuation that invokeSuspend passed back; other
            // continuations, such as a LoadCardsContinuation, are wrapped instead.
            if ($completion instanceof FetchStatusContinuation) {
                continuation = (FetchStatusContinuation) $completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new FetchStatusContinuation($completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        // Stays false unless both setEnabled and the success callback completed.
        boolean succeeded = false;
        CardServiceImpl service;
        Exception error;
        failure:
        {
            resumeFailure:
            {
                if (label != 0) {
                    if (label != 1) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // Builds the message for the IllegalStateException raised on an unknown
                        // label.
                        int i = 54942 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        Object[] os = new Object[1];
                        decryptString("", i, os);
                        String message = ((String) os[0]).intern();
                        throw new IllegalStateException(message);
                    }
                    // Resumed path: isActive is not read again, so the false that invokeSuspend
                    // passes in has no effect.
                    service = (CardServiceImpl) continuation.owner;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break resumeFailure;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        CardSource source = dataSource;
                        continuation.owner = this;
                        continuation.label = 1;
                        // Owner and label 1 are stored first, so if setEnabled suspends, re-entry
                        // continues at the success callback.
                        if (source.setEnabled(isActive, continuation) == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        service = this;
                        break failure;
                    }
                    service = this;
                }
                try {
                    // If onCardClearedthrows, the result becomes false and the error is reported
                    // through onCardChanged.
                    service.getEventSink().onCardCleared(service);
                } catch (Exception e) {
                    error = e;
                    break resumeFailure;
                }
                phase = (offset + 57) % 128;
                // The result is boxed as a Boolean because suspending functions return Object.
                succeeded = true;
                Boolean status = succeeded;
                phase = (offset + 5) % 128;
                return status;
            }
        }
        Logger logger = Logger.INSTANCE;
        String message = error.getMessage();
        logger.log(message == null ? "" : message);
        // Same error callback as loadCards, so a failed status step inside loadCards is reported
        // exactly once, from here.
        service.getEventSink().onCardChanged(service, service.mapError(error));
        phase = ((offset = (phase + 87) % 128) + 51) % 128;
        Boolean status = succeeded;
        phase = (offset + 5) % 128;
        return status;
    }

    /**
     * A NetworkFailureException is converted from its carried error through ErrorCard.mapper. Any
     * other exception becomes a CustomErrorCard holding its message, or an empty string when the
     * message is null.
     */
    private final ErrorCard mapError(final Exception $this$this_mapError) {
        if ($this$this_mapError instanceof NetworkFailureException) {
            return ErrorCard.mapper.toErrorCard(((NetworkFailureException) $this$this_mapError).getError());
        }
        final String s = $this$this_mapError.getMessage();
        return new ErrorCard.CustomErrorCard(s == null ? "" : s);
    }

    /**
     * Every success and error callback in this class gets the listener through this accessor.
     */
    public CardListener getEventSink() {
        int i = phase + 45;
        int i1 = i % 128;
        offset = i1;
        if (i % 2 != 0) {
            throw null;
        }
        CardListener eventSink = this.eventSink;
        i1 += 15;
        phase = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return eventSink;
    }


    static {
        // initKeyBytes runs first, so decodeBytes has its table before any static state used by
        // decryptString is set.
        initKeyBytes();
        decodeOffset = 0;
        decodePhase = 1;
        offset = 0;
        phase = 1;
        cur = 6819097734552411406L;
    }

    private static int decodeOffset, decodePhase;
    private static int offset, phase;
    public static byte[] keyBytes;
    public static int keyLength;
    /**
     * Mixed into every decoded value in decryptString.
     */
    private static long cur;


    /**
     * Builds a method name from {@link #keyBytes} and stores it in {@code dest[0]}.
     */
    private static void decodeBytes(int length, int keyStart, short seed, Object[] dest) {
        // With length n the output holds 4n+1 bytes. The first byte comes from the seed, and each
        // later byte subtracts the next table byte from a running value, reading the table from
        // index 4 - 4*keyStart onward. The two-argument String constructor maps each byte to a
        // char in the range 0..255.
        int last = length * 4;
        int value = seed * 4 + 103;
        int keyIndex = 4 - keyStart * 4;
        byte[] key = keyBytes;
        byte[] keyCast = new byte[last + 1];
        int pos;
        if (key == null) {
            pos = 0;
            value = keyIndex++ + -value;
        } else {
            pos = 0;
        }
        while (true) {
            keyCast[pos] = (byte) value;
            if (pos == last) {
                dest[0] = new String(keyCast, 0);
                return;
            }
            pos++;
            // One table byte is used per output byte after the first, so the table must hold at
            // least 4n bytes past the start index.
            byte delta = key[keyIndex];
            keyIndex++;
            value += -delta;
        }
    }


    /**
     * Decodes an obfuscated string through reflectively resolved helpers and stores it in {@code dest[0]}.
     */
    private static void decryptString(String stringText, int proLen, Object[] dest) {
        // Two passes over the input. The first turns each char into a long through a reflectively
        // resolved static method and mixes in cur; the second narrows each long back to a char.
        // Resolved methods are kept in Engine.cache under fixed integer keys, so each lookup
        // happens only once.
        try {
            Object chars;
            if (stringText != null) {
                decodeOffset = (decodePhase + 115) % 128;
                chars = stringText.toCharArray();
            } else {
                chars = stringText;
            }
            char[] decChars = (char[]) chars;
            // offsetX carries the numeric argument and offsetY the current position; both are
            // handed to the helper methods.
            Offset indexes = new Offset();
            indexes.offsetX = proLen;
            int length = decChars.length;
            long[] values = new long[length];
            indexes.offsetY = 0;
            // The loop body never increments offsetY itself, so progress depends on the second
            // helper advancing it.
            while (indexes.offsetY < decChars.length) {
                int index = indexes.offsetY;
                decodeOffset = (decodePhase + 91) % 128;
                char encoded = decChars[index];
                Map<Integer, Object> cache;
                long decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = indexes;
                    args[1] = indexes;
                    args[0] = (int) encoded;
                    cache = Engine.cache;
                    Object method = cache.get(1117257377);
                    if (method == null) {
                        Class engineClass = (Class) Engine.invoke(796
                                - KeyEvent.getDeadChar(0, 0), (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                47 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte nameLength = (byte) 0;
                        byte nameStart = (byte) nameLength;
                        Object[] name = new Object[1];
                        decodeBytes(nameLength, nameStart, (byte) nameStart, name);
                        method = engineClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                        cache.put(1117257377, method);
                    }
                    // The method is static, so it is invoked with a null receiver. Its Long result
                    // is unboxed to the raw decoded value.
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Method.invoke wraps exceptions thrown by the target in an
                    // InvocationTargetException, so the cause is rethrown when present to surface
                    // the real error.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // Each raw value is XORed with cur combined with a fixed constant before being
                // stored.
                values[index] = decoded ^ (cur ^ 0x7e6e585d636d5fdL);
                try {
                    Object[] args = {indexes, indexes};
                    Object method = cache.get(-760800439);
                    if (method == null) {
                        method = ((Class) Engine.invoke((ViewConfiguration.getJumpTapTimeout()
                                >> 16) + 2484, (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                KeyEvent.getDeadChar(0, 0) + 47)).getMethod("", Object.class, Object.class);
                        cache.put(-760800439, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            char[] specialChars = new char[length];
            indexes.offsetY = 0;
            // The second pass restarts at position 0 and uses the same position-advancing helper.
            while (indexes.offsetY < decChars.length) {
                int index = indexes.offsetY;
                // The cast to char keeps the low 16 bits of each stored long.
                specialChars[index] = (char) (int) values[index];
                try {
                    Object[] args = {indexes, indexes};
                    Map<Integer, Object> cache = Engine.cache;
                    Object method = cache.get(-760800439);
                    if (method == null) {
                        method = ((Class) Engine.invoke(TextUtils.indexOf("", '0', 0,
                                0) + 2485, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                47 - View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                        cache.put(-760800439, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                decodePhase = (decodeOffset + 49) % 128;
            }
            // The decoded string is returned through dest[0], matching the out-parameter style of
            // decodeBytes.
            dest[0] = new String(specialChars);
        } catch (Throwable undeclared) {
            // Any Throwable, including checked ones, leaves through rethrow without being wrapped.
            throw rethrow(undeclared);
        }
    }


    /**
     * Static bridge that calls fetchStatus on the given instance and returns its Boolean or the
     * suspension marker. FetchStatusContinuation uses it to re-enter the state machine.
     */
    public static final Object runVerification(CardServiceImpl $this$runVerification, boolean isActive,
                                               Continuation $completion) {
        int n = phase + 55;
        offset = n % 128;
        if (n % 2 != 0) {
            $this$runVerification.fetchStatus(isActive, $completion);
            throw null;
        }
        Object p0 = $this$runVerification.fetchStatus(isActive, $completion);
        int n2 = phase + 71;
        offset = n2 % 128;
        if (n2 % 2 != 0) {
            int n3 = 9 / 0;
        }
        return p0;
    }


    /**
     * The unchecked cast to T is erased, so the original throwable is thrown unchanged. Because
     * the method is declared to return RuntimeException, callers can write throw rethrow(e) and
     * satisfy the compiler's flow checks.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Assigns the table read by decodeBytes. The method is public and static, so any caller can
     * reset it.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyLength = 228;
    }

    /**
     * Continuation state for {@link #fetchStatus}.
     */
    final class FetchStatusContinuation extends ContinuationImpl {
        /**
         * State index: 0 before setEnabled, 1 after. The high bit marks a resumption in progress.
         */
        int label;
        /**
         * Value or failure delivered when the suspended call resumes; checked by throwOnFailure on
         * re-entry.
         */
        Object result;
        /**
         * The service saved before suspending, read back on resumption.
         */
        Object owner;

        FetchStatusContinuation(Continuation completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Sets the high bit so fetchStatus reuses this continuation instead of wrapping it
            // again.
            label |= 0x80000000;
            // The false argument is ignored on the label 1 path, which never reads isActive.
            return runVerification(CardServiceImpl.this, false, this);
        }
    }

    /**
     * Continuation state for {@link #loadCards}.
     */
    final class LoadCardsContinuation extends ContinuationImpl {
        /**
         * Value or failure from fetchCard or fetchStatus, examined on re-entry.
         */
        Object result;
        /**
         * 0 before fetchCard, 1 after fetchCard, 2 after fetchStatus; the high bit marks
         * resumption.
         */
        int label;
        /**
         * Holds the caller's manual flag across a suspension in fetchCard.
         */
        boolean loadManually;
        Object owner;

        LoadCardsContinuation(Continuation completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            label |= 0x80000000;
            // Null and false arguments are safe on resume because labels 1 and 2 read only the
            // stored flag and owner.
            return CardServiceImpl.this.loadCards(null, null, null, null, null, false, this);
        }
    }

    /**
     * Continuation state for {@link #saveCard}.
     */
    final class SaveCardContinuation extends ContinuationImpl {
        /**
         * Value or failure from updateCard, examined on re-entry.
         */
        Object result;
        Object owner;
        /**
         * 0 before updateCard, 1 after it; the high bit marks resumption.
         */
        int label;

        SaveCardContinuation(Continuation completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            label |= 0x80000000;
            // The null arguments are never read on resume, since label 1 only restores the owner.
            return CardServiceImpl.this.saveCard(null, null, this);
        }
    }

    /**
     * Continuation state for {@link #clearCards}.
     */
    final class ClearCardsContinuation extends ContinuationImpl {
        /**
         * Value or failure from clearAll, examined on re-entry.
         */
        Object result;
        Object owner;
        /**
         * 0 before clearAll, 1 after it; the high bit marks resumption.
         */
        int label;

        ClearCardsContinuation(Continuation completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            label |= 0x80000000;
            // Re-enters clearCards with this continuation so it resumes at the stored label.
            return CardServiceImpl.this.clearCards(this);
        }
    }

}
