/*
 * Extends g02 with two overrides: c returns true exactly when the given Boolean is false, and b
 * returns the b flag of workSpec.j.
 */
package unnamed;

public final class InverseConstraintController
extends g02 {

    @Override
    public final boolean c(Object object) {
        return !(Boolean) object;
    }

    @Override
    public final boolean b(pzb workSpec) {
        g65.f(workSpec, "workSpec");
        return workSpec.j.b;
    }

    // constructor
    public InverseConstraintController(j02 constraintTracker) {
        super(constraintTracker);
    }
}
