/*
 * Loading the class builds the "ConstraintTracker" log tag, checks that it is not null, and then
 * discards it.
 */
package unnamed;

public final class ConstraintTrackerLogTag {
	public static final int FLAGS;

	static {
		FLAGS = 0;
		Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("ConstraintTracker"), "tagWithPrefix(\"ConstraintTracker\")");
	}
}
