/*
 * Keeps one JsonMapper, fixed at construction and read through the public source field.
 */
package unnamed;

public final class ModelHolder
{
    public final JsonMapper source;
    
    public ModelHolder(final JsonMapper source) {
        this.source = source;
    }
}
