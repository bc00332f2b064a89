/*
 * Maps typed attributes by the qualified name of their type class. Factory.of returns the shared
 * EMPTY index for an empty list and a new index otherwise. getOrPut hands out ids from a
 * concurrent map and computes each missing id at most once among callers that use it.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeIndex extends AttributeMapOwner<TypedAttribute<?>, TypedAttribute<?>> {
    public static final Factory factory = new Factory();
    public static final TypeIndex EMPTY = new TypeIndex(EmptyList.INSTANCE);

    public TypeIndex() {
        throw null;
    }

    /**
     * Each attribute is stored under its type class's qualified name, and a class with no
     * qualified name fails the not-null check. When two attributes share a class name,
     * setAttribute is called for both in list order.
     */
    public TypeIndex(List<? extends TypedAttribute<?>> list) {
        Iterator<? extends TypedAttribute<?>> it = list.iterator();
        while (it.hasNext()) {
            TypedAttribute<?> element = it.next();
            ClassReference tClass = element.getTypeClass();
            Intrinsics.checkNotNullParameter(tClass, "tClass");
            String qualifiedName = tClass.getQualifiedName();
            Intrinsics.checkNotNull(qualifiedName);
            setAttribute(element, qualifiedName);
        }
    }

    public static final class Factory extends TypeIdRegistry<TypedAttribute<?>, TypedAttribute<?>> {
        public static TypeIndex of(List list) {
            return list.isEmpty() ? TypeIndex.EMPTY : new TypeIndex(list);
        }

        // Returns the cached id for the key; on a miss it is computed once under the map's lock.
        public final int getOrPut(ConcurrentHashMap concurrentHashMap, String key, IdFunction defaultValue) {
            Intrinsics.checkNotNullParameter(concurrentHashMap, "<this>");
            // Fast path: a hit is returned without taking the lock.
            Integer value = (Integer) concurrentHashMap.get(key);
            int intValue;
            if (value == null) {
                synchronized (concurrentHashMap) {
                    // The map is read again under the lock because another caller may have stored
                    // the id between the first read and taking the lock.
                    Number number = (Integer) concurrentHashMap.get(key);
                    if (number == null) {
                        Object invoke = defaultValue.invoke(key);
                        concurrentHashMap.putIfAbsent(key, ((Number) invoke).intValue());
                        // The freshly computed value is returned, not read back from the map.
                        number = (Integer) invoke;
                    }
                    intValue = number.intValue();
                }
            } else {
                intValue = value;
            }
            return intValue;
        }
    }
}
