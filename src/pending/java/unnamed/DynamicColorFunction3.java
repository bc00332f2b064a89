/*
 * Applies one of several color lookups to a DynamicScheme, picked by the kind given at
 * construction, using the stored target as receiver or argument. Kinds 1 to 3 all call
 * highestSurface on a MaterialDynamicColors target. Kind 0 passes the target to
 * MaterialDynamicColors.W0, and any other kind treats the target as an Hct for DynamicColor.e.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction3 implements Function {
	public final int kind;
	public final Object targetDelegate;

	/**
	 * The target's type must suit the kind, because apply casts it without checking; a mismatch
	 * throws ClassCastException.
	 */
	public DynamicColorFunction3(Object targetDelegateOrig, int kind) {
		this.kind = kind;
		this.targetDelegate = targetDelegateOrig;
	}

	@Override
	public final Object apply(Object dynamicScheme) {
		int kind = this.kind;
		Object target = this.targetDelegate;
		switch (kind) {
			case 0:
				return MaterialDynamicColors.W0((MaterialDynamicColors) target, (DynamicScheme) dynamicScheme);
			case 1:
				return ((MaterialDynamicColors) target).highestSurface((DynamicScheme) dynamicScheme);
			case 2:
				return ((MaterialDynamicColors) target).highestSurface((DynamicScheme) dynamicScheme);
			case 3:
				return ((MaterialDynamicColors) target).highestSurface((DynamicScheme) dynamicScheme);
			default:
				return DynamicColor.e((Hct) target, (DynamicScheme) dynamicScheme);
		}
	}
}
