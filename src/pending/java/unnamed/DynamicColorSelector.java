/*
 * Function that maps a DynamicScheme to one of thirteen MaterialDynamicColors results, chosen by
 * an index fixed at construction. Indexes 0 to 11 each select their own branch.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorSelector implements Function {
    public final int index;

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        DynamicScheme scheme = (DynamicScheme) obj;
        // Any index outside 0 to 11, including negative values, falls through to the default
        // branch rather than failing.
        switch (i) {
            case 0:
                return MaterialDynamicColors.G0(scheme);
            case 1:
                return MaterialDynamicColors.q1(scheme);
            case 2:
                return MaterialDynamicColors.I(scheme);
            case 3:
                return MaterialDynamicColors.Y(scheme);
            case 4:
                return MaterialDynamicColors.M(scheme);
            case 5:
                return MaterialDynamicColors.N1(scheme);
            case 6:
                return MaterialDynamicColors.Q0(scheme);
            case 7:
                return MaterialDynamicColors.U(scheme);
            case 8:
                return MaterialDynamicColors.q(scheme);
            case 9:
                return MaterialDynamicColors.O0(scheme);
            case 10:
                return MaterialDynamicColors.U0(scheme);
            case 11:
                return MaterialDynamicColors.x0(scheme);
            default:
                return MaterialDynamicColors.V(scheme);
        }
    }

    public DynamicColorSelector(int i) {
        this.index = i;
    }
}
