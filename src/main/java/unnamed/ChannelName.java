/*
 * Immutable holder for a name string; Builder sets its public field, then build() wraps it in a
 * new ChannelName.
 */
package unnamed;

public final class ChannelName {
    public final String name;

    public ChannelName(String name) {
        this.name = name;
    }

    public static final class Builder {
        public String name;

        public final ChannelName build() {
            return new ChannelName(this.name);
        }
    }
}
