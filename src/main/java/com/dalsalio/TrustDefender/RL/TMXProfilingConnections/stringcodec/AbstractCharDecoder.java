/*
 * Contract for decoders that rebuild a string using one key character.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

public abstract class AbstractCharDecoder {
    public abstract String decode(String input, char key);
}
