/*
 * Downloads a user's avatar from a URL and turns it into a circular icon. DefaultUserIconBuilder
 * passes it as the block to CoroutineBuilders.withContextSuspend on the IO dispatcher. create
 * copies the captured URL and builder into a new instance and keeps the scope argument in p$.
 * invoke chains create and invokeSuspend. invokeSuspend does the blocking download inline and
 * never returns COROUTINE_SUSPENDED. It returns the icon, or null when decoding gives no bitmap or
 * any step throws.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;

import androidx.core.graphics.drawable.IconCompat;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.InputStream;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.getstream.chat.android.client.notifications.handler.DefaultUserIconBuilder$buildIcon$3$1", f = "UserIconBuilder.kt", l = {}, m = "invokeSuspend")
@Instrumented
public final class AvatarLoader extends SuspendLambda implements Function2 {
    public Object p$;
    public final String imageUrl;
    public final DefaultUserIconBuilder this$0;

    public AvatarLoader(String str, DefaultUserIconBuilder defaultUserIconBuilder, Continuation<? super AvatarLoader> continuation) {
        super(2, (Continuation) continuation);
        this.imageUrl = str;
        this.this$0 = defaultUserIconBuilder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance, so p$ from one run is not seen by another.
        AvatarLoader avatarLoader = new AvatarLoader(this.imageUrl, this.this$0, (Continuation) continuation);
        avatarLoader.p$ = obj;
        return (Continuation<Unit>) (Continuation) avatarLoader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AvatarLoader) create((CoroutineScopeProvider) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure. This call sits outside the try,
        // so such a failure propagates instead of becoming null.
        ResultKt.throwOnFailure(obj);
        CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) this.p$;
        String url = this.imageUrl;
        DefaultUserIconBuilder builder = this.this$0;
        Object icon;
        try {
            ResultCompanion resultCompanion = Result2.Companion;
            // From here on, any exception, such as a malformed URL or a network error, is caught
            // by the outer handler and ends as a null result.
            InputStream openStream = new URL(url).openStream();
            Bitmap bitmap;
            try {
                Resources resources = builder.context.getResources();
                Bitmap decodeStream = BitmapFactoryInstrumentation.decodeStream(openStream);
                RoundedBitmapDrawable roundedBitmapDrawable = new RoundedBitmapDrawable(resources, decodeStream);
                // make the drawable circular
                roundedBitmapDrawable.circular = true;
                roundedBitmapDrawable.applyGravity = true;
                BitmapShader bitmapShader = roundedBitmapDrawable.bitmapShader;
                Paint paint = roundedBitmapDrawable.paint;
                // Half the shorter side gives a circle; for example, a 200x120 bitmap gets radius
                // 60.
                roundedBitmapDrawable.cornerRadius = Math.min(roundedBitmapDrawable.bitmapHeight, roundedBitmapDrawable.bitmapWidth) / 2;
                paint.setShader(bitmapShader);
                roundedBitmapDrawable.invalidateSelf();
                bitmap = DrawableUtils.toBitmap(roundedBitmapDrawable);
            } catch (Throwable th) {
                // Closes the stream before rethrowing, so a failed decode still releases it; the
                // outer catch then turns the error into a failure value.
                FlowKt.closeFinally(openStream, th);
                throw th;
            }
            FlowKt.closeFinally(openStream, null);
            if (bitmap != null) {
                icon = IconCompat.d(bitmap);
            } else {
                icon = null;
            }
        } catch (Throwable th2) {
            ResultCompanion resultCompanion2 = Result2.Companion;
            icon = ResultKt.createFailure(th2);
        }
        // Failure values map to null, so callers see either an icon or null, never an exception
        // from inside the try.
        return !(icon instanceof Result2.Failure) ? icon : null;
    }
}
