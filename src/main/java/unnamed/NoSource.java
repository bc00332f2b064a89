/*
 * Marker type that prints as NO_SOURCE; SourceConstants.NO_SOURCE holds its shared instance.
 */
package unnamed;

public final class NoSource implements SourceConstants{

    @Override
    public String toString() {
        return "NO_SOURCE";
    }

}
