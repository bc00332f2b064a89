package unnamed;

/**
 * Gson factory that returns the stored NumberAdapter only when the requested raw type is exactly
 * Number. Subclasses such as Integer fail the == check and get null, so Gson tries other
 * factories.
 */
public final class NumberAdapterFactory implements TypeAdapterFactory {

    public final NumberAdapter numberAdapter;

    public NumberAdapterFactory(NumberAdapter numberAdapter) {
        this.numberAdapter = numberAdapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return typeToken.getRawType() == Number.class ? (TypeAdapter<T>) numberAdapter : null;
    }

}
