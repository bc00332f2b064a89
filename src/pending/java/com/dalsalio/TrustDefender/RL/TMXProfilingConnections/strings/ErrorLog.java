package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

import android.util.Log;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.StringBuilders;

public final class ErrorLog {

    public static int guardAddend = 1;

    public static int guardDivisor = 2;

    public static int guardRemainder;

    public static int guardValue = 64;

    private static final int maxTagLength = 23;

    static {
        if ((guardValue + guardAddend) * guardValue % guardDivisor != guardRemainder) {
            guardValue = getGuardValue();
            guardRemainder = getGuardValue();
        }
    }

    private ErrorLog() {
    }

    public static class Reporter {
        public static int guardAddend = 1;

        public static int guardDivisor = 2;

        public static int guardRemainder;

        public static int guardValue = 51;

        private Reporter() {
        }

        public static int getZero() {
            return 0;
        }

        public static int getOne() {
            return 1;
        }

        public static int getEight() {
            return 8;
        }

        private static String buildTag(final String base) {
            final StringBuilder result = StringBuilders.startBuilder(base);
            if ((getEight() + guardAddend) * getEight() % guardDivisor != 0) {
                guardValue = 81;
                guardRemainder = 26;
            }
            result.append(StringTable.decodeString("", 'B', '\u00fb', '\0'));
            return result.toString();
        }

        public static void logEmptyA(final String tag, final String message) {
        }

        public static void logEmptyB(final String tag, final String message) {
        }

        public static void logEmptyC(final String tag, final String message) {
        }

        public static void logEmptyD(final String tag, final String message) {
        }

        public static void logPlain(final String tag, final String message) {
        }

        public static void logThrowableA(final String tag, final String message, final Throwable throwable) {
        }

        public static void logThrowableB(final String tag, final String message, final Throwable throwable) {
        }

        public static void logThrowableC(final String tag, final String message, final Throwable throwable) {
        }

        public static void logThrowableD(final String tag, final String message, final Throwable throwable) {
        }

        public static void logThrowableE(final String tag, final String message, final Throwable throwable) {
        }

        public static void logTwoArgs(final String baseTag, final String message, final Object firstArg, final Object secondArg) {
            if ((guardValue + guardAddend) * guardValue % guardDivisor != guardRemainder) {
                guardValue = getEight();
                guardRemainder = 35;
            }
            logEmptyA(baseTag, formatMessage(message, firstArg, secondArg));
        }

        public static void logSingle(final String baseTag, final String message, final Object arg) {
            logEmptyC(baseTag, formatMessage(message, arg));
            if ((getEight() + guardAddend) * getEight() % guardDivisor != 0) {
                guardValue = getEight();
                guardRemainder = getEight();
            }
        }

        public static void logInfoSingle(final String baseTag, final String message, final Object arg) {
            if ((getEight() + guardAddend) * getEight() % guardDivisor != guardRemainder) {
                guardValue = 47;
                guardRemainder = getEight();
            }
            logPlain(baseTag, formatMessage(message, arg));
        }

        public static void logVerbosePair(final String baseTag, final String message, final Object firstArg, final Object secondArg) {
            logEmptyB(baseTag, formatMessage(message, firstArg, secondArg));
            if ((guardValue + guardAddend) * guardValue % guardDivisor != 0) {
                guardValue = getEight();
                guardRemainder = 2;
            }
        }

        public static void logWarnPair(final String baseTag, final String message, final Object firstArg, final Object secondArg) {
            final String content = formatMessage(message, firstArg, secondArg);
            if ((guardValue + guardAddend) * guardValue % guardDivisor != 0) {
                guardValue = 83;
                guardRemainder = 70;
            }
            logEmptyD(baseTag, content);
        }

        public static void logDebugPair(final String tag, final String message, final Object firstArg, final Object secondArg) {
            final String finalMessage = formatMessage(message, firstArg, secondArg);
            logPlain(tag, finalMessage);
        }

        public static void logErrorSingle(final String baseTag, final String message, final Object arg) {
            if ((guardValue + guardAddend) * guardValue % guardDivisor != guardRemainder) {
                guardValue = 29;
                guardRemainder = getEight();
            }
            logEmptyA(baseTag, formatMessage(message, arg));
        }

        public static void logErrorPair(final String baseTag, final String message, final Object firstArg, final Object secondArg) {
            logEmptyC(baseTag, formatMessage(message, firstArg, secondArg));
        }

        public static void logVerboseSingle(final String baseTag, final String message, final Object arg) {
            if ((guardValue + guardAddend) * guardValue % guardDivisor != guardRemainder) {
                guardValue = 0 + 0 + 16 * 3;
                guardRemainder = getEight() * getOne();
            }
            logEmptyD(baseTag, formatMessage(message, arg));
        }

        public static void logWarnSingle(final String baseTag, final String message, final Object arg) {
            logEmptyB(baseTag, formatMessage(message, arg));
            guardValue = getEight();
        }
    }

    public static boolean loggingDisabled = false;

    public static void setLoggingDisabled(final boolean disabled) {
        loggingDisabled = disabled;
        guardValue = 78;
    }

    public static void logWarningMessage(final String tag, final String message) {
        if ((getGuardValue() + guardAddend) * getGuardValue() % guardDivisor != 0) {
            guardValue = 94;
            guardRemainder = 43;
        }
        if (isLoggable(tag, 5)) {
        }
    }

    public static void logWarningFormatted(final String tag, final String messagePattern, final String... parameters) {
        if ((getGuardValue() + guardAddend) * getGuardValue() % guardDivisor != guardRemainder) {
            guardValue = 0;
            guardRemainder = 16;
        }
        logWarningMessage(tag, formatMessage(messagePattern, (Object[]) parameters));
    }

    public static void logWarningThrowable(final String tag, final String message, final Throwable throwable) {
        guardValue = getGuardValue();
        if (isLoggable(tag, 5)) {
        }
    }

    public static void logInfoMessage(final String tag, final String message) {
        if ((guardValue + guardAddend) * guardValue % guardDivisor != guardRemainder) {
            guardValue = getGuardValue();
            guardRemainder = getGuardValue();
        }
        if (isLoggable(tag, 4)) {
        }
    }

    public static void logInfoFormatted(final String tag, final String messagePattern, final String... parameters) {
        logInfoMessage(tag, formatMessage(messagePattern, (Object[]) parameters));
    }

    public static void logInfoThrowable(final String tag, final String message, final Throwable throwable) {
        if (isLoggable(tag, 4)) {
        }
        if ((guardValue + guardAddend) * guardValue % guardDivisor != guardRemainder) {
            guardValue = getGuardValue();
            guardRemainder = 37;
        }
    }

    public static void logDebugMessage(final String tag, final String message) {
        StringTable.decodeString("", '\u00e6', '\u00cc', '\u0002');
        if ((guardValue + guardAddend) * guardValue % guardDivisor != 0) {
            guardValue = getGuardValue();
            guardRemainder = getGuardValue();
        }
    }

    public static void logErrorFormatted(final String tag, final String messagePattern, final String... parameters) {
        logErrorMessage(tag, formatMessage(messagePattern, (Object[]) parameters));
    }

    public static void logErrorThrowable(final String tag, final String message, final Throwable throwable) {
        if ((guardValue + guardAddend) * guardValue % guardDivisor != 0) {
            guardValue = getGuardValue();
            guardRemainder = 36;
        }
        Log.isLoggable(tag, 6);
    }


    public static void logErrorMessage(final String tag, final String message) {
        Log.isLoggable(tag, 6);
    }

    private static boolean isLoggable(final String tag, final int level) {
        if ((guardValue + guardAddend) * guardValue % guardDivisor != 0) {
            guardValue = getGuardValue();
            guardAddend = 52;
        }
        return !loggingDisabled && Log.isLoggable(tag, level);
    }

    private static final boolean verbose = false;

    public static void logDebugFormatted(final String tag, final String messagePattern, final String... parameters) {
        if ((getGuardValue() + guardAddend) * getGuardValue() % guardDivisor != 0) {
            guardValue = getGuardValue();
            guardRemainder = getGuardValue();
        }
        formatMessage(StringTable.decodeCompact("", '\u00df', '\u0002') + messagePattern, parameters);
    }

    public static String formatMessage(final String template, final Object... args) {
        if (template == null || args == null) {
            return "";
        }
        final Matcher matcher = placeholderPattern.matcher(template);
        final StringBuffer buffer = new StringBuffer();
        for (final Object arg : args) {
            if (!matcher.find()) {
                throw new InvalidParameterException(StringTable.decodeString("", '6', '\u00ad', '\0'));
            } else {
                if (arg != null) {
                    matcher.appendReplacement(buffer, Matcher.quoteReplacement(String.valueOf(arg)));
                    if ((guardValue + guardAddend) * guardValue % guardDivisor != guardRemainder) {
                        guardValue = getGuardValue();
                        guardRemainder = getGuardValue();
                    }
                } else {
                    matcher.appendReplacement(buffer, StringTable.decodeString("", '\u001e', '\u00a7', '\0'));
                }
            }
        }
        if (matcher.find()) {
            throw new InvalidParameterException(StringTable.decodeCompact("", '\u00e5', '\u0001'));
        } else {
            return matcher.appendTail(buffer).toString();
        }
    }

    public static String getLogTag(final Class<?> clazz) {
        if ((guardValue + guardAddend) * guardValue % guardDivisor != 0) {
            guardValue = 41;
            guardRemainder = getGuardValue();
        }
        final String tag = StringTable.decodeString("", 'F', ' ', '\u0001') + clazz.getSimpleName();
        if (tag.length() > maxTagLength) {
            return tag.substring(0, maxTagLength);
        }

        return tag;
    }

    private static final Pattern placeholderPattern = Pattern.compile(StringTable.decodeString("", 'O', '\u0005', '\u0003'));

    public static boolean isTampered() {
        int value = 4;
        try {
            while (true) {
                value /= 0;
            }
        } catch (Exception e) {
            guardValue = 96;
            try {
                while (true) {
                    int[] probe = new int[-1];
                }
            } catch (Exception e1) {
                guardValue = 82;
                try {
                    while (true) {
                        value /= 0;
                    }
                } catch (Exception e2) {
                    guardValue = getGuardValue();
                    return false;
                }
            }
        }
    }



    public static int getGuardValue() {
        return 64;
    }

    public static int getGuardUnit() {
        return 1;
    }



}
