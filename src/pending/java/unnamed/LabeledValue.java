/*
 * Pairs a key with a display label; toString returns only the label, so string conversion shows
 * the label, not the key.
 */
package unnamed;

public final class LabeledValue extends AbstractPluginBase {
    public final String key;
    public final String label;

    public LabeledValue(String str, String str2) {
        this.key = str;
        this.label = str2;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
