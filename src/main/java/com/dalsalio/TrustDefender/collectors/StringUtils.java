/*
 * String helpers for collectors: an emptiness check, a hex digest and a trim that maps null to an
 * empty string.
 */
package com.dalsalio.TrustDefender.collectors;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    /**
     * Hex SHA-256 of the value; null stays null.
     */
    public static String hash(String value) {
        if (value == null) {
            return null;
        }
        try {
            // Hashes the UTF-8 bytes, so equal text gives the same digest on every device.
            byte[] digest = MessageDigest.getInstance(HashAlgorithm.SHA256.algorithmName)
                    .digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes negative bytes print as two hex digits, so byte -1 gives
                // ff; a 32-byte digest yields 64 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // A missing algorithm yields null, the same as a null input, so callers cannot tell
            // the two apart.
            return null;
        }
    }

    /**
     * Trimmed value, or "" for null.
     */
    public static String normalize(String value) {
        return value == null ? "" : value.trim();
    }
}
