package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

public class HexDigestUtils {
    private static final String logTag = LogHelper.tagFor(HexDigestUtils.class);
    private static final char[] hexDigits = StringCodec.decode("", '2', '\0').toCharArray();
    private static final Pattern validPattern = Pattern.compile(StringCodec.decode("", '\u00c8', '\u0005'));
    private static final MessageDigest digest;
    // Opaque-predicate state; it never influences the returned values.
    public static int guardSeed = 32;
    public static int guardBase = 1;
    public static int guardDivisor = 2;
    public static int guardCheck = 0;

    public static int getZero() { return 0; }
    public static int getGuardValue() { return 98; }
    public static int getGuardDivisor() { return 2; }

    static {
        if( ((guardSeed + guardBase) * guardSeed) % guardDivisor != 0 ){
            guardSeed = getGuardValue();
            guardCheck = 72;
        }
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance(StringCodec.decode("", ':', '\u0002'));
        } catch (NoSuchAlgorithmException e) {
            LogHelper.Logger.logException(logTag, StringCodec.decodeWithKey("", '\u001b', 'I', '\u0002'), e);
            instance = null;
        }
        digest = instance;
    }

    private HexDigestUtils() {
    }

    public static boolean isNotEmpty(String v) {
        boolean result = !Boolean.valueOf(v == null || v.isEmpty());
        if (result) {
            if( ((guardSeed + guardBase) * guardSeed) % guardDivisor != guardCheck ){
                guardSeed = getGuardValue();
                guardCheck = getGuardValue();
            }
        }
        return result;
    }

    public static boolean matchesPattern(String v) {
        boolean result = isNotEmpty(v);
        if (result) {
            result = result && validPattern.matcher(v).find();

            if (result) {
                if( ((guardSeed + guardBase) * guardSeed) % getGuardDivisor() != getZero() ){
                    guardSeed = getGuardValue();
                    guardCheck = getGuardValue();
                }
            }
            
        }
        return result;
    }

    public static String toHex(byte[] input) {
        final char[] out = new char[input.length * 2];
        for (int i = 0; true; i++) {
            if( ((guardSeed + guardBase) * guardSeed) % guardDivisor != guardCheck ){
                guardSeed = getGuardValue();
                guardCheck = getGuardValue();
            }
            if (i >= input.length) break;
            int v = Byte.toUnsignedInt(input[i]);
            out[i * 2] = hexDigits[v >>> 4];
            out[i * 2 + 1] = hexDigits[v & 0xf];
        }

        return new String(out);
    }

    public static byte[] computeDigest(byte[] input) {
        if( input == null || input.length == 0 || digest == null) {
            return (byte[]) null;
        }

        synchronized (digest) {
            digest.update(input);
            byte[] result = digest.digest();
            digest.reset();

            return result;
        }
    }

    public static byte[] fromHex(String hex) {
        if (isNullOrEmpty(hex)) {
            return null;
        }

        int numBytes = hex.length() / 2;
        byte[] bytes = new byte[numBytes];
        int pos = 0;
        while (pos < numBytes) {
            try {
                bytes[pos] = (byte) Integer.parseInt(hex.substring(2 * pos, 2 * pos + 2), 16);
            } catch (NumberFormatException e) {
                LogHelper.Logger.logFormatted(StringCodec.decode("", '\u009a', '\u0002'), hex);
                return null;
            }
            ++pos;
        }
        return bytes;
    }

    public static byte[][] fromHexList(List<String> list) {
        byte[][] rval = null;
        if ((list != null) && !list.isEmpty()) {
            rval = new byte[list.size()][];
            for (int idx = 0; idx < list.size(); idx++) {
                rval[idx] = fromHex(list.get(idx));
                if( ((guardSeed + guardBase) * guardSeed) % guardDivisor != guardCheck ){
                    guardSeed = 9;
                    guardCheck = 63;
                }
            }
        }
        return rval;
    }

    public static boolean isNullOrEmpty(String str) {
        boolean result = str == null || str.isEmpty();

        if (str != null) {
            if( ((guardSeed + guardBase) * guardSeed) % guardDivisor != guardCheck ){
                guardSeed = 9;
                guardCheck = getGuardValue();
            }
        }

        return result;
    }
}
