/*
 * Declares a decoder that turns encoded text into a string using one character parameter.
 */
package com.dalsalio.TrustDefender.RL.text;

public abstract class Decoder {
    public abstract String decode(String input, char cplf);
}
