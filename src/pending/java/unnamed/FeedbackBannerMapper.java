/*
 * Function that rebuilds an event handler configuration for an article viewer's feedback banner.
 * It copies the given rendering, passes the layout config through FeedbackBannerStateMapper, and
 * swaps in a FeedbackBannerCallback. The state mapper and the callback both use the same viewer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.articleviewer.ArticleViewer;

public final class FeedbackBannerMapper extends LambdaBase implements Function1 {
    public final ArticleViewer viewer;

    public FeedbackBannerMapper(ArticleViewer articleViewer) {
        super(1);
        this.viewer = articleViewer;
    }

    @Override
    public final Object invoke(Object obj) {
        EventHandlerConfig eventHandlerConfig = (EventHandlerConfig) obj;
        Intrinsics.f(eventHandlerConfig, "feedbackBannerRendering");
        EventHandlerConfig.Builder builder = new EventHandlerConfig.Builder();
        // Both fields are copied first; the copied config is then fed to the state mapper, and the
        // callback is replaced outright.
        builder.callback = eventHandlerConfig.callback;
        builder.config = eventHandlerConfig.config;
        builder.config = (LayoutConfig) new FeedbackBannerStateMapper(this.viewer).invoke(builder.config);
        builder.callback = new FeedbackBannerCallback(this.viewer);
        return new EventHandlerConfig(builder);
    }
}
