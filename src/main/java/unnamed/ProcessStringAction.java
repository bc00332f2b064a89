/*
 * One-argument function bound to an UpdateAddressFragment, where each invocation runs that
 * fragment's address validation and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProcessStringAction extends Lambda implements Function1
{
    public final UpdateAddressFragment owner;
    
    public ProcessStringAction(final UpdateAddressFragment owner) {
        super(1);
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // A non-string argument fails this cast before validation runs.
        final String text = (String)o;
        UpdateAddressFragment.validateAddress(this.owner);
        return Unit.INSTANCE;
    }
}
