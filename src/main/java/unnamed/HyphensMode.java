/*
 * Int-backed hyphenation mode value: equality and hash code depend only on the int, and toString
 * maps 1 to Hyphens.None, 2 to Hyphens.Auto and every other value, including 0, to Invalid.
 */
package unnamed;

public final class HyphensMode {
    public final int value;

    public HyphensMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // The instanceof test also makes equals(null) return false.
        if (!(obj instanceof HyphensMode)) {
            return false;
        }
        if (this.value != ((HyphensMode) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        if (value == 1) {
            return "Hyphens.None";
        }
        if (value == 2) {
            return "Hyphens.Auto";
        }
        return "Invalid";
    }
}
