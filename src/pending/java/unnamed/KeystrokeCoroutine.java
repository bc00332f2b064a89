/*
 * Runs a keystroke notification across the chat plugins held by the client. The coroutine holds
 * the channel type, channel id, message id, extra data and timestamp, and its body passes them to
 * each plugin's onKeystroke in list order, first logging the plugin's class name when that level
 * is enabled. create builds a new instance with the same values bound to a new completion, and
 * invoke creates one and runs its body at once. The body never suspends and returns Unit.
 */
package unnamed;

import java.util.Date;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@DebugMetadata(f = "ChatClient.kt", l = {}, m = "invokeSuspend", c = "io.getstream.chat.android.client.ChatClient$keystroke$2")
public final class KeystrokeCoroutine extends SuspendLambda implements Function1 {
   public final ChatClient2 client;
   public final String channelType;
   public final String channelId;
   public final String messageId;
   public final Map<Object, Object> extraData;
   public final Date createdAt;


   public KeystrokeCoroutine(ChatClient2 client, String str1, String str2, String str3, Map<Object, ? extends Object> extra, Date date, Continuation<? super KeystrokeCoroutine> cont) {
      super(1, (Continuation) cont);
      this.client = client;
      this.channelType = str1;
      this.channelId = str2;
      this.messageId = str3;
      this.extraData = (Map<Object, Object>) extra;
      this.createdAt = date;
   }

   @Override
   public final Continuation<Unit> create(Continuation<?> completion) {
      // Every field is passed on unchanged, so each run gets the same arguments.
      return (Continuation<Unit>) (Continuation) new KeystrokeCoroutine(this.client, this.channelType, this.channelId, this.messageId, this.extraData, this.createdAt, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object one) {
      return ((KeystrokeCoroutine) (Object) this.create((Continuation) one)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSingletons1 = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before any plugin is called.
      ResultKt.throwOnFailure(result);
      ChatClient2 client = this.client;

      for (ChatPlugin plugin : client.plugins) {
         LoggerHandler handler = client.getLogger();
         LogConfig logConfig = handler.logConfig;
         String tag = handler.tag;
         // The message is built only when level 1 is loggable for the handler's tag, so the
         // reflection lookup is skipped otherwise.
         if (logConfig.isLoggable(1, tag)) {
            Class pluginClass = plugin.getClass();
            String message = StringHelper.concat("[keystroke] #doOnStart; plugin: ",
                  Reflection.factory.getOrCreateKotlinClass(pluginClass).getQualifiedName());
            handler.logger.log(1, tag, message, null);
         }

         // A plugin that throws ends the loop, so the plugins after it are not told of the
         // keystroke.
         plugin.onKeystroke(this.channelType, this.channelId, this.messageId, this.extraData, this.createdAt);
      }

      return Unit.INSTANCE;
   }
}
