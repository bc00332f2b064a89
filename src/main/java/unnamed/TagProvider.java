package unnamed;

/**
 * Supplies a string key through a single getter.
 */
public interface TagProvider {
    String getKey();
}
