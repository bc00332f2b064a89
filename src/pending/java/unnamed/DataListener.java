/*
 * Subtype of DataListenerBase that adds no members of its own.
 */
package unnamed;

public interface DataListener extends DataListenerBase {
}
