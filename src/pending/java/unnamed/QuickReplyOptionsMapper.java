/*
 * Rewrites a quick-reply option rendering. It copies the rendering into a builder and maps its
 * option through QuickReplyOptionMapper with the captured id, value and view. It then replaces the
 * click listener with one bound to the view.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.quickreply.QuickReplyView;

public final class QuickReplyOptionsMapper extends LambdaBase implements Function1 {

    public final String optionId;
    public final String optionValue;
    public final QuickReplyView quickReplyView;

    public QuickReplyOptionsMapper(String optionId, String optionValue, QuickReplyView quickReplyView) {
        super(1);
        this.optionId = optionId;
        this.optionValue = optionValue;
        this.quickReplyView = quickReplyView;
    }

    @Override
    public final Object invoke(Object quickReplyOptionRendering) {
        QuickReplyOptionRendering rendering = (QuickReplyOptionRendering) quickReplyOptionRendering;
        Checks.parameterNotNull(rendering, "quickReplyOptionRendering");
        QuickReplyOptionRendering.Builder builder = new QuickReplyOptionRendering.Builder();

        // Both fields are copied first so the builder starts complete. The option is then
        // overwritten with its mapped value, and the original click listener is always replaced.
        builder.clickListener = rendering.clickListener;
        builder.option = rendering.option;

        // A new mapper is built on every call.
        QuickReplyOptionMapper quickReplyOptionMapper = new QuickReplyOptionMapper(optionId, optionValue, quickReplyView);
        builder.option = (QuickReplyOption) quickReplyOptionMapper.invoke(builder.option);
        builder.clickListener = new QuickReplyClickListener(quickReplyView);
        return new QuickReplyOptionRendering(builder);
    }
}
