/*
 * Scroll listener that, through its presenter, shows or hides the scroll-to-bottom button and
 * stops scrolling in one case. Each callback first logs through the presenter's logger when its
 * validator allows the level. onScrollStateChanged stops the RecyclerView when presenter flag c is
 * set and the fragment manager for its context holds a fragment of type androidx.fragment.app.g.
 * onScrolled, when the button is enabled and the list is not empty, shows or hides the button
 * according to presenter.e().
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ScrollToBottomListener extends RecyclerView.OnScrollListener {
    public final ep6 presenter;

    public ScrollToBottomListener(ep6 presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.f(recyclerView, "recyclerView");
        ep6 receiver$0 = this.presenter;
        bka logger = receiver$0.c();
        z75 validator = logger.c;
        String tag = logger.a;
        // The message is built only when level 2 passes the validator, so disabled logging does no
        // string work.
        if (validator.b(2, tag)) {
            String message = IntSuffix.concat("[onScrollStateChanged] newState: ", newState);
            logger.b.a(2, tag, message, null);
        }
        // The base handler runs after logging and before the stop check.
        super.onScrollStateChanged(recyclerView, newState);
        if (receiver$0.c) {
            // When no fragment manager is found for the context, the fragment check is skipped.
            FragmentManager findFragmentManager = u22.d(recyclerView.getContext());
            if (findFragmentManager != null) {
                List<Fragment> list = findFragmentManager.O();
                Intrinsics.e(list, "getFragments(...)");
                Iterable<Fragment> fragments = (Iterable) list;
                // An empty collection skips the scan; an iterable that is not a Collection is
                // always scanned.
                if (!(fragments instanceof Collection) || !((Collection) fragments).isEmpty()) {
                    Iterator<Fragment> it = fragments.iterator();
                    // The loop runs until a fragment of type g is found; if none is found, the
                    // method returns without stopping the scroll.
                    do {
                        if (!it.hasNext()) {
                            return;
                        }
                    } while (!((Fragment) it.next() instanceof androidx.fragment.app.g));
                    recyclerView.stopScroll();
                }
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.f(recyclerView, "recyclerView");
        ep6 receiver$0 = this.presenter;
        bka logger = receiver$0.c();
        z75 validator = logger.c;
        String tag = logger.a;
        if (validator.b(2, tag)) {
            String message = "[onScrolled] scrollToBottomButtonEnabled: " + receiver$0.d() + ", currentList.size: " + receiver$0.a().size();
            logger.b.a(2, tag, message, null);
        }
        // Visibility stays unchanged when the button is disabled or the list is empty.
        if (receiver$0.d() && !receiver$0.a().isEmpty()) {
            boolean isScrollToButtonBeVisible = receiver$0.e();
            bka visibilityLogger = receiver$0.c();
            z75 visibilityValidator = visibilityLogger.c;
            String visibilityTag = visibilityLogger.a;
            // This message uses level 1, unlike the level-2 messages above.
            if (visibilityValidator.b(1, visibilityTag)) {
                String message = "[onScrolled] shouldScrollToBottomBeVisible: " + isScrollToButtonBeVisible;
                visibilityLogger.b.a(1, visibilityTag, message, null);
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            int visibility = isScrollToButtonBeVisible ? 0 : 8;
            receiver$0.b.setVisibility(visibility);
        }
    }
}
