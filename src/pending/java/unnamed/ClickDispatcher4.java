/*
 * Routes clicks from several unrelated views through one listener. The constructor stores a target
 * object and a case id, and onClick casts the target to the type that the id selects. Case 0
 * prepares or cancels a gallery attachment preview, 1 starts video playback, 2 runs a file
 * fragment's action, 3 calls a playback view's optional listener, 4 dismisses an info dialog, 5
 * opens the system settings page for the app, and any other id sends CLOSE to an article header.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.snackbar.Snackbar;
import com.quavora.veryable.R;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zendesk.ui.android.conversation.articleviewer.articleheader.ArticleHeaderView;

public final class ClickDispatcher4 implements View.OnClickListener {
   /**
    * Selects the onClick branch: 0 to 5 each have their own branch, and any other value falls to
    * the article header branch.
    */
   public final int $r8$classId;
   /**
    * Click target; its runtime type must match the branch the class id picks, or the cast in
    * onClick throws ClassCastException.
    */
   public final Object f$0;

   public ClickDispatcher4(Object obj, int i) {
      this.$r8$classId = i;
      this.f$0 = obj;
   }

   @Override // android.view.View.OnClickListener
   public final void onClick(View view) {
      Drawable mutate;
      switch (this.$r8$classId) {
         case 0:
            AttachmentGalleryActivity attachmentGalleryActivity = (AttachmentGalleryActivity) this.f$0;
            int i = AttachmentGalleryActivity.S;
            NullChecks.checkParameter(attachmentGalleryActivity, "this$0");
            kotlinx.coroutines.j job = attachmentGalleryActivity.A;
            // If a preview job exists and its Z() check is false, the click cancels that job and
            // calls C() instead of starting another preview.
            if (job != null && !job.Z()) {
               kotlinx.coroutines.j runningJob = attachmentGalleryActivity.A;
               if (runningJob != null) {
                  runningJob.c(null);
               }
               attachmentGalleryActivity.C();
               return;
            }
            // The binding is read from r again at three points, and a null read at any of them
            // goes to throwUninitialized followed by throw null.
            GalleryActivityBinding binding = attachmentGalleryActivity.r;
            if (binding != null) {
               // Shows the preparing text and makes the overlay visible (0 is View.VISIBLE) before
               // any preview work starts.
               binding.previewStatusText.setText(attachmentGalleryActivity.getApplicationContext().getString(R.string.stream_ui_attachment_gallery_preview_preparing));
               binding.previewOverlay.setVisibility(0);
               Drawable drawable = ContextDrawables.getDrawable(attachmentGalleryActivity.getApplicationContext(), R.drawable.stream_ui_ic_clear);
               // The clear icon is mutated before the black tint is applied, so the tint does not
               // spread to other users of the same drawable; if the drawable is missing, the close
               // icon is set to null.
               if (drawable != null && (mutate = drawable.mutate()) != null) {
                  mutate.setTint(ContextDrawables.getColor(attachmentGalleryActivity.getApplicationContext(), R.color.stream_ui_black));
               } else {
                  mutate = null;
               }
               GalleryActivityBinding closeBinding = attachmentGalleryActivity.r;
               if (closeBinding != null) {
                  closeBinding.previewCloseIcon.setImageDrawable(mutate);
                  AttachmentGalleryAdapter adapter = attachmentGalleryActivity.N;
                  if (adapter == null) {
                     NullChecks.throwUninitialized("adapter");
                     throw null;
                  }
                  GalleryActivityBinding pagerBinding = attachmentGalleryActivity.r;
                  if (pagerBinding != null) {
                     // The previewed attachment is the one at the pager's current position.
                     Attachment attachment = adapter.attachments.get(pagerBinding.galleryPager.getCurrentItem());
                     String type = attachment.getType();
                     // An image without an image URL calls E() and C() and starts no job.
                     if (NullChecks.areEqual(type, "image")) {
                        String imageUrl = attachment.getImageUrl();
                        if (imageUrl == null) {
                           attachmentGalleryActivity.E();
                           attachmentGalleryActivity.C();
                           return;
                        }
                        // Any earlier job is cancelled before the new one is stored in A, so A
                        // holds at most the latest preview job.
                        kotlinx.coroutines.j previousJob = attachmentGalleryActivity.A;
                        if (previousJob != null) {
                           previousJob.c(null);
                        }
                        attachmentGalleryActivity.A = CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(attachmentGalleryActivity), PreviewDispatchers.forImages, null, new ImagePreviewJob(attachmentGalleryActivity, imageUrl, attachment, null), 2);
                        return;
                     } else if (NullChecks.areEqual(type, "video")) {
                        kotlinx.coroutines.j previousJob = attachmentGalleryActivity.A;
                        if (previousJob != null) {
                           previousJob.c(null);
                        }
                        attachmentGalleryActivity.A = CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(attachmentGalleryActivity), PreviewDispatchers.forVideos, null, new VideoPreviewJob(attachmentGalleryActivity, attachment, null), 2);
                        return;
                     } else {
                        // Types other than image and video only call E().
                        attachmentGalleryActivity.E();
                        return;
                     }
                  }
                  NullChecks.throwUninitialized("binding");
                  throw null;
               }
               NullChecks.throwUninitialized("binding");
               throw null;
            }
            NullChecks.throwUninitialized("binding");
            throw null;
         case 1:
            VideoAttachmentFragment videoFragment = (VideoAttachmentFragment) this.f$0;
            int i2 = VideoAttachmentFragment.INSTANCE_ID;
            NullChecks.checkParameter(videoFragment, "this$0");
            MediaEntryHolder holder = videoFragment.binding;
            // The binding must be non-null here, and its video view is cast to VideoView before
            // playback starts.
            NullChecks.checkNotNull(holder);
            ((VideoView) holder.videoView).start();
            videoFragment.setPlaying(true);
            return;
         case 2:
            FileAttachmentFragment fileAttachmentFragment = (FileAttachmentFragment) this.f$0;
            int i3 = FileAttachmentFragment.INSTANCE_ID;
            NullChecks.checkParameter(fileAttachmentFragment, "this$0");
            fileAttachmentFragment.onActionClick();
            return;
         case 3:
            PlaybackControlView playbackView = (PlaybackControlView) this.f$0;
            int i4 = PlaybackControlView.INSTANCE_ID;
            NullChecks.checkParameter(playbackView, "this$0");
            Function0<Unit> playbackButtonClickListener = playbackView.getPlaybackButtonClickListener();
            // A missing listener makes the click a no-op.
            if (playbackButtonClickListener == null) {
               return;
            }
            playbackButtonClickListener.invoke();
            return;
         case 4:
            InfoDialogFragment dialogFragment = (InfoDialogFragment) this.f$0;
            int i5 = InfoDialogFragment.INSTANCE_ID;
            NullChecks.checkParameter(dialogFragment, "this$0");
            dialogFragment.dismiss();
            return;
         case 5:
            Snackbar snackbar = (Snackbar) this.f$0;
            NullChecks.checkParameter(snackbar, "$this_apply");
            Context context = snackbar.getContext();
            NullChecks.checkExpression(context, "getContext(...)");
            // Opens the system app details screen for this package. The flag 268435456 is
            // FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the Snackbar's context is not
            // an activity.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri fromParts = Uri.fromParts("package", context.getPackageName(), null);
            NullChecks.checkExpression(fromParts, "fromParts(...)");
            intent.addFlags(268435456);
            intent.setData(fromParts);
            context.startActivity(intent);
            return;
         default:
            ArticleHeaderView articleHeaderView = (ArticleHeaderView) this.f$0;
            int i6 = ArticleHeaderView.t;
            NullChecks.checkParameter(articleHeaderView, "this$0");
            // Passes the CLOSE value to the header's stored callback, s.a_4.
            articleHeaderView.s.a_4.invoke(zendesk.ui.android.conversation.articleviewer.articleheader.b.a.CLOSE);
            return;
      }
   }
}
