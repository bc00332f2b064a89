package unnamed

/** A frame that can return the frame of its caller. */
public interface CallerFrame {
    /** The frame of the caller. */
    public val callerFrame: CallerFrame?
}
