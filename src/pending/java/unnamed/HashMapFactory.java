/*
 * Default for LocalMapCache: each call returns a new empty HashMap, so no two invocations share a
 * map.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class HashMapFactory extends LambdaBase implements Function0 {
    public static final HashMapFactory INSTANCE = new HashMapFactory(0);

    @Override
    public final Object invoke() {
        return new HashMap<>();
    }

    public HashMapFactory(int i) {
        super(i);
    }
}
