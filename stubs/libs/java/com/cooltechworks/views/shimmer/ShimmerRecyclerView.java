// Stand-in for ShimmerRecyclerView (com.github.sharish:ShimmerRecyclerView, not served here): a
// RecyclerView that can show a list of placeholder rows while its data loads. The placeholder rows
// come from the app's copy of the library's adapter (unnamed.ShimmerListAdapter), each a plain
// grey row in a shimmer (io.supercharge:shimmerlayout, served).
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;

import unnamed.ShimmerListAdapter;

public class ShimmerRecyclerView extends RecyclerView {
    private Adapter<?> actualAdapter;
    private final ShimmerListAdapter shimmerAdapter = new ShimmerListAdapter();

    public ShimmerRecyclerView(Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        // These placeholder settings are fixed and the XML attributes are ignored, unlike the
        // library, which reads demo child count, layout, colour, angle and duration from them.
        shimmerAdapter.itemCount = 10;
        shimmerAdapter.layoutRes = R.layout.shimmer_demo_row;
        shimmerAdapter.shimmerColor = ContextCompat.getColor(context, R.color.shimmer_color);
        shimmerAdapter.shimmerAngle = 20;
        shimmerAdapter.animationDuration = 1500;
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
        shimmerAdapter.itemCount = count;
        shimmerAdapter.notifyDataSetChanged();
    }
}
