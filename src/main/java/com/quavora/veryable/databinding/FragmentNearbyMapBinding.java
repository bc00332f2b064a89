/*
 * Holds the views of the map fragment's layout, found once by id under its root ConstraintLayout.
 * bind is the only way to create it, and getRoot returns that root for the fragment to display.
 */
package com.quavora.veryable.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavora.veryable.R;

/** View binding of layout/fragment_nearby_map: the map screen's views, looked up by id. */
public final class FragmentNearbyMapBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View navigationIcon;
    public final TextView titleView;
    public final FloatingActionButton searchFab;
    public final FloatingActionButton myLocationFab;
    public final ProgressBar loadingSpinner;
    public final ConstraintLayout atmParentLayout;
    public final TextView atmTitle;
    public final TextView atmDistance;
    public final TextView atmStreetTitle;
    /**
     * Typed as plain View, so the layout may use any view type for this id.
     */
    public final View atmDirectionLayout;

    /**
     * findViewById returns null for an id missing from the layout, so a field can be null here
     * without any error being raised.
     */
    private FragmentNearbyMapBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.navigationIcon = rootView.findViewById(R.id.navigation_icon);
        this.titleView = rootView.findViewById(R.id.title_view);
        this.searchFab = rootView.findViewById(R.id.search_fab);
        this.myLocationFab = rootView.findViewById(R.id.my_location_fab);
        this.loadingSpinner = rootView.findViewById(R.id.loading_spinner);
        this.atmParentLayout = rootView.findViewById(R.id.atm_parent_layout);
        this.atmTitle = rootView.findViewById(R.id.atm_title);
        this.atmDistance = rootView.findViewById(R.id.atm_distance);
        this.atmStreetTitle = rootView.findViewById(R.id.atm_street_title);
        this.atmDirectionLayout = rootView.findViewById(R.id.atm_direction_layout);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentNearbyMapBinding bind(View view) {
        // The cast throws ClassCastException if the given view is not a ConstraintLayout.
        return new FragmentNearbyMapBinding((ConstraintLayout) view);
    }
}
