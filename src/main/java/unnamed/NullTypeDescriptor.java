/*
 * Value-like descriptor with no fields: every instance equals every other instance of exactly this
 * class, hashes to 0 and prints a fixed string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NullTypeDescriptor {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests only on the exact runtime class, since comparing null with null always
        // holds.
        return obj != null && Intrinsics.areEqual(NullTypeDescriptor.class, obj.getClass()) && Intrinsics.areEqual((Object) null, null);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        String str = NullTypeDescriptor.class.getSimpleName() + " Type: null Nullable: false";
        Intrinsics.checkNotNullExpressionValue(str, "sb.toString()");
        return str;
    }
}
