/*
 * Callback taking a Context that opens the business profile screen for the op in the held details
 * fragment. It passes the op's business as a parcelable extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quavora.veryable.features.business.profile.BusinessProfileActivity;
import com.quavora.veryable.features.opdetails.OpDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenBusinessProfileAction implements Function1<Context, Unit> {
    
    public final OpDetailsFragment fragment;
    
    public OpenBusinessProfileAction(OpDetailsFragment opDetailsFragment) {
        this.fragment = opDetailsFragment;
    }

    public final Unit invoke(Context ctx) {
        
        Intent intent = new Intent(ctx, BusinessProfileActivity.class);
        
        Bundle params = new Bundle();
        
        OpDetailsFragment fragment = this.fragment;
        
        // The business is read from the view model when the callback runs, not when it is built,
        // so it reflects the op loaded at that moment.
        params.putParcelable("business", fragment.getOpDetailsViewModel().getOp().getBusiness());
        intent.putExtras(params);
        // The activity is started from the fragment; ctx is only used to build the intent.
        fragment.startActivity(intent);
        
        return Unit.INSTANCE;
    }
}
