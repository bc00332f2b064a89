/*
 * Connects five article TextViews and a view-more button of fragment_faq to final fields, looked
 * up once by id while the binding is built. The constructor then clears the root's tag, records
 * the binding on it and invalidates, queuing a single rebind. That rebind only zeroes the flags,
 * because the layout binds no expressions, variables or observable fields. The static bind and
 * inflate methods obtain the binding through the library's default component and cast it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/fragment_faq (fragment faq): looks its views up by id; it has no bound expressions.
 */
public class FragmentFaqBinding extends ViewDataBinding {
    /**
     * Indexes 1 to 6 are the positions the private constructor reads; slot 0 is left for the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final TextView faqArticleOne;
    public final TextView faqArticleTwo;
    public final TextView faqArticleThree;
    public final TextView faqArticleFour;
    public final TextView faqArticleFive;
    public final VryActionButton buttonViewMore;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.faq_article_one, 1);
        viewsWithIds.put(R.id.faq_article_two, 2);
        viewsWithIds.put(R.id.faq_article_three, 3);
        viewsWithIds.put(R.id.faq_article_four, 4);
        viewsWithIds.put(R.id.faq_article_five, 5);
        viewsWithIds.put(R.id.button_view_more, 6);
    }

    public FragmentFaqBinding(DataBindingComponent component, View root) {
        // 7 is the root plus six mapped views. For example, faq_article_three has index 3, so
        // views[3] becomes faqArticleThree.
        this(component, root, mapBindings(component, root, 7, null, viewsWithIds));
    }

    private FragmentFaqBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // Each cast throws ClassCastException if the view at that id has another class.
        this.faqArticleOne = (TextView) views[1];
        this.faqArticleTwo = (TextView) views[2];
        this.faqArticleThree = (TextView) views[3];
        this.faqArticleFour = (TextView) views[4];
        this.faqArticleFive = (TextView) views[5];
        // Index 6 is the only slot cast to VryActionButton; every other mapped slot must hold a
        // TextView.
        this.buttonViewMore = (VryActionButton) views[6];
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        // Coming after every field is assigned, this leaves the flags at 1 with one rebind queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag write shares its lock with executeBindings, so a clear running at the same
            // time cannot interleave with it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no declared variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public static FragmentFaqBinding bind(View view) {
        // The cast throws if another binding class is registered for fragment_faq.
        return (FragmentFaqBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_faq);
    }

    public static FragmentFaqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentFaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_faq, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFaqBinding inflate(LayoutInflater inflater) {
        // With no parent, the returned root is detached and the caller must attach it.
        return inflate(inflater, null, false);
    }
}
