/*
 * Task completion callback whose kind chooses the handler. Kind 0 forwards owner, callback and
 * task to a static handler in another package. Any other kind treats owner as a
 * PushDeviceGenerator and callback as a one-argument function; on a successful task it passes that
 * function a PushDevice built from the returned token and the generator's app id. Owner and
 * callback must match the types expected for the kind, or the casts fail.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

public final class TaskCompleteListener3 implements OnCompleteListener {
    public final int kind;
    public final Object owner;
    public final Object callback;

    public TaskCompleteListener3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.callback = obj2;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.kind;
        Object obj = this.callback;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                com.visa.mobileEnablement.pushProvisioning.m.a.b((com.visa.mobileEnablement.pushProvisioning.m.c) obj2,
                        (com.visa.mobileEnablement.pushProvisioning.m.a) obj, task);
                return;
            default:
                PushDeviceGenerator generator = (PushDeviceGenerator) obj2;
                Function1 function1 = (Function1) obj;
                Intrinsics.checkNotNullParameter(generator, "this$0");
                Intrinsics.checkNotNullParameter(function1, "$onPushDeviceGenerated");
                Intrinsics.checkNotNullParameter(task, "it");
                // Both outcomes log at level 3, the platform debug level, and only when the
                // logger's config allows it for its tag.
                if (task.isSuccessful()) {
                    ActualAndroidAttachment actualAndroidAttachment = generator.logger;
                    LogConfig logConfig = actualAndroidAttachment.config;
                    String str = actualAndroidAttachment.tag;
                    boolean b = logConfig.isLoggable(3, str);
                    ActualAndroidSchemaLoader actualAndroidSchemaLoader = actualAndroidAttachment.writer;
                    if (b) {
                        actualAndroidSchemaLoader.log(3, str, "Firebase returned token successfully", null);
                    }
                    // The result must be non-null; a null token throws before the callback runs.
                    Object result = task.getResult();
                    Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
                    String token = (String) result;
                    PushProvider provider = PushProvider.FIREBASE;
                    function1.invoke(new PushDevice(token, generator.appId));
                    return;
                }
                // On failure the callback is never called, so the caller gets neither a device nor
                // an error.
                ActualAndroidAttachment actualAndroidAttachment2 = generator.logger;
                LogConfig logConfig2 = actualAndroidAttachment2.config;
                String str2 = actualAndroidAttachment2.tag;
                boolean b2 = logConfig2.isLoggable(3, str2);
                ActualAndroidSchemaLoader actualAndroidSchemaLoader2 = actualAndroidAttachment2.writer;
                if (b2) {
                    actualAndroidSchemaLoader2.log(3, str2, "Error: Firebase didn't returned token", null);
                    return;
                }
                return;
        }
    }
}
