/*
 * One-argument lambda that takes a Context and builds an IndustryListAdapter from the owner's
 * current selection items, the owner itself and that context. It stores the adapter in the owner's
 * adapter field, replacing any earlier one. A null context throws before the owner is touched.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InitializeWithContext extends LambdaBase implements Function1 {
	public final IndustrySelectionListener owner;

	public InitializeWithContext(IndustrySelectionListener industrySelectionListener) {
		super(1);
		this.owner = industrySelectionListener;
	}

	@Override
	public final Object invoke(Object obj) {
		Context context = (Context) obj;
		Intrinsics.checkNotNullParameter(context, "it");
		IndustrySelectionListener industrySelectionListener = this.owner;
		ArrayList items = industrySelectionListener.getSelectionState().getItems();
		industrySelectionListener.adapter = new IndustryListAdapter(items, industrySelectionListener, context);
		return Unit.INSTANCE;
	}
}
