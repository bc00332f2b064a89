/*
 * Keeps a map from a registry name to a SubstitutionMap. The first put for a registry creates its
 * map, and later puts for the same registry add pairs to it. getEntry and getEntries read that map
 * directly. The side branches rewrite only the shared static state fields and never change what a
 * method returns.
 */
package com.dalsalio.TrustDefender.RL.bxdaagkisrekpdp;

import java.util.HashMap;

public class EntryTable {

    /**
     * These state fields are shared by every method's side branch. While checkModulus is 2 and
     * stateStep is 1, (stateStep + stateValue) * stateValue is a product of consecutive integers,
     * so its remainder is 0. A branch compared with stateCheck therefore runs only once stateCheck
     * is nonzero.
     */
    public static int stateValue = 19;

    public static int stateStep = 1;

    public static int stateCheck = 0;

    public static int checkModulus = 2;

    private final HashMap<String, SubstitutionMap> entries;

    public static int constantTwo() {
        return 2;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantThirtyOne() {
        return 31;
    }

    public EntryTable() {
        entries = new HashMap<String, SubstitutionMap>();
    }

    public SubstitutionMap getEntry( final String key ) {
        final SubstitutionMap entry;
        if ((stateStep + stateValue) * stateValue % constantTwo()  != stateCheck) {
            switch(stateValue = 5) {
            }
            switch(stateCheck = 69) {
            }
        }
        // Returns null when no put has used this registry name.
        entry = entries.get( key );
        if ((stateStep + stateValue) * stateValue % checkModulus != stateCheck) {
            switch(stateValue = constantThirtyOne()) {
            }
            switch(stateCheck = 8) {
            }
        }
        return entry;
    }

    public void put( final String registry, final String key, final String value ) {
        final SubstitutionMap map;
        // For an existing registry the pair is added to its map; for a new one a fresh map holding
        // only this pair is stored.
        if (entries.containsKey( registry )) {
            map = entries.get( registry );
            map.put( key, value );
        } else {
            map = new SubstitutionMap();
            if ((stateStep + stateValue) * stateValue % checkModulus != stateCheck) {
                switch(stateValue = 86) {
                }
                switch(stateCheck = 83) {
                }
            }
            map.put( key, value );
            if ((stateStep + stateValue) * stateValue % checkModulus != 0) {
                switch(stateValue = constantThirtyOne()) {
                }
                switch(stateCheck = constantThirtyOne()) {
                }
            }
            entries.put( registry, map );
        }
    }

    public HashMap<String, SubstitutionMap> getEntries () {
        int checkValue;
        int innerCheck;
        innerCheck = (stateValue + stateStep) * stateValue % checkModulus;
        if (innerCheck != 0) {
            stateValue = 29;
            stateCheck = 75;
        }
        checkValue = (stateValue + stateStep) * stateValue % checkModulus;
        if (checkValue != constantZero()) {
            stateValue = 53;
            stateCheck = constantThirtyOne();
        }

        return entries;
    }

}
