/*
 * n0c subclass that adds only a mutable items field to its parent.
 */
package unnamed;

public final class ClusterRenderer extends n0c {

    public ao8 items;

    public ClusterRenderer(rpb context, va0 map) {
        super(context, map);
    }

}
