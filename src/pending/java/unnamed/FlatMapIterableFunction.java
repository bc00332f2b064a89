/*
 * Wraps a mapper that returns an Iterable for each input, and wraps each result in an eh7 so the
 * caller gets one object per input.
 */
package unnamed;

public final class FlatMapIterableFunction<T, U> implements vh4 {
    public final vh4<? super T, ? extends Iterable<? extends U>> mapper;

    public FlatMapIterableFunction(vh4<? super T, ? extends Iterable<? extends U>> mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        Iterable iterable = this.mapper.apply((T) obj);
        // A null from the mapper fails here with this message, not later inside eh7.
        pe7.b(iterable, "The mapper returned a null Iterable");
        return new eh7(iterable);
    }
}
