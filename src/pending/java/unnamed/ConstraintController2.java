/*
 * Constraint controller for charging: a work spec has the constraint when its requiresCharging
 * flag is set, and the work is constrained whenever the tracked Boolean is false.
 */
package unnamed;

public final class ConstraintController2 extends ConstraintController {
    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.requiresCharging;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        // The cast unboxes the value, so a null value throws NullPointerException.
        return !(Boolean) obj;
    }

    public ConstraintController2(ConstraintTracker tracker) {
        super(tracker);
    }
}
