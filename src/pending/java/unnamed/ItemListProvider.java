/*
 * Interface extending o95 with one method that returns an ArrayList of items.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemListProvider extends o95 {
   ArrayList getItems();
}
