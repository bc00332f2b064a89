/*
 * Function1 that takes a Context and opens the support article for missing payments. The article
 * id comes from the app config and is parsed to a number first.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.support.guide.ViewArticleActivity;

/**
 * Opens the help article about missing payments.
 */
public final class OpenPaymentsArticle extends LambdaBase implements Function1 {
    public static final OpenPaymentsArticle INSTANCE = new OpenPaymentsArticle(1);

    @Override
    public final Object invoke(Object p1) {
        final Context context = (Context)p1;
        g65.f(context, "it");
        final String articleId = AppConfig.INSTANCE.getMissingPaymentsZendeskId();
        g65.f(articleId, "articleId");
        final Number articleNumber = StringUtils.toLongOrNull(articleId);
        // A null parse result, meaning the configured id is not a number, makes this a silent
        // no-op. For example, "12345" opens article 12345 and "abc" opens nothing.
        if (articleNumber != null) {
            ViewArticleActivity.builder(articleNumber.longValue()).show(context);
        }

        return Unit.INSTANCE;
    }

    public OpenPaymentsArticle(int arity) {
        super(arity);
    }
}
