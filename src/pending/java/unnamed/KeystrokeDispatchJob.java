package unnamed;

import java.util.Date;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body, run with a keystroke send result, that reports that result to every plugin
 * registered on the client. create copies the channel type, channel id, user id, extra data and
 * timestamp into a new instance and stores the result in scope. invokeSuspend then walks
 * client.plugins in order, logs each plugin's class name when level 1 is loggable for the logger's
 * tag, and calls onTypingEventResult. The body never suspends.
 */
@DebugMetadata(c = "io.getstream.chat.android.client.ChatClient$keystroke$3", f = "ChatClient.kt", l = {}, m = "invokeSuspend")
public final class KeystrokeDispatchJob extends SuspendLambda implements Function2 {
    public Object scope;
    public final ChatClient2 this_runCatching;
    public final String channelType;
    public final String channelId;
    public final String userId;
    public final Map<Object, Object> extraData;
    public final Date createdAt;

    public KeystrokeDispatchJob(ChatClient2 client, String channelType, String channelId, String userId, Map<Object, ? extends Object> map, Date date, Continuation<? super KeystrokeDispatchJob> continuation) {
        super(2, (Continuation) continuation);
        this.this_runCatching = client;
        this.channelType = channelType;
        this.channelId = channelId;
        this.userId = userId;
        // The map is only cast, not copied, so plugins receive the caller's own map object.
        this.extraData = (Map<Object, Object>) map;
        this.createdAt = date;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Map<Object, Object> extraData = this.extraData;
        Date createdAt = this.createdAt;
        KeystrokeDispatchJob keystrokeDispatchJob = new KeystrokeDispatchJob(this.this_runCatching, this.channelType, this.channelId, this.userId, extraData, createdAt, (Continuation) continuation);
        // scope carries the SendResult given to invoke. invokeSuspend reads it back, so create
        // must run on the copy before invokeSuspend does.
        keystrokeDispatchJob.scope = obj;
        return (Continuation<Unit>) (Continuation) keystrokeDispatchJob;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((KeystrokeDispatchJob) (Object) create((SendResult) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any plugin is called.
        ResultKt2.throwOnFailure(obj);
        SendResult result = (SendResult) this.scope;
        ChatClient2 client = this.this_runCatching;
        for (ChatPlugin plugin : client.plugins) {
            // The loggable check guards only the log line; every plugin is called whatever the log
            // level.
            AttachmentBundle bundle = client.getLogger();
            LogConfig logConfig = bundle.config;
            String tag = bundle.tag;
            if (logConfig.isLoggable(1, tag)) {
                Class pluginClass = plugin.getClass();
                // The log text ends with the plugin's qualified Kotlin class name, giving for
                // example "[keystroke] #doOnResult; plugin: com.example.SomePlugin".
                String message = Strings.concat("[keystroke] #doOnResult; plugin: ",
                        Reflection.factory.getOrCreateKotlinClass(pluginClass).getQualifiedName());
                bundle.delegate.log(1, tag, message, null);
            }
            // An exception from one plugin leaves the loop, so plugins after it are not called.
            plugin.onTypingEventResult(result, this.channelType, this.channelId, this.userId, this.extraData, this.createdAt);
        }
        return Unit.INSTANCE;
    }
}
