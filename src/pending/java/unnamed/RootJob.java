/*
 * Subclass of kotlinx.coroutines.j whose U() answer is fixed once, in the constructor. After
 * g0(parent), it reads its own state through b_3 and, if that state is a ParentLink, follows
 * getJob links upward until some job's U() returns true. W() always returns true.
 */
package unnamed;

public class RootJob extends kotlinx.coroutines.j implements CompletableJobHandle {
    public final boolean cancelled;

    public RootJob(kotlinx.coroutines.i parent) {
        super(true);
        g0(parent);
        HandleState state = (HandleState) kotlinx.coroutines.j.b_3.get(this);
        boolean result = false;
        JobLink link = state instanceof ParentLink ? (ParentLink) state : null;
        if (link != null) {
            kotlinx.coroutines.j job = link.getJob();
            // Walk up the parent chain until an ancestor reports true or the chain ends
            while (true) {
                if (job.U()) {
                    result = true;
                    break;
                }
                HandleState jobState = (HandleState) kotlinx.coroutines.j.b_3.get(job);
                JobLink jobLink = jobState instanceof ParentLink ? (ParentLink) jobState : null;
                if (jobLink == null) {
                    break;
                }
                job = jobLink.getJob();
            }
        }
        // True if any job in the chain answers U() with true, for example a parent answering false
        // and a grandparent answering true. False when the state is not a ParentLink or the chain
        // ends first.
        this.cancelled = result;
    }

    @Override
    public final boolean U() {
        return this.cancelled;
    }

    @Override
    public final boolean W() {
        return true;
    }
}
