/*
 * A one-argument function that takes a KotlinBinaryClass and visits its members with a
 * MemberVisitor that writes into two fresh hash maps. It returns a MemberStorage built from those
 * two maps and a third map that the visitor never receives.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class ClassMembersCollector extends LambdaBase implements Function1 {
    public final BinaryClassAnnotationLoader<Object, Object> delegate;

    public ClassMembersCollector(BinaryClassAnnotationLoader<Object, Object> delegate) {
        super(1);
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object object) {
        KotlinBinaryClass kotlinClass = (KotlinBinaryClass) object;
        Intrinsics.checkNotNullParameter(kotlinClass, "kotlinClass");
        BinaryClassAnnotationLoader<Object, Object> loader = this.delegate;
        // Calling getClass only forces a NullPointerException if the loader is null; its result is
        // discarded.
        loader.getClass();
        HashMap map = new HashMap();
        HashMap map1 = new HashMap();
        HashMap map2 = new HashMap();
        kotlinClass.visitMembers(new MemberVisitor(loader, map, kotlinClass, map1));
        return new MemberStorage(map, map1, map2);
    }
}
