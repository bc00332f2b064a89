/*
 * Predicate that answers whether a reflected member is static, shared through the staticFilter
 * instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StaticMemberFilter extends LambdaBase implements Function1 {
    public static final StaticMemberFilter staticFilter = new StaticMemberFilter(1);

    public StaticMemberFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a ReflectedMember fails with ClassCastException.
        MemberModifiers member = (ReflectedMember) o;
        Intrinsics.f(member, "it");
        return member.isStatic();
    }
}
