/*
 * Deferred producer of an error type for a type parameter whose erased bound cannot be computed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErasedBoundErrorMessage extends Lambda implements Function0 {
    public final TypeParameterInfo type;

    public ErasedBoundErrorMessage(TypeParameterInfo type) {
        super(0);
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The error type is built only when this is invoked, and the parameter's toString text
        // becomes its detail.
        return ErrorTypes.createErrorType(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, this.type.toString());
    }
}
