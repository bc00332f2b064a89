/*
 * Maps code units 1 through 127 to offsets 0 through 126 and wraps any offset back into that range
 * as a CharRange. Each method also runs side branches that only rewrite the shared static state
 * fields, and none of them changes the value returned.
 */
package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

public final class Modulo127Range extends CharRange {

    /**
     * With checkModulus 2 and stateStep 1, (stateStep + stateValue) * stateValue is a product of
     * consecutive integers and so always even. Branches compared with stateCheck therefore run
     * only after stateCheck becomes nonzero.
     */
    public static int stateValue = 41;

    public static int stateStep = 1;

    public static int stateCheck = 0;

    public static int checkModulus = 2;

    /**
     * getSize returns 127, the number of codes in the range, and fromOffset folds by this same
     * count.
     */
    private static final int maxCode = 127;

    private static final int rangeLimit = 128;

    private static final int minCode = 1;

    public static int constantSeventyTwo() {
        return 72;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantOne() {
        return 1;
    }

    @Override
    public int getSize() {
        return maxCode;
    }

    @Override
    public boolean contains(final int value) {
        if (((constantSeventyTwo() + constantOne()) * constantSeventyTwo() % checkModulus) != stateCheck) {
            if ((stateStep + stateValue) * stateValue % constantTwo()  != 0) {
                switch(stateValue = constantSeventyTwo()) {
                }
                switch(stateCheck = constantSeventyTwo()) {
                }
            }
            stateValue = constantSeventyTwo();
            switch(stateCheck = constantSeventyTwo()) {
            }
        }
        return value >= minCode && value < rangeLimit;
    }

    @Override
    public int toOffset(final int value) {
        if ((stateStep + stateValue) * stateValue % checkModulus != stateCheck) {
            switch(stateValue = 39) {
            }
            switch(stateCheck = constantSeventyTwo()) {
            }
            if ((stateStep + stateValue) * stateValue % checkModulus != stateCheck) {
                switch(stateValue = 68) {
                }
                switch(stateCheck = 75) {
                }

            }
        }
        return value - minCode;
    }

    @Override
    public int fromOffset(final int value) {
        int result;
        if ((stateStep + stateValue) * stateValue % checkModulus != 0) {
            switch(stateValue = constantSeventyTwo()) {
            }
            switch(stateCheck = 95) {
            }
        }
        // Example: offset 130 leaves 3 and maps to 4; offset -2 leaves -2, becomes 125 and maps to
        // 126.
        result = value % maxCode;
        if (result < 0) {
            result += maxCode;
            if ((stateStep + stateValue) * stateValue % checkModulus != 0) {
                switch(stateValue = constantSeventyTwo()) {
                }
                switch(stateCheck = constantSeventyTwo()) {
                }
            }
        }
        result += minCode;
        return result;
    }
}
