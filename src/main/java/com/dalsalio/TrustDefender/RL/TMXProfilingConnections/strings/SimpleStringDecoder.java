/*
 * Contract for decoding an encoded string with a single char key.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

public abstract class SimpleStringDecoder {
    public abstract String decode(String encoded, char key);
}
