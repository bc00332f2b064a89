/*
 * Handles a click on a message attachment in the chat list. The click is refused while any
 * attachment of the message has a non-null upload state. A link attachment is opened with a VIEW
 * intent. Otherwise the code picks one destination: a direct open of the clicked attachment when
 * the message contains anything that is not an image or video, or else the list's gallery, loaded
 * with the message's visible media and the clicked item's index. Only the upload case returns
 * false.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.quavora.veryable.R;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

public final class AttachmentClickHandler implements io.getstream.chat.android.ui.feature.messages.list.MessageListView.g0 {

    public final MessageListView listView;

    public AttachmentClickHandler(MessageListView messageListView) {
        this.listView = messageListView;
    }

    @Override // io.getstream.chat.android.ui.feature.messages.list.MessageListView.g0
    public final boolean a(Message message, Attachment attachment) {
        KProperty<Object>[] properties = MessageListView.O0;
        MessageListView messageListView = this.listView;
        Intrinsics.checkNotNullParameter(messageListView, "this$0");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        Iterable<Attachment> attachments = (Iterable) message.getAttachments();
        uploadCheck: {
            // An empty collection skips the scan. Any other iterable is walked until an attachment
            // with a non-null upload state is found, and that ends the handler with false.
            if (!(attachments instanceof Collection) || !((Collection) attachments).isEmpty()) {
                Iterator<Attachment> iterator = attachments.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break uploadCheck;
                    }
                } while (iterator.next().getUploadState() == null);
                // An attachment of this message is still uploading
                return false;
            }
        }
        if (LayoutInflaterUtil.isLinkAttachment(attachment)) {
            // The URL falls back in order: the value from getUrl, then the title link, then
            // getOgUrl. If all three are null, nothing opens, but the click still counts as
            // handled.
            String url = PointerInputUtils.getUrl(attachment);
            if (url == null) {
                url = attachment.getTitleLink();
                if (url == null) {
                    url = attachment.getOgUrl();
                }
            }
            if (url != null) {
                LoggerHandler loggerHandler = LoggerHolder.logger;
                Context context = messageListView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                loggerHandler.getClass();
                loggerHandler.delegate.getClass();
                try {
                    // The URL goes through DbUtil.ensureHttpScheme before parsing and is launched
                    // with a plain VIEW intent.
                    Uri uri = Uri.parse(DbUtil.ensureHttpScheme(url));
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context,
                            context.getString(R.string.stream_ui_message_list_error_cannot_open_link, url), 1).show();
                }
            }
        } else {
            Iterable<Attachment> iterable2 = (Iterable) message.getAttachments();
            AttachmentDestination destination;
            chosen: {
                mediaCheck: {
                    // Looks for any attachment that is neither an image nor a video. Finding one
                    // sends the click to a direct open of the clicked attachment. An empty list
                    // and an all-media list both fall through to the gallery.
                    if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                        Iterator<Attachment> iterator = iterable2.iterator();
                        Attachment attachment1;
                        do {
                            if (!iterator.hasNext()) {
                                break mediaCheck;
                            }
                            attachment1 = iterator.next();
                        } while (LayoutInflaterUtil.isImageAttachment(attachment1) || LayoutInflaterUtil.isVideoAttachment(attachment1));
                        // Not every attachment is an image or video, so open the clicked one directly
                        Context context = messageListView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        destination = new AttachmentOpenAction(message, attachment, context);
                        break chosen;
                    }
                }
                // Gallery path. It keeps images with a non-empty URL and videos with a non-empty
                // asset URL, then drops any attachment that AttachmentFilters.isHidden reports,
                // preserving message order.
                Iterable<Attachment> iterable3 = (Iterable) message.getAttachments();
                ArrayList arrayList = new ArrayList<>();
                for (Object obj : iterable3) {
                    Object item;
                    Object element = item = obj;
                    Attachment attachment2 = (Attachment) item;
                    String imageUrl;
                    if (!LayoutInflaterUtil.isImageAttachment(attachment2) || (imageUrl = PointerInputUtils.getUrl(attachment2)) == null || imageUrl.length() == 0) {
                        if (!LayoutInflaterUtil.isVideoAttachment(attachment2)) {
                            continue;
                        }
                        String assetUrl = attachment2.getAssetUrl();
                        if (assetUrl == null || assetUrl.length() == 0) {
                            continue;
                        }
                    }
                    if (!AttachmentFilters.isHidden(attachment2)) {
                        arrayList.add(element);
                    }
                }
                // Pre-sizes the gallery list from the filtered list so that it does not grow while
                // filling.
                int capacity = CollectionsKt2.collectionCapacity(arrayList, 10);
                ArrayList<GalleryItem> arrayList3 = new ArrayList<>(capacity);
                for (Attachment attachment3 : (ArrayList<Attachment>) arrayList) {
                    // Each gallery item carries its own attachment together with the same message
                    // user, date, id, cid and read flag.
                    User user = message.getUser();
                    Date date = ChatUtils.getMessageDate(message);
                    String id = message.getId();
                    String cid = message.getCid();
                    boolean read = ByteArrayUtil.isRead(message.getUser());
                    arrayList3.add(new GalleryItem(attachment3, user, date, id, cid, read));
                }
                // indexOf searches the filtered list. A clicked attachment that was dropped above,
                // such as a hidden one or an image without a URL, gives -1.
                int indexOf = arrayList.indexOf(attachment);
                io.getstream.chat.android.ui.feature.gallery.a gallery = messageListView.w0;
                gallery.getClass();
                // The items and the index are both stored on the list's shared gallery object, and
                // that same object becomes the chosen destination.
                gallery.g = arrayList3;
                gallery.h = indexOf;
                destination = gallery;
            }
            LoggerHandler logger = LoggerHolder.logger;
            logger.getClass();
            logger.delegate.getClass();
            // The chosen destination, either the direct open action or the gallery, is invoked
            // through the same a() call.
            destination.a();
        }
        // Link clicks with no URL and failed link launches both still report the click as handled.
        return true;
    }
}
