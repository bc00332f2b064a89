/*
 * Zero-argument Kotlin function whose shared INSTANCE returns a new MediaPlayer on each call, with
 * audio attributes marking the content as music.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

public final class MediaPlayerFactory extends Lambda implements Function0 {
    public static final MediaPlayerFactory INSTANCE;

    static {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        INSTANCE = new MediaPlayerFactory(0);
    }

    public MediaPlayerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        return player;
    }
}
