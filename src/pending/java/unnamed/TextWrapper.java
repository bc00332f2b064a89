/*
 * Response-body metadata that carries a single text value, set at construction.
 */
package unnamed;

public final class TextWrapper extends ResponseBodyHolder.Metadata {
    public final String text;

    public TextWrapper(String text) {
        this.text = text;
    }
}
