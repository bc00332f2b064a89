/*
 * Adapts push-provisioning callbacks before they reach the wrapped listener obtained through
 * getListener(). Each callback is switched on getWalletCode(). For VCEHPushProvision, card results
 * are logged through ConsoleLogger and sent on as a WalletProvisioningError failure, and
 * supported-wallet results are replaced by a one-entry list with status ReadyToProvision. For
 * other codes, card callbacks are only logged through Logger, and the supported-wallet list sent
 * on is empty. Log and wallet texts are rebuilt at run time by decodeBytes and decodeString from
 * static tables, using helper methods fetched by reflection and cached in ReflectionCache.cache.
 * Static counters are rewritten mod 128 in many methods and are shared by every instance.
 */
package com.visa.mobileEnablement.pushProvisioning.wallet;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.pushProvisioning.VPCardProvisioningResponse;
import com.visa.mobileEnablement.pushProvisioning.VPError;
import com.visa.mobileEnablement.pushProvisioning.VPErrorType;
import com.visa.mobileEnablement.pushProvisioning.VPProvisionStatus;
import com.visa.mobileEnablement.pushProvisioning.VPReason;
import com.visa.mobileEnablement.pushProvisioning.VPSupportedWallet;
import com.visa.mobileEnablement.pushProvisioning.VPSupportedWalletCode;
import com.visa.mobileEnablement.pushProvisioning.VPSupportedWalletResponse;
import com.visa.mobileEnablement.pushProvisioning.VPTestScenario;
import com.visa.mobileEnablement.pushProvisioning.VisaPushProvisioningInterface;
import com.visa.mobileEnablement.pushProvisioning.VisaPushProvisioningListener;
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache;
import com.visa.mobileEnablement.pushProvisioning.codec.CharState;
import com.visa.mobileEnablement.pushProvisioning.codec.Range;
import com.visa.mobileEnablement.pushProvisioning.logging.ConsoleLogger;
import com.visa.mobileFoundation.dataProvider.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.Intrinsics;

/**
 * Passes VCEHPushProvision to the DelegatingListener constructor, and the switch statements below
 * compare getWalletCode() with that same constant.
 */
public final class VcehWalletProvisioner extends DelegatingListener {
    /**
     * The counters are static, so every instance and thread shares them. Each update adds a
     * positive constant to another counter and takes the result mod 128, so the values stay within
     * 0 to 127; some branches test the parity of such a sum.
     */
    private static int counterA;
    private static int counterB = 1;
    /**
     * keyA, keyB and keyD feed decodeBytes, and keyG feeds decodeString. keyA and keyB are also
     * XOR'd with a 64-bit constant and narrowed to int to give offsets.
     */
    private static int keyA = -508626087;
    private static int keyB = 648408095;
    private static int keyD = 631798507;
    /**
     * decodeBytes falls back to shortTable whenever byteTable is null, both when it reads the
     * length and when it reads each character.
     */
    private static short[] shortTable;
    private static int counterC;
    private static int counterD = 1;
    private static byte[] byteTable = {};
    /**
     * Together these pick the source decodeString reads, in order: the byte source when
     * useByteTable is set, then the char source when useShortTable is set, otherwise the int
     * codes.
     */
    private static boolean useByteTable = true;
    private static boolean useShortTable = true;
    private static int keyG = 1580234289;
    private static char[] charTable = {};
    /**
     * Put in front of every ConsoleLogger message in this class; it is built once per instance in
     * the constructor and does not change afterwards.
     */
    private final String logPrefix;

    public VcehWalletProvisioner(VisaPushProvisioningListener listener) {
        // Java allows no statement before super, so checkListener runs inside the argument
        // expression instead.
        super(checkListener(listener), VPSupportedWalletCode.VCEHPushProvision);
        // Each argument to decodeBytes is a literal adjusted by a platform query; the sign test
        // turns a long into -1, 0 or 1.
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int n = -80 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        byte b = (byte) (android.os.Process.myPid() >> 22);
        int n2 = 955574501 + (ViewConfiguration.getPressedStateDuration() >> 16);
        int n3 = -51222101 + (KeyEvent.getMaxKeyCode() >> 16);
        short s = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] arrobject = new Object[1];
        VcehWalletProvisioner.decodeBytes(n, b, n2, n3, s, arrobject);
        // decodeBytes hands its text back through arrobject[0]. The interned text is joined with
        // the enum constant's name to form the prefix.
        this.logPrefix = ((String) arrobject[0]).intern() + VPTestScenario.ClickToPayCardProvisionFailedSessionTimeout.name();
    }

    // Null check on the listener, done before the superclass constructor runs.
    private static VisaPushProvisioningListener checkListener(VisaPushProvisioningListener listener) {
        Intrinsics.f(listener, "");
        return listener;
    }

    /**
     * Sends the listener a failure built entirely from WalletProvisioningError's own code and
     * description, with an empty fourth argument. No detail from the callback that triggered it is
     * carried over.
     */
    private final void reportProvisioningError(VisaPushProvisioningInterface visaPushProvisioningInterface) {
        VisaPushProvisioningListener listener = getListener();
        VPErrorType type = VPErrorType.WalletProvisioningError;
        listener.cardProvisioningFailure(visaPushProvisioningInterface, new VPError(type, type.getCode(), type.getDescription(), ""));
        counterC = (counterD + 89) % 128;
    }

    /**
     * Ends by calling supportedWalletSuccess on the wrapped listener with a freshly built
     * response, even when the list is empty.
     */
    private final void reportSupportedWallets(VisaPushProvisioningInterface visaPushProvisioningInterface) {
        List<VPSupportedWallet> l = new ArrayList<>();
        // Only VCEHPushProvision adds an entry. Any other code logs a decoded text through Logger,
        // and the empty list is still sent.
        switch (getWalletCode()) {
            case VCEHPushProvision: {
                VPSupportedWalletCode walletCode = getWalletCode();
                // The wallet's text fields come from three decodeString calls and one decodeBytes
                // call. Each call's offset or argument set selects which text is rebuilt.
                int n = 127 - View.MeasureSpec.getSize(0);
                Object[] arrobject = new Object[1];
                VcehWalletProvisioner.decodeString(null, "", null, n, arrobject);
                String string = ((String) arrobject[0]).intern();
                int n2 = View.combineMeasuredStates(0, 0) + 127;
                Object[] arrobject2 = new Object[1];
                VcehWalletProvisioner.decodeString(null, "", null, n2, arrobject2);
                VPReason reason = new VPReason(((String) arrobject2[0]).intern());
                int n3 = -85 - TextUtils.getTrimmedLength("");
                byte b = (byte) Gravity.getAbsoluteGravity(0, 0);
                int n4 = Color.alpha(0) + 955574540;
                int n5 = -51222086 - Drawable.resolveOpacity(0, 0);
                short s = (short) (-1 - ImageFormat.getBitsPerPixel(0));
                Object[] arrobject3 = new Object[1];
                VcehWalletProvisioner.decodeBytes(n3, b, n4, n5, s, arrobject3);
                String string2 = ((String) arrobject3[0]).intern();
                long nanos = SystemClock.elapsedRealtimeNanos();
                int n6 = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 126;
                Object[] arrobject4 = new Object[1];
                VcehWalletProvisioner.decodeString(null, "", null, n6, arrobject4);
                String string3 = ((String) arrobject4[0]).intern();
                // The entry carries ReadyToProvision no matter what status the callback that led
                // here reported. The values false, 64 and null go to the VPSupportedWallet
                // constructor as they stand.
                l.add(new VPSupportedWallet(walletCode, VPProvisionStatus.ReadyToProvision, string, reason, string2, string3, false, 64, null));
                counterD = (counterC + 61) % 128;
                break;
            }
            default: {
                int n = ExpandableListView.getPackedPositionType(0L) + 127;
                Object[] arrobject = new Object[1];
                VcehWalletProvisioner.decodeString(null, "", null, n, arrobject);
                Logger.INSTANCE.log(((String) arrobject[0]).intern());
                counterC = (counterD + 57) % 128;
                break;
            }
        }
        getListener().supportedWalletSuccess(visaPushProvisioningInterface, new VPSupportedWalletResponse(l));
    }

    /**
     * Rebuilds one string from byteTable or shortTable and stores it in result[0], because the
     * method returns nothing. encodedLength is first turned into a length by a reflective helper.
     * A result of -1 makes the method read the real length from the table; a length of zero or
     * less leaves result[0] as an empty string. Any failure is rethrown unchanged through
     * sneakyThrow.
     */
    private static void decodeBytes(int encodedLength, byte mask, int start, int seed, short addend, Object[] result) {
        try {
            CharState state = new CharState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = keyB;
            int length;
            // Reflective helpers are looked up once and cached by key.
            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = encodedLength;
                Map<Integer, Object> cache = ReflectionCache.cache;
                // The same cache key is used again for the position lookup below, so whichever
                // lookup runs first stores the two-int helper and the other reuses it.
                Object method = cache.get(-1245754359);
                if (method == null) {
                    int mode = View.MeasureSpec.getMode(0);
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    long nanos2 = SystemClock.elapsedRealtimeNanos();
                    Class<?> target = (Class<?>) ReflectionCache.resolveClass(mode,
                            (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 11826),
                            50 - (nanos2 < 0L ? -1 : nanos2 == 0L ? 0 : 1));
                    Class<?>[] types = new Class<?>[2];
                    types[1] = types[0] = int.class;
                    method = target.getMethod("", types);
                    cache.put(-1245754359, method);
                }
                // The helper is static, so invoke gets null as the receiver; the boxed Integer
                // result is unboxed into length.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException. Throwing
                // the cause lets callers see the helper's own exception, while failures with no
                // cause, such as a missing method, propagate as they are; every reflective block
                // below follows this pattern.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            int fromBytes;
            // fromBytes records whether the helper returned -1. It also adds one extra step to the
            // start position further down.
            if (length == -1) {
                counterA = (counterB + 71) % 128;
                fromBytes = 1;
            } else {
                counterA = (counterB + 97) % 128;
                fromBytes = 0;
            }
            // When byteTable is null, break decode skips the per-byte copy, and the length is then
            // read from shortTable.
            if (fromBytes != 0) {
                int n = counterB + 109;
                counterA = n % 128;
                byte[] table;
                decode: {
                    if (n % 2 != 0) {
                        table = byteTable;
                        int n2 = 42 / 0;
                        if (table == null) {
                            break decode;
                        }
                    } else {
                        table = byteTable;
                        if (table == null) {
                            break decode;
                        }
                    }
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    // Each byte is widened to int and passed through a cached one-argument helper.
                    // The results fill a new array of the same length, which replaces table for
                    // the null test below.
                    for (int index = 0; index < tableLength; index++) {
                        byte value;
                        try {
                            Object[] args = {(int) table[index]};
                            Map<Integer, Object> cache = ReflectionCache.cache;
                            Object method = cache.get(-1904497157);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.resolveClass(TextUtils.indexOf("", '0') + 1,
                                        (char) (TextUtils.getTrimmedLength("") + 11827),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 49)).getMethod("", int.class);
                                cache.put(-1904497157, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        decoded[index] = value;
                    }
                    table = decoded;
                }
                // With a table present, the length comes from byteTable at a position the helper
                // derives from start and keyA. Otherwise it comes from shortTable at start plus a
                // key-derived offset.
                if (table != null) {
                    byte[] bytes = byteTable;
                    int positionKey = keyA;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = positionKey;
                        args[0] = start;
                        Map<Integer, Object> cache = ReflectionCache.cache;
                        Object method = cache.get(-1245754359);
                        if (method == null) {
                            Class<?> target = (Class<?>) ReflectionCache.resolveClass(View.getDefaultSize(0, 0),
                                    (char) (11827 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                    49 - ExpandableListView.getPackedPositionType(0L));
                            Class<?>[] types = new Class<?>[2];
                            types[1] = types[0] = int.class;
                            method = target.getMethod("", types);
                            cache.put(-1245754359, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // The XOR with the 64-bit constant is done in long arithmetic and then
                    // narrowed, so only the low bits survive. The sum is cast back to byte, which
                    // keeps this length within -128 to 127; the shortTable branch keeps it within
                    // short range.
                    length = (byte) ((byte) (int) (bytes[position] ^ 0xbaf967ff26a5ec42L)
                            + (int) (keyB ^ 0xbaf967ff26a5ec42L));
                } else {
                    length = (short) ((short) (int) (shortTable[start + (int) (keyA ^ 0xbaf967ff26a5ec42L)] ^ 0xbaf967ff26a5ec42L)
                            + (int) (keyB ^ 0xbaf967ff26a5ec42L));
                }
            }
            // The first read position is start + length - 2 plus a key-derived offset, plus one
            // more on the table path. For example, with start 10, length 5 and an offset of 0, the
            // position is 13, or 14 when the length came from the table.
            if (length > 0) {
                int position = start + length - 2 + (int) (keyA ^ 0xbaf967ff26a5ec42L);
                int extra;
                if (fromBytes != 0) {
                    counterB = (counterA + 5) % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                state.pos = position + extra;
                int appendKey = keyD;
                Object appended;
                try {
                    // The helper receives the state, seed, keyD and the builder. Its result is
                    // cast to StringBuilder before state.current is appended, so it has to return
                    // a StringBuilder or a ClassCastException follows.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = appendKey;
                    args[1] = seed;
                    args[0] = state;
                    Map<Integer, Object> cache = ReflectionCache.cache;
                    Object method = cache.get(-1204932948);
                    if (method == null) {
                        Class<?> target = (Class<?>) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionGroup(0L),
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 11827), 49 - Color.red(0));
                        Class<?>[] types = new Class<?>[4];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        types[3] = Object.class;
                        method = target.getMethod("", types);
                        cache.put(-1204932948, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                ((StringBuilder) appended).append(state.current);
                // prev carries the last emitted character into the loop, which derives each next
                // character from it.
                state.prev = state.current;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int bytesLength = bytes.length;
                    byte[] decoded = new byte[bytesLength];
                    for (int index = 0; index < bytesLength; index++) {
                        counterB = (counterA + 119) % 128;
                        decoded[index] = (byte) (int) (bytes[index] ^ 0xbaf967ff26a5ec42L);
                    }
                    bytes = decoded;
                }
                // hasBytes records whether byteTable exists; when it is null, the loop reads
                // shortTable instead.
                int hasBytes = bytes != null ? 1 : 0;
                // count starts at 1 because the first character is already appended. The loop adds
                // length - 1 more, so the builder ends with length characters.
                state.count = 1;
                while (state.count < length) {
                    if (hasBytes != 0) {
                        int n = counterB + 27;
                        counterA = n % 128;
                        int value;
                        // The parity of the counter sum picks the formula. The even branch adds a
                        // masked value to prev and steps the position back, so the table is read
                        // backwards. The odd branch multiplies prev by a shifted, masked value and
                        // leaves the position unchanged.
                        if (n % 2 != 0) {
                            byte current = (byte) (int) (byteTable[state.pos] | 0xbaf967ff26a5ec42L);
                            value = state.prev * ((byte) (current << addend) & mask);
                        } else {
                            byte current = (byte) (int) (byteTable[state.pos--] ^ 0xbaf967ff26a5ec42L);
                            value = state.prev + ((byte) (current + addend) ^ mask);
                        }
                        // The cast to char keeps the low 16 bits of the computed int.
                        state.current = (char) value;
                    } else {
                        // The shortTable path uses the additive formula and steps the position
                        // back each time.
                        short current = (short) (int) (shortTable[state.pos--] ^ 0xbaf967ff26a5ec42L);
                        state.current = (char) (state.prev + ((short) (current + addend) ^ mask));
                    }
                    builder.append(state.current);
                    state.prev = state.current;
                    state.count++;
                }
            }
            // Reached with an empty builder when length is not positive, which gives an empty
            // result.
            result[0] = builder.toString();
        } catch (Throwable throwable) {
            // sneakyThrow lets checked exceptions, including helper causes, escape a method that
            // declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rebuilds a string by mapping each element of one source through the decoded charTable at a
     * position shifted by offset, then subtracting a key-derived shift, and stores it in
     * result[0]. Each call in this class passes null, an empty byteSource and null, and varies
     * only the offset.
     */
    private static void decodeString(int[] codes, String byteSource, String charSource, int offset, Object[] result) {
        try {
            counterB = (counterA + 63) % 128;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            byte[] bytes = null;
            if (byteSource != null) {
                counterA = (counterB + 119) % 128;
                bytes = byteSource.getBytes("");
            }
            Range range = new Range();
            // charTable is first copied through a cached helper that maps each char, widened to
            // int, to a Character. The copy, not charTable itself, is indexed below.
            char[] table = charTable;
            if (table != null) {
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char value;
                    try {
                        Object[] args = {(int) table[index]};
                        Map<Integer, Object> cache = ReflectionCache.cache;
                        Object method = cache.get(-1904377993);
                        if (method == null) {
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class<?>) ReflectionCache.resolveClass((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1,
                                    (char) (android.os.Process.getGidForName("") + 11828),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 49)).getMethod("", int.class);
                            cache.put(-1904377993, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    decoded[index] = value;
                    counterB = (counterA + 19) % 128;
                }
                table = decoded;
            }
            // shift is computed once per call from keyG by a cached one-argument helper and
            // subtracted from every output char.
            int key = keyG;
            int shift;
            try {
                Object[] args = {key};
                Map<Integer, Object> cache = ReflectionCache.cache;
                Object method = cache.get(-1905986707);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.resolveClass((android.os.Process.getThreadPriority(0) + 20) >> 6,
                            (char) (Color.blue(0) + 11827), Color.blue(0) + 49)).getMethod("", int.class);
                    cache.put(-1905986707, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // The chosen source has to be non-null, otherwise reading bytes.length, chars.length
            // or codes.length throws a NullPointerException.
            if (useByteTable) {
                int n = counterB;
                counterA = (n + 9) % 128;
                // range.limit holds the source length, and range.remaining holds the output index
                // being written.
                char[] out = new char[range.limit = bytes.length];
                range.remaining = 0;
                counterA = (n + 29) % 128;
                while (range.remaining < range.limit) {
                    int index = range.remaining;
                    int last = range.limit - 1;
                    // Output index i reads source element limit-1-i, so the text comes out
                    // reversed. With limit 3, out[0] uses bytes[2], out[1] uses bytes[1] and
                    // out[2] uses bytes[0]. Each byte plus offset indexes the decoded table.
                    out[index] = (char) (table[bytes[last - index] + offset] - shift);
                    // The cached helper advances the range.
                    try {
                        // The loop ends only if that helper raises range.remaining; it receives
                        // the same Range object as both arguments.
                        Object[] args = {range, range};
                        Map<Integer, Object> cache = ReflectionCache.cache;
                        Object method = cache.get(-1437173097);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                    (char) (11827 - Color.argb(0, 0, 0, 0)),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 49))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1437173097, method);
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
                result[0] = new String(out);
                return;
            }
            if (useShortTable) {
                // The same reversed walk over charSource, except that offset is subtracted from
                // each char before indexing the table.
                char[] out = new char[range.limit = chars.length];
                range.remaining = 0;
                while (range.remaining < range.limit) {
                    counterB = (counterA + 119) % 128;
                    int index = range.remaining;
                    int last = range.limit - 1;
                    out[index] = (char) (table[chars[last - index] - offset] - shift);
                    try {
                        Object[] args = {range, range};
                        Map<Integer, Object> cache = ReflectionCache.cache;
                        // This is the same cache key as the byte path, so the lookup runs only if
                        // that path never stored the helper.
                        Object method = cache.get(-1437173097);
                        if (method == null) {
                            int n = TextUtils.indexOf("", '0') + 1;
                            char c = (char) (11826 - android.os.Process.getGidForName(""));
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class<?>) ReflectionCache.resolveClass(n, c,
                                    (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 48))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1437173097, method);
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
                result[0] = new String(out);
                return;
            }
            // Fallback over the int codes. Here remaining is advanced inline rather than by the
            // helper, with the same reversed order and subtracted offset.
            char[] out = new char[range.limit = codes.length];
            range.remaining = 0;
            while (range.remaining < range.limit) {
                counterB = (counterA + 11) % 128;
                int index = range.remaining;
                int last = range.limit - 1;
                out[index] = (char) (table[codes[last - index] - offset] - shift);
                range.remaining = index + 1;
            }
            result[0] = new String(out);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * For VCEHPushProvision, the incoming vError is not passed on: the listener gets a fresh
     * WalletProvisioningError from reportProvisioningError. Other wallet codes log a decoded text
     * through Logger and return without calling the listener.
     */
    @Override
    public final void cardProvisioningFailure(VisaPushProvisioningInterface visaPushProvisioningInterface, VPError vError) {
        counterD = (counterC + 35) % 128;
        Intrinsics.f(visaPushProvisioningInterface, "");
        Intrinsics.f(vError, "");
        switch (getWalletCode()) {
            case VCEHPushProvision: {
                counterD = (counterC + 35) % 128;
                TextUtils.indexOf("", '0');
                vError.getCode();
                vError.getDescription();
                Color.green(0);
                VPErrorType type = VPErrorType.WalletProvisioningError;
                type.getCode();
                type.getDescription();
                reportProvisioningError(visaPushProvisioningInterface);
                return;
            }
            default: {
                float length = PointF.length(0.0F, 0.0F);
                int n = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127;
                Object[] arrobject = new Object[1];
                VcehWalletProvisioner.decodeString(null, "", null, n, arrobject);
                Logger.INSTANCE.log(((String) arrobject[0]).intern());
                return;
            }
        }
    }

    /**
     * Both parity branches run the same steps. For VCEHPushProvision, the switch break falls
     * through to the code after the if. That code prints a ConsoleLogger message with the
     * WalletProvisioningError code and description and then reports that error, so a success
     * callback reaches the listener as a failure. Other codes log through Logger and return
     * without calling the listener.
     */
    @Override
    public final void cardProvisioningSuccess(VisaPushProvisioningInterface visaPushProvisioningInterface, VPCardProvisioningResponse vCardResponse) {
        int n2 = counterC + 85;
        counterD = n2 % 128;
        if (n2 % 2 == 0) {
            Intrinsics.f(visaPushProvisioningInterface, "");
            Intrinsics.f(vCardResponse, "");
            switch (getWalletCode()) {
                case VCEHPushProvision: {
                    break;
                }
                default: {
                    int n = TextUtils.indexOf("", '0', 0) + 128;
                    Object[] arrobject = new Object[1];
                    VcehWalletProvisioner.decodeString(null, "", null, n, arrobject);
                    Logger.INSTANCE.log(((String) arrobject[0]).intern());
                    counterD = (counterC + 31) % 128;
                    return;
                }
            }
        } else {
            Intrinsics.f(visaPushProvisioningInterface, "");
            Intrinsics.f(vCardResponse, "");
            switch (getWalletCode()) {
                case VCEHPushProvision: {
                    break;
                }
                default: {
                    int n = TextUtils.indexOf("", '0', 0) + 128;
                    Object[] arrobject = new Object[1];
                    VcehWalletProvisioner.decodeString(null, "", null, n, arrobject);
                    Logger.INSTANCE.log(((String) arrobject[0]).intern());
                    counterD = (counterC + 31) % 128;
                    return;
                }
            }
        }
        // The message is logPrefix, a decoded text, the error code, a space and the error
        // description, in that order.
        ConsoleLogger consoleLogger = ConsoleLogger.INSTANCE;
        String string = this.logPrefix;
        int n3 = -16 - Color.red(0);
        byte b = (byte)(ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int n4 = View.resolveSize(0, 0) + 955574547;
        int n5 = -51222070 - TextUtils.indexOf("", "");
        short s = (short)(TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        Object[] arrobject = new Object[1];
        VcehWalletProvisioner.decodeBytes(n3, b, n4, n5, s, arrobject);
        String string2 = ((String)arrobject[0]).intern();
        VPErrorType type = VPErrorType.WalletProvisioningError;
        consoleLogger.print(string + string2 + type.getCode() + ' ' + type.getDescription());
        reportProvisioningError(visaPushProvisioningInterface);
        counterD = (counterC + 31) % 128;
    }

    /**
     * Both routes end at reportSupportedWallets, so the listener receives supportedWalletSuccess
     * with a rebuilt list instead of this failure.
     */
    @Override
    public final void supportedWalletFailure(VisaPushProvisioningInterface visaPushProvisioningInterface, VPError vError) {
        int n2 = counterD + 117;
        counterC = n2 % 128;
        // break readyToProvision jumps to the ConsoleLogger message after the inner block. break
        // handled skips that message once the Logger call is done.
        handled: {
            readyToProvision: {
                // The counter parity decides the route. With an odd sum, VCEHPushProvision leaves
                // the switch and reaches the Logger call, while other codes jump to the
                // ConsoleLogger message; with an even sum, the two outcomes are swapped.
                if (n2 % 2 != 0) {
                    Intrinsics.f(visaPushProvisioningInterface, "");
                    Intrinsics.f(vError, "");
                    switch (getWalletCode()) {
                        case VCEHPushProvision: {
                            break;
                        }
                        default: {
                            break readyToProvision;
                        }
                    }
                } else {
                    Intrinsics.f(visaPushProvisioningInterface, "");
                    Intrinsics.f(vError, "");
                    switch (getWalletCode()) {
                        case VCEHPushProvision: {
                            break readyToProvision;
                        }
                        default: {
                            break;
                        }
                    }
                }
                int n = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
                Object[] arrobject = new Object[1];
                VcehWalletProvisioner.decodeString(null, "", null, n, arrobject);
                Logger.INSTANCE.log(((String) arrobject[0]).intern());
                break handled;
            }
            // The message joins logPrefix, a decoded text, the incoming error's code and
            // description, another decoded text, and the name of ReadyToProvision.
            ConsoleLogger consoleLogger = ConsoleLogger.INSTANCE;
            String string = this.logPrefix;
            int n4 = 127 - Color.blue(0);
            Object[] arrobject = new Object[1];
            VcehWalletProvisioner.decodeString(null, "", null, n4, arrobject);
            String string2 = ((String)arrobject[0]).intern();
            String string3 = vError.getCode();
            String string4 = vError.getDescription();
            double d = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int n5 = -66 - (d > 0.0 ? 1 : (d == 0.0 ? 0 : -1));
            byte b = (byte)(TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            int n6 = 955574514 - ExpandableListView.getPackedPositionType(0L);
            long l = ViewConfiguration.getGlobalActionKeyTimeout();
            int n7 = (l < 0L ? -1 : (l == 0L ? 0 : 1)) - 51222154;
            float f = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            short s = (short)(f > 0.0f ? 1 : (f == 0.0f ? 0 : -1));
            Object[] arrobject2 = new Object[1];
            VcehWalletProvisioner.decodeBytes(n5, b, n6, n7, s, arrobject2);
            consoleLogger.print(string + string2 + string3 + ' ' + string4 + ((String)arrobject2[0]).intern() + VPProvisionStatus.ReadyToProvision.name());
        }
        // For VCEHPushProvision the list sent holds one ReadyToProvision entry; for other codes it
        // is empty.
        reportSupportedWallets(visaPushProvisioningInterface);
        n2 = counterC + 99;
        counterD = n2 % 128;
        if (n2 % 2 == 0) {
            n2 = 35 / 0;
        }
    }

    /**
     * Walks the reported wallets, skipping any whose code differs from getWalletCode() and any
     * matching one that Intrinsics.a accepts against ReadyToProvision. The first matching entry
     * that is not skipped is logged and ends the loop. The incoming response is not passed on,
     * because reportSupportedWallets sends a fresh one.
     */
    @Override
    public final void supportedWalletSuccess(VisaPushProvisioningInterface visaPushProvisioningInterface, VPSupportedWalletResponse vSupportedWalletResponse) {
        Intrinsics.f(visaPushProvisioningInterface, "");
        Intrinsics.f(vSupportedWalletResponse, "");
        Iterator<VPSupportedWallet> iterator = vSupportedWalletResponse.getWallets().iterator();
        while (iterator.hasNext()) {
            counterD = (counterC + 97) % 128;
            VPSupportedWallet vSupportedWallet = iterator.next();
            if (vSupportedWallet.getCode() != getWalletCode()) continue;
            counterD = (counterC + 45) % 128;
            String statusName = vSupportedWallet.getStatus().name();
            VPProvisionStatus status = VPProvisionStatus.ReadyToProvision;
            // Intrinsics.a receives the two enum names as strings. When it returns true, this
            // entry is skipped and the scan moves to the next wallet.
            if (Intrinsics.a(statusName, status.name())) continue;
            switch (getWalletCode()) {
                case VCEHPushProvision: {
                    ConsoleLogger consoleLogger = ConsoleLogger.INSTANCE;
                    String string = this.logPrefix;
                    // For VCEHPushProvision, the log shows the wallet's reported status name
                    // followed by the name of ReadyToProvision.
                    int n3 = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] arrobject = new Object[1];
                    VcehWalletProvisioner.decodeString(null, "", null, n3, arrobject);
                    String string2 = ((String)arrobject[0]).intern();
                    String string3 = vSupportedWallet.getStatus().name();
                    float f = AudioTrack.getMinVolume();
                    int n4 = -66 - (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1));
                    byte b = (byte)(-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    int n5 = TextUtils.indexOf("", '0') + 955574515;
                    int n6 = Gravity.getAbsoluteGravity(0, 0) - 51222153;
                    short s = (short)(ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] arrobject2 = new Object[1];
                    VcehWalletProvisioner.decodeBytes(n4, b, n5, n6, s, arrobject2);
                    consoleLogger.print(string + string2 + string3 + ((String)arrobject2[0]).intern() + status.name());
                    counterD = (counterC + 107) % 128;
                    break;
                }
                default: {
                    int n = Color.red(0) + 127;
                    Object[] arrobject = new Object[1];
                    VcehWalletProvisioner.decodeString(null, "", null, n, arrobject);
                    Logger.INSTANCE.log(((String) arrobject[0]).intern());
                    counterC = (counterD + 85) % 128;
                    break;
                }
            }
            // This break leaves the loop after the first matching entry that was not skipped, so
            // at most one entry is logged.
            break;
        }
        // Runs whether or not a match was found, including for an empty wallet list.
        reportSupportedWallets(visaPushProvisioningInterface);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw sneakyThrow(t), which
        // ends that path for the compiler. The method itself does not return normally.
        throw (T) thrown;
    }
}
