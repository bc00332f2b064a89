/*
 * Singleton Function1 that takes a Context and opens a Zendesk help article whose id comes from
 * AppConfig's account-closed setting. The setting is parsed as a long, and the article opens only
 * when parsing succeeds.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.support.guide.ViewArticleActivity;

public final class OpenAccountClosedArticle extends Lambda implements Function1 {
    public static final OpenAccountClosedArticle INSTANCE = new OpenAccountClosedArticle(1);

    public OpenAccountClosedArticle(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object context) {
        Context ctx = (Context) context;
        String accountClosedZendeskId = AppConfig.INSTANCE.getAccountClosedZendeskId();
        Number longOrNull = StringUtils.toLongOrNull(accountClosedZendeskId);
        // For example, a setting of "123" opens article 123. When parsing yields null, the call
        // does nothing and still returns Unit.
        if (longOrNull != null) {
            ViewArticleActivity.builder(longOrNull.longValue()).show(ctx);
        }
        return Unit.INSTANCE;
    }
}
