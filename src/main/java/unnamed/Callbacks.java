/*
 * Declares a pair of enter and exit notifications for implementers.
 */
package unnamed;

public interface Callbacks {
	void onEnter();

	void onExit();
}
