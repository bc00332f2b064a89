/*
 * Defines one shared visibility value that ranks above private ones and below other comparable
 * ones. It shows as protected with a marker, and it normalizes to plain protected.
 */
package unnamed;

public final class ProtectedAndPackageVisibility extends Visibility {
    public static final ProtectedAndPackageVisibility PROTECTED_AND_PACKAGE = new ProtectedAndPackageVisibility("protected_and_package", true);

    public ProtectedAndPackageVisibility(String str, boolean z) {
        super(str, z);
    }

    @Override
    public Integer compareTo(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        // The same visibility compares as 0 before any other check.
        if (Intrinsics.areEqual(this, visibility)) {
            return 0;
        }
        // A null result means the two visibilities cannot be ordered against Internal.
        if (visibility == Visibilities.Internal.INSTANCE) {
            return null;
        }
        // Reading the table makes sure Visibilities is initialized
        VisibilityTable visibilityTable = Visibilities.table;
        // Ranks above Private and PrivateToThis (1) and below every other visibility. Comparing
        // with Visibilities.Protected.INSTANCE, for example, gives -1.
        return (visibility == Visibilities.Private.INSTANCE || visibility == Visibilities.PrivateToThis.INSTANCE) ? 1 : -1;
    }

    @Override
    public String getDisplayName() {
        return "protected/*protected and package*/";
    }

    @Override
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
