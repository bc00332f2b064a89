/*
 * Turns an integer extent into a mapped value. It builds a square size from the input, asks the
 * owner scope for that size's offset within the scope's own size, negates the offset's y part,
 * subtracts the input, and passes the result to mapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexMappingFunction extends LambdaBase implements Function1 {

    public final Function1<Integer, Integer> mapper;
    public final ContentTransitionScope<Object> owner;

    public IndexMappingFunction(ContentTransitionScope owner, Function1 mapper) {
        super(1);
        this.mapper = mapper;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object get) {
        int valueOf = ((Number) get).intValue();
        long size = IntSizeKt.a(valueOf, valueOf);
        ContentTransitionScope<Object> owner = this.owner;
        long offset = ContentTransitionScope.offsetOf(owner, size, ContentTransitionScope.sizeOf(owner));
        int i = IntOffset.c;
        // The low 32 bits of the packed offset are its y part. For example, y = 20 with an input
        // of 50 sends -70 to mapper.
        Integer integer = -(int) (offset & 0xffffffffL) - valueOf;
        return (Integer) this.mapper.invoke(integer);
    }
}
