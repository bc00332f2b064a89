/*
 * One-argument callback that takes a Context, checks that it is non-null, reads the owning
 * fragment's map type and its ordinal, and returns Unit.
 */
package unnamed;

import android.content.Context;

import com.quavora.veryable.models.vault.map.NearbyMapType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NearbyMapTypeHandler extends LambdaBase implements Function1 {
    public final NearbyMapFragment owner;

    public NearbyMapTypeHandler(NearbyMapFragment o) {
        super(1);
        this.owner = o;
    }

    @Override
    public final Object invoke(Object value) {
        Context ctx = (Context) value;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        NearbyMapType mapType = this.owner.mapType;
        // Calling ordinal() throws a NullPointerException if the fragment's mapType is null.
        mapType.ordinal();

        return Unit.INSTANCE;
    }
}
