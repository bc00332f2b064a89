/*
 * View holder base that, each time a is called, applies every decorator in list order to itself
 * and the data item. The diff argument is not used here.
 */
package unnamed;

import android.view.View;

import java.util.List;

public abstract class DecoratedViewHolder<T extends qn6> extends uf0<T> {
    public final List<fo2> decorators;

    public DecoratedViewHolder(View itemView, List<? extends fo2> list) {
        super(itemView);
        Intrinsics.f(list, "decorators");
        this.decorators = (List<fo2>) list;
    }

    @Override
    public void a(T data, yn6 diff) {
        Intrinsics.f(data, "data");
        for (fo2 decorator : this.decorators) {
            decorator.a(this, data);
        }
    }
}
