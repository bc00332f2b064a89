/*
 * Keeps the suspended state of ExperienceRenderer.show between resumptions: the experience, the
 * renderer, the last result and the state flags.
 */
package unnamed;

@DebugMetadata(c = "com.seldevel.ui.ExperienceRenderer", f = "ExperienceRenderer.kt", l = {191,192}, m = "show")
public final class ShowContinuation extends ContinuationImpl {
    public Experience experience;
    public Object result;
    public final ExperienceRenderer owner;
    public ExperienceRenderer renderer;
    public int stateFlags;

    public ShowContinuation(ExperienceRenderer experienceRenderer, Continuation<? super ShowContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = experienceRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateFlags while keeping the lower bits, then calls show again with
        // a null first argument and this object as the continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.show(null, this);
    }
}
