/*
 * Immutable holder pairing a ChannelQuery with a double loadFraction; it adds no behaviour of its
 * own.
 */
package unnamed;

public final class ChannelPageState extends InstanceCreator {
    public final ChannelQuery query;
    public final double loadFraction;

    public ChannelPageState(ChannelQuery query, double loadFraction) {
        this.query = query;
        this.loadFraction = loadFraction;
    }
}
