package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Decoder registry. Holds the decoders in an order shuffled by a seed and
 * picks one by index for each decode.
 */
public class DecoderRegistry {

	/**
	 * Decode with a single-key decoder.
	 *
	 * @param string the string to decode
	 * @param key    the key character
	 * @param token  index of the decoder
	 *
	 * @return the decoded string, or an empty string on failure
	 */
	public static String decodeShift(String string, char key, char token) {
		// The result is interned, so equal decoded strings share one instance. A failed decode
		// returns the interned empty string.
		return shiftDecode(string, key, token).intern();
	}

	/**
	 * Decode with a two-key decoder.
	 *
	 * @param string the string to decode
	 * @param key    the first key character
	 * @param minor  the second key character
	 * @param token  index of the decoder
	 *
	 * @return the decoded string, or an empty string on failure
	 */
	public static String decodePair(String string, char key, char minor, char token) {
		return pairDecode(string, key, minor, token).intern();
	}

	/**
	 * Decode with the two-key decoder at the given index.
	 */
	private static String pairDecode(String string, char key, char minor, char token) {

		// Must run before the list is read, because the lists stay null until init has run once.
		init();
		try {
			// token is used as a zero-based index into the shuffled list. An index past the end
			// makes get throw, and the catch below turns that into an empty result.
			CharPairDecoderBase decoder = pairDecoders.get(token);
			return decoder.decode(string, key, minor);
		} catch (Exception ignored) {
			/* failed decode! */
			return "";
		}
	}

	/**
	 * Decode with the single-key decoder at the given index.
	 */
	private static String shiftDecode(String string, char key, char token) {

		init();
		try {
			ShiftDecoderBase decoder = shiftDecoders.get(token);
			return decoder.decode(string, key);
		} catch (Exception ignored) {
			/* failed decode! */
			return "";
		}
	}

	/**
	 * Create the decoders and shuffle them with the seed, once.
	 */
	private static synchronized void init() {
		// The flag is true while the lists have not been built. The method is synchronized, so
		// they are built only once even if several threads call it.
		if (!initialized) {
			return;
		}

		initialized = false;

		shiftDecoders = new ArrayList<ShiftDecoderBase>(7);
		pairDecoders = new ArrayList<CharPairDecoderBase>(4);

		shiftDecoders.add(new SumSingleDecoder());
		shiftDecoders.add(new DoubleKeyDecoder());
		shiftDecoders.add(new IndexSingleDecoder());
		shiftDecoders.add(new IndexShiftDecoder());
		shiftDecoders.add(new DoubleSingleDecoder());
		shiftDecoders.add(new KeyPlusIndexDecoder());

		pairDecoders.add(new SumShiftDecoder());
		pairDecoders.add(new PairIndexDecoder());
		pairDecoders.add(new PairIndexShiftDecoder());
		pairDecoders.add(new PairSumDecoder());

		// Each list gets a fresh Random with the same seed, so the order is the same on every run
		// for a given seed. Token values depend on that order, and a different seed makes them
		// select different decoders.
		Collections.shuffle(shiftDecoders, new Random(seed));
		Collections.shuffle(pairDecoders, new Random(seed));
	}

	/**
	 * Set seed to shuffle lists. Only takes effect before the decoders are
	 * first created. Values outside 0 to 128 are replaced by 0.
	 *
	 * @param seed - the seed
	 */
	public static void setSeed(int seed) {
		// Both 0 and 128 are accepted as they are. For example, 200 and -1 both become 0.
		if ( (seed > 128) || (seed <  0) ) {
			seed = 0;
		}

		// Has no effect on order once init has built the lists.
		DecoderRegistry.seed = seed;
	}

	/** Seed for shuffling the decoder lists */
	private static int seed = 0x4d;

	/**
	 * {@code true} while the decoder lists have not been created yet
	 */
	public static boolean initialized = true;

	/**
	 * Code point pair decoders, stored with random access.
	 */
	private static ArrayList<CharPairDecoderBase> pairDecoders;

	/**
	 * Shift-based decoders.
	 */
	private static ArrayList<ShiftDecoderBase> shiftDecoders;

}
