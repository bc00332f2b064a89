/*
 * A callback for RequestResult values with no fields, shared through the single INSTANCE.
 */
package unnamed;

public final class DefaultRequestCallback implements Callbacks2.Callback<RequestResult> {

    public static final unnamed.DefaultRequestCallback INSTANCE = new unnamed.DefaultRequestCallback();
}
