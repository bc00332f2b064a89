/*
 * Single-method callback that receives one message string per onMessage call.
 */
package unnamed;

public interface StringCallback {
    void onMessage(String message);
}
