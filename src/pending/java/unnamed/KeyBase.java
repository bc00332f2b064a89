/*
 * Abstract key type that adds an output prefix and secret bytes to AbstractEncoder.
 */
package unnamed;

public abstract class KeyBase extends AbstractEncoder {
    public abstract OutputPrefix getOutputPrefix();

    public abstract SerializationTemplate getSecretBytes();
}
