/*
 * One-argument adapter between callers that pass untyped numbers and a delegate typed on Long.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// 这个lambda类封装了另一个Function1<Long, Object>类型的函数，
// 将传入的数值参数转换为Long后再调用被封装的函数。
public final class LongFunctionAdapter extends LambdaBase implements Function1<Object, Object> {
    public final Function1<Long, Object> delegate;

    public LongFunctionAdapter(Function1<? super Long, Object> function1) {
        super(1);
        this.delegate = (Function1<Long, Object>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any Number works: an Integer 5 becomes Long 5, and a Double 2.9 is cut to 2 by
        // longValue. A non-Number argument fails the cast with ClassCastException.
        return this.delegate.invoke(Long.valueOf(((Number) obj).longValue()));
    }
}
