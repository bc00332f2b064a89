package unnamed;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.SupportMapFragment;
import com.quavora.veryable.models.business.Business;
import com.quavora.veryable.utilities.reusable.empty.map.VryMapWithPins;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the business list for OpsListFragment and stores it on the fragment, setting
 * districtChecked. It then hands the list to the map-with-pins view and creates a new
 * SupportMapFragment in empty_map_view, and that map is delivered back to the fragment. A null
 * list returns Unit and leaves all fragment state unchanged.
 */
public final class BusinessPinsHandler extends Lambda implements Function1 {
    public final OpsListFragment fragment;

    public BusinessPinsHandler(OpsListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        if (list != null) {
            OpsListFragment opsListFragment = this.fragment;
            opsListFragment.businesses = list;
            opsListFragment.districtChecked = true;
            BaseBinding baseBinding = opsListFragment.binding;
            // binding must already be set on the fragment, or the handler stops here before the
            // map view gets the list.
            if (baseBinding == null) {
                Intrinsics.n("binding");
                throw null;
            }
            FragmentManager childFragmentManager = opsListFragment.getChildFragmentManager();
            Intrinsics.e(childFragmentManager, "childFragmentManager");
            List<Business> businesses = opsListFragment.businesses;
            VryMapWithPins vryMapWithPins = baseBinding.mapWithPins;
            vryMapWithPins.getClass();
            Intrinsics.f(businesses, "businessList");
            vryMapWithPins.businesses = businesses;
            // Each non-null delivery creates a new SupportMapFragment and places it in
            // empty_map_view through the child fragment manager.
            SupportMapFragment supportMapFragment = new SupportMapFragment();
            androidx.fragment.app.a transaction = new androidx.fragment.app.a(childFragmentManager);
            transaction.e(com.quavora.veryable.R.id.empty_map_view, supportMapFragment, null);
            transaction.g(false);
            // The fragment itself is the map callback. By the time the map is ready, businesses
            // and the pin view's list are already set.
            supportMapFragment.getMapAsync(opsListFragment);
            ViewDataBinding viewDataBinding = vryMapWithPins.binding;
            if (viewDataBinding == null) {
                Intrinsics.n("binding");
                throw null;
            }
            viewDataBinding.i();
        }
        return Unit.INSTANCE;
    }
}
