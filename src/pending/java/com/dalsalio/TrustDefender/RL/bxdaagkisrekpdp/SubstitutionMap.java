/*
 * Holds string-to-string pairs in one HashMap per instance; put adds pairs and getMap hands back
 * that same map. Both methods also run checks that can rewrite the check fields shared by every
 * instance, without touching the stored pairs.
 */
package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

import java.util.HashMap;

import unnamed.ModuloChecks;

public class SubstitutionMap {

	/** State for the arithmetic checks in this class. */
	public static int checkModulus = 2;
	public static int checkExpected;
	public static int checkBase = 89;
	public static int checkStep = 1;

	private final HashMap<String, String> map = new HashMap<String, String>();

	public void put(String a, String b) {
		HashMap<String, String> target = this.map;
		int base = checkBase;
		int step = checkStep;
		int modulus = checkModulus;
		if ((base + step) * base % modulus != checkExpected) {
			if (ModuloChecks.evaluate(base, step, base, modulus) != checkExpectedValue()) {
				checkBase = checkResetValue();
				checkExpected = 60;
			}
			checkBase = 59;
			checkExpected = checkResetValue();
		}
		// HashMap replaces any earlier value under the same key and accepts null keys and values.
		target.put(a, b);
	}

	public static int checkResetValue() {
		return 99;
	}

	public static int checkExpectedValue() {
		return 0;
	}

	public static int checkStepValue() {
		return 1;
	}

	public HashMap<String, String> getMap() {
		int base = checkBase;
		if ((checkStep + base) * base % checkModulus != checkExpected) {
			checkBase = 4;
			checkExpected = 40;
		}
		// The map itself is returned, not a copy, so changes a caller makes show up in this
		// instance.
		HashMap<String, String> result = this.map;
		int currentBase = checkBase;
		if ((checkStepValue() + currentBase) * checkBase % checkModulus != checkExpected) {
			checkBase = checkResetValue();
			checkExpected = 18;
		}
		return result;
	}

}
