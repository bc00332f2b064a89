/*
 * Base type for decoders that turn a string and two key chars into another string.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public abstract class IndexedDecoder {
    public abstract String decode(String s, char c, char c2);
}
