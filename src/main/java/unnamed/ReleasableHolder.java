/*
 * Holds a volatile released flag; ensureNotReleased throws IllegalStateException once that flag is
 * true and returns quietly otherwise.
 */
package unnamed;

public abstract class ReleasableHolder {
    public static final class ReleasableResource extends ReleasableHolder
    {
        public volatile boolean released;
        
        public final void ensureNotReleased() {
            if (!this.released) {
                return;
            }
            throw new IllegalStateException("Already released");
        }
    }
}
