/*
 * Mutable record of four timestamps, each null until set, with value-based equals, hashCode and
 * toString over all four. A static ConcurrentHashMap keyed by UUID is shared by every instance, so
 * lookups and writes by id can come from any thread.
 */
package unnamed;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SdkMetrics {
    public static final ConcurrentHashMap<UUID, SdkMetrics> metricsById = new ConcurrentHashMap<>();
    public Date trackedAt = null;
    public Date requestedAt = null;
    public Date respondedAt = null;
    public Date renderStartAt = null;

    public SdkMetrics() {
        // Delegates to the int constructor, which ignores its argument and leaves all dates null.
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SdkMetrics)) {
            return false;
        }
        SdkMetrics sdkMetrics = (SdkMetrics) obj;
        if (!Checks.areEqual(this.trackedAt, sdkMetrics.trackedAt)) {
            return false;
        }
        if (!Checks.areEqual(this.requestedAt, sdkMetrics.requestedAt)) {
            return false;
        }
        if (Checks.areEqual(this.respondedAt, sdkMetrics.respondedAt)) {
            return Checks.areEqual(this.renderStartAt, sdkMetrics.renderStartAt);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Date date = this.trackedAt;
        // A null date contributes 0, and the running hash is multiplied by 31 before each next
        // field. For example, with only trackedAt set to hash h, the result is h * 31 * 31 * 31.
        int hash = (date == null ? 0 : date.hashCode()) * 31;
        Date date2 = this.requestedAt;
        int hash2 = (hash + (date2 == null ? 0 : date2.hashCode())) * 31;
        Date date3 = this.respondedAt;
        int hash3 = (hash2 + (date3 == null ? 0 : date3.hashCode())) * 31;
        Date date4 = this.renderStartAt;
        return hash3 + (date4 != null ? date4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SdkMetrics(trackedAt=");
        sb.append(this.trackedAt);
        sb.append(", requestedAt=");
        sb.append(this.requestedAt);
        sb.append(", respondedAt=");
        sb.append(this.respondedAt);
        sb.append(", renderStartAt=");
        sb.append(this.renderStartAt);
        sb.append(')');
        return sb.toString();
    }

    public SdkMetrics(int i) {
    }
}
