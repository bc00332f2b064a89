package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Forwards a mode change to the fragment manager when it reports that it can take it.
 */
public final class FragmentResultListener2 implements ValueConsumer {
    public final FragmentManager fragmentManager;

    public FragmentResultListener2(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object value) {
        ModeChangedInfo info = (ModeChangedInfo) value;
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager.V()) {
            fragmentManager.x(info.inMode, false);
        }
    }
}
