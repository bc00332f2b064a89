/*
 * Receives items to display, with a separate entry point for pending WorkSpec items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ItemListListener {

    void showItems(ArrayList items);
    void showPendingItems(List<WorkSpec> items);
}
