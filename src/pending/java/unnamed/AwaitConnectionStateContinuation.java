/*
 * Continuation frame for ChatClient2.awaitConnectionState. When resumed, it stores the incoming
 * result, sets the top bit of stateBits (Integer.MIN_VALUE) and calls awaitConnectionState again,
 * passing itself as the continuation and null, null and 0 as the other arguments.
 */
package unnamed;

/**
 * Continuation of the [awaitConnectionState] suspend call.
 */
@ContinuationMetadata(c = "io.getstream.chat.android.client.ChatClient", f = "ChatClient.kt", l = 1356, m = "awaitConnectionState")
public final class AwaitConnectionStateContinuation extends ContinuationFrame {
    public ChatClient2 chatClient;
    public Object result;
    public int stateBits;
    public final ChatClient2 client;


    public AwaitConnectionStateContinuation(ChatClient2 client, ContinuationRef<? super AwaitConnectionStateContinuation> completion) {
        super((ContinuationRef) completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.stateBits |= Integer.MIN_VALUE;
        ChatClientCompanion companion = ChatClient2.Companion;
        return this.client.awaitConnectionState(null, null, 0L, this);
    }
}
