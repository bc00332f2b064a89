package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

/**
 * Base class for decoders that take two key characters.
 */
public abstract class CharPairDecoderBase {

	/**
	 * Decode a string using two key characters.
	 */
	public abstract String decode(String data, char a, char b);

}
