/*
 * When a card update arrives, this class launches a coroutine on the IO dispatcher that sends the
 * app info through a CardDisplayService built in the constructor. It then reports the outcome to
 * the CardListener given at construction: a success wraps the returned encrypted nonce in a new
 * NonceHolder for onSuccess, and a failure passes the error to onFailure. The coroutine body is a
 * state machine keyed on label, where 0 starts the request and 1 resumes with its result. Log
 * prefixes come from decode, a two-character, sixteen-round routine whose round step and cursor
 * advance are methods loaded reflectively and cached in PayloadLoader.methodCache under fixed
 * integer keys.
 */
package com.visa.mobileEnablement.displayCard.factory2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.visa.mobileEnablement.displayCard.callback2.CardCallback;
import com.visa.mobileEnablement.displayCard.callback2.CardListener;
import com.visa.mobileEnablement.displayCard.crypto.SizeHolder;
import com.visa.mobileEnablement.displayCard.info.AppInfo;
import com.visa.mobileEnablement.displayCard.info.NonceHolder;
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader;
import com.visa.mobileEnablement.displayCard.network2.CardDisplayService;
import com.visa.mobileEnablement.service.EnvironmentConfiguration;
import com.visa.mobileFoundation.dataProvider.HttpConfiguration;
import com.visa.mobileFoundation.dataProvider.Logger;
import com.visa.mobileFoundation.dataProvider.NetworkResult;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.Continuation;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineScopeProvider;
import unnamed.CoroutineSingletons;
import unnamed.Intrinsics;
import unnamed.ResultKt2;
import unnamed.SuspendLambda;

public final class NonceFetcher implements CardCallback {
    private final EnvironmentConfiguration requester;
    /**
     * Built once per fetcher from the same environment and HTTP configuration, so every card
     * update reuses this one service instance.
     */
    private CardDisplayService requester2;
    private final HttpConfiguration httpConfig;
    private final CardListener listener;
    
    /**
     * All three arguments pass a non-null check before any field is set, so a null argument fails
     * here rather than later inside the coroutine.
     */
    public NonceFetcher(final EnvironmentConfiguration environmentConfiguration, final HttpConfiguration httpConfiguration, final CardListener listener) {
        super();
        Intrinsics.checkNotNullParameter((Object)environmentConfiguration, "");
        Intrinsics.checkNotNullParameter((Object)httpConfiguration, "");
        Intrinsics.checkNotNullParameter((Object)listener, "");
        this.requester = environmentConfiguration;
        this.httpConfig = httpConfiguration;
        this.listener = listener;
        this.requester2 = new CardDisplayService(environmentConfiguration, this.httpConfig);
    }

    /**
     * Static accessor so the nested task can read the private service field through the fetcher it
     * captured.
     */
    public static final CardDisplayService getRequester(final NonceFetcher fetcher) {
        return fetcher.requester2;
    }
    
    /**
     * The task calls this after the request finishes, so whatever listener was passed in receives
     * every success and failure for this fetcher.
     */
    public CardListener getHandler() {
        return this.listener;
    }
    
    @Override
    public void onCardUpdate(final AppInfo app) {
        Intrinsics.checkNotNullParameter((Object)app, "");
        // Each call creates a fresh scope on the IO dispatcher and keeps no handle to the job, so
        // overlapping updates run as independent requests. The mask 3 tells launch to use its
        // default context and start mode in place of the two nulls.
        CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(CoroutineDispatchers.IO), null, null, (Function2)new NonceRequestTask(this, app, (Continuation)null), 3);
    }
    
    /**
     * One coroutine run per card update. It captures the fetcher and the AppInfo so that create
     * can rebuild an identical task.
     */
    static final class NonceRequestTask extends SuspendLambda implements Function2 {
        public static byte[] nameBytes = null;
        public static int nameSeed = 0;
        private static int decodeCounter;
        private static int decodeState;
        private static int stepCounter;
        private static int stepState;
        private static char fourthKey;
        private static char firstKey;
        private static char secondKey;
        private static char thirdKey;
        /**
         * Coroutine state: 0 before the request is sent and 1 after it has been sent.
         * invokeSuspend raises IllegalStateException for any other value.
         */
        private int label;
        private NonceFetcher fetcher;
        private AppInfo appInfo;

        static {
            // Runs first in the static initializer so nameBytes and nameSeed are set before
            // decodeName can read them.
            initStatics();
            decodeCounter = 0;
            decodeState = 1;
            stepCounter = 0;
            stepState = 1;
            // These four characters are mixed into decode's round function. firstKey and thirdKey
            // are XORed with a long constant before use.
            fourthKey = '\u785a';
            firstKey = '\u4428';
            secondKey = '\u67ce';
            thirdKey = '\u41d3';
        }

        /**
         * Arity 2 matches Function2, whose invoke takes the scope and the continuation.
         */
        NonceRequestTask(final NonceFetcher fetcher, final AppInfo appInfo, final Continuation<? super NonceRequestTask> completion) {
            super(2, (Continuation)completion);
            this.fetcher = fetcher;
            this.appInfo = appInfo;
        }

        /**
         * The unchecked generic cast lets any Throwable, checked ones included, escape without a
         * throws clause. The method never returns normally, and its return type lets callers write
         * throw in front of the call.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
            throw (T)throwable;
        }

        // Decodes an obfuscated string; the cipher's round function is looked up reflectively and cached.
        private static void decode(final String encoded, final int length, final Object[] out) {
            int seed = decodeCounter + 115;
            decodeState = seed % 128;
            if (seed % 2 == 0) {
                throw null;
            }
            // A null input leaves source null, so the cast yields null and reading input.length
            // then throws NullPointerException.
            Object source;
            if (encoded != null) {
                source = encoded.toCharArray();
                decodeState = (decodeCounter + 55) % 128;
            } else {
                source = encoded;
            }
            char[] input = (char[])source;
            // The cursor's index marks the start of the current two-character pair. Only the
            // reflective call after each pair changes it.
            SizeHolder cursor = new SizeHolder();
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] block = new char[2];
            // Each pass handles the pair at cursor.index. The loop ends once the index is no
            // longer below input.length, and an odd-length input makes input[position] read past
            // the end.
            while (true) {
                int position = cursor.index;
                if (position < input.length) {
                    block[0] = input[position];
                    position++;
                    block[1] = input[position];
                    // sum starts at 58224 and drops by 40503 per round. After the first round it
                    // is 17721, and after all 16 rounds it is 58224 − 648048 = −589824.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char right = block[1];
                        char left = block[0];
                        // Because + binds tighter than ^, this is (left + sum) XOR ((left << 4) +
                        // key). The key is firstKey XOR the long, cut to int and then to its low
                        // 16 bits as a char.
                        int mixed = left + sum ^ (left << 4) + (char)(int)(firstKey ^ 0x1b490974d01c68b5L);
                        int shifted = left >>> 5;
                        char keyArgument = secondKey;
                        Map<Integer, Object> cache;
                        char newRight;
                        try {
                            // The reflective round method takes four ints in the order right,
                            // mixed, shifted, key and returns a char that becomes the new right
                            // half.
                            Object[] args = new Object[4];
                            args[3] = (int)keyArgument;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int)right;
                            // Both halves of a round share cache key 1877248522, so the class load
                            // and name lookup happen at most once while the cache entry stays
                            // present.
                            cache = PayloadLoader.methodCache;
                            Object method = cache.get(1877248522);
                            if (method == null) {
                                // Color.alpha(0) is 0, so classId is 1227. With a positive
                                // global-action-key timeout, the char argument is 27468 + 1 =
                                // 27469. View.resolveSize(0, 0) is 0, giving 45, which matches the
                                // arguments of the second lookup below.
                                int classId = 1227 - Color.alpha(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class)PayloadLoader.loadClass(classId,
                                        (char)((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 27468),
                                        45 - View.resolveSize(0, 0));
                                byte zero = (byte)0;
                                byte zeroCopy = (byte)zero;
                                Object[] nameOut = new Object[1];
                                // With offset 0, decodeName produces a one-byte name and never
                                // indexes the byte table.
                                decodeName(zero, zeroCopy, (byte)zeroCopy, nameOut);
                                String methodName = (String)nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = type.getMethod(methodName, parameterTypes);
                                cache.put(1877248522, method);
                            }
                            newRight = (Character)((Method)method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw NonceRequestTask.<RuntimeException>rethrow(cause);
                            }
                            throw NonceRequestTask.<RuntimeException>rethrow(error);
                        }
                        block[1] = newRight;
                        char currentLeft = block[0];
                        // This is the same mixing applied to the freshly computed right half,
                        // using thirdKey. Its result feeds the update of the left half.
                        int mixedRight = newRight + sum ^ (newRight << 4) + (char)(int)(thirdKey ^ 0x1b490974d01c68b5L);
                        int shiftedRight = newRight >>> 5;
                        char leftKeyArgument = fourthKey;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int)leftKeyArgument;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int)currentLeft;
                            Object method = cache.get(1877248522);
                            if (method == null) {
                                // Both View.resolveSizeAndState(0, 0, 0) and Color.green(0) are 0,
                                // giving 1227 and 27469. AudioTrack.getMaxVolume() is 1.0, so the
                                // third argument is 45, the same class as the first lookup.
                                int classId = 1227 - View.resolveSizeAndState(0, 0, 0);
                                char classKey = (char)(27469 - Color.green(0));
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class)PayloadLoader.loadClass(classId, classKey,
                                        46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte zero = (byte)0;
                                byte zeroCopy = (byte)zero;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, zeroCopy, (byte)zeroCopy, nameOut);
                                String methodName = (String)nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = type.getMethod(methodName, parameterTypes);
                                cache.put(1877248522, method);
                            }
                            newLeft = (Character)((Method)method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw NonceRequestTask.<RuntimeException>rethrow(cause);
                            }
                            throw NonceRequestTask.<RuntimeException>rethrow(error);
                        }
                        block[0] = newLeft;
                        // Using an int keeps the running sum from wrapping within 16 rounds,
                        // because it only falls to about −590 thousand.
                        sum -= 40503;
                    }
                    // The pair is written at the current index before the cursor moves, so output
                    // positions line up with the input positions.
                    int outputIndex = cursor.index;
                    output[outputIndex] = block[0];
                    output[outputIndex + 1] = block[1];
                    try {
                        // The cursor is passed as both arguments to the method under key
                        // 280807649. The loop depends on that call to move cursor.index forward,
                        // since nothing else here changes it.
                        Object[] args = {cursor, cursor};
                        Map<Integer, Object> cache = PayloadLoader.methodCache;
                        Object method = cache.get(280807649);
                        if (method == null) {
                            // A long-press timeout below 65536 ms shifts to 0, giving 441.
                            // Color.blue(0) is 0, giving 2027, and the trimmed length of "" is 0,
                            // giving 54.
                            Class type = (Class)PayloadLoader.loadClass((ViewConfiguration.getLongPressTimeout()
                                    >> 16) + 441, (char)(Color.blue(0) + 2027),
                                    54 - TextUtils.getTrimmedLength(""));
                            byte zero = (byte)0;
                            byte zeroCopy = (byte)zero;
                            Object[] nameOut = new Object[1];
                            // Passing 1 as the step starts the name byte three lower than the
                            // round-method lookup, which passes 0.
                            decodeName(zero, zeroCopy, (byte)(zeroCopy + 1), nameOut);
                            method = type.getMethod((String)nameOut[0], Object.class, Object.class);
                            cache.put(280807649, method);
                        }
                        ((Method)method).invoke(null, args);
                        continue;
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw NonceRequestTask.<RuntimeException>rethrow(cause);
                        }
                        throw NonceRequestTask.<RuntimeException>rethrow(error);
                    }
                }
                // Only the first length characters are kept, so length must not exceed the number
                // of characters produced.
                out[0] = new String(output, 0, length);
                return;
            }
        }

        @Override
        public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
            final NonceRequestTask task = new NonceRequestTask(this.fetcher, this.appInfo, (Continuation)completion);
            stepState = (stepCounter + 3) % 128;
            return (Continuation<Unit>)(Continuation)task;
        }

        /**
         * Standard coroutine start: build a task bound to this completion, then drive its first
         * step with Unit as the incoming result.
         */
        public final Object invoke(final CoroutineScopeProvider scope, final Continuation<? super Unit> completion) {
            int step = stepCounter + 49;
            stepState = step % 128;
            int parity = step % 2;
            NonceRequestTask task = (NonceRequestTask)(Object)create(scope, completion);
            Unit unit = Unit.INSTANCE;
            if (parity == 0) {
                task.invokeSuspend(unit);
                throw null;
            }
            Object result = task.invokeSuspend(unit);
            int next = stepState + 51;
            stepCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return result;
        }

        @Override
        public final Object invokeSuspend(Object outcome) {
            // The request returns this marker when it suspends, and invokeSuspend passes it back
            // so the caller knows the result will arrive later.
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            if (state != 0) {
                if (state != 1) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // A positive global-action-key timeout gives a length of 47 for the message
                    // text.
                    int length = 48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] out = new Object[1];
                    decode("", length, out);
                    String message = ((String)out[0]).intern();
                    throw new IllegalStateException(message);
                }
                // On resume, outcome is the request's Result. A failed result is rethrown here,
                // and otherwise it falls through to result handling.
                ResultKt2.throwOnFailure(outcome);
                stepState = (stepCounter + 29) % 128;
            } else {
                ResultKt2.throwOnFailure(outcome);
                final CardDisplayService service = NonceFetcher.getRequester(this.fetcher);
                final AppInfo appInfo = this.appInfo;
                // The label is set before the call so that, when the service resumes this
                // continuation, invokeSuspend takes the resume branch instead of sending again.
                this.label = 1;
                outcome = service.sendRequest(appInfo, this);
                if (outcome == suspended) {
                    int step = stepState + 99;
                    stepCounter = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return suspended;
                }
            }
            // Both the immediate and the resumed paths reach this point with outcome holding the
            // NetworkResult.
            final NetworkResult networkResult = (NetworkResult)outcome;
            if (networkResult instanceof NetworkResult.Success) {
                Logger logger = Logger.INSTANCE;
                // ImageFormat.getBitsPerPixel(0) returns −1 for the unknown format, so the prefix
                // length is 28.
                int length = 27 - ImageFormat.getBitsPerPixel(0);
                Object[] out = new Object[1];
                decode("", length, out);
                String prefix = ((String)out[0]).intern();
                NetworkResult.Success success = (NetworkResult.Success)networkResult;
                logger.log(prefix + success.getResult());
                final CardListener handler = this.fetcher.getHandler();
                final NonceFetcher source = this.fetcher;
                // The result is treated as a NonceHolder, and only its encrypted nonce is copied
                // into the new holder handed to the listener.
                final String encNonce = ((NonceHolder)success.getResult()).getEncNonce();
                handler.onSuccess(source, new NonceHolder(encNonce));
            }
            else if (networkResult instanceof NetworkResult.Failure) {
                Logger logger = Logger.INSTANCE;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // A positive zoom-controls timeout makes this length 55.
                int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 54;
                Object[] out = new Object[1];
                decode("", length, out);
                String prefix = ((String)out[0]).intern();
                NetworkResult.Failure failure = (NetworkResult.Failure)networkResult;
                logger.log(prefix + failure.getError());
                // The listener receives the fetcher itself as the source, alongside the error from
                // the Failure.
                this.fetcher.getHandler().onFailure(this.fetcher, failure.getError());
            }
            return Unit.INSTANCE;
        }

        public static void initStatics() {
            // nameBytes is empty, so decodeName can read from it only when the walk stops at its
            // first byte.
            nameBytes = new byte[]{};
            nameSeed = 192;
        }

        // Builds a short reflective method name from the byte table.
        private static void decodeName(final int offset, final short shift, final int step, final Object[] out) {
            // The output length is 1 − 4·offset and the last index is −4·offset. For offset 0 that
            // means one byte, and the loop stops right after writing it.
            int scaled = offset * 4;
            int tableIndex = 4 - shift * 4;
            int value = 101 - step * 3;
            byte[] table = nameBytes;
            byte[] bytes = new byte[1 - scaled];
            int last = 0 - scaled;
            int position;
            // A null table skips the first step by adding −last to the starting value and moving
            // tableIndex forward by one.
            if (table == null) {
                position = 0;
                value += -last;
                tableIndex++;
            } else {
                position = 0;
            }
            // Each pass stores the current value and then either finishes at last or subtracts the
            // next table byte. For offset 0 the first check succeeds, so the table is never
            // indexed.
            while (true) {
                bytes[position] = (byte)value;
                if (position == last) {
                    // This String constructor makes each char from the hibyte 0 and the unsigned
                    // byte, so every character falls in the range 0 to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                position++;
                value += -table[tableIndex];
                tableIndex++;
            }
        }

        @Override
        public Object invoke(final Object value, final Object completion) {
            int step = stepCounter + 117;
            stepState = step % 128;
            int parity = step % 2;
            Object result = invoke((CoroutineScopeProvider)value, (Continuation)completion);
            if (parity == 0) {
                int unused = 13 / 0;
            }
            int next = stepState + 51;
            stepCounter = next % 128;
            if (next % 2 != 0) {
                int unused = 64 / 0;
            }
            return result;
        }
    }
}
