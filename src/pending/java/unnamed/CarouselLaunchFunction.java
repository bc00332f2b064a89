/*
 * Given a Context, builds an Intent for CarouselViewActivity that carries the held carousel data
 * and a markDone flag. It then starts that Intent from the held fragment and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.quavora.veryable.features.carousel.CarouselViewActivity;
import com.quavora.veryable.models.carousel.CarouselData;
import com.quavora.veryable.models.operatoronboarding.OnboardingItem;
import com.quavora.veryable.models.operatoronboarding.OperatorOnboardingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function to launch the Carousel activity.
 */
public final class CarouselLaunchFunction extends LambdaBase implements Function1 {
    public final CarouselData carouselData;
    public final FirstBidTutorialFragment host;

    public CarouselLaunchFunction(CarouselData data, FirstBidTutorialFragment host) {
        super(1);
        this.carouselData = data;
        this.host = host;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Context; any other type fails this cast with ClassCastException.
        Context ctx = (Context) o;
        Intent intent = BuilderAppender.createIntent(ctx, "ctx", ctx, CarouselViewActivity.class);
        intent.putExtra("carouselData", this.carouselData);
        OperatorOnboardingRepo2 repo = OperatorOnboardingRepo2.INSTANCE;
        OperatorOnboardingItem item = OperatorOnboardingRepo2.getOperatorOnboardingItem();
        OnboardingItem intro = item != null ? item.getIntro() : null;
        // markDone is true unless the intro exists and is completed: no onboarding item or no
        // intro gives true, and a completed intro gives false.
        intent.putExtra("markDone", !(intro != null ? intro.isCompleted() : false));
        this.host.startActivity(intent);
        return Unit.INSTANCE;
    }
}
