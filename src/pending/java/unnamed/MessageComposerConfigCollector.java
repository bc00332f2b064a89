/*
 * Coroutine body that copies a Config's chat limits onto a MessageComposerController: the maximum
 * message length, the command list, and a state flag set from whether any commands exist. create
 * makes a fresh instance bound to the same controller and stores the value in config; invoke
 * builds that instance and runs it at once. The body has no suspension point, so it finishes in
 * one call and returns Unit.
 */
package unnamed;

import io.getstream.chat.android.models.Config;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.getstream.chat.android.ui.common.feature.messages.composer.MessageComposerController$2", f = "MessageComposerController.kt", l = {}, m = "invokeSuspend")
public final class MessageComposerConfigCollector extends SuspendLambda implements Function2 {
    public Object config;

    public final MessageComposerController controller;

    public MessageComposerConfigCollector(MessageComposerController controller, Continuation<? super MessageComposerConfigCollector> continuation) {
        super(2, (Continuation) continuation);
        this.controller = controller;
    }

    // A new instance per value keeps each run's config apart; the instance create is called on
    // serves only as a template holding the controller.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        MessageComposerConfigCollector collector = new MessageComposerConfigCollector(this.controller, (Continuation) continuation);
        collector.config = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        return ((MessageComposerConfigCollector) (Object) create((Config) value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt2.throwOnFailure(obj);
        Config config = (Config) this.config;
        MessageComposerController composerController = controller;
        composerController.messageLimits.maxMessageLength = config.getMaxMessageLength();
        composerController.commands = config.getCommands();
        LoadingStateHolder loadingStateHolder = composerController.state;
        // State is replaced, not mutated: a copy of the current ComposerState is stored, with one
        // boolean argument set to true only when the controller's command list is non-empty.
        loadingStateHolder.setValue(ComposerState.copy((ComposerState) loadingStateHolder.getValue(), null, null, null, null, null, null, null, 0, null, false, null, !((Collection) composerController.commands).isEmpty(), null, null, 14335));
        return Unit.INSTANCE;
    }
}
