/*
 * Holds a mutable list of StoreItem objects, which is empty when constructed.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemStore
{
    public final ArrayList<StoreItem> items;
    
    public ItemStore() {
        this.items = new ArrayList<StoreItem>();
    }
}
