/*
 * Ordered list of name/value pairs exposed as a Kotlin Sequence: add appends a NamedValue, and
 * iteration walks the pairs in insertion order, keeping duplicate names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class AttributeList implements Sequence<NamedValue> {
    public final ArrayList<NamedValue> _attributes = new ArrayList();

    public final void add(String name, Object value) {
        this._attributes.add(new NamedValue(name, value));
    }

    @Override
    public final Iterator<NamedValue> iterator() {
        return this._attributes.iterator();
    }
}
