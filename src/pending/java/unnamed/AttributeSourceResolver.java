/*
 * Returns a view's attribute source resource map, which maps each attribute resource id to the
 * resource that set its value, after g65 checks on the argument and result.
 */
package unnamed;

import android.view.View;

import java.util.Map;

public final class AttributeSourceResolver {
    public static final AttributeSourceResolver INSTANCE = new AttributeSourceResolver();

    public final Map<Integer, Integer> getSourceResourceMap(View view) {
        g65.f(view, "view");
        Map<Integer, Integer> attributeSourceResourceMap = view.getAttributeSourceResourceMap();
        g65.e(attributeSourceResourceMap, "view.attributeSourceResourceMap");
        return attributeSourceResourceMap;
    }
}
