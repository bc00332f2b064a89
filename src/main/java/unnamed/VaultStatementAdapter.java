/*
 * Shows a list of vault statements in a RecyclerView, one row per entry, where each row displays
 * the statement's period and a tap on that text passes the statement to the supplied callback. The
 * list reference is stored as given, not copied, so the item count and each bind read it as it
 * stands at that call.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;
import com.quavora.veryable.models.vault.statements.VaultStatement;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class VaultStatementAdapter extends RecyclerView.Adapter {
    public final Function1<VaultStatement, Unit> onClick;

    public final List<VaultStatement> statements;

    public VaultStatementAdapter(Function1<VaultStatement, Unit> onClickListener,
                                 List<VaultStatement> statementList) {
        // Only the list is checked here; a null listener is accepted now and rejected later, when
        // a row is bound.
        Intrinsics.checkNotNullParameter(statementList, "list");
        this.statements = statementList;
        this.onClick = onClickListener;
    }

    @Override
    public int getItemCount() {
        return statements.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches item views itself; viewType is
        // ignored, so every row uses this one layout.
        RowVaultStatementBinding binding = RowVaultStatementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new VaultStatementViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VaultStatementViewHolder holder = (VaultStatementViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        VaultStatement statement = statements.get(position);
        Intrinsics.checkNotNullParameter(statement, "statement");
        Function1<? super VaultStatement, Unit> onClickListener = onClick;
        Intrinsics.checkNotNullParameter(onClickListener, "onClick");
        RowVaultStatementBinding binding = holder.binding;
        TextView periodView = binding.periodText;
        Context context = binding.getRoot().getContext();
        String period = statement.getPeriod();
        Intrinsics.checkNotNullParameter(period, "period");
        // The period text is parsed with the year-month pattern; a null result is handled on the
        // next line.
        Date date = DateFormatter.parse(period, "yyyy-MM");
        // When parsing yields null, an empty string fills the template argument, so the row still
        // shows the template's fixed text.
        periodView.setText(context.getString(R.string.statements_period_info, date != null ? DateFormatter.format("MMM, yyyy", date) : ""));
        // Only taps on the period text fire the callback; the lambda captures this position's
        // statement, and rebinding a recycled holder replaces the listener.
        binding.periodText.setOnClickListener(v -> onClickListener.invoke(statement));
        // Runs any pending data-binding work during this bind instead of deferring it to the next
        // frame.
        binding.executePendingBindings();
    }
}
