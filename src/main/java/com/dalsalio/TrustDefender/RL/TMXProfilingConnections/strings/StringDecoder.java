/*
 * Declares a decoder that turns encoded text into a string using two character parameters.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

public abstract class StringDecoder {
    public abstract String decode(String encoded, char charskip, char charadd);
}
