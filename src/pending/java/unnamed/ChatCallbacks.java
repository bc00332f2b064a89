/*
 * Implements several unrelated callback interfaces at once, and each method gives a small fixed
 * response. Examples are logging a failure, rejecting or failing message-list hooks, and merging
 * cursor rows into one byte array. The class has no instance fields, so one object can be
 * registered for every interface.
 */
package unnamed;

import android.database.Cursor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Reaction;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import java.util.ArrayList;

import kotlin.Unit;

public final class ChatCallbacks implements AnimationCallback.Listener, EventStore.Callback2, Continuation, ResultCallback, ErrorCallback, MessageListView.c, MessageListView.w0, OnFailureListener {
    /**
     * Checks that the value is non-null, naming the expression if the check fails, then returns a
     * fresh empty builder. The value itself is not appended.
     */
    public static StringBuilder checkedBuilder(String value, String expression) {
        Checks.checkNotNullExpressionValue(value, expression);
        return new StringBuilder();
    }

    /**
     * Appends the five parts in argument order. The date is appended through String.valueOf, so a
     * null date appears as the text "null".
     */
    public static StringBuilder buildDateMessage(String prefix, String first, String second, ExactDate date, String suffix) {
        return new StringBuilder(prefix).append(first).append(second).append(date).append(suffix);
    }

    @Override
    public void accept(Object it) {
        com.plaid.internal.f1.a((Throwable) it);
    }

    // Concatenates the blob column of every row into one byte array
    @Override
    public Object apply(Object it) {
        Cursor cursor = (Cursor) it;
        PayloadEncoding encoding = EventStore.encoding;
        ArrayList chunks = new ArrayList();
        int total = 0;
        // Two passes: the first collects each row's blob and sums the lengths so the result array
        // is sized once. Example: blobs of 3 and 5 bytes give an 8-byte array, with the second
        // blob copied at offset 3. An empty cursor yields an empty array. Reading starts from the
        // cursor's current position, and the cursor is not closed here.
        while (cursor.moveToNext()) {
            byte[] buffer = cursor.getBlob(0);
            chunks.add(buffer);
            total += buffer.length;
        }
        byte[] result = new byte[total];
        int offset = 0;
        for (int i = 0; i < chunks.size(); i++) {
            byte[] chunk = (byte[]) chunks.get(i);
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }

    @Override
    public void b(MessageListView.e1 it) {
        DelegatedProperty<Object>[] properties = MessageListView.O0;
        // Always throws, because this object supplies no attachment-download behaviour.
        throw new IllegalStateException("onAttachmentDownloadHandler must be set");
    }

    @Override
    public boolean c(Message message, User user, Reaction reaction) {
        DelegatedProperty<Object>[] properties = MessageListView.O0;
        // Returns false for every combination of message, user and reaction.
        return false;
    }

    @Override
    public void onFailure(Exception e) {
        Checks.checkNotNullParameter(e, "e");
        Logger logger = ActivityUpdates.logger;
        if (logger == null) {
            Checks.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
        // Throws if the shared logger is unset. Otherwise it logs a fixed message with no
        // throwable attached.
        logger.error("Activity updates failed to start", null);
    }

    @Override
    public void onSuccess(Object it) {
        Checks.checkNotNullParameter((Unit) it, "it");
    }

    @Override
    public Object then(Task task) {
        Object lock = MessagingProcessor.LOCK;
        // Yields -1 without inspecting the task.
        return -1;
    }
}
