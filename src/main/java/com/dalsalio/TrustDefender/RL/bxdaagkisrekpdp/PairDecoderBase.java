package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

/**
 * Base class for decoders that take two key characters.
 */
public abstract class PairDecoderBase {

	/**
	 * Decode a string using two key characters.
	 */
	public abstract String decode(String data, char first, char second);

}
