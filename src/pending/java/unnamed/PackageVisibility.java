/*
 * Package-level visibility as a single shared instance named "package", ranked against other
 * visibilities by compareVisibility.
 */
package unnamed;

public final class PackageVisibility extends Visibility {
    public static final PackageVisibility PACKAGE = new PackageVisibility("package", false);

    @Override
    public final Integer compareVisibility(final Visibility visibility) {
        KotlinRuntime.checkParameter(visibility, "visibility");
        // Returns 0 for itself and 1 against Private or PrivateToThis. Any other visibility gives
        // -1; for example, Protected gives -1.
        if (this == visibility) {
            return 0;
        }
        final DefaultVisibility visibilityDefault = Visibilities.defaultVisibility;
        if (visibility != Visibilities.Private.INSTANCE && visibility != Visibilities.PrivateToThis.INSTANCE) {
            return -1;
        }
        return 1;
    }

    @Override
    public final String getDisplayName() {
        return "public/*package*/";
    }

    @Override
    public final Visibility getPublic() {
        // The public form of this visibility is Protected.
        return Visibilities.Protected.INSTANCE;
    }

    public PackageVisibility(final String s, final boolean b) {
        super(s, b);
    }
}
