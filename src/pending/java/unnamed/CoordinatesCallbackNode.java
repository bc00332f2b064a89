/*
 * Modifier node that passes the layout coordinates it receives in v on to the onCoordinates
 * function.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoordinatesCallbackNode extends Modifier.Node implements en5 {
    public Function1<? super sn5, Unit> onCoordinates;

    @Override
    public final void v(androidx.compose.ui.node.o coordinates) {
        // Fails fast on null coordinates before the callback is reached.
        Intrinsics.f(coordinates, "coordinates");
        this.onCoordinates.invoke(coordinates);
    }

    public CoordinatesCallbackNode() {
        throw null;
    }

    /**
     * The int is ignored, and onCoordinates stays null, so it must be assigned before v is called.
     */
    public CoordinatesCallbackNode(int marker) {}
}
