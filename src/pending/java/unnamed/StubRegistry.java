/*
 * Collects method stubs keyed by a JVM-style signature, along with annotation data for the return
 * type and each parameter. A ClassStub is bound to one class's internal name. Its define runs a
 * caller-supplied builder on a new MethodBuilder, turns the recorded parameters and return type
 * into a key of the form internalName.name(params)ret, and stores a MethodAnnotationInfo under
 * that key in the shared stubs map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

public final class StubRegistry {
    /**
     * Insertion-ordered map from full signature key to MethodAnnotationInfo. A second define with
     * the same key replaces the value but keeps the entry's original position.
     */
    public final LinkedHashMap stubs = new LinkedHashMap<>();

    public final class ClassStub {
        public final String internalName;

        public ClassStub(String className) {
            Intrinsics.f(className, "className");
            this.internalName = className;
        }

        /**
         * The builder runs synchronously before anything is read from it, so every addParam and
         * return-type call must happen inside it. Calls made later on a saved MethodBuilder are
         * not recorded.
         */
        public final void define(String methodName, Function1<? super MethodBuilder, Unit> builder) {
            Map stubs = StubRegistry.this.stubs;
            MethodBuilder methodBuilder = new MethodBuilder(methodName);
            builder.invoke(methodBuilder);
            ArrayList paramTypes = methodBuilder.paramTypes;
            // Only the type strings are used for the descriptor; the annotation half of each pair
            // is collected separately below.
            ArrayList list = new ArrayList<>(xp1.o(paramTypes, 10));
            Iterator it = paramTypes.iterator();
            while (it.hasNext()) {
                list.add((String) ((Pair) it.next()).a);
            }
            String descriptor = methodBuilder.returnType.a;
            String methodName2 = methodBuilder.methodName;
            Intrinsics.f(methodName2, "name");
            Intrinsics.f(descriptor, "ret");
            // Builds the JVM method descriptor; non-primitive return types are written as L<name>;
            String key = new StringBuilder().append(methodName2).append('(')
                    .append(fq1.U(list, "", null, null, ObjectDescriptorMapper.instance, 30)).append(')')
                    .append(descriptor.length() > 1 ? StringFormat.concat("L", descriptor, ';') : descriptor)
                    .toString();
            String internalName = this.internalName;
            Intrinsics.f(internalName, "internalName");
            Intrinsics.f(key, "jvmDescriptor");
            // Example: internal name a/B and method foo returning java/lang/String give a key
            // a/B.foo(...)Ljava/lang/String;, while a void method's key ends in V.
            String fullKey = internalName + "." + key;
            AnnotationInfo returnInfo = methodBuilder.returnType.b;
            // Parameter annotation infos keep the same order as the parameters, with null for any
            // parameter added without annotations.
            ArrayList<AnnotationInfo> paramInfos = new ArrayList<>(xp1.o(paramTypes, 10));
            Iterator it2 = paramTypes.iterator();
            while (it2.hasNext()) {
                paramInfos.add((AnnotationInfo) ((Pair) it2.next()).b);
            }
            stubs.put(fullKey, new MethodAnnotationInfo(returnInfo, paramInfos));
        }

        public final class MethodBuilder {
            public final String methodName;
            public final ArrayList paramTypes;
            /**
             * Starts as void ("V") with no annotations until one of the setters replaces it.
             */
            public Pair<String, AnnotationInfo> returnType;

            public MethodBuilder(String methodName) {
                this.methodName = methodName;
                this.paramTypes = new ArrayList<>();
                this.returnType = new Pair<>("V", null);
            }

            /**
             * With no annotations the parameter's info is null. Otherwise each annotation is
             * stored under its position in the argument list, in a map sized for at least 16
             * entries.
             */
            public final void addParam(String type, TypeAnnotation... annotations) {
                Intrinsics.f(type, "type");
                ArrayList paramTypes = this.paramTypes;
                AnnotationInfo info;
                if (annotations.length != 0) {
                    pz4 indexed = g00.K(annotations);
                    int capacity = z56.a(xp1.o(indexed, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
                    Iterator iterator = indexed.iterator();
                    while (true) {
                        qz4 indexedIterator = (qz4) iterator;
                        if (!indexedIterator.a.hasNext()) {
                            break;
                        }
                        IndexedValue value = (IndexedValue) indexedIterator.next();
                        map.put(value.a, (TypeAnnotation) value.b);
                    }
                    info = new AnnotationInfo(map);
                } else {
                    info = null;
                }
                paramTypes.add(new Pair(type, info));
            }

            /**
             * Takes the descriptor from the DescriptorType and drops any return annotations set
             * earlier.
             */
            public final void setReturnType(DescriptorType type) {
                Intrinsics.f(type, "type");
                String descriptor = type.getDesc();
                Intrinsics.e(descriptor, "getDesc(...)");
                this.returnType = new Pair<>(descriptor, null);
            }

            /**
             * Unlike addParam, an empty annotation list here still yields a non-null
             * AnnotationInfo with an empty map.
             */
            public final void setReturnTypeWithAnnotations(String type, TypeAnnotation... annotations) {
                Intrinsics.f(type, "type");
                pz4 indexed = g00.K(annotations);
                int capacity = z56.a(xp1.o(indexed, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
                Iterator iterator = indexed.iterator();
                while (true) {
                    qz4 indexedIterator = (qz4) iterator;
                    if (!indexedIterator.a.hasNext()) {
                        break;
                    }
                    IndexedValue value = (IndexedValue) indexedIterator.next();
                    map.put(value.a, (TypeAnnotation) value.b);
                }
                AnnotationInfo info = new AnnotationInfo(map);
                this.returnType = new Pair<>(type, info);
            }
        }
    }
}
