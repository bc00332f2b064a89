/*
 * Callback contract that reports a request with its response, a failure message, or a plain
 * message.
 */
package unnamed;

public interface ResultListener2 {

    void onResult(Request2 request2, Response2 response2);

    void onFailure(String s);

    void onMessage(String s);
}
