/*
 * Holds references to a shimmer list and an empty-data view from one inflated layout. The root
 * view and binding component are passed to the base binding, with the component taken last in this
 * constructor.
 */
package unnamed;

import android.view.View;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

public abstract class ShimmerEmptyBinding extends BaseViewBinding {

  public static final int DEFAULT_VALUE;

  public final ShimmerRecyclerView shimmerList;

  public final VryEmptyDataView emptyView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ShimmerEmptyBinding(View _root, ShimmerRecyclerView shimmerList,
      VryEmptyDataView emptyView, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
    this.shimmerList = shimmerList;
    this.emptyView = emptyView;
  }
}
