package com.visa.mobileEnablement.dms.security;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.visa.mobileEnablement.displayCard.crypto.SymbolRecord;
import com.visa.mobileEnablement.displayCard.jose.JoseService;
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader;
import com.visa.mobileEnablement.displayCard.provider.Lease;
import com.visa.mobileEnablement.dms.model.AuthenticatedMessage;
import com.visa.mobileFoundation.dataProvider.Logger;

import java.util.Map;

import unnamed.Intrinsics;

/**
 * Handles message encryption and decryption with session-level cryptographic operations.
 * Provides encoding/decoding capabilities with lease-based authentication support.
 */
public final class DefaultMessageCipher implements SecureMessageHandler {
    public static byte[] lookupBytes;
    public static int lookupSeed;
    private static int decodeRound;
    private static int decodeTurn;
    private static int flowState;
    private static int flowSeed;
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    private final KeyBundle keys;
    private final String subjectId;
    private final String appInstanceId;
    private Lease session;

    static {
        initLookup();
        decodeRound = 0;
        decodeTurn = 1;
        flowState = 0;
        flowSeed = 1;
        keyLong = 5829560895177557812L;
        keyInt = 1905329972;
        keyChar = '\uda85';
    }

    public DefaultMessageCipher(KeyBundle keys, String subjectId, String appInstanceId, Lease session) {
        Intrinsics.checkNotNullParameter(keys, "");
        Intrinsics.checkNotNullParameter(subjectId, "");
        Intrinsics.checkNotNullParameter(appInstanceId, "");
        this.keys = keys;
        this.subjectId = subjectId;
        this.appInstanceId = appInstanceId;
        this.session = session;
    }

    // Decodes an obfuscated string into decodedString[0] with reflectively resolved helpers.
    private static void decodeString(String seedText, char keyToken, String encodedText, int ivHash, String tableText, Object[] decodedString) {
        try {
            char[] tableChars;
            if (tableText != null) {
                decodeTurn = (decodeRound + 109) % 128;
                tableChars = tableText.toCharArray();
            } else {
                tableChars = null;
            }
            char[] encodedChars;
            if (encodedText != null) {
                decodeRound = (decodeTurn + 31) % 128;
                encodedChars = encodedText.toCharArray();
                decodeRound = (decodeTurn + 59) % 128;
            } else {
                encodedChars = null;
            }
            char[] seedChars = seedText != null ? seedText.toCharArray() : null;

            SymbolRecord record = new SymbolRecord();
            char[] state = new char[seedChars.length];
            char[] table = new char[tableChars.length];
            System.arraycopy(seedChars, 0, state, 0, seedChars.length);
            System.arraycopy(tableChars, 0, table, 0, tableChars.length);

            state[0] ^= keyToken;
            table[2] += (char) ivHash;
            char[] output = new char[encodedChars.length];
            record.index = 0;

            while (record.index < output.length) {
                int tableIndex = invokeIndexMethod(record);
                int stateIndex = invokeReverseIndexMethod(record);
                invokeEncryptMethod(record, state[record.index % 4] * 32718, table[tableIndex]);
                table[stateIndex] = invokeCalculateMethod(state[stateIndex] * 32718, table[tableIndex]);
                char symbol = state[stateIndex] = record.symbol;
                int position = record.index;
                output[position] = (char) (int) (symbol ^ encodedChars[position] ^ (keyLong ^ 0x50e6c2bf71910734L)
                        ^ (int) (keyInt ^ 0x50e6c2bf71910734L) ^ (char) (int) (keyChar ^ 0x50e6c2bf71910734L));
                record.index = position + 1;
            }

            decodedString[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static int invokeIndexMethod(SymbolRecord record) throws Throwable {
        try {
            Object[] args = new Object[]{record};
            Map cache = PayloadLoader.methodCache;
            Object cachedMethod = cache.get(-1913742052);
            if (cachedMethod == null) {
                int engineSubtrahend = 2204 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                char engineMask = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 55988);
                int engineOffset = 47 - TextUtils.getOffsetAfter("", 0);
                Class failedClass = (Class) PayloadLoader.invokeEngine(engineSubtrahend, engineMask, engineOffset);
                cachedMethod = failedClass.getMethod("", Object.class);
                cache.put(-1913742052, cachedMethod);
            }
            return ((Integer) ((java.lang.reflect.Method) cachedMethod).invoke(null, args)).intValue();
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thrown;
        }
    }

    private static int invokeReverseIndexMethod(SymbolRecord record) throws Throwable {
        try {
            Object[] args = new Object[]{record};
            Map cache = PayloadLoader.methodCache;
            Object cachedMethod = cache.get(1527833594);
            if (cachedMethod == null) {
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int engineAdditionend = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 1030;
                char engineMask = (char) (TextUtils.indexOf("", '0') + 28158);
                int engineOffset = 46 - android.os.Process.getGidForName("");
                Class failedClass = (Class) PayloadLoader.invokeEngine(engineAdditionend, engineMask, engineOffset);
                byte offset = 0;
                byte engineCount = (byte) offset;
                Object[] result = new Object[1];
                decodeBytes(offset, engineCount, engineCount, result);
                String failedMethodName = (String) result[0];
                cachedMethod = failedClass.getMethod(failedMethodName, Object.class);
                cache.put(1527833594, cachedMethod);
            }
            return ((Integer) ((java.lang.reflect.Method) cachedMethod).invoke(null, args)).intValue();
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thrown;
        }
    }

    private static void invokeEncryptMethod(SymbolRecord record, int multiplier, int tableValue) throws Throwable {
        try {
            Object[] args = new Object[]{record, multiplier, tableValue};
            Map cache = PayloadLoader.methodCache;
            Object cachedMethod = cache.get(1842918870);
            if (cachedMethod == null) {
                int engineAdditionend = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 696;
                char secondChar = (char) Color.alpha(0);
                int secondInt = 46 - View.MeasureSpec.getSize(0);
                Class failedClass = (Class) PayloadLoader.invokeEngine(engineAdditionend, secondChar, secondInt);
                byte offset = 0;
                byte engineCount = (byte) (offset + 1);
                Object[] result = new Object[1];
                decodeBytes(offset, engineCount, (byte) (engineCount - 1), result);
                String failedMethodName = (String) result[0];
                Class[] parameterTypes = new Class[3];
                Class intType = Integer.TYPE;
                parameterTypes[0] = Object.class;
                parameterTypes[1] = intType;
                parameterTypes[2] = intType;
                cachedMethod = failedClass.getMethod(failedMethodName, parameterTypes);
                cache.put(1842918870, cachedMethod);
            }
            ((java.lang.reflect.Method) cachedMethod).invoke(null, args);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thrown;
        }
    }

    private static char invokeCalculateMethod(int multiplier, int tableValue) throws Throwable {
        try {
            Object[] args = new Object[]{multiplier, tableValue};
            Map cache = PayloadLoader.methodCache;
            Object cachedMethod = cache.get(-952092488);
            if (cachedMethod == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int engineAdditionend = 2298 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                char engineMask = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 7930);
                int engineOffset = TextUtils.indexOf("", "", 0, 0) + 47;
                Class intType = Integer.TYPE;
                Class failedClass = (Class) PayloadLoader.invokeEngine(engineAdditionend, engineMask, engineOffset);
                cachedMethod = failedClass.getMethod("", intType, intType);
                cache.put(-952092488, cachedMethod);
            }
            return ((Character) ((java.lang.reflect.Method) cachedMethod).invoke(null, args)).charValue();
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thrown;
        }
    }

    @Override
    public Lease getSession() {
        int seed = flowSeed;
        int step = seed + 47;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        Lease session = this.session;
        seed += 59;
        flowState = seed % 128;
        if (seed % 2 != 0) {
            int unused = 87 / 0;
        }
        return session;
    }

    @Override
    public String unmask(String message) {
        Intrinsics.checkNotNullParameter(message, "");
        String decrypted = JoseService.INSTANCE.encryptEcdhes(message, this.keys.getFourthBlock());
        char firstChar = (char) (Color.rgb(0, 0, 0) + 16777406);
        int firstInt = -1 - TextUtils.lastIndexOf("", '0');
        Object[] result = new Object[1];
        decodeString("", firstChar, "", firstInt, "\u0000\u0000\u0000\u0000", result);
        Logger.INSTANCE.log(((String) result[0]).intern());
        char secondChar = (char) (29493 - TextUtils.indexOf("", "", 0, 0));
        int secondInt = Gravity.getAbsoluteGravity(0, 0);
        Object[] secondResult = new Object[1];
        decodeString("", secondChar, "", secondInt, "\u0000\u0000\u0000\u0000", secondResult);
        Logger.INSTANCE.log(((String) secondResult[0]).intern());
        int step = flowSeed + 45;
        flowState = step % 128;
        if (step % 2 != 0) {
            int unused = 28 / 0;
        }
        return decrypted;
    }

    public final KeyBundle getKeys() {
        int step = flowSeed + 93;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.keys;
    }

    @Override
    public void setSession(Lease value) {
        int step = flowSeed + 97;
        flowState = step % 128;
        int parity = step % 2;
        this.session = value;
        if (parity != 0) {
            throw null;
        }
    }

    @Override
    public String wrapValue(String message) {
        Intrinsics.checkNotNullParameter(message, "");
        String decrypted = JoseService.INSTANCE.decryptJwe(message, this.keys.getFirstBlock());
        char firstChar = (char) (190 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        int firstInt = ViewConfiguration.getLongPressTimeout() >> 16;
        Object[] result = new Object[1];
        decodeString("", firstChar, "", firstInt, "\u0000\u0000\u0000\u0000", result);
        Logger.INSTANCE.log(((String) result[0]).intern());
        char secondChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 5476);
        int secondInt = android.os.Process.getThreadPriority(0) + 20 >> 6;
        Object[] secondResult = new Object[1];
        decodeString("", secondChar, "", secondInt, "\u0000\u0000\u0000\u0000", secondResult);
        Logger.INSTANCE.log(((String) secondResult[0]).intern());
        int step = flowSeed + 115;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return decrypted;
    }

    @Override
    public void applyTo(AuthenticatedMessage.Builder builder) {
        int step = flowState + 27;
        flowSeed = step % 128;
        int parity = step % 2;
        String accessToken = null;
        if (parity == 0) {
            Intrinsics.checkNotNullParameter(builder, "");
            getSession();
            throw null;
        }
        Intrinsics.checkNotNullParameter(builder, "");
        Lease session = getSession();
        if (session != null) {
            accessToken = session.getSecretToken();
        } else {
            flowState = (flowSeed + 11) % 128;
        }
        builder.setAccessToken(accessToken).setSubjectId(this.subjectId).setAuthenticityKey(this.keys.getSecondBlock()).setAppInstanceId(this.appInstanceId);
    }

    @Override
    public String mask(String message) {
        Intrinsics.checkNotNullParameter(message, "");
        String encrypted = JoseService.INSTANCE.encryptJwe(message, this.keys.getFirstBlock());
        char firstChar = (char) (190 - Color.blue(0));
        int firstInt = Color.red(0);
        Object[] result = new Object[1];
        decodeString("", firstChar, "", firstInt, "\u0000\u0000\u0000\u0000", result);
        Logger.INSTANCE.log(((String) result[0]).intern());
        char secondChar = (char) (29493 - TextUtils.getCapsMode("", 0, 0));
        int secondInt = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] secondResult = new Object[1];
        decodeString("", secondChar, "", secondInt, "\u0000\u0000\u0000\u0000", secondResult);
        Logger.INSTANCE.log(((String) secondResult[0]).intern());
        flowState = (flowSeed + 77) % 128;
        return encrypted;
    }

    public static void initLookup() {
        lookupBytes = new byte[]{};
        lookupSeed = 242;
    }

    // Rebuilds a short method name from lookupBytes into result[0].
    private static void decodeBytes(int indexSeed, byte startAdjust, byte halfLength, Object[] result) {
        int lastIndex = halfLength * 2;
        byte current = (byte) (111 - startAdjust);
        byte[] table = lookupBytes;
        int tableIndex = 4 - indexSeed * 3;
        byte[] out = new byte[lastIndex + 1];
        int position = 0;
        if (table == null) {
            current = (byte) (current + lastIndex);
            ++tableIndex;
        }

        do {
            out[position] = (byte) (current & 255);
            if (position == lastIndex) {
                result[0] = new String(out, 0);
                return;
            }

            ++position;
            current = (byte) (current + table[tableIndex]);
            ++tableIndex;
        } while (true);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
