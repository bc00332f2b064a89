/*
 * Socket contract for connecting, disconnecting, and completion-based authenticate and emit calls.
 */
package unnamed;

public interface ChatSocket {
    Object authenticate(Completion completion);

    void connect();

    void disconnect();

    Object emit(String str, Completion completion);
}
