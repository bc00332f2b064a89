/*
 * Immutable pairing of a channel id string with its ChannelName value.
 */
package unnamed;

public final class ChannelEntry extends InstanceCreator {
    public final String id;
    public final ChannelName name;

    public ChannelEntry(String id, ChannelName name) {
        this.id = id;
        this.name = name;
    }
}
