/*
 * Immutable pair of an uptime timestamp and a position, printed with the position formatted
 * through Offset.i.
 */
package unnamed;

public final class HistoricalChange {
    public final long position;
    public final long uptimeMillis;

    /**
     * The constructor takes the uptime first, then the position.
     */
    public HistoricalChange(long j, long j2) {
        this.uptimeMillis = j;
        this.position = j2;
    }

    @Override
    public final String toString() {
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + Offset.i(this.position) + ")";
    }
}
