package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

/**
 * Base for decoders that take a single key character.
 */
public abstract class ShiftDecoderBase {

    /**
     * Subclasses decode value using the single key character.
     */
    public abstract String decode( String value, char key );

}
