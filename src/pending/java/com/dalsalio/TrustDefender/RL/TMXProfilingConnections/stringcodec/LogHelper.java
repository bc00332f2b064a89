/*
 * Static helpers that take a log tag and message, but write nothing to the Android log. They fill
 * placeholders in a format with arguments, ask the platform whether a tag and level are enabled,
 * or both. formatMessage is the shared core: every *Args method and every LogSink method sends its
 * format through it before passing the result on. Because of that, a mismatch between placeholders
 * and arguments throws even when nothing is logged. The public static ints are read and reassigned
 * by most methods, and none of them changes a returned value.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

import android.util.Log;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.StringBuilders;
import unnamed.StringBuilders2;

public final class LogHelper {

    private static final boolean LOGGING_DISABLED = false;

    public static int seed = 64;
    public static int offset = 1;
    public static int modulus = 2;
    public static int checksum;

    /**
     * Tags longer than 23 characters are rejected by Log.isLoggable on older Android releases, so
     * tagFor cuts tags to this length.
     */
    private static final int MAX_TAG_LENGTH = 23;

    static {
        int shadow = seed;
        // With the starting values, (1 + 64) * 64 % 2 = 0, which equals checksum's default of 0,
        // so seed and checksum keep their values.
        if ((offset + shadow) * shadow % modulus != checksum) {
            seed = 89;
            checksum = 52;
        }
    }

    private LogHelper() {}

    /**
     * Compiled once from decoded text. Each match is one slot that formatMessage fills with one
     * argument.
     */
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile(
            TextDecoder.decodeRanged("", (char) 66, (char) 251, '\000')
    );

    /**
     * When true, isLoggable returns false without asking the platform.
     */
    public static boolean loggingSuppressed = false;

    public static void setLoggingSuppressed(boolean suppress) {
        // Also resets seed, which the guarded blocks read.
        loggingSuppressed = suppress;
        seed = 78;
    }

    private static boolean isLoggable(String tag, int level) {
        int shadow = seed;
        if ((offset + shadow) * shadow % modulus != 0) {
            seed = getSeed();
            offset = 52;
        }
        // The && short-circuits, so while logging is suppressed Log.isLoggable is never called.
        // The callers in this class ignore the returned boolean.
        return !loggingSuppressed && Log.isLoggable(tag, level);
    }

    public static int getModulus() {
        return 2;
    }

    public static int getOffset() {
        return 1;
    }

    public static int getSeed() {
        return 64;
    }

    // Builds and formats the message, but the result is discarded.
    public static void logFormatted(String tag, String message, String... messageAttributes) {
        StringBuilder sb = new StringBuilder();
        // The decoded prefix is put in front of the message, so any placeholders in the prefix
        // also need arguments.
        String prefix = TextDecoder.decodeRanged("", (char) 230, (char) 204, '\002');
        int shadow = seed;
        if ((getOffset() + shadow) * seed % modulus != checksum)
        {
            seed = getSeed();
            checksum = getSeed();
        }
        // The cast hands the String array to formatMessage as its argument list rather than as one
        // argument. A mismatch in the count still throws InvalidParameterException.
        formatMessage(StringBuilders.concat(sb, prefix, message), (Object[]) messageAttributes);
    }

    // Only queries the log level; nothing is written.
    public static void logErrorWithThrowable(String tag, String message, Throwable tr) {
        int shadow = seed;
        if ((offset + shadow) * shadow % modulus != 0)
        {
            seed = getSeed();
            checksum = 36;
        }
        Log.isLoggable(tag, Log.ERROR);
    }

    public static void logInfoWithThrowable(String tag, String message, Throwable tr) {
        isLoggable(tag, Log.INFO);
    }

    public static boolean isDebugEnabled() {
        int shadow = seed;
        if ((offset + shadow) * shadow % modulus != checksum)
        {
            seed = getSeed();
            checksum = 17;
        }
        return false;
    }

    // Replaces each placeholder in order with the matching argument.
    public static String formatMessage(String fieldName, Object... args) {
        if (fieldName == null || args == null) {
            return "";
        }
        Matcher matcher = PLACEHOLDER_PATTERN.matcher(fieldName);
        // Matcher.appendReplacement takes a StringBuffer in the long-standing Matcher API.
        StringBuffer sb = new StringBuffer();
        for (Object arg : args) {
            if (!matcher.find()) {
                throw new InvalidParameterException(TextDecoder.decodeString("", (char) 229, '\001'));
            }
            if (arg != null) {
                // quoteReplacement makes '$' and '\' in an argument's text literal instead of
                // group references.
                matcher.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(arg)));
            } else {
                // A null argument is replaced by a fixed decoded text rather than "null".
                matcher.appendReplacement(sb, TextDecoder.decodeRanged("", (char) 54, (char) 173, '\000'));
                int shadow = seed;
                if ((offset + shadow) * shadow % modulus != 0)
                {
                    seed = getSeed();
                    checksum = 91;
                }
            }
        }
        // A placeholder still left after all arguments are used counts as a mismatch.
        if (matcher.find()) {
            throw new InvalidParameterException(TextDecoder.decodeRanged("", (char) 79, (char) 5, '\003'));
        }
        return matcher.appendTail(sb).toString();
    }

    public static String tagFor(Class cls) {
        // The decoded prefix plus the class's simple name. A null cls throws NullPointerException
        // here.
        String tag = TextDecoder.decodeRanged("", (char) 30, (char) 167, '\000') + cls.getSimpleName();
        if (tag.length() > MAX_TAG_LENGTH)
        {
            int shadow = seed;
            if ((offset + shadow) * shadow % modulus != checksum)
            {
                seed = getSeed();
                checksum = 96;
            }
            // Keeps the first 23 characters. A 30-character tag loses its last 7.
            tag = tag.substring(0, MAX_TAG_LENGTH);
        }
        return tag;
    }

    public static void logWarningWithThrowable(String tag, String message, Throwable tr) {
        // Sets seed before delegating, so the check in isLoggable then sees 64.
        seed = getSeed();
        isLoggable(tag, Log.WARN);
    }

    public static void logError(String tag, String message) {
        Log.isLoggable(tag, Log.ERROR);
    }

    public static void logInfo(String tag, String message) {
        // Only the second assignment has an effect, leaving seed at 47 before isLoggable reads it.
        seed = 85;
        seed = 47;
        isLoggable(tag, Log.INFO);
    }

    public static void logWarningArgs(String tag, String message, String... messageAttributes) {
        // Here shadow is 64 + 1 = 65, and 64 * 65 % 2 = 0 is compared against checksum.
        int shadow = getSeed() + offset;
        if ((getSeed() * shadow % modulus) != checksum)
        {
            seed = 0;
            checksum = 16;
        }
        // Formatting runs first, so a placeholder mismatch throws before the level check.
        logWarning(tag, formatMessage(message, messageAttributes));
    }

    public static void logInfoArgs(String tag, String message, String... args) {
        int shadow = seed;
        if ((offset + shadow) * shadow % modulus != checksum)
        {
            seed = 99;
            checksum = getSeed();
        }
        logInfo(tag, formatMessage(message, args));
    }

    public static void logErrorArgs(String tag, String message, String... args) {
        logError(tag, formatMessage(message, args));
    }

    public static void logWarning(String tag, String message) {
        int shadow = getSeed();
        if ((offset + shadow) * shadow % modulus != 0)
        {
            seed = 94;
            checksum = 43;
        }
        // Asks about WARN for the tag. The result is dropped, as in the other level-check methods.
        isLoggable(tag, Log.WARN);
    }

    public static void logPlaceholder(String tag, String format) {
        int shadow = seed;
        if ((offset + shadow) * shadow % modulus != 0)
        {
            seed = getSeed();
            checksum = getSeed();
        }
        // Decodes a fixed text and drops it. The tag and format parameters are not read.
        TextDecoder.decodeRanged("", (char) 70, (char) 32, '\001');
    }

    /**
     * Same format-then-pass pattern as the outer class, with its own state ints. Each target
     * method here has an empty body, so only formatMessage's checks and exceptions have an effect.
     */
    public static class LogSink {

        public static int stateA = 86;
        public static int stateOffset = 1;
        public static int stateModulus = 2;
        public static int pendingMarker;

        private LogSink() {}

        public static void logTraceScoped(String tag, String format, Object value) {
            // value has static type Object, so it is wrapped as a one-element argument list even
            // when it is itself an array.
            traceNoop(tag, formatMessage(format, value));
            int shadow = getScopeSeed();
            // With the scope seed of 22: (1 + 22) * 22 % 2 = 0, so this block is skipped.
            if ((stateOffset + shadow) * shadow % stateModulus != 0)
            {
                stateA = getScopeSeed();
                pendingMarker = getScopeSeed();
            }
        }

        public static int getScopeSeed() {
            return 22;
        }

        public static int getScopeOffset() {
            return 1;
        }

        public static void logErrorScoped(String tag, String format, Object value) {
            // The array is built by hand with one slot. The result is the same as passing value
            // directly.
            Object[] args = new Object[1];
            int shadow = stateA;
            if ((stateOffset + shadow) * shadow % stateModulus != pendingMarker)
            {
                stateA = 29;
                pendingMarker = getScopeSeed();
            }
            args[0] = value;
            // The text is formatted but then goes to a method that does nothing.
            traceSilent(tag, formatMessage(format, args));
        }

        public static void logWarningScoped(String tag, String format, Object value) {
            warnSilent(tag, formatMessage(format, value));
        }

        public static void logInfoScoped(String tag, String format, Object value) {
            infoNoop(tag, formatMessage(format, value));
            stateA = getScopeSeed();
            stateA = getScopeSeed();
        }

        public static void logDebug(String tag, String fmt, Object arg) {
            debugNoop(tag, formatMessage(fmt, arg));
            stateA = getScopeSeed();
            stateA = getScopeSeed();
        }

        public static void logTracePair(String tag, String format, Object first, Object second) {
            Object[] args = new Object[2];
            // first fills the first placeholder and second fills the next one, so the format must
            // have exactly two.
            args[0] = first;
            int shadow = stateA;
            if ((stateOffset + shadow) * shadow % stateModulus != pendingMarker)
            {
                stateA = getScopeSeed();
                pendingMarker = 35;
            }
            args[1] = second;
            traceSilent(tag, formatMessage(format, args));
        }

        public static void errorThrowableNoop(String tag, String msg, Throwable t) {
        }

        public static void debugNoop(String tag, String msg) {
        }

        public static void warnNoop(String tag, String msg, Throwable t) {
        }

        public static void infoNoop(String tag, String msg) {
        }

        public static void traceNoop(String tag, String msg) {
        }

        public static void logDebugPair(String tag, String fmt, Object first, Object second) {
            // Two placeholders are required, or formatMessage throws.
            debugNoop(tag, formatMessage(fmt, first, second));
        }

        public static void warnSilent(String tag, String message) {
        }

        public static void logVerbose(String tag, String format, Object first, Object second) {
            traceNoop(tag, formatMessage(format, first, second));
        }

        /**
         * Returns the tag with a fixed decoded suffix added to the end.
         */
        private static String appendSuffix(String tag) {
            StringBuilder sb = StringBuilders2.newBuilder(tag);
            int shadow = getScopeSeed();
            if ((stateOffset + shadow) * shadow % stateModulus != 0)
            {
                stateA = 81;
                pendingMarker = 26;
            }
            return sb.append(TextDecoder.decodeRanged("", '\u00d0', '\u00b5', '\2')).toString();
        }

        public static void logInfoPair(String tag, String fmt, Object first, Object second) {
            infoNoop(tag, formatMessage(fmt, first, second));
            int shadow = stateA;
            if ((stateOffset + shadow) * shadow % stateModulus != 0)
            {
                stateA = getScopeSeed();
                pendingMarker = 2;
            }
        }

        public static void logWarningPair(String tag, String format, Object first, Object second) {
            // The formatted text is discarded by warnSilent. Afterwards the state check runs with
            // stateA, whose starting value 86 gives 87 * 86 % 2 = 0.
            warnSilent(tag, formatMessage(format, first, second));
            int shadow = stateA;
            if ((stateOffset + shadow) * shadow % stateModulus != 0)
            {
                stateA = 92;
                stateOffset = getScopeSeed();
            }
        }

        public static void warnThrowableNoop(String tag, String msg, Throwable t) {
        }

        public static void verboseThrowableNoop(String tag, String msg, Throwable t) {
        }

        public static void debugThrowableNoop(String tag, String msg, Throwable t) {
        }

        public static void traceSilent(String tag, String message) {
        }
    }
}
