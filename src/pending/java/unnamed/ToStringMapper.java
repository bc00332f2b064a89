/*
 * Shared function that maps a ResolvedType to its toString text; an argument of another type fails
 * the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToStringMapper extends LambdaBase implements Function1 {
    public static final ToStringMapper INSTANCE = new ToStringMapper(1);

    public ToStringMapper(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ResolvedType type = (ResolvedType) obj;
        Intrinsics.f(type, "it");
        return type.toString();
    }
}
