/*
 * Enumerates flags that pair a string name with an integer value, read through getters; only one
 * flag is defined.
 */
package abbi.io.abbisdk;

public enum ABBIFlags {
    ABBI_APP_HYBRID("ABBI_APP_HYBRID", 1578);

    public String mFlagName;
    public int mFlagValue;

    ABBIFlags(String flagName, int flagValue) {
        this.mFlagName = flagName;
        this.mFlagValue = flagValue;
    }

    public String getFlagName() {
        return mFlagName;
    }

    public int getValue() {
        return mFlagValue;
    }
}
