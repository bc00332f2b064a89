/*
 * RecyclerView adapter for expandable FAQ rows in which at most one row is open, tracked by the
 * index expandedPosition (-1 for none). Each bind fills the row's icon, texts, learn-more button
 * and divider, sets the arrow and content visibility from that index, logs an analytics event for
 * an open row and loads the FAQ's video into a WebView. A header tap stores the new index, rebinds
 * every row and tells the callback.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;
import com.quavora.veryable.models.onboarding.OnboardingFAQ;
import com.quavora.veryable.models.onboarding.OnboardingFAQEvent;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnboardingFaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Index of the open row, or -1; only one index is kept, so opening a row closes whichever was
     * open before.
     */
    public int expandedPosition;
    public final List<OnboardingFAQ> faqs;

    public OnboardingFaqAdapter(List<OnboardingFAQ> faqsList, Context context, OnboardingFaqCallbacks callback) {
        Intrinsics.f(faqsList, "faqsList");
        Intrinsics.f(context, "context");
        Intrinsics.f(callback, "callback");
        this.faqs = faqsList;
        this.context = context;
        this.callback = callback;
        this.expandedPosition = -1;
    }

    public final AttachmentCallbacks callback;

    @Override
    public final int getItemCount() {
        return this.faqs.size();
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.f(holder, "holder");
        final FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        // The item is looked up by the holder's absolute adapter position, not by the position
        // argument.
        final OnboardingFAQ onboardingFAQ = this.faqs.get(faqViewHolder.getAbsoluteAdapterPosition());
        Function1<Boolean, Unit> onExpandChanged = new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(Boolean bool) {
                int newPosition;
                boolean booleanValue = bool.booleanValue();
                // Opening stores the holder's position at tap time; closing stores -1.
                if (booleanValue) {
                    newPosition = faqViewHolder.getAbsoluteAdapterPosition();
                } else {
                    newPosition = -1;
                }
                OnboardingFaqAdapter.this.expandedPosition = newPosition;
                // Rebinding every row is what collapses the previously open row and swaps its
                // arrow.
                OnboardingFaqAdapter.this.notifyDataSetChanged();
                // Reports the position captured at bind time, which can differ from the current
                // absolute position if rows moved since.
                OnboardingFaqAdapter.this.callback.onSelected(position);
                return Unit.INSTANCE;
            }
        };
        int holderPosition = faqViewHolder.getAbsoluteAdapterPosition();
        int expanded = this.expandedPosition;
        // The last row keeps its divider's space but hides it (visibility 4, INVISIBLE); the
        // others show it.
        boolean isLast = faqViewHolder.getAbsoluteAdapterPosition() == this.faqs.size() - 1;
        Context context = this.context;
        boolean isExpanded = holderPosition == expanded;
        AttachmentCallbacks callback = this.callback;
        Intrinsics.f(context, "context");
        Intrinsics.f(onboardingFAQ, "faq");
        Intrinsics.f(callback, "callback");
        RowFaqExpandableBinding binding = faqViewHolder.binding;
        binding.faqIcon.setImageDrawable(ContextDrawables.getDrawable(context, onboardingFAQ.getIcon()));
        binding.faqTitle.setText(onboardingFAQ.getTitle());
        binding.faqDescription.setText(onboardingFAQ.getDescription());
        VryActionButton vryActionButton = binding.learnMoreButton;
        Intrinsics.e(vryActionButton, "binding.learnMoreButton");
        String string = context.getString(R.string.button_learn_more);
        Intrinsics.e(string, "context.getString(R.string.button_learn_more)");
        // Sets the localized learn-more label and leaves the other style arguments at their
        // defaults.
        VryActionButton.applyStyle$default(vryActionButton, string, 0, 0, null, 0, 252);
        View view = binding.dividerView;
        Intrinsics.e(view, "binding.dividerView");
        if (isLast) {
            view.setVisibility(4);
        } else {
            ViewExtensionsKt.visible(view);
        }
        // Learn more clicks go to the callback together with this FAQ.
        vryActionButton.getActionButton().setOnClickListener(new ActionClickListener(3, callback, onboardingFAQ));
        AppCompatImageView appCompatImageView = binding.expandArrow;
        LinearLayoutCompat linearLayoutCompat = binding.expandableContentContainer;
        // An open row gets the up arrow and visible content; a closed row gets the down arrow and
        // its content removed from layout.
        if (isExpanded) {
            appCompatImageView.setImageDrawable(ContextDrawables.getDrawable(context, R.drawable.ic_arrow_up));
            Intrinsics.e(linearLayoutCompat, "binding.expandableContentContainer");
            ViewExtensionsKt.visible(linearLayoutCompat);
            OnboardingFAQEvent onboardingFAQEvent = onboardingFAQ.getOnboardingFAQEvent();
            // The event is logged on each bind of the open row, including rebinds caused by
            // notifyDataSetChanged, not only on the tap.
            switch (onboardingFAQEvent) {
                case SUBMIT_BID_FAQ:
                    Analytics.trackEvent$default(AnalyticsEventName.SUBMIT_BID_FQA_CLICKED, null, 6);
                    break;
                case RECALL_BID_FAQ:
                    Analytics.trackEvent$default(AnalyticsEventName.RECALL_BID_FAQ_CLICKED, null, 6);
                    break;
                case WITHDRAW_FAQ:
                    Analytics.trackEvent$default(AnalyticsEventName.WITHDRAW_BID_FAQ_CLICKED, null, 6);
                    break;
                case PAYMENT_SCHEDULE_FAQ:
                    Analytics.trackEvent$default(AnalyticsEventName.PAYMENT_SCHEDULE_FAQ_CLICKED, null, 6);
                    break;
                case ACCESS_FUNDS_FAQ:
                    Analytics.trackEvent$default(AnalyticsEventName.ACCESS_FUNDS_FAQ_CLICKED, null, 6);
                    break;
                default:
                    // An event with no matching case throws instead of being skipped.
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            appCompatImageView.setImageDrawable(ContextDrawables.getDrawable(context, R.drawable.ic_arrow_down));
            Intrinsics.e(linearLayoutCompat, "binding.expandableContentContainer");
            ViewExtensionsKt.gone(linearLayoutCompat);
        }
        // The click listener receives the current expanded state along with onExpandChanged.
        binding.faqHeader.setOnClickListener(new ExpandClickListener(onExpandChanged, isExpanded));
        String videoUrl = onboardingFAQ.getVideoUrl();
        WebView videoWebView = binding.videoWebView;
        // JavaScript is enabled and the video URL is loaded on every bind, whether the row is open
        // or closed.
        videoWebView.getSettings().setJavaScriptEnabled(true);
        videoWebView.setWebChromeClient(new FaqWebChromeClient(faqViewHolder, callback));
        // Navigation callbacks go to an ExternalUrlClient built with the context.
        videoWebView.setWebViewClient(new ExternalUrlClient(context));
        videoWebView.loadUrl(videoUrl);
        binding.i();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.f(viewGroup, "parent");
        // static reads that force class initialization
        int holderClassInit = FaqViewHolder.$r8$clinit;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int bindingClassInit = RowFaqExpandableBinding.$r8$clinit;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.a;
        // Inflated without attaching to the parent, since the RecyclerView attaches item views
        // itself.
        RowFaqExpandableBinding inflate = (RowFaqExpandableBinding) ViewDataBinding.k(from, R.layout.row_faq_expandable_list, viewGroup, false, null);
        Intrinsics.e(inflate, "inflate(layoutInflater, parent, false)");
        FaqViewHolder faqViewHolder = new FaqViewHolder(inflate.e);
        // The binding must be set here because onBindViewHolder reads it straight from the holder.
        faqViewHolder.binding = inflate;
        return faqViewHolder;
    }
}
