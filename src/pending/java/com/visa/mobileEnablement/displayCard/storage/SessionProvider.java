/*
 * Declares a session record's identifiers, token, signature, timestamp and lifecycle operations,
 * with Defaults supplying static helpers that take the implementing instance as self. The token
 * and timestamp helpers both take the crypto client ID from SessionDataHolder's environment
 * configuration and read the matching EntryRegistry entry. They therefore reflect registry state
 * at call time and ignore self.
 */
package com.visa.mobileEnablement.displayCard.storage;

import android.os.Build;

import com.visa.mobileEnablement.displayCard.provider.EntryRegistry;
import com.visa.mobileEnablement.mepAnalytics.session.SessionDataHolder;

import unnamed.Intrinsics;

public interface SessionProvider {
    public static final class Defaults {
        public static String fetchSessionToken(SessionProvider self) throws Exception {
            EntryRegistry registry = EntryRegistry.INSTANCE;
            SessionDataHolder session = SessionDataHolder.INSTANCE;
            String clientId = session.getEnvironmentConfig().getCryptoClientId();
            return registry.lookup(clientId).getToken();
        }

        public static String getManufacturer(SessionProvider self) {
            // Returns the device manufacturer reported by the platform; self is not used.
            String s = Build.MANUFACTURER;
            Intrinsics.checkNotNullExpressionValue(s, "");
            return s;
        }

        public static long fetchTimestamp(SessionProvider self) throws Exception {
            EntryRegistry registry = EntryRegistry.INSTANCE;
            SessionDataHolder session = SessionDataHolder.INSTANCE;
            String clientId = session.getEnvironmentConfig().getCryptoClientId();
            return registry.lookup(clientId).getTimestamp();
        }

        /**
         * Returns true only when session ID, account ID, session token and user ID are each
         * non-null and non-empty, checked in that order. The first failing check returns false
         * without calling the later getters, so a session ID of "s1" with an empty account ID
         * returns false before getSessionToken runs.
         */
        public static boolean hasAllFields(SessionProvider self) {
            CharSequence charSequence = self.getSessionId();
            if (!(charSequence == null
                    || charSequence.length() == 0)) {
                CharSequence charSequence2 = self.getAccountId();
                if (!(charSequence2 == null
                        || charSequence2.length() == 0)) {
                    CharSequence charSequence3 = self.getSessionToken();
                    if (!(charSequence3 == null
                            || charSequence3.length() == 0)) {
                        CharSequence charSequence4 = self.getUserId();
                        if (!(charSequence4 == null
                                || charSequence4.length() == 0)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }
    String getAccountId();

    String getSessionToken();

    String getSessionId();

    String getUserId();

    String getLabel();

    String getSignature() throws Exception;

    long getTimestamp() throws Exception;

    void clear();

    void reset();

    boolean isValid();
}
