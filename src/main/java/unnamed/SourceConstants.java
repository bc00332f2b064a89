/*
 * Interface constant holding the shared NoSource marker as NO_SOURCE.
 */
package unnamed;

public interface SourceConstants {
    public static final NoSource NO_SOURCE = new NoSource();
}
