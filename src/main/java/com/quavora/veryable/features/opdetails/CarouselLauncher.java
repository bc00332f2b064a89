/*
 * Opens CarouselViewActivity with a four-slide first-bid tutorial when invoked with a Context. The
 * slides, colours, background texture and analytics events are packed into one CarouselData extra,
 * and the activity is started from the host fragment.
 */
package com.quavora.veryable.features.opdetails;

import android.content.Context;
import android.content.Intent;

import com.quavora.veryable.features.carousel.CarouselViewActivity;
import com.quavora.veryable.models.amplitude.AmplitudeProperty;
import com.quavora.veryable.models.amplitude.OnboardingAmplitude;
import com.quavora.veryable.models.carousel.Carousel;
import com.quavora.veryable.models.carousel.CarouselData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AnalyticsEventName;
import unnamed.OpDetailsViewModel;

public final class CarouselLauncher implements Function1<Context, Unit> {
    public final OpDetailsFragment host;

    public CarouselLauncher(OpDetailsFragment opDetailsFragment) {
        this.host = opDetailsFragment;
    }

    @Override
    public final Unit invoke(Context context) {
        Intent intent = new Intent(context, CarouselViewActivity.class);
        OpDetailsViewModel viewModel = this.host.getOpDetailsViewModel();
        // getClass() dereferences the view model, so a null return from the host fails here with
        // NullPointerException before any intent extra is set.
        viewModel.getClass();
        int titleRes = com.quavora.veryable.R.string.fb_active_bids_title;
        int subtitleRes = com.quavora.veryable.R.string.fb_active_bid_subtitle;
        int imageRes = com.quavora.veryable.R.drawable.ic_active_bids;
        int buttonRes = com.quavora.veryable.R.string.button_next;
        // Slide order is fixed: active bids, recall bid, bid acceptances, onboarding quiz. The
        // first three show button_next and the last shows fb_got_it. The recall and acceptance
        // slides share one image.
        ArrayList<Carousel> listOf = new ArrayList<>(java.util.Arrays.asList(new Carousel(titleRes, subtitleRes, imageRes, buttonRes), new Carousel(com.quavora.veryable.R.string.fb_recall_bid_title, com.quavora.veryable.R.string.fb_recall_bid_subtitle, com.quavora.veryable.R.drawable.ic_bid_acceptances, buttonRes), new Carousel(com.quavora.veryable.R.string.fb_bid_acceptances_title, com.quavora.veryable.R.string.fb_bid_acceptances_subtitle, com.quavora.veryable.R.drawable.ic_bid_acceptances, buttonRes), new Carousel(com.quavora.veryable.R.string.fb_onboarding_quiz_title, com.quavora.veryable.R.string.fb_onboarding_quiz_subtitle, com.quavora.veryable.R.drawable.ic_onboarding_quiz, com.quavora.veryable.R.string.fb_got_it)));
        AnalyticsEventName startedEvent = AnalyticsEventName.FIRST_BID_TUTORIAL_STARTED;
        AnalyticsEventName completedEvent = AnalyticsEventName.FIRST_BID_TUTORIAL_COMPLETED;
        // The single property tags the tutorial as started via Onboarding.
        ArrayList<AmplitudeProperty> listOf2 = new ArrayList<>(java.util.Arrays.asList(new AmplitudeProperty("Started Via", "Onboarding")));
        OnboardingAmplitude analytics = new OnboardingAmplitude(startedEvent, listOf2, null, completedEvent);
        CarouselData carouselData = new CarouselData(listOf, com.quavora.veryable.R.attr.colorPrimaryFill35, com.quavora.veryable.R.attr.colorSurfaces, com.quavora.veryable.R.drawable.ic_bg_texture, false, false, analytics, "firstBid");
        // The keys carouselData and markDone are plain strings that the receiving activity must
        // read under the same names.
        intent.putExtra("carouselData", carouselData);
        intent.putExtra("markDone", true);
        // startActivity is called on the fragment rather than the passed Context, so the host
        // fragment must still be attached when this runs.
        this.host.startActivity(intent);
        return Unit.INSTANCE;
    }
}
