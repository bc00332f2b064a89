// Stand-in for ShimmerRecyclerView (com.github.sharish:ShimmerRecyclerView, not served here): a
// RecyclerView that can show a list of placeholder rows while its data loads.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private Adapter<?> actualAdapter;
    private final ShimmerAdapter shimmerAdapter = new ShimmerAdapter();

    public ShimmerRecyclerView(Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /** Shows the placeholder rows in place of the list's own adapter. */
    public void showShimmerAdapter() {
        Adapter<?> current = getAdapter();
        if (current != shimmerAdapter) actualAdapter = current;
        super.setAdapter(shimmerAdapter);
    }

    /** Puts the list's own adapter back. */
    public void hideShimmerAdapter() {
        super.setAdapter(actualAdapter);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        super.setAdapter(adapter);
    }

    public void setDemoChildCount(int count) {
        shimmerAdapter.setItemCount(count);
    }
}
