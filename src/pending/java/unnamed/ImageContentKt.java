/*
 * Renders an image primitive inside a restartable composition group. The context, notification
 * settings, density and image loader are fetched through the composer, and a bitmap is loaded from
 * the content's bitmap source. From these it builds a sized modifier, a request, two placeholder
 * painters, an alignment and a scale mode, then passes them all to the async image renderer. Load
 * failures are reported to the notification settings. If the composer returns an update scope, a
 * lambda stored on it calls RenderImage again with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageContentKt {
    public static final void RenderImage(ExperiencePrimitive.Image content, Modifier modifier, ParentScope parentScope, ComposerScope composerScope, int changed, int defaults) {
        Intrinsics.f(content, "<this>");
        Intrinsics.f(modifier, "modifier");
        ComposerImpl composer = composerScope.startRestartGroup(2081816619);
        ParentScope scope;
        // Bit 2 of defaults marks parentScope as not supplied, which forces the scope to null. For
        // example, defaults 2 gives null, while defaults 0 keeps the caller's scope.
        if ((defaults & 2) != 0) {
            scope = null;
        } else {
            scope = parentScope;
        }
        Context context = (Context) composer.H(androidx.compose.ui.platform.d.b_3);
        NotificationSettings notificationSettings = (NotificationSettings) composer.H(ContentLocals.localNotificationSettings);
        // This one bitmap feeds both the placeholder painter and the error painter built below.
        Bitmap bitmap = CursorUtil.loadBitmap(composer, content.bitmapSource);
        ComponentStyle style = content.style;
        ContentMode contentMode = content.contentMode;
        // Sizing is applied first, and the content-size step then builds on the sized modifier
        // together with the content mode, image size, style and density.
        Modifier sizedModifier = ImageModifiers.applySizing(modifier, style, scope, contentMode);
        Density density = (Density) composer.H(UiLocals.localDensity);
        ImageSize imageSize = content.imageSize;
        Modifier contentModifier = ImageModifiers.applyContentSize(sizedModifier, contentMode, imageSize, style, density);
        ImageRequestModel request = ImageRequests.buildRequest(context, content.url, contentMode);
        ImageLoaderHolder imageLoader = (ImageLoaderHolder) composer.H(ContentLocals.localImageLoader);
        // The placeholder and the error painter are built separately from the same context, bitmap
        // and size, so the renderer receives two distinct painter objects.
        PlaceholderPainter placeholder = ImageRequests.placeholderPainter(context, bitmap, imageSize);
        ScaleMode scaleMode = ImageRequests.contentScale(contentMode);
        ImageAlignment alignment = AlignmentMapper.toAlignment(style);
        PlaceholderPainter errorPlaceholder = ImageRequests.placeholderPainter(context, bitmap, imageSize);
        // On failure, the throwable from the failure result goes to the notification settings
        // fetched during this call. The lambda returns Unit to fit the Function1 shape.
        final class OnErrorLambda extends LambdaBase implements Function1 {
            public OnErrorLambda() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                ImagePainter.State.Failure failure = (ImagePainter.State.Failure) o;
                Intrinsics.f(failure, "it");
                Throwable throwable = failure.result.throwable;
                notificationSettings.report(throwable);
                return Unit.INSTANCE;
            }
        }
        OnErrorLambda onError = new OnErrorLambda();
        // 295432 is passed as the change flags for the renderer call.
        AsyncImageContent.render(request, content.description, imageLoader, contentModifier, placeholder, errorPlaceholder, onError, alignment, scaleMode, composer, 295432);
        // When this returns null, no restart lambda is stored, and the group is not re-entered
        // through this path.
        ScopeUpdateScope updateScope = composer.a0();
        if (updateScope != null) {
            // The resolved scope is captured, so a replay passes the same scope this call used.
            ParentScope restartScope = scope;
            final class RestartLambda extends LambdaBase implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    ComposerScope composerScope2 = (ComposerScope) o;
                    ((Number) o1).intValue();
                    // The flags received by the lambda are read but ignored, and the replay
                    // derives its own flags from the original value. The lowest bit is set first,
                    // so changed 4 enters updateChangedFlags as 5.
                    int updatedChanged = LocalBroadcastHelper.updateChangedFlags(changed | 1);
                    ImageContentKt.RenderImage(content, modifier, restartScope, composerScope2, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
            }
            updateScope.d = new RestartLambda();
        }
    }
}
