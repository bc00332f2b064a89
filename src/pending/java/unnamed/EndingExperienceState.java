/*
 * Value-style experience state holding an experience, a flat step index and two flags. Forward and
 * back navigation are delegated to the shared ExperienceState defaults. Its own logic handles a
 * Finish action, which transitions to FinishTarget and, when markComplete is set, attaches a
 * CompletionEffect for the experience id. equals, hashCode and toString cover all four fields.
 */
package unnamed;

public final class EndingExperienceState implements ExperienceState {
    public final Experience experience;
    public final int flatStepIndex;
    public final boolean markComplete;
    public final boolean trackAnalytics;

    public EndingExperienceState(Experience experience, int flatStepIndex, boolean markComplete, boolean trackAnalytics) {
        Checks.checkNotNullParameter(experience, "experience");
        this.experience = experience;
        this.flatStepIndex = flatStepIndex;
        this.markComplete = markComplete;
        this.trackAnalytics = trackAnalytics;
    }

    @Override
    public final Integer getFlatStepIndex() {
        // Boxes the stored int, so this state never reports a null step index.
        return this.flatStepIndex;
    }

    @Override
    public final Experience getExperience() {
        return this.experience;
    }

    @Override
    public final StateTransition navigateForward(ExperienceState state, NavigationRequest request, ExperienceContext context) {
        return ExperienceState.Defaults.navigateForward(state, request, context);
    }

    @Override
    public final StateTransition navigateBack(ExperienceState state, ExperienceContext context) {
        return ExperienceState.Defaults.navigateBack(state, context);
    }

    @Override
    public final StateTransition handleAction(ExperienceAction action) {
        Checks.checkNotNullParameter(action, "action");
        if (action instanceof ExperienceAction.Finish) {
            // With markComplete false the effect argument is null. With markComplete true and
            // experience id X, the transition carries a CompletionEffect for X.
            return ExperienceState.Defaults.transitionTo(this, FinishTarget.INSTANCE, this.markComplete ? new CompletionEffect(this.experience.id) : null);
        }
        // Every action other than Finish gets null rather than a transition.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndingExperienceState)) {
            return false;
        }
        EndingExperienceState endingExperienceState = (EndingExperienceState) obj;
        if (!Checks.areEqual(this.experience, endingExperienceState.experience)) {
            return false;
        }
        if (this.flatStepIndex != endingExperienceState.flatStepIndex) {
            return false;
        }
        if (this.markComplete != endingExperienceState.markComplete) {
            return false;
        }
        return this.trackAnalytics == endingExperienceState.trackAnalytics;
    }

    @Override
    public final int hashCode() {
        // IntHashHelper combines the experience hash times 31 with the step index and 31. Each
        // flag then adds 0 or 1, with a multiply by 31 between them, so states that compare equal
        // also hash alike.
        int hash = IntHashHelper.combine(this.flatStepIndex, this.experience.hashCode() * 31, 31);
        int complete = this.markComplete ? 1 : 0;
        // The conditional gives 1 when markComplete is set and 0 otherwise. For example, a running
        // hash of 10 with markComplete true gives (10 + 1) * 31 = 341, and trackAnalytics false
        // then adds 0.
        int result = (hash + (complete != 0 ? 1 : complete)) * 31;
        int track = this.trackAnalytics ? 1 : 0;
        return result + (track == 0 ? track : 1);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EndingExperienceState(experience=");
        sb.append(this.experience);
        sb.append(", flatStepIndex=");
        sb.append(this.flatStepIndex);
        sb.append(", markComplete=");
        sb.append(this.markComplete);
        sb.append(", trackAnalytics=");
        sb.append(this.trackAnalytics);
        sb.append(')');
        return sb.toString();
    }
}
