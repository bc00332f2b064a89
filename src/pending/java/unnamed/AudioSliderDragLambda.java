/*
 * Adapts a one-argument callback to the composer view's audio slider drag-start listener: each
 * call unboxes its argument to a float and forwards it, then returns Unit.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AudioSliderDragLambda extends LambdaBase implements Function1 {
    public final MessageComposerView view;

    public AudioSliderDragLambda(MessageComposerView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; anything else fails the cast with a ClassCastException
        // before the listener is reached.
        float f = ((Number) obj).floatValue();
        (this.view.getAudioSliderDragStartListener()).invoke(f);
        return Unit.INSTANCE;
    }
}
