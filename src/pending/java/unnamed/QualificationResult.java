/*
 * Value holder that pairs a trigger event with the experiences it qualified; equals, hashCode and
 * toString are all based on both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class QualificationResult {

    public final Triggers.Event trigger;
    public final List<Experience> experiences;

    /**
     * The ArrayList is stored as given, with no copy made here, so later changes to that list show
     * through this field.
     */
    public QualificationResult(Triggers.Event trigger, ArrayList experiences) {
        this.trigger = trigger;
        this.experiences = experiences;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualificationResult)) {
            return false;
        }
        QualificationResult qualificationResult = (QualificationResult) obj;
        Triggers.Event trigger2 = qualificationResult.trigger;

        if (!Intrinsics.a(this.trigger, trigger2)) {
            return false;
        }
        if (!Intrinsics.a(this.experiences, qualificationResult.experiences)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the trigger hash plus the experiences hash; hashes 2 and 5 give 67.
        return this.experiences.hashCode() + (this.trigger.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints both fields in the form QualificationResult(trigger=..., experiences=...).
        return "QualificationResult(trigger=" + this.trigger + ", experiences=" + this.experiences + ')';
    }
}
