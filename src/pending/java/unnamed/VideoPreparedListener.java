/*
 * Player callback that marks the fragment's video as prepared, then sets the overlay controls to
 * match whether playback is already under way.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

/**
 * Updates the video UI state once the media player is prepared.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayerFragment owner;

    public VideoPreparedListener(VideoPlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer unused) {
        int i = VideoPlayerFragment.stable;
        VideoPlayerFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // This is set before the views are touched, so the flag holds even if a missing binding
        // throws below.
        fragment.isPrepared = true;
        boolean z = fragment.isPlaying;
        MediaEntryHolder mediaEntryHolder = fragment.binding;
        // While playing, the play icon, card and progress bar are all hidden (8 is View.GONE);
        // otherwise the play icon and card are shown (0 is View.VISIBLE) and only the progress bar
        // stays hidden.
        if (z) {
            // A null binding throws here, before any view is changed.
            Intrinsics.checkNotNull(mediaEntryHolder);
            ((ImageView) mediaEntryHolder.playIcon).setVisibility(8);
            MediaEntryHolder mediaEntryHolder2 = fragment.binding;
            Intrinsics.checkNotNull(mediaEntryHolder2);
            ((CardView) mediaEntryHolder2.card).setVisibility(8);
            MediaEntryHolder mediaEntryHolder3 = fragment.binding;
            Intrinsics.checkNotNull(mediaEntryHolder3);
            ((ProgressBar) mediaEntryHolder3.progressBar).setVisibility(8);
            return;
        }
        Intrinsics.checkNotNull(mediaEntryHolder);
        ((ImageView) mediaEntryHolder.playIcon).setVisibility(0);
        MediaEntryHolder mediaEntryHolder4 = fragment.binding;
        Intrinsics.checkNotNull(mediaEntryHolder4);
        ((CardView) mediaEntryHolder4.card).setVisibility(0);
        MediaEntryHolder mediaEntryHolder5 = fragment.binding;
        Intrinsics.checkNotNull(mediaEntryHolder5);
        ((ProgressBar) mediaEntryHolder5.progressBar).setVisibility(8);
    }
}
