/*
 * Immutable value record for an app entry holding id, status, name and a multi-conversation flag.
 * Equality, hashing and the printed form are all based on those four values.
 */
package unnamed;

public final class AppSummary {
    public final String id;
    public final String status;
    public final String name;
    public final boolean isMultiConvoEnabled;

    public AppSummary(String id, String status, String name, boolean isMultiConvoEnabled) {
        Intrinsics.f(id, "id");
        Intrinsics.f(status, "status");
        Intrinsics.f(name, "name");
        this.id = id;
        this.status = status;
        this.name = name;
        this.isMultiConvoEnabled = isMultiConvoEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSummary)) {
            return false;
        }
        AppSummary in = (AppSummary) obj;
        // The strings are compared in declaration order and the first mismatch returns false. The
        // flag is checked last with a plain ==.
        if (!Intrinsics.a(this.id, in.id)) {
            return false;
        }
        if (!Intrinsics.a(this.status, in.status)) {
            return false;
        }
        if (!Intrinsics.a(this.name, in.name)) {
            return false;
        }
        return this.isMultiConvoEnabled == in.isMultiConvoEnabled;
    }

    @Override
    public final int hashCode() {
        // Starts from id times 31, then folds in status and name through HashHelper, in the same
        // order that equals compares them.
        int i = this.id.hashCode() * 31;
        int a = HashHelper.combine(this.status, i, 31);
        int a2 = HashHelper.combine(this.name, a, 31);
        // The flag adds 1 when true and 0 when false, so two summaries that differ only in the
        // flag hash exactly one apart.
        int z = this.isMultiConvoEnabled ? 1 : 0;
        return a2 + (z != 0 ? 1 : z);
    }

    @Override
    public final String toString() {
        return BooleanToStringHelper.appendEnd(new StringBuilder("App(id=").append(this.id).append(", status=")
                .append(this.status).append(", name=").append(this.name).append(", isMultiConvoEnabled="),
                this.isMultiConvoEnabled, ")");
    }
}
