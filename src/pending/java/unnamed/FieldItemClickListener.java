/*
 * Forwards a click in an adapter-backed list to its FieldOwner, together with the adapter and the
 * field rendering it was built for.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class FieldItemClickListener implements AdapterView.OnItemClickListener {
   public final FieldInputAdapter fieldInputAdapter;
   public final FieldOwner owner;
   public final FieldRenderings.FieldRendering fieldRendering;

   public FieldItemClickListener(FieldInputAdapter fieldInputAdapter, FieldRenderings.FieldRendering fieldRendering, FieldOwner owner) {
      this.fieldInputAdapter = fieldInputAdapter;
      this.owner = owner;
      this.fieldRendering = fieldRendering;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      FieldInputAdapter adapter = this.fieldInputAdapter;
      // These null checks on the captured fields throw before the owner is called if the
      // constructor received null.
      Intrinsics.checkNotNullParameter(adapter, "$fieldInputAdapter");
      FieldOwner fieldOwner = this.owner;
      Intrinsics.checkNotNullParameter(fieldOwner, "this$0");
      FieldRenderings.FieldRendering rendering = this.fieldRendering;
      Intrinsics.checkNotNullParameter(rendering, "$fieldRendering");
      // position must be a valid index into adapter.items, or the lookup throws before the owner
      // sees the click.
      fieldOwner.onFieldItemSelected(adapter, rendering, adapter.items.get(position));
   }
}
