/*
 * Converts between JSON text and Map values through the adapter field. The no-argument constructor
 * builds that adapter from the shared Moshi instance, and the other constructor takes any adapter
 * object. deserialize returns an empty map for null, empty or literal "null" input and otherwise
 * parses with the adapter. serialize writes "{}" for a null map.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;

import kotlin.reflect.KTypeProjection;

public final class SecretBytes {
    public Object adapter;

    public SecretBytes() {
        Moshi moshi = MoshiProvider.moshi;
        KTypeProjection.Companion companion = KTypeProjection.Companion;
        wh5 stringType = dx8.a(String.class);
        // adapter for Map<String, Object>
        this.adapter = com.squareup.moshi.s.a(moshi,
                dx8.b(companion.invariant(stringType), companion.invariant(dx8.a(Object.class))));
    }

    public SecretBytes(Object adapter) {
        this.adapter = adapter;
    }

    public final int size() {
        return ((ArrayHolder)this.adapter).items.length;
    }

    public final Map deserialize(String s) throws IOException {
        final Map obj;
        if(s != null) {
            // Both "" and "null" return an empty map without calling the adapter.
            if((((CharSequence)s).length() == 0) || Intrinsics.areEqual(s, "null")) {
                obj = Maps.emptyMap();
            }
            else {
                // Any other text, whitespace included, goes to the adapter, and a failed parse
                // surfaces as the adapter's exception.
                obj = (Map)((JsonAdapter)this.adapter).fromJson(s);
            }
        }
        else {
            obj = Maps.emptyMap();
        }

        return obj;
    }

    public final String serialize(Map map) {
        if(map == null) {
            return "{}";
        }

        return ((JsonAdapter)this.adapter).toJson(map);
    }
}
