/*
 * Abstract decoder mapping an encoded string and two chars to text.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

public abstract class StringDecoder {
    public abstract String decode(String encodedString, char offset, char shift);
}
