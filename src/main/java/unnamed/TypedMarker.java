package unnamed;

/**
 * Carries no members; only the type parameter matters.
 */
public interface TypedMarker<T> {}
