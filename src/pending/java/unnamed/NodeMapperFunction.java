/*
 * Maps a pointer input change to its position change, wrapped through Offset, using one shared
 * singleton function object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeMapperFunction extends LambdaBase implements Function1 {
    public static final NodeMapperFunction INSTANCE = new NodeMapperFunction(1);

    public NodeMapperFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a PointerInputChange throws ClassCastException here.
        PointerInputChange pointerInputChange = (PointerInputChange) obj;
        Intrinsics.f(pointerInputChange, "it");
        return Offset.d(PointerInputUtils.positionChange(pointerInputChange, true));
    }
}
