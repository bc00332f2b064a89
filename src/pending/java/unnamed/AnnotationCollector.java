/*
 * Implements BaseCollector's hooks for TrackedEvent values. Each hook casts its argument to
 * TrackedEvent, rejects null, and reads the event's attributes, payload, descriptor or descriptor
 * annotations. Attribute values are flattened by collectLeaves, which turns nested array values
 * into one list of resolved class values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnnotationCollector extends BaseCollector {
    /**
     * Works depth-first in element order. For example, [class A, [class B, other]] yields [A
     * resolved, B resolved], a class value yields a one-item list, and anything else, including
     * null, yields the shared empty list, which callers must not modify.
     */
    public static List collectLeaves(ValueWrapper value) {
        List list;
        if (value instanceof ArrayValue) {
            Iterable iterable = (Iterable) ((ArrayValue) value).values;
            list = new ArrayList<>();
            for (ValueWrapper element : (Iterable<ValueWrapper>) iterable) {
                CollectionUtils.addAllTo((Iterable) collectLeaves(element), list);
            }
        } else if (value instanceof ClassValueWrapper) {
            list = UtilityHelpers.singletonListOf(((ClassValueWrapper) value).value.resolve());
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    @Override
    public final ArrayList argumentLeaves(Object event, boolean defaultOnly) {
        TrackedEvent trackedEvent = (TrackedEvent) event;
        Intrinsics.checkNotNullParameter(trackedEvent, "<this>");
        Map mapValueWrappers = trackedEvent.getAttributes();
        ArrayList arrayList = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) mapValueWrappers.entrySet()) {
            ItemName itemName = (ItemName) entry.getKey();
            ValueWrapper value = (ValueWrapper) entry.getValue();
            // with defaultOnly set, only the default argument is collected
            CollectionUtils.addAllTo((Iterable) (defaultOnly && !Intrinsics.areEqual(itemName, AnnotationNames.DEFAULT_NAME) ? EmptyList.INSTANCE : collectLeaves(value)), arrayList);
        }
        return arrayList;
    }

    @Override
    public final Payload payloadOf(Object event) {
        TrackedEvent trackedEvent = (TrackedEvent) event;
        Intrinsics.checkNotNullParameter(trackedEvent, "<this>");
        return trackedEvent.getPayload();
    }

    @Override
    public final PlainRow descriptorOf(Object event) {
        TrackedEvent trackedEvent = (TrackedEvent) event;
        Intrinsics.checkNotNullParameter(trackedEvent, "<this>");
        PlainRow plainRow = DescriptorUtils.descriptorOf(trackedEvent);
        // Throws when the event has no descriptor, whereas annotationsOf treats that case as
        // empty.
        Intrinsics.checkNotNull(plainRow);
        return plainRow;
    }

    @Override
    public final Iterable annotationsOf(Object event) {
        TrackedEvent trackedEvent = (TrackedEvent) event;
        Intrinsics.checkNotNullParameter(trackedEvent, "<this>");
        AnnotatedDescriptor annotatedDescriptor = DescriptorUtils.descriptorOf(trackedEvent);
        Iterable annotations;
        // Falls back to the shared empty list when either the descriptor or its annotation list is
        // null.
        if (annotatedDescriptor != null) {
            annotations = annotatedDescriptor.getAnnotations();
            if (annotations != null) {
                return annotations;
            }
        }
        annotations = EmptyList.INSTANCE;
        return annotations;
    }

    public AnnotationCollector(CollectorConfig collectorConfig) {
        super(collectorConfig);
    }
}
