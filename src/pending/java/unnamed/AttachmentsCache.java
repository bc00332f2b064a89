/*
 * Keeps one attachment flow per message id; update creates a flow the first time an id is seen,
 * pushes the message's current attachments into it, and stores it back in the map.
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

public final class AttachmentsCache {
    public static final AttachmentsCache INSTANCE = new AttachmentsCache();
    /**
     * Reassigned inside update while the instance lock is held.
     */
    public static Map<String, ? extends ChannelMembersFlow<List<Attachment>>> flows = MapMerger.emptyMap();

    public final void update(Message message) {
        Checks.checkParameterNotNull(message, "message");
        synchronized (this) {
            Object obj = flows.get(message.getId());
            if (obj == null) {
                // A new flow starts with the message's attachments, and setValue below sets the
                // same list again.
                obj = StateHolders.create(message.getAttachments());
            }
            ChannelMembersFlow channelMembersFlow = (ChannelMembersFlow) obj;
            channelMembersFlow.setValue(message.getAttachments());
            Map current = flows;
            // The id is stored again even when its flow was found, so each id keeps a single flow.
            flows = MapMerger.plus(current, new Pair(message.getId(), channelMembersFlow));
            Unit unit = Unit.INSTANCE;
        }
    }
}
