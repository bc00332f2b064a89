/*
 * Opens CarouselViewActivity from a host fragment when invoked with a Context. The intent carries
 * the carousel data and a markDone flag. The flag is true unless the current operator's first-bid
 * onboarding step is present and already completed.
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

public final class OpenCarouselAction extends BaseLambda implements Function1 {
    public final CarouselData carouselData;
    public final FirstBidTutorialFragment host;

    public OpenCarouselAction(CarouselData carouselData, FirstBidTutorialFragment firstBidTutorialFragment) {
        super(1);
        this.carouselData = carouselData;
        this.host = firstBidTutorialFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Context ctx = (Context)obj;
        Intent intentA = BuilderAppender.newIntent(ctx, "ctx", ctx, CarouselViewActivity.class);
        intentA.putExtra("carouselData", this.carouselData);
        OperatorOnboardingRepo2 repo = OperatorOnboardingRepo2.INSTANCE;
        OperatorOnboardingItem operatorItem = OperatorOnboardingRepo2.getCurrentOperator();
        OnboardingItem onboardingItem;
        boolean completed;
        // With no current operator or no first-bid item, completed stays false, so markDone
        // becomes true. It is false only when that step reports completed.
        if (operatorItem != null && (onboardingItem = operatorItem.getFirstBid()) != null) {
            completed = onboardingItem.isCompleted();
        } else {
            completed = false;
        }
        intentA.putExtra("markDone", !completed);
        // The activity is launched through the host fragment, not through the Context argument,
        // which serves only to build the intent.
        this.host.startActivity(intentA);
        return Unit.INSTANCE;
    }
}
