/*
 * Flow slot whose state is null while free and a marker while held; tryAllocate claims it and free
 * resets it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OnceCompletionHandler extends FlowSlot {
    public final AtomicReference<Object> state = new AtomicReference<>(null);

    @Override
    public final boolean tryAllocate(SlottedFlow flow) {
        boolean allocated;
        AtomicReference<Object> atomicReference = this.state;
        // A slot that already holds any value is reported as taken and left unchanged.
        if (atomicReference.get() == null) {
            atomicReference.set(StateHolders.MARKER);
            allocated = true;
        } else {
            allocated = false;
        }
        return allocated;
    }

    @Override
    public final ContinuationRef[] free(SlottedFlow flow) {
        this.state.set(null);
        // Freeing resumes nothing and always returns the shared empty array.
        return SlotDefaults.EMPTY_RESUMES;
    }
}
