// Stand-in for ShimmerRecyclerView's placeholder adapter (library not served here): a fixed number
// of plain grey rows.
package com.cooltechworks.views.shimmer;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int itemCount = 10;

    public void setItemCount(int count) {
        itemCount = count;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = new View(parent.getContext());
        int height = (int) (48 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.setMargins(0, height / 6, 0, height / 6);
        row.setLayoutParams(params);
        row.setBackgroundColor(Color.LTGRAY);
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}
