/*
 * Stands in for a delegate listener during push-provisioning test scenarios. Each
 * card-provisioning callback logs a line and then runs sendNetworkSuccess. That method emits a 200
 * NetworkResult.Success twelve times through blocking coroutine runs, then reports a
 * WalletProvisioningInconclusive failure to the delegate. Both supported-wallet callbacks end in
 * reportReadyWallet, which gives the delegate a one-entry list marking the configured wallet
 * ReadyToProvision, whatever the real outcome was. Literal text comes from decodeTable or
 * decodeKeyed, which write into a one-slot array the caller then reads and interns. The
 * scenarioPrefix fixed in the constructor heads every log line, and the static counters are shared
 * by all instances and rewritten as calls run.
 */
package com.visa.mobileEnablement.pushProvisioning.wallet;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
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
import com.visa.mobileEnablement.pushProvisioning.codec.Dimensions;
import com.visa.mobileEnablement.pushProvisioning.codec.Range;
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache;
import com.visa.mobileEnablement.pushProvisioning.logging.ConsoleLogger;
import com.visa.mobileEnablement.pushProvisioningService.model.payment.ProvisionRequest;
import com.visa.mobileFoundation.dataProvider.Headers;
import com.visa.mobileFoundation.dataProvider.NetworkResult;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.CoroutineBuilders;

/**
 * Listener used for push provisioning test scenarios: it logs the intercepted callback and
 * answers the delegate listener with a canned result.
 */
public final class WalletProvisioningHandler extends DelegatingListener {
    /**
     * Rewritten by decodeKeyed from decodeCheck, modulo 128, and read back by decodeTable to set
     * decodeCheck.
     */
    private static int decodeCounter;
    private static int decodeCheck = 1;
    /**
     * Passed to a method resolved through ReflectionCache inside decodeTable; the integer it
     * returns is subtracted from every looked-up character.
     */
    private static int charShiftSeed = 1580234628;
    /**
     * Read only when decodeBytes is false; it picks the chars argument as input instead of the
     * codes array.
     */
    private static boolean decodeChars = true;
    /**
     * flowCounter and flowCheck are static, so every instance and every callback rewrites the same
     * pair, each modulo 128.
     */
    private static int flowCounter = 1;
    private static int flowCheck;
    /**
     * When true, decodeTable reads the bytes of its encoded argument and ignores the codes and
     * chars arguments.
     */
    private static boolean decodeBytes = true;
    /**
     * Lookup table for decodeTable; each call maps every entry through a reflective method into a
     * fresh array of the same length before using it.
     */
    private static char[] charTable = {};
    /**
     * Combined with a second constant by XOR, and the result is XORed into each per-character
     * value in decodeKeyed.
     */
    private static long keyMask = 7521635769268037649L;
    /**
     * Set once in the constructor and placed at the head of every log line the callbacks print.
     */
    private final String scenarioPrefix;

    /**
     * Builds the log prefix for the wallet code; the superclass keeps the listener and code, which
     * are read back through getListener and getWalletCode.
     */
    public WalletProvisioningHandler(VisaPushProvisioningListener listener, VPSupportedWalletCode code) {
        super(listener, code);
        String prefix;
        // For each of the three known codes, the prefix is a decoded fragment followed by the name
        // of that wallet's provisioning-failed test scenario; any other code gets the fragment
        // alone.
        switch (code) {
            case GooglePayPushProvision: {
                // TextUtils.indexOf on an empty range finds nothing and returns -1, so offset is
                // 127.
                int offset = TextUtils.indexOf("", '0', 0, 0) + 128;
                Object[] result = new Object[1];
                decodeTable(null, "", null, offset, result);
                prefix = ((String) result[0]).intern() + VPTestScenario.GooglePayCardProvisioningFailed.name();
                break;
            }
            case SamsungPayPushProvision: {
                // lastIndexOf on an empty string returns -1, giving offset 127.
                int offset = TextUtils.lastIndexOf("", '0') + 128;
                Object[] result = new Object[1];
                decodeTable(null, "", null, offset, result);
                prefix = ((String) result[0]).intern() + VPTestScenario.SamsungPayCardProvisioningFailed.name();
                break;
            }
            case VCEHPushProvision: {
                // Packed position 0 is a group position, whose child index is -1, so offset is
                // 127.
                int offset = ExpandableListView.getPackedPositionChild(0L) + 128;
                Object[] result = new Object[1];
                decodeTable(null, "", null, offset, result);
                prefix = ((String) result[0]).intern() + VPTestScenario.ClickToPayProvisioningFailed.name();
                break;
            }
            default: {
                // Any key-repeat timeout below 65536 ms shifts to 0, so offset is 127.
                int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
                Object[] result = new Object[1];
                decodeTable(null, "", null, offset, result);
                prefix = ((String) result[0]).intern();
                break;
            }
        }
        // Assigned after the switch so the final field is written on exactly one path.
        scenarioPrefix = prefix;
    }

    /**
     * Builds a fake successful network result, emits it twelve times, then reports an inconclusive
     * provisioning failure to the delegate.
     */
    private final void sendNetworkSuccess(VisaPushProvisioningInterface vppi) {
        try {
            Headers.Companion companion = Headers.Companion;
            // A touch slop under 256 shifts to 0, so offset is 127.
            int offset = 127 - (ViewConfiguration.getTouchSlop() >> 8);
            String[] headerValues = new String[2];
            Object[] result = new Object[1];
            decodeTable(null, "", null, offset, result);
            headerValues[0] = ((String) result[0]).intern();
            // Format 0 is not a known image format, so getBitsPerPixel returns -1 and offset is
            // 127.
            int offset1 = ImageFormat.getBitsPerPixel(0) + 128;
            Object[] result1 = new Object[1];
            decodeTable(null, "", null, offset1, result1);
            headerValues[1] = ((String) result1[0]).intern();
            Headers headers = companion.of(headerValues);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive after boot, so its sign is 1 and offset is 127.
            int offset2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
            Object[] result2 = new Object[1];
            decodeTable(null, "", null, offset2, result2);
            String first = ((String) result2[0]).intern();
            // indexOf on an empty string returns -1, so the key is 5857.
            int key = TextUtils.indexOf("", '0') + 5858;
            Object[] result3 = new Object[1];
            decodeKeyed("", key, result3);
            String second = ((String) result3[0]).intern();
            ProvisionRequest request = new ProvisionRequest(first, second);
            // Wraps the request as the body of a result with status code 200 and the two decoded
            // header values.
            NetworkResult.Success success = new NetworkResult.Success<>(200, headers, request);
            // Runs twelve rounds; runBlocking keeps the calling thread waiting until each emitter
            // finishes, so the callback returns only after all twelve.
            for (int round = 1; round < 13; round++) {
                WalletProvisioningHandler$ResultEmitter emitter = new WalletProvisioningHandler$ResultEmitter(success, null);
                CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, emitter);
            }
            // After the emissions the delegate hears of a failure, not a success.
            reportInconclusiveFailure(vppi);
            int step = flowCounter + 9;
            flowCheck = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports the configured wallet to the delegate as ready, replacing whatever supported-wallet
     * result arrived.
     */
    private final void reportReadyWallet(VisaPushProvisioningInterface vppi) {
        ArrayList<VPSupportedWallet> wallets = new ArrayList<>();
        Object walletCreator = VPSupportedWallet.CREATOR;
        VPSupportedWalletCode code = getWalletCode();
        VPProvisionStatus status = VPProvisionStatus.ReadyToProvision;
        String label = walletLabel(getWalletCode());
        Object reasonCreator = VPReason.CREATOR;
        // lastIndexOf on an empty string returns -1, so the key is 14633.
        int key = TextUtils.lastIndexOf("", '0') + 14634;
        Object[] result = new Object[1];
        decodeKeyed("", key, result);
        String reasonText = ((String) result[0]).intern();
        VPReason reason = new VPReason(reasonText);
        // Color.argb(0, 0, 0, 0) is 0, so offset is 127.
        int offset = Color.argb(0, 0, 0, 0) + 127;
        Object[] result1 = new Object[1];
        decodeTable(null, "", null, offset, result1);
        String detail = ((String) result1[0]).intern();
        // The single entry carries the handler's own wallet code, status ReadyToProvision, the
        // label from walletLabel, and the decoded reason and detail.
        wallets.add(new VPSupportedWallet(code, status, label, reason, detail, null, false, 96, null));
        VPSupportedWalletResponse response = new VPSupportedWalletResponse(wallets);
        // The delegate gets a success callback even when this method was reached from
        // supportedWalletFailure.
        getListener().supportedWalletSuccess(vppi, response);
        int step = flowCheck + 41;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 89 / 0;
        }
    }

    /**
     * Sends the delegate a card-provisioning failure whose code and description come from the
     * WalletProvisioningInconclusive type.
     */
    private final void reportInconclusiveFailure(VisaPushProvisioningInterface vppi) {
        VPErrorType type = VPErrorType.WalletProvisioningInconclusive;
        // The error's code and description are read from the enum constant, and the last field is
        // an empty string.
        getListener().cardProvisioningFailure(vppi,
                new VPError(type, type.getCode(), type.getDescription(), ""));
        int step = flowCheck + 29;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 71 / 0;
        }
    }

    /**
     * Decodes an obfuscated string through the character table and stores it in {@code out[0]}.
     */
    private static void decodeTable(int[] codes, String encoded, String chars, int offset, Object[] out) {
        try {
            Object source = encoded;
            decodeCheck = (decodeCounter + 67) % 128;
            // chars is turned into an array only when non-null; it is read only on the decodeChars
            // path.
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            // With a non-null encoded string, the byte path's input becomes its bytes.
            if (encoded != null) {
                source = encoded.getBytes("");
                decodeCheck = (decodeCounter + 83) % 128;
            }
            byte[] bytes = (byte[]) source;
            // Dimensions holds the shared position and length; the reflective step methods below
            // take it as both arguments.
            Dimensions cursor = new Dimensions();
            char[] table = charTable;
            if (table != null) {
                int step = decodeCounter + 43;
                decodeCheck = step % 128;
                int length;
                char[] mapped;
                if (step % 2 == 0) {
                    length = table.length;
                    mapped = new char[length];
                } else {
                    length = table.length;
                    mapped = new char[length];
                }
                // Each table entry is sent through a reflective int method and the returned
                // character is stored at the same index, so the lookup table used below is this
                // mapped copy.
                for (int index = 0; index < length; index++) {
                    char original = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) original};
                        Map<Integer, Object> methods = ReflectionCache.methods;
                        // The resolved Method is cached in ReflectionCache.methods under a fixed
                        // integer key, so class loading and getMethod run only on the first call.
                        Object method = methods.get(-1904377993);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                    (char) (TextUtils.indexOf("", "", 0) + 11827), 49 - Drawable.resolveOpacity(0, 0)))
                                    .getMethod("", int.class);
                            methods.put(-1904377993, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable invokeError) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown when present and the invoke error otherwise.
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                    mapped[index] = charValue;
                }
                decodeCheck = (decodeCounter + 65) % 128;
                table = mapped;
            }
            // The shift comes from charShiftSeed through another cached reflective method and
            // applies to every output character.
            int seed = charShiftSeed;
            int shift;
            try {
                Object[] args = {seed};
                Map<Integer, Object> methods = ReflectionCache.methods;
                Object method = methods.get(-1905986707);
                if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectionCache.loadClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 11828),
                            49 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", int.class);
                    methods.put(-1905986707, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            // Path selection: decodeBytes true reads bytes, else decodeChars true reads the chars
            // array, else the codes array.
            if (!decodeBytes) {
                if (decodeChars) {
                    decodeCheck = (decodeCounter + 47) % 128;
                    // The output length is stored in the cursor so the reflective step method and
                    // the loop share it.
                    char[] decoded = new char[cursor.length = charCodes.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        int last = cursor.length - 1;
                        // Input is read back to front: with length 3, position 0 reads
                        // charCodes[2]. The code minus offset indexes the table, and shift is
                        // subtracted from the entry.
                        decoded[cursor.position] = (char) (table[charCodes[last - cursor.position] - offset] - shift);
                        try {
                            // This loop has no increment of its own; cursor.position moves only
                            // through this reflective call.
                            Object[] args = {cursor, cursor};
                            Map<Integer, Object> methods = ReflectionCache.methods;
                            Object method = methods.get(-1437173097);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                        (char) (11828 - (currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        49 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(-1437173097, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable invokeError) {
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeError;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The codes path advances the cursor directly instead of through a reflective
                // call.
                char[] decoded = new char[cursor.length = codes.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    int last = cursor.length - 1;
                    decoded[cursor.position] = (char) (table[codes[last - cursor.position] - offset] - shift);
                    cursor.position++;
                }
                out[0] = new String(decoded);
                return;
            }
            // The byte path writes one character per input byte.
            char[] decoded = new char[cursor.length = bytes.length];
            cursor.position = 0;
            while (cursor.position < cursor.length) {
                int last = cursor.length - 1;
                // Bytes are signed and offset is added here rather than subtracted: with offset
                // 127, byte 0 reads table[127] and byte -127 reads table[0].
                decoded[cursor.position] = (char) (table[bytes[last - cursor.position] + offset] - shift);
                try {
                    // As on the chars path, only this call moves cursor.position forward.
                    Object[] args = {cursor, cursor};
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(-1437173097);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0),
                                (char) (KeyEvent.normalizeMetaState(0) + 11827),
                                (KeyEvent.getMaxKeyCode() >> 16) + 49)).getMethod("", Object.class, Object.class);
                        methods.put(-1437173097, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes an obfuscated string with the given key and stores it in {@code out[0]}.
     */
    private static void decodeKeyed(String encoded, int key, Object[] out) {
        try {
            // decodeKeyed rewrites decodeCounter from decodeCheck before decoding.
            int step = decodeCheck + 59;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            // Range carries the key and the position; both reflective methods receive it twice and
            // can read or change them.
            Range cursor = new Range();
            cursor.key = key;
            int length = chars.length;
            long[] values = new long[length];
            cursor.position = 0;
            // First pass: each character becomes a long through a reflective method given the
            // character code and the cursor.
            while (cursor.position < chars.length) {
                int index = cursor.position;
                decodeCounter = (decodeCheck + 37) % 128;
                char original = chars[index];
                Map<Integer, Object> methods;
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) original;
                    methods = ReflectionCache.methods;
                    Object method = methods.get(1113046829);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Color.red(0), (char) (11826 - TextUtils.indexOf("", '0', 0)),
                                AndroidCharacter.getMirror('0') + 1))
                                .getMethod("", int.class, Object.class, Object.class);
                        methods.put(1113046829, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                // Each value is XORed with keyMask XOR the constant, so the mask is the same for
                // every character in the call.
                values[index] = longValue ^ (keyMask ^ 0x55001e2cade9d65cL);
                // A second cached method, invoked with the cursor, advances the position; the loop
                // relies on it to end.
                try {
                    Object[] args = {cursor, cursor};
                    Object method = methods.get(622560437);
                    if (method == null) {
                        int classIndex = TextUtils.lastIndexOf("", '0', 0) + 1;
                        char classKey = (char) (Color.rgb(0, 0, 0) + 16789043);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 49)).getMethod("", Object.class, Object.class);
                        methods.put(622560437, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
            }
            // Second pass converts the masked longs to characters, stepping with the same cached
            // advance method.
            char[] decoded = new char[length];
            cursor.position = 0;
            while (cursor.position < chars.length) {
                int index = cursor.position;
                decodeCheck = (decodeCounter + 13) % 128;
                // Casting through int to char keeps only the low 16 bits of each value.
                decoded[index] = (char) (int) values[index];
                try {
                    Object[] args = {cursor, cursor};
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(622560437);
                    if (method == null) {
                        int classIndex = Color.rgb(0, 0, 0) + 16777216;
                        char classKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 11827);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 48))
                                .getMethod("", Object.class, Object.class);
                        methods.put(622560437, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
            }
            // The result is written to out[0]; callers read it back and intern it.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void cardProvisioningFailure(VisaPushProvisioningInterface vppi, VPError error) {
        // The incoming error is never read; the log always names UnknownErrorOccured.
        String walletName = walletLogName(getWalletCode());
        ConsoleLogger consoleLogger = ConsoleLogger.INSTANCE;
        String prefix = this.scenarioPrefix;
        // Color.red(0) is 0, so the key is 12689.
        int key = 12689 - Color.red(0);
        Object[] result = new Object[1];
        decodeKeyed("", key, result);
        String first = ((String) result[0]).intern();
        // Color.red(0) is 0, so offset is 127.
        int offset = Color.red(0) + 127;
        Object[] result1 = new Object[1];
        decodeTable(null, "", null, offset, result1);
        String second = ((String) result1[0]).intern();
        VPErrorType type = VPErrorType.UnknownErrorOccured;
        // Log layout: prefix, first fragment, wallet name, second fragment, wallet name, then the
        // code and description of UnknownErrorOccured separated by spaces.
        consoleLogger.print(prefix + first + walletName + second + walletName + " " + type.getCode() + " " + type.getDescription());
        // Replaces the reported failure with the network-success emissions followed by an
        // inconclusive failure to the delegate.
        sendNetworkSuccess(vppi);
        flowCheck = (flowCounter + 119) % 128;
    }

    @Override
    public void cardProvisioningSuccess(VisaPushProvisioningInterface vppi, VPCardProvisioningResponse response) {
        // The provisioning response is never read; this path logs and ends the same way as
        // cardProvisioningFailure.
        String walletName = walletLogName(getWalletCode());
        ConsoleLogger consoleLogger = ConsoleLogger.INSTANCE;
        String prefix = this.scenarioPrefix;
        // The default scroll delay is far below 65536 ms, so the shift yields 0 and offset is 127.
        int offset = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] result = new Object[1];
        decodeTable(null, "", null, offset, result);
        String first = ((String) result[0]).intern();
        // resolveOpacity returns its first argument when both match, here 0, so offset is 127.
        int offset1 = 127 - Drawable.resolveOpacity(0, 0);
        Object[] result1 = new Object[1];
        decodeTable(null, "", null, offset1, result1);
        String second = ((String) result1[0]).intern();
        VPErrorType type = VPErrorType.UnknownErrorOccured;
        consoleLogger.print(prefix + first + walletName + second + walletName + " " + type.getCode() + " " + type.getDescription());
        // The delegate never sees the incoming success; it receives the emissions and then an
        // inconclusive failure.
        sendNetworkSuccess(vppi);
        int step = flowCheck + 5;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void supportedWalletFailure(VisaPushProvisioningInterface vppi, VPError error) {
        flowCheck = (flowCounter + 53) % 128;
        // These calls' results are discarded; the only outcome passed on is the ready-wallet
        // report below.
        walletLogName(getWalletCode());
        PointF.length(0.0F, 0.0F);
        error.getCode();
        error.getDescription();
        ViewConfiguration.getMaximumFlingVelocity();
        Parcelable.Creator<VPProvisionStatus> creator = VPProvisionStatus.CREATOR;
        // A supported-wallet failure is turned into a success that lists the configured wallet as
        // ready.
        reportReadyWallet(vppi);
        int step = flowCheck + 103;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void supportedWalletSuccess(VisaPushProvisioningInterface vppi, VPSupportedWalletResponse response) {
        flowCounter = (flowCheck + 85) % 128;
        // Scans for the first entry whose code matches the handler's wallet code; other entries
        // are skipped.
        for (VPSupportedWallet wallet : response.getWallets()) {
            if (wallet.getCode() != getWalletCode()) {
                continue;
            }
            String walletName = walletLogName(getWalletCode());
            VPProvisionStatus status = wallet.getStatus();
            VPProvisionStatus expected = VPProvisionStatus.ReadyToProvision;
            // A log line is written only when the matching entry is not ReadyToProvision; it shows
            // the actual status and the expected one.
            if (status != expected) {
                ConsoleLogger consoleLogger = ConsoleLogger.INSTANCE;
                String prefix = this.scenarioPrefix;
                // getMirror('0') has no mirror and returns '0' (48), so offset is 175 - 48 = 127.
                int offset = 175 - AndroidCharacter.getMirror('0');
                Object[] result = new Object[1];
                decodeTable(null, "", null, offset, result);
                String first = ((String) result[0]).intern();
                String statusName = wallet.getStatus().name();
                // Packed position 0 is a group, whose type is 0, so offset is 127.
                int offset1 = 127 - ExpandableListView.getPackedPositionType(0L);
                Object[] result1 = new Object[1];
                decodeTable(null, "", null, offset1, result1);
                consoleLogger.print(prefix + first + walletName + " " + statusName + ((String) result1[0]).intern() + walletName + " " + expected.name());
            }
            // Stops after the first matching entry, so later duplicates of the same code are
            // ignored.
            break;
        }
        // Runs whether or not a match was found, so the delegate always receives a ready wallet
        // from this callback.
        reportReadyWallet(vppi);
        int step = flowCounter + 27;
        flowCheck = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    private final String walletLogName(VPSupportedWalletCode code) {
        int step = flowCounter + 125;
        flowCheck = step % 128;
        if (step % 2 != 0) {
            code.ordinal();
            throw null;
        }
        // Each known wallet code maps to its own decoded name; the first two use table decoding
        // and VCEHPushProvision uses keyed decoding.
        switch (code) {
            case GooglePayPushProvision: {
                // getOffsetBefore with offset 0 returns 0, so offset is 127.
                int offset = TextUtils.getOffsetBefore("", 0) + 127;
                Object[] result = new Object[1];
                decodeTable(null, "", null, offset, result);
                return ((String) result[0]).intern();
            }
            case SamsungPayPushProvision: {
                int offset = Color.red(0) + 127;
                Object[] result = new Object[1];
                decodeTable(null, "", null, offset, result);
                String name = ((String) result[0]).intern();
                flowCounter = (flowCheck + 51) % 128;
                return name;
            }
            case VCEHPushProvision: {
                long uptimeMillis = SystemClock.uptimeMillis();
                // Uptime is positive, so the key is 46934 - 1 = 46933.
                int key = 46934 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] result = new Object[1];
                decodeKeyed("", key, result);
                return ((String) result[0]).intern();
            }
            // Any code outside the three cases throws NoWhenBranchMatchedException, and that
            // reaches the callers uncaught.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final String walletLabel(VPSupportedWalletCode code) {
        flowCounter = (flowCheck + 31) % 128;
        // Builds the label shown in the ready-wallet entry; it falls back the same way as
        // walletLogName for unknown codes.
        switch (code) {
            case GooglePayPushProvision: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The zoom-controls timeout is positive, so its sign is 1 and offset is 127.
                int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
                Object[] result = new Object[1];
                decodeTable(null, "", null, offset, result);
                return ((String) result[0]).intern();
            }
            case SamsungPayPushProvision: {
                // The key-repeat delay is far below 65536 ms, so offset is 127.
                int offset = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] result = new Object[1];
                decodeTable(null, "", null, offset, result);
                String label = ((String) result[0]).intern();
                flowCheck = (flowCounter + 45) % 128;
                return label;
            }
            case VCEHPushProvision: {
                // A scroll bar size under 256 shifts to 0, so the key is 46933.
                int key = 46933 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] result = new Object[1];
                decodeKeyed("", key, result);
                return ((String) result[0]).intern();
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so any throwable escapes undeclared; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
