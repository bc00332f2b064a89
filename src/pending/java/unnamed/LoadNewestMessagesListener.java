/*
 * Handles a newest-messages request from the message list. If the controller says not to skip and
 * the channel is not already loading newest, it logs, enqueues a load-newest task on the chat
 * client and passes a NewestLoadedAction to the result callback. Otherwise it runs that action
 * immediately.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

public final class LoadNewestMessagesListener implements MessageListView.r0 {
   public final ListViewModel bindTarget;
   public final MessageListView view;

   public LoadNewestMessagesListener(ListViewModel bindTarget, MessageListView view) {
      this.bindTarget = bindTarget;
      this.view = view;
   }

   @Override
   public final void b() {
      ListViewModel bindTarget = this.bindTarget;
      MessageListView view = this.view;
      Intrinsics.f(bindTarget, "$this_bindView");
      Intrinsics.f(view, "$view");
      NewestLoadedAction listener = new NewestLoadedAction(view);
      ListController controller = bindTarget.controller;
      // messageLimit is read once, so the log line and the task use the same limit.
      int messageLimit = controller.messageLimit;
      if (!controller.shouldSkipNewest()) {
         ChannelStateView channelState = (ChannelStateView) controller.channelState.data.getValue();
         ValueFlow loadingNewest;
         // A missing channel state or a missing loadingNewest flow counts as not loading, and the
         // load goes ahead. Only a true value falls through to the immediate invoke.
         if (channelState == null || (loadingNewest = channelState.loadingNewest()) == null
               || !(Boolean) loadingNewest.getValue()) {
            ChatClient chatClient = controller.chatClient;
            String cid = controller.cid;
            Intrinsics.f(chatClient, "<this>");
            Intrinsics.f(cid, "cid");
            StreamLog log = StreamLog.a;
            // The log message is built only when StreamLog.d.b(2, tag) returns true.
            if (StreamLog.d.b(2, "Chat:Client-StatePlugin")) {
               StreamLog.c.a(2, "Chat:Client-StatePlugin",
                     "[loadNewestMessages] cid: " + cid + ", messageLimit: " + messageLimit + ", userPresence: true",
                     null);
            }
            // The task gets userPresence true and a null fourth argument. The return skips the
            // immediate invoke, because here the action reaches NewestMessagesCallback instead.
            new ScopedCall<>(chatClient.v(ScopeKeys.DEFAULT_KEY),
                  new LoadNewestMessagesTask(messageLimit, chatClient, cid, null, true))
                  .enqueue(new NewestMessagesCallback(listener, controller));
            return;
         }
      }
      listener.invoke();
   }
}
