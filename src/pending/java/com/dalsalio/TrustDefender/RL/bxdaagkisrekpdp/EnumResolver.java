/*
 * Decodes encoded text with two or three key characters and resolves enum constants by name with a
 * substitution fallback. transform chooses the StringDecoder call by whether the second key is -1.
 * enumValueOf first tries the name as given. If that fails, it looks up the enum's class name in
 * the shared EntryTable and retries with the substituted constant name.
 */
package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

import java.util.HashMap;

import unnamed.ModuloChecks;

public class EnumResolver {

    public static int stateValue = 25;

    public static int stateStep = 1;

    public static int stateCheck = 0;

    public static int checkModulus = 2;

    /**
     * One table is shared by every call. It starts empty, so enumValueOf rethrows on an unknown
     * name until entries exist under that enum's class name.
     */
    private static final EntryTable table = new EntryTable();

    public static int constantOne() {
        return 1;
    }

    public static int constantFortySeven() {
        return 47;
    }

    public static String transform(final String encoded,
            final int charOne,
            final int charTwo,
            final int charThree ) {
        String decoded;
        // A second key of -1 means there is no second key, so only the first and third keys are
        // passed on; for example, transform(s, 'a', -1, 'c') calls decodeWithTwoKeys(s, 'a', 'c').
        if (charTwo == -1) {
            if ((constantOne() + stateValue) * stateValue % checkModulus != stateCheck) {
                switch(stateValue = 43) {
                }
                switch(stateCheck = constantFortySeven()) {
                }
            }
            decoded = StringDecoder.decodeWithTwoKeys( encoded, (char) charOne, (char) charThree );
        } else {
            if ((stateStep + stateValue) * stateValue % checkModulus != stateCheck) {
                switch(stateValue = 14) {
                }
                switch(stateCheck = 27) {
                }
            }
            decoded = StringDecoder.decodeWithThreeKeys( encoded, (char) charOne, (char) charTwo, (char) charThree );
        }
        return decoded;
    }

    private static void putEntry(final String name, final String key, final String value) {
        if (constantFortySeven() * (constantFortySeven() + stateStep) % checkModulus != 0) {
            switch(stateCheck = constantFortySeven()) {
            }
        }
        if ((constantFortySeven() + stateStep) * constantFortySeven() % checkModulus != stateCheck) {
            switch(stateCheck = constantFortySeven()) {
            }
        }
        // The registry is the name argument, and enumValueOf looks it up by the enum's fully
        // qualified class name from getName.
        table.put( name, key, value );
    }

    @SuppressWarnings ("unchecked")
    public static <T extends Enum<T>> T enumValueOf(final Class<T> enumType,
            final String name ) {
        T value;
        HashMap<String, String> map;
        try {
            value = (T) Enum.valueOf( enumType, name );
        } catch(IllegalArgumentException iae) {
            final SubstitutionMap entry;
            // With no registry for this enum type there is no fallback, so the original exception
            // propagates.
            entry = table.getEntry( enumType.getName() );
            if (entry == null)
                throw iae;
            map = entry.getMap();
            final int product = (stateValue + stateStep) * stateValue;
            if ((stateValue + stateStep) * stateValue % checkModulus != stateCheck) {
                switch(stateValue = 42) {
                }
                switch(stateCheck = 35) {
                }
            }
            if (product % checkModulus != stateCheck) {
                switch(stateValue = 69) {
                }
                switch(stateCheck = constantFortySeven()) {
                }
            }
            final String constantName;
            constantName = map.get( name );
            // A missing substitute also rethrows the original exception, while a substitute that
            // is not itself a constant makes Enum.valueOf throw a new one.
            if (constantName == null)
                throw iae;
            else
                value = (T) Enum.valueOf( enumType, constantName );
        }
        return value;
    }

    static {
        if ((stateValue + stateStep) * stateValue % checkModulus != stateCheck) {
            if (ModuloChecks.remainder( stateValue, stateStep, stateValue, checkModulus ) != 0) {
                stateValue = constantFortySeven();
                stateCheck = 63;
            }
            stateValue = 44;
            stateCheck = 59;
        }
    }
}
