/*
 * Declares a single method through which a CallbackResult is delivered.
 */
package unnamed;

public interface Callback2 {
    void onResult(CallbackResult result);
}
