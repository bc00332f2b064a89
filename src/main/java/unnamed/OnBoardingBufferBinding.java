/*
 * Binding base for the onboarding buffer screen. It exposes the bottom panel and offers bind and
 * inflate helpers that use DataBindingUtil's default component; no fields are observed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Views of layout/fragment_on_boarding_buffer_screen (the onboarding buffer screen and its bottom panel).
 */
public abstract class OnBoardingBufferBinding extends ViewDataBinding {
    public final VryOnBoardingBottomPanel bottomPanel;

    protected OnBoardingBufferBinding(Object bindingComponent, View root, VryOnBoardingBottomPanel bottomPanel) {
        super(bindingComponent, root, 0);
        this.bottomPanel = bottomPanel;
    }

    public static OnBoardingBufferBinding bind(View view) {
        // Meant for a view already inflated from fragment_on_boarding_buffer_screen; the cast
        // fails for any other binding.
        return (OnBoardingBufferBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_on_boarding_buffer_screen);
    }

    public static OnBoardingBufferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent at once; with false, parent only
        // supplies the layout params.
        return (OnBoardingBufferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_buffer_screen, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
