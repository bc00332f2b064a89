/*
 * Coroutine block that takes an unread count and stores it in the controller's message list state,
 * logging the value first. create makes a new instance that carries the count, and invoke creates
 * one and runs it at once with Unit. invokeSuspend does the work and never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.getstream.chat.android.ui.common.feature.messages.list.MessageListController$observeMessagesListState$7", f = "MessageListController.kt", l = {}, m = "invokeSuspend")
public final class UnreadCountSuspendLambda extends SuspendLambda implements Function2 {
  // Set by create, not by the constructor; invokeSuspend reads it.
  public int unreadCount;
  public final MessageListController controller;

  public UnreadCountSuspendLambda(MessageListController controller, Continuation<? super UnreadCountSuspendLambda> completion) {
    super(2, (Continuation) completion);
    this.controller = controller;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    UnreadCountSuspendLambda lambda = new UnreadCountSuspendLambda(controller, (Continuation) completion);
    // A new instance per value keeps the count of each run separate.
    lambda.unreadCount = ((Number) value).intValue();
    return ((Continuation<Unit>) (Continuation) lambda);
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    return ((UnreadCountSuspendLambda) (Object) this.create(Integer.valueOf(((Number) value).intValue()), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed result rethrows its exception here, before any state changes.
    ResultKt2.throwOnFailure(result);

    int unreadCount = this.unreadCount;
    MessageListController controller = this.controller;

    TaggedLogger logger = controller.getLogger();
    LogValidator validator = logger.validator;
    String tag = logger.tag;
    // The message string is built only when level 2 is loggable for this tag.
    if (validator.isLoggable(2, tag)) {
      String message = Strings.concat("[updateUnreadCount] #messageList; unreadCount: ", unreadCount);
      logger.delegate.log(2, tag, message, null);
    }

    // Reads the controller's current list state and sets a copy that carries the new unread count.
    controller.setListState(MessageListState.copy(((MessageListState) controller.listState.getValue()), null, false, false, false, false, false, null, null, unreadCount, null, 1791));
    return Unit.INSTANCE;
  }
}
