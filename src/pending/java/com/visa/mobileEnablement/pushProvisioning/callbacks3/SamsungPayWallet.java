/*
 * Exposes wallet operations as suspendable calls. Each operation builds a RemoteCallback naming
 * the call, its target, its invocation object and, where a reply is wanted, a callback that
 * resumes a SuspendContinuation. It then enqueues the request on the target's connection at a
 * fixed priority and returns either the finished value or the suspension marker. Adding and
 * listing cards go through the RequestParams object that config supplies, cached in
 * samsungPayManager; status, activation, update-page and wallet-info requests use the
 * WalletSession cached in cardService. Log text, Bundle keys and wallet-info keys are built at run
 * time by two private static decoders that write into a one-element array, and the static counters
 * they update are shared by every instance.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.pushProvisioning.ReflectionCache;
import com.visa.mobileEnablement.pushProvisioning.codec.CharState;
import com.visa.mobileEnablement.pushProvisioning.codec.Range;
import com.visa.mobileEnablement.pushProvisioning.samsungpay.SamsungPayHelper;
import com.visa.mobileFoundation.dataProvider.Logger;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import unnamed.ActivationLauncher;
import unnamed.AddCardInvocation;
import unnamed.CardListFailureHandler;
import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.CoroutineUtils;
import unnamed.GetAllCardsInvocation;
import unnamed.Intrinsics;
import unnamed.ListResultWrapper;
import unnamed.ManagedSession;
import unnamed.OverlayWrapper;
import unnamed.PendingRequest;
import unnamed.RemoteCallback;
import unnamed.RequestParams;
import unnamed.ResourceSlots;
import unnamed.Result2;
import unnamed.ResultReceiverCallback;
import unnamed.SavedState;
import unnamed.StatusFailureHandler;
import unnamed.StatusInvocation;
import unnamed.SuspendContinuation;
import unnamed.WalletInfoRequest;
import unnamed.WalletSession;

/**
 * An instance keeps its helper for life but replaces samsungPayManager or cardService on every
 * request, so the cached connection is always the one fetched by the most recent call of that
 * kind.
 */
public final class SamsungPayWallet {
    /**
     * The parity of a counter sum picks between branches in the decoders and request methods. Each
     * write stores a non-negative sum modulo 128, so starting from 0 and 1 the counters stay
     * within 0 to 127.
     */
    private static int flowCounter;
    private static int flowIndex = 1;
    /**
     * Not used directly as a key. decodeChars passes it through a reflected int-to-int method and
     * subtracts that method's result from every table character it emits.
     */
    private static int charKey = 1580234539;
    /**
     * Chooses which input decodeChars reads. This flag selects the byte form of the text, the next
     * flag selects the char form, and with both false the int codes array is used.
     */
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;
    private static int branchCounter;
    private static int branchIndex = 1;
    /**
     * Source of encoded values for decodeBytes when byteTable is null. Each read element is XOR-ed
     * with the long constant and truncated to a short before use.
     */
    private static short[] shortTable;
    /**
     * Lookup table for decodeChars. Before use, its entries are copied through a reflected
     * char-mapping method, so the stored values are never indexed directly.
     */
    private static char[] charTable = {};
    /**
     * Together with offsetKey and seedKey, these feed decodeBytes. lengthKey is combined with the
     * caller's length seed to get a character count, offsetKey shifts the start index, and seedKey
     * is passed to the method that emits the first character.
     */
    private static int lengthKey = 648408187;
    private static int offsetKey = -1937813002;
    private static int seedKey = -1248510774;
    private static byte[] byteTable = {};
    /**
     * Set by addCard and getAllCards from config.getPaymentManager. Both methods read it back and
     * throw an uninitialized-property exception if it is null.
     */
    private RequestParams samsungPayManager;
    /**
     * Set from config.getWalletSession by the status, activation, update-page and wallet-info
     * methods, each of which throws when the session it just stored is null.
     */
    private WalletSession cardService;
    private final SamsungPayHelper config;

    public SamsungPayWallet(SamsungPayHelper config) {
        // A null helper is rejected here rather than at the first request, which would otherwise
        // fail on config.
        Intrinsics.checkNotNullParameter(config, "");
        this.config = config;
    }

    // Decodes an obfuscated string from the char table and stores it in out[0].
    private static void decodeChars(int[] codes, String byteText, String charText, int shift, Object[] out) {
        // Every Throwable raised in the body, including the UnsupportedEncodingException that
        // getBytes declares, is rethrown unchanged through rethrow, so the method needs no throws
        // clause.
        try {
            Object byteSource = byteText;
            Object charSource;
            // The char form of the input is needed only by the char path. With a null charText,
            // chars stays null.
            if (charText != null) {
                int step = flowCounter + 83;
                flowIndex = step % 128;
                if (step % 2 == 0) {
                    charText.toCharArray();
                    throw null;
                }
                charSource = charText.toCharArray();
            } else {
                charSource = charText;
            }
            char[] chars = (char[]) charSource;
            // ISO-8859-1 maps each char to exactly one byte, so bytes.length equals the text
            // length. A null byteText leaves bytes null.
            byte[] bytes = (byte[]) (byteText != null ? byteText.getBytes("ISO-8859-1") : byteSource);
            // range carries the loop bounds: low is the output position and high is the total
            // length. All three decoding loops read both fields at the start of each pass.
            Range range = new Range();
            char[] table = charTable;
            if (table != null) {
                int step = flowCounter + 77;
                flowIndex = step % 128;
                int length;
                char[] decodedTable;
                int index;
                // The parity of the counter sum picks the first index. When the loop starts at 1,
                // entry 0 of the copy is left as the default char zero.
                if (step % 2 == 0) {
                    length = table.length;
                    decodedTable = new char[length];
                    index = 1;
                } else {
                    length = table.length;
                    decodedTable = new char[length];
                    index = 0;
                }
                for (; index < length; index++) {
                    char entry = table[index];
                    char charValue;
                    try {
                        // The mapping method is looked up once, stored in ReflectionCache.cache
                        // under a fixed integer key, and reused on later calls. The class is
                        // resolved by ReflectionCache.loadClass from three arguments computed from
                        // platform calls.
                        Object[] args = {(int) entry};
                        Map<Integer, Object> cache = ReflectionCache.cache;
                        Object method = cache.get(-1904377993);
                        if (method == null) {
                            int classIndex = ViewConfiguration.getTapTimeout() >> 16;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11826),
                                    48 - ImageFormat.getBitsPerPixel(0))).getMethod("", int.class);
                            cache.put(-1904377993, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decodedTable[index] = charValue;
                }
                table = decodedTable;
            }
            // The key is derived once per call and then used for every character, so all
            // characters of one string share the same offset.
            int seed = charKey;
            int key;
            try {
                Object[] args = {seed};
                Map<Integer, Object> cache = ReflectionCache.cache;
                Object method = cache.get(-1905986707);
                if (method == null) {
                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) ReflectionCache.loadClass(makeMeasureSpec,
                            (char) (11828 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 49))
                            .getMethod("", int.class);
                    cache.put(-1905986707, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // The byte path sizes the output to the byte count. The reflected two-argument method
            // invoked after each character receives range and is what moves the loop on, because
            // the loop itself never writes range.low.
            if (decodeFromBytes) {
                char[] result = new char[range.high = bytes.length];
                range.low = 0;
                flowCounter = (flowIndex + 9) % 128;
                while (true) {
                    int low = range.low;
                    int high = range.high;
                    if (low < high) {
                        high--;
                        // Bytes are read from the end toward the front. Since ISO-8859-1 bytes are
                        // signed, a char above 0x7F gives a negative byte; adding shift moves it
                        // to a non-negative table index (for example, byte -56 with shift 128
                        // gives index 72). The table value minus the key is truncated to a char.
                        result[low] = (char) (table[bytes[high - low] + shift] - key);
                        try {
                            Object[] args = {range, range};
                            Map<Integer, Object> cache = ReflectionCache.cache;
                            Object method = cache.get(-1437173097);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) (Color.blue(0) + 11827),
                                        49 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1437173097, method);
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
                    out[0] = new String(result);
                    return;
                }
            }
            // Reached only when the byte path is switched off. This path reads the char array in
            // the same reversed order, but it subtracts shift from each char instead of adding it.
            if (decodeFromChars) {
                char[] result = new char[range.high = chars.length];
                range.low = 0;
                while (true) {
                    int low = range.low;
                    int high = range.high;
                    if (low < high) {
                        int step = flowCounter + 7;
                        flowIndex = step % 128;
                        if (step % 2 == 0) {
                            result[low] = (char) (table[chars[high % 0 << low] / shift] + key);
                            try {
                                Object[] args = {range, range};
                                Map<Integer, Object> cache = ReflectionCache.cache;
                                Object method = cache.get(-1437173097);
                                if (method == null) {
                                    int size = View.MeasureSpec.getSize(0);
                                    float length = PointF.length(0.0F, 0.0F);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionCache.loadClass(size,
                                            (char) (11827 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 48))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-1437173097, method);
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
                        high--;
                        // On this branch, each output char is table[input char minus shift] minus
                        // key, taken from the mirrored position high-1-low, so the result is the
                        // input reversed.
                        result[low] = (char) (table[chars[high - low] - shift] - key);
                        try {
                            Object[] args = {range, range};
                            Map<Integer, Object> cache = ReflectionCache.cache;
                            Object method = cache.get(-1437173097);
                            if (method == null) {
                                // These class-loading arguments are used only if cache slot
                                // -1437173097 is empty. Once any of the three sites has filled
                                // that slot, later calls reuse the stored method.
                                int classIndex = android.os.Process.getThreadPriority(0) + 20 >> 6;
                                char classKey = (char) (11827 - Drawable.resolveOpacity(0, 0));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                        50 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1437173097, method);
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
                    out[0] = new String(result);
                    return;
                }
            }
            // Used when both flags are false. Here the loop advances range.low itself, so the
            // whole transformation is visible. For three codes c0, c1, c2, low 0 reads c2, low 1
            // reads c1 and low 2 reads c0. Each read gives table[c - shift] - key, and the result
            // is therefore the code sequence reversed.
            char[] result = new char[range.high = codes.length];
            range.low = 0;
            flowCounter = (flowIndex + 55) % 128;
            while (true) {
                int low = range.low;
                int high = range.high;
                if (low >= high) {
                    break;
                }
                high--;
                result[low] = (char) (table[codes[high - low] - shift] - key);
                low++;
                range.low = low;
            }
            // Callers get the string through out[0] instead of a return value and cast it back to
            // String before use.
            out[0] = new String(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes an obfuscated string from the byte or short table and stores it in out[0].
    private static void decodeBytes(int lengthSeed, byte xorKey, int offset, int startSeed, short delta, Object[] out) {
        // Builds the text one character at a time into builder. The character count comes from the
        // reflected method or from the tables, the first character from a second reflected method,
        // and each later character from a running sum over table values read downward.
        try {
            // state carries the read position (pos), the character just produced (current), the
            // previous character (prev) and the loop counter (count) between the reflected first
            // step and the loop.
            CharState state = new CharState();
            StringBuilder builder = new StringBuilder();
            // The length seed and lengthKey go to a reflected (int, int) method whose integer
            // result is the character count, unless that result is -1.
            int lengthMask = lengthKey;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = lengthMask;
                args[0] = lengthSeed;
                Map<Integer, Object> cache = ReflectionCache.cache;
                Object method = cache.get(-1245754359);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                            (char) (TextUtils.getOffsetBefore("", 0) + 11827),
                            49 - ExpandableListView.getPackedPositionType(0L));
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    method = type.getMethod("", parameterTypes);
                    cache.put(-1245754359, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int fromTable;
            // A result of -1 means the count cannot come from the seed alone. In that case the
            // count is read from byteTable, or from shortTable when byteTable is null.
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            // The mapped copy of byteTable built here decides only whether the table branch runs.
            // The count itself is read from the unmapped rawTable on the next branch.
            if (fromTable != 0) {
                byte[] table = byteTable;
                if (table != null) {
                    int length = table.length;
                    byte[] decoded = new byte[length];
                    flowCounter = (flowIndex + 105) % 128;
                    for (int index = 0; index < length; index++) {
                        byte entry = table[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) entry};
                            Map<Integer, Object> cache = ReflectionCache.cache;
                            Object method = cache.get(-1904497157);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                                        (char) (android.os.Process.getGidForName("") + 11828),
                                        49 - KeyEvent.normalizeMetaState(0))).getMethod("", int.class);
                                cache.put(-1904497157, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decoded[index] = byteValue;
                    }
                    table = decoded;
                }
                if (table != null) {
                    flowCounter = (flowIndex + 63) % 128;
                    byte[] rawTable = byteTable;
                    int offsetMask = offsetKey;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetMask;
                        args[0] = offset;
                        Map<Integer, Object> cache = ReflectionCache.cache;
                        // This lookup uses the same cache key as the count lookup above. Whichever
                        // runs first loads the (int, int) method, and the class arguments on the
                        // following lines matter only when the slot is still empty.
                        Object method = cache.get(-1245754359);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') - 48,
                                    (char) (View.MeasureSpec.getSize(0) + 11827), AndroidCharacter.getMirror('0') + 1);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod("", parameterTypes);
                            cache.put(-1245754359, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The table entry is XOR-ed with the long constant and narrowed to a byte,
                    // then the lengthKey term is added and the sum narrowed to a byte again. The
                    // count therefore lies between -128 and 127 on this branch.
                    count = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xbaf967ff26a5ec42L)
                            + (int) (lengthKey ^ 0xbaf967ff26a5ec42L));
                } else {
                    count = (short) ((short) (int) (shortTable[offset + (int) (offsetKey ^ 0xbaf967ff26a5ec42L)] ^ 0xbaf967ff26a5ec42L)
                            + (int) (lengthKey ^ 0xbaf967ff26a5ec42L));
                }
            }
            // A count of zero or less skips all character generation, so out[0] becomes the empty
            // builder's text.
            if (count > 0) {
                // Reading starts near the end of the encoded run. The start is offset plus count
                // minus 2, adjusted by the decoded offsetKey, plus one more when the count came
                // from the table. pos then moves downward one element per character.
                int position = offset + count - 2 + (int) (offsetKey ^ 0xbaf967ff26a5ec42L);
                int extra;
                if (fromTable != 0) {
                    flowCounter = (flowIndex + 25) % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                state.pos = position + extra;
                int seed = seedKey;
                Object firstResult;
                try {
                    // The reflected four-argument method receives state, the start seed, seedKey
                    // and builder. Its return value is used as a StringBuilder and state.current
                    // is appended to it, so state.current must be set by the time the call
                    // returns.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seed;
                    args[1] = startSeed;
                    args[0] = state;
                    Map<Integer, Object> cache = ReflectionCache.cache;
                    Object method = cache.get(-1204932948);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                (char) (11827 - Color.alpha(0)), View.resolveSize(0, 0) + 49);
                        Class[] parameterTypes = new Class[4];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        parameterTypes[3] = Object.class;
                        method = type.getMethod("", parameterTypes);
                        cache.put(-1204932948, method);
                    }
                    firstResult = ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                ((StringBuilder) firstResult).append(state.current);
                // prev is the base of the running sum below, so the first character anchors every
                // later one.
                state.prev = state.current;
                // Whether byteTable exists decides below if characters come from byteTable or from
                // shortTable. The XOR-ed copy built here is checked only for null.
                byte[] table = byteTable;
                if (table != null) {
                    int length = table.length;
                    byte[] decoded = new byte[length];
                    for (int index = 0; index < length; index++) {
                        decoded[index] = (byte) (int) (table[index] ^ 0xbaf967ff26a5ec42L);
                    }
                    table = decoded;
                }
                int index;
                int useBytes;
                if (table != null) {
                    flowIndex = (flowCounter + 107) % 128;
                    index = 1;
                    useBytes = 1;
                } else {
                    index = 1;
                    useBytes = 0;
                }
                // The first character is already in builder, so this loop adds count-1 more,
                // giving count in total. For example, with count 3, index takes the values 1 and 2
                // before state.count reaches 3 and the loop stops.
                while (true) {
                    state.count = index;
                    if (state.count >= count) {
                        break;
                    }
                    if (useBytes != 0) {
                        int counter = flowCounter;
                        byte value = (byte) (int) (byteTable[state.pos--] ^ 0xbaf967ff26a5ec42L);
                        // Each character is the previous one plus ((table value + delta) narrowed,
                        // XOR xorKey). For example, prev 65, value 10, delta -35 and xorKey 0 give
                        // 65 + (-25) = 40. Because every step builds on prev, a wrong first
                        // character shifts every later one.
                        state.current = (char) (state.prev + ((byte) (value + delta) ^ xorKey));
                        flowIndex = (counter + 23) % 128;
                    } else {
                        // This branch does the same running sum over shortTable, narrowing the sum
                        // to a short instead of a byte.
                        short value = (short) (int) (shortTable[state.pos--] ^ 0xbaf967ff26a5ec42L);
                        state.current = (char) (state.prev + ((short) (value + delta) ^ xorKey));
                    }
                    builder.append(state.current);
                    state.prev = state.current;
                    index = state.count + 1;
                }
            }
            // The decoded string reaches the caller only through out[0]. A failure anywhere above
            // is rethrown unchanged instead.
            out[0] = builder.toString();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Adds a card and returns either the finished SamsungPayResult or the suspension marker.
     * cardInfo carries the card-type and network names from config, plus a Bundle holding payload
     * under a decoded key. The request goes onto the payment manager's connection at LEVEL_1_2,
     * and AddCardCallback later resumes the continuation.
     */
    public final Object addCard(String payload, String cardType, String network, Context context,
            Continuation<? super SamsungPayResult> continuation) {
        // Wrapping the intercepted continuation lets the callback resume the caller on its own
        // dispatcher. getResult at the end reports whether that has already happened.
        SuspendContinuation suspendContinuation = new SuspendContinuation<>(CoroutineUtils.intercepted(continuation));
        Bundle bundle = new Bundle();
        int shift = TextUtils.getOffsetAfter("", 0) + 127;
        Object[] decoded = new Object[1];
        decodeChars(null, "",
                null, shift, decoded);
        bundle.putString(((String) decoded[0]).intern(), payload);
        String cardTypeName = config.getCardTypeName(cardType);
        String networkName = config.getNetworkName(network);
        SavedState cardInfo = new SavedState();
        cardInfo.title = cardTypeName;
        cardInfo.subtitle = networkName;
        cardInfo.extras = bundle;
        // The manager is fetched again on every call and replaces any earlier one, so the request
        // always targets the manager that config returns now.
        samsungPayManager = config.getPaymentManager(context);
        Logger logger = Logger.INSTANCE;
        int shift2 = TextUtils.lastIndexOf("", '0', 0) + 128;
        Object[] decoded2 = new Object[1];
        decodeChars(null, "",
                null, shift2, decoded2);
        logger.log(((String) decoded2[0]).intern() + payload);
        int shift3 = TextUtils.lastIndexOf("", '0', 0) + 128;
        Object[] decoded3 = new Object[1];
        decodeChars(null, "",
                null, shift3, decoded3);
        String cardTypeLabel = ((String) decoded3[0]).intern();
        int lengthSeed = -55 - TextUtils.lastIndexOf("", '0');
        byte xorKey = (byte) (KeyEvent.getMaxKeyCode() >> 16);
        int offset = AndroidCharacter.getMirror('0') + 1428505197;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int startSeed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1825517463;
        short delta = (short) (-35 - (ViewConfiguration.getPressedStateDuration() >> 16));
        Object[] decoded4 = new Object[1];
        decodeBytes(lengthSeed, xorKey, offset, startSeed, delta, decoded4);
        // The log line pairs the raw cardType with its looked-up name, between decoded labels. The
        // network line that follows is built the same way.
        logger.log(cardTypeLabel + cardType + ((String) decoded4[0]).intern() + config.getCardTypeName(cardType));
        int shift4 = 126 - TextUtils.lastIndexOf("", '0');
        Object[] decoded5 = new Object[1];
        decodeChars(null, "",
                null, shift4, decoded5);
        String networkLabel = ((String) decoded5[0]).intern();
        int lengthSeed2 = -16777270 - Color.rgb(0, 0, 0);
        byte xorKey2 = (byte) KeyEvent.keyCodeFromString("");
        int offset2 = TextUtils.indexOf("", "", 0, 0) + 1428505245;
        int startSeed2 = 1825517464 - Drawable.resolveOpacity(0, 0);
        short delta2 = (short) (TextUtils.indexOf("", "") - 35);
        Object[] decoded6 = new Object[1];
        decodeBytes(lengthSeed2, xorKey2, offset2, startSeed2, delta2, decoded6);
        logger.log(networkLabel + network + ((String) decoded6[0]).intern() + config.getNetworkName(network));
        RequestParams manager = samsungPayManager;
        // A null manager from config ends the call with an uninitialized-property exception. Both
        // parity branches throw the same exception and differ only in the counter update.
        if (manager == null) {
            int step = branchCounter + 73;
            branchIndex = step % 128;
            if (step % 2 == 0) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("");
            throw null;
        }
        // One callback instance serves both paths: it is the request's callback and is also
        // wrapped by the failure handler, so success and failure resume the same continuation.
        AddCardCallback callback = new AddCardCallback(suspendContinuation);
        RequestParams.RequestItem requestItem = manager.new RequestItem();
        // Every request starts from these defaults. methodName is replaced with the real name
        // below, and managed becomes true only when the target is a ManagedSession.
        RemoteCallback request = new RemoteCallback();
        request.awaitResult = true;
        request.methodName = "unknown";
        request.managed = false;
        request.callback = callback;
        request.target = manager;
        if ((Object) manager instanceof ManagedSession) {
            request.managed = true;
        }
        request.methodName = "addCard";
        request.arguments = new Object[]{cardInfo};
        // The invocation object carries the manager, the card info and the request item, and is
        // what the connection runs for this request. The same cardInfo is also listed in
        // request.arguments.
        request.invocation = new AddCardInvocation(manager, cardInfo, requestItem);
        request.failureHandler = new ResultReceiverCallback(callback);
        // The request item refers back to its request only weakly, so this link does not by itself
        // keep the request reachable.
        requestItem.requestRef = new WeakReference<>(request);
        PendingRequest.Priority priority = PendingRequest.Priority.LEVEL_1_2;
        manager.connection.enqueue(request, priority);
        // If the callback has already resumed the continuation, its value is returned directly.
        // Otherwise getResult returns COROUTINE_SUSPENDED, which tells the caller to suspend until
        // the callback fires.
        Object result = suspendContinuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            int step = branchCounter + 41;
            int index = branchIndex = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            branchCounter = (index + 1) % 128;
        }
        return result;
    }

    /**
     * Lists the cards for the configured issuer. The Bundle sent with the request holds the issuer
     * name from config's configuration under a decoded key. The request is enqueued at LEVEL_1_1,
     * and ListCallback, which also receives this wallet, resumes the continuation.
     */
    public final Object getAllCards(Context context, Continuation<? super SamsungPayResult> continuation) {
        SuspendContinuation suspendContinuation = new SuspendContinuation<>(CoroutineUtils.intercepted(continuation));
        // The manager is refreshed here before its null check, just as in addCard, so each call
        // uses the latest manager from config.
        samsungPayManager = config.getPaymentManager(context);
        BaseBundle bundle = new Bundle();
        int shift = 127 - View.MeasureSpec.getMode(0);
        Object[] decoded = new Object[1];
        decodeChars(null, "", null, shift, decoded);
        bundle.putString(((String) decoded[0]).intern(), config.getConfiguration().getSamsungPayTspIssuerName());
        RequestParams manager = samsungPayManager;
        if (manager == null) {
            int step = branchCounter + 11;
            branchIndex = step % 128;
            if (step % 2 == 0) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("");
            throw null;
        }
        ListCallback callback = new ListCallback(suspendContinuation, this);
        RequestParams.RequestState requestState = manager.new RequestState();
        RemoteCallback request = new RemoteCallback();
        request.awaitResult = true;
        request.methodName = "unknown";
        request.managed = false;
        request.callback = callback;
        request.target = manager;
        if ((Object) manager instanceof ManagedSession) {
            request.managed = true;
        }
        request.methodName = "getAllCards";
        // GetAllCardsInvocation takes the filter Bundle and the request state. The state's weak
        // reference to the request is filled in before enqueueing.
        request.invocation = new GetAllCardsInvocation(manager, bundle, requestState);
        // CardListFailureHandler wraps the same ListCallback, so a failed listing still resumes
        // the waiting caller.
        request.failureHandler = new CardListFailureHandler(callback);
        requestState.requestRef = new WeakReference<>(request);
        PendingRequest.Priority priority = PendingRequest.Priority.LEVEL_1_1;
        manager.connection.enqueue(request, priority);
        Object result = suspendContinuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            int step = branchCounter + 87;
            branchIndex = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }
        return result;
    }

    /**
     * Queries wallet status on a fresh WalletSession at LEVEL_1_4. StatusResultCallback, which
     * also receives this wallet, resumes the continuation, and StatusFailureHandler wraps the same
     * callback for the failure path.
     */
    public final Object getSamsungPayStatus(Context context, Continuation<? super SamsungPayResult> continuation) {
        SuspendContinuation suspendContinuation = new SuspendContinuation<>(CoroutineUtils.intercepted(continuation));
        WalletSession session = config.getWalletSession(context);
        cardService = session;
        // A null session is stored into cardService before this check, so after the exception the
        // field is left null.
        if (session == null) {
            branchIndex = (branchCounter + 29) % 128;
            Intrinsics.throwUninitializedPropertyAccessException("");
            throw null;
        }
        StatusResultCallback callback = new StatusResultCallback(suspendContinuation, this);
        PendingRequest.Priority priority = PendingRequest.Priority.LEVEL_1_4;
        RemoteCallback request = new RemoteCallback();
        request.awaitResult = true;
        request.methodName = "unknown";
        request.managed = false;
        request.callback = callback;
        request.target = session;
        if ((Object) session instanceof ManagedSession) {
            request.managed = true;
        }
        request.methodName = "getSamsungPayStatus";
        request.invocation = new StatusInvocation(session);
        request.failureHandler = new StatusFailureHandler(callback);
        session.connection.enqueue(request, priority);
        Object result = suspendContinuation.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Starts wallet activation without waiting for an answer. The request has no callback,
     * awaitResult is turned off, and the method returns nothing, so the caller gets no result from
     * this call.
     */
    public final void activateSamsungPay(Context context) {
        branchIndex = (branchCounter + 95) % 128;
        Intrinsics.checkNotNullParameter(context, "");
        Logger logger = Logger.INSTANCE;
        // The decoded text is logged before the session is fetched, so the log entry appears even
        // when the session turns out to be null.
        int shift = 127 - (android.os.Process.myTid() >> 22);
        Object[] decoded = new Object[1];
        decodeChars(null, "",
                null, shift, decoded);
        logger.log(((String) decoded[0]).intern());
        WalletSession session = config.getWalletSession(context);
        cardService = session;
        if (session == null) {
            int step = branchCounter + 101;
            branchIndex = step % 128;
            int parity = step % 2;
            Intrinsics.throwUninitializedPropertyAccessException("");
            throw null;
        }
        PendingRequest.Priority priority = PendingRequest.Priority.LEVEL_1_1;
        RemoteCallback request = new RemoteCallback();
        request.awaitResult = true;
        request.methodName = "unknown";
        request.managed = false;
        request.callback = null;
        request.target = session;
        if ((Object) session instanceof ManagedSession) {
            request.managed = true;
        }
        request.methodName = "activateSamsungPay";
        // awaitResult is set back to false after the shared defaults because this request has no
        // callback to deliver a result to.
        request.awaitResult = false;
        request.invocation = new ActivationLauncher(session);
        session.connection.enqueue(request, priority);
    }

    /**
     * Opens the wallet's update page in the same fire-and-forget way as activateSamsungPay, at
     * LEVEL_1_2 and with the decoded log line written first.
     */
    public final void goToUpdatePage(Context context) {
        branchIndex = (branchCounter + 3) % 128;
        Intrinsics.checkNotNullParameter(context, "");
        Logger logger = Logger.INSTANCE;
        int lengthSeed = -31 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        byte xorKey = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int offset = 1428505247 - View.MeasureSpec.makeMeasureSpec(0, 0);
        float length = PointF.length(0.0F, 0.0F);
        int startSeed = 1825517515 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        short delta = (short) (View.resolveSizeAndState(0, 0, 0) - 56);
        Object[] decoded = new Object[1];
        decodeBytes(lengthSeed, xorKey, offset, startSeed, delta, decoded);
        logger.log(((String) decoded[0]).intern());
        WalletSession session = config.getWalletSession(context);
        cardService = session;
        if (session == null) {
            int step = branchIndex + 13;
            branchCounter = step % 128;
            int parity = step % 2;
            Intrinsics.throwUninitializedPropertyAccessException("");
            throw null;
        }
        PendingRequest.Priority priority = PendingRequest.Priority.LEVEL_1_2;
        RemoteCallback request = new RemoteCallback();
        request.awaitResult = true;
        request.methodName = "unknown";
        request.managed = false;
        request.callback = null;
        request.target = session;
        if ((Object) session instanceof ManagedSession) {
            request.managed = true;
        }
        request.methodName = "goToUpdatePage";
        request.awaitResult = false;
        // The invocation here is an OverlayWrapper built from the session and the constant 4,
        // where activation uses an ActivationLauncher.
        request.invocation = new OverlayWrapper(session, 4);
        session.connection.enqueue(request, priority);
    }

    /**
     * Completes a pending request from a result code and optional Bundle. It logs a detailed line,
     * then resumes continuation with a SamsungPayResult whose code is the given code and whose
     * description combines the code's registered name with the Bundle's message and integer.
     */
    public final void notifyResult(int code, Bundle bundle, Continuation<? super SamsungPayResult> continuation, String source) {
        Intrinsics.checkNotNullParameter(continuation, "");
        Intrinsics.checkNotNullParameter(source, "");
        Logger logger = Logger.INSTANCE;
        // The log line is assembled as: decoded label, source, decoded label, code, decoded label,
        // then the Bundle's string value and integer, with more decoded separators between them.
        StringBuilder builder = new StringBuilder();
        int lengthSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 45;
        byte xorKey = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int offset = TextUtils.indexOf("", '0', 0, 0) + 1428505176;
        int startSeed = 1825517515 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        short delta = (short) (-101 - ExpandableListView.getPackedPositionType(0L));
        Object[] decoded = new Object[1];
        decodeBytes(lengthSeed, xorKey, offset, startSeed, delta, decoded);
        builder.append(((String) decoded[0]).intern()).append(source);
        float maxVolume = AudioTrack.getMaxVolume();
        int shift = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] decoded2 = new Object[1];
        Integer savedCode = null;
        decodeChars(null, "", null, shift,
                decoded2);
        builder.append(((String) decoded2[0]).intern()).append(code);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int shift2 = 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] decoded3 = new Object[1];
        decodeChars(null, "",
                null, shift2, decoded3);
        builder.append(((String) decoded3[0]).intern());
        String message;
        // Without a Bundle the message stays null, and StringBuilder.append writes a null String
        // as the four letters "null".
        if (bundle != null) {
            int lengthSeed2 = -39 - TextUtils.getCapsMode("", 0, 0);
            byte xorKey2 = (byte) KeyEvent.keyCodeFromString("");
            int offset2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1428505186;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int startSeed2 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1825517533;
            short delta2 = (short) (TextUtils.indexOf("", '0') + 104);
            Object[] decoded4 = new Object[1];
            decodeBytes(lengthSeed2, xorKey2, offset2, startSeed2, delta2, decoded4);
            message = bundle.getString(((String) decoded4[0]).intern());
        } else {
            message = null;
        }
        builder.append(message);
        int lengthSeed3 = TextUtils.lastIndexOf("", '0') - 14;
        byte xorKey3 = (byte) View.MeasureSpec.getSize(0);
        int offset3 = MotionEvent.axisFromString("") + 1428505204;
        int startSeed3 = 1825517441 - android.os.Process.getGidForName("");
        short delta3 = (short) (18 - ExpandableListView.getPackedPositionChild(0L));
        Object[] decoded5 = new Object[1];
        decodeBytes(lengthSeed3, xorKey3, offset3, startSeed3, delta3, decoded5);
        builder.append(((String) decoded5[0]).intern());
        Integer errorCode;
        if (bundle != null) {
            int shift3 = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] decoded6 = new Object[1];
            decodeChars(null, "", null, shift3, decoded6);
            // Bundle.getInt returns 0 when the key is missing, so a Bundle without the entry logs
            // 0, while a null Bundle logs "null".
            errorCode = bundle.getInt(((String) decoded6[0]).intern());
        } else {
            errorCode = null;
        }
        logger.log(builder.append(errorCode).toString());
        Result2.Companion companion = Result2.Companion;
        Integer boxedCode = code;
        // The description starts with the name ConstantRegistry gives for the code, followed by
        // the Bundle's string and integer values with decoded separators between them.
        StringBuilder details = new StringBuilder().append(ConstantRegistry.getInstance().nameOf(code));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int lengthSeed4 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 54;
        byte xorKey4 = (byte) View.MeasureSpec.getSize(0);
        int offset4 = 1428505244 - Color.alpha(0);
        int startSeed4 = Color.alpha(0) + 1825517476;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        short delta4 = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 80);
        Object[] decoded7 = new Object[1];
        decodeBytes(lengthSeed4, xorKey4, offset4, startSeed4, delta4, decoded7);
        details.append(((String) decoded7[0]).intern());
        String detailMessage;
        if (bundle != null) {
            int lengthSeed5 = TextUtils.indexOf("", "") - 39;
            byte xorKey5 = (byte) View.MeasureSpec.getSize(0);
            int offset5 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1428505186;
            int startSeed5 = 1825517533 - (ViewConfiguration.getScrollBarSize() >> 8);
            short delta5 = (short) (ExpandableListView.getPackedPositionGroup(0L) + 103);
            Object[] decoded8 = new Object[1];
            decodeBytes(lengthSeed5, xorKey5, offset5, startSeed5, delta5, decoded8);
            detailMessage = bundle.getString(((String) decoded8[0]).intern());
        } else {
            detailMessage = null;
        }
        details.append(detailMessage);
        int lengthSeed6 = -55 - TextUtils.indexOf("", "", 0, 0);
        byte xorKey6 = (byte) TextUtils.indexOf("", "");
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset6 = 1428505243 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1);
        float maxVolume2 = AudioTrack.getMaxVolume();
        int startSeed6 = (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 1825517475;
        short delta6 = (short) (-79 - KeyEvent.normalizeMetaState(0));
        Object[] decoded9 = new Object[1];
        decodeBytes(lengthSeed6, xorKey6, offset6, startSeed6, delta6, decoded9);
        details.append(((String) decoded9[0]).intern());
        if (bundle != null) {
            int shift4 = 127 - Color.alpha(0);
            Object[] decoded10 = new Object[1];
            decodeChars(null, "", null, shift4, decoded10);
            // savedCode stays null when bundle is null, so the description then ends in "null"
            // rather than a number.
            savedCode = bundle.getInt(((String) decoded10[0]).intern());
        }
        String description = details.append(savedCode).toString();
        // Resuming here completes whichever suspended call handed over this continuation. Only the
        // code and description are filled in; the other fields are passed as null together with
        // the value 60.
        continuation.resumeWith(new SamsungPayResult(boxedCode, description, null, null, null, null, 60, null));
    }

    /**
     * Requests wallet details for three keys, each decoded at run time and gathered into keys. The
     * request is enqueued on the session at LEVEL_1_2, and ProvisioningCallback resumes the
     * continuation, with ListResultWrapper wrapping that callback for failures.
     */
    public final Object getWalletInfo(Context context, Continuation<? super SamsungPayResult> continuation) {
        SuspendContinuation suspendContinuation = new SuspendContinuation<>(CoroutineUtils.intercepted(continuation));
        // Unlike the other session methods, this stores the session before building the key list
        // and checks it for null only afterwards, just before the request is built.
        cardService = config.getWalletSession(context);
        ArrayList keys = new ArrayList<>();
        int shift = 127 - TextUtils.getCapsMode("", 0, 0);
        Object[] decoded = new Object[1];
        decodeChars(null, "", null, shift, decoded);
        keys.add(((String) decoded[0]).intern());
        int shift2 = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] decoded2 = new Object[1];
        decodeChars(null, "", null, shift2, decoded2);
        keys.add(((String) decoded2[0]).intern());
        int lengthSeed = -45 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        byte xorKey = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int offset = View.getDefaultSize(0, 0) + 1428505164;
        int startSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1825517551;
        short delta = (short) (90 - KeyEvent.getDeadChar(0, 0));
        Object[] decoded3 = new Object[1];
        decodeBytes(lengthSeed, xorKey, offset, startSeed, delta, decoded3);
        keys.add(((String) decoded3[0]).intern());
        WalletSession session = cardService;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            throw null;
        }
        ProvisioningCallback callback = new ProvisioningCallback(suspendContinuation, this);
        PendingRequest.Priority priority = PendingRequest.Priority.LEVEL_1_2;
        // The listener is created from the session and attached to the request. It receives its
        // weak reference back to the request only after the request has been enqueued.
        WalletInfoRequest.Listener listener = new WalletInfoRequest.Listener(session);
        RemoteCallback request = new RemoteCallback();
        request.awaitResult = true;
        request.methodName = "unknown";
        request.managed = false;
        request.callback = callback;
        request.target = session;
        if ((Object) session instanceof ManagedSession) {
            request.managed = true;
        }
        request.methodName = "getWalletInfo";
        request.keys = keys;
        request.listener = listener;
        request.invocation = new ResourceSlots(session);
        request.failureHandler = new ListResultWrapper(callback);
        session.connection.enqueue(request, priority);
        listener.requestRef = new WeakReference<>(request);
        Object result = suspendContinuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // The counter update on the suspended path changes only shared counter state; the
            // returned value is the same either way.
            branchCounter = (branchIndex + 17) % 128;
        }
        return result;
    }

    /**
     * Throws its argument unchanged and never returns. The declared RuntimeException return type
     * lets callers write "throw rethrow(t)" so the compiler sees the path end, and because the
     * cast to T is unchecked after erasure, checked exceptions pass through without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
