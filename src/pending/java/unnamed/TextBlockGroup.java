/*
 * Pairs a title with a list of text blocks and stores both as given; the static block builds an
 * empty unmodifiable list and discards it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TextBlockGroup {
    public final String title;

    public final List<TextBlock> items;

    public static final int FLAGS;
    static {
        FLAGS = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public TextBlockGroup(String title, List<TextBlock> list) {
        this.title = title;
        this.items = list;
    }
}
