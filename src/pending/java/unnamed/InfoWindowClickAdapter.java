/*
 * A Google Maps info-window click listener holding a MapPresenter. The handler never reads the
 * clicked marker.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class InfoWindowClickAdapter implements GoogleMap.OnInfoWindowClickListener {

    public final MapPresenter presenter;

    public InfoWindowClickAdapter(MapPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
    public final void onInfoWindowClick(Marker marker) {
        this.presenter.getClass();
    }
}
