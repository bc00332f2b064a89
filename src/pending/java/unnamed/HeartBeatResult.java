/*
 * Immutable-reference value object pairing a user agent string with a list of date strings.
 * Equality and hashing cover both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult extends HeartBeatResultBase {
    public final String userAgent;
    public final List<String> usedDates;

    /**
     * A null userAgent throws at once. The list is not checked and is stored as passed, so later
     * changes to it show through here, and a null list would make equals and hashCode throw.
     */
    public HeartBeatResult(String str, ArrayList list) {
        if (str == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = str;
        this.usedDates = list;
    }

    @Override // unnamed.HeartBeatResultBase
    public final List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override // unnamed.HeartBeatResultBase
    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any HeartBeatResultBase through its getters, so another implementation
        // with equal values counts as equal.
        if (!(obj instanceof HeartBeatResultBase)) {
            return false;
        }
        HeartBeatResultBase other = (HeartBeatResultBase) obj;
        return this.userAgent.equals(other.getUserAgent()) && this.usedDates.equals(other.getUsedDates());
    }

    @Override
    public final int hashCode() {
        // Computes (userAgent hash XOR 1000003) times 1000003, then XORs in the list's hash.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
