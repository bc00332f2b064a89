/*
 * Carries an OptionSettings taken from a Builder when constructed; the no-argument constructor
 * uses a fresh Builder whose settings come from OptionSettings(0). The Builder field is public, so
 * it can be replaced before an Options is made.
 */
package unnamed;

public final class Options {

    public final OptionSettings settings;

    public Options(Builder builder) {
        this.settings = builder.settings;
    }

    public Options() {
        this(new Builder());
    }

    public static final class Builder {

        public OptionSettings settings;

        public Builder() {
            this.settings = new OptionSettings(0);
        }
    }
}
