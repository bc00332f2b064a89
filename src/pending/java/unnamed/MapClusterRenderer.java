/*
 * A cluster renderer built from a map handle and a configuration, with one mutable render state
 * field.
 */
package unnamed;

public class MapClusterRenderer extends ClusterRendererBase {
    public RenderState renderState;

    public MapClusterRenderer(MapHandle mapHandle, ClusterConfig clusterConfig) {
        super(mapHandle, clusterConfig);
    }
}
