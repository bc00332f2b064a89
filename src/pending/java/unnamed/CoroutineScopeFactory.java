/*
 * Holds two named SignalState markers and builds MutableStateValue2 holders.
 */
package unnamed;

public final class CoroutineScopeFactory {
	public static final SignalState NONE = new SignalState("NONE", 1);
	public static final SignalState PENDING = new SignalState("PENDING", 1);

	public static final MutableStateValue2 create(Object obj) {
		// Null becomes NullSurrogate.INSTANCE, so the holder is never given null.
		if (obj == null) {
			obj = NullSurrogate.INSTANCE;
		}
		return new MutableStateValue2<>(obj);
	}
}
