package unnamed;

/**
 * Converts one input into one output value.
 */
public interface Converter<I, O> {
   O apply(I input);
}
