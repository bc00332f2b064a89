/*
 * A final ObservableHolder that only passes its source to the superclass.
 */
package unnamed;

public final class DelegatingHolder extends ObservableHolder {
	public DelegatingHolder(HolderSource source) {
		super(source);
	}
}
