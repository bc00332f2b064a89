package com.visa.mobileEnablement.displayCard.verification;

import com.visa.mobileFoundation.dataProvider.NetworkError;

/**
 * Call back interface for notifying google playintegrity check failure results to the calling application
 *
 */
public interface IntegrityFailureCallback {

    /**
     * Notifies calling application with integrity check failure
     */
    void onIntegrityFailure();

    /**
     * Notifies calling application with integrity check failure with the corresponding network error
     *
     */
    void onIntegrityError(NetworkError error);

    /**
     * Applies the default argument of onIntegrityError when bit 1 of the mask is set.
     */
    final class IntegrityFailureCallbackDefaults {

        public static void onIntegrityError(IntegrityFailureCallback self, NetworkError error, int mask, Object o) {
            if ((mask & 1) != 0) {
                error = null;
            }
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: playIntegrityCheckFailure");
            }
            self.onIntegrityError(error);
        }
    }
}
