/*
 * Base type for decoders that turn a string and one key char into another string.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public abstract class CharDecoder {
    public abstract String decode(String s, char c);
}
