/*
 * Callback with a readiness signal and a request-response result.
 */
package unnamed;

public interface ResultCallback6 {
    void notifyReady();

    void onResult(ResultRequest request, ResultResponse response);
}
