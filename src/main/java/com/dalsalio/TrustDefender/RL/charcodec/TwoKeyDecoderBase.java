package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * A twin key decoder does not change the position of the characters, it simply changes their value
 * using two keys.
 */
public abstract class TwoKeyDecoderBase {

    /**
     * Implementations keep string length and order and change only the values.
     */
    public abstract String decode(String string, char shift1, char shift2);
}
