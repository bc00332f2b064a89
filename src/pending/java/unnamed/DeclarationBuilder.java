/*
 * Holds the starting state for building a declaration node: its provider and name, empty
 * attribute, entry and extra collections, and an id fixed at -1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class DeclarationBuilder<D extends DestinationNode> {
    public final NodeProvider<? extends D> provider;
    public final int id;
    public final String name;
    public final LinkedHashMap attributes;
    public final ArrayList entries;
    public final LinkedHashMap extras;

    public DeclarationBuilder(NodeProvider<? extends D> provider, String name) {
        this.provider = provider;
        this.id = -1;
        this.name = name;
        this.attributes = new LinkedHashMap();
        this.entries = new ArrayList();
        this.extras = new LinkedHashMap();
    }
}
