/*
 * Function object that runs with an activity when a vault statement is opened. It first logs an
 * analytics event describing the statement's period and the time of viewing. It then renders the
 * given HTML content in a new WebView. That WebView is not added to any layout here. Its client is
 * built with the fragment, the statement and the WebView itself, and it receives the page's
 * events.
 */
package unnamed;

import android.util.Base64;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.quavora.veryable.models.vault.statements.VaultStatement;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import kotlin.jvm.functions.Function1;

public final class StatementViewLambda extends Lambda implements Function1 {
    public final String content;
    public final StatementsListFragment owner;
    public final VaultStatement statement;

    public StatementViewLambda(VaultStatement vaultStatement, String str, StatementsListFragment statementsListFragment) {
        super(1);
        this.statement = vaultStatement;
        this.content = str;
        this.owner = statementsListFragment;
    }

    @Override
    public final Object invoke(Object fragmentActivity) {
        FragmentActivity activity = (FragmentActivity) fragmentActivity;
        Intrinsics.checkNotNullParameter(activity, "atv");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        VaultStatement vaultStatement = this.statement;
        String period = vaultStatement.getPeriod();
        Intrinsics.checkNotNullParameter(period, "period");
        // The period is parsed as year and month. If parsing yields null, the duration is logged
        // as an empty string instead of the abbreviated month and year.
        Date date = DateFormatter.parse(period, "yyyy-MM");
        linkedHashMap.put("Statement Duration", date != null ? DateFormatter.format("MMM, yyyy", date) : "");
        // The viewing time is the device's current time, formatted with a pattern that ends in the
        // time zone.
        linkedHashMap.put("Statement Viewed On", DateFormatter.format("MM/dd/yyyy h:mm a z", Calendar.getInstance().getTime()));
        // The LinkedHashMap keeps the two entries in insertion order for the event.
        Analytics.INSTANCE.logEvent(AnalyticsEvent2.VIEW_STATEMENT, linkedHashMap);
        WebView webView = new WebView(activity);
        StatementsListFragment statementsListFragment = this.owner;
        webView.setWebViewClient(new VaultStatementWebViewClient(statementsListFragment, vaultStatement, webView));
        String str = this.content;
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // The HTML is encoded as UTF-8 bytes and passed as base64, so loadData does not treat
        // characters such as '#' or '%' in the content as URL syntax.
        webView.loadData(Base64.encodeToString(bytes, Base64.NO_PADDING), "text/html", "base64");
        return Unit.INSTANCE;
    }
}
