package unnamed;

/**
 * The default font family.
 */
public final class DefaultFontFamily extends AbstractPluginBase {
    /**
     * Returns a fixed label that is the same for every instance.
     */
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
