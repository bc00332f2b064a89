/*
 * Exposes Config.DEFAULT under a second static name for shared use.
 */
package unnamed;

public final class ConfigDefaults {
    public static final Config DEFAULT_CONFIG = Config.DEFAULT;
}
