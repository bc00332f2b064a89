/*
 * Maps a DynamicScheme to one of eight MaterialDynamicColors entries, chosen by the index fixed at
 * construction, so one class can stand in for several color lookups.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final int index;

    public DynamicColorFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        int index = this.index;
        DynamicScheme scheme = (DynamicScheme) obj;
        // Indices 0 to 6 each select their own entry. Every other value, including negatives and
        // 7, returns the i0 entry.
        switch (index) {
            case 0:
                return MaterialDynamicColors.D(scheme);
            case 1:
                return MaterialDynamicColors.B0(scheme);
            case 2:
                return MaterialDynamicColors.J(scheme);
            case 3:
                return MaterialDynamicColors.w1(scheme);
            case 4:
                return MaterialDynamicColors.T0(scheme);
            case 5:
                return MaterialDynamicColors.m0(scheme);
            case 6:
                return MaterialDynamicColors.e1(scheme);
            default:
                return MaterialDynamicColors.i0(scheme);
        }
    }
}
