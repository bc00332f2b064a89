package com.visa.mobileEnablement.displayCard.verification;

import com.visa.mobileEnablement.displayCard.model.PlayIntegrityRequestConfig;

/**
 * Call back interface that receives a Play Integrity request configuration
 *
 */
public interface IntegrityResultListener {

    /**
     * Called with the Play Integrity request configuration
     *
     * @param requestConfig request configuration for the integrity check
     */
    void onIntegrityResult(PlayIntegrityRequestConfig requestConfig);
}
