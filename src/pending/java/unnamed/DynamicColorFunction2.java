/*
 * Function whose roles depend on kind. With kind 0, the stored target is a DynamicColor and the
 * argument a DynamicScheme, both passed to DynamicColor.c. With any other kind the roles swap, and
 * DynamicColor.m receives the argument color and the target scheme.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {
    public final int kind;
    public final Object target;

    public DynamicColorFunction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return DynamicColor.c((DynamicColor) this.target, (DynamicScheme) obj);
            default: {
                DynamicScheme scheme = (DynamicScheme) this.target;
                return DynamicColor.m((DynamicColor) obj, scheme);
            }
        }
    }
}
