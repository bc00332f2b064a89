/*
 * This is the contract for decoders that rebuild text from an encoded string using a single key
 * char.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public abstract class SingleKeyDecoder2 {

    public abstract String decode(String input, char key);
}
