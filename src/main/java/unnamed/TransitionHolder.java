/*
 * An immutable bundle of a scene root, a transition object and a view that are passed together.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class TransitionHolder {
    public final ViewGroup sceneRoot;
    public final Object transition;
    public final View view;

    public TransitionHolder(ViewGroup viewGroup, Object transition, View view) {
        this.sceneRoot = viewGroup;
        this.transition = transition;
        this.view = view;
    }
}
