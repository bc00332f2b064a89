/*
 * A placement block that puts every measured child at offset (0, 0), so all children overlap at
 * the layout's top-left corner in list order. It holds the list passed to the constructor without
 * copying it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceableListBlock extends LambdaBase implements Function1 {
    public final List<ContentScope> placeables;

    public PlaceableListBlock(ArrayList arrayList) {
        super(1);
        this.placeables = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentScope.ContentBuilder contentBuilder = (ContentScope.ContentBuilder) obj;
        Intrinsics.checkNotNullParameter(contentBuilder, "$this$layout");
        List<ContentScope> list = this.placeables;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ContentScope.ContentBuilder.place(contentBuilder, list.get(i), 0, 0);
        }
        return Unit.INSTANCE;
    }
}
