/*
 * Supplier whose kind selects one of three builds from the stored value. Kind 0 resolves an
 * activity access, kind 1 builds a component factory from module settings, and any other kind
 * derives a result from a context. The build runs again on every invoke.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier implements Function0 {
    
   public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        Object result;
        switch (kind) {
            case 0:
            // The value must have the type that matches the kind, or the cast throws
            // ClassCastException.
            ActivityAccess actAccess = (ActivityAccess) value;
            result = ActivityAccess.resolve(actAccess);
            break;
            case 1:
            ModuleConfig.Holder settings = (ModuleConfig.Holder) value;
            result = new ComponentFactory.Builder(settings.value).build();   
            break;
            default:
            Context context = (Context) value;
            result = ContextHelpers.fromContext(context);
        }
        
        return result;
    }

    public SwitchingSupplier(Object value, int kind) {
        this.kind = kind;
        this.value=value;
    }
    public final int kind;
    public final Object value;
}
