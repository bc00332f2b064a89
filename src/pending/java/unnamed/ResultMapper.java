package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Applies one of two handlers to a result, chosen by kind. Kind 0 casts the result to a List, and
 * any other kind casts it to a Throwable. Each case passes the result, together with the receiver
 * cast to the matching type, to that type's static a method. A result of the wrong type throws
 * ClassCastException.
 */
public final class ResultMapper implements ApplyFunction {
    public final int kind;
    public final Object receiver;

    public ResultMapper(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object apply(Object result) throws IOException {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                return com.plaid.internal.c1.a((com.plaid.internal.u0) receiver, (List) result);
            default:
                return com.plaid.internal.l2.a((com.plaid.internal.l2) receiver, (Throwable) result);
        }
    }
}
