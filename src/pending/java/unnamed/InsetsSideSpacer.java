/*
 * Holds the insets for one type mask in MutableState holders, along with a visibility flag. The
 * four side getters return the stored Insets' top, right, bottom and left whatever the density or
 * layout direction. update refreshes both values from a WindowInsetsCompat, and identity depends
 * only on type.
 */
package unnamed;

public final class InsetsSideSpacer implements WindowInsets {
    public final int type;
    public final MutableState insetsState;
    public final MutableState visibleState;
    public final String name;

    public InsetsSideSpacer(int type, String name) {
        this.type = type;
        this.name = name;
        Insets insets = Insets.NONE;
        // Starts with Insets.NONE and visible true until the first update that matches.
        this.insetsState = u85.G(insets, fda.a);
        this.visibleState = u85.G(Boolean.TRUE, fda.a);
    }

    @Override
    public final int a(Density density) {
        Intrinsics.f(density, "density");
        return getCurrentInsets().top;
    }

    @Override
    public final int b(Density density, LayoutDirection layoutDirection) {
        Intrinsics.f(density, "density");
        Intrinsics.f(layoutDirection, "layoutDirection");
        return getCurrentInsets().right;
    }

    @Override
    public final int c(Density density) {
        Intrinsics.f(density, "density");
        return getCurrentInsets().bottom;
    }

    @Override
    public final int d(Density density, LayoutDirection layoutDirection) {
        Intrinsics.f(density, "density");
        Intrinsics.f(layoutDirection, "layoutDirection");
        return getCurrentInsets().left;
    }

    public final Insets getCurrentInsets() {
        return (Insets) insetsState.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality and hashCode use only type, so two instances with the same type but different
        // names or insets are equal.
        return (o instanceof InsetsSideSpacer) && this.type == ((InsetsSideSpacer) o).type;
    }

    public final void update(WindowInsetsCompat windowInsetsCompat, int i) {
        Intrinsics.f(windowInsetsCompat, "windowInsetsCompat");
        int i2 = this.type;
        // A mask of 0 updates unconditionally; otherwise the update runs only when the mask shares
        // a bit with type. For example, type 8 updates with mask 9 but not with mask 6.
        if (i == 0 || (i & i2) != 0) {
            Insets insets = windowInsetsCompat.mImpl.f(i2);
            Intrinsics.f(insets, "<set-?>");
            this.insetsState.setValue(insets);
            Boolean value = windowInsetsCompat.mImpl.isVisible(i2);
            this.visibleState.setValue(value);
        }
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        // Output has the form name(left, top, right, bottom).
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append('(');
        sb.append(getCurrentInsets().left);
        sb.append(", ");
        sb.append(getCurrentInsets().top);
        sb.append(", ");
        sb.append(getCurrentInsets().right);
        sb.append(", ");
        return StringFormatter.appendWithSuffix(sb, getCurrentInsets().bottom, ')');
    }
}
