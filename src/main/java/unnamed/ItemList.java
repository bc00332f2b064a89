/*
 * AutoValue value type that holds a list of ListItem entries.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ItemList {
    public abstract List<ListItem> getItems();
}
