/*
 * Supplies a list of ListEntry values through a single getter.
 */
package unnamed;

import java.util.List;

public interface ItemListProvider2 {
    List<ListEntry> getItems();
}
