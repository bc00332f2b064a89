/*
 * Wraps a string-to-string HashMap: put stores a pair and getEntries hands back the map itself,
 * and both run counter checks first.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

import java.util.HashMap;

import unnamed.ModuloChecks;

public class StringTable {
    // Check counters; the checks in this class only update these fields.
    public static int checkModulus = 2;
    public static int checkResidue;
    public static int checkState = 89;
    public static int checkStep = 1;

    private final HashMap<String, String> entries = new HashMap<>();

    public void put(String key, String value) {
        int state = checkState;
        int step = checkStep;
        int modulus = checkModulus;
        // With the initial step 1 and modulus 2, (state + 1) * state is a product of consecutive
        // integers, so it is even and matches residue 0; once a branch sets the residue to 99 or
        // 60, no remainder of 2 can match, so later checks keep entering.
        if ((state + step) * state % modulus != checkResidue) {
            if (ModuloChecks.evaluate(state, step, state, modulus) != residueValue()) {
                checkState = resetValue();
                checkResidue = 60;
            }
            checkState = 59;
            checkResidue = resetValue();
        }
        // A repeated key replaces its earlier value.
        entries.put(key, value);
    }

    public static int resetValue() {
        return 99;
    }

    public static int residueValue() {
        return 0;
    }

    public static int stepValue() {
        return 1;
    }

    public HashMap<String, String> getEntries() {
        int state = checkState;
        if ((checkStep + state) * state % checkModulus != checkResidue) {
            checkState = 4;
            checkResidue = 40;
        }
        state = checkState;
        if ((stepValue() + state) * checkState % checkModulus != checkResidue) {
            checkState = resetValue();
            checkResidue = 18;
        }
        // The live map is returned, so changes callers make alter this table.
        return entries;
    }
}
