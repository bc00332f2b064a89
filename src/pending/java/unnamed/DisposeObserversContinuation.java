/*
 * Continuation for ChatSocket.disposeObservers. On resume it stores the result, marks label and
 * re-enters disposeObservers with itself as the continuation.
 */
package unnamed;

@DebugMetadata(c = "io.getstream.chat.android.client.socket.ChatSocket", f = "ChatSocket.kt", l = 206, m = "disposeObservers")
public final class DisposeObserversContinuation extends ContinuationImpl {
  public int label;
  public ChatSocket chatSocket;
  public Object result;
  public final ChatSocket owner;

  public DisposeObserversContinuation(ChatSocket chatSocket, Continuation<? super DisposeObserversContinuation> continuation) {
    super(continuation);
    this.owner = chatSocket;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Only the sign bit is added and the lower bits stay intact; for example, a label of 1 becomes
    // 0x80000001.
    this.label |= Integer.MIN_VALUE;
    return ChatSocket.disposeObservers(this.owner, this);
  }
}
