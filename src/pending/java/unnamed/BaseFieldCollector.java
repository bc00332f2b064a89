/*
 * Abstract KeyCollector whose collectItems adds nothing to the set; rank starts at -1.
 */
package unnamed;

import java.util.HashSet;

public abstract class BaseFieldCollector extends KeyCollector {
    public int rank = -1;

    @Override
    public final void collectItems(HashSet<String> set) {
    }
}
